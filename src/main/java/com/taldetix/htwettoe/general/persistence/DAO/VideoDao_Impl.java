/*
 * Stores Video rows in video_table of a Room SQLite database and reads them back as VideoOffline
 * objects. Each VideoOffline also carries its uploaded photo, banner, fan banner, ad item and
 * comment rows. Writes use either insertion, deletion and update adapters or reusable
 * single-purpose UPDATE and DELETE statements, and each write runs in its own transaction that
 * commits only if no exception escapes. The two read methods return LiveData whose compute step
 * runs the main query, gives each distinct video syskey one child list per related table, and
 * fills those lists with one IN query per child table. An invalidation observer on all six tables
 * triggers a fresh compute after any write to them, so observers receive a rebuilt result after
 * each change.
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

import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements VideoDao over the RoomDatabase given to the constructor. Every adapter and shared
 * statement below is tied to that one database, is created once in the constructor and is reused
 * for the whole life of this object. Callers must therefore keep the database open for as long as
 * they use this DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Database every statement in this class runs against. Its transaction calls, query executor and
  // invalidation tracker are all used here, so reads and writes on it are coordinated through one
  // connection manager.
  public final RoomDatabase __db;

  // Writes a complete Video with INSERT OR REPLACE. Both insert and insertAll use it, and they
  // return the row ids it reports back to their callers.
  public final EntityInsertionAdapter __insertionAdapterOfVideo;

  // Deletes rows by the id column only, so of the Video passed in only getId matters and every
  // other field is ignored.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfVideo;

  // Rewrites all columns of the row whose id equals the Video's id, using the same column order as
  // the insertion adapter.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfVideo;

  // Each SharedSQLiteStatement field holds SQL that is compiled into a statement when first
  // acquired. It is borrowed with acquire and handed back with release, so repeated calls reuse
  // the compiled form instead of rebuilding it each time.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShare;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSave;

  // Has no WHERE clause, so it empties the entire video_table when executed.
  public final SharedSQLiteStatement __preparedStmtOfDeleteVideos;

  // Matches on syskey, not on the id column that the deletion adapter uses, so the two delete
  // paths can remove different rows for the same Video.
  public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount;

  public final SharedSQLiteStatement __preparedStmtOfUpdateQuizStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateHighlightStatus;

  // Works as a pair with the next field. One sets playing_status to 1 for a given syskey, the
  // other sets it to 0 for all other syskeys, and callers combine them to mark a single video as
  // playing.
  public final SharedSQLiteStatement __preparedStmtOfSetVideoPlaying;

  public final SharedSQLiteStatement __preparedStmtOfSetOtherUnplaying;

  // Only builds the adapter and statement objects. Each createQuery is called later, when a
  // statement is first acquired, so no SQL is compiled or executed during construction.
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 35 placeholders must stay in the same order as the bind indexes
        // below, because a mismatch silently stores values in the wrong columns. nullif(?, 0)
        // turns an id of 0 into NULL, so a Video whose id is still 0 is written without an
        // explicit id while a nonzero id is stored as given. OR REPLACE deletes a row that clashes
        // on a unique or primary key and writes the new one in its place, so re-inserting an
        // existing video overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `video_table`(`id`,`syskey`,`modified_date`,`user_name`,`title`,`post_desc`,`post_type`,`profile_image`,`location_eng`,`location_myan`,`deeplink`,`font`,`youtube_link`,`video_duration`,`video_filesize`,`video_status`,`alert_type`,`like_count`,`comment_count`,`comment_status`,`like_status`,`save_status`,`qustion_official`,`share_status`,`user_syskey`,`resource`,`highlight_status`,`company_id`,`company_name`,`company_logo`,`ads_id`,`ads_description`,`ads_type`,`adsection_id`,`playing_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // Index 1 feeds the nullif above. A Video with id 0 therefore reaches the table as NULL,
        // and any other value is kept unchanged.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.syskey);
        // Every String column follows this pattern. A null field is bound explicitly as SQL NULL
        // instead of being passed to bindString, while primitive numeric fields such as syskey are
        // always bound with bindLong and need no check.
        if (value.modified_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.modified_date);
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
        // location_eng and location_myan, indexes 9 and 10, are read through getters while the
        // neighbouring fields are read directly. Only the returned value affects what is bound.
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
        if (value.video_duration == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.video_duration);
        }
        if (value.video_filesize == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.video_filesize);
        }
        // video_status sits between the text columns at 15 and 17. Adding or removing a column
        // anywhere in this list shifts every later index and must be mirrored in the SQL string.
        stmt.bindLong(16, value.video_status);
        if (value.alert_type == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.alert_type);
        }
        // Indexes 18 to 25 are numeric counters and flags bound without null checks. These are the
        // columns that the targeted UPDATE statements later change one at a time by syskey.
        stmt.bindLong(18, value.like_count);
        stmt.bindLong(19, value.comment_count);
        stmt.bindLong(20, value.comment_status);
        stmt.bindLong(21, value.like_status);
        stmt.bindLong(22, value.save_status);
        stmt.bindLong(23, value.qustion_official);
        stmt.bindLong(24, value.share_status);
        stmt.bindLong(25, value.user_syskey);
        if (value.resource == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.resource);
        }
        stmt.bindLong(27, value.highlight_status);
        stmt.bindLong(28, value.company_id);
        if (value.company_name == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.company_name);
        }
        if (value.company_logo == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.company_logo);
        }
        stmt.bindLong(31, value.ads_id);
        if (value.ads_description == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.ads_description);
        }
        if (value.ads_type == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.ads_type);
        }
        stmt.bindLong(34, value.adsection_id);
        // playing_status is the 35th and last column. Only setVideoPlaying and setOtherUnplaying
        // change it after the row is written.
        stmt.bindLong(35, value.playing_status);
      }
    };
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // Has a single placeholder bound from getId. A Video whose id matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `video_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation, such as a duplicate unique value, fail the
        // statement with an exception that escapes update before its transaction is marked
        // successful. There are 36 placeholders: 35 for the SET list in the same order as the
        // insert, and a final one for the WHERE clause.
        return "UPDATE OR ABORT `video_table` SET `id` = ?,`syskey` = ?,`modified_date` = ?,`user_name` = ?,`title` = ?,`post_desc` = ?,`post_type` = ?,`profile_image` = ?,`location_eng` = ?,`location_myan` = ?,`deeplink` = ?,`font` = ?,`youtube_link` = ?,`video_duration` = ?,`video_filesize` = ?,`video_status` = ?,`alert_type` = ?,`like_count` = ?,`comment_count` = ?,`comment_status` = ?,`like_status` = ?,`save_status` = ?,`qustion_official` = ?,`share_status` = ?,`user_syskey` = ?,`resource` = ?,`highlight_status` = ?,`company_id` = ?,`company_name` = ?,`company_logo` = ?,`ads_id` = ?,`ads_description` = ?,`ads_type` = ?,`adsection_id` = ?,`playing_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        // Indexes 1 to 35 repeat the insert bindings, but there is no nullif in this SQL, so an id
        // of 0 is written as 0 rather than NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.syskey);
        if (value.modified_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.modified_date);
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
        if (value.video_duration == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.video_duration);
        }
        if (value.video_filesize == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.video_filesize);
        }
        stmt.bindLong(16, value.video_status);
        if (value.alert_type == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.alert_type);
        }
        stmt.bindLong(18, value.like_count);
        stmt.bindLong(19, value.comment_count);
        stmt.bindLong(20, value.comment_status);
        stmt.bindLong(21, value.like_status);
        stmt.bindLong(22, value.save_status);
        stmt.bindLong(23, value.qustion_official);
        stmt.bindLong(24, value.share_status);
        stmt.bindLong(25, value.user_syskey);
        if (value.resource == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.resource);
        }
        stmt.bindLong(27, value.highlight_status);
        stmt.bindLong(28, value.company_id);
        if (value.company_name == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.company_name);
        }
        if (value.company_logo == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.company_logo);
        }
        stmt.bindLong(31, value.ads_id);
        if (value.ads_description == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.ads_description);
        }
        if (value.ads_type == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.ads_type);
        }
        stmt.bindLong(34, value.adsection_id);
        stmt.bindLong(35, value.playing_status);
        // Index 36 binds getId again for the WHERE clause. The row is therefore found by the same
        // id that index 1 writes back, so the SET of id leaves the key as it was.
        stmt.bindLong(36, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three placeholders run like_status, like_count, syskey. updateLike binds its
        // arguments in this order, which is not the order of its own parameters.
        final String _query = "UPDATE video_table SET like_status = ?,like_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShare = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the new share_status and argument 2 the syskey that selects the rows. A
        // syskey matching several rows updates all of them.
        final String _query = "UPDATE video_table SET share_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSave = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same shape as the share statement but writes save_status. The value is argument
        // 1 and the key is argument 2.
        final String _query = "UPDATE video_table SET save_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from video_table WHERE syskey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The count is argument 1 and the syskey argument 2. updateCommentCount swaps its
        // parameter order to match this.
        final String _query = "UPDATE video_table SET comment_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuizStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes into the qustion_official column. The column name is used as it stands in the
        // table and must match it exactly.
        final String _query = "UPDATE video_table SET qustion_official = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHighlightStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is argument 1 and the syskey argument 2, even though updateHighlightStatus
        // takes syskey as its first parameter.
        final String _query = "UPDATE video_table SET highlight_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetVideoPlaying = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value 1 is fixed in the SQL, so only the syskey placeholder is bound when this runs.
        final String _query = "UPDATE video_table SET playing_status = 1 WHERE syskey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOtherUnplaying = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // <> selects every row whose syskey differs from the argument. Rows whose syskey is NULL
        // compare as unknown under SQL rules and are left unchanged.
        final String _query = "UPDATE video_table SET playing_status = 0 WHERE syskey <> ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Video video) {
    // If a caller already holds a transaction, this call nests inside it, and the outermost
    // transaction decides whether everything commits.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVideo.insertAndReturnId(video);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Video video) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<Video> videos) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfVideo.insertAndReturnIdsArray(videos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Video> videos) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideo.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Video video) {
    __db.beginTransaction();
    try {
      __updateAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLike(long status, long syskey, long like_count) {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction. It is therefore handed back even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    __db.beginTransaction();
    try {
      // All arguments are rebound on each call, replacing whatever the shared statement held from
      // its previous use.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, like_count);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, syskey);
      // executeUpdateDelete returns how many rows the UPDATE matched, and that number is what the
      // caller gets back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  @Override
  public int updateShare(long status, long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShare.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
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
  public int updateSave(long status, long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSave.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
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

  @Override
  public void deleteVideos() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideos.release(_stmt);
    }
  }

  @Override
  public void deletebyID(long syskey) {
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

  @Override
  public int updateCommentCount(long syskey, long c) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, c);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentCount.release(_stmt);
    }
  }

  @Override
  public int updateQuizStatus(long status, long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuizStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, syskey);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuizStatus.release(_stmt);
    }
  }

  @Override
  public int updateHighlightStatus(long syskey, long status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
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

  @Override
  public void setVideoPlaying(long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetVideoPlaying.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetVideoPlaying.release(_stmt);
    }
  }

  @Override
  public void setOtherUnplaying(long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOtherUnplaying.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, syskey);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOtherUnplaying.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VideoOffline>> getAllVideos() {
    final String _sql = "SELECT * FROM video_table";
    // This zero-argument query is acquired once per LiveData. Every recompute reuses it, and
    // finalize returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<VideoOffline>>(__db.getQueryExecutor()) {
      // Keeps the observer strongly reachable from this object. The tracker holds it only weakly,
      // so without this field it could be collected and updates would stop arriving.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<VideoOffline> compute() {
        // The observer is created and registered on the first compute only. Later computes find
        // the field set and skip registration, so the tracker gets one observer per LiveData.
        if (_observer == null) {
          // Names every table the result reads, child tables included, so a change to a comment,
          // photo, banner, fan banner or ad item row also reloads the list.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","fanBanner_table","adItem_table","comment","video_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules another compute, which rebuilds the entire result from the
              // database rather than patching the previous list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and the five child queries run inside one transaction, so they all read
        // the same state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // One map per child table, each keyed by video syskey. Every value is the list that
            // will later receive the child rows for that key.
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionuploadImgs = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFan_banner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<AdItem>> _collectionAdItems = new ArrayMap<Long, ArrayList<AdItem>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            // Column positions are looked up once per compute. getColumnIndexOrThrow fails at once
            // if the table lacks a column this mapping expects.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("modified_date");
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
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQustionOfficial = _cursor.getColumnIndexOrThrow("qustion_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
            final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
            final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
            final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
            final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
            final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
            final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
            final int _cursorIndexOfPlayingStatus = _cursor.getColumnIndexOrThrow("playing_status");
            // Presized to the cursor's row count. The list ends with one VideoOffline per row, in
            // cursor order.
            final List<VideoOffline> _result = new ArrayList<VideoOffline>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VideoOffline _item;
              final Video _tmpVideo;
              // A Video is built unless every one of the 35 columns is NULL, in which case the
              // item gets a null video. Inside the branch, a NULL column read with getLong or
              // getInt gives 0 and getString gives null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQustionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfHighlightStatus) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfAdsectionId) && _cursor.isNull(_cursorIndexOfPlayingStatus))) {
                _tmpVideo = new Video();
                _tmpVideo.setId(_cursor.getLong(_cursorIndexOfId));
                _tmpVideo.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpVideo.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _tmpVideo.user_name = _cursor.getString(_cursorIndexOfUserName);
                _tmpVideo.title = _cursor.getString(_cursorIndexOfTitle);
                _tmpVideo.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _tmpVideo.post_type = _cursor.getString(_cursorIndexOfPostType);
                _tmpVideo.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _tmpVideo.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _tmpVideo.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _tmpVideo.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _tmpVideo.font = _cursor.getString(_cursorIndexOfFont);
                _tmpVideo.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _tmpVideo.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _tmpVideo.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _tmpVideo.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _tmpVideo.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                _tmpVideo.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _tmpVideo.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _tmpVideo.comment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                _tmpVideo.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _tmpVideo.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _tmpVideo.qustion_official = _cursor.getLong(_cursorIndexOfQustionOfficial);
                _tmpVideo.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _tmpVideo.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _tmpVideo.resource = _cursor.getString(_cursorIndexOfResource);
                _tmpVideo.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
                _tmpVideo.company_id = _cursor.getLong(_cursorIndexOfCompanyId);
                _tmpVideo.company_name = _cursor.getString(_cursorIndexOfCompanyName);
                _tmpVideo.company_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                _tmpVideo.ads_id = _cursor.getLong(_cursorIndexOfAdsId);
                _tmpVideo.ads_description = _cursor.getString(_cursorIndexOfAdsDescription);
                _tmpVideo.ads_type = _cursor.getString(_cursorIndexOfAdsType);
                _tmpVideo.adsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                // playing_status is read with getInt, while the other numeric columns use getLong.
                _tmpVideo.playing_status = _cursor.getInt(_cursorIndexOfPlayingStatus);
              }  else  {
                _tmpVideo = null;
              }
              // A wrapper is created for every row, including rows whose video part is null.
              _item = new VideoOffline();
              // Each of the five blocks runs only when syskey is non-NULL; otherwise that
              // collection is never set on the item. Rows sharing a syskey receive the same list
              // from the map, so a child row added later appears under each of them.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<UploadedPhoto> _tmpUploadedPhotoCollection = _collectionuploadImgs.get(_tmpKey);
                if (_tmpUploadedPhotoCollection == null) {
                  _tmpUploadedPhotoCollection = new ArrayList<UploadedPhoto>();
                  _collectionuploadImgs.put(_tmpKey, _tmpUploadedPhotoCollection);
                }
                // The list is still empty here. The fetch calls after the loop add the child rows
                // to these same list objects.
                _item.setUpload(_tmpUploadedPhotoCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<Banner> _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _item.setBanner(_tmpBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<FanBanner> _tmpFanBannerCollection = _collectionFan_banner.get(_tmpKey_2);
                if (_tmpFanBannerCollection == null) {
                  _tmpFanBannerCollection = new ArrayList<FanBanner>();
                  _collectionFan_banner.put(_tmpKey_2, _tmpFanBannerCollection);
                }
                _item.setFan_banner(_tmpFanBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<AdItem> _tmpAdItemCollection = _collectionAdItems.get(_tmpKey_3);
                if (_tmpAdItemCollection == null) {
                  _tmpAdItemCollection = new ArrayList<AdItem>();
                  _collectionAdItems.put(_tmpKey_3, _tmpAdItemCollection);
                }
                _item.setAdItems(_tmpAdItemCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<HighlightComment> _tmpCommentCollection = _collectionComment.get(_tmpKey_4);
                if (_tmpCommentCollection == null) {
                  _tmpCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_4, _tmpCommentCollection);
                }
                _item.setComment(_tmpCommentCollection);
              }
              _item.setVideo(_tmpVideo);
              _result.add(_item);
            }
            // The child queries run only after the whole cursor has been read, so every key is
            // known. Each child table is then loaded with one IN query, or a few batches, instead
            // of one query per video.
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionuploadImgs);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFan_banner);
            __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItems);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
            // Marked successful only after all child lists are filled. An exception in any fetch
            // skips this line and the read transaction ends without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed in finally so the cursor is freed even when mapping a row or a fetch throws.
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

  @Override
  public LiveData<VideoOffline> getVideoById(final long syskey) {
    final String _sql = "SELECT * FROM video_table where syskey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound here rather than in compute. The pooled query keeps this binding for all later
    // computes of this LiveData.
    _statement.bindLong(_argIndex, syskey);
    return new ComputableLiveData<VideoOffline>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public VideoOffline compute() {
        if (_observer == null) {
          // Uses the same six table names as getAllVideos, so a change to any child table also
          // reloads this single item.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","fanBanner_table","adItem_table","comment","video_table") {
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
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionuploadImgs = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFan_banner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<AdItem>> _collectionAdItems = new ArrayMap<Long, ArrayList<AdItem>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("modified_date");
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
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQustionOfficial = _cursor.getColumnIndexOrThrow("qustion_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
            final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
            final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
            final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
            final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
            final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
            final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
            final int _cursorIndexOfPlayingStatus = _cursor.getColumnIndexOrThrow("playing_status");
            final VideoOffline _result;
            // Only the first row is used. If several rows share the syskey the rest are ignored,
            // and if none exist the result is null.
            if(_cursor.moveToFirst()) {
              final Video _tmpVideo;
              // The same all-NULL test as in getAllVideos decides whether the video part is built
              // or left null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQustionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfHighlightStatus) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfAdsectionId) && _cursor.isNull(_cursorIndexOfPlayingStatus))) {
                _tmpVideo = new Video();
                _tmpVideo.setId(_cursor.getLong(_cursorIndexOfId));
                _tmpVideo.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpVideo.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _tmpVideo.user_name = _cursor.getString(_cursorIndexOfUserName);
                _tmpVideo.title = _cursor.getString(_cursorIndexOfTitle);
                _tmpVideo.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _tmpVideo.post_type = _cursor.getString(_cursorIndexOfPostType);
                _tmpVideo.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _tmpVideo.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _tmpVideo.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _tmpVideo.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _tmpVideo.font = _cursor.getString(_cursorIndexOfFont);
                _tmpVideo.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _tmpVideo.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _tmpVideo.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _tmpVideo.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _tmpVideo.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                _tmpVideo.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _tmpVideo.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _tmpVideo.comment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                _tmpVideo.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _tmpVideo.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _tmpVideo.qustion_official = _cursor.getLong(_cursorIndexOfQustionOfficial);
                _tmpVideo.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _tmpVideo.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _tmpVideo.resource = _cursor.getString(_cursorIndexOfResource);
                _tmpVideo.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
                _tmpVideo.company_id = _cursor.getLong(_cursorIndexOfCompanyId);
                _tmpVideo.company_name = _cursor.getString(_cursorIndexOfCompanyName);
                _tmpVideo.company_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                _tmpVideo.ads_id = _cursor.getLong(_cursorIndexOfAdsId);
                _tmpVideo.ads_description = _cursor.getString(_cursorIndexOfAdsDescription);
                _tmpVideo.ads_type = _cursor.getString(_cursorIndexOfAdsType);
                _tmpVideo.adsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                _tmpVideo.playing_status = _cursor.getInt(_cursorIndexOfPlayingStatus);
              }  else  {
                _tmpVideo = null;
              }
              _result = new VideoOffline();
              // Uses the same shared-list scheme as the list query. With one row, each map holds
              // at most one key and each child table is loaded by a single-placeholder query.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<UploadedPhoto> _tmpUploadedPhotoCollection = _collectionuploadImgs.get(_tmpKey);
                if (_tmpUploadedPhotoCollection == null) {
                  _tmpUploadedPhotoCollection = new ArrayList<UploadedPhoto>();
                  _collectionuploadImgs.put(_tmpKey, _tmpUploadedPhotoCollection);
                }
                _result.setUpload(_tmpUploadedPhotoCollection);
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
                ArrayList<FanBanner> _tmpFanBannerCollection = _collectionFan_banner.get(_tmpKey_2);
                if (_tmpFanBannerCollection == null) {
                  _tmpFanBannerCollection = new ArrayList<FanBanner>();
                  _collectionFan_banner.put(_tmpKey_2, _tmpFanBannerCollection);
                }
                _result.setFan_banner(_tmpFanBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<AdItem> _tmpAdItemCollection = _collectionAdItems.get(_tmpKey_3);
                if (_tmpAdItemCollection == null) {
                  _tmpAdItemCollection = new ArrayList<AdItem>();
                  _collectionAdItems.put(_tmpKey_3, _tmpAdItemCollection);
                }
                _result.setAdItems(_tmpAdItemCollection);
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
              _result.setVideo(_tmpVideo);
            } else {
              // The fetch calls below still run when the result is null. With empty maps each
              // returns at once without querying.
              _result = null;
            }
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionuploadImgs);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFan_banner);
            __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItems);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
            __db.setTransactionSuccessful();
            // Returns null when no row matched, and the LiveData passes that null on to its
            // observers.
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

  // Fills each list in _map with the uploadedPhoto_table rows whose newsSyskey equals that list's
  // key, splitting large key sets into batches within the bind parameter limit. It uses the
  // caller's transaction and opens none of its own.
  private void __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(final ArrayMap<Long, ArrayList<UploadedPhoto>> _map) {
    // keySet is a view of the map. Its size sets how many placeholders are built, and its
    // iteration order sets which key goes to each placeholder.
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there are no rows to load, so no query is built or run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except if that is the case, we wont be able to
    // pass the argument values
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT and calls this method again
      // for each. With a limit of 999, 2,100 keys give calls of 999, 999 and 102, and the chunk
      // maps share list objects with _map, so the recursive calls fill the caller's lists.
      ArrayMap<Long, ArrayList<UploadedPhoto>> _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and a fresh map is started. No chunk exceeds the limit, so
        // each recursive call takes the single-query path below.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... WHERE newsSyskey IN (...) with one placeholder per key; for example, three
    // keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`image_name`,`video_name`,`width`,`height`,`zone_id`,`acc_id`,`status`,`page_type`,`audio_time`,`date` FROM `uploadedPhoto_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument per key, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in keySet order. IN ignores order, so only the count has to
    // match the placeholders.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs directly on the database, inside whatever transaction the caller opened, so it sees the
    // same state as the main query.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns early and
      // every list is left empty.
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
      // Each result row is added to the list for its newsSyskey. Rows with a NULL key or a key not
      // in _map are skipped, and each list keeps its rows in cursor order.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<UploadedPhoto> _tmpRelation = _map.get(_tmpKey);
          // A null here means the row's key was not requested in this batch, so the row is dropped
          // rather than creating a new list.
          if (_tmpRelation != null) {
            final UploadedPhoto _item_1;
            _item_1 = new UploadedPhoto();
            _item_1.setNewsSyskey(_cursor.getLong(_cursorIndexOfNewsSyskey));
            _item_1.setSyskey(_cursor.getLong(_cursorIndexOfSyskey));
            _item_1.setImage_name(_cursor.getString(_cursorIndexOfImageName));
            _item_1.setVideo_name(_cursor.getString(_cursorIndexOfVideoName));
            // width and height are read as strings in this mapping, while the banner mapping reads
            // its own width and height as longs.
            _item_1.setWidth(_cursor.getString(_cursorIndexOfWidth));
            _item_1.setHeight(_cursor.getString(_cursorIndexOfHeight));
            _item_1.setZone_id(_cursor.getString(_cursorIndexOfZoneId));
            _item_1.setAcc_id(_cursor.getString(_cursorIndexOfAccId));
            _item_1.setStatus(_cursor.getLong(_cursorIndexOfStatus));
            _item_1.setPage_type(_cursor.getString(_cursorIndexOfPageType));
            _item_1.setAudio_time(_cursor.getString(_cursorIndexOfAudioTime));
            _item_1.setDate(_cursor.getString(_cursorIndexOfDate));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads banner_table rows into the list of the video whose syskey equals the banner's
  // newsSyskey. It uses the same early return, batching, binding and matching steps as the photo
  // fetch.
  private void __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(
      final ArrayMap<Long, ArrayList<Banner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except if that is the case, we wont be able to
    // pass the argument values
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking works as in the photo fetch. The chunk maps share list objects with _map, so
      // recursive calls fill the original lists.
      ArrayMap<Long, ArrayList<Banner>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Sends the remaining keys, if any, after the last full chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per key after this prefix, and only these nine columns are
    // selected and mapped below.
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
      // A missing newsSyskey column ends the method and leaves the banner lists empty.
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
      // Banners are appended in cursor order. Rows with a NULL key or a key outside this batch are
      // ignored.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Banner> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Banner _item_1;
            _item_1 = new Banner();
            _item_1.newsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.syskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.banner_name = _cursor.getString(_cursorIndexOfBannerName);
            // Numeric banner columns are read with getLong, so a NULL stored value arrives as 0.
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

  // Loads fanBanner_table rows into the video lists by newsSyskey, with the same batching and
  // matching steps as the other fetches. Only five columns are read per row.
  private void __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(
      final ArrayMap<Long, ArrayList<FanBanner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except if that is the case, we wont be able to
    // pass the argument values
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds at most MAX_BIND_PARAMETER_CNT keys, and its lists are the same objects
      // as those in _map.
      ArrayMap<Long, ArrayList<FanBanner>> _tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Sends the final partial chunk, which is skipped when the last chunk was already full and
      // sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses the same IN pattern as the other fetches: one placeholder per key, all bound as longs
    // below.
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
      // If newsSyskey is absent from the result, the method returns and the fan banner lists stay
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
      // Each fan banner row is added to the list for its key. Rows with a NULL key or a key
      // outside this batch are skipped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<FanBanner> _tmpRelation = _map.get(_tmpKey);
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

  // Loads adItem_table rows into the video lists by newsSyskey, using the same early return,
  // batching and matching as the other fetches.
  private void __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(
      final ArrayMap<Long, ArrayList<AdItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except if that is the case, we wont be able to
    // pass the argument values
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking as elsewhere: at most MAX_BIND_PARAMETER_CNT keys per recursive call, sharing
      // lists with _map.
      ArrayMap<Long, ArrayList<AdItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AdItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AdItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Sends any keys left after the last full chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns include heigh, spelled as in the table. The name must match the column
    // exactly or the index lookup below throws.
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
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // A missing newsSyskey column returns early and leaves every ad item list empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfAd_item_id = _cursor.getColumnIndexOrThrow("ad_item_id");
      final int _cursorIndexOfAdsLink = _cursor.getColumnIndexOrThrow("ads_link");
      final int _cursorIndexOfTargetBrowser = _cursor.getColumnIndexOrThrow("target_browser");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeigh = _cursor.getColumnIndexOrThrow("heigh");
      final int _cursorIndexOfAdsItemDescription = _cursor.getColumnIndexOrThrow("ads_item_description");
      final int _cursorIndexOfAdsName = _cursor.getColumnIndexOrThrow("ads_name");
      final int _cursorIndexOfAdsText = _cursor.getColumnIndexOrThrow("ads_text");
      final int _cursorIndexOfAdsImage = _cursor.getColumnIndexOrThrow("ads_image");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      // Ad items are appended in cursor order to the list for their newsSyskey. Rows that do not
      // match a requested key are dropped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AdItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdItem _item_1;
            _item_1 = new AdItem();
            _item_1.newsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.ad_item_id = _cursor.getLong(_cursorIndexOfAd_item_id);
            _item_1.ads_link = _cursor.getString(_cursorIndexOfAdsLink);
            _item_1.target_browser = _cursor.getString(_cursorIndexOfTargetBrowser);
            // width and heigh are read with getInt, unlike the getLong reads used for the other
            // numeric columns here.
            _item_1.width = _cursor.getInt(_cursorIndexOfWidth);
            _item_1.heigh = _cursor.getInt(_cursorIndexOfHeigh);
            _item_1.ads_item_description = _cursor.getString(_cursorIndexOfAdsItemDescription);
            _item_1.ads_name = _cursor.getString(_cursorIndexOfAdsName);
            _item_1.ads_text = _cursor.getString(_cursorIndexOfAdsText);
            _item_1.ads_image = _cursor.getString(_cursorIndexOfAdsImage);
            _item_1.page_type = _cursor.getString(_cursorIndexOfPageType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads rows of the comment table into the video lists, matching commentSyskey rather than
  // newsSyskey against the video syskey. Batching, binding and the early return work as in the
  // other fetches.
  private void __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(
      final ArrayMap<Long, ArrayList<HighlightComment>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, except if that is the case, we wont be able to
    // pass the argument values
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds at most MAX_BIND_PARAMETER_CNT keys, so each recursive call builds an IN
      // list within the limit.
      ArrayMap<Long, ArrayList<HighlightComment>> _tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Sends the last partial chunk of keys, if one remains.
      if(_tmpIndex > 0) {
        __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 22 columns mapped below, filtered by commentSyskey. A row whose commentSyskey is
    // not a requested video syskey is not returned.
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
      // The matching column here is commentSyskey. If it is absent, the method returns and the
      // comment lists stay empty.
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
      // Each comment is appended to the list for its commentSyskey. NULL keys and keys outside
      // this batch are skipped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<HighlightComment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HighlightComment _item_1;
            _item_1 = new HighlightComment();
            // commentSyskey and page_type are assigned directly, while the other fields go through
            // setters. Numeric columns read with getLong give 0 for NULL values.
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
