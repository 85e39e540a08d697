/*
 * Runs the app's home screen: a paged RecyclerView feed with a weather block, a shortcut menu and
 * ads, plus a bottom navigation bar and the popups and screens reached from them. User actions,
 * lifecycle callbacks and EventBus events call presenter methods. The LiveData observers
 * registered in listenObservers then push the results into HomeAdapter, SessionManager and the
 * navigation badges. loadData is the main refresh path: it picks live GPS or the saved location
 * for weather, then loads the shortcuts and the first feed page. Scrolling requests further pages
 * and records impressions. Many actions check the session user's type first and show
 * RegisterFragment to guests instead of going ahead.
 */
package com.taldetix.htwettoe.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.AI.AI_Activity;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.cropDiary.ChooseTownshipBottomSheet;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.digitalCommunity.DigitalCommunityActivity;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.directory.DirectoryServiceActivity;
import com.taldetix.htwettoe.dmscan.DMScanActivity;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.eshop.HtwetToeZayActivity;
import com.taldetix.htwettoe.eshop.OrderListActivity;
import com.taldetix.htwettoe.eshop.presenter.EShopPresenter;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.callcenter.PhoneConfig;
import com.taldetix.htwettoe.general.entity.LoginResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipStateData;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.general.entity.weather.Forecasts;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.general.view.GenericPopUp;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.home.adapter.HomeAdapter;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.taldetix.htwettoe.home.view.HomePageItemView;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.taldetix.htwettoe.notification.NotiListActivity;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.prize.PrizeWinnerActivity;
import com.taldetix.htwettoe.profile.UserInfoFragment;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.taldetix.htwettoe.question.view.QuestionsItemView;
import com.taldetix.htwettoe.quiz.MultiQuizDetailActivity;
import com.taldetix.htwettoe.quiz.MultiQuizQuestionActivity;
import com.taldetix.htwettoe.quiz.QuizDetailActivity;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.quiz.presenter.QuizPresenter;
import com.taldetix.htwettoe.quiz.view.MultiQuizItemView;
import com.taldetix.htwettoe.selflearning.FHIActivity;
import com.taldetix.htwettoe.utils.BadgeCreator;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.MP3Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.utils.WeatherOffline;
import com.taldetix.htwettoe.weather.WeatherDetailActivity;
import com.taldetix.htwettoe.weather.presenter.WeatherPresenter;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance implements every callback that the feed rows, ad views, quiz views, community
 * views, location picker and navigation bar call into. HomeAdapter receives this fragment once for
 * each of its listener parameters, so adding an interface here also means passing it in the
 * adapter constructor call.
 */
public class HomeFragment extends BaseFragment implements PhoneConfig.CallCenter, WeatherView.WeatherClickListener, FanCallback, QuestionsItemView.MediaClickListener, CarouselAdsItemView.AdsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener, InlineAdsItemView.AdsInlineClickListener, AdsListener, QuizClickListener, MultiQuizItemView.SurveyItemViewListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener, QuestionsItemView.CommentHighlightListener, HomePageItemView.CommentHighlightListener, BottomNavigationView.OnNavigationItemSelectedListener, ProfileClickListener, ConnectOwnerView.ConnectOwnerListener, CommunityPostItemView.CommunityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity, ShareView.ShareActionListener, MediaViewHolder.postOnItemClickListener, UserNameConfig.NameRequest, FragmentLifeCycle, WeatherLocPredictionActivity.WeatherLocationListener, MainCategorySelectListener {

    /**
     * Request code used when starting QuestionPostActionActivity. onActivityResult reloads the
     * feed only for this code, and only when the returned intent carries a "page" extra equal to
     * "home".
     */
    public static final int HOME_REQUEST_CODE = 111;
    @BindView(R.id.main_page_list)
    public RecyclerView mainPageList;
    @BindView(R.id.top_banner_container)
    public LinearLayout top_adContainer;
    @BindView(R.id.adshomeUpper)
    public AdsBannerView adsHomeUpper;
    @BindView(R.id.bottom_banner_container)
    public LinearLayout bottom_adContainer;
    @BindView(R.id.adsHomeBottom)
    public AdsBannerView adsHomeBottom;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.navigation)
    public BottomNavigationView navigation;
    @BindView(R.id.fab_task_accept)
    public FloatingActionButton floatingActionButton;
    /**
     * True once a feed page or a feed error has arrived, which allows the scroll listener to
     * request the next page. It is set false while a request is pending, so repeated scroll events
     * at the end of the list cannot start duplicate loads.
     */
    public boolean loading = false;
    public SessionManager sessionManager;
    public HomeAdapter homeAdapter;
    /**
     * prevVisibleStart and prevVisibleEnd hold the visible range from the previous scroll event,
     * shifted back by one when there are no forecasts. The scroll listener compares them with the
     * current range to find rows that just left the screen. Their starting value of -1 means the
     * first downward scroll compares against -1.
     */
    public int prevVisibleStart = -1, prevVisibleEnd = -1, scrollPosition, lastMarkedPosition = 0;
    public MenuItem navProfileMenu, navAIMenu;
    public HomePresenter homePresenter;
    public WeatherPresenter weatherPresenter;
    public GeneralPresenter generalPresenter;
    public DrawerPresenter drawerPresenter;
    public QuestionPostPresenter questPostPresenter;
    public CropDiaryPresenter cropDiaryPresenter;
    public QuizPresenter quizPresenter;
    public QuestionsPresenter questionPresenter;
    public MP3Player mp3Player;
    public SimpleArcDialog mDialog;
    /**
     * The pcodes are filled by the township picker in the location popup. The two location names
     * are read by loadWeatherData whenever a forecast arrives, so they hold whatever the last plot
     * location, offline load or location picker set.
     */
    public String township_pcode, state_pcode, mmweatherlocname = null, engweatherlocname = null;
    public EShopPresenter eShopPresenter;
    /**
     * Total quantity across all cart groups. eShopClick refreshes prices only when it is above
     * zero, and bindShoppingCart shows it as the shop badge.
     */
    public int shoppingCartCount = 0;
    public ArrayList<ArrayList<EShopProduct>> shoppingCartItems = new ArrayList<>();
    public AppDatabase appDatabase;
    /**
     * Kept so that onDestroy can destroy the banner created in showAds.
     */
    public AdView adView;


    /**
     * Returns a new fragment each time, with no arguments set.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v;
        v = inflater.inflate(R.layout.home_page, container, false);
        // ButterKnife.bind must run before any @BindView field is used, and the lines that follow
        // use them right away.
        ButterKnife.bind(this, v);

        // Passes both banner views, their images and their containers, with this fragment as the
        // callback, so the ad handler can call showAds to fill a container.
        AdsHandler.getObjInstance().ShowOrHideAds(getContext(), getActivity(), 0, adsHomeUpper, adsHomeBottom, adsHomeUpper.getBannerImage(), adsHomeBottom.getBannerImage(), top_adContainer, bottom_adContainer, this);
        sessionManager = SessionManager.getObjectInstance(getContext());

        //for menu app text
        navigation.setOnNavigationItemSelectedListener(this);
        // Titles are set before the profile item is looked up; setNavMenuMyanmarFont relies on the
        // menu's fixed item order.
        setNavMenuMyanmarFont(navigation.getMenu());
        navProfileMenu = navigation.getMenu().findItem(R.id.action_profile);
        // Hides the profile tab when the session user's type is "guest", compared without case.
        navProfileMenu.setVisible(!SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest"));
        //for menu app text

        initPresenters();
        // listenObservers must follow initPresenters because every observer is attached to a
        // presenter field. The observers use homeAdapter, which is assigned a few lines below;
        // LiveData only dispatches to an observer once its lifecycle owner is started, which
        // happens after this method returns.
        listenObservers();

        mp3Player = new MP3Player(getActivity());
        // Clears cached row views so the new adapter does not reuse rows from an earlier view
        // hierarchy.
        mainPageList.getRecycledViewPool().clear();
        homeAdapter = new HomeAdapter(getContext(), this, this, this, this, this, this, this, this, this, this, this, this, this, this, this, this, this, this, this);
        mainPageList.setAdapter(homeAdapter);
        // Resets the shared last-played index so that no row treats itself as the current audio
        // item after the view is rebuilt.
        StaticConstants.last_index = -1;
        // LinearLayoutManagerWrapper is cast back from this variable inside the scroll listener,
        // so both must stay the same type.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManagerWrapper(getContext(), LinearLayoutManager.VERTICAL, false);
        mainPageList.setLayoutManager(mLayoutManager);

        mainPageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Downward scroll. It marks an impression for the row that moved off the top, then
                // checks whether the end of the list was reached so another page can be loaded.
                if (dy > 0) {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition();
                    // The first visible position is shifted back by one when the adapter reports
                    // no forecasts, so the indexes match the feed items whether or not the weather
                    // rows are present.
                    scrollPosition = homeAdapter.getForecastsCount() == 0 ? ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition() - 1 : ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition();

                    // Worked example with forecasts present: the previous start was 4, and now the
                    // first visible row is 5 with 3 children. That gives scrollPosition 5 and
                    // lastMarkedPosition min(4, 8) = 4. Since 5 > 4 and 5 > 1, the item at 4,
                    // which just left the top, is marked. If the list has not moved past the
                    // previous start, nothing is marked.
                    lastMarkedPosition = Math.min(prevVisibleStart, pastVisiblesItems + visibleItemCount);

                    if (scrollPosition > lastMarkedPosition && scrollPosition > 1 && homeAdapter.getItemAt(scrollPosition - 1) != null) {
                        // The cast assumes every non-null adapter item is a HomeOffline. Null
                        // entries are the loading footer, and the null check above skips them.
                        HomeOffline itemData = (HomeOffline) homeAdapter.getItemAt(scrollPosition - 1);
                        generalPresenter.markImpression(itemData.getHomeData().getSyskey(), itemData.getHomeData().getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                    }

                    // Paging starts once the first visible position plus the child count reaches
                    // the total, for example 17 + 3 against 20 items. Without a network nothing
                    // happens and loading stays true, so a later scroll tries again.
                    if (loading && (pastVisiblesItems + visibleItemCount) >= totalItemCount) {
                        if (UtilHttp.isNetworkAvailable(getContext())) {
                            // Scroll container is turned off while the page loads; the list and
                            // error observers turn it back on.
                            recyclerView.setScrollContainer(false);
                            // Cleared before the request so that further scroll events cannot
                            // queue another page until an observer sets it back to true.
                            loading = false;
                            // Appends a null item as the loading footer unless the last item
                            // already is one, so at most one footer is added per request.
                            if (homeAdapter.getItems().get(homeAdapter.getItems().size() - 1) != null) {
                                homeAdapter.addNewData(null);
                            }
                            homePresenter.loadHomeDataList(getContext());
                        }
                    }
                } else if (dy < 0) {
                    // Upward scroll. The row that left the bottom is found by comparing the
                    // previous end of the visible range with the current one.
                    int firstVisible = homeAdapter.getForecastsCount() == 0 ? ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition() - 1 : ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition();
                    scrollPosition = Math.max(firstVisible, prevVisibleEnd);
                    // Worked example: the previous end was 10, and now the first visible row is 6
                    // with 3 children. That gives lastMarkedPosition 9 and scrollPosition max(6,
                    // 10) = 10. Since 10 > 9, the item at 8 is marked. When the range has not
                    // shrunk from below, scrollPosition does not pass lastMarkedPosition and
                    // nothing is marked.
                    lastMarkedPosition = firstVisible + mLayoutManager.getChildCount();

                    if (scrollPosition > lastMarkedPosition && scrollPosition > 1 && homeAdapter.getItemAt(scrollPosition - 2) != null) {
                        HomeOffline itemData = (HomeOffline) homeAdapter.getItemAt(scrollPosition - 2);
                        generalPresenter.markImpression(itemData.getHomeData().getSyskey(), itemData.getHomeData().getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                    }

                    // Any upward scroll stops the pull-to-refresh indicator.
                    pullToRefresh.setRefreshing(false);
                }

                // Saves the current range with the same forecast offset, for the next scroll event
                // in either direction. This runs on every event, including ones with dy of 0.
                prevVisibleStart = homeAdapter.getForecastsCount() == 0 ? ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition() - 1 : ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition();
                prevVisibleEnd = homeAdapter.getForecastsCount() == 0 ? ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition() - 1 + mLayoutManager.getChildCount() : ((LinearLayoutManagerWrapper) mLayoutManager).findFirstVisibleItemPosition() + mLayoutManager.getChildCount();
            }
        });
        // The vector icon goes through UtilFile.setVectorForPreLollipop before it is set on the
        // button.
        floatingActionButton.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.call_icon_white, getActivity()));

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Takes the same call-center path as the "phone"
                                                        // shortcut: it logs menu history and asks the
                                                        // presenter for the number. The dialog opens from
                                                        // the observers.
                                                        clickCallCenter();
                                                    }
                                                }
        );

        pullToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Clears the weather block before reloading so old forecasts are not shown
                        // while the refresh runs.
                        homeAdapter.setWeatherData(null, null, null);
                        loadData();
                    }
                }
        );

        // The group badge is driven by the session's notification count, not by a separate group
        // value.
        if (SessionManager.getObjectInstance(getContext()).getNotiCount() > 0) {
            // Badge text is capped: a count of 150 shows "99+", and a count of 7 shows "7".
            BadgeCreator.showBadge(getContext(), navigation, R.id.action_group, SessionManager.getObjectInstance(getContext()).getNotiCount() > 99 ? "99+" : "" + SessionManager.getObjectInstance(getContext()).getNotiCount());
        }

        //for shopping item count
        shoppingCartItems = SessionManager.getObjectInstance(getContext()).getShoppingCartItems();
        shoppingCartCount = 0;
        // Adds up the quantities across the nested cart lists. For example, groups [[2, 1], [3]]
        // give 6. An empty cart gives 0, and bindShoppingCart then removes the badge.
        for (int i = 0; i < shoppingCartItems.size(); i++) {
            for (int j = 0; j < shoppingCartItems.get(i).size(); j++) {
                shoppingCartCount += shoppingCartItems.get(i).get(j).getQuantity();
            }
        }
        bindShoppingCart(shoppingCartCount);
        //for shopping item count
        super.onCreateView(inflater, container, savedInstanceState);

        return v;
    }

    /**
     * When the font setting is "eng", the first five items are retitled by position, so the menu
     * must have at least five items in this order. Every item and every submenu item then goes
     * through UtilFont.setMMMenuItemText, whatever the setting.
     */
    private void setNavMenuMyanmarFont(Menu menu) {
        if (sessionManager.getFont().equalsIgnoreCase("eng")) {
            menu.getItem(0).setTitle(getResources().getString(R.string.enghome));
            menu.getItem(1).setTitle(getResources().getString(R.string.eng_group_label));
            menu.getItem(2).setTitle(getResources().getString(R.string.eng_shop));
            menu.getItem(3).setTitle(getResources().getString(R.string.title_notifications));
            menu.getItem(4).setTitle(getResources().getString(R.string.en_user_profile_toolbar_name));
        }

        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            SubMenu subMenu = menu.getItem(i).getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    UtilFont.setMMMenuItemText(subMenu, subMenuItem, getContext());
                }
            }
            UtilFont.setMMMenuItemText(menu, menuItem, getContext());
        }
    }

    /**
     * Each presenter comes from ViewModelProviders.of(this), so it is scoped to this fragment and
     * kept across configuration changes, and each then gets initPresenter with the current
     * context. appDatabase is the in-memory database used for local like and highlight updates.
     */
    private void initPresenters() {
        homePresenter = ViewModelProviders.of(this).get(HomePresenter.class);
        homePresenter.initPresenter(getContext());
        weatherPresenter = ViewModelProviders.of(this).get(WeatherPresenter.class);
        weatherPresenter.initPresenter(getContext());
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(getContext());

        drawerPresenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        drawerPresenter.initPresenter(getContext());

        quizPresenter = ViewModelProviders.of(this).get(QuizPresenter.class);
        quizPresenter.initPresenter(getContext());

        questPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questPostPresenter.initPresenter(getContext());
        cropDiaryPresenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        cropDiaryPresenter.initPresenter(getContext());
        questionPresenter = ViewModelProviders.of(this).get(QuestionsPresenter.class);
        questionPresenter.initPresenter(getContext());
        eShopPresenter = ViewModelProviders.of(this).get(EShopPresenter.class);
        eShopPresenter.initPresenter(getContext());
        appDatabase = AppDatabase.getInMemoryDatabase(getActivity());
    }

    private void listenObservers() {
        // Shows the notification badge with the array's length as the count, for example 120
        // entries show "99+". An empty array leaves the current badge unchanged.
        drawerPresenter.getNotiCount().observe(getViewLifecycleOwner(), new Observer<long[]>() {
            @Override
            public void onChanged(@Nullable long[] possts) {
                if (possts.length > 0) {
                    BadgeCreator.showBadge(getContext(), navigation, R.id.action_noti, possts.length > 99 ? "99+" : "" + possts.length);
                }
            }
        });

        // After a name update, shows the result message and stores msgDesc as the session user's
        // name.
        questPostPresenter.getUserNameUpdateResult().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                PromptBox.getObjInstance().callPromptBox(getContext(), getActivity(), result.getMsgDesc());
                SessionManager.getObjectInstance(getContext()).setName(result.getMsgDesc());
            }
        });

        // Fresh forecasts are written to file first, so the offline path can show them later, and
        // are then displayed. Null results are ignored.
        weatherPresenter.getForecastWeatherData().observe(getViewLifecycleOwner(), new Observer<Forecasts>() {
            @Override
            public void onChanged(@Nullable Forecasts forecasts) {
                if (forecasts != null) {
                    WeatherOffline.writeFocusToFile(getActivity(), forecasts);
                    loadWeatherData(forecasts, mmweatherlocname, engweatherlocname);

                }
            }
        });

        // Offline forecasts are only displayed, not written again.
        weatherPresenter.forecastOfflineData().observe(getViewLifecycleOwner(), new Observer<Forecasts>() {
            @Override
            public void onChanged(@Nullable Forecasts forecasts) {
                if (forecasts != null) {
                    loadWeatherData(forecasts, mmweatherlocname, engweatherlocname);
                }
            }
        });

        // Weather errors are observed but cause no visible change.
        weatherPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
            }
        });

        homePresenter.getHomeListData().observe(getViewLifecycleOwner(), new Observer<List<HomeOffline>>() {
            @Override
            public void onChanged(@Nullable final List<HomeOffline> homeList) {
                if (homeList != null) {
                    // The whole list is replaced when the adapter is empty, or when its real item
                    // count (leaving out a null loading footer) differs from the new list's size.
                    // Example: the adapter holds 20 items plus a footer, 21 in all, and 40 arrive;
                    // 20 != 40, so the list is replaced. If 20 arrive, the branch below runs
                    // compareAndNotify instead.
                    if (homeAdapter.getItemCount() == 0 || (homeAdapter.getItemCount() > 0 && homeAdapter.getItems().contains(null) && homeAdapter.getItemCount() - 1 != homeList.size()) || (!homeAdapter.getItems().contains(null) && homeAdapter.getItemCount() != homeList.size())) {
                        mainPageList.getRecycledViewPool().clear();
                        // Adapter changes are posted to the RecyclerView's queue so they run after
                        // the current layout or scroll pass, not inside it.
                        mainPageList.post(new Runnable() {
                            @RequiresApi(api = VERSION_CODES.CUPCAKE)
                            @Override
                            public void run() {
                                homeAdapter.setNewData(homeList);
                                // Turns back on the scroll container flag that the scroll listener
                                // cleared when it asked for this page. It also stops any audio,
                                // since the rows it belonged to may have been replaced.
                                mainPageList.setScrollContainer(true);
                                mainPageList.computeVerticalScrollExtent();
                                mp3Player.clearMediaPlayer();
                            }
                        });
                    } else if (homeAdapter.getItemCount() > 0 && (homeAdapter.getItems().contains(null) && homeAdapter.getItemCount() - 1 == homeList.size() || !homeAdapter.getItems().contains(null) && homeAdapter.getItemCount() == homeList.size())) {
                        mainPageList.post(new Runnable() {
                            @Override
                            public void run() {
                                homeAdapter.compareAndNotify(homeList);
                            }
                        });
                    }

                    // Whichever branch ran, any non-null list ends the refresh indicator and turns
                    // paging back on.
                    pullToRefresh.setRefreshing(false);
                    loading = true;
                }
            }
        });

        homePresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only HOME_LIST_ERROR is handled. It ends refreshing, turns paging back on and
                // removes a trailing null footer so the loading row does not stay on screen. Other
                // error types are ignored.
                if (HomePresenter.HOME_LIST_ERROR.equalsIgnoreCase(errorData.getErrorType())) {
                    pullToRefresh.setRefreshing(false);
                    loading = true;
                    new Handler().post(new Runnable() {
                        @RequiresApi(api = VERSION_CODES.CUPCAKE)
                        @Override
                        public void run() {
                            // The size check keeps the last-index lookup from running on an empty
                            // list.
                            if (homeAdapter.getItems().size() >= 1 && homeAdapter.getItems().get(homeAdapter.getItems().size() - 1) == null) {
                                homeAdapter.removeData(null);
                            }
                            mainPageList.setScrollContainer(true);
                            mainPageList.computeVerticalScrollExtent();
                        }
                    });
                }
            }
        });

        homePresenter.getGroupNotiCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                // Stores the group count, then shows the group badge from the session's
                // notification count when it is positive.
                SessionManager.getObjectInstance(getContext()).setGroupNotiCount(count);
                if (SessionManager.getObjectInstance(getContext()).getNotiCount() > 0) {
                    BadgeCreator.showBadge(getContext(), navigation, R.id.action_group, SessionManager.getObjectInstance(getContext()).getNotiCount() > 99 ? "99+" : "" + SessionManager.getObjectInstance(getContext()).getNotiCount());
                }
            }
        });

        homePresenter.getOtherGroupNotiCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                // The other-group count is only stored; no badge reads it here.
                SessionManager.getObjectInstance(getContext()).setOtherGroupNotiCount(count);
            }
        });

        drawerPresenter.getAiuserstatus().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                // Whenever an AI access status arrives, the group badge is refreshed from the
                // session count. The result's content is not read.
                if (result != null) {
                    if (SessionManager.getObjectInstance(getContext()).getNotiCount() > 0) {
                        BadgeCreator.showBadge(getContext(), navigation, R.id.action_group, SessionManager.getObjectInstance(getContext()).getNotiCount() > 99 ? "99+" : "" + SessionManager.getObjectInstance(getContext()).getNotiCount());
                    }
                }
            }
        });

        cropDiaryPresenter.getPloatLocation().observe(getViewLifecycleOwner(), new Observer<PlotLocation>() {
            @Override
            public void onChanged(@Nullable PlotLocation plotLocation) {
                if (plotLocation != null) {
                    // Builds the location labels in both languages as "state ၊ township" and
                    // "state , township". They are used the next time a forecast is shown.
                    mmweatherlocname = plotLocation.getState_mm() + " ၊ " + plotLocation.getTownship_mm();
                    engweatherlocname = plotLocation.getState_eng() + " , " + plotLocation.getTownship_eng();
                }
            }
        });

        eShopPresenter.getProductPrice().observe(getViewLifecycleOwner(), new Observer<ArrayList<ArrayList<EShopProduct>>>() {
            @Override
            public void onChanged(@Nullable ArrayList<ArrayList<EShopProduct>> arrayArrayListProduct) {
                // Saves the price-refreshed cart to the session only when it is non-null and
                // non-empty, so an empty reply keeps the stored cart.
                if (arrayArrayListProduct != null && arrayArrayListProduct.size() > 0) {
                    SessionManager.getObjectInstance(getContext()).setShoppingCartItems(arrayArrayListProduct);
                }
            }
        });


        //for callcenter phone
        generalPresenter.getCallCenterPhoneLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String phone) {
                // A received number is saved to the session and then the call dialog opens. On a
                // CALL_CENTER_PHONE_ERROR, the error observer below still opens the dialog without
                // changing the stored number.
                if (phone != null) {
                    SessionManager.getObjectInstance(getContext()).setCallCenterPhone(phone);
                    phoneDialog();
                }
            }
        });
        generalPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData != null) {
                    if (errorData.getErrorType().equalsIgnoreCase("CALL_CENTER_PHONE_ERROR")) {
                        phoneDialog();
                    }
                }
            }
        });
        //for callcenter phone

        homePresenter.getShortcutMenuData().observe(getViewLifecycleOwner(), new Observer<List<ShortcutMenu>>() {
            @Override
            public void onChanged(@Nullable List<ShortcutMenu> shortcutMenus) {
                // Shortcuts are set only from a non-empty list, so an empty result keeps the
                // current shortcuts.
                if (shortcutMenus != null && shortcutMenus.size() > 0) {
                    homeAdapter.setHomeShortMenuData(shortcutMenus);
                }
            }
        });

        //for login response
        generalPresenter.getLoginResponse().observe(getViewLifecycleOwner(), new Observer<List<LoginResponse>>() {
            @Override
            public void onChanged(@Nullable List<LoginResponse> responses) {
                if (responses != null && responses.size() > 0) {
                    // Only the first login response is shown. clearPopup runs before the popup is
                    // shown.
                    LoginResponse loginResponse = responses.get(0);

                    generalPresenter.clearPopup();
                    // English fields are used when UtilFont reports "eng", and the _mm fields
                    // otherwise. The cast assumes the fragment's context is a FragmentActivity.
                    GenericPopUp.getInstance("", loginResponse.getMy_points(), loginResponse.getPoint_value(), loginResponse.getPopup_type(), UtilFont.getFont(getContext()).equals("eng") ? loginResponse.getTitle() : loginResponse.getTitle_mm(), UtilFont.getFont(getContext()).equals("eng") ? loginResponse.getDescription() : loginResponse.getDescription_mm(), loginResponse.getBackground_image(), loginResponse.getImage_icon(), UtilFont.getFont(getContext()).equals("eng") ? loginResponse.getButton_text() : loginResponse.getButton_text_mm(), null).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "popup");
                }
            }
        });
        //for login response

        //for quiz answer response
        quizPresenter.getQuizResult().observe(getViewLifecycleOwner(), new Observer<QuizResponseDataSet>() {
            @Override
            public void onChanged(@Nullable QuizResponseDataSet responses) {
                // Shows the points popup for a submitted quiz answer, choosing the language fields
                // the same way as the login popup.
                GenericPopUp.getInstance("", responses.getMy_points(), responses.getPoint_value(), responses.getPopup_type(), UtilFont.getFont(getContext()).equals("eng") ? responses.getTitle() : responses.getTitle_mm(), UtilFont.getFont(getContext()).equals("eng") ? responses.getDescription() : responses.getDescription_mm(), responses.getBackground_image(), responses.getImage_icon(), UtilFont.getFont(getContext()).equals("eng") ? responses.getButton_text() : responses.getButton_text_mm(), null).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "popup");
            }
        });
        //for quiz answer response

        generalPresenter.getCurrentLoc().observe(getViewLifecycleOwner(), new Observer<PlotLocation>() {
            @Override
            public void onChanged(PlotLocation plotLocation) {
                if (plotLocation != null) {
                    // Records that the location popup has been shown, before the popup is
                    // displayed.
                    SessionManager.getObjectInstance(getContext()).setLocationPopupState(true);
                    // The popup has two outcomes: saveLoc keeps the detected township, and open
                    // lets the user pick another one through the bottom sheet.
                    GenericPopUp.getInstance("weather", 0, 0, plotLocation.getState_eng(), plotLocation.getState_mm(), plotLocation.getTownship_eng(), plotLocation.getTownship_mm(), "", "", new GenericPopUp.LocationDialog() {
                        @Override
                        public void open() {
                            ChooseTownshipBottomSheet.getInstance(getContext(), new ChooseTownshipBottomSheet.ChooseTownshipListener() {
                                // The state names start from the detected location, so picking
                                // only a township still labels it with the detected state.
                                // state_pcode, however, is the fragment field and changes only
                                // when a state is picked.
                                private String stateEngName = plotLocation.getState_eng(), stateMmName = plotLocation.getState_mm();
                                @Override
                                public void selectedState(TownshipStateData stateData) {
                                    state_pcode = stateData.getPcode();
                                    stateEngName = stateData.getEng_name();
                                    stateMmName = stateData.getMm_name();
                                }

                                @Override
                                public void selectedTownship(TownshipStateData townshipData) {
                                    // Saves the township's coordinates as the weather location,
                                    // sends the state and township pcodes to the presenter and
                                    // stores both location labels.
                                    SessionManager.getObjectInstance(getContext()).setWeatherLoc(townshipData.getLat_long());
                                    township_pcode = townshipData.getPcode();

                                    generalPresenter.updateLocation(state_pcode, township_pcode);
                                    SessionManager.getObjectInstance(getContext()).setEngWeatherLocName(stateEngName + ", " + townshipData.getEng_name());
                                    SessionManager.getObjectInstance(getContext()).setMMWeatherLocName(stateMmName + "၊ " + townshipData.getMm_name());
                                }
                            }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "choosetownship");
                        }

                        @Override
                        public void saveLoc() {
                            // Keeps the detected location: stores its coordinates and labels, and
                            // sends its own pcodes.
                            SessionManager.getObjectInstance(getContext()).setWeatherLoc(plotLocation.getLat_long());
                            generalPresenter.updateLocation(plotLocation.getState_pcode(), plotLocation.getTownship_pcode());
                            SessionManager.getObjectInstance(getContext()).setEngWeatherLocName(plotLocation.getState_eng() + ", " + plotLocation.getTownship_eng());
                            SessionManager.getObjectInstance(getContext()).setMMWeatherLocName(plotLocation.getState_mm() + "၊ " + plotLocation.getTownship_mm());
                        }
                    }).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "popup");
                }
            }
        });

        generalPresenter.getResultMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                if (result != null) {
                    // A result whose state is true triggers a full loadData.
                    if (result.isState()) {
                        loadData();
                    }
                }
            }
        });
    }

    /**
     * Returns false and shows the register dialog for guests, so callers skip their action in that
     * case.
     */
    private boolean isRegistered() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment updateFragment = new RegisterFragment();
            updateFragment.show(getFragmentManager(), "update");
            return false;
        }
        return true;
    }

    private void loadWeatherData(Forecasts forecasts, String mmweatherlocname, String engweatherlocname) {
        // Null daily forecasts leave the weather block unchanged. Otherwise the array is wrapped
        // as a list and passed along with the current labels.
        if (forecasts.getDailyForecasts() != null) {
            homeAdapter.setWeatherData(Arrays.asList(forecasts.getDailyForecasts()), mmweatherlocname, engweatherlocname);
        }
    }

    /**
     * With a network, this picks the weather coordinates: live GPS when permitted and usable,
     * otherwise the saved "lat,lon" weather location. It then reports the location, checks AI
     * access and loads the shortcuts and the first feed page. Without a network, only the saved
     * labels and the offline forecast are loaded, and the feed is not reloaded.
     */
    private void loadData() {
        if (UtilHttp.isNetworkAvailable(getContext())) {
            if (AndroidPermission.checkPermission(getActivity(), AndroidPermission.LOCATION_PERMISSION)) {
                GPSTracker gpsTracker = new GPSTracker();
                if (gpsTracker.getCurrentLocation(getContext())) {
                    // A coordinate that truncates to 0 counts as missing: (int) 0.7 is 0, while
                    // 16.8 becomes 16. In that case the saved location is used if one exists; if
                    // none exists, no weather is requested.
                    if ((int) GPSTracker.getObjectInstance().getLatitude(getContext()) == 0 || (int) GPSTracker.getObjectInstance().getLongitude(getContext()) == 0) {
                        if (SessionManager.getObjectInstance(getContext()).getWeatherLoc() != null) {
                            String latlon = SessionManager.getObjectInstance(getContext()).getWeatherLoc();
                            latlon = latlon.trim();
                            // The saved string is read as "lat,lon". For example, "16.8,96.1"
                            // gives latitude 16.8 and longitude 96.1. locationAllowDataLoad writes
                            // it in that form.
                            String[] loc = latlon.split(",");
                            cropDiaryPresenter.loadPloatLocationData(new LatLng(Double.parseDouble(loc[0]), Double.parseDouble(loc[1])));
                            weatherPresenter.getWeather(Double.parseDouble(loc[0]), Double.parseDouble(loc[1]));
                        }
                    } else {
                        locationAllowDataLoad();
                    }
                } else {
                    if (SessionManager.getObjectInstance(getContext()).getWeatherLoc() == null) {
                        // When location can't be obtained and no location is saved, the user is
                        // asked to turn on location. Cancelling looks up a location from the
                        // tracker's current coordinates.
                        GPSTracker.getObjectInstance().showSettingsAlert(getActivity(), new GPSSettingPopUp.GPSSettingClickListener() {
                            @Override
                            public void onCancel() {
                                generalPresenter.loadCurrentLocation(new LatLng(GPSTracker.getObjectInstance().getLatitude(getContext()), GPSTracker.getObjectInstance().getLongitude(getContext())));
                            }
                        });
                    }
                    // After the alert, the same zero check chooses between the saved location and
                    // the tracker's coordinates.
                    if ((int) GPSTracker.getObjectInstance().getLatitude(getContext()) == 0 || (int) GPSTracker.getObjectInstance().getLongitude(getContext()) == 0) {
                        if (SessionManager.getObjectInstance(getContext()).getWeatherLoc() != null) {
                            String latlon = SessionManager.getObjectInstance(getContext()).getWeatherLoc();
                            latlon = latlon.trim();
                            String[] loc = latlon.split(",");
                            cropDiaryPresenter.loadPloatLocationData(new LatLng(Double.parseDouble(loc[0]), Double.parseDouble(loc[1])));
                            weatherPresenter.getWeather(Double.parseDouble(loc[0]), Double.parseDouble(loc[1]));
                        }
                    } else {
                        locationAllowDataLoad();
                    }
                }


                // Reports the user's phone and the tracker's coordinates after either branch, even
                // when they were treated as missing above.
                generalPresenter.locationRefresh(SessionManager.getObjectInstance(getContext()).getUserDetails().getPhone(), GPSTracker.getObjectInstance().getLatitude(getContext()) + "," + GPSTracker.getObjectInstance().getLongitude(getContext()));
            } else {
                // Without location permission only the saved location is used, and the location is
                // reported only when one exists.
                if (SessionManager.getObjectInstance(getContext()).getWeatherLoc() != null) {
                    String latlon = SessionManager.getObjectInstance(getContext()).getWeatherLoc();
                    latlon = latlon.trim();
                    String[] loc = latlon.split(",");
                    cropDiaryPresenter.loadPloatLocationData(new LatLng(Double.parseDouble(loc[0]), Double.parseDouble(loc[1])));
                    weatherPresenter.getWeather(Double.parseDouble(loc[0]), Double.parseDouble(loc[1]));

                    generalPresenter.locationRefresh(SessionManager.getObjectInstance(getContext()).getUserDetails().getPhone(), SessionManager.getObjectInstance(getContext()).getWeatherLoc());
                }
            }
            // These calls run on every refresh with a network, whatever the outcome of the
            // location step.
            drawerPresenter.checkAIAccessUserMenu();

            loadShortcutMenuData();
            loadHomeData();
        } else {
            // Offline, the labels come from the session because no plot location lookup can run,
            // and the forecast comes from the presenter's offline source.
            engweatherlocname = SessionManager.getObjectInstance(getContext()).getEngWeatherLocName();
            mmweatherlocname = SessionManager.getObjectInstance(getContext()).getMMWeatherLocName();
            weatherPresenter.forecastOffline(getContext());
        }

    }


    /**
     * Stores the current GPS coordinates as the "lat,lon" weather location, then requests the plot
     * location and the forecast for them. It also runs when location permission is granted.
     */
    private void locationAllowDataLoad() {
        SessionManager.getObjectInstance(getContext()).setWeatherLoc(GPSTracker.getObjectInstance().getLatitude(getContext()) + "," + GPSTracker.getObjectInstance().getLongitude(getContext()));
        cropDiaryPresenter.loadPloatLocationData(new LatLng(GPSTracker.getObjectInstance().getLatitude(getContext()), GPSTracker.getObjectInstance().getLongitude(getContext())));
        weatherPresenter.getWeather(GPSTracker.getObjectInstance().getLatitude(getContext()), GPSTracker.getObjectInstance().getLongitude(getContext()));
    }

    @SuppressLint("RestrictedApi")
    private void loadHomeData() {

        //for group noti count
        checkGroupNoti();
        // resetPager runs before the load so the request starts from a reset paging state. The
        // list observer then replaces or updates the adapter.
        homePresenter.resetPager();
        homePresenter.loadHomeDataList(getContext());

    }

    private void loadShortcutMenuData() {
        homePresenter.loadShortcutList();
    }

    private void checkGroupNoti() {
        // The session user's syskey is used for both group notification checks.
        Long syskey = SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey();
        homePresenter.checklatestNotiCount(syskey);
        homePresenter.checklatestOtherGroupNotiCount(syskey);
    }

    /**
     * Guests get the register dialog. For other users the visit is logged, the cart's prices are
     * refreshed when it holds items and a network is available, and the shop opens either way.
     */
    private void eShopClick() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            //for eshop
            UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[22].getMenuKey(), UtilCustomEvent.getInstance().getPage()[22].getPageName(), getContext(), generalPresenter);
            //for eshop

            if (shoppingCartCount > 0) {
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    eShopPresenter.loadproductPrice(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), SessionManager.getObjectInstance(getContext()).getShoppingCartItems());
                }
            }

            // Opens the shop with FLAG_ACTIVITY_NEW_TASK and an empty string argument.
            HtwetToeZayActivity.open(getContext(), "", Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    private void digitalCommunityClick() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            //for digital community
            UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[21].getMenuKey(), UtilCustomEvent.getInstance().getPage()[21].getPageName(), getContext(), generalPresenter);
            //for digital community

            if (SessionManager.getObjectInstance(getContext()).getNotiCount() > 0) {
                //for group noti count
                SessionManager.getObjectInstance(getContext()).setGroupNotiCount(0);
                // Resets the stored group count and removes the group badge before the community
                // screen opens, so the badge does not come back on return.
                BadgeCreator.removeBadge(navigation, R.id.action_group);
                //for group noti count
            }

            DigitalCommunityActivity.open(getContext());
        }
    }

    private void notiMenuClick() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            // Calls updateNotiViewCount and clears the notification badge before the list opens.
            drawerPresenter.updateNotiViewCount();
            BadgeCreator.removeBadge(navigation, R.id.action_noti);
            NotiListActivity.open(getContext());
        }
    }

    private void newsFeedMenuClick() {
        // Tapping the feed tab scrolls to the top and reloads the first page.
        scrollTopandReload();
    }

    private void aiButtonClick() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            //for ai activity
            UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[16].getMenuKey(), UtilCustomEvent.getInstance().getPage()[16].getPageName(), getContext(), generalPresenter);
            //for ai activity

            AI_Activity.open(getActivity());
        }
    }

    /**
     * Public; it starts the post screen for a result so that onActivityResult can reload the feed
     * afterwards.
     */
    public void questionButtonClick() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            Intent intent = new Intent(getContext(), QuestionPostActionActivity.class);
            intent.putExtra("from", "home");
            startActivityForResult(intent, HOME_REQUEST_CODE);
        }
    }

    private void clickCallCenter() {
        //for call center
        UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[20].getMenuKey(), UtilCustomEvent.getInstance().getPage()[20].getPageName(), getContext(), generalPresenter);
        //for call center
        generalPresenter.getCallCenterPhone();
    }

    /**
     * Passes this fragment as the CallCenter, so callPhone receives the number the user picks.
     */
    public void phoneDialog() {
        PhoneConfig.getObjInstance().callPhoneAction(getContext(), getActivity(), this);
    }


    private void profileClick() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[19].getMenuKey(), UtilCustomEvent.getInstance().getPage()[19].getPageName(), getContext(), generalPresenter);

            // Opens the session user's own timeline.
            UserTimeLineActivity.open(getContext(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
        }
    }


    /**
     * A count of 0 or less removes the badge. Otherwise the exact count is shown, with no "99+"
     * cap, unlike the notification badges.
     */
    private void bindShoppingCart(int count) {
        if (count > 0) {
            BadgeCreator.showBadge(getContext(), navigation, R.id.action_eshop, String.valueOf(count));
        } else {
            BadgeCreator.removeBadge(navigation, R.id.action_eshop);
        }
    }

    /**
     * Scrolls to the top, reloads the first page and shows the refresh indicator until the list or
     * error observer clears it.
     */
    private void scrollTopandReload() {
        ((LinearLayoutManager) mainPageList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        loadHomeData();
        pullToRefresh.setEnabled(true);
        pullToRefresh.setRefreshing(true);
    }

    @Override
    public void onAdsInlineClick(long adId, String url, String type) {
        // All three ad types share goToLink; note the argument order changes from (url, type) to
        // (type, url).
        goToLink(adId, type, url);
    }

    @Override
    public void onAdsBannerClick(long adId, String url, String type) {
        goToLink(adId, type, url);
    }

    @Override
    public void onAdsCarouselClick(long adId, String url, String type) {
        goToLink(adId, type, url);
    }

    /**
     * Records the click before leaving. A type of "internal" (case-sensitive) opens the in-app web
     * client; any other type opens the URL with ACTION_VIEW.
     */
    private void goToLink(long adId, String type, String url) {
        generalPresenter.markClick(adId, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
        Intent intent;
        if (type.equals("internal")) {
            intent = WebClientActivity.newIntent(url, getActivity());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        startActivity(intent);
    }

    @Override
    public void onAdsBindListener(long adId) {
    }

    @Override
    public void onWeatherClick(int position, DailyForecasts dailyForecasts) {
        // Opens the detail screen for the tapped day with its position.
        WeatherDetailActivity.open(getContext(), dailyForecasts, position);
    }

    /**
     * EventBus handlers here run on the main thread, so they can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotiTabClick(ResultEvent.NotiTabClickEvent notiTabClickEvent) {
        if (notiTabClickEvent.isClick()) {
            BadgeCreator.removeBadge(navigation, R.id.action_noti);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoadedEvent(ResultEvent.DataLoadedEvent dataLoadedEvent) {
        // Only a DataLoadedEvent for page "home" (any case) scrolls to the top and reloads.
        if (dataLoadedEvent.getPage().equalsIgnoreCase("home")) {
            scrollTopandReload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangeEvent(ResultEvent.UserPostEditEvent userPostEditEvent) {
        // Only a UserPostEditEvent whose page is "location_change" triggers a full loadData.
        if (userPostEditEvent.getPage().equalsIgnoreCase("location_change")) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingItemCountChangedEvent(ResultEvent.ChangedShoppingItemCount changedShoppingItemCount) {
        // Keeps the field in step with the badge so that eShopClick sees the new count.
        shoppingCartCount = changedShoppingItemCount.getShoppingItemCount();
        bindShoppingCart(changedShoppingItemCount.getShoppingItemCount());
    }

    @Override
    public void sendUserName(String name) {
        // UserNameConfig calls this after asking for a name; the result is handled by the name
        // update observer.
        questPostPresenter.updateUserName(getContext(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), name);
    }

    @Override
    public void weatherLocationAllow(String weatherLoc, String mmweatherlocname, String engweatherlocname, String statePcode, String townshipPcode) {
        // Saves the chosen location and labels to the session and to the fields, then fetches its
        // forecast directly without a plot location lookup. weatherLoc must be in "lat,lon" form.
        SessionManager.getObjectInstance(getContext()).setWeatherLoc(weatherLoc);
        SessionManager.getObjectInstance(getContext()).setEngWeatherLocName(engweatherlocname);
        SessionManager.getObjectInstance(getContext()).setMMWeatherLocName(mmweatherlocname);
        this.mmweatherlocname = mmweatherlocname;
        this.engweatherlocname = engweatherlocname;
        String[] loc = weatherLoc.trim().split(",");
        weatherPresenter.getWeather(Double.parseDouble(loc[0]), Double.parseDouble(loc[1]));
    }

    @Override
    public void onWeatherLocPreaditionClick() {
        // Passes this fragment as the listener so that weatherLocationAllow receives the choice.
        WeatherLocPredictionActivity.open(getContext(), this);
    }

    @Override
    public void onPlayVideoPlayer(PlayerView simpleExoPlayerView, String link, ProgressBar progressBar, ImageView fullscreen) {

    }

    @Override
    public void onPlayYoutubePlayer(YouTubePlayerView youTubePlayerView, String link, ImageView fullscreen) {

    }

    @Override
    public void onDeleteClick(long syskey, long postSyskey, Comments comments) {

    }

    @Override
    public void onEditClick(Comments comments) {

    }

    @Override
    public void callPhone(String phoneno) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed. The call is then logged through callHistory.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.fromParts("tel", phoneno, null));    //this is the phone number calling
        startActivity(intent);
        //for call history
        generalPresenter.callHistory(SessionManager.getObjectInstance(getContext()).getUserDetails());
        //for call history
    }

    @Override
    public void seeMoreClicked(long syskey, int position, boolean isSeeMoreClicked) {

    }

    @Override
    public void btnConnectClick(String phoneNo) {
        // A null or empty number shows the "not available" message instead of opening the dialer.
        if (phoneNo != null && !phoneNo.equalsIgnoreCase("") && !phoneNo.equalsIgnoreCase(null)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.fromParts("tel", phoneNo, null));    //this is the phone number calling
            startActivity(intent);
        } else {
            UtilFont.showMsg(getString(R.string.phone_notavail), getActivity());
        }
    }

    @Override
    public void OnProfileClick(long syskey) {
        // Opens the timeline of the tapped user, not the session user.
        UserTimeLineActivity.open(getContext(), syskey);
    }

    @Override
    public void onShareClick(long status) {

    }

    @Override
    public void deleteItemClick(long syskey, long commentSyskey, int position) {

    }

    @Override
    public void onSignUpClick() {
        // Opens the register dialog directly, with no user type check.
        DialogFragment updateFragment = new RegisterFragment();
        updateFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
    }

    @Override
    public void viewHighlightComment(long syskey, long postSyskey) {
        // The presenter changes the comment's highlight status for the session user.
        homePresenter.ChangeHighlightStatus(syskey, postSyskey, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
    }

    @Override
    public void onItemClick(ImageView btnPlay, String musicurl, SeekBar seekbar, ProgressBar loader, TextView durationText, int position, int last_index) {

    }

    @Override
    public void onLikeClick(int position, long syskey, long status, long likeCount) {

    }

    @Override
    public void showAds(LinearLayout bottomAdContainer, String placementId) {
        // Creates a 50-high banner for the placement, adds it to the given container and starts
        // loading it.
        adView = new AdView(getContext(), placementId, AdSize.BANNER_HEIGHT_50);
        bottomAdContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onImageClick(int mediaSize) {

    }

    @Override
    public void onGoDetailClick(long quizId, String quizType) {
        // Guests get the register dialog tagged "update". "fb" users get the register dialog built
        // with StaticConstants.fb and tagged "pin". All others open the quiz detail from the home
        // menu.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("fb")) {
            DialogFragment registerFragment = RegisterFragment.getInstance(StaticConstants.fb);
            registerFragment.show(getActivity().getSupportFragmentManager(), "pin");
        } else {
            MultiQuizDetailActivity.open(getContext(), quizId, false, "", StaticConstants.HOME_MENU, quizType);
        }
    }

    @Override
    public void onGoMultiQuizClick(String postType, String title, long quizId) {
        // Uses the same three-way user type check as onGoDetailClick before the quiz questions
        // open.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("fb")) {
            DialogFragment registerFragment = RegisterFragment.getInstance(StaticConstants.fb);
            registerFragment.show(getActivity().getSupportFragmentManager(), "pin");
        } else {
            MultiQuizQuestionActivity.open(getContext(), title, quizId, postType);
        }
    }

    @Override
    public void onMediaClick(ImageView btnPlay, String musicurl, SeekBar seekbar, ProgressBar loader, TextView durationText, int position, int last_index) {
        // Tapping a row other than last_index updates the shared index, rebinds the row at
        // position and stops the current playback. playAudio then starts the new one. Tapping the
        // same row skips the reset and goes straight to playAudio.
        if (position != last_index) {
            StaticConstants.last_index = last_index;
            homeAdapter.notifyItemChanged(position);
            mp3Player.clearMediaPlayer();
        }
        mp3Player.playAudio(btnPlay, musicurl, seekbar, loader, durationText, position, last_index);
    }

    @Override
    public void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount) {
        // Guests are asked to register; other users' likes go to the presenter, with no local
        // database update, unlike the overload below.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            homePresenter.onSingleCommentLikeClick(getContext(), syskey, type, commentSyskey, likeStatus, likeCount);
        }
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onShowingScreen() {
        // Called when this page becomes visible. It shows the refresh indicator, reports the app
        // version and runs loadData. onCreateView does not call loadData itself, so this is where
        // the first load starts.
        pullToRefresh.setRefreshing(true);
        generalPresenter.updateLastestVersion(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), UtilGeneral.checkVersion(getContext()));
        loadData();
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each tab goes to its own handler; unlisted ids do nothing.
        switch (item.getItemId()) {
            case R.id.action_news_feed:
                newsFeedMenuClick();
                break;
            case R.id.action_profile:
                profileClick();
                break;
            case R.id.action_noti:
                notiMenuClick();
                break;
            case R.id.action_ai:
                aiButtonClick();
                break;
            case R.id.action_question:
                questionButtonClick();
                break;
            case R.id.action_eshop:
                eShopClick();
                break;
            case R.id.action_group:
                digitalCommunityClick();
                break;
            case R.id.action_call:
                //for call center
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[20].getMenuKey(), UtilCustomEvent.getInstance().getPage()[20].getPageName(), getContext(), generalPresenter);
                // The call tab opens the dialog straight away with the stored number, unlike
                // clickCallCenter, which first asks the presenter for the number.
                PhoneConfig.getObjInstance().callPhoneAction(getContext(), getActivity(), this);
                //for call center
                break;
        }
        // Returning true makes the tapped item show as selected, for every id.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent, as when the screen closes without setting a result, changes nothing.
        if (intent != null) {

            if (requestCode == HOME_REQUEST_CODE && intent.getStringExtra("page") != null && intent.getStringExtra("page").equalsIgnoreCase("home")) {
                loadHomeData();
            }
        }

    }


    @Override
    public void onSingleCommentLikeClick(long questionId, String questionType, long commentId, long likeStatus, long likeCount, int position) {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            // The like goes to the presenter and is also applied to the local comment and question
            // copies.
            homePresenter.onSingleCommentLikeClick(getContext(), questionId, questionType, commentId, likeStatus, likeCount);
            // The database writes run off the main thread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // The like is toggled: a status of 0 with a count of 4 becomes count 5 and
                    // status 1, while a status of 1 with a count of 4 becomes count 3 and status
                    // 0.
                    appDatabase.firstCommentDao().updateLikeInfo(likeStatus == 0 ? likeCount + 1 : likeCount - 1, likeStatus == 0 ? 1L : 0L, commentId);
                    // Sets the question's highlight status to 0 at the same time.
                    appDatabase.privateQuestionDao().updateHighlightStatus(questionId, 0L);
                }
            });
        }
    }

    @Override
    public void onQuizDetailClick(Context context, long quizId, String title, long commentStatus, String postType, boolean showKeyboard) {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("fb")) {
            DialogFragment registerFragment = RegisterFragment.getInstance(StaticConstants.fb);
            registerFragment.show(getActivity().getSupportFragmentManager(), "pin");
        } else {
            QuizDetailActivity.open(getContext(), quizId, title, commentStatus, postType, showKeyboard);
        }
    }

    @Override
    public void onQuizAnswerClick(long userSyskey, long quizId, ArrayList<Long> answerIds, String quizType, String postType, String answerText, TextView btn) {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            // The progress dialog is built once, cannot be cancelled and is reused for later
            // answers.
            if (mDialog == null) {
                mDialog = new SimpleArcDialog(getContext());
                mDialog.setCancelable(false);
                ArcConfiguration config = new ArcConfiguration(getContext());
                config.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
                config.setText("Please Wait...");
                config.setColors(getContext().getResources().getIntArray(R.array.colors_2));
                mDialog.setConfiguration(config);
            }

            // With no connection, the answer button is turned back on so the user can try again, a
            // message is shown and nothing is sent.
            if (!UtilHttp.checkConnection(getContext())) {
                if (btn != null) {
                    btn.setEnabled(true);
                }
                UtilGeneral.showMsg(getResources().getString(R.string.con_network), getContext());
                return;
            }

            // A null or empty answer list is ignored.
            if (answerIds != null && answerIds.size() > 0) {
                if (!SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("fb")) {
                    // A name that is blank after trimming brings up the name request instead.
                    // sendUserName only updates the name, so the answer is not sent in that
                    // branch.
                    if (!SessionManager.getObjectInstance(getContext()).getUserDetails().getName().trim().equals("") && !SessionManager.getObjectInstance(getContext()).getUserDetails().getName().equals(" ")) {
                        quizPresenter.setQuizResult(postType, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), quizId, answerIds, mDialog, btn);
                    } else {
                        UserNameConfig.getObjInstance().usernameRequestAction(getContext(), getActivity(), this);
                    }
                } else {
                    // "fb" users are sent to the register dialog tagged "pin".
                    DialogFragment registerFragment = RegisterFragment.getInstance(StaticConstants.fb);
                    registerFragment.show(getActivity().getSupportFragmentManager(), "pin");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the requested permission is granted, weather is loaded from GPS.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            locationAllowDataLoad();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio when the fragment pauses, so playback does not go on behind another screen.
        mp3Player.clearMediaPlayer();
    }

    @Override
    public void onMainCategorySelect(String category) {
        // Sends each shortcut category to its screen. Unknown categories do nothing, and
        // isRegistered shows the register dialog to guests for the guarded cases.
        switch (category) {
            case "ai":
                if (isRegistered()) {
                    //for ai activity
                    UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[16].getMenuKey(), UtilCustomEvent.getInstance().getPage()[16].getPageName(), getContext(), generalPresenter);
                    //for ai activity

                    AI_Activity.open(getContext());
                }
                break;
            case "academy":
                if (isRegistered()) {
                    // The academy needs a non-blank user name. Without one, UserInfoFragment opens
                    // with "fromFHI". With one, the URL carries the user's syskey as farmer_id.
                    if (!SessionManager.getObjectInstance(getContext()).getUserDetails().getName().trim().equalsIgnoreCase("")) {
                        //for fhi activity
                        UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[12].getMenuKey(), UtilCustomEvent.getInstance().getPage()[12].getPageName(), getContext(), generalPresenter);
                        //for fhi activity

                        FHIActivity.open(UtilHttp.getLiteracyUrl() + "app?farmer_id=" + sessionManager.getUserDetails().getSyskey() + "&auth_key=2019@learning", getContext());
                    } else {
                        UserInfoFragment updateFragment = UserInfoFragment.getInstance("fromFHI");
                        updateFragment.show(getFragmentManager(), "profile");
                    }
                }
                break;
            case "directory":
                if (isRegistered()) {
                    //for farm directory
                    UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[13].getMenuKey(), UtilCustomEvent.getInstance().getPage()[13].getPageName(), getContext(), generalPresenter);
                    //for farm directory

                    DirectoryServiceActivity.open(getContext(), null, 0);
                }
                break;
            case "phone":
                //for call center
                clickCallCenter();
                //for call center
                break;
            case "coupon":
                if (isRegistered()) {
                    // Coupon scanning needs the occupation "Farmer" (any case); other users see a
                    // message. A "scan" history entry is saved before the scan screen opens.
                    if (sessionManager.getUserDetails().getOccupation().equalsIgnoreCase("Farmer")) {
                        //for scan coupon activity
                        UtilCustomEvent.getInstance().PageClickEvent(getContext(), UtilCustomEvent.getInstance().getPage()[7].getPageName());
                        //for scan coupon activity

                        //for history
                        GeneralModel generalModel = GeneralModel.getInstance(getContext());
                        generalModel.saveScanHistory(SessionManager.getObjectInstance(getContext()).getUserDetails(), "scan");
                        //for history
                        DMScanActivity.open(getContext());
                    } else {
                        UtilGeneral.showMsg("Not a registered farmer.", getContext());
                    }
                }

                break;
            case "prize_lists":
                if (isRegistered()) {
                    //for prize win activity
                    UtilCustomEvent.getInstance().PageClickEvent(getContext(), UtilCustomEvent.getInstance().getPage()[8].getPageName());
                    //for prize win activity

                    //for history
                    GeneralModel generalModel = GeneralModel.getInstance(getContext());
                    // Saves a "prize" history entry before the winner list opens.
                    generalModel.saveScanHistory(SessionManager.getObjectInstance(getContext()).getUserDetails(), "prize");
                    //for history
                    PrizeWinnerActivity.open(getContext());
                }
                break;
            case "profile":
                profileClick();
                break;
            case "dc":
                digitalCommunityClick();
                break;
            case "e-commerce":
                eShopClick();
                break;
            case "orders":
                if (isRegistered()) {
                    //for orders activity
                    UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[23].getMenuKey(), UtilCustomEvent.getInstance().getPage()[23].getPageName(), getContext(), generalPresenter);
                    //for orders activity

                    OrderListActivity.open(getContext());
                }
                break;
            // These categories open the redirect screen for every user, guests included.
            case "crop_price":
            case "questions":
            case "education":
            case "weather":
            case "news":
                HomeShortcutRedirectActivity.open(getContext(), category);
                break;
            case "video":
                HomeShortcutRedirectActivity.open(getContext(), category);
                break;
            case "own_questions":
            case "noti":
            case "saved_contents":
                // These categories need a registered user before the redirect screen opens.
                if (isRegistered()) {
                    HomeShortcutRedirectActivity.open(getContext(), category);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The ad banner is destroyed before super.onDestroy, and only if showAds created one.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
}
