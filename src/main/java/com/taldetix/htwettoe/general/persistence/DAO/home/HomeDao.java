/*
 * Declares the Room queries for the home_table feed cache. It has two observable reads that return
 * rows as HomeOffline, single-column updates keyed by syskey for like, share, comment, save,
 * highlight and quiz state, and a full wipe. Each UPDATE returns the number of rows changed, so 0
 * means no row had that syskey.
 */
package com.taldetix.htwettoe.general.persistence.DAO.home;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface HomeDao extends BaseDao<HomeData> {
    @Transaction
    @Query("SELECT * FROM home_table")
    LiveData<List<HomeOffline>> getAllHomeData();

    @Transaction
    @Query("SELECT * FROM home_table WHERE home_table.syskey = :syskey")
    LiveData<HomeOffline> getHomeDatabyID(long syskey);

    @Query("UPDATE home_table SET like_status = :like_status,like_count = :like_count WHERE syskey = :syskey")
    int updateLike(long syskey, long like_status, long like_count);

    @Query("UPDATE home_table SET share_status = :share_status WHERE syskey = :syskey")
    int updateShare(long syskey, long share_status);

    @Query("UPDATE home_table SET comment_count = :comment_count WHERE syskey = :possyskey")
    int updateComment(long possyskey, long comment_count);

    @Query("UPDATE home_table SET save_status = :save_status WHERE syskey = :syskey")
    int updateSave(long syskey, long save_status);

    @Query("UPDATE home_table SET highlight_status = :highlightstatus WHERE syskey = :possyskey")
    int updateHighlightStatus(long possyskey, long highlightstatus);
    @Query("UPDATE home_table SET question_official = :question_official WHERE syskey = :syskey")
    int updateQuizStatus(long syskey,long  question_official);
    /**
     * This overload also stores the answer texts. Here official is the last parameter, while in
     * the two-argument form it comes second.
     */
    @Query("UPDATE home_table SET question_official = :official,answer_message=:answermessage,answer_body=:answerbody WHERE syskey = :syskey")
    int updateQuizStatus(long syskey, String answermessage, String answerbody, long official);
    @Query("Delete from home_table")
    void deleteAll();
}
