/*
 * Loads news and handles news actions for the screens that observe this presenter. initPresenter
 * must run first: it creates every LiveData field, opens the database handle and, as its last
 * step, injects newsModel. Load and action methods look up the user's syskey through
 * SessionManager and pass it to the models, together with the LiveData the result should go into.
 * The list path differs from the rest: NewsModel calls back into NewsList, which stores the data,
 * and views read the list back through getNewsList rather than from a field here. Likes, saves and
 * see-more toggles change the cached objects in place.
 */
package com.taldetix.htwettoe.news.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.HtwetToeApplication;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.news.NewsDataSet;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.news.model.NewsModel;
import com.taldetix.htwettoe.news.testInterface.NewsCallback;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the news screens. It holds the LiveData the views observe and passes loads and
 * user actions to NewsModel, GeneralModel and DeepLinkPreviewModel. Failures go to the
 * inherited errorLiveData, and the news list result comes back through NewsCallback.
 */
public class NewsPresenter extends BasePresenter implements NewsCallback {

    /**
     * In-memory database from initPresenter; only getNewsBySyskey reads from it, on the
     * non-notification path.
     */
    public AppDatabase mAppDatabase;

    /**
     * Single news item shown on the detail page. It is also handed to the comment save, update and
     * delete models, and changeOnlineActionStatus edits its current value in place.
     */
    public MutableLiveData<NewsOffline> newsOfflineMutableLiveData;
    /**
     * Current comment list. onCommentLikeClick and seeMoreClicked index into it by adapter
     * position, so positions must match this list's order.
     */
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;
    /**
     * Comment count; changeCommentCount is the only method here that sets it.
     */
    public MutableLiveData<Long> commentsCountMutableLiveData;

    public DeepLinkPreviewModel deepLinkPreviewModel;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;

    /**
     * Request tags kept as public, non-final static strings.
     */
    public static String NEWBYIDLOADEDERROR = "newsByIdLoadedError";
    public static String NEWSLISTLOADEDERROR = "newsListLoadedError";
    public static String SINGLECOMMENTERROR = "singlecommenterror";
    public static String NEWSCOMMENTLOADERERROR = "newsCommentLoaderError";
    public static String HIGHLIGHTCOMMENTERROR = "highlightCommentError";

    /**
     * Context from initPresenter. It is cast to HtwetToeApplication for injection, and
     * GeneralModel and SessionManager later use it in the comment like and delete paths.
     */
    public Context mContext;

    /**
     * Filled by the injection at the end of initPresenter and null before that.
     */
    @Inject
    public NewsModel newsModel;

    public NewsPresenter() {
    }

    /**
     * The order matters: the LiveData fields are created before injection so they exist as soon as
     * newsModel does. The context must be the HtwetToeApplication instance, or the cast throws
     * ClassCastException.
     */
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.mContext = context;

        mAppDatabase = AppDatabase.getInMemoryDatabase(context);

        newsOfflineMutableLiveData = new MutableLiveData<>();
        commentsMutableLiveData = new MutableLiveData<>();
        commentsCountMutableLiveData = new MutableLiveData<>();

        deepLinkPreviewMutableLiveData = new MutableLiveData<>();
        deepLinkPreviewModel = DeepLinkPreviewModel.getObjInstance(context);

        ((HtwetToeApplication) mContext).getAppComponent().inject(this);
    }

    public void loadNewsList(Context context) {
        // Passes this presenter as the NewsCallback, so a successful load ends in NewsList and
        // failures go to errorLiveData.
        newsModel.getNewsList(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), errorLiveData, this);
    }

    @Override
    public void NewsList(NewsDataSet newsDataSet) {
        // Nothing is posted here: the list is only stored, and views see it through getNewsList.
        newsModel.insertNewsList(newsDataSet);
    }

    public void loadNewsById(Context context,long syskey) {
        newsModel.getNewsById(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),syskey,newsOfflineMutableLiveData,errorLiveData);
    }

    public LiveData<List<NewsOffline>> getNewsList() {
        return newsModel.getNewsListFromDB();
    }

    /**
     * When opened from a notification, the item is fetched over the network into
     * newsOfflineMutableLiveData. Otherwise a database-backed LiveData is returned, which leaves
     * newsOfflineMutableLiveData unfilled by this method.
     */
    public LiveData<NewsOffline> getNewsBySyskey(Context context,long syskey,boolean isNotification) {
        if (isNotification) {
            loadNewsById(context,syskey);
            return newsOfflineMutableLiveData;
        } else {
            return mAppDatabase.newsDao().getNewsById(syskey);
        }
    }

    public LiveData<DeepLinkPreview> getDeepLinkPreview() {
        return deepLinkPreviewMutableLiveData;
    }

    public void loadDeepLinkPreview(String url,String postType,int postion) {
        // The preview lands in deepLinkPreviewMutableLiveData, which getDeepLinkPreview exposes.
        deepLinkPreviewModel.getDeepLinkData(url,postType,postion,deepLinkPreviewMutableLiveData,errorLiveData);
    }

    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }

    public void changeCommentCount(long count) {
        // Sets only when there is no value yet or the count differs, so observers are not
        // re-notified for the same number: with a current value of 4, count 4 does nothing and
        // count 5 sets 5. setValue must be called on the main thread.
        if (commentsCountMutableLiveData.getValue() == null || commentsCountMutableLiveData.getValue() != count)
            commentsCountMutableLiveData.setValue(count);
    }

    /**
     * Mutates the cached NewsOffline, then posts it so observers redraw. A "like" updates both the
     * status and the count; an unknown action type changes nothing and posts nothing.
     */
    public void changeOnlineActionStatus(String actionType, long status,long like_count_status) {

            NewsOffline newsOffline = newsOfflineMutableLiveData.getValue();
            switch (actionType) {
                case "like":
                    newsOffline.getNews().setLike_status(status);
                    newsOffline.getNews().setLike_count(like_count_status);
                    break;
                case "save":
                    newsOffline.getNews().setSave_status(status);
                    break;
                case "share":
                    // share status is updated without posting a new value
                    newsOffline.getNews().setShare_status(status);
                    return;
                default:
                    return;
            }
            // postValue may be called from any thread and delivers the same mutated object on the
            // main thread.
            newsOfflineMutableLiveData.postValue(newsOffline);

    }

    public void onSingleCommentLikeClick(Context context,long post_sys_key, String post_type, long syskey, long like_count_status, long like_status) {
        newsModel.HighlightCommentLike(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), post_sys_key, post_type, syskey, like_count_status,like_status,errorLiveData);
    }

    public void ChangeHighlightStatus(long newsSyskey, long commentSysKey, long highlightStatus) {
        newsModel.UpdateHighlightStatus(newsSyskey,commentSysKey,highlightStatus,errorLiveData);
    }

    public LiveData<ArrayList<Comments>> getReceivedCommentList() {
        return commentsMutableLiveData;
    }

    public void loadCommentList(long newsSyskey, String order, String loadtype) {
        // Paging state lives in NewsModel; call resetCommentPager to start again from the first
        // page.
        newsModel.loadCommentsByPaging(newsSyskey, order, loadtype, commentsMutableLiveData, errorLiveData);
    }

    public void saveComment(boolean isEdit, Comments comment, String postTitle,String postType,ProgressDialog progressDialog) {
        newsModel.saveComment(isEdit,comment,postTitle, postType, newsOfflineMutableLiveData, progressDialog);
    }

    public void updateComment(boolean isEdit, Comments comment, int position, String postTitle,String postType,ProgressDialog progressDialog,
                              PopupWindow commentPopWindow, CommentLikeCallback callback) {
        newsModel.updateComment(isEdit,comment,position,postTitle,postType, newsOfflineMutableLiveData,commentsMutableLiveData
                ,progressDialog,commentPopWindow,callback);
    }

    public void resetCommentPager() {
        newsModel.resetCommentPager();
    }

    public void resetPager() {
        newsModel.resetPager();
    }

    /**
     * Likes are applied optimistically. The comment at position is changed before the request is
     * sent, and only if the list is non-empty and that entry's syskey matches, so a stale position
     * does nothing. syskey must be numeric text, or Long.parseLong throws NumberFormatException.
     */
    public void onCommentLikeClick(String postType, String postTitle,
                                          String syskey, long likeStatus, long likeCount, int position, CommentLikeCallback callback) {

        ArrayList<Comments> commentList = commentsMutableLiveData.getValue();
        if (commentList.size() > 0 && commentList.get(position).getSyskey() == Long.parseLong(syskey)) {
            Comments commentToLike = commentList.get(position);

            // Toggle example: likeStatus 0 with likeCount 7 becomes count 8 and status 1;
            // likeStatus 1 with likeCount 8 becomes 7 and 0.
            long likeCountState = likeStatus == 0 ? likeCount + 1 : likeCount - 1;
            long likeStatusState = likeStatus == 0 ? 1 : 0;

            commentToLike.setLike_count(likeCountState);
            commentToLike.setLike_status(likeStatusState);

            // The original likeStatus is sent, not the toggled one, along with the mutated comment
            // and its position.
            GeneralModel.getInstance(mContext).CommentLikePost(SessionManager.getObjectInstance(mContext).getUserDetails().getSyskey(),
                    postType, postTitle, syskey, likeStatus, commentsMutableLiveData, commentToLike,position, callback);
        }
    }



    public void onMessageDelete(boolean isReply,long datasyskey,long commentSyskey, Comments comment, int position, CommentLikeCallback callback) {
        // Passes "news" as the post type. The four fresh MutableLiveData instances are not kept
        // anywhere here; newsOfflineMutableLiveData is the only one the views share.
        GeneralModel.getInstance(mContext).CommentDelete(isReply,datasyskey,SessionManager.getObjectInstance(mContext).getUserDetails()
                .getSyskey(), comment, position, callback,"news",commentSyskey,new MutableLiveData<>(),newsOfflineMutableLiveData,new MutableLiveData<>(),new MutableLiveData<>(),new MutableLiveData<>());
    }

    public void seeMoreClicked(int position,String from,boolean shouldStartAnimation) {

        // Only "comment" (any letter case) has an effect. The flag is set on the list item in
        // place without a new value being posted, so observers are not notified.
        if (from.equalsIgnoreCase("comment")) {
            commentsMutableLiveData.getValue().get(position).setSeeLessState(shouldStartAnimation);
        }
    }

    @Override
    public void Error(long errorcode) {

    }
}
