/*
 * Room DAO for done_task_table. It reads tasks by crop plot and tracks rows whose sync_status is
 * 0. changeBgSyncStatus then sets all such rows to 1 in one statement.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface DoneActivityDao extends BaseDao<DoneActivity> {

    @Transaction
    @Query("SELECT * FROM done_task_table WHERE  crop_plot_id =:id")
    LiveData<List<DoneActivity>> getDoneTaskListById(long id);

    @Query("DELETE FROM done_task_table")
    void deleteData();

    @Query("Delete from done_task_table WHERE crop_plot_id = :id")
    void deletebyID(long id);

    /**
     * This returns a plain List, not LiveData, so the query runs on the calling thread and gives
     * the rows present at that moment.
     */
    @Query("SELECT * FROM done_task_table WHERE sync_status = 0")
    List<DoneActivity> getUnsyncTaskAll();

    @Transaction
    @Query("SELECT * FROM done_task_table WHERE sync_status = 0 AND crop_plot_id=:crop_plot_id")
    LiveData<List<DoneActivity>> getunSyncTasksByID(long crop_plot_id);

    @Transaction
    @Query("SELECT * FROM done_task_table WHERE sync_status = 0")
    LiveData<List<DoneActivity>> getAllunSyncTask();

    /**
     * COUNT(activity_name) skips rows whose activity_name is NULL, so the count can be lower than
     * the number of rows with sync_status 0.
     */
    @Transaction
    @Query("SELECT COUNT(activity_name) FROM done_task_table WHERE sync_status = 0")
    LiveData<Integer> getToatalCountSyncTask();

    /**
     * This returns how many rows were switched from 0 to 1, which is 0 when none were pending.
     */
    @Query("UPDATE done_task_table SET sync_status = 1 WHERE sync_status = 0")
    int changeBgSyncStatus();
}
