/*
 * Stores, changes and reads news rows in news_table through a RoomDatabase, and assembles each row
 * with its related uploaded photos, banners, fan banners, ad items and comments into NewsOffline
 * objects. Writes go through entity adapters or shared single-statement objects, and each one runs
 * inside a transaction that commits only if the step finishes without throwing. The two reads
 * return LiveData that computes again whenever any of the six tables involved changes. A compute
 * pass reads the news rows, files one empty child list per syskey in five maps, then runs batched
 * IN queries against each child table to fill those lists in place. The news query and all child
 * queries share one transaction, so parents and children come from the same database state.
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
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements NewsDao over one RoomDatabase. Every adapter and shared statement is built once in
 * the constructor and reused by all later calls. Each write method acquires, binds and executes
 * its statement inside a transaction that it begins and ends itself. The reads never run on the
 * calling thread; they run on the database's query executor when their LiveData needs a value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // Database that every statement, transaction and invalidation observer in this class uses. The
  // adapters and shared statements below are tied to it in the constructor, so they only work
  // against this database.
  public final RoomDatabase __db;

  // Writes a whole News with INSERT OR REPLACE. Used by insert and insertAll, which return the
  // rowids it reports.
  public final EntityInsertionAdapter __insertionAdapterOfNews;

  // Deletes by the `id` column, not by `syskey`. Used by both delete(News) and deleteAll(List), so
  // a News must carry the id of a stored row to remove anything.
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfNews;

  // Overwrites every column of the row whose `id` equals the id of the News passed to update.
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfNews;

  // Each SharedSQLiteStatement below holds one fixed SQL text and hands out a compiled statement
  // through acquire. The method using it must call release when done, or the next caller compiles
  // a fresh statement instead of reusing this one. This one changes like_status and like_count
  // together for one syskey.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLike;

  // Sets comment_count alone for the rows with a given syskey.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount;

  // Sets share_status alone for the rows with a given syskey.
  public final SharedSQLiteStatement __preparedStmtOfUpdateShare;

  // Sets save_status alone for the rows with a given syskey.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSave;

  // Empties news_table with no condition.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes by syskey. This differs from __deletionAdapterOfNews, which deletes by id.
  public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  // Sets question_official for the rows with a given syskey; updateQuizStatus is the method that
  // uses it.
  public final SharedSQLiteStatement __preparedStmtOfUpdateQuizStatus;

  // Sets highlight_status for the rows with a given syskey.
  public final SharedSQLiteStatement __preparedStmtOfUpdateHighlightStatus;

  // Creates the adapters and shared statements without compiling any SQL. createQuery supplies the
  // text only when a statement is first acquired, so building this object touches the database
  // file only through the reference it stores.
  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter binds a News into the 34 placeholders of its INSERT. insertAndReturnId
    // and insertAndReturnIdsArray call bind once per entity before executing.
    this.__insertionAdapterOfNews = new EntityInsertionAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders line up one to one with the bind indexes below. Adding a column
        // therefore means changing this SQL, both bind methods and the read code in getAllNews and
        // getNewsById together. nullif(?, 0) turns an id of 0 into NULL: binding 0 stores NULL in
        // `id`, while binding 15 stores 15. OR REPLACE removes any row that clashes on a unique or
        // primary key and writes this one in its place, instead of failing.
        return "INSERT OR REPLACE INTO `news_table`(`id`,`syskey`,`modified_date`,`user_name`,`title`,`post_desc`,`post_type`,`profile_image`,`location_eng`,`location_myan`,`deeplink`,`font`,`youtube_link`,`video_status`,`video_duration`,`video_filesize`,`alert_type`,`like_count`,`comment_count`,`comment_status`,`like_status`,`save_status`,`question_official`,`share_status`,`user_syskey`,`resource`,`company_id`,`company_name`,`company_logo`,`ads_id`,`ads_description`,`ads_type`,`adsection_id`,`highlight_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Indexes follow the column order of the SQL above. String fields take a bindNull branch
        // when null because Android's bindString does not accept a null value. Numeric fields are
        // bound directly with bindLong.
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
        // The two location fields are read through getters, while the surrounding fields are read
        // directly. The null rule is the same either way.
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
        // video_status is numeric, so it is bound directly with no null branch, unlike the
        // neighbouring video_duration and video_filesize strings.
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
        // Indexes 18 to 25 are counters and status flags bound as numbers. These are the same
        // columns that updateLike, updateCommentCount, updateSave, updateShare and
        // updateQuizStatus change one at a time.
        stmt.bindLong(18, value.like_count);
        stmt.bindLong(19, value.comment_count);
        stmt.bindLong(20, value.comment_status);
        stmt.bindLong(21, value.like_status);
        stmt.bindLong(22, value.save_status);
        stmt.bindLong(23, value.question_official);
        stmt.bindLong(24, value.share_status);
        stmt.bindLong(25, value.user_syskey);
        if (value.resource == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.resource);
        }
        // company_id sits between string columns but is numeric, so it has no null branch.
        stmt.bindLong(27, value.company_id);
        if (value.company_name == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.company_name);
        }
        if (value.company_logo == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.company_logo);
        }
        stmt.bindLong(30, value.ads_id);
        if (value.ads_description == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.ads_description);
        }
        if (value.ads_type == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.ads_type);
        }
        stmt.bindLong(33, value.adsection_id);
        // Index 34 is the last placeholder. A bind past it, or a missing one, would leave the
        // column list and the values out of step.
        stmt.bindLong(34, value.highlight_status);
      }
    };
    // The deletion adapter binds only the id of the News it is given. handle and handleMultiple
    // run the DELETE once per entity.
    this.__deletionAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // Matches only on `id`. A News whose id matches no stored row deletes nothing and raises
        // no error.
        return "DELETE FROM `news_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Only the id is bound; every other field of the News is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter writes all fields of a News back to the row that has the same id.
    this.__updateAdapterOfNews = new EntityDeletionOrUpdateAdapter<News>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash undo this statement and throw, and update then rolls
        // back its transaction. `id` is set to itself, since placeholders 1 and 35 both get
        // getId(). A row with id 9 therefore stays id 9, and its other 33 columns are all
        // overwritten, including counters such as like_count that the narrower update methods also
        // change.
        return "UPDATE OR ABORT `news_table` SET `id` = ?,`syskey` = ?,`modified_date` = ?,`user_name` = ?,`title` = ?,`post_desc` = ?,`post_type` = ?,`profile_image` = ?,`location_eng` = ?,`location_myan` = ?,`deeplink` = ?,`font` = ?,`youtube_link` = ?,`video_status` = ?,`video_duration` = ?,`video_filesize` = ?,`alert_type` = ?,`like_count` = ?,`comment_count` = ?,`comment_status` = ?,`like_status` = ?,`save_status` = ?,`question_official` = ?,`share_status` = ?,`user_syskey` = ?,`resource` = ?,`company_id` = ?,`company_name` = ?,`company_logo` = ?,`ads_id` = ?,`ads_description` = ?,`ads_type` = ?,`adsection_id` = ?,`highlight_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, News value) {
        // Indexes 1 to 34 mirror the insertion bind exactly. Only index 35, for the WHERE clause,
        // is new.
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
        stmt.bindLong(20, value.comment_status);
        stmt.bindLong(21, value.like_status);
        stmt.bindLong(22, value.save_status);
        stmt.bindLong(23, value.question_official);
        stmt.bindLong(24, value.share_status);
        stmt.bindLong(25, value.user_syskey);
        if (value.resource == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.resource);
        }
        stmt.bindLong(27, value.company_id);
        if (value.company_name == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.company_name);
        }
        if (value.company_logo == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.company_logo);
        }
        stmt.bindLong(30, value.ads_id);
        if (value.ads_description == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.ads_description);
        }
        if (value.ads_type == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.ads_type);
        }
        stmt.bindLong(33, value.adsection_id);
        stmt.bindLong(34, value.highlight_status);
        // Index 35 feeds `WHERE id = ?`. It takes the same getId() value as index 1, so the update
        // never moves a row to a different id.
        stmt.bindLong(35, value.getId());
      }
    };
    // Placeholder order is like_status, like_count, syskey. This is not the parameter order of
    // updateLike, so that method binds by the SQL's order, not its own.
    this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE news_table SET like_status = ?,like_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    // Placeholder order is comment_count then syskey, the reverse of updateCommentCount's
    // parameters.
    this.__preparedStmtOfUpdateCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE news_table SET comment_count = ? WHERE syskey = ?";
        return _query;
      }
    };
    // Placeholder order is share_status then syskey, the same as updateShare's parameters.
    this.__preparedStmtOfUpdateShare = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE news_table SET share_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    // Placeholder order is save_status then syskey, the same as updateSave's parameters.
    this.__preparedStmtOfUpdateSave = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE news_table SET save_status = ? WHERE syskey = ?";
        return _query;
      }
    };
    // No WHERE clause, so every news row goes. The child tables are not named here, so their rows
    // stay.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Delete from news_table";
        return _query;
      }
    };
    // Matches `syskey`, so every row sharing that syskey is removed, whatever its id.
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Delete from news_table WHERE syskey = ?";
        return _query;
      }
    };
    // Placeholder order is question_official then syskey, the same as updateQuizStatus's
    // parameters.
    this.__preparedStmtOfUpdateQuizStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE news_table SET question_official = ? WHERE syskey = ?";
        return _query;
      }
    };
    // Placeholder order is highlight_status then syskey, the reverse of updateHighlightStatus's
    // parameters.
    this.__preparedStmtOfUpdateHighlightStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE news_table SET highlight_status = ? WHERE syskey = ?";
        return _query;
      }
    };
  }

  // Inserts one News in its own transaction and returns the rowid that SQLite reports for the
  // written row. Android's executeInsert reports -1 when a row is not inserted without an
  // exception.
  @Override
  public long insert(final News news) {
    // beginTransaction is called before try, so the finally block only ends a transaction that
    // actually began.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNews.insertAndReturnId(news);
      // Marking success before returning is what makes endTransaction commit. If the adapter
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so if any insert throws, none of the rows is kept.
  // The array holds one rowid per element in list order: a list of 3 gives 3 ids, and an empty
  // list gives an empty array.
  @Override
  public long[] insertAll(final List<News> news) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfNews.insertAndReturnIdsArray(news);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals news.getId(). The count of deleted rows that handle returns is
  // not passed on, so a caller cannot tell whether anything was removed.
  @Override
  public void delete(final News news) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNews.handle(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each element by its id in one transaction. This overload takes a list; the no-argument
  // deleteAll below clears the whole table instead. An element with no matching row is skipped
  // silently.
  @Override
  public void deleteAll(final List<News> news) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfNews.handleMultiple(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of the News to the row with the same id, in one transaction. If no row has
  // that id, nothing changes and no error is raised.
  @Override
  public void update(final News news) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNews.handle(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets like_status and like_count on every row whose syskey matches, and returns how many rows
  // changed (0 when no row has that syskey). Arguments arrive as (like_status, syskey, like_count)
  // but are bound as (like_status, like_count, syskey) to match the SQL. For example,
  // updateLike(1, 42, 10) runs SET like_status = 1, like_count = 10 WHERE syskey = 42.
  @Override
  public int updateLike(final long like_status, final long syskey, final long like_count) {
    // acquire runs before the transaction, and release runs after endTransaction in the finally
    // block. The shared statement is therefore handed back even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, like_status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, like_count);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, syskey);
      // executeUpdateDelete reports the affected row count, and the method returns it unchanged
      // once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLike.release(_stmt);
    }
  }

  // Sets comment_count for the rows with this syskey and returns the number changed. Parameters
  // arrive as (syskey, comment_count) but comment_count fills placeholder 1. For example,
  // updateCommentCount(42, 7) runs SET comment_count = 7 WHERE syskey = 42.
  @Override
  public int updateCommentCount(final long syskey, final long comment_count) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.acquire();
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
      __preparedStmtOfUpdateCommentCount.release(_stmt);
    }
  }

  // Sets share_status for the rows with this syskey and returns the number changed. Parameters and
  // placeholders share the same order here, so updateShare(1, 42) runs SET share_status = 1 WHERE
  // syskey = 42.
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

  // Sets save_status for the rows with this syskey and returns the number changed, 0 if none
  // matched. The parameter order matches the SQL.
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

  // Clears news_table in one transaction and reports nothing back. LiveData from getAllNews and
  // getNewsById computes again once Room's invalidation tracker sees the change, because
  // news_table is among the tables they observe.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is dropped, since this method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every row whose syskey equals the argument; if several rows share it, all are removed.
  // Unlike delete(News), this ignores the id column entirely.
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

  // Sets question_official for the rows with this syskey and returns the number changed. The
  // parameter order matches the SQL placeholders.
  @Override
  public int updateQuizStatus(final long question_official, final long syskey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuizStatus.acquire();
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
      __preparedStmtOfUpdateQuizStatus.release(_stmt);
    }
  }

  // Sets highlight_status for the rows with this syskey and returns the number changed. Parameters
  // arrive as (syskey, highlight_status) but are bound in reverse to match the SQL. For example,
  // updateHighlightStatus(42, 1) runs SET highlight_status = 1 WHERE syskey = 42.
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

  // Returns LiveData holding every news row, each wrapped with its child lists. The
  // RoomSQLiteQuery is taken from Room's pool once here and reused by every compute pass. It goes
  // back to the pool only in finalize.
  @Override
  public LiveData<List<NewsOffline>> getAllNews() {
    final String _sql = "SELECT * FROM news_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor when the LiveData becomes
    // active, and again after each invalidate, never on the thread that called getAllNews.
    return new ComputableLiveData<List<NewsOffline>>(__db.getQueryExecutor()) {
      // Created on the first compute pass and then kept, so later passes see it non-null and do
      // not register a second observer.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<NewsOffline> compute() {
        if (_observer == null) {
          // The observer names all six tables read below. A write to any child table, not only
          // news_table, therefore reloads the whole list. onInvalidated calls invalidate, which
          // schedules another compute pass.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","fanBanner_table","adItem_table","comment","news_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep the observer alive. It stops
          // firing once this ComputableLiveData and its _observer field can be collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction spans the news query and the five child queries, so the children are
        // read against the same database state as the parent rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Five maps keyed by news syskey, one per child table. Each value is the very list
            // handed to a NewsOffline, so the fetch methods called after the loop fill the
            // objects' lists in place.
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
            final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
            final ArrayMap<Long, ArrayList<FanBanner>> _collectionFan_banner = new ArrayMap<Long, ArrayList<FanBanner>>();
            final ArrayMap<Long, ArrayList<AdItem>> _collectionAdItems = new ArrayMap<Long, ArrayList<AdItem>>();
            final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
            // Column positions are looked up once by name. getColumnIndexOrThrow throws if SELECT
            // * no longer yields one of these columns, for example after a column is renamed in
            // the table.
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
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
            final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
            final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
            final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
            final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
            final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
            final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
            final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
            final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            // Sized to the cursor's row count so the list need not grow during the loop. An empty
            // table gives an empty list, not null.
            final List<NewsOffline> _result = new ArrayList<NewsOffline>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final News _item;
              // A News is built only if at least one column is non-null. A row in which all 34
              // columns are NULL yields a NewsOffline whose news is null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfAdsectionId) && _cursor.isNull(_cursorIndexOfHighlightStatus)) {
                _item = null;
              } else {
                // Numeric columns read with getLong come back as 0 when NULL, while string columns
                // read with getString come back as null.
                _item = new News();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _item.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _item.user_name = _cursor.getString(_cursorIndexOfUserName);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _item.post_type = _cursor.getString(_cursorIndexOfPostType);
                _item.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _item.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _item.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _item.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _item.font = _cursor.getString(_cursorIndexOfFont);
                _item.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _item.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _item.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _item.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _item.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                _item.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _item.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _item.comment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                _item.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _item.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _item.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _item.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _item.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _item.resource = _cursor.getString(_cursorIndexOfResource);
                _item.company_id = _cursor.getLong(_cursorIndexOfCompanyId);
                _item.company_name = _cursor.getString(_cursorIndexOfCompanyName);
                _item.company_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                _item.ads_id = _cursor.getLong(_cursorIndexOfAdsId);
                _item.ads_description = _cursor.getString(_cursorIndexOfAdsDescription);
                _item.ads_type = _cursor.getString(_cursorIndexOfAdsType);
                _item.adsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                _item.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
              }
              // Child lists are attached while still empty. They receive their contents only when
              // the fetch calls after the loop run.
              final NewsOffline _newsOffline = new NewsOffline();
              // A NULL syskey skips all five blocks and leaves the NewsOffline's lists as its
              // constructor set them. Two rows with the same syskey, say 42, get the same list
              // instance from the map, so both show the same children and each child appears in it
              // once.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                // The key is boxed to Long so it can index the ArrayMap. Equal values find the
                // same entry even though the boxes are different objects.
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<UploadedPhoto> _tmpUploadCollection = _collectionUpload.get(_tmpKey);
                if (_tmpUploadCollection == null) {
                  _tmpUploadCollection = new ArrayList<UploadedPhoto>();
                  _collectionUpload.put(_tmpKey, _tmpUploadCollection);
                }
                _newsOffline.setUpload(_tmpUploadCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<Banner> _tmpBannerCollection = _collectionBanner.get(_tmpKey_1);
                if (_tmpBannerCollection == null) {
                  _tmpBannerCollection = new ArrayList<Banner>();
                  _collectionBanner.put(_tmpKey_1, _tmpBannerCollection);
                }
                _newsOffline.setBanner(_tmpBannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<FanBanner> _tmpFan_bannerCollection = _collectionFan_banner.get(_tmpKey_2);
                if (_tmpFan_bannerCollection == null) {
                  _tmpFan_bannerCollection = new ArrayList<FanBanner>();
                  _collectionFan_banner.put(_tmpKey_2, _tmpFan_bannerCollection);
                }
                _newsOffline.setFan_banner(_tmpFan_bannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<AdItem> _tmpAdItemsCollection = _collectionAdItems.get(_tmpKey_3);
                if (_tmpAdItemsCollection == null) {
                  _tmpAdItemsCollection = new ArrayList<AdItem>();
                  _collectionAdItems.put(_tmpKey_3, _tmpAdItemsCollection);
                }
                _newsOffline.setAdItems(_tmpAdItemsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<HighlightComment> _tmpCommentCollection = _collectionComment.get(_tmpKey_4);
                if (_tmpCommentCollection == null) {
                  _tmpCommentCollection = new ArrayList<HighlightComment>();
                  _collectionComment.put(_tmpKey_4, _tmpCommentCollection);
                }
                _newsOffline.setComment(_tmpCommentCollection);
              }
              // _item may be null here, when every column of the row was NULL.
              _newsOffline.setNews(_item);
              _result.add(_newsOffline);
            }
            // Each call issues IN queries against one child table for the syskeys gathered above
            // and appends the matches to the mapped lists. The five calls touch separate maps, so
            // their order does not change the result.
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUpload);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFan_banner);
            __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItems);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
            // Reached only if every fetch returned normally. If one throws, this is skipped, and
            // endTransaction in the outer finally rolls back, which for a read simply ends the
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is closed before the transaction
            // ends in the outer finally, even when mapping throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the ComputableLiveData object is garbage collected. Until then, every compute
      // pass reuses the same pooled statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Works like getAllNews but for one syskey. The argument is bound once here, outside compute, so
  // every recomputation queries the same syskey. If several rows share it, only the first row the
  // cursor returns is used. If none has it, the LiveData receives null.
  @Override
  public LiveData<NewsOffline> getNewsById(final long syskey) {
    final String _sql = "SELECT * FROM news_table where syskey = ?";
    // The second argument of acquire reserves one bind slot, for the single `syskey = ?`
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syskey);
    return new ComputableLiveData<NewsOffline>(__db.getQueryExecutor()) {
      // Same role as in getAllNews: set on the first compute and kept, so one observer is
      // registered per LiveData.
      public InvalidationTracker.Observer _observer;

      @Override
      public NewsOffline compute() {
        if (_observer == null) {
          // The same six tables as getAllNews. A change to any child table recomputes this one
          // item, even if the change concerns another syskey.
          _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","fanBanner_table","adItem_table","comment","news_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Covers the news query and the five child queries, so the item and its children come from
        // one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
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
            final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
            final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
            final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
            final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
            final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
            final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
            final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
            final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
            final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
            final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
            final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
            final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
            final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
            final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
            final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
            final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
            final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
            // Assigned on both branches below: a new NewsOffline when a row exists, null when the
            // cursor is empty.
            final NewsOffline _result;
            // moveToFirst positions on the first row only; any further rows with the same syskey
            // are never read.
            if(_cursor.moveToFirst()) {
              final News _item;
              // As in getAllNews, a row whose 34 columns are all NULL leaves the NewsOffline
              // without a News.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfAdsectionId) && _cursor.isNull(_cursorIndexOfHighlightStatus)) {
                _item = null;
              } else {
                _item = new News();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _item.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                _item.user_name = _cursor.getString(_cursorIndexOfUserName);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                _item.post_type = _cursor.getString(_cursorIndexOfPostType);
                _item.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                _item.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                _item.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                _item.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                _item.font = _cursor.getString(_cursorIndexOfFont);
                _item.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _item.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                _item.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                _item.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                _item.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                _item.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                _item.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                _item.comment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                _item.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                _item.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                _item.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                _item.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                _item.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                _item.resource = _cursor.getString(_cursorIndexOfResource);
                _item.company_id = _cursor.getLong(_cursorIndexOfCompanyId);
                _item.company_name = _cursor.getString(_cursorIndexOfCompanyName);
                _item.company_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                _item.ads_id = _cursor.getLong(_cursorIndexOfAdsId);
                _item.ads_description = _cursor.getString(_cursorIndexOfAdsDescription);
                _item.ads_type = _cursor.getString(_cursorIndexOfAdsType);
                _item.adsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                _item.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
              }
              _result = new NewsOffline();
              // Only the first row's syskey enters the maps. Each map thus holds at most one key,
              // and each fetch below binds at most one value.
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
                ArrayList<FanBanner> _tmpFan_bannerCollection = _collectionFan_banner.get(_tmpKey_2);
                if (_tmpFan_bannerCollection == null) {
                  _tmpFan_bannerCollection = new ArrayList<FanBanner>();
                  _collectionFan_banner.put(_tmpKey_2, _tmpFan_bannerCollection);
                }
                _result.setFan_banner(_tmpFan_bannerCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<AdItem> _tmpAdItemsCollection = _collectionAdItems.get(_tmpKey_3);
                if (_tmpAdItemsCollection == null) {
                  _tmpAdItemsCollection = new ArrayList<AdItem>();
                  _collectionAdItems.put(_tmpKey_3, _tmpAdItemsCollection);
                }
                _result.setAdItems(_tmpAdItemsCollection);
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
              _result.setNews(_item);
            } else {
              // With no row, the five maps stay empty, so each fetch below returns at once without
              // querying.
              _result = null;
            }
            // Fills the single row's lists in place; the lists set on _result above are the same
            // objects held in the maps.
            __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUpload);
            __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
            __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFan_banner);
            __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItems);
            __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
            // Marked successful only after all five fetches finish; an exception skips this and
            // the transaction is rolled back in the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Hands the pooled query back to Room when this LiveData is garbage collected, as in
      // getAllNews.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Fills the UploadedPhoto lists in _map with the rows of uploadedPhoto_table whose newsSyskey
  // equals one of the map's keys. It opens no transaction of its own and runs inside the caller's.
  // Lists whose key has no matching photo stay empty.
  private void __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(
      final ArrayMap<Long, ArrayList<UploadedPhoto>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, which keeps the query from ending in an empty
    // IN ().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters per statement, so a larger map is cut into inner
    // maps of at most MAX_BIND_PARAMETER_CNT keys, each passed back into this method. With a limit
    // of 999 and 2,100 keys, the calls get 999, 999 and 102 keys. The inner maps hold the same
    // list objects as _map, so rows added through them land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<UploadedPhoto>> _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by index, copying each key with its own list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk is full, it is fetched and a fresh inner map starts; _tmpIndex counts keys
        // in the current chunk only.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk. It is skipped when the key count is an exact multiple
      // of the limit, because that chunk was already sent inside the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_tmpInnerMap);
      }
      // Returns so the full map is not queried again in one oversized statement.
      return;
    }
    // Builds SELECT ... WHERE newsSyskey IN (?,?,...) with one placeholder per key; for example, 3
    // keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`image_name`,`video_name`,`width`,`height`,`zone_id`,`acc_id`,`status`,`page_type`,`audio_time`,`date` FROM `uploadedPhoto_table` WHERE `newsSyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no placeholders other than the IN list, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1 and follow the key set's iteration order. IN does not depend on
    // position, so only the count has to match the placeholders.
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs without opening a transaction here; when called from compute, it is part of the
    // caller's transaction.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent. In that case the
      // method returns, leaving every list empty. Because the return sits inside try, the finally
      // still closes the cursor.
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
      while (_cursor.moveToNext()) {
        // Rows with a NULL newsSyskey are skipped. A key that has no list in _map is skipped too,
        // so nothing is added for syskeys the caller did not ask for.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<UploadedPhoto> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UploadedPhoto _item_1;
            // Each matching row becomes a new UploadedPhoto. Width and height are read as strings
            // here, unlike Banner, which reads them as longs.
            _item_1 = new UploadedPhoto();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.setNewsSyskey(_tmp);
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.setSyskey(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfImageName);
            _item_1.setImage_name(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfVideoName);
            _item_1.setVideo_name(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfWidth);
            _item_1.setWidth(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfHeight);
            _item_1.setHeight(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfZoneId);
            _item_1.setZone_id(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAccId);
            _item_1.setAcc_id(_tmp_7);
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfStatus);
            _item_1.setStatus(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfPageType);
            _item_1.setPage_type(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfAudioTime);
            _item_1.setAudio_time(_tmp_10);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfDate);
            _item_1.setDate(_tmp_11);
            // Appending to _tmpRelation also appends to the NewsOffline holding this same list, so
            // no second pass is needed to attach photos.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  // Fills the Banner lists in _map from banner_table, matching newsSyskey against the map's keys.
  // It uses the same empty check, chunking and in-place filling as the photo fetch, and runs
  // inside the caller's transaction.
  private void __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(
      final ArrayMap<Long, ArrayList<Banner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits maps larger than the bind-parameter limit into chunks and recurses. The chunks share
    // the caller's lists, so results still reach the NewsOffline objects.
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
    // One placeholder per key is appended after IN; for example, 2 keys give IN (?,?).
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
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      // If newsSyskey is missing from the result, no banner is attached and the cursor is still
      // closed by the finally.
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
      while (_cursor.moveToNext()) {
        // Only rows with a non-null newsSyskey that matches a key in this map are turned into
        // Banner objects.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Banner> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Banner _item_1;
            _item_1 = new Banner();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.syskey = _tmp_1;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBannerName);
            _item_1.banner_name = _tmp_2;
            final long _tmp_3;
            // width, height, zone_id and acc_id are read as longs here, so a NULL becomes 0.
            // UploadedPhoto keeps zone_id and acc_id as strings instead.
            _tmp_3 = _cursor.getLong(_cursorIndexOfWidth);
            _item_1.width = _tmp_3;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfHeight);
            _item_1.height = _tmp_4;
            final long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfZoneId);
            _item_1.zone_id = _tmp_5;
            final long _tmp_6;
            _tmp_6 = _cursor.getLong(_cursorIndexOfAccId);
            _item_1.acc_id = _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfBannerGroupName);
            _item_1.banner_group_name = _tmp_7;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmp_8;
            // Adds the banner to the list the matching NewsOffline already holds.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the FanBanner lists in _map from fanBanner_table by newsSyskey, with the same empty
  // check, chunking and in-place filling as the other fetches. Keys with no fan banner keep an
  // empty list.
  private void __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(
      final ArrayMap<Long, ArrayList<FanBanner>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A map above the parameter limit is fetched chunk by chunk; each chunk reuses the caller's
    // list objects.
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
    // Reads five columns: the newsSyskey key, the row's own syskey, and three string fields.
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
      // A missing newsSyskey column ends the method without filling any list; the finally still
      // closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
      final int _cursorIndexOfPlacementId = _cursor.getColumnIndexOrThrow("placement_id");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while (_cursor.moveToNext()) {
        // NULL keys and keys absent from this map are skipped, so only requested syskeys gain fan
        // banners.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FanBanner> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FanBanner _item_1;
            _item_1 = new FanBanner();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.syskey = _tmp_1;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBanner);
            _item_1.banner = _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPlacementId);
            _item_1.placement_id = _tmp_3;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmp_4;
            // The new FanBanner goes into the list shared with its NewsOffline.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the AdItem lists in _map from adItem_table by newsSyskey. It follows the same empty
  // check, chunking and in-place filling as the other fetches, inside the caller's transaction.
  private void __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(
      final ArrayMap<Long, ArrayList<AdItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks a map larger than the parameter limit and recurses, passing along the caller's lists.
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
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list includes `heigh` as spelled; it must match the table's column and the field
    // read below.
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
      final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
      // Returns without filling lists if newsSyskey is absent; the cursor is closed by the
      // finally.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
      final int _cursorIndexOfAdItemId = _cursor.getColumnIndexOrThrow("ad_item_id");
      final int _cursorIndexOfAdsLink = _cursor.getColumnIndexOrThrow("ads_link");
      final int _cursorIndexOfTargetBrowser = _cursor.getColumnIndexOrThrow("target_browser");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeigh = _cursor.getColumnIndexOrThrow("heigh");
      final int _cursorIndexOfAdsItemDescription = _cursor.getColumnIndexOrThrow("ads_item_description");
      final int _cursorIndexOfAdsName = _cursor.getColumnIndexOrThrow("ads_name");
      final int _cursorIndexOfAdsText = _cursor.getColumnIndexOrThrow("ads_text");
      final int _cursorIndexOfAdsImage = _cursor.getColumnIndexOrThrow("ads_image");
      final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
      while (_cursor.moveToNext()) {
        // Skips rows whose key is NULL or not in this map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<AdItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdItem _item_1;
            _item_1 = new AdItem();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfNewsSyskey);
            _item_1.newsSyskey = _tmp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfAdItemId);
            _item_1.ad_item_id = _tmp_1;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAdsLink);
            _item_1.ads_link = _tmp_2;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTargetBrowser);
            _item_1.target_browser = _tmp_3;
            final int _tmp_4;
            // width and heigh are read with getInt into int fields, unlike Banner's long fields. A
            // NULL reads as 0.
            _tmp_4 = _cursor.getInt(_cursorIndexOfWidth);
            _item_1.width = _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHeigh);
            _item_1.heigh = _tmp_5;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfAdsItemDescription);
            _item_1.ads_item_description = _tmp_6;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdsName);
            _item_1.ads_name = _tmp_7;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfAdsText);
            _item_1.ads_text = _tmp_8;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfAdsImage);
            _item_1.ads_image = _tmp_9;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPageType);
            _item_1.page_type = _tmp_10;
            // Adds the ad item to the list the NewsOffline with this syskey already holds.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the HighlightComment lists in _map from the comment table. A comment row joins a news
  // item when its commentSyskey equals that item's syskey. post_syskey is only copied into the
  // object and plays no part in the match. It runs inside the caller's transaction.
  private void __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(
      final ArrayMap<Long, ArrayList<HighlightComment>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks a map larger than the parameter limit and recurses; the chunks carry the caller's
    // lists, so comments still reach the right NewsOffline.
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
    // The key column is commentSyskey, so the IN list is matched against commentSyskey rather than
    // newsSyskey as in the other four fetches.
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
      final int _itemKeyIndex = _cursor.getColumnIndex("commentSyskey");
      // If commentSyskey is missing from the result, every comment list stays empty; the finally
      // still closes the cursor.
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
      while (_cursor.moveToNext()) {
        // Skips rows with a NULL commentSyskey or with a key this map did not request.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<HighlightComment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final HighlightComment _item_1;
            _item_1 = new HighlightComment();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCommentSyskey);
            // commentSyskey is assigned as a field, while most other values go through setters.
            _item_1.commentSyskey = _tmp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.setSyskey(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfModifiedDate);
            _item_1.setModified_date(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfUserName);
            _item_1.setUser_name(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCommentDesc);
            _item_1.setComment_desc(_tmp_4);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCommentImage);
            _item_1.setComment_image(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfProfileImage);
            _item_1.setProfile_image(_tmp_6);
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfLocation);
            _item_1.setLocation(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfFont);
            _item_1.setFont(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfOfficialName);
            _item_1.setOfficial_name(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfTimeStamp);
            _item_1.setTime_stamp(_tmp_10);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPostType);
            _item_1.setPost_type(_tmp_11);
            final long _tmp_12;
            _tmp_12 = _cursor.getLong(_cursorIndexOfCommentOfficial);
            // comment_official, post_syskey, like_status, like_count and user_syskey are numeric
            // and read as 0 when NULL; the text columns read as null.
            _item_1.setComment_official(_tmp_12);
            final long _tmp_13;
            _tmp_13 = _cursor.getLong(_cursorIndexOfPostSyskey);
            _item_1.setPost_syskey(_tmp_13);
            final long _tmp_14;
            _tmp_14 = _cursor.getLong(_cursorIndexOfLikeStatus);
            _item_1.setLike_status(_tmp_14);
            final long _tmp_15;
            _tmp_15 = _cursor.getLong(_cursorIndexOfLikeCount);
            _item_1.setLike_count(_tmp_15);
            final long _tmp_16;
            _tmp_16 = _cursor.getLong(_cursorIndexOfUserSyskey);
            _item_1.setUser_syskey(_tmp_16);
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfEngBageTitle);
            _item_1.setEng_bageTitle(_tmp_17);
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
            _item_1.setMyan_badgeTitle(_tmp_18);
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfColorCode);
            _item_1.setColor_code(_tmp_19);
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfBadgeFrame);
            _item_1.setBadge_frame(_tmp_20);
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfPageType);
            // page_type is assigned directly rather than through a setter, as was also done for
            // commentSyskey.
            _item_1.page_type = _tmp_21;
            // Adds the comment to the list shared with the NewsOffline whose syskey equals this
            // commentSyskey.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally, so the cursor is released even when building a HighlightComment throws.
      _cursor.close();
    }
  }
}
