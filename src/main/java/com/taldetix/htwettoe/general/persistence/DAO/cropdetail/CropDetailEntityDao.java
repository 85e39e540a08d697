/*
 * Room DAO for crop_table rows keyed by crop_plot_id. It offers one observable read of a plot's
 * crop as CropDetailOffline, plus deletes of all rows or of one plot's rows.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailEntity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface CropDetailEntityDao extends BaseDao<CropDetailEntity> {

    /**
     * The LiveData emits null when no row has that plot id and emits again whenever the table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM crop_table WHERE crop_plot_id = :id")
    LiveData<CropDetailOffline> getCropbyPlotId(long id);

    @Query("DELETE FROM crop_table")
    void deleteData();

    @Query("Delete from crop_table WHERE crop_plot_id = :id")
    void deletebyID(long id);

}
