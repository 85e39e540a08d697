/*
 * Gives the notification screen access to stored notifications: initPresenter must run first,
 * since it sets the context and database the other methods use. Reads return LiveData from the
 * DAO, while deletes and status updates run on the IO scheduler without waiting for a result.
 */
package com.taldetix.htwettoe.notification.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NotiPresenter extends BasePresenter {

    public Context context;
    public AppDatabase mAppDatabase;

    public NotiPresenter() {
    }

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
    }

    public LiveData<List<NotificationData>> getAllNoti(){
        // Only notifications of the signed-in user, identified by the session's syskey, are
        // listed.
        LiveData<List<NotificationData>>  notiList = mAppDatabase.notificationDao().getAllNoti(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
        return notiList;
    }

    public void deleteAllNoti(){
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mAppDatabase.notificationDao().deleteAllNoti(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public LiveData<NotificationData> getNotiDetail(String key){
        // Looked up by key alone, not limited to the current user.
        LiveData<NotificationData> notiDetail = mAppDatabase.notificationDao().getNotiDetail(key);
        return notiDetail;
    }

    public void onNotiClick(final String key, final String status){
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Updates the row with this key for the current user, passing the given status and
                // the fixed value 1.
                mAppDatabase.notificationDao().updateNotiStatus(key,status,1,SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }


}
