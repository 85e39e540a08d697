package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.TodoSubActivityJoin;

import java.util.List;

public final class TodoSubActivityJoinDao_Impl implements TodoSubActivityJoinDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TodoSubActivityJoin> __insertionAdapterOfTodoSubActivityJoin;

  public final EntityDeletionOrUpdateAdapter<TodoSubActivityJoin> __deletionAdapterOfTodoSubActivityJoin;

  public final EntityDeletionOrUpdateAdapter<TodoSubActivityJoin> __updateAdapterOfTodoSubActivityJoin;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public TodoSubActivityJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE a conflicting row is overwritten instead of failing. nullif(?, 0)
    // means an unsaved join with id 0 is written with NULL rather than 0, while a join with id 4
    // overwrites any row 4.
    this.__insertionAdapterOfTodoSubActivityJoin = new EntityInsertionAdapter<TodoSubActivityJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `todo_subactivity_table`(`id`,`activity_id`,`sub_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoSubActivityJoin value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActivity_id());
        stmt.bindLong(3, value.getSub_id());
      }
    };
    // Matches on id only; the activity_id and sub_id of the argument are ignored.
    this.__deletionAdapterOfTodoSubActivityJoin = new EntityDeletionOrUpdateAdapter<TodoSubActivityJoin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `todo_subactivity_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoSubActivityJoin value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice: at index 1 as the new value of the id column and at index 4 as the
    // WHERE key, so an update leaves the row's id unchanged.
    this.__updateAdapterOfTodoSubActivityJoin = new EntityDeletionOrUpdateAdapter<TodoSubActivityJoin>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `todo_subactivity_table` SET `id` = ?,`activity_id` = ?,`sub_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoSubActivityJoin value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActivity_id());
        stmt.bindLong(3, value.getSub_id());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo_subactivity_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TodoSubActivityJoin todoSubActivityJoin) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTodoSubActivityJoin.insertAndReturnId(todoSubActivityJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<TodoSubActivityJoin> todoSubActivityJoins) {
    __db.beginTransaction();
    try {
      // One transaction covers the list, so either all joins are written or, on an exception, none
      // are; ids come back in list order.
      long[] _result = __insertionAdapterOfTodoSubActivityJoin.insertAndReturnIdsArray(todoSubActivityJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TodoSubActivityJoin todoSubActivityJoin) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTodoSubActivityJoin.handle(todoSubActivityJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TodoSubActivityJoin> todoSubActivityJoins) {
    __db.beginTransaction();
    try {
      // Each element triggers its own DELETE by id, and all are committed together.
      __deletionAdapterOfTodoSubActivityJoin.handleMultiple(todoSubActivityJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TodoSubActivityJoin todoSubActivityJoin) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTodoSubActivityJoin.handle(todoSubActivityJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData() {
    // Acquire precedes beginTransaction and release follows endTransaction in finally, so the
    // shared statement is given back even if the delete throws.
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
