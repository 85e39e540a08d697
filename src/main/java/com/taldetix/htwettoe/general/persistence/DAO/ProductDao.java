/*
 * Declares Room deletions on product_table, removing either every row or only the rows whose
 * page_type equals the given value; other operations come from BaseDao<ProductCatalog>.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface ProductDao extends BaseDao<ProductCatalog> {

    @Query("DELETE FROM product_table" )
    void deleteData();

    @Query("Delete from product_table WHERE page_type=:page_type ")
    public void deleteProduct(String page_type);

}
