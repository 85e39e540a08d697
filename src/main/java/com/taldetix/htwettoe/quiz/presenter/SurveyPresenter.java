/*
 * Presenter for a survey screen. It exposes cached items from four tables (home, news, education
 * and video) and manages the survey's comment list. initPresenter must be called first to open the
 * database and create the comment and deep link LiveData. Comment loading, saving and editing go
 * to SurveyDetailModel, while comment likes and deletes go to GeneralModel with the same shared
 * LiveData. Like changes are written to all four tables, so a row with that key in any of them
 * gets the new state.
 */
package com.taldetix.htwettoe.quiz.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.quiz.model.SurveyDetailModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

public class SurveyPresenter extends BasePresenter {

    /**
     * Opened in initPresenter; every DAO call below depends on it.
     */
    public AppDatabase mAppDatabase;

    public Context context;

    public static String SURVEYCOMMENTLOADERERROR = "SURVEYCOMMENTLOADERERROR";
    public static String SURVEYERROR = "SURVEYERROR";


    //comment list
    public MutableLiveData<Long> commentsCountMutableLiveData;
    /**
     * Shared comment list; the model fills it, and seeMoreClicked and onCommentLikeClick edit its
     * elements in place.
     */
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;

    public DeepLinkPreviewModel deepLinkPreviewModel;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context=context;

        mAppDatabase=AppDatabase.getInMemoryDatabase(context);
        commentsMutableLiveData= new MutableLiveData<>();
        commentsCountMutableLiveData= new MutableLiveData<>();
        deepLinkPreviewModel=DeepLinkPreviewModel.getObjInstance(context);
        deepLinkPreviewMutableLiveData=new MutableLiveData<>();
    }


    /**
     * Only "like" writes anything: the same status, like_count and syskey go to each of the four
     * DAOs in that argument order. "save", "share" and any other action do nothing.
     */
    public void changeOnlineActionStatus(String action, long status, long syskey , long like_count, long type)
    {
        switch (action){
            case "save":
                break;
            case "like":
                mAppDatabase.homeDao().updateLike(status,like_count, syskey);
                mAppDatabase.newsDao().updateLike(status,like_count, syskey);
                mAppDatabase.educationDao().updateLike(status,like_count, syskey);
                mAppDatabase.videoDao().updateLike(status,like_count, syskey);
                break;
            case "share":
                break;

        }
    }

    /**
     * Each getter returns its DAO's LiveData for one key; the caller picks the table that holds
     * the survey.
     */
    public LiveData<NewsOffline> getNewsSurveyBySyskey(long sysKey){
        return mAppDatabase.newsDao().getNewsById(sysKey);
    }
    public LiveData<VideoOffline> getVideoSuveyBySyskey(long sysKey){
        return mAppDatabase.videoDao().getVideoById(sysKey);
    }
    public LiveData<EducationOffline> getEducationSurveyBySyskey(long sysKey){
        return mAppDatabase.educationDao().getEducationbyID(sysKey);
    }

    public LiveData<HomeOffline> getHomeSurveyBySyskey(long sysKey){
        return mAppDatabase.homeDao().getHomeDatabyID(sysKey);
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
     * Only type "comment", in any case, is handled. The element is changed in place with no new
     * value set, so observers are not notified, and position must lie within the list.
     */
    public void seeMoreClicked(int position , String type , boolean state){
        if(type.equalsIgnoreCase("comment")){
            commentsMutableLiveData.getValue().get(position).setSeeLessState(state);
        }
    }


    //Comment presenter


    public void loadCommentList(long sys_key, String moduleType, String commentsReplyPage) {
        // Comments land in commentsMutableLiveData and errors in errorLiveData, the objects the
        // getters return.
        SurveyDetailModel.getObjInstance(context).loadComments(
               sys_key, moduleType,commentsReplyPage,commentsMutableLiveData,errorLiveData);
    }

    public LiveData<ArrayList<Comments>> getReceivedCommentList() {
        return commentsMutableLiveData;
    }
    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }
    /**
     * Sets the count only when none is set or it differs, so repeats cause no observer call;
     * setValue must run on the main thread.
     */
    public void changeCommentCount(long count){
        if(commentsCountMutableLiveData.getValue()==null ||
                commentsCountMutableLiveData.getValue().longValue()!=count) {
            commentsCountMutableLiveData.setValue(count);
        }

    }

    /**
     * Returns on an empty list and acts only when the comment at position has the parsed key, so
     * comment_sys_key must be a valid long. like_status 0 turns likeCount 10 into 11 with status
     * 1, and any other value gives 9 with status 0. The old like_status is what gets sent.
     */
    public void onCommentLikeClick(String moduleType, String ref_sys_key, String comment_sys_key, long like_status, long likeCount, int position, CommentLikeCallback commentLikeCallback) {
        ArrayList<Comments> commentsArrayList = commentsMutableLiveData.getValue();
        if(commentsArrayList.size()==0)return;
        if(commentsArrayList.get(position).getSyskey() == Long.parseLong(comment_sys_key)) {
            Comments comments=commentsArrayList.get(position);
            long newLikeCount=0L;
            long newLikeStatus=0L;
            if(like_status==0){
                newLikeCount=likeCount+1;
                newLikeStatus=1L;
            }else{
                newLikeCount=likeCount-1;
                newLikeStatus=0L;
            }

            comments.setLike_count(newLikeCount);
            comments.setLike_status(newLikeStatus);

            // The user key comes from the stored session, which must hold user details.
            GeneralModel.getInstance(context).CommentLikePost(
                    SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
                    moduleType,ref_sys_key,comment_sys_key,like_status,commentsMutableLiveData,
                    comments,position,commentLikeCallback);

        }
    }

    public void resetCommentPager() {
        SurveyDetailModel.getObjInstance(context).resetCommentPager();
    }

    /**
     * Only the count LiveData is passed to the model, not the comment list.
     */
    public void saveComment(Comments comments, String enteredText, String moduleType, ProgressDialog pd){
        SurveyDetailModel.getObjInstance(context).saveComment(
                 comments, enteredText,moduleType,commentsCountMutableLiveData, pd);
    }
    public void updateComment(Comments comments, int commentPosition,
                              String comment, String moduleType, ProgressDialog pd,
                              PopupWindow popupWindow, CommentLikeCallback commentLikeCallback){
        // The model is handed the shared comment list with the edited position, popup and
        // callback.
        SurveyDetailModel.getObjInstance(context).updateComment(
                comments,commentPosition,comment,moduleType, commentsMutableLiveData,
                pd,popupWindow,commentLikeCallback);
    }

    public void onMessageDelete(long parentSysKey, long comment_syskey,
                                Comments commentToDelete,
                                int deletedcommentPosition,
                                String commentModuleType,
                                CommentLikeCallback commentLikeCallback) {

        // isReply is fixed to false here, and the five fresh LiveData outputs are not kept, so
        // nothing posted to them reaches this presenter.
        GeneralModel.getInstance(context).CommentDelete(false,parentSysKey,
                SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
                commentToDelete,deletedcommentPosition,commentLikeCallback,commentModuleType,comment_syskey,
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                new MutableLiveData<>(),
                new MutableLiveData<>());

    }


}
