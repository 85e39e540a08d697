/*
 * Carries out NotificationDao against a RoomDatabase: writes go through statements set up in the
 * constructor, and reads return LiveData that re-run their query whenever noti_table changes.
 * Entity writes use adapters that bind a NotificationData field by field in the column order of
 * their SQL, while the single-purpose updates and deletes reuse shared statements that are
 * acquired, bound, run and released per call. Every write runs in its own transaction that is
 * marked successful only after the statement finishes, so an exception rolls it back.
 */
package com.taldetix.htwettoe.general.persistence.DAO.notification;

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

import com.taldetix.htwettoe.general.entity.notification.NotificationData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {

    // Shared by every adapter and statement; its transactions, query executor and invalidation
    // tracker drive all the writes and reads here.
    public final RoomDatabase __db;
    // Writes whole rows with INSERT OR REPLACE; used by insert and insertAll.
    public final EntityInsertionAdapter __insertionAdapterOfNotificationData;
    // Deletes by id only; every other field of the passed object is ignored.
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationData;
    // Overwrites every column of the row whose id equals the object's id.
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationData;
    // Each shared statement is reused across calls through acquire and release, so every method
    // that acquires one releases it in finally.
    public final SharedSQLiteStatement __preparedStmtOfUpdateNotiStatus;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllNoti;
    public final SharedSQLiteStatement __preparedStmtOfUpdateViewStatus;
    public final SharedSQLiteStatement __preparedStmtOfDeleteData;

    // Builds each adapter and statement on the same database; none of them prepares its SQL until
    // first use.
    public NotificationDao_Impl(RoomDatabase database) {
        this.__db = database;
        // The 13 placeholders follow the column list in order and bind fills them in that same
        // order, so adding a column means changing both.
        this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(database) {
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL rather than 0. OR REPLACE makes a row that
                // clashes on a unique key, such as an existing id, be replaced instead of
                // rejected.
                return "INSERT OR REPLACE INTO `noti_table`(`id`,`title`,`content`,`nt_syskey`,`type`,`cstatus`,`vstatus`,`date`,`userkey`,`body`,`image_url`,`color_code`,`group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationData value) {
                stmt.bindLong(1, value.getId());
                // Nullable text fields are bound as SQL NULL, because bindString does not accept
                // null.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getKey());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                // Status ints are widened to long because bindLong is the statement's only integer
                // binder.
                stmt.bindLong(6, (long) value.getCstatus());
                stmt.bindLong(7, (long) value.getVstatus());
                if (value.getDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDate());
                }
                stmt.bindLong(9, value.getUserkey());
                if (value.getBody() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBody());
                }
                if (value.getImage_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImage_url());
                }
                if (value.getColor_code() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getColor_code());
                }
                if (value.getGroup_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGroup_id());
                }
            }
        };
        // Only the id is bound, so any NotificationData whose id matches a stored row is enough to
        // delete it.
        this.__deletionAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(database) {
            public String createQuery() {
                return "DELETE FROM `noti_table` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(database) {
            public String createQuery() {
                // OR ABORT makes a constraint clash fail the statement and undo its changes
                // instead of replacing another row. Both id placeholders get the same value, so a
                // row's id never changes here.
                return "UPDATE OR ABORT `noti_table` SET `id` = ?,`title` = ?,`content` = ?,`nt_syskey` = ?,`type` = ?,`cstatus` = ?,`vstatus` = ?,`date` = ?,`userkey` = ?,`body` = ?,`image_url` = ?,`color_code` = ?,`group_id` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationData value) {
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getKey());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                stmt.bindLong(6, (long) value.getCstatus());
                stmt.bindLong(7, (long) value.getVstatus());
                if (value.getDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDate());
                }
                stmt.bindLong(9, value.getUserkey());
                if (value.getBody() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBody());
                }
                if (value.getImage_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getImage_url());
                }
                if (value.getColor_code() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getColor_code());
                }
                if (value.getGroup_id() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGroup_id());
                }
                // The fourteenth placeholder is the WHERE id; an object whose id matches no row
                // changes nothing.
                stmt.bindLong(14, value.getId());
            }
        };
        // The placeholder order here is status, type, key, userkey, which differs from the
        // parameter order of updateNotiStatus, and the binding there follows this SQL order.
        this.__preparedStmtOfUpdateNotiStatus = new SharedSQLiteStatement(database) {
            public String createQuery() {
                String _query = "UPDATE noti_table SET cstatus = ? WHERE type = ? AND nt_syskey =? AND userkey =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllNoti = new SharedSQLiteStatement(database) {
            public String createQuery() {
                String _query = "Delete from noti_table WHERE userkey = ?";
                return _query;
            }
        };
        // Only rows still at vstatus 0 are touched, so a second run right after the first changes
        // 0 rows.
        this.__preparedStmtOfUpdateViewStatus = new SharedSQLiteStatement(database) {
            public String createQuery() {
                String _query = "UPDATE noti_table SET vstatus =1 WHERE vstatus =0 AND userkey = ?";
                return _query;
            }
        };
        // There is no userkey filter, so this removes every user's notifications.
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(database) {
            public String createQuery() {
                String _query = "DELETE FROM noti_table";
                return _query;
            }
        };
    }

    // Returns the row id that executeInsert reports, or -1 if SQLite reports a failure. If an
    // exception skips setTransactionSuccessful, endTransaction rolls the insert back.
    public long insert(NotificationData t) {
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfNotificationData.insertAndReturnId(t);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    // The whole list goes in one transaction, so one failing row rolls back all of them; the
    // returned ids follow list order.
    public long[] insertAll(List<NotificationData> t) {
        this.__db.beginTransaction();
        try {
            long[] _result = this.__insertionAdapterOfNotificationData.insertAndReturnIdsArray(t);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    // handle binds the id and runs the delete; the number of rows removed is discarded.
    public void delete(NotificationData t) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfNotificationData.handle(t);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // If no row has this id, nothing changes and no error is raised, since the changed-row count
    // is discarded.
    public void update(NotificationData t) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfNotificationData.handle(t);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Removes only the listed rows, matched by id and all in one transaction, unlike deleteAllNoti
    // and deleteData, which delete by filter.
    public void deleteAll(List<NotificationData> t) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfNotificationData.handleMultiple(t);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Returns one user's rows with the highest id first; the bound query is kept and re-run on
    // every recompute.
    public LiveData<List<NotificationData>> getAllNoti(long userkey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from noti_table WHERE userkey = ? order by id desc", 1);
        _statement.bindLong(1, userkey);
        // ComputableLiveData runs compute on the query executor when the LiveData becomes active
        // and again after each invalidate.
        return new ComputableLiveData<List<NotificationData>>(this.__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            public List<NotificationData> compute() {
                // The observer is registered on the first compute only. addWeakObserver holds it
                // weakly, so this field keeps it alive as long as the LiveData object lives.
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("noti_table") {
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Any write to noti_table, for any user, marks this result stale and
                            // triggers a fresh compute.
                            invalidate();
                        }
                    };
                    NotificationDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // Runs on the executor thread, not the caller's, so the read does not block the
                // thread that observes the LiveData.
                Cursor _cursor = NotificationDao_Impl.this.__db.query(_statement);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, so a schema mismatch fails here instead of yielding default values.
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
                    int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("nt_syskey");
                    int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    int _cursorIndexOfCstatus = _cursor.getColumnIndexOrThrow("cstatus");
                    int _cursorIndexOfVstatus = _cursor.getColumnIndexOrThrow("vstatus");
                    int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    int _cursorIndexOfUserkey = _cursor.getColumnIndexOrThrow("userkey");
                    int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
                    int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
                    int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
                    int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");

                    // Presized to the row count; with no rows the result is an empty list, never
                    // null.
                    List<NotificationData> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationData _item;
                        _item = new NotificationData();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _item.setContent(_cursor.getString(_cursorIndexOfContent));
                        _item.setKey(_cursor.getString(_cursorIndexOfKey));
                        _item.setType(_cursor.getString(_cursorIndexOfType));
                        _item.setCstatus(_cursor.getInt(_cursorIndexOfCstatus));
                        _item.setVstatus(_cursor.getInt(_cursorIndexOfVstatus));
                        _item.setDate(_cursor.getString(_cursorIndexOfDate));
                        _item.setUserkey(_cursor.getLong(_cursorIndexOfUserkey));
                        _item.setBody(_cursor.getString(_cursorIndexOfBody));
                        _item.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
                        _item.setColor_code(_cursor.getString(_cursorIndexOfColorCode));
                        _item.setGroup_id(_cursor.getString(_cursorIndexOfGroupId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a getter throws.
                    _cursor.close();
                }
            }

            // Returns the pooled query only when this object is garbage-collected, because compute
            // may run it again at any time before then.
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // A null postKey binds NULL, and nt_syskey = NULL is never true in SQL, so the LiveData then
    // emits null.
    public LiveData<NotificationData> getNotiDetail(String postKey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from noti_table where nt_syskey=?", 1);
        if (postKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, postKey);
        }
        return new ComputableLiveData<NotificationData>(this.__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            public NotificationData compute() {
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("noti_table") {
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    NotificationDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                // Same observer setup as getAllNoti: any noti_table change re-runs this lookup.
                Cursor _cursor = NotificationDao_Impl.this.__db.query(_statement);
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
                    int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("nt_syskey");
                    int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    int _cursorIndexOfCstatus = _cursor.getColumnIndexOrThrow("cstatus");
                    int _cursorIndexOfVstatus = _cursor.getColumnIndexOrThrow("vstatus");
                    int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
                    int _cursorIndexOfUserkey = _cursor.getColumnIndexOrThrow("userkey");
                    int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
                    int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
                    int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
                    int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("group_id");

                    NotificationData _result = null;
                    // Only the first matching row is read. If several rows share nt_syskey, the
                    // query does not fix which one comes first.
                    if (_cursor.moveToFirst()) {
                        _result = new NotificationData();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _result.setContent(_cursor.getString(_cursorIndexOfContent));
                        _result.setKey(_cursor.getString(_cursorIndexOfKey));
                        _result.setType(_cursor.getString(_cursorIndexOfType));
                        _result.setCstatus(_cursor.getInt(_cursorIndexOfCstatus));
                        _result.setVstatus(_cursor.getInt(_cursorIndexOfVstatus));
                        _result.setDate(_cursor.getString(_cursorIndexOfDate));
                        _result.setUserkey(_cursor.getLong(_cursorIndexOfUserkey));
                        _result.setBody(_cursor.getString(_cursorIndexOfBody));
                        _result.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
                        _result.setColor_code(_cursor.getString(_cursorIndexOfColorCode));
                        _result.setGroup_id(_cursor.getString(_cursorIndexOfGroupId));
                    } else {
                        _result = null;

                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // Selects a single id column, so compute reads index 0 instead of looking up column names.
    public LiveData<long[]> getAllNotiCount(long userkey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select id from noti_table where vstatus=0 AND userkey = ?", 1);
        _statement.bindLong(1, userkey);
        return new ComputableLiveData<long[]>(this.__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            public long[] compute() {
                if (this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("noti_table") {
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    NotificationDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }
                Cursor _cursor = NotificationDao_Impl.this.__db.query(_statement);
                try {

                    // The array length equals the row count, so three unviewed rows yield three
                    // ids; _index fills it as the cursor advances.
                    long[] _result = new long[_cursor.getCount()];
                    int _index = 0;
                    while (_cursor.moveToNext()) {
                        long _item;
                        _item = _cursor.getLong(0);
                        _result[_index] = _item;
                        _index++;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // The arguments are bound at positions 1 to 4 as status, type, key, userkey to match the SQL,
    // not the order the parameters arrive in.
    public int updateNotiStatus(String key, String type, int status, long userkey) {
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement goes back even when the update throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateNotiStatus.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, (long) status);
            _argIndex = 2;
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }
            _argIndex = 3;
            if (key == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, key);
            }
            _argIndex = 4;
            _stmt.bindLong(_argIndex, userkey);
            // Returns the number of rows changed, which is 0 when no row matches type, key and
            // userkey together.
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateNotiStatus.release(_stmt);
        }
    }

    // Deletes only this user's rows and returns how many were removed; a second call returns 0.
    public int deleteAllNoti(long userkey) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllNoti.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, userkey);
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllNoti.release(_stmt);
        }
    }

    // Sets every unviewed row of the user to 1. With three such rows it returns 3, and after
    // invalidation getAllNotiCount emits an empty array.
    public int updateViewStatus(long userkey) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateViewStatus.acquire();
        this.__db.beginTransaction();
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, userkey);
            int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateViewStatus.release(_stmt);
        }
    }

    // The row count from executeUpdateDelete is discarded, because this method returns void.
    public void deleteData() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteData.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteData.release(_stmt);
        }
    }
}
