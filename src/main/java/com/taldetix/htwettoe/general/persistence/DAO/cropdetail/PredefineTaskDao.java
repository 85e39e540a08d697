package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface PredefineTaskDao extends BaseDao<PredefineTask> {
    @Query("SELECT * FROM todo_table WHERE target_date = :searchdate")
    @Transaction
    LiveData<List<PredefineTask>> getAllReminderDateList(String searchdate);

    /**
     * id is matched against activity_id, not auto_key, so every task of that activity on the given
     * plot is marked done.
     */
    @Query("UPDATE todo_table SET done_status = 1 WHERE activity_id = :id AND crop_plot_id = :crop_plot_id")
    int changeDoneStatus(long id,long crop_plot_id);

    @Query("Delete from todo_table WHERE crop_plot_id = :id")
    void deletebyID(long id);

    @Query("DELETE FROM todo_table")
    void deleteData();
}
