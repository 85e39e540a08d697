/*
 * Shows one post with its comment thread, ads and a comment composer, all inside a single
 * RecyclerView backed by NewsDetailCommentAdapter. onCreate reads the post key, online flag,
 * source menu and keyboard flag from the intent, builds five presenters, subscribes to their
 * LiveData, then observes either the home or the news copy of the post. When a post reports
 * comments with commenting open, changeCommentCount leads to a reset and a first loadCommentList
 * call, and later pages are requested by the scroll listener while the loading flag is true.
 * Shared flags such as showloading, isComment, loading and the two comment counters tie these
 * observers to the pull-to-refresh handler and the send, edit and delete callbacks.
 */
package com.taldetix.htwettoe.news;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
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
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.taldetix.htwettoe.news.adapter.NewsDetailCommentAdapter;
import com.taldetix.htwettoe.news.presenter.NewsPresenter;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDialog;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.myatminsoe.mdetect.MDetect;

/**
 * Acts as the listener for like, save, share, comment, comment-like, ad and name-request
 * callbacks, which is why the adapter is given this activity for each of its listener slots.
 */
public class NewsDetail extends BaseActivity implements LikeView.LikeActionListener,
        SaveView.SaveActionListener,
        ShareView.ShareActionListener,
        FanCallback,
        UserNameConfig.NameRequest,
        CommentFeedbackView.onCommentFeedbackClickListener,
        SentCommentView.CommentListener,
        CarouselAdsItemView.AdsCarouselClickListener,
        BannerAdsItemView.AdsBannerClickListener,
        InlineAdsItemView.AdsInlineClickListener,
        AdsListener,
        CommentLikeCallback {

    //view components
    @BindView(R.id.d_news_top_news_detail_fan)
    public LinearLayout topNewsDetailFan;

    @BindView(R.id.d_news_bottom_news_detail_fan)
    public LinearLayout bottomNewsDetailFan;

    @BindView(R.id.d_news_txt_no_post)
    public TextView noPostText;

    @BindView(R.id.d_news_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.d_news_toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.d_news_news_detail_top_ads)
    public AdsBannerView newsDetailTopAds;

    @BindView(R.id.newsDetail)
    public RecyclerView newsContentDetailList;

    @BindView(R.id.d_news_news_detail_bottom_ads)
    public AdsBannerView newsDetailBottomAds;

    @Inject
    public Context context;

    @BindView(R.id.d_news_comment_section)
    public SentCommentView commentSection;

    @BindView(R.id.d_news_commentsessionview)
    public View commentSectionView;

    @BindView(R.id.newsDetail_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;

    /**
     * Created in onCreate as a LinearLayoutManagerWrapper, which the scroll listener relies on
     * when it casts this field back to that type.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Progress dialog for a comment send; created in onSendBtnClick, passed to save and update
     * calls, and dismissed when a comment list arrives or an upload check fails, so it stays null
     * until the first send.
     */
    public ProgressDialog dialog;
    /**
     * Edit popup handed back by the update dialog; kept so the comment-list observer can dismiss
     * it once the refreshed list arrives.
     */
    public PopupWindow updateWindow;
    /**
     * Choices for the photo dialog; index 0 opens the camera and index 1 the gallery, matching the
     * switch in chooseCameraOrImage.
     */
    public CharSequence[] items = {"Take Photo", "Choose from Library"};
    /**
     * Request codes for the camera and the gallery; onActivityResult routes on them, so the two
     * values must stay distinct.
     */
    public int REQUEST_CAMERA = 0;
    public int SELECT_FILE = 1;
    /**
     * isclear decides whether the composer is emptied once an image upload completes; showloading
     * stays true until the first comment page arrives and gates the shimmer, the detail-ads
     * request and the first comment-count push.
     */
    public boolean isclear = true, showloading = true;
    /**
     * Banner view created by showAds(LinearLayout, String) and destroyed in onDestroy.
     */
    public com.facebook.ads.AdView adView;
    /**
     * True while more comment pages may exist; the scroll listener fetches the next page only when
     * it is set, and clears it before each request so one scroll burst sends a single request.
     */
    public boolean loading = false;
    /**
     * Set on the first scroll change so the ads alert window is shown at most once per activity.
     */
    public Boolean ads = false;
    /**
     * Guards showAds(List, List) so the top and bottom ads are filled once, even though the post
     * observer runs on every data change.
     */
    public boolean bannerAds = false;
    /**
     * Set when the user sends or deletes a comment; the next non-empty comment page then calls
     * scrollComment, which clears it again.
     */
    public boolean isComment = false;
    /**
     * Comment total reported by the post, compared with received_comment_count to decide whether
     * to keep paging. Example: the post reports 12 and pages of 5, 5 and 2 arrive; after 5 and 10
     * paging stays on, after the third page the running total equals 12 and loading turns false.
     */
    public long post_comment_count = 0;
    /**
     * Running count of comments received since the last reset; zeroed whenever a new comment total
     * is observed and on pull-to-refresh.
     */
    public long received_comment_count = 0;

    /* key */
    public static String POSTSYSKEY = "postSyskey";
    public static String POSTDATAONLINESTATUS = "postDataOnlineStatus";
    public static String MENU = "MENU";
    public static String KEYBOARD = "keyboard";

    /**
     * Source menu from the intent; HOME_MENU loads the post through HomePresenter, any other value
     * through NewsPresenter.
     */
    public int page;

    //presenter
    public QuestionPostPresenter questionPostPresenter;
    public HomePresenter homePresenter;
    public GeneralPresenter generalPresenter;
    public NewsPresenter newsPresenter;
    public ProfilePresenter profilePresenter;

    //values
    public long syskey;
    public boolean postOnlineDataStatus;
    /**
     * True until the first post data arrives; at that point the keyboard is opened when comments
     * are enabled or the composer text is removed otherwise, and the flag is dropped so later
     * updates leave the keyboard alone.
     */
    public boolean showKeyboard = true;

    public NewsDetailCommentAdapter ncAdapter;

    /**
     * Current post LiveData sources; kept so a reload can remove the old observer before attaching
     * to a new source, which would otherwise stack duplicate callbacks.
     */
    private LiveData<HomeOffline> homeLiveData;
    private LiveData<NewsOffline> newsLiveData;

    /**
     * Obtains each presenter from this activity's ViewModel store and initialises it;
     * NewsPresenter is given the injected context rather than the activity, so this must run after
     * injection in onCreate and before listenObservers.
     */
    private void initPresenters() {
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(this);
        newsPresenter = ViewModelProviders.of(this).get(NewsPresenter.class);
        newsPresenter.initPresenter(context);
        homePresenter = ViewModelProviders.of(this).get(HomePresenter.class);
        homePresenter.initPresenter(this);
        questionPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questionPostPresenter.initPresenter(this);

    }

    /**
     * Wires every presenter LiveData to the adapter and views, each bound to this activity's
     * lifecycle. It runs in onCreate before ncAdapter is created; LiveData only delivers once the
     * activity is started, so the callbacks find the adapter in place.
     */
    private void listenObservers() {
        newsPresenter.getDeepLinkPreview().observe(this, new androidx.lifecycle.Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview preview) {
                // Passes each fetched link preview straight to the adapter.
                ncAdapter.setDeepLinkPreview(preview);
            }
        });
        // After a name update, reloads the comments when online so they carry the new name, shows
        // the returned message in a prompt box, and stores that same message as the session name.
        questionPostPresenter.getUserNameUpdateResult().observe(this, new androidx.lifecycle.Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (UtilHttp.isNetworkAvailable(NewsDetail.this))
                    NewsDetail.this.newsPresenter.loadCommentList(SessionManager.getObjectInstance(NewsDetail.this).getUserDetails().getSyskey(), "" + syskey, "news");
                PromptBox.getObjInstance().callPromptBox(NewsDetail.this.getApplicationContext(), NewsDetail.this, result.getMsgDesc());
                SessionManager.getObjectInstance(NewsDetail.this.getApplicationContext()).setName(result.getMsgDesc());
            }
        });

        // Reacts to a new comment total by discarding the shown comments, the pager state and the
        // running count, then fetching the first page when online and the total is positive; a
        // positive total also clears the composer and stops paging until that page arrives.
        newsPresenter.getCommentCount().observe(this, new androidx.lifecycle.Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if (aLong != null) {
                    if (aLong > 0) {
                        commentSection.clearCommentView(true);
                        loading = false;
                    }
                }
                // The list is emptied and the pager reset even for a zero total, which is how
                // pull-to-refresh clears old comments without fetching.
                ncAdapter.setNewData(new ArrayList<Comments>());
                newsPresenter.resetCommentPager();
                received_comment_count = 0;
                if (UtilHttp.isNetworkAvailable(NewsDetail.this))
                    if (aLong > 0)
                        newsPresenter.loadCommentList(SessionManager.getObjectInstance(NewsDetail.this).getUserDetails().getSyskey(), "" + syskey, "news");
            }
        });

        // Handles each page of comments: closes the progress dialog and edit popup, updates the
        // paging state, and swaps the data in on the list's next message-queue pass.
        newsPresenter.getReceivedCommentList().observe(this, new androidx.lifecycle.Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(@Nullable ArrayList<Comments> comments) {
                if (dialog != null)
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                if (updateWindow != null)
                    if (updateWindow.isShowing())
                        updateWindow.dismiss();
                if (comments != null) {
                    showloading = false;
                    ncAdapter.showShimmerloading(showloading);
                    received_comment_count += comments.size();
                    // Paging stops when the running total reaches the post's count or a page holds
                    // fewer than five items, so five is treated as a full page.
                    if (received_comment_count == post_comment_count || comments.size() < 5) {
                        loading = false;
                    } else {
                        loading = true;
                    }
                    // The recycled view pool is dropped so the new rows are bound to freshly
                    // created holders.
                    newsContentDetailList.getRecycledViewPool().clear();
                    newsContentDetailList.post(new Runnable() {
                        public void run() {
                            // removeData(null) drops the null row the scroll listener appended
                            // before requesting this page, then the page is applied.
                            ncAdapter.removeData(null);
                            ncAdapter.setNewData(comments);
                            newsContentDetailList.setScrollContainer(true);
                            newsContentDetailList.computeVerticalScrollExtent();
                        }
                    });
                    pullToRefresh.setRefreshing(false);
                    // Only after a send or delete, and only for a non-empty page, does the list
                    // scroll to the comments.
                    if (isComment && comments.size() > 0)
                        scrollComment();
                }
            }
        });

        // When an image name comes back for a comment, saves that comment for this post with the
        // current progress dialog.
        generalPresenter.onImageNameReceived().observe(this, new androidx.lifecycle.Observer<Comments>() {
            @Override
            public void onChanged(@Nullable Comments comments) {
                newsPresenter.saveComment(postOnlineDataStatus, comments, "" + syskey, "news", dialog);
            }
        });

        // After an image upload, calls UtilFile.deleteDirectory, then builds a comment from the
        // composer text and the returned image string. The text is read before clearCommentView
        // runs, so it is not lost, and the composer is emptied only when isclear is set.
        profilePresenter.getImgSavedResponse().observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                UtilFile.deleteDirectory(getApplicationContext());
                Comments comments = new Comments();
                comments.setComment_desc(commentSection.getCommentText());
                comments.setComment_image(s);
                comments.setUser_syskey(SessionManager.getObjectInstance(NewsDetail.this).getUserDetails().getSyskey());
                commentSection.clearCommentView(isclear);
                newsPresenter.saveComment(postOnlineDataStatus, comments, "" + syskey, "news", dialog);
            }
        });

        // Only upload-check errors are handled here: isComment is reset so no scroll follows, the
        // dialog is closed and the error text is shown.
        profilePresenter.getErrorLD().observe(this, new androidx.lifecycle.Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)) {
                    isComment = false;
                    if (dialog != null)
                        dialog.dismiss();
                    Toast.makeText(NewsDetail.this, errorData.getErrorString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // On a comment-load error, paging stops and the null row is removed on the next main-loop
        // pass, leaving the list without a loading row.
        newsPresenter.getErrorLD().observe(this, new androidx.lifecycle.Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase(NewsPresenter.NEWSCOMMENTLOADERERROR)) {
                    loading = false;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            ncAdapter.removeData(null);
                            newsContentDetailList.setScrollContainer(true);
                            newsContentDetailList.computeVerticalScrollExtent();
                        }
                    });
                }
            }
        });

        // Null ads data is ignored so the adapter keeps any ads it already has.
        generalPresenter.getAdsDataMutableLiveData().observe(this, new androidx.lifecycle.Observer<AdsData>() {
            @Override
            public void onChanged(@Nullable AdsData adsData) {
                if (adsData != null)
                    ncAdapter.setAdsData(adsData);
            }
        });
    }

    /**
     * Logs a view-content event and starts this screen for the given post. FLAG_ACTIVITY_NEW_TASK
     * lets callers pass a non-activity context; keyboard asks for the comment keyboard on first
     * load and menu picks the home or news data source.
     */
    public static void open(Context context, long postSyskey, boolean postOnlineStatus, String pageName, int menu, boolean keyboard) {
        UtilCustomEvent.getInstance().ViewContentEvent(context, pageName, UtilCustomEvent.getInstance().getPage()[5].getPageName());
        Intent intent = new Intent(context, NewsDetail.class);
        intent.putExtra(POSTSYSKEY, postSyskey);
        intent.putExtra(POSTDATAONLINESTATUS, postOnlineStatus);
        intent.putExtra(MENU, menu);
        intent.putExtra(KEYBOARD, keyboard);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Observes the home-feed copy of the post. Each change stops the refresh spinner, shows the
     * post, shows or hides the composer, fills the top and bottom ads once, requests detail ads
     * while showloading is set, and either pushes the comment total to start the comment load or
     * empties the comment list.
     */
    private void loadForHomePage() {
        if (homeLiveData != null)
            homeLiveData.removeObservers(this);
        LiveData<HomeOffline> observer = homePresenter.getHomeDataBySyskey(getApplicationContext(), syskey, postOnlineDataStatus);
        homeLiveData = observer;
        observer.observe(this, new androidx.lifecycle.Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline homeOffline) {
                pullToRefresh.setRefreshing(false);
                if (homeOffline != null) {
                    HomeData note = homeOffline.getHomeData();
                    ncAdapter.setNewsData(homeOffline, true);
                    post_comment_count = note.getComment_count();
                    ncAdapter.showShimmerloading(showloading);
                    // comment_status 1 means comments are open; any other value hides the
                    // composer.
                    commentSection.setVisibility(note.getComment_status() == 1 ? View.VISIBLE : View.GONE);
                    commentSection.bind(StaticConstants.NEWS_MENU);
                    if (showKeyboard && note.getComment_status() == 1) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        commentSection.showKeyboardInComment();
                        showKeyboard = false;
                    } else if (showKeyboard) {
                        showKeyboard = false;
                        commentSection.removeCommentText();
                    }
                    showAds(homeOffline.getBanner(), homeOffline.getFan_banner());
                    if (showloading) {
                        generalPresenter.loadDetailAds(note.getAdsection_id());
                    }
                    // The total is pushed only on the first load or after the user's own send or
                    // delete, so post updates arriving with both flags false leave the comment
                    // list as it is.
                    if (note.getComment_count() > 0 && note.getComment_status() == 1) {
                        if (isComment || showloading)
                            newsPresenter.changeCommentCount(note.getComment_count());
                    } else {
                        // With no comments or commenting closed, the list is emptied on the next
                        // pass instead.
                        newsContentDetailList.post(new Runnable() {
                            public void run() {
                                ncAdapter.setNewData(new ArrayList<Comments>());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same flow as loadForHomePage for the news copy of the post, except that the adapter is fed
     * through setNewsOffineData and a syskey of zero or less is treated as a missing post: a
     * localized no-post message is shown and both comment views are hidden.
     */
    private void loadForNewsPage() {
        if (newsLiveData != null)
            newsLiveData.removeObservers(this);
        LiveData<NewsOffline> observer = newsPresenter.getNewsBySyskey(NewsDetail.this, syskey, postOnlineDataStatus);
        newsLiveData = observer;
        observer.observe(NewsDetail.this, new androidx.lifecycle.Observer<NewsOffline>() {
            @Override
            public void onChanged(@Nullable NewsOffline newsOffline) {
                pullToRefresh.setRefreshing(false);
                if (newsOffline != null) {
                    News note = newsOffline.getNews();
                    if (note.getSyskey() > 0) {
                        post_comment_count = note.getComment_count();
                        ncAdapter.showShimmerloading(showloading);
                        ncAdapter.setNewsOffineData(newsOffline, false);
                        commentSection.setVisibility(note.getComment_status() == 1 ? View.VISIBLE : View.GONE);
                        commentSection.bind(StaticConstants.NEWS_MENU);
                        if (showloading) {
                            generalPresenter.loadDetailAds(newsOffline.getNews().getAdsection_id());
                        }
                        if (showKeyboard && note.getComment_status() == 1) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            commentSection.showKeyboardInComment();
                            showKeyboard = false;
                        } else if (showKeyboard) {
                            showKeyboard = false;
                            commentSection.removeCommentText();
                        }
                        showAds(newsOffline.getBanner(), newsOffline.getFan_banner());
                        if (note.getComment_count() > 0 && note.getComment_status() == 1) {
                            if (isComment || showloading)
                                newsPresenter.changeCommentCount(note.getComment_count());
                        } else {
                            newsContentDetailList.post(new Runnable() {
                                public void run() {
                                    ncAdapter.setNewData(new ArrayList<Comments>());
                                }
                            });
                        }
                    } else {
                        noPostText.setVisibility(View.VISIBLE);
                        // UtilFont reports "eng" for the English setting; any other value selects
                        // the Myanmar string.
                        String title = UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_no_post) : getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(title, noPostText, NewsDetail.this.getApplicationContext());
                        commentSection.setVisibility(View.GONE);
                        commentSectionView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Hides the keyboard and smoothly scrolls to position 3, or to 2 when the adapter holds fewer
     * than three items, then clears isComment so later pages do not scroll again.
     */
    private void scrollComment() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        newsContentDetailList.post(new Runnable() {
            public void run() {
                newsContentDetailList.smoothScrollToPosition(ncAdapter.getItemCount() < 3 ? 2 : 3);
            }
        });
        isComment = false;
    }

    /**
     * Shows the photo source dialog; each choice opens the camera or gallery only when
     * AndroidPermission.checkPermission returns true, and onRequestPermissionsResult opens the
     * matching source once a request succeeds.
     */
    public void chooseCameraOrImage() {
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items, new UtilDialog.AlertDialogListener() {
            @Override
            public void onItemSelected(int position) {
                switch (position) {
                    case 0:
                        if (AndroidPermission.checkPermission(NewsDetail.this, AndroidPermission.CAMERA_PERMISSION))
                            UtilFile.getInstance().openCamera(NewsDetail.this, REQUEST_CAMERA);
                        break;
                    case 1:
                        if (AndroidPermission.checkPermission(NewsDetail.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION))
                            UtilFile.getInstance().openGallery(NewsDetail.this, SELECT_FILE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Hides the soft keyboard at both the window and the composer level before actions that
     * refresh the list.
     */
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commentSection.hideKeyboard();
    }

    /**
     * Records the ad click for the current user, then opens the URL in WebClientActivity when type
     * is "internal" and in an external ACTION_VIEW handler for any other type.
     */
    private void goToLink(long id, String type, String url) {
        generalPresenter.markClick(id, SessionManager.getObjectInstance(NewsDetail.this).getUserDetails().getSyskey());
        if (type.equals("internal")) {
            startActivity(WebClientActivity.newIntent(url, this));
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }
    }

    /**
     * Order matters here: views are bound and the context injected before presenters are created,
     * observers are registered before the adapter exists, and the adapter is attached before the
     * post load so the first data has a target.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail_design);
        ButterKnife.bind(this, this);
        ((HtwetToeApplication) getApplicationContext()).getAppComponent().inject(this);
        // Defaults when an extra is absent: key 0, online true, home menu, keyboard requested.
        syskey = getIntent().getLongExtra(POSTSYSKEY, 0);
        postOnlineDataStatus = getIntent().getBooleanExtra(POSTDATAONLINESTATUS, true);
        page = getIntent().getIntExtra(MENU, StaticConstants.HOME_MENU);
        showKeyboard = getIntent().getBooleanExtra(KEYBOARD, true);
        setSupportActionBar(toolbar);
        String title = UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.engnews) : getResources().getString(R.string.myannews);
        UtilFont.setMMText(title, toolbarTitle, NewsDetail.this.getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both ad slots start hidden; AdsHandler decides later what to show.
        newsDetailTopAds.setVisibility(View.GONE);
        newsDetailBottomAds.setVisibility(View.GONE);
        newsContentDetailList.getRecycledViewPool().clear();
        commentSection.setListener(this);

        initPresenters();
        listenObservers();
        // Records that the user viewed this post.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(), syskey, "news");
        ncAdapter = new NewsDetailCommentAdapter<>(NewsDetail.this,
                postOnlineDataStatus,
                NewsDetail.this,
                NewsDetail.this,
                NewsDetail.this,
                NewsDetail.this,
                NewsDetail.this,
                NewsDetail.this,
                NewsDetail.this,
                NewsDetail.this
        );
        newsContentDetailList.setAdapter(ncAdapter);
        if (page == StaticConstants.HOME_MENU) {
            loadForHomePage();
        } else {
            loadForNewsPage();
        }
        // The wrapper type is needed because the scroll listener casts layoutManager back to
        // LinearLayoutManagerWrapper.
        layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        newsContentDetailList.setLayoutManager(layoutManager);
        newsContentDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = NewsDetail.this.layoutManager.getChildCount();
                    int totalItemCount = NewsDetail.this.layoutManager.getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManagerWrapper) NewsDetail.this.layoutManager).findFirstVisibleItemPosition();
                    if (loading && UtilHttp.isNetworkAvailable(NewsDetail.this)) {
                        // Fires when the last item is on screen. Example: 4 children on screen
                        // starting at position 8 gives 12, so with 12 items in the adapter the
                        // next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // loading is cleared and a null row appended before the request, so
                            // further scrolls wait until the response decides whether more pages
                            // exist.
                            recyclerView.setScrollContainer(false);
                            loading = false;
                            ncAdapter.addNewData(null);
                            newsPresenter.loadCommentList(SessionManager.getObjectInstance(NewsDetail.this).getUserDetails().getSyskey(), "" + syskey, "news");
                        }
                    }
                    pullToRefresh.setRefreshing(false);
                }
            }
        });

        // Resets every comment flag and counter and reloads. Online, the pager and adapter are
        // cleared and a total of 0 is pushed, which empties the list without fetching; offline
        // only the null row is removed. The reload attaches a fresh post observer, and because
        // showloading is true again its first delivery pushes the real total.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showloading = true;
                isclear = true;
                loading = false;
                isComment = false;
                post_comment_count = 0;
                received_comment_count = 0;
                if (UtilHttp.isNetworkAvailable(NewsDetail.this)) {
                    newsPresenter.resetCommentPager();
                    ncAdapter.clearData();
                    newsPresenter.changeCommentCount(0);
                } else {
                    ncAdapter.removeData(null);
                }
                if (page == StaticConstants.HOME_MENU) {
                    loadForHomePage();
                } else {
                    loadForNewsPage();
                }
            }
        });

    }

    /**
     * Gallery results are passed on with their resultCode for the helper to read; camera results
     * are passed only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE) {
            commentSection.onSelectedImageWithLatLog(UtilFile.getInstance().getImageDataWithUriFromGallery(resultCode, data, this));
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK)
                commentSection.onSelectedImageWithLatLog(UtilFile.getInstance().getImageDataWithUriFromCamera(resultCode, data, this));
        }
    }

    /**
     * Confirms deletion in a dialog, then sets isComment so the refreshed list scrolls to the
     * comments, hides the keyboard and asks the presenter to delete the comment.
     */
    @Override
    public void onDeleteClick(long user_syskey, long comment_syskey, Comments c, int position) {
        UtilDialog.ShowSweetAlertDialog(this, getWindow().getDecorView(), user_syskey, comment_syskey, c, position, new UtilDialog.DeleteSweetDialogListener() {
            @Override
            public void onDeleteComment(Long userSyskey, Long commentSyskey, Comments comment, int position) {
                isComment = true;
                hideKeyboard();
                newsPresenter.onMessageDelete(postOnlineDataStatus, userSyskey, comment_syskey, comment, position, NewsDetail.this);
            }
        });
    }

    @Override
    public void onDeleteFinish(int position, Comments comments) {

    }

    /**
     * Opens the edit popup; on submit it builds a comment with the new text, the font ("uni" when
     * MDetect reports Unicode, otherwise "zawgyi"), the comment key and the user key, and sends
     * the update only when online. The popup is kept in updateWindow so the list observer can
     * close it.
     */
    @Override
    public void onEditClick(Comments c, int position) {
        UtilDialog.showUpdatePopup(this, getWindow().getDecorView(), c, (updateContent, commentSyskey, popupWindow) -> {
            updateWindow = popupWindow;
            Comments comment = new Comments();
            comment.setComment_desc(updateContent);
            comment.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
            comment.setSyskey(commentSyskey);
            comment.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
            if (UtilHttp.isNetworkAvailable(this)) {
                hideKeyboard();
                newsPresenter.updateComment(postOnlineDataStatus, comment, position, "" + syskey, "news", dialog, updateWindow, this);
            }
        });
    }

    /**
     * Like, save and share clear isComment and showKeyboard first, so later post or comment
     * updates neither scroll to the comments nor reopen the keyboard.
     */
    @Override
    public void onLikeClick(long status, long likeCount) {
        isComment = false;
        showKeyboard = false;
        newsPresenter.changeOnlineActionStatus("like", status, likeCount);
    }


    @Override
    public void onSaveClick(long status) {
        isComment = false;
        showKeyboard = false;
        newsPresenter.changeOnlineActionStatus("save", status, 0);
    }

    @Override
    public void onShareClick(long status) {
        isComment = false;
        showKeyboard = false;
        newsPresenter.changeOnlineActionStatus("share", status, 0);
    }

    /**
     * Ads callback: builds a 50 dp banner for the given placement id in the application context,
     * adds it to the supplied layout and starts loading; the newest banner is held in adView.
     */
    @Override
    public void showAds(LinearLayout mainlayout, String fan) {
        adView = new com.facebook.ads.AdView(this.getApplicationContext(), fan, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        mainlayout.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }

    /**
     * A name that is blank after trimming starts the name request instead of sending, with isclear
     * false so the composer text survives. Otherwise a progress dialog is shown and isComment set;
     * a text-only comment is saved directly, while an image is uploaded first and the comment is
     * saved in the upload observer.
     */
    @Override
    public void onSendBtnClick(String commentDesc, Uri filePath) {

        if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
            isclear = false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
        } else {
            isclear = true;
            dialog = ProgressDialog.show(this, "", "Loading ...", true);
            isComment = true;
            if (filePath != null) {
                profilePresenter.saveImage(filePath, SessionManager.getObjectInstance(this).getUserDetails(), null, "articlecomment", syskey);
            } else {
                Comments comment = new Comments();
                comment.setComment_desc(commentDesc);
                comment.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
                newsPresenter.saveComment(postOnlineDataStatus, comment, "" + syskey, "news", dialog);
            }
        }
    }

    /**
     * Writes the changed comment back at its position in the adapter; onUpdateFinish does the same
     * after an edit.
     */
    @Override
    public void onFinish(int position, Comments comments) {
        ncAdapter.setCommentLikeData(position, comments);
    }

    @Override
    public void onUpdateFinish(int position, Comments comments) {
        ncAdapter.setCommentLikeData(position, comments);
    }

    /**
     * Requests a link preview for the comment at the given position, passing the keylive string
     * resource along.
     */
    @Override
    public void containDeepLink(String url, int position) {
        newsPresenter.loadDeepLinkPreview(url, getResources().getString(R.string.keylive), position);
    }

    /**
     * Forwards the expand or collapse state of a comment to the presenter under the "comment"
     * type.
     */
    @Override
    public void onCommentSeeMoreClick(int position, boolean isShow) {
        newsPresenter.seeMoreClicked(position, "comment", isShow);
    }

    /**
     * Sends the entered name for the current user; the result arrives in the name-update observer
     * registered in listenObservers.
     */
    @Override
    public void sendUserName(String userName) {
        questionPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), userName);
    }

    /**
     * Opens the source for the granted permission: the camera when the first permission is CAMERA,
     * otherwise the gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (permissions[0].equals(Manifest.permission.CAMERA))
                UtilFile.getInstance().openCamera(NewsDetail.this, REQUEST_CAMERA);
            else
                UtilFile.getInstance().openGallery(NewsDetail.this, SELECT_FILE);
        }
    }

    /**
     * Forwards a comment like with its position, passing this activity along as the callback
     * target.
     */
    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, long likeStatus, long likeCount, int position) {
        newsPresenter.onCommentLikeClick(postSyskey, type, commentSyskey, likeStatus, likeCount, position, this);
    }

    /**
     * All three ad formats route their clicks through goToLink.
     */
    @Override
    public void onAdsCarouselClick(long id, String url, String type) {
        goToLink(id, type, url);
    }

    @Override
    public void onAdsBindListener(long bannerSyskey) {

    }

    @Override
    public void onAdsBannerClick(long id, String url, String type) {
        goToLink(id, type, url);
    }

    @Override
    public void onAdsInlineClick(long id, String url, String type) {
        goToLink(id, type, url);
    }

    //Show Top and Bottom Ads
    public void showAds(List<Banner> banners, List<FanBanner> fanBanners) {
        // Runs once per activity: hands both ad slots, their images, the banner list and the
        // fan-banner list to AdsHandler, then registers a scroll-change listener on the list that
        // shows the ads alert window on the first scroll.
        if (!bannerAds) {
            bannerAds = true;
            AdsHandler.getObjInstance().displayAds(getApplicationContext(),
                    newsDetailTopAds,
                    newsDetailBottomAds,
                    newsDetailTopAds.getBannerImage(),
                    newsDetailBottomAds.getBannerImage(),
                    banners,
                    topNewsDetailFan,
                    bottomNewsDetailFan,
                    fanBanners,
                    this,
                    this);
            newsContentDetailList.getViewTreeObserver().addOnScrollChangedListener(
                    new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            if (!ads) {
                                ads = true;
                                AdsHandler.ShowAdsAlertWindow(NewsDetail.this, banners);
                            }
                        }
                    }
            );


        }
    }

    /**
     * Every menu item, including the home-as-up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Releases the banner held in adView before the activity is torn down; it stays null when
        // no banner was created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
