/*
 * Declares two Room delete queries on option_table, where Quiz rows are stored: one clears the
 * whole table, the other removes only rows with a given page_type.
 */
package com.taldetix.htwettoe.general.persistence.DAO.quiz;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface QuizDao extends BaseDao<Quiz> {

    @Query("DELETE FROM option_table")
    public void deleteData();

    @Query("Delete from option_table WHERE page_type=:page_type ")
    void deleteQuizByPageType(String page_type);
}
