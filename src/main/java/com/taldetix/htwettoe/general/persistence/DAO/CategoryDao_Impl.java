/*
 * Stores Category rows in category_table and serves them as a live, self-refreshing list. It
 * follows the same pattern as the brand DAO but adds a fifth, numeric column, product_count. The
 * constructor prepares reusable insert, delete, update and clear statements, and every write
 * method runs its statement inside a transaction that is committed only when the statement returns
 * normally. getAllCategoryList reads the table in ascending syskey order into Category objects
 * built through their five-argument constructor, and re-runs that read whenever category_table
 * changes.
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

import com.taldetix.htwettoe.general.entity.directory.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE turns an insert that collides with an existing key into a replacement of that
    // row, so callers can re-insert fetched categories without deleting them first.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_table`(`syskey`,`eng_name`,`myan_name`,`category_image`,`product_count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.syskey);
        if (value.eng_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eng_name);
        }
        if (value.myan_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.myan_name);
        }
        if (value.category_image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category_image);
        }
        // product_count is bound directly as a long, with no null branch like the text columns
        // have.
        stmt.bindLong(5, value.product_count);
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `category_table` WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Only the key is bound; a category whose syskey matches no row is a silent no-op.
        stmt.bindLong(1, value.syskey);
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 supply the new values and placeholder 6 names the row to change; an
        // update that matches no row changes nothing and does not insert.
        return "UPDATE OR ABORT `category_table` SET `syskey` = ?,`eng_name` = ?,`myan_name` = ?,`category_image` = ?,`product_count` = ? WHERE `syskey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.syskey);
        if (value.eng_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.eng_name);
        }
        if (value.myan_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.myan_name);
        }
        if (value.category_image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category_image);
        }
        stmt.bindLong(5, value.product_count);
        // Same syskey as placeholder 1, so for example syskey 12 rewrites row 12 and keeps its key
        // 12.
        stmt.bindLong(6, value.syskey);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from category_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(Category category) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<Category> categories) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: row ids are returned in list order, and an
      // exception partway through also rolls back every earlier insert.
      long[] _result = __insertionAdapterOfCategory.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Category category) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Category> categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Category category) {
    __db.beginTransaction();
    try {
      // Throws on a constraint violation because of OR ABORT; the finally block then rolls the
      // transaction back.
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired outside the try so release in finally has a statement to hand back; both release
    // and endTransaction happen whether or not the DELETE succeeds.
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
  public LiveData<List<Category>> getAllCategoryList() {
    // Ascending syskey order: syskeys 9, 2 and 5 are listed as 2, 5, 9.
    final String _sql = "SELECT * FROM category_table ORDER BY syskey ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Category>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<Category> compute() {
        // The first compute registers a table observer; the strong reference in _observer keeps it
        // alive, since the tracker holds observers weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("category_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Triggers another compute on the query executor, which re-queries and pushes the
              // new list to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The read runs inside a transaction, matching the @Transaction on the interface method,
        // so the whole result comes from one consistent snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfEngName = _cursor.getColumnIndexOrThrow("eng_name");
            final int _cursorIndexOfMyanName = _cursor.getColumnIndexOrThrow("myan_name");
            final int _cursorIndexOfCategoryImage = _cursor.getColumnIndexOrThrow("category_image");
            // Indexes are resolved once per query by column name and reused for every row; a
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfProductCount = _cursor.getColumnIndexOrThrow("product_count");
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _item;
              final long _tmpSyskey;
              _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
              final String _tmpEng_name;
              _tmpEng_name = _cursor.getString(_cursorIndexOfEngName);
              final String _tmpMyan_name;
              _tmpMyan_name = _cursor.getString(_cursorIndexOfMyanName);
              final String _tmpCategory_image;
              _tmpCategory_image = _cursor.getString(_cursorIndexOfCategoryImage);
              final long _tmpProduct_count;
              _tmpProduct_count = _cursor.getLong(_cursorIndexOfProductCount);
              // Values are read into locals first and then passed to the five-argument constructor
              // in the order syskey, eng_name, myan_name, category_image, product_count.
              _item = new Category(_tmpSyskey,_tmpEng_name,_tmpMyan_name,_tmpCategory_image,_tmpProduct_count);
              _result.add(_item);
            }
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
}
