/*
 * Presenter between the community screens and CommunityModel, DeepLinkPreviewModel and
 * GeneralModel. It owns one MutableLiveData holder per kind of data and passes it to a model call,
 * together with errorLiveData inherited from BasePresenter. Screens observe these holders through
 * the LiveData getters and see results as the models fill them. initPresenter must run before any
 * other method, because it creates both models and every holder. Several like, share and see-more
 * handlers change posts or comments already inside a held list in place, picking the list by a
 * string key such as "main" or "group", and they never call setValue.
 */
package com.taldetix.htwettoe.digitalCommunity.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.digitalCommunity.PostLikeClickCallback;
import com.taldetix.htwettoe.digitalCommunity.SingleCommentActionCallBack;
import com.taldetix.htwettoe.digitalCommunity.model.CommunityModel;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPostDataSet;
import com.taldetix.htwettoe.general.entity.digitalCommunity.RequestGroupListData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.video.listener.HDVideoListener;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state beyond the models, the context saved by initPresenter and the holders, so the
 * presenter is as current as its last model callback.
 */
public class CommunityPresenter extends BasePresenter {

    public CommunityModel communityModel;
    public DeepLinkPreviewModel deepLinkPreviewModel;

    public Context context;

    /**
     * Error tags. ONE_GROUP_POST_LIST_ERROR has the same text as COMMUNITY_POST_LIST_ERROR, and
     * NOMORE_DATA_ERROR the same as COMMUNITY_ERROR, so comparing by value cannot tell each pair
     * apart.
     */
    public static String UserError="userError";
    public static String COMMUNITY_ERROR="Community Error";
    public static String COMMUNITY_POST_LIST_ERROR="Community Post List Error";
    public static String ONE_GROUP_POST_LIST_ERROR="Community Post List Error";
    public static String NOMORE_DATA_ERROR="Community Error";
    public static String COMMUNITY_POST_DETAIL_ERROR="community post detail error";
    public static String COMMUNITY_JOIN_ERROR="Community Join Error";
    public static String COMMUNITY_LEAVE_ERROR="Community Leave Error";
    public static final String COMMENTLOADERERROR="COMMENTLOADERERROR";

    /**
     * Shared by getCommunityList, getJoinedCommunityList and getJoinedMoreommunityList, so an
     * observer sees whichever of those loads wrote last.
     */
    public MutableLiveData<RequestGroupListData> groupListMutuableLiveData;
    public MutableLiveData<ArrayList<CommunityPost>> oneGroupPostListMutableLiveData;
    public MutableLiveData<Community> communityMutableLiveData;
    /**
     * Shared by join, leave, post delete and the user-exists check; observers must know which
     * request they fired to read a Result.
     */
    public MutableLiveData<Result> resultMutableLiveData;
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;
    public MutableLiveData<ArrayList<CommunityPost>> commnityPostListMutableLiveData;
    public MutableLiveData<CommunityPost> communityPostMutableLiveData;
    public MutableLiveData<Long> commentsCountMutableLiveData;
    public MutableLiveData<CommunityPostDataSet> communityPostDataSetMutableLiveData;
    public MutableLiveData<DeepLinkPreview> deepLinkPreviewMutableLiveData;

    public MutableLiveData<Community> getCommunityMutableLiveData() {
        return communityMutableLiveData;
    }

    public LiveData<Result> getResultMutableLiveData() {
        return resultMutableLiveData;
    }

    public void resetCommentPager() {
        communityModel.resetCommentPager();
    }

    public LiveData<ArrayList<Comments>> getReceivedCommentList() {
        return commentsMutableLiveData;
    }

    /**
     * Deletes as the session user, under the module tag "digital_community". It hands over the
     * detail post holder so the model can update that post after the delete.
     */
    public void onMessageDelete(long syskey, long docKey, Comments comments, int position, int parentPos, CommentLikeCallback commentLikeCallback, HDVideoListener hdVideoListener) {

        communityModel.deleteComment(syskey, SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), comments,
                position, parentPos, commentLikeCallback, "digital_community", docKey, communityPostMutableLiveData, hdVideoListener);


    }

    public LiveData<ArrayList<CommunityPost>> getCommunityPostListMutuableLiveData() {
        return commnityPostListMutableLiveData;
    }

    /**
     * Starts the load and returns the holder right away; observers get the post only once the
     * model sets it.
     */
    public LiveData<CommunityPost> getCommunityPostDetail(long commukey, long syskey, long createdBy) {
        loadCommunityPostbyID(commukey, syskey, createdBy);
        return communityPostMutableLiveData;
    }

    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }

    public LiveData<ArrayList<CommunityPost>> getOneGroupPostListMutuableLiveData() {
        return oneGroupPostListMutableLiveData;
    }

    /**
     * Replaces every holder with a new one, so a second call drops anything observing the old
     * holders.
     */
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        communityModel = CommunityModel.getInstance(context);
        groupListMutuableLiveData = new MutableLiveData<>();
        resultMutableLiveData = new MutableLiveData<>();
        commentsMutableLiveData = new MutableLiveData<>();
        commnityPostListMutableLiveData = new MutableLiveData<>();
        communityPostMutableLiveData = new MutableLiveData<>();
        commentsCountMutableLiveData = new MutableLiveData<>();
        communityPostDataSetMutableLiveData = new MutableLiveData<>();
        oneGroupPostListMutableLiveData = new MutableLiveData<>();
        communityMutableLiveData = new MutableLiveData<>();
        deepLinkPreviewModel = DeepLinkPreviewModel.getObjInstance(context);
        deepLinkPreviewMutableLiveData = new MutableLiveData<DeepLinkPreview>();
    }


    public void resetCategoryPager() {
        communityModel.resetPager();
    }

    public void resetPostPager() {
        communityModel.resetPostPager();
    }

    /**
     * The context argument is passed through to the model, not the one saved in initPresenter.
     */
    public void getCommunityList(Context context, long userKey) {
        communityModel.loadCommunityList(context, userKey, groupListMutuableLiveData, errorLiveData);
    }

    public void JoinGroup(long userKey, long groupKey) {
        communityModel.GroupJoin(userKey, groupKey, resultMutableLiveData, errorLiveData);
    }

    /**
     * The context parameter is not passed on; only the two keys reach the model.
     */
    public void leaveCommunity(Context context,long userKey, long groupKey) {
        communityModel.leaveCommunity(userKey,groupKey,resultMutableLiveData,errorLiveData);
    }

    /**
     * The user key comes from the session rather than a parameter, so a user must be logged in.
     */
    public void loadCommunityPostList(Context context) {
        communityModel.loadCommunityPostList(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), commnityPostListMutableLiveData,
                errorLiveData);
    }

    public void loadCommunity(Context context, long skey, long syskey) {
        communityModel.getCommunity(skey,syskey,communityMutableLiveData,errorLiveData);
    }


    public void loadCommunityPostbyID(long compkey, long postkey, long createby) {
        communityModel.loadCommunityPostById(compkey, postkey, createby, communityPostMutableLiveData, errorLiveData);
    }


    /**
     * Loads the next page of comments; resetCommentPager restarts paging from the first page.
     */
    public void loadCommentList(long localID, String syskey, String UserKey) {
        communityModel.loadCommentsByPaging(localID, syskey, UserKey, commentsMutableLiveData, errorLiveData);
    }

    /**
     * For "like", only the detail screen is touched: the post held in communityPostMutableLiveData
     * is updated and a PostLikeSuccessEvent is posted with nestedPosition, so list screens can
     * update their copy. Any other whichScreen value does nothing. The list picked by whichList is
     * read only by "share".
     */
    public void changeLikeActionStatusFromDetail(String whichScreen,String whichList,
                                                int compPosttion, int nestedPosition, long syskey, String action, int addorRemove, long likeAmount) {

        ArrayList<CommunityPost> communityPosts = new ArrayList<>();

        // An unknown whichList leaves the empty list in place, so "share" then changes nothing.
        if (whichList.equalsIgnoreCase("main"))
        {
            communityPosts = commnityPostListMutableLiveData.getValue();
        }
        else if (whichList.equalsIgnoreCase("group"))
        {
            communityPosts = oneGroupPostListMutableLiveData.getValue();
        }

        switch (action) {
            case "like":
                if (whichScreen.equalsIgnoreCase("detail"))
                {
                    // Expects the detail post to have been loaded already.
                    CommunityPost communityPost=communityPostMutableLiveData.getValue();
                    communityPost.setLike_status(addorRemove);
                    communityPost.setLike_count(likeAmount);
                    EventBus.getDefault().post(new ResultEvent.PostLikeSuccessEvent(nestedPosition, likeAmount, syskey, addorRemove));
                }

                break;
            case "share":
                if (communityPosts != null && communityPosts.size() != 0) {
                    // compPosttion must be a valid index into the chosen list.
                    communityPosts.get(compPosttion).setShare_status(addorRemove);
                }
                break;
        }
    }

    public void loadDeepLinkPreview(String url,String description,int moduleKey)
    {
        deepLinkPreviewModel.getDeepLinkData(url,description,moduleKey,deepLinkPreviewMutableLiveData, errorLiveData);
    }

    public LiveData<DeepLinkPreview> getDeepLinkPreview()
    {
        return deepLinkPreviewMutableLiveData;
    }

    /**
     * Applies the server's like result to the post at compPosition in the chosen list, then
     * reports it through postLikeClickCallback. "share" only sets the share status.
     */
    public void changeOnlineActionStatus(String whichList,int compPosition, long syskey, String action, int resultCode, long amount,PostLikeClickCallback postLikeClickCallback) {

        ArrayList<CommunityPost> communityPosts = new ArrayList<>();

        if (whichList.equalsIgnoreCase("main"))
        {
            communityPosts = commnityPostListMutableLiveData.getValue();
        }
        else if (whichList.equalsIgnoreCase("group"))
        {
            communityPosts = oneGroupPostListMutableLiveData.getValue();
        }

        switch (action) {
            case "like":
                    if(communityPosts!=null && communityPosts.size()!=0){
                        // The id check makes sure the row at compPosition is still the post the
                        // request was for; if the list has changed, nothing is updated and no
                        // callback fires.
                        if (communityPosts.size() > 0 && communityPosts.get(compPosition).getGroup_post_id() == syskey) {
                            communityPosts.get(compPosition).setLike_status(resultCode);
                            communityPosts.get(compPosition).setLike_count(amount);
                            postLikeClickCallback.onPostLikeSuccess(compPosition,communityPosts.get(compPosition));
                        }
                    }

                break;
            case "share":
                if (communityPosts != null && communityPosts.size() != 0) {
                    communityPosts.get(compPosition).setShare_status(resultCode);
                }
                break;
        }
    }

    /**
     * Toggles the like on the comment at position before sending it through GeneralModel. Status 0
     * with count 4 becomes status 1 with count 5; status 1 with count 5 becomes status 0 with
     * count 4.
     */
    public void onCommentLikeClick(String module_key, String typeId, String UserKey, long commentLikeStatus, long commentLikeCount, int position, CommentLikeCallback commentLikeCallback) {

        ArrayList<Comments> commentList = commentsMutableLiveData.getValue();

        // UserKey must be a numeric string for parseLong. The update goes ahead only when the
        // comment at position has that key as its syskey.
        if (commentList.size() > 0 && commentList.get(position).getSyskey() == Long.parseLong(UserKey)) {


            Comments mComment = commentList.get(position);
            mComment.setLike_count(commentLikeStatus == 0 ? commentLikeCount + 1 : commentLikeCount - 1);
            mComment.setLike_status(commentLikeStatus == 0 ? 1 : 0);


            GeneralModel generalModel = GeneralModel.getInstance(context);
            generalModel.CommentLikePost(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
                    module_key, typeId, UserKey, commentLikeStatus, commentsMutableLiveData, mComment, position,commentLikeCallback);


        }

    }

    /**
     * Likes the highlighted first comment shown under a post in the chosen list, through
     * HighlightCommentLike. It sends the session user key with the post, its position and the like
     * amounts.
     */
    public void onSingleCommentLikeClick(String whichList,Context context, long syskey, String type, long skey, long likeamount, long simLikeAction, int pos,
                                                SingleCommentActionCallBack singleCommentActionCallBack)
    {
        ArrayList<CommunityPost> communityPosts = new ArrayList<>();

        if (whichList.equalsIgnoreCase("main"))
        {
            communityPosts = commnityPostListMutableLiveData.getValue();
        }
        else if (whichList.equalsIgnoreCase("group"))
        {
            communityPosts = oneGroupPostListMutableLiveData.getValue();
        }

        // Needs whichList to be "main" or "group" and pos within range. The post at pos must still
        // carry the id syskey.
        if (communityPosts.size() > 0 && communityPosts.get(pos) != null && communityPosts.get(pos).getGroup_post_id() == syskey) {

            CommunityPost communityPost = communityPosts.get(pos);

            // The post must have at least one comment. The first one must be the comment skey, and
            // it must either have likes or not yet be liked by this user.
            if (communityPost.getComment().get(0) != null && communityPost.getComment().get(0).getSyskey() == skey
                    && (communityPost.getComment().get(0).getLike_count() > 0 || communityPost.getComment().get(0).getLike_status() == 0)) {

                communityModel.HighlightCommentLike(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
                        type, communityPost, errorLiveData, pos, singleCommentActionCallBack, syskey, skey, likeamount, simLikeAction);
            }
        }
    }


    /**
     * The model gets the detail post holder and the data-set holder to update after saving.
     * whichList tells it which list the comment belongs to.
     */
    public void saveComment(Comments comments,String commentType,int parentPos,String whichList,ProgressDialog progressDialog,HDVideoListener hdVideoListener) {
        communityModel.saveComment(context,comments,commentType,parentPos,whichList, communityPostMutableLiveData,communityPostDataSetMutableLiveData, progressDialog, hdVideoListener);
    }

    /**
     * Hands over the comment list holder, dialog and popup so the model can update the list and
     * close the UI when it finishes.
     */
    public void updateComment(Comments comments,int parentPos,String commentType,String deviceId, ProgressDialog progressDialog, PopupWindow popupWindow, CommentLikeCallback callback) {
        communityModel.updateComment(context,comments,parentPos,commentType,deviceId, commentsMutableLiveData, progressDialog,popupWindow,callback);
    }




    /**
     * Sets the count only when it changed, so observers are not told twice. With 3 held, 3 is
     * ignored and 4 is set; with nothing held, any value is set.
     */
    public void changeCommentCount(Long value) {
        if (commentsCountMutableLiveData.getValue() == null || !commentsCountMutableLiveData.getValue().equals(value)) {
            commentsCountMutableLiveData.setValue(value);
        }
    }

    public void resetOneGroupPager() {
        communityModel.resetOneGroupPostPager();
    }

    /**
     * The group list is keyed "groupDetail" here, not "group" as elsewhere. An unknown key changes
     * nothing, and position must be in range for the chosen list.
     */
    public void seeMoreClicked(int position,String list,boolean state) {
        if (list.equalsIgnoreCase("main"))
        {
            commnityPostListMutableLiveData.getValue().get(position).setSeeLessState(state);
        }
        else if (list.equalsIgnoreCase("groupDetail"))
        {
            oneGroupPostListMutableLiveData.getValue().get(position).setSeeLessState(state);
        }
        else if (list.equalsIgnoreCase("comment"))
        {
            commentsMutableLiveData.getValue().get(position).setSeeLessState(state);
        }
    }

    /**
     * The outcome arrives in resultMutableLiveData, the same holder used by join and leave.
     */
    public void deleteDCPost(Context context,long userSyskey, long postKey, long groupPostKey) {

        communityModel.deleteDCPost(userSyskey,postKey,groupPostKey,resultMutableLiveData, errorLiveData);

    }

    public void getJoinedCommunityList(Context context, long syskey) {

        communityModel.loadJoinedCommunityList(context, syskey, groupListMutuableLiveData, errorLiveData);

    }

    /**
     * Fills the one-group list holder used by the "group" and "groupDetail" keys;
     * resetOneGroupPager restarts its paging.
     */
    public void loadGroupPostList(Context context, long gcompKey, long syskey) {

        communityModel.getGroupPostList(context,gcompKey, syskey, oneGroupPostListMutableLiveData, errorLiveData);

    }

    public LiveData<RequestGroupListData> getGroupListMutuableLiveData() {
        return groupListMutuableLiveData;

    }

    /**
     * Writes the next batch of joined communities into the same holder as the first load.
     */
    public void getJoinedMoreommunityList(Context context, long userSyskey) {
        communityModel.loadJoinedMoreCommunityList(context, userSyskey, groupListMutuableLiveData, errorLiveData);
    }

    /**
     * Checks membership for the session user and reports it in resultMutableLiveData.
     */
    public void checkUserExistInCommunity(Context context) {

        communityModel.checkUserExistInCommunity(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),resultMutableLiveData
                , errorLiveData);
    }

}
