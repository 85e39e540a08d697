/*
 * Stores ProductCatalog rows in product_table through Room. The constructor builds three entity
 * adapters (insert, delete and update) and two reusable delete statements, all tied to the same
 * database. Each public method wraps one of them in its own transaction. An exception thrown
 * before setTransactionSuccessful causes endTransaction in finally to roll the write back. Pooled
 * statements are released only after their transaction has ended.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taldetix.htwettoe.general.entity.ProductCatalog;

import java.util.List;

public final class ProductDao_Impl implements ProductDao {
  /**
   * Shared by every adapter and statement below; every transaction in this class begins and ends
   * on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfProductCatalog;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductCatalog;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfProductCatalog;

  /**
   * Compiled once and reused across calls: acquire hands the statement out and release returns it,
   * so each acquire needs a matching release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  public final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCatalog = new EntityInsertionAdapter<ProductCatalog>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a unique constraint, such as the same
        // id, before inserting. nullif turns an id of 0 into NULL, so an object with id 0 is
        // stored without an explicit id, while id 7 is written as 7.
        return "INSERT OR REPLACE INTO `product_table`(`newsSyskey`,`id`,`syskey`,`eng_name`,`myan_name`,`reference_code`,`company_eng`,`company_myan`,`category_eng`,`category_myan`,`product_image`,`page_type`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCatalog value) {
        // Positions follow the column list in the query: newsSyskey, id and syskey, then the nine
        // text columns in slots 4 to 12. A null text field is bound as SQL NULL rather than
        // skipped.
        stmt.bindLong(1, value.newsSyskey);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.syskey);
        if (value.eng_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.eng_name);
        }
        if (value.myan_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.myan_name);
        }
        if (value.reference_code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.reference_code);
        }
        if (value.company_eng == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.company_eng);
        }
        if (value.company_myan == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.company_myan);
        }
        if (value.category_eng == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.category_eng);
        }
        if (value.category_myan == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.category_myan);
        }
        if (value.product_image == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.product_image);
        }
        if (value.page_type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.page_type);
        }
      }
    };
    this.__deletionAdapterOfProductCatalog = new EntityDeletionOrUpdateAdapter<ProductCatalog>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object play no part in choosing
        // the row to remove.
        return "DELETE FROM `product_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCatalog value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProductCatalog = new EntityDeletionOrUpdateAdapter<ProductCatalog>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if a constraint fails. id
        // appears in both SET and WHERE with the same value, so the key itself never changes.
        return "UPDATE OR ABORT `product_table` SET `newsSyskey` = ?,`id` = ?,`syskey` = ?,`eng_name` = ?,`myan_name` = ?,`reference_code` = ?,`company_eng` = ?,`company_myan` = ?,`category_eng` = ?,`category_myan` = ?,`product_image` = ?,`page_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCatalog value) {
        stmt.bindLong(1, value.newsSyskey);
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.syskey);
        if (value.eng_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.eng_name);
        }
        if (value.myan_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.myan_name);
        }
        if (value.reference_code == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.reference_code);
        }
        if (value.company_eng == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.company_eng);
        }
        if (value.company_myan == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.company_myan);
        }
        if (value.category_eng == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.category_eng);
        }
        if (value.category_myan == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.category_myan);
        }
        if (value.product_image == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.product_image);
        }
        if (value.page_type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.page_type);
        }
        // The thirteenth parameter is the WHERE id; an object whose id matches no row updates
        // nothing and raises no error.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "Delete from product_table WHERE page_type=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM product_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(ProductCatalog productCatalog) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProductCatalog.insertAndReturnId(productCatalog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<ProductCatalog> index) {
    __db.beginTransaction();
    try {
      // Every item is inserted in one transaction, so an exception leaves none of them written;
      // the ids come back in list order.
      long[] _result = __insertionAdapterOfProductCatalog.insertAndReturnIdsArray(index);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ProductCatalog productCatalog) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductCatalog.handle(productCatalog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ProductCatalog productCatalog) {
    __db.beginTransaction();
    try {
      __updateAdapterOfProductCatalog.handle(productCatalog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProduct(String type) {
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null type binds NULL, and page_type = NULL is never true in SQL, so that case deletes no
      // rows.
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  @Override
  public void deleteAll(List<ProductCatalog> product) {
    __db.beginTransaction();
    try {
      // Each listed object is deleted by id inside one transaction; an empty list deletes nothing
      // but still commits.
      __deletionAdapterOfProductCatalog.handleMultiple(product);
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
      // Removes every row of product_table regardless of page_type.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }
}
