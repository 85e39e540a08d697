package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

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

import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SubActivityDao_Impl implements SubActivityDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfSubActivity;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubActivity;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfSubActivity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public SubActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubActivity = new EntityInsertionAdapter<SubActivity>(__db) {
      public String createQuery() {
        // sub_id is bound as given, with no nullif, so the caller supplies the key; a second
        // insert with the same sub_id replaces the earlier row.
        return "INSERT OR REPLACE INTO `sub_activity_table`(`sub_id`,`sub_name`) VALUES (?,?)";
      }

      // sub_name is bound as NULL when absent, because bindString does not take null.
      public void bind(SupportSQLiteStatement stmt, SubActivity value) {
        stmt.bindLong(1, value.getSub_id());
        if (value.getSub_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSub_name());
        }
      }
    };
    this.__deletionAdapterOfSubActivity = new EntityDeletionOrUpdateAdapter<SubActivity>(__db) {
      public String createQuery() {
        // Only sub_id is bound, so the passed object's name plays no part in the delete.
        return "DELETE FROM `sub_activity_table` WHERE `sub_id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, SubActivity value) {
        stmt.bindLong(1, value.getSub_id());
      }
    };
    this.__updateAdapterOfSubActivity = new EntityDeletionOrUpdateAdapter<SubActivity>(__db) {
      public String createQuery() {
        // Parameter 3 is the same sub_id as parameter 1, so the row keeps its key and only
        // sub_name is rewritten.
        return "UPDATE OR ABORT `sub_activity_table` SET `sub_id` = ?,`sub_name` = ? WHERE `sub_id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, SubActivity value) {
        stmt.bindLong(1, value.getSub_id());
        if (value.getSub_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSub_name());
        }
        stmt.bindLong(3, value.getSub_id());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM sub_activity_table";
      }
    };
  }

  @Override
  public long insert(final SubActivity subActivity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSubActivity.insertAndReturnId(subActivity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<SubActivity> subActivity) {
    __db.beginTransaction();
    try {
      // One row id per element in list order, all in one transaction.
      long[] _result = __insertionAdapterOfSubActivity.insertAndReturnIdsArray(subActivity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubActivity subActivity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubActivity.handle(subActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SubActivity> subActivity) {
    __db.beginTransaction();
    try {
      // Deletes each listed sub activity by its sub_id inside one transaction.
      __deletionAdapterOfSubActivity.handleMultiple(subActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SubActivity subActivity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSubActivity.handle(subActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SubActivity>> getSubActivityById(final long id) {
    // IN yields each matching sub activity once, even when several link rows point to it; an
    // activity with no link rows gives an empty list.
    final String _sql = "SELECT * FROM sub_activity_table WHERE sub_id IN (SELECT sub_id FROM todo_subactivity_table WHERE activity_id = ?)";
    // Pooled query for the single id argument, kept for every recomputation and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<List<SubActivity>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<SubActivity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sub_activity_table","todo_subactivity_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Column positions are resolved once by name before reading rows; a missing column
            // throws.
            final int _cursorIndexOfSubId = _cursor.getColumnIndexOrThrow("sub_id");
            final int _cursorIndexOfSubName = _cursor.getColumnIndexOrThrow("sub_name");
            final List<SubActivity> _result = new ArrayList<SubActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SubActivity _item;
              final long _tmpSub_id;
              _tmpSub_id = _cursor.getLong(_cursorIndexOfSubId);
              final String _tmpSub_name;
              _tmpSub_name = _cursor.getString(_cursorIndexOfSubName);
              // The constructor takes the name first and the id second, the reverse of the column
              // order.
              _item = new SubActivity(_tmpSub_name,_tmpSub_id);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether or not reading throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query when this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
