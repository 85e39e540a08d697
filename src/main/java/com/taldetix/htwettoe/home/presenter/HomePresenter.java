/*
 * Serves the home screen in two directions: the LiveData getters query DAOs of the in-memory
 * AppDatabase, while the load and update methods ask HomeModel to do the work and hand it
 * errorLiveData, inherited from BasePresenter, for failures. Notification counts take a third
 * route: the model writes into groupNotiCountLD or otherGroupNotiCountLD, and the view observes
 * those through the read-only getters. Methods that need the user read its syskey from
 * SessionManager at call time.
 */
package com.taldetix.htwettoe.home.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.home.model.HomeModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen presenter. Call initPresenter first, because every field is null until it runs. The
 * LiveData getters read from mAppDatabase, while the load methods pass requests to homeModel and
 * report failures through errorLiveData.
 */
public class HomePresenter extends BasePresenter {

    public static String HOME_LIST_ERROR = "home_lists_error";
    public static String SHORTCUT_MENU_LIST_ERROR = "shortcut_menu_list_error";
    public HomeModel homeModel;
    public MutableLiveData<HomeOffline> homeOfflineMutableLiveData;
    public MutableLiveData<ArrayList<HighlightComment>> highlightcommentMutableLiveData;

    public AppDatabase mAppDatabase;

    public MutableLiveData<Integer> groupNotiCountLD,otherGroupNotiCountLD;

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
        homeOfflineMutableLiveData = new MutableLiveData<>();
        homeModel = HomeModel.getObjInstance(context);
        groupNotiCountLD = new MutableLiveData<>();
        otherGroupNotiCountLD = new MutableLiveData<>();
    }

    /**
     * Nothing is returned here; the view observes the menu separately through getShortcutMenuData.
     */
    public void loadShortcutList() {
        homeModel.getShortcutMenu(errorLiveData);
    }

    public LiveData<List<ShortcutMenu>>  getShortcutMenuData() {
        return mAppDatabase.shortcutMenuDao().getAllShortcutMenuItems();
    }

    public LiveData<List<HomeOffline>> getHomeListData() {
        //load from database
        return mAppDatabase.homeDao().getAllHomeData();
    }

    public LiveData<HomeOffline> getHomeDataBySyskey(Context mcontext,long homeSyskey, boolean isPhoto){
        return mAppDatabase.homeDao().getHomeDatabyID(homeSyskey);
    }

    /**
     * The user's syskey is read from the session on every call, so getUserDetails must return a
     * user; the model receives it together with errorLiveData.
     */
    public void loadHomeDataList(Context context) {
        homeModel.getHomeList(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), errorLiveData);
    }

    public void ChangeHighlightStatus(long PostSyskey, long commentSyskey, long highlightStatus) {
        homeModel.UpdateHighlightStatus(PostSyskey, commentSyskey, highlightStatus, errorLiveData);
    }

    /**
     * Paging state lives in HomeModel, so this only forwards the reset.
     */
    public void resetPager(){homeModel.resetPager();}

    public void onSingleCommentLikeClick(Context context, long postid, String type, long like_id, long commentId, long commentSyskey) {
        long UserId = SessionManager.getObjectInstance(context).getUserDetails().getSyskey();
        // The model takes its arguments in a different order from this method: type comes before
        // postid, and the comment ids and like_id come after errorLiveData.
        homeModel.HighlightCommentLike(UserId, type, postid, errorLiveData, commentId, commentSyskey, like_id);
    }

    /**
     * The model posts the count into groupNotiCountLD rather than returning it; getGroupNotiCount
     * exposes the same object as read-only LiveData.
     */
    public void checklatestNotiCount(long userSyskey){
        homeModel.getGroupNotiCount(userSyskey, groupNotiCountLD);
    }
    public LiveData<Integer> getGroupNotiCount(){
        return groupNotiCountLD;
    }

    /**
     * Same pattern as checklatestNotiCount, writing into otherGroupNotiCountLD instead.
     */
    public void checklatestOtherGroupNotiCount(long userSyskey){
        homeModel.getOtherGroupNotiCount(userSyskey, otherGroupNotiCountLD);
    }
    public LiveData<Integer> getOtherGroupNotiCount(){
        return otherGroupNotiCountLD;
    }
}
