/*
 * Stores, removes and reads rows of the crops table through Room, wrapping each write in its own
 * transaction on the shared database. Statement adapters are built once in the constructor and
 * bind a Crops object's fields to fixed SQL; insert, delete and update pass entities to them.
 * getCropDatas returns LiveData that re-runs its query whenever the academic or crops table
 * changes and builds one CropsOffline per row. It then fills each row's AcademicData list with a
 * second query keyed on syskey, which splits large key sets into batches so no statement exceeds
 * the bind parameter limit.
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

import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.education.Crops;
import com.taldetix.htwettoe.general.entity.education.CropsOffline;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropsDao_Impl implements CropsDao {
  // The database whose transactions, query executor and invalidation tracker every method here
  // uses.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCrops;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCrops;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCrops;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCropDatas;

  public CropsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrops = new EntityInsertionAdapter<Crops>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id: a Crops with id
        // 0 gets the next free id, while a Crops with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `crops`(`syskey`,`crop_type_eng`,`url`,`crop_type_myan`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crops value) {
        stmt.bindLong(1, value.syskey);
        if (value.crop_type_eng == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.crop_type_eng);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.crop_type_myan == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.crop_type_myan);
        }
        // Bound last to match the fifth placeholder, the one wrapped in nullif.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfCrops = new EntityDeletionOrUpdateAdapter<Crops>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on id, so the other fields of the passed object are ignored.
        return "DELETE FROM `crops` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crops value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCrops = new EntityDeletionOrUpdateAdapter<Crops>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint violation. The row is found by its
        // id, and id is also written back.
        return "UPDATE OR ABORT `crops` SET `syskey` = ?,`crop_type_eng` = ?,`url` = ?,`crop_type_myan` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crops value) {
        stmt.bindLong(1, value.syskey);
        if (value.crop_type_eng == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.crop_type_eng);
        }
        if (value.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url);
        }
        if (value.crop_type_myan == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.crop_type_myan);
        }
        stmt.bindLong(5, value.getId());
        // The sixth parameter is the WHERE id and holds the same value as parameter five, so an
        // update never moves a row to another id.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCropDatas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE from crops";
        return _query;
      }
    };
  }

  @Override
  public long insert(Crops p) {
    __db.beginTransaction();
    try {
      // Yields the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfCrops.insertAndReturnId(p);
      // Marking success before endTransaction is what commits; an exception skips this line and
      // the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<Crops> list) {
    __db.beginTransaction();
    try {
      // Ids come back in list order, and a failure on any element rolls back the whole list.
      long[] _result = __insertionAdapterOfCrops.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Crops p) {
    __db.beginTransaction();
    try {
      // A Crops whose id matches no row changes nothing and raises no error.
      __deletionAdapterOfCrops.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Crops> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrops.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Crops p) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCrops.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCropDatas() {
    // The shared statement is acquired outside the transaction and released in finally, so later
    // calls can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCropDatas.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCropDatas.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CropsOffline>> getCropDatas() {
    final String _sql = "SELECT * FROM crops";
    // Takes zero bind arguments. The query is released only in finalize because every recompute
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<CropsOffline>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      protected List<CropsOffline> compute() {
        // The observer is registered on the first compute and kept in a field so later recomputes
        // add no duplicates; it is weak, so the tracker does not keep this LiveData alive.
        if (_observer == null) {
          // Both tables are watched because the result includes academic rows; a change in either
          // calls invalidate, which schedules a new compute on the query executor.
          _observer = new InvalidationTracker.Observer("academic","crops") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The crops read and the academic lookup share one transaction so both see the same
        // database state.
        __db.beginTransaction();
        try {
          Cursor _cursor = __db.query(_statement);
          try {
            // Maps each crop syskey to the list that the relationship fetch fills later; rows
            // sharing a syskey share one list.
            final ArrayMap<Long, ArrayList<AcademicData>> _collectionAcademic = new ArrayMap<Long, ArrayList<AcademicData>>();
            final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
            final int _cursorIndexOfCropTypeEng = _cursor.getColumnIndexOrThrow("crop_type_eng");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfCropTypeMyan = _cursor.getColumnIndexOrThrow("crop_type_myan");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final List<CropsOffline> _result = new ArrayList<CropsOffline>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Crops _tmpCrops;
              // True only when every column is NULL, in which case the embedded Crops is left
              // null.
              final boolean _isCrops = (_cursor.isNull(_cursorIndexOfSyskey) && _cursor.isNull(_cursorIndexOfCropTypeEng) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfCropTypeMyan) && _cursor.isNull(_cursorIndexOfId));
              if (_isCrops) {
                _tmpCrops = null;
              } else {
                _tmpCrops = new Crops();
                _tmpCrops.syskey = _cursor.getLong(_cursorIndexOfSyskey);
                _tmpCrops.crop_type_eng = _cursor.getString(_cursorIndexOfCropTypeEng);
                _tmpCrops.url = _cursor.getString(_cursorIndexOfUrl);
                _tmpCrops.crop_type_myan = _cursor.getString(_cursorIndexOfCropTypeMyan);
                _tmpCrops.setId(_cursor.getLong(_cursorIndexOfId));
              }
              final CropsOffline _item = new CropsOffline();
              // A row with a NULL syskey never has setAcademicData called.
              if (!_cursor.isNull(_cursorIndexOfSyskey)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfSyskey);
                ArrayList<AcademicData> _tmpAcademicCollection = _collectionAcademic.get(_tmpKey);
                if (_tmpAcademicCollection == null) {
                  _tmpAcademicCollection = new ArrayList<AcademicData>();
                  _collectionAcademic.put(_tmpKey, _tmpAcademicCollection);
                }
                // The list is still empty here and is filled in place after the loop, so the item
                // ends up holding the final contents.
                _item.setAcademicData(_tmpAcademicCollection);
              }
              _item.setCrops(_tmpCrops);
              _result.add(_item);
            }
            // Runs after all rows are read so one IN query covers every distinct syskey.
            __fetchRelationshipacademicAscomAwbaHtwettoeGeneralEntityEducationAcademicData(_collectionAcademic);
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

  // Adds each academic row to the list in _map whose key equals the row's cropsyskey, changing the
  // lists in place; an empty map returns at once without querying.
  private void __fetchRelationshipacademicAscomAwbaHtwettoeGeneralEntityEducationAcademicData(
      final ArrayMap<Long, ArrayList<AcademicData>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      ArrayMap<Long, ArrayList<AcademicData>>  __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while(__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if(__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipacademicAscomAwbaHtwettoeGeneralEntityEducationAcademicData(__tmpInnerMap);
          __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          // Starting a new map and counter begins the next chunk.
          __tmpIndex = 0;
        }
      }
      // Sends the partial last chunk; without it, keys after the last full chunk would get no
      // rows.
      if(__tmpIndex > 0) {
        __fetchRelationshipacademicAscomAwbaHtwettoeGeneralEntityEducationAcademicData(__tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cropsyskey`,`syskey`,`academic_type_eng`,`url`,`academic_type_myan`,`id` FROM `academic` WHERE `cropsyskey` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one comma-separated question mark per key, e.g. "?,?,?" for three keys.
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
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("cropsyskey");
      // If the result has no cropsyskey column, every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCropsyskey = _cursor.getColumnIndexOrThrow("cropsyskey");
      final int _cursorIndexOfSyskey = _cursor.getColumnIndexOrThrow("syskey");
      final int _cursorIndexOfAcademicTypeEng = _cursor.getColumnIndexOrThrow("academic_type_eng");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfAcademicTypeMyan = _cursor.getColumnIndexOrThrow("academic_type_myan");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<AcademicData> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose key is in this map are added; a key with no matching academic rows
          // keeps its empty list.
          if (_tmpRelation != null) {
            final AcademicData _item_1;
            _item_1 = new AcademicData();
            _item_1.cropsyskey = _cursor.getLong(_cursorIndexOfCropsyskey);
            _item_1.syskey = _cursor.getLong(_cursorIndexOfSyskey);
            _item_1.academic_type_eng = _cursor.getString(_cursorIndexOfAcademicTypeEng);
            _item_1.url = _cursor.getString(_cursorIndexOfUrl);
            _item_1.academic_type_myan = _cursor.getString(_cursorIndexOfAcademicTypeMyan);
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
