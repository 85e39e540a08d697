/*
 * Backs a video detail screen by holding LiveData for one video, its comment list, its comment
 * count and a deep-link preview, and by handing those holders to model singletons that fill them
 * from the network or the local database. initPresenter must run first, because it creates the
 * database handle, the models and every MutableLiveData; most other calls made before it fail on a
 * null field. Server loads and comment edits write into the shared holders, while
 * changeOnlineActionStatus, seeMoreClicked and onCommentLikeClick change the objects already
 * stored in them. Failures the models report go to errorState, which comes from BasePresenter.
 */
package com.taldetix.htwettoe.video.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.news.model.NewsModel;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.video.listener.HDVideoListener;
import com.taldetix.htwettoe.video.model.VideoModel;
import com.sample.shared.presenter.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoPresenter extends BasePresenter {

    public AppDatabase mAppDatabase;
    public VideoModel videoModel;
    public MutableLiveData<VideoOffline> videoOfflineMLD;
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;
    public MutableLiveData<Long> commentsCountMutableLiveData;
    public DeepLinkPreviewModel deepLinkPreviewModel;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;
    public Context mContext;
    public static String VIDEO_ERROR = "Video Error";
    public static String SINGLECOMMENTERROR = "singlecommenterror";
    public static String HIGHLIGHTCOMMENTERROR = "highlightCommentError";
    public static String VIDEOCOMMENTLOADERERROR = "VIDEOCOMMENTLOADERERROR";

    /**
     * Set by VideoPresenter_MembersInjector through Dagger, not by initPresenter, so it stays null
     * until injection has run.
     */
    @Inject
    public NewsModel newsModel;


    /**
     * Calls the base setup first and then builds the state the other methods share. mContext is
     * kept because the like and delete calls use it instead of a passed context.
     */
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);

        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
        videoModel = VideoModel.getObjectInstance(context);
        videoOfflineMLD = new MutableLiveData<>();
        commentsMutableLiveData = new MutableLiveData<>();
        commentsCountMutableLiveData = new MutableLiveData<>();
        deepLinkPreviewModel = DeepLinkPreviewModel.getObjInstance(context);
        deepLinkPreviewMutableLiveData = new MutableLiveData<>();
        this.mContext = context;
    }

    public LiveData<List<VideoOffline>> getVideoListData() {
        return mAppDatabase.videoDao().getAllVideos();
    }

    /**
     * With fromServer true, this starts a network load and returns the shared videoOfflineMLD at
     * once; the holder fills when the model answers. Every server request returns the same holder,
     * so earlier observers also see later videos. Otherwise it returns the DAO's LiveData for that
     * syskey.
     */
    public LiveData<VideoOffline> getVideoBySyskey(Context context, long syskeyVideo, boolean fromServer) {
        if (fromServer) {
            loadVideoById(context, syskeyVideo);
            return videoOfflineMLD;
        } else
            return mAppDatabase.videoDao().getVideoById(syskeyVideo);
    }

    /**
     * The stored Long is unboxed for the compare, so the null check must come first. An equal
     * count is not set again, so observers are not told twice. setValue must be called on the main
     * thread.
     */
    public void changeCommentCount(long commentCount) {
        if (commentsCountMutableLiveData.getValue() == null || commentsCountMutableLiveData.getValue() != commentCount)
            commentsCountMutableLiveData.setValue(commentCount);
    }

    public void ChangeHighlightStatus(long commentSyskey, long videoSyskey, long likeStatus) {
        videoModel.UpdateHighlightStatus(commentSyskey, videoSyskey, likeStatus, errorState);
    }

    /**
     * Needs a video already in videoOfflineMLD, such as one loaded by loadVideoById. A like sets
     * the status and the count together, and a save sets only the status. Any other action besides
     * share is ignored. postValue lets this run from any thread.
     */
    public void changeOnlineActionStatus(String action, long status, long count) {
        VideoOffline videoOffline = videoOfflineMLD.getValue();
        switch (action) {
            case "share":
                // share status is updated without notifying observers
                videoOffline.getVideo().setShare_status(status);
                return;
            case "like":
                videoOffline.getVideo().setLike_status(status);
                videoOffline.getVideo().setLike_count(count);
                break;
            case "save":
                videoOffline.getVideo().setSave_status(status);
                break;
            default:
                return;
        }
        videoOfflineMLD.postValue(videoOffline);
    }

    public void setVideoPlaying(long syskeyVideo) {
        // Runs both DAO writes on an io thread: it marks the given video as playing before it
        // marks the rest as not playing.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mAppDatabase.videoDao().setVideoPlaying(syskeyVideo);
                mAppDatabase.videoDao().setOtherUnplaying(syskeyVideo);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }


    public void loadVideoById(Context context, long videoSyskey) {
        // The request is made for the user held by SessionManager, with videoOfflineMLD as the
        // holder for the result.
        videoModel.getVideoById(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), videoSyskey, videoOfflineMLD, errorState);
    }

    public void loadVideoList(Context context) {
        videoModel.getVideoLists(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), errorState);
    }

    public void loadDeepLinkPreview(String code, String title, int post_int) {
        deepLinkPreviewModel.getDeepLinkData(code, title, post_int, deepLinkPreviewMutableLiveData, errorState);
    }

    public LiveData<DeepLinkPreview> getDeepLinkPreview() {
        return deepLinkPreviewMutableLiveData;
    }


    public void loadCommentList(long videoSyskey, String commentType, String publicList) {
        // No page number is passed, so the paging position lives in videoModel;
        // commentsMutableLiveData is the holder for the result.
        videoModel.loadCommentsByPaging(videoSyskey, commentType, publicList, commentsMutableLiveData, errorState);
    }


    public void seeMoreClicked(int position, String named, boolean isTrue) {
        // Acts only when named is comment, ignoring case. It edits the stored item in place
        // without notifying observers, so the list must already be loaded and position must fall
        // within it.
        if (named.equalsIgnoreCase("comment")) {
            commentsMutableLiveData.getValue().get(position).setSeeLessState(isTrue);
        }
    }

    public void resetPager() {
        videoModel.resetPager();
    }

    public void resetCommentPager() {
        videoModel.resetCommentPager();
    }


    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }

    public MutableLiveData<ArrayList<Comments>> getCommentListResponse() {
        return commentsMutableLiveData;
    }

    public void saveComment(boolean isHighlighted, Comments comment, String videoSyskey, String commentText,
                            ProgressDialog progressDialog, HDVideoListener hdVideoListener) {
        videoModel.saveComment(isHighlighted, comment, videoSyskey, commentText, videoOfflineMLD, progressDialog, hdVideoListener);
    }


    public void updateComment(Context context, boolean isHighlighted, Comments comment, String content, String commentSyskey, ProgressDialog progressDialog, PopupWindow sectionMenuPop, int position, CommentLikeCallback callback) {
        VideoModel.getObjectInstance(context).updateComment(isHighlighted, comment, content, commentSyskey, videoOfflineMLD, commentsMutableLiveData, progressDialog, sectionMenuPop, position, callback);
    }


    public void onCommentLikeClick(String lang, String sys, String commentSyskey, long likeStatus, long likeCount, int position, CommentLikeCallback callback) {
        // Flips the like before the request is sent. likeStatus 0 means not yet liked, so a count
        // of 4 becomes 5 with status 1, while status 1 and count 5 give 4 with status 0. Nothing
        // happens unless the list is non-empty and the item at position has that syskey, and
        // commentSyskey must parse as a long. The original likeStatus is the value sent to
        // GeneralModel.
        ArrayList<Comments> commentsArrayList = commentsMutableLiveData.getValue();
        if (commentsArrayList.size() > 0)
            if (commentsArrayList.get(position).getSyskey() == Long.parseLong(commentSyskey)) {
                Comments mainPostData = commentsArrayList.get(position);
                mainPostData.setLike_count(likeStatus == 0 ? (likeCount + 1) : (likeCount - 1));
                mainPostData.setLike_status(likeStatus == 0 ? 1 : 0);
                GeneralModel.getInstance(mContext).CommentLikePost(SessionManager.getObjectInstance(mContext).getUserDetails().getSyskey(), lang, sys, commentSyskey, likeStatus, commentsMutableLiveData, mainPostData, position, callback);

            }
    }

    public void onSingleCommentLikeClick(Context context, long commentSyskey, String lang, long videoSyskey, long likeStatus, long likeCount) {
        videoModel.HighlightCommentLike(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), commentSyskey, lang, videoSyskey, likeStatus, likeCount, errorState);
    }


    public void onMessageDelete(boolean isUpdated, long replyCount, long commentSyskey, Comments comments, int adapterPosition, CommentLikeCallback callback, HDVideoListener videoListener) {
        // Deletes through the model with the type video and the current session user, passing
        // videoOfflineMLD along.
        VideoModel.getObjectInstance(mContext).CommentDelete(isUpdated, replyCount, SessionManager.getObjectInstance(mContext).getUserDetails().getSyskey(), comments, adapterPosition, callback, "video", commentSyskey, videoOfflineMLD, videoListener);
    }
}
