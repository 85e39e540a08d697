/*
 * Shows one question post with its comment thread, and lets the user comment with an optional
 * photo, edit or delete comments, and like, save or share. onCreate reads the intent extras and
 * picks one of three post sources by the MENU extra. Each loader's observer fills the adapter and
 * reports the post's comment count to the presenter. The count observer then clears the list and
 * loads the first comment page, and the scroll listener fetches later pages. The loaders,
 * observers and scroll listener steer each other through the shared loading, showloading,
 * isComment and comment-count fields, so a change to one path affects the others.
 */
package com.taldetix.htwettoe.question;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.taldetix.htwettoe.general.entity.ProductList;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.privateQuestion.presenter.PrivateQuestionPresenter;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.taldetix.htwettoe.question.adapter.QuestionDetailAdapter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.MP3Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDialog;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.io.IOException;
import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single question. It is also the listener for comment sending, comment feedback,
 * like, save, share, username prompts, comment likes and profile taps, so the adapter and views
 * call back into it.
 */
public class QuestionDetail extends BaseActivity implements SentCommentView.CommentListener, CommentFeedbackView.onCommentFeedbackClickListener, LikeView.LikeActionListener, SaveView.SaveActionListener, ShareView.ShareActionListener, UserNameConfig.NameRequest, CommentLikeCallback, ProfileClickListener {

    /**
     * Intent extra keys. open writes all of them and onCreate reads them back, each with its own
     * default.
     */
    public static String POSTSYSKEY = "postSyskey";
    public static String POSITION = "POSITION";
    public static String POSTDATAONLINESTATUS = "postDataOnlineStatus";
    public static String KEYBOARD = "keyboard";
    /**
     * Key of the post shown. It is 0 when the extra is missing.
     */
    public long postsyskey;
    /**
     * Passed to the adapter and to the presenter's save, delete and update calls. It defaults to
     * true when the extra is absent.
     */
    public boolean postOnlineDataStatus;
    public static String FROMPROFILE = "isFromProfile";
    public boolean isFromProfile = false;
    /**
     * Row index of this post in the list that opened the screen, or -1 by default. It is sent with
     * ChangeLastCommentEvent so that list can update the right row.
     */
    public int postPosition;
    /**
     * The extra defaults to true. The first successful load shows the keyboard once and then
     * clears the flag, so later reloads do not reopen it.
     */
    public boolean showKeyboard = false;

    @BindView(R.id.questionDetail)
    public RecyclerView QDRecyclerLayout;

    @BindView(R.id.comment_section)
    public SentCommentView commentSection;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.questionDetail_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;

    @BindView(R.id.txt_no_post)
    public TextView noPostText;

    /**
     * Options of the photo dialog. Index 0 maps to the camera case and index 1 to the gallery case
     * in chooseCameraOrImage.
     */
    public CharSequence[] items = {"Take Photo", "Choose from Library"};

    /**
     * Request codes passed to the camera and gallery pickers and matched again in
     * onActivityResult.
     */
    public int REQUEST_CAMERA = 0;
    public int SELECT_FILE = 1;

    public MP3Player audioPlayer;
    public QuestionDetailAdapter questionDetailAdapter;
    public QuestionsPresenter questionPresenter;
    public QuestionPostPresenter questPostPresenter;
    public HomePresenter homePresenter;
    public GeneralPresenter generalPresenter;
    public PrivateQuestionPresenter privateQuestionPresenter;

    public ProgressDialog progressDialog;
    /**
     * isclear is passed to clearCommentView after a send. isComment marks that the next comment
     * list follows the user's own comment action, so it scrolls to the comments. loading is true
     * only while more comment pages may be fetched by scrolling. showloading keeps the shimmer on
     * until the first comment list arrives.
     */
    public boolean isclear = true, isComment = false, loading = false, showloading = true;
    public LinearLayoutManager layoutManager;

    public PopupWindow updateWindow;
    /**
     * post_comment_count is the count reported by the loaded post. received_comment_count is the
     * running sum of comment page sizes, and paging stops once the two match.
     */
    public long post_comment_count = 0, received_comment_count = 0;
    public static String MENU = "MENU";
    /**
     * Menu constant from the intent that selects the data source for both the first load and pull
     * to refresh.
     */
    public int page;
    /**
     * Name returned by the photo upload and then stored with the comment.
     */
    public String uploadedImageName = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_detail_layout);
        ButterKnife.bind(this, this);
        setSupportActionBar(toolbar);
        // Title text is the English string when the font setting is "eng", otherwise the Myanmar
        // string.
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.engquestion) : getResources().getString(R.string.myanquestion), toolbarTitle, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        postsyskey = getIntent().getLongExtra(POSTSYSKEY, 0);
        postOnlineDataStatus = getIntent().getBooleanExtra(POSTDATAONLINESTATUS, true);
        page = getIntent().getIntExtra(MENU, StaticConstants.HOME_MENU);
        postPosition = getIntent().getIntExtra(POSITION, -1);
        isFromProfile = getIntent().getBooleanExtra(FROMPROFILE, false);
        showKeyboard = getIntent().getBooleanExtra(KEYBOARD, true);

        // Empties the view pool so no cached row views are reused for this screen.
        QDRecyclerLayout.getRecycledViewPool().clear();
        commentSection.setListener(this);


        initPresenters();
        listenObservers();
        // Records that the user viewed this question before any data is loaded.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(), postsyskey, "questions");

        audioPlayer = MP3Player.getInstance(this);
        // The activity is passed for five listener roles, so adapter rows call back into the
        // methods of this class.
        questionDetailAdapter = new QuestionDetailAdapter(this, postOnlineDataStatus, audioPlayer, this, this, this, this, this);
        QDRecyclerLayout.setAdapter(questionDetailAdapter);
        // HOME_MENU and OWN_QUESTION have their own sources. Every other menu value falls through
        // to the question-page source.
        if (page == StaticConstants.HOME_MENU) {
            loadForHomePage();
        } else if (page == StaticConstants.OWN_QUESTION) {
            loadForOwnQuestion();
        } else {
            loadForQuestionPage();
        }
        // The scroll listener casts layoutManager to LinearLayoutManagerWrapper, which holds only
        // because this line creates that type.
        layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        QDRecyclerLayout.setLayoutManager(layoutManager);
        QDRecyclerLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger the next comment page.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    if (loading) {
                        // Fires when the last row is on screen. For example, with 4 visible rows
                        // starting at position 6 and 10 rows in total, 4 + 6 >= 10 loads the next
                        // page. It also needs loading to be true and a network.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && UtilHttp.isNetworkAvailable(QuestionDetail.this)) {
                            // Clearing loading first blocks repeat triggers until the comment list
                            // observer decides whether more pages remain. The null entry added
                            // next is the paging row that that observer and the error observer
                            // remove with removeData(null).
                            recyclerView.setScrollContainer(false);
                            loading = false;
                            questionDetailAdapter.addNewData(null);
                            questionPresenter.loadCommentsListByPagging(postsyskey, getApplicationContext());

                        }
                    }

                    pullToRefresh.setRefreshing(false);

                }
            }
        });
        // Refresh puts all paging and flag state back to first-open values, so the reload shows
        // the shimmer and is not treated as a comment action.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showloading = true;
                isclear = true;
                loading = false;
                isComment = false;
                post_comment_count = 0;
                received_comment_count = 0;

                // Online, the pager and list are cleared and the presenter count is set to 0, so
                // the count observer empties the list without loading a page. Offline, only the
                // paging row is removed and the cached comments stay.
                if (UtilHttp.isNetworkAvailable(QuestionDetail.this)) {
                    questionPresenter.resetCommentPager();
                    questionDetailAdapter.clearData();
                    questionPresenter.changeCommentCount(0);

                } else {
                    questionDetailAdapter.removeData(null);
                }

                // Reloads from the same source chosen in onCreate.
                if (page == StaticConstants.HOME_MENU) {
                    loadForHomePage();
                } else if (page == StaticConstants.OWN_QUESTION) {
                    loadForOwnQuestion();
                } else {
                    loadForQuestionPage();
                }
            }
        });
    }

    //load home page data for detail screen
    private void loadForHomePage() {
        // The observer sets the post, starts the product load and decides whether comments must be
        // reloaded. A syskey of 0 or less is handled as a missing post.
        homePresenter.getHomeDataBySyskey(this, postsyskey, postOnlineDataStatus).observe(this, new Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline homeOffline) {
                pullToRefresh.setRefreshing(false);
                if (homeOffline != null) {
                    HomeData homeData = homeOffline.getHomeData();
                    if (homeData.getSyskey() > 0) {
                        // Stored so the comment list observer can tell when every comment has been
                        // received.
                        post_comment_count = homeData.getComment_count();
                        questionDetailAdapter.showShimmerloading(showloading);
                        questionDetailAdapter.setQuestionData(homeOffline, 7);
                        // The result arrives through the getProductListResponse observer set in
                        // listenObservers.
                        questionPresenter.loadProductsList(postsyskey, getApplicationContext());
                        commentSection.bind(StaticConstants.QUESTION_MENU);
                        // The keyboard opens only on the first successful load that has
                        // showKeyboard set, and the flag is cleared straight away.
                        if (showKeyboard) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            commentSection.showKeyboardInComment();
                            showKeyboard = false;
                        } else {
                            if (showKeyboard) {
                                showKeyboard = false;
                                commentSection.removeCommentText();
                            }
                        }
                        // The count goes to the presenter only on the first load (showloading) or
                        // after the user's own comment action. A reload caused by a like, save or
                        // share after the first page keeps the comments already shown.
                        if (homeData.getComment_count() > 0) {
                            if (isComment || showloading) {
                                questionPresenter.changeCommentCount(homeData.getComment_count());
                            }
                        } else {
                            // With no comments the list is emptied on the next UI loop pass, after
                            // the post row has been set.
                            QDRecyclerLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    questionDetailAdapter.setNewData(new ArrayList<Comments>());
                                }
                            });
                        }
                    } else {
                        // Missing post: shows the localized "no post" text and hides the comment
                        // input, so nothing can be sent.
                        noPostText.setVisibility(View.VISIBLE);
                        String noPost;
                        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
                            noPost = getResources().getString(R.string.eng_no_post);
                        else
                            noPost = getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(noPost, noPostText, getApplicationContext());
                        commentSection.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //load own question's data
    private void loadForOwnQuestion(){
        // Same flow as loadForHomePage, but the post comes from the private-question source.
        privateQuestionPresenter.getPrivateBySyskey(this,postsyskey,postOnlineDataStatus).observe(this, new Observer<PrivateQuestionOffline>() {
            @Override
            public void onChanged(@Nullable PrivateQuestionOffline privateQuestionOffline) {
                pullToRefresh.setRefreshing(false);
                if(privateQuestionOffline != null){
                    PrivateQuestion privateQuestion = privateQuestionOffline.getPrivateQuestion();
                    // Only a syskey above 0 counts as a found post. Anything else shows the
                    // no-post message.
                    if(privateQuestion.getSyskey() > 0){
                        post_comment_count = privateQuestion.getComment_count();
                        questionDetailAdapter.showShimmerloading(showloading);
                        questionDetailAdapter.setQuestionData(privateQuestionOffline,7);
                        questionPresenter.loadProductsList(postsyskey, getApplicationContext());
                        commentSection.bind(StaticConstants.QUESTION_MENU);
                        // Shows the keyboard once on the first successful load, as in the other
                        // loaders.
                        if (showKeyboard) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            commentSection.showKeyboardInComment();
                            showKeyboard = false;
                        } else {
                            if (showKeyboard) {
                                showKeyboard = false;
                                commentSection.removeCommentText();
                            }
                        }
                        // Comments are reloaded through the count observer only on the first load
                        // or after a comment action.
                        if (privateQuestion.getComment_count() > 0) {
                            if (isComment || showloading) {
                                questionPresenter.changeCommentCount(privateQuestion.getComment_count());
                            }
                        } else {
                            QDRecyclerLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    questionDetailAdapter.setNewData(new ArrayList<Comments>());
                                }
                            });
                        }

                    }else{
                        // Missing private question: the no-post message is shown and the comment
                        // input is hidden.
                        noPostText.setVisibility(View.VISIBLE);
                        String noPost;
                        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
                            noPost = getResources().getString(R.string.eng_no_post);
                        else
                            noPost = getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(noPost, noPostText, getApplicationContext());
                        commentSection.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //load question page's data
    private void loadForQuestionPage() {
        // Same flow as loadForHomePage, but the post comes from the question-page source.
        questionPresenter.getQuestionsBySyskey(this, postsyskey, postOnlineDataStatus).observe(this, new Observer<QuestionOfflineData>() {
            @Override
            public void onChanged(@Nullable QuestionOfflineData questionOfflineData) {
                pullToRefresh.setRefreshing(false);
                if (questionOfflineData != null) {
                    Questions questions = questionOfflineData.getQuestions();
                    // Only a syskey above 0 counts as a found question.
                    if (questions.getSyskey() > 0) {
                        post_comment_count = questions.getComment_count();
                        questionDetailAdapter.showShimmerloading(showloading);
                        questionDetailAdapter.setQuestionData(questionOfflineData, 7);
                        questionPresenter.loadProductsList(postsyskey, getApplicationContext());
                        commentSection.bind(StaticConstants.QUESTION_MENU);
                        // One-time keyboard display, cleared after use.
                        if (showKeyboard) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            commentSection.showKeyboardInComment();
                            showKeyboard = false;
                        } else {
                            if (showKeyboard) {
                                showKeyboard = false;
                                commentSection.removeCommentText();
                            }
                        }
                        // Reload rule as in the other loaders. A zero count empties the list on
                        // the next UI loop pass instead.
                        if (questions.getComment_count() > 0) {
                            if (isComment || showloading) {
                                questionPresenter.changeCommentCount(questions.getComment_count());
                            }
                        } else {
                            QDRecyclerLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    questionDetailAdapter.setNewData(new ArrayList<Comments>());
                                }
                            });
                        }
                    } else {
                        // Missing question: the no-post message is shown and the comment input is
                        // hidden.
                        noPostText.setVisibility(View.VISIBLE);
                        String noPost;
                        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
                            noPost = getResources().getString(R.string.eng_no_post);
                        else
                            noPost = getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(noPost, noPostText, getApplicationContext());
                        commentSection.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Registers every presenter observer. It is called once from onCreate after initPresenters and
     * before any load starts.
     */
    private void listenObservers() {
        questionPresenter.getDeepLinkPreview().observe(this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                // Preview requested by containDeepLink, handed to the adapter to show.
                questionDetailAdapter.setDeepLinkPreview(deepLinkPreview);
            }
        });
        questionPresenter.getProductListResponse().observe(this, new Observer<ProductList>() {
            @Override
            public void onChanged(@Nullable ProductList p) {
                // Only a non-empty product list is passed on. An empty result leaves the adapter's
                // current products in place.
                if (p.getProduct().size() > 0) {
                    questionDetailAdapter.setProductList(p.getProduct());
                }
            }
        });
        // After a username update, comments reload when online, a prompt shows the message, and
        // the message text is stored as the session's name.
        questPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable final Result result) {
                if (UtilHttp.isNetworkAvailable(QuestionDetail.this))
                    questionPresenter.loadCommentsListByPagging(postsyskey, getApplicationContext());
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), QuestionDetail.this, result.getMsgDesc());
                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());
            }
        });
        // First-page step of the comment pipeline. It empties the list and the paging sum, resets
        // the pager, and loads page one when online and the count is positive. A count of 0, as
        // sent by refresh, leaves the list empty.
        questionPresenter.getCommentCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable final Long count) {
                if (count != null && count > 0)
                    loading = false;
                received_comment_count = 0;
                questionDetailAdapter.setNewData(new ArrayList<Comments>());
                questionPresenter.resetCommentPager();
                if (UtilHttp.isNetworkAvailable(QuestionDetail.this) && count > 0)
                    questionPresenter.loadCommentsListByPagging(postsyskey, getApplicationContext());
            }
        });
        // Each comment page closes any progress dialog or edit popup and then decides whether
        // paging continues.
        questionPresenter.getCommentListResponse().observe(this, new Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<Comments> comments) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (updateWindow != null && updateWindow.isShowing())
                    updateWindow.dismiss();
                if (comments != null) {
                    showloading = false;
                    questionDetailAdapter.showShimmerloading(showloading);
                    received_comment_count += comments.size();
                    // Paging stops when all comments are in or a page has fewer than 5 entries.
                    // For example, with 12 comments, pages of 5, 5 and 2 give sums of 5, 10 and
                    // 12, so loading goes true, true and then false.
                    if (received_comment_count == post_comment_count) {
                        loading = false;
                    } else {
                        if (comments.size() < 5)
                            loading = false;
                        else
                            loading = true;
                    }
                    // Deferred to the UI loop: removes the paging row, appends the page, and turns
                    // back on the scroll container that the scroll listener turned off.
                    QDRecyclerLayout.getRecycledViewPool().clear();
                    QDRecyclerLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            questionDetailAdapter.removeData(null);
                            questionDetailAdapter.setNewData(comments);
                            QDRecyclerLayout.setScrollContainer(true);
                            QDRecyclerLayout.computeVerticalScrollExtent();
                        }
                    });
                    pullToRefresh.setRefreshing(false);

                    // After the user's own comment action, a non-empty page scrolls the view to
                    // the comments.
                    if (isComment && (comments.size() > 0)) {
                        scrollComment();
                    }

                }

            }
        });
        // Second step of sending a comment with a photo. The upload response is JSON with "state"
        // and "image_name". Only on success are the local image files deleted and the comment
        // saved with the returned name. A refused upload or a read or parse failure closes the
        // progress dialog.
        questionPresenter.getCommentImgSavedResponse().observe(this, new Observer<ResponseBody>() {
            @Override
            public void onChanged(ResponseBody responseBody) {
                if (responseBody != null) {
                    try {
                        // Reads the whole upload response body as text before parsing it.
                        String body = new String(responseBody.bytes());
                        JSONObject reader = new JSONObject(body);
                        if (reader.getBoolean("state")) {
                            // The local image files are removed before goSave sends the comment
                            // with the returned name.
                            UtilFile.deleteDirectory(getApplicationContext());
                            uploadedImageName = reader.getString("image_name");
                            goSave(uploadedImageName);
                        } else {
                            dismissProgressDialog();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                    }
                }
            }
        });
        // A comment-list load error stops paging and removes the null paging entry so the list
        // can scroll again. A failed comment-photo upload closes the progress dialog.
        questionPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(ErrorData errorData) {

                // Error types are compared case-insensitively with the presenter's constants.
                // Other error types are ignored here.
                String errorType = errorData.getErrorType();
                if (errorType.equalsIgnoreCase(questionPresenter.CommentsLISTLOADEDERROR)) {
                    loading = false;
                    // Paging row removal is posted to run after the current UI work finishes.
                    new Handler()
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    questionDetailAdapter.removeData(null);
                                    QDRecyclerLayout.setScrollContainer(true);
                                    QDRecyclerLayout.computeVerticalScrollExtent();
                                }
                            });
                } else if (errorType.equalsIgnoreCase(questionPresenter.CommentsImageERROR)) {
                    dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Presenters come from ViewModelProviders for this activity and are each given the activity.
     * This must run before listenObservers and any loader, which use these fields.
     */
    private void initPresenters() {
        questionPresenter = ViewModelProviders.of(this).get(QuestionsPresenter.class);
        questionPresenter.initPresenter(this);
        questPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questPostPresenter.initPresenter(this);
        homePresenter = ViewModelProviders.of(this).get(HomePresenter.class);
        homePresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        privateQuestionPresenter = ViewModelProviders.of(this).get(PrivateQuestionPresenter.class);
        privateQuestionPresenter.initPresenter(this);
    }

    /**
     * Hides the keyboard and scrolls to position 2 when there are fewer than 3 items, otherwise to
     * position 3. For example, 10 items give a target of 3. Clearing isComment stops later lists
     * from scrolling again.
     */
    private void scrollComment() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        QDRecyclerLayout.post(new Runnable() {
            @Override
            public void run() {
                QDRecyclerLayout.smoothScrollToPosition(questionDetailAdapter.getItemCount() < 3 ? 2 : 3);
            }
        });
        isComment = false;

    }

    /**
     * Asks the presenter for a link preview, passing the R.string.keylive resource and the row
     * position. The result comes back through getDeepLinkPreview.
     */
    @Override
    public void containDeepLink(String text, int postPosition) {
        questionPresenter.loadDeepLinkPreview(text, getResources().getString(R.string.keylive), postPosition);
    }

    /**
     * Sets the window to hide the soft keyboard and closes it in the comment view.
     */
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commentSection.hideKeyboard();
    }

    /**
     * A picker opens here only when checkPermission returns true. Otherwise
     * onRequestPermissionsResult opens it after the permission is granted.
     */
    public void chooseCameraOrImage() {
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items, new UtilDialog.AlertDialogListener() {
            @Override
            public void onItemSelected(int position) {
                switch (position) {
                    case 0:
                        if (AndroidPermission.checkPermission(QuestionDetail.this, AndroidPermission.CAMERA_PERMISSION)) {
                            UtilFile.getInstance().openCamera(QuestionDetail.this, REQUEST_CAMERA);
                        }
                        break;
                    case 1:
                        if (AndroidPermission.checkPermission(QuestionDetail.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION))
                            UtilFile.getInstance().openGallery(QuestionDetail.this, SELECT_FILE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The gallery result goes to the comment view whatever its result code, because
     * getUriFromGallery receives the code. The camera result is used only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECT_FILE)
            commentSection.onSelectedImage(UtilFile.getInstance().getUriFromGallery(resultCode, data, QuestionDetail.this));
        else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK)
            commentSection.onSelectedImage(UtilFile.getInstance().getUriFromCamera(resultCode, data, QuestionDetail.this));
    }

    /**
     * A name that is blank after trimming, or a single space, opens the username prompt and sends
     * nothing. Otherwise a photo is uploaded first and the upload observer calls goSave, while a
     * text-only comment calls goSave directly. goSave takes the text from commentSection.
     */
    @Override
    public void onSendBtnClick(String comment, Uri selectedImg) {

        if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
            isclear = false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
        } else {
            isclear = true;
            progressDialog = android.app.ProgressDialog.show(this, "", "Loading ...", true);
            isComment = true;
            if (selectedImg != null) {
                questionPresenter.onPostCommentPhoto(selectedImg, SessionManager.getObjectInstance(this).getUserDetails(), String.valueOf(postsyskey));
            } else {
                goSave("");
            }
        }
    }

    /**
     * Builds the comment from the session user, the current input text and the image name, which
     * is empty for text only. The font tag is "uni" or "zawgyi" according to MDetect. The
     * adapter's item count and the progress dialog go to the presenter, and the input is cleared
     * according to isclear.
     */
    private void goSave(String comment_image) {

        Comments comments = new Comments();
        comments.setUser_syskey(SessionManager.getObjectInstance(QuestionDetail.this).getUserDetails().getSyskey());
        comments.setPost_syskey(postsyskey);
        comments.setComment_desc(commentSection.getCommentText());
        comments.setComment_image(comment_image);
        comments.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
        questionPresenter.onSaveComment(postOnlineDataStatus, SessionManager.getObjectInstance(QuestionDetail.this).getUserDetails().getSyskey(), postsyskey, comments, questionDetailAdapter.getItemCount(), progressDialog);
        commentSection.clearCommentView(isclear);
    }

    @Override
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }

    /**
     * Passes the row position and the expand state to the presenter, tagged as a comment.
     */
    @Override
    public void onCommentSeeMoreClick(int pos, boolean isSeeMoreClick) {
        questionPresenter.seeMoreClicked(pos, "comment", isSeeMoreClick);
    }

    /**
     * Returns true without inflating anything, so the toolbar shows no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Every menu item, including the up arrow, goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * After a grant, the first permission name decides the picker: CAMERA opens the camera and
     * anything else opens the gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (permissions[0].equals("android.permission.CAMERA")) {
                UtilFile.getInstance().openCamera(this, REQUEST_CAMERA);
            } else {
                UtilFile.getInstance().openGallery(this, SELECT_FILE);
            }
        }
    }

    /**
     * The result comes back through the getUserNameUpdateResult observer, which stores the new
     * name.
     */
    @Override
    public void sendUserName(String userName) {
        questPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), userName);
    }

    /**
     * Confirms with a dialog before deleting. isComment is set so the comment list that follows
     * scrolls to the comments.
     */
    @Override
    public void onDeleteClick(final long postId, final long userKey, final Comments comments, final int pos) {
        UtilDialog.ShowSweetAlertDialog(this, getWindow().getDecorView(), postId, userKey, comments, pos, new UtilDialog.DeleteSweetDialogListener() {
            @Override
            public void onDeleteComment(Long commentPostId, Long dialogUserKey, Comments deletedComments, int deletedPos) {
                isComment = true;
                hideKeyboard();
                questionPresenter.onDeleteComment(postOnlineDataStatus, commentPostId, userKey, deletedComments, deletedPos, QuestionDetail.this);
            }
        });
    }

    /**
     * The popup window is kept in updateWindow so the comment list observer can close it. Offline,
     * nothing is sent and the popup stays open.
     */
    @Override
    public void onEditClick(Comments comments, int pos) {
        UtilDialog.showUpdatePopup(this, getWindow().getDecorView(), comments, new UtilDialog.UpdatePopupListener() {
            @Override
            public void onUpdate(String comment, long commentId, PopupWindow window) {
                updateWindow = window;
                Comments comments1 = new Comments();
                comments1.setComment_desc(comment);
                comments1.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
                comments1.setSyskey(commentId);
                comments1.setUser_syskey(SessionManager.getObjectInstance(QuestionDetail.this).getUserDetails().getSyskey());
                if (UtilHttp.isNetworkAvailable(QuestionDetail.this)) {
                    hideKeyboard();
                    questionPresenter.updateComment(postOnlineDataStatus, comments1, pos, postsyskey + "", "questions", progressDialog, updateWindow, QuestionDetail.this);
                }
            }
        });
    }

    /**
     * Updates the liked comment's row and posts the change with postPosition, so the screen that
     * opened this one can refresh its last-comment display.
     */
    @Override
    public void onFinish(int pos, Comments comments) {
        questionDetailAdapter.setCommentLikeData(pos, comments);
        EventBus.getDefault().post(new ResultEvent.ChangeLastCommentEvent(postPosition, -1L, comments));
    }


    @Override
    public void onDeleteFinish(int pos, Comments comment) {
    }

    /**
     * Refreshes the edited comment's row in place.
     */
    @Override
    public void onUpdateFinish(int pos, Comments comment) {
        questionDetailAdapter.setCommentLikeData(pos, comment);
    }

    /**
     * Post-level like: both flags are cleared so the resulting reload neither scrolls to the
     * comments nor opens the keyboard.
     */
    @Override
    public void onLikeClick(long status, long likeCount) {
        isComment = false;
        this.showKeyboard = false;
        questionPresenter.changeOnlineActionStatus("like", status, likeCount);
    }

    /**
     * Comments opened from a profile use the profile-specific presenter call. All others use the
     * normal comment like action.
     */
    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, final long likeStatus, long likeCount, int pos) {
        if (isFromProfile)
            questionPresenter.onCommentLikeClickFromProfile(postSyskey, type, commentSyskey, likeStatus, likeCount, pos, QuestionDetail.this);
        else
            questionPresenter.onCommentLikeAction(postSyskey, type, commentSyskey, likeStatus, likeCount, pos, QuestionDetail.this);
    }

    /**
     * Same flag reset as a like before the save status change is sent.
     */
    @Override
    public void onSaveClick(long status) {
        isComment = false;
        this.showKeyboard = false;
        questionPresenter.changeOnlineActionStatus("save", status, 0);
    }

    /**
     * Same flag reset as a like before the share status change is sent.
     */
    @Override
    public void onShareClick(long status) {
        isComment = false;
        this.showKeyboard = false;
        questionPresenter.changeOnlineActionStatus("share", status, 0);
    }

    /**
     * Clears the shared audio player whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        audioPlayer.clearMediaPlayer();
    }

    /**
     * Logs a view event under page entry 5 of UtilCustomEvent, then starts this screen with every
     * extra that onCreate reads. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity
     * start it.
     */
    public static void open(Context context, long psyksey, boolean status, String deepLink, int page, boolean isShowKeyboard, int position, boolean isFromProfile) {
        UtilCustomEvent.getInstance().ViewContentEvent(context, deepLink, UtilCustomEvent.getInstance().getPage()[5].getPageName());
        Intent i = new Intent(context, QuestionDetail.class);
        i.putExtra(QuestionDetail.POSTSYSKEY, psyksey);
        i.putExtra(QuestionDetail.POSTDATAONLINESTATUS, status);
        i.putExtra(QuestionDetail.MENU, page);
        i.putExtra(QuestionDetail.KEYBOARD, isShowKeyboard);
        i.putExtra(QuestionDetail.POSITION, position);
        i.putExtra(QuestionDetail.FROMPROFILE, isFromProfile);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Opens the tapped user's timeline.
     */
    @Override
    public void OnProfileClick(long userSyskey) {
        UserTimeLineActivity.open(QuestionDetail.this, userSyskey);
    }

}
