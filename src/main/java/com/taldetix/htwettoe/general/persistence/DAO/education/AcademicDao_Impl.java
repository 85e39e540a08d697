/*
 * Writes and removes academic rows through Room; each row holds cropsyskey, syskey, two type
 * labels and a url. The constructor prepares insert, delete and update adapters plus one shared
 * statement that empties the table. Each public method wraps one of them in a transaction that
 * commits only when the call returns normally. The key and text values are read straight from
 * public fields of AcademicData, while id goes through getId. Both the insert and update column
 * lists put id last.
 */
package com.taldetix.htwettoe.general.persistence.DAO.education;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.education.AcademicData;

import java.util.List;

public final class AcademicDao_Impl implements AcademicDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AcademicData> __insertionAdapterOfAcademicData;

  public final EntityDeletionOrUpdateAdapter<AcademicData> __deletionAdapterOfAcademicData;

  public final EntityDeletionOrUpdateAdapter<AcademicData> __updateAdapterOfAcademicData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAcademic;

  public AcademicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcademicData = new EntityInsertionAdapter<AcademicData>(__db) {
      @Override
      public String createQuery() {
        // id is the sixth placeholder, after the five data columns. nullif(?, 0) stores an id of 0
        // as NULL, and OR REPLACE overwrites a row with a clashing key, so an AcademicData with id
        // 3 replaces row 3.
        return "INSERT OR REPLACE INTO `academic`(`cropsyskey`,`syskey`,`academic_type_eng`,`url`,`academic_type_myan`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AcademicData value) {
        stmt.bindLong(1, value.cropsyskey);
        stmt.bindLong(2, value.syskey);
        // Each of the three text columns is bound as SQL NULL when its field is null.
        if (value.academic_type_eng == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.academic_type_eng);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.academic_type_myan == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.academic_type_myan);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    // Deletion keys on id alone, whatever the other fields hold.
    this.__deletionAdapterOfAcademicData = new EntityDeletionOrUpdateAdapter<AcademicData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `academic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AcademicData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAcademicData = new EntityDeletionOrUpdateAdapter<AcademicData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 set every column and placeholder 7 selects the row; both 6 and 7
        // take getId, so the stored id does not change.
        return "UPDATE OR ABORT `academic` SET `cropsyskey` = ?,`syskey` = ?,`academic_type_eng` = ?,`url` = ?,`academic_type_myan` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AcademicData value) {
        stmt.bindLong(1, value.cropsyskey);
        stmt.bindLong(2, value.syskey);
        if (value.academic_type_eng == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.academic_type_eng);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.academic_type_myan == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.academic_type_myan);
        }
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAcademic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from academic";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AcademicData data) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAcademicData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<AcademicData> academic) {
    __db.beginTransaction();
    try {
      // All rows share one transaction, so an exception on any row rolls back the rows already
      // inserted from the same list; the returned array follows the list order.
      long[] _result = __insertionAdapterOfAcademicData.insertAndReturnIdsArray(academic);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AcademicData data) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAcademicData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AcademicData> academic) {
    __db.beginTransaction();
    try {
      // handleMultiple issues the id-based DELETE once per element inside this transaction.
      __deletionAdapterOfAcademicData.handleMultiple(academic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AcademicData data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAcademicData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAcademic() {
    // The statement comes from the shared holder and is released in finally after endTransaction,
    // so a failed delete still frees it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAcademic.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAcademic.release(_stmt);
    }
  }
}
