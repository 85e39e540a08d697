/*
 * Room DAO for activity_table. It adds two bulk deletes to BaseDao: one clears the table, and the
 * other removes every activity of one crop plot.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.ActivityData;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface ActivityDataDao extends BaseDao<ActivityData> {

    @Query("DELETE FROM activity_table")
    void deleteData();

    @Query("Delete from activity_table WHERE crop_plot_id = :id")
    void deletebyID(long id);
}
