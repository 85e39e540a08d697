/*
 * Stores and reads LoginResponse popup records in login_popup_table of a Room database. The
 * constructor builds one insertion adapter, one deletion adapter, one update adapter and a shared
 * delete-all statement. Each holds fixed SQL that writes rows or matches them by pop_id, and the
 * public methods hand entities to these objects. Every write runs inside its own database
 * transaction that is marked successful only after the statement finishes, so a failure rolls the
 * change back. getAllPopup returns LiveData that re-runs its SELECT on the database's query
 * executor whenever the invalidation tracker reports a change to login_popup_table.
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

import com.taldetix.htwettoe.general.entity.LoginResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PopupDao_Impl implements PopupDao {
  /**
   * Database shared by every adapter and statement below. It supplies the transactions, the query
   * executor and the invalidation tracker.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole LoginResponse rows; both insert and insertAll go through it.
   */
  public final EntityInsertionAdapter __insertionAdapterOfLoginResponse;

  /**
   * Deletes by pop_id only, so every other field of the passed entity is ignored.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfLoginResponse;

  /**
   * Rewrites every column of the row whose pop_id matches the entity's pop_id.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfLoginResponse;

  /**
   * Parameterless statement that each deleteAll() call acquires and then releases so it can be
   * reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PopupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginResponse = new EntityInsertionAdapter<LoginResponse>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces an existing row that conflicts on a unique or primary key
        // instead of failing. nullif(?, 0) turns a pop_id of 0 into NULL, so an entity with pop_id
        // 0 is written with NULL in that column, while any other value is stored as given.
        return "INSERT OR REPLACE INTO `login_popup_table`(`pop_id`,`state`,`msg_desc`,`id`,`my_points`,`point_value`,`popup_state`,`popup_type`,`title`,`description`,`background_image`,`image_icon`,`button_text`,`redirect_page`,`title_mm`,`description_mm`,`button_text_mm`,`button_cancel`,`button_cancel_mm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginResponse value) {
        // Parameter indexes 1 to 19 follow the column order of the INSERT list, so adding or
        // moving a column means changing both together.
        stmt.bindLong(1, value.getPop_id());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, and getAllPopup reads
        // any nonzero value back as true.
        _tmp = value.isState() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Nullable strings go through bindNull because bindString does not take null; the same
        // pattern repeats for each text column.
        if (value.getMsg_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg_desc());
        }
        // id, my_points and point_value are bound as plain longs with no null branch.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getMy_points());
        stmt.bindLong(6, value.getPoint_value());
        final int _tmp_1;
        _tmp_1 = value.isPopup_state() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getPopup_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPopup_type());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getBackground_image() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackground_image());
        }
        if (value.getImage_icon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage_icon());
        }
        if (value.getButton_text() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButton_text());
        }
        if (value.getRedirect_page() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRedirect_page());
        }
        if (value.getTitle_mm() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle_mm());
        }
        if (value.getDescription_mm() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription_mm());
        }
        if (value.getButton_text_mm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getButton_text_mm());
        }
        if (value.getButton_cancel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getButton_cancel());
        }
        if (value.getButton_cancel_mm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getButton_cancel_mm());
        }
      }
    };
    this.__deletionAdapterOfLoginResponse = new EntityDeletionOrUpdateAdapter<LoginResponse>(__db) {
      @Override
      public String createQuery() {
        // A pop_id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `login_popup_table` WHERE `pop_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginResponse value) {
        stmt.bindLong(1, value.getPop_id());
      }
    };
    this.__updateAdapterOfLoginResponse = new EntityDeletionOrUpdateAdapter<LoginResponse>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement and throw rather than
        // skip the row. SET pop_id and WHERE pop_id both receive the entity's own pop_id, so an
        // update never moves a row to a new key.
        return "UPDATE OR ABORT `login_popup_table` SET `pop_id` = ?,`state` = ?,`msg_desc` = ?,`id` = ?,`my_points` = ?,`point_value` = ?,`popup_state` = ?,`popup_type` = ?,`title` = ?,`description` = ?,`background_image` = ?,`image_icon` = ?,`button_text` = ?,`redirect_page` = ?,`title_mm` = ?,`description_mm` = ?,`button_text_mm` = ?,`button_cancel` = ?,`button_cancel_mm` = ? WHERE `pop_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginResponse value) {
        // Indexes 1 to 19 mirror the insertion binding, and index 20 fills the WHERE clause.
        stmt.bindLong(1, value.getPop_id());
        final int _tmp;
        _tmp = value.isState() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getMsg_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsg_desc());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getMy_points());
        stmt.bindLong(6, value.getPoint_value());
        final int _tmp_1;
        _tmp_1 = value.isPopup_state() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getPopup_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPopup_type());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getBackground_image() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBackground_image());
        }
        if (value.getImage_icon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage_icon());
        }
        if (value.getButton_text() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButton_text());
        }
        if (value.getRedirect_page() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRedirect_page());
        }
        if (value.getTitle_mm() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle_mm());
        }
        if (value.getDescription_mm() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription_mm());
        }
        if (value.getButton_text_mm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getButton_text_mm());
        }
        if (value.getButton_cancel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getButton_cancel());
        }
        if (value.getButton_cancel_mm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getButton_cancel_mm());
        }
        // Binds the same pop_id again for the match. For example, an entity with pop_id 7 updates
        // only the row whose pop_id is 7.
        stmt.bindLong(20, value.getPop_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "Delete from login_popup_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LoginResponse loginResponse) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the row just written.
      long _result = __insertionAdapterOfLoginResponse.insertAndReturnId(loginResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<LoginResponse> loginResponse) {
    __db.beginTransaction();
    try {
      // The array holds one row id per list element, in list order. Because all elements are
      // written in this one transaction, a failure on any element also undoes the earlier ones.
      long[] _result = __insertionAdapterOfLoginResponse.insertAndReturnIdsArray(loginResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LoginResponse loginResponse) {
    __db.beginTransaction();
    try {
      // handle binds the entity's pop_id and runs the delete statement once.
      __deletionAdapterOfLoginResponse.handle(loginResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<LoginResponse> loginResponse) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this one transaction, so either all
      // deletions commit or none do.
      __deletionAdapterOfLoginResponse.handleMultiple(loginResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoginResponse loginResponse) {
    __db.beginTransaction();
    try {
      // An entity whose pop_id is not in the table changes nothing and raises no error.
      __updateAdapterOfLoginResponse.handle(loginResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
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
  public LiveData<List<LoginResponse>> getAllPopup() {
    final String _sql = "SELECT * FROM login_popup_table";
    // The query has no bind arguments, hence 0. The pooled RoomSQLiteQuery is kept for the life of
    // the LiveData and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor rather than on the calling thread, and the
    // LiveData emits each list it returns.
    return new ComputableLiveData<List<LoginResponse>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LoginResponse> compute() {
        // The observer is created and registered only on the first compute and then kept in this
        // field. It is added as a weak observer, so this field is what keeps it reachable while
        // the LiveData lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("login_popup_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the data stale and schedules another compute. Observers therefore
              // get a fresh list after any write to login_popup_table, including the writes made
              // by the methods above.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reading inside a transaction keeps the row count and the row contents consistent for
        // this cursor.
        __db.beginTransaction();
        try {
          Cursor _cursor = __db.query(_statement);
          try {
            // Column positions are looked up by name once per query; getColumnIndexOrThrow throws
            // if the table lacks a listed column.
            final int _cursorIndexOfPopId = _cursor.getColumnIndexOrThrow("pop_id");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
            final int _cursorIndexOfMsgDesc = _cursor.getColumnIndexOrThrow("msg_desc");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMyPoints = _cursor.getColumnIndexOrThrow("my_points");
            final int _cursorIndexOfPointValue = _cursor.getColumnIndexOrThrow("point_value");
            final int _cursorIndexOfPopupState = _cursor.getColumnIndexOrThrow("popup_state");
            final int _cursorIndexOfPopupType = _cursor.getColumnIndexOrThrow("popup_type");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfBackgroundImage = _cursor.getColumnIndexOrThrow("background_image");
            final int _cursorIndexOfImageIcon = _cursor.getColumnIndexOrThrow("image_icon");
            final int _cursorIndexOfButtonText = _cursor.getColumnIndexOrThrow("button_text");
            final int _cursorIndexOfRedirectPage = _cursor.getColumnIndexOrThrow("redirect_page");
            final int _cursorIndexOfTitleMm = _cursor.getColumnIndexOrThrow("title_mm");
            final int _cursorIndexOfDescriptionMm = _cursor.getColumnIndexOrThrow("description_mm");
            final int _cursorIndexOfButtonTextMm = _cursor.getColumnIndexOrThrow("button_text_mm");
            final int _cursorIndexOfButtonCancel = _cursor.getColumnIndexOrThrow("button_cancel");
            final int _cursorIndexOfButtonCancelMm = _cursor.getColumnIndexOrThrow("button_cancel_mm");
            // The capacity is set to the row count, so an empty table yields an empty list rather
            // than null.
            final List<LoginResponse> _result = new ArrayList<LoginResponse>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LoginResponse _item;
              _item = new LoginResponse();
              _item.setPop_id(_cursor.getLong(_cursorIndexOfPopId));
              final boolean _tmpState;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfState);
              // Any nonzero stored integer becomes true, matching the 1/0 written by the adapters.
              _tmpState = _tmp != 0;
              _item.setState(_tmpState);
              _item.setMsg_desc(_cursor.getString(_cursorIndexOfMsgDesc));
              _item.setId(_cursor.getLong(_cursorIndexOfId));
              _item.setMy_points(_cursor.getLong(_cursorIndexOfMyPoints));
              _item.setPoint_value(_cursor.getLong(_cursorIndexOfPointValue));
              final boolean _tmpPopup_state;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPopupState);
              _tmpPopup_state = _tmp_1 != 0;
              _item.setPopup_state(_tmpPopup_state);
              _item.setPopup_type(_cursor.getString(_cursorIndexOfPopupType));
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _item.setBackground_image(_cursor.getString(_cursorIndexOfBackgroundImage));
              _item.setImage_icon(_cursor.getString(_cursorIndexOfImageIcon));
              _item.setButton_text(_cursor.getString(_cursorIndexOfButtonText));
              _item.setRedirect_page(_cursor.getString(_cursorIndexOfRedirectPage));
              _item.setTitle_mm(_cursor.getString(_cursorIndexOfTitleMm));
              _item.setDescription_mm(_cursor.getString(_cursorIndexOfDescriptionMm));
              _item.setButton_text_mm(_cursor.getString(_cursorIndexOfButtonTextMm));
              _item.setButton_cancel(_cursor.getString(_cursorIndexOfButtonCancel));
              _item.setButton_cancel_mm(_cursor.getString(_cursorIndexOfButtonCancelMm));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, and it is closed on the exception
            // path as well.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this LiveData source is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
