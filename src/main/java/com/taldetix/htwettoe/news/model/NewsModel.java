/*
 * Fetches news articles, news pages and comments from the remote service and mirrors articles with
 * their photos, banners, fan banners, ads and highlight comments into the local database for
 * offline reading. Network calls run on the io scheduler and deliver on the main thread, into
 * LiveData objects or callbacks the caller passes in. Database writes run inside Completables on
 * the single scheduler, so they happen one after another. News paging lives in endCount,
 * totalCount and reload, and comment paging in commentEndCount, commentTotalCount, commentReload
 * and org. resetPager or resetCommentPager must run before reloading from the first page, so the
 * next request starts at 1 and replaces the stored or shown list instead of appending.
 */
package com.taldetix.htwettoe.news.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsDataSet;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.model.base.HtwettoeTestBaseModel;
import com.taldetix.htwettoe.news.presenter.NewsPresenter;
import com.taldetix.htwettoe.news.testInterface.NewsCallback;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMToast;
import me.myatminsoe.mdetect.Rabbit;

/**
 * As a javax.inject singleton, every caller injected with this model shares the paging counters
 * and flags below, so a reset from one screen affects the next page request from another.
 */
@Singleton
public class NewsModel extends HtwettoeTestBaseModel {

    /**
     * Count of news rows already requested. The next page starts at endCount + 1. It grows by 10
     * per request and goes back 10 only when a request fails.
     */
    public int endCount = 0;
    /**
     * Total number of news rows reported by the most recent page response. 0 means not yet known,
     * and then paging is never blocked.
     */
    public long totalCount = 0;
    /**
     * Comment counterpart of endCount. It moves in steps of 5 and goes back on failure or on an
     * empty page.
     */
    public int commentEndCount = 0;
    /**
     * Total number of comments from the most recent paged response. resetCommentPager does not
     * clear it.
     */
    public long commentTotalCount = 0;
    /**
     * Written by resetPager on the caller's thread and read and cleared inside insertNewsList on
     * the single-scheduler thread; volatile makes the write visible across those threads.
     */
    public volatile boolean reload = false;
    /**
     * When true, the next non-empty comment page starts a new list instead of appending to the one
     * already in the LiveData.
     */
    private boolean commentReload = false;
    /**
     * The comment list last published by loadCommentsByPaging. It is the same object the comments
     * LiveData holds, so adding to it changes what observers already have.
     */
    public ArrayList<Comments> org = new ArrayList<>();
    /**
     * Kept for the toasts shown when the server rejects a comment save or update.
     */
    public Context context;

    public NewsModel(Context context, SessionManager sessionManager, UtilGeneral generalUtil) {
        super(context, sessionManager, generalUtil);
        this.context = context;
    }

    /**
     * Loads one article and shapes it for offline storage. Each upload, banner and fan banner is
     * tagged with the article's syskey and page type "news". The result is posted only when the
     * response error code is 0; a network failure posts NEWBYIDLOADEDERROR instead. Nothing is
     * written to the database here; insertBranchData does that.
     */
    public void getNewsById(long userID, final long newsSysKey, final MutableLiveData<NewsOffline> newsLiveData, final MutableLiveData<ErrorData> errorData) {

        service.getNewsById(userID, newsSysKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<News>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorData.setValue(new ErrorData(NewsPresenter.NEWBYIDLOADEDERROR, ""));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(News data) {
                        // A non-zero error code posts nothing to either LiveData, so the caller
                        // sees no change.
                        if (data.getError().getError_code() == 0) {
                            NewsOffline newsOffline = new NewsOffline();
                            newsOffline.setNews(data);

                            /*Set News SysKey and News Page Type for Offline DB*/
                            for (int i = 0; i < data.getUpload().size(); i++) {
                                data.getUpload().get(i).setNewsSyskey(data.getSyskey());
                                data.getUpload().get(i).setPage_type("news");
                            }

                            // The response nests each Banner inside a BannerList entry, while
                            // NewsOffline stores bare Banner objects. Each inner Banner gets the
                            // group name copied down before it is collected.
                            ArrayList<Banner> banners = new ArrayList<>();
                            for (int i = 0; i < data.getBanner().size(); i++) {
                                data.getBanner().get(i).getData().setBanner_group_name(data.getBanner().get(i).getBanner_group_name());
                                data.getBanner().get(i).getData().setNewsSyskey(data.getSyskey());
                                data.getBanner().get(i).getData().setPage_type("news");
                                banners.add(data.getBanner().get(i).getData());
                            }

                            for (int i = 0; i < data.getFan_banner().size(); i++) {
                                data.getFan_banner().get(i).setNewsSyskey(data.getSyskey());
                                data.getFan_banner().get(i).setPage_type("news");
                            }

                            // These are the same objects held by data, so newsOffline.getNews()
                            // also carries the syskey and page-type tags set above.
                            newsOffline.setUpload(data.getUpload());
                            newsOffline.setBanner(banners);
                            newsOffline.setFan_banner(data.getFan_banner());
                            newsLiveData.setValue(newsOffline);
                        }
                    }
                });
    }

    /**
     * Replaces the stored copy of one article. All of its uploads, banners, fan banners and its
     * news row are deleted by syskey, and then fresh rows are inserted. A null child list is
     * skipped, so an article with no banners ends with none stored. Nothing observes the outcome:
     * errors in the action are not handled here.
     */
    public void insertBranchData(final News data) {
        Completable.fromAction(new Action() {
            @Override
            public void run() {

                // Deleting by syskey first stops repeated calls for the same article from piling
                // up duplicate child rows.
                database.uploadedPhotoDao().deleteUploadById(data.getSyskey());
                database.bannerDao().deleteBannerById(data.getSyskey());
                database.fanBannerDao().deleteFanBannerById(data.getSyskey());
                database.newsDao().deletebyID(data.getSyskey());

                if (data.getUpload() != null) {
                    for (UploadedPhoto upload : data.getUpload()) {

                        /*Set News SysKey and News Page Type for Offline DB*/

                        upload.setNewsSyskey(data.getSyskey());
                        upload.setPage_type("news");

                        database.uploadedPhotoDao()
                                .insert(upload);
                    }
                }


                if (data.getBanner() != null) {
                    for (BannerList banner : data.getBanner()) {

                        /*Set News SysKey and News Page Type for Offline DB*/

                        banner.getData().setBanner_group_name(banner.getBanner_group_name());
                        banner.getData().setNewsSyskey(data.getSyskey());
                        banner.getData().setPage_type("news");

                        database.bannerDao()
                                .insert(banner.getData());
                    }
                }


                if (data.getFan_banner() != null) {
                    for (FanBanner fanBanner : data.getFan_banner()) {

                        /*Set News SysKey and News Page Type for Offline DB*/

                        fanBanner.setNewsSyskey(data.getSyskey());
                        fanBanner.setPage_type("news");

                        database.fanBannerDao()
                                .insert(fanBanner);
                    }
                }

                // The news row goes in last, after all of its child rows.
                database.newsDao()
                        .insert(data);
            }
        })
                .subscribeOn(Schedulers.single())
                .subscribe();
    }

    /**
     * Hands back the news DAO's LiveData unchanged; this call starts no network request and no
     * write.
     */
    public LiveData<List<NewsOffline>> getNewsListFromDB() {

        return database.newsDao().getAllNews();
    }


    /**
     * Requests the next page of up to 10 news rows. Example: endCount 0 and totalCount 0 request
     * 1..10 and set endCount to 10; the next call requests 11..20. With totalCount 25 and endCount
     * 20, the range is 21..30, cut to 21..25. With totalCount 25 and endCount 30, no request is
     * made and NEWSLISTLOADEDERROR is posted.
     */
    public void getNewsList(long userID, final MutableLiveData<ErrorData> errorData, final NewsCallback callback) {

        // Paging stops once a known, non-zero total has been reached or passed. An unknown total
        // (0 or less) always lets the request go out.
        if (!(totalCount != 0 && totalCount <= endCount)) {

            int start = endCount + 1;
            int end = endCount + 10;
            // clamp the page end to the known total
            if (totalCount >= end|| totalCount <= 0) {
                end = end;
            } else {
                // Only reached when 0 < totalCount < end, so the cast can't overflow an int.
                end = (int) totalCount;
            }

            // endCount moves forward before the request is sent, so a second call made before the
            // response arrives asks for the next range instead of the same one. A failed request
            // steps it back; an empty page doesn't.
            endCount += 10;
            service.getNewsList(userID, start, end)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<NewsDataSet, NewsDataSet>() {
                        @Override
                        public NewsDataSet apply(NewsDataSet newsDataSet) throws Exception {
                            // This map runs on the io thread, so callback.NewsList and
                            // callback.Error are called off the main thread. They run before
                            // onNext refreshes totalCount.
                            if (newsDataSet.getError().getError_code() == 0 && newsDataSet != null) {
                                callback.NewsList(newsDataSet);
                            } else {
                                // A server-side error code reaches the callback but leaves
                                // endCount advanced. Only a transport or mapping failure, handled
                                // in onError, steps it back.
                                callback.Error(newsDataSet.getError().getError_code());
                            }
                            return newsDataSet;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<NewsDataSet>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Stepping back lets a retry request the same range that failed.
                            endCount -= 10;
                            errorData.setValue(new ErrorData(NewsPresenter.NEWSLISTLOADEDERROR, ""));

                            // Any failure in the chain gives the callback the code 500, in
                            // addition to the errorData post.
                            callback.Error(500);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(NewsDataSet data) {
                            // Every response refreshes totalCount, and the guard at the top of the
                            // next call uses it.
                            totalCount = data.getTotal_count();
                            // An empty page reports the list error but keeps endCount advanced, so
                            // the next call moves on to the following range.
                            if (data.getData().size() <= 0) {
                                errorData.setValue(new ErrorData(NewsPresenter.NEWSLISTLOADEDERROR, ""));
                            }
                        }
                    });


        } else {
            errorData.setValue(new ErrorData(NewsPresenter.NEWSLISTLOADEDERROR, ""));

        }
    }

    /**
     * Writes one fetched page into the offline tables on the single scheduler. Each news item's
     * uploads, banners, fan banners, ads and highlight comments are tagged with that item's syskey
     * and page type "news" and inserted, then all news rows are inserted in one batch. The work
     * runs fire-and-forget, with no completion or error observer.
     */
    public void insertNewsList(final NewsDataSet data) {

        Completable.fromAction(new Action() {
            @Override
            public void run() {

                // An empty page writes nothing and leaves reload set, so the wipe waits for the
                // first page that has data.
                if (data.getData().size() > 0) {
                    // reload is set by resetPager and cleared here once consumed.
                    // Here it makes the first non-empty page after a reset wipe every "news" row
                    // before inserting. Later pages only append.
                    if (reload) {
                        database.bannerDao().deleteBanner("news");
                        database.fanBannerDao().deleteFanBanner("news");
                        database.uploadedPhotoDao().deleteUploadPhoto("news");
                        database.adsDao().deleteAdByPageType("news");
                        database.newsDao().deleteAll();
                        reload = false;
                    }

                    for (int i = 0; i < data.getData().size(); i++) {

                        // Uploads are tagged in place first and then stored with a single
                        // insertAll per news item.
                        if (data.getData().get(i).getUpload() != null) {
                            for (UploadedPhoto upload : data.getData()
                                        .get(i)
                                        .getUpload()) {

                                    /*Set News SysKey and News Page Type for Offline DB*/

                                    upload.setNewsSyskey(data.getData().get(i).getSyskey());
                                    upload.setPage_type("news");

                            }

                            database.uploadedPhotoDao()
                                    .insertAll(data.getData()
                                            .get(i)
                                            .getUpload());
                        }

                        // Banners are stored one at a time as their inner Banner objects, after
                        // the group name from the wrapper has been copied onto each.
                        if (data.getData().get(i).getBanner() != null) {
                            for (BannerList banner : data.getData()
                                    .get(i)
                                    .getBanner()) {

                                    /*Set News SysKey and News Page Type for Offline DB*/

                                    banner.getData().setBanner_group_name(banner.getBanner_group_name());
                                    banner.getData().setNewsSyskey(data.getData().get(i).getSyskey());
                                    banner.getData().setPage_type("news");

                                database.bannerDao()
                                        .insert(banner.getData());
                            }
                        }

                        // Fan banners are tagged in place and then inserted as a whole list, the
                        // same way as uploads.
                        if (data.getData().get(i).getFan_banner() != null) {
                            for (FanBanner fan_banner : data.getData()
                                    .get(i)
                                    .getFan_banner()) {

                                    /*Set News SysKey and News Page Type for Offline DB*/

                                    fan_banner.setNewsSyskey(data.getData().get(i).getSyskey());
                                    fan_banner.setPage_type("news");

                            }

                            database.fanBannerDao()
                                    .insertAll(data.getData().get(i).getFan_banner());
                        }

                        for (AdItem item : data.getData()
                                .get(i)
                                .getAd_items()) {

                            // Ads get the news page type, and the reload wipe deletes ads by that
                            // type, so these rows are cleared on the next reset.
                            item.setNewsSyskey(data.getData().get(i).getSyskey());
                            item.setPage_type("news");

                            database.adsDao()
                                    .insert(item);
                        }

                        for (HighlightComment comment : data.getData().get(i).getComment()) {
                            // Highlight comments are keyed by the news item's syskey.
                            // HighlightCommentLike later updates like info using that same news
                            // syskey.
                            comment.setCommentSyskey(data.getData().get(i).getSyskey());
                            comment.setPage_type("news");

                            database.firstCommentDao().insert(comment);
                        }
                    }

                    // All news rows of the page go in together, after every child row of every
                    // item.
                    database.newsDao().insertAll(data.getData());
                }

            }
        })
                .subscribeOn(Schedulers.single())
                .subscribe();
    }


    /**
     * Fetches a comment list in one unpaged call and replaces the LiveData value with the response
     * data. Errors are dropped and leave the current value as it is. The comment paging counters
     * are not touched.
     */
    public void loadComments(long userID, final String newsSysKey, String flag, final MutableLiveData<ArrayList<Comments>> commentsLiveData) {

        service.loadCommentList(userID, flag, newsSysKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentsDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentsDataSet commentsDataSet) {

                        commentsLiveData.setValue(commentsDataSet.getData());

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
     * Makes the next loadCommentsByPaging request start at 1 and begin a new list.
     * commentTotalCount keeps its old value, so the guard still compares against the previous
     * total until a fresh response arrives.
     */
    public void resetCommentPager() {
        commentEndCount = 0;
        commentReload = true;
        // loadCommentsByPaging reassigns org from the LiveData before it uses it, so this null is
        // visible only to code that reads the public field in between.
        org = null;
    }

    /**
     * The next getNewsList request starts at the given value plus one. totalCount and reload stay
     * as they are.
     */
    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    /**
     * The next getNewsList requests 1..10, and the first non-empty page passed to insertNewsList
     * after this wipes the stored news rows. totalCount is kept.
     */
    public void resetPager() {
        endCount = 0;
        reload = true;
    }

    /**
     * Loads the next 5 comments and appends them to the list already in the LiveData. Example:
     * commentEndCount 0 requests 1..5 and becomes 5; the next call requests 6..10. If
     * commentTotalCount is 7 and commentEndCount is 10, no request is made and
     * NEWSCOMMENTLOADERERROR is posted. The end of the range is not cut to the total.
     */
    public void loadCommentsByPaging(final long userID, final String commentProperty, String commentType, final MutableLiveData<ArrayList<Comments>> commentsLiveData, final MutableLiveData<ErrorData> errorData) {

        if (!(commentTotalCount != 0 && commentTotalCount <= commentEndCount)) {

            int start = commentEndCount+1;
            int end = commentEndCount + 5;
            // Advanced before the request goes out, as in getNewsList, so a second call made
            // before the response arrives asks for the following range.
            commentEndCount += 5;
            service.loadCommentListByPaging(userID, commentType, commentProperty, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommentsDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommentsDataSet commentsDataSet) {
                            // The total is stored before the emptiness check, so even an empty
                            // page updates the guard.
                            commentTotalCount = commentsDataSet.getTotal_count();

                            if (commentsDataSet.getData().size() > 0) {

                                // Starting from the LiveData's current list makes pages
                                // accumulate. The same ArrayList is added to and then set again.
                                org = commentsLiveData.getValue();

                                // After resetCommentPager, the first non-empty page discards the
                                // old list and starts a new one.
                                if (commentReload) {
                                    org = new ArrayList<>();
                                    commentReload = false;
                                }

                                if (org == null) {
                                    org = new ArrayList<>();
                                }

                                for (int i = 0; i < commentsDataSet.getData().size(); i++) {
                                    org.add(commentsDataSet.getData().get(i));
                                }

                                commentsLiveData.setValue(org);
                            } else {
                                // An empty comment page steps the counter back, unlike the news
                                // paging, so the next call asks for the same range again.
                                commentEndCount -= 5;
                                errorData.setValue(new ErrorData(NewsPresenter.NEWSCOMMENTLOADERERROR, ""));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request also steps back, so a retry covers the same 5
                            // comments.
                            commentEndCount -= 5;
                            errorData.setValue(new ErrorData(NewsPresenter.NEWSCOMMENTLOADERERROR, ""));

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            // The known total has been reached, so no request is sent.
            errorData.setValue(new ErrorData(NewsPresenter.NEWSCOMMENTLOADERERROR, ""));
        }
    }

    /**
     * Posts a new comment. For flag "news", the comment count returned by the server is written to
     * the stored news and home rows on the io thread; other flags write nothing. On success with
     * showDialog, the count in the current NewsOffline is updated and re-posted. On a rejected
     * save, the dialog is dismissed and the server message is shown as a toast. On a transport
     * error, the dialog is only dismissed.
     */
    public void saveComment(boolean showDialog, Comments comment, final String mainID, final String flag, final MutableLiveData<NewsOffline> newsLiveData, final ProgressDialog progressDialog) {

        service.saveComment(flag, mainID, comment)
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                        // mainID is parsed with Long.parseLong inside map. A non-numeric id
                        // therefore throws there, and the exception arrives in onError.
                        switch (flag) {
                            case "news":
                                database.newsDao().updateCommentCount(Long.parseLong(mainID), commentResponse.getComment_count());
                                database.homeDao().updateComment(Long.parseLong(mainID), commentResponse.getComment_count());
                                break;
                        }
                        return commentResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse data) {
                        if (data.isState()) {
                            // showDialog only controls the LiveData update. When it is true,
                            // newsLiveData must already hold a NewsOffline.
                            if (showDialog) {
                                NewsOffline newsOffline = newsLiveData.getValue();
                                newsOffline.getNews().setComment_count(data.getComment_count());
                                newsLiveData.setValue(newsOffline);
                            }
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // data.getMsgDesc() is shown as it arrives; no font detection or
                            // conversion is applied here.
                            MMToast.INSTANCE.showLongToast(context, data.getMsgDesc());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * This sends the same service call as saveComment and writes the count only when positive. It
     * then edits the comment at commentPosition in place.
     */
    public void updateComment(boolean showDialog, Comments comment, final int commentPosition, final String mainID, final String flag, final MutableLiveData<NewsOffline> newsLiveData, final MutableLiveData<ArrayList<Comments>> commentsLiveData, final ProgressDialog progressDialog, final PopupWindow pwLoading, final CommentLikeCallback commentListener) {

        service.saveComment(flag, mainID, comment)
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                        switch (flag) {
                            case "news":
                                // Counts are written only when positive, so a response reporting 0
                                // leaves the stored news and home counts unchanged.
                                if (commentResponse.getComment_count() > 0) {
                                    database.newsDao().updateCommentCount(Long.parseLong(mainID), commentResponse.getComment_count());
                                    database.homeDao().updateComment(Long.parseLong(mainID), commentResponse.getComment_count());
                                }
                                break;
                        }
                        return commentResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse data) {
                        // pwLoading is dismissed before the state is checked, on both success and
                        // rejection, so it must not be null.
                        if (pwLoading.isShowing()) {
                            pwLoading.dismiss();
                        }
                        if (data.isState()) {
                            // This local list shadows the org field, so the field is left
                            // untouched by an update.
                            ArrayList<Comments> org = commentsLiveData.getValue();
                            // The size check only rules out an empty list. commentPosition must
                            // still be a valid index in the current list.
                            if (org.size() > 0) {
                                Comments mCurrentItem = org.get(commentPosition);
                                // The edited text is stored in Unicode: it is kept as is when
                                // MDetect reports a Unicode device, and otherwise converted with
                                // Rabbit.zg2uni.
                                String desc = MDetect.INSTANCE.isUnicode() ? comment.getComment_desc() : Rabbit.zg2uni(comment.getComment_desc());
                                mCurrentItem.setComment_desc(desc);
                                mCurrentItem.setFont(comment.getFont());

                                // The item is changed in place and the LiveData is not set again.
                                // The callback, given the position and the edited item, is the
                                // only notice of the change.
                                commentListener.onUpdateFinish(commentPosition,mCurrentItem);

                            }
                        } else {
                            MMToast.INSTANCE.showLongToast(context, data.getMsgDesc());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pwLoading.isShowing()) {
                            pwLoading.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a like or unlike for a highlight comment. isLike 0 sends "like", and any other value
     * sends "unlike". On success, the stored highlight comment for newsSysKey is updated. Example:
     * isLike 0 with commentCount 4 stores count 5 and liked flag 1; isLike 1 with commentCount 4
     * stores count 3 and flag 0.
     */
    public void HighlightCommentLike(long userID, final long newsCommentSysKey, String commentType, final long newsSysKey, final long isLike, final long commentCount, final MutableLiveData<ErrorData> errorData) {
        String like = isLike == 0 ? "like" : "unlike";

        // Both syskeys are sent as decimal strings built by string concatenation.
        service.CommentLike(userID, commentType, newsCommentSysKey + "", newsSysKey + "", like)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Function<LikeResponse, LikeResponse>() {
                    @Override
                    public LikeResponse apply(LikeResponse likeResponse) throws Exception {
                        if (likeResponse.isState()) {
                            // The new count is computed locally from the commentCount passed in,
                            // not read from the response.
                            database.firstCommentDao().updateLikeInfo(isLike == 0 ? commentCount + 1 : commentCount - 1, isLike == 0 ? 1 : 0, newsSysKey);
                            // After a successful like or unlike, the stored highlight status for
                            // this comment's syskey is set to 0.
                            database.newsDao().updateHighlightStatus(newsCommentSysKey, 0);
                        }
                        return likeResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse data) {
                        // A response with state false posts SINGLECOMMENTERROR, and the database
                        // is left unchanged because the map step skipped its writes.
                        if (!data.isState()) {
                            errorData.setValue(new ErrorData(NewsPresenter.SINGLECOMMENTERROR, ""));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorData.setValue(new ErrorData(NewsPresenter.SINGLECOMMENTERROR, ""));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a highlight-status change for one comment of a news item. When the server accepts it,
     * the stored highlight status for that comment is written as 0, whatever status value was
     * sent. A rejected response or a transport error posts HIGHLIGHTCOMMENTERROR.
     */
    public void UpdateHighlightStatus(final long commentSysKey, final long status, final long newsSysKey, final MutableLiveData<ErrorData> errorData) {
        service.changeHighlightStatus(newsSysKey, commentSysKey, status)
                .subscribeOn(Schedulers.io())
                .map(new Function<Result, Result>() {
                    @Override
                    public Result apply(Result result) throws Exception {
                        if (result.isState()) {
                            database.newsDao().updateHighlightStatus(commentSysKey, 0);
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result data) {
                        // State false means the map step wrote nothing, so only the error is
                        // reported.
                        if (!data.isState()) {
                            errorData.setValue(new ErrorData(NewsPresenter.HIGHLIGHTCOMMENTERROR, ""));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorData.setValue(new ErrorData(NewsPresenter.HIGHLIGHTCOMMENTERROR, ""));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
