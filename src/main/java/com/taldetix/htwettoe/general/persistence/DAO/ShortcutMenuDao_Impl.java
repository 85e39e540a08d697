/*
 * Stores and reads ShortcutMenu rows in shortcut_menu_table through the given RoomDatabase. The
 * constructor prepares the insert, delete, update and clear-table statements once. Each write
 * method wraps one of these statements in a transaction, which commits only if the statement
 * returns without throwing. getAllShortcutMenuItems returns LiveData that reruns a full-table
 * SELECT on the database's query executor. It does so whenever the invalidation tracker reports a
 * change to shortcut_menu_table.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ShortcutMenuDao_Impl implements ShortcutMenuDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfShortcutMenu;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfShortcutMenu;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfShortcutMenu;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShortcutMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, eng_name, myan_name, image and type to placeholders 1 to 5 in that order, and
    // binds each nullable string as SQL NULL when it is absent.
    this.__insertionAdapterOfShortcutMenu = new EntityInsertionAdapter<ShortcutMenu>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key already exists overwrite that row instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, so an entity still holding id 0 is not
        // written with the literal key 0.
        return "INSERT OR REPLACE INTO `shortcut_menu_table`(`id`,`eng_name`,`myan_name`,`image`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortcutMenu value) {
        stmt.bindLong(1, value.getId());
        if (value.getEng_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEng_name());
        }
        if (value.getMyan_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMyan_name());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
    this.__deletionAdapterOfShortcutMenu = new EntityDeletionOrUpdateAdapter<ShortcutMenu>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only the key of the passed entity matters.
        return "DELETE FROM `shortcut_menu_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortcutMenu value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShortcutMenu = new EntityDeletionOrUpdateAdapter<ShortcutMenu>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 repeats the entity's id for the WHERE clause, so the row whose key equals
        // that id is rewritten, and nothing changes if no row has it. OR ABORT stops this
        // statement on a constraint conflict and raises an error.
        return "UPDATE OR ABORT `shortcut_menu_table` SET `id` = ?,`eng_name` = ?,`myan_name` = ?,`image` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortcutMenu value) {
        stmt.bindLong(1, value.getId());
        if (value.getEng_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEng_name());
        }
        if (value.getMyan_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMyan_name());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    // Clears the whole table, kept as a shared statement so repeated deleteAll() calls can reuse
    // the compiled query.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from shortcut_menu_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ShortcutMenu shortcutMenu) {
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only after the adapter returns, so an insert that
      // throws is rolled back by endTransaction in finally. The result is the row id of the
      // inserted row.
      long _result = __insertionAdapterOfShortcutMenu.insertAndReturnId(shortcutMenu);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ShortcutMenu> shortcutMenuList) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an exception on any item undoes the
      // earlier rows too. The array holds one row id per item, in list order.
      long[] _result = __insertionAdapterOfShortcutMenu.insertAndReturnIdsArray(shortcutMenuList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShortcutMenu shortcutMenu) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfShortcutMenu.handle(shortcutMenu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ShortcutMenu> shortcutMenuList) {
    __db.beginTransaction();
    try {
      // Each entity's id is bound and its delete run in turn inside the single transaction, so a
      // failure part-way also undoes the earlier deletions.
      __deletionAdapterOfShortcutMenu.handleMultiple(shortcutMenuList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ShortcutMenu shortcutMenu) {
    __db.beginTransaction();
    try {
      __updateAdapterOfShortcutMenu.handle(shortcutMenu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ShortcutMenu>> getAllShortcutMenuItems() {
    final String _sql = "SELECT * FROM shortcut_menu_table";
    // This zero-argument query object is acquired once per call. It then serves every
    // recomputation of the returned LiveData and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ShortcutMenu>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ShortcutMenu> compute() {
        // The observer is created on the first compute and registered weakly, so the tracker does
        // not keep this LiveData alive. A change to shortcut_menu_table calls invalidate(), which
        // runs compute again and publishes a fresh list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("shortcut_menu_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Running the read inside a transaction makes all rows come from one state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Columns are found by name once per compute rather than by position, so SELECT *
            // still maps correctly if the column order differs. A missing column throws.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("eng_name");
            final int _cursorIndexOfMyanName = _cursor.getColumnIndexOrThrow("myan_name");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final List<ShortcutMenu> _result = new ArrayList<ShortcutMenu>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ShortcutMenu _item;
              final String _tmpEng_name;
              _tmpEng_name = _cursor.getString(_cursorIndexOfName);
              final String _tmpMyan_name;
              _tmpMyan_name = _cursor.getString(_cursorIndexOfMyanName);
              final String _tmpImage;
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              // The constructor takes only the four text columns, so the id is set afterwards. For
              // example, a row with id 5 becomes an item built from its strings and then given id
              // 5.
              _item = new ShortcutMenu(_tmpEng_name,_tmpMyan_name,_tmpImage,_tmpType);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            // Marking this read-only transaction successful lets endTransaction commit rather than
            // roll back. The inner finally closes the cursor before that happens.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Releases the query object from getAllShortcutMenuItems when this LiveData holder is
        // garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
