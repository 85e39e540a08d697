/*
 * Stores crop rows in crop_table through Room and reads one crop plot back together with its
 * activity, summary and to-do rows. The constructor builds an insertion adapter, a delete adapter
 * and an update adapter, both keyed on crop_plot_id, and two shared delete statements. Each write
 * method runs one of these in its own transaction. getCropbyPlotId returns LiveData whose compute
 * step runs on the database query executor. It reads the crop row, seeds one empty list per
 * relation keyed by crop_plot_id, and hands those key-to-list maps to three private helpers that
 * fill the lists in place; any change to the four tables recomputes it.
 */
package com.taldetix.htwettoe.general.persistence.DAO.cropdetail;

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

import com.taldetix.htwettoe.general.entity.cropdiarydetail.ActivityData;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailEntity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SummaryActivityData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements CropDetailEntityDao over the RoomDatabase passed to the constructor; every field
 * below is set once there and reused by all later calls.
 */
@SuppressWarnings("unchecked")
public final class CropDetailEntityDao_Impl implements CropDetailEntityDao {
  /**
   * Every adapter, statement and query in this class runs against this database, which also
   * supplies the query executor and invalidation tracker that getCropbyPlotId uses.
   */
  public final RoomDatabase __db;

  /**
   * Writes all 15 crop_table columns with INSERT OR REPLACE; insert and insertAll both go through
   * it.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCropDetailEntity;

  /**
   * Deletes by crop_plot_id alone, so no other field of the passed entity affects which row goes.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCropDetailEntity;

  /**
   * Rewrites every column of the row whose crop_plot_id matches the entity's.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCropDetailEntity;

  /**
   * Reusable statement for deletebyID; each use must be bracketed by acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletebyID;

  /**
   * Reusable statement that empties crop_table, since it has no WHERE clause.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public CropDetailEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery and the index order in bind must stay in step, from index 1
    // for crop_plot_id to index 15 for season_status; adding a column means changing both.
    this.__insertionAdapterOfCropDetailEntity = new EntityInsertionAdapter<CropDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Under SQLite's OR REPLACE, an existing row that breaks a uniqueness constraint is
        // deleted before the new one is written, so inserting an entity whose key already exists
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `crop_table`(`crop_plot_id`,`crop_id`,`acre`,`crop_name`,`crop_name_mm`,`crop_img`,`start_date`,`end_date`,`duration`,`cost`,`activity_status`,`finished_percent`,`current_percent`,`last_updated_date`,`season_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropDetailEntity value) {
        // The id, duration, status and percent fields are bound with bindLong and no null check;
        // each String column has a null check, so a null getter value is stored as SQL NULL.
        stmt.bindLong(1, value.getCrop_plot_id());
        stmt.bindLong(2, value.getCrop_id());
        if (value.getAcre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcre());
        }
        if (value.getCrop_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrop_name());
        }
        if (value.getCrop_name_mm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCrop_name_mm());
        }
        if (value.getCrop_img() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCrop_img());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_date());
        }
        stmt.bindLong(9, value.getDuration());
        if (value.getCost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCost());
        }
        stmt.bindLong(11, value.getActivity_status());
        stmt.bindLong(12, value.getFinished_percent());
        stmt.bindLong(13, value.getCurrent_percent());
        if (value.getLast_updated_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_updated_date());
        }
        stmt.bindLong(15, value.getSeason_status());
      }
    };
    this.__deletionAdapterOfCropDetailEntity = new EntityDeletionOrUpdateAdapter<CropDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Only getCrop_plot_id is bound; if no row has that id, nothing is deleted and the
        // transaction still commits.
        return "DELETE FROM `crop_table` WHERE `crop_plot_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropDetailEntity value) {
        stmt.bindLong(1, value.getCrop_plot_id());
      }
    };
    this.__updateAdapterOfCropDetailEntity = new EntityDeletionOrUpdateAdapter<CropDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 15 fill the SET list and index 16 fills the WHERE clause; under OR ABORT a
        // constraint conflict fails the statement with an exception instead of replacing a row.
        return "UPDATE OR ABORT `crop_table` SET `crop_plot_id` = ?,`crop_id` = ?,`acre` = ?,`crop_name` = ?,`crop_name_mm` = ?,`crop_img` = ?,`start_date` = ?,`end_date` = ?,`duration` = ?,`cost` = ?,`activity_status` = ?,`finished_percent` = ?,`current_percent` = ?,`last_updated_date` = ?,`season_status` = ? WHERE `crop_plot_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropDetailEntity value) {
        // Index 1 and index 16 both come from getCrop_plot_id, so the key is rewritten with its
        // own value and an entity can only update the row it already names.
        stmt.bindLong(1, value.getCrop_plot_id());
        stmt.bindLong(2, value.getCrop_id());
        if (value.getAcre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAcre());
        }
        if (value.getCrop_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrop_name());
        }
        if (value.getCrop_name_mm() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCrop_name_mm());
        }
        if (value.getCrop_img() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCrop_img());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnd_date());
        }
        stmt.bindLong(9, value.getDuration());
        if (value.getCost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCost());
        }
        stmt.bindLong(11, value.getActivity_status());
        stmt.bindLong(12, value.getFinished_percent());
        stmt.bindLong(13, value.getCurrent_percent());
        if (value.getLast_updated_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_updated_date());
        }
        stmt.bindLong(15, value.getSeason_status());
        // For an entity with crop_plot_id 7, only row 7 is updated; if no such row exists, zero
        // rows change and no error is raised.
        stmt.bindLong(16, value.getCrop_plot_id());
      }
    };
    this.__preparedStmtOfDeletebyID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from crop_table WHERE crop_plot_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM crop_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(CropDetailEntity corp) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id that the insert statement reports for this entity.
      long _result = __insertionAdapterOfCropDetailEntity.insertAndReturnId(corp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<CropDetailEntity> corp) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element rolls back the earlier
      // inserts of the same call; the array holds one id per element, in list order.
      long[] _result = __insertionAdapterOfCropDetailEntity.insertAndReturnIdsArray(corp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CropDetailEntity corp) {
    __db.beginTransaction();
    try {
      // handle binds crop_plot_id and runs the delete; the count of removed rows it yields is
      // dropped here.
      __deletionAdapterOfCropDetailEntity.handle(corp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<CropDetailEntity> corp) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this single transaction, so the
      // list is removed all or nothing.
      __deletionAdapterOfCropDetailEntity.handleMultiple(corp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CropDetailEntity corp) {
    __db.beginTransaction();
    try {
      // Matching zero rows is not treated as an error; the count of updated rows from handle is
      // discarded.
      __updateAdapterOfCropDetailEntity.handle(corp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyID(final long plotid) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding index 1 on every call replaces whatever id a previous use of the shared statement
      // left bound.
      _stmt.bindLong(_argIndex, plotid);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyID.release(_stmt);
    }
  }

  @Override
  public void deleteData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      // Only crop_table is named here; rows in the activity, summary and to-do tables are not
      // deleted by this statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public LiveData<CropDetailOffline> getCropbyPlotId(final long crop_plot_id) {
    // SELECT * returns every column, but only the 15 looked up below are read;
    // getColumnIndexOrThrow throws if any of them is missing.
    final String _sql = "SELECT * FROM crop_table WHERE crop_plot_id = ?";
    // The query is acquired and bound once per getCropbyPlotId call, outside compute, so every
    // recompute reruns the same bound statement until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crop_plot_id);
    // compute runs on the database query executor rather than the caller's thread, and getLiveData
    // hands out the LiveData that receives each computed result.
    return new ComputableLiveData<CropDetailOffline>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public CropDetailOffline compute() {
        // The observer is created and registered on the first compute only, so later recomputes do
        // not add duplicate observers.
        if (_observer == null) {
          // Watching the three child tables as well as crop_table means a change to an activity,
          // summary or to-do row refreshes the result even when the crop row is unchanged.
          _observer = new InvalidationTracker.Observer("activity_table","summary_table","todo_table","crop_table") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so it does not keep this LiveData alive;
          // the _observer field holds the strong reference.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Running all four queries in one transaction makes the crop row and its child rows come
        // from one consistent state of the database.
        __db.beginTransaction();
        try {
          Cursor _cursor = __db.query(_statement);
          try {
            // Each map links a crop_plot_id to the list that will hold its child rows; the lists
            // start empty here and are filled later by the fetch helpers.
            final ArrayMap<Long, ArrayList<ActivityData>> _collectionactivity = new ArrayMap<Long, ArrayList<ActivityData>>();
            final ArrayMap<Long, ArrayList<SummaryActivityData>> _collectionsummary_activity = new ArrayMap<Long, ArrayList<SummaryActivityData>>();
            final ArrayMap<Long, ArrayList<PredefineTask>> _collectionto_do = new ArrayMap<Long, ArrayList<PredefineTask>>();
            final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
            final int _cursorIndexOfCropId = _cursor.getColumnIndexOrThrow("crop_id");
            final int _cursorIndexOfAcre = _cursor.getColumnIndexOrThrow("acre");
            final int _cursorIndexOfCropName = _cursor.getColumnIndexOrThrow("crop_name");
            final int _cursorIndexOfCropNameMm = _cursor.getColumnIndexOrThrow("crop_name_mm");
            final int _cursorIndexOfCropImg = _cursor.getColumnIndexOrThrow("crop_img");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("start_date");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("end_date");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            final int _cursorIndexOfActivityStatus = _cursor.getColumnIndexOrThrow("activity_status");
            final int _cursorIndexOfFinishedPercent = _cursor.getColumnIndexOrThrow("finished_percent");
            final int _cursorIndexOfCurrentPercent = _cursor.getColumnIndexOrThrow("current_percent");
            final int _cursorIndexOfLastUpdatedDate = _cursor.getColumnIndexOrThrow("last_updated_date");
            final int _cursorIndexOfSeasonStatus = _cursor.getColumnIndexOrThrow("season_status");
            CropDetailOffline _result = null;
            // Only the first row is read; when the id matches no row, _result stays null, the maps
            // stay empty and the helpers return at once, so the LiveData receives null.
            if(_cursor.moveToFirst()) {
              final CropDetailEntity _tmpParent;
              // The entity is left null only when all 15 columns are SQL NULL; any single non-null
              // column is enough to build an entity.
              if (!((_cursor.isNull(_cursorIndexOfCropPlotId) && _cursor.isNull(_cursorIndexOfCropId) && _cursor.isNull(_cursorIndexOfAcre) && _cursor.isNull(_cursorIndexOfCropName) && _cursor.isNull(_cursorIndexOfCropNameMm) && _cursor.isNull(_cursorIndexOfCropImg) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfActivityStatus) && _cursor.isNull(_cursorIndexOfFinishedPercent) && _cursor.isNull(_cursorIndexOfCurrentPercent) && _cursor.isNull(_cursorIndexOfLastUpdatedDate) && _cursor.isNull(_cursorIndexOfSeasonStatus)))) {
                _tmpParent = new CropDetailEntity();
                _tmpParent.setCrop_plot_id(_cursor.getLong(_cursorIndexOfCropPlotId));
                _tmpParent.setCrop_id(_cursor.getLong(_cursorIndexOfCropId));
                _tmpParent.setAcre(_cursor.getString(_cursorIndexOfAcre));
                _tmpParent.setCrop_name(_cursor.getString(_cursorIndexOfCropName));
                _tmpParent.setCrop_name_mm(_cursor.getString(_cursorIndexOfCropNameMm));
                _tmpParent.setCrop_img(_cursor.getString(_cursorIndexOfCropImg));
                _tmpParent.setStart_date(_cursor.getString(_cursorIndexOfStartDate));
                _tmpParent.setEnd_date(_cursor.getString(_cursorIndexOfEndDate));
                _tmpParent.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                _tmpParent.setCost(_cursor.getString(_cursorIndexOfCost));
                _tmpParent.setActivity_status(_cursor.getInt(_cursorIndexOfActivityStatus));
                _tmpParent.setFinished_percent(_cursor.getInt(_cursorIndexOfFinishedPercent));
                _tmpParent.setCurrent_percent(_cursor.getInt(_cursorIndexOfCurrentPercent));
                _tmpParent.setLast_updated_date(_cursor.getString(_cursorIndexOfLastUpdatedDate));
                _tmpParent.setSeason_status(_cursor.getInt(_cursorIndexOfSeasonStatus));
              }
              else  {
                _tmpParent = null;
              }
              // A CropDetailOffline is built for every row found, even one whose entity came out
              // null.
              _result = new CropDetailOffline();
              _result.setCropDetailEntity(_tmpParent);
              // When crop_plot_id is NULL, none of the three relation setters is called on
              // _result.
              if(!_cursor.isNull(_cursorIndexOfCropPlotId)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCropPlotId);
                // The same list object is put in the map and set on _result, so rows the helper
                // adds later show up in the result with no copying; for plot 12, the map holds 12
                // mapped to this list.
                ArrayList<ActivityData> _tmpActivity = _collectionactivity.get(_tmpKey_3);
                if (_tmpActivity == null) {
                  _tmpActivity = new ArrayList<ActivityData>();
                  _collectionactivity.put(_tmpKey_3, _tmpActivity);
                }
                _result.setActivity(_tmpActivity);
              }
              if(!_cursor.isNull(_cursorIndexOfCropPlotId)) {
                final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCropPlotId);
                ArrayList<SummaryActivityData> _tmpSummary_activity = _collectionsummary_activity.get(_tmpKey_4);
                if (_tmpSummary_activity == null) {
                  _tmpSummary_activity = new ArrayList<SummaryActivityData>();
                  _collectionsummary_activity.put(_tmpKey_4, _tmpSummary_activity);
                }
                _result.setSummary_activity(_tmpSummary_activity);
              }
              if(!_cursor.isNull(_cursorIndexOfCropPlotId)) {
                final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCropPlotId);
                ArrayList<PredefineTask> _tmpTo_do = _collectionto_do.get(_tmpKey_5);
                if (_tmpTo_do == null) {
                  _tmpTo_do = new ArrayList<PredefineTask>();
                  _collectionto_do.put(_tmpKey_5, _tmpTo_do);
                }
                _result.setTo_do(_tmpTo_do);
              }
            }
            // These calls must come after the maps are seeded and before the transaction ends,
            // because they query the child tables and fill the lists already attached to _result.
            __fetchRelationshipactivityTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailActivityData(_collectionactivity);
            __fetchRelationshipsummaryTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailSummaryActivityData(_collectionsummary_activity);
            __fetchRelationshiptodoTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailPredefineTask(_collectionto_do);
            // Reached only when every query succeeded; a throw skips it, and endTransaction then
            // rolls back the read transaction.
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
        // Returns the bound query to RoomSQLiteQuery's pool when the garbage collector finalizes
        // this ComputableLiveData object.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fills each list in _map with the activity_table rows whose crop_plot_id equals that list's
   * key, splitting large key sets into batches that fit the bind-parameter limit.
   */
  private void __fetchRelationshipactivityTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailActivityData(
      ArrayMap<Long, ArrayList<ActivityData>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map needs no query; this is also the path taken when the plot id matched no crop
    // row.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the limit, keys are copied in index order into inner maps of at most
    // MAX_BIND_PARAMETER_CNT entries, and each inner map is fetched by a recursive call; with a
    // limit L and 2L + 5 keys, the calls cover L, L and then 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<ActivityData>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ActivityData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full batch is fetched as soon as it fills and the counter resets, so no single
        // query binds more than the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailActivityData(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ActivityData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipactivityTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailActivityData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key; with keys 4 and 9, the query ends in IN (?,?).
    _stringBuilder.append("SELECT `id`,`activity_name`,`activity_percent`,`crop_plot_id` FROM `activity_table` WHERE `crop_plot_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at index 1; a null key is bound as SQL NULL, which
    // never equals any value in an IN test.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query runs inside the caller's transaction; the helper opens no transaction of its own.
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("crop_plot_id");
      // If crop_plot_id is absent from the result columns, no row can be matched to a list, so
      // every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
      final int _cursorIndexOfActivityPercent = _cursor.getColumnIndexOrThrow("activity_percent");
      final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
      while(_cursor.moveToNext()) {
        // Rows whose crop_plot_id is null, or has no list in _map, are skipped; several rows with
        // the same key all go into that key's list in cursor order.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ActivityData> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ActivityData _item_1;
            _item_1 = new ActivityData();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setActivity_name(_cursor.getString(_cursorIndexOfActivityName));
            _item_1.setActivity_percent(_cursor.getInt(_cursorIndexOfActivityPercent));
            _item_1.setCrop_plot_id(_cursor.getLong(_cursorIndexOfCropPlotId));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally frees the cursor on every exit, including the early return and a throw
      // from getColumnIndexOrThrow.
      _cursor.close();
    }
  }

  /**
   * Uses the same batching, binding and key matching as the activity helper, but reads
   * summary_table rows into SummaryActivityData lists.
   */
  private void __fetchRelationshipsummaryTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailSummaryActivityData(
      ArrayMap<Long, ArrayList<SummaryActivityData>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<SummaryActivityData>> _tmpInnerMap = new ArrayMap<Long, ArrayList<SummaryActivityData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsummaryTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailSummaryActivityData(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<SummaryActivityData>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsummaryTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailSummaryActivityData(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both caption and value are read with getString, while id and crop_plot_id are read with
    // getLong.
    _stringBuilder.append("SELECT `id`,`caption`,`value`,`crop_plot_id` FROM `summary_table` WHERE `crop_plot_id` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("crop_plot_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<SummaryActivityData> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SummaryActivityData _item_1;
            _item_1 = new SummaryActivityData();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setCaption(_cursor.getString(_cursorIndexOfCaption));
            _item_1.setValue(_cursor.getString(_cursorIndexOfValue));
            _item_1.setCrop_plot_id(_cursor.getLong(_cursorIndexOfCropPlotId));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptodoTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailPredefineTask(
      ArrayMap<Long, ArrayList<PredefineTask>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<PredefineTask>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PredefineTask>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptodoTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailPredefineTask(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PredefineTask>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptodoTableAscomAwbaHtwettoeGeneralEntityCropdiarydetailPredefineTask(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `auto_key`,`activity_id`,`activity_name`,`activity_icon`,`target_date`,`point`,`recommentdation`,`done_status`,`crop_plot_id` FROM `todo_table` WHERE `crop_plot_id` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("crop_plot_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAutoKey = _cursor.getColumnIndexOrThrow("auto_key");
      final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activity_id");
      final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activity_name");
      final int _cursorIndexOfActivityIcon = _cursor.getColumnIndexOrThrow("activity_icon");
      final int _cursorIndexOfTargetDate = _cursor.getColumnIndexOrThrow("target_date");
      final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("point");
      final int _cursorIndexOfRecommentdation = _cursor.getColumnIndexOrThrow("recommentdation");
      final int _cursorIndexOfDoneStatus = _cursor.getColumnIndexOrThrow("done_status");
      final int _cursorIndexOfCropPlotId = _cursor.getColumnIndexOrThrow("crop_plot_id");
      // Each row whose crop_plot_id has a list in _map becomes one PredefineTask, with point and
      // done_status read as ints and the ids as longs.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<PredefineTask> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PredefineTask _item_1;
            _item_1 = new PredefineTask();
            _item_1.setAuto_key(_cursor.getLong(_cursorIndexOfAutoKey));
            _item_1.setActivity_id(_cursor.getLong(_cursorIndexOfActivityId));
            _item_1.setActivity_name(_cursor.getString(_cursorIndexOfActivityName));
            _item_1.setActivity_icon(_cursor.getString(_cursorIndexOfActivityIcon));
            _item_1.setTarget_date(_cursor.getString(_cursorIndexOfTargetDate));
            _item_1.setPoint(_cursor.getInt(_cursorIndexOfPoint));
            _item_1.setRecommentdation(_cursor.getString(_cursorIndexOfRecommentdation));
            _item_1.setDone_status(_cursor.getInt(_cursorIndexOfDoneStatus));
            _item_1.setCrop_plot_id(_cursor.getLong(_cursorIndexOfCropPlotId));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
