/*
 * Reads and clears the rows of shortcut_menu_table, on top of the operations inherited from
 * BaseDao.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface ShortcutMenuDao extends BaseDao<ShortcutMenu> {
    /**
     * The select runs inside a transaction, and the LiveData delivers the full list again whenever
     * the table changes.
     */
    @Transaction
    @Query("SELECT * FROM shortcut_menu_table")
    LiveData<List<ShortcutMenu>> getAllShortcutMenuItems();

    @Query("Delete from shortcut_menu_table")
    void deleteAll();

}
