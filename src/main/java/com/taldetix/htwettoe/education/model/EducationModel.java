/*
 * Fetches crops and education content from the network, caches it in the local database and
 * reports results to callers through the LiveData objects they pass in. Every network call runs on
 * the io scheduler, and its database writes happen inside map steps on that thread before the
 * result reaches the main-thread observer. Education items and comments are paged through instance
 * counters: getEducationLists and loadCommentsByPager advance a window on each call, roll it back
 * on failure, and stop once the server's total is reached. resetPager and resetCommentPager
 * restart those windows. The first one also makes the next list load clear the cached education
 * rows and their attachments.
 */
package com.taldetix.htwettoe.education.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.education.presenter.EducationPresenter;
import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.education.CropsDataSet;
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationDataSet;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMToast;
import me.myatminsoe.mdetect.Rabbit;

public class EducationModel extends HtwettoeBaseModel {
    /**
     * Built once by getObjInstance. Any later call returns the same object, whatever Context it is
     * given.
     */
    public static EducationModel objInstance;
    public Context context;
    /**
     * Last item index already requested for education items. It is one-based and inclusive, and it
     * moves in steps of 10.
     */
    public int endCount = 0;
    /**
     * Server-reported item total. A value of 0 means no response has arrived since the last reset,
     * so the stop check in getEducationLists is skipped.
     */
    public long totalCount = 0;
    /**
     * Comment counterpart of endCount. It moves in steps of 5 and is rolled back by 5 when a page
     * comes back empty or fails.
     */
    public int commentEndCount = 0;
    public long commentTotalCount = 0;
    /**
     * Set by resetPager; getEducationLists clears it when it queues the cache wipe.
     */
    public boolean reload = false;
    /**
     * Set by resetCommentPager; loadCommentsByPager clears it after starting a fresh list.
     */
    private boolean commentReload = false;
    /**
     * The comment list last posted by loadCommentsByPager. It is the same object taken from the
     * LiveData and then extended, not a separate copy.
     */
    public ArrayList<Comments> org = new ArrayList<>();


    public EducationModel(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * The Context passed to the first call is the only one kept. Later calls ignore their
     * argument.
     */
    public static EducationModel getObjInstance(Context context) {

        if (objInstance == null) {
            objInstance = new EducationModel(context);

        }
        return objInstance;
    }

    /**
     * Reports only failures. Successful data goes straight to the database and reaches no LiveData
     * here.
     */
    public void getCropsData(MutableLiveData<ErrorData> errorData) {

        api.getCropsList().subscribeOn(Schedulers.io())
                .map(new Function<CropsDataSet, CropsDataSet>() {
                    @Override
                    public CropsDataSet apply(CropsDataSet dataSet) throws Exception {
                        // The crop and academic tables are cleared only when a non-empty list
                        // arrives, so an empty response keeps the old cached rows.
                        if (dataSet != null && dataSet.getCdata().length > 0) {
                            database.cropsDao().deleteCropDatas();
                            /*Academic*/
                            database.academicDao().deleteAcademic();

                            // Each crop's academic rows are tagged with that crop's syskey before
                            // they are inserted, which is how they stay linked to the crop row
                            // inserted after them.
                            for (int i = 0; i < Arrays.asList(dataSet.getCdata()).size(); i++) {
                                for (int j = 0; j < dataSet.getCdata()[i].getAcdata().size(); j++) {
                                    AcademicData data = dataSet.getCdata()[i].getAcdata().get(j);
                                    data.setCropsyskey(dataSet.getCdata()[i].getSyskey());
                                    database.academicDao().insert(data);
                                }
                                database.cropsDao().insert(dataSet.getCdata()[i]);
                            }
                        }
                        return dataSet;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropsDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CropsDataSet cropsDataSet) {
                        // Both branches post the same CROP_ERR. So a null set and an empty array
                        // look the same to the presenter.
                        if (cropsDataSet == null || cropsDataSet.getCdata().length <= 0) {
                            if (cropsDataSet == null) {
                                errorData.setValue(new ErrorData(EducationPresenter.CROP_ERR, "No data"));
                            } else if (cropsDataSet.getCdata().length <= 0) {
                                errorData.setValue(new ErrorData(EducationPresenter.CROP_ERR, "No data"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(EducationPresenter.CROP_ERR, "Crops Lists error"));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Example with totalCount 0 and endCount 0. The first call asks for items 1–10 and sets
     * endCount to 10, and the server then reports a total of 23. The next call asks for 11–20. The
     * third computes 30 ≥ 23, clips the request to 21–23 and sets endCount to 30. A fourth call
     * finds 23 ≤ 30, posts EDU_ERR and sends no request.
     */
    public void getEducationLists(long language, long category, long userSysKey, MutableLiveData<ErrorData> errorData) {
        if (totalCount != 0 && totalCount <= endCount) {
            errorData.setValue(new ErrorData(EducationPresenter.EDU_ERR, ""));
        } else {
            int startCount = endCount + 1;
            int endCount1;
            if (totalCount > 0)
                endCount1 = endCount + 10 >= totalCount ? (int) totalCount : endCount + 10;
            else
                endCount1 = endCount + 10;
            // This advances by the full 10 even when endCount1 was clipped to totalCount, and
            // before the request finishes. The overshoot is what lets the check above stop paging.
            // An empty page still moves the window; a failed one moves it back.
            endCount += 10;
            // After resetPager, the cached education rows are cleared on the io thread,
            // along with their "education" banners, fan banners, photos and ads. reload is cleared
            // here. The wipe runs before the request below and before its rows are stored.
            final boolean wipe = reload;
            reload = false;
            Completable.fromAction(new Action() {
                @Override
                public void run() throws Exception {
                    if (wipe) {
                        database.educationDao().deleteAll();
                        database.bannerDao().deleteBanner("education");
                        database.fanBannerDao().deleteFanBanner("education");
                        database.uploadedPhotoDao().deleteUploadPhoto("education");
                        database.adsDao().deleteAdByPageType("education");
                    }
                }
            }).andThen(api.getEducationLists(userSysKey, language, category, startCount, endCount1))
                    .subscribeOn(Schedulers.io())
                    .map(new Function<EducationDataSet, EducationDataSet>() {
                        // Runs on the io thread. Every child record of an item is stamped with
                        // that item's syskey and page type "education" before it is inserted. The
                        // item row itself is inserted last.
                        @Override
                        public EducationDataSet apply(EducationDataSet educationDataSet) throws Exception {
                            if (educationDataSet.getData().size() > 0) {
                                for (int i = 0; i < educationDataSet.getData().size(); i++) {
                                    for (UploadedPhoto photo : educationDataSet.getData().get(i).getUpload()) {
                                        photo.setNewsSyskey(educationDataSet.getData().get(i).getSyskey());
                                        photo.setPage_type("education");
                                        database.uploadedPhotoDao().insert(photo);
                                    }
                                    for (BannerList banner : educationDataSet.getData().get(i).getBanner()) {
                                        // The group name sits on the BannerList wrapper, but only
                                        // the inner Banner is stored, so it is copied down first.
                                        banner.getData().setBanner_group_name(banner.getBanner_group_name());
                                        banner.getData().setNewsSyskey(educationDataSet.getData().get(i).getSyskey());
                                        banner.getData().setPage_type("education");
                                        database.bannerDao().insert(banner.getData());
                                    }
                                    for (FanBanner fanBanner : educationDataSet.getData().get(i).getFan_banner()) {
                                        fanBanner.setNewsSyskey(educationDataSet.getData().get(i).getSyskey());
                                        fanBanner.setPage_type("education");
                                        database.fanBannerDao().insert(fanBanner);
                                    }
                                    for (AdItem item : educationDataSet.getData().get(i).getAd_items()) {
                                        item.setNewsSyskey(educationDataSet.getData().get(i).getSyskey());
                                        item.setPage_type("education");
                                        database.adsDao().insert(item);
                                    }
                                    for (HighlightComment comment : educationDataSet.getData().get(i).getComment()) {
                                        // Highlight comments carry the item's syskey in their
                                        // commentSyskey field rather than a newsSyskey field.
                                        comment.setCommentSyskey(educationDataSet.getData().get(i).getSyskey());
                                        comment.setPage_type("education");
                                        database.firstCommentDao().insert(comment);
                                    }
                                    database.educationDao().insert(educationDataSet.getData().get(i));
                                }
                            }

                            return educationDataSet;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EducationDataSet>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(EducationDataSet educationDataSet) {
                            // totalCount comes from every successful response, including empty
                            // ones. That is how the stop check learns the total after the first
                            // page.
                            totalCount = educationDataSet.getTotal_count();
                            if (educationDataSet.getData().size() <= 0) {
                                errorData.setValue(new ErrorData(EducationPresenter.EDU_ERR, ""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The rollback happens only when endCount still equals the value this
                            // call gave it. Example: the call asks for 21–30 and fails, so
                            // endCount goes from 30 back to 20. If another call has already
                            // advanced endCount, it is left alone.
                            if (endCount == startCount + 9) {
                                endCount = startCount - 1;
                            }
                            errorData.setValue(new ErrorData(EducationPresenter.EDU_ERR, ""));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    /**
     * Nothing is written to the database here. The item is tagged on the main thread and wrapped
     * for display.
     */
    public void getEducationbyID(Long syskey, long userId, MutableLiveData<EducationOffline> education_offlineMLD, MutableLiveData<ErrorData> errorData) {

        api.getEducationById(syskey, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Education>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Education education) {
                        // The wrapper carries the item itself and only its uploads, its unwrapped
                        // banners and its fan banners.
                        EducationOffline educationOffline = new EducationOffline();
                        educationOffline.setEducation(education);

                        for (int i = 0; i < education.getUpload().size(); i++) {
                            education.getUpload().get(i).setNewsSyskey(education.getSyskey());
                            education.getUpload().get(i).setPage_type("education");
                        }
                        // Each Banner is taken out of its BannerList, so the wrapper holds a flat
                        // list of Banner rows. Each one is tagged with the item's syskey and the
                        // group name.
                        ArrayList<Banner> categories = new ArrayList<>();
                        for (int i = 0; i < education.getBanner().size(); i++) {
                            education.getBanner().get(i).getData().setBanner_group_name(education.getBanner().get(i).getBanner_group_name());
                            education.getBanner().get(i).getData().setNewsSyskey(education.getSyskey());
                            education.getBanner().get(i).getData().setPage_type("education");
                            categories.add(education.getBanner().get(i).getData());
                        }
                        for (int i = 0; i < education.getFan_banner().size(); i++) {
                            education.getFan_banner().get(i).setNewsSyskey(education.getSyskey());
                            education.getFan_banner().get(i).setPage_type("education");
                        }
                        educationOffline.setUpload(education.getUpload());
                        educationOffline.setBanner(categories);
                        educationOffline.setFan_banner(education.getFan_banner());
                        education_offlineMLD.setValue(educationOffline);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorData.setValue(new ErrorData(EducationPresenter.EDU_ERR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * like_id 0 means the user has not liked the comment yet, so "like" is sent. Any other value
     * sends "unlike". crop and syskey go to the API as strings.
     */
    public void HighlightCommentLike(long userSyskey, long crop, String type, long syskey, long like_id, long like_count, MutableLiveData<ErrorData> errorData) {

        api.CommentLike(userSyskey, type, crop + "", syskey + "", like_id == 0 ? "like" : "unlike").subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Function<LikeResponse, LikeResponse>() {
                    @Override
                    public LikeResponse apply(LikeResponse likeResponse) throws Exception {
                        if (likeResponse.isState()) {
                            // This mirrors the toggle locally. Example: like_count 5 with like_id
                            // 0 stores count 6 and like_id 1. With like_id 1 it stores count 4 and
                            // like_id 0.
                            database.firstCommentDao().updateLikeInfo(like_id == 0 ? like_count + 1 : like_count - 1, like_id == 0 ? 1 : 0, syskey);

                            // The highlight status is cleared using the crop argument as the key.
                            database.educationDao().updateHighlightStatus(crop, 0);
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
                    public void onNext(LikeResponse likeResponse) {
                        // SINGLECOMMENTERROR is posted both when the server accepts the toggle and
                        // on a network error. A refused toggle posts nothing.
                        if (likeResponse.isState()) {
                            errorData.setValue(new ErrorData(EducationPresenter.SINGLECOMMENTERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorData.setValue(new ErrorData(EducationPresenter.SINGLECOMMENTERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Replaces one cached item with a new one. Its photos, banners, fan banners and item row are
     * deleted by syskey first, so the inserts that follow leave no duplicates. Ads and highlight
     * comments are not touched.
     */
    public void insertBranchData(Education news) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                database.uploadedPhotoDao().deleteUploadById(news.getSyskey());
                database.bannerDao().deleteBannerById(news.getSyskey());
                database.fanBannerDao().deleteFanBannerById(news.getSyskey());
                database.educationDao().deletebyID(news.getSyskey());
                for (UploadedPhoto photo : news.getUpload()) {
                    photo.setNewsSyskey(news.getSyskey());
                    photo.setPage_type("education");
                    database.uploadedPhotoDao().insert(photo);
                }
                for (BannerList banner : news.getBanner()) {
                    banner.getData().setBanner_group_name(banner.getBanner_group_name());
                    banner.getData().setNewsSyskey(news.getSyskey());
                    banner.getData().setPage_type("education");
                    database.bannerDao().insert(banner.getData());
                }
                for (FanBanner fanBanner : news.getFan_banner()) {
                    fanBanner.setNewsSyskey(news.getSyskey());
                    fanBanner.setPage_type("education");
                    database.fanBannerDao().insert(fanBanner);
                }
                database.educationDao().insert(news);
            }
        })


                .subscribeOn(Schedulers.single())
                .subscribe();
    }

    /**
     * On success the local highlight status for commentSyskey is always set to 0, whatever hStatus
     * was sent. HIGHLIGHTCOMMENTERROR is posted on a refused change and on error.
     */
    public void UpdateHighlightStatus(long commentSyskey, long hStatus, long userId, MutableLiveData<ErrorData> errorData) {


        //API Call
        api.changeHighlightStatus(userId, commentSyskey, hStatus)
                .subscribeOn(Schedulers.io())
                .map(new Function<Result, Result>() {
                    @Override
                    public Result apply(Result commentResponse) throws Exception {
                        if (commentResponse.isState()) {
                            // Runs on the io thread before onNext, so the local row is already
                            // updated when the presenter hears back.
                            database.educationDao().updateHighlightStatus(commentSyskey, 0);
                        }
                        return commentResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Result hComment) {
                        if (!hComment.isState()) {
                            errorData.setValue(new ErrorData(EducationPresenter.HIGHLIGHTCOMMENTERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorData.setValue(new ErrorData(EducationPresenter.HIGHLIGHTCOMMENTERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Posts the whole comment list in one go, with no paging. Errors are ignored, so the LiveData
     * keeps whatever value it held before.
     */
    public void loadComments(long userSysKey, String language_code, String syskey, MutableLiveData<ArrayList<Comments>> comments) {

        api.loadCommentList(userSysKey, syskey, language_code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommentsDataSet>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentsDataSet commentsDataSet) {
                comments.setValue(commentsDataSet.getData());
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
     * Requests comments five at a time. Example: with commentEndCount 0 it asks for 1–5 and sets
     * commentEndCount to 5 before the response arrives. The next call asks for 6–10. A call made
     * while a request is still pending therefore moves on to the next window.
     */
    public void loadCommentsByPager(long userSysKey, String language_code, String syskey, MutableLiveData<ArrayList<Comments>> comments, MutableLiveData<ErrorData> errorData) {
        if (commentTotalCount != 0 && commentTotalCount <= commentEndCount) {
            errorData.setValue(new ErrorData(EducationPresenter.EDUCOMMENTLOADERERROR, ""));
        } else {
            int previousEndCount = commentEndCount;
            commentEndCount += 5;
            api.loadCommentListByPaging(userSysKey, syskey, language_code, previousEndCount + 1, previousEndCount + 5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommentsDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommentsDataSet commentsDataSet) {
                            // The total is refreshed from each response, including empty ones, so
                            // the stop check at the top works for later calls.
                            commentTotalCount = commentsDataSet.getTotal_count();
                            if (commentsDataSet.getData().size() > 0) {
                                // The new page is appended to the list already in the LiveData.
                                // When commentReload is set, a fresh list is started instead. The
                                // same list is set again so that observers fire.
                                org = comments.getValue();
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
                                comments.setValue(org);
                            } else {
                                // An empty page takes back the 5 added before the request, so the
                                // same window is asked for again next time. Unlike
                                // getEducationLists, this subtracts 5 without checking whether
                                // another call moved the counter in the meantime.
                                commentEndCount = commentEndCount - 5;
                                errorData.setValue(new ErrorData(EducationPresenter.EDUCOMMENTLOADERERROR, ""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            commentEndCount = commentEndCount - 5;
                            errorData.setValue(new ErrorData(EducationPresenter.EDUCOMMENTLOADERERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * commentTotalCount is kept, so the stop check uses the previous total until the next response
     * arrives. The flag set here is read only by loadCommentsByPager.
     */
    public void resetCommentPager() {
        commentEndCount = 0;
        commentReload = true;
        org = null;

    }

    /**
     * The comment count goes to the local education and home rows only for page type "education".
     * Other page types still reach the observer.
     */
    public void saveComment(boolean isBack, Comments comment, String syskey, String pageType, MutableLiveData<EducationOffline> education_offlineMLD, ProgressDialog dialog) {
        api.saveComment(pageType, syskey, comment).subscribeOn(Schedulers.io()).map(new Function<CommentResponse, CommentResponse>() {
            @Override
            public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                switch (pageType) {
                    case "education":
                        // syskey must be a decimal number. Otherwise parseLong throws inside the
                        // map, the stream fails, and onError only closes the dialog.
                        database.educationDao().updateCommentCount(Long.parseLong(syskey), commentResponse.getComment_count());
                        database.homeDao().updateComment(Long.parseLong(syskey), commentResponse.getComment_count());
                        break;
                    default:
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
                // A refused save closes the dialog and shows the server's message. A successful
                // save leaves the dialog for the caller to close.
                if (!commentResponse.isState()) {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                } else {
                    // When isBack is set, the detail wrapper already held in the LiveData gets the
                    // new count and is posted again so observers update. The LiveData must already
                    // hold a value.
                    if (isBack) {
                        EducationOffline newEducationOffline = education_offlineMLD.getValue();
                        newEducationOffline.getEducation().setComment_count(commentResponse.getComment_count());
                        education_offlineMLD.setValue(newEducationOffline);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Uses the same save endpoint as saveComment. The popup is dismissed on any response and on
     * error, and an error is shown as a message.
     */
    public void updateComment(boolean isBack, Comments comment, String syskey, String pageType, MutableLiveData<EducationOffline> education_offlineMLD, MutableLiveData<ArrayList<Comments>> comments, ProgressDialog dialog, PopupWindow popupWindow, int position, CommentLikeCallback commentLikeCallback) {
        // Unlike saveComment, this writes the count locally only when the response reports more
        // than 0.
        api.saveComment(pageType, syskey, comment).subscribeOn(Schedulers.io()).map(new Function<CommentResponse, CommentResponse>() {
            @Override
            public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                switch (pageType) {
                    case "education":
                        if (commentResponse.getComment_count() > 0) {
                            database.educationDao().updateCommentCount(Long.parseLong(syskey), commentResponse.getComment_count());
                            database.homeDao().updateComment(Long.parseLong(syskey), commentResponse.getComment_count());
                        }
                        break;
                    default:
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
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (!commentResponse.isState()) {
                    MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                } else {
                    // The comment at position is edited in place and handed to the callback. The
                    // LiveData is not set again, so the callback is what refreshes the view.
                    // position must lie within the list whenever the list is non-empty.
                    ArrayList<Comments> commentsArrayList = comments.getValue();
                    if (commentsArrayList.size() > 0) {
                        Comments updateComment = commentsArrayList.get(position);
                        // The stored text is the edited text run through Rabbit.zg2uni when
                        // MDetect says the device is not Unicode, and the text as typed otherwise.
                        updateComment.setComment_desc(MDetect.INSTANCE.isUnicode() ? comment.getComment_desc() : Rabbit.zg2uni(comment.getComment_desc()));
                        updateComment.setFont(comment.getFont());
                        commentLikeCallback.onUpdateFinish(position, updateComment);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // Falls back to toString() when the exception has no localized message, so the
                // toast always has text.
                MMToast.INSTANCE.showLongToast(context, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
            }

            @Override
            public void onComplete() {

            }

        });
    }


    /**
     * Resetting totalCount to 0 turns off the stop check until the next response. The reload flag
     * makes the next getEducationLists call clear the cache before it stores the new page.
     */
    public void resetPager() {
        endCount = 0;
        totalCount = 0;
        reload = true;
    }

}
