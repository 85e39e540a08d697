/*
 * Fetches videos and comments and sends like, highlight and comment changes to the app's API with
 * RxJava. Database writes run on an io or single worker, and results reach the main thread through
 * LiveData, listeners or callbacks. Video and comment lists are paged by counters on the shared
 * instance: endCount and totalCount step by ten, commentEndCount and commentTotalCount by five.
 * Calling resetPager or resetCommentPager makes the next non-empty page replace what came before:
 * for videos the cached "video" rows are deleted first, and for comments a fresh list is started.
 * Before caching, each video's photos, banners, fan banners, ads and highlight comments are tagged
 * with the video's syskey. Comment saves, edits and deletes can copy the server's comment count
 * into the cached video and home rows.
 */
package com.taldetix.htwettoe.video.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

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
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoDataSet;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.video.listener.HDVideoListener;
import com.taldetix.htwettoe.video.presenter.VideoPresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMToast;
import me.myatminsoe.mdetect.Rabbit;

/**
 * When reached through getObjectInstance, one instance holds the paging counters, so every caller
 * continues from the same page position.
 */
public class VideoModel extends HtwettoeBaseModel {
    /**
     * Set on the first getObjectInstance call and never cleared in this class.
     */
    public static VideoModel objectInstance;
    public Context context;
    /**
     * endCount is the last video item index already requested, and commentEndCount is the same for
     * comments; each moves up by one page before its request goes out and moves back down when
     * that request fails.
     */
    public int endCount = 0,commentEndCount=0;
    /**
     * Totals reported by the server; while a total is 0 the range guard lets the next request
     * through unconditionally.
     */
    public long totalCount = 0,commentTotalCount = 0;
    /**
     * When true, the next non-empty video page clears the cached "video" rows before its own rows
     * are inserted; the map step then sets it back to false.
     */
    public boolean reload = false;
    /**
     * When true, the next non-empty comment page starts a new list instead of appending to the one
     * held in LiveData.
     */
    private boolean commentReload = false;
    /**
     * Working list of paged comments; loadCommentsByPaging reads it from the LiveData value,
     * appends to it and posts it back.
     */
    public ArrayList<Comments> org = new ArrayList<Comments>();

    public VideoModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Creates the instance on the first call only; later calls return that instance and ignore
     * their context argument.
     */
    public static VideoModel getObjectInstance(Context applicationContext) {
        if (objectInstance == null) {
            objectInstance = new VideoModel(applicationContext);
        }
        return objectInstance;
    }

    /**
     * Resets the comment pager. The next non-empty page replaces the shown
     * list instead of appending to it.
     */
    public void resetCommentPager(){
        commentEndCount = 0;
        commentReload = true;
        // The list is rebuilt on the next non-empty page because commentReload is now set.
        org = null;
    }

    /**
     * Restarts video paging at item 1 and marks the next non-empty page to clear the cache.
     * totalCount is kept, and with endCount at 0 the range guard passes for any non-negative
     * total.
     */
    public void resetPager(){
        endCount = 0;
        reload = true;
    }

    /**
     * The next getVideoLists call starts at this value plus one.
     */
    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    /**
     * Reads one video from the network only, with no database access, and posts it on the main
     * thread wrapped as a VideoOffline.
     */
    public void getVideoById(long videoId, long userId, MutableLiveData<VideoOffline> videoModel, MutableLiveData<ErrorData> errorMessage){
        apiService.getVideoByID(videoId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Video>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Video video) {
                        VideoOffline videoOffline = new VideoOffline();
                        videoOffline.setVideo(video);
                        // Each upload gets the video's syskey and the "video" page type, the same
                        // tags the list loader uses for cached rows.
                        for (int i = 0; i < video.getUpload().size(); i++) {
                            video.getUpload().get(i).setNewsSyskey(video.getSyskey());
                            video.getUpload().get(i).setPage_type("video");
                        }
                        // Banners arrive wrapped in BannerList; each inner Banner gets its group's
                        // name copied in, so the flat list keeps the grouping.
                        ArrayList<Banner> banners = new ArrayList<>();
                        for(int i=0;i<video.getBanner().size();i++){
                            video.getBanner().get(i).getData().setBanner_group_name(video.getBanner().get(i).getBanner_group_name());
                            video.getBanner().get(i).getData().setNewsSyskey(video.getSyskey());
                            video.getBanner().get(i).getData().setPage_type("video");
                            banners.add(video.getBanner().get(i).getData());
                        }
                        // Fan banners are tagged in place and passed on as the same list object.
                        for(int i=0;i<video.getFan_banner().size();i++){
                            video.getFan_banner().get(i).setNewsSyskey(video.getSyskey());
                            video.getFan_banner().get(i).setPage_type("video");
                        }


                        videoOffline.setUpload(video.getUpload());


                        videoOffline.setBanner(banners);

                        videoOffline.setFan_banner(video.getFan_banner());

                        videoModel.setValue(videoOffline);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any network or parsing failure posts VIDEO_ERROR with an empty message.
                        errorMessage.setValue(new ErrorData(VideoPresenter.VIDEO_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Requests the next ten videos, caches them and posts only an error code; the list itself
     * reaches the screen through the video table. For example, with endCount 20 and totalCount 25
     * it asks for items 21 to 25 and sets endCount to 30, so the next call is refused by the
     * guard.
     */
    public void getVideoLists(long userID, MutableLiveData<ErrorData> errorMessage) {
        // A total of 0 means nothing has loaded yet, so the request goes ahead; otherwise requests
        // stop once endCount reaches the total.
        if(totalCount == 0 || totalCount > endCount) {
            int startpointer=endCount+1;
            int offset=endCount+10;
            // Clamps the range end to the total, so the server is never asked past the last item;
            // endCount still advances by a full ten.
            if(offset >= totalCount && totalCount > 0){
                offset = (int) totalCount;
            }
            // Advanced before the request, so a second call made while this one is in flight asks
            // for the following range rather than the same one.
            endCount += 10;
            apiService.getVideoLists(userID,startpointer,offset)
            .subscribeOn(Schedulers.io())
            .map(new Function<VideoDataSet, VideoDataSet>() {
                @Override
                public VideoDataSet apply(VideoDataSet videoDataSet) throws Exception {
                    // An empty page writes nothing and leaves reload set, so the cache is cleared
                    // only when replacement rows are present.
                    if (videoDataSet.getData().size() > 0) {
                        //when to reload, deleting all data
                        if (reload) {
                            appDatabase.videoDao().deleteVideos();
                            appDatabase.uploadedPhotoDao().deleteUploadPhoto("video");
                            appDatabase.bannerDao().deleteBanner("video");
                            appDatabase.fanBannerDao().deleteFanBanner("video");
                            appDatabase.adsDao().deleteAdByPageType("video");
                            //setting reload pager to false
                            reload = false;
                        }
                        // For each video, its child rows are tagged with its syskey and the
                        // "video" page type before insertion, so they can later be deleted by page
                        // type or by syskey.
                        for (int i = 0; i < videoDataSet.getData().size(); i++) {
                            for(UploadedPhoto uploadedPhoto: videoDataSet.getData().get(i).getUpload()){
                                uploadedPhoto.setNewsSyskey(videoDataSet.getData().get(i).getSyskey());
                                uploadedPhoto.setPage_type("video");
                            }
                            appDatabase.uploadedPhotoDao().insertAll(videoDataSet.getData().get(i).getUpload());
                            // The group name is copied from the wrapper onto each inner Banner
                            // before that Banner is inserted on its own.
                            for(BannerList banner: videoDataSet.getData().get(i).getBanner()){
                                banner.getData().setBanner_group_name(banner.getBanner_group_name());
                                banner.getData().setNewsSyskey(videoDataSet.getData().get(i).getSyskey());
                                banner.getData().setPage_type("video");
                                appDatabase.bannerDao().insert(banner.getData());
                            }
                            for(FanBanner fanBanner: videoDataSet.getData().get(i).getFan_banner()){
                                fanBanner.setNewsSyskey(videoDataSet.getData().get(i).getSyskey());
                                fanBanner.setPage_type("video");
                            }

                            for(AdItem ad: videoDataSet.getData().get(i).getAd_items()){
                                ad.setNewsSyskey(videoDataSet.getData().get(i).getSyskey());
                                ad.setPage_type("video");
                                appDatabase.adsDao().insert(ad);
                            }

                            // Highlight comments are keyed by the video's syskey and stored with
                            // page type "home".
                            for(HighlightComment comment: videoDataSet.getData().get(i).getComment()){
                                comment.setCommentSyskey(videoDataSet.getData().get(i).getSyskey());
                                comment.setPage_type("home");
                                appDatabase.firstCommentDao().insert(comment);
                            }

                            // Fan banners are inserted as one batch, using the tags set in the
                            // loop above.
                            appDatabase.fanBannerDao().insertAll(videoDataSet.getData().get(i).getFan_banner());
                            // Every cached video starts with playing status 0.
                            videoDataSet.getData().get(i).setPlaying_status(0);
                        }
                        // Video rows are inserted after all of their child rows.
                        appDatabase.videoDao().insertAll(videoDataSet.getData());
                    }
                    return videoDataSet;
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<VideoDataSet>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(VideoDataSet videoDataSet) {
                    // Runs on the main thread and sets the total that the guard checks on the next
                    // call.
                    totalCount = videoDataSet.getTotal_count();
                    // An empty page posts VIDEO_ERROR, and endCount keeps its advance.
                    if(videoDataSet.getData().size() <= 0){
                        errorMessage.setValue(new ErrorData(VideoPresenter.VIDEO_ERROR, ""));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Rolls the counter back, so a retry asks for the same range.
                    endCount -= 10;
                    errorMessage.setValue(new ErrorData(VideoPresenter.VIDEO_ERROR, ""));
                }

                @Override
                public void onComplete() {
                }
            });
        }else{
            // The pager is past the total, so VIDEO_ERROR is posted and no request is sent.
            errorMessage.setValue(new ErrorData(VideoPresenter.VIDEO_ERROR, ""));
        }
    }

    public void insertBranchData(Video videos){
        // Replaces one video's cached record by deleting its photos, banners, fan banners and
        // video row by syskey, then inserting the new copy. Deleting first means children missing
        // from the new copy don't remain. Schedulers.single runs these writes one after another on
        // a single thread.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // provide access to db, do all work here
                appDatabase.uploadedPhotoDao().deleteUploadById(videos.getSyskey());
                appDatabase.bannerDao().deleteBannerById(videos.getSyskey());
                appDatabase.fanBannerDao().deleteFanBannerById(videos.getSyskey());
                appDatabase.videoDao().deletebyID(videos.getSyskey());

                for (UploadedPhoto photo : videos.getUpload()) {
                    photo.setNewsSyskey(videos.getSyskey());
                    photo.setPage_type("video");
                    appDatabase.uploadedPhotoDao().insert(photo);
                }
                for(BannerList bannerList: videos.getBanner()){
                    bannerList.getData().setBanner_group_name(bannerList.getBanner_group_name());
                    bannerList.getData().setNewsSyskey(videos.getSyskey());
                    bannerList.getData().setPage_type("video");
                    appDatabase.bannerDao().insert(bannerList.getData());
                }

                for(FanBanner fanBanner: videos.getFan_banner()){
                    fanBanner.setNewsSyskey(videos.getSyskey());
                    fanBanner.setPage_type("video");
                    appDatabase.fanBannerDao().insert(fanBanner);
                }

                // The video row is inserted after its children, matching the order used by the
                // list loader.
                appDatabase.videoDao().insert(videos);
            }
        })
                .subscribeOn(Schedulers.single())
                .subscribe();
    }

    /**
     * Posts a new comment. The server's count is cached for "video" pages, and on success the
     * count goes to hdVideoListener.
     */
    public void saveComment(boolean status,Comments comments, String newsID, String pageType, MutableLiveData<VideoOffline> videoOfflineMutableLiveData, ProgressDialog progressDialog, HDVideoListener hdVideoListener){

        apiService.saveComment(pageType,newsID,comments)
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                        // Only "video" pages update the cached counts; other page types pass the
                        // response through unchanged.
                        switch (pageType){
                            case "video":
                                // Long.parseLong throws NumberFormatException for a non-numeric
                                // newsID; the stream then ends in onError, which only closes the
                                // dialog.
                                appDatabase.videoDao().updateCommentCount(Long.parseLong(newsID),commentResponse.getComment_count());
                                appDatabase.homeDao().updateComment(Long.parseLong(newsID),commentResponse.getComment_count());
                                break;
                            default:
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
            public void onNext(CommentResponse commentResponse) {
                // The dialog is closed on success, refusal and error alike.
                if(progressDialog != null){
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
                if(commentResponse.isState()){
                    // status selects whether the shown VideoOffline is updated. The held object is
                    // changed in place and no new value is posted, so the new count reaches the
                    // screen through the listener call below.
                    if(status){
                        VideoOffline offline = videoOfflineMutableLiveData.getValue();
                        if(offline!=null)
                            offline.getVideo().setComment_count(commentResponse.getComment_count());
                    }
                    hdVideoListener.hdVideoCommentAction(commentResponse.getComment_count());
                }else{
                    // A refused save shows the server's message as a long toast.
                    MMToast.INSTANCE.showLongToast(context,commentResponse.getMsgDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog closes; nothing else is shown.
                if(progressDialog != null){
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Edits an existing comment through the same save endpoint, then rewrites the entry at
     * commentIndex in the shown list and reports it through likeInterface.
     */
    public void updateComment(boolean status,Comments comments, String newsID, String pageType, MutableLiveData<VideoOffline> videoOfflineMutableLiveData, MutableLiveData<ArrayList<Comments>> commentLists, ProgressDialog progressDialog, PopupWindow popupWindow, int commentIndex,CommentLikeCallback likeInterface){

        apiService.saveComment(pageType,newsID,comments)
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                        switch (pageType){
                            case "video":
                                // The cached counts change only when the server reports a positive
                                // count.
                                if(commentResponse.getComment_count() > 0){
                                    appDatabase.videoDao().updateCommentCount(Long.parseLong(newsID),commentResponse.getComment_count());
                                    appDatabase.homeDao().updateComment(Long.parseLong(newsID),commentResponse.getComment_count());
                                }
                                break;
                            default:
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
            public void onNext(CommentResponse commentResponse) {
                // The popup is closed before the outcome is checked, so popupWindow must be
                // non-null.
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
                if(commentResponse.isState()){
                    ArrayList<Comments> commentModel = commentLists.getValue();
                    // The list must be posted, and commentIndex must be a valid index into it.
                    if(commentModel.size() > 0){
                        Comments comment = commentModel.get(commentIndex);
                        // Keeps the sent text as it is when MDetect reports Unicode; otherwise the
                        // text is converted with Rabbit.zg2uni, so the shown list holds Unicode
                        // text.
                        comment.setComment_desc(MDetect.INSTANCE.isUnicode() ? comments.getComment_desc() : Rabbit.zg2uni(comments.getComment_desc()));
                        comment.setFont(comments.getFont());
                        // The entry is changed in place, and the callback receives that same
                        // object along with its index.
                        likeInterface.onUpdateFinish(commentIndex,comment);
                    }


                }else{
                    // A refused edit shows the server's message as a long toast.
                    MMToast.INSTANCE.showLongToast(context,commentResponse.getMsgDesc());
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
     * Loads the whole comment list in one request and replaces the LiveData value; failures are
     * dropped and the previous value stays.
     */
    public void loadComments(long videoId, String userId, String token, MutableLiveData<ArrayList<Comments>> commentsLists){
        apiService.loadCommentList(videoId,token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentsDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentsDataSet commentsDataSet) {
                        commentsLists.setValue(commentsDataSet.getData());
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
     * Loads comments five at a time. For example, with commentEndCount 10 it requests items 11 to
     * 15 and moves the counter to 15 before the response arrives.
     */
    public void loadCommentsByPaging(long videoId, String userId, String token, MutableLiveData<ArrayList<Comments>> commentsLists, MutableLiveData<ErrorData> errorMessage){
        if(commentTotalCount == 0 || commentTotalCount > commentEndCount) {
            int startpointer=commentEndCount+1;
            // Unlike the video pager, the range end is not clamped, so with a total of 27 the call
            // after item 25 still asks for 26 to 30.
            int offset=commentEndCount+5;
            commentEndCount += 5;
            apiService.loadCommentListByPaging(videoId,token,userId,startpointer,offset)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommentsDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommentsDataSet commentsDataSet) {
                            // The total is updated from every response, including an empty one.
                            commentTotalCount = commentsDataSet.getTotal_count();
                            if(commentsDataSet.getData().size() > 0) {
                                // The list is reread from LiveData on each page, so entries
                                // changed elsewhere in the posted list are kept.
                                org = commentsLists.getValue();
                                // A pending reset discards the current list; this is how
                                // resetCommentPager makes the page replace what was shown.
                                if (commentReload) {
                                    org = new ArrayList<>();
                                    commentReload = false;
                                }
                                // The list is null when nothing has been posted yet.
                                if(org== null){
                                    org = new ArrayList<>();
                                }
                                for (int i = 0; i < commentsDataSet.getData().size(); i++) {
                                        org.add(commentsDataSet.getData().get(i));
                                }
                                // setValue notifies observers even when it posts the same list
                                // object that was appended to.
                                commentsLists.setValue(org);
                            }else{
                                // An empty page rolls the counter back by five, so the same range
                                // can be asked for again.
                                commentEndCount -= 5;
                                errorMessage.setValue(new ErrorData(VideoPresenter.VIDEOCOMMENTLOADERERROR, ""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request also rolls the counter back, so a retry asks for
                            // the same range.
                            commentEndCount -= 5;
                            errorMessage.setValue(new ErrorData(VideoPresenter.VIDEOCOMMENTLOADERERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            // The pager is past the total, so the loader error is posted and no request is sent.
            errorMessage.setValue(new ErrorData(VideoPresenter.VIDEOCOMMENTLOADERERROR, ""));
        }
    }

    /**
     * Likes or unlikes a comment, then mirrors the result in the highlight-comment cache and the
     * video row.
     */
    public void HighlightCommentLike(long comment_id, long video_id,String token,long user_id, long like_count, long isHighlight,MutableLiveData<ErrorData> onErrorMessage){
        // like_count 0 sends "like" and any other value sends "unlike"; the video and user ids are
        // sent as decimal strings.
        apiService.CommentLike(comment_id,token,video_id+"",user_id+"",like_count == 0 ? "like" : "unlike")
                .subscribeOn(Schedulers.io())
                .map(new Function<LikeResponse, LikeResponse>() {
                    @Override
                    public LikeResponse apply(LikeResponse response) throws Exception {
                        if(response.isState()) {
                            // For example, like_count 0 with isHighlight 4 stores 5 and like flag
                            // 1; like_count 1 with isHighlight 4 stores 3 and flag 0. The update
                            // is keyed by user_id.
                            appDatabase.firstCommentDao().updateLikeInfo(like_count == 0 ? isHighlight + 1: isHighlight - 1, like_count == 0 ? 1 : 0, user_id);
                            // After any successful like change, the video's cached highlight
                            // status is set to 0.
                            appDatabase.videoDao().updateHighlightStatus(video_id, 0);
                        }
                        return response;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                        // An accepted response posts SINGLECOMMENTERROR, and the failure path
                        // posts the same code; a refused response posts nothing.
                        if(likeResponse.isState()) {
                            onErrorMessage.setValue(new ErrorData(VideoPresenter.SINGLECOMMENTERROR,""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onErrorMessage.setValue(new ErrorData(VideoPresenter.SINGLECOMMENTERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a highlight status change for a video and, on success, sets the cached highlight
     * status to 0 whatever status was sent.
     */
    public void UpdateHighlightStatus(long video_id,long user_id,long status,MutableLiveData<ErrorData> onErrorMessage){
        apiService.changeHighlightStatus(status,video_id,user_id)
                .subscribeOn(Schedulers.io())
                .map(new Function<Result, Result>() {
                    @Override
                    public Result apply(Result response) throws Exception {
                        if(response.isState()) {
                            appDatabase.videoDao().updateHighlightStatus(video_id, 0);
                        }
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result response) {
                        if(!response.isState()) {
                            // As with error, a refused change posts HIGHLIGHTCOMMENTERROR.
                            onErrorMessage.setValue(new ErrorData(VideoPresenter.HIGHLIGHTCOMMENTERROR,""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onErrorMessage.setValue(new ErrorData(VideoPresenter.HIGHLIGHTCOMMENTERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes a comment. On success the server's count is cached, and when status is true the
     * shown video, the list callback and hdVideoListener are updated too.
     */
    public void CommentDelete(boolean status,long videoID,long commentID,Comments comments,int position,CommentLikeCallback likeInterface,String token, long myUserID, MutableLiveData<VideoOffline> videoOfflineMutableLiveData, HDVideoListener hdVideoListener){
        apiService.deleteComment(token,commentID,videoID,myUserID)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse response) throws Exception {
                        // The cached counts take the server's count only when the response
                        // reports success.
                        if (response.isState()) {
                            appDatabase.videoDao().updateCommentCount(videoID,response.getComment_count());
                            appDatabase.homeDao().updateComment(videoID,response.getComment_count());
                        }
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse response) {
                        if(response.isState()) {
                            // When status is false, an accepted delete changes only the database.
                            if (status) {
                                // When status is true, the LiveData must already hold a
                                // VideoOffline; its video's count is changed in place.
                                videoOfflineMutableLiveData.getValue().getVideo().setComment_count(response.getComment_count());
                                likeInterface.onDeleteFinish(position, comments);
                                hdVideoListener.hdVideoCommentAction(response.getComment_count());
                            }
                        }

                    }

                    // Failures are dropped, and the list and counts stay as they were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
