/*
 * Shows one user's timeline: a profile header and a paged list of that user's questions. When the
 * viewed user is the signed-in user, it also shows crop plots, location and app-update data.
 * onCreate binds views, creates the presenters, registers LiveData observers and calls loadData.
 * loadData clears the adapter and asks the presenters for profile, question and location data; the
 * results come back through the observers into ProfilePostAdapter. The shared `loading` flag and a
 * null footer item in the adapter control infinite scrolling. Adapter callbacks for likes, saves,
 * audio, plots, QR and location are handled here and passed on to presenters, and @Subscribe
 * handlers reload the screen or patch single items.
 */
package com.taldetix.htwettoe.profile;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.AddTasksBottomSheet;
import com.taldetix.htwettoe.cropDiary.ChooseTownshipBottomSheet;
import com.taldetix.htwettoe.cropDiary.CreatePlotActivity;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.digitalCommunity.SingleCommentActionCallBack;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipStateData;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateDataSet;
import com.taldetix.htwettoe.general.entity.user.TimeLineProfileData;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.presenter.PrivateQuestionPresenter;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;
import com.taldetix.htwettoe.profile.adapter.ProfilePostAdapter;
import com.taldetix.htwettoe.profile.holder.ProfileHeaderViewHolder;
import com.taldetix.htwettoe.profile.listener.LocationRefreshListener;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.profile.listener.userOwnPostActionCallBack;
import com.taldetix.htwettoe.profile.presenter.TimeLineProfilePresenter;
import com.taldetix.htwettoe.profile.views.AskLocation;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.taldetix.htwettoe.profile.views.CropPlotItemView;
import com.taldetix.htwettoe.profile.views.OtherUserProfileView;
import com.taldetix.htwettoe.profile.views.UserPointBtnView;
import com.taldetix.htwettoe.qr.QrScannerActivity;
import com.taldetix.htwettoe.userprofile.ImagePickerActivity;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.FileUtil;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.MP3Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity implements every adapter and view-pod listener so that it can pass itself as each
 * callback to ProfilePostAdapter. The type parameter T is used only by singleCommentLikeFinish,
 * which acts only when its data is a PrivateQuestion.
 */
public class UserTimeLineActivity<T> extends BaseActivity implements PrivateQuestionItemView.MediaClickListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener, PrivateQuestionItemView.CommentHighlightListener, SingleCommentActionCallBack<T>, ShowMessageViewPod.ShowMessageViewItemListener, LikeView.LikeActionListenerfromProfile, userOwnPostActionCallBack, ProfileClickListener, SaveView.TimeLineSaveActionListener, CropPlotItemView.PlotDeleleListener, CropItemView.CropItemDetailListener, CreatePlotActivity.PlotFinishedListener, LocationRefreshListener, AskLocation.LocationDialog, ChooseTownshipBottomSheet.ChooseTownshipListener, UserPointBtnView.UserPointDelegate, ProfileHeaderViewHolder.ProfileHeaderMenuClickListener, OtherUserProfileView.OtherUserProfileDelegate {
    /**
     * Intent extra key that open() writes and onCreate reads to get the syskey of the profile to
     * show.
     */
    public static String USERKEY = "usersyskey";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.user_own_post)
    public RecyclerView ownPostRecycler;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;
    @BindView(R.id.gp_shimmerItemLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.userprofile_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;

    public PrivateQuestionPresenter privateQuestPrsenter;
    public TimeLineProfilePresenter profilePresenter;
    public GeneralPresenter generalPresenter;
    public CropDiaryPresenter cropDiaryPresenter;
    /**
     * Set by the township bottom sheet callbacks and sent to generalPresenter.updateLocation; both
     * stay null until a state and a township have been picked.
     */
    public String township_pcode, state_pcode;
    public ProfilePostAdapter profilePostAdapter;
    public MP3Player mp3Player;
    /**
     * Paging gate for the scroll listener. It is cleared when a page request starts or a paging
     * error arrives, and set again only when a non-empty page arrives, so an empty page stops
     * further paging.
     */
    public boolean loading = true;
    /**
     * Profile image taken from the latest timeline data; it is passed to the picture viewer, the
     * update flow and the image picker.
     */
    public String userImage = "";
    /**
     * Syskey of the profile on screen; it is 0 when the intent carries no USERKEY extra.
     */
    public long userKey = 0;
    public User currentUser;
    public ProfilePresenter pPresenter;
    /**
     * Tells the permission result handler whether a REQUEST_CAMERA result came from the QR menu or
     * from the image picker flow, since both use the same request code.
     */
    public boolean cameraPermissionPending = false;
    /**
     * Latest location names in Myanmar and English, built from server data or read back from the
     * session when offline.
     */
    public String mmlocname = null, englocname = null;
    /**
     * Kept as a field so the image-save, profile-error and crop-diary observers can dismiss
     * whichever dialog showShowProgressDialog or the plot delete flow opened.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.en_user_profile_toolbar_name) : getResources().getString(R.string.user_profile_toolbar_name), toolbarTitle, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        UtilGeneral.createLikeSound(this);
        // The observers are registered before the adapter exists. LiveData delivers values only
        // once the activity is at least started, which is after onCreate has created the adapter.
        initPresenters();
        listenObservers();
        userKey = getIntent().getLongExtra(USERKEY, 0);
        mp3Player = new MP3Player(this);
        currentUser = SessionManager.getObjectInstance(getApplicationContext()).getUserDetails();
        ImagePickerActivity.clearCache(this);
        // Resets the tapped audio index so that no list item starts out marked as playing.
        StaticConstants.last_index = -1;
        profilePostAdapter = new ProfilePostAdapter(this, this, this, this, this, this, this, this, this, this, this, "Profile", this, this, this);
        ownPostRecycler.setAdapter(profilePostAdapter);
        // The refresh indicator is shown before the first load; the timeline, question and error
        // observers turn it off.
        pullToRefresh.setRefreshing(true);
        loadData(userKey);
        // The layout manager is set after loadData has started, and the scroll listener below
        // casts it back to LinearLayoutManagerWrapper to read the first visible position.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        ownPostRecycler.setLayoutManager(layoutManager);
        ownPostRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can request the next page.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItem = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    if (loading) {
                        // Requests the next page once the last item is on screen. For example,
                        // with 5 visible items, the first visible at position 16 and 21 items in
                        // total, 5 + 16 = 21 ≥ 21, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                            // stop scrolling while loading
                            recyclerView.setScrollContainer(false);
                            loading = false;
                            // add the loading footer item if it is not shown yet
                            if (!profilePostAdapter.getItems().contains(null)) {
                                profilePostAdapter.addNewData(null);
                            }
                            // Always requests with the signed-in user's syskey and the viewed
                            // userKey, even when another user's profile is shown. The network flag
                            // lets the presenter choose between online and offline data.
                            privateQuestPrsenter.loadOwnQuestionList(UtilHttp.isNetworkAvailable(getApplicationContext()), SessionManager.getObjectInstance(UserTimeLineActivity.this).getUserDetails().getSyskey(), userKey);
                        }
                    }
                }
            }
        });
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(userKey);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDataLoadedEvent(ResultEvent.ProfileDataChangedEvent event) {
        // Reloads the whole timeline only when the event says the profile actually changed.
        if (event.isChanged()) {
            loadData(userKey);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDataLoadedEvent(ResultEvent.UserPostEditEvent event) {
        // An edited question shows the refresh indicator and reloads the same user. A crop-diary
        // edit passes the signed-in syskey, but loadData takes most of its decisions from the
        // userKey field and uses the argument only in the own-profile branch.
        if (event.getPage().equalsIgnoreCase("question")) {
            pullToRefresh.setRefreshing(true);
            loadData(userKey);
        } else if (event.getPage().equalsIgnoreCase("crop_diary")) {
            loadData(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());
        }
    }

    /**
     * Each presenter comes from ViewModelProviders, so it is scoped to this activity and survives
     * configuration changes; initPresenter then links it to this activity.
     */
    private void initPresenters() {
        privateQuestPrsenter = ViewModelProviders.of(this).get(PrivateQuestionPresenter.class);
        privateQuestPrsenter.initPresenter(this);
        profilePresenter = ViewModelProviders.of(this).get(TimeLineProfilePresenter.class);
        profilePresenter.initPresenter(this);
        pPresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        pPresenter.initPresenter(this);
        cropDiaryPresenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        cropDiaryPresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
    }

    private void listenObservers() {
        profilePresenter.getTimeLineProfileUserData().observe(this, new Observer<TimeLineProfileData>() {
            @Override
            public void onChanged(@Nullable TimeLineProfileData timeLineProfileData) {
                // A null value skips the header update, but the shimmer and refresh indicator
                // below are still turned off.
                if (timeLineProfileData != null) {
                    userImage = timeLineProfileData.getProfile_image();

                    profilePostAdapter.setUserProfileData(timeLineProfileData.getPravicyStatus(), timeLineProfileData.getPosition(), timeLineProfileData.getPostCount(), timeLineProfileData.getUser_syskey(), timeLineProfileData.getName(), timeLineProfileData.getRegistration_id(), timeLineProfileData.getProfile_image(), timeLineProfileData.getColor_code(), timeLineProfileData.getVerifyStatus(), UtilFont.getFont(UserTimeLineActivity.this).equalsIgnoreCase("eng") ? timeLineProfileData.getBadge_title() : timeLineProfileData.getBadge_title(), timeLineProfileData.getBadge_frame(), timeLineProfileData.getPoint());
                    // Crop plot cards are set only when the viewed profile belongs to the
                    // signed-in user; the 0 check excludes an intent that had no user key.
                    if (userKey != 0 && userKey == SessionManager.getObjectInstance(UserTimeLineActivity.this).getUserDetails().getSyskey()) {
                        profilePostAdapter.setCropDashboardsList(timeLineProfileData.getPlotArraylist());
                    }
                }
                showOrHideShimmer(false);
                pullToRefresh.setRefreshing(false);
            }
        });

        privateQuestPrsenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // A paging error clears the loading flag. The footer removal and scroll restart
                // are posted to the main thread queue so they run after the current observer
                // dispatch.
                if (errorData.getErrorType().equalsIgnoreCase(PrivateQuestionPresenter.PRIVATEGUESTERROR)) {

                    loading = false;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            profilePostAdapter.removeData(null);
                            // restart to scroll
                            ownPostRecycler.setScrollContainer(true);
                            ownPostRecycler.computeVerticalScrollExtent();
                        }
                    });
                    showOrHideShimmer(false);
                } else if (errorData.getErrorType().equalsIgnoreCase(PrivateQuestionPresenter.CONNECTIONERROR)) {
                    showOrHideShimmer(true);
                    showMessageViewPod.setVisibility(View.VISIBLE);
                    showMessagePod();
                }
                pullToRefresh.setRefreshing(false);
            }
        });

        privateQuestPrsenter.getPrivateQuestionMutableLiveData().observe(this, new Observer<ArrayList<PrivateQuestion>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<PrivateQuestion> privateQuestions) {
                // A non-empty page is appended, scrolling is re-enabled and paging is allowed
                // again. Any playing audio is stopped because the item positions may have changed.
                if (privateQuestions != null && privateQuestions.size() > 0) {
                    showOrHideShimmer(false);
                    profilePostAdapter.setNewData(privateQuestions);
                    // restart to scroll
                    ownPostRecycler.setScrollContainer(true);
                    ownPostRecycler.computeVerticalScrollExtent();
                    loading = true;
                    mp3Player.clearMediaPlayer();
                } else {
                    showOrHideShimmer(false);
                }
                // The footer is removed whether or not the page had items.
                profilePostAdapter.removeData(null);
                pullToRefresh.setRefreshing(false);

            }
        });

        privateQuestPrsenter.getLikeResponseMutableLiveData().observe(this, new Observer<LikeResponse>() {
            @Override
            public void onChanged(@Nullable LikeResponse likeResponse) {
                // A successful like reloads the whole timeline instead of patching one item.
                if (likeResponse.isState()) {
                    loadData(userKey);
                }
            }
        });

        pPresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String selectedImgName) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                // A non-null image name means the upload succeeded. The screen reloads, the new
                // name is stored in the session, and the picker cache is cleared.
                if (selectedImgName != null) {
                    loadData(userKey);
                    SessionManager.getObjectInstance(UserTimeLineActivity.this).setUserImageName(selectedImgName);
                    ImagePickerActivity.clearCache(UserTimeLineActivity.this);
                }
            }
        });
        pPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                pullToRefresh.setRefreshing(false);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                if (errorData != null) {
                    // Only upload-check errors are shown to the user; the plot delete error branch
                    // here does nothing.
                    if (errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)) {
                        Toast.makeText(getApplicationContext(), errorData.getErrorString(), Toast.LENGTH_SHORT).show();
                    } else if (errorData.getErrorType().equalsIgnoreCase("PLOTDELETEERROR")) {

                    }
                }
            }
        });

        cropDiaryPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                pullToRefresh.setRefreshing(false);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (errorData != null) {
                    // These error types come from the plot delete and season restart actions
                    // started in plotDeleteClick and onStartSeasonClick.
                    if (errorData.getErrorType().equalsIgnoreCase("PLOTDELETEERROR")) {
                        Toast.makeText(getApplicationContext(), "Delete fail", Toast.LENGTH_SHORT).show();
                    } else if (errorData.getErrorType().equalsIgnoreCase("START_SEASON_FAIL")) {
                        UtilGeneral.showMsg("Starting new season fail!", UserTimeLineActivity.this);
                    }
                }
            }
        });

        cropDiaryPresenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                // A successful crop-diary action reloads the timeline with the signed-in user's
                // syskey, since plots appear only on the own profile.
                if (result != null && result.isState()) {
                    loadData(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());
                }

            }
        });
        generalPresenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                // A successful general result, such as the location update from selectedTownship
                // or onLocRefresh, triggers a new fetch of the latest location.
                if (result.isState()) {
                    loadUserLocation();
                }
            }
        });
        generalPresenter.getLatestLocation().observe(this, new Observer<PlotLocation>() {
            @Override
            public void onChanged(@Nullable PlotLocation plotLocation) {
                if (plotLocation != null) {

                    // The unknown-location text is used only when both parts are empty. For
                    // example, state "Yangon" with an empty township gives the English name
                    // "Yangon , " rather than the unknown text.
                    mmlocname = plotLocation.getState_mm().equalsIgnoreCase("") && plotLocation.getTownship_mm().equalsIgnoreCase("") ? getResources().getString(R.string.mm_unknown_location) : plotLocation.getState_mm() + " ၊ " + plotLocation.getTownship_mm();
                    englocname = plotLocation.getState_eng().equalsIgnoreCase("") && plotLocation.getTownship_eng().equalsIgnoreCase("") ? getResources().getString(R.string.eng_unknown_location) : plotLocation.getState_eng() + " , " + plotLocation.getTownship_eng();

                    // Both names are saved in the session so that the offline branch of loadData
                    // can show them later.
                    SessionManager.getObjectInstance(UserTimeLineActivity.this).setLatestEngLocation(englocname);
                    SessionManager.getObjectInstance(UserTimeLineActivity.this).setLatestMMLocation(mmlocname);
                    profilePostAdapter.setLocationData(mmlocname, englocname);

                }
            }
        });
        generalPresenter.getAppUpdataData().observe(this, new Observer<AppUpdateDataSet>() {
            @Override
            public void onChanged(@Nullable AppUpdateDataSet appUpdateDataSet) {
                // App-update data is requested only in the own-profile branch of loadData.
                if (appUpdateDataSet != null)
                    profilePostAdapter.setAppUpdateData(appUpdateDataSet);
            }
        });

    }

    /**
     * The parameter shadows the userKey field. The profile request, the own-profile check and the
     * other-user branch read this.userKey, while the argument only reaches the prefilled header
     * and the own question request.
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void loadData(long userKey) {
        // refresh data with network
        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            showMessageViewPod.setVisibility(View.GONE);
            ownPostRecycler.setVisibility(View.VISIBLE);
            showOrHideShimmer(true);
            // Clearing the adapter and resetting the pager together make the next question
            // response start again from the first page.
            profilePostAdapter.clearData();
            privateQuestPrsenter.resetUserPostPager();
            ownPostRecycler.setScrollContainer(true);
            ownPostRecycler.computeVerticalScrollExtent();

            //profile base
            profilePresenter.loadTimeLineProfileData(this.userKey);
            if (this.userKey == SessionManager.getObjectInstance(this).getUserDetails().getSyskey()) {
                // The header is prefilled from session data, with the point count set to 0, so the
                // own profile shows at once; the timeline observer later overwrites it with server
                // data.
                profilePostAdapter.setUserProfileData(SessionManager.getObjectInstance(this).getUserDetails().getPravicyStatus(), SessionManager.getObjectInstance(this).getUserDetails().getPostion(), SessionManager.getObjectInstance(this).getUserDetails().getPostCount(), userKey, SessionManager.getObjectInstance(this).getUserDetails().getName(), SessionManager.getObjectInstance(this).getUserDetails().getPhone(), SessionManager.getObjectInstance(this).getUserDetails().getUserimagename(), SessionManager.getObjectInstance(this).getUserDetails().getColor_code(), SessionManager.getObjectInstance(this).getUserDetails().isVerify_status_reg(), UtilFont.getFont(this).equals("eng") ? SessionManager.getObjectInstance(this).getUserDetails().getEng_bageTitle() : SessionManager.getObjectInstance(this).getUserDetails().getMyan_badgeTitle(), SessionManager.getObjectInstance(this).getUserDetails().getBadge_frame(), 0);
                // Own questions are always requested as online here, because this branch runs only
                // when the network is available.
                privateQuestPrsenter.loadOwnQuestionList(true, SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), userKey);
                generalPresenter.loadAppUpdateData();
            } else {
                privateQuestPrsenter.loadOtherPersonQuestion(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), this.userKey);
            }
            loadUserLocation();
        }
        // refresh data without network
        else {
            // Offline, the adapter is not cleared, so the existing items stay until cached data
            // replaces them.
            pullToRefresh.setRefreshing(false);
            // Only the signed-in user's own timeline and questions have offline data; any other
            // profile gets the no-network message pod instead.
            if (SessionManager.getObjectInstance(this).getUserDetails().getSyskey() == this.userKey) {
                profilePresenter.getUserTimeLineLoadData();
                privateQuestPrsenter.loadOwnQuestionList(false, SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), userKey);
            } else {
                showMessageViewPod.setVisibility(View.VISIBLE);
                showMessagePod();
            }

            // Falls back to the unknown-location strings when the session holds no saved location
            // names.
            englocname = UtilFile.isBlank(SessionManager.getObjectInstance(this).getLatestEngLocation()) ? getResources().getString(R.string.eng_unknown_location) : SessionManager.getObjectInstance(this).getLatestEngLocation();
            mmlocname = UtilFile.isBlank(SessionManager.getObjectInstance(this).getLatestMMLocation()) ? getResources().getString(R.string.mm_unknown_location) : SessionManager.getObjectInstance(this).getLatestMMLocation();
            profilePostAdapter.setLocationData(mmlocname, englocname);

        }
    }

    private void loadUserLocation() {
        generalPresenter.loadLatestLocation();
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void open(Context context, long userKey) {
        Intent intent = new Intent(context, UserTimeLineActivity.class);
        intent.putExtra(USERKEY, userKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void OnProfileClick(long user_sys_key) {
        // Tapping your own picture starts the update flow, using the current image as the preview.
        if (user_sys_key == SessionManager.getObjectInstance(this).getUserDetails().getSyskey()) {
            FileUtil.doProfilePictureUpdate(this, this, getSupportFragmentManager(), userImage);
        } else {
            // view the other user's profile picture
            FileUtil.viewProfile(this, this, userImage);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLastCommentItem(ResultEvent.ChangeLastCommentEvent event) {
        if (event.getComments() != null) {
            //change like status in fixed parent recycler view

            Object item = profilePostAdapter.getItemAt(event.getPostPosition());
            if (!(item instanceof PrivateQuestion)) {
                return;
            }
            PrivateQuestion fixedQuestion = (PrivateQuestion) item;
            if (fixedQuestion.getComment() != null && fixedQuestion.getComment().size() > 0) {
                // Only the first comment is updated, and only when its syskey matches the event's
                // comment.
                if (fixedQuestion.getComment().get(0).getSyskey() == event.getComments().getSyskey()) {
                    fixedQuestion.getComment().get(0).setLike_count(event.getComments().getLike_count());
                    fixedQuestion.getComment().get(0).setLike_status(event.getComments().getLike_status());
                    profilePostAdapter.changeQuestionPost(event.getPostPosition(), fixedQuestion);
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the chosen image Uri under the "path" extra. The progress dialog
        // shown here is dismissed by the image-save or profile-error observer.
        if (requestCode == FileUtil.REQUEST_IMAGE && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            showProgressDialog();
            pPresenter.saveProfilePicture(uri, currentUser, "profile");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickUserPointBtn(String point) {
        // The point value is not used; the button always opens the point history screen.
        PointHistoryActivity.open(this);

    }

    @Override
    public void onLikeClickTimeLine(int position, long syskey, long status, long likeCount) {
        // Likes and saves go through the same presenter call, told apart by the "like" and "save"
        // action strings; the status is cast to int.
        privateQuestPrsenter.changeOnlineActionStatusOnline("profile", position, syskey, "like", (int) status, likeCount, this);
    }

    @Override
    public void onLocRefresh() {
        if (UtilHttp.isNetworkAvailable(this)) {
            // Coordinates are truncated to int, so any value whose magnitude is below 1 counts as
            // unknown. For example, a latitude of 0.7 becomes 0 and opens the location dialog
            // instead of updating.
            if ((int) GPSTracker.getObjectInstance().getLatitude(getApplicationContext()) == 0 || (int) GPSTracker.getObjectInstance().getLongitude(getApplicationContext()) == 0) {
                AskLocation.getObjInstance().openDialog(this, this);
            } else {
                // Sends the last picked state and township codes, which are still null if no
                // township has been chosen in this activity.
                generalPresenter.updateLocation(state_pcode, township_pcode);
            }
        }else{
            UtilGeneral.showMsg("Offline mode",this);
        }

    }

    @Override
    public void onMediaClick(ImageView playBtnImg, String mediaPath, SeekBar seekBar, ProgressBar audioLoadingPg, TextView totalDuration, int fixedPosition, int tappedPostion) {
        // Tapping a different item records it as the playing index, redraws the previously playing
        // item and stops its audio before the new clip starts.
        if (fixedPosition != tappedPostion) {
            StaticConstants.last_index = tappedPostion;
            profilePostAdapter.notifyItemChanged(fixedPosition);
            mp3Player.clearMediaPlayer();
        }
        mp3Player.playAudio(playBtnImg, mediaPath, seekBar, audioLoadingPg, totalDuration, fixedPosition, tappedPostion);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar home arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio whenever the screen leaves the foreground.
        mp3Player.clearMediaPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDetailStatusChange(ResultEvent.ProfilePostStatus postStatus) {
        if (profilePostAdapter.getItemCount() > 0) {
            // change post status from user timeline feed
            for (int i = 0; i < profilePostAdapter.getItemCount(); i++) {
                PrivateQuestion privateQuestion = (PrivateQuestion) profilePostAdapter.getItemAt(i);
                if (privateQuestion != null && privateQuestion.getSyskey() == postStatus.getPostsysKey()) {
                    if (postStatus.getType().equalsIgnoreCase("like")) {
                        privateQuestion.setLike_status(postStatus.getStatus());
                        privateQuestion.setLike_count(postStatus.getCount());
                    } else if (postStatus.getType().equalsIgnoreCase("save")) {
                        privateQuestion.setSave_status(postStatus.getStatus());
                    } else if (postStatus.getType().equalsIgnoreCase("comment")) {
                        privateQuestion.setComment_count(postStatus.getCount());
                    }

                    profilePostAdapter.changeQuestionPost(i, privateQuestion);

                    break;
                }
            }
            return;
        }
    }

    @Override
    public void onPostLikeSuccess(int fixedPostion, PrivateQuestion privateQuestion) {
        // Posting to the main looper makes sure the adapter is changed on the UI thread, whatever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                profilePostAdapter.changeQuestionPost(fixedPostion, privateQuestion);
            }
        });

    }

    @Override
    public void onQRMenuClick() {
        // Before Android M, permissions are granted at install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
            if (!hasPermissions(getApplicationContext(), PERMISSIONS_CAMERA)) {
                // Marks the coming REQUEST_CAMERA result as belonging to the QR menu rather than
                // the image picker.
                cameraPermissionPending = true;
                ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA, FileUtil.REQUEST_CAMERA);
            } else {
                cameraPermissionPending = false;
                QrScannerActivity.open(this);
            }
        } else {
            QrScannerActivity.open(this);
        }

    }

    // true when every given permission is granted
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or when the context or array is null, the loop is skipped and the
        // method reports true without checking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    // after permission access
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FileUtil.REQUEST_CAMERA) {
            // A pending QR request opens the scanner only if the camera permission was granted.
            // Otherwise the result is taken as the image-picker request and the picker opens only
            // if the first permission was granted.
            if (cameraPermissionPending) {
                cameraPermissionPending = false;
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    QrScannerActivity.open(this);
                }
            } else {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    FileUtil.showImagePickerOptions(this, this, getSupportFragmentManager(), userImage);
                }
            }
        }
    }

    @Override
    public void onSaveClick(int position, long syskey, long status, long statusValue) {
        // The save status is cast to int and statusValue is sent in the count slot of the shared
        // action call.
        privateQuestPrsenter.changeOnlineActionStatusOnline("profile", position, syskey, "save", (int) status, statusValue, this);

    }

    @Override
    public void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount, int position) {
        // Guest accounts get the register sheet instead of a like; signed-in users who are offline
        // get no response at all.
        if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(getSupportFragmentManager(), "update");
        } else {
            // online status
            if (UtilHttp.isNetworkAvailable(this))
                privateQuestPrsenter.onSingleCommentLikeClickOnline(getApplicationContext(), syskey, type, commentSyskey, likeStatus, likeCount, position, this);
        }

    }

    @Override
    public void onStartSeasonClick(long syskey) {
        if (UtilHttp.isNetworkAvailable(this)) {
            // Opens the task sheet in "season_restart" mode for the given plot. A failure comes
            // back as START_SEASON_FAIL and success reloads the timeline through the crop-diary
            // result observer.
            AddTasksBottomSheet.getInstance(null, 0, "", syskey, "", "", 0, "", "season_restart").show(getSupportFragmentManager(), "season_restart");
        } else {
            UtilGeneral.showMsg("Offline mode", this);
        }
    }

    @Override
    public void open() {
        // Opens the township chooser; the selections come back through selectedState and then
        // selectedTownship.
        ChooseTownshipBottomSheet.getInstance(getApplicationContext(), this).show(getSupportFragmentManager(), "choosetownship");
    }

    @Override
    public void plotDeleteClick(long detailsyskey) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(UserTimeLineActivity.this);
        alertDialog.setTitle(UtilFont.setMMDialogText(getString(UtilFont.getFont(getApplicationContext()).equals("eng") ? R.string.eng_confirmation_title : R.string.mm_confirmation_title), UserTimeLineActivity.this));
        alertDialog.setMessage(UtilFont.setMMDialogText(getString(UtilFont.getFont(getApplicationContext()).equals("eng") ? R.string.eng_plot_delete_desc : R.string.mm_plot_delete_desc), UserTimeLineActivity.this));
        alertDialog.setPositiveButton(getString(UtilFont.getFont(getApplicationContext()).equals("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_deactivate_positive_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The network is checked when the user confirms, not when the dialog opens. The
                // "deleting..." dialog is dismissed by the crop-diary result or error observer.
                if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                    progressDialog = ProgressDialog.show(UserTimeLineActivity.this, "", "deleting...", true);
                    cropDiaryPresenter.deletePlot(SessionManager.getObjectInstance(UserTimeLineActivity.this).getUserDetails().getSyskey(), detailsyskey);
                } else {
                    UtilFont.showMsg(getString(R.string.con_network), UserTimeLineActivity.this);
                }
            }
        });

        alertDialog.setNegativeButton(getString(UtilFont.getFont(getApplicationContext()).equals("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_deactivate_negative_btn), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = alertDialog.create();
        // The button texts are set again once the dialog is shown, because getButton returns the
        // buttons only after show, and UtilFont needs the actual views.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                UtilFont.setMMText(UserTimeLineActivity.this.getString(UtilFont.getFont(UserTimeLineActivity.this.getApplicationContext()).equals("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_deactivate_positive_btn), dialog.getButton(AlertDialog.BUTTON_POSITIVE), UserTimeLineActivity.this.getApplicationContext());
                UtilFont.setMMText(UserTimeLineActivity.this.getString(UtilFont.getFont(UserTimeLineActivity.this.getApplicationContext()).equals("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_deactivate_negative_btn), dialog.getButton(AlertDialog.BUTTON_NEGATIVE), UserTimeLineActivity.this.getApplicationContext());
            }
        });
        dialog.show();

    }

    @Override
    public void selectedState(TownshipStateData townshipStateData) {
        // Only stores the state code; the update waits for a township to be picked.
        state_pcode = townshipStateData.getPcode();
    }

    @Override
    public void selectedTownship(TownshipStateData townshipStateData) {
        // Stores the township's lat_long as the weather location, then sends both codes. On
        // success the general result observer fetches the latest location again.
        SessionManager.getObjectInstance(getApplicationContext()).setWeatherLoc(townshipStateData.getLat_long());
        township_pcode = townshipStateData.getPcode();
        generalPresenter.updateLocation(state_pcode, township_pcode);
    }

    public void showOrHideShimmer(Boolean isShow) {
        // Starting or stopping the shimmer together with its visibility keeps it from animating
        // while hidden.
        if (isShow) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessageViewClick() {
        // Retry from the no-network pod, showing the refresh indicator during the reload.
        pullToRefresh.setRefreshing(true);
        loadData(userKey);
    }

    public void showMessagePod() {
        ownPostRecycler.setVisibility(View.GONE);
        // Hides the list so that only the message pod is visible, with text chosen by the current
        // font setting.
        showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, UserTimeLineActivity.this);
    }

    public void showProgressDialog() {
        // A new dialog is created on each call and replaces the field; it cannot be cancelled by
        // the user and closes only when an observer dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Loading.....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void singleCommentLikeFinish(int fixedPostion, T data) {
        if (data instanceof PrivateQuestion) {
            PrivateQuestion fixedQuestion = (PrivateQuestion) data;
            // Flips the first comment's like locally. For example, count 4 with status 0 becomes
            // count 5 with status 1, and count 5 with status 1 becomes count 4 with status 0.
            long old_com_like_count = fixedQuestion.getComment().get(0).getLike_count();
            long old_com_like_status = fixedQuestion.getComment().get(0).getLike_status();
            long new_com_like_count = old_com_like_status == 0 ? old_com_like_count + 1 : old_com_like_count - 1;
            long new_comment_like_status = old_com_like_status == 0 ? 1 : 0;
            fixedQuestion.getComment().get(0).setLike_count(new_com_like_count);
            fixedQuestion.getComment().get(0).setLike_status(new_comment_like_status);

            // The changed item is posted to the main looper so the adapter is updated on the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    profilePostAdapter.changeQuestionPost(fixedPostion, fixedQuestion);
                }
            });


        }
    }

    @Override
    public void swipeRefreshFromCreatePlot() {
        // Called after a plot is created so the new plot appears in the refreshed timeline.
        loadData(userKey);
    }

    @Override
    public void viewHighlightComment(long PostSyskey, long commentSyskey) {
    }

}
