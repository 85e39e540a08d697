/*
 * Stores and reads question rows of questions_table through Room and assembles QuestionOfflineData
 * values that pair one question with its uploaded photos, banners, product catalog entries, fan
 * banners and highlight comments. Writes go either through entity adapters that bind every column
 * of a Questions object, or through shared single-purpose statements that change one or two
 * columns by syskey, and each write runs in its own transaction on the one RoomDatabase the class
 * holds. The two read methods return LiveData whose compute step first queries questions_table,
 * then gathers the question syskeys into one map per related table, and finally fills those maps
 * with one batched IN query per table, all inside a single transaction. An invalidation observer
 * on all six tables makes the compute step run again whenever any of them changes, so the emitted
 * value tracks both the questions and their related rows.
 */
package com.taldetix.htwettoe.general.persistence.DAO.Question;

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
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.questions.Questions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Write methods run synchronously on the calling thread and return when their transaction has
 * ended, while the two LiveData reads do their database work on the database's query executor.
 */
@SuppressWarnings("unchecked")
public final class QuestionsDao_Impl implements QuestionsDao {
  /**
   * Database that every adapter and shared statement below is bound to; transactions, queries and
   * the invalidation tracker used by the reads all come from this one object.
   */
  public final RoomDatabase __db;

  /**
   * Writes all 30 columns of a Questions object with INSERT OR REPLACE, so a row that hits a
   * uniqueness conflict is deleted and the new row written instead of the insert failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfQuestions;

  /**
   * Deletes by syskey alone; no other field of the entity it is handed is read.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuestions;

  /**
   * Rewrites every column of the row whose syskey matches the entity's; OR ABORT makes a
   * constraint conflict fail the statement and undo that statement's changes.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfQuestions;

  /**
   * Compiled once and reused by updateLike; each call acquires it before binding and releases it
   * afterwards so it can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  /**
   * Reused by updateSave to change save_status only.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSave;

  /**
   * Reused by updateComment to change comment_count only.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateComment;

  /**
   * Reused by the no-argument deleteAll to empty questions_table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused by deletebyID to remove one row by syskey.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  /**
   * Reused by updateHighlightStatus to change highlight_status only.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateHighlightStatus;

  /**
   * Builds every adapter and shared statement against the given database; no SQL is executed here,
   * only the objects that will run it later are created.
   */
  public QuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestions = new EntityInsertionAdapter<Questions>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder positions that bind must use below:
        // position 1 is syskey and position 30 is highlight_status.
        return "INSERT OR REPLACE INTO `questions_table`(`syskey`,`modified_date`,`time_stamp`,`user_name`,`title`,`post_desc`,`post_type`,`profile_image`,`location_eng`,`location_myan`,`deeplink`,`font`,`youtube_link`,`video_status`,`video_duration`,`video_filesize`,`alert_type`,`like_count`,`comment_count`,`like_status`,`save_status`,`question_official`,`share_status`,`user_syskey`,`resource`,`eng_bageTitle`,`myan_badgeTitle`,`color_code`,`badge_frame`,`highlight_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questions value) {
        // syskey, video_status, the counters, the status flags, user_syskey and highlight_status
        // are bound with bindLong and no null check, while every string field is checked first and
        // written as SQL NULL when it is null.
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
        // The two location fields are read through getters, unlike the other strings here, which
        // are read as fields.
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
        if (value.youtube_link == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.youtube_link);
        }
        // Binding is purely positional, so this list has to stay in step with the column list of
        // createQuery; moving one entry shifts every later value into the wrong column.
        stmt.bindLong(14, value.video_status);
        if (value.video_duration == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.video_duration);
        }
        if (value.video_filesize == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.video_filesize);
        }
        if (value.alert_type == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.alert_type);
        }
        // Positions 18 to 24 take, in order, like_count, comment_count, like_status, save_status,
        // question_official, share_status and user_syskey.
        stmt.bindLong(18, value.like_count);
        stmt.bindLong(19, value.comment_count);
        stmt.bindLong(20, value.like_status);
        stmt.bindLong(21, value.save_status);
        stmt.bindLong(22, value.question_official);
        stmt.bindLong(23, value.share_status);
        stmt.bindLong(24, value.user_syskey);
        if (value.resource == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.resource);
        }
        if (value.eng_bageTitle == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.eng_bageTitle);
        }
        if (value.myan_badgeTitle == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.myan_badgeTitle);
        }
        if (value.color_code == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.color_code);
        }
        if (value.badge_frame == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.badge_frame);
        }
        // Last of the 30 values; the statement has no further placeholders.
        stmt.bindLong(30, value.highlight_status);
      }
    };
    this.__deletionAdapterOfQuestions = new EntityDeletionOrUpdateAdapter<Questions>(__db) {
      @Override
      public String createQuery() {
        // The syskey column is the only match criterion, so deleting an entity whose syskey is
        // absent from the table changes nothing.
        return "DELETE FROM `questions_table` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questions value) {
        // Only syskey is bound; the rest of the entity plays no part in the delete.
        stmt.bindLong(1, value.syskey);
      }
    };
    this.__updateAdapterOfQuestions = new EntityDeletionOrUpdateAdapter<Questions>(__db) {
      @Override
      public String createQuery() {
        // Same 30 columns as the insert plus a 31st placeholder in the WHERE clause; syskey is set
        // to its own matched value, so this adapter never changes a row's key.
        return "UPDATE OR ABORT `questions_table` SET `syskey` = ?,`modified_date` = ?,`time_stamp` = ?,`user_name` = ?,`title` = ?,`post_desc` = ?,`post_type` = ?,`profile_image` = ?,`location_eng` = ?,`location_myan` = ?,`deeplink` = ?,`font` = ?,`youtube_link` = ?,`video_status` = ?,`video_duration` = ?,`video_filesize` = ?,`alert_type` = ?,`like_count` = ?,`comment_count` = ?,`like_status` = ?,`save_status` = ?,`question_official` = ?,`share_status` = ?,`user_syskey` = ?,`resource` = ?,`eng_bageTitle` = ?,`myan_badgeTitle` = ?,`color_code` = ?,`badge_frame` = ?,`highlight_status` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Questions value) {
        // Positions 1 to 30 mirror the insertion adapter's binding one for one.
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
        if (value.youtube_link == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.youtube_link);
        }
        stmt.bindLong(14, value.video_status);
        if (value.video_duration == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.video_duration);
        }
        if (value.video_filesize == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.video_filesize);
        }
        if (value.alert_type == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.alert_type);
        }
        stmt.bindLong(18, value.like_count);
        stmt.bindLong(19, value.comment_count);
        stmt.bindLong(20, value.like_status);
        stmt.bindLong(21, value.save_status);
        stmt.bindLong(22, value.question_official);
        stmt.bindLong(23, value.share_status);
        stmt.bindLong(24, value.user_syskey);
        if (value.resource == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.resource);
        }
        if (value.eng_bageTitle == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.eng_bageTitle);
        }
        if (value.myan_badgeTitle == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.myan_badgeTitle);
        }
        if (value.color_code == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.color_code);
        }
        if (value.badge_frame == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.badge_frame);
        }
        stmt.bindLong(30, value.highlight_status);
        // The WHERE placeholder takes syskey a second time; when no row has it, the update changes
        // nothing and raises no error.
        stmt.bindLong(31, value.syskey);
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is like_status, like_count, syskey, which differs from the parameter
        // order of updateLike; binding follows this string, not the method signature.
        final String _query = "UPDATE questions_table SET like_status = ?,like_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSave = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new save_status, second the syskey of the row to change.
        final String _query = "UPDATE questions_table SET save_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is comment_count then syskey, the reverse of updateComment's parameter
        // order.
        final String _query = "UPDATE questions_table SET comment_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of questions_table goes; rows of the related tables are
        // left untouched by this statement.
        final String _query = "Delete from questions_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose syskey matches the bound value.
        final String _query = "Delete from questions_table WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHighlightStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is highlight_status then syskey, the reverse of
        // updateHighlightStatus's parameter order.
        final String _query = "UPDATE questions_table SET highlight_status = ? WHERE syskey = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that SQLite assigns to the written row; when REPLACE removes a conflicting
   * row first, the id returned is that of the newly written row.
   */
  @Override
  public long insert(final Questions questions) {
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, or rolls back when an exception skipped that call.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuestions.insertAndReturnId(questions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every entity is written or, after an
   * exception, none is; the returned array holds one row id per entity in list order, for example
   * three ids for a list of three.
   */
  @Override
  public long[] insertAll(final List<Questions> questions) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfQuestions.insertAndReturnIdsArray(questions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose syskey equals questions.syskey, inside a transaction of its own.
   */
  @Override
  public void delete(final Questions questions) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestions.handle(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list holds Questions entities, and each is deleted by its syskey inside one shared
   * transaction; entities whose syskey has no row are passed over without error.
   */
  @Override
  public void deleteAll(final List<Questions> syskey) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestions.handleMultiple(syskey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with every field of the given entity, matched by syskey; fields left
   * null on the entity become NULL in the table.
   */
  @Override
  public void update(final Questions questions) {
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestions.handle(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets like_status and like_count on the row with the given syskey and returns how many rows
   * changed, which is 0 when no row has that syskey. For updateLike(1, 42, 7) the statement runs
   * with like_status 1, like_count 7 and syskey 42.
   */
  @Override
  public int updateLike(final long like_status, final long syskey, final long like_count) {
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, like_status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, like_count);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, syskey);
      // executeUpdateDelete reports the number of rows the UPDATE touched, which becomes the
      // method's return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  /**
   * Sets save_status on the row with the given syskey and returns the number of changed rows;
   * updateSave(0, 42) clears save_status on row 42 and returns 1 if that row exists, otherwise 0.
   */
  @Override
  public int updateSave(final long save_status, final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSave.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, save_status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSave.release(_stmt);
    }
  }

  /**
   * Arguments arrive as (syskey, comment_count) but bind as comment_count first; updateComment(42,
   * 5) sets comment_count to 5 on row 42 and returns the number of rows changed.
   */
  @Override
  public int updateComment(final long syskey, final long comment_count) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComment.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, comment_count);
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

  /**
   * The row count from executeUpdateDelete is dropped, so callers can't learn how many rows were
   * removed.
   */
  @Override
  public void deleteAll() {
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

  /**
   * A syskey with no row is not an error; nothing is deleted and, since the count is dropped,
   * nothing is reported.
   */
  @Override
  public void deletebyID(final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
    }
  }

  /**
   * Arguments arrive as (syskey, highlight_status) and bind in the opposite order;
   * updateHighlightStatus(42, 1) sets highlight_status to 1 on row 42 and returns the number of
   * rows changed.
   */
  @Override
  public int updateHighlightStatus(final long syskey, final long highlight_status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, highlight_status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHighlightStatus.release(_stmt);
    }
  }

  /**
   * Emits every stored question, highest syskey first, each wrapped with its five related lists.
   * The query object is acquired once here and reused by every run of compute; it is released only
   * in finalize.
   */
  @Override
  public LiveData<List<QuestionOfflineData>> getAllQuestions() {
    final String _sql = "SELECT * FROM questions_table ORDER BY syskey DESC";
    // Zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the caller's thread; each list it
    // returns becomes the LiveData's new value.
    return new ComputableLiveData<List<QuestionOfflineData>>(__db.getQueryExecutor()) {
      // Held in a field because the tracker keeps the observer only through a weak reference;
      // without this strong reference it could be collected and later table changes would no
      // longer trigger recomputation.
      public InvalidationTracker.Observer _observer;

      @Override
      protected List<QuestionOfflineData> compute() {
        // Registered on the first compute and only once, since every later compute finds the field
        // already set.
        if (_observer == null) {
          // Lists each table whose rows end up in the result, so a change to the questions or to
          // any related table marks the data stale and reruns compute; a table missing here would
          // leave its child lists out of date.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","product_table","fanBanner_table","comment","questions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and the five relation queries below share this one transaction so they
        // all read the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // One map per related table, keyed by question syskey; each value list is attached to
            // its result item right away and filled in place later by the fetch helpers.
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<ProductCatalog>> _collectionProductcatalog = new ArrayMap<Long, ArrayList<ProductCatalog>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFanBanner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            // Column indexes are looked up once by name, so the loop doesn't depend on the order
            // in which SELECT * returns columns; a missing column throws here before any row is
            // read.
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
            final int _cursorIndexOfYoutubeLink = _cursor.getColumnIndexOrThrow("youtube_link");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
            final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
            final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfEngBageTitle = _cursor.getColumnIndexOrThrow("eng_bageTitle");
            final int _cursorIndexOfMyanBadgeTitle = _cursor.getColumnIndexOrThrow("myan_badgeTitle");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfBadgeFrame = _cursor.getColumnIndexOrThrow("badge_frame");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            // Sized to the cursor's row count so the list needn't grow while it is filled.
            final List<QuestionOfflineData> _result = new ArrayList<QuestionOfflineData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final QuestionOfflineData _item;
              final Questions _tmpQuestions;
              // A Questions object is built unless all 30 columns of the row are null, in which
              // case the item carries a null question; any row with at least one non-null column
              // gets every field copied.
              if (! (_cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfEngBageTitle) && _cursor.isNull(_cursorIndexOfMyanBadgeTitle) && _cursor.isNull(_cursorIndexOfColorCode) && _cursor.isNull(_cursorIndexOfBadgeFrame) && _cursor.isNull(_cursorIndexOfHighlightStatus))) {
                _tmpQuestions = new Questions();
                _tmpQuestions.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpQuestions.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _tmpQuestions.time_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
                _tmpQuestions.user_name = _cursor.getString(_cursorIndexOfUserName);
                _tmpQuestions.title = _cursor.getString(_cursorIndexOfTitle);
                _tmpQuestions.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _tmpQuestions.post_type = _cursor.getString(_cursorIndexOfPostType);
                _tmpQuestions.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _tmpQuestions.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _tmpQuestions.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _tmpQuestions.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _tmpQuestions.font = _cursor.getString(_cursorIndexOfFont);
                _tmpQuestions.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _tmpQuestions.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _tmpQuestions.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _tmpQuestions.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _tmpQuestions.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                _tmpQuestions.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _tmpQuestions.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _tmpQuestions.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _tmpQuestions.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _tmpQuestions.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _tmpQuestions.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _tmpQuestions.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _tmpQuestions.resource = _cursor.getString(_cursorIndexOfResource);
                _tmpQuestions.eng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
                _tmpQuestions.myan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
                _tmpQuestions.color_code = _cursor.getString(_cursorIndexOfColorCode);
                _tmpQuestions.badge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
                _tmpQuestions.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
              }  else  {
                _tmpQuestions = null;
              }
              // The item is created even when its question is null, so the result holds exactly
              // one entry per cursor row.
              _item = new QuestionOfflineData();
              // Each of the five blocks fetches the list stored under this syskey or creates and
              // stores an empty one; two rows sharing a syskey would therefore share one list
              // instance. When syskey is null none of the five relation setters is called.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<UploadedPhoto> _tmpUploadedPhotoCollection = _collectionUpload.get(_tmpKey);
                if (_tmpUploadedPhotoCollection == null) {
                  _tmpUploadedPhotoCollection = new ArrayList<UploadedPhoto>();
                  _collectionUpload.put(_tmpKey, _tmpUploadedPhotoCollection);
                }
                // The list attached here is still empty; it gains its photos only when the fetch
                // helper runs after the loop.
                _item.setUpload(_tmpUploadedPhotoCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<Banner> _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _item.setBanner(_tmpBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<ProductCatalog> _tmpProductCatalogCollection = _collectionProductcatalog.get(_tmpKey_2);
                if (_tmpProductCatalogCollection == null) {
                  _tmpProductCatalogCollection = new ArrayList<ProductCatalog>();
                  _collectionProductcatalog.put(_tmpKey_2, _tmpProductCatalogCollection);
                }
                _item.setProductcatalog(_tmpProductCatalogCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<FanBanner> _tmpFanBannerCollection = _collectionFanBanner.get(_tmpKey_3);
                if (_tmpFanBannerCollection == null) {
                  _tmpFanBannerCollection = new ArrayList<FanBanner>();
                  _collectionFanBanner.put(_tmpKey_3, _tmpFanBannerCollection);
                }
                _item.setFan_banner(_tmpFanBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<HighlightComment> _tmpHighlightCommentCollection = _collectionComment.get(_tmpKey_4);
                if (_tmpHighlightCommentCollection == null) {
                  _tmpHighlightCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_4, _tmpHighlightCommentCollection);
                }
                _item.setComment(_tmpHighlightCommentCollection);
              }
              // Set last, after the relation lists, and may be null as decided above.
              _item.setQuestions(_tmpQuestions);
              _result.add(_item);
            }
            // The lists already handed to the items are filled in place here, one IN query per
            // table inside the open transaction; this has to happen before the return, or every
            // item would carry empty relation lists.
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUpload);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(_collectionProductcatalog);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFanBanner);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
            // Marks the transaction successful only after the main query and all five relation
            // fetches have completed without throwing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, also when mapping or a relation
            // fetch throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query object when this LiveData source is garbage collected; compute
      // may run many times, so the query has to stay alive until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Builds the same wrapped value as getAllQuestions but for the row whose syskey equals shareId;
   * the LiveData emits null while no such row exists.
   */
  @Override
  public LiveData<QuestionOfflineData> getQuestionsById(final long shareId) {
    final String _sql = "SELECT * FROM questions_table where syskey = ?";
    // One argument for the single placeholder; it is bound once here, so every recomputation looks
    // up the same shareId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shareId);
    return new ComputableLiveData<QuestionOfflineData>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      protected QuestionOfflineData compute() {
        if (_observer == null) {
          // Observes the same six tables, so any change in them reruns the lookup, even a change
          // to rows that belong to other questions.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","product_table","fanBanner_table","comment","questions_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // As in getAllQuestions, the main query and the relation queries share one transaction for
        // a consistent read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<ProductCatalog>> _collectionProductcatalog = new ArrayMap<Long, ArrayList<ProductCatalog>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFanBanner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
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
            final int _cursorIndexOfYoutubeLink = _cursor.getColumnIndexOrThrow("youtube_link");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
            final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
            final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfEngBageTitle = _cursor.getColumnIndexOrThrow("eng_bageTitle");
            final int _cursorIndexOfMyanBadgeTitle = _cursor.getColumnIndexOrThrow("myan_badgeTitle");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfBadgeFrame = _cursor.getColumnIndexOrThrow("badge_frame");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            final QuestionOfflineData _result;
            // Only the first row is read; if several rows matched, the others would be ignored.
            if(_cursor.moveToFirst()) {
              final Questions _tmpQuestions;
              // Same all-columns-null test as in getAllQuestions; the wrapper is still returned
              // with a null question when it holds.
              if (! (_cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfEngBageTitle) && _cursor.isNull(_cursorIndexOfMyanBadgeTitle) && _cursor.isNull(_cursorIndexOfColorCode) && _cursor.isNull(_cursorIndexOfBadgeFrame) && _cursor.isNull(_cursorIndexOfHighlightStatus))) {
                _tmpQuestions = new Questions();
                _tmpQuestions.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpQuestions.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _tmpQuestions.time_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
                _tmpQuestions.user_name = _cursor.getString(_cursorIndexOfUserName);
                _tmpQuestions.title = _cursor.getString(_cursorIndexOfTitle);
                _tmpQuestions.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _tmpQuestions.post_type = _cursor.getString(_cursorIndexOfPostType);
                _tmpQuestions.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _tmpQuestions.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _tmpQuestions.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _tmpQuestions.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _tmpQuestions.font = _cursor.getString(_cursorIndexOfFont);
                _tmpQuestions.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _tmpQuestions.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _tmpQuestions.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _tmpQuestions.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _tmpQuestions.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                _tmpQuestions.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _tmpQuestions.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _tmpQuestions.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _tmpQuestions.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _tmpQuestions.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _tmpQuestions.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _tmpQuestions.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _tmpQuestions.resource = _cursor.getString(_cursorIndexOfResource);
                _tmpQuestions.eng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
                _tmpQuestions.myan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
                _tmpQuestions.color_code = _cursor.getString(_cursorIndexOfColorCode);
                _tmpQuestions.badge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
                _tmpQuestions.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
              }  else  {
                _tmpQuestions = null;
              }
              _result = new QuestionOfflineData();
              // Each block attaches an empty list keyed by this row's syskey, which the fetch
              // helpers fill after this branch.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<UploadedPhoto> _tmpUploadedPhotoCollection = _collectionUpload.get(_tmpKey);
                if (_tmpUploadedPhotoCollection == null) {
                  _tmpUploadedPhotoCollection = new ArrayList<UploadedPhoto>();
                  _collectionUpload.put(_tmpKey, _tmpUploadedPhotoCollection);
                }
                _result.setUpload(_tmpUploadedPhotoCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<Banner> _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _result.setBanner(_tmpBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<ProductCatalog> _tmpProductCatalogCollection = _collectionProductcatalog.get(_tmpKey_2);
                if (_tmpProductCatalogCollection == null) {
                  _tmpProductCatalogCollection = new ArrayList<ProductCatalog>();
                  _collectionProductcatalog.put(_tmpKey_2, _tmpProductCatalogCollection);
                }
                _result.setProductcatalog(_tmpProductCatalogCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<FanBanner> _tmpFanBannerCollection = _collectionFanBanner.get(_tmpKey_3);
                if (_tmpFanBannerCollection == null) {
                  _tmpFanBannerCollection = new ArrayList<FanBanner>();
                  _collectionFanBanner.put(_tmpKey_3, _tmpFanBannerCollection);
                }
                _result.setFan_banner(_tmpFanBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<HighlightComment> _tmpHighlightCommentCollection = _collectionComment.get(_tmpKey_4);
                if (_tmpHighlightCommentCollection == null) {
                  _tmpHighlightCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_4, _tmpHighlightCommentCollection);
                }
                _result.setComment(_tmpHighlightCommentCollection);
              }
              _result.setQuestions(_tmpQuestions);
            } else {
              // With no row, all five maps stay empty, so each fetch helper below returns at once
              // without running a query.
              _result = null;
            }
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUpload);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(_collectionProductcatalog);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFanBanner);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
            __db.setTransactionSuccessful();
            // Either the single assembled wrapper or null, after the relation lists have been
            // filled.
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
        // Returns the pooled query object, together with its bound shareId, once this LiveData
        // source is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fills each list in _map with the uploadedPhoto_table rows whose newsSyskey equals that list's
   * key, appending in cursor order; lists for keys with no matching rows stay empty.
   */
  private void __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(
      final ArrayMap<Long, ArrayList<UploadedPhoto>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map means there are no questions to attach photos to, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind limit, the map is cut into chunks of at most MAX_BIND_PARAMETER_CNT entries,
    // each passed to a recursive call that takes the single-query path. With a limit L and 2L+3
    // keys, two full chunks go out as _tmpIndex reaches L and the last 3 keys go out after the
    // loop.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<UploadedPhoto>> _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The values are the same list objects as in _map, so rows added during the recursive call
        // land in the lists the caller already attached.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`image_name`,`video_name`,`width`,`height`,`zone_id`,`acc_id`,`status`,`page_type`,`audio_time`,`date` FROM `uploadedPhoto_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so 3 keys give IN (?,?,?) and an _argCount of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions follow the key set's iteration order, one per placeholder, starting at 1.
    for (Long _item : __mapKeySet) {
      // A null key is bound as SQL NULL, which an IN test never matches, so it contributes no
      // rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Opens no transaction of its own; it runs within the transaction held by the calling compute.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 rather than throwing when newsSyskey is absent, and in that case
      // no rows are attached and every list stays empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Rows with a null key, or with a key that is not in _map, are skipped; the lookup boxes
        // the key, so 42 finds the list stored under 42.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<UploadedPhoto> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UploadedPhoto _item_1;
            _item_1 = new UploadedPhoto();
            _item_1.setNewsSyskey(_cursor.getLong(_cursorIndexOfNewsSyskey));
            _item_1.setSyskey(_cursor.getLong(_cursorIndexOfSyskey));
            _item_1.setImage_name(_cursor.getString(_cursorIndexOfImageName));
            _item_1.setVideo_name(_cursor.getString(_cursorIndexOfVideoName));
            // Photo width, height, zone_id and acc_id are read as strings, whereas the banner
            // helper reads columns of the same names as longs.
            _item_1.setWidth(_cursor.getString(_cursorIndexOfWidth));
            _item_1.setHeight(_cursor.getString(_cursorIndexOfHeight));
            _item_1.setZone_id(_cursor.getString(_cursorIndexOfZoneId));
            _item_1.setAcc_id(_cursor.getString(_cursorIndexOfAccId));
            _item_1.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            _item_1.setPage_type(_cursor.getString(_cursorIndexOfPageType));
            _item_1.setAudio_time(_cursor.getString(_cursorIndexOfAudioTime));
            _item_1.setDate(_cursor.getString(_cursorIndexOfDate));
            // Adds to the shared list, so the change is visible through the QuestionOfflineData
            // that already holds it.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching, placeholder building and key matching as the photo helper, reading banner_table
   * rows whose newsSyskey equals a question's syskey.
   */
  private void __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(
      final ArrayMap<Long, ArrayList<Banner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits oversized maps into chunks of at most MAX_BIND_PARAMETER_CNT keys and recurses,
    // exactly as the photo helper does.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<Banner>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects banner rows for the keys bound below, one placeholder per question syskey.
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`banner_name`,`width`,`height`,`zone_id`,`acc_id`,`banner_group_name`,`page_type` FROM `banner_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // A missing newsSyskey column ends the method early, leaving every banner list empty.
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
        // Only rows whose key maps to an existing list produce a Banner; others are dropped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Banner> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Banner _item_1;
            _item_1 = new Banner();
            _item_1.newsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.syskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.banner_name = _cursor.getString(_cursorIndexOfBannerName);
            // Banner width, height, zone_id and acc_id are read as longs, unlike the string reads
            // of the photo helper.
            _item_1.width = _cursor.getLong(_cursorIndexOfWidth);
            _item_1.height = _cursor.getLong(_cursorIndexOfHeight);
            _item_1.zone_id = _cursor.getLong(_cursorIndexOfZoneId);
            _item_1.acc_id = _cursor.getLong(_cursorIndexOfAccId);
            _item_1.banner_group_name = _cursor.getString(_cursorIndexOfBannerGroupName);
            _item_1.page_type = _cursor.getString(_cursorIndexOfPageType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching again, this time appending product_table rows whose newsSyskey
   * equals a question's syskey.
   */
  private void __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(
      final ArrayMap<Long, ArrayList<ProductCatalog>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized maps are split into chunks of at most MAX_BIND_PARAMETER_CNT keys and handled by
    // recursive calls.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<ProductCatalog>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ProductCatalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ProductCatalog>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Besides newsSyskey and syskey, product rows also carry a separate id column that is read
    // below.
    _stringBuilder.append("SELECT `newsSyskey`,`id`,`syskey`,`eng_name`,`myan_name`,`reference_code`,`company_eng`,`company_myan`,`category_eng`,`category_myan`,`product_image`,`page_type` FROM `product_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      // Returns with all product lists still empty when newsSyskey is missing from the result.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ProductCatalog> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ProductCatalog _item_1;
            _item_1 = new ProductCatalog();
            _item_1.newsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            // id is the one product field written through a setter; the rest are assigned
            // directly.
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.syskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.eng_name = _cursor.getString(_cursorIndexOfEngName);
            _item_1.myan_name = _cursor.getString(_cursorIndexOfMyanName);
            _item_1.reference_code = _cursor.getString(_cursorIndexOfReferenceCode);
            _item_1.company_eng = _cursor.getString(_cursorIndexOfCompanyEng);
            _item_1.company_myan = _cursor.getString(_cursorIndexOfCompanyMyan);
            _item_1.category_eng = _cursor.getString(_cursorIndexOfCategoryEng);
            _item_1.category_myan = _cursor.getString(_cursorIndexOfCategoryMyan);
            _item_1.product_image = _cursor.getString(_cursorIndexOfProductImage);
            _item_1.page_type = _cursor.getString(_cursorIndexOfPageType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching, appending fanBanner_table rows whose newsSyskey equals a
   * question's syskey.
   */
  private void __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(
      final ArrayMap<Long, ArrayList<FanBanner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks oversized maps by MAX_BIND_PARAMETER_CNT and recurses, as the other helpers do.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<FanBanner>> _tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads five columns per fan banner, keyed by newsSyskey.
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`banner`,`placement_id`,`page_type` FROM `fanBanner_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      // Leaves every fan banner list empty when newsSyskey is missing.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfPlacementId = _cursor.getColumnIndexOrThrow("placement_id");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while(_cursor.moveToNext()) {
        // Null keys and keys without a list in _map are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FanBanner> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FanBanner _item_1;
            _item_1 = new FanBanner();
            _item_1.newsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.syskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.banner = _cursor.getString(_cursorIndexOfBanner);
            _item_1.placement_id = _cursor.getString(_cursorIndexOfPlacementId);
            _item_1.page_type = _cursor.getString(_cursorIndexOfPageType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Matches rows of the comment table on commentSyskey rather than newsSyskey, so each question's
   * list collects the comment rows whose commentSyskey equals its syskey.
   */
  private void __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(
      final ArrayMap<Long, ArrayList<HighlightComment>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks oversized maps by MAX_BIND_PARAMETER_CNT and recurses, as the other helpers do.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<HighlightComment>> _tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // post_syskey is selected and copied but plays no part in matching; only commentSyskey decides
    // which list a comment joins.
    _stringBuilder.append("SELECT `commentSyskey`,`syskey`,`modified_date`,`user_name`,`comment_desc`,`comment_image`,`profile_image`,`location`,`font`,`official_name`,`time_stamp`,`post_type`,`comment_official`,`post_syskey`,`like_status`,`like_count`,`user_syskey`,`eng_bageTitle`,`myan_badgeTitle`,`color_code`,`badge_frame`,`page_type` FROM `comment` WHERE `commentSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // The key column here is commentSyskey; if it is absent, every comment list stays empty.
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
        // Comments with a null commentSyskey, or one that matches no question in _map, are
        // dropped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<HighlightComment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HighlightComment _item_1;
            _item_1 = new HighlightComment();
            _item_1.commentSyskey = _cursor.getLong(_cursorIndexOfCommentSyskey);
            _item_1.setSyskey(_cursor.getLong(_cursorIndexOfSyskey));
            _item_1.setModified_date(_cursor.getString(_cursorIndexOfModifiedDate));
            _item_1.setUser_name(_cursor.getString(_cursorIndexOfUserName));
            _item_1.setComment_desc(_cursor.getString(_cursorIndexOfCommentDesc));
            _item_1.setComment_image(_cursor.getString(_cursorIndexOfCommentImage));
            _item_1.setProfile_image(_cursor.getString(_cursorIndexOfProfileImage));
            _item_1.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _item_1.setFont(_cursor.getString(_cursorIndexOfFont));
            _item_1.setOfficial_name(_cursor.getString(_cursorIndexOfOfficialName));
            _item_1.setTime_stamp(_cursor.getString(_cursorIndexOfTimeStamp));
            _item_1.setPost_type(_cursor.getString(_cursorIndexOfPostType));
            _item_1.setComment_official(_cursor.getLong(_cursorIndexOfCommentOfficial));
            _item_1.setPost_syskey(_cursor.getLong(_cursorIndexOfPostSyskey));
            _item_1.setLike_status(_cursor.getLong(_cursorIndexOfLikeStatus));
            _item_1.setLike_count(_cursor.getLong(_cursorIndexOfLikeCount));
            _item_1.setUser_syskey(_cursor.getLong(_cursorIndexOfUserSyskey));
            _item_1.setEng_bageTitle(_cursor.getString(_cursorIndexOfEngBageTitle));
            _item_1.setMyan_badgeTitle(_cursor.getString(_cursorIndexOfMyanBadgeTitle));
            _item_1.setColor_code(_cursor.getString(_cursorIndexOfColorCode));
            _item_1.setBadge_frame(_cursor.getString(_cursorIndexOfBadgeFrame));
            // page_type is assigned directly, while the other comment fields go through setters.
            _item_1.page_type = _cursor.getString(_cursorIndexOfPageType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
