/*
 * Declares deletes on summary_table: one removes every row with the given crop_plot_id, the other
 * clears the whole table.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.SummaryActivityData;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface SummaryActivityDataDao  extends BaseDao<SummaryActivityData> {

    @Query("Delete from summary_table WHERE crop_plot_id = :id")
    void deletebyID(long id);


    @Query("DELETE FROM summary_table")
    void deleteData();
}
