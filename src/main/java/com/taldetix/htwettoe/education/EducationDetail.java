/*
 * Shows one education or home-feed post with its comments, ads and a comment composer, and lets
 * the user like, save, share, send, edit and delete comments. onCreate reads the post key, online
 * flag, menu origin and keyboard flag from the launch extras, obtains five presenters from the
 * ViewModel provider and registers LiveData observers. It then loads the post through the home or
 * the education presenter, depending on the menu value. Comment paging runs on shared fields:
 * post_comment_count from the loaded post, received_comment_count summed by the comment observer,
 * and the loading flag the scroll listener checks before requesting another page. Comment actions
 * go through presenters, and their LiveData results come back through the same observers, which
 * refill the adapter.
 */
package com.taldetix.htwettoe.education;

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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.taldetix.htwettoe.education.adapter.EducationDetailCommentAdapter;
import com.taldetix.htwettoe.education.presenter.EducationPresenter;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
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
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDialog;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.CallbackManager;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MDetect;

/**
 * Implements the like, save, share, comment, ad-click and user-name callbacks, so the activity
 * itself is handed to the adapter, the composer and the ad helper as their listener, and every
 * user action in the list ends up in a method here.
 */
public class EducationDetail extends BaseActivity implements LikeView.LikeActionListener,SaveView.SaveActionListener, ShareView.ShareActionListener , FanCallback , UserNameConfig.NameRequest ,
        CommentFeedbackView.onCommentFeedbackClickListener , SentCommentView.CommentListener ,
        CarouselAdsItemView.AdsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener ,
        InlineAdsItemView.AdsInlineClickListener , AdsListener,CommentLikeCallback
{
    public EducationPresenter educationPresenter;
    public HomePresenter homePresenter ;
    /**
     * Set true when a comment is sent, so the next comment-list delivery scrolls to the comments;
     * scrollComment and onLikeClick set it back to false.
     */
    public boolean isComment = false ;
    /**
     * Guards the popup ad in displayAds: the first scroll event flips it to true, so the popup
     * logic runs at most once per activity instance.
     */
    public Boolean ads = false ;
    /**
     * Dialog choices for a comment image; index 0 goes to the camera branch and index 1 to the
     * gallery branch of chooseCameraOrImage.
     */
    public CharSequence[] items = { "Take Photo", "Choose from Library" } ;
    /**
     * Request codes used both to launch the camera or gallery and to route the result in
     * onActivityResult.
     */
    public int REQUEST_CAMERA = 0 , SELECT_FILE = 1;
    /**
     * Holds the banner most recently created by showAds; each call replaces the reference, and
     * onDestroy destroys whatever it holds then.
     */
    public AdView adView;
    @BindView(R.id.edu_detail_commentsessionview)
    public  View commentSection;

    public GeneralPresenter generalPresenter ;
    public ProfilePresenter profilePresenter ;
    public QuestionPostPresenter questionPostPresenter;
    @BindView(R.id.edu_detail_edu_detail_top_ads)
    public AdsBannerView edu_detail_top_ads ;
    @BindView(R.id.edu_detail_edu_detail_bottom_ads)
    public AdsBannerView edu_detail_bottom_ads ;
    @BindView(R.id.edu_detail_top_eduDetail_fan)
    public LinearLayout topEduDetailfan ;
    @BindView(R.id.edu_detail_bottom_eduDetail_fan)
    public LinearLayout bottomEduDetailFan ;
    @BindView(R.id.edu_detail_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edu_detail_container)
    public RecyclerView eduContentDetailList;
    @BindView(R.id.edu_detail_toolbar_title)
    public TextView toolbar_title ;
    @BindView(R.id.edu_detail_edu_comment)
    public SentCommentView edu_comment;
    @BindView(R.id.edu_detail_txt_no_post)
    public TextView noPostText;
    @BindView(R.id.edu_detail_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    /**
     * loading is true only while more comment pages are expected, and the scroll listener requests
     * a page only while it is true; showloading is true on first load and after a pull-to-refresh,
     * enabling the shimmer rows and the detail-ad request; isclear is passed to clearCommentView
     * after an image comment is saved and is false when a send was interrupted by the user-name
     * prompt.
     */
    public boolean loading = false , showloading = true  , isclear = true;
    /**
     * syskey is the post key from the extras; post_comment_count is the total taken from the
     * loaded post; received_comment_count adds up the sizes of the delivered comment lists, and
     * the two are compared to decide whether paging continues.
     */
    public long syskey , post_comment_count =0 , received_comment_count =0 ;
    /**
     * Menu the screen was opened from; StaticConstants.HOME_MENU selects loadForHomePage and any
     * other value selects loadForEducationPage, both on first load and on refresh.
     */
    public int page;
    /**
     * Extra keys shared by open and onCreate; writer and reader must use the same strings.
     */
    public static String edu_key = "edu_key";
    public boolean isOnline;
    public static String online_status = "online_status" ;
    public static String menu = "menu_key" ;
    public static String KEYBOARD = "keyboard" ;
    public CallbackManager callbackManager ;
    public ProgressDialog dialog;
    public LinearLayoutManager layoutManager ;
    public EducationDetailCommentAdapter commentAdapter;
    /**
     * Edit popup handed back by UtilDialog.showUpdatePopup, kept so the comment-list observer can
     * dismiss it once the updated list arrives.
     */
    public PopupWindow updateWindow ;
    public String type ;
    /**
     * Taken from the extras; the first comment-list delivery opens the keyboard when it is true
     * and clears the composer text otherwise, then sets it to false for every later delivery.
     */
    public boolean showKeyboard = true  ;




    ///////////////////Start Observer//////////////////////////
    private void listenObservers(){
        // Previews requested through containDeepLink arrive here and are passed to the adapter.
        educationPresenter.getDeepLinkPreview().observe(this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                commentAdapter.setDeepLinkPreview(deepLinkPreview);
            }
        });
        // After a user-name update, reloads the comments when a network is available so the new
        // name appears, shows the returned message in a prompt and stores it as the session name.
        questionPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (UtilHttp.isNetworkAvailable(EducationDetail.this)) {
                        getEducationPresenter().loadCommentList(SessionManager.getObjectInstance(EducationDetail.this).getUserDetails().getSyskey(), syskey + "" , "education");
                }
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), EducationDetail.this  , result.getMsgDesc() );
                SessionManager.getObjectInstance(getApplicationContext()).setName( result.getMsgDesc() ) ;
            }
        });
        // The comment count acts as the trigger for a fresh comment load: any value clears the
        // adapter and resets the pager. Only a positive value with a network present loads the
        // first page. For example, refresh posts 0, which only empties the list; the post loaders
        // later post the real count, say 7, which loads page one.
        educationPresenter.getCommentCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if(aLong != null && aLong > 0 ){
                    loading = false ;
                    edu_comment.clearCommentView(true);
                }
                commentAdapter.setNewData( new ArrayList<Comments>());
                getEducationPresenter().resetCommentPager();
                if ( UtilHttp.isNetworkAvailable(EducationDetail.this) && aLong > 0){
                        getEducationPresenter().loadCommentList(SessionManager.getObjectInstance(EducationDetail.this).getUserDetails().getSyskey(), syskey + "" , "education");
                }
            }
        });
        // Runs for every delivered page: closes the send progress dialog and the edit popup, hides
        // the shimmer rows and decides whether paging should continue.
        educationPresenter.getReceivedCommentList().observe( this , new Observer<ArrayList<Comments>>(){
            @Override
            public void onChanged(@Nullable ArrayList<Comments> comments) {
                if( getDialog() != null && getDialog().isShowing()){
                    getDialog().dismiss();
                }
                if(getUpdateWindow() != null && getUpdateWindow().isShowing())
                    getUpdateWindow().dismiss();
                showloading = false ;
                commentAdapter.showShimmerloading(showloading);
                // Only the first delivery after opening can show the keyboard; showKeyboard is
                // cleared right after, so later pages clear the composer text instead.
                if ( showKeyboard ) {
                    edu_comment.showKeyboardInComment();
                } else
                    edu_comment.removeCommentText();

                showKeyboard= false ;
                 // A page shorter than 5, or a running total equal to the post's count, ends
                 // paging. With a count of 12: pages of 5 and 5 keep loading true, and the third
                 // page of 2 sets it false. With a count of 10: the second page brings the total
                 // to 10 and stops paging.
                 received_comment_count += comments.size()  ;
                if( received_comment_count == post_comment_count || comments.size() < 5 ){
                    loading =  false ;
                }else
                    loading = true ;
                // The pool is cleared and the adapter swap is posted to the list's queue, so the
                // data change runs on a later main-thread pass rather than inside this observer
                // callback.
                eduContentDetailList.getRecycledViewPool().clear();
                eduContentDetailList.post( new Runnable() {
                    @Override
                    public void run() {
                        // Removes the null entry the scroll listener appends before asking for the
                        // next page, then hands the delivered comments to the adapter and
                        // re-enables the scroll container the listener turned off.
                        commentAdapter.removeData(null );
                        commentAdapter.setNewData( comments );
                        eduContentDetailList.setScrollContainer( true);
                        eduContentDetailList.computeVerticalScrollExtent();
                    }
                });
                pullToRefresh.setRefreshing( false );
                // Only after this user sent a comment, and only if comments came back, does the
                // list jump to the comment area.
                if( isComment && comments.size() > 0 ){
                    scrollComment();
                }
            }
        });

        // When a comment image name comes back from the general presenter, the comment is saved
        // with the current progress dialog, which the save flow can dismiss.
        generalPresenter.onImageNameReceived().observe( this , new Observer<Comments>() {
            @Override
            public void onChanged(@Nullable Comments comments) {
                  getEducationPresenter().saveComment( isOnline , comments , syskey + "" , "education" ,getDialog() );
            }
        });
        // After the image upload succeeds, deletes the local directory UtilFile manages and builds
        // the comment from the composer's current text plus the returned image string. It saves
        // that comment and clears the composer according to isclear.
        profilePresenter.getImgSavedResponse().observe( this , new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                UtilFile.deleteDirectory(getApplicationContext());
                Comments comments = new Comments();
                comments.setComment_desc( edu_comment.getCommentText() );
                comments.setComment_image( s );
                comments.setUser_syskey(SessionManager.getObjectInstance(EducationDetail.this).getUserDetails().getSyskey());
                getEducationPresenter().saveComment(isOnline, comments, syskey + "", "education", getDialog());
                edu_comment.clearCommentView(isclear);
            }
        });
        // Only upload-check errors are handled: the progress dialog is closed if one exists, and
        // the error text is shown as a toast.
        profilePresenter.getErrorLD().observe( this , new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)) {
                    if( getDialog() != null )
                        getDialog().dismiss();
                    Toast.makeText(EducationDetail.this, errorData.getErrorString() , Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A failed comment page stops paging and, on the next main-thread pass, removes the null
        // entry added before the request and restores the scroll container.
        educationPresenter.getErrorLD().observe( this , new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase(getEducationPresenter().EDUCOMMENTLOADERERROR)) {
                    loading = false ;
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        public void run() {
                            commentAdapter.removeData(null);
                            eduContentDetailList.setScrollContainer(true);
                            eduContentDetailList.computeVerticalScrollExtent();
                        }
                    });
                }
            }
        });

        // Ad data for the detail list; a null value is ignored, so the adapter keeps its previous
        // ads.
        generalPresenter.getAdsDataMutableLiveData().observe(this, new Observer<AdsData>() {
            @Override
            public void onChanged(@Nullable AdsData adsData) {
                if(adsData != null)
                    commentAdapter.setAdsData( adsData );
            }
        });
    }
    /////////////////End Observer////////////////////////
    public static void open(Context activity, AcademicData eduitem , long syskey , boolean status , String adsection , int menu , boolean showKeyboard){
        // Logs a view-content event under the page name at index 2 before building the intent;
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a Context that is not an Activity.
        UtilCustomEvent.getInstance().ViewContentEvent(activity, adsection, UtilCustomEvent.getInstance().getPage()[2].getPageName());
        Intent i = new Intent(activity, EducationDetail.class);
        Bundle b = new Bundle();
        b.putSerializable("academic", eduitem);
        // Stored as type in onCreate.
        b.putString("type", "itempage");
        b.putLong( edu_key , syskey);
        // Qualified with the class name because the int parameter menu shadows the static key
        // field of the same name.
        b.putInt( EducationDetail.menu , menu);
        b.putBoolean(online_status , status );
        b.putBoolean( KEYBOARD , showKeyboard );
        i.putExtras(b);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
    }
    //////////////////Start Initialization//////////////////////////
    @Override
    public  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.education_detail_design);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both banner slots start hidden; displayAds decides later what to show.
        edu_detail_top_ads.setVisibility(View.GONE);
        edu_detail_bottom_ads.setVisibility(View.GONE);
        Intent i = getIntent();
        // getExtras() is expected to be present; a missing academic item only changes the title to
        // the generic English or Myanmar education string.
        AcademicData eduItem = (AcademicData) i.getExtras().getSerializable("academic");

        if(eduItem == null){
            if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                UtilFont.setMMText(getResources().getString(R.string.engedu) , toolbar_title, getApplicationContext());
            } else {
                UtilFont.setMMText(getResources().getString(R.string.myanedu) , toolbar_title, getApplicationContext());
            }
        } else if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            UtilFont.setMMText(eduItem.getAcademic_type_eng() , toolbar_title, getApplicationContext());
        } else {
            UtilFont.setMMText(eduItem.getAcademic_type_myan() , toolbar_title, getApplicationContext());
        }
        // Defaults when an extra is absent: key 0, online true, home menu, keyboard shown.
        syskey = i.getLongExtra(edu_key , 0 );
        isOnline = i.getBooleanExtra(online_status , true );
        type= i.getStringExtra("type") ;
        page = i.getIntExtra(menu ,StaticConstants.HOME_MENU );
        showKeyboard = i.getBooleanExtra( KEYBOARD , true);
        eduContentDetailList.getRecycledViewPool().clear();
        // The composer reports send and image clicks back to this activity through onSendBtnClick
        // and onImageBtnClick.
        edu_comment.setListener(this);


        // Presenters must exist before the observers are registered and before the history call.
        // The adapter is created after listenObservers, but LiveData delivers only once the
        // activity is started, so it exists before any observer runs.
        initPresenter();
        listenObservers();
        // Records that this user viewed this post.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(), syskey , "education" );
        // The activity is passed as context and as each listener the adapter calls back into.
        commentAdapter = new EducationDetailCommentAdapter(this ,isOnline , this , this , this  , this , this , this , this , this );
        eduContentDetailList.setAdapter(commentAdapter);
        // The wrapper type is required, because the scroll listener casts layoutManager to it.
        layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        eduContentDetailList.setLayoutManager(layoutManager);
                eduContentDetailList.addOnScrollListener( new RecyclerView.OnScrollListener(){
                    @SuppressLint("RestrictedApi")
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Upward and sideways scrolls are ignored.
                        if (dy > 0) { //check for scroll down
                            int visibleItemCount = layoutManager.getChildCount();
                            int totalItemCount = layoutManager.getItemCount();
                            int pastVisiblesItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                            // Example: 4 visible rows starting at position 8 in a list of 12 gives
                            // 4 + 8 >= 12, so the next page is requested.
                            if ( loading ) {
                                // Fires once the last item is visible while a network is available.
                                // loading is cleared first, so the remaining scroll events of this
                                // gesture do not request the same page again.
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && UtilHttp.isNetworkAvailable(EducationDetail.this)) {
                                    // Scroll container is switched off and a null entry appended
                                    // while the page loads; the comment observer or the error
                                    // observer removes that entry and switches the container back
                                    // on.
                                    recyclerView.setScrollContainer(false);
                                    loading = false;
                                    commentAdapter.addNewData(null);
                                    getEducationPresenter().loadCommentList(SessionManager.getObjectInstance(EducationDetail.this).getUserDetails().getSyskey(), syskey + "" ,  "education");
                                }
                            }
                            // Any downward scroll also stops the refresh spinner.
                            pullToRefresh.setRefreshing(false);
                        }
                    }
                });
        // Refresh resets the paging counters and flags. Online, it resets the pager, empties the
        // adapter and posts a count of 0, which the count observer handles without loading.
        // Offline, it only removes the null entry. Then it re-runs the post loader for the
        // screen's menu.
        pullToRefresh.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                showloading = true ;
                isclear = true ;
                loading = false;
                post_comment_count = 0 ;
                received_comment_count = 0;
                if ( UtilHttp.isNetworkAvailable(EducationDetail.this)) {
                        getEducationPresenter().resetCommentPager();
                        commentAdapter.clearData();
                        getEducationPresenter().changeCommentCount( 0  );
                } else { commentAdapter.removeData(null); }
                if ( getPage() == StaticConstants.HOME_MENU) { reloadHomePage(); } else reloadEducationPage();
            }
        });
        // The menu from the extras picks which presenter loads the post.
        if( page == StaticConstants.HOME_MENU) {
            loadForHomePage();
        } else loadForEducationPage( );

    }
    private void loadForHomePage() {
        // Observes the home presenter's post by key. Each delivery applies ads, fills the header
        // through setHomeData, sets the comment total and shows the composer only when
        // comment_status is 1. It then starts the comment load by posting the comment count.
        homePresenter.getHomeDataBySyskey(getApplicationContext(), syskey, isOnline )
            .observe(this, new Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline homeOffline) {
                pullToRefresh.setRefreshing(false);
                if (homeOffline != null) {
                    applyAds(homeOffline.getBanner(), homeOffline.getFan_banner());
                    // Detail ads are requested only on first load or after a refresh, while
                    // showloading is still true.
                    if( showloading){
                            getGeneralPresenter().loadDetailAds(homeOffline.getHomeData().getAdsection_id());
                    }
                    HomeData homeData = homeOffline.getHomeData();
                    commentAdapter.setHomeData(homeOffline, true);
                    post_comment_count = homeData.getComment_count();
                    commentAdapter.showShimmerloading(showloading);
                    edu_comment.setVisibility(homeData.getComment_status() == 1L ? View.VISIBLE : View.GONE);
                    commentSection.setVisibility(homeData.getComment_status() == 1L ? View.VISIBLE : View.GONE);
                    edu_comment.bind( StaticConstants.EDU_MENU );
                    // When comments are closed but the keyboard flag is set, the composer text is
                    // cleared instead of opening the keyboard.
                    if ( showKeyboard && homeData.getComment_status() == 1L) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        edu_comment.showKeyboardInComment();
                    }else if ( showKeyboard )
                        edu_comment.removeCommentText();
                    // A positive count on a post that accepts comments goes through the count
                    // observer, which loads the first page; otherwise the list is set to empty and
                    // no page is requested.
                    if (homeData.getComment_count() > 0 && homeData.getComment_status() == 1L ) {
                        getEducationPresenter().changeCommentCount(homeData.getComment_count());
                    } else
                        commentAdapter.setNewData(new ArrayList<Comments>());
                }
            }
        });
    }
    private void loadForEducationPage() {
        // Same flow as the home loader, but for the education presenter. It adds a check on the
        // post key: a key of 0 or less is treated as no post, so the no-post message is shown in
        // the current font and both comment areas are hidden.
        educationPresenter.getEducationBySyskey(getApplicationContext(), syskey, isOnline ).observe(this, new Observer<EducationOffline>() {
            @Override
            public void onChanged(@Nullable EducationOffline educationOffline) {
                pullToRefresh.setRefreshing(false);
                if (educationOffline != null) {
                    applyAds( educationOffline.getBanner() , educationOffline.getFan_banner()  );
                    if( showloading){
                            getGeneralPresenter().loadDetailAds(educationOffline.getEducation().getAdsection_id());
                    }
                    Education education = educationOffline.getEducation();
                    if (education.getSyskey() > 0) {
                        post_comment_count = education.getComment_count();
                        // Shimmer rows appear only while showloading is true, that is before the
                        // first comment page arrives.
                        commentAdapter.showShimmerloading(showloading);
                        commentAdapter.setEducationOffineData(educationOffline, false);
                        edu_comment.setVisibility( education.getComment_status() == 1L ? View.VISIBLE : View.GONE);
                        commentSection.setVisibility( education.getComment_status() == 1L ? View.VISIBLE : View.GONE);
                        edu_comment.bind( StaticConstants.EDU_MENU );
                        // Unlike the home loader, there is no branch that clears the composer text
                        // when comments are closed.
                        if ( showKeyboard  && education.getComment_status() == 1L) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            edu_comment.showKeyboardInComment();
                        }

                        if (education.getComment_count() > 0 && education.getComment_status() == 1L) {
                            getEducationPresenter().changeCommentCount( education.getComment_count());
                        } else
                            commentAdapter.setNewData(new ArrayList<Comments>());

                    } else {
                        // The message text is chosen by the same English-or-Myanmar font check
                        // used for the title.
                        noPostText.setVisibility(View.VISIBLE);
                        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                            UtilFont.setMMText(getResources().getString(R.string.eng_no_post), noPostText, getApplicationContext());
                        } else
                            UtilFont.setMMText(getResources().getString(R.string.myan_no_post), noPostText, getApplicationContext());
                        commentSection.setVisibility(View.GONE);
                        edu_comment.setVisibility( View.GONE);
                    }
                }
            }
        });
    }
    /**
     * AdsHandler fills the top and bottom banner views and the two Facebook containers from the
     * banner lists. A scroll-changed listener then handles the popup ad. Each post load calls this
     * again and adds another listener, but the ads flag keeps every listener after the first from
     * doing anything.
     */
    private void displayAds(List<Banner> banners , List<FanBanner> fanbanner){
        AdsHandler.getObjInstance()
                .displayAds(
                        getApplicationContext() , edu_detail_top_ads ,  edu_detail_bottom_ads ,
                        edu_detail_top_ads.getBannerImage() , edu_detail_bottom_ads.getBannerImage() ,
                        banners , topEduDetailfan , bottomEduDetailFan ,
                        fanbanner , this  , this
                );
        eduContentDetailList.getViewTreeObserver().addOnScrollChangedListener( new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The flag is set before the banners are checked, so if no banner is in the popup
                // group the popup is never tried again.
                if(  getAds() == false ) {
                    setAds( true );
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View popupView = inflater.inflate(R.layout.ads_popup, null);
                    RelativeLayout relativeLayout = popupView.findViewById( R.id.popup_layout);
                    ImageView imageView = popupView.findViewById(R.id.ads_img);
                    ImageView advertisment_cancel = popupView.findViewById(R.id.ads_cancel_img);
                    // The popup is not focusable, and its content layout stays hidden until the ad
                    // call works with it; the cancel button dismisses the popup and hides the
                    // layout again.
                    final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
                    relativeLayout.setVisibility(View.GONE);
                    advertisment_cancel.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            relativeLayout.setVisibility(View.GONE);
                        }
                    });
                    // Only the first banner whose group name matches popup, ignoring case, is
                    // shown, centred. The loop stops there, and a null or empty list shows
                    // nothing.
                    if( banners != null && banners.size() > 0 ) {
                        for(int i=0 ; i <banners.size() ; i++) {
                            String type = banners.get(i).getBanner_group_name();
                            if (type.equalsIgnoreCase("popup")) {
                                popupWindow.showAtLocation( new LinearLayout(EducationDetail.this) , Gravity.CENTER,0, 0);
                                // Account, zone, width and height are turned into strings and
                                // parsed, so a value that is not a plain integer throws
                                // NumberFormatException here.
                                AdsHandler.getObjInstance()
                                        .advertisment( imageView, Integer.parseInt(""+banners.get(i).getAcc_id()), Integer.parseInt(""+banners.get(i).getZone_id()),
                                                Integer.parseInt(""+banners.get(i).getWidth()) ,
                                                Integer.parseInt(""+banners.get(i).getHeight()) ,
                                                getApplicationContext() ,  relativeLayout, relativeLayout,
                                                type, StaticConstants.DETAIL_PAGE, imageView , EducationDetail.this
                                        );
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
    //////////////////End Initialization//////////////////////////
    private void scrollComment(){
        // Hides the keyboard and smooth-scrolls on a later pass to position 2 when the adapter
        // holds fewer than 3 items, otherwise to position 3. It then clears isComment so later
        // deliveries do not scroll.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        eduContentDetailList.post(new Runnable() {
            @Override
            public void run() {
                eduContentDetailList.smoothScrollToPosition(  commentAdapter.getItemCount() < 3  ? 2 : 3 );
            }
        });
        isComment = false;
    }
    private void reloadHomePage() {
        // Refresh goes through these wrappers, so it uses the same loader as the first load for
        // the same menu.
        loadForHomePage();
    }
    private void reloadEducationPage() {
        loadForEducationPage();
    }

    /////////////////////Start Presenter Initialization/////////////////
    private void initPresenter() {
        // ViewModels are scoped to this activity, and each receives the activity through
        // initPresenter before any of its LiveData is observed.
        educationPresenter = ViewModelProviders.of(this).get(EducationPresenter.class);
        educationPresenter.initPresenter(this);

        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(this);

        homePresenter = ViewModelProviders.of(this).get(HomePresenter.class);
        homePresenter.initPresenter(this);

        generalPresenter= ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);

        questionPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questionPostPresenter.initPresenter(this);

    }
    //////////////////End Presenter Initialization/////////////////

    @Override
    public void onLikeClick(long status, long likeCount) {
        // Clears both flags, so a later comment-list delivery neither scrolls to the comments nor
        // opens the keyboard.
        isComment = false ;
        showKeyboard = false ;
        getEducationPresenter().changeOnlineActionStatus( "like"  , status , likeCount );
    }

    @Override
    public void onSaveClick(long status) {
        // Save and share report only their status; the count argument is 0.
        getEducationPresenter().changeOnlineActionStatus( "save"  ,status , 0 );
    }

    @Override
    public void onShareClick(long status) {
        getEducationPresenter().changeOnlineActionStatus( "share"  , status , 0);
    }
    @Override
    public void onActivityResult( int requestCode,  int resultCode, Intent data) {
        // When both data and callbackManager are present, the result goes only to callbackManager
        // and the image branches are skipped. Gallery results are forwarded whatever the result
        // code; camera results only on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null && callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        else if (requestCode == SELECT_FILE) {
            edu_comment.onSelectedImage( UtilFile.getInstance().getUriFromGallery(resultCode, data , this ) );
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                edu_comment.onSelectedImage( UtilFile.getInstance().getUriFromCamera(resultCode, data , this ) );
            }
        }
    }
    /**
     * No-op; ad binding needs no action on this screen.
     */
    @Override
    public void onAdsBindListener( long syskey ) {

    }
    @Override
    public void onAdsCarouselClick(long syskey , String goto_link , String target) {
        // goToLink takes the target before the link, the reverse of the callback order.
        goToLink( syskey , target , goto_link );
    }

    @Override
    public void onAdsBannerClick(long syskey , String goto_link , String target) {
        goToLink( syskey , target , goto_link );
    }
    @Override
    public void onAdsInlineClick(long syskey , String goto_link , String target) {
        goToLink( syskey , target , goto_link );
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSendBtnClick(String comment, Uri uri ) {
        // A blank name, after trimming, or a single space opens the user-name request instead of
        // sending. isclear is set false first so the composer keeps its text.
        if( SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("")  || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ") ) {
            isclear = false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
        }else {
            isclear = true;
            // The progress dialog is stored in the field so the comment-list observer and the
            // upload-error observer can dismiss it.
            dialog = ProgressDialog.show(this, "", "Loading ...", true);
            isComment = true;
            if (uri != null) {
                // With an image, only the upload starts here; the comment itself is built and
                // saved by the image-saved observer, using the composer's text at that moment
                // rather than this comment argument.
                profilePresenter.saveImage(uri, SessionManager.getObjectInstance(EducationDetail.this).getUserDetails(), null, "educationcomment", syskey );
            } else {
                Comments comments = new Comments();
                comments.setComment_desc(comment);
                comments.setUser_syskey(SessionManager.getObjectInstance(EducationDetail.this).getUserDetails().getSyskey());
                getEducationPresenter().saveComment(isOnline, comments, syskey + "", "education", dialog);
            }
        }
    }
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }

    private void chooseCameraOrImage() {
        // Picks the camera or the gallery. When checkPermission returns false nothing opens here;
        // onRequestPermissionsResult opens the matching source after the permission is granted.
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items, new UtilDialog.AlertDialogListener() {
            @Override
            public void onItemSelected(int whichItem) {
                switch (whichItem) {
                    case 0: {
                        if( AndroidPermission.checkPermission( EducationDetail.this , AndroidPermission.CAMERA_PERMISSION ))
                            UtilFile.getInstance().openCamera(EducationDetail.this, REQUEST_CAMERA);
                        break;
                    }
                    case 1: {
                        if( AndroidPermission.checkPermission( EducationDetail.this , AndroidPermission.EXTERNAL_STORAGE_PERMISSION ))
                            UtilFile.getInstance().openGallery(EducationDetail.this, SELECT_FILE);
                        break;
                    }
                }
            }
        });
    }


    ////////////////////Start WebView////////////////////
    private void goToLink(long actionId , String tapType, String goto_link ){
        // The click is recorded first. A target equal to internal opens the link in
        // WebClientActivity, and any other target hands it to the system with ACTION_VIEW.
        generalPresenter.markClick(actionId , SessionManager.getObjectInstance(EducationDetail.this).getUserDetails().getSyskey());
      Intent intent = tapType.equals( "internal") ?  WebClientActivity.newIntent( goto_link , EducationDetail.this ) : new Intent(Intent.ACTION_VIEW, Uri.parse(goto_link));
       startActivity( intent );
    }
    ////////////////////End WebView////////////////////
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void sendUserName(String desc) {
        // The result arrives through the user-name observer, which reloads comments and stores the
        // new name.
        questionPostPresenter.updateUserName( getApplicationContext() , SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey() , desc);

    }

    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, long likeStatus, long likeCount , int position) {
        // The activity is the callback, so onFinish updates the liked comment's row at the given
        // position.
        getEducationPresenter().onCommentLikeClick(postSyskey, type, commentSyskey, likeStatus, likeCount ,  position , this );
    }

    @Override
    public void onEditClick( Comments comments , int position ) {
        // The popup returns the edited text, comment key and its own window. The window is kept so
        // the comment-list observer can close it after the reload. The font tag is uni when
        // MDetect reports Unicode, otherwise zawgyi.
        UtilDialog.showUpdatePopup(this, getWindow().getDecorView(), comments, (s, syskey1 , window) -> {
            updateWindow = window;
            Comments c = new Comments();
            c.setComment_desc(s);
            c.setFont(MDetect.INSTANCE.isUnicode() ?  "uni" :  "zawgyi" );
            c.setSyskey(syskey1);
            c.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
            // Offline, nothing is sent and the popup stays open.
            if (UtilHttp.isNetworkAvailable(this)) {
                hideKeyboard();
                educationPresenter.updateComment(isOnline, c , syskey + "", "education", dialog, updateWindow , position , this );
            }
        });
    }

    private void hideKeyboard(){
        // Sets the window's soft-input mode to hidden and asks the composer to hide its keyboard.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        edu_comment.hideKeyboard();
    }

    @Override
    public void onDeleteClick( long syskey  , long userSyskey , Comments comments , int position) {
        // Deletion happens only after the user confirms in the dialog; the presenter reports back
        // through onDeleteFinish, which does nothing here.
        UtilDialog.ShowSweetAlertDialog(this, getWindow().getDecorView(), syskey, userSyskey,comments,position,
                new UtilDialog.DeleteSweetDialogListener() {
                    @Override
                    public void onDeleteComment( Long commentSyskey , Long commentUserSyskey  , Comments comments, int position) {
                        educationPresenter.onMessageDelete(isOnline, commentSyskey, userSyskey, comments, position ,  "education" , EducationDetail.this );
                    }
                });
    }

    @Override
    public void containDeepLink(String url, int position ) {
        // The preview for the comment at this position is requested with a key string resource,
        // and the result comes back through the deep-link observer.
        educationPresenter.loadDeepLinkPreview(url, getResources().getString(R.string.keylive) , position );
    }

    @Override
    public void showAds(LinearLayout feedAds, String adsvalue) {
        // Each call creates a new 50-high Facebook banner for the given placement id, adds it to
        // the container and starts loading it.
        adView = new AdView(getApplicationContext(), adsvalue, AdSize.BANNER_HEIGHT_50);
        feedAds.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onDeleteFinish(int position , Comments comments) {
    }

    @Override
    public void onUpdateFinish(int position , Comments comments) {
        // Edits and like results both replace the comment at the reported adapter position.
        commentAdapter.setCommentLikeData(position  ,  comments );
    }

    @Override
    public void onFinish(int position , Comments comments ) {
        commentAdapter.setCommentLikeData( position  ,comments );
    }

    @Override
    public void onDestroy() {
        // Destroys the last created banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onCommentSeeMoreClick(int position,  boolean status) {
        // Expanding or collapsing a long comment is kept in the presenter by position.
        educationPresenter.seeMoreClicked(position,"comment",status);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a successful grant continues. A first permission equal to the camera permission
        // opens the camera, and any other granted permission opens the gallery.
        if( AndroidPermission.isSuccessRequestPermission( requestCode , permissions , grantResults  )) {
           if ( permissions[0].equals( "android.permission.CAMERA") ){
               UtilFile.getInstance().openCamera( EducationDetail.this  , REQUEST_CAMERA );
           }else
               UtilFile.getInstance().openGallery( EducationDetail.this  , SELECT_FILE );
       }

    }
    /////////////////////////Start Getter and Setter//////////////////
    private Boolean getAds() {
        // getAds returns the boxed flag, which the popup listener unboxes in its comparison.
        return ads;
    }
    private void setAds(Boolean ads) { this.ads = ads; }
    private PopupWindow getUpdateWindow() {
        return updateWindow;
    }
    private int getPage() {
        return page;
    }
    private ProgressDialog getDialog() {
        return dialog;
    }
    private void applyAds(List<Banner> banner ,List<FanBanner> fan_banner){
        // Every post load passes its banner lists through here, so each load calls displayAds
        // again.
        displayAds(banner , fan_banner );
    }
    private GeneralPresenter getGeneralPresenter() { return generalPresenter; }
    private  EducationPresenter getEducationPresenter(){ return educationPresenter ; }
    /////////////////////////End Getter and Setter//////////////////

}
