/*
 * Implements the search-history queries on WordSearch_table with Room. The constructor builds
 * insert, delete and update adapters and one shared clear statement once. Each write method runs
 * inside its own transaction on the shared database. getWordSearch returns LiveData that reruns
 * its query on the query executor whenever the table is invalidated. getItemId runs a single
 * blocking query on the caller's thread.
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

import com.taldetix.htwettoe.general.entity.search.WordSearch;

import java.util.List;
import java.util.Set;

public final class SearchDao_Impl implements SearchDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfWordSearch;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfWordSearch;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfWordSearch;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordSearch = new EntityInsertionAdapter<WordSearch>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so that object is inserted without an explicit id; a
        // conflicting row, such as one with the same id, is replaced.
        return "INSERT OR REPLACE INTO `WordSearch_table`(`id`,`searchValue`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordSearch value) {
        stmt.bindLong(1, value.getId());
        if (value.getSearchValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchValue());
        }
      }
    };
    this.__deletionAdapterOfWordSearch = new EntityDeletionOrUpdateAdapter<WordSearch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WordSearch_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordSearch value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWordSearch = new EntityDeletionOrUpdateAdapter<WordSearch>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched with the same value, so only searchValue actually changes.
        return "UPDATE OR ABORT `WordSearch_table` SET `id` = ?,`searchValue` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordSearch value) {
        stmt.bindLong(1, value.getId());
        if (value.getSearchValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchValue());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name still refers to WordSearch_table, because SQLite table names
        // are not case-sensitive.
        String _query = "DELETE FROM wordsearch_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(WordSearch wordSearch) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWordSearch.insertAndReturnId(wordSearch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<WordSearch> index) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfWordSearch.insertAndReturnIdsArray(index);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WordSearch wordSearch) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordSearch.handle(wordSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WordSearch wordSearch) {
    __db.beginTransaction();
    try {
      __updateAdapterOfWordSearch.handle(wordSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<WordSearch> search) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfWordSearch.handleMultiple(search);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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

  @Override
  public LiveData<String[]> getWordSearch() {
    final String _sql = "select searchValue from WordSearch_table ORDER BY id DESC";
    // The query has no parameters and is kept for the whole life of the LiveData; it is released
    // only in finalize, not after each compute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<String[]>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public String[] compute() {
        // The observer is registered on the first compute. Weak registration lets the tracker drop
        // it once this object is no longer reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WordSearch_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to WordSearch_table marks the data stale and schedules another compute,
              // so observers receive the fresh array.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The array is sized from the row count and filled in descending id order; for example,
          // three saved searches give a length-3 array. A NULL searchValue leaves a null element.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query to its pool when this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getItemId(String search) {
    // Returns the stored value itself when it exists, so a non-null result works as a presence
    // check: a saved word gives back that word, and anything else gives null.
    final String _sql = "SELECT searchValue from WordSearch_table WHERE searchValue=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which equals nothing in SQL, so the result is then always null.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first matching row is read, so duplicates of the same value still return a single
      // string.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
