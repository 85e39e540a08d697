/*
 * Room DAO for crops: an observable read mapped to CropsOffline and a bulk delete.
 */
package com.taldetix.htwettoe.general.persistence.DAO.education;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.education.Crops;
import com.taldetix.htwettoe.general.entity.education.CropsOffline;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface CropsDao extends BaseDao<Crops> {

    /**
     * Returns LiveData, so Room runs the query off the main thread and emits again when the crops
     * table changes.
     */
    @Query("SELECT * FROM crops")
    @Transaction
    public LiveData<List<CropsOffline>> getCropDatas();

    @Query("DELETE from crops")
    void deleteCropDatas();
}
