/*
 * Shows a paged, pull-to-refresh list of videos with ads, loads further pages as the user nears
 * the end, and records impressions as items scroll out of view. VideoPresenter publishes the list
 * and errors through LiveData; the observers pass the list to VideoAdapter, where a null item acts
 * as the loading footer. The loading flag is the only gate on page requests: it becomes true when
 * data or an error arrives and false when the next page is requested. Ad clicks go through
 * goToLink, which records the click and opens the URL. The first load runs from onShowingScreen,
 * from a pull to refresh, or immediately when the fragment is opened from a shortcut.
 */
package com.taldetix.htwettoe.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.video.adapter.VideoAdapter;
import com.taldetix.htwettoe.video.presenter.VideoPresenter;
import com.taldetix.htwettoe.video.view.VideoItemView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;

import java.util.List;

@SuppressLint("ValidFragment")
public class VideoFragment extends BaseFragment implements FanCallback, CarouselAdsItemView.AdsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener, InlineAdsItemView.AdsInlineClickListener, AdsListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener, VideoItemView.CommentHighlightListener, VideoItemView.VideoPlayerListener, FragmentLifeCycle {

    /**
     * Argument key written by getInstance and read back in onCreateView.
     */
    public static final String FROM_SHORTCUT = "FROM_SHORTCUT";

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerVideo;

    @BindView(R.id.ads_video_bot)
    public AdsBannerView adsVideoBot;

    @BindView(R.id.adsviewup)
    public AdsBannerView adsVideoUp;

    @BindView(R.id.adsvideobottom)
    public LinearLayout adsViewBottom;

    @BindView(R.id.upperads)
    public RelativeLayout upperads;

    @BindView(R.id.top_video_fan)
    public LinearLayout top_video_fan;

    @BindView(R.id.bottom_video_fan)
    public LinearLayout bottom_video_fan;

    @BindView(R.id.page_title)
    public TextView page_title;

    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    /**
     * Starts false, so scrolling requests no page until the first data or error response arrives.
     */
    public boolean loading = false;
    public VideoAdapter videoAdapter;
    public int firstVisiblePosition;
    /**
     * Scroll position compared against firstVisiblePosition to decide whether an item has just
     * left the screen.
     */
    public int imapressionIndex = 0;
    /**
     * Both stay -1 until the first onScrolled call records the visible range for comparison on the
     * next call.
     */
    public int prevVisibleStart = -1;
    public int prevVisibleEnd = -1;

    public boolean fromShortcut;
    public VideoPresenter videoPresenter;
    /**
     * Holds the ad created by the latest showAds call, so onDestroy can release it.
     */
    public AdView bannerAdView;

    public GeneralPresenter generalPresenter;

    /**
     * Resets the pager before loading, so a refresh or a newly shown screen starts again from the
     * first page.
     */
    private void videoData() {
        videoPresenter.resetPager();
        videoPresenter.loadVideoList(getContext());
    }

    /**
     * Android recreates fragments through this no-argument constructor, which is why the flag
     * travels in the arguments Bundle instead of a constructor parameter.
     */
    public VideoFragment() {
    }

    public static VideoFragment getInstance(boolean fromShortcut) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_SHORTCUT, fromShortcut);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_content, container, false);
        ButterKnife.bind(this, view);
        // Requires the arguments set by getInstance; a fragment created any other way has no
        // Bundle here.
        fromShortcut = getArguments().getBoolean(FROM_SHORTCUT);
        // ViewModelProviders scopes both presenters to this fragment, so they and their LiveData
        // outlive a recreated view.
        videoPresenter = ViewModelProviders.of(this).get(VideoPresenter.class);
        videoPresenter.initPresenter(getContext());


        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(getContext());




        recyclerVideo.getRecycledViewPool().clear();

        // The fragment itself is passed for each of the adapter's seven listener roles.
        videoAdapter = new VideoAdapter(getContext(), this, this, this, this, this, this, this);
        recyclerVideo.setAdapter(videoAdapter);


        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so callbacks never touch stale views.
        videoPresenter.getVideoListData().observe(getViewLifecycleOwner(), new Observer<List<VideoOffline>>() {
            @Override
            public void onChanged(@Nullable final List<VideoOffline> listVideoPlaylist) {
                if (listVideoPlaylist != null) {

                    // The footer null is left out of the count before comparing sizes. Example: 10
                    // videos plus the footer give 11 items. A new 20-item list gives 10 != 20, so
                    // the whole list is replaced; a new 10-item list takes the else branch.
                    if (videoAdapter.getItemCount() == 0 ||
                            (videoAdapter.getItemCount() > 0) && ((videoAdapter.getItems().contains(null) && videoAdapter.getItemCount() - 1 != listVideoPlaylist.size()) ||
                                    (!videoAdapter.getItems().contains(null) && videoAdapter.getItemCount() != listVideoPlaylist.size())
                            )
                    ) {
                        recyclerVideo.getRecycledViewPool().clear();
                        // Posting defers the adapter change until after the current layout or
                        // scroll pass, when RecyclerView allows its data to change.
                        recyclerVideo.post(new Runnable() {
                            @Override
                            public void run() {
                                videoAdapter.setNewData(listVideoPlaylist);

                                // Turns back on the scroll-container flag that was switched off
                                // when the page request was sent.
                                recyclerVideo.setScrollContainer(true);

                                recyclerVideo.computeVerticalScrollExtent();
                            }
                        });

                    } else if (videoAdapter.getItemCount() > 0 && ((videoAdapter.getItems().contains(null) && videoAdapter.getItemCount() - 1 == listVideoPlaylist.size()) ||
                            (!videoAdapter.getItems().contains(null) && videoAdapter.getItemCount() == listVideoPlaylist.size())
                    )) {
                        recyclerVideo.post(new Runnable() {
                            @Override
                            public void run() {
                                // When the sizes match, the adapter compares the lists and updates
                                // items in place instead of replacing the whole list.
                                videoAdapter.compareAndNotify(listVideoPlaylist);
                            }
                        });
                    }

                    // Stops the refresh spinner and re-arms paging now that the response has
                    // arrived.
                    pullToRefresh.setRefreshing(false);
                    loading = true;
                }
            }
        });


        // Observed with the fragment view's lifecycle.
        videoPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable final ErrorData errorData) {

                // Only VIDEO_ERROR is handled; any other error type leaves the spinner and the
                // loading flag as they were.
                if (VideoPresenter.VIDEO_ERROR.equalsIgnoreCase(errorData.getErrorType())) {


                    pullToRefresh.setRefreshing(false);
                    loading = true;
                    // A Handler made with no Looper binds to the current thread, here the main
                    // thread running the LiveData callback.
                    Handler handler = new Handler();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Removes the loading footer added when the page was requested, so a
                            // failed load leaves no spinner row.
                            videoAdapter.removeData(null);
                            recyclerVideo.setScrollContainer(true);
                            recyclerVideo.computeVerticalScrollExtent();

                        }
                    });

                }

            }
        });
        final LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false);
        recyclerVideo.setLayoutManager(layoutManager);
        recyclerVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Page loading and downward impressions run only on downward scrolls; upward
                // scrolls have their own impression rule below.
                if (dy > 0) //check for scroll down
                {

                    int visibleItemCount = layoutManager.getChildCount();

                    int totalItemCount = layoutManager.getItemCount();

                    int pastVisiblesItems = 0;

                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // Example: the previous call saw first position 3, and now the first is 4 with
                    // 5 children. The index is min(3, 9) = 3, and 4 > 3 marks item 3, which has
                    // just left the top. If the first position is unchanged, 3 > 3 fails and
                    // nothing is marked.
                    imapressionIndex = Math.min(prevVisibleStart, pastVisiblesItems + visibleItemCount);

                    if (firstVisiblePosition > imapressionIndex && firstVisiblePosition > 0) {

                        // A null item is the loading footer and has no video to record.
                        if (videoAdapter.getItemAt(firstVisiblePosition - 1) != null) {
                            VideoOffline video = (VideoOffline) videoAdapter.getItemAt(firstVisiblePosition - 1);

                            generalPresenter.markImpression(video.getVideo().getSyskey(), video.getVideo().getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                        }

                    }


                    if (loading) {
                        // Example: first visible 15 with 5 children against 20 items gives 20 >=
                        // 20, so the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            recyclerView.setScrollContainer(false);
                            loading = false;
                            // The footer is added only if it is not already there, so repeated
                            // triggers never stack footers.
                            if (!videoAdapter.getItems().contains(null)) {
                                videoAdapter.addNewData(null);
                            }
                            videoPresenter.loadVideoList(getContext());
                        }
                    }
                } else if (dy < 0) {
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    // Example: the previous call saw positions 10 to 15, and now the first is 9
                    // with 5 children. firstVisiblePosition = max(9, 15) = 15 and the index is 14,
                    // so 15 > 14 marks item 14, which has just left the bottom.
                    firstVisiblePosition = Math.max(pastVisiblesItems, prevVisibleEnd);
                    imapressionIndex = pastVisiblesItems + layoutManager.getChildCount();

                    if (firstVisiblePosition > imapressionIndex && firstVisiblePosition > 0) {

                        if (videoAdapter.getItemAt(firstVisiblePosition - 1) != null) {
                            VideoOffline video = (VideoOffline) videoAdapter.getItemAt(firstVisiblePosition - 1);
                            generalPresenter.markImpression(video.getVideo().getSyskey(), video.getVideo().getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                        }
                    }
                }

                // Saves this call's visible range so the next onScrolled call can detect which
                // item left the screen.
                prevVisibleStart = layoutManager.findFirstVisibleItemPosition();
                prevVisibleEnd = layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount();


            }
        });

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                videoData();
            }
        });

        if (fromShortcut) {
            onShowingScreen();
        }

        // The view returned is the one inflated here; the value returned by super is not used.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Records the click with the user's id first. Then an "internal" link (exact, case-sensitive
     * match) opens in WebClientActivity; any other type goes to the system through ACTION_VIEW.
     */
    private void goToLink(long syskey, String linkType, String url) {
        generalPresenter.markClick(syskey, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
        Intent intentUrl;
        if (linkType.equals("internal"))
            intentUrl = WebClientActivity.newIntent(url, getActivity());
        else
            intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        startActivity(intentUrl);
    }

    @Override
    public void onAdsBindListener(long adId) {

    }

    @Override
    public void onAdsCarouselClick(long adId, String link, String targetBrowser) {

        goToLink(adId, targetBrowser, link);

    }

    @Override
    public void onAdsBannerClick(long syskey, String link, String targetBrowser) {

        goToLink(syskey, targetBrowser, link);
    }

    @Override
    public void onAdsInlineClick(long syskey, String link, String targetBrowser) {
        goToLink(syskey, targetBrowser, link);
    }

    @Override
    public void onDeleteClick(long commentId, long postId, Comments comments) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when showAds never ran, so no ad exists to destroy.
        if (bannerAdView != null)
            bannerAdView.destroy();
    }

    @Override
    public void onEditClick(Comments comments) {

    }

    @Override
    public void onShowingScreen() {
        // Passes the banner image views, the ad containers and this fragment to AdsHandler with
        // page index 6.
        AdsHandler.getObjInstance().ShowOrHideAds(getContext(), getActivity(), 6, upperads, adsViewBottom, adsVideoUp.getBannerImage(), adsVideoBot.getBannerImage(), top_video_fan, bottom_video_fan, this);

        videoData();

        // Logs a content-list view using the same page index 6 as the ads call.
        UtilCustomEvent.getInstance().ViewContentListEvent(getContext(), UtilCustomEvent.getInstance().getPage()[6].getPageName());

    }

    /**
     * The pause and resume hooks do nothing; onShowingScreen is the only FragmentLifeCycle hook
     * that has behavior here.
     */
    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount) {
        // Guest users, matched case-insensitively, get the registration dialog instead of a like;
        // the cast assumes the host context is a FragmentActivity.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            new RegisterFragment().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else
            videoPresenter.onSingleCommentLikeClick(getContext(), syskey, type, commentSyskey, likeStatus, likeCount);
    }

    @Override
    public void viewHighlightComment(long postId, long syskeyComment) {
        videoPresenter.ChangeHighlightStatus(postId, syskeyComment, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());

    }

    @Override
    public void showAds(LinearLayout viewFan, String fbAdID) {
        // Creates a fixed 50dp-high banner, adds it to the given container and then starts loading
        // it.
        bannerAdView = new AdView(getContext(), fbAdID, AdSize.BANNER_HEIGHT_50);
        viewFan.addView(bannerAdView);
        bannerAdView.loadAd();
    }

    @Override
    public void onPlayVideoPlayer(PlayerView playerView, String playerUrl, ProgressBar progressBar, long syskey, String thumbnail_url, ImageView imgLoading) {

    }

    @Override
    public void onPlayYoutubePlayer(YouTubePlayerView playerView, String playerUrl, long syskey, ImageView imgLoading) {

    }

    @Override
    public void onPausePlayer() {

    }
}
