/*
 * Shows one community post with its paged comment list, and lets the user add comments (optionally
 * with an image), edit, delete and like comments, like the post, and play its video. Once the
 * network is available, the post is fetched through CommunityPresenter. Its comment count is
 * pushed into the presenter's comment-count LiveData, whose observer empties the list, resets the
 * pager and requests the first comment page. Each page that arrives is handed to the adapter, and
 * scrolling to the end requests another page while the loading flag is set. A comment with an
 * image is first saved through ProfilePresenter, and that result's observer builds and saves the
 * comment. The fields loading, isclear, isComment and the two comment counters are shared across
 * these callbacks and control paging, input clearing and scrolling after a send.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.taldetix.htwettoe.digitalCommunity.adapter.DCPostDetailAdapter;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.PostImage;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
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
import com.taldetix.htwettoe.video.YouTubePlayerActivity;
import com.taldetix.htwettoe.video.listener.HDVideoListener;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MDetect;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves as the listener for the adapter, the comment input, media holders, name
 * prompt and owner-contact views, so every UI callback below lands in this activity.
 */
public class CommunityPostDetail extends BaseActivity implements UserNameConfig.NameRequest,
        CommentFeedbackView.onCommentFeedbackClickListener, CommentLikeCallback, SentCommentView.CommentListener, LikeView.LikeActionListenerfromCommunity
        , ShareView.ShareActionListener, MediaViewHolder.postOnItemClickListener, ConnectOwnerView.ConnectOwnerListener, ContactOwner.CallCenter, ProfileClickListener,
        CommunityPostItemView.CommunityPostActionListener, HDVideoListener {

    /**
     * Intent extra keys written by open and read back in onCreate; both sides must use the same
     * constants.
     */
    public static String POSTSYSKEY = "postSyskey";
    public static String POSITION = "POSITION";
    public static String MENU = "MENU";
    public static String COMMINGFROM = "commingfrom";
    public static String GROUPNAME = "GROUPNAME";
    public static String GROUPID = "groupid";
    public static String ISKEYBOARDSHOW = "iskeyboardshow";
    /**
     * Media URLs of the loaded post with mp3 entries removed, rebuilt by addToImageList and passed
     * to ZoomActivity on image taps; it stays null until a post with media loads.
     */
    public String[] imageArr;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Indexes 0 and 1 of these choices are matched by the switch in chooseCameraOrImage.
     */
    public CharSequence items[] = new CharSequence[]{"Take Photo", "Choose from Library"};
    /**
     * Request codes used when opening the camera or gallery and matched again in onActivityResult
     * and onRequestPermissionsResult.
     */
    public int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.dc_container)
    public RecyclerView dcContentDetailList;
    @BindView(R.id.txt_no_post)
    public TextView noPostText;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.dc_comment)
    public SentCommentView dc_comment;
    @BindView(R.id.commentsessionview)
    public View commentSection;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.myShimmerItemLayout)
    public LinearLayout shimmerItemLayout;
    @BindView(R.id.fullscreenmode)
    public ImageView fullscreenmode;

    public DCPostDetailAdapter dcDetailAdapter;
    public CommunityPresenter communityPresenter;
    public GeneralPresenter generalPresenter;
    public ProfilePresenter profilePresenter;
    public QuestionPostPresenter questionPostPresenter;
    public String commingFrom = "";
    public LinearLayoutManager layoutManager;
    /**
     * loading is true only while more comment pages may exist and no page request is pending; the
     * scroll listener clears it before requesting. isclear is passed to clearCommentView when an
     * image comment is saved and is false while a username is being asked for.
     */
    public boolean loading = false, isclear = true;
    /**
     * Set when the user sends or deletes a comment, so the next non-empty page scrolls to the
     * comments; scrollComment and the upload-error observer reset it.
     */
    public boolean isComment = false;
    public long syskey, groupId;
    public int postPosition;
    public ProgressDialog dialog;
    public PopupWindow updateWindow;
    public List<String> imageList = new ArrayList<>();
    public Mp4Player mp4Player;
    /**
     * Compared in the comment-page observer to decide whether more pages remain; both are reset to
     * zero on pull-to-refresh, and received_comment_count grows by each page's size.
     */
    public long post_comment_count = 0;
    public long received_comment_count = 0;
    public boolean isKeyboardShow;
    public String groupName;
    /**
     * Stays -1 until a video starts, so the fullscreen click does nothing before then.
     */
    public int videoStatus = -1; //0 = exoplayer video, 1 = youtube
    /**
     * ExoPlayer taken from Mp4Player after an mp4 starts; onPause and onResume toggle its
     * playWhenReady.
     */
    public SimpleExoPlayer player = null;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public String videoUrl = "";
    /**
     * Remembered so a different YouTube view can be released before another one starts.
     */
    public YouTubePlayerView youTubePlayerView = null;

    /**
     * Records a view-content event under the group name, then starts this activity with every
     * argument stored as an extra under the keys above.
     */
    public static void open(Context context, long groupId, long postSyskey, String groupName, int postition, int menu, String commingFrom, boolean isKeyboardShow) {
        UtilCustomEvent.getInstance().ViewContentEvent(context, groupName, UtilCustomEvent.getInstance().getPage()[17].getPageName());
        Intent intent = new Intent(context, CommunityPostDetail.class);
        intent.putExtra(POSTSYSKEY, postSyskey);
        intent.putExtra(MENU, menu);
        intent.putExtra(POSITION, postition);
        intent.putExtra(COMMINGFROM, commingFrom);
        intent.putExtra(GROUPID, groupId);
        intent.putExtra(ISKEYBOARDSHOW, isKeyboardShow);
        intent.putExtra(GROUPNAME, groupName);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so callers may pass an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_post_detail_layout);
        ButterKnife.bind(this);
        // Missing numeric extras default to 0 and missing booleans to false, while getStringExtra
        // gives null for commingFrom or groupName when absent.
        syskey = getIntent().getLongExtra(POSTSYSKEY, 0);
        postPosition = getIntent().getIntExtra(POSITION, 0);
        commingFrom = getIntent().getStringExtra(COMMINGFROM);
        groupId = getIntent().getLongExtra(GROUPID, 0);
        groupName = getIntent().getStringExtra(GROUPNAME);
        isKeyboardShow = getIntent().getBooleanExtra(ISKEYBOARDSHOW,false);
        // The fullscreen button stays hidden until onPlayVideoPlayer or onPlayYoutubePlayer shows
        // it.
        fullscreenmode.setVisibility(View.GONE);
        fullscreenmode.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_zoom_out_map_black_24dp,this));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar shows the group name until the loaded post replaces it with its community
        // name.
        UtilFont.setMMText(groupName, toolbar_title, getApplicationContext());

        dcContentDetailList.getRecycledViewPool().clear();

        dc_comment.setListener(this);
        // The activity is passed for all eight listener parameters of the adapter, so item actions
        // come back to the callback methods of this class.
        dcDetailAdapter = new DCPostDetailAdapter(this, this, this, this, this, this, this, this);
        dcContentDetailList.setAdapter(dcDetailAdapter);

        // Presenters must exist before listenObservers subscribes to their LiveData, and both must
        // run before the loads below so their results are observed.
        initPresenters();
        listenObservers();

        mp4Player = Mp4Player.getInstance(getApplicationContext());
        // Records a detail-view history entry for this post under the "community" type.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(CommunityPostDetail.this).getUserDetails(), syskey, "community");
        checkNetworkAndLoadData();

        // The scroll listener casts this manager to LinearLayoutManagerWrapper to read the first
        // visible position, so it must stay that type.
        layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        dcContentDetailList.setLayoutManager(layoutManager);
        dcContentDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    if (loading) {
                        // The end is reached when visible plus skipped items covers the list; for
                        // example 5 visible children starting at position 10 of 15 items gives 5 +
                        // 10 >= 15, so the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && UtilHttp.isNetworkAvailable(CommunityPostDetail.this)) {
                            recyclerView.setScrollContainer(false);
                            // loading is cleared before the request so further scroll events do
                            // not repeat it until the page or an error arrives.
                            loading = false;
                            // A null entry is appended while the page loads; the page and error
                            // observers remove it again with removeData(null).
                            dcDetailAdapter.addNewData(null);
                            // The presenter tracks which comment page comes next;
                            // resetCommentPager restarts it from the first.
                            communityPresenter.loadCommentList(SessionManager.getObjectInstance(CommunityPostDetail.this).getUserDetails().getSyskey(), groupId + "", "community");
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
                // When online, refresh clears paging state, counters and comments, then
                // changeCommentCount(0) fires the count observer, which empties the list again but
                // requests nothing because the count is zero; the post reload that follows
                // supplies the real count and starts page one.
                if (UtilHttp.isNetworkAvailable(CommunityPostDetail.this)) {
                    isclear = true;
                    loading = false;
                    post_comment_count = 0;
                    received_comment_count = 0;
                    communityPresenter.resetCommentPager();
                    dcDetailAdapter.clearData();
                    communityPresenter.changeCommentCount(post_comment_count);
                }
                // Called even offline so the no-network message shows and the spinner stops.
                checkNetworkAndLoadData();
            }
        });
        fullscreenmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the last started video full screen in the player that matches its kind,
                // using the URL stored by the play callbacks.
                if (videoStatus == 1) {
                    startActivity(new Intent(getApplicationContext(), YouTubePlayerActivity.class)
                            .putExtra("url", videoUrl));
                } else if (videoStatus == 0) {
                    ExoPlayerDetailActivity.open(CommunityPostDetail.this, videoUrl, "");
                }
            }
        });

    }

    /**
     * When online, hides the message, shows one shimmer placeholder and loads the post. When
     * offline, it stops the spinner, hides the comment section and shows the no-network text,
     * choosing the English or Myanmar string by whether the font setting is "eng".
     */
    private void checkNetworkAndLoadData() {
        if (UtilHttp.isNetworkAvailable(this)) {
            noPostText.setVisibility(View.GONE);
            // Removing any earlier placeholder keeps exactly one after repeated refreshes.
            if (shimmerItemLayout.getChildCount() > 0)
                shimmerItemLayout.removeAllViews();
            shimmerItemLayout.addView(getLayoutInflater().inflate(R.layout.digital_community_post_item_place_holder, null));
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmer();
            loadPostDetail();
        } else {
            pullToRefresh.setRefreshing(false);
            noPostText.setVisibility(View.VISIBLE);
            commentSection.setVisibility(View.GONE);
            UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), noPostText, getApplicationContext());
        }

    }

    /**
     * ViewModelProviders scopes each presenter to this activity, so the same instance survives a
     * configuration change while initPresenter receives the current activity each time.
     */
    private void initPresenters() {
        communityPresenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        communityPresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(this);
        questionPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questionPostPresenter.initPresenter(this);
    }

    /**
     * Every observer is tied to this activity's lifecycle, so updates reach it only while it is
     * active and stop when it is destroyed.
     */
    private void listenObservers() {
        communityPresenter.getDeepLinkPreview().observe(this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                dcDetailAdapter.setDeepLinkPreview(deepLinkPreview);
            }
        });
        // Runs whenever the comment count changes. A positive count clears loading and the input.
        // The adapter is always emptied and the pager reset, and the first page is requested only
        // when online and the count is positive. For example, a post with 12 comments calls
        // changeCommentCount(12), which rebuilds the list from page one.
        communityPresenter.getCommentCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long comment_count) {
                if (comment_count != null)
                    if (comment_count > 0) {
                        loading = false;
                        dc_comment.clearCommentView(true);
                    }
                dcDetailAdapter.setNewData(new ArrayList<>());
                communityPresenter.resetCommentPager();
                if (UtilHttp.isNetworkAvailable(CommunityPostDetail.this)) {
                    if (comment_count > 0)
                        communityPresenter.loadCommentList(SessionManager.getObjectInstance(CommunityPostDetail.this).getUserDetails().getSyskey(), groupId + "", "community");
                }
            }
        });
        communityPresenter.getReceivedCommentList().observe(this, new Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(@Nullable ArrayList<Comments> comments) {
                // A page arriving closes the progress dialog from a send and the popup from an
                // edit, since both operations end by reloading comments.
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                if (updateWindow != null && updateWindow.isShowing()) {
                    updateWindow.dismiss();
                }
                if (comments != null) {
                    received_comment_count = received_comment_count + comments.size();
                    // Paging stops when all expected comments have arrived or a page holds fewer
                    // than 5; for example pages of 5, 5 and 3 leave loading true after the first
                    // two and false after the third.
                    if (received_comment_count == post_comment_count || comments.size() < 5)
                        loading = false;
                    else
                        loading = true;
                    // The adapter update is posted to run later on the UI thread. It removes the
                    // null placeholder before adding the page and undoes the
                    // setScrollContainer(false) made when the request started.
                    dcContentDetailList.getRecycledViewPool().clear();
                    dcContentDetailList.post(new Runnable() {
                        @Override
                        public void run() {
                            dcDetailAdapter.removeData(null);
                            dcDetailAdapter.setNewData(comments);
                            dcContentDetailList.setScrollContainer(true);
                            dcContentDetailList.computeVerticalScrollExtent();
                        }
                    });
                    pullToRefresh.setRefreshing(false);
                    // After a send or delete, the first non-empty page triggers the scroll to the
                    // comments.
                    if (isComment)
                        if (comments.size() > 0) {
                            scrollComment();
                        }
                }

            }
        });
        // A Comments object delivered by GeneralPresenter is saved to this group's comments with
        // the same position, type and dialog as a typed comment.
        generalPresenter.onImageNameReceived().observe(this, new Observer<Comments>() {
            @Override
            public void onChanged(@Nullable Comments comments) {
                communityPresenter.saveComment(comments, groupId + "", postPosition, "digital_community", dialog, CommunityPostDetail.this);
            }
        });
        // Second half of an image comment: once the image is saved under img_name, the comment is
        // built from it and the current input text. The text must be read before clearCommentView
        // is called with isclear.
        profilePresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String img_name) {
                UtilFile.deleteDirectory(getApplicationContext());
                Comments comments = new Comments();
                comments.setComment_desc(dc_comment.getCommentText());
                comments.setComment_image(img_name);
                comments.setUser_syskey(SessionManager.getObjectInstance(CommunityPostDetail.this).getUserDetails().getSyskey());
                dc_comment.clearCommentView(isclear);
                communityPresenter.saveComment(comments, groupId + "", postPosition, "digital_community", dialog, CommunityPostDetail.this);
            }
        });
        profilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only upload-check errors are handled here: isComment is reset so no scroll
                // happens later, the dialog is closed and the error text is shown.
                if (errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)) {
                    isComment = false;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(CommunityPostDetail.this, errorData.getErrorString(), Toast.LENGTH_SHORT).show();

                }
            }
        });
        communityPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // A comment-page failure stops paging and, on the next UI loop, removes the null
                // placeholder and re-enables the scroll container. A post-detail failure shows the
                // same no-post state as the failure branch of loadPostDetail.
                if (errorData.getErrorType().equalsIgnoreCase("COMMENTLOADERERROR")) {
                    loading = false;
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dcDetailAdapter.removeData(null);
                            dcContentDetailList.setScrollContainer(true);
                            dcContentDetailList.computeVerticalScrollExtent();
                        }
                    });

                } else if (errorData.getErrorType().equalsIgnoreCase(CommunityPresenter.COMMUNITY_POST_DETAIL_ERROR)) {
                    loading = false;
                    noPostText.setVisibility(View.VISIBLE);
                    UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_no_post) : getResources().getString(R.string.myan_no_post), noPostText, getApplicationContext());
                    mShimmerViewContainer.stopShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    commentSection.setVisibility(View.GONE);
                    dc_comment.setVisibility(View.GONE);
                }
            }
        });
        // After the username update started by sendUserName, comments are reloaded when online,
        // the result message is shown, and that message text is stored as the session user name.
        questionPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (UtilHttp.isNetworkAvailable(CommunityPostDetail.this))
                    communityPresenter.loadCommentList(SessionManager.getObjectInstance(CommunityPostDetail.this).getUserDetails().getSyskey(), groupId + "", "community");
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), CommunityPostDetail.this, result.getMsgDesc());
                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());
            }
        });
    }

    /**
     * Observes the post LiveData for this user, group and post. A non-null post with a nonzero
     * post id counts as found; anything else shows the no-post state.
     */
    private void loadPostDetail() {
        communityPresenter.getCommunityPostDetail(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), groupId, syskey).observe(this, new Observer<CommunityPost>() {
            @Override
            public void onChanged(@Nullable CommunityPost data) {
                pullToRefresh.setRefreshing(false);
                if (data != null && data.getPost_id() != 0) {
                    //under normal situation.
                    mShimmerViewContainer.stopShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    UtilFont.setMMText(data.getCommunity().getCommunity_name(), toolbar_title, getApplicationContext());
                    dcDetailAdapter.setCommunityPost(data);
                    // imageArr is rebuilt only when the post has media, otherwise it keeps its
                    // earlier value.
                    if (data.getMedia().size() > 0) {
                        addToImageList(data.getMedia());
                    }
                    // The comment input is shown only when comment_status is 1.
                    dc_comment.setVisibility(data.getComment_status() == 1 ? View.VISIBLE : View.GONE);
                    dc_comment.bind(StaticConstants.DIGITAL_COMMUNITY_MENU);
                    // The keyboard opens only on the first successful load when the caller asked
                    // for it; the flag is cleared so a refresh does not reopen it.
                    if(isKeyboardShow){
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        dc_comment.showKeyboardInComment();
                        isKeyboardShow = false;
                    }
                    // A positive count goes through the count observer, which loads the first
                    // page; with zero comments the adapter just gets an empty list.
                    if (data.getComment_count() > 0) {
                        communityPresenter.changeCommentCount(data.getComment_count());
                    } else {
                        dcContentDetailList.post(new Runnable() {
                            @Override
                            public void run() {
                                dcDetailAdapter.setNewData(new ArrayList<>());
                            }
                        });
                    }
                } else {
                    // Even when the post is missing, the toolbar shows the community name if the
                    // response carries one.
                    if (data != null && data.getCommunity() != null)
                        UtilFont.setMMText(data.getCommunity().getCommunity_name(), toolbar_title, getApplicationContext());
                    loading = false;
                    noPostText.setVisibility(View.VISIBLE);
                    UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_no_post) : getResources().getString(R.string.myan_no_post), noPostText, getApplicationContext());
                    mShimmerViewContainer.stopShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    commentSection.setVisibility(View.GONE);
                    dc_comment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Keeps every media URL whose extension is not mp3, ignoring case; for example a.jpg, b.MP3
     * and c.mp4 give imageArr of a.jpg and c.mp4.
     */
    private void addToImageList(List<PostImage> images) {
        imageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (!UtilFile.getInstance().getFileExtension(images.get(i).getImage_url()).equalsIgnoreCase("mp3")) {
                imageList.add(images.get(i).getImage_url());
            }
        }
        // toArray fills the array sized to the list and returns it.
        imageArr = new String[imageList.size()];
        imageArr = imageList.toArray(imageArr);
    }

    /**
     * Hides the keyboard, then scrolls to position 2 when the adapter holds fewer than 3 items and
     * to 3 otherwise; for example 2 items gives position 2 and 10 items gives 3. Clearing
     * isComment stops later pages from scrolling again.
     */
    private void scrollComment() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dcContentDetailList.post(new Runnable() {
            @Override
            public void run() {
                dcContentDetailList.smoothScrollToPosition(dcDetailAdapter.getItemCount() < 3 ? 2 : 3);
            }
        });
        isComment = false;
    }

    /**
     * Every menu item, including the up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void OnProfileClick(long user_syskey) {
        UserTimeLineActivity.open(getApplicationContext(), user_syskey);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so it needs
     * no call permission; an empty number shows the not-available message instead.
     */
    @Override
    public void btnConnectClick(String phone) {
        if (!phone.equalsIgnoreCase("") && !phone.equalsIgnoreCase(null)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.fromParts("tel", phone, null));
            startActivity(intent);
        } else {
            UtilFont.showMsg(getString(R.string.phone_notavail), getApplicationContext());
        }
    }

    /**
     * Each choice opens only if its permission check passes; after a granted request,
     * onRequestPermissionsResult opens the matching source.
     */
    private void chooseCameraOrImage() {
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items, new UtilDialog.AlertDialogListener() {
            @Override
            public void onItemSelected(int item) {
                switch (item) {
                    case 0:
                        if (AndroidPermission.checkPermission(CommunityPostDetail.this, AndroidPermission.CAMERA_PERMISSION))
                            UtilFile.getInstance().openCamera(CommunityPostDetail.this, REQUEST_CAMERA);
                        break;
                    case 1:
                        if (AndroidPermission.checkPermission(CommunityPostDetail.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION))
                            UtilFile.getInstance().openGallery(CommunityPostDetail.this, SELECT_FILE);
                        break;
                }
            }
        });
    }

    /**
     * Comment likes go to the presenter keyed by group id and comment syskey, with this activity
     * passed as the callback that later receives onFinish.
     */
    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, long likeStatus, long likeCount, int pos) {
        communityPresenter.onCommentLikeClick(groupId + "", "community", commentSyskey, likeStatus, likeCount, pos, this);
    }

    /**
     * Opens ZoomActivity with the filtered media array and the tapped index; it starts from the
     * application context, which is why the new-task flag is added.
     */
    @Override
    public void onImageClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("UploadUrl", imageArr);
        bundle.putInt("selectPhotoIndex", position);
        bundle.putString("userprofile", "false");
        Intent zoomIntent = new Intent(getApplicationContext(), ZoomActivity.class);
        zoomIntent.putExtras(bundle);
        zoomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(zoomIntent);
    }

    @Override
    public void onCommentSeeMoreClick(int position, boolean isSeemore) {
        communityPresenter.seeMoreClicked(position, "comment", isSeemore);
    }


    /**
     * Gallery results go to the helper together with resultCode whatever it is, while camera
     * results are used only when the result is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE)
            dc_comment.onSelectedImageWithLatLog(UtilFile.getInstance().getImageDataWithUriFromGallery(resultCode, data, CommunityPostDetail.this));
        else if (requestCode == REQUEST_CAMERA)
            if (resultCode == RESULT_OK) {
                dc_comment.onSelectedImageWithLatLog(UtilFile.getInstance().getImageDataWithUriFromCamera(resultCode, data, CommunityPostDetail.this));
            }
    }

    /**
     * If the session name is blank, the user is asked for a name first and isclear is false so the
     * input keeps its text. Otherwise a progress dialog opens and isComment is set. An image is
     * uploaded first, and the image-save observer then saves the comment; text alone is saved
     * directly.
     */
    @Override
    public void onSendBtnClick(String value, Uri uri) {
        if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("")
                || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
            isclear = false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
        } else {
            isclear = true;
            dialog = ProgressDialog.show(this, "", "Loading ...", true);
            isComment = true;
            if (uri != null) {
                profilePresenter.saveImage(uri, SessionManager.getObjectInstance(this).getUserDetails(), null, "communitycomment", groupId);

            } else {
                Comments comments = new Comments();
                comments.setComment_desc(value);
                comments.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
                communityPresenter.saveComment(comments, groupId + "", postPosition, "digital_community", dialog, this);
            }
        }
    }

    /**
     * The post like goes to the presenter with both the item position and the position in the
     * caller's list; the adapter shows the new state on the next UI loop.
     */
    @Override
    public void onLikeClick(int post_position, long postId, long likeStatus, long likeCount) {
        communityPresenter.changeLikeActionStatusFromDetail("detail", commingFrom, post_position, postPosition, postId, "like", (int) likeStatus, likeCount);
        dcContentDetailList.post(new Runnable() {
            @Override
            public void run() {
                dcDetailAdapter.changeLikeData(likeStatus, likeCount);
            }
        });
    }

    @Override
    public void onShareClick(long status) {

    }

    /**
     * All Mp4Player players are cleared when leaving, so playback does not continue after the
     * screen closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mp4Player.clearAllMediaPlayer();
        finish();
    }

    @Override
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Updates a comment from the edit popup. The popup window is kept in updateWindow so the page
     * observer can close it after the reload. Nothing is sent while offline.
     */
    @Override
    public void onEditClick(Comments data, int postition) {
        UtilDialog.showUpdatePopup(this, getWindow().getDecorView(), data, (des, syskey, window) -> {
            updateWindow = window;
            Comments setdata = new Comments();
            setdata.setComment_desc(des);
            // The font tag is "uni" when MDetect reports Unicode rendering and "zawgyi" otherwise.
            setdata.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
            setdata.setSyskey(syskey);
            setdata.setUser_syskey(SessionManager.getObjectInstance(CommunityPostDetail.this).getUserDetails().getSyskey());
            if (UtilHttp.isNetworkAvailable(CommunityPostDetail.this)) {
                hideKeyboard();
                communityPresenter.updateComment(setdata, postition, groupId + "", "digital_community", dialog, updateWindow, this);
            }
        });
    }

    /**
     * After the user confirms in the dialog, the delete is sent with the outer comment_syskey, and
     * isComment is set so the reloaded page scrolls to the comments.
     */
    @Override
    public void onDeleteClick(long post_id, long comment_syskey, Comments comments, int postition) {
        UtilDialog.ShowSweetAlertDialog(this, getWindow().getDecorView(), post_id, comment_syskey, comments, postition, new UtilDialog.DeleteSweetDialogListener() {
            @Override
            public void onDeleteComment(Long comment_sys_key, Long post_sys_key, Comments comments, int position) {
                isComment = true;
                hideKeyboard();
                communityPresenter.onMessageDelete(groupId, comment_syskey, comments, position, postPosition, CommunityPostDetail.this, CommunityPostDetail.this);
            }
        });
    }

    /**
     * Sets the window soft-input mode to hidden and also asks the comment view to hide its
     * keyboard.
     */
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dc_comment.hideKeyboard();
    }

    /**
     * After a comment like completes, the adapter item is updated and a ChangeLastCommentEvent
     * with the caller's post position and group is posted on EventBus so other subscribers can
     * update.
     */
    @Override
    public void onFinish(int position, Comments data) {
        dcDetailAdapter.setCommentLikeData(position, data);
        EventBus.getDefault().post(new ResultEvent.ChangeLastCommentEvent(postPosition, groupId, data));
    }

    @Override
    public void onDeleteFinish(int position, Comments data) {

    }

    @Override
    public void onUpdateFinish(int position, Comments data) {
        // An edited comment replaces the adapter item at the same position, using the same adapter
        // call as a finished like.
        dcDetailAdapter.setCommentLikeData(position, data);
    }

    /**
     * Updates the shown count and pushes it to the presenter; the count observer then rebuilds the
     * list from page one when the count is positive.
     */
    @Override
    public void hdVideoCommentAction(long comment_count) {
        dcContentDetailList.post(new Runnable() {
            @Override
            public void run() {
                dcDetailAdapter.changeCommentData(comment_count);
                communityPresenter.changeCommentCount(comment_count);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void sendUserName(String userName) {
        questionPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), userName);
    }

    @Override
    public void callPhone(String phone) {

    }

    @Override
    public void onItemClick(ImageView imageView, String mediaurl, SeekBar seekBar, ProgressBar progressBar, TextView textView, int postion, int media_type) {
    }

    /**
     * Pausing only stops playWhenReady, so the player keeps its position and resumes from it in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Stores the URL and mode 0 for the fullscreen button, starts playback through the shared
     * Mp4Player, and keeps its current player for lifecycle pausing.
     */
    @Override
    public void onPlayVideoPlayer(PlayerView simpleExoPlayerView, String videoUrl, ProgressBar progressBar, ImageView thumbnail) {
        this.videoUrl = videoUrl;
        videoStatus = 0;
        fullscreenmode.setVisibility(View.VISIBLE);
        playerView = simpleExoPlayerView;
        this.progressBar = progressBar;
        mp4Player.startPlayer(playerView, this.videoUrl, this.progressBar);
        player = mp4Player.getCurrentPlayer();
    }

    /**
     * Stores mode 1 and the URL, and releases any earlier YouTube view that differs from the new
     * one before Mp4Player starts it.
     */
    @Override
    public void onPlayYoutubePlayer(YouTubePlayerView youTubePlayerView, String videoUrl, ImageView thumbnail) {
        videoStatus = 1;
        fullscreenmode.setVisibility(View.VISIBLE);
        this.videoUrl = videoUrl;
        if (this.youTubePlayerView != youTubePlayerView) {
            if (this.youTubePlayerView != null) {
                this.youTubePlayerView.release();
            }
        }
        mp4Player.onPlayYoutubePlayer(youTubePlayerView, videoUrl);
        this.youTubePlayerView = youTubePlayerView;
    }

    @Override
    public void containDeepLink(String url, int postion) {
        // The preview is loaded with the keylive string resource and the item position; the
        // DeepLinkPreview observer passes the result to the adapter.
        communityPresenter.loadDeepLinkPreview(url, getResources().getString(R.string.keylive), postion);
    }

    @Override
    public void viewHighlightComment(long comment_syskey, long syskey) {

    }

    /**
     * After a granted request, the first permission name decides the result: the camera opens for
     * the camera permission and the gallery for any other.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults))
            if (permissions[0].equals("android.permission.CAMERA"))
                UtilFile.getInstance().openCamera(this, REQUEST_CAMERA);
            else
                UtilFile.getInstance().openGallery(this, SELECT_FILE);
    }

    @Override
    public void seeMoreClicked(long postId, int position, boolean isReadMore) {

    }

    @Override
    public void deleteItemClick(long postId, long groupPostId, int position) {

    }
}
