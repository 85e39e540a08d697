/*
 * Displays a single advertisement or weather post together with its paged comment thread, and lets
 * the user like the post, open its ad links, and add, edit, delete or like comments. onCreate
 * reads the launch extras, creates the presenters and registers their observers, then chooses one
 * post source based on the menu extra. Each source's observer passes the post to the adapter and
 * calls loadCommentList. When comments are enabled and exist, that method passes the count to the
 * presenter. The count observer clears the list and requests the first page. The list observer and
 * the scroll listener then share the loading flag to decide whether another page may be fetched. A
 * sent comment goes straight to saveComment, or, if it has an image, only after the image upload
 * reports its saved name.
 */
package com.taldetix.htwettoe.advertising;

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
import android.widget.PopupWindow;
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
import com.taldetix.htwettoe.advertising.adapter.AdsDetailCommentAdapter;
import com.taldetix.htwettoe.advertising.presenter.AdsDetailPresenter;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.taldetix.htwettoe.general.view.ShareView;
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

import me.myatminsoe.mdetect.MDetect;

/**
 * Implements every adapter and widget callback itself, so onCreate can pass this for each of the
 * nine listener arguments the adapter constructor takes.
 */
public class AdsDetail extends BaseActivity
        implements LikeView.LikeActionListener,
                ShareView.ShareActionListener,
                SaveView.SaveActionListener,
                UserNameConfig.NameRequest,
                CommentFeedbackView.onCommentFeedbackClickListener,
                SentCommentView.CommentListener,
                CarouselAdsItemView.AdsCarouselClickListener,
                BannerAdsItemView.AdsBannerClickListener,
                InlineAdsItemView.AdsInlineClickListener,
                AdsListener,
                CommentLikeCallback {


    /**
     * One RecyclerView holds both the post header and the comment rows. The header and the rows
     * are filled through the adapter's setAdsDatas/setHomeWeatherData and setNewData calls.
     */
    @BindView(R.id.ads_detail_container)
    public RecyclerView adsDetailList;
    @BindView(R.id.ads_detail_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    /**
     * Comment input bar. onCreate binds it with the same menu constant that picks the post source;
     * for a menu value outside the switch it is never bound.
     */
    @BindView(R.id.ads_detail_comment_section)
    public SentCommentView commentSection;
    @BindView(R.id.ads_detail_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ads_detail_toolbar_title)
    public TextView toolbarTitle;
    /**
     * Shown and hidden together with commentSection, following the post's comment status or a
     * weather list error.
     */
    @BindView(R.id.ads_detail_commentsessionview)
    public View commentSectionView;
    /**
     * Hidden by default and made visible only when the presenter reports LIVE_WEATHER_LIST_ERROR.
     */
    @BindView(R.id.ads_detail_txt_no_post)
    public TextView noPostText;

    public AdsDetailCommentAdapter adapter;
    public AdsDetailPresenter adsDetailPresenter;
    public ProfilePresenter profilePresenter;
    public GeneralPresenter generalPresenter;
    public QuestionPostPresenter questPostPresenter;
    /**
     * Edit popup captured in onEditClick and passed to updateComment. The comment list observer
     * dismisses it once a refreshed list arrives.
     */
    public PopupWindow updateWindow;

    /**
     * received_comment_count is the number of comments received so far for this screen. It is
     * compared with post_comment_count to end paging.
     */
    public long adsID,post_comment_count,received_comment_count=0;
    /**
     * Intent extra keys. The open method writes them and onCreate reads them back, so both sides
     * must use the same constants.
     */
    public static String ADSID = "ADSID";
    public static String ADSDESCRIPTION = "ADSDESCRIPTION";
    public static String MENU = "MENU";
    /**
     * Menu constant from the MENU extra, defaulting to HOME_MENU. It selects the post source in
     * onCreate and is also passed to saveComment and changeOnlineActionStatus.
     */
    public int page;
    /**
     * loading true means the scroll listener may request another page. showloading drives the
     * shimmer until the first list arrives. isComment asks for one scroll after a send. isclear is
     * handed to clearCommentView after an image comment is saved.
     */
    public boolean isComment = false, loading = false,showloading = true,postOnlineDataStatus,isShowKeyboard,isclear=true;
    public static String POSTDATAONLINESTATUS = "postDataOnlineStatus";
    public static String ADSSHOWKEYBOARD = "ADSSHOWKEYBOARD";
    public LinearLayoutManager layoutManager;
    /**
     * Created only in onSendBtnClick, so it is null until the first send. Observers check for null
     * before dismissing it, and it is passed to the presenter's save and update calls.
     */
    public ProgressDialog dialog ;
    /**
     * Value of the ADSDESCRIPTION extra. onCreate calls equalsIgnoreCase on it, so the extra must
     * be present. A value of "weather" in any letter case switches the title, the server type
     * string and the image upload category.
     */
    public String postType;

    /**
     * Index 0 opens the camera and index 1 the gallery, matching the cases in chooseCameraOrImage.
     */
    public CharSequence[] items = { "Take Photo", "Choose from Library" };
    /**
     * Request codes passed to openCamera/openGallery and matched again in onActivityResult.
     */
    public int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * Steps run in this order: views are bound before they are touched, presenters are created
     * before observers are registered, and the adapter and layout manager are set up before the
     * switch starts a data source whose observer writes into the adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_detail_layout);
        ButterKnife.bind(this, AdsDetail.this);
        // Missing extras fall back to id 0, online status true, HOME_MENU, and no keyboard.
        adsID = getIntent().getLongExtra(ADSID, 0);
        postOnlineDataStatus = getIntent().getBooleanExtra(POSTDATAONLINESTATUS, true);
        page = getIntent().getIntExtra(MENU, StaticConstants.HOME_MENU);
        isShowKeyboard = getIntent().getBooleanExtra(ADSSHOWKEYBOARD, false);
        postType = getIntent().getStringExtra(ADSDESCRIPTION);
        setSupportActionBar(toolbar);
        // The nested if/else pairs pick one of four titles. For example, postType "Weather" with
        // font "eng" gives engweather, and any other postType with a non-"eng" font gives myanadv.
        if(postType.equalsIgnoreCase("weather"))
            if (UtilFont.getFont(getApplicationContext()).equals("eng"))
                UtilFont.setMMText(getResources().getString(R.string.engweather), toolbarTitle, getApplicationContext());
            else
                UtilFont.setMMText(getResources().getString(R.string.myanweather), toolbarTitle, getApplicationContext());
        else if (UtilFont.getFont(getApplicationContext()).equals("eng"))
            UtilFont.setMMText(getResources().getString(R.string.engadv), toolbarTitle, getApplicationContext());
        else
            UtilFont.setMMText(getResources().getString(R.string.myanadv), toolbarTitle, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adsDetailList.getRecycledViewPool().clear();

        commentSection.setListener(this);
        initPresenters();
        listenObservers();
        // History is recorded with the literal type "ads", even when the post is a weather post.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(), adsID, "ads");
        // Pull-to-refresh is disabled. Later setRefreshing(false) calls only reset its spinner.
        pullToRefresh.setRefreshing(false);
        pullToRefresh.setEnabled(false);
        adapter = new AdsDetailCommentAdapter<>(this,this,this,this,this,this,this,this,this);
        adsDetailList.setAdapter(adapter);

        // Must remain a LinearLayoutManagerWrapper, because the scroll listener casts
        // layoutManager to that type.
        layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        adsDetailList.setLayoutManager(layoutManager);


        adsDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    // Fires when the last item is on screen. For example, 4 visible children
                    // starting at position 2 out of 6 items gives 4 + 2 >= 6.
                    if (AdsDetail.this.loading && UtilHttp.isNetworkAvailable(AdsDetail.this) && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                    // Clearing loading before the request keeps further scroll events from sending
                    // duplicate requests until the list observer sets it again. The null item is a
                    // loading placeholder that the list observer removes.
                    recyclerView.setScrollContainer(false);
                        AdsDetail.this.loading = false;
                        adapter.addNewData(null);
                        if (UtilHttp.isNetworkAvailable(AdsDetail.this)) {
                            // The server type is "weather" for weather posts and "ads" for
                            // everything else; the same mapping is used for every comment call
                            // below.
                            adsDetailPresenter.loadCommentList(SessionManager.getObjectInstance(AdsDetail.this).getUserDetails().getSyskey(), "" + adsID,postType.equalsIgnoreCase("weather") ? "weather" : "ads");
                        }
                    }
                    pullToRefresh.setRefreshing(false);
                }
            }
        });

        // Home weather posts load online or from the home database depending on
        // postOnlineDataStatus. Other home posts, and the education, news, video and detail menus,
        // each read their own source. Any other menu value loads nothing.
        switch (page) {
            case StaticConstants.HOME_MENU:
                commentSection.bind(StaticConstants.HOME_MENU);
                if(postType.equalsIgnoreCase("weather")){
                    if(postOnlineDataStatus){
                        // The online path ends by reading the home database as well, but only if
                        // the online result reports success.
                        loadOnlineWeatherData();
                    }
                    else {
                        loadWeatherPostFromHomeDB();
                    }
                }
                else {
                    loadAdsFromHomeDB();
                }
                break;
            case StaticConstants.EDU_MENU:
                commentSection.bind(StaticConstants.EDU_MENU);
                LoadAdsFromEduDB();
                break;
            case StaticConstants.NEWS_MENU:
                LoadAdsFromNewsDB();
                commentSection.bind(StaticConstants.NEWS_MENU);
                break;
            case StaticConstants.VIDEO_MENU:
                commentSection.bind(StaticConstants.VIDEO_MENU);
                LoadAdsFromVideoDB();
                break;
            case StaticConstants.DETAIL_PAGE:
                commentSection.bind(StaticConstants.DETAIL_PAGE);
                LoadAdsFromGeneralLiveData();
                break;
        }
    }

    /**
     * Left empty, so a deep link reported by a row has no effect on this screen.
     */
    @Override
    public void containDeepLink(String url, int position) {

    }

    //call from activity
    private void initPresenters() {
        // Providers are scoped to this activity, so the same presenter instances survive a
        // configuration change. initPresenter is still called again on every onCreate.
        adsDetailPresenter = ViewModelProviders.of(this).get(AdsDetailPresenter.class);
        adsDetailPresenter.initPresenter(this);

        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(this);

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);

        questPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questPostPresenter.initPresenter(this);
   }

    /**
     * listen presenter
     */
    private void listenObservers() {

        adsDetailPresenter.getDeepLinkPreview().observe(this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                adapter.setDeepLinkPreview(deepLinkPreview);
            }
        });

        // After a name update, the comments are reloaded and a prompt is shown. The Result's
        // message description is also stored in the session as the user's name.
        questPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (UtilHttp.isNetworkAvailable(AdsDetail.this)) {
                    adsDetailPresenter.loadCommentList(SessionManager.getObjectInstance(AdsDetail.this).getUserDetails().getSyskey(), "" + adsID,postType.equalsIgnoreCase("weather") ? "weather" : "ads");
                }
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), AdsDetail.this, result.getMsgDesc());
                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());
            }

        });

        // For example, a count of 7 clears the input bar and the shown list, resets the pager,
        // stores 7 in post_comment_count, and requests the first page if the network is up. A
        // count of 0 only empties the list.
        adsDetailPresenter.getCommentCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {

                if(aLong != null && aLong > 0){
                    // Stops scroll paging until the first page arrives and decides whether more
                    // pages may be fetched.
                    loading=false;
                    commentSection.clearCommentView(true);
                }
                // Empties the shown list and resets the presenter's pager before the first page is
                // requested, so comments from an earlier load are not shown alongside the new
                // ones.
                adapter.setNewData(new ArrayList<>());
                adsDetailPresenter.resetCommentPager();
                if (aLong != null) {
                    post_comment_count = aLong;
                }
                if (UtilHttp.isNetworkAvailable(AdsDetail.this)) {
                   if(aLong > 0) {
                       adsDetailPresenter.loadCommentList(SessionManager.getObjectInstance(AdsDetail.this).getUserDetails().getSyskey(), "" + adsID, postType.equalsIgnoreCase("weather") ? "weather" : "ads");
                   }
                }
            }
        });

        // A new list also marks the end of a save or update request, so the progress dialog and
        // the edit popup are closed here.
        adsDetailPresenter.getReceivedCommentList().observe(this, new Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<Comments> commentList) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (updateWindow != null && updateWindow.isShowing()) {
                    updateWindow.dismiss();
                }

                // showloading stays false from this point, so later loadCommentList calls no
                // longer show the shimmer.
                showloading = false;
                adapter.showShimmerloading(showloading);
                // Each page is appended to the same list, which may still hold the loading
                // placeholder, so the list itself gives the number received.
                received_comment_count = commentList.size() - (commentList.contains(null) ? 1 : 0);

                // Paging stops once that number reaches post_comment_count or the first page
                // brings fewer than 5 comments. With pages of 5, 5 and 3, the third page sets
                // loading to false.
                if (received_comment_count == post_comment_count || commentList.size() < 5) {
                    loading = false;
                } else
                    loading = true;

                // The adapter update is posted to run after the current frame. It drops the null
                // placeholder, shows the list, and turns the scroll container back on after the
                // scroll listener turned it off.
                adsDetailList.getRecycledViewPool().clear();
                adsDetailList.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.removeData(null);
                        adapter.setNewData(commentList);
                        adsDetailList.setScrollContainer(true);
                        adsDetailList.computeVerticalScrollExtent();
                    }
                });


                pullToRefresh.setRefreshing(false);
                // Scrolls once after the user's own comment appears; scrollComment then clears
                // isComment.
                if (isComment && commentList.size() > 0) {
                    scrollComment();
                }


            }
        });

        // When an uploaded image's name comes back as a Comments object, that comment is saved
        // against this post.
        generalPresenter.onImageNameReceived().observe(this, new Observer<Comments>() {
            @Override
            public void onChanged(@Nullable Comments comments) {
                adsDetailPresenter.saveComment(postOnlineDataStatus, comments, "" + adsID,postType.equalsIgnoreCase("weather") ? "weather" : "ads",dialog,page);
            }
        });

        // After an image is saved, the temporary file directory is deleted. A comment is then
        // built from the bar's current text, the returned image name and the user's syskey, and
        // saved. isclear decides how the bar is cleared.
        profilePresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                UtilFile.deleteDirectory(getApplicationContext());
                Comments comments = new Comments();
                comments.setComment_desc(commentSection.getCommentText());
                comments.setComment_image(s);
                comments.setUser_syskey(SessionManager.getObjectInstance(AdsDetail.this).getUserDetails().getSyskey());
                adsDetailPresenter.saveComment(postOnlineDataStatus, comments, "" + adsID,postType.equalsIgnoreCase("weather") ? "weather" : "ads",dialog,page);
                commentSection.clearCommentView(isclear);
            }
        });

        // Only the upload-check error is handled: the progress dialog is closed and the error text
        // is shown as a toast. Other profile errors are ignored.
        profilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)){
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(AdsDetail.this, errorData.getErrorString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A comment load error stops paging and removes the placeholder. A live weather list error
        // shows the no-post text and hides the comment input. Other error types are ignored.
        adsDetailPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if(errorData!=null) {

                    if (errorData.getErrorType().equalsIgnoreCase(adsDetailPresenter.ADSCOMMENTLOADERERROR)) {
                        loading = false;
                        // Removing the placeholder is posted so it runs after the current
                        // main-thread work, the same way the list observer's adapter update runs.
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.removeData(null);
                                adsDetailList.setScrollContainer(true);
                                adsDetailList.computeVerticalScrollExtent();
                            }
                        });
                        adapter.showShimmerloading(false);
                    }else if (errorData.getErrorType().equalsIgnoreCase(AdsDetailPresenter.LIVE_WEATHER_LIST_ERROR)) {
                        noPostText.setVisibility(View.VISIBLE);
                        if(UtilFont.getFont(getApplicationContext()).equals("eng"))
                            UtilFont.setMMText(AdsDetail.this.getResources().getString(R.string.eng_no_post),noPostText, AdsDetail.this.getApplicationContext());
                        else
                            UtilFont.setMMText(AdsDetail.this.getResources().getString(R.string.myan_no_post),noPostText, AdsDetail.this.getApplicationContext());
                        commentSection.setVisibility(View.GONE);
                        commentSectionView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Reads the offline news record for adsID and maps its fields into the adapter header. The
     * record's comment count and comment status then drive loadCommentList.
     */
    private void LoadAdsFromNewsDB() {

        adsDetailPresenter.getNewsAdsBySyskey(adsID).observe(this, new Observer<NewsOffline>() {
            @Override
            public void onChanged(@Nullable NewsOffline newsOffline) {

                if (newsOffline != null) {
                    News n = newsOffline.getNews();
                    adapter.setAdsDatas(n.getSyskey(),
                            n.getAds_description(),
                            n.getCompany_id(),
                            n.getCompany_logo(),
                            n.getCompany_name(),
                            n.getAds_type(),
                            newsOffline.getAdItems(),
                            n.getComment_count(),
                            n.getComment_status(),
                            n.getLike_count(),
                            n.getLike_status(),
                            n.getShare_status(),
                            n.getPost_type(),
                            false);
                    loadCommentList(n.getComment_count(), n.getComment_status());

                    if (isShowKeyboard && n.getComment_status() == 1) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        commentSection.showKeyboardInComment();
                        isShowKeyboard = false;
                    }
                }

            }
        });
    }

    /**
     * Same mapping as the news path, using the offline video record.
     */
    private void LoadAdsFromVideoDB() {

        adsDetailPresenter.getVideoAdsBySyskey(adsID).observe(this, new Observer<VideoOffline>() {
            @Override
            public void onChanged(@Nullable VideoOffline videoOffline) {
                if (videoOffline != null) {
                    Video vdo = videoOffline.getVideo();

                    adapter.setAdsDatas(vdo.getSyskey(),
                            vdo.getAds_description(),
                            vdo.getCompany_id(),
                            vdo.getCompany_logo(),
                            vdo.getCompany_name(),
                            vdo.getAds_type(),
                            videoOffline.getAdItems(),
                            vdo.getComment_count(),
                            vdo.getComment_status(),
                            vdo.getLike_count(),
                            vdo.getLike_status(),
                            vdo.getShare_status(),
                            vdo.getPost_type(),
                            false);
                    loadCommentList(vdo.getComment_count(), vdo.getComment_status());
                }
            }
        });
    }

    /**
     * Same mapping as the news path, using the offline education record.
     */
    private void LoadAdsFromEduDB() {
        adsDetailPresenter.getEducationAdsBySyskey(adsID).observe(this, new Observer<EducationOffline>() {
            @Override
            public void onChanged(@Nullable EducationOffline educationOffline) {
                if (educationOffline != null) {
                    Education ed = educationOffline.getEducation();
                    adapter.setAdsDatas(ed.getSyskey(),
                            ed.getAds_description(),
                            ed.getCompany_id(),
                            ed.getCompany_logo(),
                            ed.getCompany_name(),
                            ed.getAds_type(),
                            educationOffline.getAdItems(),
                            ed.getComment_count(),
                            ed.getComment_status(),
                            ed.getLike_count(),
                            ed.getLike_status(),
                            ed.getShare_status(),
                            ed.getPost_type(),
                            false);
                    loadCommentList(ed.getComment_count(), ed.getComment_status());
                }
            }
        });

    }

    /**
     * Ignores any comment status on the data: the status is fixed at 1 and the post type at "ads",
     * so the comment input is always shown for this source.
     */
    private void LoadAdsFromGeneralLiveData(){
        adsDetailPresenter.getAdsBySyskey(getApplicationContext(), adsID, postOnlineDataStatus
        ).observe(this, new Observer<AdsData>() {
            @Override
            public void onChanged(AdsData data) {
                if (data != null) {
                    adapter.setAdsDatas(data.getAds_id(),
                            data.getAds_description(),
                            data.getCompany_id(),
                            data.getCompany_logo(),
                            data.getCompany_name(),
                            data.getAds_type(),
                            data.getAd_items(),
                            data.getComment_count(),
                            1,
                            data.getLike_count(),
                            data.getLike_status(),
                            data.getShare_status(),
                            "ads",
                            false);
                    loadCommentList(data.getComment_count(), 1);
                }
            }

        });
    }

    /**
     * Requests the post through getNewsBySyskey. Only a non-null Result whose isState() is true
     * leads to reading the post from the home database; otherwise nothing is shown.
     */
    private void loadOnlineWeatherData(){
        adsDetailPresenter.getNewsBySyskey(this,adsID).observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if(result != null) {
                    if(result.isState()){
                        loadWeatherPostFromHomeDB();
                    }
                }
            }
        });
    }

    /**
     * Passes the whole home record to the adapter's weather binding with the flag set to true,
     * then sets up comments from the home data.
     */
    private void loadWeatherPostFromHomeDB() {

        adsDetailPresenter.getHomeAdsBySyskey(adsID).observe(this, new Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline homeOffline) {

                if (homeOffline != null) {
                    HomeData h = homeOffline.getHomeData();
                    adapter.setHomeWeatherData(homeOffline,true);
                    loadCommentList(h.getComment_count(), h.getComment_status());
                }

            }
        });
    }

    /**
     * Same field mapping as the news path, using the home record's data and ad items.
     */
    private void loadAdsFromHomeDB() {

        adsDetailPresenter.getHomeAdsBySyskey(adsID).observe(this, new Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline homeOffline) {

                if (homeOffline != null) {
                    HomeData h = homeOffline.getHomeData();
                   adapter.setAdsDatas(h.getSyskey(),
                            h.getAds_description(),
                            h.getCompany_id(),
                            h.getCompany_logo(),
                            h.getCompany_name(),
                            h.getAds_type(),
                            homeOffline.getAdItems(),
                            h.getComment_count(),
                            h.getComment_status(),
                            h.getLike_count(),
                            h.getLike_status(),
                            h.getShare_status(),
                            h.getPost_type(),
                            false);
                    loadCommentList(h.getComment_count(), h.getComment_status());
                }

            }
        });
    }

    /**
     * Examples: count 3 with status 1 shows the input bar and forwards 3 to the presenter. Count 0
     * with status 1 shows the bar but leaves an empty list. Any status other than 1 hides the bar
     * and empties the list. The keyboard is opened at most once, because isShowKeyboard is cleared
     * here.
     */
    private void loadCommentList(long count, long status) {
        adapter.showShimmerloading(showloading);
        commentSection.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        commentSectionView.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

        if (isShowKeyboard && status == 1) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            commentSection.showKeyboardInComment();
            isShowKeyboard = false;
        }

        if (count > 0 && status == 1) {
            adsDetailPresenter.changeCommentCount(count);
        } else {
            adapter.setNewData(new ArrayList<Comments>());
        }

    }

    /**
     * Sends the post's like toggle with the current like count, the post id and the menu constant.
     */
    @Override
    public void onLikeClick(long status, long likeCount) {
        adsDetailPresenter.changeOnlineActionStatus("like", status, likeCount, adsID, page);
    }

    /**
     * Save and share clicks have no effect on this screen.
     */
    @Override
    public void onSaveClick(long status) {

    }

    @Override
    public void onShareClick(long status) {

    }

    /**
     * Banner, carousel and inline clicks all go through goToLink. Note that goToLink takes the
     * browser target before the link.
     */
    @Override
    public void onAdsBannerClick(long id, String link, String targetBrowser) {
        goToLink(id, targetBrowser, link);
    }

    @Override
    public void onAdsCarouselClick(long id, String link, String targetBrowser) {
        goToLink(id, targetBrowser, link);
    }

    @Override
    public void onAdsInlineClick(long id, String link, String targetBrowser) {
        goToLink(id, targetBrowser, link);
    }

    /**
     * Passes this as the CommentLikeCallback. onFinish writes a returned comment into the adapter
     * at the given position.
     */
    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, long likeStatus, long likeCount, int position) {
        adsDetailPresenter.onCommentLikeClick(postSyskey,type,commentSyskey,likeStatus,likeCount,position,this);
    }

    @Override
    public void onFinish(int position, Comments comments) {
        adapter.setCommentLikeData(position, comments);
    }

    /**
     * The popup callback builds a replacement comment tagged "uni" or "zawgyi" according to
     * MDetect's Unicode check. It is sent only when the network is available; otherwise nothing
     * happens.
     */
    @Override
    public void onEditClick(final Comments comment, final int position) {
        UtilDialog.showUpdatePopup(this, getWindow().getDecorView(), comment, (update_message, updateCommentID, updatePopup) -> {
            updateWindow = updatePopup;
            Comments comments = new Comments();
            comments.setComment_desc(update_message);
            if (MDetect.INSTANCE.isUnicode())
                comments.setFont("uni");
            else
                comments.setFont("zawgyi");
            comments.setSyskey(updateCommentID);
            comments.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
            if (UtilHttp.isNetworkAvailable(this)) {
                hideKeyboard();
                adsDetailPresenter.updateComment(postOnlineDataStatus,comments, position, "" + adsID,postType.equalsIgnoreCase("weather") ? "weather" : "ads",dialog,updateWindow ,this);
            }
        });
    }

    @Override
    public void onUpdateFinish(int position, Comments comments) {
        adapter.setCommentLikeData(position, comments);
    }

    /**
     * Shows a confirmation dialog. Deletion is requested only from its confirm callback, using the
     * post type mapped to "weather" or "ads".
     */
    @Override
    public void onDeleteClick(final long syskey, final long user_id, final Comments comments, final int position) {
        UtilDialog.ShowSweetAlertDialog(this, getWindow().getDecorView(),
                syskey, user_id, comments, position,
                new UtilDialog.DeleteSweetDialogListener() {
                    @Override
                    public void onDeleteComment(Long syskey, Long deleteUserId, Comments comments, int position) {
                        adsDetailPresenter.onMessageDelete(postOnlineDataStatus,syskey,user_id,comments, position,postType.equalsIgnoreCase("weather") ? "weather" : "ads",AdsDetail.this);
                    }
                });
    }

    /**
     * The adapter is not changed here after a delete completes.
     */
    @Override
    public void onDeleteFinish(int position, Comments comments) {

    }

    /**
     * Every menu item, including the toolbar's up arrow, leaves the screen through onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the keyboard at both the window level and the comment bar.
     */
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commentSection.hideKeyboard();
    }

    /**
     * A name that is empty or only spaces after trimming starts the name request instead of
     * sending. Otherwise a progress dialog opens and isComment is set. An image comment waits for
     * the upload observers to save it, while a text comment is saved immediately.
     */
    @Override
    public void onSendBtnClick(String message, Uri uri) {

        if (!SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") &&
                !SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
            isclear = true;
           dialog = ProgressDialog.show(this, "", "Loading ...", true);
            isComment = true;
          if (uri != null) {
                // The upload category is "weathercomment" or "adscomment", unlike the
                // "weather"/"ads" type used for comment calls.
                profilePresenter.saveImage(uri, SessionManager.getObjectInstance(AdsDetail.this).getUserDetails(), null,postType.equalsIgnoreCase("weather") ? "weathercomment" : "adscomment",adsID);
            } else {
                Comments comments = new Comments();
                comments.setComment_desc(message);
                comments.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
                adsDetailPresenter.saveComment(postOnlineDataStatus, comments, "" + adsID,postType.equalsIgnoreCase("weather") ? "weather" : "ads",dialog,page);
                hideKeyboard();
            }

        } else {
            // With isclear false, a later image-save callback is asked not to clear the input the
            // user had typed.
            isclear = false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
        }
    }

    @Override
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }

    /**
     * If the camera or storage permission check fails, nothing is opened here.
     */
    private void chooseCameraOrImage() {
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items,
                new UtilDialog.AlertDialogListener() {
                    @Override
                    public void onItemSelected(int which) {

                        switch (which) {
                            case 0:
                                if (AndroidPermission.checkPermission(AdsDetail.this,
                                        AndroidPermission.CAMERA_PERMISSION))
                                    UtilFile.getInstance().openCamera(AdsDetail.this, REQUEST_CAMERA);
                                break;
                            case 1:
                                if (AndroidPermission.checkPermission(AdsDetail.this,
                                        AndroidPermission.EXTERNAL_STORAGE_PERMISSION))
                                    UtilFile.getInstance().openGallery(AdsDetail.this, SELECT_FILE);
                                break;
                        }
                    }
                });
    }

    /**
     * The result of this update reaches the getUserNameUpdateResult observer registered in
     * listenObservers.
     */
    @Override
    public void sendUserName(String name) {
        questPostPresenter.updateUserName(getApplicationContext(),SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey() ,name);
    }

    /**
     * A gallery result is passed on whatever its result code. A camera result is used only when it
     * is RESULT_OK. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECT_FILE) {
            commentSection.onSelectedImage(UtilFile.getInstance().getUriFromGallery(resultCode, data, this));
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK)
                commentSection.onSelectedImage(UtilFile.getInstance().getUriFromCamera(resultCode,data,this));
            else
                return;
        }


    }

    /**
     * Forwards the see-more or see-less toggle for a comment row with the type "comment".
     */
    @Override
    public void onCommentSeeMoreClick(int position, boolean isSeeLess) {
        adsDetailPresenter.seeMoreClicked(position,"comment",isSeeLess);
    }


    /**
     * The click is recorded before navigating. The value "internal" opens the in-app web activity;
     * any other target sends an ACTION_VIEW intent for the link.
     */
    private void goToLink(long id, String targetBrowser, String link) {
        generalPresenter.markClick(id,SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
        if (targetBrowser.equals("internal"))
            startActivity(WebClientActivity.newIntent(link, this));
        else
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));

    }

    /**
     * Launch helper that logs a view-content event under the name of page entry 5, then starts
     * this activity with the extras onCreate reads. FLAG_ACTIVITY_NEW_TASK is added because the
     * caller's context may not be an activity.
     */
    public static void open(
            Context context,
            long ads_syskey,
            boolean status,
            String adsDescription,
            int item_click,
            boolean isShowKeyboard) {

        //Custom Event
        UtilCustomEvent.getInstance().ViewContentEvent(context, adsDescription,
                UtilCustomEvent.getInstance().getPage()[5].getPageName());

        Intent intent = new Intent(context, AdsDetail.class);
        intent.putExtra(AdsDetail.ADSID, ads_syskey);
        intent.putExtra(AdsDetail.POSTDATAONLINESTATUS, status);
        intent.putExtra(AdsDetail.ADSDESCRIPTION, adsDescription);
        intent.putExtra(AdsDetail.MENU, item_click);
        intent.putExtra(AdsDetail.ADSSHOWKEYBOARD, isShowKeyboard);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Binding notifications from ads are ignored here.
     */
    @Override
    public void onAdsBindListener(long syskey) {
    }

    /**
     * Hides the keyboard, then scrolls after layout to position 2 when the adapter has fewer than
     * 3 items and to 3 otherwise. For example, 2 items scroll to 2. isComment is cleared so the
     * scroll happens only once per send.
     */
    private void scrollComment() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        adsDetailList.post(new Runnable() {
            @Override
            public void run() {
                adsDetailList.smoothScrollToPosition(adapter.getItemCount() < 3 ? 2 : 3);
            }
        });
        isComment = false;

    }
}
