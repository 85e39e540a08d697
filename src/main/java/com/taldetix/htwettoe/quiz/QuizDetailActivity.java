/*
 * Shows one quiz post with its comment thread, reading the post id, title, comment status, post
 * type and keyboard flag from the launching intent. The quiz is loaded from the local home store,
 * and its comment count starts comment loading; further pages are fetched through QuizPresenter as
 * the list scrolls down. Presenter results come back through LiveData observers registered in
 * listenObservers, which drive the adapter, the loading flags and dialogs. A comment with an image
 * is uploaded through ProfilePresenter first, and its saved-image response builds and saves the
 * comment; a text-only comment is saved directly. Quiz answers go to setQuizResult, and the result
 * is shown in a popup.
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.GenericPopUp;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.quiz.adapter.QuizDetailCommentAdapter;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.quiz.presenter.QuizPresenter;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDialog;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;

/**
 * Acts as the listener for likes, shares, name prompts, comment feedback, the comment input bar,
 * quiz clicks and comment likes, and routes each event to one of the presenters.
 */
public class QuizDetailActivity extends BaseActivity implements LikeView.LikeActionListener,
        ShareView.ShareActionListener, UserNameConfig.NameRequest, CommentFeedbackView.onCommentFeedbackClickListener,
        SentCommentView.CommentListener, QuizClickListener, CommentLikeCallback {

    //views
    @BindView(R.id.quiz_detail_container)
    public RecyclerView quizDetailList;
    @BindView(R.id.quiz_detail_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.quiz_detail_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.quiz_detail_comment_section)
    public SentCommentView commentSection;
    @BindView(R.id.quiz_detail_commentsessionview)
    public View commentSectionView;
    //data
    public static String SYSKEY = "syskey", COMMENTSTATUS = "commentstatus",TITLE = "title",POSTTYPE = "POSTTYPE", POSTDATAONLINESTATUS = "postDataOnlineStatus", KEYBOARD = "keyboard";
    /**
     * postID falls back to 0 when the SYSKEY extra is missing. A comment_status of 0 hides the
     * comment input bar and its container in onCreate.
     */
    public long postID, comment_status;
    public String title;
    /**
     * postOnlineDataStatus is passed to every save, update and delete call. isComment is set when
     * a comment is sent or deleted, so that the next non-empty page of received comments scrolls
     * the list once through scrollComment.
     */
    public boolean postOnlineDataStatus = false,isComment = false;
    public ProfilePresenter profilePresenter;
    public GeneralPresenter generalPresenter;
    public QuestionPostPresenter questPostPresenter;
    public QuizPresenter quizPresenter;
    public HomePresenter homePresenter;
    public SimpleArcDialog loaderDialog;
    /**
     * loading is true only while another comment page may be fetched. The scroll listener clears
     * it before requesting, so later scroll events don't send duplicate requests. isclear is
     * handed to clearCommentView after an image upload, and onSendBtnClick sets it false when it
     * has to ask for a user name instead of sending.
     */
    public boolean loading = false,showloading = true,isclear = true;
    public QuizDetailCommentAdapter adapter;
    public ProgressDialog dialog;
    /**
     * received_comment_count adds up the size of every page received and is compared with
     * post_comment_count to decide whether paging continues.
     */
    public long post_comment_count = 0,received_comment_count = 0;
    /**
     * Holds the edit popup from onEditClick so it can be passed to updateComment.
     */
    public PopupWindow updateWindow;
    public boolean showKeyboard = true;

    //choose image from gallery or camera
    public CharSequence[] items = {"Take Photo", "Choose from Library"};
    /**
     * Request codes passed to the camera and gallery launchers and matched again in
     * onActivityResult.
     */
    public int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * Gets each presenter from ViewModelProviders scoped to this activity, so a configuration
     * change returns the same instances, then hands each one this activity. It must run before
     * listenObservers, which reads their LiveData.
     */
    private void initPresenters() {
        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        questPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questPostPresenter.initPresenter(this);
        homePresenter = ViewModelProviders.of(this).get(HomePresenter.class);
        homePresenter.initPresenter(this);
        quizPresenter = ViewModelProviders.of(this).get(QuizPresenter.class);
        quizPresenter.initPresenter(this);
    }

    /**
     * Packs the post id, title, post type, comment status and keyboard flag into the intent
     * extras. FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
     * start this screen.
     */
    public static void open(Context context, long syskey, String title, long comment_status, String postType, boolean showKeyboard) {
        Intent intent = new Intent(context, QuizDetailActivity.class);
        intent.putExtra(SYSKEY, syskey);
        intent.putExtra(TITLE, title);
        intent.putExtra(POSTTYPE, postType);
        intent.putExtra(COMMENTSTATUS, comment_status);
        intent.putExtra(KEYBOARD, showKeyboard);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_detail_layout);
        // Views must be bound before any of them are used below, including the toolbar passed to
        // setSupportActionBar.
        ButterKnife.bind(this, this);
        postID = getIntent().getLongExtra(SYSKEY, 0);
        postOnlineDataStatus = getIntent().getBooleanExtra(POSTDATAONLINESTATUS, true);
        title = getIntent().getStringExtra(TITLE);
        comment_status = getIntent().getLongExtra(COMMENTSTATUS, 0);
        showKeyboard = getIntent().getBooleanExtra(KEYBOARD, true);
        setSupportActionBar(toolbar);
        UtilFont.setMMText(title, toolbarTitle, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        quizDetailList.getRecycledViewPool().clear();
        // The input bar and its container are shown only when comments are allowed; for example,
        // comment_status 0 hides both and any other value shows them.
        commentSection.setVisibility(comment_status == 0 ? View.GONE : View.VISIBLE);
        commentSectionView.setVisibility(comment_status == 0 ? View.GONE : View.VISIBLE);
        commentSection.setListener(this);
        // Presenters are created and observers attached before the history call and
        // loadQuizFromHomeDB start producing results.
        initPresenters();
        listenObservers();
        // Records that the current user opened this post, using the post type from the intent.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(), postID, getIntent().getStringExtra(POSTTYPE));
        // This activity is passed four times, once for each listener role the adapter calls back
        // into.
        adapter = new QuizDetailCommentAdapter(this, getIntent().getStringExtra(POSTTYPE), this,this,this,this);
        quizDetailList.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        quizDetailList.setLayoutManager(layoutManager);
        commentSection.bind(StaticConstants.HOME_MENU);
        quizDetailList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                // Paging runs only while scrolling down. For example, with 5 visible rows, a first
                // visible position of 10 and 15 items in total, 5 + 10 >= 15 triggers the next
                // page. loading is cleared first, so the request is sent once. A null item is
                // appended as a placeholder row; it is removed again by removeData(null) when the
                // page arrives or loading fails.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    if (loading && UtilHttp.isNetworkAvailable(QuizDetailActivity.this) && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                        recyclerView.setScrollContainer(false);
                        loading = false;
                        adapter.addNewData(null);
                        if (UtilHttp.isNetworkAvailable(QuizDetailActivity.this)) {
                            quizPresenter.loadCommentList(SessionManager.getObjectInstance(QuizDetailActivity.this).getUserDetails().getSyskey(), postID + "", getIntent().getStringExtra(POSTTYPE));

                        }
                    }
                }
            }
        });
        loadQuizFromHomeDB();
    }

    private void listenObservers() {
        quizPresenter.getQuizResult().observe(this, new Observer<QuizResponseDataSet>() {
            @Override
            public void onChanged(@Nullable QuizResponseDataSet quizResponseDataSet) {
                // The popup uses the English title, description and button text when
                // UtilFont.getFont returns "eng", and the _mm fields otherwise. The popup type,
                // points and images come straight from the quiz result.
                GenericPopUp.getInstance(
                        "",
                        quizResponseDataSet.getMy_points(),
                                quizResponseDataSet.getPoint_value(),
                        quizResponseDataSet.getPopup_type(),
                        UtilFont.getFont(QuizDetailActivity.this).equals("eng") ? quizResponseDataSet.getTitle() : quizResponseDataSet.getTitle_mm(),
                        UtilFont.getFont(QuizDetailActivity.this).equals("eng") ? quizResponseDataSet.getDescription() : quizResponseDataSet.getDescription_mm(),
                        quizResponseDataSet.getBackground_image(),
                        quizResponseDataSet.getImage_icon(),
                        UtilFont.getFont(QuizDetailActivity.this).equals("eng") ? quizResponseDataSet.getButton_text() : quizResponseDataSet.getButton_text_mm(),
                        null
                ).show(getSupportFragmentManager(), "popup");
            }
        });
        quizPresenter.getDeepLinkPreview().observe(this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                // Passes link preview data from the presenter to the adapter for display.
                adapter.setDeepLinkPreview(deepLinkPreview);
            }
        });
        questPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result messageTrainResult) {
                // The returned message text is both shown in a prompt and stored as the session
                // user name.
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), QuizDetailActivity.this, messageTrainResult.getMsgDesc());
                SessionManager.getObjectInstance(getApplicationContext()).setName(messageTrainResult.getMsgDesc());
            }
        });
        quizPresenter.getCommentCount().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long commentCount) {

                // A positive count stops scroll paging and clears the input bar. Every count,
                // including zero, empties the adapter list and resets the presenter's pager. The
                // first page is then requested only when the device is online and the count is
                // above zero.
                if (commentCount != null && commentCount > 0) {
                    loading = false;
                    commentSection.clearCommentView(true);
                }
                adapter.setNewData(new ArrayList<Comments>());
                quizPresenter.resetCommentPager();
                if (UtilHttp.isNetworkAvailable(QuizDetailActivity.this) && commentCount > 0) {
                    quizPresenter.loadCommentList(SessionManager.getObjectInstance(QuizDetailActivity.this).getUserDetails().getSyskey(), postID + "", getIntent().getStringExtra(POSTTYPE));
                }
            }
        });
        quizPresenter.getReceivedCommentList().observe(this, new Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(@Nullable final ArrayList<Comments> comments) {
                // The progress dialog opened by onSendBtnClick is closed once comments arrive, and
                // the shimmer placeholder is turned off.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                showloading = false;
                adapter.showShimmerloading(showloading);
                received_comment_count += comments.size();
                // Paging continues only while the running total differs from post_comment_count
                // and the page held at least 5 comments. For example, a page of 3 ends paging,
                // while a page of 5 keeps it on unless the totals match.
                loading = received_comment_count != post_comment_count && comments.size() >= 5;
                quizDetailList.getRecycledViewPool().clear();
                // Posted to the list so the adapter changes run after the current layout pass. The
                // null placeholder is removed, the page is added, and scrolling is re-enabled
                // after the loader had disabled it.
                quizDetailList.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.removeData(null);
                        adapter.setNewData(comments);
                        quizDetailList.setScrollContainer(true);
                        quizDetailList.computeVerticalScrollExtent();
                    }
                });
                // Scrolls only after a send or delete set isComment and the page is non-empty.
                if (isComment && comments.size() > 0)
                    scrollComment();
            }
        });
        // When the presenter reports an uploaded image name as a comment, that comment is saved
        // for this post, and the send dialog is passed along.
        generalPresenter.onImageNameReceived().observe(this, new Observer<Comments>() {
            @Override
            public void onChanged(@Nullable Comments comments) {
                quizPresenter.saveComment(postOnlineDataStatus, comments, postID + "", getIntent().getStringExtra(POSTTYPE),dialog);
            }
        });
        // After an image upload, the temporary file directory is deleted. The comment text is read
        // again from the input bar, because the text passed to onSendBtnClick is not kept. The
        // comment is saved with the returned image string, and the input bar is cleared according
        // to isclear.
        profilePresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String string) {
                UtilFile.deleteDirectory(getApplicationContext());
                Comments comments = new Comments();
                comments.setComment_desc(commentSection.getCommentText());
                comments.setComment_image(string);
                comments.setUser_syskey(SessionManager.getObjectInstance(QuizDetailActivity.this).getUserDetails().getSyskey());
                quizPresenter.saveComment(postOnlineDataStatus, comments, postID + "", getIntent().getStringExtra(POSTTYPE),dialog);
                commentSection.clearCommentView(isclear);
            }
        });
        profilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only upload-check errors are handled here: the send dialog is closed and the
                // error text is shown as a toast. Other error types are ignored.
                if (errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)) {

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    Toast.makeText(QuizDetailActivity.this, errorData.getErrorString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        quizPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // A comment-loading error stops paging and removes the placeholder row on a posted
                // Runnable. Scrolling is re-enabled so the user isn't left with a locked list.
                if (errorData.getErrorType().equalsIgnoreCase(quizPresenter.QUIZCOMMENTLOADERERROR)) {
                    loading = false;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.removeData(null);
                            quizDetailList.setScrollContainer(true);
                            quizDetailList.computeVerticalScrollExtent();
                        }
                    });
                }
            }
        });
    }

    /**
     * Called with the stored comment count of the post. A positive count is handed to the
     * presenter, and an empty list is set otherwise.
     */
    private void loadCommentList(long commentCount) {
        adapter.showShimmerloading(showloading);
        if (commentCount > 0)
            quizPresenter.changeCommentCount(commentCount);
        else
            adapter.setNewData(new ArrayList<Comments>());
        // When keyboard display was requested and comment_status is exactly 1, the soft keyboard
        // is forced open on the input bar. When it was requested but comments have a different
        // status, the input text is cleared instead.
        if (showKeyboard && comment_status == 1) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            commentSection.showKeyboardInComment();
        }
        else if (showKeyboard) {
            commentSection.removeCommentText();
        }

    }

    private void loadQuizFromHomeDB() {
        // Observes the stored home entry for postID, and null emissions are skipped. Each non-null
        // emission sets the quiz data on the adapter again and restarts comment loading with that
        // entry's comment count.
        quizPresenter.getHomeQuizBySyskey(postID).observe(this, new Observer<HomeOffline>() {
            @Override
            public void onChanged(@Nullable HomeOffline homeOffline) {
                if (homeOffline != null) {
                    adapter.setQuizDatas(
                            getApplicationContext(),
                            homeOffline.getHomeData().getSyskey(),
                            homeOffline.getHomeData().getUser_name(),
                            homeOffline.getHomeData().getProfile_image(),
                            homeOffline.getHomeData().getResource(),
                            homeOffline.getHomeData().getVideo_status(),
                            homeOffline.getHomeData().getTitle(),
                            null,
                            homeOffline.getHomeData().getQuestion_official(),
                            homeOffline.getHomeData().getAnswer_message(),
                            homeOffline.getHomeData().getAnswer_body(),
                            (ArrayList) homeOffline.getOptions(),
                            homeOffline.getHomeData().getQuiz_img(),
                            homeOffline.getHomeData().getPost_type(),
                            homeOffline.getHomeData().getAlert_type(),
                            homeOffline.getHomeData().getComment_count(),
                            homeOffline.getHomeData().getLike_status(),
                            homeOffline.getHomeData().getLike_count(),
                            homeOffline.getHomeData().getShare_status(),
                            homeOffline.getHomeData().getComment_status()
                    );
                    loadCommentList(homeOffline.getHomeData().getComment_count());
                }
            }
        });
    }

    @Override
    public void onCommentSeeMoreClick(int pos, boolean isExpanded) {
        // Forwards expand or collapse of a comment at pos, tagged with the "comment" type.
        quizPresenter.seeMoreClicked(pos, "comment", isExpanded);
    }

    @Override
    public void onLikeClick(long status, long likeCount) {
        // Sends the post's like action with the new status and like count.
        quizPresenter.changeOnlineActionStatus("like", status, postID, likeCount, 100L);
    }

    @Override
    public void onShareClick(long status) {
        // Share actions carry no counts, so zeros are passed.
        quizPresenter.changeOnlineActionStatus("share", status, postID, 0, 0);
    }

    @Override
    public void sendUserName(String title) {
        // Sends the name entered in the name prompt for the current user. The result comes back
        // through the getUserNameUpdateResult observer, which stores it in the session.
        questPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), title);
    }

    @Override
    public void onSendBtnClick(final String commentText, Uri image) {
        // A user whose name is blank after trimming is asked for a name instead, and nothing is
        // sent.
        if (!SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") && !SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
            isclear = true;
            isComment = true;
            // This dialog is passed to saveComment. It is closed when comments arrive in the
            // received-list observer or when an upload-check error is reported.
            dialog = ProgressDialog.show(QuizDetailActivity.this, "", "Loading ...", true);
            // With an image, only the upload starts here; the comment itself is saved later by the
            // getImgSavedResponse observer. Without an image, the text comment is saved at once.
            if (image != null) {
                profilePresenter.saveImage(image, SessionManager.getObjectInstance(this).getUserDetails(), null, "quizcomment", postID);
            } else {
                Comments comments = new Comments();
                comments.setComment_desc(commentText);
                comments.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
                quizPresenter.saveComment(postOnlineDataStatus, comments, postID + "", getIntent().getStringExtra(POSTTYPE),dialog);
            }
        } else {
            isclear = false;
            UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
        }
    }

    @Override
    public void onImageBtnClick() {
        chooseCameraOrImage();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The gallery URI is resolved and passed to the input bar whatever the result code, which
        // is handed on to getUriFromGallery. The camera URI is used only on RESULT_OK.
        if (requestCode == SELECT_FILE) {
            Uri uri = UtilFile.getInstance().getUriFromGallery(resultCode, data, this);
            commentSection.onSelectedImage(uri);
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                Uri uri = UtilFile.getInstance().getUriFromCamera(resultCode, data, this);
                commentSection.onSelectedImage(uri);
            }
        }
    }

    /**
     * Opens the chosen source only when its permission is already held. Otherwise
     * onRequestPermissionsResult opens it once the permission is granted.
     */
    private void chooseCameraOrImage() {
        UtilDialog.ShowAlertDialog(this, "Add Photo!", R.drawable.profile, items,
                new UtilDialog.AlertDialogListener() {
                    @Override
                    public void onItemSelected(int which) {
                        switch (which) {
                            case 0:
                                if (AndroidPermission.checkPermission(QuizDetailActivity.this,
                                        AndroidPermission.CAMERA_PERMISSION)) {
                                    UtilFile.getInstance().openCamera(QuizDetailActivity.this,REQUEST_CAMERA);
                                }
                                break;
                            case 1:
                                if (AndroidPermission.checkPermission(QuizDetailActivity.this,
                                        AndroidPermission.EXTERNAL_STORAGE_PERMISSION)) {
                                    UtilFile.getInstance().openGallery(QuizDetailActivity.this,SELECT_FILE);
                                }
                                break;
                        }
                    }
                }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After a successful grant, a first permission of CAMERA opens the camera, and any other
        // permission opens the gallery.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                UtilFile.getInstance().openCamera(QuizDetailActivity.this,REQUEST_CAMERA);

            } else {
                UtilFile.getInstance().openGallery(QuizDetailActivity.this,SELECT_FILE);
            }
        }
    }

    /**
     * Sets the window's soft input state to hidden and also hides the input bar's own keyboard.
     */
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        commentSection.hideKeyboard();
    }

    /**
     * The target position is 2 when the adapter holds fewer than 3 items and 3 otherwise; for
     * example, 2 items scroll to position 2 and 8 items to position 3. isComment is reset so only
     * one scroll follows each send or delete.
     */
    private void scrollComment() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        quizDetailList.post(new Runnable() {
          @Override
          public void run() {

            int size = (adapter.getItemCount() < 3) ? 2 : 3;
            quizDetailList.smoothScrollToPosition(size);
          }
        });
        isComment = false;
    }

    @Override
    public void onDeleteClick(long syskey, long user_syskey, Comments comment, int pos) {
        // Shows a confirmation dialog. Only after confirmation is the delete sent, with this
        // activity passed to the presenter.
        UtilDialog.ShowSweetAlertDialog(QuizDetailActivity.this, getWindow().getDecorView(), syskey, user_syskey, comment, pos, new UtilDialog.DeleteSweetDialogListener() {
            @Override
            public void onDeleteComment(Long CommentSyskey, Long userSysKey, Comments comments, int position) {
                isComment = true;
                hideKeyboard();
                // The user syskey passed on is the one given to onDeleteClick, not the callback's
                // userSysKey.
                quizPresenter.onMessageDelete(postOnlineDataStatus, CommentSyskey, user_syskey, comments, position, QuizDetailActivity.this, getIntent().getStringExtra(POSTTYPE));
            }
        });
    }

    @Override
    public void onDeleteFinish(int pos, Comments comment) {

    }

    @Override
    public void onEditClick(Comments comments, int position) {
        // The edited comment is tagged "uni" when MDetect reports Unicode text and "zawgyi"
        // otherwise. The update is sent only when the device is online; when offline, nothing is
        // sent and the popup stays open.
        UtilDialog.showUpdatePopup(QuizDetailActivity.this,getWindow().getDecorView(), comments, new UtilDialog.UpdatePopupListener() {
            @Override
            public void onUpdate(String text, long commentSyskey, PopupWindow popupWindow) {
                updateWindow = popupWindow;
                Comments comment = new Comments();
                comment.setComment_desc(text);
                comment.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
                comment.setSyskey(commentSyskey);
                comment.setUser_syskey(SessionManager.getObjectInstance(QuizDetailActivity.this).getUserDetails().getSyskey());
                if (UtilHttp.isNetworkAvailable(QuizDetailActivity.this)) {
                    hideKeyboard();
                    quizPresenter.updateComment(postOnlineDataStatus, comment, position, postID + "", getIntent().getStringExtra(POSTTYPE),dialog,updateWindow,QuizDetailActivity.this);
                }
            }
        });
    }

    @Override
    public void onUpdateFinish(int pos, Comments comment) {
        // Replaces the adapter row at pos with the updated comment.
        adapter.setCommentLikeData(pos, comment);
    }

    @Override
    public void onFinish(int pos, Comments comment) {
        // After a comment like completes, the row at pos is refreshed with the returned comment.
        adapter.setCommentLikeData(pos, comment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as the back action.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The quiz loader dialog is closed when leaving, if it was ever created.
        super.onBackPressed();
        if (loaderDialog != null)
            loaderDialog.dismiss();
    }

    @Override
    public void onLikeClick(String postSyskey, String type, String commentSyskey, long likeStatus, long likeCount, int pos) {
        // Forwards a comment like, together with its position, to the presenter, with this
        // activity for the finish callback.
        quizPresenter.onCommentLikeClick(postSyskey, type, commentSyskey, likeStatus, likeCount, pos, this);
    }

    @Override
    public void onQuizAnswerClick(long userSyskey, long quizSyskey, ArrayList<Long> answerIds, String quizType, String postType, String answerText, final TextView view) {
        // Guest users are shown the registration sheet, and their answer is not sent.
        if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(getSupportFragmentManager(), "update");
        } else {
            // The loader is created once and reused. Its style, text and colours are set again on
            // each answer click.
            if (loaderDialog == null) {
                loaderDialog = new SimpleArcDialog(this);
            }

            loaderDialog.setCancelable(false);

            ArcConfiguration configuration =
                    new ArcConfiguration(this);
            configuration.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
            configuration.setText("Please Wait...");
            configuration.setColors(getResources().getIntArray(R.array.colors_2));

            loaderDialog.setConfiguration(configuration);

            // When offline, the answer view is re-enabled, the loader closed and a network message
            // shown, and the answer is not sent.
            if (!UtilHttp.checkConnection(getApplicationContext())) {
                if (view != null)
                    view.setEnabled(true);
                if (loaderDialog != null)
                    loaderDialog.dismiss();

                UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
                return;
            }

            // A null or empty answer id list, or a first id of 0, returns silently with no
            // message.
            if (answerIds != null && answerIds.size() > 0) {
                if (answerIds.get(0) == 0) return;
            } else {
                return;
            }

            // Users of type "fb" get the registration sheet for that type, and users with a blank
            // name get the name prompt. Only other users have their answer sent.
            if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("fb")) {
                RegisterFragment fragment = RegisterFragment.getInstance(StaticConstants.fb);
                fragment.show(getSupportFragmentManager(), "pin");
            } else if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
                UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), this, this);
            } else {
                loaderDialog.show();
                // The loader and answer view are handed to the presenter. The result is shown by
                // the getQuizResult observer in listenObservers.
                quizPresenter.setQuizResult(postType, SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), quizSyskey, answerIds, loaderDialog, view);
            }
        }

    }

    /**
     * Deep links found in content are ignored on this screen.
     */
    @Override
    public void containDeepLink(String link,int position) {
    }

    /**
     * Clicks that would open another quiz detail are ignored here.
     */
    @Override
    public void onQuizDetailClick(Context context, long syskey, String title, long comment_status, String postType, boolean showKeyboard) {
    }

}
