/*
 * Room DAO for news_table built on BaseDao. It has two LiveData reads that map rows to
 * NewsOffline, single-column updates keyed by syskey that return the number of changed rows, and
 * deletes of one row or of all rows.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface NewsDao extends BaseDao<News> {

    @Transaction
    @Query("SELECT * FROM news_table")
    LiveData<List<NewsOffline>> getAllNews();

    /**
     * Emits null when no row has that syskey, and emits again after each change to news_table.
     */
    @Transaction
    @Query("SELECT * FROM news_table where syskey = :syskey")
    LiveData<NewsOffline> getNewsById(long syskey);

    /**
     * Arguments bind by name, so their order in the signature does not follow the SQL.
     * updateCommentCount and updateHighlightStatus take syskey first, while the other updates take
     * it second.
     */
    @Query("UPDATE news_table SET like_status = :like_status,like_count = :like_count WHERE syskey = :syskey")
    int updateLike(long like_status, long syskey, long like_count);

    @Query("UPDATE news_table SET comment_count = :comment_count WHERE syskey = :syskey")
    int updateCommentCount(long syskey, long comment_count);

    @Query("UPDATE news_table SET share_status = :share_status WHERE syskey = :syskey")
    int updateShare(long share_status, long syskey);

    @Query("UPDATE news_table SET save_status = :save_status WHERE syskey = :syskey")
    int updateSave(long save_status, long syskey);

    @Query("Delete from news_table")
    void deleteAll();

    @Query("Delete from news_table WHERE syskey = :syskey")
    void deletebyID(long syskey);

    @Query("UPDATE news_table SET question_official = :question_official WHERE syskey = :syskey")
    int updateQuizStatus(long question_official, long syskey);

    @Query("UPDATE news_table SET highlight_status = :highlight_status WHERE syskey = :syskey")
    int updateHighlightStatus(long syskey, long highlight_status);
}
