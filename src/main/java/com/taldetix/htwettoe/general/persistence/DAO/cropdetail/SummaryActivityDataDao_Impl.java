/*
 * Stores and removes summary rows, each a caption and a value tied to a crop plot id, in
 * summary_table through Room. The constructor builds insert, delete and update adapters and two
 * shared statements, all against the same database. Each public method opens a transaction, runs
 * one adapter or statement, and marks the transaction successful only after that work returns.
 * Because endTransaction runs in finally, an exception rolls the work back. The shared statements
 * are acquired before their transaction and released after it ends.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.SummaryActivityData;

import java.util.List;

public final class SummaryActivityDataDao_Impl implements SummaryActivityDataDao {
  /**
   * Opens every transaction; each adapter and shared statement below is created against this same
   * database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SummaryActivityData> __insertionAdapterOfSummaryActivityData;

  public final EntityDeletionOrUpdateAdapter<SummaryActivityData> __deletionAdapterOfSummaryActivityData;

  public final EntityDeletionOrUpdateAdapter<SummaryActivityData> __updateAdapterOfSummaryActivityData;

  public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public SummaryActivityDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert uses OR REPLACE, so a row that clashes on a unique key is overwritten instead of
    // failing. nullif(?, 0) writes an id of 0 as NULL, so an entity with id 0 is stored with NULL
    // rather than 0, while an entity with id 7 replaces any row 7.
    this.__insertionAdapterOfSummaryActivityData = new EntityInsertionAdapter<SummaryActivityData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `summary_table`(`id`,`caption`,`value`,`crop_plot_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryActivityData value) {
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull so the column receives SQL NULL.
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getCrop_plot_id());
      }
    };
    // Deletes by id alone; the other fields of the passed object play no part, and an id with no
    // matching row removes nothing.
    this.__deletionAdapterOfSummaryActivityData = new EntityDeletionOrUpdateAdapter<SummaryActivityData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `summary_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryActivityData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update sets every column, id included, and binds the same id a second time as the WHERE
    // key, so a row is matched by its stored id and keeps it. OR ABORT stops the statement on a
    // constraint conflict.
    this.__updateAdapterOfSummaryActivityData = new EntityDeletionOrUpdateAdapter<SummaryActivityData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `summary_table` SET `id` = ?,`caption` = ?,`value` = ?,`crop_plot_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryActivityData value) {
        stmt.bindLong(1, value.getId());
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getCrop_plot_id());
        stmt.bindLong(5, value.getId());
      }
    };
    // The bound value is compared with crop_plot_id, not id, so one call removes all summary rows
    // for that plot.
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from summary_table WHERE crop_plot_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM summary_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SummaryActivityData summaryActivityData) {
    __db.beginTransaction();
    try {
      // Yields the new row's rowid. If this throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfSummaryActivityData.insertAndReturnId(summaryActivityData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<SummaryActivityData> summaryActivityData) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element discards the
      // earlier ones too; the array has one rowid per element, in list order.
      long[] _result = __insertionAdapterOfSummaryActivityData.insertAndReturnIdsArray(summaryActivityData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SummaryActivityData summaryActivityData) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSummaryActivityData.handle(summaryActivityData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<SummaryActivityData> summaryActivityData) {
    __db.beginTransaction();
    try {
      // Runs the id-based delete once per element, all inside the one transaction.
      __deletionAdapterOfSummaryActivityData.handleMultiple(summaryActivityData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SummaryActivityData summaryActivityData) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSummaryActivityData.handle(summaryActivityData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyID(final long id) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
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
}
