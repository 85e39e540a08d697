/*
 * Room's implementation of ActivityDataDao. The constructor builds one adapter or shared statement
 * per SQL operation against the given database. Each DAO method calls beginTransaction, marks
 * success only after its statement finishes, and calls endTransaction in finally, so an exception
 * leaves the work rolled back. Shared statements are acquired before the transaction and released
 * after it, so later calls reuse their compiled SQL.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.ActivityData;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ActivityDataDao_Impl implements ActivityDataDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfActivityData;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfActivityData;

    public final EntityDeletionOrUpdateAdapter __updateAdapterOfActivityData;

    public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

    public final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public ActivityDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityData = new EntityInsertionAdapter<ActivityData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id. For
                // example, an ActivityData with getId() of 0 gets a fresh id, which insert
                // returns, while an id of 7 replaces any existing row 7.
                return "INSERT OR REPLACE INTO `activity_table`(`id`,`activity_name`,`activity_percent`,`crop_plot_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityData value) {
                stmt.bindLong(1, value.getId());
                // A null name is bound as SQL NULL instead of being passed to bindString.
                if (value.getActivity_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getActivity_name());
                }
                stmt.bindLong(3, value.getActivity_percent());
                stmt.bindLong(4, value.getCrop_plot_id());
            }
        };
        this.__deletionAdapterOfActivityData = new EntityDeletionOrUpdateAdapter<ActivityData>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched only on the primary key, so the other fields of the passed
                // object play no part in the delete.
                return "DELETE FROM `activity_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfActivityData = new EntityDeletionOrUpdateAdapter<ActivityData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an exception
                // instead of replacing rows. If no row has the given id, nothing is changed.
                return "UPDATE OR ABORT `activity_table` SET `id` = ?,`activity_name` = ?,`activity_percent` = ?,`crop_plot_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityData value) {
                stmt.bindLong(1, value.getId());
                if (value.getActivity_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getActivity_name());
                }
                stmt.bindLong(3, value.getActivity_percent());
                stmt.bindLong(4, value.getCrop_plot_id());
                // The id is bound twice: once as the value for the SET clause and once to find the
                // row in the WHERE clause.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The argument is compared with crop_plot_id, not the id primary key, so every
                // activity of one plot is removed.
                final String _query = "Delete from activity_table WHERE crop_plot_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activity_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ActivityData t) {
        __db.beginTransaction();
        try {
            // This returns the row id that was inserted or replaced. setTransactionSuccessful is
            // reached only if the insert did not throw.
            long _result = __insertionAdapterOfActivityData.insertAndReturnId(t);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insertAll(final List<ActivityData> list) {
        __db.beginTransaction();
        try {
            // Ids come back in the same order as the list. All rows share this transaction, so one
            // failing row rolls back the whole batch.
            long[] _result = __insertionAdapterOfActivityData.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ActivityData t) {
        __db.beginTransaction();
        try {
            __updateAdapterOfActivityData.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ActivityData t) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfActivityData.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<ActivityData> list) {
        __db.beginTransaction();
        try {
            // Each element is deleted by its id inside this single transaction, so on an exception
            // none of the deletions are kept.
            __deletionAdapterOfActivityData.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletebyID(final long id) {
        // The statement is released in finally after endTransaction, so it is returned for reuse
        // even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
        __db.beginTransaction();
        try {
            // SQLite parameter indexes start at 1.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, id);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletebyID.release(_stmt);
        }
    }

    @Override
    public void deleteData() {
        // This follows the same pattern as deletebyID but binds nothing and deletes every row of
        // activity_table.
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
