/*
 * Acts as the app's shared data layer between screens and the backend. Apart from the constructor
 * and getInstance, each public method starts a request through the inherited api, subscribes on
 * the RxJava io scheduler and observes on the Android main thread. Results come back through
 * MutableLiveData, listener callbacks, the session or static fields. Like, save and share actions
 * first apply an optimistic local update, then call the server and either reapply the server's
 * values or write the opposite flag to roll back. Private changeXxxStatus helpers choose which
 * local DAO tables to touch from a content type string such as "news" or "video". Many methods
 * only record history or tracking on the server and ignore both the reply and any error.
 */
package com.taldetix.htwettoe.general.model;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.BrandComboData;
import com.taldetix.htwettoe.general.entity.BrandComboDataSet;
import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.LoginResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.SaveResponse;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.ads.Impression;
import com.taldetix.htwettoe.general.entity.callcenter.CallCenterResponse;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.history.AppHistoryData;
import com.taldetix.htwettoe.general.entity.history.CallHistory;
import com.taldetix.htwettoe.general.entity.history.DetailHistory;
import com.taldetix.htwettoe.general.entity.history.ScanHistory;
import com.taldetix.htwettoe.general.entity.location.LatLongData;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateDataSet;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * The api and database fields used throughout are not declared here, so they come from
 * HtwettoeBaseModel. Subscriptions are not kept: each onSubscribe drops its Disposable, so no
 * request started here can be cancelled through this class.
 */
public class GeneralModel extends HtwettoeBaseModel {

    /**
     * Used to reach SessionManager (loadCurrentLocation, saveLoginHistory) and UtilGeneral's
     * version code (loadAppUpdataData).
     */
    public Context context;

    /**
     * Passes the context to the base model first and then keeps its own copy.
     */
    public GeneralModel(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * Shared instance returned by getInstance; stays null until the first call.
     */
    public static GeneralModel objInstance;

    /**
     * Creates the model on the first call and returns that same object afterwards. The context
     * argument is used only on that first call, so later callers share the context stored by the
     * first caller.
     */
    public static GeneralModel getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new GeneralModel(context);
        }
        return objInstance;
    }

    /**
     * Sends the registration data to the phone verification endpoint and reports only failure. A
     * successful reply produces no LiveData update, so callers learn of success only because
     * errorLiveData stays unchanged.
     */
    public void verifyPhone(RegisterData requestObj, MutableLiveData<ErrorData> errorLiveData) {
        Observable<RegisterData> ob = api.verifyPhone(requestObj);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData response) {
                        // A syskey of 0 counts as a failed verification, the same as a missing
                        // response; any non-zero syskey is success.
                        if (response != null && response.getSyskey() != 0) {

                        } else {
                            errorLiveData.setValue(new ErrorData("Verify Error", "Please Try Again"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures produce the same title and message as a
                        // rejected verification, so the UI cannot tell the two apart.
                        errorLiveData.setValue(new ErrorData("Verify Error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server for the plot that contains the given coordinates for the logged-in user. The
     * result goes to plotLocationMLD, and failures go to errorMLD under the
     * "PLOT_LOCATION_LOAD_ERROR" code.
     */
    public void loadCurrentLocation(LatLng latLng, MutableLiveData<PlotLocation> plotLocationMLD, MutableLiveData<ErrorData> errorMLD) {
        // The arguments are evaluated on the calling thread before any scheduler is involved, so
        // session user details must already exist. Coordinates are joined as "lat,long" with
        // Java's double formatting; for example latitude 16.8 and longitude 96.15 become
        // "16.8,96.15".
        Observable<PlotLocation> ob = api.getPlotNameByLocation(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), latLng.latitude + "," + latLng.longitude);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlotLocation>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlotLocation plotLocation) {
                        if (plotLocation != null) {
                            plotLocationMLD.setValue(plotLocation);
                        } else {
                            errorMLD.setValue(new ErrorData("PLOT_LOCATION_LOAD_ERROR", "Fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorMLD.setValue(new ErrorData("PLOT_LOCATION_LOAD_ERROR", "Fail"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the user's latitude, longitude and address, wrapped in one LatLongData, to the
     * location update endpoint. A reply is published to responseMLD. An error is swallowed, so an
     * observer of responseMLD sees nothing at all on failure.
     */
    public void updateLocation(long user_syskey, String latitude, String longitude, String address, MutableLiveData<Result> responseMLD) {
        Observable<Result> ob = api.updateCurrentLocation(user_syskey, new LatLongData(latitude, longitude, address));
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            responseMLD.setValue(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up update information for the installed build, identified by UtilGeneral's version
     * code. The data set goes to one LiveData and failures to errorMLD.
     */
    public void loadAppUpdataData(MutableLiveData<AppUpdateDataSet> appUpdateDataSetMutableLiveData, MutableLiveData<ErrorData> errorMLD) {
        Observable<AppUpdateDataSet> ob = api.getAppUpdateData(UtilGeneral.getVersionCode(context));
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdateDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppUpdateDataSet appUpdateDataSet) {
                        if (appUpdateDataSet != null) {
                            appUpdateDataSetMutableLiveData.setValue(appUpdateDataSet);
                        } else {
                            // Message text is the fixed prefix plus an empty string, so observers
                            // get exactly "Error Message =".
                            errorMLD.setValue(new ErrorData("APP_UPDATE_DATA_ERROR", "Error Message =" + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // String concatenation turns a null exception message into the text
                        // "null", giving "Error Message =null".
                        errorMLD.setValue(new ErrorData("APP_UPDATE_DATA_ERROR", "Error Message =" + throwable.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Tells the server which version name the user with this syskey now runs. The call is
     * fire-and-forget: the reply and any error are ignored.
     */
    public void updateLastestVersion(long syskey, String versionName) {
        Observable<Result> ob = api.updateLastestVersion(syskey, versionName);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the topic list for topicType and, for each entry, subscribes to or unsubscribes from
     * the Firebase Messaging topic named by its eng_name, depending on isSubscribe. An empty data
     * array changes no subscriptions, and errors leave the current subscriptions as they are.
     */
    public void callFbTopics(String topicType, boolean isSubscribe) {
        Observable<ComboDataSet> ob = api.callTopicLists(topicType);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet comboDataSet) {
                        if (comboDataSet.getData().length > 0) {
                            if (comboDataSet.getData().length > 0) {
                                // For example, with three entries and isSubscribe false, three
                                // unsubscribeFromTopic calls are made, one per eng_name, in array
                                // order.
                                for (int i = 0; i < comboDataSet.getData().length; i++) {
                                    if (isSubscribe) {
                                        FirebaseMessaging.getInstance().subscribeToTopic(comboDataSet.getData()[i].getEng_name());
                                    } else {
                                        FirebaseMessaging.getInstance().unsubscribeFromTopic(comboDataSet.getData()[i].getEng_name());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the most recent location for the given post key into mldLatestLocation. On error
     * nothing is published, so observers keep their previous value.
     */
    public void loadLatestLocation(Long postSysKey, MutableLiveData<PlotLocation> mldLatestLocation) {
        Observable<PlotLocation> ob = api.getLatestLocation(postSysKey);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlotLocation>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PlotLocation plotLocation) {
                        if (plotLocation != null) {
                            mldLatestLocation.setValue(plotLocation);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports a reach for the advisory advId shown on the dashboard dashboardId. The call is
     * fire-and-forget.
     */
    public void markReachHistory(int dashboardId, long advId) {
        Observable<Result> ob = api.callAdvisoryReachCount(dashboardId, advId);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Records on the server that this user, of the given user_type, viewed the branch detail.
     * Reply and errors are ignored.
     */
    public void saveBranchListView(long branch_syskey, long user_syskey, int user_type) {
        Observable<Result> ob = api.viewBranchDetailHistory(branch_syskey, user_syskey, user_type);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like toggle for the profile timeline. The optimistic change and the rollback go only to the
     * LikeActionListenerfromProfile, through the FromTimeline helpers, which never write to the
     * database. myLikeCount is the count shown before the tap, and it is restored if the server
     * refuses or the call fails.
     */
    public void likeClickFromProfile(int position, String types, long syskey, long user_syskey, String type, long myLikeCount, LikeView.LikeActionListenerfromProfile likeActionListenerfromProfile) {
        // Show the new like state right away; the server response confirms or reverts it
        Completable.fromAction(() -> {
            // Optimistic count: "like" (any letter case) adds one and anything else subtracts one.
            // For example, myLikeCount 4 with type "Like" shows 5, and with "unlike" shows 3.
            long value = 0;
            if (type.equalsIgnoreCase("like")) {
                value = myLikeCount + 1;
            } else {
                value = myLikeCount - 1;
            }
            // This runs on Schedulers.single(), not on the main thread, and is scheduled
            // separately from the network call below, so the listener must cope with
            // background-thread callbacks.
            changeLikeStatusSuccessFromTimeline(position, types, type, syskey, value, likeActionListenerfromProfile);
        }).subscribeOn(Schedulers.single()).subscribe();
        Observable<LikeResponse> ob = api.likeClick(types, syskey, user_syskey, type);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                        // With state true, the server's like count replaces the optimistic one.
                        // With state false, the listener gets the original myLikeCount and the
                        // opposite like flag, which undoes the change.
                        if (likeResponse != null) {
                            if (likeResponse.isState()) {
                                changeLikeStatusSuccessFromTimeline(position, types, type, syskey, likeResponse.getLike_Count(), likeActionListenerfromProfile);
                            } else {
                                changeLikeStatusFailFromTimeline(position, types, type, syskey, myLikeCount, likeActionListenerfromProfile);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The rollback is moved to the single scheduler rather than run here on
                        // the main thread, so it reaches the listener on the same scheduler as the
                        // optimistic update.
                        Completable.fromAction(() -> {
                            changeLikeStatusFailFromTimeline(position, types, type, syskey, myLikeCount, likeActionListenerfromProfile);
                        }).subscribeOn(Schedulers.single()).subscribe();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like toggle for detail screens. The optimistic update, the server reply and the rollback all
     * go through changeLikeStatusSuccess or changeLikeStatusFail. These write the like flag and
     * count into each local table that holds content of kind types, then notify
     * likeActionListener.
     */
    public void likeClick(String types, long syskey, long user_syskey, String type, long myLikeCount, LikeView.LikeActionListener likeActionListener) {
        Completable.fromAction(() -> {
            // For example, myLikeCount 10 with type "like" writes 11 and flag 1 locally; with
            // "unlike" it writes 9 and flag 0.
            long like_count = type.equalsIgnoreCase("like") ? myLikeCount + 1 : myLikeCount - 1;
            changeLikeStatusSuccess(types, type, syskey, like_count, likeActionListener);
        }).subscribeOn(Schedulers.single()).subscribe();
        Observable<LikeResponse> ob = api.likeClick(types, syskey, user_syskey, type);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(likeResponse -> {
                    // A refused request restores myLikeCount and the opposite flag in the same
                    // tables that the optimistic step changed.
                    if (likeResponse.isState()) {
                        changeLikeStatusSuccess(types, type, syskey, likeResponse.getLike_Count(), likeActionListener);
                    } else {
                        changeLikeStatusFail(types, type, syskey, myLikeCount, likeActionListener);
                    }
                    return likeResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The rollback runs on the single scheduler because it writes to the
                        // database, which the main thread that delivers onError should not do.
                        Completable.fromAction(() -> {
                            changeLikeStatusFail(types, type, syskey, myLikeCount, likeActionListener);
                        }).subscribeOn(Schedulers.single()).subscribe();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Community-home variant of likeClick. It uses the community post like endpoint and a
     * position-aware listener. Its local writes touch only the home table, through an AsyncTask,
     * instead of the per-type tables.
     */
    public void likeClickFromCommunityHome(int position, String types, long syskey, long user_syskey, String type, long myLikeCount, LikeView.LikeActionListenerfromCommunity likeActionListener) {
        Completable.fromAction(() -> {
            // For example, myLikeCount 0 with "like" shows 1; with "unlike" it would show -1,
            // because no lower bound is applied.
            long like_count = type.equalsIgnoreCase("like") ? myLikeCount + 1 : myLikeCount - 1;
            changeLikeStatusSuccessFromCommunity(position, types, type, syskey, like_count, likeActionListener);
        }).subscribeOn(Schedulers.single()).subscribe();
        Observable<LikeResponse> ob = api.communityPostLike(types, syskey, user_syskey, type);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(likeResponse -> {
                    if (likeResponse.isState()) {
                        changeLikeStatusSuccessFromCommunity(position, types, type, syskey, likeResponse.getLike_Count(), likeActionListener);
                    } else {
                        changeLikeStatusFailFromCommunity(position, types, type, syskey, myLikeCount, likeActionListener);
                    }
                    return likeResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Completable.fromAction(() -> {
                            changeLikeStatusFailFromCommunity(position, types, type, syskey, myLikeCount, likeActionListener);
                        }).subscribeOn(Schedulers.single()).subscribe();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Community variant that applies the optimistic update on the caller's thread instead of a
     * scheduler. Only the listener call happens there, because
     * changeLikeStatusSuccessFromCommunity moves its database write onto an AsyncTask. The server
     * reply and the error handling run on the main thread.
     */
    public void likeClickFromCommunity(int position, String types, long syskey, long user_syskey, String type, long myLikeCount, LikeView.LikeActionListenerfromCommunity likeActionListener) {
        long like_count = type.equalsIgnoreCase("like") ? myLikeCount + 1 : myLikeCount - 1;
        changeLikeStatusSuccessFromCommunity(position, types, type, syskey, like_count, likeActionListener);
        Observable<LikeResponse> ob = api.communityPostLike(types, syskey, user_syskey, type);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                        // With state true the server count wins. With state false the original
                        // myLikeCount and the reversed flag are sent back to the listener and to
                        // the home table.
                        if (likeResponse.isState()) {
                            changeLikeStatusSuccessFromCommunity(position, types, type, syskey, likeResponse.getLike_Count(), likeActionListener);
                        } else {
                            changeLikeStatusFailFromCommunity(position, types, type, syskey, myLikeCount, likeActionListener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request rolls back directly here on the main thread; the
                        // helper's AsyncTask keeps the database write off it.
                        changeLikeStatusFailFromCommunity(position, types, type, syskey, myLikeCount, likeActionListener);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Share action with no listener. It optimistically marks the item shared in local tables, then
     * reapplies or reverses that mark from the server's state flag. A share_type of "share" (any
     * letter case) sets flag 1 and anything else sets 0.
     */
    public void shareClick(String type, long syskey, long user_syskey, String share_type) {
        Completable.fromAction(() -> {
            // The local write runs on the single scheduler because the helpers call the DAOs
            // directly.
            changeShareStatusSuccess(type, share_type, syskey);
        }).subscribeOn(Schedulers.single()).subscribe();
        Observable<SaveResponse> ob = api.shareClick(type, syskey, user_syskey, share_type);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(likeResponse -> {
                    if (likeResponse.isState()) {
                        changeShareStatusSuccess(type, share_type, syskey);
                    } else {
                        changeShareStatusFail(type, share_type, syskey);
                    }
                    return likeResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveResponse likeResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Completable.fromAction(() -> {
                            changeShareStatusFail(type, share_type, syskey);
                        }).subscribeOn(Schedulers.single()).subscribe();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Save toggle for the timeline. The optimistic change and the server result go only to
     * timeLineSaveActionListener; no local table is written on either path.
     */
    public void saveClickFromTimeLine(int timeLineposision, String types, long syskey, long user_syskey, String save_type, SaveView.TimeLineSaveActionListener timeLineSaveActionListener) {
        // Called on the caller's thread, which is fine here because the timeline helper only
        // invokes the listener.
        changeSaveStatusSuccessForTimeLine(timeLineposision, types, save_type, syskey, timeLineSaveActionListener);
        Observable<SaveResponse> ob = api.saveClick(types, syskey, user_syskey, save_type);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveResponse saveResponse) {
                        // Reply handling runs on the main thread: state true repeats the saved
                        // flag, and state false or an error sends the opposite flag for the same
                        // position and syskey.
                        if (saveResponse.isState()) {
                            changeSaveStatusSuccessForTimeLine(timeLineposision, types, save_type, syskey, timeLineSaveActionListener);
                        } else {
                            changeSaveStatusFailForTimeLine(timeLineposision, types, save_type, syskey, timeLineSaveActionListener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        changeSaveStatusFailForTimeLine(timeLineposision, types, save_type, syskey, timeLineSaveActionListener);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Save toggle for detail screens, with the same shape as likeClick. It first applies an
     * optimistic save on the single scheduler, then confirms or reverses it from the server's
     * state inside map, off the main thread. An error reverses it again on the single scheduler.
     */
    public void saveClick(String types, long syskey, long user_syskey, String save_type, SaveView.SaveActionListener saveActionListener) {
        Completable.fromAction(() -> {
            // A save_type of "save" (any letter case) writes flag 1 and any other value writes 0,
            // in the tables chosen by types.
            changeSaveStatusSuccess(types, save_type, syskey, saveActionListener);
        }).subscribeOn(Schedulers.single()).subscribe();
        Observable<SaveResponse> ob = api.saveClick(types, syskey, user_syskey, save_type);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(likeResponse -> {
                    if (likeResponse.isState()) {
                        changeSaveStatusSuccess(types, save_type, syskey, saveActionListener);
                    } else {
                        changeSaveStatusFail(types, save_type, syskey, saveActionListener);
                    }
                    return likeResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveResponse saveResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Completable.fromAction(() -> {
                            changeSaveStatusFail(types, save_type, syskey, saveActionListener);
                        }).subscribeOn(Schedulers.single()).subscribe();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Rollback for likeClick. It writes the opposite of the requested flag, with the pre-tap
     * count, into every table that changeLikeStatusSuccess wrote for the same type. For example, a
     * failed "like" on a news item with myLikeCount 4 writes flag 0 and count 4 to both the home
     * and news tables.
     */
    private void changeLikeStatusFail(String types, String likeType, long syskey, long myLikeCount, LikeView.LikeActionListener likeActionListener) {
        // A null type skips every write and the listener call; an unknown type matches no case and
        // does the same.
        if (types == null) {
            return;
        }
        switch (types) {
            case "news":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.newsDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
            case "weather":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
            case "education":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.educationDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
            // Ads and survey items may appear in any content list, so their case updates the home,
            // news, education and video tables together.
            case "ads":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.newsDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.educationDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.videoDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
            case "quiz":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
            case "survey":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.newsDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.educationDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.videoDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
            case "video":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.videoDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
            // Questions are stored in two question tables besides home, so all three get the
            // rollback.
            case "questions":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.questionsDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    database.privateQuestionDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
                    }
                }
                break;
        }
    }

    /**
     * Rollback for the community like variants. Nothing happens unless types, likeType and the
     * listener are all non-null.
     */
    private void changeLikeStatusFailFromCommunity(int position, String types, String likeType, long syskey, long myLikeCount, LikeView.LikeActionListenerfromCommunity likeActionListener) {
        if (types != null && likeType != null && likeActionListener != null) {
            // The home table write is handed to AsyncTask's executor, so this helper can be called
            // from the main thread. The listener below may therefore run before the write
            // finishes.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 0 : 1, syskey, myLikeCount);
                }
            });
            // Flag rule: "like" gives 0 here, because this undoes a like; any other likeType gives
            // 1.
            likeActionListener.onLikeClick(position, syskey, likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
        }
    }

    /**
     * Timeline rollback: only the listener is told, with the original count and reversed flag; no
     * table is written.
     */
    private void changeLikeStatusFailFromTimeline(int position, String types, String likeType, long syskey, long myLikeCount, LikeView.LikeActionListenerfromProfile likeActionListener) {
        if (types != null && likeType != null && likeActionListener != null) {
            likeActionListener.onLikeClickTimeLine(position, syskey, likeType.equalsIgnoreCase("like") ? 0 : 1, myLikeCount);
        }
    }

    /**
     * Applies a like result locally: flag 1 for "like" and 0 otherwise, plus the given count.
     * likeClick calls it twice, first with the optimistic count and then with the server's count.
     * The table set per type mirrors changeLikeStatusFail.
     */
    private void changeLikeStatusSuccess(String types, String likeType, long syskey, long myLikeCount, LikeView.LikeActionListener likeActionListener) {
        if (types == null) {
            return;
        }
        // A type without a case, such as "question" in the singular, writes nothing and does not
        // notify the listener.
        switch (types) {
            case "news":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.newsDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                    }
                }
                break;
            case "education":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.educationDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                    }
                }
                break;
            case "ads":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.newsDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.educationDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.videoDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);

                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                    }
                }
                break;
            case "quiz":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                    }
                }
                break;
            // The survey case writes the same four tables as ads, home, news, education and video,
            // before notifying the listener.
            case "survey":
            {
                database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                database.newsDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                database.educationDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                database.videoDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                if (likeActionListener != null) {
                    likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                }
            }
            break;
            case "video":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.videoDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                    }
                }
                break;
            case "weather":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                    }
                }
                break;
            case "questions":
                if (likeType != null) {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.questionsDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    database.privateQuestionDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                    if (likeActionListener != null) {
                        likeActionListener.onLikeClick(likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
                    }
                }
                break;
        }
    }

    /**
     * Community form of the success update: the home table is written on an AsyncTask and the
     * position-aware listener is called at once, all only when types, likeType and the listener
     * are non-null.
     */
    private void changeLikeStatusSuccessFromCommunity(int position, String types, String likeType, long syskey, long myLikeCount, LikeView.LikeActionListenerfromCommunity likeActionListener) {
        if (types != null && likeType != null && likeActionListener != null) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    database.homeDao().updateLike(likeType.equalsIgnoreCase("like") ? 1 : 0, syskey, myLikeCount);
                }
            });
            likeActionListener.onLikeClick(position, syskey, likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
        }
    }

    /**
     * Timeline success only informs the listener of the new flag and count; the timeline keeps its
     * own list.
     */
    private void changeLikeStatusSuccessFromTimeline(int position, String types, String likeType, long syskey, long myLikeCount, LikeView.LikeActionListenerfromProfile likeActionListener) {
        if (types != null && likeType != null && likeActionListener != null) {
            likeActionListener.onLikeClickTimeLine(position, syskey, likeType.equalsIgnoreCase("like") ? 1 : 0, myLikeCount);
        }
    }

    /**
     * Reverses a share mark: "share" writes 0, since the share did not go through, and anything
     * else writes 1. types and share_type must be non-null, because a switch on a null String and
     * the equalsIgnoreCase call both throw NullPointerException.
     */
    private void changeShareStatusFail(String types, String share_type, long syskey) {
        // Only news, quiz, education, weather and video are handled; other types such as ads or
        // survey leave every table unchanged.
        switch (types) {
            case "news":
                database.newsDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                break;
            case "quiz":
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                break;
            case "education":
                database.educationDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                break;
            case "weather":
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                break;
            case "video":
                database.videoDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 0 : 1, syskey);
                break;
        }
    }

    /**
     * Sets the share mark for the item: "share" writes 1 and anything else writes 0. The same five
     * types and table pairs are used as in changeShareStatusFail, so a success and a later
     * rollback touch identical rows.
     */
    private void changeShareStatusSuccess(String types, String share_type, long syskey) {
        switch (types) {
            case "news":
                database.newsDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                break;
            case "education":
                database.educationDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                break;
            case "quiz":
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                break;
            case "weather":
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                break;
            case "video":
                database.videoDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                database.homeDao().updateShare(share_type.equalsIgnoreCase("share") ? 1 : 0, syskey);
                break;
        }
    }

    /**
     * Reverses a save in the local tables and notifies saveActionListener with the reverted flag.
     * types and save_type must be non-null, because both are dereferenced before any check in most
     * cases. Handled types are news, education, survey, video, questions and weather.
     */
    private void changeSaveStatusFail(String types, String save_type, long syskey, SaveView.SaveActionListener saveActionListener) {
        switch (types) {
            case "news":
                database.newsDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 0 : 1);
                }
                break;
            case "education":

                database.educationDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 0 : 1);
                }
                break;
            // Survey items are saved in all four content tables besides home, and this case
            // additionally skips everything when save_type is null.
            case "survey":
                if (save_type != null) {
                    database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                    database.newsDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                    database.educationDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                    database.videoDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                    if (saveActionListener != null) {
                        saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 0 : 1);
                    }
                }
                break;
            case "video":
                database.videoDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 0 : 1);
                }
                break;
            // Questions live in the questions and private question tables as well as home, so all
            // three are kept in step.
            case "questions":
                database.questionsDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                database.privateQuestionDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 0 : 1);
                }
                break;
            case "weather":
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 0 : 1, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 0 : 1);
                }
                break;
        }
    }

    /**
     * Timeline rollback for a save: no table is written, and the listener gets the reversed flag
     * with 0 as its last argument.
     */
    private void changeSaveStatusFailForTimeLine(int position, String types, String save_type, long syskey, SaveView.TimeLineSaveActionListener timeLineSaveActionListener) {

        if (timeLineSaveActionListener != null) {
            // The trailing 0 is passed unchanged on both the success and the failure path, so
            // timeline listeners get no count from this class.
            timeLineSaveActionListener.onSaveClick(position, syskey, save_type.equalsIgnoreCase("save") ? 0 : 1, 0);
        }
    }

    /**
     * Marks an item saved or unsaved locally and tells saveActionListener. It is called first
     * optimistically and again when the server confirms, so the same flag is written twice on
     * success. The types and tables match changeSaveStatusFail exactly.
     */
    private void changeSaveStatusSuccess(String types, String save_type, long syskey, SaveView.SaveActionListener saveActionListener) {
        switch (types) {
            case "news":
                database.newsDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 1 : 0);
                }
                break;
            case "survey":
                if (save_type != null) {
                    database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                    database.newsDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                    database.educationDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                    database.videoDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                    if (saveActionListener != null) {
                        saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 1 : 0);
                    }
                }
                break;
            case "education":
                database.educationDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 1 : 0);
                }
                break;
            case "video":
                database.videoDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 1 : 0);
                }
                break;
            case "questions":
                database.questionsDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                database.privateQuestionDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 1 : 0);
                }
                break;
            case "weather":
                database.homeDao().updateSave(save_type.equalsIgnoreCase("save") ? 1 : 0, syskey);
                if (saveActionListener != null) {
                    saveActionListener.onSaveClick(save_type.equalsIgnoreCase("save") ? 1 : 0);
                }
                break;
        }
    }

    /**
     * Success path for timeline saves; it requires types, save_type and the listener to be
     * non-null and touches no table.
     */
    private void changeSaveStatusSuccessForTimeLine(int position, String types, String save_type, long syskey, SaveView.TimeLineSaveActionListener timeLineSaveActionListener) {

        if (types != null && save_type != null && timeLineSaveActionListener != null) {
            timeLineSaveActionListener.onSaveClick(position, syskey, save_type.equalsIgnoreCase("save") ? 1 : 0, 0);
        }
    }

    /**
     * Reports a click on an ad using the impression request object; the reply and any error are
     * ignored.
     */
    public void markAdsClick(Impression impressionRequestObj) {
        Observable<Result> ob = api.markClick(impressionRequestObj);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result commentResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports that an ad was shown; it is fire-and-forget like markAdsClick, but uses the
     * impression endpoint.
     */
    public void markAdsImpression(Impression impressionRequestObj) {
        Observable<Result> ob = api.markImpression(impressionRequestObj);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result commentResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one ad's details into adsDataMLD on the main thread. On failure nothing is published,
     * so the LiveData keeps whatever it held before.
     */
    public void loadDetailAds(long syskey, MutableLiveData<AdsData> adsDataMLD) {
        Observable<AdsData> ob = api.loadDetailAds(syskey);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdsData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdsData adsData) {
                        adsDataMLD.setValue(adsData);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a menu navigation history record; nothing from the reply is used.
     */
    public void saveMenuHistory(AppHistoryData appHistoryData) {
        Observable<Result> ob = api.saveMenuHistory(appHistoryData);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Deletes one comment on the server and then brings local counts and screen data in line with
     * the comment_count the server returns. Work is split across two stages. The map stage writes
     * DAOs and may call deleteCallback off the main thread. onNext then updates the LiveData that
     * holds the open item on the main thread. deleted_state gates the second stage only.
     * deleteCallback must be non-null for every type except "question", which checks it.
     */
    public void CommentDelete(boolean deleted_state, long postSysKey, long user_syskey, Comments deleteComment, int position, CommentLikeCallback deleteCallback, String type, long commentSysKey, MutableLiveData<QuestionOfflineData> questionsMLD, MutableLiveData<NewsOffline> newsOfflineMLD, MutableLiveData<EducationOffline> educationOfflineMLD, MutableLiveData<VideoOffline> videoOfflineMLD, MutableLiveData<AdsData> adsMLD) {


        // The argument order here is type, user, post and then comment key, which differs from
        // this method's parameter order.
        Observable<CommentResponse> ob = api.deleteComment(type, user_syskey, postSysKey, commentSysKey);
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(commentResponse -> {
                    // For news, weather, ads and survey, the tables are written only when
                    // deleteComment is the comment being deleted. Video, education, quiz and
                    // question update the count whether or not the comment matches, and none does
                    // when the server refuses the delete.
                    if (commentResponse.isState())
                    switch (type) {
                        case "news":
                            if (deleteComment.getSyskey() == commentSysKey) {
                                database.newsDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                                deleteCallback.onDeleteFinish(position, deleteComment);
                            }
                            break;
                        case "video":
                            database.videoDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                            database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                            break;
                        case "education":
                            database.educationDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                            database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                            if (deleteComment.getSyskey() == commentSysKey) {
                                deleteCallback.onDeleteFinish(position, deleteComment);
                            }
                            break;
                        case "quiz":
                            database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                            deleteCallback.onDeleteFinish(position, deleteComment);
                            break;
                        case "question":
                            database.questionsDao().updateComment(postSysKey, commentResponse.getComment_count());
                            database.privateQuestionDao().updateComment(postSysKey, commentResponse.getComment_count());
                            database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                            if (deleteCallback != null) {
                                deleteCallback.onDeleteFinish(position, deleteComment);
                            }
                            break;
                        case "weather":
                            if (deleteComment.getSyskey() == commentSysKey) {
                                database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                                deleteCallback.onDeleteFinish(position, deleteComment);
                            }
                            break;
                        case "ads":
                            if (deleteComment.getSyskey() == commentSysKey) {
                                database.newsDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                database.educationDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                database.videoDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                                deleteCallback.onDeleteFinish(position, deleteComment);
                            }
                            break;
                        case "survey":
                            if (deleteComment.getSyskey() == commentSysKey) {
                                database.newsDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                database.educationDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                database.videoDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                                // Inside map the code is off the main thread, so the ads LiveData
                                // is updated with postValue; onNext below uses setValue because it
                                // runs on the main thread.
                                AdsData data = adsMLD.getValue();
                                if (data != null) {
                                    data.setComment_count(commentResponse.getComment_count());
                                    adsMLD.postValue(data);
                                }
                                deleteCallback.onDeleteFinish(position, deleteComment);
                            }
                            break;
                    }
                    return commentResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        // LiveData is refreshed only when the server accepted the delete and the
                        // caller set deleted_state. For news, education, question and video, the
                        // matching LiveData must already hold a value, because getValue() is used
                        // without a null check.
                        if (commentResponse.isState() && deleted_state) {
                            QuestionOfflineData data;
                            switch (type) {
                                case "news":
                                    if (deleteComment.getSyskey() == commentSysKey) {
                                        // For example, a reply with comment_count 7 sets the open
                                        // news item's count to 7 and republishes the same object
                                        // so observers redraw.
                                        NewsOffline data1 = newsOfflineMLD.getValue();
                                        data1.getNews().setComment_count(commentResponse.getComment_count());
                                        newsOfflineMLD.setValue(data1);
                                    }
                                    break;
                                case "ads":
                                    if (deleteComment.getSyskey() == commentSysKey) {
                                        // The ads case writes the four content tables again here,
                                        // on the main thread, after the map stage has already
                                        // written them when the keys match.
                                        database.newsDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                        database.educationDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                        database.videoDao().updateCommentCount(postSysKey, commentResponse.getComment_count());
                                        database.homeDao().updateComment(postSysKey, commentResponse.getComment_count());
                                    }
                                    break;
                                case "education":
                                    EducationOffline cur_education = educationOfflineMLD.getValue();
                                    cur_education.getEducation().setComment_count(commentResponse.getComment_count());
                                    educationOfflineMLD.setValue(cur_education);
                                    break;
                                case "question":
                                    data = questionsMLD.getValue();
                                    data.getQuestions().setComment_count(commentResponse.getComment_count());
                                    // Question deletes also post a ProfilePostStatus event with
                                    // the new count, so screens subscribed through EventBus see
                                    // the change; the LiveData is set afterwards.
                                    EventBus.getDefault().post(new ResultEvent.ProfilePostStatus(0, commentResponse.getComment_count(), postSysKey, "comment"));
                                    questionsMLD.setValue(data);
                                    break;
                                case "video":
                                    VideoOffline offline = videoOfflineMLD.getValue();
                                    offline.getVideo().setComment_count(commentResponse.getComment_count());
                                    videoOfflineMLD.setValue(offline);
                                    break;
                            }
                        }
                        // This check runs whether or not deleted_state is set, so an accepted ads
                        // delete of the matching comment always refreshes adsMLD, when it holds a
                        // value.
                        if (commentResponse.isState() && deleteComment.getSyskey() == commentSysKey) {
                            switch (type) {
                                case "ads":
                                    AdsData data = adsMLD.getValue();
                                    if (data != null) {
                                        data.setComment_count(commentResponse.getComment_count());
                                        adsMLD.setValue(data);
                                    }
                                    break;

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Toggles a like on one comment and updates the shared comment list in place. likeStatus 0
     * means the comment is not yet liked and sends "like"; any other value sends "unlike".
     * commentsMLD must hold a non-null list, and comment_syskey must parse as a long; otherwise
     * the map throws and the error is ignored.
     */
    public void CommentLike(long user_syskey, String post_syskey, String type, String comment_syskey, long likeStatus, MutableLiveData<ArrayList<Comments>> commentsMLD) {

        Observable<LikeResponse> ob = api.CommentLike(user_syskey, type, post_syskey, comment_syskey, likeStatus == 0 ? "like" : "unlike");
        ob.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(likeResponse -> {
                    // On success the first comment with the matching key gets the server's count
                    // and the flipped status. For example, likeStatus 0 and like_Count 7 give
                    // like_count 7 and like_status 1. Only question comments are also written to
                    // the first-comment table.
                    if (likeResponse.isState()) {
                        ArrayList<Comments> comments = commentsMLD.getValue();
                        for (int i = 0; i < comments.size(); i++) {
                            if (comments.get(i).getSyskey() == Long.parseLong(comment_syskey)) {
                                comments.get(i).setLike_count(likeResponse.getLike_Count());
                                comments.get(i).setLike_status(likeStatus == 0 ? 1 : 0);
                                if (type.equalsIgnoreCase("question") || type.equalsIgnoreCase("questions")) {
                                    database.firstCommentDao().updateLikeInfo(likeResponse.getLike_Count(), likeStatus == 0 ? 1 : 0, Long.parseLong(comment_syskey));

                                }
                                break;
                            }
                        }
                    } else {
                        // When the server refuses, the count still comes from the reply, but the
                        // status is reset to its pre-tap value: 0 if likeStatus was 0, otherwise
                        // 1.
                        ArrayList<Comments> comments = commentsMLD.getValue();
                        for (int i = 0; i < comments.size(); i++) {
                            if (comments.get(i).getSyskey() == Long.parseLong(comment_syskey)) {
                                comments.get(i).setLike_count(likeResponse.getLike_Count());
                                comments.get(i).setLike_status(likeStatus == 0 ? 0 : 1);
                                break;
                            }
                        }
                    }
                    // The same list object is posted back, with postValue because this runs off
                    // the main thread, so observers are told of the in-place edits; no copy is
                    // made.
                    commentsMLD.postValue(commentsMLD.getValue());
                    return likeResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Comment like for a single comment object rather than a list. The reply is handled on the
     * main thread. The comment is updated and handed to the callback with its index, and the
     * first-comment and home tables are written on an AsyncTask. The request text follows the same
     * rule as CommentLike: 0 sends "like", other values send "unlike".
     */
    public void CommentLikePost(long user_syskey, String post_syskey, String type, String comment_syskey, long likeStatus, MutableLiveData<ArrayList<Comments>> commentsMLD, Comments comment, int commentIndex, CommentLikeCallback callback) {
        Observable<LikeResponse> ob = api.CommentLike(user_syskey, type, post_syskey, comment_syskey, likeStatus == 0 ? "like" : "unlike");
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                        if (likeResponse.isState()) {
                            // The callback runs only when the given comment really has the
                            // requested key; the database writes below run in either case.
                            if (comment.getSyskey() == Long.parseLong(comment_syskey)) {
                                comment.setLike_count(likeResponse.getLike_Count());
                                comment.setLike_status(likeStatus == 0 ? 1 : 0);
                                callback.onFinish(commentIndex, comment);
                            }
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    database.firstCommentDao().updateLikeInfo(likeResponse.getLike_Count(), likeStatus == 0 ? 1 : 0, Long.parseLong(comment_syskey));
                                    // The post's highlight status in the home table is set to 0
                                    // after any like attempt, whether the server accepted it or
                                    // not.
                                    database.homeDao().updateHighlightStatus(Long.parseLong(post_syskey), 0);
                                }
                            });

                        } else {
                            if (comment.getSyskey() == Long.parseLong(comment_syskey)) {
                                comment.setLike_count(likeResponse.getLike_Count());
                                comment.setLike_status(likeStatus == 0 ? 0 : 1);
                                callback.onFinish(commentIndex, comment);
                            }
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The stored count is adjusted away from the server's figure
                                    // on refusal. For example, likeStatus 0 with like_Count 3
                                    // stores 4, and likeStatus 1 with 3 stores 2, each time with
                                    // the pre-tap status.
                                    database.firstCommentDao().updateLikeInfo(likeStatus == 0 ? likeResponse.getLike_Count() + 1 : likeResponse.getLike_Count() - 1, likeStatus == 0 ? 0 : 1, Long.parseLong(comment_syskey));
                                    database.homeDao().updateHighlightStatus(Long.parseLong(post_syskey), 0);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the comment object and the callback are left
                        // untouched.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the call centre phone number and publishes it as a plain string. Failures are
     * reported under "CALL_CENTER_PHONE_ERROR" with the exception message appended.
     */
    public void getCallCenterPhone(MutableLiveData<String> phoneMLD, MutableLiveData<ErrorData> errorMLD) {
        Observable<CallCenterResponse> phoneOb = api.getCallCenterPhone();
        phoneOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CallCenterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CallCenterResponse callCenterResponse) {
                        if (callCenterResponse != null) {
                            phoneMLD.setValue(callCenterResponse.getCall_center());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMLD.setValue(new ErrorData("CALL_CENTER_PHONE_ERROR", "Error Message =" + e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Resolves a GPS code to a state and township and stores them in StaticConstants' static
     * fields, which any part of the app can read later. The response is expected to list the state
     * first and the township second. Entries whose flag is false leave the earlier values in
     * place, and errors change nothing.
     */
    public void getGPSData(String code) {
        Observable<BrandComboDataSet> stateOb = api.getStateGPS(code);
        stateOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BrandComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BrandComboDataSet brandComboDataSet) {


                        // Arrays.asList requires a non-null data array; it is wrapped in an
                        // ArrayList only to get indexed access.
                        ArrayList<BrandComboData> stateList = new ArrayList<>(Arrays.asList(brandComboDataSet.getData()));
                        // Fewer than two entries leave every static field unchanged, even if the
                        // first entry is a flagged state.
                        if (stateList.size() > 1) {
                            // Each level is applied separately: with a flagged state and an
                            // unflagged township, only the three state fields are replaced.
                            if (stateList.get(0).isFlag()) {
                                StaticConstants.StateCode = stateList.get(0).getCode().toString();
                                StaticConstants.myanStatename = stateList.get(0).getMyanCaption();
                                StaticConstants.engStatename = stateList.get(0).getEngCaption();
                            }
                            if (stateList.get(1).isFlag()) {
                                StaticConstants.TownshipCode = stateList.get(1).getCode().toString();
                                StaticConstants.myanTownShipName = stateList.get(1).getMyanCaption();
                                StaticConstants.engTownShipname = stateList.get(1).getEngCaption();
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends one phone call history record; the reply and errors are ignored.
     */
    public void savePhHistory(CallHistory settings) {
        Observable<Result> ob = api.savePhCall(settings);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records a login on the server. If the reply asks for a popup, the whole reply is stored in
     * the popup table. If the reply's state is true, its id is kept in the session as the current
     * history id.
     */
    public void saveLoginHistory(AppHistoryData appHistoryData) {
        Observable<LoginResponse> ob = api.saveLoginHistory(appHistoryData);
        ob.subscribeOn(Schedulers.io())
                .map(loginResponse -> {
                    if (loginResponse != null) {
                        if (loginResponse.isPopup_state()) {
                            database.popupDao().insert(loginResponse);
                        }
                    }
                    return loginResponse;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (loginResponse != null) {
                            // The history id is saved on the main thread through SessionManager,
                            // using the context captured when the singleton was created.
                            if (loginResponse.isState()) {
                                SessionManager.getObjectInstance(context).setHistoryID(loginResponse.getId());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends a record that a detail page was viewed; fire-and-forget.
     */
    public void saveDetailViewPage(DetailHistory detailHistory) {
        Observable<Result> ob = api.viewDetailHistory(detailHistory);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the refreshed location data to the GPS refresh endpoint; nothing from the reply is
     * stored or shown, and errors are dropped.
     */
    public void locationRefresh(RegisterData refresh) {
        Observable<Result> ob = api.gpsRefresh(refresh);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            result.isState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a ScanHistory from the user's phone, name and syskey plus the scan type and posts it
     * to the saveScan endpoint. The user must be non-null, because its getters are called on the
     * caller's thread before the request starts.
     */
    public void saveScan(User user, String type) {
        ScanHistory scanHistory = new ScanHistory();
        scanHistory.setPhone_no(user.getPhone());
        scanHistory.setName(user.getName());
        scanHistory.setType(type);
        scanHistory.setUser_syskey(user.getSyskey());
        Observable<Result> ob = api.saveScan(scanHistory);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the same ScanHistory as saveScan from the same four values, but sends it to the
     * saveScanHistory endpoint; the reply is ignored in the same way.
     */
    public void saveScanHistory(User user, String type) {
        ScanHistory scanHistory = new ScanHistory();
        scanHistory.setPhone_no(user.getPhone());
        scanHistory.setName(user.getName());
        scanHistory.setType(type);
        scanHistory.setUser_syskey(user.getSyskey());
        Observable<Result> ob = api.saveScanHistory(scanHistory);
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
