/*
 * Declares Room queries on saved_table: an observable list of every saved row ordered by syskey
 * descending, and deletes of all rows or of rows matching a post_syskey.
 */
package com.taldetix.htwettoe.general.persistence.DAO.saved;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface SavedDao extends BaseDao<SavedData> {

    @Query("SELECT * FROM saved_table ORDER BY syskey DESC ")
    LiveData<List<SavedData>> getSavedContentLists();

    @Query("Delete from saved_table")
    void deleteAll();

    @Query("Delete from saved_table WHERE post_syskey = :post_syskey")
    void delete(long post_syskey);
}
