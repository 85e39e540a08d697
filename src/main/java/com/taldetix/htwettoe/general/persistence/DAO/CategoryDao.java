/*
 * Declares the Category DAO: the inherited BaseDao methods plus a full clear and an
 * ascending-syskey LiveData list.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface CategoryDao extends BaseDao<Category> {
    @Query("Delete from category_table")
    void deleteAll();
    @Transaction
    @Query("SELECT * FROM category_table ORDER BY syskey ASC")
        public abstract LiveData<List<Category>> getAllCategoryList();

}
