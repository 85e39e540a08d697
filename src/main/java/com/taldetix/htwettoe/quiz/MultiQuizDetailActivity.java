/*
 * Shows one survey or quiz post as a header row followed by a paged list of comments, and lets the
 * user like, edit, delete and send comments, with or without an image. onCreate reads the post
 * key, menu and post type from the intent, then sets up the presenters and the LiveData observers.
 * loadHeaderObj reads the post from the local table for that menu and fills the adapter header.
 * changeUI then passes the stored comment count to surveyPresenter, and the count observer clears
 * the list and loads the first page of comments. Each delivered page is appended. The flags
 * loading, isComment and showKeyboard are shared between the scroll listener, the observers and
 * the click callbacks, and decide when another page is fetched, when the list scrolls to the
 * comments and when the keyboard opens.
 */
package com.taldetix.htwettoe.quiz;

import android.Manifest;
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
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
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
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.quiz.adapter.SurveyDetailAdapter;
import com.taldetix.htwettoe.quiz.presenter.SurveyPresenter;
import com.taldetix.htwettoe.quiz.view.MultiQuizDetailHeaderView;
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

public class MultiQuizDetailActivity extends BaseActivity implements LikeView.LikeActionListener,SaveView.SaveActionListener,
        UserNameConfig.NameRequest,CommentFeedbackView.onCommentFeedbackClickListener,
        SentCommentView.CommentListener,CommentLikeCallback,MultiQuizDetailHeaderView.SurveyItemViewListener {
    /**
     * Intent extra keys, written by open and read in onCreate and again on every request that
     * needs the post type.
     */
    public static String POSTSYSKEY="postSyskey";
    public static String POSTTYPE="POSTTYPE";
    public static String MENU="MENU";
    public SurveyPresenter surveyPresenter;
    @BindView(R.id.multi_quiz_refresh)
    public SwipeRefreshLayout multiQuizRefresh;
    @BindView(R.id.rc_multi_quiz__detail)
    public RecyclerView rcMultiQuizDetail;
    public SurveyDetailAdapter adapter;
    @BindView(R.id.d_multi_quiz_comment_section)
    public SentCommentView commentSection;
    @BindView(R.id.d_multi_quiz_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.d_multi_quiz_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.d_multi_quiz_commentsessionview)
    public View dMultiQuizCommentSession;
    @BindView(R.id.d_multi_quiz_txt_no_post)
    public TextView dMultiQuizTxtNoPost;
    /**
     * Key of the post being shown; it is 0 when the intent carries no POSTSYSKEY extra.
     */
    public long syskey;
    public LinearLayoutManager mLayoutManager;
    public ProfilePresenter profilePresenter;
    public GeneralPresenter generalPresenter;
    public QuestionPostPresenter questPostPresenter;
    /**
     * True only when the last delivered page had at least 5 comments and received_comment_count
     * differs from post_comment_count. In that state, scrolling to the end fetches the next page.
     */
    public boolean loading = false;
    /**
     * Created in onSendBtnClick and passed to saveComment and updateComment. It is still null if
     * no comment has been sent yet; the list and error observers check for that before dismissing
     * it.
     */
    public ProgressDialog dialog;
    /**
     * Menu constant from the intent. It decides which local table loadHeaderObj reads the header
     * from, and it is also passed to commentSection.bind.
     */
    public int page;
    /**
     * Set by loadHeaderObj for each of the four menus. changeUI or showKeyboard reads it once and
     * then resets it, so the keyboard opens a single time per header load.
     */
    public boolean showKeyboard=false;
    /**
     * Set after a send or a delete so that the next delivered comment page scrolls the list to the
     * comments. scrollComment, a refresh and an upload error clear it.
     */
    public boolean isComment = false;
    /**
     * Dialog choices. Index 0 leads to the camera branch and index 1 to the gallery branch in
     * chooseCameraOrImage.
     */
    public CharSequence[] items = { "Take Photo", "Choose from Library" };
    /**
     * Request codes that onActivityResult matches to tell a camera result from a gallery result.
     */
    public int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Passed to clearCommentView after an image upload. It is false while the user-name prompt is
     * shown in place of sending.
     */
    public boolean isclear = true;
    /**
     * received_comment_count adds up the size of every page delivered since the last refresh. The
     * paging rule compares it with post_comment_count, and a refresh sets both back to 0.
     */
    public long received_comment_count = 0,post_comment_count = 0;
    /**
     * Edit popup kept from onEditClick so the comment-list observer can dismiss it once the
     * updated list arrives.
     */
    public PopupWindow updateWindow;
    /**
     * Makes the shimmer placeholder appear only on the first positive comment count. Later reloads
     * pass false.
     */
    public boolean firstTimeShowShimmer = true;

    /**
     * The order matters: presenters must exist before listenObservers registers on their LiveData.
     * The observers are not dispatched until the activity reaches STARTED, so the adapter assigned
     * further down is in place before any of them runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_quiz_detail_layout);
        ButterKnife.bind(MultiQuizDetailActivity.this, MultiQuizDetailActivity.this);
        // Falls back to 0 when the extra is missing.
        syskey=getIntent().getLongExtra(POSTSYSKEY,0);
        page=getIntent().getIntExtra(MENU,StaticConstants.HOME_MENU);
        setSupportActionBar(toolbar);
        // A post type equal to "survey", ignoring case, picks the survey title; a null or any
        // other type picks the quiz title. Either way, the English string is used when
        // UtilFont.getFont returns "eng" and the Myanmar string otherwise.
        UtilFont.setMMText(getIntent().getStringExtra(POSTTYPE)!=null&&getIntent().getStringExtra(POSTTYPE).equalsIgnoreCase("survey")?
                UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.engsurvey):getResources().getString(R.string.mmsurvey)
                :
                UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.quiz_eng):getResources().getString(R.string.quiz_mm),toolbarTitle,getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the recycled views before the adapter is attached.
        rcMultiQuizDetail.getRecycledViewPool().clear();
        commentSection.setListener(MultiQuizDetailActivity.this);
        initPresenters();
        listenObservers();
        // Reports this view to the general presenter, with the session user, the post key and the
        // post type.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(),syskey,getIntent().getStringExtra(POSTTYPE));
        multiQuizRefresh.setRefreshing(false);
        adapter=new SurveyDetailAdapter(this,MultiQuizDetailActivity.this);
        rcMultiQuizDetail.setAdapter(adapter);
        mLayoutManager=new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        rcMultiQuizDetail.setLayoutManager(mLayoutManager);
        // Endless paging: the next comment page is requested when a downward scroll reaches the
        // last item while loading is true and a network is available.
        rcMultiQuizDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(dy > 0) //check for scroll down
                {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    // Example: 4 children visible, first visible position 6 and 10 items in total
                    // gives 4 + 6 = 10 >= 10, so the next page is requested.
                    int pastVisiblesItems = ((LinearLayoutManagerWrapper)mLayoutManager).findFirstVisibleItemPosition();

                    if (loading)
                    {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && UtilHttp.isNetworkAvailable(MultiQuizDetailActivity.this))
                        {
                            // loading is cleared before the request so further scroll events
                            // cannot start a second request. addNewData(null) appends a
                            // placeholder row, which the list observer or the load-error observer
                            // removes with removeData(null).
                            recyclerView.setScrollContainer(false);
                            loading = false;
                            adapter.addNewData(null);
                            if(UtilHttp.isNetworkAvailable(MultiQuizDetailActivity.this)) {
                                surveyPresenter.loadCommentList(SessionManager.getObjectInstance(MultiQuizDetailActivity.this).getUserDetails().getSyskey(), syskey + "", getIntent().getStringExtra(POSTTYPE));
                            }
                        }
                    }
                    multiQuizRefresh.setRefreshing(false);
                }
            }
        });
        // Pull to refresh resets the paging state and the counters, then reloads the header, whose
        // observer pushes the comment count again.
        multiQuizRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isclear=true;
                loading=false;
                isComment = false;
                post_comment_count = received_comment_count = 0;
                // When online, the list is cleared and the count is set to 0, which the count
                // observer ignores. The actual reload happens when loadHeaderObj's observer calls
                // changeUI with the stored count. When offline, only the paging placeholder is
                // removed and the loaded comments stay.
                if(UtilHttp.isNetworkAvailable(MultiQuizDetailActivity.this)) {
                    surveyPresenter.resetCommentPager();
                    adapter.clearData();
                    surveyPresenter.changeCommentCount(0);
                }else{
                    adapter.removeData(null);
                }
                loadHeaderObj();
            }
        });
        // First header load. Its observer starts the first comment load through changeUI.
        loadHeaderObj();
        commentSection.bind(page);
    }


    private void listenObservers(){
        // Hands any link preview the presenter produces to the adapter.
        surveyPresenter.getDeepLinkPreview().observe(MultiQuizDetailActivity.this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                adapter.setDeepLinkPreview(deepLinkPreview);
            }
        });
        // After a user-name update, reloads the comments, shows the message from the result, and
        // stores that same message as the session user name.
        questPostPresenter.getUserNameUpdateResult().observe(MultiQuizDetailActivity.this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (UtilHttp.isNetworkAvailable(MultiQuizDetailActivity.this)) {
                    surveyPresenter.loadCommentList(SessionManager.getObjectInstance(MultiQuizDetailActivity.this).getUserDetails().getSyskey(), syskey + "", getIntent().getStringExtra(POSTTYPE));
                }
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), MultiQuizDetailActivity.this, result.getMsgDesc());
                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());
            }
        });
        // Reacts only to a positive count; null and 0 do nothing. A positive count clears the
        // comment box, shows the shimmer on the first time only, resets the pager and the list,
        // then requests page one. A pending keyboard request is honoured at the end.
        surveyPresenter.getCommentCount().observe(MultiQuizDetailActivity.this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if(aLong!=null&&aLong>0) {
                    commentSection.clearCommentView(true);
                    adapter.showShimmerloading(firstTimeShowShimmer);
                    loading=false;
                    firstTimeShowShimmer = false;
                    surveyPresenter.resetCommentPager();
                    adapter.clearData();
                    if (UtilHttp.isNetworkAvailable(MultiQuizDetailActivity.this)) {
                        surveyPresenter.loadCommentList(SessionManager.getObjectInstance(MultiQuizDetailActivity.this).getUserDetails().getSyskey(), syskey + "", getIntent().getStringExtra(POSTTYPE));
                    }
                    if(showKeyboard) showKeyboard();
                }
            }
        });
        // Delivered comment page. It dismisses the progress dialog and the edit popup, hides the
        // shimmer, and decides whether more pages may follow. Example: with both counters at 0, a
        // page of 5 makes received 5, which differs from 0 and is at least 5, so loading becomes
        // true. A page of 3 sets loading to false and stops paging.
        surveyPresenter.getReceivedCommentList().observe(MultiQuizDetailActivity.this, new Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<Comments> commentList) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (updateWindow != null && updateWindow.isShowing()){
                    updateWindow.dismiss();
                }
                adapter.showShimmerloading(false);
                received_comment_count += commentList.size();
                if (received_comment_count != post_comment_count && commentList.size() >= 5) {
                    loading = true;
                }else{
                    loading = false;
                }
                rcMultiQuizDetail.getRecycledViewPool().clear();
                // Posted to the RecyclerView queue so the placeholder removal and the append run
                // after the current layout pass, not in the middle of it.
                rcMultiQuizDetail.post(new Runnable() {
                    public void run() {
                        adapter.removeData(null);
                        adapter.setNewData(commentList);
                        rcMultiQuizDetail.setScrollContainer(true);
                        rcMultiQuizDetail.computeVerticalScrollExtent();
                    }
                });
                multiQuizRefresh.setRefreshing(false);
                // After a send or a delete, a non-empty page scrolls the list to the comments.
                if (isComment&&commentList.size()>0){
                    scrollComment();
                }
            }
        });
        // Once the general presenter yields a comment carrying an image name, that comment is
        // saved against this post.
        generalPresenter.onImageNameReceived().observe(MultiQuizDetailActivity.this, new Observer<Comments>() {
            @Override
            public void onChanged(@Nullable Comments comments) {
                surveyPresenter.saveComment(comments,syskey+"",getIntent().getStringExtra(POSTTYPE),dialog);
            }
        });
        //Image uplaod
        profilePresenter.getImgSavedResponse().observe(MultiQuizDetailActivity.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String response) {
                //Delete file directory after used
                UtilFile.deleteDirectory(getApplicationContext());
                // Builds the comment from the current comment-box text and the uploaded image
                // response. The box is cleared only after its text has been read.
                Comments comments = new Comments();
                //Add actual data
                comments.setComment_desc(commentSection.getCommentText());
                comments.setComment_image(response);
                comments.setUser_syskey(SessionManager.getObjectInstance(MultiQuizDetailActivity.this).getUserDetails().getSyskey());
                commentSection.clearCommentView(isclear);
                surveyPresenter.saveComment(comments,syskey+"",getIntent().getStringExtra(POSTTYPE),dialog);
            }
        });
        // Only upload failures are handled: the scroll-to-comments request is dropped, the dialog
        // is closed and the error text is shown.
        profilePresenter.getErrorLD().observe(MultiQuizDetailActivity.this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)) {
                    isComment = false;
                    if (dialog != null) dialog.dismiss();
                    Toast.makeText(MultiQuizDetailActivity.this, errorData.getErrorString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // On a comment-page load error, paging stops and the placeholder row added by the scroll
        // listener is removed on the next message-queue turn.
        surveyPresenter.getErrorLD().observe(MultiQuizDetailActivity.this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase(SurveyPresenter.SURVEYCOMMENTLOADERERROR)){
                    loading = false;
                    new Handler().post(new Runnable() {
                        public void run() {
                            adapter.removeData(null);
                            rcMultiQuizDetail.setScrollContainer(true);
                            rcMultiQuizDetail.computeVerticalScrollExtent();
                        }
                    });
                }
            }
        });
    }

    /**
     * Each presenter comes from ViewModelProviders scoped to this activity and is then given the
     * activity through initPresenter.
     */
    private void initPresenters(){
        generalPresenter=ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(MultiQuizDetailActivity.this);
        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(MultiQuizDetailActivity.this);
        surveyPresenter=ViewModelProviders.of(this).get(SurveyPresenter.class);
        surveyPresenter.initPresenter(MultiQuizDetailActivity.this);
        questPostPresenter=ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questPostPresenter.initPresenter(MultiQuizDetailActivity.this);
    }
    /**
     * Each of the four menus marks the keyboard to open once and reads the header from its own
     * local table. Any other menu value loads no header, so no comments are loaded either.
     */
    private void loadHeaderObj(){
        switch (page){
            case StaticConstants.HOME_MENU:
                showKeyboard=true;
                loadAdsFromHomeDB();
                break;
            case StaticConstants.EDU_MENU:
                showKeyboard=true;
                LoadAdsFromEduDB();
                break;
            case StaticConstants.NEWS_MENU:
                showKeyboard = true;
                LoadAdsFromNewsDB();
                break;
            case StaticConstants.VIDEO_MENU:
                showKeyboard = true;
                LoadAdsFromVideoDB();
                break;
        }
    }
    /**
     * Observers are removed before observing again, so repeated calls from refresh do not stack
     * duplicate observers on this activity. The home record is the only one that supplies a quiz
     * image and answer fields; the other tables pass empty strings for those.
     */
    private void loadAdsFromHomeDB(){
        surveyPresenter.getHomeSurveyBySyskey(syskey).removeObservers(this);
        surveyPresenter.getHomeSurveyBySyskey(syskey).observe(MultiQuizDetailActivity.this, new Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline offline) {
                if (offline!=null){
                    HomeData data=offline.getHomeData();
                    adapter.setHeaderData(data.getSyskey(),data.getUser_name(),data.getTitle(),data.getPost_type(),data.getLike_count(),
                            data.getLike_status(),data.getSave_status(),data.getShare_status(),data.getComment_count(),
                            data.getProfile_image(),data.getQuiz_img(),data.getQuestion_official(),data.getAnswer_message(),data.getAnswer_body(),
                            MultiQuizDetailActivity.this,data.getComment_status());
                    changeUI(data.getComment_status(),data.getComment_count());
                }
            }
        });
    }
    /**
     * Same header flow for a news record. The quiz image and answer fields are passed as empty
     * strings.
     */
    private void LoadAdsFromNewsDB(){
        surveyPresenter.getNewsSurveyBySyskey(syskey).removeObservers(this);
        surveyPresenter.getNewsSurveyBySyskey(syskey).observe(MultiQuizDetailActivity.this, new Observer<NewsOffline>() {
            @Override
            public void onChanged(@Nullable NewsOffline newsOffline) {
                if (newsOffline!=null){
                    News data=newsOffline.getNews();
                    adapter.setHeaderData(data.getSyskey(),data.getUser_name(),data.getTitle(),data.getPost_type(),data.getLike_count(),
                            data.getLike_status(),data.getSave_status(),data.getShare_status(),data.getComment_count(),
                            data.getProfile_image(),"",data.getQuestion_official(),"","", MultiQuizDetailActivity.this,
                            data.getComment_status());
                    changeUI(data.getComment_status(),data.getComment_count());
                }
            }
        });
    }
    /**
     * Same header flow for a video record, read through getVideoSuveyBySyskey and
     * getQustion_official as those methods are named.
     */
    private void LoadAdsFromVideoDB(){
        surveyPresenter.getVideoSuveyBySyskey(syskey).removeObservers(this);
        surveyPresenter.getVideoSuveyBySyskey(syskey).observe(MultiQuizDetailActivity.this, new Observer<VideoOffline>() {
            @Override
            public void onChanged(@Nullable VideoOffline videoOffline) {
                if (videoOffline!=null){
                    Video data = videoOffline.getVideo();
                    adapter.setHeaderData(data.getSyskey(),data.getUser_name(),data.getTitle(),data.getPost_type(),data.getLike_count(),
                            data.getLike_status(),data.getSave_status(),data.getShare_status(),data.getComment_count(),
                            data.getProfile_image(), "",data.getQustion_official(),"","", MultiQuizDetailActivity.this,
                            data.getComment_status());
                    changeUI(data.getComment_status(),data.getComment_count());
                }
            }
        });
    }
    /**
     * Same header flow for an education record, with the quiz image and answer fields passed as
     * empty strings.
     */
    private void LoadAdsFromEduDB(){
        surveyPresenter.getEducationSurveyBySyskey(syskey).removeObservers(this);
        surveyPresenter.getEducationSurveyBySyskey(syskey).observe(MultiQuizDetailActivity.this, new Observer<EducationOffline>() {
            @Override
            public void onChanged(@Nullable EducationOffline educationOffline) {
                if (educationOffline!=null){
                    Education data = educationOffline.getEducation();
                    adapter.setHeaderData(data.getSyskey(),data.getUser_name(),data.getTitle(),data.getPost_type(),data.getLike_count(),
                            data.getLike_status(),data.getSave_status(),data.getShare_status(),data.getComment_count(),
                            data.getProfile_image(),"",data.getQuestion_official(),"","", MultiQuizDetailActivity.this,
                            data.getComment_status());
                    changeUI(data.getComment_status(),data.getComment_count());
                }
            }
        });
    }

    /**
     * Logs a view-content event against the page name at index 5 of UtilCustomEvent's page list,
     * then starts this activity. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity
     * start it.
     */
    public static void open(Context context, long postSyskey,boolean isOpen,String eventName,int menu,String postType){
        UtilCustomEvent.getInstance().ViewContentEvent(context, eventName, UtilCustomEvent.getInstance().getPage()[5].getPageName());
        Intent i=new Intent(context, MultiQuizDetailActivity.class);
        i.putExtra(POSTSYSKEY,postSyskey);
        i.putExtra(POSTTYPE,postType);
        i.putExtra(MENU,menu);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    /**
     * Opens the keyboard only when comments are enabled (status 1) and a header load requested it.
     * The comment bar is shown only for status 1. The count is passed on last, so the count
     * observer can start the comment load.
     */
    private void changeUI(long comment_status,long comment_count){
        if (showKeyboard){
            if (comment_status==1) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                commentSection.showKeyboardInComment();
                showKeyboard=false;
            } else {
                showKeyboard=false;
            }
        }
        commentSection.setVisibility(comment_status==1?View.VISIBLE:View.GONE);
        dMultiQuizCommentSession.setVisibility(comment_status==1?View.VISIBLE:View.GONE);
        multiQuizRefresh.setRefreshing(false);
        surveyPresenter.changeCommentCount(comment_count);
    }


    @Override
    public void containDeepLink(String linkAddress,int position) {

    }
    //=====================like button click in comment================\\
    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, long likeStatus, long likeCount, int position) {
        // Delegates the like toggle to the presenter, which reports back through onFinish with the
        // updated comment.
        surveyPresenter.onCommentLikeClick(postSyskey, type, commentSyskey, likeStatus, likeCount, position, this);
    }
    //=======================comment like count==================
    @Override
    public void onFinish(int position, Comments commentData) {
        // Replaces the single comment row at that position with the updated data.
        adapter.setCommentLikeData(position,commentData);
    }



    @Override
    public void onLikeClick(long status, long likeCount) {

    }

    @Override
    public void onSaveClick(long status) {

    }

    //===========================For Comment Feature===============================
    @Override
    public void sendUserName(String userName) {
        // Called back by UserNameConfig when the user enters a name. Its result arrives in the
        // user-name observer.
        questPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(),userName);
    }

    @Override
    public void onDeleteClick(long l, long userSyskey, Comments commentData, int childPosition) {
        // Asks for confirmation first. On confirm, isComment makes the refreshed list scroll to
        // the comments, and the keyboard is hidden before the delete request.
        UtilDialog.ShowSweetAlertDialog(this,getWindow().getDecorView(),l,userSyskey,commentData,childPosition,
                new UtilDialog.DeleteSweetDialogListener() {
                    @Override
                    public void onDeleteComment(Long commentSyskey, Long commentUserSyskey, Comments c, int child) {
                        isComment = true;
                        hideKeyboard();
                        surveyPresenter.onMessageDelete(commentSyskey,userSyskey,c,child,getIntent().getStringExtra(POSTTYPE),MultiQuizDetailActivity.this);
                    }
                });
    }
    @Override
    public void onDeleteFinish(int childPosition, Comments commentData) {

    }
    @Override
    public void onEditClick(Comments commentData, int childPosition) {
        // The popup returns the new text, the comment key and itself. The font tag is "uni" when
        // MDetect reports Unicode and "zawgyi" otherwise. With no network nothing is sent and the
        // popup stays open.
        UtilDialog.showUpdatePopup(this,getWindow().getDecorView(),commentData,(s, l, popupWindow) -> {
            updateWindow = popupWindow;
            Comments c = new Comments();
            c.setComment_desc(s);
            c.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
            c.setSyskey(l);
            c.setUser_syskey(SessionManager.getObjectInstance(MultiQuizDetailActivity.this).getUserDetails().getSyskey());
            if (UtilHttp.isNetworkAvailable(MultiQuizDetailActivity.this)) {
                hideKeyboard();
                surveyPresenter.updateComment(c,childPosition,syskey+"",getIntent().getStringExtra(POSTTYPE),dialog,updateWindow,MultiQuizDetailActivity.this);
            }
        });
    }
    @Override
    public void onUpdateFinish(int childPosition, Comments commentData) {
        // An edited comment replaces its row through the same path a like update uses.
        adapter.setCommentLikeData(childPosition,commentData);
    }

    @Override
    public void onGoMultiQuizClick(String title, long quizSyskey, String postType, TextView view) {
        // Guest accounts get the register dialog. Other users need a network before the question
        // screen is opened.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest")) {
            new RegisterFragment().show(getSupportFragmentManager(), "update");
        } else if (UtilHttp.isNetworkAvailable(this)) {
            MultiQuizQuestionActivity.open(this, title, quizSyskey, postType);
        } else {
            Toast.makeText(this, "Cannot retrieve data at this time. Please try again later. ", Toast.LENGTH_SHORT).show();
        }
    }

    //======For Send Button in Comment=======
    @Override
    public void onSendBtnClick(String clickedComment, Uri uri) {
        // A blank session name, including a single space, sends nothing and prompts for a name
        // instead, whose answer arrives in sendUserName.
        if (!SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("")
                && !SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
            isclear = true;
            dialog = ProgressDialog.show(MultiQuizDetailActivity.this, "", "Loading ...", true);
            isComment = true;
            // With an image, the upload goes first and the comment is saved from the upload
            // response observer. Without one, the text comment is saved directly.
            if(uri!=null){
                profilePresenter.saveImage(uri,SessionManager.getObjectInstance(MultiQuizDetailActivity.this).getUserDetails(),null,"surveycomment",syskey);
            }else {
                Comments comments = new Comments();
                comments.setComment_desc(clickedComment);
                comments.setUser_syskey(SessionManager.getObjectInstance(MultiQuizDetailActivity.this).getUserDetails().getSyskey());
                surveyPresenter.saveComment(comments,syskey+"",getIntent().getStringExtra(POSTTYPE),dialog);
                hideKeyboard();
            }
        } else {
            isclear=false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
        }
    }

    @Override
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }


    @Override
    public void onCommentSeeMoreClick(int childPosition, boolean isShowShortView) {
        surveyPresenter.seeMoreClicked(childPosition, "comment", isShowShortView);
    }
    //================Action Bar===========
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, in practice the toolbar up arrow, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    //==========================choose Picture from Camera or Gallery=============
    public void chooseCameraOrImage(){
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items, new UtilDialog.AlertDialogListener() {
            @Override
            public void onItemSelected(int position) {
                switch (position) {
                    case 0:
                        // When the permission is not already held, the open is retried from
                        // onRequestPermissionsResult once it is granted.
                        if (AndroidPermission.checkPermission(MultiQuizDetailActivity.this, AndroidPermission.CAMERA_PERMISSION)) {
                            UtilFile.getInstance().openCamera(MultiQuizDetailActivity.this, REQUEST_CAMERA);
                        }
                        break;
                    case 1:
                        if (AndroidPermission.checkPermission(MultiQuizDetailActivity.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION)) {
                            UtilFile.getInstance().openGallery(MultiQuizDetailActivity.this, SELECT_FILE);
                        }
                        break;
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result is passed on whatever its result code. A camera result is used only
        // when it is RESULT_OK.
        if (requestCode == SELECT_FILE) {
            commentSection.onSelectedImage(UtilFile.getInstance().getUriFromGallery(resultCode, data, this));
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode != RESULT_OK){
                return;
            }else {
                commentSection.onSelectedImage(UtilFile.getInstance().getUriFromCamera(resultCode, data, this));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission in the result is checked: CAMERA opens the camera, and any
        // other permission opens the gallery.
        if(AndroidPermission.isSuccessRequestPermission(requestCode,permissions,grantResults)){
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                UtilFile.getInstance().openCamera(MultiQuizDetailActivity.this, REQUEST_CAMERA);
            }else{
                UtilFile.getInstance().openGallery(MultiQuizDetailActivity.this, SELECT_FILE);
            }
        }
    }





    /**
     * Hides the keyboard and scrolls to position 3, or to position 2 when the adapter holds fewer
     * than 3 items. The scroll is posted so it runs after the new page has been laid out.
     */
    private void scrollComment(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        rcMultiQuizDetail.post(new Runnable() {
            public void run() {
                rcMultiQuizDetail.smoothScrollToPosition(adapter.getItemCount()<3?2:3);
            }
        });
        isComment = false;
    }
    /**
     * Forces the soft keyboard open on the comment box and marks the one-time request as used.
     */
    private void showKeyboard(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        commentSection.showKeyboardInComment();
        showKeyboard = false;
    }
    /**
     * Used before delete, edit and text-send requests so the keyboard does not cover the updated
     * list.
     */
    public void hideKeyboard(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commentSection.hideKeyboard();
    }


}
