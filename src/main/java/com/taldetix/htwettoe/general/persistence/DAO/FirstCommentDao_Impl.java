/*
 * Persists HighlightComment objects in the comment table through Room. The constructor prepares an
 * INSERT OR REPLACE adapter covering all 22 columns, delete and update adapters that match only on
 * syskey, and three shared statements that clear rows by page type, rewrite the like fields of one
 * row and empty the table. Each public method wraps a single one of these in its own transaction
 * and commits only if nothing threw. The statement-based methods acquire their statement first and
 * release it after the transaction ends, so the compiled query can be reused.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.home.HighlightComment;

import java.util.List;

@SuppressWarnings("unchecked")
public final class FirstCommentDao_Impl implements FirstCommentDao {
  /**
   * Database the adapters and statements are compiled against, and the source of the transaction
   * calls around every operation.
   */
  public final RoomDatabase __db;

  /**
   * Writes all 22 columns with INSERT OR REPLACE, so inserting a comment that conflicts with a
   * stored row replaces that row entirely, like fields included.
   */
  public final EntityInsertionAdapter __insertionAdapterOfHighlightComment;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfHighlightComment;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfHighlightComment;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFirstCommentByPageType;

  /**
   * Rewrites only like_count and like_status, leaving every other column of the comment untouched.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLikeInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public FirstCommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHighlightComment = new EntityInsertionAdapter<HighlightComment>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions below: 1 and 2 are keys, 3 to 12 text, 13 to
        // 17 numeric, 18 to 22 text.
        return "INSERT OR REPLACE INTO `comment`(`commentSyskey`,`syskey`,`modified_date`,`user_name`,`comment_desc`,`comment_image`,`profile_image`,`location`,`font`,`official_name`,`time_stamp`,`post_type`,`comment_official`,`post_syskey`,`like_status`,`like_count`,`user_syskey`,`eng_bageTitle`,`myan_badgeTitle`,`color_code`,`badge_frame`,`page_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightComment value) {
        stmt.bindLong(1, value.commentSyskey);
        stmt.bindLong(2, value.getSyskey());
        if (value.getModified_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModified_date());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_name());
        }
        if (value.getComment_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment_desc());
        }
        if (value.getComment_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment_image());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfile_image());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getFont() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFont());
        }
        if (value.getOfficial_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfficial_name());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_stamp());
        }
        if (value.getPost_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPost_type());
        }
        // Positions 13 to 17 always go through bindLong, with no null branch.
        stmt.bindLong(13, value.getComment_official());
        stmt.bindLong(14, value.getPost_syskey());
        stmt.bindLong(15, value.getLike_status());
        stmt.bindLong(16, value.getLike_count());
        stmt.bindLong(17, value.getUser_syskey());
        if (value.getEng_bageTitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEng_bageTitle());
        }
        if (value.getMyan_badgeTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMyan_badgeTitle());
        }
        if (value.getColor_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getColor_code());
        }
        if (value.getBadge_frame() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBadge_frame());
        }
        // page_type is the column deleteFirstCommentByPageType filters on, and equality with NULL
        // never matches in SQL, so a comment stored with a null page_type can only be removed by
        // syskey or by deleteData.
        if (value.page_type == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.page_type);
        }
      }
    };
    this.__deletionAdapterOfHighlightComment = new EntityDeletionOrUpdateAdapter<HighlightComment>(__db) {
      @Override
      public String createQuery() {
        // Matches on syskey only; a comment with no stored row deletes nothing.
        return "DELETE FROM `comment` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightComment value) {
        stmt.bindLong(1, value.getSyskey());
      }
    };
    this.__updateAdapterOfHighlightComment = new EntityDeletionOrUpdateAdapter<HighlightComment>(__db) {
      @Override
      public String createQuery() {
        // The 22 SET values reuse the insert's positions, and the WHERE key at position 23 is
        // syskey again; OR ABORT fails the statement on a constraint violation instead of
        // replacing another row.
        return "UPDATE OR ABORT `comment` SET `commentSyskey` = ?,`syskey` = ?,`modified_date` = ?,`user_name` = ?,`comment_desc` = ?,`comment_image` = ?,`profile_image` = ?,`location` = ?,`font` = ?,`official_name` = ?,`time_stamp` = ?,`post_type` = ?,`comment_official` = ?,`post_syskey` = ?,`like_status` = ?,`like_count` = ?,`user_syskey` = ?,`eng_bageTitle` = ?,`myan_badgeTitle` = ?,`color_code` = ?,`badge_frame` = ?,`page_type` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightComment value) {
        stmt.bindLong(1, value.commentSyskey);
        stmt.bindLong(2, value.getSyskey());
        if (value.getModified_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModified_date());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_name());
        }
        if (value.getComment_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment_desc());
        }
        if (value.getComment_image() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment_image());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfile_image());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getFont() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFont());
        }
        if (value.getOfficial_name() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfficial_name());
        }
        if (value.getTime_stamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_stamp());
        }
        if (value.getPost_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPost_type());
        }
        stmt.bindLong(13, value.getComment_official());
        stmt.bindLong(14, value.getPost_syskey());
        stmt.bindLong(15, value.getLike_status());
        stmt.bindLong(16, value.getLike_count());
        stmt.bindLong(17, value.getUser_syskey());
        if (value.getEng_bageTitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEng_bageTitle());
        }
        if (value.getMyan_badgeTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMyan_badgeTitle());
        }
        if (value.getColor_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getColor_code());
        }
        if (value.getBadge_frame() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBadge_frame());
        }
        if (value.page_type == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.page_type);
        }
        // Binding the same value here as at position 2 keeps the row under the key it is found by.
        stmt.bindLong(23, value.getSyskey());
      }
    };
    this.__preparedStmtOfDeleteFirstCommentByPageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null page_type binds NULL, which matches no row, so the call then deletes nothing.
        final String _query = "Delete from comment WHERE page_type=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLikeInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Arguments bind in declaration order: likeCount, then likeStatus, then postsyskey, which
        // is matched against the syskey column rather than post_syskey. For example,
        // updateLikeInfo(12, 1, 300) sets like_count to 12 and like_status to 1 on the comment
        // whose syskey is 300, and changes nothing if no such row exists.
        final String _query = "Update comment set like_count=?,like_status=? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comment";
        return _query;
      }
    };
  }

  @Override
  public long insert(HighlightComment obj) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; a throw skips setTransactionSuccessful, so
      // endTransaction rolls the write back.
      long _result = __insertionAdapterOfHighlightComment.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<HighlightComment> obj) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so one failing row undoes them all; ids come back
      // in list order, and an empty list gives an empty array.
      long[] _result = __insertionAdapterOfHighlightComment.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HighlightComment obj) {
    __db.beginTransaction();
    try {
      // Deletes by syskey alone; whether a row was actually removed is not reported.
      __deletionAdapterOfHighlightComment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<HighlightComment> obj) {
    __db.beginTransaction();
    try {
      // All listed comments are deleted by syskey in one transaction, so a failure part way
      // through undoes the earlier deletions.
      __deletionAdapterOfHighlightComment.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HighlightComment obj) {
    __db.beginTransaction();
    try {
      // A comment whose syskey matches no row leaves the table unchanged and raises no error.
      __updateAdapterOfHighlightComment.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFirstCommentByPageType(String page_type) {
    // Acquired outside the try so a failed acquire leaves no transaction open; the release in
    // finally returns the statement even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFirstCommentByPageType.acquire();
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
      __preparedStmtOfDeleteFirstCommentByPageType.release(_stmt);
    }
  }

  @Override
  public void updateLikeInfo(long likeCount, long likeStatus, long postsyskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikeInfo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, likeCount);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, likeStatus);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, postsyskey);
      // The count of affected rows is discarded, so the caller cannot tell whether the syskey
      // matched a row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLikeInfo.release(_stmt);
    }
  }

  @Override
  public void deleteData() {
    // Removes every row regardless of page_type, including rows whose page_type is null.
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
