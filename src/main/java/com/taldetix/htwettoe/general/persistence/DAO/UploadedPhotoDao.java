/*
 * Adds deletes on uploadedPhoto_table by page type, by key and of every row, on top of BaseDao's
 * operations.
 */
package com.taldetix.htwettoe.general.persistence.DAO;

import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

@Dao
public interface UploadedPhotoDao extends BaseDao<UploadedPhoto> {
    @Query("Delete from uploadedPhoto_table WHERE page_type=:page_type ")
    void deleteUploadPhoto(String page_type);

    /**
     * A row goes when either test holds.
     */
    @Query("Delete from uploadedPhoto_table WHERE page_type=:page_type OR syskey=:syskey")
    void deleteUploadPhotoWithNoSyskey(String page_type,long syskey);

    /**
     * The syskey argument is matched against newsSyskey.
     */
    @Query("Delete from uploadedPhoto_table WHERE newsSyskey=:syskey")
    void deleteUploadById(long syskey);

    @Query("DELETE FROM uploadedPhoto_table")
    void deleteData();
}
