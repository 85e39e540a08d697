/*
 * Shows one question-style post with its comments, and lets the user like, save, share and comment
 * on it, with an optional photo. onCreate reads the extras that open() writes, then loads the post
 * through the home, private-question or question presenter, chosen by the menu extra. bindDatas
 * fills the header from that post, after which the activity asks questionPresenter for the product
 * catalog and the comment list. Sending a comment with a photo takes two steps: the photo is
 * uploaded first, and only the returned image name reaches goSave. Flags such as showKeyboard,
 * isclear, isComment and showloading carry state between the send action, the load callbacks and
 * the comment-list observer, and the static accessors at the end of the class give the anonymous
 * listeners access to them.
 */
package com.taldetix.htwettoe.question;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.ProductList;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.presenter.HomePresenter;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.privateQuestion.presenter.PrivateQuestionPresenter;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.taldetix.htwettoe.question.adapter.MediaAdapter;
import com.taldetix.htwettoe.question.adapter.PostDetailAdapter;
import com.taldetix.htwettoe.question.adapter.ProductCatalogListAdapter;
import com.taldetix.htwettoe.question.adapter.QACommentAdapter;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.MP3Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilDialog;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMTextView;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself as the listener for the like, save and share views, media item taps,
 * the user-name prompt, the message pod and comment-like completion, so all of those callbacks
 * land on this instance.
 */
public class QuestionsDetailActivity extends BaseActivity implements LikeView.LikeActionListener,
        SaveView.SaveActionListener, ShareView.ShareActionListener, MediaViewHolder.postOnItemClickListener, UserNameConfig.NameRequest, ShowMessageViewPod.ShowMessageViewItemListener, CommentLikeCallback {

    /**
     * Intent extra keys. open() writes them and onCreate reads them, so both sides must use these
     * same constants.
     */
    public static String POSTSYSKEY = "postSyskey";
    public static String POSTDATAONLINESTATUS = "postDataOnlineStatus";
    public static String MENU = "MENU";
    public static String KEYBOARD = "keyboard";
    public static String FROMPROFILE = "isFromProfile";
    public static String POSITION = "POSITION";
    /**
     * Holds the "image_name" value returned by a successful comment photo upload, just before that
     * name is passed to goSave.
     */
    public String uploadedImageName = "";
    /**
     * Server key of the post being shown. It is 0 when the extra is missing, and it is sent with
     * every post, comment and product request made here.
     */
    public long postsyskey;
    /**
     * Passed to the presenters when they load the post and save or delete comments. In bindDatas
     * it also decides whether the like and save views get this activity as their listener.
     */
    public boolean postOnlineDataStatus;
    public PostDetailAdapter postAdapter;
    /**
     * The one presenter used for comments, products, deep-link previews and like/save/share
     * actions, whichever of the three post sources loaded the header.
     */
    public QuestionsPresenter questionPresenter;
    public PrivateQuestionPresenter privateQuestionPresenter;
    public HomePresenter homePresenter;
    public QuestionPostPresenter questPostPresenter;


  //for image

    public CharSequence items[] = new CharSequence[]{"Take Photo", "Choose from Library"};

    /**
     * Request codes that chooseCameraOrImage passes to the camera and gallery helpers.
     * onActivityResult tells the two results apart by these values.
     */
    public int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Recreated inside bindDatas every time post data is delivered, so it always lists the uploads
     * of the most recent delivery.
     */
    public MediaAdapter mediaAdapter;
    /**
     * Plays audio attachments. It is cleared on pause, on back and whenever a different media item
     * starts playing.
     */
    public MP3Player mp3Player;
    /**
     * Only assigned when the user sends a comment. Every observer that dismisses it checks for
     * null and for isShowing first.
     */
    public ProgressDialog loadingDialog;
    /**
     * While true, placeholder shimmer rows are shown before comments load. The first comment-list
     * delivery sets it to false, so later reloads after a send or edit do not flash the shimmer
     * again.
     */
    public boolean showloading = true;
    /**
     * Names of the non-mp3 uploads, rebuilt by addToImageLists. imageUrls is the array form of
     * this list and is handed to the zoom screen.
     */
    public List<String> imageNames = new ArrayList<>();
    public String[] imageUrls;
    /**
     * When true, the comment box is emptied after the comment list refreshes. It is set to false
     * while the user is asked for a name, so the draft survives the reload that follows the name
     * update.
     */
    public boolean isclear = true;
    public GeneralPresenter generalPresenter;
    /**
     * Set when a comment is sent, so that the next comment-list delivery scrolls to the bottom.
     * scrollComment resets it.
     */
    public boolean isComment = false;
    /**
     * Starts from the intent, defaulting to true. It is cleared after the first comment-list
     * delivery and by like, save and share taps, so the keyboard opens only on the first load.
     */
    public boolean showKeyboard = false;
    /**
     * Chooses which presenter call handles a comment like. The profile variant reports back
     * through onFinish.
     */
    public boolean isFromProfile = false;
    /**
     * The post's index in the list the user came from, -1 by default. It is sent back in
     * ChangeLastCommentEvent so that list can update its row.
     */
    public int postPosition;

//for catalog list
    public ProductCatalogListAdapter catalogListAdapter;
    /**
     * Hidden, together with the comment section, whenever the post cannot be shown or fails to
     * load.
     */
    @BindView(R.id.answer_main_scroll)
    public NestedScrollView mainScroll;

  //for ui element declare
    ////for toolbar

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    //for adapter
    @BindView(R.id.user_answer_list)
    public RecyclerView user_answer_list;
    //for header post
    @BindView(R.id.view)
    public View istimestamp;
    @BindView(R.id.unit)
    public TextView timeunit;
    @BindView(R.id.view2)
    public View islocation;
    @BindView(R.id.isofficial)
    public View isofficial;
    /**
     * Container for the placeholder rows that are inflated before comments arrive. It holds at
     * most five rows.
     */
    @BindView(R.id.shimmerItemLayout)
    public LinearLayout shimmerItemLayout;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.question_official)
    public TextView question_official;
    @BindView(R.id.question_name)
    public TextView questiontxt;
    @BindView(R.id.time_stamp)
    public TextView time_stamp;
    @BindView(R.id.user_photo)
    public CircleImageView profileImage;
    @BindView(R.id.question_user)
    public TextView username;
    @BindView(R.id.post_date)
    public TextView postdate;
    /**
     * Shown in place of the content when the post is missing or its private-question load fails.
     */
    @BindView(R.id.txt_no_post)
    public TextView noPostText;
     //for social buttons

    @BindView(R.id.comment_view) public CommentView commentView;

    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.save_view)
    public SaveView saveView;
    //for comment
    @BindView(R.id.save_offline)
    public ImageView saveOffline;
    @BindView(R.id.loadingPanel)
    public RelativeLayout loading_circle;
    /**
     * The comment input box. It supplies the text and the picked image Uri, and it is cleared,
     * kept or focused according to isclear and showKeyboard.
     */
    @BindView(R.id.comment_section)
    public SentCommentView commentSection;

    /**
     * Adapter for the comment list. Every list it receives is set through a post() on
     * user_answer_list.
     */
    public QACommentAdapter commentAdapter;
    /**
     * Lists the post's uploaded images and audio through mediaAdapter. Its layout manager is set
     * again in bindDatas.
     */
    @BindView(R.id.post_popup_item_list)
    public RecyclerView postItemList;
    @BindView(R.id.catalog_title)
    public MMTextView headertitle;
    @BindView(R.id.product_cataloglist)
    public RecyclerView cataloglist;
    @BindView(R.id.catalogsview)
    public LinearLayout catalogsView;
    /**
     * Hidden together with commentSection on every error or no-post path, so the input area
     * disappears as a whole.
     */
    @BindView(R.id.commentsessionview)
    public View commentSectionView;
    // 0 for home, 7 for private question, anything else for question
    public int page;


    /**
     * Shimmer wrapper around shimmerItemLayout. The comment-list observer stops it and hides it.
     */
    @BindView(R.id.shimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;


    /**
     * The edit popup that is currently open, if any. It is kept so the comment-list observer can
     * close it once the edited comment has reloaded.
     */
    public PopupWindow updateWindow;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.badge_type)
    public TextView badge_type;


    /**
     * Shown with a no-network message when the question presenter reports a list-load error.
     */
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;

    /**
     * The order matters here. Views are bound first, then extras, presenters, adapters and
     * observers are set up, and only at the end does one of three loads start, chosen by page. The
     * comment load is started from inside the post observer, so the header is filled before
     * comments are requested.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_activity);
        // ButterKnife must bind before any @BindView field is touched. Every view access below
        // depends on it.
        ButterKnife.bind(this, QuestionsDetailActivity.this);
        // Defaults when an extra is absent: syskey 0, online data true, HOME_MENU, keyboard shown,
        // position -1, not from profile.
        postsyskey = getIntent().getLongExtra(POSTSYSKEY, 0);
        postOnlineDataStatus = getIntent().getBooleanExtra(POSTDATAONLINESTATUS, true);
        page = getIntent().getIntExtra(MENU, StaticConstants.HOME_MENU);
        showKeyboard = getIntent().getBooleanExtra(KEYBOARD, true);
        postPosition = getIntent().getIntExtra(POSITION, -1);
        isFromProfile = getIntent().getBooleanExtra(FROMPROFILE, false);

        setSupportActionBar(toolbar);
        // The app's font preference "eng" selects English strings. Any other value selects the
        // Myanmar variant, a pattern repeated for every label in this class.
        String eventTitle = UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.engquestion):getResources().getString(R.string.myanquestion);
        UtilFont.setMMText(eventTitle,toolbarTitle,getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts the page at the top.
        mainScroll.smoothScrollTo(0, 0);

        // ViewModelProviders scopes each presenter to this activity, so the same instance survives
        // configuration changes. initPresenter hands it the activity.
        questionPresenter = ViewModelProviders.of(this).get(QuestionsPresenter.class);
        questionPresenter.initPresenter(QuestionsDetailActivity.this);


        questPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questPostPresenter.initPresenter(QuestionsDetailActivity.this);

        homePresenter=ViewModelProviders.of(this).get(HomePresenter.class);
        homePresenter.initPresenter(QuestionsDetailActivity.this);


        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        // Records that the current user viewed this post, under the "questions" type.
        generalPresenter.callDetailViewHistory(SessionManager.getObjectInstance(this).getUserDetails(), postsyskey, "questions");


        //Post Catalog List
        catalogListAdapter=new ProductCatalogListAdapter(QuestionsDetailActivity.this);
        // Horizontal list for the product catalog. It is shown only when the product observer
        // receives items.
        LinearLayoutManager productCatalogListLayoutManager = new LinearLayoutManagerWrapper(this, LinearLayout.HORIZONTAL, false);
        cataloglist.setLayoutManager(productCatalogListLayoutManager);
        cataloglist.setAdapter(catalogListAdapter);


        saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.unsave, QuestionsDetailActivity.this));
        profileImage.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, getApplicationContext()));
        // The comment adapter's feedback listener sends edits and deletes through confirmation
        // dialogs before they reach questionPresenter. See-more, deep-link and like taps go
        // straight to it.
        commentAdapter = new QACommentAdapter(QuestionsDetailActivity.this,new CommentFeedbackView.onCommentFeedbackClickListener() {
            @Override
            public void onEditClick(Comments comments, int position) {
                Activity activity = QuestionsDetailActivity.this;
                // After the user confirms an edit, the popup window is stored so the comment-list
                // observer closes it when the updated list arrives.
                UtilDialog.showUpdatePopup(activity, getWindow().getDecorView(), comments, new UtilDialog.UpdatePopupListener() {
                    @Override
                    public void onUpdate(String desc, long syskey, PopupWindow window) {
                        setUpdateWindow(QuestionsDetailActivity.this, window);
                        // The edit payload carries only the new text, the detected font, the
                        // comment's own syskey and the current user. Font is "uni" when MDetect
                        // reports Unicode, otherwise "zawgyi".
                        Comments comments = new Comments();
                        comments.setComment_desc(desc);
                        comments.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
                        comments.setSyskey(syskey);
                        comments.setUser_syskey(SessionManager.getObjectInstance(QuestionsDetailActivity.this).getUserDetails().getSyskey());
                        // This is the same save call used for new comments, but the Comments
                        // object here carries an existing syskey. The current item count and the
                        // shared loadingDialog are passed along.
                        getQuestionPresenter(QuestionsDetailActivity.this).onSaveComment(isPostOnlineDataStatus(QuestionsDetailActivity.this), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), getPostsyskey(QuestionsDetailActivity.this), comments, commentAdapter.getItemCount(), loadingDialog);
                    }
                });

            }

            @Override
            public void onDeleteClick(long syskey, long comment_user_system_key, Comments comment, int position) {
                Activity activity = QuestionsDetailActivity.this;
                // Shows a delete confirmation. The actual delete runs only from the dialog's
                // onDeleteComment callback.
                UtilDialog.ShowSweetAlertDialog(activity, getWindow().getDecorView(), syskey, comment_user_system_key, comment, position, new UtilDialog.DeleteSweetDialogListener() {
                    @Override
                    public void onDeleteComment(Long syskey, Long deletedUserSyskey, Comments oldComment, int position) {
                        getQuestionPresenter(QuestionsDetailActivity.this).onDeleteComment(isPostOnlineDataStatus(QuestionsDetailActivity.this), syskey, comment_user_system_key, oldComment, position, null);
                    }
                });
            }

            @Override
            public void onCommentSeeMoreClick(int position, boolean is_seemore) {
                // Asks the presenter to expand or collapse the comment at position, tagged as a
                // "comment".
                getQuestionPresenter(QuestionsDetailActivity.this).seeMoreClicked(position,"comment",is_seemore);
            }

            @Override
            public void containDeepLink(String url, int position) {
                // Requests a link preview with the keylive string resource. The result comes back
                // through the getDeepLinkPreview observer, which hands it to the adapter.
                getQuestionPresenter(QuestionsDetailActivity.this).loadDeepLinkPreview(url, getResources().getString(R.string.keylive), position);
            }

            @Override
            public void onLikeClick(String postSyskey, String type, String commentSyskey,long likeStatus,long likeCount, int position) {
                // When the activity came from a profile, the like goes through the variant that
                // takes this activity as CommentLikeCallback, so onFinish updates the row and
                // notifies the caller's list.
                if (isFromProfile(QuestionsDetailActivity.this)) {
                    getQuestionPresenter(QuestionsDetailActivity.this).onCommentLikeClickFromProfile(postSyskey,type,commentSyskey,likeStatus,likeCount,position,QuestionsDetailActivity.this);
                } else {
                    getQuestionPresenter(QuestionsDetailActivity.this).onCommentLikeClick(postSyskey,type,commentSyskey,likeStatus,likeCount);
                }
            }
        });

        // One player for the whole screen, so starting a new item first stops the current one (see
        // onItemClick).
        mp3Player = new MP3Player(QuestionsDetailActivity.this);

        RecyclerView.LayoutManager commentlayoutManager = new LinearLayoutManagerWrapper(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // The comment list sits inside a NestedScrollView, so it measures all its rows and has
        // nested scrolling turned off. The outer scroll view then scrolls the header and the
        // comments together.
        commentlayoutManager.setAutoMeasureEnabled(true);
        user_answer_list.setLayoutManager(commentlayoutManager);
        user_answer_list.setNestedScrollingEnabled(false);
        user_answer_list.setHasFixedSize(true);
        user_answer_list.setAdapter(commentAdapter);

        privateQuestionPresenter=ViewModelProviders.of(this).get(PrivateQuestionPresenter.class);
        privateQuestionPresenter.initPresenter(QuestionsDetailActivity.this);

        // Hands every deep-link preview result to the comment adapter.
        questionPresenter.getDeepLinkPreview().observe(this, new Observer<DeepLinkPreview>() {
            @Override
            public void onChanged(@Nullable DeepLinkPreview deepLinkPreview) {
                commentAdapter.setDeepLinkPreview(deepLinkPreview);
            }
        });

      //catalog observer
       questionPresenter.getProductListResponse().observe(this, new Observer<ProductList>() {
           @Override
           public void onChanged(@Nullable final ProductList productList) {
               // The catalog section is shown only when at least one product came back. The
               // adapter update is posted so it runs after the list's current layout pass.
               if(productList.getProduct().size()>0)
               {
                   catalogsView.setVisibility(View.VISIBLE);
                   cataloglist.post(() -> catalogListAdapter.setNewData(productList.getProduct()));
               }
               else
               {
                   catalogsView.setVisibility(View.GONE);
               }
           }
       });
       // Every comment-list delivery ends here: the first load, and reloads after a send, edit or
       // name update. This observer stops the loading state, closes dialogs and popups, settles
       // the keyboard and the input text, sets the data, and scrolls if a comment was just sent.
       questionPresenter.getCommentListResponse().observe(this, new Observer<ArrayList<Comments>>() {
            @Override
            public void onChanged(ArrayList<Comments> comments) {
                // From now on the shimmer placeholders are skipped on later loads.
                setShowloading(QuestionsDetailActivity.this, false);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                // The dialog is only showing after a user action such as a send or edit, so in
                // that case the page also jumps to the bottom where the new comment appears.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mainScroll.fullScroll(View.FOCUS_DOWN);
                }
                // Only one of these runs. Keyboard focus wins, and otherwise the draft is cleared
                // unless isclear was turned off for the name prompt.
                if (isShowKeyboard(QuestionsDetailActivity.this))
                    commentSection.showKeyboardInComment();
                else if (isclear)
                    commentSection.removeCommentText();

                // Cleared here so that only the first comment-list delivery can open the keyboard.
                setShowKeyboard(QuestionsDetailActivity.this, false);
                // Closes the edit popup that was stored in onUpdate, now that the edited comment
                // is in the list.
                if(getUpdateWindow(QuestionsDetailActivity.this)!=null && getUpdateWindow(QuestionsDetailActivity.this).isShowing()){
                    getUpdateWindow(QuestionsDetailActivity.this).dismiss();
                }
                // Both the data update and the scroll in scrollComment are posted to
                // user_answer_list, so they run in that order and the scroll sees the new item
                // count.
                user_answer_list.post(() -> commentAdapter.setNewData(comments));
                if(isComment(QuestionsDetailActivity.this))
                {
                    invokeScrollComment(QuestionsDetailActivity.this);
                }
            }
        });

        // A private-question load error replaces the content with the no-post message and hides
        // the comment input.
        privateQuestionPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if(errorData!=null && errorData.getErrorType().equalsIgnoreCase("PRIVATEQUESTIONLOADERROR"))
                    {
                        noPostText.setVisibility(View.VISIBLE);
                        String noPostMsg = UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_no_post):getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(noPostMsg, noPostText, getApplicationContext());
                        mainScroll.setVisibility(View.GONE);
                        commentSection.setVisibility(View.GONE);
                        commentSectionView.setVisibility(View.GONE);
                    }
                }

            });
        // A question list-load error shows the no-network pod in place of the content. A
        // "comment_save_success" notification on the same channel clears the comment input.
        questionPresenter.getErrorLD().observe(this, errorData -> {
            if (errorData != null) {
                if(errorData.getErrorType().equalsIgnoreCase(QuestionsPresenter.QuestionLISTLOADEDERROR))
                {
                    showMessageViewPod.setVisibility(View.VISIBLE);
                    showMessageViewPod.setUpViewPodData(getString(R.string.myan_nonetwork), R.drawable.ic_info_outline_black_24dp, QuestionsDetailActivity.this);
                    mainScroll.setVisibility(View.GONE);
                    commentSection.setVisibility(View.GONE);
                    commentSectionView.setVisibility(View.GONE);
                }
                else if(errorData.getErrorType().equalsIgnoreCase("comment_save_success"))
                {
                    commentSection.clearCommentView(true);
                }
            }
        });

        // A second observer on the same error stream, so both run for each error. This one skips
        // the comment-list, delete and product-list errors and handles the rest.
        questionPresenter.getErrorLD().observe(this, errorData -> {
            String errorType = errorData.getErrorType();
            if (!errorType.equalsIgnoreCase(questionPresenter.CommentsLISTLOADEDERROR) && !questionPresenter.DELETECOMMENTERROR.equalsIgnoreCase(errorData.getErrorType()) && !questionPresenter.PRODUCTSLISTLOADEDERROR.equalsIgnoreCase(errorData.getErrorType())) {
                if (errorType.equalsIgnoreCase(questionPresenter.DELETECOMMENTERROR)) {

                } else if (errorType.equalsIgnoreCase(questionPresenter.UPDATECOMMENTERROR)) {
                    // A failed update closes the progress dialog so the screen is not left
                    // blocked.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } else if (errorData.getErrorType().equalsIgnoreCase(questionPresenter.CommentsImageERROR)) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } else if (errorData.getErrorType().equalsIgnoreCase("PRIVATEQUESTIONLOADERROR"))
                {
                    // Same no-post handling as the private-question observer, for when this error
                    // type arrives through the question presenter.
                    noPostText.setVisibility(View.VISIBLE);
                    String noPostMsg = UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_no_post):getResources().getString(R.string.myan_no_post);
                    UtilFont.setMMText(noPostMsg, noPostText, getApplicationContext());
                    mainScroll.setVisibility(View.GONE);
                    commentSection.setVisibility(View.GONE);
                    commentSectionView.setVisibility(View.GONE);
                }

            }
        });

        // Receives the comment photo upload response, a JSON body with a boolean "state" and, on
        // success, an "image_name". Only a successful upload continues to goSave. If the state is
        // false, or the body cannot be read or parsed, the dialog is closed and nothing is saved.
        questionPresenter.getCommentImgSavedResponse().observe(this, new Observer<ResponseBody>() {
            @Override
            public void onChanged(ResponseBody response) {
                // Nothing happens for a null response, so the dialog stays as it was.
                if (response != null) {
                    try {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // ResponseBody.bytes() reads the body once. It is turned into a String and
                        // parsed in a single step.
                        JSONObject object = new JSONObject(new String(response.bytes()));
                        if (object.getBoolean("state")) {
                            UtilFile.deleteDirectory(getApplicationContext());
                            // The server's name for the uploaded file becomes the comment's image
                            // path.
                            uploadedImageName = object.getString("image_name");
                            saveCommentImage(QuestionsDetailActivity.this, uploadedImageName);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // The Result's msgDesc holds the accepted user name. It updates the header label and the
        // session, and the comments are reloaded so names shown in comments are refreshed.
        questPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                UtilFont.setMMText(result.getMsgDesc(), username, getApplicationContext());
                // This reload reaches the comment-list observer. Because isclear was set to false
                // before the name prompt, the draft comment is kept.
                getQuestionPresenter(QuestionsDetailActivity.this).loadCommentsList(getPostsyskey(QuestionsDetailActivity.this), getApplicationContext());
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), QuestionsDetailActivity.this, result.getMsgDesc());
                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());

            }
        });
        // Wires the input box. The image button opens the camera/gallery chooser, and the send
        // button either asks for a user name or starts saving the comment.
        commentSection.setListener(new SentCommentView.CommentListener() {
            @Override
            public void onImageBtnClick() {
                chooseCameraOrImage();
            }

            @Override
            public void onSendBtnClick(String text, Uri url) {
                // A blank user name, including one made only of spaces, blocks sending and opens
                // the name prompt instead.
                if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
                    // Keeps the typed comment in the box across the reload that follows the name
                    // update.
                    setIsclear(QuestionsDetailActivity.this, false);
                    UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), QuestionsDetailActivity.this, QuestionsDetailActivity.this);
                } else {
                    // isComment makes the next list delivery scroll to the new comment. The
                    // indeterminate progress dialog stays up until an observer closes it.
                    setIsclear(QuestionsDetailActivity.this, true);
                    setIsComment(QuestionsDetailActivity.this, true);
                    loadingDialog = ProgressDialog.show(QuestionsDetailActivity.this, "",
                            "Loading ...", true);
                    // With a picked image, the photo is uploaded first and the comment is saved
                    // later from the upload observer. Without one, the comment is saved right away
                    // with an empty image path.
                    if (url != null)
                        getQuestionPresenter(QuestionsDetailActivity.this).onPostCommentPhoto(url, SessionManager.getObjectInstance(QuestionsDetailActivity.this).getUserDetails(), String.valueOf(getPostsyskey(QuestionsDetailActivity.this)));

                    else {
                        saveCommentImage(QuestionsDetailActivity.this, "");
                    }
                }
            }
        });
        // Get detail before getting comments
        if(page==StaticConstants.HOME_MENU)
        {
            // Home posts load through HomePresenter. A null HomeOffline leaves the screen as it
            // is.
            homePresenter.getHomeDataBySyskey(getApplicationContext(),postsyskey,postOnlineDataStatus).observe(this, new Observer<HomeOffline>() {
                @Override
                public void onChanged(@Nullable HomeOffline homeOffline) {
                    if(homeOffline!=null)
                    {
                        HomeData postData=homeOffline.getHomeData();
                        // The three branches fill the header the same way. Only the source entity
                        // differs: HomeData, PrivateQuestion or Questions, each with its uploads
                        // and product catalog.
                        bindDatas(postData.getUser_syskey(),postData.getLike_status(),postData.getSave_status(),postData.getShare_status(),postData.getLike_count(),postData.getComment_count(),postData.getSyskey(),postData.getQuestion_official(),postData.getTitle(),postData.getPost_type(),postData.getDeeplink(),postData.getProfile_image(),postData.getLocation_eng(),postData.getLocation_myan(),postData.getPost_desc(),postData.getModified_date(),postData.getUser_name(),homeOffline.getUpload(),homeOffline.getProductcatalog(),postData.getTime_stamp(),postData.getEng_bageTitle(),postData.getMyan_badgeTitle(),postData.getBadge_frame(),postData.getColor_code());
                        // The catalog is requested only after the header is bound, and its result
                        // reaches the product-list observer.
                        questionPresenter.loadProductsList(getPostsyskey(QuestionsDetailActivity.this),getApplicationContext());
                        // For home posts the keyboard opens only when comment_status is 1.
                        // Otherwise a keyboard request just clears the input text.
                        if(isShowKeyboard(QuestionsDetailActivity.this) && postData.getComment_status() == 1)
                        {
                            getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            commentSection.showKeyboardInComment();
                        }else if(isShowKeyboard(QuestionsDetailActivity.this))
                        {
                            commentSection.removeCommentText();
                        }

                        // Home posts skip the comment request when the count is 0 and show an
                        // empty list. The other two branches request comments even when the count
                        // is 0.
                        if (postData.getComment_count() > 0) {
                            // Clears placeholders from an earlier delivery so a repeated observer
                            // call does not stack more rows.
                            if (shimmerItemLayout.getChildCount() > 0) {
                                shimmerItemLayout.removeAllViews();
                            }
                            // Caps the placeholder rows at five. For example, a comment_count of 3
                            // inflates 3 rows, and a count of 12 inflates 5.
                            long limitation=5;
                            if (postData.getComment_count() <= 5) {
                                limitation = postData.getComment_count();
                            }
                            for (int i = 0; i < limitation; i++) {
                                shimmerItemLayout.addView(getLayoutInflater().inflate(R.layout.single_shimmer_item_view, null));
                            }
                            // Only the first load shows the shimmer. After any comment list has
                            // arrived, showloading is false.
                            if (isShowloading(QuestionsDetailActivity.this)) {
                                mShimmerViewContainer.setVisibility(View.VISIBLE);
                                mShimmerViewContainer.startShimmer();
                            }
                            questionPresenter.loadCommentsList(getPostsyskey(QuestionsDetailActivity.this), getApplicationContext());
                        } else {
                            // With no comments the adapter is given an empty list directly,
                            // without a network load.
                            user_answer_list.post(() -> commentAdapter.setNewData(new ArrayList<>()));
                        }
                    }
                }
            });
        }else if(page==StaticConstants.OWN_QUESTION)
        {
            // Private questions load through PrivateQuestionPresenter. A null result shows the
            // no-post message instead of the content.
            privateQuestionPresenter.getPrivateBySyskey(QuestionsDetailActivity.this,postsyskey,postOnlineDataStatus).observe(this, new Observer<PrivateQuestionOffline>() {
                @Override
                public void onChanged(PrivateQuestionOffline privateQuestionOffline) {
                    if(privateQuestionOffline!=null)
                    {
                        PrivateQuestion postData=privateQuestionOffline.getPrivateQuestion();
                        bindDatas(postData.getUser_syskey(),postData.getLike_status(),postData.getSave_status(),postData.getShare_status(),postData.getLike_count(),postData.getComment_count(),postData.getSyskey(),postData.getQuestion_official(),postData.getTitle(),postData.getPost_type(),postData.getDeeplink(),postData.getProfile_image(),postData.getLocation_eng(),postData.getLocation_myan(),postData.getPost_desc(),postData.getModified_date(),postData.getUser_name(),privateQuestionOffline.getUpload(),privateQuestionOffline.getProductcatalog(),postData.getTime_stamp(),postData.getEng_bageTitle(),postData.getMyan_badgeTitle(),postData.getBadge_frame(),postData.getColor_code());
                        questionPresenter.loadProductsList(getPostsyskey(QuestionsDetailActivity.this),getApplicationContext());
                        // Unlike the home branch, a keyboard request here opens the keyboard
                        // without checking comment_status.
                        if(isShowKeyboard(QuestionsDetailActivity.this))
                        {
                            getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            commentSection.showKeyboardInComment();
                        }
                        // With a count of 0 the loop adds no placeholder rows, but the comment
                        // list is still requested.
                        if (postData.getComment_count() >= 0) {
                            if (shimmerItemLayout.getChildCount() > 0) {
                                shimmerItemLayout.removeAllViews();
                            }
                            long limitation = 5;
                            if (postData.getComment_count() <= 5) {
                                limitation = postData.getComment_count();
                            }
                            for (int i = 0; i < limitation; i++) {
                                shimmerItemLayout.addView(getLayoutInflater().inflate(R.layout.single_shimmer_item_view, null));
                            }
                            if (isShowloading(QuestionsDetailActivity.this)) {
                                mShimmerViewContainer.setVisibility(View.VISIBLE);
                                mShimmerViewContainer.startShimmer();
                            }
                            questionPresenter.loadCommentsList(getPostsyskey(QuestionsDetailActivity.this), getApplicationContext());

                        } else {

                            user_answer_list.post(() -> commentAdapter.setNewData(new ArrayList<>()));
                        }
                    }else{
                        noPostText.setVisibility(View.VISIBLE);
                        String noPostMsg = UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_no_post):getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(noPostMsg, noPostText, getApplicationContext());
                        mainScroll.setVisibility(View.GONE);
                        commentSection.setVisibility(View.GONE);
                        commentSectionView.setVisibility(View.GONE);
                    }

                }
            });
        }else{
            // Questions that are neither home posts nor own questions load here. A null result, or
            // a post whose syskey is not positive, is treated as missing.
            questionPresenter.getQuestionsBySyskey(QuestionsDetailActivity.this,postsyskey,postOnlineDataStatus).observe(this, new Observer<QuestionOfflineData>() {
                @Override
                public void onChanged(@Nullable QuestionOfflineData questionOfflineData) {
                    if(questionOfflineData!=null)
                    {
                        Questions postData=questionOfflineData.getQuestions();
                        // A non-positive syskey means no real post came back, so the no-post
                        // message is shown.
                        if(postData.getSyskey()>0)
                        {
                            bindDatas(postData.getUser_syskey(),postData.getLike_status(),postData.getSave_status(),postData.getShare_status(),postData.getLike_count(),postData.getComment_count(),postData.getSyskey(),postData.getQuestion_official(),postData.getTitle(),postData.getPost_type(),postData.getDeeplink(),postData.getProfile_image(),postData.getLocation_eng(),postData.getLocation_myan(),postData.getPost_desc(),postData.getModified_date(),postData.getUser_name(),questionOfflineData.getUpload(),questionOfflineData.getProductcatalog(),postData.getTime_stamp(),postData.getEng_bageTitle(),postData.getMyan_badgeTitle(),postData.getBadge_frame(),postData.getColor_code());
                            questionPresenter.loadProductsList(getPostsyskey(QuestionsDetailActivity.this),getApplicationContext());
                            if (postData.getComment_count() >= 0) {
                                if (shimmerItemLayout.getChildCount() > 0) {
                                    shimmerItemLayout.removeAllViews();
                                }
                                long limitation = 5;
                                if (postData.getComment_count() <= 5) {
                                    limitation = postData.getComment_count();
                                }
                                for (int i = 0; i < limitation; i++) {
                                    shimmerItemLayout.addView(getLayoutInflater().inflate(R.layout.single_shimmer_item_view, null));
                                }
                                if (isShowloading(QuestionsDetailActivity.this)) {
                                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                                    mShimmerViewContainer.startShimmer();
                                }
                                questionPresenter.loadCommentsList(getPostsyskey(QuestionsDetailActivity.this), getApplicationContext());

                            } else {
                                if(isShowKeyboard(QuestionsDetailActivity.this))
                                    commentSection.showKeyboardInComment();
                                user_answer_list.post(() -> commentAdapter.setNewData(new ArrayList<>()));
                            }
                        }else {
                            noPostText.setVisibility(View.VISIBLE);
                            String noPostMsg = UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_no_post):getResources().getString(R.string.myan_no_post);
                            UtilFont.setMMText(noPostMsg, noPostText, getApplicationContext());
                            mainScroll.setVisibility(View.GONE);
                            commentSection.setVisibility(View.GONE);
                            commentSectionView.setVisibility(View.GONE);
                        }

                    }else{
                        noPostText.setVisibility(View.VISIBLE);
                        String noPostMsg = UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_no_post):getResources().getString(R.string.myan_no_post);
                        UtilFont.setMMText(noPostMsg, noPostText, getApplicationContext());
                        mainScroll.setVisibility(View.GONE);
                        commentSection.setVisibility(View.GONE);
                        commentSectionView.setVisibility(View.GONE);
                    }
                }
            });
        }


    }
    /**
     * Fills every header view from one post's fields and hooks up the social views, profile
     * navigation and media list. It is called from each load branch before the products and
     * comments are requested.
     */
    private void bindDatas(long user_syskey,long like_status,long save_status,long share_status,long like_count,long comment_count,long syskey,long questionOfficial,String title,String post_type,String deeplink,String profile_image,String location_eng,String location_myan,String post_desc,String modified_date,String user_name,List<UploadedPhoto> uploads,List<ProductCatalog> productCatalogList,String timeStamp,String eng_bageTitle,String myan_badgeTitle,String badge_frame,String color_code)
    {
        // The like and save views are bound with the "questions" type for every source. The
        // comment view also receives the share status and deep link.
        likeView.bind(like_status,like_count, syskey, "questions", title,post_type, QuestionsDetailActivity.this);
        saveView.bind(save_status, syskey, "questions", title,post_type, QuestionsDetailActivity.this);
        commentView.bind(share_status,comment_count, syskey, post_type, title,deeplink);
        commentSection.bind(StaticConstants.QUESTION_MENU);
        // Loads the avatar together with its badge frame, colour and title, using the English or
        // Myanmar badge title to match the font preference.
        UtilFile.loadProfileImage(profileImage, profile_image, getApplicationContext(), UtilFont.getFont(getApplicationContext()).equals("eng") ? eng_bageTitle :myan_badgeTitle, color_code, badge_image, badge_frame, 0L, badge_borderlayout);
        // Both the avatar and the user name open the poster's timeline for user_syskey.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserTimeLineActivity.open(QuestionsDetailActivity.this,user_syskey);
            }
        });
        username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserTimeLineActivity.open(QuestionsDetailActivity.this,user_syskey);
            }
        });
        // An empty description hides the question text entirely.
        if(post_desc.equals(""))
            questiontxt.setVisibility(View.GONE);
        else{
            questiontxt.setVisibility(View.VISIBLE);
            UtilFont.setMMText(post_desc,questiontxt,getApplicationContext());
        }

        String badgeTitle = UtilFont.getFont(getApplicationContext()).equals("eng")? eng_bageTitle :myan_badgeTitle;
        UtilFont.setMMText(badgeTitle,badge_type,getApplicationContext());
        // English dates are shown as-is at 12sp. Myanmar dates have their month names and digits
        // converted and are shown at 10sp.
        if(UtilFont.getFont(getApplicationContext()).equals("eng"))
        {
            postdate.setText(UtilDateTime.changeOnlyDatePost(modified_date));
            postdate.setTextSize(12);
        }else{
            postdate.setTextSize(10);
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(modified_date))),postdate,getApplicationContext());
        }

        // An empty name, or the literal text "null", hides the user name view.
        if(!user_name.equalsIgnoreCase("") && !user_name.equalsIgnoreCase("null")) {
            username.setVisibility(View.VISIBLE);
            UtilFont.setMMText(user_name,username,getApplicationContext());
        }else {
            username.setVisibility(View.GONE);
        }
        if (UtilFont.getFont(QuestionsDetailActivity.this).equals("eng")) {
            time_stamp.setText(timeStamp);
            time_stamp.setTextSize(12);
        } else {
            time_stamp.setTextSize(10);
            // In Myanmar mode the timestamp is split on spaces and used only when it has exactly
            // two parts. For example, "10:30 AM" puts the converted "10:30" in time_stamp and the
            // converted "AM" in timeunit. Any other shape leaves both views unchanged.
            if (timeStamp != null && !timeStamp.trim().equalsIgnoreCase("")) {
                String[] timeunits = timeStamp.split(" ");
                if (timeunits.length == 2) {
                    UtilFont.setMMText(UtilFont.convertUniNumber(timeunits[0]), time_stamp, QuestionsDetailActivity.this);
                    UtilFont.setMMText(UtilFont.convertAMPM(timeunits[1]), timeunit, QuestionsDetailActivity.this);
                }
            }
        }

        // A questionOfficial of 0 hides both the official label and its marker. Any other value
        // shows them.
        question_official.setVisibility((questionOfficial == 0) ? View.GONE : View.VISIBLE);
        isofficial.setVisibility((questionOfficial == 0) ? View.GONE : View.VISIBLE);
        // The location and its separator show only when both the English and the Myanmar location
        // are non-empty.
        islocation.setVisibility(((!location_eng.trim().equalsIgnoreCase("")) && !location_myan.trim().equalsIgnoreCase("")) ? View.VISIBLE : View.GONE);
        location.setVisibility((!location_eng.equalsIgnoreCase("") && !location_myan.equalsIgnoreCase("")) ? View.VISIBLE : View.GONE);
        // A null or blank timestamp hides the timestamp, its unit and its separator together.
        istimestamp.setVisibility(((timeStamp == null || timeStamp.trim().equalsIgnoreCase(""))) ? View.GONE : View.VISIBLE);
        time_stamp.setVisibility(((timeStamp == null || timeStamp.trim().equalsIgnoreCase(""))) ? View.GONE : View.VISIBLE);
        timeunit.setVisibility(((timeStamp == null || timeStamp.trim().equalsIgnoreCase(""))) ? View.GONE : View.VISIBLE);
        if(((eng_bageTitle==null || !eng_bageTitle.trim().equalsIgnoreCase("")) && (myan_badgeTitle==null || !myan_badgeTitle.trim().equalsIgnoreCase(""))) )
        {
            badge_type.setVisibility(View.VISIBLE);
        }
        else
        {
            badge_type.setVisibility(View.GONE);
        }
        // Uses the location text that matches the font preference, at the same 12sp or 10sp sizes
        // as the date.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            location.setText(location_eng);
            location.setTextSize(12);
        } else {
            location.setTextSize(10);
            UtilFont.setMMText(location_myan, location, getApplicationContext());
        }
        // Builds imageUrls before the media list is shown, so image taps can open the zoom screen.
        addToImageLists(uploads);
        mediaAdapter = new MediaAdapter<>(getApplicationContext(), QuestionsDetailActivity.this);
        postItemList.setAdapter(mediaAdapter);
        mediaAdapter.setNewData(uploads);
        // last_index is shared static state that marks the audio item last played. Resetting it to
        // -1 lets the new adapter start with no item marked as playing.
        StaticConstants.last_index = -1;
        new LinearLayoutManager(getApplicationContext());
        LinearLayoutManager postlayout = new LinearLayoutManagerWrapper(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        postItemList.setLayoutManager(postlayout);
        // Offline copies show their like and save state but do not get this activity as their
        // listener, so taps on them do not reach onLikeClick or onSaveClick.
        if (postOnlineDataStatus) {
            likeView.setListener(QuestionsDetailActivity.this);
            saveView.setListener(QuestionsDetailActivity.this);
        }
        headertitle.setMMText(getResources().getString(R.string.mm_pheader));
    }

    /**
     * Keeps every upload except files with an "mp3" extension, in their original order. For
     * example, [a.jpg, b.mp3, c.png] gives imageUrls [a.jpg, c.png].
     */
    public void addToImageLists(List<UploadedPhoto> list) {
        imageNames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
            if (!UtilFile.getInstance().getFileExtension(list.get(i).getImage_name()).equalsIgnoreCase("mp3")) {
                imageNames.add(list.get(i).getImage_name());
            }
        // toArray fills this array, which is sized exactly to the list.
        imageUrls = new String[imageNames.size()];
        imageUrls = imageNames.toArray(imageUrls);
    }

    /**
     * Builds a new comment from the text currently in the input box and the given image path,
     * which is empty when there is no photo, then saves it. The result comes back through the
     * comment-list or error observers.
     */
    private void goSave(String path) {

        Comments comments = new Comments();
        comments.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
        comments.setPost_syskey(postsyskey);
        comments.setComment_desc(commentSection.getCommentText());
        comments.setComment_image(path);
        // The font tag matches the edit path: "uni" for Unicode text, otherwise "zawgyi".
        comments.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
        questionPresenter.onSaveComment(postOnlineDataStatus, SessionManager.getObjectInstance(QuestionsDetailActivity.this).getUserDetails().getSyskey(), postsyskey, comments, commentAdapter.getItemCount(), loadingDialog);
    }

    /**
     * Option 0 is the camera and option 1 is the gallery. Either one opens right away only when
     * its permission check passes. After a successful permission request,
     * onRequestPermissionsResult opens it instead.
     */
    public void chooseCameraOrImage() {
        UtilDialog.ShowAlertDialog(QuestionsDetailActivity.this, "Add Photo!", R.drawable.profile, items, new UtilDialog.AlertDialogListener() {
            @Override
            public void onItemSelected(int option) {
                switch (option) {
                    case 0:
                        if (AndroidPermission.checkPermission(QuestionsDetailActivity.this, AndroidPermission.CAMERA_PERMISSION)) {
                            UtilFile.getInstance().openCamera(QuestionsDetailActivity.this, REQUEST_CAMERA);
                        }
                        break;
                    case 1:
                        if (AndroidPermission.checkPermission(QuestionsDetailActivity.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION)) {
                            UtilFile.getInstance().openGallery(QuestionsDetailActivity.this, SELECT_FILE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILE)
            commentSection.onSelectedImage(UtilFile.getInstance().getUriFromGallery(resultCode, data, QuestionsDetailActivity.this));

        else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK)
                commentSection.onSelectedImage(UtilFile.getInstance().getUriFromCamera(resultCode, data, QuestionsDetailActivity.this));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a successful request, the first permission tells which picker to open: CAMERA
        // opens the camera, anything else opens the gallery.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (permissions[0].equals("android.permission.CAMERA")) {
                UtilFile.getInstance().openCamera(QuestionsDetailActivity.this, REQUEST_CAMERA);
            } else {
                UtilFile.getInstance().openGallery(QuestionsDetailActivity.this, SELECT_FILE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * No menu is inflated. Returning true still lets the toolbar show, with only the up arrow in
     * use.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Any selected item, including the toolbar up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Audio is cleared as the activity leaves, so playback does not outlive the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mp3Player.clearMediaPlayer();
    }


    /**
     * Clears showKeyboard so a later reload does not open the keyboard. The EventBus event lets
     * profile screens mirror the new save state, with a like count of 0.
     */
    @Override
    public void onSaveClick(long status) {
        showKeyboard = false;
        questionPresenter.changeOnlineActionStatus("save", status, 0);
        EventBus.getDefault().post(new ResultEvent.ProfilePostStatus(status, 0, postsyskey, "save"));
    }

    /**
     * Same as onSaveClick, but the new like count is carried both to the presenter and in the
     * ProfilePostStatus event.
     */
    @Override
    public void onLikeClick(long status, long likeCount) {
        showKeyboard = false;
        questionPresenter.changeOnlineActionStatus("like", status, likeCount);
        EventBus.getDefault().post(new ResultEvent.ProfilePostStatus(status, likeCount, postsyskey, "like"));
    }

    /**
     * Share updates only the presenter. No ProfilePostStatus event is posted.
     */
    @Override
    public void onShareClick(long status) {
        showKeyboard = false;
        questionPresenter.changeOnlineActionStatus("share", status, 0);
    }

    /**
     * Opens the zoom screen on the non-mp3 image list built by addToImageLists, starting at the
     * tapped position.
     */
    @Override
    public void onImageClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("UploadUrl", imageUrls);
        bundle.putInt("selectPhotoIndex", position);
        bundle.putString("userprofile", "false");
        Intent intent = new Intent(getApplicationContext(), ZoomActivity.class);
        intent.putExtras(bundle);
        // The activity is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * When the tapped item differs from last_index, the shared index is updated, the item at
     * current_position is redrawn and the current audio is stopped. The new item then plays.
     */
    @Override
    public void onItemClick(ImageView playBtn, String mediaUrl, SeekBar audioSeekbar, ProgressBar progress, TextView time, int current_position, int last_index) {
        if (current_position != last_index) {
            StaticConstants.last_index = last_index;
            mediaAdapter.notifyItemChanged(current_position);
            mp3Player.clearMediaPlayer();
        }
        mp3Player.playAudio(playBtn, mediaUrl, audioSeekbar, progress, time, current_position, last_index);
    }

    /**
     * Stops audio whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mp3Player.clearMediaPlayer();

    }

    /**
     * Called by UserNameConfig with the name the user entered. The update result comes back
     * through the getUserNameUpdateResult observer.
     */
    @Override
    public void sendUserName(String userName) {
        questPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), userName);
    }

    @Override
    public void showMessageViewClick() {

    }

    /**
     * Hides the keyboard and scrolls to the end of the comment list. The scroll is posted after
     * the adapter's posted setNewData, so the new comment is already counted.
     */
    private void scrollComment() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
       user_answer_list.post(new Runnable() {
            @Override
            public void run() {
                user_answer_list.smoothScrollToPosition(commentAdapter.getItemCount());
            }
        });
        // Reset so that only the list delivery that follows a send scrolls down.
        isComment = false;
    }

    /**
     * Completion of a like made through the profile path. It updates the comment row and sends the
     * changed comment to the list at postPosition, with -1 as the second index.
     */
    @Override
    public void onFinish(int position, Comments comment) {
        commentAdapter.setCommentLikeData(position,comment);
        EventBus.getDefault().post(new ResultEvent.ChangeLastCommentEvent(postPosition,-1,comment));
    }

    @Override
    public void onDeleteFinish(int postPosition, Comments comment) {

    }

    @Override
    public void onUpdateFinish(int postPosition, Comments comment) {

    }

    /**
     * These static accessors read or write one field of the given instance. The anonymous
     * listeners in onCreate use them, and each setter returns the value it assigned.
     */
    public static boolean isFromProfile(QuestionsDetailActivity activity) {
        return activity.isFromProfile;
    }

    /**
     * Stored when an edit is confirmed and read by the comment-list observer to close the popup.
     */
    public static PopupWindow setUpdateWindow(QuestionsDetailActivity activity, PopupWindow upWindow) {
        return activity.updateWindow = upWindow;
    }

    public static PopupWindow getUpdateWindow(QuestionsDetailActivity activity) {
        return activity.updateWindow;
    }

    /**
     * Cleared by the comment-list observer after the first load, so later reloads leave the
     * keyboard alone.
     */
    public static boolean setShowKeyboard(QuestionsDetailActivity activity, boolean showKeyboard) {
        return activity.showKeyboard = showKeyboard;
    }
    public static boolean isShowKeyboard(QuestionsDetailActivity activity) {
        return activity.showKeyboard;
    }

    /**
     * Set to false by the first comment-list delivery, which stops later shimmer displays.
     */
    public static boolean setShowloading(QuestionsDetailActivity activity, boolean showloading) {
        return activity.showloading = showloading;
    }
    public static boolean isShowloading(QuestionsDetailActivity activity) {
        return activity.showloading;
    }

    /**
     * Set by onSendBtnClick and read by the comment-list observer to decide whether to scroll.
     */
    public static boolean setIsComment(QuestionsDetailActivity activity, boolean isComment) {
        return activity.isComment = isComment;
    }
    public static boolean isComment(QuestionsDetailActivity	activity) {
        return activity.isComment;
    }

    /**
     * False while the user-name prompt is pending, true for a normal send.
     */
    public static boolean setIsclear(QuestionsDetailActivity activity, boolean isclear) {
        return activity.isclear = isclear;
    }

    /**
     * Lets the comment-list observer call the private scrollComment.
     */
    public static void invokeScrollComment(QuestionsDetailActivity activity) {
        activity.scrollComment();
    }

    /**
     * These return the request codes used by chooseCameraOrImage and onActivityResult.
     */
    public static int getSelectFile(QuestionsDetailActivity activity) {
        return activity.SELECT_FILE;
    }

    public static int getRequestCamera(QuestionsDetailActivity activity) {
        return activity.REQUEST_CAMERA;
    }

    /**
     * Entry point to the private goSave. It is used with the uploaded image name, or with an empty
     * path for text-only comments.
     */
    public static void saveCommentImage(QuestionsDetailActivity activity, String path) {
        activity.goSave(path);
    }

    /**
     * Gives the anonymous listeners the post key and the online flag used in their presenter
     * calls.
     */
    public static long getPostsyskey(QuestionsDetailActivity activity) {
        return activity.postsyskey;
    }
    public static boolean isPostOnlineDataStatus(QuestionsDetailActivity activity) {
        return activity.postOnlineDataStatus;
    }
    /**
     * Returns the one presenter used for comment saves, deletes, likes and previews.
     */
    public static QuestionsPresenter getQuestionPresenter(QuestionsDetailActivity activity) {
        return activity.questionPresenter;
    }

    /**
     * Starts this screen for a post. It first logs a view-content event under the page name at
     * index 5 of UtilCustomEvent's page list, then writes every extra that onCreate reads.
     */
    public static void open(Context context, long postSyskey, boolean postDataStatus, String eventName,
                            int menu, boolean showKeyBoard, int postPosition, boolean isFromProfile) {
        UtilCustomEvent.getInstance().ViewContentEvent(context, eventName, UtilCustomEvent.getInstance().getPage()[5].getPageName());
        Intent intent = new Intent(context, QuestionsDetailActivity.class);
        intent.putExtra(POSTSYSKEY, postSyskey);
        intent.putExtra(POSTDATAONLINESTATUS, postDataStatus);
        intent.putExtra(MENU, menu);
        intent.putExtra(KEYBOARD, showKeyBoard);
        intent.putExtra(POSITION, postPosition);
        intent.putExtra(FROMPROFILE, isFromProfile);
        // The context may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to start
        // an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
