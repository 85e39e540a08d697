/*
 * Declares Room queries on the education table: two LiveData reads marked @Transaction so they run
 * inside a transaction, deletes by syskey or of every row, and updates of single status or count
 * columns keyed by syskey. Each update returns the number of rows changed, so 0 means no row had
 * that syskey.
 */
package com.taldetix.htwettoe.general.persistence.DAO.education;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface EducationDao extends BaseDao<Education> {

    @Transaction
    @Query("SELECT * FROM education")
    LiveData<List<EducationOffline>> getEducationLists();

    @Transaction
    @Query("SELECT * FROM education where syskey = :syskey")
    LiveData<EducationOffline> getEducationbyID(long syskey);

    @Query("Delete from education WHERE syskey = :syskey")
    void deletebyID(long syskey);

    @Query("Delete from education")
    void deleteAll();

    @Query("UPDATE education SET save_status = :save_status WHERE syskey = :syskey")
    int updateSave(long save_status, long syskey);

    @Query("UPDATE education SET question_official = :question_official WHERE syskey = :syskey")
    int updateQuizStatus(long question_official, long syskey);

    /**
     * possyskey is compared to the syskey column, the same key as in the other updates.
     */
    @Query("UPDATE education SET highlight_status = :highlightstatus WHERE syskey = :possyskey")
    int updateHighlightStatus(long highlightstatus, long possyskey);

    /**
     * Both columns change in one statement, so status and count never disagree after a partial
     * write.
     */
    @Query("UPDATE education SET like_status = :like_status,like_count = :like_count WHERE syskey = :syskey")
    int updateLike(long like_status,long like_count, long syskey);

    @Query("UPDATE education SET comment_count = :comment_count WHERE syskey = :syskey")
    int updateCommentCount(long comment_count, long syskey);

    @Query("UPDATE education SET share_status = :share_status WHERE syskey = :syskey")
    int updateShare(long share_status, long syskey);
}
