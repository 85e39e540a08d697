/*
 * Shows one video post with its comment thread, ads and inline players, and loads the post from
 * either the home-feed data or the video data depending on the menu extra. onCreate reads the
 * extras written by open, creates the presenters and subscribes to their LiveData, then loads the
 * post. The post observer fills the adapter and pushes the post's comment count into
 * VideoPresenter. The count observer then resets paging and requests the first comment page, and
 * the comment-list observer adds each page and decides whether scrolling may fetch another.
 * Sending, editing, deleting and liking comments go through the presenters and come back as
 * callbacks that update the adapter, while the player fields track the last started video for the
 * fullscreen button and lifecycle methods.
 */
package com.taldetix.htwettoe.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.Mp4Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDialog;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.MediaPlayer.ExoPlayerDetailActivity;
import com.taldetix.htwettoe.video.adapter.VideoDetailAdapter;
import com.taldetix.htwettoe.video.listener.HDVideoListener;
import com.taldetix.htwettoe.video.presenter.VideoPresenter;
import com.taldetix.htwettoe.video.view.VideoItemView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MDetect;

/**
 * Implements the listener interfaces of the adapter, comment box, save view, ad views and players,
 * so every row and widget calls back into this one activity. That is why the adapter is built with
 * this passed in nine listener slots.
 */
public class VideoDetail extends BaseActivity implements LikeView.LikeActionListener, ShareView.ShareActionListener,
        SaveView.SaveActionListener, FanCallback, UserNameConfig.NameRequest, CommentFeedbackView.onCommentFeedbackClickListener,
        SentCommentView.CommentListener, CarouselAdsItemView.AdsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener,
        InlineAdsItemView.AdsInlineClickListener, AdsListener, CommentLikeCallback, VideoItemView.VideoPlayerListener, HDVideoListener {

    @BindView(R.id.video_detail_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.video_detail_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.video_detail)
    public RecyclerView videoDetailList;
    @BindView(R.id.videoDetail_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.video_detail_bottom_videoDetail_fan)
    public LinearLayout bottomVideoDetailFan;
    @BindView(R.id.video_detail_top_videoDetail_fan)
    public LinearLayout topVideoDetailFan;
    @BindView(R.id.video_save_view)
    public SaveView video_save_view;
    @BindView(R.id.video_detail_top_adsVideoimg)
    public AdsBannerView videoDetailTopAds;
    @BindView(R.id.video_detail_bottom_adsVideoimg)
    public AdsBannerView videoDetailBotAds;
    @BindView(R.id.video_detail_txt_no_post)
    public TextView noPostText;
    @BindView(R.id.video_detail_comment_section)
    public SentCommentView commentSection;
    @BindView(R.id.fullscreenmode)
    public ImageView fullscreenmode;
    @BindView(R.id.video_detail_commentsessionview)
    public View commentsessionView;
    /**
     * Holds the video header, the ads and the comment rows. Callbacks change it inside a posted
     * Runnable so the change lands after the current layout pass.
     */
    public VideoDetailAdapter vcAdapter;
    /**
     * The YouTube view most recently started. It is released when a different view starts playing
     * and again in onDestroy.
     */
    public YouTubePlayerView youTubePlayerView = null;
    /**
     * Key of the shown post, taken from the intent and 0 when the extra is missing. Comment calls
     * receive it as a string built with "" + syskey.
     */
    public long syskey;
    /**
     * Menu the screen was opened from. StaticConstants.HOME_MENU selects loadForHomePage, and any
     * other value selects loadForVideoPage.
     */
    public int page;
    public boolean isOnline;
    /**
     * Intent extra keys shared by open and onCreate. The same strings must be used on both sides
     * or the extras read back as their defaults.
     */
    public static String Title = "title";
    public static String MENU = "menu";
    public static String POSTSYSKEY = "postSyskey";
    public static String POSTDATAONLINESTATUS = "postDataOnlineStatus";
    public static String KEYBOARD = "keyboard";
    public VideoPresenter videoPresenter;
    public HomePresenter homePresenter;
    public GeneralPresenter generalPresenter;
    public LinearLayoutManager layoutManager;
    public ProgressDialog progressDialog;
    public ProfilePresenter profilePresenter;
    public QuestionPostPresenter questionPostPresenter;
    public AdView adView;
    /**
     * Set when the user sends a comment, so the next comment page to arrive scrolls to the
     * comments. scrollComment and onLikeClick clear it.
     */
    public boolean isComment = false;
    /**
     * Makes showAds do its work once per activity, although the post loaders call it on every
     * emission and every refresh.
     */
    public boolean bannerAds = false;
    /**
     * Limits the popup ad to the first scroll change after the banners are shown.
     */
    public Boolean videoAds = false;
    /**
     * True only while the last page suggests more comments remain. The scroll listener sets it
     * false before it requests a page, so repeated scroll events cannot send duplicate requests.
     */
    public boolean loading = false;
    /**
     * True until a comment page arrives and set again on refresh. It drives the adapter shimmer
     * and allows loadDetailAds only on those loads.
     */
    public boolean showloading = true;
    /**
     * Dialog options whose indexes match cases 0 and 1 in chooseCameraOrImage.
     */
    public CharSequence items[] = new CharSequence[]{"Take Photo", "Choose from Library"};
    /**
     * Request codes for the camera and gallery intents. onActivityResult tells the two results
     * apart by them, so they must differ.
     */
    public int REQUEST_CAMERA = 0;
    public int SELECT_FILE = 1;
    /**
     * Only isclear starts as true here; onCreate sets showKeyboard and postOnlineDataStatus from
     * the intent. isclear tells clearCommentView whether to empty the box after an image upload,
     * and it is false while a user name is being requested.
     */
    public boolean showKeyboard, postOnlineDataStatus, isclear = true;
    /**
     * updateWindow is the edit popup, kept so the comment-list observer can dismiss it once the
     * refreshed page arrives. popupWindow is the popup ad, dismissed in onDestroy.
     */
    public PopupWindow updateWindow, popupWindow;


    /**
     * Current ExoPlayer taken from Mp4Player after an inline start. onPause and onResume pause and
     * resume it, and back and destroy release it.
     */
    public SimpleExoPlayer player = null;
    public Mp4Player mp4Player;
    /**
     * Set by the player callbacks. A value of 1 makes the fullscreen button open the YouTube
     * activity, 0 opens the ExoPlayer detail activity, and any other value does nothing.
     */
    public long videoStatus = 0;
    public String videoUrl = "";
    public String postTitle = "";
    public PlayerView playerView;


    public ProgressBar progressBar;

    /**
     * Deep-link taps from rows get no handling on this screen.
     */
    @Override
    public void containDeepLink(String linkAddress, int position) {

    }


    @Override
    public void hdVideoCommentAction(long commentCount) {
        // Posting defers the change until the list is free. changeCommentCount then fires the
        // count observer, which reloads the comment pages from the first one.
        videoDetailList.post(new Runnable() {
            @Override
            public void run() {
                vcAdapter.changeCommentData(commentCount);
                videoPresenter.changeCommentCount(commentCount);
            }
        });
    }

    /**
     * Logs a content view event and opens the video detail screen.
     *
     * @param context
     * @param syskey
     * @param title
     * @param showKeyboard
     */

    public static void open(Context context, long syskey, boolean postDataOnlineStatus, String title, int menu, boolean showKeyboard) {
        // Logs the view event under the page name stored at index 6 of the custom event pages,
        // then builds the intent that onCreate reads back with the same keys.
        UtilCustomEvent.getInstance().ViewContentEvent(context, title, UtilCustomEvent.getInstance().getPage()[6].getPageName());
        Intent videoDetailIntent = new Intent(context, VideoDetail.class);
        videoDetailIntent.putExtra(POSTSYSKEY, syskey);
        videoDetailIntent.putExtra(POSTDATAONLINESTATUS, postDataOnlineStatus);
        videoDetailIntent.putExtra(MENU, menu);
        videoDetailIntent.putExtra(Title, title);
        videoDetailIntent.putExtra(KEYBOARD, showKeyboard);
        // NEW_TASK allows this to be started from a non-activity context, such as the application
        // context.
        videoDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(videoDetailIntent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_design);
        // The bound views must exist before the lines below touch them.
        ButterKnife.bind(this, this);
        // All four ad containers start hidden. AdsHandler.displayAds in showAds decides which ones
        // to fill.
        videoDetailTopAds.setVisibility(View.GONE);
        videoDetailBotAds.setVisibility(View.GONE);
        topVideoDetailFan.setVisibility(View.GONE);
        bottomVideoDetailFan.setVisibility(View.GONE);
        // The defaults apply when an extra is missing: syskey 0, online status true, home menu and
        // keyboard shown.
        syskey = getIntent().getLongExtra(POSTSYSKEY, 0);
        postOnlineDataStatus = getIntent().getBooleanExtra(POSTDATAONLINESTATUS, true);
        page = getIntent().getIntExtra(MENU, StaticConstants.HOME_MENU);
        getIntent().getStringExtra(Title);
        showKeyboard = getIntent().getBooleanExtra(KEYBOARD, true);
        // Network state is read once here; scroll and refresh check it again each time.
        isOnline = UtilHttp.isNetworkAvailable(VideoDetail.this);
        setSupportActionBar(toolbar);
        // The toolbar title uses the English string only when the font setting is "eng", and the
        // Myanmar string otherwise.
        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
            UtilFont.setMMText(getResources().getString(R.string.engvideo), toolbarTitle, getApplicationContext());
        else
            UtilFont.setMMText(getResources().getString(R.string.myanvideo), toolbarTitle, getApplicationContext());
        fullscreenmode.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_zoom_out_map_black_24dp,VideoDetail.this));
        // Mp4Player is a shared instance built from the application context, so
        // clearAllMediaPlayer on exit affects all players it tracks.
        mp4Player = Mp4Player.getInstance(getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        commentSection.setListener(this);
        // The presenters must exist before listenObservers subscribes to their LiveData, and
        // before the load calls below use them.
        initPresenters();
        listenObservers();
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(VideoDetail.this).getUserDetails(), syskey, "video");
        // Here this fills the adapter's nine listener parameters; see the implemented interfaces
        // above.
        vcAdapter = new VideoDetailAdapter(this, postOnlineDataStatus, this, this, this, this, this, this, this, this, this);
        videoDetailList.setAdapter(vcAdapter);
        if (page == StaticConstants.HOME_MENU) {
            loadForHomePage();
        } else {
            loadForVideoPage();
        }
        // The adapter and its first load are set up before the layout manager is attached.
        layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        videoDetailList.setLayoutManager(layoutManager);
        videoDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging reacts only to downward scrolls (dy > 0).
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    // The request fires when the last row is visible. For example, 5 visible rows
                    // starting at position 15 with 20 items gives 20 >= 20 and triggers it.
                    if (loading && (visibleItemCount + pastVisibleItems) >= totalItemCount && UtilHttp.isNetworkAvailable(VideoDetail.this)) {
                        recyclerView.setScrollContainer(false);
                        loading = false;
                        // Appends a null row as the loading row. removeData(null) takes it away
                        // when the page arrives or the load fails.
                        vcAdapter.addNewData(null);
                        if (UtilHttp.isNetworkAvailable(VideoDetail.this)) {
                            videoPresenter.loadCommentList(SessionManager.getObjectInstance(VideoDetail.this).getUserDetails().getSyskey(),
                                    "" + syskey, "video");
                        }
                    }
                    // Any downward scroll stops the pull-to-refresh spinner.
                    pullToRefresh.setRefreshing(false);
                }
            }
        });
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restores first-load state: shimmer on, the box clears after upload,
                // paging stopped, and both comment counters reset to 0.
                showloading = true;
                isclear = true;
                loading = false;
                post_comment_count = 0;
                received_comment_count = 0;
                if (UtilHttp.isNetworkAvailable(VideoDetail.this)) {
                    // Online, the pager and list are cleared, and a count of 0 makes the count
                    // observer empty the list without loading. Reloading the post then pushes the
                    // real count. Offline, the current rows stay and only the null loading row is
                    // removed.
                    videoPresenter.resetCommentPager();
                    vcAdapter.clearData();
                    videoPresenter.changeCommentCount(0);
                } else {
                    vcAdapter.removeData(null);
                }

                if (page == StaticConstants.HOME_MENU) {
                    loadForHomePage();
                } else {
                    loadForVideoPage();
                }

            }
        });


        fullscreenmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the fullscreen player for the last URL recorded by onPlayVideoPlayer or
                // onPlayYoutubePlayer.
                if (videoStatus == 1) {
                    startActivity(new Intent(getApplicationContext(), YouTubePlayerActivity.class).putExtra("url", videoUrl));
                } else if (videoStatus == 0) {

                    ExoPlayerDetailActivity.open(VideoDetail.this, videoUrl,postTitle);

                }
            }
        });
    }

    private void initPresenters() {
        // The presenters are activity-scoped ViewModels. Each is given this activity through
        // initPresenter before use.
        videoPresenter = ViewModelProviders.of(this).get(VideoPresenter.class);
        videoPresenter.initPresenter(this);
        homePresenter = ViewModelProviders.of(this).get(HomePresenter.class);
        homePresenter.initPresenter(this);
        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        questionPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questionPostPresenter.initPresenter(this);
    }

    private void listenObservers() {

        videoPresenter.getDeepLinkPreview().observe(VideoDetail.this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                // The adapter receives each deep-link preview as it arrives.
                vcAdapter.setDeepLinkPreview(deepLinkPreview);

            }
        });
        /**
         * Reloads the comments and stores the new name after the user name is updated
         */
        questionPostPresenter.getUserNameUpdateResult().observe(VideoDetail.this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {

                // After the name change succeeds, the comments reload so they show the new name.
                // The prompt shows the result text, which is also stored as the session name.
                videoPresenter.loadCommentList(SessionManager.getObjectInstance(VideoDetail.this).getUserDetails().getSyskey(), "" + syskey, "video");
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), VideoDetail.this, result.getMsgDesc());
                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());


            }
        });

        /**
         * Reloads the comment list when the comment count changes
         */

        videoPresenter.getCommentCount().observe(VideoDetail.this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long commentcount) {
                // A positive count means a comment was added or the post was loaded, so paging
                // stops and the comment box is cleared.
                if (commentcount != null && commentcount > 0) {
                    loading = false;
                    commentSection.clearCommentView(true);
                }
                // The list and pager are reset so loading restarts at the first page. With a count
                // of 0 no request follows and the list stays empty.
                vcAdapter.setNewData(new ArrayList<>());
                videoPresenter.resetCommentPager();
                if (UtilHttp.isNetworkAvailable(VideoDetail.this)) {
                    if (commentcount > 0) {
                        videoPresenter.loadCommentList(SessionManager.getObjectInstance(VideoDetail.this).getUserDetails().getSyskey(), "" + syskey, "video");
                    }
                }
            }
        });
        /**
         * Shows a newly loaded page of comments
         */

        videoPresenter.getCommentListResponse().observe(VideoDetail.this, new Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(ArrayList<Comments> commentses) {
                // Closes the send or edit progress dialog and the edit popup now that fresh
                // comments have arrived.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (updateWindow != null) {
                    if (updateWindow.isShowing()) {
                        updateWindow.dismiss();
                    }
                }
                if (commentses != null) {
                    showloading = false;
                    vcAdapter.showShimmerloading(showloading);
                    // Counts comments received across pages. For example, with a post count of 12
                    // and pages of 5, 5 and 2, the third page reaches 12 and stops paging. A page
                    // shorter than 5 also stops it.
                    received_comment_count += commentses.size();
                    if (received_comment_count == post_comment_count || commentses.size() < 5) {
                        loading = false;
                    } else {
                        loading = true;
                    }
                    // Empties the recycled view pool so the rows are rebound rather than taken
                    // from the pool.
                    videoDetailList.getRecycledViewPool().clear();
                    videoDetailList.post(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the null loading row before adding the page. It also turns
                            // scrolling back on after the listener disabled it when it made the
                            // request.
                            vcAdapter.removeData(null);
                            vcAdapter.setNewData(commentses);
                            videoDetailList.setScrollContainer(true);
                            videoDetailList.computeVerticalScrollExtent();
                        }
                    });
                    pullToRefresh.setRefreshing(false);
                    // After a send, and only when the page has rows, the view scrolls to the
                    // comments.
                    if (isComment)
                        if (commentses.size() > 0) {
                            scrollComment();
                        }
                }
            }
        });
        generalPresenter.onImageNameReceived().observe(VideoDetail.this, new Observer<Comments>() {
            @Override
            public void onChanged(@Nullable Comments comments) {
                // The uploaded image name arrives as a Comments object, which is saved to this
                // post.
                videoPresenter.saveComment(postOnlineDataStatus, comments, "" + syskey, "video", progressDialog, VideoDetail.this);
            }
        });


        profilePresenter.getImgSavedResponse().observe(VideoDetail.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String imgname) {

                // The temporary file directory is cleared once the image is stored. The comment is
                // then built from the box text, the image name and the session user.
                UtilFile.deleteDirectory(getApplicationContext());
                Comments comments = new Comments();
                comments.setComment_desc(commentSection.getCommentText());
                comments.setComment_image(imgname);
                comments.setUser_syskey(SessionManager.getObjectInstance(VideoDetail.this).getUserDetails().getSyskey());
                // isclear is false when the send was paused to ask for a user name, which keeps
                // the typed text.
                commentSection.clearCommentView(isclear);
                videoPresenter.saveComment(postOnlineDataStatus, comments, "" + syskey, "video", progressDialog, VideoDetail.this);
            }
        });
        profilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only upload errors are handled here: the progress dialog is closed and the
                // message is shown in a toast.
                if (errorData.getErrorType().equalsIgnoreCase(profilePresenter.CheckUploadError)) {

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(VideoDetail.this, errorData.getErrorString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        /**
         * Observer is receiving error of loading comments
         */
        videoPresenter.getErrorLD().observe(VideoDetail.this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // When a comment load fails, paging stops. The null loading row is removed and
                // scrolling is turned back on, so the list does not stay stuck.
                if (errorData.getErrorType().equalsIgnoreCase(VideoPresenter.VIDEOCOMMENTLOADERERROR)) {
                    loading = false;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            vcAdapter.removeData(null);
                            videoDetailList.setScrollContainer(true);
                            videoDetailList.computeVerticalScrollExtent();

                        }
                    });


                }

            }
        });


        /*
         * Passes the loaded detail ads to the adapter
         */
        generalPresenter.getAdsDataMutableLiveData().observe(VideoDetail.this, new Observer<AdsData>() {
            @Override
            public void onChanged(@Nullable AdsData adsData) {
                // Non-null detail ads go to the adapter for display.
                if (adsData != null)
                    vcAdapter.setAdsData(adsData);
            }
        });

    }

    /**
     * post_comment_count is the total reported by the post. received_comment_count is the sum of
     * page sizes. The comment-list observer compares them and refresh sets both to 0.
     */
    public long post_comment_count = 0, received_comment_count = 0;

    private void loadForHomePage() {

        // Observes the home entry for syskey. Each emission refreshes the header, the comment box,
        // the ads and the comment count.
        homePresenter.getHomeDataBySyskey(getApplicationContext(), syskey, postOnlineDataStatus).observe(VideoDetail.this, new Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline homeOffline) {
                if (homeOffline != null) {
                    HomeData homeData = homeOffline.getHomeData();
                    // The home path passes true to setVideoData, and the video path passes false
                    // to setVideoOffineData.
                    vcAdapter.setVideoData(homeOffline, true);
                    post_comment_count = homeData.getComment_count();
                    // A comment_status of 1 enables comments and shows the box and its divider.
                    // Any other value hides both.
                    commentSection.setVisibility(homeData.getComment_status() == 1 ? View.VISIBLE : View.GONE);
                    commentsessionView.setVisibility(homeData.getComment_status() == 1 ? View.VISIBLE : View.GONE);
                    commentSection.bind(StaticConstants.VIDEO_MENU);
                    vcAdapter.showShimmerloading(showloading);
                    // Banners run through showAds, which does its work only once. Detail ads load
                    // only while showloading is true, so the first load and each refresh.
                    showAds(homeOffline.getBanner(), homeOffline.getFan_banner());
                    if (showloading)
                        generalPresenter.loadDetailAds(homeData.getAdsection_id());

                    // When the keyboard extra is set, it opens in the comment box if comments are
                    // enabled. Otherwise the box text is removed.
                    if (showKeyboard && homeData.getComment_status() == 1) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        commentSection.showKeyboardInComment();
                    } else if (showKeyboard)
                        commentSection.removeCommentText();
                    // The count goes to the presenter only when there are comments and they are
                    // enabled. That starts paging through the count observer; otherwise the list
                    // is set empty.
                    if (homeData.getComment_count() > 0 && homeData.getComment_status() == 1) {
                        videoPresenter.changeCommentCount(homeData.getComment_count());
                    } else {
                        vcAdapter.setNewData(new ArrayList<>());
                    }
                }
                // The refresh spinner stops even when the entry is null.
                pullToRefresh.setRefreshing(false);

            }
        });
    }


    private void loadForVideoPage() {
        // Same flow as the home path, driven by a VideoOffline entry, with the save button bound
        // as well.
        videoPresenter.getVideoBySyskey(VideoDetail.this, syskey, postOnlineDataStatus).observe(VideoDetail.this, new Observer<VideoOffline>() {
            @Override
            public void onChanged(@Nullable VideoOffline videoOffline) {
                if (videoOffline != null) {
                    Video video = videoOffline.getVideo();
                    // A syskey of 0 or less means no post was found. The else branch shows the
                    // localized no-post text and hides the comment box.
                    if (video.getSyskey() > 0) {
                        video_save_view.bindVideo(video.getSave_status(), video.getSyskey(), "video", video.getTitle(), video.getPost_type(), null);
                        video_save_view.setListener(VideoDetail.this);
                        post_comment_count = video.getComment_count();
                        commentSection.setVisibility(video.getComment_status() == 1 ? View.VISIBLE : View.GONE);
                        commentsessionView.setVisibility(video.getComment_status() == 1 ? View.VISIBLE : View.GONE);
                        commentSection.bind(StaticConstants.VIDEO_MENU);
                        vcAdapter.showShimmerloading(showloading);
                        vcAdapter.setVideoOffineData(videoOffline, false);
                        showAds(videoOffline.getBanner(), videoOffline.getFan_banner());

                        if (showloading)
                            generalPresenter.loadDetailAds(videoOffline.getVideo().getAdsection_id());

                        if (showKeyboard && video.getComment_status() == 1) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            commentSection.showKeyboardInComment();
                        } else if (showKeyboard)
                            commentSection.removeCommentText();
                        if (video.getComment_count() > 0 && video.getComment_status() == 1) {
                            videoPresenter.changeCommentCount(video.getComment_count());
                        } else {
                            vcAdapter.setNewData(new ArrayList<>());
                        }
                    } else {
                        noPostText.setVisibility(View.VISIBLE);
                        String title;
                        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
                            title = getResources().getString(R.string.eng_no_post);
                        else
                            title = getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(title, noPostText, getApplicationContext());
                        commentSection.setVisibility(View.GONE);
                        commentsessionView.setVisibility(View.GONE);
                    }

                }
                pullToRefresh.setRefreshing(false);
            }
        });

    }

    private void scrollComment() {
        // Hides the keyboard, then scrolls once the list has laid out. The target is position 2
        // when the adapter has fewer than 3 items, and 3 otherwise; for example, 2 items scroll to
        // 2. isComment is cleared so this runs once per send.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        videoDetailList.post(new Runnable() {
            @Override
            public void run() {
                videoDetailList.smoothScrollToPosition(vcAdapter.getItemCount() < 3 ? 2 : 3);
            }
        });
        isComment = false;
    }

    public void chooseCameraOrImage() {
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items, new UtilDialog.AlertDialogListener() {
            @Override
            public void onItemSelected(int which) {
                switch (which) {
                    case 0:
                        // The camera or gallery opens only when the permission check passes.
                        // Otherwise onRequestPermissionsResult opens it after a successful
                        // request.
                        if (AndroidPermission.checkPermission(VideoDetail.this, AndroidPermission.CAMERA_PERMISSION)) {
                            UtilFile.getInstance().openCamera(VideoDetail.this, REQUEST_CAMERA);
                        }
                        break;
                    case 1:
                        if (AndroidPermission.checkPermission(VideoDetail.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION)) {
                            UtilFile.getInstance().openGallery(VideoDetail.this, SELECT_FILE);
                        }
                        break;
                }
            }
        });
    }

    private void hideKeyboard() {
        // Sets the window input mode and tells the comment box to hide its keyboard, so both
        // agree.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commentSection.hideKeyboard();
    }

    private void goToLink(long ads_id, String link_type, String landingPageUrl) {
        // The click is recorded before leaving. The "internal" link type opens through
        // ACTION_VIEW, and any other type opens in WebClientActivity.
        generalPresenter.markClick(ads_id, SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
        if (link_type.equals("internal")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(landingPageUrl)));
        } else {
            startActivity(WebClientActivity.newIntent(landingPageUrl, VideoDetail.this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are handed to the helper with their result code. Camera results are used
        // only with RESULT_OK.
        if (requestCode == SELECT_FILE) {
            commentSection.onSelectedImage(UtilFile.getInstance().getUriFromGallery(resultCode, data, this));
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                commentSection.onSelectedImage(UtilFile.getInstance().getUriFromCamera(resultCode, data, this));
            }
        }
    }

    @Override
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }

    @Override
    public void onSendBtnClick(String comment, Uri imguri) {

        // A blank name asks for a user name instead of sending, and keeps the typed text by
        // setting isclear false. sendUserName and the name observer then reload the comments.
        if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("")
                || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
            isclear = false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), VideoDetail.this, this);

        } else {
            isclear = true;
            // The dialog stays until the comment-list observer or the upload error observer closes
            // it. With an image, the upload comes first and the image-saved observer then saves
            // the comment.
            progressDialog = ProgressDialog.show(VideoDetail.this, "", "Loading ...", true);
            isComment = true;
            if (imguri != null) {
                profilePresenter.saveImage(imguri, SessionManager.getObjectInstance(VideoDetail.this).getUserDetails(), null, "videocomment", syskey);
            } else {
                Comments comments = new Comments();
                comments.setComment_desc(comment);
                comments.setUser_syskey(SessionManager.getObjectInstance(VideoDetail.this).getUserDetails().getSyskey());
                videoPresenter.saveComment(postOnlineDataStatus, comments, "" + syskey, "video", progressDialog, VideoDetail.this);
            }


        }

    }


    @Override
    public void onCommentSeeMoreClick(int position, boolean isSeemore) {
        // Expands or collapses a comment's text through the presenter.
        videoPresenter.seeMoreClicked(position, "comment", isSeemore);
    }

    @Override
    public void onDeleteClick(long syskey, long position, Comments comments, int magicStatus) {

        // The dialog needs Long objects, so the longs are boxed. On confirm, the presenter is
        // given the row position that was tapped.
        UtilDialog.ShowSweetAlertDialog(VideoDetail.this, getWindow().getDecorView(), new Long(syskey), new Long(position), comments, magicStatus, new UtilDialog.DeleteSweetDialogListener() {
            @Override
            public void onDeleteComment(Long syskey, Long dialogPosition, Comments comments, int magicStatus) {
                videoPresenter.onMessageDelete(postOnlineDataStatus, syskey, position, comments, magicStatus, VideoDetail.this, VideoDetail.this);
            }
        });

    }

    @Override
    public void onShareClick(long status) {
        videoDetailList.post(new Runnable() {
            @Override
            public void run() {
                vcAdapter.changeShareData(status);
            }
        });
    }

    @Override
    public void onLikeClick(long status, long likeCount) {
        // A like turns off the pending scroll and the keyboard request, so a later reload does
        // neither.
        isComment = false;
        showKeyboard = false;
        videoDetailList.post(new Runnable() {
            @Override
            public void run() {
                vcAdapter.changeLikeData(status, likeCount);
            }
        });
    }

    @Override
    public void onSaveClick(long status) {
        videoDetailList.post(new Runnable() {
            @Override
            public void run() {
                // The save view shows the new status, applied after the list's pending work.
                video_save_view.changeStatus(status);

            }
        });
    }


    @Override
    public void sendUserName(String userName) {
        // Sends the new name to the presenter. Its result reaches the name update observer.
        questionPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), userName);
    }

    @Override
    public void onEditClick(Comments comments, int position) {


        UtilDialog.showUpdatePopup(VideoDetail.this, getWindow().getDecorView(), comments, new UtilDialog.UpdatePopupListener() {
            @Override
            public void onUpdate(String editData, long syskey, PopupWindow window) {
                // The popup is kept so the comment-list observer can dismiss it. The edited
                // comment is tagged "uni" when MDetect reports Unicode text, and "zawgyi"
                // otherwise.
                updateWindow = window;
                Comments comments1 = new Comments();
                comments1.setComment_desc(editData);
                comments1.setFont((MDetect.INSTANCE.isUnicode()) ? "uni" : "zawgyi");
                comments1.setSyskey(syskey);
                comments1.setUser_syskey(SessionManager.getObjectInstance(VideoDetail.this).getUserDetails().getSyskey());
                // Updates are sent only when the network is available. Otherwise the popup stays
                // open and nothing is sent.
                if (UtilHttp.isNetworkAvailable(VideoDetail.this)) {
                    hideKeyboard();
                    videoPresenter.updateComment(getApplicationContext(), postOnlineDataStatus, comments1, "" + VideoDetail.this.syskey, "video", progressDialog, updateWindow, position, VideoDetail.this);
                }


            }

        });

    }

    @Override
    public void onFinish(int currentLikeCount, Comments comments) {
        // Presenter results for comment likes, updates and deletes come back here and are applied
        // to the adapter's rows.
        vcAdapter.setCommentLikeData(currentLikeCount, comments);
    }


    @Override
    public void onUpdateFinish(int position, Comments comments) {
        vcAdapter.setCommentLikeData(position, comments);
    }

    @Override
    public void onDeleteFinish(int position, Comments comments) {
        vcAdapter.removeCommentData(comments);

    }

    /**
     * Displays the banner ads and shows the popup ad on the first scroll
     *
     * @param banners    data list of banners
     * @param fanBanners data list of fanBanners
     */
    private void showAds(final List<Banner> banners, List<FanBanner> fanBanners) {
        // The ads library draws the top and bottom banners. A scroll listener is added once, to
        // show a popup ad on the first scroll change.
        if (!bannerAds) {
            bannerAds = true;
            AdsHandler.getObjInstance().displayAds(getApplicationContext(), videoDetailTopAds, videoDetailBotAds,
                    videoDetailTopAds.getBannerImage(), videoDetailBotAds.getBannerImage(), banners, topVideoDetailFan,
                    bottomVideoDetailFan, fanBanners, VideoDetail.this, VideoDetail.this);
            videoDetailList.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (!videoAds) {
                        videoAds = true;
                        LayoutInflater layoutInflater
                                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        // Inflates the popup layout. Its content stays hidden until the ad loads,
                        // and the cancel button closes both the popup and its content.
                        View customView = layoutInflater.inflate(R.layout.ads_popup, null);
                        final RelativeLayout layout = customView.findViewById(R.id.popup_layout);
                        final ImageView adsImg = customView.findViewById(R.id.ads_img);
                        ImageView cancelImg = customView.findViewById(R.id.ads_cancel_img);
                        //instantiate popup window
                        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                        layout.setVisibility(View.GONE);
                        cancelImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                                layout.setVisibility(View.GONE);
                            }
                        });
                        // Looks through the banners for the first one in group "popup", shows the
                        // window centered on the list, and loads that banner's numeric fields into
                        // adsImg. The break limits this to one popup.
                        if (banners.size() > 0 && banners != null) {
                            for (int i = 0; i < banners.size(); i++) {
                                final String group_name = banners.get(i).getBanner_group_name();
                                if (group_name.equalsIgnoreCase("popup")) {
                                    popupWindow.showAtLocation(videoDetailList, Gravity.CENTER, 0, 0);
                                    AdsHandler.getObjInstance().advertisment(adsImg, Integer.parseInt("" + banners.get(i).getAcc_id()), Integer.parseInt("" + banners.get(i).getZone_id()),
                                            Integer.parseInt("" + banners.get(i).getWidth()),
                                            Integer.parseInt("" + banners.get(i).getHeight()),
                                            getApplicationContext(),
                                            layout, layout, group_name, StaticConstants.DETAIL_PAGE, adsImg, VideoDetail.this);
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        }

    }


    @Override
    public void onBackPressed() {
        // Besides closing, releases the held ExoPlayer and clears all players in Mp4Player so
        // playback stops.
        super.onBackPressed();
        finish();
        if (player != null)
            player.release();
        mp4Player.clearAllMediaPlayer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar up arrow, is handled as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAdsBindListener(long ad_id) {

    }

    @Override
    public void onAdsCarouselClick(long ads_id, String link_type, String landingPageUrl) {
        goToLink(ads_id, link_type, landingPageUrl);
    }

    @Override
    public void onAdsInlineClick(long ads_id, String link_type, String landingPageUrl) {
        goToLink(ads_id, link_type, landingPageUrl);
    }

    @Override
    public void onAdsBannerClick(long ads_id, String link_type, String landingPageUrl) {
        goToLink(ads_id, link_type, landingPageUrl);
    }

    @Override
    public void showAds(LinearLayout linearLayout, String placement_id) {
        // Creates a banner of height 50 for the placement and loads it into the given container.
        // Only the last one created is kept in adView and destroyed in onDestroy.
        adView = new AdView(getApplicationContext(), placement_id, AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(adView);
        adView.loadAd();
    }


    @Override
    public void onDestroy() {
        // Releases the ad view, the popup, the ExoPlayer, the Mp4Player players and the YouTube
        // view before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        if (popupWindow != null)
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        if (player != null)
            player.release();
        mp4Player.clearAllMediaPlayer();
        if (youTubePlayerView != null)
            youTubePlayerView.release();
        super.onDestroy();

    }

    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, long likeStatus, long likeCount, int position) {

        // Passes the comment like to the presenter, with this activity as the callback for the
        // result.
        videoPresenter.onCommentLikeClick(postSyskey, type, commentSyskey, likeStatus, likeCount, position, VideoDetail.this);
    }

    @Override
    public void onPlayVideoPlayer(PlayerView playerView, String videoUrl, ProgressBar progressBar, long videoStatus, String title, ImageView imageView) {
        // Stores the URL, status and title so the fullscreen button can open the same video.
        // Mp4Player starts playback, and its current player is kept for pause, resume and release.
        this.videoStatus = videoStatus;
        this.videoUrl = videoUrl;
        postTitle = title;
        this.playerView = playerView;
        this.progressBar = progressBar;
        mp4Player.startPlayer(this.playerView, this.videoUrl, this.progressBar);
        player = mp4Player.getCurrentPlayer();


    }

    @Override
    public void onPlayYoutubePlayer(YouTubePlayerView playerView, String videoUrl, long videoStatus, ImageView imageView) {
        // Hides the thumbnail and releases the previous YouTube view when a different one starts,
        // so only one stays active.
        this.videoStatus = videoStatus;
        this.videoUrl = videoUrl;
        imageView.setVisibility(View.GONE);
        if (youTubePlayerView != playerView) {
            if (youTubePlayerView != null) {
                youTubePlayerView.release();
            }
        }
        mp4Player.onPlayYoutubePlayer(playerView, videoUrl);
        youTubePlayerView = playerView;
    }

    @Override
    public void onPausePlayer() {

        // Pauses whatever Mp4Player is playing.
        if (mp4Player != null)
            mp4Player.onPauseMediaPlayer();

    }




    @Override
    public void onPause() {

        super.onPause();
        // Playback is stopped while the activity is paused.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback of the held player continues when the activity returns.
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }

    }

    @Override
    public void onStop() {

        super.onStop();


    }

    @Override
    public void onStart() {
        super.onStart();


    }


    @Override
    public void  onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a successful request, the first permission in the array decides the action: CAMERA
        // opens the camera, and any other opens the gallery.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                UtilFile.getInstance().openCamera(VideoDetail.this, REQUEST_CAMERA);
            } else {
                UtilFile.getInstance().openGallery(VideoDetail.this, SELECT_FILE);
            }
        }
    }
}
