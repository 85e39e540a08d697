/*
 * Singleton model that sends community, post and comment requests through the inherited api client
 * and passes results back through caller-supplied MutableLiveData objects or callbacks. Each
 * request runs on the RxJava io scheduler and is observed on the Android main thread, where
 * LiveData values are set, toasts shown and EventBus events posted. Four counters page through
 * data: endCount for group lists, postEndCount for community posts, oneGroupEndCount for one
 * group's posts and commentEndCount for comments. Each counter advances before its request and is
 * put back to zero by the matching reset method. The reload flags make the next non-empty page
 * start a new list instead of extending the accumulated one. Comment save, update, delete and like
 * calls write changed counts into the held post or list, and delete and like also write them into
 * local database tables through DAOs.
 */
package com.taldetix.htwettoe.digitalCommunity.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.digitalCommunity.SingleCommentActionCallBack;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPostDataSet;
import com.taldetix.htwettoe.general.entity.digitalCommunity.RequestGroupListData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.news.presenter.NewsPresenter;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.video.listener.HDVideoListener;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMToast;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends HtwettoeBaseModel, which supplies the api client used for every request and the database
 * field returned by the static database accessors at the end of the class.
 */
public class CommunityModel extends HtwettoeBaseModel {
    /**
     * Public and static, so the same model and all its pager state are shared by every screen that
     * gets it through getInstance.
     */
    public static CommunityModel objectInstance;
    public CommunityModel(Context context) {
        super(context);
    }
    /**
     * Lazily builds the single instance with the first caller's context; later calls return that
     * instance and ignore the context they pass.
     */
    public static CommunityModel getInstance(Context context) {
        if(objectInstance==null) {
            objectInstance = new CommunityModel(context);
        }
        return objectInstance;

    }



    /**
     * Last row number already requested for group lists; loadCommunityList,
     * loadJoinedCommunityList and loadJoinedMoreCommunityList all advance this one counter.
     */
    public int endCount=0;
    /**
     * Row count that stops group paging; 0 means unknown, which both disables the end-of-list
     * check and the clamping of the last window. This class only reads it.
     */
    public long totalCount=0;
    /**
     * Row count that stops community post paging, with the same 0-means-unknown rule as
     * totalCount; only read in this class.
     */
    public long postTotalCount=0;
    /**
     * Row count that stops paging of a single group's posts; 0 means unknown and paging continues.
     */
    public long oneGroupTotalCount=0;
    /**
     * Set by both resetPager and resetCommentPager but consumed only by loadCommentsByPaging, so
     * resetting the group pager also makes the next comment page start a new list.
     */
    public boolean reload=false;
    /**
     * Last comment row requested; advanced in steps of 5 and stepped back by 5 when a page comes
     * back empty or fails.
     */
    public int commentEndCount=0;
    /**
     * Overwritten from the total_count of every comment page response and then used by the guard
     * in loadCommentsByPaging.
     */
    public long commentTotalCount=0;
    /**
     * Working list for comments; each non-empty page reassigns it from the LiveData value before
     * appending.
     */
    public ArrayList<Comments> commentList = new ArrayList<>();

    //This is for community post pager
    public int postEndCount=0;
    /**
     * When true, the next non-empty post page replaces the accumulated list; it is cleared as soon
     * as that replacement happens.
     */
    public boolean postReload=false;
    /**
     * Working list for community posts; reassigned from the caller's LiveData value on each
     * non-empty page.
     */
    public ArrayList<CommunityPost> communityPostList = new ArrayList<>();

    //This is for one community post pager
    public int oneGroupEndCount=0;
    /**
     * Same replace-on-next-page flag as postReload, for the single-group pager.
     */
    public boolean oneGroupReload=false;
    /**
     * Working list for one group's posts; resetOneGroupPostPager replaces it with an empty list
     * rather than null.
     */
    public ArrayList<CommunityPost> oneGroupPostList = new ArrayList<>();


    /*
     **load community list category list
     * by paging
     */
    public void loadCommunityList(Context context, long user_id, MutableLiveData<RequestGroupListData> grouplistLiveData, MutableLiveData<ErrorData> errorLiveData){

        // Requests a page unless the total is known and already reached. Example with totalCount
        // 25: endCount 0, 10 and 20 pass, but after the third call endCount is 30 and 25 <= 30
        // stops further requests.
        if (!(totalCount != 0 && totalCount <= endCount)){

            // Window is one-based and inclusive: from endCount 0 this asks for rows 1 to 10, then
            // 11 to 20.
            int startCount=endCount+1;
            int endLimit=endCount+10;
            // The counter advances before the request and is not stepped back on a null or failed
            // response, so a failed page is skipped by the next call.
            endCount+=10;

            // Clamps the last window to the known total, e.g. rows 21 to 30 become 21 to 25 when
            // totalCount is 25; with totalCount 0 no clamp applies.
            if (endLimit>=totalCount&&totalCount>0){
                endLimit=(int)totalCount;
            }
            // subscribeOn runs the request on the io scheduler and observeOn delivers to the main
            // thread, which LiveData.setValue requires.
            api.getGroupList(user_id,startCount,endLimit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RequestGroupListData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RequestGroupListData requestGroupListData){
                            // A null page becomes a COMMUNITY_ERROR instead of a value, so
                            // observers of grouplistLiveData only see real data.
                            if (requestGroupListData != null){
                                grouplistLiveData.setValue(requestGroupListData);
                            }else {
                                errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR, ""));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Network or parse failures report the same COMMUNITY_ERROR code as a
                            // null page.
                            errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR,""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            // When the list is exhausted this method reports NEWSLISTLOADEDERROR, so the caller
            // can stop asking for more rows.
            errorLiveData.setValue(new ErrorData(NewsPresenter.NEWSLISTLOADEDERROR,""));
        }

    }

    /**
     *load joined community category list
     * by paging
     */
    public void loadJoinedCommunityList(Context context,long user_id,MutableLiveData<RequestGroupListData> groupListLiveData,MutableLiveData<ErrorData> errorLiveData){
        // Same end-of-list guard on the shared endCount as loadCommunityList, but here an
        // exhausted list posts nothing at all.
        if (!(totalCount != 0 && totalCount <= endCount)){

            int startCount=endCount+1;
            int endLimit=endCount+10;
            endCount+=10;

            if (endLimit>=totalCount&&totalCount>0){
                endLimit=(int)totalCount;
            }

            // Same 10-row window as loadCommunityList, sent to the joined-groups endpoint.
            api.getJoinedGroupList(user_id,startCount,endLimit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RequestGroupListData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RequestGroupListData requestGroupListData){
                            if (requestGroupListData!=null){
                                groupListLiveData.setValue(requestGroupListData);
                            }else {
                                errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR,""));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR,""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     *load joined community category list
     * by paging
     */
    public void loadJoinedMoreCommunityList(Context context, long user_id, MutableLiveData<RequestGroupListData> groupListLiveData, MutableLiveData<ErrorData> errorLiveData){
        // Shares endCount and totalCount with the two 10-row loaders, so mixing them shifts the
        // windows: after two calls of loadJoinedCommunityList (endCount 20) this requests rows 21
        // to 35.
        if (!(totalCount != 0 && totalCount <= endCount)){

            int startCount=endCount+1;
            // Window of 15 rows, e.g. 1 to 15, then 16 to 30.
            int endLimit=endCount+15;
            endCount+=15;

            if (endLimit>=totalCount&&totalCount>0){
                endLimit=(int)totalCount;
            }

            api.getJoinedGroupList(user_id,startCount,endLimit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RequestGroupListData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RequestGroupListData requestGroupListData){
                            if (requestGroupListData!=null){
                                groupListLiveData.setValue(requestGroupListData);
                            }else {
                                errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR, ""));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }




    /*
     **
     * Reset endCount and reload for community list paging
     */
    public void resetPager(){
        // Only rewinds the counter; totalCount keeps its value, and the shared reload flag also
        // affects the next comment page.
        endCount=0;
        reload=true;
    }

    //Reset one group post pager
    public void resetOneGroupPostPager(){
        // Rewinds the single-group pager; oneGroupTotalCount is kept.
        oneGroupEndCount=0;
        // Makes the next non-empty page in getGroupPostList start a new list instead of appending
        // to the LiveData's current one.
        oneGroupReload=true;
        oneGroupPostList = new ArrayList<>();
    }


    /**group join
     *
     */

    public void GroupJoin(long userid, long groupid, MutableLiveData<Result> communityLiveData, MutableLiveData<ErrorData> errorLiveData){
        // Sends the join request; a non-null Result is passed through unchanged, so success or
        // refusal is read by the observer from the Result itself.
        api.joinGroup(userid,groupid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {


                    @Override
                    public void onNext(Result result) {
                        if (result != null){
                            communityLiveData.setValue(result);
                        }else {
                            // A null Result and a failed request both report COMMUNITY_JOIN_ERROR.
                            errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_JOIN_ERROR,""));
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_JOIN_ERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    //community leave from user
    public void leaveCommunity(long user_id,long groupid,MutableLiveData<Result> communityLiveData,MutableLiveData<ErrorData> errorLiveData){
        // The argument order is user then group, as in GroupJoin.
        api.leaveGroup(user_id,groupid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null){
                            communityLiveData.setValue(result);
                        }else {
                            // A null Result and a failed request both report
                            // COMMUNITY_LEAVE_ERROR.
                            errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_LEAVE_ERROR,""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_LEAVE_ERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //delete dc post from user
    public void deleteDCPost(long user_id,long postid,long group_post_id,MutableLiveData<Result> communityLiveData,MutableLiveData<ErrorData> errorLiveData){
        // Deletes a group post by its post id and group post id; the Result is handed to
        // communityLiveData without inspection.
        api.deleteDCPost(user_id,postid,group_post_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null){
                            communityLiveData.setValue(result);
                        }else {
                            // Reports COMMUNITY_LEAVE_ERROR, the same code leaveCommunity uses,
                            // for both a null Result and a failed request.
                            errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_LEAVE_ERROR,""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_LEAVE_ERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //check user is exist in community or not
    public void checkUserExistInCommunity(long userid,MutableLiveData<Result> communityLiveData,MutableLiveData<ErrorData>errorLiveData){
        // Asks whether the user already belongs to a community; the answer is carried inside the
        // Result passed to communityLiveData.
        api.isUserExistInCommunity(userid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        // A null Result posts nothing to either LiveData; UserError is posted when
                        // the request fails.
                        if (result!=null){
                            if ((result != null)) {
                                communityLiveData.setValue(result);
                            } else {
                                errorLiveData.setValue(new ErrorData(CommunityPresenter.UserError, ""));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        errorLiveData.setValue(new ErrorData(CommunityPresenter.UserError,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getCommunity(long groupId,long userId,MutableLiveData<Community> communityLiveData,MutableLiveData<ErrorData> errorMutableLiveData){
        // Fetches one community for the given group and user; a null body or a failure posts
        // COMMUNITY_ERROR.
        api.getCommunity(groupId,userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Community>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Community community) {
                        if (community != null){
                            communityLiveData.setValue(community);
                        }else {
                            errorMutableLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR,""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMutableLiveData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_ERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Get community post paging list
     * @param community_id
     * @param liveDataList
     * @param errorData
     */

    public void loadCommunityPostList(long community_id, MutableLiveData<ArrayList<CommunityPost>>liveDataList, MutableLiveData<ErrorData> errorData){

        // Same end-of-list guard as the group loaders but on postEndCount; when the list is
        // exhausted nothing is posted.
        if (!(postTotalCount!= 0 && postTotalCount <= postEndCount))
        {
            // Windows of 10 rows from postEndCount, e.g. 1 to 10, then 11 to 20.
            int startCount=postEndCount+1;
            int endLimit=postEndCount+10;
            postEndCount+=10;

            // Clamps the last window to postTotalCount when that is known, e.g. 11 to 20 becomes
            // 11 to 14 with a total of 14.
            if (endLimit>=postTotalCount&&postTotalCount>0)
                endLimit=(int)postTotalCount;

            api.getCommunityPostList(community_id,startCount,endLimit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommunityPostDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommunityPostDataSet postDataSet) {
                            if (postDataSet!=null){
                                // Only a non-empty page changes the list; an empty page means no
                                // more posts and is reported as an error below.
                                if (postDataSet.getData().size()>0){
                                    //Reset the postList
                                    communityPostList = liveDataList.getValue();
                                    // After resetPostPager the accumulated posts are dropped here
                                    // and the flag is cleared, so only the first page after a
                                    // reset replaces the list.
                                    if (isPostReload(CommunityModel.this)){
                                        communityPostList = new ArrayList<>();
                                        setPostReload(CommunityModel.this, false);
                                    }
                                    // Reads the field just assigned, so this catches a LiveData
                                    // that held no value yet as well as a null list.
                                    if (getCommunityPostList(CommunityModel.this) == null){
                                        communityPostList = new ArrayList<>();
                                    }
                                    // Appends the page in server order to the existing list.
                                    for (int i=0;i<postDataSet.getData().size();i++){
                                        communityPostList.add(postDataSet.getData().get(i));
                                    }
                                    // Sets the same list object that was read from the LiveData,
                                    // so observers receive one growing list rather than a copy.
                                    liveDataList.setValue(communityPostList);
                                }else {
                                    // Steps the counter back so the next call asks for the same
                                    // window again; e.g. an empty page for rows 21 to 30 leaves
                                    // postEndCount at 20.
                                    postEndCount -=10;
                                    errorData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_POST_LIST_ERROR,""));

                                }
                            }else {
                                errorData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_POST_LIST_ERROR,""));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request keeps the advanced counter, so the next call asks
                            // for the following window.
                            errorData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_POST_LIST_ERROR,""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }


    }


    /**
     * get one community post list
     *
     * @param context
     * @param user_id
     * @param group_id
     * @param liveDataList
     * @param errorData
     */

    public void getGroupPostList(Context context, long user_id, long group_id, MutableLiveData<ArrayList<CommunityPost>> liveDataList, MutableLiveData<ErrorData> errorData){

        // Same condition as the other pagers written the other way round: continue when the total
        // is unknown or not yet reached.
        if (oneGroupTotalCount==0||oneGroupTotalCount>oneGroupEndCount) {
            int startCount = oneGroupEndCount + 1;
            // Windows of 10 rows from oneGroupEndCount, clamped below to oneGroupTotalCount when
            // that is known.
            int endLimit = oneGroupEndCount + 10;
            oneGroupEndCount += 10;

            if (endLimit >= oneGroupTotalCount && oneGroupTotalCount > 0)
                endLimit = (int) oneGroupTotalCount;


            api.getGroupPostList(user_id,group_id,startCount,endLimit).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommunityPostDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommunityPostDataSet communityPostDataSet) {
                            if (communityPostDataSet!=null){
                                if (communityPostDataSet.getData().size()>0){
                                    //Reset the postList
                                    oneGroupPostList = liveDataList.getValue();
                                    // Consumes the flag set by resetOneGroupPostPager so the first
                                    // page after a reset replaces the list.
                                    if (isOneGroupReload(CommunityModel.this)){
                                        oneGroupPostList = new ArrayList<>();
                                        setOneGroupReload(CommunityModel.this, false);
                                    }
                                    // Catches a LiveData that held no value, since the field was
                                    // just assigned from it.
                                    if (getOneGroupPostList(CommunityModel.this) == null){
                                        oneGroupPostList = new ArrayList<>();
                                    }
                                    for (int i=0;i<communityPostDataSet.getData().size();i++){
                                        oneGroupPostList.add(communityPostDataSet.getData().get(i));
                                    }
                                    // Hands back the same list object read from the LiveData after
                                    // the page is appended.
                                    liveDataList.setValue(oneGroupPostList);
                                }else {
                                    // Steps back 10 on an empty page so a retry requests the same
                                    // window.
                                    oneGroupEndCount -=10;
                                    errorData.setValue(new ErrorData(CommunityPresenter.ONE_GROUP_POST_LIST_ERROR,""));

                                }
                            }else {
                                errorData.setValue(new ErrorData(CommunityPresenter.ONE_GROUP_POST_LIST_ERROR,""));

                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failed request keeps the advanced counter; only an empty page
                            // steps it back.
                            errorData.setValue(new ErrorData(CommunityPresenter.ONE_GROUP_POST_LIST_ERROR,""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }















    /**
     * get community post detail
     * @param post_id
     * @param liveDataPost
     * @param errorData
     */
    public void loadCommunityPostById(long userid,long community_id,long post_id,MutableLiveData<CommunityPost> liveDataPost,MutableLiveData<ErrorData> errorData){
        // Fetches one post for the given user, community and post ids; a null post or a failure
        // posts COMMUNITY_POST_DETAIL_ERROR.
        api.getCommunityPostDetail(userid,community_id,post_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityPost>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommunityPost communityPost) {
                        if (communityPost!=null){
                            liveDataPost.setValue(communityPost);
                        }else {
                            errorData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_POST_DETAIL_ERROR,""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(CommunityPresenter.COMMUNITY_POST_DETAIL_ERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * get comment list by paging
     * @param post_id
     * @param userSessionKey
     * @param savedUserKey
     * @param commentListLiveData
     * @param errorLiveData
     */
    public void loadCommentsByPaging(long post_id,String userSessionKey,String savedUserKey,MutableLiveData<ArrayList<Comments>> commentListLiveData,MutableLiveData<ErrorData> errorLiveData){

        // Stops once the known comment total is reached. Example with total 12: windows 1 to 5, 6
        // to 10 and 11 to 15 are requested, then commentEndCount 15 >= 12 and the next call only
        // posts COMMENTLOADERERROR.
        if (!(commentTotalCount != 0 && commentTotalCount <= commentEndCount)){

            int startCount=commentEndCount+1;
            // Windows of 5 comments with no clamp to the total, so the last window may run past
            // it, e.g. 11 to 15 for 12 comments.
            int endLimit=commentEndCount+5;
            commentEndCount+=5;

            // The api takes savedUserKey before userSessionKey, the reverse of this method's
            // parameter order.
            api.loadCommentListByPaging(post_id,savedUserKey,userSessionKey,startCount,endLimit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommentsDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommentsDataSet commentsDataSet){
                            // The total is stored before the empty check, so even an empty page
                            // updates the guard used by the next call.
                            commentTotalCount = commentsDataSet.getTotal_count();
                            if (commentsDataSet.getData().size()>0){
                                //Reset the comment list
                                commentList = commentListLiveData.getValue();
                                // Consumes the reload flag set by resetCommentPager or resetPager,
                                // dropping earlier comments before the new page is added.
                                if (isReload(CommunityModel.this)){
                                    commentList = new ArrayList<>();
                                    setReload(CommunityModel.this, false);
                                }
                                // Covers a comment LiveData that had no value yet, since the field
                                // was just assigned from it.
                                if (getCommentList(CommunityModel.this) == null){
                                    commentList = new ArrayList<>();
                                }
                                for (int i=0;i<commentsDataSet.getData().size();i++){
                                    commentList.add(commentsDataSet.getData().get(i));
                                }
                                // Sets the same list object back, so observers receive one growing
                                // list.
                                commentListLiveData.setValue(commentList);
                            }else {
                                // Steps back 5 so a later call requests the same empty window
                                // again.
                                commentEndCount -=5;
                                errorLiveData.setValue(new ErrorData("COMMENTLOADERERROR",""));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike the post pagers, a failed comment request also steps back, so
                            // the same window is retried next time.
                            commentEndCount -=5;
                            errorLiveData.setValue(new ErrorData("COMMENTLOADERERROR",""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            // Reports the same COMMENTLOADERERROR code as an empty or failed page once the total
            // is reached.
            errorLiveData.setValue(new ErrorData("COMMENTLOADERERROR",""));
        }
    }

    /**
     * Create comment
     * @param context
     * @param commentBdoy
     * @param userSessionKey
     * @param postLiveData
     * @param commentReplySetLiveData
     * @param progressDialog
     */
    public void saveComment(Context context,Comments commentBdoy,String postSyskey,int commentPosition,String userSessionKey, MutableLiveData<CommunityPost> postLiveData, MutableLiveData<CommunityPostDataSet> commentReplySetLiveData, ProgressDialog progressDialog, HDVideoListener commentActionCallBack){
        // Sends the new comment under postSyskey; the response carries a state flag, a message and
        // the post's updated comment count.
        api.saveComment(userSessionKey,postSyskey,commentBdoy).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        // A false state means the server refused the comment: the progress dialog
                        // is closed and the server's message is shown.
                        if (!commentResponse.isState()){
                            if (progressDialog != null){
                                if (progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                            }

                            MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                        }else {
                            // postLiveData must already hold a post here; its count is changed in
                            // place without setValue, so observers of postLiveData are not
                            // notified.
                            CommunityPost newPost = postLiveData.getValue();
                            newPost.setComment_count(commentResponse.getComment_count());
                            // The listener and the EventBus event both receive the new count; the
                            // event also carries postSyskey and commentPosition so other screens
                            // can update the matching row.
                            commentActionCallBack.hdVideoCommentAction(commentResponse.getComment_count());
                            EventBus.getDefault().post(new ResultEvent.CommentSuccessEvent(commentResponse.getComment_count(), postSyskey,commentPosition));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception's localized message, or its toString when that
                        // message is null.
                        MMToast.INSTANCE.showLongToast(context, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
                        if (progressDialog != null){
                            if (progressDialog.isShowing()){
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
     * update comment
     * @param context
     * @param updateComment
     * @param updateCommentPosition
     * @param commentSyskey
     * @param userSessionKey
     * @param commentListLiveData
     * @param progressDialog
     * @param popupWindow
     */
    public void updateComment(Context context,Comments updateComment,int updateCommentPosition,String commentSyskey,String userSessionKey,MutableLiveData<ArrayList<Comments>>commentListLiveData,ProgressDialog progressDialog,PopupWindow popupWindow,CommentLikeCallback commentLikeCallback){
        // Sends the edit through the same saveComment endpoint, keyed by commentSyskey instead of
        // a post key.
        api.saveComment(userSessionKey,commentSyskey,updateComment).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        // The popup is closed first on both outcomes; the progress dialog is only
                        // closed on failure.
                        if (popupWindow.isShowing()){
                            popupWindow.dismiss();
                        }
                        if (!commentResponse.isState()){
                            MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                        }else {
                            // The list must hold a value and updateCommentPosition must be a valid
                            // index; only an empty list is skipped.
                            ArrayList<Comments> commentList = commentListLiveData.getValue();
                            if (commentList.size()>0){
                                Comments comments = commentList.get(updateCommentPosition);
                                String update_desc = "";
                                // If the device does not render Unicode Myanmar text, the typed
                                // text is taken to be Zawgyi and converted to Unicode before it is
                                // stored in the list.
                                if (!MDetect.INSTANCE.isUnicode()){
                                    update_desc = Rabbit.zg2uni(updateComment.getComment_desc());
                                }else {
                                    update_desc = updateComment.getComment_desc();
                                }
                                // Edits the existing Comments object in place; the LiveData is not
                                // set again, so onUpdateFinish is how the screen learns of the
                                // change.
                                comments.setComment_desc(update_desc);
                                comments.setFont(updateComment.getFont());
                                commentLikeCallback.onUpdateFinish(updateCommentPosition,comments);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (popupWindow.isShowing()){
                            popupWindow.dismiss();
                        }
                        if (progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        MMToast.INSTANCE.showLongToast(context, e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * delete comment
     * @param post_id
     * @param comment_id
     * @param deleteComment
     * @param deletePosition
     * @param originalPosition
     * @param commentCallback
     * @param userSessionKey
     * @param previousSyskey
     * @param postMutableLiveData
     * @param hdActionCallBack
     */
    public void deleteComment(long post_id,long comment_id,Comments deleteComment,int deletePosition,int originalPosition,CommentLikeCallback commentCallback,String userSessionKey,long previousSyskey,MutableLiveData<CommunityPost> postMutableLiveData,HDVideoListener hdActionCallBack){

        // subscribeOn is given twice; the first one decides the thread, so the request and the map
        // step both run on the io scheduler.
        api.deleteComment(userSessionKey,comment_id,post_id,previousSyskey).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).map(new Function<CommentResponse, CommentResponse>() {
            @Override
            public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                // This runs on the io thread and only when the deleted comment's syskey equals
                // previousSyskey. The home database's comment count for post_id is updated off the
                // main thread. commentCallback.onDeleteFinish is called later on the main thread.
                if (commentResponse.isState()) {
                    if (deleteComment.getSyskey() == previousSyskey) {
                        getHomeDatabase(CommunityModel.this).homeDao().updateComment(post_id, commentResponse.getComment_count());
                    }

                }
                return commentResponse;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        if (commentResponse.isState()){
                            if (deleteComment.getSyskey() == previousSyskey ){
                                // Other keys get onDeleteFinish with originalPosition. For the "digital_community" key:
                                // It sets the held post's count if there is one and calls
                                // onDeleteFinish with deletePosition. It then notifies
                                // hdActionCallBack and posts the event with post_id as a string.
                                if ("digital_community".equals(userSessionKey)) {
                                    CommunityPost communityPost = postMutableLiveData.getValue();
                                    if (communityPost != null) {
                                        communityPost.setComment_count(commentResponse.getComment_count());
                                    }
                                    commentCallback.onDeleteFinish(deletePosition, deleteComment);
                                    hdActionCallBack.hdVideoCommentAction(commentResponse.getComment_count());
                                    EventBus.getDefault().post(new ResultEvent.CommentSuccessEvent(commentResponse.getComment_count(), "" + post_id,originalPosition));
                                } else {
                                    commentCallback.onDeleteFinish(originalPosition, deleteComment);
                                }
                            }
                        }
                    }

                    // A failed delete shows no message and calls no callback, so the comment stays
                    // on screen.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //Reset comment pager
    public void resetCommentPager(){
        // Rewinds comment paging; commentTotalCount is kept, but with commentEndCount 0 the guard
        // lets the next request through.
        commentEndCount=0;
        // Makes the next non-empty comment page replace the list instead of extending what the
        // LiveData holds.
        reload=true;
        commentList = null;
    }
    //Reset post pager
    public void resetPostPager(){
        // Rewinds community post paging; postTotalCount is kept.
        postEndCount=0;
        postReload=true;
        // Drops the working list; the next page reads the LiveData again and starts a new list
        // because postReload is set.
        communityPostList = null;
    }

    //highlight action
    public void HighlightCommentLike(long loginUserId, String loginUserKey, CommunityPost communityPost,MutableLiveData<ErrorData> errorLiveData, int position, SingleCommentActionCallBack singleCommentActionCallBack, long highlightId, long selectedCommentId, long like_status, long comment_like_count){
        // The action toggles the post's first comment: like_status 0 sends "like", any other value
        // sends "unlike". The post must have at least one comment.
        String type = "";
        if (communityPost.getComment().get(0).getLike_status() == 0){
            type = "like";
        }else {
            type = "unlike";
        }

        // Post and comment ids are sent as strings built by concatenation.
        api.CommentLike(loginUserId,loginUserKey,""+communityPost.getGroup_post_id(),""+communityPost.getComment().get(0).getSyskey(),type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                        // A false state from the server is reported as SINGLECOMMENTERROR, the
                        // same code as a failed request.
                        if (!likeResponse.isState()){
                            errorLiveData.setValue(new ErrorData(QuestionsPresenter.SINGLECOMMENTERROR,""));
                        }else {
                            // The caller is told first; the local database writes happen
                            // afterwards on a background thread.
                            singleCommentActionCallBack.singleCommentLikeFinish(position,communityPost);
                            // AsyncTask.execute runs the DAO writes off the main thread.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Uses the passed like_status, not the post's, to pick the
                                    // direction: with like_status 0 and comment_like_count 4 it
                                    // stores 5 and status 1; with like_status 1 it stores 3 and
                                    // status 0.
                                    getDatabase(CommunityModel.this).firstCommentDao()
                                            .updateLikeInfo((like_status == 0) ? comment_like_count +1 : comment_like_count -1, (like_status == 0) ? 1L : 0L,selectedCommentId);
                                    // Clears the highlight flag of the entry named by highlightId,
                                    // whichever way the like went.
                                    getQuestionDatabase(CommunityModel.this).privateQuestionDao().updateHighlightStatus(highlightId,0L);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request posts SINGLECOMMENTERROR and makes no database change.
                        errorLiveData.setValue(new ErrorData(QuestionsPresenter.SINGLECOMMENTERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }







    //Static accessors for the model's state
    public static AppDatabase getHomeDatabase(CommunityModel model) {
        // getHomeDatabase, getQuestionDatabase and getDatabase all return the same inherited
        // database field.
        return model.database;
    }

    public static AppDatabase getQuestionDatabase(CommunityModel model) {
        return model.database;
    }

    public static AppDatabase getDatabase(CommunityModel model) {
        return model.database;
    }

    /**
     * Returns the raw list field, so callers share and can change the same list the pager appends
     * to.
     */
    public static ArrayList getCommentList(CommunityModel model) {
        return model.commentList;
    }

    /**
     * Each setter assigns the field and returns the value it was given.
     */
    public static ArrayList setCommentList(CommunityModel model, ArrayList commentList) {
        model.commentList = commentList;
        return commentList;
    }

    /**
     * Reads the flag shared by resetPager and resetCommentPager.
     */
    public static boolean isReload(CommunityModel model) {
        return model.reload;
    }

    public static boolean setReload(CommunityModel model, boolean reload) {
        model.reload = reload;
        return reload;
    }

    public static int getCommentEndCount(CommunityModel model) {
        return model.commentEndCount;
    }

    /**
     * Changing the comment counter directly shifts the next window, e.g. setting it to 10 makes
     * the next request rows 11 to 15.
     */
    public static int setCommentEndCount(CommunityModel model, int commentEndCount) {
        model.commentEndCount = commentEndCount;
        return commentEndCount;
    }

    /**
     * A non-zero total that is less than or equal to commentEndCount stops further comment
     * requests.
     */
    public static long setCommentTotalCount(CommunityModel model, long commentTotalCount) {
        model.commentTotalCount = commentTotalCount;
        return commentTotalCount;
    }

    public static int getPostEndCount(CommunityModel model) {
        return model.postEndCount;
    }

    /**
     * Setting this moves the next community post window, e.g. 20 gives rows 21 to 30.
     */
    public static int setPostEndCount(CommunityModel model, int postEndCount) {
        model.postEndCount = postEndCount;
        return postEndCount;
    }

    public static boolean isPostReload(CommunityModel model) {
        return model.postReload;
    }

    public static boolean setPostReload(CommunityModel model, boolean postReload) {
        model.postReload = postReload;
        return postReload;
    }

    public static ArrayList getCommunityPostList(CommunityModel model) {
        return model.communityPostList;
    }

    /**
     * Replaces the working list; the next non-empty page still reassigns it from the LiveData
     * value.
     */
    public static ArrayList setCommunityPostList(CommunityModel model, ArrayList communityPostList) {
        model.communityPostList = communityPostList;
        return communityPostList;
    }

    public static int getOneGroupEndCount(CommunityModel model) {
        return model.oneGroupEndCount;
    }

    /**
     * Setting this moves the next single-group window, e.g. 10 gives rows 11 to 20.
     */
    public static int setOneGroupEndCount(CommunityModel model, int oneGroupEndCount) {
        model.oneGroupEndCount = oneGroupEndCount;
        return oneGroupEndCount;
    }

    public static boolean isOneGroupReload(CommunityModel model) {
        return model.oneGroupReload;
    }

    public static boolean setOneGroupReload(CommunityModel model, boolean oneGroupReload) {
        model.oneGroupReload = oneGroupReload;
        return oneGroupReload;
    }

    public static ArrayList getOneGroupPostList(CommunityModel model) {
        return model.oneGroupPostList;
    }

    /**
     * Replaces the working list; getGroupPostList reassigns it from the LiveData before each
     * append.
     */
    public static ArrayList setOneGroupPostList(CommunityModel model, ArrayList oneGroupPostList) {
        model.oneGroupPostList = oneGroupPostList;
        return oneGroupPostList;
    }
}
