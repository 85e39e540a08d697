/*
 * Reads and clears brand_table. The query returns every brand with the highest syskey first, as
 * LiveData that Room re-runs whenever the table changes.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.directory.Brand;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface BrandDao extends BaseDao<Brand> {

    @Query("SELECT * FROM brand_table ORDER BY syskey DESC")
    @Transaction
    LiveData<List<Brand>> getAllBrandList();

    @Query("Delete from brand_table")
    void deleteAll();
}
