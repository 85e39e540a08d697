/*
 * Shows one community group, its details and a paged list of its posts, and keeps that list in
 * step with actions taken here and elsewhere in the app. The group key arrives as an intent extra.
 * loadGroupData asks CommunityPresenter for the group and its first page of posts, and the
 * LiveData observers set up in onCreate push the replies into GroupDetailAdapter or into the
 * message view. A scroll listener requests further pages, records an impression for each post that
 * leaves the screen, and enables pull-to-refresh only at the top. EventBus subscribers and adapter
 * callbacks update single posts in place, while joins, deletes, edits, leaving the group and new
 * posts trigger a full reload.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.adapter.GroupDetailAdapter;
import com.taldetix.htwettoe.digitalCommunity.dialog.GroupDetailMoreDialog;
import com.taldetix.htwettoe.digitalCommunity.holder.NoMorePostHolder;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.digitalCommunity.view.GroupDetailHeaderItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity<T> extends BaseActivity implements GroupDetailHeaderItemView.GroupDetailHeaderListener,
        ConnectOwnerView.ConnectOwnerListener, CommunityPostItemView.CommunityPostActionListener,
        SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity,
        ShareView.ShareActionListener, PostLikeClickCallback, SingleCommentActionCallBack<T>,
        ContactOwner.CallCenter, ShowMessageViewPod.ShowMessageViewItemListener, NoMorePostHolder.NoMorePostActionListener, ProfileClickListener {

    /**
     * Request code for QuestionPostActivity started from postLayoutClick, and the only code
     * onActivityResult acts on.
     */
    public final static int COMMUNITY_DETAIL_REQUEST_CODE = 141;
    /**
     * Intent extra key for the group id, used both when this screen is opened and when it passes
     * the id on to the post editor.
     */
    public static String GROUPKEY = "groupkey";
    public static String GPNAME = "name";
    /**
     * Gate for paging: set true when a non-empty page arrives and cleared before each next-page
     * request or on a list error, so at most one bottom-of-list request is sent per page.
     */
    public boolean loading = false;
    /**
     * Stays -1 until deleteItemClick stores a position; while it is -1 a failed presenter result
     * shows the join-group error.
     */
    public int delete_position = -1;
    @BindView(R.id.group_post_list)
    public RecyclerView groupPostList;
    @BindView(R.id.groupDetail_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.dcshow_message_viewpod)
    public ShowMessageViewPod dcshow_message_viewpod;
    public GroupDetailAdapter groupPostAdapter;
    public long groupKey;
    public CommunityPresenter communityPresenter;
    public GeneralPresenter generalPresenter;

    /**
     * Visible window from the previous scroll callback, with the end exclusive; the -1 start makes
     * the first downward check compare against -1.
     */
    public int prevVisibleStart = -1;
    public int prevVisibleEnd = -1;

    public int currentVisibleStart;
    public int currentVisibleEnd = 0;

    private void initPresenters() {
        communityPresenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        communityPresenter.initPresenter(getApplicationContext());

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as
     * the application context.
     */
    public static void open(Context context, long groupId) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra(GROUPKEY, groupId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored, so a cancelled post editor does not reload the list.
        if (data != null) {
            switch (requestCode) {
                case COMMUNITY_DETAIL_REQUEST_CODE:
                    // The post editor must return "page" equal to "communitydetail" (case ignored)
                    // for the list to reload; other results are dropped.
                    if (data.getStringExtra("page") != null && data.getStringExtra("page").equalsIgnoreCase("communitydetail")) {
                        loadGroupData();
                    }
                    break;
            }
        }
    }

    /**
     * Reloads the group from scratch when online; offline it hides the list and shows the
     * no-network message, picking the English or Myanmar text from the saved font setting.
     */
    private void loadGroupData() {
        if (UtilHttp.isNetworkAvailable(this)) {
            dcshow_message_viewpod.setVisibility(View.GONE);
            groupPostList.setVisibility(View.VISIBLE);
            // The adapter is cleared and the pager reset before both requests, so the replies
            // refill an empty list from the first page rather than being appended to old items.
            groupPostAdapter.clearData();
            communityPresenter.resetOneGroupPager();
            groupPostList.setScrollContainer(true);
            groupPostList.computeVerticalScrollExtent();
            // Both requests use the logged-in user's syskey; their replies reach the observers in
            // onCreate, which also stop the refresh spinner.
            communityPresenter.loadCommunity(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), groupKey);
            communityPresenter.loadGroupPostList(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), groupKey);
        } else {
            pullToRefresh.setRefreshing(false);
            groupPostList.setVisibility(View.GONE);
            dcshow_message_viewpod.setVisibility(View.VISIBLE);
            dcshow_message_viewpod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
        }
    }

    /**
     * Reloads the list after a post edit finishes elsewhere, but only for events whose page is
     * "communtiy_edit".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupPostEidtLoadedEvent(ResultEvent.GroupPostEditEvent groupPostEditEvent) {
        if (groupPostEditEvent.getPage().equalsIgnoreCase("communtiy_edit")) {
            loadGroupData();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing.
        groupKey = getIntent().getLongExtra(GROUPKEY, 0);
        UtilGeneral.createLikeSound(getApplicationContext());
        initPresenters();
        // The adapter gets this activity once for each listener interface it calls back.
        groupPostAdapter = new GroupDetailAdapter(this, this, this, this, this, this, this, this, this);
        groupPostList.setAdapter(groupPostAdapter);
        // Shows the spinner at once; the post list, community and error observers turn it off.
        pullToRefresh.setRefreshing(true);
        // Runs before the observers are attached, which is fine because LiveData hands its latest
        // value to an observer when it registers.
        loadGroupData();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        groupPostList.setLayoutManager(layoutManager);
        communityPresenter.getOneGroupPostListMutuableLiveData().observe(this, new Observer<ArrayList<CommunityPost>>() {
            @Override
            public void onChanged(@Nullable ArrayList<CommunityPost> communityPosts) {

                // A non-empty page removes the null entry added before the request, adds the
                // posts, and reopens paging; an empty or null page only removes that entry, so
                // loading stays false and no further pages are requested.
                if (communityPosts != null && communityPosts.size() > 0) {
                    groupPostAdapter.removeData(null);
                    groupPostAdapter.setNewData(communityPosts);
                    groupPostList.setScrollContainer(true);
                    groupPostList.computeVerticalScrollExtent();
                    loading=true;

                } else {
                    groupPostAdapter.removeData(null);
                }
                pullToRefresh.setRefreshing(false);
            }
        });

        communityPresenter.getCommunityMutableLiveData().observe(this, new Observer<Community>() {
            @Override
            public void onChanged(@Nullable Community community) {
                // An id of 0 counts as no community and shows the no-post message instead of a
                // header.
                if ((community != null) && (community.getCommunity_id() != 0)) {
                    groupPostAdapter.setCommunity(community);
                } else {
                    pullToRefresh.setRefreshing(false);
                    groupPostList.setVisibility(View.GONE);
                    dcshow_message_viewpod.setVisibility(View.VISIBLE);
                    dcshow_message_viewpod.setUpNoPostViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_no_post) : getResources().getString(R.string.myan_no_post));

                }
            }
        });

        communityPresenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                // Success is broadcast as a GroupEvent so other screens can react, then the group
                // reloads to show the new membership or the removed post.
                if ((result != null) && (result.isState())) {
                    EventBus.getDefault().post(new ResultEvent.GroupEvent(result.isState()));
                    loadGroupData();
                } else {
                    // Failures after a delete request pass silently, because delete_position keeps
                    // the value deleteItemClick set.
                    if (delete_position == -1)
                        UtilGeneral.showMsg(getString(R.string.mm_join_group_error), getApplicationContext());
                }
            }
        });

        groupPostList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Downward scroll: the window start moves to the first visible item and the end
                // becomes the smaller of the previous start and the new exclusive end.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    //firstVisible
                    currentVisibleStart = firstVisibleItemPosition;

                    //lastVisible
                    currentVisibleEnd = Math.min(prevVisibleStart, firstVisibleItemPosition + visibleItemCount);

                    // The check passes only when the top edge has moved past the previous start.
                    // Example: previous start 4, first visible now 5 with 4 items shown gives end
                    // min(4, 9) = 4, so 5 > 4 and the item at 4, which just left the top, gets an
                    // impression. The null and "noMorePost" checks keep the cast below from
                    // hitting a non-post entry.
                    if ((currentVisibleStart > currentVisibleEnd) && (currentVisibleStart > 0) && (groupPostAdapter.getItemAt(currentVisibleStart - 1) != null) &&
                            (groupPostAdapter.getItemAt(currentVisibleStart - 1) != "noMorePost")) {

                        CommunityPost followTopic = (CommunityPost) groupPostAdapter.getItemAt(currentVisibleStart - 1);
                        generalPresenter.markImpression(followTopic.getPost_id(),followTopic.getPost_type(),
                                SessionManager.getObjectInstance(GroupDetailActivity.this).getUserDetails().getSyskey()
                        );

                    }


                    // Asks for the next page once the last item is visible and a page is not
                    // already pending; a null entry is appended first unless the last entry is
                    // already null.
                    if (loading && (firstVisibleItemPosition + visibleItemCount) >= totalItemCount) {
                        recyclerView.setScrollContainer(false);
                        loading = false;
                        Object object = groupPostAdapter.getItems().get(groupPostAdapter.getItems().size() - 1);
                        if (object != null) {
                            groupPostAdapter.addNewData(null);
                        }
                        communityPresenter.loadGroupPostList(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), groupKey);
                    }
                } else if (dy < 0) {

                    // Upward scroll: the start becomes the larger of the first visible item and
                    // the previous exclusive end, and the end becomes the new exclusive end.
                    final int itemPosition = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    int firstVisibleItemPosition = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    //firstvisible
                    currentVisibleStart = Math.max(firstVisibleItemPosition, prevVisibleEnd);

                    //lastvisible
                    currentVisibleEnd = firstVisibleItemPosition + layoutManager.getChildCount();

                    // Passes only when the bottom edge has moved up past its old place. Example:
                    // previous end 10, first visible 4 with 5 items shown gives end 9 and start
                    // max(4, 10) = 10, so 10 > 9 and the item at 8 (start minus 2) gets an
                    // impression.
                    if ((currentVisibleStart > currentVisibleEnd) && (currentVisibleStart > 1) && (groupPostAdapter.getItemAt(currentVisibleStart - 2) != null) &&
                            (groupPostAdapter.getItemAt(currentVisibleStart - 2) != "noMorePost")) {

                        CommunityPost followTopic = (CommunityPost) groupPostAdapter.getItemAt(currentVisibleStart - 2);
                        generalPresenter.markImpression(followTopic.getPost_id(),followTopic.getPost_type(),
                                SessionManager.getObjectInstance(GroupDetailActivity.this).getUserDetails().getSyskey()
                        );

                    }

                    // Pull-to-refresh is enabled only while the first item is at the top, so
                    // pulling mid-list scrolls instead of reloading.
                    pullToRefresh.setEnabled(itemPosition == 0);
                    pullToRefresh.setRefreshing(false);
                }
                // Saved after both branches so the next callback compares against this frame; a
                // horizontal-only callback (dy 0) just updates them.
                prevVisibleStart = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                prevVisibleEnd = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition() + layoutManager.getChildCount();
            }
        });

        communityPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // A failed page load ends paging: loading stays false and "noMorePost" is appended
                // at once.
                if (CommunityPresenter.ONE_GROUP_POST_LIST_ERROR.equalsIgnoreCase(errorData.getErrorType())) {
                    loading = false;
                    final Handler handler = new Handler();
                    // Handler.post delays removing the null entry until the current main-thread
                    // work ends, so that entry is still present when "noMorePost" is appended
                    // below.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            groupPostAdapter.removeData(null);
                            groupPostList.setScrollContainer(true);

                            groupPostList.computeVerticalScrollExtent();
                        }
                    });
                    pullToRefresh.setRefreshing(false);
                    groupPostAdapter.addNewData("noMorePost");
                } else if (CommunityPresenter.COMMUNITY_ERROR.equalsIgnoreCase(errorData.getErrorType())) {
                    pullToRefresh.setRefreshing(false);
                    groupPostList.setVisibility(View.GONE);
                    dcshow_message_viewpod.setVisibility(View.VISIBLE);
                    dcshow_message_viewpod.setUpNoPostViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_no_post) : getResources().getString(R.string.myan_no_post));
                } else if (errorData.getErrorType().equalsIgnoreCase(CommunityPresenter.COMMUNITY_JOIN_ERROR)) {
                    pullToRefresh.setRefreshing(false);
                    UtilGeneral.showMsg(getString(R.string.mm_join_group_error), getApplicationContext());
                }
            }
        });

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGroupData();
            }
        });

    }


    @Override
    public void backClick() {
        onBackPressed();
    }

    @Override
    public void btnConnectClick(String phone) {
        // ACTION_DIAL only fills in the number in the dialer and needs no call permission; a null
        // or empty number shows a message instead.
        if (phone != null && !phone.equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.fromParts("tel", phone, null));
            startActivity(intent);
        } else {
            UtilFont.showMsg(getString(R.string.phone_notavail), getApplicationContext());
        }
    }

    @Override
    public void callPhone(String phone) {

    }

    @Override
    public void joinGroup(Community community) {
        // The result arrives through the result observer, which reloads the group on success.
        communityPresenter.JoinGroup(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), community.getCommunity_id());
    }

    @Override
    public void searchClick(Community community) {
        // Does nothing until the community has loaded.
        if (community != null) {
            GroupDetailMoreDialog groupDetailMoreDialog = GroupDetailMoreDialog.getInstance(community.getCommunity_id(), community.getCommunity_name());
            groupDetailMoreDialog.show(getSupportFragmentManager(), "more");
        }
    }

    @Override
    public void postLayoutClick(Community community) {
        Intent intent = new Intent(getApplicationContext(), QuestionPostActionActivity.class);
        intent.putExtra("from", "communitydetail");
        // Falls back to id 0 and an empty name when no community is set; the editor's result
        // returns to onActivityResult.
        intent.putExtra(GROUPKEY, community != null ? community.getCommunity_id() : 0);
        intent.putExtra(GPNAME, community != null ? community.getCommunity_name() : "");
        startActivityForResult(intent, COMMUNITY_DETAIL_REQUEST_CODE);
    }

    @Override
    public void seeMoreClicked(long post_id, int position, boolean status) {
        // The presenter always updates the expanded state; a detail-view record is sent only when
        // expanding and online.
        communityPresenter.seeMoreClicked(position, "groupDetail", status);
        if (status && UtilHttp.isNetworkAvailable(this)) {
            generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(), post_id, "community");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccesReceived(ResultEvent.CommentSuccessEvent commentSuccessEvent) {
        // Updates the comment count of a post after a comment elsewhere; a zero count is ignored.
        if (commentSuccessEvent.getCommentCount() > 0) {
            Object item = groupPostAdapter.getItemAt(commentSuccessEvent.getPosition());
            // The instanceof check rejects null entries, the "noMorePost" marker and other
            // non-post items at that position.
            if (!(item instanceof CommunityPost)) {
                return;
            }
            CommunityPost communityPost = (CommunityPost) item;
            // The group post id must match the event's key, so a position that has shifted since a
            // reload does not change the wrong post.
            if (communityPost.getGroup_post_id() == Long.parseLong(commentSuccessEvent.getPostSyskey())) {
                communityPost.setComment_count(commentSuccessEvent.getCommentCount());
                groupPostAdapter.changeCommunityPost(commentSuccessEvent.getPosition(), communityPost);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeSuccesReceived(ResultEvent.PostLikeSuccessEvent postLikeSuccessEvent) {
        // Applies a like made elsewhere, but only if the post at the given position has the same
        // group post id; a key of 0 is ignored.
        if (postLikeSuccessEvent.getPostSyskey() != 0) {
            Object item = groupPostAdapter.getItemAt(postLikeSuccessEvent.getPosition());
            if (!(item instanceof CommunityPost)) {
                return;
            }
            CommunityPost communityPost = (CommunityPost) item;
            if (communityPost.getGroup_post_id() == postLikeSuccessEvent.getPostSyskey()) {
                communityPost.setLike_count(postLikeSuccessEvent.getLikeCount());
                communityPost.setLike_status((int) postLikeSuccessEvent.getLikeStatus());
                groupPostAdapter.changeCommunityPost(postLikeSuccessEvent.getPosition(), communityPost);
            }
        }
    }

    @Override
    public void onLikeClick(int position, long postSyskey, long likeStatus, long likeCount) {
        // The "group" source and "like" action tell the presenter how to update, and its reply
        // comes back through onPostLikeSuccess.
        communityPresenter.changeOnlineActionStatus("group", position, postSyskey, "like", (int) likeStatus, likeCount, this);
    }

    @Override
    public void onShareClick(long status) {

    }

    @Override
    public void deleteItemClick(long postId, long groupPostId, int position) {
        // The position is stored after the delete request starts; the reply is handled by the
        // result observer, which reloads on success.
        communityPresenter.deleteDCPost(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), postId, groupPostId);
        delete_position = position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupLeaveEvent(ResultEvent.LeaveGroupEvent groupEvent) {
        // Reloads only when leaving the group succeeded, so the header shows the new membership.
        if (groupEvent.isLeaveGroupSuccess()) {
            loadGroupData();
        }

    }

    public void notifyItemChange() {
        // Uses the position saved by deleteItemClick plus one.
        groupPostAdapter.notifyItemRemoved(delete_position + 1);

    }

    @Override
    public void onPostLikeSuccess(int position, CommunityPost communityPost) {
        groupPostAdapter.changeCommunityPost(position, communityPost);
    }

    @Override
    public void photoClick() {
        // Guest users get the registration dialog; others open their own timeline.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment newFragment = new RegisterFragment();
            newFragment.show(getSupportFragmentManager(), "update");
        } else {
            UserTimeLineActivity.open(this, SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
        }
    }

    @Override
    public void OnProfileClick(long id) {
        UserTimeLineActivity.open(getApplicationContext(), id);
    }

    @Override
    public void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount, int position) {
        // Guests are sent to registration before a comment can be liked.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment newFragment = new RegisterFragment();
            newFragment.show(getSupportFragmentManager(), "update");
        } else {
            communityPresenter.onSingleCommentLikeClick("group", this, syskey, "community", commentSyskey, likeStatus, likeCount, position, this);
        }
    }

    @Override
    public void onPlayVideoPlayer(PlayerView playerView, String videoUrl, ProgressBar progressBar, ImageView controller) {

    }

    @Override
    public void noMorePostClick() {

    }

    @Override
    public void onPlayYoutubePlayer(YouTubePlayerView playerView, String trailerUrl, ImageView controller) {

    }

    /**
     * Toggles the first comment's like locally once the presenter has finished: status 0 becomes 1
     * with count plus one, otherwise status 0 with count minus one. Example: count 4 with status 0
     * becomes count 5 with status 1. The post must have at least one comment.
     */
    @Override
    public void singleCommentLikeFinish(int position, T exploreCardItem) {
        if (exploreCardItem instanceof CommunityPost) {
            CommunityPost communityPost = (CommunityPost) exploreCardItem;
            long like_count = communityPost.getComment().get(0).getLike_count();
            long like_status = communityPost.getComment().get(0).getLike_status();
            communityPost.getComment().get(0).setLike_count(like_status == 0 ? (like_count + 1) : (like_count - 1));
            communityPost.getComment().get(0).setLike_status(like_status == 0 ? 1 : 0);
            groupPostAdapter.changeCommunityPost(position, communityPost);

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLastCommentItem(ResultEvent.ChangeLastCommentEvent postLikeSuccessEvent) {

        // Copies the server's like count and status into the shown comment, but only when the
        // group post id and the first comment's syskey both match the event and the post has
        // comments.
        if (postLikeSuccessEvent.getGroupPostId() != 0 && postLikeSuccessEvent.getComments() != null) {
            Object item = groupPostAdapter.getItemAt(postLikeSuccessEvent.getPostPosition());
            if (!(item instanceof CommunityPost)) {
                return;
            }
            CommunityPost communityPost = (CommunityPost) item;
            if (communityPost.getGroup_post_id() == postLikeSuccessEvent.getGroupPostId() && communityPost.getComment() != null && communityPost.getComment().size() > 0 && communityPost.getComment().get(0).getSyskey() == postLikeSuccessEvent.getComments().getSyskey()) {

                communityPost.getComment().get(0).setLike_count(postLikeSuccessEvent.getComments().getLike_count());
                communityPost.getComment().get(0).setLike_status(postLikeSuccessEvent.getComments().getLike_status());
                groupPostAdapter.changeCommunityPost(postLikeSuccessEvent.getPostPosition(), communityPost);


            }
        }
    }

    @Override
    public void viewHighlightComment(long postId, long commentId) {

    }

    @Override
    public void showMessageViewClick() {
        // Retry from the no-network or no-post message runs the same reload as pull-to-refresh.
        loadGroupData();
    }
}
