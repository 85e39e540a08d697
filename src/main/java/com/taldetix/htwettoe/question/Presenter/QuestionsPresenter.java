/*
 * Backs the question detail screens: it hands requests to model objects and exposes LiveData
 * holders that those models fill and the screen observes. initPresenter must run first, because it
 * creates every holder and fetches every model; any other method called before it hits a null
 * field. Most load methods pass the session user's syskey, a holder and the inherited
 * errorListener to a model, and a matching getter returns that same holder. The question holder
 * and the comment-list holder are shared state: several methods read their current value, change
 * it in place and sometimes re-publish it.
 */
package com.taldetix.htwettoe.question.Presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.ProductDataSet;
import com.taldetix.htwettoe.general.entity.ProductList;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.question.model.CommentImageModel;
import com.taldetix.htwettoe.question.model.CommentsModel;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.question.model.QuestionsModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class QuestionsPresenter extends BasePresenter {

    public QuestionsModel questionsModel;
    /**
     * Filled by loadQuestionById, changed by changeOnlineActionStatus, and also given to the save
     * and delete comment calls, so those models can post to it.
     */
    public MutableLiveData<QuestionOfflineData> quesOfflineMutableLiveData;
    public CommentsModel commentmodel;

    public static String PRODUCTLOADEDERROR = "productLoadedError";
    public static String PRODUCTSLISTLOADEDERROR = "productsListLoadedError";
    public static String QuestionLISTLOADEDERROR = "questionsListLoadedError";
    public static String HIGHLIGHTCOMMENTERROR = "highlightCommentError";
    public static String CommentsLISTLOADEDERROR = "commentsListLoadedError";
    public static String CommentsImageERROR = "CommentImageError";

    /**
     * The comment list shown on screen. The load and paging calls fill it, updateComment writes to
     * it, and the like and see-more handlers change the items it already holds.
     */
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;
    public MutableLiveData<ResponseBody> commentImageResponse;
    public CommentImageModel imageModel;

    public static String SINGLECOMMENTERROR = "singlecommenterror";
    public static String UPDATECOMMENTERROR = "updatecommentError";
    public static String DELETECOMMENTERROR = "deletecommentError";
    /**
     * Written only through changeCommentCount, which skips writes that would not change the value.
     */
    public MutableLiveData<Long> commentsCountMutableLiveData;
    public MutableLiveData<ProductDataSet> productDetailMutableLiveData;
    public MutableLiveData<ProductList> productMutableLiveData;

    public static String DEEPLINKLOADDATAERROR = "deeplinkloaddataError";
    public DeepLinkPreviewModel deepLinkPreviewModel;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;
    public static final String PRIVATEQUESTIONLOADERROR = "PRIVATEQUESTIONLOADERROR";
    public MutableLiveData<PrivateQuestion> privateQuestMLD;

    public Context context;
    public AppDatabase mAppDatabase;


    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        // The question getters use this database when no reload is asked for.
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
        quesOfflineMutableLiveData = new MutableLiveData<>();
        productDetailMutableLiveData = new MutableLiveData<>();
        productMutableLiveData = new MutableLiveData<>();

        // Each model comes from its getObjInstance factory and gets the same context.
        questionsModel = QuestionsModel.getObjInstance(context);
        commentsMutableLiveData = new MutableLiveData<>();
        commentImageResponse = new MutableLiveData<>();
        privateQuestMLD = new MutableLiveData<>();
        commentmodel = CommentsModel.getObjInstance(context);
        imageModel = CommentImageModel.getObjInstance(context);
        deepLinkPreviewModel = DeepLinkPreviewModel.getObjInstance(context);
        commentsCountMutableLiveData = new MutableLiveData<>();
        deepLinkPreviewMutableLiveData = new MutableLiveData<>();
    }

    /**
     * reload=true starts a network load and returns quesOfflineMutableLiveData, which is filled
     * later. reload=false makes no request and returns the DAO's LiveData for that syskey. These
     * are two different LiveData objects, so an observer of one never sees values posted to the
     * other.
     */
    public LiveData<QuestionOfflineData> getQuestionsBySyskey(Context context, long questionSyskey, boolean reload) {
        if (reload) {
            loadQuestionById(context, questionSyskey);
            return quesOfflineMutableLiveData;
        } else
            return mAppDatabase.questionsDao().getQuestionsById(questionSyskey);
    }

    public LiveData<List<QuestionOfflineData>> getQuestionsList() {
        return mAppDatabase.questionsDao().getAllQuestions();
    }

    public void loadQuestionsList(Context context) {
        // Unlike the other loads, this passes no LiveData holder, only the user syskey and
        // errorListener.
        questionsModel.getQuestionsList(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), errorListener);
    }

    public void resetPager() {
        questionsModel.resetPager();
    }


    public void loadQuestionById(Context context, long QuestionsSyskey) {
        questionsModel.getQuestionsById(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), QuestionsSyskey, quesOfflineMutableLiveData, errorListener);
    }

    /**
     * The given like_status and like_count go to the model as they are; this presenter changes no
     * local state here.
     */
    public void onSingleCommentLikeClick(Context context, long questionsSyskey, String comment_type, long comment_syskey, long like_status, long like_count) {
        questionsModel.HighlightCommentLike(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), questionsSyskey, comment_type, comment_syskey, like_status, like_count, errorListener);
    }

    public void loadProductDetailById(Context context, long productSyskey) {
        questionsModel.getProductById(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), productSyskey, productDetailMutableLiveData, errorListener);
    }

    /**
     * This needs quesOfflineMutableLiveData to hold a value already, or getQuestions() throws a
     * NullPointerException. "like" and "save" change the question and then post it, so observers
     * redraw. For example, ("like", 1, 5) sets like_status 1 and like_count 5, then posts.
     * postValue lets this run off the main thread. Any other actionType changes nothing.
     */
    public void changeOnlineActionStatus(String actionType, long status, long likeCount) {
        QuestionOfflineData questionOfflineData = quesOfflineMutableLiveData.getValue();
        switch (actionType) {
            case "like":
                questionOfflineData.getQuestions().setLike_status(status);
                questionOfflineData.getQuestions().setLike_count(likeCount);
                break;
            case "save":
                questionOfflineData.getQuestions().setSave_status(status);
                break;
            case "share":
                // share status is updated in place without notifying observers
                questionOfflineData.getQuestions().setShare_status(status);
                return;
            default:
                // Unknown action types return without posting anything.
                return;
        }
        quesOfflineMutableLiveData.postValue(questionOfflineData);
    }

    public LiveData<ProductDataSet> getProductDetail() {
        return productDetailMutableLiveData;
    }


    /**
     * comments section
     */
    public void ChangeHighlightStatus(long questionsSyskey, long likeSyskey, long status) {
        // Unlike most calls here, this sends no user syskey.
        questionsModel.UpdateHighlightStatus(questionsSyskey, likeSyskey, status, errorListener);
    }

    public void loadCommentsList(long questionSyskey, Context context) {
        commentmodel.getCommentsList(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), questionSyskey, commentsMutableLiveData, errorListener);

    }

    /**
     * Only type "comment" (any case) has an effect. The item is changed in place without setValue,
     * so observers are not told. This needs a non-null list and a valid position.
     */
    public void seeMoreClicked(int position, String type, boolean isSeeLess) {
        if (type.equalsIgnoreCase("comment")) {
            ArrayList<Comments> list = commentsMutableLiveData.getValue();
            list.get(position).setSeeLessState(isSeeLess);
        }
    }

    /**
     * The local list is updated first, then the server call is made. likeStatus is the state
     * before the click. For 0, the count goes up by one and the status becomes 1; for anything
     * else, the count goes down by one and the status becomes 0. For example, likeStatus 0 and
     * likeCount 4 give count 5 and status 1. Only the first comment whose syskey matches is
     * changed. comment_syskey must be numeric, or Long.parseLong throws a NumberFormatException.
     * setValue must run on the main thread. The original likeStatus is what goes to GeneralModel.
     */
    public void onCommentLikeClick(String typeComment, String comment_type, String comment_syskey, long likeStatus, long likeCount) {


        ArrayList<Comments> liveList = commentsMutableLiveData.getValue();
        for (int i = 0; i < liveList.size(); i++) {

            if (liveList.get(i).getSyskey() == Long.parseLong(comment_syskey)) {
                liveList.get(i).setLike_count((likeStatus == 0) ? likeCount + 1 : likeCount - 1);
                liveList.get(i).setLike_status((likeStatus == 0) ? 1 : 0);
                break;
            }
        }
        commentsMutableLiveData.setValue(liveList);
        GeneralModel.getInstance(context).CommentLike(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), typeComment, comment_type, comment_syskey, likeStatus, commentsMutableLiveData);
    }

    /**
     * Only the item at position is checked, not the whole list. If its syskey differs, nothing
     * happens. An empty list does nothing; a position past the end throws. The comment is changed
     * in place without setValue, and the changed comment, its position and the callback go to
     * CommentLikePost, so the caller can redraw that one row.
     */
    public void onCommentLikeClickFromProfile(String typeComment, String comment_type, String comment_syskey, long likeStatus, long likeCount, int position, CommentLikeCallback commentLikeCallback) {


        ArrayList<Comments> liveList = commentsMutableLiveData.getValue();
        if (liveList.size() > 0) {
            if (liveList.get(position).getSyskey() == Long.parseLong(comment_syskey)) {
                Comments comment = liveList.get(position);
                comment.setLike_count((likeStatus == 0) ? likeCount + 1 : likeCount - 1);
                comment.setLike_status((likeStatus == 0) ? 1 : 0);

                GeneralModel.getInstance(context).CommentLikePost(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), typeComment, comment_type, comment_syskey, likeStatus, commentsMutableLiveData, comment, position, commentLikeCallback);
            }
        }
    }

    /**
     * Follows the same steps as onCommentLikeClickFromProfile: it checks the item at position,
     * toggles it in place and calls CommentLikePost.
     */
    public void onCommentLikeAction(String typeComment, String comment_type, String comment_syskey, long likeStatus, long likeCount, int position, CommentLikeCallback commentLikeCallback) {
        ArrayList<Comments> liveList = commentsMutableLiveData.getValue();
        if (liveList.size() > 0) {
            if (liveList.get(position).getSyskey() == Long.parseLong(comment_syskey)) {
                Comments comment = liveList.get(position);
                comment.setLike_count((likeStatus == 0) ? likeCount + 1 : likeCount - 1);
                comment.setLike_status((likeStatus == 0) ? 1 : 0);

                GeneralModel.getInstance(context).CommentLikePost(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), typeComment, comment_type, comment_syskey, likeStatus, commentsMutableLiveData, comment, position, commentLikeCallback);

            }
        }
    }


    public MutableLiveData<ResponseBody> getCommentImgSavedResponse() {
        return commentImageResponse;
    }

    /**
     * The parent type is fixed to "question". The last four arguments are new holders that nothing
     * here keeps, so anything the model posts to them is not observed through this presenter.
     */
    public void onDeleteComment(boolean isSubComment, long question_syskey, long comment_syskey, Comments comments, int position, CommentLikeCallback callback) {
        GeneralModel.getInstance(context).CommentDelete(isSubComment, question_syskey, SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), comments, position, callback, "question", comment_syskey, quesOfflineMutableLiveData,
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());

    }

    public void loadCommentsListByPagging(long questionSyskey, Context context) {
        // Sends the parent type "question" and the syskey as a string, and writes the next page
        // into the same comment-list holder.
        commentmodel.getCommentsListByPagging(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), "question", String.valueOf(questionSyskey), commentsMutableLiveData, errorListener);
    }

    public void onPostCommentPhoto(Uri selected, User objectInstance, String comment_text) {
        imageModel.onPostCommentImage(selected, objectInstance, comment_text, commentImageResponse, errorListener);
    }

    public MutableLiveData<ArrayList<Comments>> getCommentListResponse() {
        return commentsMutableLiveData;
    }

    public void onSaveComment(boolean isSubComment, Long parentPosition, long user_syskey, Comments comments_data, int position, ProgressDialog progressDialog) {
        // The result goes to the question holder, not the comment list. The progress dialog is
        // handed to the model.
        commentmodel.saveusercomment(isSubComment, parentPosition, user_syskey, comments_data, position, quesOfflineMutableLiveData, errorListener, progressDialog);
    }

    public void resetCommentPager() {
        commentmodel.resetCommentPager();
    }

    public void changeCommentCount(long comment_count) {
        // The null check runs first, because comparing a null Long with a long would throw when it
        // is unboxed. The != then compares numbers, so setting the same count again does not
        // notify observers.
        if (commentsCountMutableLiveData.getValue() == null || commentsCountMutableLiveData.getValue() != comment_count) {
            commentsCountMutableLiveData.setValue(comment_count);
        }
    }

    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }

    public void updateComment(boolean isSubComment, Comments comments_data, int position, String updation_text, String comment_type, ProgressDialog progressDialog, PopupWindow mEditPopWindow, CommentLikeCallback callback) {
        // The model writes the edited comment into commentsMutableLiveData and reports back
        // through callback and mEditPopWindow.
        commentmodel.updateComment(comments_data, position, updation_text, comment_type, commentsMutableLiveData, mEditPopWindow, callback);
    }


    /**
     * Product Listing
     **/
    public void loadProductsList(long userSyskey, Context context) {
        // The user syskey comes from the caller here, not from the session.
        questionsModel.getProductList(userSyskey, productMutableLiveData, errorListener);
    }

    public MutableLiveData<ProductList> getProductListResponse() {
        return productMutableLiveData;
    }

    public void loadDeepLinkPreview(String parent_type, String syskey, int position) {
        // position is passed through, so the model can tie the result to one list row.
        deepLinkPreviewModel.getDeepLinkData(parent_type, syskey, position, deepLinkPreviewMutableLiveData, errorListener);
    }

    public LiveData<DeepLinkPreview> getDeepLinkPreview() {
        return deepLinkPreviewMutableLiveData;
    }

    /**
     * Both branches return privateQuestMLD. isRefresh only decides whether a new fetch is started
     * first. With false, the caller gets whatever value is already held, which may be none.
     */
    public LiveData<PrivateQuestion> getLivePrivateQuestion(Context context, long pqSyskey, boolean isRefresh) {
        if (isRefresh) {
            questionsModel.getLivePrivateQuestion(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), pqSyskey, privateQuestMLD, errorListener);
            return privateQuestMLD;
        } else
            return privateQuestMLD;
    }
}
