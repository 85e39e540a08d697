/*
 * Runs the app's main screen: a navigation drawer, a toolbar with search and profile shortcuts,
 * and a non-swipeable pager holding ten fragment tabs. onCreate binds the views, builds the
 * activity-scoped presenters, fills the pager, routes any notification extras, and subscribes to
 * presenter LiveData whose callbacks update the session, the drawer badge, the menus and various
 * dialogs. Drawer clicks come back through HtwetToeNavView callbacks and usually run through the
 * drawer toggle's runWhenIdle before starting another activity or switching the pager. Each page
 * change goes through changeTitle and saveMenuHistory, which update the toolbar title, analytics
 * events and the highlighted drawer item. Unsynced crop diary tasks are serialized and handed to
 * WorkManager.
 */
package com.taldetix.htwettoe.drawer;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.AI.AI_Activity;
import com.taldetix.htwettoe.Advisory.AdvisoryMessageDetailActivity;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.activity.presenter.WelcomePresenter;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.cropDiary.ChooseTownshipBottomSheet;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.cropDiary.work.HtwetToeWork;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.digitalCommunity.GroupDetailActivity;
import com.taldetix.htwettoe.directory.DirectoryServiceActivity;
import com.taldetix.htwettoe.dmscan.DMScanActivity;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.drawer.view.CustomPhoneVerifryAlertDialog;
import com.taldetix.htwettoe.drawer.view.HtwetToeViewPager;
import com.taldetix.htwettoe.drawer.view.Search.MaterialSearchView;
import com.taldetix.htwettoe.drawer.view.drawerIconView.BadgeDrawerArrowDrawable;
import com.taldetix.htwettoe.drawer.view.drawerIconView.SmoothActionBarDrawerToggle;
import com.taldetix.htwettoe.drawer.view.navigation.HtwetToeNavView;
import com.taldetix.htwettoe.ecommerce.EcommercePilotActivity;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.education.EducationFragment;
import com.taldetix.htwettoe.eshop.OrderDetail;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.branch.BranchHandler;
import com.taldetix.htwettoe.general.callcenter.PhoneConfig;
import com.taldetix.htwettoe.general.ecommerce.EcommerceCallback;
import com.taldetix.htwettoe.general.entity.EcommerceStatus;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipStateData;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTask;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTaskList;
import com.taldetix.htwettoe.general.entity.pin.CheckUser;
import com.taldetix.htwettoe.general.entity.pin.CheckUserResponse;
import com.taldetix.htwettoe.general.entity.pin.CheckVerifyResponse;
import com.taldetix.htwettoe.general.entity.user.BadgeData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.general.view.GenericPopUp;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.home.HomeFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.news.NewsFragment;
import com.taldetix.htwettoe.notification.NotificationFragment;
import com.taldetix.htwettoe.notification.UserBadgeNotification;
import com.taldetix.htwettoe.notification.presenter.NotiPresenter;
import com.taldetix.htwettoe.pin.RequestPhone;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.price.PriceFragment;
import com.taldetix.htwettoe.privateQuestion.PrivateQuestionFragment;
import com.taldetix.htwettoe.prize.PrizeWinnerActivity;
import com.taldetix.htwettoe.profile.ProfileSettingActivity;
import com.taldetix.htwettoe.profile.UserInfoFragment;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.presenter.TimeLineProfilePresenter;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.question.QuestionFragment;
import com.taldetix.htwettoe.saved.SavedFragment;
import com.taldetix.htwettoe.selflearning.FHIActivity;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoDetail;
import com.taldetix.htwettoe.video.VideoFragment;
import com.taldetix.htwettoe.weather.WeatherFragment;
import com.taldetix.htwettoe.weather.presenter.WeatherPresenter;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.sample.shared.adapters.GenericFragmentStatePagerAdapter;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the drawer-screen role, the activity implements callbacks for pager changes, drawer item
 * clicks, drawer state, ad placement, e-commerce menu data, call-center dialing and the phone
 * verification dialog, so those collaborators call straight back into this class.
 */
public class DrawerActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        HtwetToeNavView.onNavClickListner,
        SmoothActionBarDrawerToggle.onDrawerChanged,
        FanCallback, EcommerceCallback, PhoneConfig.CallCenter,
        CustomPhoneVerifryAlertDialog.NoticeDialogListener {

    /**
     * Replaces the toggle's default arrow drawable in onCreate. The notification count observer
     * turns its background red and writes the count into it, or clears it back to transparent when
     * the count is empty.
     */
    public BadgeDrawerArrowDrawable badgeDrawble;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    /**
     * Paging is disabled in onCreate, so pages change only through setCurrentItem calls in this
     * class, never by swiping.
     */
    @BindView(R.id.contntviewpager)
    public HtwetToeViewPager viewPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.main_toolbar_title)
    public TextView mainToolbarTitle;
    @BindView(R.id.ht_nav_view)
    public HtwetToeNavView htNavView;
    /**
     * Tapping this button opens the material search overlay rather than the question posting
     * screen.
     */
    @BindView(R.id.search_imagbtn)
    public ImageView search_imagbtn;

    /**
     * Shares its click handler with search_textview; both lead to onSearchQuestionClick.
     */
    @BindView(R.id.search_imagelogo)
    public ImageView search_imagelogo;
    @BindView(R.id.search_view)
    public ImageView search_view;

    /**
     * Passed to UtilFile.loadProfileImage together with the badge title, color and frame, so the
     * avatar and its badge are always redrawn as one group.
     */
    @BindView(R.id.search_img_roll)
    public ImageView search_img_roll;

    @BindView(R.id.search_textview)
    public TextView search_textview;

    @BindView(R.id.searchbadge_borderlayout)
    public LinearLayout searchbadge_borderlayout;

    /**
     * Avatar in the toolbar search bar; a tap goes through profileClick, which sends guests to
     * registration instead of the timeline.
     */
    @BindView(R.id.search_user_photo)
    public CircleImageView searchuserphoto;

    /**
     * Opened by showMaterialSearchView, closed on back press and in onPause; its suggestions come
     * from the search history observer registered in onCreateOptionsMenu.
     */
    @BindView(R.id.material_search)
    public MaterialSearchView materialSearch;

    /**
     * Intent extra keys. open() writes only REDIRECT, getDrawerIntent writes the remaining ones,
     * and onCreate reads all of them back from the launching intent.
     */
    public static String REDIRECT = "redirect";
    public static String KEY = "KEY";
    public static String TYPE = "TYPE";
    public static String TITLE = "TITLE";
    public static String CONTENT = "CONTENT";
    public static String BODY = "BODY";
    public static String IMAGE_URL = "IMAGE_URL";
    public static String COLOR_CODE = "COLOR_CODE";
    public static String GROUP_POST_ID = "GROUP_POST_ID";

    /**
     * Province and township codes used for location updates. The township chooser writes
     * state_pcode in selectedState and reads it in selectedTownship, so a state must be chosen (or
     * set through setStatePcode) before the township for the pair to match.
     */
    public String township_pcode, state_pcode;
    public WeatherPresenter weatherPresenter;
    public CropDiaryPresenter cropDiaryPresenter;
    public GeneralPresenter generalPresenter;
    public DrawerPresenter drawerPresenter;
    public NotiPresenter notiPresenter;
    public TimeLineProfilePresenter profilePresenter;
    public WelcomePresenter welcomePresenter;
    /**
     * Tab positions follow the order of the addTab calls in onCreate. changeTitle, onNavClick and
     * onBackPressed compare pager indices against StaticConstants menu values, so that order must
     * stay consistent with those constants.
     */
    public GenericFragmentStatePagerAdapter mPagerAdapter;
    /**
     * Index of the page that last became selected. onPageSelected pauses the fragment at this
     * index before overwriting it; it starts at 0, the home tab.
     */
    public int current_position = 0;
    /**
     * Scroll state from the previous onPageScrollStateChanged call, kept so the handler can tell
     * whether the pager passed through SETTLING before reaching IDLE.
     */
    public int pageScrollState;
    public SessionManager sessionManager;
    /**
     * Created by the confirmation dialog before a logout or deactivation request. It is cancelled
     * in logoutUser or on a deactivateError, so logoutUser expects it to be non-null when it runs.
     */
    public ProgressDialog pDialog;
    /**
     * Holds the most recently shown verification dialog so the confirm and skip callbacks can
     * dismiss it.
     */
    public CustomPhoneVerifryAlertDialog phoneVerifyDialog;
    /**
     * Built in onCreate and synced again in onPostCreate. Drawer item handlers pass their work to
     * its runWhenIdle and then request closeDrawers.
     */
    public SmoothActionBarDrawerToggle mDrawerToggle;
    /**
     * Banner created in showAds; kept here only so onDestroy can release it.
     */
    public AdView adView;
    /**
     * Written by callEcommerceMenu from the e-commerce callback.
     */
    public String ecommerce_url;


    /**
     * Guests get the registration sheet and the pager stays where it is; every other user type
     * moves the pager to the requested index.
     */
    private void checkLogin(int position) {
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest")) {

            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(getSupportFragmentManager(), "update");

        } else {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Starts a fresh instance as the root of a new task, clearing the existing task. A non-empty
     * first key is stored as REDIRECT, and onCreate maps it to a page through BranchHandler.
     * open(this) with no keys passes an empty array, so the length check skips the extra.
     */
    public static void open(Context context, @Nullable String... keys) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (keys.length > 0) {

            if (!keys[0].equalsIgnoreCase(""))
                intent.putExtra(REDIRECT, keys[0]);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the intent used for notification taps, with positional keys: 0 KEY, 1 TYPE, 2 TITLE,
     * 3 CONTENT, 4 BODY, 5 IMAGE_URL, and optionally 6 COLOR_CODE and 7 GROUP_POST_ID. Null or
     * empty values are left out. Once more than one key is given, positions 2 to 5 are read
     * without a length check, so callers pass at least six values, using null for unused ones.
     */
    public static Intent getDrawerIntent(Context context, @Nullable String... keys) {
        Intent intent = new Intent(context, DrawerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (keys.length > 1) {
            if (keys[0] != null && !keys[0].equalsIgnoreCase(""))
                intent.putExtra(KEY, keys[0]);
            if (keys[1] != null && !keys[1].equalsIgnoreCase(""))
                intent.putExtra(TYPE, keys[1]);
            if (keys[2] != null && !keys[2].equalsIgnoreCase(""))
                intent.putExtra(TITLE, keys[2]);
            if (keys[3] != null && !keys[3].equalsIgnoreCase(""))
                intent.putExtra(CONTENT, keys[3]);
            if (keys[4] != null && !keys[4].equalsIgnoreCase(""))
                intent.putExtra(BODY, keys[4]);
            if (keys[5] != null && !keys[5].equalsIgnoreCase(""))
                intent.putExtra(IMAGE_URL, keys[5]);
            // COLOR_CODE and GROUP_POST_ID are the only positions guarded by the array length, so
            // six-value callers stay valid.
            if (keys.length > 6)
                if (keys[6] != null && !keys[6].equalsIgnoreCase(""))
                    intent.putExtra(COLOR_CODE, keys[6]);
            if (keys.length > 7)
                if (keys[7] != null && !keys[7].equalsIgnoreCase(""))
                    intent.putExtra(GROUP_POST_ID, keys[7]);
        }
        return intent;
    }

    /**
     * Order matters: views are bound before any listener is attached, the session is loaded before
     * the presenters, and initPresenter runs before startSyncWork (which needs cropDiaryPresenter)
     * and before the weather tab is built (which receives weatherPresenter).
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        UtilGeneral.createLikeSound(getApplicationContext());

        sessionManager = SessionManager.getObjectInstance(this);
        // Creates every presenter this screen uses; later steps in onCreate dereference them
        // without null checks.
        initPresenter();
        startSyncWork();
        // The search icon is a vector drawable, so it is loaded through a helper that supports
        // pre-Lollipop devices.
        search_imagbtn.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_search_grey_24dp, this));

        UtilFont.getFont(this).equals("eng");

        UtilFont.setMMText(getString(R.string.mm_search_box_label), search_textview, this);

        // Loading profile image

        UtilFile.loadProfileImage(searchuserphoto, sessionManager.getUserDetails().getUserimagename(), this,
                UtilFont.getFont(this).equals("eng") ? sessionManager.getUserDetails().getEng_bageTitle() : sessionManager.getUserDetails().getMyan_badgeTitle(),
                sessionManager.getUserDetails().getColor_code(),
                search_img_roll,
                sessionManager.getUserDetails().getBadge_frame(), 0, searchbadge_borderlayout);

        // end profile image

        search_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onSearchQuestionClick();
            }
        });
        // Tapping either the hint text or the logo opens the question posting screen. The separate
        // search button below opens the in-place search overlay instead.
        search_imagelogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearchQuestionClick();
            }
        });


        search_imagbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showMaterialSearchView();
            }
        });
        searchuserphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profileClick();
            }
        });


        // The adapter uses the activity's support FragmentManager. The activity registers itself
        // as the page listener so onPageSelected can drive the fragment lifecycle hooks and the
        // title changes.
        mPagerAdapter = new GenericFragmentStatePagerAdapter(getSupportFragmentManager());
        viewPager.addOnPageChangeListener(this);
        viewPager.setPagingEnabled(false);

        // Ten tabs; their order defines the indices 0 to 9 that the pager, changeTitle and the
        // navigation handlers rely on.
        mPagerAdapter.addTab(HomeFragment.getInstance());
        mPagerAdapter.addTab(WeatherFragment.getInstance(weatherPresenter));
        mPagerAdapter.addTab(QuestionFragment.getInstance(false));
        mPagerAdapter.addTab(PriceFragment.getInstance(false));
        mPagerAdapter.addTab(EducationFragment.getInstance(false));
        mPagerAdapter.addTab(NewsFragment.getInstance(false));
        mPagerAdapter.addTab(VideoFragment.getInstance(false));
        mPagerAdapter.addTab(PrivateQuestionFragment.getInstance(false));
        mPagerAdapter.addTab(SavedFragment.getInstance());
        mPagerAdapter.addTab(NotificationFragment.getInstance());


        viewPager.setAdapter(mPagerAdapter);
        // The offscreen limit equals the tab count (10), so every tab fragment stays attached. The
        // resume and pause hooks in onPageSelected are therefore what signal visibility changes,
        // not fragment recreation.
        viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());

        // These extras exist only when the activity was launched through getDrawerIntent; for
        // other launches they are all null.
        String key = getIntent().getStringExtra(KEY);
        String type = getIntent().getStringExtra(TYPE);
        String title = getIntent().getStringExtra(TITLE);
        String content = getIntent().getStringExtra(CONTENT);
        String body = getIntent().getStringExtra(BODY);
        String img_url = getIntent().getStringExtra(IMAGE_URL);
        String color_code = getIntent().getStringExtra(COLOR_CODE);
        String group_post_id = getIntent().getStringExtra(GROUP_POST_ID);

        // Routing needs key, type and title; content, body, image and color may be null. A missing
        // group post id becomes an empty string because callFromNoti's group branch compares it
        // with "".
        if (null != key && null != type && title != null) {
            UtilCustomEvent.getInstance().OpenNotiEvent(getApplicationContext(), type, title,
                    SessionManager.getObjectInstance(this).getUserDetails().getType(),
                    SessionManager.getObjectInstance(this).getUserDetails().getSyskey().toString(),
                    SessionManager.getObjectInstance(this).getUserDetails().getPhone());
            callFromNoti(key, type, title, content, body, img_url, color_code, group_post_id == null ? "" : group_post_id);
        }

        // Sets the initial toolbar title for the home page in the session's font. changeTitle sets
        // the same value again for HOME_MENU.
        UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.app_name) : getResources().getString(R.string.myanappname), mainToolbarTitle, this);

        // The explicit changeTitle below is needed because setCurrentItem does not report a page
        // selection when the target equals the current item. Without it, a redirect to the page
        // already shown would leave the title and menu history unset.
        int redirectPage = BranchHandler.getObjInstance().RedirectPageForDrawer(getIntent().getStringExtra(REDIRECT));
        boolean samePage = viewPager.getCurrentItem() == redirectPage;
        viewPager.setCurrentItem(redirectPage);

        if (samePage)
            changeTitle(redirectPage);

        // Passes this activity as the onDrawerChanged listener, so drawer state changes are
        // reported back here.
        mDrawerToggle = new SmoothActionBarDrawerToggle(
                this,           /* host Activity */
                drawerLayout,   /* DrawerLayout object */
                toolbar,
                R.string.navigation_drawer_open,    /* "open drawer" description */
                R.string.navigation_drawer_close,   /* "close drawer" description */
                this);

// Set the drawer toggle as the DrawerListener
        drawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.syncState();
        // getSupportActionBar is non-null here only because setSupportActionBar(toolbar) ran
        // earlier in onCreate. The badge starts transparent until a notification count arrives.
        badgeDrawble = new BadgeDrawerArrowDrawable(getSupportActionBar().getThemedContext());
        badgeDrawble.setBackgroundColor(Color.TRANSPARENT);
        mDrawerToggle.setDrawerArrowDrawable(badgeDrawble);

        badgeDrawble.setEnabled(true);
        // Drawer item clicks come back through the onNavClick, onAiClick and related callbacks
        // below.
        htNavView.setListener(this);

        // This activity is passed as the FanCallback, so the nav view asks it to build the banner
        // through showAds.
        htNavView.ShowAds(this, this);

        // Both checks report through the getEcommercestatus and getAiuserstatus LiveData. The
        // observers are registered afterwards in listenObservers; LiveData delivers its latest
        // value on subscription, so a result arriving first is still applied.
        drawerPresenter.checkEcommerceMenu();
        drawerPresenter.checkAIAccessUserMenu();
        // livedataobserver

        listenObservers();

        // Phone-registered users are checked with reg_type "home". A response login_state of
        // "using" opens the registration sheet in pin mode through the getCheckUserResponse
        // observer.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("phone")) {
            CheckUser checkUser = new CheckUser();
            checkUser.setRegistration_id(SessionManager.getObjectInstance(this).getUserDetails().getPhone());
            checkUser.setReg_type("home");
            drawerPresenter.checkUser(checkUser);
        }

        // Phone and completed users get a verification status check. Any login_state other than
        // "verify" opens the phone verification dialog.
        if (SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("phone") ||
                SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("completed")) {
            drawerPresenter.checkVerifyStatus(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
        }

        // The existing-account flag is cleared before the dialog opens, so this prompt appears on
        // one launch only, until something sets the flag again.
        if (SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("fb") &&
                SessionManager.getObjectInstance(this.getApplicationContext()).getFB_EXISTING_VALUE_CHECK()) {
            SessionManager.getObjectInstance(this.getApplicationContext()).setFB_EXISTING_VALUE_CHECK(false);
            showPhoneVerifyDialog();
        }

    }


    /**
     * ViewModelProviders.of(this) scopes each presenter to this activity, so the same instances
     * survive configuration changes. initPresenter is called on each of them on every onCreate
     * with a fresh context; WelcomePresenter alone receives the application context.
     */
    private void initPresenter() {

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);

        drawerPresenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        drawerPresenter.initPresenter(this);

        notiPresenter = ViewModelProviders.of(this).get(NotiPresenter.class);
        notiPresenter.initPresenter(this);

        welcomePresenter = ViewModelProviders.of(this).get(WelcomePresenter.class);
        welcomePresenter.initPresenter(this.getApplicationContext());

        profilePresenter = ViewModelProviders.of(this).get(TimeLineProfilePresenter.class);
        profilePresenter.initPresenter(this);

        cropDiaryPresenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        cropDiaryPresenter.initPresenter(this);

        weatherPresenter = ViewModelProviders.of(this).get(WeatherPresenter.class);
        weatherPresenter.initPresenter(this);
    }

    /**
     * Every observer uses this activity as LifecycleOwner, so callbacks arrive only while the
     * activity is at least started and are removed when it is destroyed.
     */
    private void listenObservers() {
        this.profilePresenter.getOnlineUserData().observe(this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData registerData) {

                // A syskey of 0 means no server profile. Any other value rewrites the whole login
                // session from the server data, with the positions this screen does not supply
                // passed as "". The avatar and drawer header are then reloaded from that fresh
                // session.
                if (registerData.getSyskey() != 0) {
                    SessionManager.getObjectInstance(getApplicationContext()).createLoginSession(
                            registerData.getPhone_no(),
                            registerData.getSecond_reg_id(),
                            registerData.getName(),
                            "",
                            registerData.getGender(),
                            registerData.getOccupation_eng(),
                            registerData.getState_eng(),
                            registerData.getTownship_eng(),
                            registerData.getMoonsoon_cropeng(),
                            registerData.getMoonsoon_acre(),
                            registerData.getWinter_cropeng(),
                            registerData.getWinter_acre(),
                            registerData.getEmail(),
                            registerData.getVillage(),
                            registerData.getLocation(),
                            registerData.getOccupation_myan(),
                            registerData.getAgrochemical_eng(),
                            registerData.getFertilizer_eng(),
                            registerData.getExtension_status(),
                            registerData.getVerify_status(), "",
                            registerData.getOnboard_phone(),
                            "",
                            registerData.getSell_lists_eng(),
                            registerData.getSell_agrochemical_eng(),
                            registerData.getSell_fertilizer_eng(),
                            registerData.getBuycrop_eng(),
                            registerData.getCropgrow_status(),
                            registerData.getGrowcrop_eng(),
                            registerData.getCompanylist_eng(),
                            registerData.getPrivate_com_eng(),
                            registerData.getNgo_eng(),
                            registerData.getState_code(),
                            registerData.getTownship_code(),
                            "",
                            registerData.getMoonsoon_cropcode(),
                            registerData.getWinter_cropcode(),
                            registerData.getGrowcrop_code(),
                            registerData.getBuycrop_code(),
                            registerData.getState_myan(),
                            registerData.getTownship_myan(),
                            "",
                            registerData.getMoonsoon_cropmyan(),
                            registerData.getWinter_cropmyan(),
                            registerData.getAgrochemical_myan(),
                            registerData.getFertilizer_myan(),
                            registerData.getSell_lists_myan(),
                            registerData.getSell_agrochemical_myan(),
                            registerData.getSell_fertilizer_myan(),
                            registerData.getBuycrop_myan(),
                            registerData.getGrowcrop_myan(),
                            registerData.getCompanylist_myan(),
                            registerData.getPrivate_com_myan(),
                            registerData.getNgo_myan(),
                            registerData.getUser_syskey(),
                            registerData.getSyskey(),
                            registerData.getApp_id(),
                            "",
                            registerData.getReg_type(),
                            registerData.getToken_id(),
                            registerData.getProfile_image(),
                            registerData.getShare_code(),
                            registerData.getEng_badgeTitle(),
                            registerData.getMyan_badgeTitle(),
                            registerData.getColor_code(),
                            registerData.getBadge_frame(),
                            registerData.getFb_id(),
                            registerData.getContent_phone(),
                            registerData.isVerify_status_reg(),
                            registerData.isPrivacy_status());

                    // Loading profile image
                    UtilFile.loadProfileImage(searchuserphoto, getSessionManager(DrawerActivity.this).getUserDetails().getUserimagename(), getApplicationContext(),

                            UtilFont.getFont(getApplicationContext()).equals("eng") ? getSessionManager(DrawerActivity.this).getUserDetails().getEng_bageTitle() : getSessionManager(DrawerActivity.this).getUserDetails().getMyan_badgeTitle(),
                            getSessionManager(DrawerActivity.this).getUserDetails().getColor_code(),
                            search_img_roll,
                            getSessionManager(DrawerActivity.this).getUserDetails().getBadge_frame(), 0, searchbadge_borderlayout);

                    // end profile image

                    htNavView.getUserInfo();
                }
            }
        });

        // A successful deactivation clears the stored notifications and then runs the normal
        // logout. logoutUser cancels the progress dialog that the confirmation dialog created.
        drawerPresenter.getdeActivateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                getNotiPresenter(DrawerActivity.this).deleteAllNoti();
                triggerLogout(DrawerActivity.this);
            }
        });

        // A failed deactivation only dismisses the progress dialog, leaving the user signed in on
        // this screen.
        drawerPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {

                if (errorData.getErrorType().equalsIgnoreCase("deactivateError"))
                    getPDialog(DrawerActivity.this).cancel();

                errorData.getErrorType().equalsIgnoreCase("checkuserError");

            }
        });

        // Any emission re-renders the e-commerce drawer entry; the status object itself is not
        // inspected here.
        drawerPresenter.getEcommercestatus().observe(this, new Observer<EcommerceStatus>() {
            @Override
            public void onChanged(@Nullable EcommerceStatus data) {
                htNavView.ShowEcommerce(DrawerActivity.this, DrawerActivity.this);
            }
        });

        // The session is updated first because the drawer header and loadProfileImage both read
        // badge title, color and frame back from the session.
        welcomePresenter.getBadgeData().observe(this, new Observer<BadgeData>() {
            @Override
            public void onChanged(@Nullable BadgeData badgeData) {
                SessionManager.getObjectInstance(getApplicationContext()).updatebadgeImage(badgeData.getEng_bageTitle(),
                        badgeData.getMyan_badgeTitle(),
                        badgeData.getColor_code(),
                        badgeData.getBadge_frame());
                htNavView.getUserInfo();
                // Loading profile image
                UtilFile.loadProfileImage(searchuserphoto, getSessionManager(DrawerActivity.this).getUserDetails().getUserimagename(), getApplicationContext(),
                        UtilFont.getFont(getApplicationContext()).equals("eng") ? getSessionManager(DrawerActivity.this).getUserDetails().getEng_bageTitle() : getSessionManager(DrawerActivity.this).getUserDetails().getMyan_badgeTitle(),
                        getSessionManager(DrawerActivity.this).getUserDetails().getColor_code(),
                        search_img_roll,
                        getSessionManager(DrawerActivity.this).getUserDetails().getBadge_frame(), 0, searchbadge_borderlayout);
                // end profile image

            }
        });

        // The array length is the unread count. For example, three entries give a red badge
        // reading "3", while an empty array clears the text and makes the background transparent.
        // The badge text is set only on KitKat (API 19) and above; the background color and the
        // drawer count are updated on every version.
        drawerPresenter.getNotiCount().observe(this, new Observer<long[]>() {
            @Override
            public void onChanged(@Nullable long[] userBadgeNotifications) {

                if (userBadgeNotifications.length > 0) {
                    getBadgeDrawble(DrawerActivity.this).setBackgroundColor(Color.RED);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getBadgeDrawble(DrawerActivity.this).setText("" + userBadgeNotifications.length);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getBadgeDrawble(DrawerActivity.this).setText("");
                    }
                    getBadgeDrawble(DrawerActivity.this).setBackgroundColor(Color.TRANSPARENT);
                }
                htNavView.setBadageCount(userBadgeNotifications.length);
            }
        });

        // The AI entry in the drawer is shown or hidden according to the result's state flag.
        drawerPresenter.getAiuserstatus().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {

                htNavView.SetAiAccessUserMenu(result.isState());

            }
        });


        // A null response is ignored. A login_state of "using" opens the registration sheet in pin
        // mode under the tag "pin".
        drawerPresenter.getCheckUserResponse().observe(this, new Observer<CheckUserResponse>() {
            @Override
            public void onChanged(@Nullable CheckUserResponse checkUserResponse) {
                if (checkUserResponse != null) {
                    String mode = checkUserResponse.getLogin_state();
                    if (mode.equalsIgnoreCase("using")) {
                        RegisterFragment registerFragment = RegisterFragment.getInstance(mode);
                        registerFragment.show(getSupportFragmentManager(), "pin");
                    }
                }
            }
        });

        // Any non-null response whose login_state differs from "verify", compared
        // case-insensitively, opens the phone verification dialog.
        drawerPresenter.getCheckVerifyResponse().observe(this, new Observer<CheckVerifyResponse>() {
            @Override
            public void onChanged(@Nullable CheckVerifyResponse checkVerifyResponse) {
                if (checkVerifyResponse != null) {
                    String mode = checkVerifyResponse.getLogin_state();
                    if (!mode.equalsIgnoreCase("verify")) {
                        showPhoneVerifyDialog();
                    }
                }
            }
        });

        // A fetched call-center number is cached in the session before the phone dialog opens, so
        // the dialog reads the new number.
        generalPresenter.getCallCenterPhoneLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String call_center_phone) {
                if (call_center_phone != null) {
                    SessionManager.getObjectInstance(DrawerActivity.this).setCallCenterPhone(call_center_phone);
                    phoneDialog();
                }
            }
        });

        // When fetching the number fails, the phone dialog still opens, and the session keeps
        // whatever call-center number it held before.
        generalPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData != null) {
                    if (errorData.getErrorType().equalsIgnoreCase("CALL_CENTER_PHONE_ERROR")) {
                        phoneDialog();
                    }
                }
            }
        });

        // A detected location marks the popup state in the session, then shows a weather popup
        // with the state and township names. The user can either accept the location (saveLoc) or
        // pick another one (open).
        generalPresenter.getCurrentLoc().observe(this, new Observer<PlotLocation>() {
            @Override
            public void onChanged(final PlotLocation plotLocation) {
                if (plotLocation != null) {
                    SessionManager.getObjectInstance(DrawerActivity.this).setLocationPopupState(true);
                    GenericPopUp.getInstance("weather", 0,
                            0,
                            plotLocation.getState_eng(),
                            plotLocation.getState_mm(),
                            plotLocation.getTownship_eng(),
                            plotLocation.getTownship_mm(),
                            "",
                            "",
                            new GenericPopUp.LocationDialog() {
                                @Override
                                public void open() {

                                    // The listener starts with the detected state's names, so
                                    // choosing only a township still yields a full "state,
                                    // township" label. state_pcode, however, is the activity field
                                    // set here by selectedState or earlier through setStatePcode.
                                    ChooseTownshipBottomSheet.getInstance(DrawerActivity.this, new ChooseTownshipBottomSheet.ChooseTownshipListener() {
                                        private String stateEngName = plotLocation.getState_eng(), stateMmName = plotLocation.getState_mm();
                                        @Override
                                        public void selectedState(TownshipStateData state) {
                                            state_pcode = state.getPcode();
                                            stateEngName = state.getEng_name();
                                            stateMmName = state.getMm_name();
                                        }

                                        @Override
                                        public void selectedTownship(TownshipStateData township) {
                                            // Stores the township's lat_long string as the weather
                                            // location, sends the state and township codes to the
                                            // server, and saves labels in both languages. The
                                            // English label is "State, Township"; the Myanmar one
                                            // joins the names with the character U+104A and a
                                            // space.
                                            SessionManager.getObjectInstance(DrawerActivity.this).setWeatherLoc(township.getLat_long());
                                            township_pcode = township.getPcode();
                                            generalPresenter.updateLocation(state_pcode, township_pcode);
                                            SessionManager.getObjectInstance(DrawerActivity.this).setEngWeatherLocName(stateEngName + ", " + township.getEng_name());
                                            SessionManager.getObjectInstance(DrawerActivity.this).setMMWeatherLocName(stateMmName + "\u104a " + township.getMm_name());
                                        }
                                    }).show(getSupportFragmentManager(), "choosetownship");

                                }

                                @Override
                                public void saveLoc() {
                                    // Saves the detected location unchanged, using the same
                                    // storage and label format as the manual township choice.
                                    SessionManager.getObjectInstance(DrawerActivity.this).setWeatherLoc(plotLocation.getLat_long());
                                    generalPresenter.updateLocation(plotLocation.getState_pcode(), plotLocation.getTownship_pcode());
                                    SessionManager.getObjectInstance(DrawerActivity.this).setEngWeatherLocName(plotLocation.getState_eng() + ", " + plotLocation.getTownship_eng());
                                    SessionManager.getObjectInstance(DrawerActivity.this).setMMWeatherLocName(plotLocation.getState_mm() + "\u104a " + plotLocation.getTownship_mm());
                                }
                            }).show(getSupportFragmentManager(), "popup");
                }
            }
        });

        // A successful location update posts a "location_change" UserPostEditEvent so EventBus
        // subscribers can reload data that depends on location.
        this.generalPresenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                if (result != null) {
                    if (result.isState()) {
                        EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("location_change"));
                    }
                }
            }
        });
    }


    /**
     * Static accessors and setters such as these are used from the anonymous observers and
     * runnables in this class to reach the activity's fields.
     */
    public static BadgeDrawerArrowDrawable getBadgeDrawble(DrawerActivity activity) {
        return activity.badgeDrawble;
    }

    public static DrawerPresenter getDrawerPresenter(DrawerActivity activity) {
        return activity.drawerPresenter;
    }

    public static NotiPresenter getNotiPresenter(DrawerActivity activity) {
        return activity.notiPresenter;
    }

    /**
     * Maps a pager index to its toolbar title (chosen by the session font), a UtilCustomEvent page
     * entry and a drawer item id, then records them through saveMenuHistory. The page table index
     * differs from the pager index: WEATHER_MENU reads getPage()[4] and QUESTION_MENU reads
     * getPage()[1]. An unmatched index returns early and records nothing.
     */
    public void changeTitle(int position) {

        String page_key;
        String page_name;
        // The default is overwritten in every case branch; it only lets the variable be declared
        // before the switch.
        int menu_item_id = R.id.menuItem1;

        switch (position) {

            case StaticConstants.HOME_MENU:
                //home
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.app_name) : getResources().getString(R.string.myanappname), mainToolbarTitle, this);
                page_key = UtilCustomEvent.getInstance().getPage()[0].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[0].getPageName();
                menu_item_id = R.id.menuItem1;
                break;
            case StaticConstants.WEATHER_MENU:
                //weather

                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engweather) : getResources().getString(R.string.myanweather), mainToolbarTitle, this);
                page_key = UtilCustomEvent.getInstance().getPage()[4].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[4].getPageName();
                menu_item_id = R.id.menuItem2;
                break;
            case StaticConstants.QUESTION_MENU:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engquestion) : getResources().getString(R.string.myanquestion), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[1].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[1].getPageName();
                menu_item_id = R.id.menuItem3;
                break;
            case StaticConstants.PRICE_MENU:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engprice) : getResources().getString(R.string.myanprice), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[3].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[3].getPageName();
                menu_item_id = R.id.menuItem4;
                break;
            case StaticConstants.EDU_MENU:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engedu) : getResources().getString(R.string.myanedu), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[2].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[2].getPageName();
                menu_item_id = R.id.menuItem5;
                break;
            case StaticConstants.NEWS_MENU:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engnews) : getResources().getString(R.string.myannews), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[5].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[5].getPageName();
                menu_item_id = R.id.menuItem6;
                break;
            case StaticConstants.VIDEO_MENU:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engvideo) : getResources().getString(R.string.myanvideo), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[6].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[6].getPageName();
                menu_item_id = R.id.menuItem7;
                break;
            case StaticConstants.OWN_QUESTION:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engownquestion) : getResources().getString(R.string.myanownquestion), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[9].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[9].getPageName();
                menu_item_id = R.id.menuItem12;
                break;
            case StaticConstants.SAVED_MENU:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engsavecontent) : getResources().getString(R.string.myansavecontent), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[10].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[10].getPageName();
                menu_item_id = R.id.menuItem8;
                break;
            // Notifications use action_noti, which saveMenuHistory treats specially by firing the
            // bell-click event instead of a page-click event.
            case StaticConstants.NOTI_MENU:
                UtilFont.setMMText(this.sessionManager.getFont().equalsIgnoreCase("eng") ? getResources().getString(R.string.engnoti) : getResources().getString(R.string.myannoti), mainToolbarTitle, this);

                page_key = UtilCustomEvent.getInstance().getPage()[11].getMenuKey();
                page_name = UtilCustomEvent.getInstance().getPage()[11].getPageName();

                menu_item_id = R.id.action_noti;
                break;
            default:
                return;
        }

        saveMenuHistory(page_key, page_name, menu_item_id);
    }


    /**
     * Guests get the guest_main menu, everyone else gets main. MenuBuilder.setOptionalIconsVisible
     * is a restricted API, hence the lint suppression. setMenuItemFont indexes items by fixed
     * position, so both menu resources must keep that layout. The search-history observer hands
     * suggestions to the search view together with the current page index.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {

        if (this.sessionManager.getUserDetails().getType() != null && sessionManager.getUserDetails().getType().equalsIgnoreCase("guest")) {
            getMenuInflater().inflate(R.menu.guest_main, menu);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }

        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        setMenuItemFont(menu);

        this.drawerPresenter.getSearchHistory().observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] strings) {
                materialSearch.setSuggestions(strings, viewPager.getCurrentItem());
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Invalidating the options menu makes onCreateOptionsMenu run again, so titles and fonts are
     * re-applied. The toggle is told about the configuration change so its icon stays in sync.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        invalidateOptionsMenu();

        super.onConfigurationChanged(newConfig);

        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Logout and deactivate only open a confirmation dialog whose strings follow the session font;
     * the actual work happens in the dialog's positive button. Every item, handled or not, returns
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        String title, description, positive, negative, actionType;
        positive = "";
        negative = "";

        switch (item.getItemId()) {
            case R.id.action_logout:

                title = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_confirmation_title : R.string.mm_confirmation_title);

                description = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_cinfirmation_description : R.string.mm_confirmation_description);

                positive = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_out_positive_btn_text);

                negative = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_out_negative_btn_text);


                actionType = "logout";

                showAlertDialog(title, description, positive, negative, actionType);

                break;

            case R.id.deactivate:

                title = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_confirmation_title : R.string.mm_confirmation_title);

                description = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_deactivate_description : R.string.mm_deactivate_description);

                positive = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_deactivate_positive_btn);

                negative = getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_deactivate_negative_btn);


                actionType = "deactivate";

                showAlertDialog(title, description, positive, negative, actionType);

                break;
            case R.id.action_search:

                showMaterialSearchView();

                break;

            case R.id.english:

                // The font is saved as "eng" or "uni" and the screen is relaunched. open() clears
                // the task, so the new instance rebuilds every text using the chosen font.
                sessionManager.setFont("eng");
                open(this);
                finish();

                break;
            case R.id.myanmar:
                sessionManager.setFont("uni");
                open(this);
                finish();

                break;
            default:
                break;

        }
        return true;
    }

    /**
     * When the font is not English, the title and message are converted with
     * UtilFont.setMMDialogText. The positive button acts only when a network is available;
     * otherwise the dialog closes with no effect. Logout shows a progress dialog and signs out
     * immediately. Deactivate shows a progress dialog and waits for the presenter's result or
     * error observer.
     */
    private void showAlertDialog(CharSequence title, CharSequence message, String positive, String negative, String actionType) {

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        if (!UtilFont.getFont(this).equalsIgnoreCase("eng")) {

            title = UtilFont.setMMDialogText(title.toString(), this);

            message = UtilFont.setMMDialogText(message.toString(), this);
        }

        alert.setTitle(title);
        alert.setMessage(message);
        alert.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                if (UtilHttp.isNetworkAvailable(getApplicationContext())) {

                    if (actionType.equalsIgnoreCase("logout")) {
                        pDialog = ProgressDialog.show(DrawerActivity.this, "", "Signing out...", true);
                        triggerLogout(DrawerActivity.this);
                    } else if (actionType.equalsIgnoreCase("deactivate")) {
                        pDialog = ProgressDialog.show(DrawerActivity.this, "", "Please wait ...", true);

                        getDrawerPresenter(DrawerActivity.this).deactivateAccount(getSessionManager(DrawerActivity.this).getUserDetails().getPhone(), getSessionManager(DrawerActivity.this).getUserDetails().getAppID());
                    }
                }
            }
        });

        alert.setNegativeButton(negative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = alert.create();
        // Button fonts are applied in the show listener because AlertDialog buttons are only
        // available once the dialog has been shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                if (UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("uni")) {

                    UtilFont.setMMText(positive, dialog.getButton(AlertDialog.BUTTON_POSITIVE), getApplicationContext());
                    UtilFont.setMMText(negative, dialog.getButton(AlertDialog.BUTTON_NEGATIVE), getApplicationContext());
                }
            }
        });


        dialog.show();
    }


    /**
     * Unlike the other drawer actions, this one runs immediately instead of through runWhenIdle.
     * Guests see registration; other users are recorded under page entry 16 and sent to the AI
     * screen.
     */
    @Override
    public void onAiClick() {

        if (SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(getSupportFragmentManager(), "update");

        } else {

            saveMenuHistory(UtilCustomEvent.getInstance().getPage()[16].getMenuKey(), UtilCustomEvent.getInstance().getPage()[16].getPageName(), R.id.ai_menu);

            AI_Activity.open(this);
        }
        drawerLayout.closeDrawers();
    }

    /**
     * Before opening the directory, the static category positions are reset to -1 so it starts
     * without a selected category. The menu key is the literal "13", while the page name comes
     * from entry 13 of the page table.
     */
    @Override
    public void onDirectoryClick() {

        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                if (SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails().getType().equalsIgnoreCase("guest")) {

                    RegisterFragment registerFragment = new RegisterFragment();
                    registerFragment.show(getSupportFragmentManager(), "update");

                } else {
                    StaticConstants.categorypos = -1;
                    StaticConstants.selectedcatpos = -1;
                    saveMenuHistory("13", UtilCustomEvent.getInstance().getPage()[13].getPageName(), R.id.action_directory);
                    DirectoryServiceActivity.open(DrawerActivity.this, null, 0);
                }
            }
        });
        drawerLayout.closeDrawers();
    }

    /**
     * The drawer is asked to close right after the work is handed to runWhenIdle; the FHI checks
     * then run inside goFHIPage.
     */
    @Override
    public void onSelfLearningClick() {
        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                goFHIPage();
            }
        });
        drawerLayout.closeDrawers();
    }

    @Override
    public void onEcommerceClick() {
        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                goEcommercePage();
            }
        });
        drawerLayout.closeDrawers();


    }

    /**
     * Nothing further happens here unless checkPermission reports the location permission as
     * granted. Without a GPS fix, a settings alert is shown. With a fix, the position is sent as
     * "lat,long" (for example "16.8,96.1") before the user type is checked. Guests go to
     * registration, users with a blank name go to the profile form, and others open the
     * marketplace with their syskey as farmer_id.
     */
    public void goEcommercePage() {


        if (AndroidPermission.checkPermission(this, AndroidPermission.LOCATION_PERMISSION)) {

            if (!GPSTracker.getObjectInstance().getCurrentLocation(this)) {
                GPSTracker.getObjectInstance().showSettingsAlert(this, new GPSSettingPopUp.GPSSettingClickListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                this.drawerPresenter.saveCurrentLocation(SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getSyskey(), GPSTracker.getObjectInstance().getLatitude(this.getApplicationContext()) + "," + GPSTracker.getObjectInstance().getLongitude(this.getApplicationContext()));

                if (sessionManager.getUserDetails().getType().equalsIgnoreCase("guest")) {

                    RegisterFragment registerFragment = RegisterFragment.getInstance("ecommerce");
                    registerFragment.show(getSupportFragmentManager(), "update");
                } else {

                    if (!SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getName().trim().equalsIgnoreCase("")) {
                        saveMenuHistory(UtilCustomEvent.getInstance().getPage()[14].getMenuKey(), UtilCustomEvent.getInstance().getPage()[14].getPageName(), R.id.action_ecommerce);

                        EcommercePilotActivity.open(UtilHttp.getEcommerceUrl() + "marketplace?farmer_id=" + sessionManager.getUserDetails().getSyskey() + "&auth_key=MARKETPLACE_AUTH_KEY_PLACEHOLDER", this);
                    } else {
                        UserInfoFragment userInfoFragment = UserInfoFragment.getInstance("fromEcommerce");
                        userInfoFragment.show(getSupportFragmentManager(), "profile");
                    }
                }
            }
        }
    }

    /**
     * Same gating as goEcommercePage but without the location step: guests register, users with a
     * blank name complete the profile form, and the rest open the learning site under page entry
     * 12.
     */
    public void goFHIPage() {
        if (sessionManager.getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = RegisterFragment.getInstance("fhi");
            registerFragment.show(getSupportFragmentManager(), "update");
        } else {
            if (!SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getName().trim().equalsIgnoreCase("")) {
                saveMenuHistory(UtilCustomEvent.getInstance().getPage()[12].getMenuKey(), UtilCustomEvent.getInstance().getPage()[12].getPageName(), R.id.action_education);
                FHIActivity.open(UtilHttp.getLiteracyUrl() + "app?farmer_id=" + sessionManager.getUserDetails().getSyskey() + "&auth_key=LEARNING_AUTH_KEY_PLACEHOLDER", this);
            } else {
                UserInfoFragment userInfoFragment = UserInfoFragment.getInstance("fromFHI");
                userInfoFragment.show(getSupportFragmentManager(), "profile");
            }
        }
    }

    /**
     * Refreshes everything that depends on the user record: register data, server profile, drawer
     * header, toolbar avatar, and the e-commerce and AI menu checks.
     */
    @Override
    public void loadUserData() {
        welcomePresenter.getRegister_Data();
        profilePresenter.loadUserProfile(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), SessionManager.getObjectInstance(this).getUserDetails().getPassword());
        htNavView.getUserInfo();
        UtilFile.loadProfileImage(searchuserphoto, sessionManager.getUserDetails().getUserimagename(), getApplicationContext(),
                UtilFont.getFont(getApplicationContext()).equals("eng") ? sessionManager.getUserDetails().getEng_bageTitle() : sessionManager.getUserDetails().getMyan_badgeTitle(),
                sessionManager.getUserDetails().getColor_code(),
                search_img_roll,
                sessionManager.getUserDetails().getBadge_frame(), 0, searchbadge_borderlayout);
        drawerPresenter.checkEcommerceMenu();
        drawerPresenter.checkAIAccessUserMenu();
    }

    /**
     * Back presses are handled in priority order: close the drawer, then close the search overlay,
     * then return to the home tab. Only on the home tab does a back press log a logout history
     * entry and exit.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (materialSearch.isSearchOpen()) {
            materialSearch.closeSearch();
        } else {
            if (viewPager.getCurrentItem() == StaticConstants.HOME_MENU) {

                generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(this).getUserDetails());
                super.onBackPressed();
            } else {
                // The drawer highlight is updated explicitly because the pager switch alone would
                // change only the content.
                htNavView.makeNavigationItemSelected(R.id.menuItem1);
                viewPager.setCurrentItem(StaticConstants.HOME_MENU);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Every adapter item must implement FragmentLifeCycle, or these casts throw. The new page is
     * resumed before the previous one is paused, then the title and menu history are updated.
     */
    @Override
    public void onPageSelected(int i) {
        ((FragmentLifeCycle) mPagerAdapter.getItem(i)).onResumeFragment();
        ((FragmentLifeCycle) mPagerAdapter.getItem(current_position)).onPauseFragment();
        current_position = i;
        changeTitle(i);
    }

    /**
     * When the pager reaches IDLE without having been SETTLING, being on the first page jumps it
     * to the last without animation, and being on the last page jumps it to the first. With ten
     * tabs, index 0 goes to 9 and index 9 goes to 0.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        if (i == ViewPager.SCROLL_STATE_IDLE && pageScrollState != ViewPager.SCROLL_STATE_SETTLING) {
            if (viewPager.getCurrentItem() == 0) {
                viewPager.setCurrentItem(mPagerAdapter.getCount() - 1, false);
            } else if (viewPager.getCurrentItem() == mPagerAdapter.getCount() - 1) {
                viewPager.setCurrentItem(0, false);
            }
        }
        pageScrollState = i;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the search here means it is not left open when the user returns.
        materialSearch.closeSearch();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    /**
     * A granted location/storage request loads weather data. A refused
     * AndroidPermission.REQUEST_CODE falls back, when the location popup has not been shown, to
     * the saved weather location or the GPS tracker's coordinates. For example, "16.8,96.1" is
     * split into LatLng(16.8, 96.1). The resolved place then arrives through the getCurrentLoc
     * observer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (requestCode == UtilGeneral.LOCATION_STORAGE_REQUEST) {
                loadWeatherData();
            }
        } else {

            if (requestCode == AndroidPermission.REQUEST_CODE) {

                if (!SessionManager.getObjectInstance(DrawerActivity.this).isShow_LocationPopup()) {
                    if (SessionManager.getObjectInstance(DrawerActivity.this).getWeatherLoc() != null) {
                        String[] latLong = SessionManager.getObjectInstance(DrawerActivity.this).getWeatherLoc().trim().split(",");
                        generalPresenter.loadCurrentLocation(new LatLng(Double.parseDouble(latLong[0]), Double.parseDouble(latLong[1])));
                    } else {

                        generalPresenter.loadCurrentLocation(new LatLng(GPSTracker.getObjectInstance().getLatitude(DrawerActivity.this), GPSTracker.getObjectInstance().getLongitude(DrawerActivity.this)));
                    }
                }
            }
        }

    }

    /**
     * Online, weather is fetched for the GPS tracker's coordinates; offline, the presenter's
     * offline current and forecast loaders run instead.
     */
    private void loadWeatherData() {
        if (UtilHttp.checkConnection(this)) {
            this.weatherPresenter.getWeather(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this));
        } else {
            this.weatherPresenter.currentOffline(this);
            this.weatherPresenter.forecastOffline(this);
        }
    }

    /**
     * Weather data loads only when both location and storage permissions are held. The pager
     * switches to the weather page either way.
     */
    private void setWeatherPage(int position) {

        if (UtilGeneral.checkLocationAndExternalStoragePermission(DrawerActivity.this)) {
            loadWeatherData();
        }
        viewPager.setCurrentItem(position);
    }

    /**
     * These static setters return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static String setStatePcode(DrawerActivity activity, String state_pcode) {
        activity.state_pcode = state_pcode;
        return state_pcode;
    }

    public static SessionManager getSessionManager(DrawerActivity activity) {
        return activity.sessionManager;
    }

    public static String setTownshipPcode(DrawerActivity activity, String township_pcode) {
        activity.township_pcode = township_pcode;
        return township_pcode;
    }

    public static GeneralPresenter getGeneralPresenter(DrawerActivity activity) {
        return activity.generalPresenter;
    }

    public static ProgressDialog setPDialog(DrawerActivity activity, ProgressDialog pDialog) {
        activity.pDialog = pDialog;
        return pDialog;
    }

    public static ProgressDialog getPDialog(DrawerActivity activity) {
        return activity.pDialog;
    }

    public static String getTownshipPcode(DrawerActivity activity) {
        return activity.township_pcode;
    }

    public static String getStatePcode(DrawerActivity activity) {
        return activity.state_pcode;
    }


    /**
     * The input data carries the work type, a status message that includes the task count passed
     * through UtilFont.convertUniNumber, and the sync JSON. The work needs a connected network and
     * neither a low battery nor low storage. setRequiresDeviceIdle exists only from API 23, hence
     * the API annotation. The unique name "SYNC_WORK" with REPLACE means a newer list replaces the
     * pending request instead of queuing a second one.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void doWorkManager(String count, String syncData) {
        Data data = new Data.Builder()
                .putString("KEY_WORK_TYPE", "SYNC_WORK")
                .putString("KEY_MESSAGE_STATAS", "\u101c\u102f\u1015\u103a\u1006\u1031\u102c\u1004\u103a\u1001\u103b\u1000\u103a " + UtilFont.convertUniNumber(count) + "\u1001\u102f \u1019\u103e\u1010\u103a\u1010\u1019\u103a\u1038\u1010\u1004\u103a\u101b\u1014\u103a \u101b\u103e\u102d\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b")
                .putString("SYNC_DATA", syncData)
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiresDeviceIdle(false)
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();

        PeriodicWorkRequest myWork = new PeriodicWorkRequest.Builder(HtwetToeWork.class, 3, TimeUnit.MINUTES)
                .setInputData(data)
                .setConstraints(constraints)
                .build();

        WorkManager.getInstance().enqueueUniquePeriodicWork("SYNC_WORK", ExistingPeriodicWorkPolicy.REPLACE, myWork);
    }


    /**
     * Each non-empty emission of unsynced diary activities is copied field by field into SyncTask
     * objects, wrapped in a SyncTaskList, serialized with Gson, and scheduled with its size as the
     * count (for example, four activities give "4"). Null or empty lists schedule nothing.
     */
    private void startSyncWork() {
        this.cropDiaryPresenter.getAllUnsyncTask().observe(this, new Observer<List<DoneActivity>>() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onChanged(@Nullable List<DoneActivity> doneActivities) {

                if (doneActivities != null && doneActivities.size() > 0) {

                    ArrayList<SyncTask> dataList = new ArrayList<>();
                    for (DoneActivity doneActivity : doneActivities) {
                        SyncTask task = new SyncTask();
                        task.setSyskey(doneActivity.getSyskey());
                        task.setCrop_plot_id(doneActivity.getCrop_plot_id());
                        task.setActivity_name(doneActivity.getActivity_name());
                        task.setActivity_icon(doneActivity.getActivity_icon());
                        task.setPoint(doneActivity.getPoint());
                        task.setActivity_id(doneActivity.getActivity_id());
                        task.setSub_activity_id(doneActivity.getSub_activity_id());
                        task.setSub_activity_name(doneActivity.getSub_activity_name());
                        task.setSync_status(doneActivity.getSync_status());
                        task.setDate(doneActivity.getDate());
                        task.setCost(doneActivity.getCost());


                        dataList.add(task);
                    }
                    SyncTaskList syncTaskList = new SyncTaskList();
                    syncTaskList.setData(dataList);

                    doWorkManager(doneActivities.size() + "", new Gson().toJson(syncTaskList));
                }

            }
        });
    }

    /**
     * Passes this activity in each role PhoneConfig requests, including its CallCenter
     * implementation.
     */
    public void phoneDialog() {
        PhoneConfig.getObjInstance().callPhoneAction(this, this, this);
    }

    /**
     * Non-guests are recorded under page entry 19 through UtilGeneral and then sent to their own
     * timeline, identified by syskey.
     */
    private void profileClick() {
        if (SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(getSupportFragmentManager(), "update");

        } else {
            UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[19].getMenuKey(), UtilCustomEvent.getInstance().getPage()[19].getPageName(), this, generalPresenter);
            UserTimeLineActivity.open(this.getApplicationContext(), SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getSyskey());
        }
    }

    public static void handleProfileClick(DrawerActivity activity) {
        activity.profileClick();
    }

    /**
     * A new dialog is created on each call and replaces the stored reference. The transparent
     * window background lets the dialog's own layout define its visible shape.
     */
    public void showPhoneVerifyDialog() {
        phoneVerifyDialog = new CustomPhoneVerifryAlertDialog(this, this);
        phoneVerifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        phoneVerifyDialog.show();
    }

    /**
     * Each recorded page does three things: it is saved to the server with the current user, it
     * fires an analytics event (the bell click for notifications, a page click otherwise), and it
     * highlights the drawer item. changeTitle calls this on every page change.
     */
    private void saveMenuHistory(String page_key, String page_name, int menu_item_id) {

        generalPresenter.callSaveMenuHistory(page_key, sessionManager.getUserDetails());

        if (menu_item_id == R.id.action_noti) {
            UtilCustomEvent.getInstance().ClickNotiBell(getApplicationContext());
        } else {

            UtilCustomEvent.getInstance().PageClickEvent(getApplicationContext(), page_name);
        }

        htNavView.makeNavigationItemSelected(menu_item_id);
    }

    public static void saveMenuHistoryFor(DrawerActivity activity, String page_key, String page_name, int menu_item_id) {
        activity.saveMenuHistory(page_key, page_name, menu_item_id);
    }

    public static void showWeatherPage(DrawerActivity activity, int index) {
        activity.setWeatherPage(index);
    }

    public static void checkLoginAt(DrawerActivity activity, int index) {
        activity.checkLogin(index);
    }

    /**
     * Guests get registration. Other users open question posting for a result; onActivityResult
     * reloads the home feed when the result reports page "home".
     */
    public void onSearchQuestionClick() {

        if (SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(getSupportFragmentManager(), "update");
        } else {
            Intent intent = new Intent(getApplicationContext(), QuestionPostActionActivity.class);
            intent.putExtra("from", "home");
            startActivityForResult(intent, HomeFragment.HOME_REQUEST_CODE);

        }
    }

    /**
     * A result reaches the home reload only when it carries data, matches HOME_REQUEST_CODE and
     * has a "page" extra equal to "home", ignoring case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GoogleApiAvailability available = GoogleApiAvailability.getInstance();
        int isPlayservicesInstalled = available.isGooglePlayServicesAvailable(this);

        if (data != null) {
            if (requestCode == HomeFragment.HOME_REQUEST_CODE) {

                if (data.getStringExtra("page") != null && data.getStringExtra("page").equalsIgnoreCase("home")) {
                    EventBus.getDefault().post(new ResultEvent.DataLoadedEvent("home"));
                }
            }
        }

    }

    public static void triggerLogout(DrawerActivity activity) {
        activity.logoutUser();
    }

    /**
     * Logout history is sent first, while the session still holds the user's details, and the
     * session is cleared last. Facebook and completed accounts are also signed out of LoginManager
     * and have their existing-account flag reset. The topic subscription (guest or registered) is
     * turned off and presenter data is cleared. pDialog must have been created by the confirmation
     * dialog before this runs.
     */
    private void logoutUser() {

        generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(this).getUserDetails());

        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("fb") || SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("completed")) {
            LoginManager.getInstance().logOut();
            SessionManager.getObjectInstance(this.getApplicationContext()).setFB_EXISTING_VALUE_CHECK(false);
        }
        generalPresenter.CallFbTopics(SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest") ? getResources().getString(R.string.guest_topic) : getResources().getString(R.string.reg_topic), false);
        generalPresenter.clearData();
        pDialog.cancel();
        finish();
        SessionManager.getObjectInstance(this).logoutUser();

    }

    /**
     * Opens the phone request screen in verification mode, then dismisses the dialog if one is
     * still referenced.
     */
    @Override
    public void onDialogConfirmClick() {
        Intent intent = RequestPhone.getIntent(this, "toVerifyPhoneNumber");

        startActivity(intent);
        if (phoneVerifyDialog != null) {
            phoneVerifyDialog.dismiss();
        }
    }

    @Override
    public void onDialogSkipClick() {
        if (phoneVerifyDialog != null) {
            phoneVerifyDialog.dismiss();
        }
    }

    /**
     * Reloading the profile feeds the getOnlineUserData observer, which rewrites the session and
     * redraws the avatar and drawer header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDataLoadedEvent(ResultEvent.ProfileDataChangedEvent event) {

        if (event.isChanged()) {
            this.profilePresenter.loadUserProfile(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), SessionManager.getObjectInstance(this).getUserDetails().getPassword());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void facebookExistingEvent(ResultEvent.FacebookExistingLoadedEvent event) {
    }

    /**
     * Dispatches a tapped notification by its exact, case-sensitive type string; unmatched types
     * do nothing. Most branches parse key as a long, so those types require a numeric key. For
     * groups, an empty post id opens the group identified by key; otherwise the post id and the
     * group key open that post.
     */
    private void callFromNoti(String key, String type, String title, String content, String body, String img_url, String color_code,
                              String group_post_id) {

        switch (type) {
            case "question":
                QuestionDetail.open(this, Long.parseLong(key), true, title, StaticConstants.QUESTION_MENU, false, -1, false);
                break;
            case "news & media":
                NewsDetail.open(this, Long.parseLong(key), true, title, StaticConstants.NEWS_MENU, false);
                break;
            case "education":
                EducationDetail.open(this, null, Long.parseLong(key), true, title, StaticConstants.EDU_MENU, false);
                break;
            case "video":
                VideoDetail.open(this, Long.parseLong(key), true, title, StaticConstants.VIDEO_MENU, false);
                break;
            case "Self Learning":
                goFHIPage();
                break;
            case "ecommerce":
                goEcommercePage();
                break;
            case "advisory":
                if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                    AdvisoryMessageDetailActivity.open(getApplicationContext(), Long.parseLong(key), title);
                } else {
                    UtilFont.showMsg(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getApplicationContext());

                }
                break;
            case "badge":
                UserBadgeNotification.open(getApplicationContext(), key, type, title, content, body, img_url, color_code);
                break;
            case "ai":
            case "ai_remove":
                UserBadgeNotification.open(getApplicationContext(), key, type, title, content, body, "", "");
                break;
            case "group":
                if (group_post_id.equalsIgnoreCase("")) {
                    GroupDetailActivity.open(this, Long.parseLong(key));
                } else {
                    CommunityPostDetail.open(this, Long.parseLong(group_post_id), Long.parseLong(key), title, 0, StaticConstants.DIGITAL_COMMUNITY_MENU, "", false);
                }
                break;
            case "point":
                UserTimeLineActivity.open(this, SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
                break;
            case "weather":
                AdsDetail.open(this, Long.parseLong(key), true, "weather", StaticConstants.HOME_MENU, false);
                break;
            case "order":
                OrderDetail.open(this, Long.parseLong(key));
                break;
        }
    }

    @Override
    public void callEcommerceMenu(boolean enabled, String ecommerce_url) {
        this.ecommerce_url = ecommerce_url;
    }

    @Override
    public void onProfileClick() {
        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {

                if (SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails().getType().equalsIgnoreCase("guest")) {
                    RegisterFragment registerFragment = new RegisterFragment();
                    registerFragment.show(getSupportFragmentManager(), "update");
                } else
                    UserTimeLineActivity.open(DrawerActivity.this, SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails().getSyskey());
            }
        });
        drawerLayout.closeDrawers();
    }

    @Override
    public void onDMScanClick() {
        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                if (SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails().getType().equalsIgnoreCase("guest")) {
                    RegisterFragment registerFragment = new RegisterFragment();
                    registerFragment.show(getSupportFragmentManager(), "update");
                } else {
                    if (getSessionManager(DrawerActivity.this).getUserDetails().getOccupation().equalsIgnoreCase("Farmer")) {
                        UtilCustomEvent.getInstance().PageClickEvent(getApplicationContext(), UtilCustomEvent.getInstance().getPage()[7].getPageName());
                        GeneralModel.getInstance(getApplicationContext()).saveScanHistory(SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails(), "scan");
                        DMScanActivity.open(DrawerActivity.this);
                    } else {
                        UtilGeneral.showMsg("Not a registered farmer.", DrawerActivity.this);
                    }
                }
            }
        });
        drawerLayout.closeDrawers();
    }

    @Override
    public void onPrizeClick() {
        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                if (SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails().getType().equalsIgnoreCase("guest")) {
                    RegisterFragment registerFragment = new RegisterFragment();
                    registerFragment.show(getSupportFragmentManager(), "update");
                } else {
                    UtilCustomEvent.getInstance().PageClickEvent(getApplicationContext(), UtilCustomEvent.getInstance().getPage()[8].getPageName());
                    GeneralModel.getInstance(getApplicationContext()).saveScanHistory(SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails(), "prize");
                    PrizeWinnerActivity.open(DrawerActivity.this);
                }
            }
        });
        drawerLayout.closeDrawers();
    }

    @Override
    public void profileUpdateClick() {
        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                if (SessionManager.getObjectInstance(DrawerActivity.this).getUserDetails().getType().equalsIgnoreCase("guest")) {
                    RegisterFragment registerFragment = new RegisterFragment();
                    registerFragment.show(getSupportFragmentManager(), "update");
                } else {
                    ProfileSettingActivity.open(DrawerActivity.this.getApplicationContext());
                }
            }
        });
        drawerLayout.closeDrawers();
    }

    /**
     * ACTION_DIAL only pre-fills the dialer and needs no call permission. The call is logged to
     * history as soon as the dialer intent starts.
     */
    @Override
    public void callPhone(String phone) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.fromParts("tel", phone, null);
        intent.setData(uri);
        startActivity(intent);

        generalPresenter.callHistory(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails());
    }

    /**
     * Creates a 50dp-high banner for the given placement, adds it to the container supplied by the
     * nav view and starts loading. The banner is remembered so onDestroy can release it.
     */
    @Override
    public void showAds(LinearLayout linearLayout, String placementID) {
        adView = new AdView(getApplicationContext(), placementID, AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Records page entry 20, then asks for the call-center number. The number comes back through
     * the getCallCenterPhoneLiveData observer, which opens the phone dialog.
     */
    @Override
    public void onPhoneClick() {
        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                UtilGeneral.saveMenuHistory(UtilCustomEvent.getInstance().getPage()[20].getMenuKey(), UtilCustomEvent.getInstance().getPage()[20].getPageName(), DrawerActivity.this, getGeneralPresenter(DrawerActivity.this));
                getGeneralPresenter(DrawerActivity.this).getCallCenterPhone();

            }
        });
        drawerLayout.closeDrawers();
    }

    /**
     * The query listener is set again on every open. A submitted query opens group search together
     * with the current pager index. Text changes return false, leaving them to the search view's
     * default handling.
     */
    public void showMaterialSearchView() {

        materialSearch.showSearch();

        materialSearch.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String address_string) {

                GroupSearchActivity.open(DrawerActivity.this, address_string, viewPager.getCurrentItem());

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * Items are addressed by fixed position: 3 is the language submenu (0 English, 1 Unicode), 4
     * is settings (0 deactivate, 1 sign out, 2 version), 5 shows the version, and 6 gets its text
     * size adjusted. Both menu resources must keep at least seven items in this order. In English,
     * submenu titles are scaled to 80% and top-level titles to 90%; the active language is tinted
     * with the primary dark color.
     */
    private void setMenuItemFont(Menu menu) {

        if (sessionManager.getFont().equalsIgnoreCase("eng")) {
            menu.getItem(3).getSubMenu().getItem(0).setTitle(getResources().getString(R.string.english));
            menu.getItem(3).getSubMenu().getItem(1).setTitle(getResources().getString(R.string.eng_uni));
            menu.getItem(3).setTitle(getResources().getString(R.string.eng_language));
            menu.getItem(4).setTitle(getResources().getString(R.string.eng_settings));
            menu.getItem(4).getSubMenu().getItem(0).setTitle(getResources().getString(R.string.eng_deactivate));
            menu.getItem(4).getSubMenu().getItem(1).setTitle(getResources().getString(R.string.eng_signout));
            menu.getItem(4).getSubMenu().getItem(2).setTitle(UtilGeneral.getversionName(getApplicationContext()));
        }

        menu.getItem(5).setTitle(UtilGeneral.getversionName(getApplicationContext()));
        if (UtilFont.getFont(this).equalsIgnoreCase("eng")) {
            for (int i = 0; i < menu.size(); i++) {
                SubMenu subMenu = menu.getItem(i).getSubMenu();
                if (subMenu != null && subMenu.size() > 0) {
                    for (int j = 0; j < subMenu.size(); j++) {
                        MenuItem subMenuItem = subMenu.getItem(j);

                        SpannableString spannablesubMenuTitle = new SpannableString(subMenuItem.getTitle());
                        spannablesubMenuTitle.setSpan(new RelativeSizeSpan(0.8f), 0, spannablesubMenuTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        subMenuItem.setTitle(spannablesubMenuTitle);

                    }
                }
                SpannableString spannableMenuTitle = new SpannableString(menu.getItem(i).getTitle());
                spannableMenuTitle.setSpan(new RelativeSizeSpan(0.9f), 0, spannableMenuTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                menu.getItem(i).setTitle(spannableMenuTitle);

            }
        } else {
            setNavMenuMyanmarFont(menu);
        }

        MenuItem itemAdded;

        itemAdded = UtilFont.getFont(this).equalsIgnoreCase("eng") ? menu.getItem(3).getSubMenu().getItem(0) : menu.getItem(3).getSubMenu().getItem(1);
        SpannableString s = new SpannableString(itemAdded.getTitle());
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 0, s.length(), 0);
        itemAdded.setTitle(s);

        MenuItem m = menu.getItem(6);
        UtilFont.setMenuItemTextSize(menu, m, getApplicationContext());
    }

    /**
     * Applies the Myanmar text helper to every submenu entry and then to its parent item, for each
     * top-level item in turn.
     */
    private void setNavMenuMyanmarFont(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            SubMenu subMenu = menu.getItem(i).getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    UtilFont.setMMMenuItemText(subMenu, subMenuItem, this);
                }
            }
            UtilFont.setMMMenuItemText(menu, menuItem, this);
        }
    }

    /**
     * Weather goes through showWeatherPage so its data loads; notifications, own questions and
     * saved items go through checkLoginAt so guests see registration; every other index switches
     * the pager directly. For the notification index, the view count update and the tab event run
     * after the switch whether or not the user is a guest.
     */
    @Override
    public void onNavClick(final int index) {

        this.mDrawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                switch (index) {

                    case StaticConstants.WEATHER_MENU:
                        DrawerActivity.showWeatherPage(DrawerActivity.this, index);
                        break;

                    case StaticConstants.NOTI_MENU:

                    case StaticConstants.OWN_QUESTION:
                        DrawerActivity.checkLoginAt(DrawerActivity.this, index);
                        break;

                    case StaticConstants.SAVED_MENU:
                        DrawerActivity.checkLoginAt(DrawerActivity.this, index);


                        break;
                    default:
                        viewPager.setCurrentItem(index);
                        break;
                }

                if (index == StaticConstants.NOTI_MENU) {
                    getDrawerPresenter(DrawerActivity.this).updateNotiViewCount();
                    EventBus.getDefault().post(new ResultEvent.NotiTabClickEvent(true));
                }
            }
        });

        drawerLayout.closeDrawers();
    }

}
