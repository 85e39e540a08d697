/*
 * Fetches an ad's details, a weather post's details and pages of comments through apiService, and
 * saves or edits comments. Results go to MutableLiveData objects the caller passes in. Each
 * request runs on the io scheduler and is observed on the main thread, and any database writes
 * happen in a map step before the switch, so Room work stays off the main thread. One shared
 * instance holds the comment paging state (commentEndCount, commentTotalCount, reload, org) across
 * calls, so resetCommentPager is needed before paging another item's comments. Failures reach the
 * caller as ErrorData codes from AdsDetailPresenter with an empty message.
 */
package com.taldetix.htwettoe.advertising.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.advertising.presenter.AdsDetailPresenter;
import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMToast;
import me.myatminsoe.mdetect.Rabbit;

public class AdsDetailModel extends HtwettoeBaseModel {
    /**
     * Created once by getObjInstance and then reused, so the paging fields below are shared by
     * every caller of that method.
     */
    public static AdsDetailModel objInstance;
    /**
     * Inclusive upper bound of the last comment range requested. It is raised by 5 before each
     * request and lowered again when the page comes back empty or fails.
     */
    public int commentEndCount = 0;
    /**
     * Total comment count from the latest server response. Zero means not yet known, which lets
     * the first loadComments call through its guard.
     */
    public long commentTotalCount = 0;
    /**
     * Set by resetCommentPager so the next non-empty page replaces the shown list instead of being
     * appended to it.
     */
    public boolean reload = false;
    /**
     * Holds the list last pushed to commentsLiveData. It is the LiveData's own list object, which
     * is appended to in place.
     */
    public ArrayList<Comments> org = new ArrayList<>();
    public Context context;

    public AdsDetailModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Lazy singleton without synchronization. The context from the first call is kept, and
     * contexts passed in later calls are ignored.
     */
    public static AdsDetailModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new AdsDetailModel(context);
        }
        return objInstance;
    }


    public void getAdsById(long ads_syskey, long user_id, MutableLiveData<AdsData> adsData, MutableLiveData<ErrorData> errorLiveData) {
        // The service takes the user id first and the ad key second, which is the reverse of this
        // method's parameter order.
        apiService.getAdsById(user_id, ads_syskey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdsData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdsData adsData1) {
                        // A null ad is dropped without any error being reported. Only onError
                        // posts ADS_ERR.
                        if (adsData1 != null) adsData.setValue(adsData1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(AdsDetailPresenter.ADS_ERR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void getOnLineWeather(Long syskey, long user_syskey, MutableLiveData<Result> resultLiveData, MutableLiveData<ErrorData> errorLiveData) {
        apiService.getWeatherPostDetail(syskey, user_syskey)
                .subscribeOn(Schedulers.io())
                .map(new Function<HomeData, HomeData>() {
                    @Override
                    public HomeData apply(HomeData homeData) throws Exception {
                        // Runs on the io thread. Each child list is tagged with the post's syskey
                        // and page_type "home" before insert, so stored rows can be matched back
                        // to this post. If any list is null, the loop throws and the chain ends in
                        // onError.
                        if (homeData != null) {
                            for (UploadedPhoto uploadData : homeData.getUpload()) {
                                uploadData.setNewsSyskey(homeData.getSyskey());
                                uploadData.setPage_type("home");
                            }
                            appDatabase.uploadedPhotoDao().insertAll(homeData.getUpload());
                            for (BannerList bannerData : homeData.getBanner()) {
                                // The group name is copied from the wrapper onto the inner data
                                // object, because only the inner object is stored.
                                bannerData.getData().setBanner_group_name(bannerData.getBanner_group_name());
                                bannerData.getData().setNewsSyskey(homeData.getSyskey());
                                bannerData.getData().setPage_type("home");
                                appDatabase.bannerDao().insert(bannerData.getData());
                            }
                            for (FanBanner fanBannerData : homeData.getFan_banner()) {
                                fanBannerData.setNewsSyskey(homeData.getSyskey());
                                fanBannerData.setPage_type("home");
                                appDatabase.fanBannerDao().insert(fanBannerData);
                            }
                            for (AdItem adsData : homeData.getAd_items()) {
                                adsData.setNewsSyskey(homeData.getSyskey());
                                adsData.setPage_type("home");
                                appDatabase.adsDao().insert(adsData);
                            }
                            for (Quiz quizData : homeData.getOptions()) {
                                quizData.setPostSyskey(homeData.getSyskey());
                                quizData.setPage_type("home");
                                appDatabase.quizDao().insert(quizData);
                            }
                            for (HighlightComment highlightCommentData : homeData.getComment()) {
                                // Highlight comments are linked to the post through
                                // setCommentSyskey, not through a news key.
                                highlightCommentData.setCommentSyskey(homeData.getSyskey());
                                highlightCommentData.setPage_type("home");
                                appDatabase.firstCommentDao().insert(highlightCommentData);
                            }
                            // The home row itself is inserted after all of its child rows.
                            appDatabase.homeDao().insert(homeData);
                        }
                        return homeData;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeData homeData) {
                        if (homeData != null) {
                            // A syskey of 0 is treated as no post found. On success the Result
                            // carries only state true; the post data is available only through the
                            // rows stored in map.
                            if (homeData.getSyskey() != 0) {
                                Result result = new Result();
                                result.setState(true);
                                resultLiveData.setValue(result);
                            } else {
                                errorLiveData.setValue(new ErrorData(AdsDetailPresenter.LIVE_WEATHER_LIST_ERROR, ""));
                            }

                        } else {
                            errorLiveData.setValue(new ErrorData(AdsDetailPresenter.LIVE_WEATHER_LIST_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorLiveData.setValue(new ErrorData(AdsDetailPresenter.LIVE_WEATHER_LIST_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadComments(long newsSyskey, String tableName, String user_id, MutableLiveData<ArrayList<Comments>> commentsLiveData, MutableLiveData<ErrorData> errorLiveData) {
        // Stops before requesting once the known total fits inside the ranges already fetched. For
        // example, with a total of 12, the third call requests 11..15 and leaves the end at 15; a
        // fourth call finds 12 <= 15 and posts ADSCOMMENTLOADERERROR without any request.
        if (commentTotalCount != 0 && commentTotalCount <= commentEndCount) {
            errorLiveData.setValue(new ErrorData(AdsDetailPresenter.ADSCOMMENTLOADERERROR, ""));
            return;
        }
        int startRange = commentEndCount;
        // Advancing the counter before the response arrives means a second call made while the
        // first is pending asks for the next range. With commentEndCount at 0, the first call
        // requests 1..5 and the second requests 6..10.
        commentEndCount += 5;
        apiService.loadCommentListByPaging(newsSyskey, user_id, tableName, startRange + 1, commentEndCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentsDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentsDataSet commentsDataSet) {
                        // The total is refreshed on every response, even when the page is empty.
                        commentTotalCount = commentsDataSet.getTotal_count();
                        if (commentsDataSet.getData().size() > 0) {

                            // Reads the LiveData's current list, appends to it, then sets it again
                            // so observers are notified.
                            org = commentsLiveData.getValue();

                            // After a reset, the first non-empty page starts a fresh list, and the
                            // flag is cleared so later pages append.
                            if (reload) {
                                org = new ArrayList<>();
                                reload = false;
                            }

                            if (org == null) org = new ArrayList<>();
                            for (int i = 0; i < commentsDataSet.getData().size(); i++) {
                                org.add(commentsDataSet.getData().get(i));
                            }
                            commentsLiveData.setValue(org);
                        } else {
                            // Undoes the advance so the next call asks for the same range again.
                            commentEndCount -= 5;
                            errorLiveData.setValue(new ErrorData(AdsDetailPresenter.ADSCOMMENTLOADERERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The advance is rolled back here too, so a failed range is retried on the
                        // next call.
                        commentEndCount -= 5;
                        errorLiveData.setValue(new ErrorData(AdsDetailPresenter.ADSCOMMENTLOADERERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * commentTotalCount is left unchanged. The guard in loadComments still passes, because an end
     * count of 0 is below any positive total, and the next response overwrites the total.
     */
    public void resetCommentPager()
    {
        commentEndCount = 0;
        reload = true;
        // loadComments reads org from the LiveData anyway, so clearing it here does not affect
        // appending.
        org = null;
    }

    public void saveComment(boolean isLogin, Comments comments, String newsSyskey, String tableName, MutableLiveData<Long> commentCount, MutableLiveData<AdsData> newsDataModel, ProgressDialog dialog, final long code) {
        // Posts a new comment. In map, the cached comment counts are updated by table name. Only
        // "ads" and "weather" cause database writes, and only when the returned count is positive.
        // A newsSyskey that is not numeric makes Long.parseLong throw, and the chain ends in
        // onError.
        apiService.saveComment(tableName, newsSyskey, comments).subscribeOn(Schedulers.io()).map(new Function<CommentResponse, CommentResponse>() {
            @Override
            public CommentResponse apply(CommentResponse response) throws Exception {
                switch (tableName) {
                    case "ads":
                        if(response.getComment_count()>0)
                        {
                            // An ads comment updates the count under the same key in the home,
                            // news, education and video tables.
                            appDatabase.homeDao().updateComment(Long.parseLong(newsSyskey),response.getComment_count());
                            appDatabase.newsDao().updateCommentCount(Long.parseLong(newsSyskey), response.getComment_count());
                            appDatabase.educationDao().updateCommentCount(Long.parseLong(newsSyskey), response.getComment_count());
                            appDatabase.videoDao().updateCommentCount(Long.parseLong(newsSyskey), response.getComment_count());
                        }
                        break;
                    case "weather":
                        if(response.getComment_count()>0)
                        {
                            appDatabase.homeDao().updateComment(Long.parseLong(newsSyskey), response.getComment_count());
                        }
                        break;
                }
                return response;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse response) {

                        // The progress dialog is dismissed on both success and failure responses.
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();

                        if (response.isState()) {
                            // Only callers passing 100 have the ad's comment count refreshed in
                            // newsDataModel. This path expects the LiveData to already hold an
                            // AdsData.
                            if (code == 100L) {
                                AdsData updateAdsData = newsDataModel.getValue();
                                updateAdsData.setComment_count(response.getComment_count());
                                newsDataModel.setValue(updateAdsData);
                            }
                        } else {
                            // On a rejected save, the server's message is shown as a long toast.
                            MMToast.INSTANCE.showLongToast(context, response.getMsgDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Edits an existing comment through the same saveComment endpoint. Only the "ads" table
     * updates a cached count, and only in the home table.
     */
    public void updateComment(boolean isLogin, Comments comment, int index, String syskey, String table_name, MutableLiveData<ArrayList<Comments>> commentLiveData, ProgressDialog progressDialog, PopupWindow window, CommentLikeCallback likeCallback) {

        apiService.saveComment(table_name, syskey, comment).subscribeOn(Schedulers.io()).map(new Function<CommentResponse, CommentResponse>() {
            @Override
            public CommentResponse apply(CommentResponse commentResponse) throws Exception {

                switch (table_name) {
                    case "ads":
                        if (commentResponse.getComment_count() > 0) {
                            appDatabase.homeDao().updateComment(Long.parseLong(syskey), commentResponse.getComment_count());
                        }
                        break;
                }

                return commentResponse;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentResponse commentResponse) {
                // The edit popup is closed before the result is handled.
                if (window.isShowing()) {
                    window.dismiss();
                }
                if (commentResponse.isState()) {
                    ArrayList<Comments> commentList = commentLiveData.getValue();
                    // The comment at index is changed in place. Its text is run through
                    // Rabbit.zg2uni when MDetect reports the device is not Unicode, and is stored
                    // unchanged otherwise.
                    if (commentList.size() > 0) {
                        Comments editComment = commentList.get(index);
                        editComment.setComment_desc(MDetect.INSTANCE.isUnicode() ? comment.getComment_desc() : Rabbit.zg2uni(comment.getComment_desc()));
                        editComment.setFont(comment.getFont());
                        // The LiveData is not set again here, so the callback receives the index
                        // and edited object, and the caller refreshes the view from them.
                        likeCallback.onUpdateFinish(index, editComment);
                    }
                } else {
                    MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (window.isShowing()) {
                    window.dismiss();
                }
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
