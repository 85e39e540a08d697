/*
 * Writes and deletes UploadedPhoto rows in uploadedPhoto_table through the given RoomDatabase. The
 * constructor builds the insert adapter, delete and update adapters keyed on syskey, and four
 * shared DELETE statements. Each public method runs its statement inside a transaction, which
 * commits only after the statement returns. Shared statements are handed back in finally so later
 * calls can reuse them, even after a failure.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.util.List;

public final class UploadedPhotoDao_Impl implements UploadedPhotoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfUploadedPhoto;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfUploadedPhoto;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfUploadedPhoto;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUploadPhoto;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUploadPhotoWithNoSyskey;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUploadById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public UploadedPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the twelve columns in table order. newsSyskey, syskey and status are bound as numbers
    // with no null check, and every other field becomes SQL NULL when it is null.
    this.__insertionAdapterOfUploadedPhoto = new EntityInsertionAdapter<UploadedPhoto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key collides with an existing one replaces it, so
        // re-inserting the same photo refreshes its fields instead of failing. With no nullif
        // wrapper, the key values are written exactly as given.
        return "INSERT OR REPLACE INTO `uploadedPhoto_table`(`newsSyskey`,`syskey`,`image_name`,`video_name`,`width`,`height`,`zone_id`,`acc_id`,`status`,`page_type`,`audio_time`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadedPhoto value) {
        stmt.bindLong(1, value.getNewsSyskey());
        stmt.bindLong(2, value.getSyskey());
        if (value.getImage_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_name());
        }
        if (value.getVideo_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo_name());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeight());
        }
        if (value.getZone_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZone_id());
        }
        if (value.getAcc_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcc_id());
        }
        stmt.bindLong(9, value.getStatus());
        if (value.getPage_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPage_type());
        }
        if (value.getAudio_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudio_time());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfUploadedPhoto = new EntityDeletionOrUpdateAdapter<UploadedPhoto>(__db) {
      @Override
      public String createQuery() {
        // Deletion is by syskey alone, so two entities with the same syskey remove the same row.
        return "DELETE FROM `uploadedPhoto_table` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadedPhoto value) {
        stmt.bindLong(1, value.getSyskey());
      }
    };
    this.__updateAdapterOfUploadedPhoto = new EntityDeletionOrUpdateAdapter<UploadedPhoto>(__db) {
      @Override
      public String createQuery() {
        // The thirteenth placeholder repeats syskey for the WHERE clause. The row is therefore
        // found by the entity's own syskey, and all twelve columns, including newsSyskey and
        // page_type, are overwritten with the entity's values.
        return "UPDATE OR ABORT `uploadedPhoto_table` SET `newsSyskey` = ?,`syskey` = ?,`image_name` = ?,`video_name` = ?,`width` = ?,`height` = ?,`zone_id` = ?,`acc_id` = ?,`status` = ?,`page_type` = ?,`audio_time` = ?,`date` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadedPhoto value) {
        stmt.bindLong(1, value.getNewsSyskey());
        stmt.bindLong(2, value.getSyskey());
        if (value.getImage_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_name());
        }
        if (value.getVideo_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo_name());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeight());
        }
        if (value.getZone_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZone_id());
        }
        if (value.getAcc_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAcc_id());
        }
        stmt.bindLong(9, value.getStatus());
        if (value.getPage_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPage_type());
        }
        if (value.getAudio_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAudio_time());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        stmt.bindLong(13, value.getSyskey());
      }
    };
    this.__preparedStmtOfDeleteUploadPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // page_type is compared with =, so a NULL bound here matches no rows.
        final String _query = "Delete from uploadedPhoto_table WHERE page_type=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadPhotoWithNoSyskey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With page_type "news" and syskey 7, this removes all "news" rows plus the row whose
        // syskey is 7. A null page_type leaves only the syskey test able to match.
        final String _query = "Delete from uploadedPhoto_table WHERE page_type=? OR syskey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on newsSyskey, so all photos sharing one news key are removed together.
        final String _query = "Delete from uploadedPhoto_table WHERE newsSyskey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM uploadedPhoto_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UploadedPhoto uploadedPhoto) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row. The transaction rolls back if binding
      // or the insert throws.
      long _result = __insertionAdapterOfUploadedPhoto.insertAndReturnId(uploadedPhoto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<UploadedPhoto> uploadedPhoto) {
    __db.beginTransaction();
    try {
      // One transaction covers the list, so a failure on any item rolls back them all. Ids come
      // back in list order.
      long[] _result = __insertionAdapterOfUploadedPhoto.insertAndReturnIdsArray(uploadedPhoto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UploadedPhoto uploadedPhoto) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUploadedPhoto.handle(uploadedPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<UploadedPhoto> uploadedPhoto) {
    __db.beginTransaction();
    try {
      // Each photo's syskey is bound and its delete executed in turn within the same transaction.
      __deletionAdapterOfUploadedPhoto.handleMultiple(uploadedPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UploadedPhoto uploadedPhoto) {
    __db.beginTransaction();
    try {
      // An update whose syskey matches no row changes nothing.
      __updateAdapterOfUploadedPhoto.handle(uploadedPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploadPhoto(final String page_type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadPhoto.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A Java null is bound as SQL NULL, and because page_type=NULL is never true, a null
      // argument deletes nothing.
      if (page_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, page_type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadPhoto.release(_stmt);
    }
  }

  @Override
  public void deleteUploadPhotoWithNoSyskey(final String page_type, final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadPhotoWithNoSyskey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (page_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, page_type);
      }
      _argIndex = 2;
      // syskey fills placeholder 2, matching the order of the two tests in the query.
      _stmt.bindLong(_argIndex, syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadPhotoWithNoSyskey.release(_stmt);
    }
  }

  @Override
  public void deleteUploadById(final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The value goes to the single newsSyskey placeholder.
      _stmt.bindLong(_argIndex, syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadById.release(_stmt);
    }
  }

  @Override
  public void deleteData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      // The statement has no placeholders, so nothing is bound before it deletes every row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back to the shared slot only
      // after the transaction closes, even on failure.
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }
}
