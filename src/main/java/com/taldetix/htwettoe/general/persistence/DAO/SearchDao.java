/*
 * Declares the queries on WordSearch_table: a live array of saved values ordered by descending id,
 * a lookup that returns a value only if it is stored, and a clear-all delete.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.search.WordSearch;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface SearchDao extends BaseDao<WordSearch> {
    @Query("select searchValue from WordSearch_table ORDER BY id DESC")
    LiveData<String[]> getWordSearch();

    @Query("SELECT searchValue from WordSearch_table WHERE searchValue=:searchValue ")
    public String getItemId(String searchValue);

    @Query("DELETE FROM wordsearch_table")
    public void deleteData();
}
