/*
 * Declares Room queries for sub activities: one reads the sub activities linked to an activity as
 * LiveData, the other empties sub_activity_table.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
    public interface SubActivityDao extends BaseDao<SubActivity> {

    @Transaction
    @Query("SELECT * FROM sub_activity_table " +
            "WHERE sub_id IN (SELECT sub_id FROM todo_subactivity_table WHERE activity_id = :id)")
    LiveData<List<SubActivity>> getSubActivityById(long id);

    @Query("DELETE FROM sub_activity_table")
    void deleteData();

    }
