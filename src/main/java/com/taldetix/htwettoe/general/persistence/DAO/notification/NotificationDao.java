/*
 * Declares the Room queries for noti_table, each scoped to one user by userkey except the key
 * lookup and the full wipe; NotificationDao_Impl carries them out.
 */
package com.taldetix.htwettoe.general.persistence.DAO.notification;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.general.persistence.DAO.base.BaseDao;

import java.util.List;

@Dao
public interface NotificationDao extends BaseDao<NotificationData> {
    @Query("Select * from noti_table WHERE userkey = :userkey order by id desc")
    LiveData<List<NotificationData>> getAllNoti(long userkey);

    @Query("Select * from noti_table where nt_syskey=:postKey")
    LiveData<NotificationData> getNotiDetail(String postKey);

    /**
     * Returns the ids of unviewed rows (vstatus 0), so the array length is the unread count, and
     * updateViewStatus brings it to zero.
     */
    @Query("Select id from noti_table where vstatus=0 AND userkey = :userkey")
    LiveData<long[]> getAllNotiCount(long userkey);

    @Query("UPDATE noti_table SET vstatus =1 WHERE vstatus =0 AND userkey = :userkey")
    int updateViewStatus(long userkey);

    @Query("UPDATE noti_table SET cstatus = :status WHERE type = :type AND nt_syskey =:key AND userkey =:userkey")
    int updateNotiStatus(String key, String type, int status, long userkey);

    @Query("Delete from noti_table WHERE userkey = :userkey")
    int deleteAllNoti(long userkey);

    /**
     * Clears every user's rows, unlike deleteAllNoti.
     */
    @Query("DELETE FROM noti_table")
    void deleteData();
}
