/*
 * Shows a community feed in one RecyclerView: two option rows ("group list" and "find other
 * groups"), the user's joined groups, and a paged list of posts. Data flows one way, from the
 * CommunityPresenter's LiveData into MainCommunityAdapter through the observers set up in
 * onCreateView. A refresh (checkNetworkAndLoadData, then loadData) clears the adapter, resets both
 * pagers and requests the joined groups and the first page of posts. Scrolling to the end appends
 * a null loading row and requests the next page, and the loading flag allows only one such request
 * at a time. EventBus subscribers patch single post rows when likes or comments change elsewhere.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.adapter.MainCommunityAdapter;
import com.taldetix.htwettoe.digitalCommunity.holder.NoMorePostHolder;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityItemView;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityOptionItemView;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityOption;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.RequestGroupListData;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is itself every listener the adapter and its rows call back into. T is the
 * reference type handed back through singleCommentLikeFinish, where only CommunityPost values are
 * acted on.
 */
public class DigitalCommunityFragment<T> extends BaseFragment implements CommunityOptionItemView.CommunitOptionItemListener, CommunityItemView.CommunityItemListener, ConnectOwnerView.ConnectOwnerListener, CommunityPostItemView.CommunityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity, ShareView.ShareActionListener, PostLikeClickCallback, SingleCommentActionCallBack<T>, ShowMessageViewPod.ShowMessageViewItemListener, ContactOwner.CallCenter, NoMorePostHolder.NoMorePostActionListener, ProfileClickListener {
    private Context context;
    /**
     * Position passed to the most recent deleteItemClick, stored after the delete request is sent.
     */
    private int delete_position;
    /**
     * Rebuilt on every onCreateView with exactly two entries, index 0 for the group list and index
     * 1 for finding other groups.
     */
    private ArrayList<CommunityOption> communityOptions;
    /**
     * Gate for paging. It is set true when a non-empty page of posts arrives, and cleared when the
     * next page is requested or a post list error is reported.
     */
    protected boolean loading;
    private MainCommunityAdapter communityAdapter;
    private CommunityPresenter communityPresenter;
    private GeneralPresenter generalPresenter;

    @BindView(R.id.dcshow_message_viewpod)
    ShowMessageViewPod dcshow_message_viewpod;
    @BindView(R.id.mainCommunityRecyclerLayout)
    RecyclerView mainCommunityRecyclerLayout;
    @BindView(R.id.pull_to_refresh)
    SwipeRefreshLayout pullToRefresh;
    /**
     * Host activity cast in onAttach. It stays null if the host does not implement
     * SwipeFragementDelegate, because the ClassCastException is caught.
     */
    private DigitalCommunityFragment.SwipeFragementDelegate swipeFragementDelegate;
    @BindView(R.id.myShimmer_view_container)
    ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Working values for impression tracking. prevVisibleStart and prevVisibleEnd hold the first
     * visible position, and that position plus the child count, from the previous scroll callback.
     * Both start at -1.
     */
    private int impressionEnd;
    private int prevVisibleStart;
    private int prevVisibleEnd;
    private int impressionIndex;

    public DigitalCommunityFragment() {
        this.prevVisibleStart = -1;
        this.prevVisibleEnd = -1;
        this.impressionIndex = 0;
        this.loading = false;
        communityOptions = new ArrayList();
        delete_position = 0;
    }

    /**
     * Runs before onCreateView, so the delegate is already resolved before any option row can be
     * clicked.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            this.swipeFragementDelegate = (DigitalCommunityFragment.SwipeFragementDelegate) activity;
        } catch (ClassCastException e) {
        }

    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.digital_community_content, container, false);
        ButterKnife.bind(this, rootView);
        this.context = this.getContext();
        // When UtilFont reports "eng", the English string resources are used. Any other value
        // selects the alternate string set. The same rule is applied to findGroup below.
        String option = UtilFont.getFont(context).equalsIgnoreCase("eng") ?
                context.getResources().getString(R.string.eng_dc_grouplist) : context.getResources().getString(R.string.dc_grouplist);
        // The third argument is a count shown with the option: 0 for the group list, and the
        // stored other-group notification count for the find-group option.
        CommunityOption groupListOption = new CommunityOption(R.drawable.group_icon, option, 0);
        // Cleared first because the field outlives the view: if the view is recreated for the same
        // fragment instance, the options would otherwise be added twice.
        communityOptions.clear();
        communityOptions.add(groupListOption);
        String findGroup = UtilFont.getFont(context).equalsIgnoreCase("eng") ?
                context.getResources().getString(R.string.eng_find_other_group) : context.getResources().getString(R.string.mm_find_other_group);
        int otherGroupNotiCount = SessionManager.getObjectInstance(this.getContext()).getOtherGroupNotiCount();
        CommunityOption findGroupOption = new CommunityOption(R.drawable.ic_explore_black_24dp, findGroup, otherGroupNotiCount);
        communityOptions.add(findGroupOption);
        this.initPresenters();
        // The fragment is passed once for each listener interface the adapter expects.
        this.communityAdapter = new MainCommunityAdapter<>(this.context, this, this, this, this, this, this, this, this, this);
        this.mainCommunityRecyclerLayout.setAdapter(this.communityAdapter);
        this.communityAdapter.setCommunityOptionList(communityOptions);
        this.pullToRefresh.setRefreshing(true);
        checkNetworkAndLoadData();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false);
        this.mainCommunityRecyclerLayout.setLayoutManager(layoutManager);
        // Fills the joined-group section. Null results, or results with no data, are ignored, so
        // the shimmer keeps running until posts or an error arrive.
        this.communityPresenter.getGroupListMutuableLiveData().observe(getViewLifecycleOwner(), new Observer<RequestGroupListData>() {
            public void onChanged(@Nullable RequestGroupListData requestGroupListData) {
                if (requestGroupListData != null && requestGroupListData.getData() != null) {
                    showOrHideShimmer(false);
                    communityAdapter.setCommunityList(requestGroupListData.getData(), requestGroupListData.getTotal_count());
                }

            }
        });
        // Pull to refresh goes through the same network check as the first load.
        this.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                checkNetworkAndLoadData();
            }
        });
        // Any Result whose state is true triggers a full reload through loadData directly, without
        // the network check.
        this.communityPresenter.getResultMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Result>() {
            public void onChanged(@Nullable Result result) {
                if (result != null && result.isState()) {
                    loadData();
                }

            }
        });
        // For a non-empty page, removeData(null) first drops the loading row added by the scroll
        // listener, then the page is appended and loading is set so the next scroll to the end can
        // request more. For an empty or null page, only the loading row is removed and loading is
        // left as it is.
        this.communityPresenter.getCommunityPostListMutuableLiveData().observe(getViewLifecycleOwner(), new Observer<ArrayList<CommunityPost>>() {
            public void onChanged(@Nullable ArrayList<CommunityPost> communityPostArrayList) {
                if (communityPostArrayList != null && communityPostArrayList.size() > 0) {
                    showOrHideShimmer(false);
                    communityAdapter.removeData(null);
                    communityAdapter.setNewData(communityPostArrayList);
                    mainCommunityRecyclerLayout.setScrollContainer(true);
                    mainCommunityRecyclerLayout.computeVerticalScrollExtent();
                    mainCommunityRecyclerLayout.setVisibility(View.VISIBLE);
                    loading = true;
                } else {
                    showOrHideShimmer(false);
                    communityAdapter.removeData(null);
                }

                // Stops the refresh spinner whether or not the page had posts.
                pullToRefresh.setRefreshing(false);
            }
        });
        // Only the post-list error type is handled here; other error types are ignored. errorData
        // is read without a null check.
        this.communityPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            public void onChanged(ErrorData errorData) {
                if (CommunityPresenter.COMMUNITY_POST_LIST_ERROR.equalsIgnoreCase(errorData.getErrorType())) {
                    loading = false;
                    // The loading-row removal is posted to the main looper, so it runs after this
                    // callback returns, which is after "noMorePost" has been appended below.
                    new Handler().post(new Runnable() {
                        public void run() {
                            communityAdapter.removeData(null);
                            mainCommunityRecyclerLayout.setScrollContainer(true);
                            mainCommunityRecyclerLayout.computeVerticalScrollExtent();
                        }
                    });
                    showOrHideShimmer(false);
                    pullToRefresh.setRefreshing(false);
                    // The "noMorePost" marker row is the string that the scroll listener and
                    // getItemAt checks skip when casting rows to CommunityPost.
                    communityAdapter.addNewData("noMorePost");
                }

            }
        });
        // Marks impressions for posts scrolled past and loads the next page when the end is reached.
        this.mainCommunityRecyclerLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down, the row just above the first visible one is marked once the
                // first visible position passes the previous start. Example: with prevVisibleStart
                // 3, first visible 5 and 4 children, impressionEnd is 5 and impressionIndex is
                // min(3, 9) = 3. Since 5 > 3, the item at 4 is marked.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstItemPosition = ((LinearLayoutManagerWrapper)layoutManager).findFirstVisibleItemPosition();
                    impressionEnd = ((LinearLayoutManagerWrapper)layoutManager).findFirstVisibleItemPosition();
                    impressionIndex = Math.min(prevVisibleStart, firstItemPosition + visibleItemCount);
                    CommunityPost _item;
                    if (impressionEnd > impressionIndex && impressionEnd > 0 && communityAdapter.getItemAt(impressionEnd - 1) != null && communityAdapter.getItemAt(impressionEnd - 1) != "noMorePost") {
                        _item = (CommunityPost)communityAdapter.getItemAt(impressionEnd - 1);
                        generalPresenter.markImpression(_item.getPost_id(), _item.getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                    }

                    // Example: with first visible 16, 4 visible and 20 total, 16 + 4 >= 20, so the
                    // next page is requested. Clearing loading first stops the repeated callbacks
                    // of the same fling from sending more requests.
                    if (loading && firstItemPosition + visibleItemCount >= totalItemCount) {
                        recyclerView.setScrollContainer(false);
                        loading = false;
                        // At most one null loading row is appended, even if this branch is entered
                        // again before the page arrives.
                        if (!communityAdapter.getItems().contains(null)) {
                            communityAdapter.addNewData(null);
                        }

                        communityPresenter.loadCommunityPostList(context);
                    }

                    pullToRefresh.setRefreshing(false);
                } else if (dy < 0) {
                    int firstItemPosition = ((LinearLayoutManagerWrapper)layoutManager).findFirstVisibleItemPosition();
                    int lastItemPosition = ((LinearLayoutManagerWrapper)layoutManager).findFirstVisibleItemPosition();
                    impressionEnd = Math.max(lastItemPosition, prevVisibleEnd);
                    impressionIndex = lastItemPosition + layoutManager.getChildCount();
                    CommunityPost _item;
                    if (impressionEnd > impressionIndex && impressionEnd > 1 && communityAdapter.getItemAt(impressionEnd - 2) != null && communityAdapter.getItemAt(impressionEnd - 2) != "noMorePost") {
                        _item = (CommunityPost)communityAdapter.getItemAt(impressionEnd - 2);
                        generalPresenter.markImpression(_item.getPost_id(), _item.getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                    }

                    // Swipe to refresh is allowed only while the top row is visible. It is updated
                    // only on upward scrolls.
                    pullToRefresh.setEnabled(firstItemPosition == 0);
                    pullToRefresh.setRefreshing(false);
                }

                // Stored for comparison on the next scroll callback in either direction.
                prevVisibleStart = ((LinearLayoutManagerWrapper)layoutManager).findFirstVisibleItemPosition();
                prevVisibleEnd = ((LinearLayoutManagerWrapper)layoutManager).findFirstVisibleItemPosition() + layoutManager.getChildCount();

            }
        });
        return rootView;
    }

    /**
     * ViewModelProviders scopes both presenters to this fragment, so the same instances come back
     * if the view is recreated. initPresenter is still called on each onCreateView.
     */
    private void initPresenters() {
        this.communityPresenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        this.communityPresenter.initPresenter(this.getContext());
        this.generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        this.generalPresenter.initPresenter(this.getContext());
    }

    public void communityItemClick(long syskey) {
        GroupDetailActivity.open(this.getContext(), syskey);
    }

    /**
     * A null or empty number shows a message instead. Otherwise ACTION_DIAL opens the dialer with
     * a tel: URI; it does not place the call.
     */
    public void btnConnectClick(String phoneNo) {
        if (phoneNo != null && !phoneNo.equalsIgnoreCase("")) {

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.fromParts("tel", phoneNo, null));
            startActivity(intent);
        } else {
            UtilFont.showMsg(this.getString(R.string.phone_notavail), this.context);
        }

    }

    public void callPhone(String phoneNo) {
    }

    public void OnProfileClick(long userId) {
        UserTimeLineActivity.open(this.getContext(), userId);
    }

    public void communitOptionItemClick(int i) {
        // i is the option's index in communityOptions: 0 is the group list and 1 is find other groups.
        this.swipeFragementDelegate.changeFragment(i);
    }

    public void onShowingScreen() {
    }

    public void moreGroupItemClick() {
        JoinedGroupListActivity.open(this.getContext());
    }

    public void viewHighlightComment(long comment_id, long post_id) {
    }

    /**
     * The like status is narrowed to int. "main" tells the presenter which list the position
     * belongs to, and this fragment is passed as the callback that receives the updated post.
     */
    public void onLikeClick(int position, long postSyskey, long likeStatus, long likeCount) {
        this.communityPresenter.changeOnlineActionStatus("main", position, postSyskey, "like", (int)likeStatus, likeCount, this);
    }

    public void onPlayVideoPlayer(PlayerView playerView, String videoUrl, ProgressBar progressBar, ImageView imageView) {
    }

    public void onPlayYoutubePlayer(YouTubePlayerView youTubePlayerView, String videoId, ImageView imageView) {
    }

    public void onShareClick(long status) {
    }

    /**
     * Replaces the row at the given position with the updated post returned by the presenter.
     */
    public void onPostLikeSuccess(int position, CommunityPost communityPost) {
        this.communityAdapter.changeCommunityPost(position, communityPost);
    }

    /**
     * Guest users get the RegisterFragment dialog instead of a like request. The context is cast
     * to FragmentActivity to reach its fragment manager.
     */
    public void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount, int pos) {
        String userType = SessionManager.getObjectInstance(this.getContext()).getUserDetails().getType();
        if (userType.equalsIgnoreCase("guest")) {
            RegisterFragment _fragment=new RegisterFragment();
            _fragment.show(((FragmentActivity)this.getContext()).getSupportFragmentManager(), "update");
        } else {
            this.communityPresenter.onSingleCommentLikeClick("main", this.getContext(), syskey, "community", commentSyskey, likeStatus, likeCount, pos, this);
        }

    }

    /**
     * Flips the like on the post's first comment locally. Example: count 4 with status 0 becomes
     * count 5 with status 1, and count 5 with status 1 becomes count 4 with status 0. The comment
     * list must hold at least one entry.
     */
    public void singleCommentLikeFinish(int position, T reference) {
        if (reference instanceof CommunityPost) {
            CommunityPost _post = (CommunityPost)reference;
            long likeCount = _post.getComment().get(0).getLike_count();
            long likeStatus = _post.getComment().get(0).getLike_status();
            likeCount = likeStatus == 0L ? likeCount + 1L : likeCount - 1L;
            likeStatus = likeStatus == 0L ? 1L : 0L;
            _post.getComment().get(0).setLike_count(likeCount);
            _post.getComment().get(0).setLike_status(likeStatus);
            this.communityAdapter.changeCommunityPost(position, _post);
        }

    }

    /**
     * The stored position is not used again in the code shown here.
     */
    public void deleteItemClick(long post_id, long group_post_id, int position) {
        this.communityPresenter.deleteDCPost(this.context,SessionManager.getObjectInstance(this.context).getUserDetails().getSyskey(), post_id, group_post_id);
        this.delete_position = position;
    }

    public void noMorePostClick() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccesReceived(ResultEvent.CommentSuccessEvent event) {
        if (event.getCommentCount() > 0L) {
            // The event position may index the loading footer or the "noMorePost" row of this list.
            Object item = this.communityAdapter.getItemAt(event.getPosition());
            if (!(item instanceof CommunityPost)) {
                return;
            }
            CommunityPost _item = (CommunityPost)item;
            if (_item.getGroup_post_id() == Long.parseLong(event.getPostSyskey())) {
                _item.setComment_count(event.getCommentCount());
                this.communityAdapter.changeCommunityPost(event.getPosition(), _item);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupPostEidtLoadedEvent(ResultEvent.GroupPostEditEvent mEvent) {
        String page = mEvent.getPage();
        if (page.equalsIgnoreCase("communtiy_edit")) {
            checkNetworkAndLoadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLastCommentItem(ResultEvent.ChangeLastCommentEvent event) {
        if (event.getGroupPostId() != 0L && event.getComments() != null) {
            Object row = this.communityAdapter.getItemAt(event.getPostPosition());
            if (!(row instanceof CommunityPost)) {
                return;
            }
            CommunityPost item = (CommunityPost)row;
            if (item.getGroup_post_id() == event.getGroupPostId() && item.getComment() != null && item.getComment().size() > 0 && item.getComment().get(0).getSyskey() == event.getComments().getSyskey()) {
                item.getComment().get(0).setLike_count(event.getComments().getLike_count());
                item.getComment().get(0).setLike_status(event.getComments().getLike_status());
                this.communityAdapter.changeCommunityPost(event.getPostPosition(), item);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoadedEvent(ResultEvent.DataLoadedEvent mEvent) {
        String page = mEvent.getPage();
        if (page.equalsIgnoreCase("community")) {
            checkNetworkAndLoadData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeSuccesReceived(ResultEvent.PostLikeSuccessEvent event) {
        if (event.getPostSyskey() != 0L) {
            Object item = this.communityAdapter.getItemAt(event.getPosition());
            if (!(item instanceof CommunityPost)) {
                return;
            }
            CommunityPost _item = (CommunityPost)item;
            if (_item.getGroup_post_id() == event.getPostSyskey()) {
                _item.setLike_count(event.getLikeCount());
                _item.setLike_status((int)event.getLikeStatus());
                this.communityAdapter.changeCommunityPost(event.getPosition(), _item);
            }
        }

    }
    /**
     * clearData also removes the option rows, so they are set again right after. Both pagers are
     * reset before their requests so the first page is fetched. The joined-group and post requests
     * run independently, and each is handled by its own observer.
     */
    private void loadData() {
        this.pullToRefresh.setRefreshing(false);
        this.communityAdapter.clearData();
        this.communityPresenter.resetCategoryPager();
        this.communityAdapter.setCommunityOptionList(this.communityOptions);
        this.mainCommunityRecyclerLayout.setScrollContainer(true);
        this.mainCommunityRecyclerLayout.computeVerticalScrollExtent();
        this.communityPresenter.getJoinedCommunityList(this.getContext(), SessionManager.getObjectInstance(this.getContext()).getUserDetails().getSyskey());
        this.communityPresenter.resetPostPager();
        this.communityPresenter.loadCommunityPostList(this.context);
    }

    public void showMessageViewClick() {
        checkNetworkAndLoadData();
    }

    /**
     * Takes a boxed Boolean, so passing null would throw on unboxing. Stopping also sets the view
     * to GONE so it takes no layout space.
     */
    public void showOrHideShimmer(Boolean show) {
        if (show) {
            this.mShimmerViewContainer.setVisibility(View.VISIBLE);
            this.mShimmerViewContainer.startShimmer();
        } else {
            this.mShimmerViewContainer.stopShimmer();
            this.mShimmerViewContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Detail-view history is recorded only when isSeeMore is true and only when the network is
     * available.
     */
    public void seeMoreClicked(long postSyskey, int position, boolean isSeeMore) {
        // The presenter is told the position and list name "main" every time, whether the post is
        // expanding or not.
        this.communityPresenter.seeMoreClicked(position, "main", isSeeMore);
        if (isSeeMore && UtilHttp.isNetworkAvailable(this.getContext())) {
            this.generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this.getContext()).getUserDetails(), postSyskey, "community");
        }

    }

    /**
     * Creates the fragment with no arguments; all of its state is built in onCreateView.
     */
    public static DigitalCommunityFragment getInstance() {
        DigitalCommunityFragment _fragment = new DigitalCommunityFragment();
        return _fragment;
    }

    /**
     * Implemented by the host activity. It receives the index of the option row that was tapped.
     */
    public interface SwipeFragementDelegate {
        void changeFragment(int position);
    }

    /**
     * Online: shows the list, hides the message view, starts the shimmer and reloads. Offline:
     * hides the list and shows a no-network message with this fragment as its listener, so tapping
     * it retries through showMessageViewClick.
     */
    private void checkNetworkAndLoadData() {
        if (UtilHttp.isNetworkAvailable(this.getContext())) {
            this.mainCommunityRecyclerLayout.setVisibility(View.VISIBLE);
            this.dcshow_message_viewpod.setVisibility(View.GONE);
            this.showOrHideShimmer(true);
            this.loadData();
        } else {
            this.mainCommunityRecyclerLayout.setVisibility(View.GONE);
            this.pullToRefresh.setRefreshing(false);
            this.dcshow_message_viewpod.setVisibility(View.VISIBLE);
            this.dcshow_message_viewpod.setUpViewPodData(UtilFont.getFont(this.getContext()).equals("eng") ? this.getResources().getString(R.string.eng_nonetwork) : this.getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
        }

    }
}
