package com.taldetix.htwettoe.general.persistence.DAO.home;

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
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This is the DAO for home_table. Every write runs inside its own transaction. Whole-object update
 * and delete find a row by id, while the single-field updates find rows by syskey and so may touch
 * several rows at once. Both reads return LiveData that recomputes when home_table or any of its
 * seven child tables changes.
 */
@SuppressWarnings("unchecked")
public final class HomeDao_Impl implements HomeDao {
  /**
   * This is the database every statement and query in this class runs against. It also owns the
   * transactions and the invalidation tracker.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfHomeData;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfHomeData;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfHomeData;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement to one caller at
   * a time. A caller arriving while it is in use gets a separate statement. Every acquire below is
   * paired with a release in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShare;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSave;

  public final SharedSQLiteStatement __preparedStmtOfUpdateComment;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateQuizStatus;

  /**
   * This is the statement for the two-argument updateQuizStatus overload. It sets only
   * question_official.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateQuizStatus_1;

  public final SharedSQLiteStatement __preparedStmtOfUpdateHighlightStatus;

  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeData = new EntityInsertionAdapter<HomeData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid to a HomeData
        // whose id was never set, and row 0 is never overwritten. Any nonzero id is written
        // exactly as given. Because the verb is INSERT OR REPLACE, a new object whose id matches
        // an existing row replaces that row whole. Nothing is merged, so every column takes its
        // value from the new object, including counts and status flags.
        return "INSERT OR REPLACE INTO `home_table`(`id`,`syskey`,`modified_date`,`time_stamp`,`user_name`,`title`,`post_desc`,`post_type`,`profile_image`,`location_eng`,`location_myan`,`deeplink`,`font`,`youtube_link`,`video_duration`,`video_filesize`,`video_status`,`like_count`,`comment_count`,`comment_status`,`like_status`,`save_status`,`question_official`,`share_status`,`user_syskey`,`alert_type`,`resource`,`eng_bageTitle`,`myan_badgeTitle`,`color_code`,`badge_frame`,`company_id`,`company_name`,`company_logo`,`ads_id`,`ads_description`,`ads_type`,`quiz_img`,`adsection_id`,`answer_message`,`answer_body`,`highlight_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeData value) {
        // Bind indexes 1 to 42 follow the column list in the query string one for one. Adding,
        // removing or reordering a column means changing both, and the same order repeats in the
        // update adapter and in the cursor reads further down.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.syskey);
        // Each String field goes through this null check because bindString does not accept null.
        // The long fields are bound directly and so can never be written as NULL.
        if (value.modified_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.modified_date);
        }
        if (value.time_stamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time_stamp);
        }
        if (value.user_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.user_name);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.post_desc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.post_desc);
        }
        if (value.post_type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.post_type);
        }
        if (value.profile_image == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.profile_image);
        }
        if (value.location_eng == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.location_eng);
        }
        if (value.location_myan == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.location_myan);
        }
        if (value.deeplink == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deeplink);
        }
        if (value.font == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.font);
        }
        if (value.youtube_link == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.youtube_link);
        }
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
        // From here the long fields are bound with no null check, so a field left at its default
        // of 0 is stored as 0 rather than NULL.
        stmt.bindLong(17, value.video_status);
        stmt.bindLong(18, value.like_count);
        stmt.bindLong(19, value.comment_count);
        stmt.bindLong(20, value.comment_status);
        stmt.bindLong(21, value.like_status);
        stmt.bindLong(22, value.save_status);
        stmt.bindLong(23, value.question_official);
        stmt.bindLong(24, value.share_status);
        stmt.bindLong(25, value.user_syskey);
        if (value.alert_type == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.alert_type);
        }
        if (value.resource == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.resource);
        }
        if (value.eng_bageTitle == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.eng_bageTitle);
        }
        if (value.myan_badgeTitle == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.myan_badgeTitle);
        }
        if (value.color_code == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.color_code);
        }
        if (value.badge_frame == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.badge_frame);
        }
        stmt.bindLong(32, value.company_id);
        if (value.company_name == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.company_name);
        }
        if (value.company_logo == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.company_logo);
        }
        stmt.bindLong(35, value.ads_id);
        if (value.ads_description == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.ads_description);
        }
        if (value.ads_type == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.ads_type);
        }
        if (value.quiz_img == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.quiz_img);
        }
        stmt.bindLong(39, value.adsection_id);
        if (value.answer_message == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.answer_message);
        }
        if (value.answer_body == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.answer_body);
        }
        stmt.bindLong(42, value.highlight_status);
      }
    };
    this.__deletionAdapterOfHomeData = new EntityDeletionOrUpdateAdapter<HomeData>(__db) {
      @Override
      public String createQuery() {
        // A row is matched by id alone, and every other field of the object is ignored. An object
        // whose id is on no row deletes nothing and raises no error.
        return "DELETE FROM `home_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHomeData = new EntityDeletionOrUpdateAdapter<HomeData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes only this statement on a constraint violation, and the failure
        // reaches update() as an exception. The row to change is chosen by the WHERE id bound
        // last, at index 43. The SET list also rewrites id, with the same value bound at index 1.
        return "UPDATE OR ABORT `home_table` SET `id` = ?,`syskey` = ?,`modified_date` = ?,`time_stamp` = ?,`user_name` = ?,`title` = ?,`post_desc` = ?,`post_type` = ?,`profile_image` = ?,`location_eng` = ?,`location_myan` = ?,`deeplink` = ?,`font` = ?,`youtube_link` = ?,`video_duration` = ?,`video_filesize` = ?,`video_status` = ?,`like_count` = ?,`comment_count` = ?,`comment_status` = ?,`like_status` = ?,`save_status` = ?,`question_official` = ?,`share_status` = ?,`user_syskey` = ?,`alert_type` = ?,`resource` = ?,`eng_bageTitle` = ?,`myan_badgeTitle` = ?,`color_code` = ?,`badge_frame` = ?,`company_id` = ?,`company_name` = ?,`company_logo` = ?,`ads_id` = ?,`ads_description` = ?,`ads_type` = ?,`quiz_img` = ?,`adsection_id` = ?,`answer_message` = ?,`answer_body` = ?,`highlight_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.syskey);
        if (value.modified_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.modified_date);
        }
        if (value.time_stamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time_stamp);
        }
        if (value.user_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.user_name);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.post_desc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.post_desc);
        }
        if (value.post_type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.post_type);
        }
        if (value.profile_image == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.profile_image);
        }
        if (value.location_eng == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.location_eng);
        }
        if (value.location_myan == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.location_myan);
        }
        if (value.deeplink == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deeplink);
        }
        if (value.font == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.font);
        }
        if (value.youtube_link == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.youtube_link);
        }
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
        stmt.bindLong(17, value.video_status);
        stmt.bindLong(18, value.like_count);
        stmt.bindLong(19, value.comment_count);
        stmt.bindLong(20, value.comment_status);
        stmt.bindLong(21, value.like_status);
        stmt.bindLong(22, value.save_status);
        stmt.bindLong(23, value.question_official);
        stmt.bindLong(24, value.share_status);
        stmt.bindLong(25, value.user_syskey);
        if (value.alert_type == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.alert_type);
        }
        if (value.resource == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.resource);
        }
        if (value.eng_bageTitle == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.eng_bageTitle);
        }
        if (value.myan_badgeTitle == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.myan_badgeTitle);
        }
        if (value.color_code == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.color_code);
        }
        if (value.badge_frame == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.badge_frame);
        }
        stmt.bindLong(32, value.company_id);
        if (value.company_name == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.company_name);
        }
        if (value.company_logo == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.company_logo);
        }
        stmt.bindLong(35, value.ads_id);
        if (value.ads_description == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.ads_description);
        }
        if (value.ads_type == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.ads_type);
        }
        if (value.quiz_img == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.quiz_img);
        }
        stmt.bindLong(39, value.adsection_id);
        if (value.answer_message == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.answer_message);
        }
        if (value.answer_body == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.answer_body);
        }
        stmt.bindLong(42, value.highlight_status);
        // Index 43 is the WHERE id. It repeats getId() so the row is found by the same id written
        // at index 1. When no row has that id, nothing changes and no error is raised.
        stmt.bindLong(43, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // like_status and like_count change together in one statement, so no reader sees the new
        // status alongside the old count. Rows are matched by syskey, so every row sharing it is
        // updated.
        String _query = "UPDATE home_table SET like_status = ?,like_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShare = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE home_table SET share_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSave = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE home_table SET save_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE home_table SET comment_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties home_table. The child tables read by the
        // relation fetches are not touched here.
        String _query = "Delete from home_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuizStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This also overwrites answer_message and answer_body. Passing null for either stores NULL
        // and clears the earlier answer.
        String _query = "UPDATE home_table SET question_official = ?,answer_message=?,answer_body=? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuizStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE home_table SET question_official = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHighlightStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE home_table SET highlight_status = ? WHERE syskey = ?";
        return _query;
      }
    };
  }

  /**
   * The write commits only when endTransaction runs after setTransactionSuccessful. If the insert
   * throws, that call is skipped and the finally rolls the transaction back. The return value is
   * the rowid from insertAndReturnId.
   */
  @Override
  public long insert(final HomeData home) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHomeData.insertAndReturnId(home);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HomeData home) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomeData.handle(home);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HomeData home) {
    __db.beginTransaction();
    try {
      __updateAdapterOfHomeData.handle(home);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction, so if any insert throws, none of the list is kept. The
   * array holds one rowid per element, in list order. An empty list gives an empty array.
   */
  @Override
  public long[] insertAll(final List<HomeData> users) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfHomeData.insertAndReturnIdsArray(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The signature order (like_status, syskey, like_count) differs from the bind order, since the
   * binds below are placed by name. Callers must follow the signature. The return value is the
   * number of rows changed, which is 0 when no row has that syskey and more than 1 when several
   * rows share it.
   */
  @Override
  public int updateLike(final long like_status, final long syskey, final long like_count) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, inside the finally. That way it is handed back for reuse even when binding
    // or the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, like_status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, like_count);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  @Override
  public int updateShare(final long share_status, final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShare.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, share_status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShare.release(_stmt);
    }
  }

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
   * The arguments arrive syskey first, but the SQL takes comment_count at index 1 and syskey at
   * index 2. A call site that swaps the two would write the key into the count and select the row
   * by the count, and no error would be raised.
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
   * This overload removes only the listed objects, each matched by id, in one transaction. An
   * object that has no row is skipped without error, and an empty list deletes nothing.
   */
  @Override
  public void deleteAll(final List<HomeData> users) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomeData.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateQuizStatus(final long question_official, final String answer_message,
      final String answer_body, final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuizStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, question_official);
      _argIndex = 2;
      if (answer_message == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, answer_message);
      }
      _argIndex = 3;
      if (answer_body == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, answer_body);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuizStatus.release(_stmt);
    }
  }

  /**
   * Only question_official changes here. answer_message and answer_body keep their stored values,
   * unlike the four-argument overload above.
   */
  @Override
  public int updateQuizStatus(final long question_official, final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuizStatus_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, question_official);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuizStatus_1.release(_stmt);
    }
  }

  /**
   * syskey comes first in the signature but is bound second, after highlight_status.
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
   * The LiveData recomputes on the query executor each time any of the eight watched tables
   * changes. Every compute builds a new list of HomeOffline with its child lists filled, so
   * earlier results are never changed in place.
   */
  @Override
  public LiveData<List<HomeOffline>> getAllHomeData() {
    final String _sql = "SELECT * FROM home_table";
    // The query is taken from a shared pool here and returned only in finalize. It lives as long
    // as the LiveData object, not as long as a single compute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<HomeOffline>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<HomeOffline> compute() {
        // The observer is created lazily on the first compute and only once per LiveData. Every
        // later invalidation calls compute again, and this check keeps a second observer from
        // being registered.
        if (_observer == null) {
          // This list must name every table read during compute: home_table plus the seven child
          // tables queried by the relation fetches. A table left out here would not trigger a
          // refresh when only its rows change, and the LiveData would keep showing stale children.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","product_table","fanBanner_table","adItem_table","option_table","comment","home_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The observer is registered weakly, so the tracker does not keep this LiveData alive.
          // The _observer field holds the only strong reference for as long as the LiveData
          // exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and the seven child queries share one transaction so that all of them
        // read the same state of the database. Without it, a write landing between the home_table
        // read and a child read could pair a post with children from a later state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // There is one map per child type, keyed by syskey. The list stored under each key is
            // the same object handed to HomeOffline in the loop below, so the fetch calls after
            // the loop fill those lists in place. Replacing a list in the map after it has been
            // handed out would break that link.
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUploadedPhoto = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<ProductCatalog>> _collectionProductcatalog = new ArrayMap<Long, ArrayList<ProductCatalog>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFanBanner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<AdItem>> _collectionAdItem = new ArrayMap<Long, ArrayList<AdItem>>();
            final ArrayMap<Long, ArrayList<Quiz>> _collectionOption = new ArrayMap<Long, ArrayList<Quiz>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from
            // SELECT *. A table lacking any of these 42 columns fails on the first compute instead
            // of returning partial objects.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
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
            final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
            final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfEngBageTitle = _cursor.getColumnIndexOrThrow("eng_bageTitle");
            final int _cursorIndexOfMyanBadgeTitle = _cursor.getColumnIndexOrThrow("myan_badgeTitle");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfBadgeFrame = _cursor.getColumnIndexOrThrow("badge_frame");
            final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
            final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
            final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
            final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
            final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
            final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
            final int _cursorIndexOfQuizImg = _cursor.getColumnIndexOrThrow("quiz_img");
            final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
            final int _cursorIndexOfAnswerMessage = _cursor.getColumnIndexOrThrow("answer_message");
            final int _cursorIndexOfAnswerBody = _cursor.getColumnIndexOrThrow("answer_body");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            // The list is sized from getCount() so it does not need to grow during the loop. It
            // ends up holding exactly one entry per row.
            final List<HomeOffline> _result = new ArrayList<HomeOffline>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HomeData _tempHome;
              // HomeData stays null only when every one of the 42 columns in the row is NULL. A
              // single non-null column is enough to build an object. Any NULL in a long column is
              // then read by getLong as 0, so 0 and NULL cannot be told apart once the row is
              // loaded.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfEngBageTitle) && _cursor.isNull(_cursorIndexOfMyanBadgeTitle) && _cursor.isNull(_cursorIndexOfColorCode) && _cursor.isNull(_cursorIndexOfBadgeFrame) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfQuizImg) && _cursor.isNull(_cursorIndexOfAdsectionId) && _cursor.isNull(_cursorIndexOfAnswerMessage) && _cursor.isNull(_cursorIndexOfAnswerBody) && _cursor.isNull(_cursorIndexOfHighlightStatus)) {
                _tempHome = null;
              } else {
                // Each column is copied into the field of the same name. A column renamed in the
                // entity must also be renamed in the getColumnIndexOrThrow lookups above, or the
                // lookup throws.
                _tempHome = new HomeData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tempHome.setId(_tmpId);
                final long _tmpSyskey;
                _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
                _tempHome.syskey=_tmpSyskey;
                final String _tmpModified_date;
                _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _tempHome.modified_date=_tmpModified_date;
                final String _tmpTime_stamp;
                _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
                _tempHome.time_stamp=_tmpTime_stamp;
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                _tempHome.user_name=_tmpUser_name;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tempHome.title=_tmpTitle;
                final String _tmpPost_desc;
                _tmpPost_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _tempHome.post_desc=_tmpPost_desc;
                final String _tmpPost_type;
                _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
                _tempHome.post_type=_tmpPost_type;
                final String _tmpProfile_image;
                _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _tempHome.profile_image=_tmpProfile_image;
                final String _tmpLocation_eng;
                _tmpLocation_eng = _cursor.getString(_cursorIndexOfLocationEng);
                _tempHome.location_eng=_tmpLocation_eng;
                final String _tmpLocation_myan;
                _tmpLocation_myan = _cursor.getString(_cursorIndexOfLocationMyan);
                _tempHome.location_myan=_tmpLocation_myan;
                final String _tmpDeeplink;
                _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _tempHome.deeplink=_tmpDeeplink;
                final String _tmpFont;
                _tmpFont = _cursor.getString(_cursorIndexOfFont);
                _tempHome.font=_tmpFont;
                final String _tmpYoutube_link;
                _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _tempHome.youtube_link=_tmpYoutube_link;
                final String _tmpVideo_duration;
                _tmpVideo_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _tempHome.video_duration=_tmpVideo_duration;
                final String _tmpVideo_filesize;
                _tmpVideo_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _tempHome.video_filesize=_tmpVideo_filesize;
                final long _tmpVideo_status;
                _tmpVideo_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _tempHome.video_status=_tmpVideo_status;
                final long _tmpLike_count;
                _tmpLike_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _tempHome.like_count=_tmpLike_count;
                final long _tmpComment_count;
                _tmpComment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _tempHome.comment_count=_tmpComment_count;
                final long _tmpComment_status;
                _tmpComment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                _tempHome.comment_status=_tmpComment_status;
                final long _tmpLike_status;
                _tmpLike_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _tempHome.like_status=_tmpLike_status;
                final long _tmpSave_status;
                _tmpSave_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _tempHome.save_status=_tmpSave_status;
                final long _tmpQuestion_official;
                _tmpQuestion_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _tempHome.question_official=_tmpQuestion_official;
                final long _tmpShare_status;
                _tmpShare_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _tempHome.share_status=_tmpShare_status;
                final long _tmpUser_syskey;
                _tmpUser_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _tempHome.user_syskey=_tmpUser_syskey;
                final String _tmpAlert_type;
                _tmpAlert_type = _cursor.getString(_cursorIndexOfAlertType);
                _tempHome.alert_type=_tmpAlert_type;
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                _tempHome.resource=_tmpResource;
                final String _tmpEng_bageTitle;
                _tmpEng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
                _tempHome.eng_bageTitle=_tmpEng_bageTitle;
                final String _tmpMyan_badgeTitle;
                _tmpMyan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
                _tempHome.myan_badgeTitle=_tmpMyan_badgeTitle;
                final String _tmpColor_code;
                _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
                _tempHome.color_code=_tmpColor_code;
                final String _tmpBadge_frame;
                _tmpBadge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
                _tempHome.badge_frame=_tmpBadge_frame;
                final long _tmpCompany_id;
                _tmpCompany_id = _cursor.getLong(_cursorIndexOfCompanyId);
                _tempHome.company_id=_tmpCompany_id;
                final String _tmpCompany_name;
                _tmpCompany_name = _cursor.getString(_cursorIndexOfCompanyName);
                _tempHome.company_name=_tmpCompany_name;
                final String _tmpCompany_logo;
                _tmpCompany_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                _tempHome.company_logo=_tmpCompany_logo;
                final long _tmpAds_id;
                _tmpAds_id = _cursor.getLong(_cursorIndexOfAdsId);
                _tempHome.ads_id=_tmpAds_id;
                final String _tmpAds_description;
                _tmpAds_description = _cursor.getString(_cursorIndexOfAdsDescription);
                _tempHome.ads_description=_tmpAds_description;
                final String _tmpAds_type;
                _tmpAds_type = _cursor.getString(_cursorIndexOfAdsType);
                _tempHome.ads_type=_tmpAds_type;
                final String _tmpQuiz_img;
                _tmpQuiz_img = _cursor.getString(_cursorIndexOfQuizImg);
                _tempHome.quiz_img=_tmpQuiz_img;
                final long _tmpAdsection_id;
                _tmpAdsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                _tempHome.adsection_id=_tmpAdsection_id;
                final String _tmpAnswer_message;
                _tmpAnswer_message = _cursor.getString(_cursorIndexOfAnswerMessage);
                _tempHome.answer_message=_tmpAnswer_message;
                final String _tmpAnswer_body;
                _tmpAnswer_body = _cursor.getString(_cursorIndexOfAnswerBody);
                _tempHome.answer_body=_tmpAnswer_body;
                final long _tmpHighlight_status;
                _tmpHighlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
                _tempHome.highlight_status=_tmpHighlight_status;
              }
              final HomeOffline _item;
              // A HomeOffline is added for every row, even when _tempHome is null, so the result
              // length always equals the row count.
              _item = new HomeOffline();
              ArrayList<UploadedPhoto> _tmpUploadedPhotoCollection = null;
              // A row with a NULL syskey gets no child list of any type, because all seven setters
              // are skipped. Those fields keep whatever HomeOffline starts with. Two rows with the
              // same syskey receive the very same list object from the map, so both show the same
              // children, and editing one list changes the other.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpUploadedPhotoCollection = _collectionUploadedPhoto.get(_tmpKey);
                if (_tmpUploadedPhotoCollection == null) {
                  _tmpUploadedPhotoCollection = new ArrayList<UploadedPhoto>();
                  _collectionUploadedPhoto.put(_tmpKey, _tmpUploadedPhotoCollection);
                }
                _item.setUpload(_tmpUploadedPhotoCollection);
              }
              ArrayList<Banner> _tmpBannerCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _item.setBanner(_tmpBannerCollection);
              }
              ArrayList<ProductCatalog> _tmpProductcatalogCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpProductcatalogCollection = _collectionProductcatalog.get(_tmpKey_2);
                if (_tmpProductcatalogCollection == null) {
                  _tmpProductcatalogCollection = new ArrayList<ProductCatalog>();
                  _collectionProductcatalog.put(_tmpKey_2, _tmpProductcatalogCollection);
                }
                _item.setProductcatalog(_tmpProductcatalogCollection);
              }
              ArrayList<FanBanner> _tmpFan_bannerCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpFan_bannerCollection = _collectionFanBanner.get(_tmpKey_3);
                if (_tmpFan_bannerCollection == null) {
                  _tmpFan_bannerCollection = new ArrayList<FanBanner>();
                  _collectionFanBanner.put(_tmpKey_3, _tmpFan_bannerCollection);
                }
                _item.setFan_banner(_tmpFan_bannerCollection);
              }
              ArrayList<AdItem> _tmpAdItemsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpAdItemsCollection = _collectionAdItem.get(_tmpKey_4);
                if (_tmpAdItemsCollection == null) {
                  _tmpAdItemsCollection = new ArrayList<AdItem>();
                  _collectionAdItem.put(_tmpKey_4, _tmpAdItemsCollection);
                }
                _item.setAdItems(_tmpAdItemsCollection);
              }
              ArrayList<Quiz> _tmpOptionsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpOptionsCollection = _collectionOption.get(_tmpKey_5);
                if (_tmpOptionsCollection == null) {
                  _tmpOptionsCollection = new ArrayList<Quiz>();
                  _collectionOption.put(_tmpKey_5, _tmpOptionsCollection);
                }
                _item.setOptions(_tmpOptionsCollection);
              }
              ArrayList<HighlightComment> _tmpCommentCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpCommentCollection = _collectionComment.get(_tmpKey_6);
                if (_tmpCommentCollection == null) {
                  _tmpCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_6, _tmpCommentCollection);
                }
                _item.setComment(_tmpCommentCollection);
              }
              // HomeData is set after the child lists. Those lists are still empty at this point
              // and are filled by the fetch calls after the loop.
              _item.setHomeData(_tempHome);
              _result.add(_item);
            }
            // These calls run once the loop is done, so each child table is queried once for all
            // rows rather than once per row. They have to stay inside the transaction and before
            // setTransactionSuccessful so the children match the rows just read.
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUploadedPhoto);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(_collectionProductcatalog);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFanBanner);
            __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItem);
            __fetchRelationshipoptionTableAscomAwbaHtwettoeGeneralEntityQuizQuiz(_collectionOption);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, even when reading a row throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // This hands the pooled query back when the LiveData is garbage collected. It runs only at
      // collection time, so the query stays checked out for as long as any reference to the
      // LiveData remains.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * This is the single-row form of getAllHomeData, with the same table watch list and child
   * loading. If several rows share the syskey, only the first one the cursor returns is used. If
   * no row has it, the LiveData value is null.
   */
  @Override
  public LiveData<HomeOffline> getHomeDatabyID(final long syskey) {
    final String _sql = "SELECT * FROM home_table WHERE home_table.syskey = ?";
    // The syskey is bound once, when the LiveData is created, and every recompute reuses that same
    // argument. A different syskey needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syskey);
    return new ComputableLiveData<HomeOffline>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public HomeOffline compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","product_table","fanBanner_table","adItem_table","option_table","comment","home_table") {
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
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUploadedPhoto = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<ProductCatalog>> _collectionProductcatalog = new ArrayMap<Long, ArrayList<ProductCatalog>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFanBanner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<AdItem>> _collectionAdItem = new ArrayMap<Long, ArrayList<AdItem>>();
            final ArrayMap<Long, ArrayList<Quiz>> _collectionOption = new ArrayMap<Long, ArrayList<Quiz>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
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
            final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
            final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfEngBageTitle = _cursor.getColumnIndexOrThrow("eng_bageTitle");
            final int _cursorIndexOfMyanBadgeTitle = _cursor.getColumnIndexOrThrow("myan_badgeTitle");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfBadgeFrame = _cursor.getColumnIndexOrThrow("badge_frame");
            final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
            final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
            final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
            final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
            final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
            final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
            final int _cursorIndexOfQuizImg = _cursor.getColumnIndexOrThrow("quiz_img");
            final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
            final int _cursorIndexOfAnswerMessage = _cursor.getColumnIndexOrThrow("answer_message");
            final int _cursorIndexOfAnswerBody = _cursor.getColumnIndexOrThrow("answer_body");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            final HomeOffline _result;
            // When the query returns no row, _result is null, the maps stay empty, and nothing is
            // read from the cursor.
            if(_cursor.moveToFirst()) {
              final HomeData _tempHome;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfEngBageTitle) && _cursor.isNull(_cursorIndexOfMyanBadgeTitle) && _cursor.isNull(_cursorIndexOfColorCode) && _cursor.isNull(_cursorIndexOfBadgeFrame) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfQuizImg) && _cursor.isNull(_cursorIndexOfAdsectionId) && _cursor.isNull(_cursorIndexOfAnswerMessage) && _cursor.isNull(_cursorIndexOfAnswerBody) && _cursor.isNull(_cursorIndexOfHighlightStatus)) {
                _tempHome = null;
              } else {
                _tempHome = new HomeData();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tempHome.setId(_tmpId);
                final long _tmpSyskey;
                _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
                _tempHome.syskey=_tmpSyskey;
                final String _tmpModified_date;
                _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _tempHome.modified_date=_tmpModified_date;
                final String _tmpTime_stamp;
                _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
                _tempHome.time_stamp=_tmpTime_stamp;
                final String _tmpUser_name;
                _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                _tempHome.user_name=_tmpUser_name;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tempHome.title=_tmpTitle;
                final String _tmpPost_desc;
                _tmpPost_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _tempHome.post_desc=_tmpPost_desc;
                final String _tmpPost_type;
                _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
                _tempHome.post_type=_tmpPost_type;
                final String _tmpProfile_image;
                _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _tempHome.profile_image=_tmpProfile_image;
                final String _tmpLocation_eng;
                _tmpLocation_eng = _cursor.getString(_cursorIndexOfLocationEng);
                _tempHome.location_eng=_tmpLocation_eng;
                final String _tmpLocation_myan;
                _tmpLocation_myan = _cursor.getString(_cursorIndexOfLocationMyan);
                _tempHome.location_myan=_tmpLocation_myan;
                final String _tmpDeeplink;
                _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _tempHome.deeplink=_tmpDeeplink;
                final String _tmpFont;
                _tmpFont = _cursor.getString(_cursorIndexOfFont);
                _tempHome.font=_tmpFont;
                final String _tmpYoutube_link;
                _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _tempHome.youtube_link=_tmpYoutube_link;
                final String _tmpVideo_duration;
                _tmpVideo_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _tempHome.video_duration=_tmpVideo_duration;
                final String _tmpVideo_filesize;
                _tmpVideo_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _tempHome.video_filesize=_tmpVideo_filesize;
                final long _tmpVideo_status;
                _tmpVideo_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _tempHome.video_status=_tmpVideo_status;
                final long _tmpLike_count;
                _tmpLike_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _tempHome.like_count=_tmpLike_count;
                final long _tmpComment_count;
                _tmpComment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _tempHome.comment_count=_tmpComment_count;
                final long _tmpComment_status;
                _tmpComment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                _tempHome.comment_status=_tmpComment_status;
                final long _tmpLike_status;
                _tmpLike_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _tempHome.like_status=_tmpLike_status;
                final long _tmpSave_status;
                _tmpSave_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _tempHome.save_status=_tmpSave_status;
                final long _tmpQuestion_official;
                _tmpQuestion_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _tempHome.question_official=_tmpQuestion_official;
                final long _tmpShare_status;
                _tmpShare_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _tempHome.share_status=_tmpShare_status;
                final long _tmpUser_syskey;
                _tmpUser_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _tempHome.user_syskey=_tmpUser_syskey;
                final String _tmpAlert_type;
                _tmpAlert_type = _cursor.getString(_cursorIndexOfAlertType);
                _tempHome.alert_type=_tmpAlert_type;
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                _tempHome.resource=_tmpResource;
                final String _tmpEng_bageTitle;
                _tmpEng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
                _tempHome.eng_bageTitle=_tmpEng_bageTitle;
                final String _tmpMyan_badgeTitle;
                _tmpMyan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
                _tempHome.myan_badgeTitle=_tmpMyan_badgeTitle;
                final String _tmpColor_code;
                _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
                _tempHome.color_code=_tmpColor_code;
                final String _tmpBadge_frame;
                _tmpBadge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
                _tempHome.badge_frame=_tmpBadge_frame;
                final long _tmpCompany_id;
                _tmpCompany_id = _cursor.getLong(_cursorIndexOfCompanyId);
                _tempHome.company_id=_tmpCompany_id;
                final String _tmpCompany_name;
                _tmpCompany_name = _cursor.getString(_cursorIndexOfCompanyName);
                _tempHome.company_name=_tmpCompany_name;
                final String _tmpCompany_logo;
                _tmpCompany_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                _tempHome.company_logo=_tmpCompany_logo;
                final long _tmpAds_id;
                _tmpAds_id = _cursor.getLong(_cursorIndexOfAdsId);
                _tempHome.ads_id=_tmpAds_id;
                final String _tmpAds_description;
                _tmpAds_description = _cursor.getString(_cursorIndexOfAdsDescription);
                _tempHome.ads_description=_tmpAds_description;
                final String _tmpAds_type;
                _tmpAds_type = _cursor.getString(_cursorIndexOfAdsType);
                _tempHome.ads_type=_tmpAds_type;
                final String _tmpQuiz_img;
                _tmpQuiz_img = _cursor.getString(_cursorIndexOfQuizImg);
                _tempHome.quiz_img=_tmpQuiz_img;
                final long _tmpAdsection_id;
                _tmpAdsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                _tempHome.adsection_id=_tmpAdsection_id;
                final String _tmpAnswer_message;
                _tmpAnswer_message = _cursor.getString(_cursorIndexOfAnswerMessage);
                _tempHome.answer_message=_tmpAnswer_message;
                final String _tmpAnswer_body;
                _tmpAnswer_body = _cursor.getString(_cursorIndexOfAnswerBody);
                _tempHome.answer_body=_tmpAnswer_body;
                final long _tmpHighlight_status;
                _tmpHighlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
                _tempHome.highlight_status=_tmpHighlight_status;
              }
              _result = new HomeOffline();
              ArrayList<UploadedPhoto> _tmpUploadedPhotoCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpUploadedPhotoCollection = _collectionUploadedPhoto.get(_tmpKey);
                if (_tmpUploadedPhotoCollection == null) {
                  _tmpUploadedPhotoCollection = new ArrayList<UploadedPhoto>();
                  _collectionUploadedPhoto.put(_tmpKey, _tmpUploadedPhotoCollection);
                }
                _result.setUpload(_tmpUploadedPhotoCollection);
              }
              ArrayList<Banner> _tmpBannerCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _result.setBanner(_tmpBannerCollection);
              }
              ArrayList<ProductCatalog> _tmpProductcatalogCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpProductcatalogCollection = _collectionProductcatalog.get(_tmpKey_2);
                if (_tmpProductcatalogCollection == null) {
                  _tmpProductcatalogCollection = new ArrayList<ProductCatalog>();
                  _collectionProductcatalog.put(_tmpKey_2, _tmpProductcatalogCollection);
                }
                _result.setProductcatalog(_tmpProductcatalogCollection);
              }
              ArrayList<FanBanner> _tmpFan_bannerCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpFan_bannerCollection = _collectionFanBanner.get(_tmpKey_3);
                if (_tmpFan_bannerCollection == null) {
                  _tmpFan_bannerCollection = new ArrayList<FanBanner>();
                  _collectionFanBanner.put(_tmpKey_3, _tmpFan_bannerCollection);
                }
                _result.setFan_banner(_tmpFan_bannerCollection);
              }
              ArrayList<AdItem> _tmpAdItemsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpAdItemsCollection = _collectionAdItem.get(_tmpKey_4);
                if (_tmpAdItemsCollection == null) {
                  _tmpAdItemsCollection = new ArrayList<AdItem>();
                  _collectionAdItem.put(_tmpKey_4, _tmpAdItemsCollection);
                }
                _result.setAdItems(_tmpAdItemsCollection);
              }
              ArrayList<Quiz> _tmpOptionsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpOptionsCollection = _collectionOption.get(_tmpKey_5);
                if (_tmpOptionsCollection == null) {
                  _tmpOptionsCollection = new ArrayList<Quiz>();
                  _collectionOption.put(_tmpKey_5, _tmpOptionsCollection);
                }
                _result.setOptions(_tmpOptionsCollection);
              }
              ArrayList<HighlightComment> _tmpCommentCollection = null;
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpCommentCollection = _collectionComment.get(_tmpKey_6);
                if (_tmpCommentCollection == null) {
                  _tmpCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_6, _tmpCommentCollection);
                }
                _result.setComment(_tmpCommentCollection);
              }
              _result.setHomeData(_tempHome);
            } else {
              _result = null;
            }
            // With no row found, every map is empty and each of these calls returns at its isEmpty
            // check, so no child query runs.
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUploadedPhoto);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(_collectionProductcatalog);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFanBanner);
            __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItem);
            __fetchRelationshipoptionTableAscomAwbaHtwettoeGeneralEntityQuizQuiz(_collectionOption);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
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

  /**
   * This fills each list in _map with the uploadedPhoto_table rows whose newsSyskey equals that
   * list's key. Keys with no matching rows keep an empty list. It adds to lists but never creates
   * or removes map entries.
   */
  private void __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(
      ArrayMap<Long, ArrayList<UploadedPhoto>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, so the query never ends up with "IN ()".
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map is passed back into this same method. A chunk holds at most
      // MAX_BIND_PARAMETER_CNT keys, so the recursive call skips this branch and recursion goes
      // exactly one level deep. With the limit at 999 and 2100 keys, the calls get 999, 999 and
      // 102 keys. The lists put into the chunk maps are the caller's own list objects, so results
      // land in _map without any copying back.
      ArrayMap<Long, ArrayList<UploadedPhoto>> _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the leftover chunk. With 1998 keys, an exact multiple of 999, the counter is
      // already 0 here, so no call is made with an empty map.
      if(_tmpIndex > 0) {
        __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
      }
      return;
    }
    // This builds "... IN (?,?,?)" with one placeholder per key. For 3 keys it adds three
    // placeholders and sets _argCount to 3, and the loop binds them at indexes 1 to 3 in key-set
    // order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`image_name`,`video_name`,`width`,`height`,`zone_id`,`acc_id`,`status`,`page_type`,`audio_time`,`date` FROM `uploadedPhoto_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // Every key put into these maps comes from getLong on a syskey already checked as non-null,
      // so in the shown callers this branch never sees null. Without the branch, a null Long
      // passed to bindLong would throw on unboxing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is missing from the
      // result, nothing is attached and every list stays empty.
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
        // A child row with a NULL key is skipped. A child row whose key has no list in _map is
        // skipped too, so only parents that were asked for receive children.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<UploadedPhoto> _tmpRelation = _map.get(_tmpKey);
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
            // width and height are read here as strings, while banner_table reads its width and
            // height as longs. A type change in either entity must be made in its own read.
            final String _tmpWidth;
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This fills each list in _map with the banner_table rows whose newsSyskey equals that list's
   * key. Keys with no rows keep an empty list.
   */
  private void __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(
      ArrayMap<Long, ArrayList<Banner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column names in this SELECT must match the getColumnIndexOrThrow lookups below. A name
    // present in only one of the two places throws once the cursor is read.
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
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Banner> _tmpRelation = _map.get(_tmpKey);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This fills each list in _map with the product_table rows whose newsSyskey equals that list's
   * key. Keys with no rows keep an empty list.
   */
  private void __fetchRelationshipproductTableAscomAwbaHtwettoeGeneralEntityProductCatalog(
      ArrayMap<Long, ArrayList<ProductCatalog>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ProductCatalog> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ProductCatalog _item_1 = new ProductCatalog();
            final long _tmpNewsSyskey;
            _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmpNewsSyskey;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // id is set through setId, unlike the other fields of this entity, which are assigned
            // directly.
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This fills each list in _map with the fanBanner_table rows whose newsSyskey equals that list's
   * key. Keys with no rows keep an empty list.
   */
  private void __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(
      ArrayMap<Long, ArrayList<FanBanner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FanBanner> _tmpRelation = _map.get(_tmpKey);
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This fills each list in _map with the adItem_table rows whose newsSyskey equals that list's
   * key. Keys with no rows keep an empty list.
   */
  private void __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(
      ArrayMap<Long, ArrayList<AdItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<AdItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AdItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AdItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `newsSyskey`,`ad_item_id`,`ads_link`,`target_browser`,`width`,`heigh`,`ads_item_description`,`ads_name`,`ads_text`,`ads_image`,`page_type` FROM `adItem_table` WHERE `newsSyskey` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfAdItemId = _cursor.getColumnIndexOrThrow("ad_item_id");
      final int _cursorIndexOfAdsLink = _cursor.getColumnIndexOrThrow("ads_link");
      final int _cursorIndexOfTargetBrowser = _cursor.getColumnIndexOrThrow("target_browser");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      // The column really is named heigh, and the lookup has to use that exact spelling to match
      // the SELECT above.
      final int _cursorIndexOfHeigh = _cursor.getColumnIndexOrThrow("heigh");
      final int _cursorIndexOfAdsItemDescription = _cursor.getColumnIndexOrThrow("ads_item_description");
      final int _cursorIndexOfAdsName = _cursor.getColumnIndexOrThrow("ads_name");
      final int _cursorIndexOfAdsText = _cursor.getColumnIndexOrThrow("ads_text");
      final int _cursorIndexOfAdsImage = _cursor.getColumnIndexOrThrow("ads_image");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<AdItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdItem _item_1 = new AdItem();
            final long _tmpNewsSyskey;
            _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmpNewsSyskey;
            final long _tmpAd_item_id;
            _tmpAd_item_id = _cursor.getLong(_cursorIndexOfAdItemId);
            _item_1.ad_item_id = _tmpAd_item_id;
            final String _tmpAds_link;
            _tmpAds_link = _cursor.getString(_cursorIndexOfAdsLink);
            _item_1.ads_link = _tmpAds_link;
            final String _tmpTarget_browser;
            _tmpTarget_browser = _cursor.getString(_cursorIndexOfTargetBrowser);
            _item_1.target_browser = _tmpTarget_browser;
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item_1.width = _tmpWidth;
            final int _tmpHeigh;
            _tmpHeigh = _cursor.getInt(_cursorIndexOfHeigh);
            _item_1.heigh = _tmpHeigh;
            final String _tmpAds_item_description;
            _tmpAds_item_description = _cursor.getString(_cursorIndexOfAdsItemDescription);
            _item_1.ads_item_description = _tmpAds_item_description;
            final String _tmpAds_name;
            _tmpAds_name = _cursor.getString(_cursorIndexOfAdsName);
            _item_1.ads_name = _tmpAds_name;
            final String _tmpAds_text;
            _tmpAds_text = _cursor.getString(_cursorIndexOfAdsText);
            _item_1.ads_text = _tmpAds_text;
            final String _tmpAds_image;
            _tmpAds_image = _cursor.getString(_cursorIndexOfAdsImage);
            _item_1.ads_image = _tmpAds_image;
            final String _tmpPage_type;
            _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmpPage_type;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This fills each list in _map with the option_table rows whose postSyskey equals that list's
   * key. Keys with no rows keep an empty list.
   */
  private void __fetchRelationshipoptionTableAscomAwbaHtwettoeGeneralEntityQuizQuiz(
      ArrayMap<Long, ArrayList<Quiz>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<Quiz>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Quiz>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipoptionTableAscomAwbaHtwettoeGeneralEntityQuizQuiz(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Quiz>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipoptionTableAscomAwbaHtwettoeGeneralEntityQuizQuiz(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // option_table is matched on postSyskey, not newsSyskey. The home_table syskey values in the
    // keys are compared against postSyskey.
    _stringBuilder.append("SELECT `postSyskey`,`option_id`,`label`,`page_type` FROM `option_table` WHERE `postSyskey` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("postSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPostSyskey = _cursor.getColumnIndexOrThrow("postSyskey");
      final int _cursorIndexOfOptionId = _cursor.getColumnIndexOrThrow("option_id");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Quiz> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Quiz _item_1 = new Quiz();
            final long _tmpPostSyskey;
            _tmpPostSyskey = _cursor.getLong(_cursorIndexOfPostSyskey);
            _item_1.postSyskey = _tmpPostSyskey;
            final long _tmpOption_id;
            _tmpOption_id = _cursor.getLong(_cursorIndexOfOptionId);
            _item_1.option_id = _tmpOption_id;
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.label = _tmpLabel;
            final String _tmpPage_type;
            _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmpPage_type;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This fills each list in _map with the comment rows whose commentSyskey equals that list's key.
   * Keys with no rows keep an empty list.
   */
  private void __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(
      ArrayMap<Long, ArrayList<HighlightComment>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // comment rows are matched through commentSyskey against the home_table syskey values.
    // post_syskey is only copied into the object and plays no part in the match.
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
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<HighlightComment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HighlightComment _item_1 = new HighlightComment();
            final long _tmpCommentSyskey;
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
            // page_type is assigned directly, while every other field of HighlightComment goes
            // through a setter.
            _item_1.page_type = _tmpPage_type;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
