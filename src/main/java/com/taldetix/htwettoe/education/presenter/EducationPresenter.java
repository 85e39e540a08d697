/*
 * Connects the education screens to EducationModel, GeneralModel, DeepLinkPreviewModel and
 * AppDatabase. Screens observe this presenter's LiveData instead of calling the models themselves.
 * initPresenter must run first, because it creates every LiveData field and the database handle
 * that the other methods use. Online reads start a model call that later fills eduofflineData.
 * Offline reads return DAO LiveData directly. Comment pages land in commentsMutableLiveData, and
 * like and see-more clicks change that list's items in place. Failures from the calls given
 * errorLiveData, which comes from BasePresenter, arrive there.
 */
package com.taldetix.htwettoe.education.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.education.model.EducationModel;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.education.CropsOffline;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EducationPresenter extends BasePresenter {

    public AppDatabase mAppDatabase;
    public Context context;
    public static String CROP_ERR = "crop_error";
    public static String EDU_ERR = "edu_error";
    public static String EDUCOMMENTLOADERERROR = "eduCommentLoaderError";
    public static String HIGHLIGHTCOMMENTERROR = "commenthighlightError";
    public static String SINGLECOMMENTERROR = "singlecommentError";

    /**
     * Holds the education item opened online. The same instance is also passed to the save, delete
     * and update comment calls, so the models can refresh the post that observers are showing.
     */
    public MutableLiveData<EducationOffline> eduofflineData;

    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;
    public MutableLiveData<Long> commentsCountMutableLiveData;

    public DeepLinkPreviewModel deepLinkPreviewModel;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;

    /**
     * Creates fresh LiveData on every call, so observers attached before a second call are left on
     * the old instances. The stored context serves the methods that take none.
     */
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        eduofflineData = new MutableLiveData<>();
        commentsMutableLiveData = new MutableLiveData<>();
        commentsCountMutableLiveData = new MutableLiveData<>();
        deepLinkPreviewModel = DeepLinkPreviewModel.getObjInstance(context);
        deepLinkPreviewMutableLiveData = new MutableLiveData<>();
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
    }

    /**
     * Online, this starts a fetch and returns the shared eduofflineData at once; it is filled
     * later, and every online call returns that same instance. Offline, it returns a new DAO
     * LiveData for that syskey.
     */
    public LiveData<EducationOffline> getEducationBySyskey(Context context, long newsSysKey, boolean isOnline) {

        if (isOnline) {
            loadEducationById(context, newsSysKey);
            return eduofflineData;
        } else {
            return mAppDatabase.educationDao().getEducationbyID(newsSysKey);
        }
    }

    // load education by syskey
    private void loadEducationById(Context context, long storySysKey) {
        // The signed-in user's syskey from SessionManager is sent along with the story key.
        Long urSysKey = SessionManager.getObjectInstance(context).getUserDetails().getSyskey();
        EducationModel.getObjInstance(context).getEducationbyID(urSysKey, storySysKey, eduofflineData, errorLiveData);
    }


    public void getCrops(Context context) {
        // Only errorLiveData is passed, so crop results do not come back through this presenter.
        // getCropLists reads the crops table.
        EducationModel.getObjInstance(context).getCropsData(errorLiveData);
    }

    public LiveData<List<CropsOffline>> getCropLists() {
        return mAppDatabase.cropsDao().getCropDatas();
    }

    public LiveData<List<EducationOffline>> getEducationLists() {
        return mAppDatabase.educationDao().getEducationLists();
    }

    public void callEducationLists(long idType, long lastIndex) {
        Long urSysKey = SessionManager.getObjectInstance(context).getUserDetails().getSyskey();
        // lastIndex and idType are forwarded unchanged; resetPager clears the model's paging state
        // so a new list can start over.
        EducationModel.getObjInstance(context).getEducationLists(idType, lastIndex, urSysKey, errorLiveData);
    }

    public void resetPager() {
        EducationModel.getObjInstance(context).resetPager();
    }

    public void resetCommentPager() {
        EducationModel.getObjInstance(context).resetCommentPager();
    }

    public void ChangeHighlightStatus(long id, long status, long selCommendId) {
        EducationModel.getObjInstance(context).UpdateHighlightStatus(id, status, selCommendId, errorLiveData);
    }

    /**
     * Changes the Education inside eduofflineData's current value in place, then posts it.
     * postValue can be called from any thread, and observers get the value on the main thread. For
     * example, ("like", 1, 8) sets like status 1 and count 8 and notifies. "save" uses only
     * inStatus. Any other type changes nothing.
     */
    public void changeOnlineActionStatus(String sImgType, long inStatus, long inCount) {
        EducationOffline educationOffline = eduofflineData.getValue();
        switch (sImgType) {
            case "like":

                educationOffline.getEducation().setLike_status(inStatus);
                educationOffline.getEducation().setLike_count(inCount);
                break;

            case "share":

                // share status is updated without notifying observers
                educationOffline.getEducation().setShare_status(inStatus);
                return;

            case "save":
                educationOffline.getEducation().setSave_status(inStatus);
                break;

            default:
                return;
        }

        eduofflineData.postValue(educationOffline);
    }

    public LiveData<DeepLinkPreview> getDeepLinkPreview() {
        return deepLinkPreviewMutableLiveData;
    }

    public void loadDeepLinkPreview(String deepLink, String postType, int versionCode) {
        // The preview and any error arrive in deepLinkPreviewMutableLiveData and errorLiveData,
        // which getDeepLinkPreview exposes.
        deepLinkPreviewModel.getDeepLinkData(deepLink, postType, versionCode, deepLinkPreviewMutableLiveData, errorLiveData);
    }

    public void saveComment(boolean isReply, Comments postComments, String postType, String status, ProgressDialog progressDialog) {

        EducationModel.getObjInstance(context).saveComment(isReply, postComments, postType, status, eduofflineData, progressDialog);
    }

    // load comment data by pagging
    public void loadCommentList(long postSyskey, String type, String status) {

        // Each call asks the model for the next page after the model's own paging position;
        // resetCommentPager restarts it.
        EducationModel.getObjInstance(context).loadCommentsByPager(postSyskey, type, status, commentsMutableLiveData, errorLiveData);
    }

    public LiveData<ArrayList<Comments>> getReceivedCommentList() {
        return commentsMutableLiveData;
    }

    // update the comment count only when it changed

    public void changeCommentCount(long commentCount) {
        // The stored Long is unboxed here, so values are compared rather than references; the null
        // check first keeps unboxing from failing before any count is set. setValue must be called
        // on the main thread.
        if (commentsCountMutableLiveData.getValue() == null || commentsCountMutableLiveData.getValue() != commentCount) {
            commentsCountMutableLiveData.setValue(commentCount);
        }
    }

    // get comment count function
    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }



    // edu comment like api send in presenter and update comment data

    public void onCommentLikeClick(String commentType, String postType, String id, long status, long count, int position, CommentLikeCallback callback) {
        ArrayList<Comments> comments = commentsMutableLiveData.getValue();

        // Acts only if the list is non-empty and the comment at position has the same syskey as
        // id; id must parse as a long, or Long.parseLong throws NumberFormatException.
        if (comments.size() > 0 && comments.get(position).getSyskey() == Long.parseLong(id)) {

            Comments comment = comments.get(position);

            Long postSysKey = SessionManager.getObjectInstance(context).getUserDetails().getSyskey();
            // status is the state before the click. For example, status 0 with count 4 becomes
            // count 5 with status 1, and status 1 with count 4 becomes count 3 with status 0. The
            // comment is changed locally before CommentLikePost is sent.
            if (status == 0) {
                count = count + 1;
            } else {
                count = count - 1;
            }

            comment.setLike_count(count);
            comment.setLike_status(status == 0 ? 1 : 0);

            GeneralModel.getInstance(context).CommentLikePost(
                    postSysKey, commentType, postType, id, status, commentsMutableLiveData, comment,
                    position, callback);
        }
    }

    public void onSingleCommentLikeClick(Context context, long postId, String postType, long syskey, long reactionStatus, long likecount) {
        // Uses the context passed in, not the stored field, for both the model and the session
        // lookup.
        EducationModel.getObjInstance(context).HighlightCommentLike(
                SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), postId, postType, syskey, reactionStatus, likecount, errorLiveData);
    }


    public void onMessageDelete(boolean isReply, long syskey, long parentkey, Comments message, int position, String type, CommentLikeCallback callback) {
        // Four of the LiveData slots get new instances that nothing here observes. eduofflineData
        // is the only one shared with this presenter's observers.
        GeneralModel.getInstance(context).CommentDelete(
                isReply, syskey, SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), message,
                position, callback, type, parentkey, new MutableLiveData<>(), new MutableLiveData<>(), eduofflineData
                , new MutableLiveData<>(), new MutableLiveData<>());
    }

    public void seeMoreClicked(int adapterPos, String type, boolean isSeemore) {
        // Only the "comment" type is handled, in any letter case. The item at adapterPos changes
        // in place without setValue, so observers are not notified.
        if (type.equalsIgnoreCase("comment")) {
            ArrayList<Comments> comments = commentsMutableLiveData.getValue();
            comments.get(adapterPos).setSeeLessState(isSeemore);
        }
    }

    // update comment data by call api

    public void updateComment(boolean isReply, Comments message, String postType, String status, ProgressDialog mProgress, PopupWindow popupWindow, int position, CommentLikeCallback callback) {

        // Hands over both eduofflineData and the comment list, together with the dialog, popup,
        // position and callback, so the model can update the post and the edited row.
        EducationModel.getObjInstance(context).updateComment(isReply, message, postType, status, eduofflineData, commentsMutableLiveData, mProgress, popupWindow, position, callback);
    }

}
