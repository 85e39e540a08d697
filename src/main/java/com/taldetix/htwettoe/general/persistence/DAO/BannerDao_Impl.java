/*
 * Stores Banner rows in banner_table and implements BannerDao on a RoomDatabase. The constructor
 * prepares an insert-or-replace adapter, delete and update adapters keyed on syskey, and four
 * reusable delete statements. Each public method runs one of these inside its own transaction and
 * commits only if no exception occurs; otherwise it rolls back in finally. Insert and update share
 * the same nine-column order: six numeric columns and three text columns.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.news.Banner;

import java.util.List;

public final class BannerDao_Impl implements BannerDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

    public final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

    public final EntityDeletionOrUpdateAdapter<Banner> __updateAdapterOfBanner;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBanner;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBannerWithNoSyskey;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBannerById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteData;

    public BannerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // With OR REPLACE, inserting a banner that clashes with a stored row on a unique key
        // overwrites that row instead of failing, so reloading the same banners does not pile up
        // duplicates on those keys.
        this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `banner_table`(`newsSyskey`,`syskey`,`banner_name`,`width`,`height`,`zone_id`,`acc_id`,`banner_group_name`,`page_type`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Positions follow the column order in createQuery. Positions 1, 2 and 4 to 7 take the
            // numeric fields directly. The text columns at 3, 8 and 9 are bound as NULL when their
            // field is null.
            @Override
            public void bind(SupportSQLiteStatement stmt, Banner value) {
                stmt.bindLong(1, value.newsSyskey);
                stmt.bindLong(2, value.syskey);
                if (value.banner_name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.banner_name);
                }
                stmt.bindLong(4, value.width);
                stmt.bindLong(5, value.height);
                stmt.bindLong(6, value.zone_id);
                stmt.bindLong(7, value.acc_id);
                if (value.banner_group_name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.banner_group_name);
                }
                if (value.page_type == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.page_type);
                }
            }
        };
        // Only syskey locates the row, so a Banner with just syskey set is enough to delete it.
        this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `banner_table` WHERE `syskey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Banner value) {
                stmt.bindLong(1, value.syskey);
            }
        };
        // Every stored column is overwritten, so fields left at their defaults in the passed
        // Banner replace the values already in the row.
        this.__updateAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `banner_table` SET `newsSyskey` = ?,`syskey` = ?,`banner_name` = ?,`width` = ?,`height` = ?,`zone_id` = ?,`acc_id` = ?,`banner_group_name` = ?,`page_type` = ? WHERE `syskey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Banner value) {
                stmt.bindLong(1, value.newsSyskey);
                stmt.bindLong(2, value.syskey);
                if (value.banner_name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.banner_name);
                }
                stmt.bindLong(4, value.width);
                stmt.bindLong(5, value.height);
                stmt.bindLong(6, value.zone_id);
                stmt.bindLong(7, value.acc_id);
                if (value.banner_group_name == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.banner_group_name);
                }
                if (value.page_type == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.page_type);
                }
                // The tenth placeholder repeats syskey for the WHERE clause, so the row found is
                // the one holding the banner's own syskey, and that key is written back unchanged.
                stmt.bindLong(10, value.syskey);
            }
        };
        // Each of the four shared statements is compiled when first acquired and handed back by
        // release so the next call can reuse it.
        this.__preparedStmtOfDeleteBanner = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from banner_table WHERE page_type=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBannerWithNoSyskey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from banner_table WHERE page_type=? OR syskey=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBannerById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete from banner_table WHERE newsSyskey=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM banner_table";
                return _query;
            }
        };
    }

    /**
     * Returns the row id SQLite reports for the written row. If the insert throws, the transaction
     * is rolled back and no id is returned.
     */
    @Override
    public long insert(Banner t) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfBanner.insertAndReturnId(t);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All banners go in under one transaction. The ids come back in list order, so three banners
     * give a three-element array.
     */
    @Override
    public long[] insertAll(List<Banner> list) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfBanner.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by syskey only. When no row matches, the call completes silently.
     */
    @Override
    public void delete(Banner t) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfBanner.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Because the batch shares one transaction, a failure on any banner undoes the deletes already
     * done in this call.
     */
    @Override
    public void deleteAll(List<Banner> list) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfBanner.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row whose syskey equals t.syskey. A missing row is neither inserted nor
     * reported.
     */
    @Override
    public void update(Banner t) {
        __db.beginTransaction();
        try {
            __updateAdapterOfBanner.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binding a null page_type yields page_type = NULL, which matches no row, so nothing is
     * deleted.
     */
    @Override
    public void deleteBanner(String page_type) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBanner.acquire();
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
            __preparedStmtOfDeleteBanner.release(_stmt);
        }
    }

    /**
     * Page type goes to placeholder 1 and syskey to placeholder 2. For example, ("home", 5)
     * removes all "home" rows plus the row with syskey 5, whatever its page type.
     */
    @Override
    public void deleteBannerWithNoSyskey(String page_type, long syskey) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBannerWithNoSyskey.acquire();
        __db.beginTransaction();
        try {
            if (page_type == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, page_type);
            }
            _stmt.bindLong(2, syskey);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBannerWithNoSyskey.release(_stmt);
        }
    }

    /**
     * The parameter is bound to the newsSyskey column. So 7 removes banners whose newsSyskey is 7
     * and keeps a banner with syskey 7 whose newsSyskey differs.
     */
    @Override
    public void deleteBannerById(long syskey) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBannerById.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, syskey);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBannerById.release(_stmt);
        }
    }

    /**
     * Clears banner_table without binding any parameters, and the statement is released even if
     * execution throws.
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
