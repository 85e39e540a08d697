/*
 * Stores and reads private questions in the privateQuestion_table of a Room database, turning
 * PrivateQuestion objects into SQL writes and rows back into PrivateQuestionOffline aggregates.
 * The constructor builds every write statement once and keeps it in a final field. Each write
 * method runs one of these statements inside its own transaction. The two read methods return
 * LiveData that recomputes on Room's query executor whenever any of six watched tables changes.
 * Each read maps the question rows first, then fills five child lists per question with uploaded
 * photos, banners, products, fan banners and comments, all matched on the question's syskey.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Its state is the database handle plus the adapters and shared statements built in the
 * constructor. None of these fields is reassigned after construction, so one instance serves every
 * caller of the DAO interface.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivateQuestionDao_Impl implements PrivateQuestionDao {
  // Every transaction, query and prepared statement in this class goes through this handle, and
  // the adapters below are bound to it too.
  public final RoomDatabase __db;

  // Writes a whole PrivateQuestion as one row with INSERT OR REPLACE, so a conflicting existing
  // row is replaced rather than causing a failure.
  public final EntityInsertionAdapter __insertionAdapterOfPrivateQuestion;

  // Deletes a row matched on syskey alone; no other field of the passed object takes part.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPrivateQuestion;

  // Rewrites all 24 columns of the row whose syskey equals the object's syskey.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfPrivateQuestion;

  // Shared statement for the two-column like update. It is acquired at the start of each call and
  // released at the end so its compiled form can be reused.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShare;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSave;

  public final SharedSQLiteStatement __preparedStmtOfUpdateComment;

  // Deletes one row by syskey and reports how many rows went, unlike delete(PrivateQuestion),
  // which returns nothing.
  public final SharedSQLiteStatement __preparedStmtOfDeletePrivate;

  // Empties privateQuestion_table with no WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateHighlightStatus;

  // Only defines query text and binding logic; no SQL runs here. A shared statement is compiled
  // when it is first acquired, so a broken query would fail on first use, not at construction.
  public PrivateQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivateQuestion = new EntityInsertionAdapter<PrivateQuestion>(__db) {
      @Override
      public String createQuery() {
        // The 24 column names and 24 placeholders match bind positions 1 to 24 in bind below one
        // for one. Adding or reordering a column means changing this list, the placeholder count
        // and the bind calls together. Because of OR REPLACE, inserting a question whose syskey is
        // already stored drops the old row and writes the new one.
        return "INSERT OR REPLACE INTO `privateQuestion_table`(`syskey`,`modified_date`,`time_stamp`,`user_name`,`title`,`post_desc`,`post_type`,`profile_image`,`location_eng`,`location_myan`,`deeplink`,`font`,`like_count`,`comment_count`,`like_status`,`save_status`,`question_official`,`share_status`,`user_syskey`,`eng_bageTitle`,`myan_badgeTitle`,`color_code`,`badge_frame`,`highlight_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateQuestion value) {
        // Position 1 takes syskey as a number. Each String field after it is bound as SQL NULL
        // when null, because bindString cannot take a null value.
        stmt.bindLong(1, value.syskey);
        if (value.modified_date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.modified_date);
        }
        if (value.time_stamp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.time_stamp);
        }
        if (value.user_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.user_name);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.post_desc == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.post_desc);
        }
        if (value.post_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.post_type);
        }
        if (value.profile_image == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.profile_image);
        }
        // The two location fields are read through getters, while every other field is read
        // directly. Any logic inside those getters therefore affects what is stored.
        if (value.getLocation_eng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation_eng());
        }
        if (value.getLocation_myan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation_myan());
        }
        if (value.deeplink == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deeplink);
        }
        if (value.font == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.font);
        }
        // Positions 13 to 19 hold the counters, status flags, official flag and user key, all
        // bound as numbers with no null branch.
        stmt.bindLong(13, value.like_count);
        stmt.bindLong(14, value.comment_count);
        stmt.bindLong(15, value.like_status);
        stmt.bindLong(16, value.save_status);
        stmt.bindLong(17, value.question_official);
        stmt.bindLong(18, value.share_status);
        stmt.bindLong(19, value.user_syskey);
        if (value.eng_bageTitle == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.eng_bageTitle);
        }
        if (value.myan_badgeTitle == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.myan_badgeTitle);
        }
        if (value.color_code == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.color_code);
        }
        if (value.badge_frame == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.badge_frame);
        }
        // highlight_status takes the last placeholder, position 24.
        stmt.bindLong(24, value.highlight_status);
      }
    };
    this.__deletionAdapterOfPrivateQuestion = new EntityDeletionOrUpdateAdapter<PrivateQuestion>(__db) {
      @Override
      public String createQuery() {
        // The only parameter is syskey. Deleting an object whose syskey is not stored removes
        // nothing and raises no error.
        return "DELETE FROM `privateQuestion_table` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateQuestion value) {
        stmt.bindLong(1, value.syskey);
      }
    };
    this.__updateAdapterOfPrivateQuestion = new EntityDeletionOrUpdateAdapter<PrivateQuestion>(__db) {
      @Override
      public String createQuery() {
        // Has 25 placeholders: 24 SET values followed by syskey again for the WHERE clause. With
        // OR ABORT, a constraint violation throws and aborts the statement.
        // setTransactionSuccessful is then skipped in update, so its transaction rolls back.
        return "UPDATE OR ABORT `privateQuestion_table` SET `syskey` = ?,`modified_date` = ?,`time_stamp` = ?,`user_name` = ?,`title` = ?,`post_desc` = ?,`post_type` = ?,`profile_image` = ?,`location_eng` = ?,`location_myan` = ?,`deeplink` = ?,`font` = ?,`like_count` = ?,`comment_count` = ?,`like_status` = ?,`save_status` = ?,`question_official` = ?,`share_status` = ?,`user_syskey` = ?,`eng_bageTitle` = ?,`myan_badgeTitle` = ?,`color_code` = ?,`badge_frame` = ?,`highlight_status` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateQuestion value) {
        // Positions 1 to 24 follow the same order and the same null handling as the insert binding
        // above. Changing one side without the other would store values in the wrong columns.
        stmt.bindLong(1, value.syskey);
        if (value.modified_date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.modified_date);
        }
        if (value.time_stamp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.time_stamp);
        }
        if (value.user_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.user_name);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.post_desc == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.post_desc);
        }
        if (value.post_type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.post_type);
        }
        if (value.profile_image == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.profile_image);
        }
        if (value.getLocation_eng() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation_eng());
        }
        if (value.getLocation_myan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocation_myan());
        }
        if (value.deeplink == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deeplink);
        }
        if (value.font == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.font);
        }
        stmt.bindLong(13, value.like_count);
        stmt.bindLong(14, value.comment_count);
        stmt.bindLong(15, value.like_status);
        stmt.bindLong(16, value.save_status);
        stmt.bindLong(17, value.question_official);
        stmt.bindLong(18, value.share_status);
        stmt.bindLong(19, value.user_syskey);
        if (value.eng_bageTitle == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.eng_bageTitle);
        }
        if (value.myan_badgeTitle == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.myan_badgeTitle);
        }
        if (value.color_code == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.color_code);
        }
        if (value.badge_frame == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.badge_frame);
        }
        stmt.bindLong(24, value.highlight_status);
        // Position 25 feeds the WHERE clause. syskey is also written at position 1 from the same
        // field, so an update never moves a row to a new key. For example, an object with syskey
        // 42 rewrites row 42 and leaves its key at 42.
        stmt.bindLong(25, value.syskey);
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are filled in the order like_status, like_count, syskey. updateLike
        // binds them in this order, which differs from the order of its own parameters.
        final String _query = "UPDATE privateQuestion_table SET like_status = ?,like_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShare = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new share_status, second is the row's syskey.
        final String _query = "UPDATE privateQuestion_table SET share_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSave = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new save_status, second is the row's syskey.
        final String _query = "UPDATE privateQuestion_table SET save_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new comment_count, second is the syskey. updateComment takes
        // these arguments in the reverse order.
        final String _query = "UPDATE privateQuestion_table SET comment_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePrivate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose syskey equals the single bound value.
        final String _query = "Delete from privateQuestion_table where syskey= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters; it clears this table only and runs no statement against the child
        // tables.
        final String _query = "Delete from privateQuestion_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHighlightStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new highlight_status, second is the syskey.
        // updateHighlightStatus takes the key first.
        final String _query = "UPDATE privateQuestion_table SET highlight_status = ? WHERE syskey = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PrivateQuestion privateQuestion) {
    // A single insert still runs in a transaction so that setTransactionSuccessful is reached only
    // after the write succeeds. If insertAndReturnId throws, endTransaction in the finally block
    // rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. Under OR REPLACE this is the rowid of the new
      // row that replaced any old one.
      long _result = __insertionAdapterOfPrivateQuestion.insertAndReturnId(privateQuestion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<PrivateQuestion> privateQuestion) {
    __db.beginTransaction();
    try {
      // Writes the whole list in one transaction: if any row throws, none of the list is kept. The
      // returned ids follow list order. An empty list writes nothing and gives an empty array.
      long[] _result = __insertionAdapterOfPrivateQuestion.insertAndReturnIdsArray(privateQuestion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PrivateQuestion privateQuestion) {
    __db.beginTransaction();
    try {
      // handle counts the affected rows, but delete discards that count, so the caller cannot tell
      // whether a row existed.
      __deletionAdapterOfPrivateQuestion.handle(privateQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PrivateQuestion> privateQuestion) {
    __db.beginTransaction();
    try {
      // Deletes each list element by its syskey. All deletions commit together or, on an
      // exception, none do.
      __deletionAdapterOfPrivateQuestion.handleMultiple(privateQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PrivateQuestion privateQuestion) {
    __db.beginTransaction();
    try {
      // Updates the row with the object's syskey. If that syskey is not stored, nothing changes
      // and no error is raised, because the affected-row count is discarded.
      __updateAdapterOfPrivateQuestion.handle(privateQuestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLike(final long likeStatus, final long syskey, final long likeCount) {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. It is therefore returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    __db.beginTransaction();
    try {
      // Binds in SQL order, not parameter order. For example, updateLike(1, 42, 10) sets
      // like_status to 1 and like_count to 10 on the row with syskey 42.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, likeStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, likeCount);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, syskey);
      // executeUpdateDelete returns the number of rows changed: 1 when the syskey is stored once,
      // 0 when it is absent.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  @Override
  public int updateShare(final long shareStatus, final long syskey) {
    // Same acquire, bind, execute and release sequence as updateLike, with two parameters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShare.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, shareStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      // Returns 0 when no row has this syskey, so callers can detect a missing question.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShare.release(_stmt);
    }
  }

  @Override
  public int updateSave(final long saveStatus, final long syskey) {
    // Same acquire, bind, execute and release sequence, writing only save_status.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSave.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, saveStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      // The count of changed rows is returned as is; 0 means no row with that syskey.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSave.release(_stmt);
    }
  }

  @Override
  public int updateComment(final long syskey, final long commentCount) {
    // Parameters arrive as (syskey, commentCount), but commentCount is bound first because the SQL
    // sets the count before it filters by key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComment.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example, updateComment(42, 7) sets comment_count to 7 on the row with syskey 42.
      _stmt.bindLong(_argIndex, commentCount);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComment.release(_stmt);
    }
  }

  @Override
  public int deletePrivate(final long id) {
    // Deletes by raw syskey. It returns the number of rows removed, so 0 means nothing matched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrivate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePrivate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Acquired like the other shared statements, although nothing needs binding here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded. Every row of privateQuestion_table goes in one
      // transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateHighlightStatus(final long syskey, final long status) {
    // Takes (syskey, status) but binds status at position 1 to match the SET-then-WHERE order of
    // the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      // Returns 1 when the question exists and 0 when it does not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighlightStatus.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PrivateQuestionOffline>> getPrivateAllList() {
    // Returns every stored question, with the largest syskey first.
    final String _sql = "SELECT * FROM privateQuestion_table ORDER BY syskey DESC";
    // Acquired once with zero arguments and reused by every recompute of this LiveData until
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on Room's query executor when the LiveData becomes active, and again after each
    // invalidate call. Observers get the new list on each rerun.
    return new ComputableLiveData<List<PrivateQuestionOffline>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<PrivateQuestionOffline> compute() {
        // The observer is created and registered only on the first compute. Registration is weak,
        // so the tracker alone does not keep this LiveData alive; the _observer field holds the
        // strong reference for as long as this object exists.
        if (_observer == null) {
          // All five child tables are watched as well as the question table, because the result
          // embeds their rows. A change to comments alone therefore recomputes the whole list.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","product_table","fanBanner_table","comment","privateQuestion_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and the five child fetches share one transaction, so questions and their
        // children are read from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("modified_date");
            final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("time_stamp");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfPostDesc = _cursor.getColumnIndexOrThrow("post_desc");
            final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("post_type");
            final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_image");
            final int _cursorIndexOfLocationEng = _cursor.getColumnIndexOrThrow("location_eng");
            final int _cursorIndexOfLocationMyan = _cursor.getColumnIndexOrThrow("location_myan");
            final int _cursorIndexOfDeeplink = _cursor.getColumnIndexOrThrow("deeplink");
            final int _cursorIndexOfFont = _cursor.getColumnIndexOrThrow("font");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfEngBageTitle = _cursor.getColumnIndexOrThrow("eng_bageTitle");
            final int _cursorIndexOfMyanBadgeTitle = _cursor.getColumnIndexOrThrow("myan_badgeTitle");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfBadgeFrame = _cursor.getColumnIndexOrThrow("badge_frame");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            // Each map links a question syskey to the list its children will be added to.
            // Collecting the keys first lets each child table be queried once per batch of keys
            // instead of once per question.
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<ProductCatalog>> _collectionProductcatalog = new ArrayMap<Long, ArrayList<ProductCatalog>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFanBanner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            // Capacity is preset to the row count, since the loop adds exactly one
            // PrivateQuestionOffline per row.
            final List<PrivateQuestionOffline> _result = new ArrayList<PrivateQuestionOffline>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PrivateQuestion _item_1;
              // The PrivateQuestion is set to null only when all 24 columns are NULL. If any
              // column has a value the row is mapped in full: NULL text columns become null, and
              // NULL numeric columns read as 0 through Cursor.getLong.
              final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfEngBageTitle) && _cursor.isNull(_cursorIndexOfMyanBadgeTitle) && _cursor.isNull(_cursorIndexOfColorCode) && _cursor.isNull(_cursorIndexOfBadgeFrame) && _cursor.isNull(_cursorIndexOfHighlightStatus);
              if (_tmpIsNull) {
                _item_1 = null;
              } else {
                _item_1 = new PrivateQuestion();
                _item_1.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _item_1.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _item_1.time_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
                _item_1.user_name = _cursor.getString(_cursorIndexOfUserName);
                _item_1.title = _cursor.getString(_cursorIndexOfTitle);
                _item_1.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _item_1.post_type = _cursor.getString(_cursorIndexOfPostType);
                _item_1.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _item_1.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _item_1.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _item_1.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _item_1.font = _cursor.getString(_cursorIndexOfFont);
                _item_1.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _item_1.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _item_1.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _item_1.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _item_1.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _item_1.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _item_1.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _item_1.eng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
                _item_1.myan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
                _item_1.color_code = _cursor.getString(_cursorIndexOfColorCode);
                _item_1.badge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
                _item_1.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
              }
              // Every row yields an item, even when its PrivateQuestion is null.
              final PrivateQuestionOffline _item = new PrivateQuestionOffline();
              // The same list object is stored in the map and attached to the item. The child
              // fetch later fills the map's list, which is also the item's list. Two rows with the
              // same syskey would share one list, and the children would appear on both. A NULL
              // syskey leaves all five child lists unset on the item.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<UploadedPhoto> _tmpUploadCollection = _collectionUpload.get(_tmpKey);
                if (_tmpUploadCollection == null) {
                  _tmpUploadCollection = new ArrayList<UploadedPhoto>();
                  _collectionUpload.put(_tmpKey, _tmpUploadCollection);
                }
                _item.setUpload(_tmpUploadCollection);
              }
              // Same key lookup for banners; the list starts empty and is filled by the banner
              // fetch after the loop.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<Banner> _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _item.setBanner(_tmpBannerCollection);
              }
              // Same key lookup for product catalog entries.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<ProductCatalog> _tmpProductcatalogCollection = _collectionProductcatalog.get(_tmpKey_2);
                if (_tmpProductcatalogCollection == null) {
                  _tmpProductcatalogCollection = new ArrayList<ProductCatalog>();
                  _collectionProductcatalog.put(_tmpKey_2, _tmpProductcatalogCollection);
                }
                _item.setProductcatalog(_tmpProductcatalogCollection);
              }
              // Same key lookup for fan banners.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<FanBanner> _tmpFan_bannerCollection = _collectionFanBanner.get(_tmpKey_3);
                if (_tmpFan_bannerCollection == null) {
                  _tmpFan_bannerCollection = new ArrayList<FanBanner>();
                  _collectionFanBanner.put(_tmpKey_3, _tmpFan_bannerCollection);
                }
                _item.setFan_banner(_tmpFan_bannerCollection);
              }
              // Same key lookup for comments; the comment fetch matches them on the comment
              // table's commentSyskey column.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<HighlightComment> _tmpCommentCollection = _collectionComment.get(_tmpKey_4);
                if (_tmpCommentCollection == null) {
                  _tmpCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_4, _tmpCommentCollection);
                }
                _item.setComment(_tmpCommentCollection);
              }
              // Attaches the mapped question, which is null for an all-NULL row as described
              // above.
              _item.setPrivateQuestion(_item_1);
              _result.add(_item);
            }
            // The child fetches run after the loop, once every key has been collected, and fill
            // the lists already attached to the items. They run inside the transaction, so the
            // children match the questions just read. The order of the five calls does not matter,
            // since each touches only its own map.
            __fetchRelationshipuploadedPhotoTableAsUploadedPhoto(_collectionUpload);
            __fetchRelationshipbannerTableAsBanner(_collectionBanner);
            __fetchRelationshipproductTableAsProductCatalog(_collectionProductcatalog);
            __fetchRelationshipfanBannerTableAsFanBanner(_collectionFanBanner);
            __fetchRelationshipcommentAsHighlightComment(_collectionComment);
            // Marked successful only after all six reads finish; an exception in any of them ends
            // the transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the reused query to Room's pool when this LiveData object is garbage-collected,
      // since every recompute needs the statement until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<PrivateQuestionOffline> getPrivateById(final long id) {
    // Looks up one question by syskey.
    final String _sql = "SELECT * FROM privateQuestion_table where syskey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every recompute of this LiveData queries the same question.
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<PrivateQuestionOffline>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public PrivateQuestionOffline compute() {
        if (_observer == null) {
          // Same six watched tables as the list query, so a change in any related table recomputes
          // this single item.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","product_table","fanBanner_table","comment","privateQuestion_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and the child fetches again share one transaction, for a consistent
        // snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("modified_date");
            final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("time_stamp");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfPostDesc = _cursor.getColumnIndexOrThrow("post_desc");
            final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("post_type");
            final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_image");
            final int _cursorIndexOfLocationEng = _cursor.getColumnIndexOrThrow("location_eng");
            final int _cursorIndexOfLocationMyan = _cursor.getColumnIndexOrThrow("location_myan");
            final int _cursorIndexOfDeeplink = _cursor.getColumnIndexOrThrow("deeplink");
            final int _cursorIndexOfFont = _cursor.getColumnIndexOrThrow("font");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfEngBageTitle = _cursor.getColumnIndexOrThrow("eng_bageTitle");
            final int _cursorIndexOfMyanBadgeTitle = _cursor.getColumnIndexOrThrow("myan_badgeTitle");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfBadgeFrame = _cursor.getColumnIndexOrThrow("badge_frame");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<ProductCatalog>> _collectionProductcatalog = new ArrayMap<Long, ArrayList<ProductCatalog>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFanBanner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            final PrivateQuestionOffline _result;
            // Only the first row is mapped; any further rows with the same syskey are ignored.
            if(_cursor.moveToFirst()) {
              final PrivateQuestion _item_1;
              // All-NULL test as in the list query: the question is null only when every column is
              // NULL.
              final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfEngBageTitle) && _cursor.isNull(_cursorIndexOfMyanBadgeTitle) && _cursor.isNull(_cursorIndexOfColorCode) && _cursor.isNull(_cursorIndexOfBadgeFrame) && _cursor.isNull(_cursorIndexOfHighlightStatus);
              if (_tmpIsNull) {
                _item_1 = null;
              } else {
                _item_1 = new PrivateQuestion();
                _item_1.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _item_1.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _item_1.time_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
                _item_1.user_name = _cursor.getString(_cursorIndexOfUserName);
                _item_1.title = _cursor.getString(_cursorIndexOfTitle);
                _item_1.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _item_1.post_type = _cursor.getString(_cursorIndexOfPostType);
                _item_1.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _item_1.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _item_1.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _item_1.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _item_1.font = _cursor.getString(_cursorIndexOfFont);
                _item_1.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _item_1.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _item_1.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _item_1.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _item_1.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _item_1.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _item_1.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _item_1.eng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
                _item_1.myan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
                _item_1.color_code = _cursor.getString(_cursorIndexOfColorCode);
                _item_1.badge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
                _item_1.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
              }
              // Each present key gets an empty list that the fetches below fill, exactly as in the
              // list query.
              _result = new PrivateQuestionOffline();
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<UploadedPhoto> _tmpUploadCollection = _collectionUpload.get(_tmpKey);
                if (_tmpUploadCollection == null) {
                  _tmpUploadCollection = new ArrayList<UploadedPhoto>();
                  _collectionUpload.put(_tmpKey, _tmpUploadCollection);
                }
                _result.setUpload(_tmpUploadCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<Banner> _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _result.setBanner(_tmpBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<ProductCatalog> _tmpProductcatalogCollection = _collectionProductcatalog.get(_tmpKey_2);
                if (_tmpProductcatalogCollection == null) {
                  _tmpProductcatalogCollection = new ArrayList<ProductCatalog>();
                  _collectionProductcatalog.put(_tmpKey_2, _tmpProductcatalogCollection);
                }
                _result.setProductcatalog(_tmpProductcatalogCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<FanBanner> _tmpFan_bannerCollection = _collectionFanBanner.get(_tmpKey_3);
                if (_tmpFan_bannerCollection == null) {
                  _tmpFan_bannerCollection = new ArrayList<FanBanner>();
                  _collectionFanBanner.put(_tmpKey_3, _tmpFan_bannerCollection);
                }
                _result.setFan_banner(_tmpFan_bannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<HighlightComment> _tmpCommentCollection = _collectionComment.get(_tmpKey_4);
                if (_tmpCommentCollection == null) {
                  _tmpCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_4, _tmpCommentCollection);
                }
                _result.setComment(_tmpCommentCollection);
              }
              _result.setPrivateQuestion(_item_1);
            } else {
              // No matching row gives a null result. The five maps stay empty, so each fetch below
              // returns straight away, and the LiveData delivers null.
              _result = null;
            }
            // Fills the single result's child lists, which are the same list objects held in the
            // maps.
            __fetchRelationshipuploadedPhotoTableAsUploadedPhoto(_collectionUpload);
            __fetchRelationshipbannerTableAsBanner(_collectionBanner);
            __fetchRelationshipproductTableAsProductCatalog(_collectionProductcatalog);
            __fetchRelationshipfanBannerTableAsFanBanner(_collectionFanBanner);
            __fetchRelationshipcommentAsHighlightComment(_collectionComment);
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

  // Fills the lists held in the given map with uploadedPhoto_table rows whose newsSyskey equals a
  // map key. It returns nothing, because results are added in place.
  private void __fetchRelationshipuploadedPhotoTableAsUploadedPhoto(
      final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload) {
    // A view of the map's keys; its iteration order decides the bind order of the placeholders
    // below.
    final Set<Long> __mapKeySet = _collectionUpload.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in batches
    if (_collectionUpload.size() > 999) {
      // For large maps, copies key and list pairs into inner maps of at most
      // MAX_BIND_PARAMETER_CNT entries and calls itself on each. The inner maps hold the same list
      // objects, so rows found per batch land in the caller's lists. For example, 2500 keys at 999
      // per batch give batches of 999, 999 and 502.
      ArrayMap<Long, ArrayList<UploadedPhoto>> _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionUpload.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionUpload.keyAt(_mapIndex), _collectionUpload.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once and replaced by a fresh map, so no batch grows past the
        // limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuploadedPhotoTableAsUploadedPhoto(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial batch. Without this call, the keys left over after the final
      // full batch would get no children.
      if(_tmpIndex > 0) {
        __fetchRelationshipuploadedPhotoTableAsUploadedPhoto(_tmpInnerMap);
      }
      return;
    }
    // The SQL is built on each call because the number of IN placeholders depends on the key
    // count. For example, three keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`image_name`,`video_name`,`width`,`height`,`zone_id`,`acc_id`,`status`,`page_type`,`audio_time`,`date` FROM `uploadedPhoto_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key and no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key is bound as SQL NULL. newsSyskey IN (NULL) matches no row in SQL, so such a key
      // never gains children.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction of its own; when called from the read methods it runs inside their open
    // transaction.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // If the result has no newsSyskey column, no row can be linked to a parent, so the method
      // returns. The finally block still closes the cursor.
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Looked up again by name for the field copy; this index and _itemKeyIndex point to the same
      // column.
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("image_name");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("video_name");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfZoneId = _cursor.getColumnIndexOrThrow("zone_id");
      final int _cursorIndexOfAccId = _cursor.getColumnIndexOrThrow("acc_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      final int _cursorIndexOfAudioTime = _cursor.getColumnIndexOrThrow("audio_time");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      while(_cursor.moveToNext()) {
        // Rows with a NULL key are skipped. Otherwise the key finds the parent's list, and rows
        // whose key is not in the map are dropped. For example, a photo row with newsSyskey 42 is
        // appended to question 42's list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<UploadedPhoto> _tmpRelation = _collectionUpload.get(_tmpKey);
          if (_tmpRelation != null) {
            final UploadedPhoto _item_1 = new UploadedPhoto();
            final long _tmpNewsSyskey;
            _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.setNewsSyskey(_tmpNewsSyskey);
            final long _tmpSyskey;
            _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.setSyskey(_tmpSyskey);
            final String _tmpImage_name;
            _tmpImage_name = _cursor.getString(_cursorIndexOfImageName);
            _item_1.setImage_name(_tmpImage_name);
            final String _tmpVideo_name;
            _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
            _item_1.setVideo_name(_tmpVideo_name);
            final String _tmpWidth;
            // width and height are read as strings here, whereas the banner fetch reads its width
            // and height as longs.
            _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            _item_1.setWidth(_tmpWidth);
            final String _tmpHeight;
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            _item_1.setHeight(_tmpHeight);
            final String _tmpZone_id;
            _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
            _item_1.setZone_id(_tmpZone_id);
            final String _tmpAcc_id;
            _tmpAcc_id = _cursor.getString(_cursorIndexOfAccId);
            _item_1.setAcc_id(_tmpAcc_id);
            final long _tmpStatus;
            _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final String _tmpPage_type;
            _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
            _item_1.setPage_type(_tmpPage_type);
            final String _tmpAudio_time;
            _tmpAudio_time = _cursor.getString(_cursorIndexOfAudioTime);
            _item_1.setAudio_time(_tmpAudio_time);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item_1.setDate(_tmpDate);
            // Rows are appended in cursor order, so the list order follows SQLite's return order
            // for this query, which has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each question's banner list from banner_table rows whose newsSyskey is one of the map
  // keys, working like the photo fetch.
  private void __fetchRelationshipbannerTableAsBanner(
      final ArrayMap<Long, ArrayList<Banner>> _collectionBanner) {
    final Set<Long> __mapKeySet = _collectionBanner.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in batches
    if (_collectionBanner.size() > 999) {
      // Splits an oversized key set into batches and recurses. The inner maps share list objects
      // with the caller's map, so results reach the original lists.
      ArrayMap<Long, ArrayList<Banner>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionBanner.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionBanner.keyAt(_mapIndex), _collectionBanner.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerTableAsBanner(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remaining keys that did not fill a complete batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerTableAsBanner(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list grows with the key count; one placeholder is appended per key below.
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`banner_name`,`width`,`height`,`zone_id`,`acc_id`,`banner_group_name`,`page_type` FROM `banner_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; a null key is bound as NULL and matches nothing.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Returns without filling if the result lacks the newsSyskey column, leaving every banner
      // list empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfBannerName = _cursor.getColumnIndexOrThrow("banner_name");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfZoneId = _cursor.getColumnIndexOrThrow("zone_id");
      final int _cursorIndexOfAccId = _cursor.getColumnIndexOrThrow("acc_id");
      final int _cursorIndexOfBannerGroupName = _cursor.getColumnIndexOrThrow("banner_group_name");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while(_cursor.moveToNext()) {
        // A NULL key skips the row; a key not in the map gives a null list and the row is dropped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Banner> _tmpRelation = _collectionBanner.get(_tmpKey);
          if (_tmpRelation != null) {
            final Banner _item_1 = new Banner();
            final long _tmpNewsSyskey;
            _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmpNewsSyskey;
            final long _tmpSyskey;
            _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.syskey = _tmpSyskey;
            final String _tmpBanner_name;
            _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
            _item_1.banner_name = _tmpBanner_name;
            final long _tmpWidth;
            // Numeric banner columns are read with getLong, so a NULL stored there becomes 0.
            _tmpWidth = _cursor.getLong(_cursorIndexOfWidth);
            _item_1.width = _tmpWidth;
            final long _tmpHeight;
            _tmpHeight = _cursor.getLong(_cursorIndexOfHeight);
            _item_1.height = _tmpHeight;
            final long _tmpZone_id;
            _tmpZone_id = _cursor.getLong(_cursorIndexOfZoneId);
            _item_1.zone_id = _tmpZone_id;
            final long _tmpAcc_id;
            _tmpAcc_id = _cursor.getLong(_cursorIndexOfAccId);
            _item_1.acc_id = _tmpAcc_id;
            final String _tmpBanner_group_name;
            _tmpBanner_group_name = _cursor.getString(_cursorIndexOfBannerGroupName);
            _item_1.banner_group_name = _tmpBanner_group_name;
            final String _tmpPage_type;
            _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmpPage_type;
            // Appends to the list attached to the question, so the banner appears on the
            // PrivateQuestionOffline without further copying.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each question's product list from product_table rows whose newsSyskey matches a question
  // syskey, in the same way as the other child fetches.
  private void __fetchRelationshipproductTableAsProductCatalog(
      final ArrayMap<Long, ArrayList<ProductCatalog>> _collectionProductcatalog) {
    final Set<Long> __mapKeySet = _collectionProductcatalog.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in batches
    if (_collectionProductcatalog.size() > 999) {
      // Splits an oversized key set into batches, recursing with inner maps that share the
      // caller's list objects.
      ArrayMap<Long, ArrayList<ProductCatalog>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProductCatalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionProductcatalog.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionProductcatalog.keyAt(_mapIndex), _collectionProductcatalog.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductTableAsProductCatalog(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ProductCatalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch of keys.
      if(_tmpIndex > 0) {
        __fetchRelationshipproductTableAsProductCatalog(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads both id and syskey from product_table and copies each onto the ProductCatalog.
    _stringBuilder.append("SELECT `newsSyskey`,`id`,`syskey`,`eng_name`,`myan_name`,`reference_code`,`company_eng`,`company_myan`,`category_eng`,`category_myan`,`product_image`,`page_type` FROM `product_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds one value per key, in the order the key set iterates.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Without a newsSyskey column nothing can be matched to a question, so the method returns
      // early.
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfEngName = _cursor.getColumnIndexOrThrow("eng_name");
      final int _cursorIndexOfMyanName = _cursor.getColumnIndexOrThrow("myan_name");
      final int _cursorIndexOfReferenceCode = _cursor.getColumnIndexOrThrow("reference_code");
      final int _cursorIndexOfCompanyEng = _cursor.getColumnIndexOrThrow("company_eng");
      final int _cursorIndexOfCompanyMyan = _cursor.getColumnIndexOrThrow("company_myan");
      final int _cursorIndexOfCategoryEng = _cursor.getColumnIndexOrThrow("category_eng");
      final int _cursorIndexOfCategoryMyan = _cursor.getColumnIndexOrThrow("category_myan");
      final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("product_image");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while(_cursor.moveToNext()) {
        // A row is kept only if its newsSyskey is non-NULL and present among the map's keys.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ProductCatalog> _tmpRelation = _collectionProductcatalog.get(_tmpKey);
          if (_tmpRelation != null) {
            final ProductCatalog _item_1 = new ProductCatalog();
            final long _tmpNewsSyskey;
            _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmpNewsSyskey;
            final long _tmpId;
            // id is stored through a setter, while the other product fields are assigned directly.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpSyskey;
            _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.syskey = _tmpSyskey;
            final String _tmpEng_name;
            _tmpEng_name = _cursor.getString(_cursorIndexOfEngName);
            _item_1.eng_name = _tmpEng_name;
            final String _tmpMyan_name;
            _tmpMyan_name = _cursor.getString(_cursorIndexOfMyanName);
            _item_1.myan_name = _tmpMyan_name;
            final String _tmpReference_code;
            _tmpReference_code = _cursor.getString(_cursorIndexOfReferenceCode);
            _item_1.reference_code = _tmpReference_code;
            final String _tmpCompany_eng;
            _tmpCompany_eng = _cursor.getString(_cursorIndexOfCompanyEng);
            _item_1.company_eng = _tmpCompany_eng;
            final String _tmpCompany_myan;
            _tmpCompany_myan = _cursor.getString(_cursorIndexOfCompanyMyan);
            _item_1.company_myan = _tmpCompany_myan;
            final String _tmpCategory_eng;
            _tmpCategory_eng = _cursor.getString(_cursorIndexOfCategoryEng);
            _item_1.category_eng = _tmpCategory_eng;
            final String _tmpCategory_myan;
            _tmpCategory_myan = _cursor.getString(_cursorIndexOfCategoryMyan);
            _item_1.category_myan = _tmpCategory_myan;
            final String _tmpProduct_image;
            _tmpProduct_image = _cursor.getString(_cursorIndexOfProductImage);
            _item_1.product_image = _tmpProduct_image;
            final String _tmpPage_type;
            _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmpPage_type;
            // Appends to the shared list; several products with the same newsSyskey all go to that
            // one question's list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each question's fan banner list from fanBanner_table rows whose newsSyskey matches a
  // question syskey.
  private void __fetchRelationshipfanBannerTableAsFanBanner(
      final ArrayMap<Long, ArrayList<FanBanner>> _collectionFanBanner) {
    final Set<Long> __mapKeySet = _collectionFanBanner.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in batches
    if (_collectionFanBanner.size() > 999) {
      // Batches an oversized key set recursively, like the other child fetches, so no single query
      // exceeds the bind limit.
      ArrayMap<Long, ArrayList<FanBanner>> _tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionFanBanner.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionFanBanner.keyAt(_mapIndex), _collectionFanBanner.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfanBannerTableAsFanBanner(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the keys left over after the last full batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipfanBannerTableAsFanBanner(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects five columns, and all of them are copied onto each FanBanner below.
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`banner`,`placement_id`,`page_type` FROM `fanBanner_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys as numbers, or as NULL for a null key.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Returns early if newsSyskey is missing from the result, leaving the fan banner lists
      // empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfPlacementId = _cursor.getColumnIndexOrThrow("placement_id");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while(_cursor.moveToNext()) {
        // Skips rows with a NULL key and rows whose key has no list in the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FanBanner> _tmpRelation = _collectionFanBanner.get(_tmpKey);
          if (_tmpRelation != null) {
            final FanBanner _item_1 = new FanBanner();
            final long _tmpNewsSyskey;
            _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmpNewsSyskey;
            final long _tmpSyskey;
            _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.syskey = _tmpSyskey;
            final String _tmpBanner;
            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            _item_1.banner = _tmpBanner;
            final String _tmpPlacement_id;
            _tmpPlacement_id = _cursor.getString(_cursorIndexOfPlacementId);
            _item_1.placement_id = _tmpPlacement_id;
            final String _tmpPage_type;
            _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmpPage_type;
            // Adds the fan banner to the list of the question whose syskey equals this row's
            // newsSyskey.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each question's comment list from the table named comment. It matches the comment's
  // commentSyskey column, not a newsSyskey column, against the question syskeys.
  private void __fetchRelationshipcommentAsHighlightComment(
      final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment) {
    final Set<Long> __mapKeySet = _collectionComment.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in batches
    if (_collectionComment.size() > 999) {
      // Splits an oversized key set into batches and recurses. Comments found per batch still
      // reach the caller's lists through the shared list objects.
      ArrayMap<Long, ArrayList<HighlightComment>> _tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionComment.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionComment.keyAt(_mapIndex), _collectionComment.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommentAsHighlightComment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch, so no key is left without its comments.
      if(_tmpIndex > 0) {
        __fetchRelationshipcommentAsHighlightComment(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The key column here is commentSyskey. A comment row belongs to a question when its
    // commentSyskey equals that question's syskey. The row also carries its own post_syskey, which
    // plays no part in the match.
    _stringBuilder.append("SELECT `commentSyskey`,`syskey`,`modified_date`,`user_name`,`comment_desc`,`comment_image`,`profile_image`,`location`,`font`,`official_name`,`time_stamp`,`post_type`,`comment_official`,`post_syskey`,`like_status`,`like_count`,`user_syskey`,`eng_bageTitle`,`myan_badgeTitle`,`color_code`,`badge_frame`,`page_type` FROM `comment` WHERE `commentSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds one value per key, with null keys bound as NULL so they match no comment.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Returns early if commentSyskey is missing from the result, leaving every comment list
      // empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("commentSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCommentSyskey = _cursor.getColumnIndexOrThrow("commentSyskey");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("modified_date");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
      final int _cursorIndexOfCommentDesc = _cursor.getColumnIndexOrThrow("comment_desc");
      final int _cursorIndexOfCommentImage = _cursor.getColumnIndexOrThrow("comment_image");
      final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profile_image");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfFont = _cursor.getColumnIndexOrThrow("font");
      final int _cursorIndexOfOfficialName = _cursor.getColumnIndexOrThrow("official_name");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("time_stamp");
      final int _cursorIndexOfPostType = _cursor.getColumnIndexOrThrow("post_type");
      final int _cursorIndexOfCommentOfficial = _cursor.getColumnIndexOrThrow("comment_official");
      final int _cursorIndexOfPostSyskey = _cursor.getColumnIndexOrThrow("post_syskey");
      final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
      final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
      final int _cursorIndexOfEngBageTitle = _cursor.getColumnIndexOrThrow("eng_bageTitle");
      final int _cursorIndexOfMyanBadgeTitle = _cursor.getColumnIndexOrThrow("myan_badgeTitle");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfBadgeFrame = _cursor.getColumnIndexOrThrow("badge_frame");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while(_cursor.moveToNext()) {
        // For example, a comment row with commentSyskey 42 goes into question 42's list. Rows
        // whose key is NULL or not in the map are dropped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<HighlightComment> _tmpRelation = _collectionComment.get(_tmpKey);
          if (_tmpRelation != null) {
            final HighlightComment _item_1 = new HighlightComment();
            final long _tmpCommentSyskey;
            // The comment's key column is written straight to its field. Most other columns go
            // through setters, except page_type, which is assigned directly at the end.
            _tmpCommentSyskey = _cursor.getLong(_cursorIndexOfCommentSyskey);
            _item_1.commentSyskey = _tmpCommentSyskey;
            final long _tmpSyskey;
            _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.setSyskey(_tmpSyskey);
            final String _tmpModified_date;
            _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
            _item_1.setModified_date(_tmpModified_date);
            final String _tmpUser_name;
            _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            _item_1.setUser_name(_tmpUser_name);
            final String _tmpComment_desc;
            _tmpComment_desc = _cursor.getString(_cursorIndexOfCommentDesc);
            _item_1.setComment_desc(_tmpComment_desc);
            final String _tmpComment_image;
            _tmpComment_image = _cursor.getString(_cursorIndexOfCommentImage);
            _item_1.setComment_image(_tmpComment_image);
            final String _tmpProfile_image;
            _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            _item_1.setProfile_image(_tmpProfile_image);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item_1.setLocation(_tmpLocation);
            final String _tmpFont;
            _tmpFont = _cursor.getString(_cursorIndexOfFont);
            _item_1.setFont(_tmpFont);
            final String _tmpOfficial_name;
            _tmpOfficial_name = _cursor.getString(_cursorIndexOfOfficialName);
            _item_1.setOfficial_name(_tmpOfficial_name);
            final String _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
            _item_1.setTime_stamp(_tmpTime_stamp);
            final String _tmpPost_type;
            _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
            _item_1.setPost_type(_tmpPost_type);
            final long _tmpComment_official;
            // Numeric columns are read with getLong, so a NULL in comment_official, post_syskey,
            // like_status, like_count or user_syskey becomes 0.
            _tmpComment_official = _cursor.getLong(_cursorIndexOfCommentOfficial);
            _item_1.setComment_official(_tmpComment_official);
            final long _tmpPost_syskey;
            _tmpPost_syskey = _cursor.getLong(_cursorIndexOfPostSyskey);
            _item_1.setPost_syskey(_tmpPost_syskey);
            final long _tmpLike_status;
            _tmpLike_status = _cursor.getLong(_cursorIndexOfLikeStatus);
            _item_1.setLike_status(_tmpLike_status);
            final long _tmpLike_count;
            _tmpLike_count = _cursor.getLong(_cursorIndexOfLikeCount);
            _item_1.setLike_count(_tmpLike_count);
            final long _tmpUser_syskey;
            _tmpUser_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
            _item_1.setUser_syskey(_tmpUser_syskey);
            final String _tmpEng_bageTitle;
            _tmpEng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
            _item_1.setEng_bageTitle(_tmpEng_bageTitle);
            final String _tmpMyan_badgeTitle;
            _tmpMyan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
            _item_1.setMyan_badgeTitle(_tmpMyan_badgeTitle);
            final String _tmpColor_code;
            _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
            _item_1.setColor_code(_tmpColor_code);
            final String _tmpBadge_frame;
            _tmpBadge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
            _item_1.setBadge_frame(_tmpBadge_frame);
            final String _tmpPage_type;
            _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmpPage_type;
            // Appends to the shared list, so the comment appears on the returned
            // PrivateQuestionOffline once the read finishes.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
