/*
 * Stores and reads education posts in a Room database through the EducationDao interface. Each
 * write runs in its own transaction, through an entity adapter that binds a whole Education or
 * through a reusable one-statement update or delete keyed on syskey. The two reads return
 * LiveData. Each recompute wraps one education row in an EducationOffline and attaches five lists
 * (uploaded photos, banners, fan banners, ad items, comments), all keyed by the row's syskey. The
 * main cursor pass must finish collecting keys before the five fetch helpers fill those lists in
 * place with batched IN queries.
 */
package com.taldetix.htwettoe.general.persistence.DAO.education;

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
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements EducationDao on one RoomDatabase instance. The constructor builds every SQL statement
 * once, and each DAO method then runs it inside a transaction on that database. Write methods
 * return row ids or affected-row counts, or nothing. The read methods register one invalidation
 * observer per LiveData, so any write to the six tables they read reruns the query. State is
 * shared only through __db and the reusable statements held in the final fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EducationDao_Impl implements EducationDao {
    // Every adapter, shared statement, query, transaction and invalidation observer in this class
    // goes through this one database, so the DAO must only be used with the instance passed to the
    // constructor.
    public final RoomDatabase __db;

    // Used by insert and insertAll. It turns an Education into an INSERT OR REPLACE over all 34
    // columns of the education table, in the order set in createQuery.
    public final EntityInsertionAdapter __insertionAdapterOfEducation;

    // Used by both delete overloads. It removes rows by the `id` column only, whatever the rest of
    // the passed Education holds.
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfEducation;

    // Used by update. It rewrites all 34 columns of the row whose `id` equals the entity's id.
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfEducation;

    // Each SharedSQLiteStatement holds one fixed SQL text and hands out a compiled statement
    // through acquire. The method that calls acquire must give it back through release, which each
    // method below does in its finally block.
    public final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount;

    // Updates like_status and like_count together in one statement, so the two never get out of
    // step for a single syskey.
    public final SharedSQLiteStatement __preparedStmtOfUpdateLike;

    public final SharedSQLiteStatement __preparedStmtOfUpdateShare;

    public final SharedSQLiteStatement __preparedStmtOfUpdateSave;

    // Has no placeholders and removes every education row. It does not touch the photo, banner,
    // fan banner, ad item or comment tables.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Its WHERE clause compares the bound value with syskey, not with the `id` column that the
    // deletion adapter uses.
    public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

    // Writes the question_official column of every row whose syskey matches.
    public final SharedSQLiteStatement __preparedStmtOfUpdateQuizStatus;

    public final SharedSQLiteStatement __preparedStmtOfUpdateHighlightStatus;

    // Only sets up the SQL texts and binding callbacks. Each anonymous subclass supplies
    // createQuery and, for the adapters, bind, and no statement is executed against the database
    // here.
    public EducationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEducation = new EntityInsertionAdapter<Education>(__db) {
            @Override
            public String createQuery() {
                // The 34 columns and 34 placeholders must stay in the same order as the bind
                // indices below. nullif(?, 0) turns an id of 0 into SQL NULL, so zero is never
                // stored as a literal id. OR REPLACE removes any existing row that conflicts on a
                // unique or primary key before inserting, so re-inserting a known post overwrites
                // it instead of failing.
                return "INSERT OR REPLACE INTO `education`(`id`,`syskey`,`modified_date`,`user_name`,`title`,`post_desc`,`post_type`,`profile_image`,`location_eng`,`location_myan`,`deeplink`,`font`,`youtube_link`,`video_duration`,`video_filesize`,`video_status`,`like_count`,`comment_count`,`comment_status`,`like_status`,`save_status`,`question_official`,`share_status`,`user_syskey`,`alert_type`,`resource`,`highlight_status`,`company_id`,`company_name`,`company_logo`,`ads_id`,`ads_description`,`ads_type`,`adsection_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Education value) {
                // Position 1 is the id, which nullif in the SQL may turn into NULL. Every later
                // index matches the column list, so adding a column means changing the query and
                // shifting each later index by hand.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.syskey);
                // bindString does not accept null. Each nullable text field is therefore checked
                // first and stored as SQL NULL when absent, and the same pattern repeats for every
                // String column.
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
                // The two location columns are read through getters, while most other columns read
                // the entity's public fields directly.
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
                if (value.video_duration == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.video_duration);
                }
                if (value.video_filesize == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.video_filesize);
                }
                // Numeric fields are primitives and are bound as they are. A value of 0 here is
                // stored as 0, unlike the id in position 1.
                stmt.bindLong(16, value.video_status);
                stmt.bindLong(17, value.like_count);
                stmt.bindLong(18, value.comment_count);
                stmt.bindLong(19, value.comment_status);
                stmt.bindLong(20, value.like_status);
                stmt.bindLong(21, value.save_status);
                stmt.bindLong(22, value.question_official);
                stmt.bindLong(23, value.share_status);
                stmt.bindLong(24, value.user_syskey);
                if (value.alert_type == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.alert_type);
                }
                if (value.resource == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.resource);
                }
                // highlight_status is written here with the rest of the entity.
                // updateHighlightStatus can later change it alone without rewriting the row.
                stmt.bindLong(27, value.highlight_status);
                stmt.bindLong(28, value.company_id);
                if (value.company_name == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.company_name);
                }
                if (value.company_logo == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.company_logo);
                }
                stmt.bindLong(31, value.ads_id);
                if (value.ads_description == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.ads_description);
                }
                if (value.ads_type == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.ads_type);
                }
                // adsection_id is the 34th and last value. The number of bind calls must equal the
                // number of placeholders, or the statement fails when executed.
                stmt.bindLong(34, value.adsection_id);
            }
        };
        this.__deletionAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(__db) {
            @Override
            public String createQuery() {
                // Only the primary `id` is matched. A row holding the same syskey but a different
                // id is left in place.
                return "DELETE FROM `education` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Education value) {
                // The entity's getId is the only value read. Passing an Education whose id is 0 or
                // unknown deletes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation abort this statement, undo its own
                // changes and throw. The calling transaction then ends without being marked
                // successful. There are 35 placeholders: 34 SET values followed by the WHERE id.
                return "UPDATE OR ABORT `education` SET `id` = ?,`syskey` = ?,`modified_date` = ?,`user_name` = ?,`title` = ?,`post_desc` = ?,`post_type` = ?,`profile_image` = ?,`location_eng` = ?,`location_myan` = ?,`deeplink` = ?,`font` = ?,`youtube_link` = ?,`video_duration` = ?,`video_filesize` = ?,`video_status` = ?,`like_count` = ?,`comment_count` = ?,`comment_status` = ?,`like_status` = ?,`save_status` = ?,`question_official` = ?,`share_status` = ?,`user_syskey` = ?,`alert_type` = ?,`resource` = ?,`highlight_status` = ?,`company_id` = ?,`company_name` = ?,`company_logo` = ?,`ads_id` = ?,`ads_description` = ?,`ads_type` = ?,`adsection_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Education value) {
                // The id is bound twice. Position 1 writes it back into the row and position 35
                // selects the row, so the id itself cannot be changed through this adapter.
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
                if (value.video_duration == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.video_duration);
                }
                if (value.video_filesize == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.video_filesize);
                }
                stmt.bindLong(16, value.video_status);
                stmt.bindLong(17, value.like_count);
                stmt.bindLong(18, value.comment_count);
                stmt.bindLong(19, value.comment_status);
                stmt.bindLong(20, value.like_status);
                stmt.bindLong(21, value.save_status);
                stmt.bindLong(22, value.question_official);
                stmt.bindLong(23, value.share_status);
                stmt.bindLong(24, value.user_syskey);
                if (value.alert_type == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.alert_type);
                }
                if (value.resource == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.resource);
                }
                stmt.bindLong(27, value.highlight_status);
                stmt.bindLong(28, value.company_id);
                if (value.company_name == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.company_name);
                }
                if (value.company_logo == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.company_logo);
                }
                stmt.bindLong(31, value.ads_id);
                if (value.ads_description == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.ads_description);
                }
                if (value.ads_type == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.ads_type);
                }
                stmt.bindLong(34, value.adsection_id);
                // Binds the WHERE id. If no row has this id, the update affects zero rows and
                // raises no error.
                stmt.bindLong(35, value.getId());
            }
        };
        this.__preparedStmtOfUpdateCommentCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new count and placeholder 2 is the syskey.
                // updateCommentCount binds them in that order, not in its own parameter order.
                String _query = "UPDATE education SET comment_count = ? WHERE syskey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLike = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders run status, count, syskey, which differs from the parameter order
                // of updateLike.
                String _query = "UPDATE education SET like_status = ?,like_count = ? WHERE syskey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateShare = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the share status and placeholder 2 the syskey. All rows that
                // share the syskey are updated.
                String _query = "UPDATE education SET share_status = ? WHERE syskey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSave = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets save_status for every row with the given syskey. The row count is returned
                // by updateSave.
                String _query = "UPDATE education SET save_status = ? WHERE syskey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "Delete from education";
                return _query;
            }
        };
        this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One placeholder, the syskey. Every row with that syskey is removed, which can be
                // more than one row if syskey values repeat.
                String _query = "Delete from education WHERE syskey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateQuizStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE education SET question_official = ? WHERE syskey = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateHighlightStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // highlight_status is placeholder 1 and syskey placeholder 2, the reverse of
                // updateHighlightStatus's parameter list.
                String _query = "UPDATE education SET highlight_status = ? WHERE syskey = ?";
                return _query;
            }
        };
    }

    // Inserts or replaces one post and returns the row id that insertAndReturnId reports. If the
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
    @Override
    public long insert(final Education education) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfEducation.insertAndReturnId(education);
            // Marks the transaction to commit. Without this call, the endTransaction in the
            // finally block would discard the insert.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Writes the whole list in one transaction, so a failure on any element rolls back every
    // element before it. The returned ids follow the list order: for a list of three posts, index
    // 2 holds the id of the third.
    @Override
    public long[] insertAll(final List<Education> education) {
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfEducation.insertAndReturnIdsArray(education);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose `id` matches the given entity. The affected-row count from handle is
    // dropped, so a missing row goes unnoticed.
    @Override
    public void delete(final Education education) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfEducation.handle(education);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // This overload takes a list and deletes each element by id in one transaction. The
    // no-argument deleteAll below instead clears the whole table.
    @Override
    public void deleteAll(final List<Education> education) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfEducation.handleMultiple(education);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites the stored row with the same id. If that id has no row, nothing changes and no
    // error is raised, because the count from handle is not returned.
    @Override
    public void update(final Education education) {
        __db.beginTransaction();
        try {
            __updateAdapterOfEducation.handle(education);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Parameters arrive as syskey, count, but the count is bound first to match the SQL. The
    // result is the number of rows changed: 0 when no row has that syskey, and more than 1 when
    // several rows share it.
    @Override
    public int updateCommentCount(final long syskey, final long comment_count) {
        // The statement obtained here must be handed back through release in the finally block,
        // even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, comment_count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, syskey);
        // Binding happens before the transaction opens. Only the execution itself is wrapped, and
        // committing is what lets the invalidation tracker see the change and rerun the LiveData
        // queries below.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction has ended, so it is not reused
            // while its own write is still open.
            __preparedStmtOfUpdateCommentCount.release(_stmt);
        }
    }

    // The argument order is like_status, syskey, like_count, while the bind order is status,
    // count, syskey. Example: updateLike(1, 42, 10) sets like_status to 1 and like_count to 10 on
    // rows whose syskey is 42, and returns how many rows matched.
    @Override
    public int updateLike(final long like_status, final long syskey, final long like_count) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLike.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, like_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, like_count);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, syskey);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLike.release(_stmt);
        }
    }

    // Stores share_status for the given syskey and returns the number of rows changed, 0 when that
    // syskey is absent.
    @Override
    public int updateShare(final long share_stauts, final long syskey) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShare.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, share_stauts);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, syskey);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateShare.release(_stmt);
        }
    }

    // Stores save_status for the given syskey and returns the number of matching rows changed.
    @Override
    public int updateSave(final long save_status, final long syskey) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSave.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, save_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, syskey);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSave.release(_stmt);
        }
    }

    // Empties the education table in one transaction. The related photo, banner, fan banner, ad
    // item and comment rows stay, so they can reappear under a post later inserted with the same
    // syskey.
    @Override
    public void deleteAll() {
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

    // The argument is bound to the syskey placeholder. deletebyID(42) removes rows whose syskey is
    // 42 even if their `id` differs, and the row count is not returned.
    @Override
    public void deletebyID(final long id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletebyID.release(_stmt);
        }
    }

    // status goes into question_official and id is matched against the syskey column.
    // updateQuizStatus(1, 42) therefore changes rows whose syskey is 42 and returns how many.
    @Override
    public int updateQuizStatus(final long status, final long id) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuizStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateQuizStatus.release(_stmt);
        }
    }

    // sys_key comes first in the signature but is bound as placeholder 2, after highlight_status.
    // Callers must pass the syskey first. The result is the changed-row count.
    @Override
    public int updateHighlightStatus(final long sys_key, final long highlight_status) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, highlight_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sys_key);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateHighlightStatus.release(_stmt);
        }
    }

    // Returns LiveData that loads the post with the given syskey plus its five related lists. The
    // query is bound once here and re-executed on Room's query executor each time the data is
    // recomputed, never on the calling thread.
    @Override
    public LiveData<EducationOffline> getEducationbyID(final long id) {
        final String _sql = "SELECT * FROM education where syskey = ?";
        // Takes a pooled query object with room for one argument. It is released only in finalize,
        // because every recompute reuses this bound instance.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // ComputableLiveData runs compute when the LiveData first becomes active and again each
        // time invalidate is called, then posts the result to observers.
        return new ComputableLiveData<EducationOffline>(__db.getQueryExecutor()) {
            // Holds the invalidation observer strongly. The tracker keeps only a weak reference to
            // it, so this field is what keeps change notifications arriving while the LiveData
            // lives.
            public InvalidationTracker.Observer _observer;

            @Override
            public EducationOffline compute() {
                // The observer is created and registered on the first compute only. Later
                // recomputes reuse it instead of adding another registration each time.
                if (_observer == null) {
                    // Watches the education table and all five relation tables. A write to any row
                    // in any of them reruns the whole query, even when the changed row belongs to
                    // another post.
                    _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","fanBanner_table","adItem_table","comment","education") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the current value stale and schedules compute again, which
                            // re-reads every table in this query.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The main query and the five relation queries run in one transaction, so the post
                // and its lists are read from the same database state.
                __db.beginTransaction();
                try {
                    EducationOffline _result = null;
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // Each map goes from an education syskey to the list that will receive
                        // that post's related rows. The lists are attached to the result before
                        // they are filled, and the fetch helpers add to these same list objects
                        // afterwards.
                        final ArrayMap<Long, ArrayList<UploadedPhoto>> _collectionUpload = new ArrayMap<Long, ArrayList<UploadedPhoto>>();
                        final ArrayMap<Long, ArrayList<Banner>> _collectionBanner = new ArrayMap<Long, ArrayList<Banner>>();
                        final ArrayMap<Long, ArrayList<FanBanner>> _collectionFan_banner = new ArrayMap<Long, ArrayList<FanBanner>>();
                        final ArrayMap<Long, ArrayList<AdItem>> _collectionAdItems = new ArrayMap<Long, ArrayList<AdItem>>();
                        final ArrayMap<Long, ArrayList<HighlightComment>> _collectionComment = new ArrayMap<Long, ArrayList<HighlightComment>>();
                        // Column positions are looked up once before reading any row.
                        // getColumnIndexOrThrow fails here if the table lacks a column this
                        // mapping expects.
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
                        final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
                        final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
                        final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
                        final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
                        final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
                        final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
                        final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
                        final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
                        final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
                        final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
                        final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
                        final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
                        final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
                        final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
                        final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
                        final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
                        final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
                        final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
                        final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
                        final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
                        final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
                        ArrayList<UploadedPhoto> _tmpCollectionUpload = null;
                        ArrayList<Banner> _tmpCollectionBanner = null;
                        ArrayList<FanBanner> _tmpCollectionFan_banner = null;
                        ArrayList<AdItem> _tmpCollectionAdItems = null;
                        ArrayList<HighlightComment> _tmpCollectionComment = null;
                        // Only the first row is read. With no matching row, _result stays null and
                        // the LiveData posts null. Further rows sharing the syskey are ignored.
                        if(_cursor.moveToFirst()) {
                            final Education _tmpEducation;
                            // An Education is built unless every column of the row is NULL. For
                            // such an all-NULL row the wrapper still exists, but its education is
                            // null.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfHighlightStatus) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfAdsectionId))) {
                                _tmpEducation = new Education();
                                _tmpEducation.setId(_cursor.getLong(_cursorIndexOfId));
                                _tmpEducation.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpEducation.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                                _tmpEducation.user_name = _cursor.getString(_cursorIndexOfUserName);
                                _tmpEducation.title = _cursor.getString(_cursorIndexOfTitle);
                                _tmpEducation.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                                _tmpEducation.post_type = _cursor.getString(_cursorIndexOfPostType);
                                _tmpEducation.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                                _tmpEducation.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                                _tmpEducation.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                                _tmpEducation.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                                _tmpEducation.font = _cursor.getString(_cursorIndexOfFont);
                                _tmpEducation.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                                _tmpEducation.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                                _tmpEducation.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                                _tmpEducation.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                                _tmpEducation.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                                _tmpEducation.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                                _tmpEducation.comment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                                _tmpEducation.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                                _tmpEducation.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                                _tmpEducation.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                                _tmpEducation.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                                _tmpEducation.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                                _tmpEducation.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                                _tmpEducation.resource = _cursor.getString(_cursorIndexOfResource);
                                _tmpEducation.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
                                _tmpEducation.company_id = _cursor.getLong(_cursorIndexOfCompanyId);
                                _tmpEducation.company_name = _cursor.getString(_cursorIndexOfCompanyName);
                                _tmpEducation.company_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                                _tmpEducation.ads_id = _cursor.getLong(_cursorIndexOfAdsId);
                                _tmpEducation.ads_description = _cursor.getString(_cursorIndexOfAdsDescription);
                                _tmpEducation.ads_type = _cursor.getString(_cursorIndexOfAdsType);
                                _tmpEducation.adsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                            }  else  {
                                _tmpEducation = null;
                            }
                            // The wrapper is created for every row read, independent of whether an
                            // Education was built for it.
                            _result = new EducationOffline();
                            // A list is attached only when syskey is non-NULL. get followed by put
                            // reuses a list already stored for the same key, so a NULL syskey adds
                            // no key and leaves this wrapper's lists unset.
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionUpload = _collectionUpload.get(_tmpKey);
                                if (_tmpCollectionUpload == null) {
                                    _tmpCollectionUpload = new ArrayList<UploadedPhoto>();
                                    _collectionUpload.put(_tmpKey, _tmpCollectionUpload);
                                }
                                _result.setUpload(_tmpCollectionUpload);
                            }
                            // The same syskey check runs once per relation, because each relation
                            // has its own map and gets its own list for the key.
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionBanner = _collectionBanner.get(_tmpKey_1);
                                if (_tmpCollectionBanner == null) {
                                    _tmpCollectionBanner = new ArrayList<Banner>();
                                    _collectionBanner.put(_tmpKey_1, _tmpCollectionBanner);
                                }
                                _result.setBanner(_tmpCollectionBanner);
                            }
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionFan_banner = _collectionFan_banner.get(_tmpKey_2);
                                if (_tmpCollectionFan_banner == null) {
                                    _tmpCollectionFan_banner = new ArrayList<FanBanner>();
                                    _collectionFan_banner.put(_tmpKey_2, _tmpCollectionFan_banner);
                                }
                                _result.setFan_banner(_tmpCollectionFan_banner);
                            }
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionAdItems = _collectionAdItems.get(_tmpKey_3);
                                if (_tmpCollectionAdItems == null) {
                                    _tmpCollectionAdItems = new ArrayList<AdItem>();
                                    _collectionAdItems.put(_tmpKey_3, _tmpCollectionAdItems);
                                }
                                _result.setAdItems(_tmpCollectionAdItems);
                            }
                            // Comments are keyed by the post's syskey too. The comment helper
                            // later matches that value against the commentSyskey column.
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionComment = _collectionComment.get(_tmpKey_4);
                                if (_tmpCollectionComment == null) {
                                    _tmpCollectionComment = new ArrayList<HighlightComment>();
                                    _collectionComment.put(_tmpKey_4, _tmpCollectionComment);
                                }
                                _result.setComment(_tmpCollectionComment);
                            }
                            // Education is set last and may be null for an all-NULL row, as
                            // decided in the check above.
                            _result.setEducation(_tmpEducation);
                        }
                        // Must run after the cursor pass has collected every key. Each helper
                        // fills the lists in its map in place, so the lists already attached to
                        // _result are complete once all five return.
                        __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUpload);
                        __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
                        __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFan_banner);
                        __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItems);
                        __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
                        // Committing this read-only transaction releases it cleanly. An exception
                        // in any relation query skips this call and the result is not returned.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed even when a relation query throws. The transaction
                        // is ended separately by the outer finally block.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The shared query object is returned to Room's pool only when this LiveData object is
            // collected, since every recompute needs the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    // Returns LiveData with every education row wrapped in EducationOffline, recomputed whenever
    // any of the six watched tables changes.
    @Override
    public LiveData<List<EducationOffline>> getEducationLists() {
        final String _sql = "SELECT * FROM education";
        // The query has no placeholders, so the pooled object is acquired with zero arguments and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<EducationOffline>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<EducationOffline> compute() {
                // Registers the observer once on the first compute and keeps it in the field so
                // the weakly held registration stays alive between recomputes.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("uploadedPhoto_table","banner_table","fanBanner_table","adItem_table","comment","education") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // One transaction covers the main query and the batched relation queries, so the
                // list and its attached relations reflect one database state.
                __db.beginTransaction();
                try {
                    List<EducationOffline> _result = null;
                    final Cursor _cursor = __db.query(_statement);
                    try {
                        // All rows share these five maps. Every distinct syskey in the table
                        // becomes one key, so each relation needs one batched query instead of one
                        // query per row.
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
                        final int _cursorIndexOfVideoDuration = _cursor.getColumnIndexOrThrow("video_duration");
                        final int _cursorIndexOfVideoFilesize = _cursor.getColumnIndexOrThrow("video_filesize");
                        final int _cursorIndexOfVideoStatus = _cursor.getColumnIndexOrThrow("video_status");
                        final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("like_count");
                        final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("comment_count");
                        final int _cursorIndexOfCommentStatus = _cursor.getColumnIndexOrThrow("comment_status");
                        final int _cursorIndexOfLikeStatus = _cursor.getColumnIndexOrThrow("like_status");
                        final int _cursorIndexOfSaveStatus = _cursor.getColumnIndexOrThrow("save_status");
                        final int _cursorIndexOfQuestionOfficial = _cursor.getColumnIndexOrThrow("question_official");
                        final int _cursorIndexOfShareStatus = _cursor.getColumnIndexOrThrow("share_status");
                        final int _cursorIndexOfUserSyskey = _cursor.getColumnIndexOrThrow("user_syskey");
                        final int _cursorIndexOfAlertType = _cursor.getColumnIndexOrThrow("alert_type");
                        final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
                        final int _cursorIndexOfHighlightStatus = _cursor.getColumnIndexOrThrow("highlight_status");
                        final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
                        final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
                        final int _cursorIndexOfCompanyLogo = _cursor.getColumnIndexOrThrow("company_logo");
                        final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
                        final int _cursorIndexOfAdsDescription = _cursor.getColumnIndexOrThrow("ads_description");
                        final int _cursorIndexOfAdsType = _cursor.getColumnIndexOrThrow("ads_type");
                        final int _cursorIndexOfAdsectionId = _cursor.getColumnIndexOrThrow("adsection_id");
                        // The list is presized to the row count. An empty table gives an empty
                        // list rather than null.
                        _result = new ArrayList<EducationOffline>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            // Reset for each row so that a row with a NULL syskey cannot keep a
                            // list left over from the previous row.
                            ArrayList<UploadedPhoto> _tmpCollectionUpload = null;
                            ArrayList<Banner> _tmpCollectionBanner = null;
                            ArrayList<FanBanner> _tmpCollectionFan_banner = null;
                            ArrayList<AdItem> _tmpCollectionAdItems = null;
                            ArrayList<HighlightComment> _tmpCollectionComment = null;
                            final EducationOffline _item;
                            final Education _tmpEducation;
                            // Same all-NULL test as in getEducationbyID. Only a row whose 34
                            // columns are all NULL yields a null education.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPostDesc) && _cursor.isNull(_cursorIndexOfPostType) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfLocationEng) && _cursor.isNull(_cursorIndexOfLocationMyan) && _cursor.isNull(_cursorIndexOfDeeplink) && _cursor.isNull(_cursorIndexOfFont) && _cursor.isNull(_cursorIndexOfYoutubeLink) && _cursor.isNull(_cursorIndexOfVideoDuration) && _cursor.isNull(_cursorIndexOfVideoFilesize) && _cursor.isNull(_cursorIndexOfVideoStatus) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfCommentStatus) && _cursor.isNull(_cursorIndexOfLikeStatus) && _cursor.isNull(_cursorIndexOfSaveStatus) && _cursor.isNull(_cursorIndexOfQuestionOfficial) && _cursor.isNull(_cursorIndexOfShareStatus) && _cursor.isNull(_cursorIndexOfUserSyskey) && _cursor.isNull(_cursorIndexOfAlertType) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfHighlightStatus) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyLogo) && _cursor.isNull(_cursorIndexOfAdsId) && _cursor.isNull(_cursorIndexOfAdsDescription) && _cursor.isNull(_cursorIndexOfAdsType) && _cursor.isNull(_cursorIndexOfAdsectionId))) {
                                _tmpEducation = new Education();
                                _tmpEducation.setId(_cursor.getLong(_cursorIndexOfId));
                                _tmpEducation.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpEducation.modified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                                _tmpEducation.user_name = _cursor.getString(_cursorIndexOfUserName);
                                _tmpEducation.title = _cursor.getString(_cursorIndexOfTitle);
                                _tmpEducation.post_desc = _cursor.getString(_cursorIndexOfPostDesc);
                                _tmpEducation.post_type = _cursor.getString(_cursorIndexOfPostType);
                                _tmpEducation.profile_image = _cursor.getString(_cursorIndexOfProfileImage);
                                _tmpEducation.setLocation_eng(_cursor.getString(_cursorIndexOfLocationEng));
                                _tmpEducation.setLocation_myan(_cursor.getString(_cursorIndexOfLocationMyan));
                                _tmpEducation.deeplink = _cursor.getString(_cursorIndexOfDeeplink);
                                _tmpEducation.font = _cursor.getString(_cursorIndexOfFont);
                                _tmpEducation.youtube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                                _tmpEducation.video_duration = _cursor.getString(_cursorIndexOfVideoDuration);
                                _tmpEducation.video_filesize = _cursor.getString(_cursorIndexOfVideoFilesize);
                                _tmpEducation.video_status = _cursor.getLong(_cursorIndexOfVideoStatus);
                                _tmpEducation.like_count = _cursor.getLong(_cursorIndexOfLikeCount);
                                _tmpEducation.comment_count = _cursor.getLong(_cursorIndexOfCommentCount);
                                _tmpEducation.comment_status = _cursor.getLong(_cursorIndexOfCommentStatus);
                                _tmpEducation.like_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                                _tmpEducation.save_status = _cursor.getLong(_cursorIndexOfSaveStatus);
                                _tmpEducation.question_official = _cursor.getLong(_cursorIndexOfQuestionOfficial);
                                _tmpEducation.share_status = _cursor.getLong(_cursorIndexOfShareStatus);
                                _tmpEducation.user_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                                _tmpEducation.alert_type = _cursor.getString(_cursorIndexOfAlertType);
                                _tmpEducation.resource = _cursor.getString(_cursorIndexOfResource);
                                _tmpEducation.highlight_status = _cursor.getLong(_cursorIndexOfHighlightStatus);
                                _tmpEducation.company_id = _cursor.getLong(_cursorIndexOfCompanyId);
                                _tmpEducation.company_name = _cursor.getString(_cursorIndexOfCompanyName);
                                _tmpEducation.company_logo = _cursor.getString(_cursorIndexOfCompanyLogo);
                                _tmpEducation.ads_id = _cursor.getLong(_cursorIndexOfAdsId);
                                _tmpEducation.ads_description = _cursor.getString(_cursorIndexOfAdsDescription);
                                _tmpEducation.ads_type = _cursor.getString(_cursorIndexOfAdsType);
                                _tmpEducation.adsection_id = _cursor.getLong(_cursorIndexOfAdsectionId);
                            }  else  {
                                _tmpEducation = null;
                            }
                            _item = new EducationOffline();
                            // Rows with the same syskey get the same list instance. If syskey 7
                            // appears twice, both items share one photo list, and each photo for 7
                            // is added to that list once, so both items show it.
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionUpload = _collectionUpload.get(_tmpKey);
                                if (_tmpCollectionUpload == null) {
                                    _tmpCollectionUpload = new ArrayList<UploadedPhoto>();
                                    _collectionUpload.put(_tmpKey, _tmpCollectionUpload);
                                }
                                _item.setUpload(_tmpCollectionUpload);
                            }
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionBanner = _collectionBanner.get(_tmpKey_1);
                                if (_tmpCollectionBanner == null) {
                                    _tmpCollectionBanner = new ArrayList<Banner>();
                                    _collectionBanner.put(_tmpKey_1, _tmpCollectionBanner);
                                }
                                _item.setBanner(_tmpCollectionBanner);
                            }
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionFan_banner = _collectionFan_banner.get(_tmpKey_2);
                                if (_tmpCollectionFan_banner == null) {
                                    _tmpCollectionFan_banner = new ArrayList<FanBanner>();
                                    _collectionFan_banner.put(_tmpKey_2, _tmpCollectionFan_banner);
                                }
                                _item.setFan_banner(_tmpCollectionFan_banner);
                            }
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionAdItems = _collectionAdItems.get(_tmpKey_3);
                                if (_tmpCollectionAdItems == null) {
                                    _tmpCollectionAdItems = new ArrayList<AdItem>();
                                    _collectionAdItems.put(_tmpKey_3, _tmpCollectionAdItems);
                                }
                                _item.setAdItems(_tmpCollectionAdItems);
                            }
                            if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSyskey);
                                _tmpCollectionComment = _collectionComment.get(_tmpKey_4);
                                if (_tmpCollectionComment == null) {
                                    _tmpCollectionComment = new ArrayList<HighlightComment>();
                                    _collectionComment.put(_tmpKey_4, _tmpCollectionComment);
                                }
                                _item.setComment(_tmpCollectionComment);
                            }
                            _item.setEducation(_tmpEducation);
                            // Items keep the cursor's order. The SQL has no ORDER BY, so that
                            // order is whatever SQLite returns.
                            _result.add(_item);
                        }
                        // Each relation is filled with one query per batch of keys covering every
                        // row, after the loop has seen all rows.
                        __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(_collectionUpload);
                        __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(_collectionBanner);
                        __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(_collectionFan_banner);
                        __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(_collectionAdItems);
                        __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(_collectionComment);
                        __db.setTransactionSuccessful();
                        // The returned list already holds the filled relation lists, because the
                        // helpers above mutated the list objects that the items reference.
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

    // Fills the list stored under each key with the uploadedPhoto_table rows whose newsSyskey
    // equals that key. Rows are only appended, so lists that already hold items are not cleared.
    private void __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(
            final ArrayMap<Long, ArrayList<UploadedPhoto>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        // An empty map means no post had a non-NULL syskey. Returning early avoids building an IN
        // clause with no placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of MAX_BIND_PARAMETER_CNT
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Copies up to MAX_BIND_PARAMETER_CNT entries at a time into a fresh map and recurses
            // on it. Each chunk is within the limit, so the recursive call goes straight to the
            // query below. The values are the same list objects, so the caller's lists get filled.
            // If the limit is 999, 2100 keys give batches of 999, 999 and 102.
            ArrayMap<Long, ArrayList<UploadedPhoto>> __tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while(__mapIndex < __limit) {
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                // A full batch is queried at once and a new inner map is started, so no map ever
                // holds more keys than the limit.
                if(__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<Long, ArrayList<UploadedPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            // Queries the leftover keys that did not fill a whole batch, for example the last 102
            // in the 2100-key case.
            if(__tmpIndex > 0) {
                __fetchRelationshipuploadedPhotoTableAscomAwbaHtwettoeGeneralEntityNewsUploadedPhoto(__tmpInnerMap);
            }
            // Stops here so the oversized map is never bound into a single query.
            return;
        }
        // Builds SELECT ... WHERE newsSyskey IN (?,?,...) with one placeholder per key. For three
        // keys the clause ends in IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`image_name`,`video_name`,`width`,`height`,`zone_id`,`acc_id`,`status`,`page_type`,`audio_time`,`date` FROM `uploadedPhoto_table` WHERE `newsSyskey` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys, since this query binds nothing else.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order at indices 1 to n, matching the placeholders.
        // A null key would be bound as NULL, which matches no row in an IN test.
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs inside the caller's transaction rather than opening its own, so it sees the same
        // state as the main query.
        final Cursor _cursor = __db.query(_stmt);
        try {
            // getColumnIndex returns -1 for a column missing from the result. In that case the
            // method returns and the lists stay empty.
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
            while(_cursor.moveToNext()) {
                // Rows with a NULL newsSyskey cannot belong to any post and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Looks up the list for this row's key. A row whose key has no list in the map
                    // is skipped.
                    ArrayList<UploadedPhoto> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final UploadedPhoto _item_1;
                        // Each photo is built through setters. width and height are read as
                        // strings here, unlike the long values in the banner table.
                        _item_1 = new UploadedPhoto();
                        final long _tmpNewsSyskey;
                        _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
                        _item_1.setNewsSyskey(_tmpNewsSyskey);
                        final long _tmpSyskey;
                        _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
                        _item_1.setSyskey(_tmpSyskey);
                        final String _tmpImage_name;
                        _tmpImage_name = _cursor.getString(_cursorIndexOfImageName);
                        _item_1.setImage_name(_tmpImage_name);
                        final String _tmpVideo_name;
                        _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
                        _item_1.setVideo_name(_tmpVideo_name);
                        final String _tmpWidth;
                        _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
                        _item_1.setWidth(_tmpWidth);
                        final String _tmpHeight;
                        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        _item_1.setHeight(_tmpHeight);
                        final String _tmpZone_id;
                        _tmpZone_id = _cursor.getString(_cursorIndexOfZoneId);
                        _item_1.setZone_id(_tmpZone_id);
                        final String _tmpAcc_id;
                        _tmpAcc_id = _cursor.getString(_cursorIndexOfAccId);
                        _item_1.setAcc_id(_tmpAcc_id);
                        final long _tmpStatus;
                        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                        _item_1.setStatus(_tmpStatus);
                        final String _tmpPage_type;
                        _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
                        _item_1.setPage_type(_tmpPage_type);
                        final String _tmpAudio_time;
                        _tmpAudio_time = _cursor.getString(_cursorIndexOfAudioTime);
                        _item_1.setAudio_time(_tmpAudio_time);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        _item_1.setDate(_tmpDate);
                        // Appended in cursor order. There is no ORDER BY, so a post's photos come
                        // in the order SQLite returns them.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closing the cursor in finally also covers the early return when the key column is
            // missing.
            _cursor.close();
        }
    }

    // Same batching and fill pattern as the photo helper, for banner_table rows whose newsSyskey
    // matches a post's syskey.
    private void __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(
            final ArrayMap<Long, ArrayList<Banner>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        // No keys means no query. The IN list would otherwise have no placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of MAX_BIND_PARAMETER_CNT
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits an oversized key set into batches that each fit the bind limit. All batches
            // share the caller's list objects, so results land in the original map's values.
            ArrayMap<Long, ArrayList<Banner>> __tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while(__mapIndex < __limit) {
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if(__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<Long, ArrayList<Banner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            if(__tmpIndex > 0) {
                __fetchRelationshipbannerTableAscomAwbaHtwettoeGeneralEntityNewsBanner(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder per key is appended after IN, so the argument count equals the key
        // count.
        _stringBuilder.append("SELECT `newsSyskey`,`syskey`,`banner_name`,`width`,`height`,`zone_id`,`acc_id`,`banner_group_name`,`page_type` FROM `banner_table` WHERE `newsSyskey` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds each key in set order, so placeholder i receives the i-th key of the iteration.
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
            // A missing newsSyskey column stops the fill without error, and the banner lists
            // remain empty.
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
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Rows whose key has no list in the map are ignored, and each match is
                    // appended to that post's list.
                    ArrayList<Banner> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Banner _item_1;
                        // Banner fields are set directly. width, height, zone_id and acc_id are
                        // read as longs, so NULL or text in those columns cannot be told apart
                        // from a real number here.
                        _item_1 = new Banner();
                        final long _tmpNewsSyskey;
                        _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
                        _item_1.newsSyskey = _tmpNewsSyskey;
                        final long _tmpSyskey;
                        _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
                        _item_1.syskey = _tmpSyskey;
                        final String _tmpBanner_name;
                        _tmpBanner_name = _cursor.getString(_cursorIndexOfBannerName);
                        _item_1.banner_name = _tmpBanner_name;
                        final long _tmpWidth;
                        _tmpWidth = _cursor.getLong(_cursorIndexOfWidth);
                        _item_1.width = _tmpWidth;
                        final long _tmpHeight;
                        _tmpHeight = _cursor.getLong(_cursorIndexOfHeight);
                        _item_1.height = _tmpHeight;
                        final long _tmpZone_id;
                        _tmpZone_id = _cursor.getLong(_cursorIndexOfZoneId);
                        _item_1.zone_id = _tmpZone_id;
                        final long _tmpAcc_id;
                        _tmpAcc_id = _cursor.getLong(_cursorIndexOfAccId);
                        _item_1.acc_id = _tmpAcc_id;
                        final String _tmpBanner_group_name;
                        _tmpBanner_group_name = _cursor.getString(_cursorIndexOfBannerGroupName);
                        _item_1.banner_group_name = _tmpBanner_group_name;
                        final String _tmpPage_type;
                        _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
                        _item_1.page_type = _tmpPage_type;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills fan banner lists from fanBanner_table, matched on newsSyskey, with the same empty
    // check, batching and append-only behaviour as the other helpers.
    private void __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(
            final ArrayMap<Long, ArrayList<FanBanner>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of MAX_BIND_PARAMETER_CNT
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Batches keys to stay within the bind limit. Each recursive call receives one full or
            // final partial batch.
            ArrayMap<Long, ArrayList<FanBanner>> __tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while(__mapIndex < __limit) {
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if(__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<Long, ArrayList<FanBanner>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            if(__tmpIndex > 0) {
                __fetchRelationshipfanBannerTableAscomAwbaHtwettoeGeneralEntityNewsFanBanner(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the five fan banner columns for all requested keys at once.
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
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
            // Without a newsSyskey column, no row can be matched to a post, so the method returns
            // and the lists stay empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfNewsSyskey = _cursor.getColumnIndexOrThrow("newsSyskey");
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfBanner = _cursor.getColumnIndexOrThrow("banner");
            final int _cursorIndexOfPlacementId = _cursor.getColumnIndexOrThrow("placement_id");
            final int _cursorIndexOfPageType = _cursor.getColumnIndexOrThrow("page_type");
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Only rows whose key has a list in the map are turned into objects.
                    ArrayList<FanBanner> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final FanBanner _item_1;
                        _item_1 = new FanBanner();
                        final long _tmpNewsSyskey;
                        _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
                        _item_1.newsSyskey = _tmpNewsSyskey;
                        final long _tmpSyskey;
                        _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
                        _item_1.syskey = _tmpSyskey;
                        final String _tmpBanner;
                        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                        _item_1.banner = _tmpBanner;
                        final String _tmpPlacement_id;
                        _tmpPlacement_id = _cursor.getString(_cursorIndexOfPlacementId);
                        _item_1.placement_id = _tmpPlacement_id;
                        final String _tmpPage_type;
                        _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
                        _item_1.page_type = _tmpPage_type;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills ad item lists from adItem_table, matched on newsSyskey, using the same batching,
    // binding and skipping rules as the other relation helpers.
    private void __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(
            final ArrayMap<Long, ArrayList<AdItem>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of MAX_BIND_PARAMETER_CNT
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Oversized key sets are handled in chunks of at most the bind limit, each handled by
            // a recursive call that goes straight to the single query.
            ArrayMap<Long, ArrayList<AdItem>> __tmpInnerMap = new ArrayMap<Long, ArrayList<AdItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while(__mapIndex < __limit) {
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if(__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<Long, ArrayList<AdItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            if(__tmpIndex > 0) {
                __fetchRelationshipadItemTableAscomAwbaHtwettoeGeneralEntityAdsAdItem(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list includes `heigh` as spelled in the table, and the cursor lookup below
        // uses the same spelling.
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
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("newsSyskey");
            // If the result lacks newsSyskey, no ad items are attached.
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
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<AdItem> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final AdItem _item_1;
                        // Ad items are built by assigning public fields directly.
                        _item_1 = new AdItem();
                        final long _tmpNewsSyskey;
                        _tmpNewsSyskey = _cursor.getLong(_cursorIndexOfNewsSyskey);
                        _item_1.newsSyskey = _tmpNewsSyskey;
                        final long _tmpAdItemId;
                        _tmpAdItemId = _cursor.getLong(_cursorIndexOfAdItemId);
                        _item_1.ad_item_id = _tmpAdItemId;
                        final String _tmpAdsLink;
                        _tmpAdsLink = _cursor.getString(_cursorIndexOfAdsLink);
                        _item_1.ads_link = _tmpAdsLink;
                        final String _tmpTargetBrowser;
                        _tmpTargetBrowser = _cursor.getString(_cursorIndexOfTargetBrowser);
                        _item_1.target_browser = _tmpTargetBrowser;
                        final int _tmpWidth;
                        // width and heigh are read with getInt into int fields, while the other
                        // numeric columns in these helpers use getLong.
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        _item_1.width = _tmpWidth;
                        final int _tmpHeigh;
                        _tmpHeigh = _cursor.getInt(_cursorIndexOfHeigh);
                        _item_1.heigh = _tmpHeigh;
                        final String _tmpAdsItemDescription;
                        _tmpAdsItemDescription = _cursor.getString(_cursorIndexOfAdsItemDescription);
                        _item_1.ads_item_description = _tmpAdsItemDescription;
                        final String _tmpAdsName;
                        _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
                        _item_1.ads_name = _tmpAdsName;
                        final String _tmpAdsText;
                        _tmpAdsText = _cursor.getString(_cursorIndexOfAdsText);
                        _item_1.ads_text = _tmpAdsText;
                        final String _tmpAdsImage;
                        _tmpAdsImage = _cursor.getString(_cursorIndexOfAdsImage);
                        _item_1.ads_image = _tmpAdsImage;
                        final String _tmpPage_type;
                        _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
                        _item_1.page_type = _tmpPage_type;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills comment lists from the comment table. The match is on commentSyskey, not post_syskey,
    // so a comment attaches to the post whose syskey equals its commentSyskey value.
    private void __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(
            final ArrayMap<Long, ArrayList<HighlightComment>> _map) {
        final Set<Long> __mapKeySet = _map.keySet();
        // With no keys collected, no comment query runs and the lists keep their current contents.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of MAX_BIND_PARAMETER_CNT
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits an oversized key set into bind-limit batches. Each batch reuses the caller's
            // list objects, so every batch adds to the same results.
            ArrayMap<Long, ArrayList<HighlightComment>> __tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = _map.size();
            while(__mapIndex < __limit) {
                __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                if(__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(__tmpInnerMap);
                    __tmpInnerMap = new ArrayMap<Long, ArrayList<HighlightComment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    __tmpIndex = 0;
                }
            }
            if(__tmpIndex > 0) {
                __fetchRelationshipcommentAscomAwbaHtwettoeGeneralEntityHomeHighlightComment(__tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Reads all 22 comment columns for every requested key in one query.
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
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("commentSyskey");
            // A missing commentSyskey column ends the fill, leaving the comment lists as they
            // were.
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
            while(_cursor.moveToNext()) {
                // Comments with a NULL commentSyskey, or whose key has no list in the map, are
                // skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<HighlightComment> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final HighlightComment _item_1;
                        // Most comment fields go through setters, and commentSyskey is assigned
                        // directly.
                        _item_1 = new HighlightComment();
                        final long _tmpCommentSyskey;
                        _tmpCommentSyskey = _cursor.getLong(_cursorIndexOfCommentSyskey);
                        _item_1.commentSyskey = _tmpCommentSyskey;
                        final long _tmpSyskey;
                        _tmpSyskey = _cursor.getLong(_cursorIndexOfSyskey);
                        _item_1.setSyskey(_tmpSyskey);
                        final String _tmpModified_date;
                        _tmpModified_date = _cursor.getString(_cursorIndexOfModifiedDate);
                        _item_1.setModified_date(_tmpModified_date);
                        final String _tmpUser_name;
                        _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
                        _item_1.setUser_name(_tmpUser_name);
                        final String _tmpComment_desc;
                        _tmpComment_desc = _cursor.getString(_cursorIndexOfCommentDesc);
                        _item_1.setComment_desc(_tmpComment_desc);
                        final String _tmpComment_image;
                        _tmpComment_image = _cursor.getString(_cursorIndexOfCommentImage);
                        _item_1.setComment_image(_tmpComment_image);
                        final String _tmpProfile_image;
                        _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
                        _item_1.setProfile_image(_tmpProfile_image);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        _item_1.setLocation(_tmpLocation);
                        final String _tmpFont;
                        _tmpFont = _cursor.getString(_cursorIndexOfFont);
                        _item_1.setFont(_tmpFont);
                        final String _tmpOfficial_name;
                        _tmpOfficial_name = _cursor.getString(_cursorIndexOfOfficialName);
                        _item_1.setOfficial_name(_tmpOfficial_name);
                        final String _tmpTime_stamp;
                        _tmpTime_stamp = _cursor.getString(_cursorIndexOfTimeStamp);
                        _item_1.setTime_stamp(_tmpTime_stamp);
                        final String _tmpPost_type;
                        _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
                        _item_1.setPost_type(_tmpPost_type);
                        final long _tmpComment_official;
                        _tmpComment_official = _cursor.getLong(_cursorIndexOfCommentOfficial);
                        _item_1.setComment_official(_tmpComment_official);
                        final long _tmpPost_syskey;
                        _tmpPost_syskey = _cursor.getLong(_cursorIndexOfPostSyskey);
                        _item_1.setPost_syskey(_tmpPost_syskey);
                        final long _tmpLike_status;
                        _tmpLike_status = _cursor.getLong(_cursorIndexOfLikeStatus);
                        _item_1.setLike_status(_tmpLike_status);
                        final long _tmpLike_count;
                        _tmpLike_count = _cursor.getLong(_cursorIndexOfLikeCount);
                        _item_1.setLike_count(_tmpLike_count);
                        final long _tmpUser_syskey;
                        _tmpUser_syskey = _cursor.getLong(_cursorIndexOfUserSyskey);
                        _item_1.setUser_syskey(_tmpUser_syskey);
                        final String _tmpEng_bageTitle;
                        _tmpEng_bageTitle = _cursor.getString(_cursorIndexOfEngBageTitle);
                        _item_1.setEng_bageTitle(_tmpEng_bageTitle);
                        final String _tmpMyan_badgeTitle;
                        _tmpMyan_badgeTitle = _cursor.getString(_cursorIndexOfMyanBadgeTitle);
                        _item_1.setMyan_badgeTitle(_tmpMyan_badgeTitle);
                        final String _tmpColor_code;
                        _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
                        _item_1.setColor_code(_tmpColor_code);
                        final String _tmpBadge_frame;
                        _tmpBadge_frame = _cursor.getString(_cursorIndexOfBadgeFrame);
                        _item_1.setBadge_frame(_tmpBadge_frame);
                        final String _tmpPage_type;
                        _tmpPage_type = _cursor.getString(_cursorIndexOfPageType);
                        // page_type is assigned as a public field rather than through a setter.
                        _item_1.page_type = _tmpPage_type;
                        // Each matched comment is appended to the list shared with its
                        // EducationOffline wrapper, in the order the cursor returns them.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
