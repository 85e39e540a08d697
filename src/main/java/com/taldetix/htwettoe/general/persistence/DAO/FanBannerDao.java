/*
 * Declares delete queries for fanBanner_table on top of the inherited BaseDao methods.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface FanBannerDao extends BaseDao<FanBanner> {
    /**
     * Rows matching either condition are deleted: all rows with that page_type and any row with
     * this syskey.
     */
    @Query("Delete from fanBanner_table WHERE page_type=:page_type OR syskey=:syskey")
    void deleteFanBannerWithNoSyskey(String page_type, long syskey);

    @Query("Delete from fanBanner_table WHERE page_type=:page_type ")
    void deleteFanBanner(String page_type);

    @Query("DELETE FROM fanBanner_table")
    public  void deleteData();

    /**
     * Matches the newsSyskey column, not syskey, despite the parameter name.
     */
    @Query("Delete from fanBanner_table WHERE newsSyskey=:syskey")
    void deleteFanBannerById(long syskey);
}
