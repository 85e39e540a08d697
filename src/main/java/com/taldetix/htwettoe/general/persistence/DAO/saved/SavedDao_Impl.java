/*
 * Implements SavedDao against saved_table. The constructor prepares insert, delete and update
 * adapters that match rows on syskey, plus shared statements that delete every row or rows by
 * post_syskey. Each write runs inside a transaction that commits only if its statement finishes.
 * getSavedContentLists returns LiveData that computes its list on the database's query executor
 * and registers an invalidation observer on saved_table, so writes to that table cause the list to
 * be recomputed. The two single deletes differ: delete(SavedData) matches syskey, delete(long)
 * matches post_syskey.
 */
package com.taldetix.htwettoe.general.persistence.DAO.saved;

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

import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("all")
public final class SavedDao_Impl implements SavedDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfSavedData;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfSavedData;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfSavedData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public SavedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites any stored row with a conflicting key instead of failing; the
    // five text fields become SQL NULL when null, while syskey, user_syskey and post_syskey are
    // longs bound as given.
    this.__insertionAdapterOfSavedData = new EntityInsertionAdapter<SavedData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `saved_table`(`syskey`,`title`,`post_desc`,`post_type`,`image_name`,`modified_date`,`user_syskey`,`post_syskey`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedData value) {
        stmt.bindLong(1, value.syskey);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.post_desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.post_desc);
        }
        if (value.post_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.post_type);
        }
        if (value.image_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_name);
        }
        if (value.modified_date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.modified_date);
        }
        stmt.bindLong(7, value.user_syskey);
        stmt.bindLong(8, value.post_syskey);
      }
    };
    // Only syskey of the passed SavedData is read; its post_syskey and other fields do not affect
    // which row is removed.
    this.__deletionAdapterOfSavedData = new EntityDeletionOrUpdateAdapter<SavedData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `saved_table` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedData value) {
        stmt.bindLong(1, value.syskey);
      }
    };
    // syskey is bound at placeholder 1 and again at 9, so syskey 12 yields SET syskey = 12 ...
    // WHERE syskey = 12 and an update never changes a row's key.
    this.__updateAdapterOfSavedData = new EntityDeletionOrUpdateAdapter<SavedData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `saved_table` SET `syskey` = ?,`title` = ?,`post_desc` = ?,`post_type` = ?,`image_name` = ?,`modified_date` = ?,`user_syskey` = ?,`post_syskey` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedData value) {
        stmt.bindLong(1, value.syskey);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.post_desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.post_desc);
        }
        if (value.post_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.post_type);
        }
        if (value.image_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_name);
        }
        if (value.modified_date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.modified_date);
        }
        stmt.bindLong(7, value.user_syskey);
        stmt.bindLong(8, value.post_syskey);
        stmt.bindLong(9, value.syskey);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from saved_table";
        return _query;
      }
    };
    // Unlike the delete adapter, this matches post_syskey, so one call removes every row sharing
    // that post_syskey.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from saved_table WHERE post_syskey = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(long post_syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, post_syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally after endTransaction returns the statement for the next call even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(SavedData item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSavedData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // This no-argument overload clears the table with one statement, whereas the list overload
    // below deletes only the listed items by syskey.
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
  public void deleteAll(List<SavedData> items) {
    __db.beginTransaction();
    try {
      // Each listed item is deleted by its syskey in one transaction, so a failure partway leaves
      // none of them deleted.
      __deletionAdapterOfSavedData.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SavedData>> getSavedContentLists() {
    final String _sql = "SELECT * FROM saved_table ORDER BY syskey DESC ";
    // The query has no bind arguments, hence 0; this pooled statement is held for the life of the
    // LiveData and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SavedData>>(__db.getQueryExecutor()) {
      // Held as a field so the weakly registered observer stays reachable as long as this LiveData
      // does; if it were only a local it could be collected and updates would stop.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<SavedData> compute() {
        // Registration happens on the first compute only, so later recomputes add no duplicate
        // observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("saved_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules compute again on the query executor, so a write to
              // saved_table replaces the emitted list with a fresh result.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws
          // if the result lacks any of these columns.
          final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPostDesc = _cursor.getColumnIndexOrThrow("post_desc");
          final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("post_type");
          final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("image_name");
          final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("modified_date");
          final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
          final int _cursorIndexOfPostSyskey = _cursor.getColumnIndexOrThrow("post_syskey");
          // Sized from the row count up front; an empty table yields an empty list, not null.
          final List<SavedData> _result = new ArrayList<SavedData>(_cursor.getCount());
          // Rows arrive newest syskey first, e.g. stored syskeys 3, 9, 5 come out as 9, 5, 3, and
          // the list keeps that order.
          while (_cursor.moveToNext()) {
            final SavedData _item;
            _item = new SavedData();
            _item.syskey = _cursor.getLong(_cursorIndexOfSyskey);
            // getString gives null for a SQL NULL column, so such fields come back null rather
            // than empty.
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
            _item.post_type = _cursor.getString(_cursorIndexOfPostType);
            _item.image_name = _cursor.getString(_cursorIndexOfImageName);
            _item.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            _item.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
            _item.post_syskey = _cursor.getLong(_cursorIndexOfPostSyskey);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the acquired RoomSQLiteQuery to Room's pool once this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public long insert(SavedData item) {
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfSavedData.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<SavedData> items) {
    __db.beginTransaction();
    try {
      // One row id per item in list order; all inserts commit or roll back together.
      long[] _result = __insertionAdapterOfSavedData.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SavedData item) {
    __db.beginTransaction();
    try {
      // A SavedData whose syskey has no stored row updates nothing and raises no error.
      __updateAdapterOfSavedData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
