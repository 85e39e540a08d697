/*
 * Connects an ad-detail screen to its models and the local database: it fetches the ad, its
 * comments and comment count, a deep-link preview and a result object, and it reads and updates
 * offline content rows. All screen state lives in MutableLiveData fields that initPresenter
 * creates. Views observe them through the LiveData getters, while model calls write into them and
 * send failures to the inherited errorLiveData. initPresenter must run before any other method,
 * since every field is null until then. Several calls read the signed-in user's syskey from
 * SessionManager, so a user must be stored in the session first.
 */
package com.taldetix.htwettoe.advertising.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.advertising.model.AdsDetailModel;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

public class AdsDetailPresenter extends BasePresenter {
    public static String ADSCOMMENTLOADERERROR = "AdsCommentLoaderError";
    public static String LIVE_WEATHER_LIST_ERROR="LIVE_WEATHER_LIST_ERROR";
    public static String ADS_ERR="Ads_error";
    public AppDatabase mAppDatabase;
    public Context context;

    //-----Comments
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;
    public MutableLiveData<Long> commentsCountMutableLiveData;

    //-----Ads data
    public MutableLiveData<AdsData> adsDataMutableLiveData;

    public DeepLinkPreviewModel deepLinkPreviewModel;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;
    public MutableLiveData<Result> resultMutableLiveData;


    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        // Kept so that methods without a Context parameter can still reach the singleton models
        // and SessionManager.
        this.context = context;
        commentsMutableLiveData = new MutableLiveData<>();
        commentsCountMutableLiveData = new MutableLiveData<>();
        adsDataMutableLiveData = new MutableLiveData<>();
        deepLinkPreviewModel = DeepLinkPreviewModel.getObjInstance(context);
        deepLinkPreviewMutableLiveData = new MutableLiveData<>();
        // Every Room query and like update below goes through this database handle.
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
        resultMutableLiveData = new MutableLiveData<>();
    }

    /*Ads By ID */
    public void getAdsById(Context context, long syskey) {
        // Uses the signed-in user's syskey, so the session must hold user details. Errors go to
        // the inherited errorLiveData.
        AdsDetailModel.getObjInstance(context).getAdsById(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),syskey, adsDataMutableLiveData, errorLiveData);
    }
    /**
     * Starts the fetch and hands back the same LiveData that getAdsById fills, so observers see
     * the ad once the model posts it; isRefresh does not change the call.
     */
    public LiveData<AdsData> getAdsBySyskey(Context context, long syskey, boolean isRefresh) {
        getAdsById(context,syskey);
        return adsDataMutableLiveData;
    }

    /*Room Data ads*/
    public LiveData<HomeOffline> getHomeAdsBySyskey(final long syskey) {
        // Room LiveData queries re-emit whenever the matching row changes, so these four getters
        // also reflect the like updates made in changeOnlineActionStatus.
        return mAppDatabase.homeDao().getHomeDatabyID(syskey);
    }

    public LiveData<NewsOffline> getNewsAdsBySyskey(final long syskey) {
        return mAppDatabase.newsDao().getNewsById(syskey);
    }

    public LiveData<EducationOffline> getEducationAdsBySyskey(final long syskey) {
        return mAppDatabase.educationDao().getEducationbyID(syskey);
    }

    public LiveData<VideoOffline> getVideoAdsBySyskey(final long syskey) {
        return mAppDatabase.videoDao().getVideoById(syskey);
    }



    /*Comments List*/
    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }

    public LiveData<ArrayList<Comments>> getReceivedCommentList() {
        return commentsMutableLiveData;
    }

    /**
     * Delegates to the model, which owns the comment paging position; call it before loading a
     * fresh first page.
     */
    public void resetCommentPager() {
        AdsDetailModel.getObjInstance(context).resetCommentPager();
    }

    public void loadCommentList(final long syskey, final String contentType, String containID) {
        // Results are written into commentsMutableLiveData, the same object returned by
        // getReceivedCommentList.
        AdsDetailModel.getObjInstance(context).loadComments(syskey, contentType, containID, commentsMutableLiveData, errorLiveData);
    }


    /**
     * The syskey argument is used as an index into the current comment list, not as a key. Only
     * the "comment" type (any letter case) is handled, and the flag is set on the object in place
     * without re-posting the LiveData.
     */
    public void seeMoreClicked(int syskey, String type, boolean isSeeLess) {
        if (type.equalsIgnoreCase("comment")) {
            ArrayList<Comments> allComments = commentsMutableLiveData.getValue();
            Comments comment = allComments.get(syskey);
            comment.setSeeLessState(isSeeLess);
        }
    }

    public void updateComment(boolean isReply, Comments comment, int syskey, String mComment, String type, ProgressDialog progressDialog, PopupWindow mPopupWindow, CommentLikeCallback mCommentLikeCallback) {
        AdsDetailModel.getObjInstance(context).updateComment(isReply, comment, syskey, mComment, type, commentsMutableLiveData, progressDialog, mPopupWindow, mCommentLikeCallback);

    }

    public void onCommentLikeClick(String type, String id, String commentId, long likeStatus, long likeCount, int syskey, CommentLikeCallback mCommentLikeCallback) {
        ArrayList<Comments> allComments = commentsMutableLiveData.getValue();
        // Acts only when the list is non-empty and the entry at index syskey carries the id in
        // commentId; commentId must parse as a long, or Long.parseLong throws.
        if (allComments.size() > 0 && allComments.get(syskey).getSyskey() == Long.parseLong(commentId)) {
            Comments comment = allComments.get(syskey);
            // Toggles the like locally before posting, for example likeStatus 0 and likeCount 4
            // becomes count 5 and status 1, while likeStatus 1 and likeCount 4 becomes count 3 and
            // status 0. The request still sends the original likeStatus.
            comment.setLike_count(likeStatus == 0 ? likeCount + 1 : likeCount - 1);
            comment.setLike_status(likeStatus == 0 ? 1 : 0);
            GeneralModel.getInstance(context).CommentLikePost(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),  type, id, commentId, likeStatus, commentsMutableLiveData, comment, syskey, mCommentLikeCallback);
        }
    }

    public void saveComment(boolean isReply, Comments comment, String type, String mComment, ProgressDialog progressDialog, long adsSyskey) {
        // Gives the model both the count and the ad LiveData, so a successful save can update the
        // count and the ad together.
        AdsDetailModel.getObjInstance(context).saveComment(isReply, comment, type, mComment, commentsCountMutableLiveData, adsDataMutableLiveData, progressDialog, adsSyskey);
    }

    public void onMessageDelete(boolean isReply, long commentKey, long eventSyskey, Comments commentData, int canDit, String type, CommentLikeCallback commentLikeCallback) {
        // The four fresh MutableLiveData instances are held by nothing else here, so
        // adsDataMutableLiveData is the only result this presenter observes from the delete.
        GeneralModel.getInstance(context).CommentDelete(isReply, commentKey, SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), commentData, canDit, commentLikeCallback, type, eventSyskey, new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(), adsDataMutableLiveData);
    }

    public void changeCommentCount(long commentCount) {
        // Skips the update when the value is unchanged, so observers are not re-notified. For
        // example, with a current value of 3, a call with 3 does nothing and a call with 4 sets
        // it. setValue requires the main thread.
        if (commentsCountMutableLiveData.getValue() == null || commentsCountMutableLiveData.getValue().longValue() != commentCount) {
            commentsCountMutableLiveData.setValue(commentCount);
        }
    }

     //-----update like status
    public void changeOnlineActionStatus(String status,long likeStatus,long likeCount,long contentId,long pagePosition) {
        // The current ad is read once, before the switch, and is mutated in place when it is
        // present.
        AdsData adsData=adsDataMutableLiveData.getValue();
        switch (status) {
            case "like":
                // The same contentId is written to all four offline tables, since any of them may
                // hold the item.
                mAppDatabase.homeDao().updateLike(likeStatus, contentId, likeCount);
                mAppDatabase.newsDao().updateLike(likeStatus, contentId, likeCount);
                mAppDatabase.educationDao().updateLike(likeStatus, contentId, likeCount);
                mAppDatabase.videoDao().updateLike(likeStatus, contentId, likeCount);
                // A pagePosition of 100 marks the detail ad itself. postValue lets this branch run
                // from a background thread. The "save" and "share" cases change nothing.
                if (pagePosition==100L && adsData!=null) {
                    adsData.setLike_count(likeCount);
                    adsData.setLike_status(likeStatus);
                    adsDataMutableLiveData.postValue(adsData);
                }
                break;
            case "save":
                break;
            case "share":
                break;
        }
    }
    public LiveData<Result>getNewsBySyskey(Context context,long adsId)
    {
        // Passes the user's syskey and adsId to the model's getOnLineWeather, which fills
        // resultMutableLiveData, and returns that object for observing.
        AdsDetailModel.getObjInstance(context).getOnLineWeather(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),adsId, resultMutableLiveData, errorLiveData);
        return resultMutableLiveData;
    }


    //deeplink
    public void loadDeepLinkPreview(String link, String pkgName, int eventSysKey) {
        // The preview lands in deepLinkPreviewMutableLiveData, which getDeepLinkPreview exposes.
        deepLinkPreviewModel.getDeepLinkData(link, pkgName, eventSysKey, deepLinkPreviewMutableLiveData, errorLiveData);
    }

    public LiveData<DeepLinkPreview> getDeepLinkPreview() {
        return deepLinkPreviewMutableLiveData;
    }
}
