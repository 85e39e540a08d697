/*
 * Stores Brand rows in brand_table and exposes them as a list that refreshes itself. The
 * constructor prepares reusable insert, delete, update and clear-table statements. Each write
 * method runs its statement inside a transaction that is marked successful only after the
 * statement returns, so an exception rolls the write back. getAllBrandList returns a LiveData
 * whose compute step re-runs the SELECT on the query executor whenever the invalidation tracker
 * reports a change to brand_table, including changes made by the write methods here.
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

import com.taldetix.htwettoe.general.entity.directory.Brand;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BrandDao_Impl implements BrandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __deletionAdapterOfBrand;

  private final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing unique or primary key is
    // replaced instead of raising an error, so insert and insertAll behave as upserts.
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `brand_table`(`syskey`,`eng_name`,`myan_name`,`brand_image`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.syskey);
        // Null strings go in as SQL NULL through bindNull rather than bindString.
        if (value.eng_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eng_name);
        }
        if (value.myan_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.myan_name);
        }
        if (value.brand_image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.brand_image);
        }
      }
    };
    // Deletes match on syskey alone, so the other fields of the passed Brand are ignored; a syskey
    // with no row deletes nothing and raises no error.
    this.__deletionAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `brand_table` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.syskey);
      }
    };
    // Placeholders 1 to 4 set every column and placeholder 5 is the WHERE key; OR ABORT makes a
    // constraint violation throw, and the caller's finally block then ends the transaction
    // unmarked, rolling it back.
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `brand_table` SET `syskey` = ?,`eng_name` = ?,`myan_name` = ?,`brand_image` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.syskey);
        if (value.eng_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eng_name);
        }
        if (value.myan_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.myan_name);
        }
        if (value.brand_image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.brand_image);
        }
        // The WHERE key comes from the same syskey as placeholder 1, so an update never moves a
        // row to a different syskey.
        stmt.bindLong(5, value.syskey);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from brand_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(Brand brand) {
    // Begin, run, mark successful, end in finally: if the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBrand.insertAndReturnId(brand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<Brand> brands) {
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so a failure on any element undoes the earlier
      // ones; ids come back in list order.
      long[] _result = __insertionAdapterOfBrand.insertAndReturnIdsArray(brands);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Brand brand) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrand.handle(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Brand> brands) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrand.handleMultiple(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Brand brand) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBrand.handle(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released after it ends, inside
    // finally, so it is returned for reuse even when the delete throws.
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
  public LiveData<List<Brand>> getAllBrandList() {
    // Descending syskey order: rows with syskeys 3, 7 and 5 come out as 7, 5, 3.
    final String _sql = "SELECT * FROM brand_table ORDER BY syskey DESC";
    // Zero bind arguments; the query object is released from finalize once the LiveData wrapper is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Brand>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Brand> compute() {
        // The observer is created on the first compute and kept in this field because the tracker
        // holds it only weakly; without the field it could be collected and refreshes would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("brand_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute runs again on the query executor and publishes a
              // fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reading inside a transaction gives the cursor a consistent view of the table while rows
        // are copied.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfEngName = _cursor.getColumnIndexOrThrow("eng_name");
            final int _cursorIndexOfMyanName = _cursor.getColumnIndexOrThrow("myan_name");
            final int _cursorIndexOfBrandImage = _cursor.getColumnIndexOrThrow("brand_image");
            final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Brand _item;
              _item = new Brand();
              _item.syskey = _cursor.getLong(_cursorIndexOfSyskey);
              _item.eng_name = _cursor.getString(_cursorIndexOfEngName);
              _item.myan_name = _cursor.getString(_cursorIndexOfMyanName);
              _item.brand_image = _cursor.getString(_cursorIndexOfBrandImage);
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
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
