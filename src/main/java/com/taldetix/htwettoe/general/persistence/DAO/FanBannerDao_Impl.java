/*
 * Stores FanBanner rows in fanBanner_table through Room. The constructor builds one adapter or
 * shared statement per operation, and each public method runs a single one of them inside its own
 * transaction, committing only if nothing threw. Whole-row deletes and updates match on syskey
 * alone, while the bulk deletes filter by page_type, newsSyskey or nothing at all. The
 * statement-based methods acquire their statement before the transaction begins and release it
 * after it ends.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.news.FanBanner;

import java.util.List;

@SuppressWarnings("unchecked")
public final class FanBannerDao_Impl implements FanBannerDao {
  /**
   * Database that every adapter and statement is bound to; it also supplies the begin,
   * mark-successful and end calls that each method wraps its work in.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a row that clashes with a stored one on a unique
   * constraint replaces it instead of raising an error.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFanBanner;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFanBanner;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfFanBanner;

  /**
   * Each shared statement compiles its query once and lends that statement out between acquire and
   * release; a caller acquiring while it is lent out gets a separate new statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFanBanner;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFanBannerWithNoSyskey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFanBannerById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public FanBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFanBanner = new EntityInsertionAdapter<FanBanner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fanBanner_table`(`newsSyskey`,`syskey`,`banner`,`placement_id`,`page_type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FanBanner value) {
        stmt.bindLong(1, value.newsSyskey);
        stmt.bindLong(2, value.syskey);
        if (value.banner == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.banner);
        }
        if (value.placement_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.placement_id);
        }
        if (value.page_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.page_type);
        }
      }
    };
    this.__deletionAdapterOfFanBanner = new EntityDeletionOrUpdateAdapter<FanBanner>(__db) {
      @Override
      public String createQuery() {
        // Only syskey is bound, so the row with that syskey is removed whatever its other columns
        // hold; a banner whose syskey has no row deletes nothing.
        return "DELETE FROM `fanBanner_table` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FanBanner value) {
        stmt.bindLong(1, value.syskey);
      }
    };
    this.__updateAdapterOfFanBanner = new EntityDeletionOrUpdateAdapter<FanBanner>(__db) {
      @Override
      public String createQuery() {
        // syskey appears twice, as a SET value at position 2 and as the WHERE key at position 6,
        // and both get the same value, so the row is rewritten under the key it was found by; OR
        // ABORT makes a constraint violation fail the statement rather than replace a row.
        return "UPDATE OR ABORT `fanBanner_table` SET `newsSyskey` = ?,`syskey` = ?,`banner` = ?,`placement_id` = ?,`page_type` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FanBanner value) {
        stmt.bindLong(1, value.newsSyskey);
        stmt.bindLong(2, value.syskey);
        if (value.banner == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.banner);
        }
        if (value.placement_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.placement_id);
        }
        if (value.page_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.page_type);
        }
        stmt.bindLong(6, value.syskey);
      }
    };
    this.__preparedStmtOfDeleteFanBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null page_type is bound as NULL, and page_type=NULL is never true in SQL, so
        // deleteFanBanner(null) removes nothing.
        final String _query = "Delete from fanBanner_table WHERE page_type=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFanBannerWithNoSyskey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The two conditions are OR-ed: with ("home", 7) every row whose page_type is "home" is
        // removed, plus the row with syskey 7 whatever its page_type; with a null page_type only
        // the syskey test can match.
        final String _query = "Delete from fanBanner_table WHERE page_type=? OR syskey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFanBannerById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on newsSyskey, not syskey, so one call removes every banner that shares that
        // newsSyskey.
        final String _query = "Delete from fanBanner_table WHERE newsSyskey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fanBanner_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(FanBanner obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFanBanner.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<FanBanner> obj) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfFanBanner.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FanBanner obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFanBanner.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each listed banner is deleted by its syskey inside one transaction; the number of rows
   * actually removed is not reported.
   */
  @Override
  public void deleteAll(List<FanBanner> obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFanBanner.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FanBanner obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFanBanner.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFanBanner(String page_type) {
    // Acquire sits outside the try, so a failure there leaves no transaction open; release runs in
    // finally after endTransaction, so the statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFanBanner.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (page_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, page_type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFanBanner.release(_stmt);
    }
  }

  @Override
  public void deleteFanBannerWithNoSyskey(String page_type, long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFanBannerWithNoSyskey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (page_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, page_type);
      }
      _argIndex = 2;
      // Bound whether or not page_type was null, so this half of the OR always takes part.
      _stmt.bindLong(_argIndex, syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFanBannerWithNoSyskey.release(_stmt);
    }
  }

  @Override
  public void deleteFanBannerById(long wrong_sellcash_Syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFanBannerById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, wrong_sellcash_Syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFanBannerById.release(_stmt);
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
