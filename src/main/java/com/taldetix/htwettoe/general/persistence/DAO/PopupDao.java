/*
 * Declares Room queries on login_popup_table for LoginResponse rows: a LiveData read of every row,
 * which Room re-delivers whenever the table changes, and a delete of all rows.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.LoginResponse;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface PopupDao extends BaseDao<LoginResponse> {

    @Query("SELECT * FROM login_popup_table")
    @Transaction
    LiveData<List<LoginResponse>> getAllPopup();

    @Query("Delete from login_popup_table")
    void deleteAll();

}
