/*
 * Declares Room queries on privateQuestion_table, with rows matched by syskey. Two LiveData reads
 * yield PrivateQuestionOffline results, and single-column updates change the comment, highlight,
 * like, save and share fields. Deletions remove either one key or the whole table, and basic
 * entity operations come from BaseDao<PrivateQuestion>.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface PrivateQuestionDao extends BaseDao<PrivateQuestion> {

    @Transaction
    @Query("SELECT * FROM privateQuestion_table where syskey = :syskey")
    public LiveData<PrivateQuestionOffline> getPrivateById(long syskey);

    /**
     * The highest syskey comes first.
     */
    @Transaction
    @Query("SELECT * FROM privateQuestion_table ORDER BY syskey DESC")
    public LiveData<List<PrivateQuestionOffline>> getPrivateAllList();


    /**
     * Each update method returns the number of rows changed, which is 0 when no row has the given
     * key.
     */
    @Query("UPDATE privateQuestion_table SET comment_count = :comment_count WHERE syskey = :possyskey")
    int updateComment(long comment_count,long possyskey);

    @Query("UPDATE privateQuestion_table SET highlight_status = :highlightstatus WHERE syskey = :possyskey")
    int updateHighlightStatus(long highlightstatus,long possyskey);

    /**
     * The like status and like count change together in one statement.
     */
    @Query("UPDATE privateQuestion_table SET like_status = :like_status,like_count = :like_count WHERE syskey = :syskey")
    int updateLike(long like_status,long like_count,long syskey);

    @Query("UPDATE privateQuestion_table SET save_status = :save_status WHERE syskey = :syskey")
    int updateSave(long save_status,long syskey);

    @Query("UPDATE privateQuestion_table SET share_status = :share_status WHERE syskey = :syskey")
    int updateShare(long share_status, long syskey);

    /**
     * Returns the number of rows removed, which is 0 for an unknown syskey.
     */
    @Query("Delete from privateQuestion_table where syskey= :syskey")
    public int deletePrivate(long syskey);

    @Query("Delete from privateQuestion_table")
    public void deleteAll();

}
