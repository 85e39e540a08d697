/*
 * Stores AdItem rows in adItem_table and provides the AdsDao operations through Room's
 * SupportSQLite API. The constructor builds an insert adapter, a delete adapter, an update adapter
 * and three shared delete statements, all tied to the same RoomDatabase. Each public method runs
 * one adapter call or statement inside its own transaction on that database. Insert and update
 * bind the same eleven columns in the same order, so a column added to one must be added to the
 * other at the same position.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.ads.AdItem;

import java.util.List;

public final class AdsDao_Impl implements AdsDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AdItem> __insertionAdapterOfAdItem;

    public final EntityDeletionOrUpdateAdapter<AdItem> __deletionAdapterOfAdItem;

    public final EntityDeletionOrUpdateAdapter<AdItem> __updateAdapterOfAdItem;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAdByPageType;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAdBySyskey;

    public final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public AdsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE removes an existing row that clashes with the new one on a unique or
        // primary key and then writes the new row, so inserting the same ad twice leaves a single
        // row.
        this.__insertionAdapterOfAdItem = new EntityInsertionAdapter<AdItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `adItem_table`(`newsSyskey`,`ad_item_id`,`ads_link`,`target_browser`,`width`,`heigh`,`ads_item_description`,`ads_name`,`ads_text`,`ads_image`,`page_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are filled by 1-based position in the column list. Numeric fields are
            // bound directly, and each String field becomes SQL NULL when it is null instead of
            // being passed to bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt, AdItem value) {
                stmt.bindLong(1, value.newsSyskey);
                stmt.bindLong(2, value.ad_item_id);
                if (value.ads_link == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.ads_link);
                }
                if (value.target_browser == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.target_browser);
                }
                stmt.bindLong(5, value.width);
                stmt.bindLong(6, value.heigh);
                if (value.ads_item_description == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.ads_item_description);
                }
                if (value.ads_name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.ads_name);
                }
                if (value.ads_text == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.ads_text);
                }
                if (value.ads_image == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.ads_image);
                }
                if (value.page_type == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.page_type);
                }
            }
        };
        // Rows are matched on ad_item_id alone, so every row with that id is deleted whatever its
        // other columns hold; both delete and deleteAll go through this adapter.
        this.__deletionAdapterOfAdItem = new EntityDeletionOrUpdateAdapter<AdItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `adItem_table` WHERE `ad_item_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdItem value) {
                stmt.bindLong(1, value.ad_item_id);
            }
        };
        // The SET list repeats the insert's eleven columns, and a twelfth placeholder feeds the
        // WHERE clause. OR ABORT cancels only this statement if it breaks a constraint.
        this.__updateAdapterOfAdItem = new EntityDeletionOrUpdateAdapter<AdItem>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `adItem_table` SET `newsSyskey` = ?,`ad_item_id` = ?,`ads_link` = ?,`target_browser` = ?,`width` = ?,`heigh` = ?,`ads_item_description` = ?,`ads_name` = ?,`ads_text` = ?,`ads_image` = ?,`page_type` = ? WHERE `ad_item_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdItem value) {
                stmt.bindLong(1, value.newsSyskey);
                stmt.bindLong(2, value.ad_item_id);
                if (value.ads_link == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.ads_link);
                }
                if (value.target_browser == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.target_browser);
                }
                stmt.bindLong(5, value.width);
                stmt.bindLong(6, value.heigh);
                if (value.ads_item_description == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.ads_item_description);
                }
                if (value.ads_name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.ads_name);
                }
                if (value.ads_text == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.ads_text);
                }
                if (value.ads_image == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.ads_image);
                }
                if (value.page_type == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.page_type);
                }
                // Position 12 is the WHERE key. Because positions 2 and 12 both take ad_item_id,
                // the update rewrites the row found by the item's current id and never moves it to
                // another id.
                stmt.bindLong(12, value.ad_item_id);
            }
        };
        // The shared statements are compiled on first acquire and reused through release, so each
        // query string must take exactly the parameters its method binds.
        this.__preparedStmtOfDeleteAdByPageType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from adItem_table WHERE page_type=? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAdBySyskey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from adItem_table WHERE newsSyskey=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM adItem_table";
                return _query;
            }
        };
    }

    /**
     * Returns the SQLite row id of the written row. If the insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the work back. If a caller already holds a transaction,
     * this one nests inside it, and a rollback here also fails the outer transaction.
     */
    @Override
    public long insert(AdItem t) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAdItem.insertAndReturnId(t);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The whole list is written in one transaction, so either all rows are stored or, on an
     * exception, none are. The result holds one row id per item in list order, and an empty list
     * gives an empty array.
     */
    @Override
    public long[] insertAll(List<AdItem> list) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfAdItem.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * If no row has t's ad_item_id, nothing changes and no error is raised, because the
     * affected-row count from handle is discarded.
     */
    @Override
    public void delete(AdItem t) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfAdItem.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * An exception partway through the list rolls back the rows already removed in this call.
     */
    @Override
    public void deleteAll(List<AdItem> list) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfAdItem.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the stored row with t's ad_item_id. When no such row exists, the call changes
     * nothing and does not insert.
     */
    @Override
    public void update(AdItem t) {
        __db.beginTransaction();
        try {
            __updateAdapterOfAdItem.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction and released after endTransaction in
     * finally, so a failed execute still hands it back for reuse. A null page_type binds NULL, and
     * because page_type = NULL is never true in SQL, that call deletes nothing.
     */
    @Override
    public void deleteAdByPageType(String page_type) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdByPageType.acquire();
        __db.beginTransaction();
        try {
            if (page_type == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, page_type);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAdByPageType.release(_stmt);
        }
    }

    /**
     * Removes every ad with the given newsSyskey across all page types; for example, 42 clears
     * every row whose newsSyskey is 42.
     */
    @Override
    public void deleteAdBySyskey(long newsSyskey) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAdBySyskey.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, newsSyskey);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAdBySyskey.release(_stmt);
        }
    }

    /**
     * Empties adItem_table with one unparameterised statement; calling it on an empty table has no
     * effect.
     */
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
}
