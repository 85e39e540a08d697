/*
 * Declares extra Room queries on the comment table of HighlightComment rows: clearing by page
 * type, setting the like fields of one row by syskey, and clearing everything.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface FirstCommentDao extends BaseDao<HighlightComment> {

    @Query("Delete from comment WHERE page_type=:page_type ")
    void deleteFirstCommentByPageType(String page_type);

    @Query("Update comment set like_count=:likeCount,like_status=:likeStatus WHERE syskey = :postsyskey")
    void updateLikeInfo(long likeCount,long likeStatus,long postsyskey);

    @Query("DELETE FROM comment")
    void deleteData();
}
