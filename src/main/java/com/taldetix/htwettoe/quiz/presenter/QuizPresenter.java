/*
 * Presenter for a quiz screen. It holds MutableLiveData fields that views observe, and forwards
 * work to QuizDetailModel, GeneralModel and DeepLinkPreviewModel, which fill those fields.
 * initPresenter must run first, since it opens the database and creates every LiveData that the
 * other methods read or pass to models. The quiz's cached home item lives in
 * quizOfflineMutableLiveData and is patched by changeOnlineActionStatus. The comment list and
 * comment count are shared with the model calls that load, like, save and edit comments.
 */
package com.taldetix.htwettoe.quiz.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.quiz.model.QuizDetailModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.leo.simplearcloader.SimpleArcDialog;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

public class QuizPresenter extends BasePresenter {

    /**
     * Opened in initPresenter; reads and like updates for cached items go through its home DAO.
     */
    public AppDatabase mAppDatabase;

    public Context mContext;

    /**
     * Cached home item for the quiz on screen. changeOnlineActionStatus edits this object in place
     * and re-posts it, so it must hold a value before like or share changes can reach it.
     */
    public MutableLiveData<HomeOffline> quizOfflineMutableLiveData;

    public MutableLiveData<ArrayList<String>> quizMutableLiveData;

    public MutableLiveData<ArrayList<String>> quizResponseMutableLiveData;



    //comment list
    public MutableLiveData<Long> commentsCountMutableLiveData;
    /**
     * Current comment list, handed to the model by loadCommentList and updateComment;
     * seeMoreClicked and onCommentLikeClick edit its elements in place.
     */
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;

    public DeepLinkPreviewModel deepLinkPreviewModel;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;
    //quiz result
    public MutableLiveData<QuizResponseDataSet> quizResultLD;

    public static String QUIZCOMMENTLOADERERROR = "quizCommentLoaderError";

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.mContext=context;

        // Every DAO read and write in this class needs this assignment to have run.
        mAppDatabase=AppDatabase.getInMemoryDatabase(mContext);

        quizOfflineMutableLiveData= new MutableLiveData<>();
        quizMutableLiveData= new MutableLiveData<>();
        quizResponseMutableLiveData= new MutableLiveData<>();
        commentsMutableLiveData= new MutableLiveData<>();
        commentsCountMutableLiveData= new MutableLiveData<>();
        deepLinkPreviewModel=DeepLinkPreviewModel.getObjInstance(mContext);
        deepLinkPreviewMutableLiveData=new MutableLiveData<>();
        quizResultLD= new MutableLiveData<>();
    }

    /**
     * Returns the DAO's LiveData for the row with this key without wrapping it.
     */
    public LiveData<HomeOffline> getHomeQuizBySyskey(long sysKey){
        return mAppDatabase.homeDao().getHomeDatabyID(sysKey);
    }
    /**
     * Applies a like or share change. A like is always written to the home table, but the cached
     * item is changed only when onLine is 100 and an item is present. A share changes only the
     * cached item. Any other action returns at once.
     */
    public void changeOnlineActionStatus(String action, long status, long syskey , long dBStatus , long onLine)
    {
        HomeOffline homeOffline = quizOfflineMutableLiveData.getValue();

        switch (action){
            case "like":
                // Written before the online check, so the stored like state changes even when the
                // cached item is absent or onLine is not 100.
                mAppDatabase.homeDao().updateLike(status,syskey,dBStatus);
                if(onLine != 100 || homeOffline==null) {
                    return;
                }
                // The value passed as dBStatus becomes the like count: status 1 with dBStatus 7
                // leaves the item liked with 7 likes.
                homeOffline.getHomeData().setLike_count(dBStatus);
                homeOffline.getHomeData().setLike_status(status);
                break;
            case "share":
                if(homeOffline==null) {
                    return;
                }
                homeOffline.getHomeData().setShare_status(status);
                break;
            default:
                return;

        }
        // Re-posting the same object notifies observers of the in-place edits above; postValue may
        // be called off the main thread.
        quizOfflineMutableLiveData.postValue(homeOffline);


    }

    /**
     * Hands the answer to QuizDetailModel along with the caller's dialog and text view. The model
     * also gets quizResultLD, which getQuizResult exposes, so the result arrives there rather than
     * as a return value.
     */
    public void setQuizResult(String type , long trackerSysKey, long question_id,
                              ArrayList<Long> answer_id, SimpleArcDialog progressDialog,
                              TextView snackBarLayout){
        QuizDetailModel.getObjInstance(mContext).setQuizResult(type,trackerSysKey,question_id,
                answer_id,progressDialog,snackBarLayout,quizResultLD);
    }

    public LiveData<QuizResponseDataSet> getQuizResult(){
        return quizResultLD;
    }

    /**
     * Makes the same model call as resetCommentPager.
     */
    public void resetPager(){
        QuizDetailModel.getObjInstance(mContext).resetCommentPager();
    }

    /**
     * The preview goes to deepLinkPreviewMutableLiveData and failures go to the inherited
     * errorLiveData.
     */
    public void loadDeepLinkPreview(String url, String type, int position){
        deepLinkPreviewModel.getDeepLinkData(url,type,position,deepLinkPreviewMutableLiveData,errorLiveData);
    }
    public LiveData<DeepLinkPreview> getDeepLinkPreview(){
        return deepLinkPreviewMutableLiveData;
    }

    /**
     * Only type "comment", in any case, is handled. The element is changed in place and no new
     * value is set, so observers are not notified. position must lie within the current list.
     */
    public void seeMoreClicked(int position , String type , boolean state){
        if(type.equalsIgnoreCase("comment")){
            commentsMutableLiveData.getValue().get(position).setSeeLessState(state);
        }
    }


    //Comment presenter

    public void loadCommentList(long sys_key, String moduleType, String commentType) {
        // Loaded comments land in commentsMutableLiveData and errors in errorLiveData, the same
        // objects the getters return.
        QuizDetailModel.getObjInstance(mContext).loadComments(
                sys_key, moduleType, commentType,commentsMutableLiveData,errorLiveData);
    }

    public LiveData<ArrayList<Comments>> getReceivedCommentList() {
        return commentsMutableLiveData;
    }
    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }
    /**
     * Sets the count only when none is set or it differs, so an equal count causes no observer
     * call; setValue must run on the main thread.
     */
    public void changeCommentCount(long count){
        if(commentsCountMutableLiveData.getValue()==null ||
                commentsCountMutableLiveData.getValue().longValue()!=count) {
            commentsCountMutableLiveData.setValue(count);
        }

    }

    /**
     * Toggles a comment's like locally, then posts it through GeneralModel. It returns on an empty
     * list and does nothing if the comment at position has a different key; commentSysKey must
     * parse as a long. status 0 means not yet liked, so likeCount 4 becomes 5 with status 1, and
     * any other status turns 4 into 3 with status 0. The request carries the original status, not
     * the new one.
     */
    public void onCommentLikeClick(String moduleType, String refSysKey , String commentSysKey ,
                                   long status, long likeCount , int position , CommentLikeCallback commentLikeCallback) {
        ArrayList<Comments> commentsArrayList = commentsMutableLiveData.getValue();
        if(commentsArrayList.size()==0)return;
        if(commentsArrayList.get(position).getSyskey() == Long.parseLong(commentSysKey)) {
            Comments comments=commentsArrayList.get(position);
            long newLikeCount=0L;
            long newLikeStatus=0L;
            if(status==0){
                newLikeCount=likeCount+1;
                newLikeStatus=1L;
            }else{
                newLikeCount=likeCount-1;
                newLikeStatus=0L;
            }

            comments.setLike_count(newLikeCount);
            comments.setLike_status(newLikeStatus);

            // The user key is read from the stored session, which must hold user details.
            GeneralModel.getInstance(mContext).CommentLikePost(
                    SessionManager.getObjectInstance(mContext).getUserDetails().getSyskey(),
                    moduleType,refSysKey,commentSysKey,status,commentsMutableLiveData,
                    comments,position,commentLikeCallback);

        }
        }

    public void resetCommentPager() {
        QuizDetailModel.getObjInstance(mContext).resetCommentPager();
    }

    public void onMessageDelete(boolean isReply, long parentSysKey, long comment_syskey, Comments comments,
                                int position, CommentLikeCallback commentLikeCallback, String moduleType) {
        // Five fresh LiveData objects fill the model's output slots; none is kept, so anything
        // posted to them does not reach this presenter.
        GeneralModel.getInstance(mContext).CommentDelete(isReply,parentSysKey,
                SessionManager.getObjectInstance(mContext).getUserDetails().getSyskey(),
                comments,position,commentLikeCallback,moduleType,comment_syskey,
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                new MutableLiveData<>());
    }

    /**
     * The model receives the count LiveData here, not the comment list.
     */
    public void saveComment(boolean isReply, Comments comments, String enteredText, String moduleType, ProgressDialog pd){
        QuizDetailModel.getObjInstance(mContext).saveComment(
                isReply, comments, enteredText,moduleType, pd,commentsCountMutableLiveData);
    }
    public void updateComment(boolean isReply, Comments comments, int commentPostitionClicked,
                               String s, String moduleType, ProgressDialog pd, PopupWindow commentReplyPopUp,
                               CommentLikeCallback commentLikeCallback){
        // The model is handed the shared comment list together with the clicked position, popup
        // and callback.
        QuizDetailModel.getObjInstance(mContext).updateComment(
                isReply, comments,commentPostitionClicked,s,
                moduleType,commentsMutableLiveData,pd,commentReplyPopUp,commentLikeCallback);
    }



}
