/*
 * Connects screens to the GeneralModel singleton and to a local AppDatabase. initPresenter creates
 * every LiveData holder and the database, so it must run before any other method; until then those
 * fields and context are null. Load methods pass a holder to the model, which fills it, and
 * screens read it through the matching getter; some also pass the BasePresenter error listener.
 * History, impression and verification methods build an entity from a User or ids, usually adding
 * the device GPS position and the current date and time, and hand it to a model save call.
 * clearData and clearPopup delete cached tables on the RxJava io scheduler.
 */
package com.taldetix.htwettoe.general.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.LoginResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.ads.Impression;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.history.AppHistoryData;
import com.taldetix.htwettoe.general.entity.history.CallHistory;
import com.taldetix.htwettoe.general.entity.history.DetailHistory;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateDataSet;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.FileUtil;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sample.shared.presenter.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GeneralPresenter extends BasePresenter {

    public static String VIEWBRANCHLISTERROR = "viewbranchlistError";

    public static final String APP_UPDATE_DATA_ERROR = "APP_UPDATE_DATA_ERROR";
    public static final String CALL_CENTER_PHONE_ERROR = "CALL_CENTER_PHONE_ERROR";

    /**
     * Set by initPresenter and used for every GeneralModel.getInstance, GPSTracker and
     * SessionManager call, so all of those depend on initPresenter having run.
     */
    public Context context;

    /**
     * Obtained in initPresenter; the two clear methods and getLoginResponse read it through
     * getAppDatabase or directly.
     */
    public AppDatabase mAppDatabase;

    /**
     * Exposed to observers as read-only LiveData through onImageNameReceived.
     */
    public MutableLiveData<Comments> cmdWithImg;

    public MutableLiveData<AdsData> adsDataMutableLiveData;

    /**
     * Filled by the model in loadLatestLocation for the user in the current session; read through
     * getLatestLocation.
     */
    public MutableLiveData<PlotLocation> latestLocationDataML;

    /**
     * Receives the outcome of updateLocation; getResultMutableLiveData hands it out as a mutable
     * holder, so callers can also post to it.
     */
    public MutableLiveData<Result> resultMutableLiveData;

    public MutableLiveData<String> callCentLiveData;

    /**
     * Filled by the model in loadCurrentLocation and read through getCurrentLoc.
     */
    public MutableLiveData<PlotLocation> currentLocationLD;

    public MutableLiveData<AppUpdateDataSet> appUpdateDataSetMutableLiveData;

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;

        cmdWithImg = new MutableLiveData<>();
        adsDataMutableLiveData = new MutableLiveData<>();
        latestLocationDataML = new MutableLiveData<>();
        resultMutableLiveData = new MutableLiveData<>();
        callCentLiveData = new MutableLiveData<>();
        currentLocationLD = new MutableLiveData<>();
        appUpdateDataSetMutableLiveData = new MutableLiveData<>();

        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
    }

    /**
     * Records a phone history entry that pairs the device ID with the user's name, phone and
     * syskey; no location or time is attached here.
     */
    public void callHistory(User user){
        CallHistory callHistory = new CallHistory();
        callHistory.setCode(UtilGeneral.getDeviceID(context));
        callHistory.setName(user.getName());
        callHistory.setPhone_no(user.getPhone());
        callHistory.setUser_syskey(user.getSyskey());
        GeneralModel.getInstance(context).savePhHistory(callHistory);
    }

    public void callDetailViewHistory(User user,long postId,String post_type){
        DetailHistory detailHistory = new DetailHistory();
        // The location is sent as text "latitude,longitude", e.g. latitude 16.8 and longitude 96.1
        // give "16.8,96.1"; the same format is used by every GPS-based method in this class.
        detailHistory.setLocation(GPSTracker.getObjectInstance().getLatitude(context)+","+GPSTracker.getObjectInstance().getLongitude(context));
        detailHistory.setDate(UtilDateTime.getCurrentDate());
        detailHistory.setTime(UtilDateTime.getTime());
        detailHistory.setPost_syskey(postId);
        detailHistory.setPost_type(post_type);
        detailHistory.setUser_syskey(user.getSyskey());
        GeneralModel.getInstance(context).saveDetailViewPage(detailHistory);
    }

    /**
     * Login entries carry the current date and time, unlike logout entries below, and both go to
     * saveLoginHistory.
     */
    public void callLoginHistory(User u){
        AppHistoryData appHistoryData=new AppHistoryData();
        appHistoryData.setPhone_no(u.getPhone());
        appHistoryData.setName(u.getName());
        appHistoryData.setLogin_type("login");
        appHistoryData.setLocation(GPSTracker.getObjectInstance().getLatitude(context)+","+GPSTracker.getObjectInstance().getLongitude(context));
        appHistoryData.setLogin_date(UtilDateTime.getCurrentDate());
        appHistoryData.setLogin_time(UtilDateTime.getTime());
        appHistoryData.setUser_syskey(u.getSyskey());
        GeneralModel.getInstance(context).saveLoginHistory(appHistoryData);
    }

    public void callLogoutHistory(User u){
        AppHistoryData appHistoryData=new AppHistoryData();
        appHistoryData.setPhone_no(u.getPhone());
        appHistoryData.setLogin_type("logout");
        appHistoryData.setName(u.getName());
        appHistoryData.setLocation(GPSTracker.getObjectInstance().getLatitude(context)+","+GPSTracker.getObjectInstance().getLongitude(context));
        // Logout sends empty date and time strings and instead points at the history ID held in
        // SessionManager through loginheader_syskey.
        appHistoryData.setLogin_date("");
        appHistoryData.setLogin_time("");
        appHistoryData.setUser_syskey(u.getSyskey());
        appHistoryData.setLoginheader_syskey(SessionManager.getObjectInstance(context).getHistoryID());
        GeneralModel.getInstance(context).saveLoginHistory(appHistoryData);
    }

    /**
     * Same shape as a login entry, but the caller's type becomes login_type and the entry goes to
     * saveMenuHistory instead of saveLoginHistory.
     */
    public void callSaveMenuHistory(String type,User u){
        AppHistoryData appHistoryData=new AppHistoryData();
        appHistoryData.setPhone_no(u.getPhone());
        appHistoryData.setLogin_type(type);
        appHistoryData.setName(u.getName());
        appHistoryData.setLocation(GPSTracker.getObjectInstance().getLatitude(context)+","+GPSTracker.getObjectInstance().getLongitude(context));
        appHistoryData.setLogin_date(UtilDateTime.getCurrentDate());
        appHistoryData.setLogin_time(UtilDateTime.getTime());
        appHistoryData.setUser_syskey(u.getSyskey());
        GeneralModel.getInstance(context).saveMenuHistory(appHistoryData);
    }


    public void verifyPhone(String phno,long usersyskey){
        RegisterData registerData=new RegisterData();
        registerData.setPhone_no(phno);
        registerData.setUser_syskey(usersyskey);
        // Failures of the verification are reported through the BasePresenter error listener.
        GeneralModel.getInstance(context).verifyPhone(registerData,getErrorListener());
    }


    /**
     * Impressions carry a type string; clicks in markClick are sent without one.
     */
    public void markImpression(long postId, String type, long userId){
        Impression impression=new Impression();
        impression.setPost_id(postId);
        impression.setType(type);
        impression.setUser_id(userId);
        GeneralModel.getInstance(context).markAdsImpression(impression);
    }

    public void markClick(long postId,long userId){
        Impression impression=new Impression();
        impression.setPost_id(postId);
        impression.setUser_id(userId);
        GeneralModel.getInstance(context).markAdsClick(impression);
    }

    public void updateLocation(String lat,String longi){
        // The user syskey comes from the session, so a logged-in user is needed; the caller's lat
        // and longi are sent alongside a separate device GPS string, and the result is posted to
        // resultMutableLiveData.
        GeneralModel.getInstance(context).updateLocation(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), GPSTracker.getObjectInstance().getLatitude(context)+","+GPSTracker.getObjectInstance().getLongitude(context),lat,longi,resultMutableLiveData);
    }

    public MutableLiveData<Result> getResultMutableLiveData(){
        return resultMutableLiveData;
    }


    public void loadLatestLocation(){
        GeneralModel.getInstance(context).loadLatestLocation(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), latestLocationDataML);
    }

    public void updateLastestVersion(long partner_syskey,String version){
        GeneralModel.getInstance(context).updateLastestVersion(partner_syskey,version);
    }

    public void locationRefresh(String current_app_version,String last_app_update) {
        // Phone and registration type come from the session user, the location from GPS, and the
        // token from Firebase Instance ID; the model call has no result holder, so nothing here
        // reports the outcome.
        RegisterData registerData=new RegisterData();
        registerData.setPhone_no(SessionManager.getObjectInstance(context).getUserDetails().getPhone());
        registerData.setLocation(GPSTracker.getObjectInstance().getLatitude(context) + "," + GPSTracker.getObjectInstance().getLongitude(context));
        registerData.setToken_id(FirebaseInstanceId.getInstance().getToken());
        registerData.setReg_type(SessionManager.getObjectInstance(context).getUserDetails().getType());
        GeneralModel.getInstance(context).locationRefresh(registerData);
    }

    public void  callSaveBranchListView(long branchsyskey,long agentsyskey,int menuid){
        GeneralModel.getInstance(context).saveBranchListView(branchsyskey,agentsyskey,menuid);
    }

    public void CallFbTopics(String topic, boolean isSubscribe){
        GeneralModel.getInstance(context).callFbTopics(topic,isSubscribe);
    }



    public LiveData<Comments> onImageNameReceived(){
        return  cmdWithImg;
    }

    public MutableLiveData<AdsData> getAdsDataMutableLiveData(){
        return adsDataMutableLiveData;
    }

    public void loadDetailAds(long postid){
        // The model posts the ad data to adsDataMutableLiveData, which screens observe through
        // getAdsDataMutableLiveData.
        GeneralModel.getInstance(context).loadDetailAds(postid,adsDataMutableLiveData);
    }




    public LiveData<PlotLocation> getLatestLocation(){
        return latestLocationDataML;
    }


    public LiveData<PlotLocation> getCurrentLoc() {
        return currentLocationLD;
    }

    public void loadCurrentLocation(LatLng latLng) {
        // The model posts the resolved PlotLocation for this LatLng to currentLocationLD; failures
        // go to the error listener.
        GeneralModel.getInstance(context).loadCurrentLocation(latLng, currentLocationLD, getErrorListener());
    }





    /**
     * Timeline files are deleted at once on the caller's thread, while the table deletes are only
     * queued, so the method returns before the tables are empty and a read right after may still
     * see old rows.
     */
    public void clearData() {

        FileUtil.deleteTimeLineData(context);


        // wipe all cached tables on a background thread
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                // All deletes run in this order inside one action on an io thread; if one throws,
                // the deletes after it do not run.
                getAppDatabase().videoDao().deleteVideos();

                getAppDatabase().doneActivityDao().deleteData();
                getAppDatabase().predefineTaskDao().deleteData();
                getAppDatabase().subActivityDao().deleteData();
                getAppDatabase().activityDataDao().deleteData();
                getAppDatabase().summaryActivityDataDao().deleteData();
                getAppDatabase().cropDetailEntityDao().deleteData();
                getAppDatabase().todoSubActivityJoinDao().deleteData();


                getAppDatabase().academicDao().deleteAcademic();
                getAppDatabase().adsDao().deleteData();
                getAppDatabase().bannerDao().deleteData();
                getAppDatabase().brandDao().deleteAll();
                getAppDatabase().categoryDao().deleteAll();
                getAppDatabase().cropsDao().deleteCropDatas();
                getAppDatabase().educationDao().deleteAll();
                getAppDatabase().fanBannerDao().deleteData();
                getAppDatabase().firstCommentDao().deleteData();
                getAppDatabase().homeDao().deleteAll();
                getAppDatabase().newsDao().deleteAll();
                getAppDatabase().notificationDao().deleteData();
                getAppDatabase().privateQuestionDao().deleteAll();
                getAppDatabase().productDao().deleteData();
                getAppDatabase().questionsDao().deleteAll();
                getAppDatabase().quizDao().deleteData();
                getAppDatabase().savedDao().deleteAll();
                getAppDatabase().searchDao().deleteData();
                getAppDatabase().uploadedPhotoDao().deleteData();
                // The popup table is cleared here too; clearPopup clears only this table.
                getAppDatabase().popupDao().deleteAll();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    public void clearPopup() {

        // Same io-scheduler pattern as clearData, limited to the popup table; it also returns
        // before the delete has run.
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                getAppDatabase().popupDao().deleteAll();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe();


    }



    public void loadAppUpdateData() {
        // The model posts the update data to appUpdateDataSetMutableLiveData, read through
        // getAppUpdataData; errors go to the error listener.
        GeneralModel.getInstance(context).loadAppUpdataData(appUpdateDataSetMutableLiveData, getErrorListener());
    }

    public LiveData<AppUpdateDataSet> getAppUpdataData() {
        return appUpdateDataSetMutableLiveData;
    }



    /**
     * Returns nothing; it starts a load whose phone number arrives in callCentLiveData, read
     * through getCallCenterPhoneLiveData.
     */
    public void getCallCenterPhone() {
        GeneralModel.getInstance(context).getCallCenterPhone(callCentLiveData, getErrorListener());

    }



    public LiveData<String> getCallCenterPhoneLiveData() {
        return callCentLiveData;
    }

    // database data
    public LiveData<List<LoginResponse>> getLoginResponse() {
        // Unlike the other getters, this asks popupDao for a LiveData on each call instead of
        // returning a held field, so data comes from the database and not from GeneralModel.
        return mAppDatabase.popupDao().getAllPopup();
    }

    /**
     * Used by the clear actions on the io thread; returns null if initPresenter has not run.
     */
    public AppDatabase getAppDatabase() {
        return mAppDatabase;
    }


}
