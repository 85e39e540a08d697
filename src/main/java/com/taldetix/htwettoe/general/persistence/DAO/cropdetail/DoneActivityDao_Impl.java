/*
 * Stores, changes and reads DoneActivity rows in the Room table done_task_table for the
 * DoneActivityDao interface. The constructor builds one insertion adapter, one deletion adapter,
 * one update adapter and three shared statements against a single RoomDatabase, and each write
 * method wraps one of them in its own transaction. Each read method maps cursor rows back into
 * DoneActivity objects column by column. Four reads return LiveData that re-run the query on
 * Room's query executor whenever the invalidation tracker reports a change to done_task_table,
 * while getUnsyncTaskAll reads once on the calling thread.
 */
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

import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoneActivityDao_Impl implements DoneActivityDao {
  // The one database that every adapter, shared statement and query here runs against; each method
  // pairs beginTransaction with endTransaction on it.
  private final RoomDatabase __db;

  // Writes whole rows; because its SQL uses INSERT OR REPLACE, an entity whose id clashes with an
  // existing row replaces that row instead of failing.
  private final EntityInsertionAdapter<DoneActivity> __insertionAdapterOfDoneActivity;

  // Deletes by id alone, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<DoneActivity> __deletionAdapterOfDoneActivity;

  // Rewrites all twelve columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<DoneActivity> __updateAdapterOfDoneActivity;

  // Compiled once and reused; each caller acquires it and must release it in a finally block so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  private final SharedSQLiteStatement __preparedStmtOfChangeBgSyncStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public DoneActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoneActivity = new EntityInsertionAdapter<DoneActivity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than as a literal key 0; a nonzero id such
        // as 7 is written as is and, through OR REPLACE, overwrites any row already keyed 7.
        return "INSERT OR REPLACE INTO `done_task_table`(`id`,`syskey`,`crop_plot_id`,`activity_name`,`activity_icon`,`point`,`activity_id`,`sub_activity_id`,`sub_activity_name`,`sync_status`,`date`,`cost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoneActivity value) {
        // Bind positions 1 to 12 must follow the column order in createQuery exactly; reordering
        // either one silently shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyskey());
        stmt.bindLong(3, value.getCrop_plot_id());
        // Each text column (positions 4, 5, 9 and 11) is bound with bindNull when the getter
        // returns null, because bindString does not accept a null value.
        if (value.getActivity_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivity_name());
        }
        if (value.getActivity_icon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivity_icon());
        }
        stmt.bindLong(6, value.getPoint());
        stmt.bindLong(7, value.getActivity_id());
        stmt.bindLong(8, value.getSub_activity_id());
        if (value.getSub_activity_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSub_activity_name());
        }
        stmt.bindLong(10, value.getSync_status());
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        stmt.bindLong(12, value.getCost());
      }
    };
    this.__deletionAdapterOfDoneActivity = new EntityDeletionOrUpdateAdapter<DoneActivity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `done_task_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoneActivity value) {
        // Only the key is bound, so an entity whose id matches no row deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDoneActivity = new EntityDeletionOrUpdateAdapter<DoneActivity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, and the
        // surrounding transaction in update then rolls back.
        return "UPDATE OR ABORT `done_task_table` SET `id` = ?,`syskey` = ?,`crop_plot_id` = ?,`activity_name` = ?,`activity_icon` = ?,`point` = ?,`activity_id` = ?,`sub_activity_id` = ?,`sub_activity_name` = ?,`sync_status` = ?,`date` = ?,`cost` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoneActivity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSyskey());
        stmt.bindLong(3, value.getCrop_plot_id());
        if (value.getActivity_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivity_name());
        }
        if (value.getActivity_icon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivity_icon());
        }
        stmt.bindLong(6, value.getPoint());
        stmt.bindLong(7, value.getActivity_id());
        stmt.bindLong(8, value.getSub_activity_id());
        if (value.getSub_activity_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSub_activity_name());
        }
        stmt.bindLong(10, value.getSync_status());
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        stmt.bindLong(12, value.getCost());
        // Position 13 feeds the WHERE clause; since position 1 also comes from getId(), the row
        // keeps its id and only the other columns change.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on crop_plot_id, so every row belonging to the given plot is removed, not a
        // single row.
        final String _query = "Delete from done_task_table WHERE crop_plot_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeBgSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flips every pending row (sync_status 0) to 1 in one statement; rows with any other
        // status are left as they are.
        final String _query = "UPDATE done_task_table SET sync_status = 1 WHERE sync_status = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM done_task_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DoneActivity individual) {
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the row just written, including a row written
      // through REPLACE.
      final long _result = __insertionAdapterOfDoneActivity.insertAndReturnId(individual);
      // Marking success before the return lets endTransaction in the finally block commit; if the
      // insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<DoneActivity> foodList) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure partway rolls back the earlier
      // rows too; the returned array holds one id per element, in list order.
      final long[] _result = __insertionAdapterOfDoneActivity.insertAndReturnIdsArray(foodList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DoneActivity repoList) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so an entity
      // that matches no row updates nothing without any signal.
      __updateAdapterOfDoneActivity.handle(repoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DoneActivity repoList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDoneActivity.handle(repoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<DoneActivity> repoList) {
    __db.beginTransaction();
    try {
      // Deletes each entity by id inside this single transaction, so either all matching rows go
      // or none do.
      __deletionAdapterOfDoneActivity.handleMultiple(repoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyID(final long plotID) {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it is never handed back to the pool while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // plotID fills the only placeholder, crop_plot_id; for example, passing 12 removes every row
      // whose crop_plot_id is 12.
      _stmt.bindLong(_argIndex, plotID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
    }
  }

  @Override
  public int changeBgSyncStatus() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeBgSyncStatus.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed; with three pending rows it returns
      // 3, and with none it returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeBgSyncStatus.release(_stmt);
    }
  }

  @Override
  public void deleteData() {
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
  public LiveData<List<DoneActivity>> getDoneTaskListById(final long plotId) {
    final String _sql = "SELECT * FROM done_task_table WHERE  crop_plot_id =?";
    // Reserves one argument slot; the bound query is kept for the life of the LiveData and reused
    // on every recompute, so it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, plotId);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active and
    // again after each invalidate, then posts the resulting list to observers.
    return new ComputableLiveData<List<DoneActivity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DoneActivity> compute() {
        // The observer is created and registered only on the first compute; a weak registration
        // means the tracker does not by itself keep it alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("done_task_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to done_task_table, including writes to other plots, marks this result
              // stale and schedules a fresh compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The read runs inside a transaction that is marked successful only after the whole list
        // has been built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Column positions are looked up by name once per query; getColumnIndexOrThrow throws
            // if a column is missing from the result.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
            final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
            final int _cursorIndexOfActivityIcon = _cursor.getColumnIndexOrThrow("activity_icon");
            final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("point");
            final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
            final int _cursorIndexOfSubActivityId = _cursor.getColumnIndexOrThrow("sub_activity_id");
            final int _cursorIndexOfSubActivityName = _cursor.getColumnIndexOrThrow("sub_activity_name");
            final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            // The list is sized from the row count, and a plot with no rows yields an empty list,
            // not null.
            final List<DoneActivity> _result = new ArrayList<DoneActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DoneActivity _item;
              _item = new DoneActivity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpSyskey;
              _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
              _item.setSyskey(_tmpSyskey);
              final long _tmpCrop_plot_id;
              _tmpCrop_plot_id = _cursor.getLong(_cursorIndexOfCropPlotId);
              _item.setCrop_plot_id(_tmpCrop_plot_id);
              final String _tmpActivity_name;
              _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
              _item.setActivity_name(_tmpActivity_name);
              final String _tmpActivity_icon;
              _tmpActivity_icon = _cursor.getString(_cursorIndexOfActivityIcon);
              _item.setActivity_icon(_tmpActivity_icon);
              final int _tmpPoint;
              // point and sync_status are read with getInt, while the other numeric columns are
              // read with getLong.
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
              _item.setPoint(_tmpPoint);
              final long _tmpActivity_id;
              _tmpActivity_id = _cursor.getLong(_cursorIndexOfActivityId);
              _item.setActivity_id(_tmpActivity_id);
              final long _tmpSub_activity_id;
              _tmpSub_activity_id = _cursor.getLong(_cursorIndexOfSubActivityId);
              _item.setSub_activity_id(_tmpSub_activity_id);
              final String _tmpSub_activity_name;
              _tmpSub_activity_name = _cursor.getString(_cursorIndexOfSubActivityName);
              _item.setSub_activity_name(_tmpSub_activity_name);
              final int _tmpSync_status;
              _tmpSync_status = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item.setSync_status(_tmpSync_status);
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final long _tmpCost;
              _tmpCost = _cursor.getLong(_cursorIndexOfCost);
              _item.setCost(_tmpCost);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in its own finally block before the outer finally ends the
            // transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Runs when this object is garbage collected and returns the reusable query to Room's
        // pool.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<DoneActivity>> getunSyncTasksByID(final long id) {
    // Combines two filters: only rows still at sync_status 0 and on the given plot are returned.
    final String _sql = "SELECT * FROM done_task_table WHERE sync_status = 0 AND crop_plot_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Behaves like getDoneTaskListById: it is recomputed on the query executor after any write to
    // done_task_table.
    return new ComputableLiveData<List<DoneActivity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DoneActivity> compute() {
        // The observer is registered once, on the first compute, and watches the whole table
        // rather than just this plot's rows.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("done_task_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The read runs in a transaction that is committed only after every row has been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
            final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
            final int _cursorIndexOfActivityIcon = _cursor.getColumnIndexOrThrow("activity_icon");
            final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("point");
            final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
            final int _cursorIndexOfSubActivityId = _cursor.getColumnIndexOrThrow("sub_activity_id");
            final int _cursorIndexOfSubActivityName = _cursor.getColumnIndexOrThrow("sub_activity_name");
            final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            // Returns an empty list, never null, when the plot has no pending rows.
            final List<DoneActivity> _result = new ArrayList<DoneActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DoneActivity _item;
              _item = new DoneActivity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpSyskey;
              _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
              _item.setSyskey(_tmpSyskey);
              final long _tmpCrop_plot_id;
              _tmpCrop_plot_id = _cursor.getLong(_cursorIndexOfCropPlotId);
              _item.setCrop_plot_id(_tmpCrop_plot_id);
              final String _tmpActivity_name;
              _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
              _item.setActivity_name(_tmpActivity_name);
              final String _tmpActivity_icon;
              _tmpActivity_icon = _cursor.getString(_cursorIndexOfActivityIcon);
              _item.setActivity_icon(_tmpActivity_icon);
              final int _tmpPoint;
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
              _item.setPoint(_tmpPoint);
              final long _tmpActivity_id;
              _tmpActivity_id = _cursor.getLong(_cursorIndexOfActivityId);
              _item.setActivity_id(_tmpActivity_id);
              final long _tmpSub_activity_id;
              _tmpSub_activity_id = _cursor.getLong(_cursorIndexOfSubActivityId);
              _item.setSub_activity_id(_tmpSub_activity_id);
              final String _tmpSub_activity_name;
              _tmpSub_activity_name = _cursor.getString(_cursorIndexOfSubActivityName);
              _item.setSub_activity_name(_tmpSub_activity_name);
              final int _tmpSync_status;
              _tmpSync_status = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item.setSync_status(_tmpSync_status);
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final long _tmpCost;
              _tmpCost = _cursor.getLong(_cursorIndexOfCost);
              _item.setCost(_tmpCost);
              _result.add(_item);
            }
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
      protected void finalize() {
        // Hands the bound query back to the pool once this LiveData's computation object is
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<DoneActivity> getUnsyncTaskAll() {
    final String _sql = "SELECT * FROM done_task_table WHERE sync_status = 0";
    // Zero argument slots because the filter value is written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs at once on the calling thread, with no transaction and no invalidation observer, so the
    // caller gets a one-time snapshot that later writes do not update.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
      final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
      final int _cursorIndexOfActivityIcon = _cursor.getColumnIndexOrThrow("activity_icon");
      final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("point");
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
      final int _cursorIndexOfSubActivityId = _cursor.getColumnIndexOrThrow("sub_activity_id");
      final int _cursorIndexOfSubActivityName = _cursor.getColumnIndexOrThrow("sub_activity_name");
      final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
      // An empty result gives an empty list.
      final List<DoneActivity> _result = new ArrayList<DoneActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoneActivity _item;
        _item = new DoneActivity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSyskey;
        _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
        _item.setSyskey(_tmpSyskey);
        final long _tmpCrop_plot_id;
        _tmpCrop_plot_id = _cursor.getLong(_cursorIndexOfCropPlotId);
        _item.setCrop_plot_id(_tmpCrop_plot_id);
        final String _tmpActivity_name;
        _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
        _item.setActivity_name(_tmpActivity_name);
        final String _tmpActivity_icon;
        _tmpActivity_icon = _cursor.getString(_cursorIndexOfActivityIcon);
        _item.setActivity_icon(_tmpActivity_icon);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        _item.setPoint(_tmpPoint);
        final long _tmpActivity_id;
        _tmpActivity_id = _cursor.getLong(_cursorIndexOfActivityId);
        _item.setActivity_id(_tmpActivity_id);
        final long _tmpSub_activity_id;
        _tmpSub_activity_id = _cursor.getLong(_cursorIndexOfSubActivityId);
        _item.setSub_activity_id(_tmpSub_activity_id);
        final String _tmpSub_activity_name;
        _tmpSub_activity_name = _cursor.getString(_cursorIndexOfSubActivityName);
        _item.setSub_activity_name(_tmpSub_activity_name);
        final int _tmpSync_status;
        _tmpSync_status = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSync_status(_tmpSync_status);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        _item.setCost(_tmpCost);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, this query is used only once, so it is released right after the
      // cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DoneActivity>> getAllunSyncTask() {
    // Same filter as getUnsyncTaskAll, but the result is delivered through LiveData and refreshed
    // after writes.
    final String _sql = "SELECT * FROM done_task_table WHERE sync_status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DoneActivity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DoneActivity> compute() {
        // The observer is registered on the first compute; from then on, any change to
        // done_task_table triggers a new query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("done_task_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query and the mapping of rows share one transaction, which is committed only after
        // the list is complete.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
            final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
            final int _cursorIndexOfActivityIcon = _cursor.getColumnIndexOrThrow("activity_icon");
            final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("point");
            final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
            final int _cursorIndexOfSubActivityId = _cursor.getColumnIndexOrThrow("sub_activity_id");
            final int _cursorIndexOfSubActivityName = _cursor.getColumnIndexOrThrow("sub_activity_name");
            final int _cursorIndexOfSyncStatus = _cursor.getColumnIndexOrThrow("sync_status");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            final List<DoneActivity> _result = new ArrayList<DoneActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DoneActivity _item;
              _item = new DoneActivity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpSyskey;
              _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
              _item.setSyskey(_tmpSyskey);
              final long _tmpCrop_plot_id;
              _tmpCrop_plot_id = _cursor.getLong(_cursorIndexOfCropPlotId);
              _item.setCrop_plot_id(_tmpCrop_plot_id);
              final String _tmpActivity_name;
              _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
              _item.setActivity_name(_tmpActivity_name);
              final String _tmpActivity_icon;
              _tmpActivity_icon = _cursor.getString(_cursorIndexOfActivityIcon);
              _item.setActivity_icon(_tmpActivity_icon);
              final int _tmpPoint;
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
              _item.setPoint(_tmpPoint);
              final long _tmpActivity_id;
              _tmpActivity_id = _cursor.getLong(_cursorIndexOfActivityId);
              _item.setActivity_id(_tmpActivity_id);
              final long _tmpSub_activity_id;
              _tmpSub_activity_id = _cursor.getLong(_cursorIndexOfSubActivityId);
              _item.setSub_activity_id(_tmpSub_activity_id);
              final String _tmpSub_activity_name;
              _tmpSub_activity_name = _cursor.getString(_cursorIndexOfSubActivityName);
              _item.setSub_activity_name(_tmpSub_activity_name);
              final int _tmpSync_status;
              _tmpSync_status = _cursor.getInt(_cursorIndexOfSyncStatus);
              _item.setSync_status(_tmpSync_status);
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final long _tmpCost;
              _tmpCost = _cursor.getLong(_cursorIndexOfCost);
              _item.setCost(_tmpCost);
              _result.add(_item);
            }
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
      protected void finalize() {
        // The query object lives as long as this computation and is returned to the pool when the
        // object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Integer> getToatalCountSyncTask() {
    // COUNT(activity_name) skips rows whose activity_name is NULL, so four pending rows with one
    // NULL name give 3, not 4.
    final String _sql = "SELECT COUNT(activity_name) FROM done_task_table WHERE sync_status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the count on the query executor after each change to done_task_table and posts the
    // new Integer.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("done_task_table") {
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
            final Integer _result;
            // The result is null both when the cursor has no first row and when column 0 holds
            // NULL; otherwise it is the count read as an int.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the value has been read, and the
            // finally blocks then close the cursor and end the transaction.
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
      protected void finalize() {
        // Gives the reusable query back to Room's pool when this computation object is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
