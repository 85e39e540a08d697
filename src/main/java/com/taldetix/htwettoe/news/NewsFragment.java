/*
 * Shows a paged news feed in a RecyclerView and records impressions, ad clicks and comment actions
 * through two presenters. onCreateView wires everything: it binds views, injects the context, gets
 * NewsPresenter and GeneralPresenter from ViewModelProviders, and observes the presenter's news
 * list and error LiveData. Pages arrive through those observers, which either replace or diff the
 * adapter's data and then set loading to true. The scroll listener sets loading to false when it
 * asks for the next page, so scrolling sends at most one page request until a result or error
 * comes back. A null entry is appended to the adapter when the next page is requested, and the
 * observers allow for it when comparing sizes.
 */
package com.taldetix.htwettoe.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.HtwetToeApplication;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.news.adapter.NewsAdapter;
import com.taldetix.htwettoe.news.presenter.NewsPresenter;
import com.taldetix.htwettoe.news.view.NewsItemView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class NewsFragment extends BaseFragment implements FanCallback,
        CarouselAdsItemView.AdsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener,
        InlineAdsItemView.AdsInlineClickListener, AdsListener,
        SingleCommentFeedbackView.onSingleCommentFeedbackClickListener,
        NewsItemView.CommentHighlightListener, FragmentLifeCycle {

    /**
     * Argument key for the boolean read in onCreateView; getInstance stores its fromPush flag
     * under it.
     */
    public static final String FROM_SHORTCUT = "FROM_SHORTCUT";
    @Inject
    Context context;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.news_list)
    RecyclerView newsList;
    @BindView(R.id.uppernewsads)
    AdsBannerView upperViewads;
    @BindView(R.id.adsnewsbottom)
    AdsBannerView adsNewsBottom;
    LinearLayoutManager llm;
    /**
     * True when the arguments ask for an immediate first load; see the end of onCreateView.
     */
    boolean fromShortcut;
    @BindView(R.id.top_news_fan)
    LinearLayout top_news_fan;
    @BindView(R.id.bottom_news_fan)
    LinearLayout bottom_news_fan;
    /**
     * Gate for the scroll-triggered page load: false until the first list or error arrives, set
     * false when a request is sent, and set true again by either observer.
     */
    private boolean loading = false;
    /**
     * Visible-range positions from the previous scroll event; the -1 starts mean the first
     * comparison finds no row that has just left the screen.
     */
    private int firstVisibleItem, prevVisibleStart = -1, prevVisibleEnd = -1, lastVisibleItem = 0;
    private NewsAdapter newsAdapter;
    private NewsPresenter newsPresenter;
    private GeneralPresenter generalPresenter;
    /**
     * Only set by showAds; released in onDestroy.
     */
    private AdView adView;

    /**
     * Records the click first. Only "internal" opens the in-app web view; any other type goes to
     * an external ACTION_VIEW. targetBrowser must not be null.
     */
    private void goToLink(long sysKey, String targetBrowser, String link) {
        generalPresenter.markClick(sysKey, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());

        if (targetBrowser.equals("internal")) {
            startActivity(WebClientActivity.newIntent(link, getActivity()));
        } else startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Shared by pull-to-refresh and onShowingScreen; unlike the scroll listener's request, it
     * calls resetPager before loading.
     */
    private void reLoad() {
        newsPresenter.resetPager();
        newsPresenter.loadNewsList(getContext());
    }

    @Override
    public void onAdsBannerClick(long sysKey, String link, String targetBrowser) {
        // Banner, carousel and inline clicks all take this path; goToLink takes targetBrowser
        // before link, the reverse of these callbacks.
        goToLink(sysKey, targetBrowser, link);
    }

    @Override
    public void onAdsBindListener(long sysKey) {

    }

    @Override
    public void onAdsCarouselClick(long sysKey, String link, String targetBrowser) {
        goToLink(sysKey, targetBrowser, link);
    }

    @Override
    public void onAdsInlineClick(long sysKey, String link, String targetBrowser) {
        goToLink(sysKey, targetBrowser, link);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_content, container, false);
        ButterKnife.bind(this, view);
        // Requires arguments as set by getInstance; without them getArguments returns null.
        fromShortcut = getArguments().getBoolean(FROM_SHORTCUT);
        ((HtwetToeApplication) getContext().getApplicationContext()).getAppComponent().inject(this);
        // Runs after the inject call above, since initPresenter receives the injected context
        // field, which is null until then.
        this.newsPresenter = ViewModelProviders.of(this).get(NewsPresenter.class);
        this.newsPresenter.initPresenter(context);
        this.generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        this.generalPresenter.initPresenter(getContext());

        // This fragment is passed as each of the six listener arguments.
        newsAdapter = new NewsAdapter(getContext(), this,
                this, this, this, this, this);
        newsList.setAdapter(newsAdapter);

        // The observer is tied to the fragment view's lifecycle.
        newsPresenter.getNewsList().observe(getViewLifecycleOwner(), new Observer<List<NewsOffline>>() {
            @Override
            public void onChanged(@Nullable final List<NewsOffline> newsOfflineList) {
                // A null list is ignored, leaving the spinner and the loading flag unchanged.
                if (newsOfflineList != null) {
                    // Replace the whole list when empty or when the sizes no longer match
                    if (newsAdapter.getItemCount() == 0 || (newsAdapter.getItemCount() > 0 &&
                            !(((!newsAdapter.getItems().contains(null))
                                    && newsAdapter.getItemCount() == newsOfflineList.size()) ||
                            (newsAdapter.getItems().contains(null) &&
                                    (newsAdapter.getItemCount() - 1) == newsOfflineList.size())))) {

                        // Replacement happens when the adapter is empty or its count, less one if
                        // it holds the null entry, differs from the new size: with 20 news plus
                        // the null (21 items), a 40-item list is set anew, while a 20-item list
                        // goes to compareAndNotify. Clearing the pool drops rows recycled from the
                        // old data.
                        newsList.getRecycledViewPool().clear();

                        // Posting defers the adapter change to the view's message queue on the UI
                        // thread, after the current pass finishes.
                        newsList.post(new Runnable() {
                            @Override
                            public void run() {
                                newsAdapter.setNewData(newsOfflineList);
                                // Undoes the setScrollContainer(false) made by the scroll listener
                                // when it requested this page.
                                newsList.setScrollContainer(true);
                                newsList.computeVerticalScrollExtent();
                            }
                        });
                    } else {
                        // With a non-empty adapter this condition is the reverse of the one above,
                        // so every list not replaced is diffed in place.
                        if (newsAdapter.getItemCount() > 0
                                && (((newsAdapter.getItemCount() - 1) == newsOfflineList.size() && newsAdapter.getItems().contains(null))
                                || (newsAdapter.getItemCount() == newsOfflineList.size() && !newsAdapter.getItems().contains(null)))) {

                            newsList.post(new Runnable() {
                                @Override
                                public void run() {
                                    newsAdapter.compareAndNotify(newsOfflineList);
                                }
                            });
                        }
                    }
                    // Both branches stop the spinner and reopen the load-more gate.
                    pullToRefresh.setRefreshing(false);
                    loading = true;
                }
            }
        });

        newsPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only the list-load error is handled; other error types leave the state as it is.
                if (NewsPresenter.NEWSLISTLOADEDERROR.equalsIgnoreCase(errorData.getErrorType())) {
                    pullToRefresh.setRefreshing(false);
                    loading = true;

                    // The Handler is created on the UI thread where onChanged runs, so the
                    // runnable is queued there.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Drops the null entry appended when the failed page was requested.
                            newsAdapter.removeData(null);
                            newsList.setScrollContainer(true);
                            newsList.computeVerticalScrollExtent();
                        }
                    });

                }
            }
        });

        // Must stay a LinearLayoutManagerWrapper: the scroll listener casts it to that type.
        final LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false);
        newsList.setLayoutManager(layoutManager);

        newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only vertical movement counts; a dy of 0 still updates the previous-range fields
                // at the end.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();


                    firstVisibleItem = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    // Marks the row that just left the top: if the previous first visible position
                    // was 4 and it is now 5, lastVisibleItem becomes min(4, 5 + count) = 4, so
                    // item 4 gets an impression.
                    lastVisibleItem = Math.min(prevVisibleStart, pastVisiblesItems + visibleItemCount);
                    // firstVisibleItem > 0 keeps the index in range, and the null check skips the
                    // request's null entry; other items are cast to NewsOffline.
                    if (firstVisibleItem > lastVisibleItem && firstVisibleItem > 0 && newsAdapter.getItemAt(firstVisibleItem - 1) != null) {
                        NewsOffline newsOffline = (NewsOffline) newsAdapter.getItemAt(firstVisibleItem - 1);
                        generalPresenter.markImpression(newsOffline.getNews().getSyskey(), newsOffline.getNews().getPost_type(),
                                SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                    }

                    // Loads when the last visible position reaches the end: 15 first plus 5
                    // visible against 20 total triggers it. Clearing loading blocks further
                    // requests until an observer sets it back.
                    if (loading && pastVisiblesItems + visibleItemCount >= totalItemCount) {
                        recyclerView.setScrollContainer(false);
                        loading = false;

                        // Keeps at most one null entry however often this runs.
                        if (!newsAdapter.getItems().contains(null)) {
                            newsAdapter.addNewData(null);
                        }
                        // No resetPager here, unlike reLoad.
                        newsPresenter.loadNewsList(getContext());
                    }
                } else if (dy < 0) {
                    int pastVisiblesItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    // Marks the row that left the bottom: previous range 5 to 8 (end 9), now first
                    // 4 with 4 children, so lastVisibleItem is 8, firstVisibleItem is max(4, 9) =
                    // 9, and item 8 is marked.
                    firstVisibleItem = Math.max(pastVisiblesItems, prevVisibleEnd);
                    lastVisibleItem = pastVisiblesItems + layoutManager.getChildCount();


                    if (firstVisibleItem > lastVisibleItem && firstVisibleItem > 0 && newsAdapter.getItemAt(firstVisibleItem - 1) != null) {
                        NewsOffline newsOffline = (NewsOffline) newsAdapter.getItemAt(firstVisibleItem - 1);
                        generalPresenter.markImpression(newsOffline.getNews().getSyskey(), newsOffline.getNews().getPost_type(),
                                SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                    }
                }
                // Saved after every event so the next one compares against this range.
                prevVisibleStart = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                prevVisibleEnd = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition() + layoutManager.getChildCount();
            }
        });

        this.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reLoad();
            }
        });


        // Otherwise onCreateView starts no load; one begins on pull-to-refresh or a later
        // onShowingScreen call.
        if (fromShortcut) {
            onShowingScreen();
        }

        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        // adView is null unless showAds ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onEditClick(Comments comments) {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onShowingScreen() {
        // Shows the spinner before loading; the list and error observers turn it off.
        this.pullToRefresh.setRefreshing(true);
        // Hands both banner views, their images and both ad containers to AdsHandler, with this
        // fragment as callback.
        AdsHandler.getObjInstance().ShowOrHideAds(getContext(), getActivity(), 5, upperViewads, adsNewsBottom,
                upperViewads.getBannerImage(), adsNewsBottom.getBannerImage(), top_news_fan, bottom_news_fan, this);
        UtilCustomEvent.getInstance().ViewContentListEvent(getContext(), UtilCustomEvent.getInstance().getPage()[5].getPageName());
        reLoad();
    }

    @Override
    public void onSingleCommentLikeClick(long sysKey, String type, long commentSyskey, long likeStatus, long likeCount) {
        // Guest users, matched case-insensitively, get the register dialog instead of a like; the
        // host context must be a FragmentActivity for the cast.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment guestFragment = new RegisterFragment();
            guestFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            newsPresenter.onSingleCommentLikeClick(getContext(), sysKey, type, commentSyskey, likeStatus, likeCount);
        }
    }

    @Override
    public void showAds(LinearLayout bottom_news_fan, String id) {
        // Each call adds another AdView to the container; the field holds the newest one for
        // onDestroy.
        adView = new AdView(getContext(), id, AdSize.BANNER_HEIGHT_50);
        bottom_news_fan.addView(adView);
        adView.loadAd();
    }


    @Override
    public void viewHighlightComment(long linkSysKey, long sysKey) {
        // Passes the current user's syskey from the session.
        newsPresenter.ChangeHighlightStatus(linkSysKey, sysKey, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
    }

    /**
     * fromPush is stored under FROM_SHORTCUT and, when true, makes onCreateView start loading at
     * once.
     */
    public static NewsFragment getInstance(boolean fromPush) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_SHORTCUT, fromPush);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Delete, like edit, takes no action on this screen.
     */
    @Override
    public void onDeleteClick(long questionId, long commentId, Comments comment) {

    }
}
