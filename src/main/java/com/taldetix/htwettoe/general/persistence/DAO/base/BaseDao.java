/*
 * Shared Room insert, update and delete methods inherited by each entity DAO here. Inserts use
 * REPLACE, so inserting a row whose primary key already exists overwrites that row, and the insert
 * methods return the row ids.
 */
package com.taldetix.htwettoe.general.persistence.DAO.base;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T t);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<T> list);

    @Update
    void update(T t);

    @Delete
    void delete(T t);

    @Delete
    void deleteAll(List<T> list);
}
