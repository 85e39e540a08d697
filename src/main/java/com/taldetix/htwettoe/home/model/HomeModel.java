/*
 * Fetches home-feed data from the server with RxJava, caches it in the Room database on the io
 * scheduler, and reports failures through a MutableLiveData of ErrorData on the main thread. The
 * feed is paged: getHomeList relies on the endCount, lastSysKey, totalCount and reload fields kept
 * between calls, and resetPager rewinds them so the next non-empty page replaces the cached "home"
 * rows. Each feed item's photos, banners, fan banners, ads, quiz options and highlight comments
 * are tagged with the item's syskey and the "home" page type, so they can be found and deleted per
 * page. Like toggles on highlight comments are handed to LikeObserver, which writes the new like
 * state back to the database through LikeUpdateTask.
 */
package com.taldetix.htwettoe.home.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.home.HomeDataSet;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenuDataSet;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class HomeModel extends HtwettoeBaseModel {
    /**
     * Shared instance returned by getObjInstance; the constructor is still public, so other
     * instances with their own paging state can exist.
     */
    private static HomeModel objInstance;

    /**
     * endCount is the last row index requested so far and is advanced by 10 before each request is
     * answered; lastSysKey is the last real post's syskey, sent with the next request; totalCount
     * is the server total from the latest response, with 0 meaning none seen yet; reload marks
     * that the next non-empty page replaces the cached home rows.
     */
    private int endCount = 0;
    private long lastSysKey = 0;
    private long totalCount = 0;
    private boolean reload = false;

    public HomeModel(Context context) {
        super(context);
    }

    /**
     * Lazily creates the instance on the first call and keeps the context given then; contexts
     * passed in later calls are ignored.
     */
    public static HomeModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new HomeModel(context);
        }
        return objInstance;
    }

    // gives LikeUpdateTask access to the inherited database
    static AppDatabase getLikeCommentDatabase(HomeModel model) {
        return model.database;
    }

    static AppDatabase getLikeHomeDatabase(HomeModel model) {
        return model.database;
    }

    /**
     * Downloads the shortcut menu and replaces the cached menu with a delete followed by an insert
     * on the io thread, but only when it holds at least one entry, so an empty response keeps the
     * previous cache. Only a failed request reaches the caller, as SHORTCUT_MENU_LIST_ERROR;
     * success sets nothing in data.
     */
    public void getShortcutMenu(final MutableLiveData<ErrorData> data) {
        api.getShortcutMenu().subscribeOn(Schedulers.io()).map(new Function<ShortcutMenuDataSet, ShortcutMenuDataSet>() {
            @Override
            public ShortcutMenuDataSet apply(ShortcutMenuDataSet data) {
                if(data.getMenu_config().size()>0) {
                    database.shortcutMenuDao().deleteAll();
                    database.shortcutMenuDao().insertAll(data.getMenu_config());
                }
                return data;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShortcutMenuDataSet>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShortcutMenuDataSet dataSet) {
                if(dataSet.getMenu_config().size()>0) {

                }
            }

            @Override
            public void onError(Throwable e) {
                data.setValue(new ErrorData(HomePresenter.SHORTCUT_MENU_LIST_ERROR, ""));

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Rewinds paging to the first page and sets reload; totalCount keeps its value, and cached
     * rows are cleared only once the next page comes back non-empty.
     */
    public void resetPager() {
        endCount = 0;
        lastSysKey = 0;
        reload = true;
    }

    /**
     * Requests the next window of up to ten rows, numbered from 1. Example with a server total of
     * 25: the first call sends 1 to 10 (totalCount still 0), the next 11 to 20, the third 21 to 25
     * because 30 is not below 25, and a fourth call, with endCount now 30, sends nothing and posts
     * HOME_LIST_ERROR at once.
     */
    public void getHomeList(long user_syskey, final MutableLiveData<ErrorData> data) {
        // A totalCount of 0 means no response has been seen yet, so the first page is always
        // requested.
        if (totalCount == 0 || totalCount > endCount) {
            int start, end = 0;
            start = endCount + 1;
            if (endCount + 10 < totalCount || totalCount <= 0) {
                end = endCount + 10;
            } else {
                end = (int) totalCount;
            }
            // endCount moves forward before the response arrives, so a second call made in the
            // meantime asks for the following window; onError moves it back.
            endCount += 10;
            api.getHomeList(user_syskey, start, end, lastSysKey).subscribeOn(Schedulers.io()).map(new Function<HomeDataSet, HomeDataSet>() {
                @Override
                public HomeDataSet apply(HomeDataSet data) {
                    // An empty page changes nothing in the cache, so a reload whose first page is
                    // empty keeps the old rows and leaves reload set.
                    if (data.getData().size() > 0) {
                        //will delete data if this is page reloads(swipeto reload and first page)
                        if (reload) {
                            // Child rows are deleted by page type "home" before the home rows
                            // themselves, and reload is cleared on the io thread so only the first
                            // non-empty page after resetPager clears the cache.
                            database.uploadedPhotoDao().deleteUploadPhoto("home");
                            database.bannerDao().deleteBanner("home");
                            database.fanBannerDao().deleteFanBanner("home");
                            database.adsDao().deleteAdByPageType("home");
                            database.quizDao().deleteQuizByPageType("home");
                            database.firstCommentDao().deleteFirstCommentByPageType("home");
                            database.homeDao().deleteAll();
                            reload =false;
                        }

                        // Each post's child lists go into their own tables, linked back by the
                        // post's syskey; the posts themselves are inserted after this loop in one
                        // insertAll.
                        for (int i = 0; i < data.getData().size(); i++) {
                            for (UploadedPhoto uploadedPhoto : data.getData().get(i).getUpload()) {
                                //add post syskey(for uploaded photo)
                                uploadedPhoto.setNewsSyskey(data.getData().get(i).getSyskey());

                                //add from which page type 
                                uploadedPhoto.setPage_type("home");
                            }

                            database.uploadedPhotoDao().insertAll(data.getData().get(i).getUpload());

                            for (BannerList banner : data.getData().get(i).getBanner()) {
                                // Only the inner entity from getData() is stored, so the group
                                // name is copied onto it from the wrapper.
                                banner.getData().setBanner_group_name(banner.getBanner_group_name());
                                banner.getData().setNewsSyskey(data.getData().get(i).getSyskey());

                                //add from which page type 
                                banner.getData().setPage_type("home");
                                database.bannerDao().insert(banner.getData());
                            }

                            for (FanBanner fanBanner : data.getData().get(i).getFan_banner()) {
                                //add post syskey(for fan banner)
                                fanBanner.setNewsSyskey(data.getData().get(i).getSyskey());

                                //add from which page type 
                                fanBanner.setPage_type("home");
                                database.fanBannerDao().insert(fanBanner);
                            }

                            for (AdItem ads : data.getData().get(i).getAd_items()) {
                                //add post syskey(for ad)
                                ads.setNewsSyskey(data.getData().get(i).getSyskey());

                                //add from which page type
                                ads.setPage_type("home");
                                database.adsDao().insert(ads);
                            }

                            for (Quiz quiz : data.getData().get(i).getOptions()) {
                                //add post syskey(for quiz)
                                quiz.setPostSyskey(data.getData().get(i).getSyskey());
                                //add from which page type 
                                quiz.setPage_type("home");
                                database.quizDao().insert(quiz);
                            }

                            for (HighlightComment comment : data.getData().get(i).getComment()) {
                                comment.setCommentSyskey(data.getData().get(i).getSyskey());
                                //from which page type
                                comment.setPage_type("home");
                                database.firstCommentDao().insert(comment);
                            }

                        }

                        database.homeDao().insertAll(data.getData());
                    }

                    return data;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomeDataSet>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(HomeDataSet dataSet) {
                    // totalCount is taken from every response, including an empty one, and bounds
                    // the next call's window.
                    totalCount = dataSet.getTotal_count();
                    if (dataSet.getData().size() > 0) {
                        // lastSysKey is the syskey of the last real post in the page, skipping a
                        // trailing "ads" item. With a single item that is an ad there is no post
                        // to use, so 0 is kept; with items [post 41, ad 42] the value becomes 41.
                        if (dataSet.getData().size() == 1) {
                            lastSysKey = dataSet.getData().get(dataSet.getData().size() - 1).getPost_type().equalsIgnoreCase("ads")
                                    ? 0 : dataSet.getData().get(dataSet.getData().size() - 1).getSyskey();

                        } else if (dataSet.getData().size() > 1) {
                            lastSysKey = dataSet.getData().get(dataSet.getData().size() - 1).getPost_type().equalsIgnoreCase("ads")
                                    ? dataSet.getData().get(dataSet.getData().size() - 2).getSyskey()
                                    : dataSet.getData().get(dataSet.getData().size() - 1).getSyskey();
                        } else {
                            return;
                        }
                    } else {
                        // An empty page is reported as HOME_LIST_ERROR, the same code used for
                        // failed requests and for calls past totalCount.
                        data.setValue(new ErrorData(HomePresenter.HOME_LIST_ERROR, ""));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Undoes the advance made before the request, so the next call asks for the
                    // same window again.
                    endCount -= 10;
                    data.setValue(new ErrorData(HomePresenter.HOME_LIST_ERROR, ""));
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            data.setValue(new ErrorData(HomePresenter.HOME_LIST_ERROR, ""));
        }
    }

    /**
     * likeStatus 0 means the comment is not yet liked, so "like" is sent; any other value sends
     * "unlike". Both syskeys go to the server as decimal strings, and the answer, including the
     * database update, is handled by LikeObserver.
     */
    public void HighlightCommentLike(long commentSyskey, String postType, long highlightSyskey, final MutableLiveData<ErrorData> data, long likeStatus, long likeCount, long comment_syskey) {
        api.CommentLike(commentSyskey, postType, highlightSyskey + "", comment_syskey + "", likeStatus == 0 ? "like" : "unlike").subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LikeObserver(this,data,likeStatus,likeCount,comment_syskey,highlightSyskey));
    }

    public void UpdateHighlightStatus(final long highlightSyskey, long news_syskey,long status, final MutableLiveData<ErrorData> data) {
        // When the server reports success, the cached home row for highlightSyskey gets highlight
        // status 0 on the io thread, whatever status was sent; a false state or a failed request
        // posts HOME_LIST_ERROR.
        api.changeHighlightStatus(status, highlightSyskey, news_syskey).subscribeOn(Schedulers.io()).map(new Function<Result, Result>() {
            @Override
            public Result apply(Result result) {

                if (result.isState()) {
                    //Save Data to Room
                    database.homeDao().updateHighlightStatus(highlightSyskey,0);
                }
                return result;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Result>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Result result) {
                if (!result.isState()) {
                    data.setValue(new ErrorData(HomePresenter.HOME_LIST_ERROR, ""));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                data.setValue(new ErrorData(HomePresenter.HOME_LIST_ERROR, ""));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Posts the home group's notification count only when it is positive; null, zero and request
     * errors leave liveData unchanged.
     */
    public void getGroupNotiCount(long groupId, final MutableLiveData<Integer> liveData) {

        api.getHomeGroupNotiCount(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer != null && integer > 0) {
                            liveData.setValue(integer);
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
     * Works like getGroupNotiCount but for the other groups' count, again posting only positive
     * values.
     */
    public void getOtherGroupNotiCount(long groupId, final MutableLiveData<Integer> liveData) {
        api.getOtherGroupNotiCount(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer != null && integer > 0) {
                            liveData.setValue(integer);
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
}
