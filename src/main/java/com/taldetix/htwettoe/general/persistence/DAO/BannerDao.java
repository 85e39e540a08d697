/*
 * Declares banner_table deletes on top of the shared BaseDao operations: by page type, by page
 * type or syskey, by newsSyskey, or all rows.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface BannerDao extends BaseDao<Banner> {
    @Query("Delete from banner_table WHERE page_type=:page_type")
    void deleteBanner(String page_type);

    /**
     * Either condition is enough, so rows matching only the syskey are removed as well.
     */
    @Query("Delete from banner_table WHERE page_type=:page_type OR syskey=:syskey")
    void deleteBannerWithNoSyskey(String page_type,long syskey);

    @Query("Delete from banner_table WHERE newsSyskey=:syskey")
    void deleteBannerById(long syskey);

    @Query("DELETE FROM banner_table")
    void deleteData();
}
