/*
 * Room data access for questions_table rows keyed by syskey. Two observable reads return
 * QuestionOfflineData. Narrow UPDATE queries change one row's counters or status flags, and two
 * DELETE queries remove one row or the whole table. Inserts, whole-entity updates and entity
 * deletes are inherited from BaseDao.
 */
package com.taldetix.htwettoe.general.persistence.DAO.Question;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface QuestionsDao extends BaseDao<Questions> {

    @Query("SELECT * FROM questions_table ORDER BY syskey DESC")
    @Transaction
    LiveData<List<QuestionOfflineData>> getAllQuestions();

    @Query("SELECT * FROM questions_table where syskey = :syskey")
    @Transaction
    LiveData<QuestionOfflineData> getQuestionsById(long syskey);

    /**
     * Both values are written by one statement. The return value is the number of rows changed, so
     * it is 0 when no row has that syskey.
     */
    @Query("UPDATE questions_table SET like_status = :like_status,like_count = :like_count WHERE syskey = :syskey")
    int updateLike(long like_status,long like_count, long syskey);

    @Query("UPDATE questions_table SET save_status = :save_status WHERE syskey = :syskey")
    int updateSave(long save_status, long syskey);

    @Query("UPDATE questions_table SET highlight_status = :highlightstatus WHERE syskey = :possyskey")
    int updateHighlightStatus(long highlightstatus, long possyskey);

    @Query("Delete from questions_table WHERE syskey = :syskey")
    void deletebyID(long syskey);

    @Query("UPDATE questions_table SET comment_count = :comment_count WHERE syskey = :possyskey")
    int updateComment(long comment_count, long possyskey);

    @Query("Delete from questions_table")
    void deleteAll();
}
