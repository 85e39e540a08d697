/*
 * Room DAO for adItem_table: the inherited BaseDao methods write ads, and the three queries here
 * delete rows by page type, by news syskey, or all of them.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface AdsDao extends BaseDao<AdItem> {
    @Query("Delete from adItem_table WHERE page_type=:page_type ")
    void deleteAdByPageType(String page_type);

    @Query("Delete from adItem_table WHERE newsSyskey=:newsSyskey")
    void deleteAdBySyskey(long newsSyskey);

    @Query("DELETE FROM adItem_table")
    void deleteData();
}
