/*
 * Implements QuizDao against option_table through a RoomDatabase. The constructor builds one
 * adapter or shared statement per operation, each supplying its SQL and binding Quiz fields to
 * numbered placeholders. Every public method runs its statement inside a transaction and marks it
 * successful only after the statement finishes, so an exception leaves endTransaction to roll back
 * instead of commit. Shared statements are acquired before use and released afterwards so later
 * calls can reuse the same compiled statement.
 */
package com.taldetix.htwettoe.general.persistence.DAO.quiz;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.quiz.Quiz;

import java.util.List;

@SuppressWarnings("all")
public final class QuizDao_Impl implements QuizDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfQuiz;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfQuiz;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfQuiz;

  public final SharedSQLiteStatement __preparedStmtOfDeleteQuizByPageType;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public QuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a Quiz whose key already exists overwrite that row instead of
    // failing; label and page_type become SQL NULL when null, while postSyskey and option_id are
    // longs bound as given.
    this.__insertionAdapterOfQuiz = new EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `option_table`(`postSyskey`,`option_id`,`label`,`page_type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        stmt.bindLong(1, value.postSyskey);
        stmt.bindLong(2, value.option_id);
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        if (value.page_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.page_type);
        }
      }
    };
    // Only option_id of the passed Quiz is read, so its other fields have no effect on which row
    // is deleted.
    this.__deletionAdapterOfQuiz = new EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `option_table` WHERE `option_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        stmt.bindLong(1, value.option_id);
      }
    };
    // option_id is bound both as the new value and in the WHERE clause, so for option_id 7 the
    // statement is SET option_id = 7 WHERE option_id = 7 and an update never moves a row to
    // another key; OR ABORT makes a constraint conflict fail the statement.
    this.__updateAdapterOfQuiz = new EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `option_table` SET `postSyskey` = ?,`option_id` = ?,`label` = ?,`page_type` = ? WHERE `option_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        stmt.bindLong(1, value.postSyskey);
        stmt.bindLong(2, value.option_id);
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        if (value.page_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.page_type);
        }
        stmt.bindLong(5, value.option_id);
      }
    };
    this.__preparedStmtOfDeleteQuizByPageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from option_table WHERE page_type=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM option_table";
        return _query;
      }
    };
  }

  @Override
  public void delete(Quiz item) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuiz.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Quiz> items) {
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so if any item throws, the earlier deletions in the
      // list are rolled back too.
      __deletionAdapterOfQuiz.handleMultiple(items);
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
      // Release sits in finally after endTransaction, so the statement is handed back for the next
      // call even when the delete throws.
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public void deleteQuizByPageType(String page_type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuizByPageType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null page_type binds SQL NULL, and since page_type = NULL is never true in SQL, no rows
      // are deleted in that case.
      if (page_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, page_type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuizByPageType.release(_stmt);
    }
  }

  @Override
  public long insert(Quiz item) {
    __db.beginTransaction();
    try {
      // The result is the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfQuiz.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<Quiz> items) {
    __db.beginTransaction();
    try {
      // Returns one row id per item in list order; a failure on any item rolls back the whole
      // batch.
      long[] _result = __insertionAdapterOfQuiz.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Quiz item) {
    __db.beginTransaction();
    try {
      // Matches by option_id, so a Quiz with no stored row changes nothing and raises no error.
      __updateAdapterOfQuiz.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
