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

import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class PredefineTaskDao_Impl implements PredefineTaskDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfPredefineTask;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPredefineTask;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfPredefineTask;

  /**
   * Shared statements are compiled once and handed out by acquire; each caller releases its
   * statement in a finally block so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  public final SharedSQLiteStatement __preparedStmtOfChangeDoneStatus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public PredefineTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPredefineTask = new EntityInsertionAdapter<PredefineTask>(__db) {
      public String createQuery() {
        // nullif turns an auto_key of 0 into NULL, so a task built with key 0 is not stored under
        // key 0 and its key comes from the database; OR REPLACE makes a row that conflicts with an
        // existing one replace it rather than fail.
        return "INSERT OR REPLACE INTO `todo_table`(`auto_key`,`activity_id`,`activity_name`,`activity_icon`,`target_date`,`point`,`recommentdation`,`done_status`,`crop_plot_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds the nine placeholders in the column-list order above; string fields are bound as
      // NULL when absent because bindString does not take null.
      public void bind(SupportSQLiteStatement stmt, PredefineTask value) {
        stmt.bindLong(1, value.getAuto_key());
        stmt.bindLong(2, value.getActivity_id());
        if (value.getActivity_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivity_name());
        }
        if (value.getActivity_icon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivity_icon());
        }
        if (value.getTarget_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTarget_date());
        }
        stmt.bindLong(6, value.getPoint());
        if (value.getRecommentdation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRecommentdation());
        }
        stmt.bindLong(8, value.getDone_status());
        stmt.bindLong(9, value.getCrop_plot_id());
      }
    };
    this.__deletionAdapterOfPredefineTask = new EntityDeletionOrUpdateAdapter<PredefineTask>(__db) {
      public String createQuery() {
        // Deletes by auto_key alone, so only the key of the passed task matters and its other
        // fields are ignored.
        return "DELETE FROM `todo_table` WHERE `auto_key` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, PredefineTask value) {
        stmt.bindLong(1, value.getAuto_key());
      }
    };
    this.__updateAdapterOfPredefineTask = new EntityDeletionOrUpdateAdapter<PredefineTask>(__db) {
      public String createQuery() {
        // Parameter 10 is the WHERE key and parameter 1 writes the same value back, so the row
        // keeps its key; OR ABORT makes a constraint violation stop the statement and throw.
        return "UPDATE OR ABORT `todo_table` SET `auto_key` = ?,`activity_id` = ?,`activity_name` = ?,`activity_icon` = ?,`target_date` = ?,`point` = ?,`recommentdation` = ?,`done_status` = ?,`crop_plot_id` = ? WHERE `auto_key` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, PredefineTask value) {
        stmt.bindLong(1, value.getAuto_key());
        stmt.bindLong(2, value.getActivity_id());
        if (value.getActivity_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivity_name());
        }
        if (value.getActivity_icon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivity_icon());
        }
        if (value.getTarget_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTarget_date());
        }
        stmt.bindLong(6, value.getPoint());
        if (value.getRecommentdation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRecommentdation());
        }
        stmt.bindLong(8, value.getDone_status());
        stmt.bindLong(9, value.getCrop_plot_id());
        // Same auto_key as parameter 1, choosing the row to overwrite; a task whose key matches no
        // row changes nothing.
        stmt.bindLong(10, value.getAuto_key());
      }
    };
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "Delete from todo_table WHERE crop_plot_id = ?";
      }
    };
    this.__preparedStmtOfChangeDoneStatus = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Only ever sets done_status to 1; no statement in this class sets it back.
        return "UPDATE todo_table SET done_status = 1 WHERE activity_id = ? AND crop_plot_id = ?";
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM todo_table";
      }
    };
  }

  @Override
  public long insert(final PredefineTask predefineTask) {
    // setTransactionSuccessful is reached only if the insert returns, so endTransaction in finally
    // commits on success and rolls back when the insert throws.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPredefineTask.insertAndReturnId(predefineTask);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<PredefineTask> predefineTask) {
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order, and the whole list goes in one
      // transaction, so a failure part-way keeps none of them.
      long[] _result = __insertionAdapterOfPredefineTask.insertAndReturnIdsArray(predefineTask);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PredefineTask predefineTask) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPredefineTask.handle(predefineTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PredefineTask> predefineTask) {
    __db.beginTransaction();
    try {
      // Deletes each listed task by its auto_key inside one shared transaction.
      __deletionAdapterOfPredefineTask.handleMultiple(predefineTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PredefineTask predefineTask) {
    __db.beginTransaction();
    try {
      // Overwrites every column of the row whose auto_key matches the passed task.
      __updateAdapterOfPredefineTask.handle(predefineTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyID(final long id) {
    // Acquired before the transaction opens and released only after it ends, so the shared
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Removes every task of the given crop plot, not the row whose auto_key equals id; for
      // example id 7 deletes all rows with crop_plot_id 7.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
    }
  }

  @Override
  public int changeDoneStatus(final long id, final long crop_plot_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeDoneStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, crop_plot_id);
      // Number of rows changed: two matching rows for activity 5 on plot 2 give 2, and no match
      // gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeDoneStatus.release(_stmt);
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
  public LiveData<List<PredefineTask>> getAllReminderDateList(
      final String searchdate) {
    final String _sql = "SELECT * FROM todo_table WHERE target_date = ?";
    // Pooled query sized for one argument. It is kept for the life of the LiveData and released in
    // finalize, because every recomputation reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and since target_date = NULL is never true in SQL, the list is then
    // empty.
    if (searchdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchdate);
    }
    return new ComputableLiveData<List<PredefineTask>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<PredefineTask> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("todo_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration lets the tracker drop the observer once this LiveData is no longer
          // referenced.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
            // throws if the result lacks a column.
            final int _cursorIndexOfAutoKey = _cursor.getColumnIndexOrThrow("auto_key");
            final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
            final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
            final int _cursorIndexOfActivityIcon = _cursor.getColumnIndexOrThrow("activity_icon");
            final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("target_date");
            final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("point");
            final int _cursorIndexOfRecommentdation = _cursor.getColumnIndexOrThrow("recommentdation");
            final int _cursorIndexOfDoneStatus = _cursor.getColumnIndexOrThrow("done_status");
            final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
            // Presized to the row count so the list does not grow while rows are added.
            final List<PredefineTask> _result = new ArrayList<PredefineTask>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PredefineTask _item;
              _item = new PredefineTask();
              final long _tmpAuto_key;
              _tmpAuto_key = _cursor.getLong(_cursorIndexOfAutoKey);
              _item.setAuto_key(_tmpAuto_key);
              final long _tmpActivity_id;
              _tmpActivity_id = _cursor.getLong(_cursorIndexOfActivityId);
              _item.setActivity_id(_tmpActivity_id);
              final String _tmpActivity_name;
              _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
              _item.setActivity_name(_tmpActivity_name);
              final String _tmpActivity_icon;
              _tmpActivity_icon = _cursor.getString(_cursorIndexOfActivityIcon);
              _item.setActivity_icon(_tmpActivity_icon);
              final String _tmpTarget_date;
              _tmpTarget_date = _cursor.getString(_cursorIndexOfTargetDate);
              _item.setTarget_date(_tmpTarget_date);
              final int _tmpPoint;
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
              _item.setPoint(_tmpPoint);
              final String _tmpRecommentdation;
              _tmpRecommentdation = _cursor.getString(_cursorIndexOfRecommentdation);
              _item.setRecommentdation(_tmpRecommentdation);
              final int _tmpDone_status;
              _tmpDone_status = _cursor.getInt(_cursorIndexOfDoneStatus);
              _item.setDone_status(_tmpDone_status);
              final long _tmpCrop_plot_id;
              _tmpCrop_plot_id = _cursor.getLong(_cursorIndexOfCropPlotId);
              _item.setCrop_plot_id(_tmpCrop_plot_id);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on success and on exception alike.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once this object is collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
