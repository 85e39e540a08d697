package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.TodoSubActivityJoin;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface TodoSubActivityJoinDao extends BaseDao<TodoSubActivityJoin> {

    /**
     * Clears every row of the join table, with no filter.
     */
    @Query("DELETE FROM todo_subactivity_table")
    void deleteData();
}
