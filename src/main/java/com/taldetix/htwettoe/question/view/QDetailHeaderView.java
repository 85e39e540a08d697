/*
 * Fills a question-detail header from one of three offline record wrappers, showing author, badge,
 * date, time, location, post text, the like/save/comment controls, a media list and an optional
 * product-catalog strip. bind unpacks whichever wrapper it gets into plain values and hands them
 * to bindDatas, which sets every child view. The media rows call back through the listener
 * interface this class implements. Image taps open ZoomActivity with the URL array that
 * addToImageLists builds. Audio taps go to the shared MP3Player, with the static
 * StaticConstants.last_index tracking the row last handled.
 */
package com.taldetix.htwettoe.question.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.adapter.MediaAdapter;
import com.taldetix.htwettoe.question.adapter.ProductCatalogListAdapter;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.MP3Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MMTextView;

public class QDetailHeaderView<T> extends LinearLayout implements MediaViewHolder.postOnItemClickListener {

    @BindView(R.id.save_offline)
    public ImageView saveOffline;
    @BindView(R.id.user_photo)
    public CircleImageView profileImage;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.badge_type)
    public TextView badge_type;
    @BindView(R.id.question_user)
    public TextView username;
    @BindView(R.id.isofficial)
    public View isofficial;
    @BindView(R.id.question_official)
    public TextView question_official;
    @BindView(R.id.post_date)
    public TextView postdate;
    @BindView(R.id.view)
    public View istimestamp;
    @BindView(R.id.time_stamp)
    public TextView time_stamp;
    @BindView(R.id.unit)
    public TextView timeunit;
    @BindView(R.id.view2)
    public View islocation;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.question_name)
    public TextView questiontxt;
    @BindView(R.id.post_popup_item_list)
    public RecyclerView postItemList;
    @BindView(R.id.catalogsview)
    public LinearLayout catalogsView;
    @BindView(R.id.catalog_title)
    public MMTextView headertitle;
    @BindView(R.id.product_cataloglist)
    public RecyclerView cataloglist;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.save_view)
    public SaveView saveView;

    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.myShimmerItemLayout)
    public LinearLayout shimmerItemLayout;

    /**
     * Set from getContext() at the start of bind. It stays null until the first bind, and
     * onImageClick needs it to start the zoom screen.
     */
    public Context context;
    public MediaAdapter mediaAdapter;
    public ProductCatalogListAdapter catalogAdapter;
    /**
     * Rebuilt by addToImageLists on every bind. It holds only the non-mp3 upload names, in upload
     * order.
     */
    public List<String> imageNames = new ArrayList<>();
    /**
     * The same names as imageNames, as an array, because it is passed as a string-array extra to
     * ZoomActivity.
     */
    public String imageUrls [];
    /**
     * The like and save listeners are stored on every bind but attached to their views only when
     * showListeners is true.
     */
    public LikeView.LikeActionListener likeListener;
    public SaveView.SaveActionListener saveListener;
    public ProfileClickListener profileClickListener;
    /**
     * Shared player passed in through bind. onItemClick stops and starts audio through it.
     */
    public MP3Player mp3Player;
    public boolean postOnlineDataStatus;

    /**
     * A view built in code gets no onFinishInflate call, so the fields are bound here, right after
     * the layout is inflated into this view.
     */
    public QDetailHeaderView(Context context) {
        super(context);
        inflate(context, R.layout.question_detail_header_item, this);
        ButterKnife.bind(this, this);
    }

    /**
     * The XML constructors leave binding to onFinishInflate, which runs once this view has been
     * inflated from layout XML.
     */
    public QDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.question_detail_header_item, this);
    }

    public QDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.question_detail_header_item, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Stores the listeners and player first, so they are replaced even when the method returns
     * early. It then reads the same fields from whichever wrapper data is: QuestionOfflineData,
     * HomeOffline or PrivateQuestionOffline. Any other type returns without touching a view, as
     * does a record whose syskey is zero or negative. Uploads come from the wrapper itself rather
     * than from the inner record. productCatalogs and the flags pass straight through to
     * bindDatas.
     */
    public void bind(T data,
                     ArrayList<ProductCatalog> productCatalogs,
                     boolean showListeners,
                     MP3Player mp3Player,
                     boolean showShimmer,
                     LikeView.LikeActionListener likeActionListener,
                     SaveView.SaveActionListener saveActionListener,
                     ShareView.ShareActionListener  shareActionListener,
                     ProfileClickListener profileClickListener) {

        this.context = getContext();
        this.likeListener = likeActionListener;
        this.saveListener = saveActionListener;
        this.profileClickListener = profileClickListener;
        this.mp3Player = mp3Player;

        // Every branch that reaches bindDatas assigns all of these, and the final else returns, so
        // no value is left unset.
        long userSysKey, likeStatus, saveStatus, shareStatus, likeCount, commentCount, sysKey, questionOfficial;
        String title, postType, deepLink, profileImagePath, locationEng, locationMyan, postDesc, postDate, userName, timeStamp, badgeEngTitle, badgeMyanTitle,
                badgeImageUrl, badgeColor;
        List<UploadedPhoto> uploads;


        if (data instanceof QuestionOfflineData) {

            QuestionOfflineData questionOfflineData = (QuestionOfflineData) data;
            Questions questions = questionOfflineData.getQuestions();

            // A syskey of zero or below stops binding, so the views keep whatever an earlier bind
            // put in them.
            if (questions.getSyskey() <= 0) {
                return;
            }

            userSysKey = questions.getUser_syskey();
            likeStatus = questions.getLike_status();
            saveStatus = questions.getSave_status();
            shareStatus = questions.getShare_status();
            likeCount = questions.getLike_count();
            commentCount = questions.getComment_count();
            sysKey = questions.getSyskey();
            questionOfficial = questions.getQuestion_official();
            title = questions.getTitle();
            postType = questions.getPost_type();
            deepLink = questions.getDeeplink();
            profileImagePath = questions.getProfile_image();
            locationEng = questions.getLocation_eng();
            locationMyan = questions.getLocation_myan();
            postDesc = questions.getPost_desc();
            postDate = questions.getModified_date();
            userName = questions.getUser_name();
            uploads = questionOfflineData.getUpload();
            timeStamp = questions.getTime_stamp();
            badgeEngTitle = questions.getEng_bageTitle();
            badgeMyanTitle = questions.getMyan_badgeTitle();
            badgeImageUrl = questions.getBadge_frame();
            badgeColor = questions.getColor_code();

        } else if (data instanceof HomeOffline) {

            HomeOffline homeOffline = (HomeOffline) data;
            HomeData homeData = homeOffline.getHomeData();

            if (homeData.getSyskey() <= 0) {
                return;
            }

            userSysKey = homeData.getUser_syskey();
            likeStatus = homeData.getLike_status();
            saveStatus = homeData.getSave_status();
            shareStatus = homeData.getShare_status();
            likeCount = homeData.getLike_count();
            commentCount = homeData.getComment_count();
            sysKey = homeData.getSyskey();
            questionOfficial = homeData.getQuestion_official();
            title = homeData.getTitle();
            postType = homeData.getPost_type();
            deepLink = homeData.getDeeplink();
            profileImagePath = homeData.getProfile_image();
            locationEng = homeData.getLocation_eng();
            locationMyan = homeData.getLocation_myan();
            postDesc = homeData.getPost_desc();
            postDate = homeData.getModified_date();
            userName = homeData.getUser_name();
            uploads = homeOffline.getUpload();
            timeStamp = homeData.getTime_stamp();
            badgeEngTitle = homeData.getEng_bageTitle();
            badgeMyanTitle = homeData.getMyan_badgeTitle();
            badgeImageUrl = homeData.getBadge_frame();
            badgeColor = homeData.getColor_code();

        } else if (data instanceof PrivateQuestionOffline) {

            PrivateQuestionOffline privateQuestionOffline = (PrivateQuestionOffline) data;
            PrivateQuestion questions = privateQuestionOffline.getPrivateQuestion();

            if (questions.getSyskey() <= 0) {
                return;
            }

            // Private questions take the user key from the signed-in session rather than from the
            // record, so a profile tap reports the current user's key.
            userSysKey = SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey();
            likeStatus = questions.getLike_status();
            saveStatus = questions.getSave_status();
            shareStatus = questions.getShare_status();
            likeCount = questions.getLike_count();
            commentCount = questions.getComment_count();
            sysKey = questions.getSyskey();
            questionOfficial = questions.getQuestion_official();
            title = questions.getTitle();
            postType = questions.getPost_type();
            deepLink = questions.getDeeplink();
            profileImagePath = questions.getProfile_image();
            locationEng = questions.getLocation_eng();
            locationMyan = questions.getLocation_myan();
            postDesc = questions.getPost_desc();
            postDate = questions.getModified_date();
            userName = questions.getUser_name();
            uploads = privateQuestionOffline.getUpload();
            timeStamp = questions.getTime_stamp();
            badgeEngTitle = questions.getEng_bageTitle();
            badgeMyanTitle = questions.getMyan_badgeTitle();
            badgeImageUrl = questions.getBadge_frame();
            badgeColor = questions.getColor_code();


        } else return;

        // Passes the values in the positional order bindDatas declares. Many neighbours share a
        // type, so swapping two longs or two Strings would still compile.
        bindDatas(userSysKey, showListeners, showShimmer, likeStatus, saveStatus, shareStatus, likeCount, commentCount, sysKey,
                questionOfficial, title, postType, deepLink, profileImagePath, locationEng, locationMyan, postDesc,
                postDate, userName, uploads, productCatalogs, timeStamp, badgeEngTitle, badgeMyanTitle, badgeImageUrl, badgeColor);
    }

    /**
     * Sets every header view from the unpacked values in one pass. The font setting decides
     * between the English text and the converted Myanmar text, and the text size: 12 for "eng" and
     * 10 otherwise. The media adapter, catalog adapter and layout managers are created anew on
     * each call. locationEng, locationMyan, userName and postDesc are dereferenced here and must
     * be non-null, while timeStamp may be null.
     */
    private void bindDatas(long userSysKey,
                           boolean showListeners,
                           boolean showShimmer,
                           long likeStatus,
                           long saveStatus,
                           long shareStatus,
                           long likeCount,
                           long commentCount,
                           long sysKey,
                           long questionOfficial,
                           String title,
                           String postType,
                           String deepLink,
                           String profileImagePath,
                           String locationEng,
                           String locationMyan,
                           String postDesc,
                           String postDate,
                           String userName,
                           List<UploadedPhoto> uploads,
                           ArrayList<ProductCatalog> productCatalogs,
                           String timeStamp,
                           String badgeEngTitle,
                           String badgeMyanTitle,
                           String badgeImageUrl,
                           String badgeColor) {

        // Clearing first keeps placeholder rows from piling up when the header is bound again.
        clearShimmer();
        // Placeholder rows are capped at five, for example twelve comments give five rows and
        // three comments give three.
        long shimmerLength = commentCount > 5 ? 5 : commentCount;

        for (int i = 0; i < shimmerLength; i++) {
            View view = inflate(context, R.layout.single_shimmer_item_view, null);
            shimmerItemLayout.addView(view);
        }

        // When the shimmer is off, the rows just added are removed again and the container is
        // hidden and stopped.
        if (showShimmer) {
            mShimmerViewContainer.setVisibility(VISIBLE);
            mShimmerViewContainer.startShimmer();

        } else {
            clearShimmer();
            mShimmerViewContainer.setVisibility(GONE);
            mShimmerViewContainer.stopShimmer();
        }

        likeView.bind(likeStatus, likeCount, sysKey, "questions", title, postType, null);
        saveView.bind(saveStatus, sysKey, "questions", title, postType, null);
        commentView.bind(shareStatus, commentCount, sysKey, postType, title, deepLink);

        // Chooses the English or Myanmar badge title by the font setting, then loads the profile
        // photo with its badge image and colour into the badge layout.
        UtilFile.loadProfileImage(profileImage, profileImagePath, context, UtilFont.getFont(context).equals("eng") ? badgeEngTitle :badgeMyanTitle,badgeColor,badge_image,badgeImageUrl,0L,badge_borderlayout);

        // The lambda reads profileClickListener when tapped, so a later bind with a new listener
        // takes effect on the next tap.
        profileImage.setOnClickListener(view -> profileClickListener.OnProfileClick(userSysKey));

        // An empty description hides the text view entirely instead of showing blank space.
        if (postDesc.equals("")) questiontxt.setVisibility(GONE);
        else {
            questiontxt.setVisibility(VISIBLE);
            UtilFont.setMMText(postDesc, questiontxt, context);
        }
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng")?badgeEngTitle:badgeMyanTitle,badge_type,context);
        // English shows the reformatted date as is. Otherwise the same date is converted to
        // Myanmar month names and digits before display.
        if (UtilFont.getFont(context).equals("eng")) {
            postdate.setText(UtilDateTime.changeOnlyDatePost(postDate));
            postdate.setTextSize(12f);
        } else {
            postdate.setTextSize(10f);
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(postDate))), postdate, context);
        }

        // The literal text "null", in any case, is treated like an empty name and hides the view.
        if (userName.equalsIgnoreCase("") || userName.equalsIgnoreCase("null")) {
            username.setVisibility(GONE);
        } else {
            username.setVisibility(VISIBLE);
            UtilFont.setMMText(userName, username, context);
        }

        // In English the raw time string is shown. Otherwise a non-blank value is split on a
        // space, and only an exact two-part value such as "10:30 AM" fills both views: digits
        // converted in time_stamp and the AM/PM part converted in timeunit. With any other shape
        // neither text is set there.
        if (UtilFont.getFont(context).equals("eng")) {
            time_stamp.setText(timeStamp);
            time_stamp.setTextSize(12f);
        } else {
            time_stamp.setTextSize(10f);
            if (timeStamp != null && !timeStamp.trim().equalsIgnoreCase("")) {
                String[] timeStmAry = timeStamp.split(" ");
                if (timeStmAry.length == 2) {
                    UtilFont.setMMText(UtilFont.convertUniNumber(timeStmAry[0]), time_stamp, context);
                    UtilFont.setMMText(UtilFont.convertAMPM(timeStmAry[1]), timeunit, context);
                }
            }
        }

        // A nonzero official flag shows both the label and its marker view, and zero hides both.
        question_official.setVisibility(questionOfficial == 0 ? GONE : VISIBLE);
        isofficial.setVisibility(questionOfficial == 0 ? GONE : VISIBLE);
        // The separator checks trimmed values but the location text checks untrimmed ones. Both
        // need the English and Myanmar names to be non-empty.
        islocation.setVisibility(!locationEng.trim().equalsIgnoreCase("") && !locationMyan.trim().equalsIgnoreCase("") ? VISIBLE : GONE);
        location.setVisibility(!locationEng.equalsIgnoreCase("") && !locationMyan.equalsIgnoreCase("") ? VISIBLE : GONE);
        // A blank or null timestamp hides these three views.
        istimestamp.setVisibility(timeStamp == null || timeStamp.trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        time_stamp.setVisibility(timeStamp == null || timeStamp.trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        timeunit.setVisibility(timeStamp == null || timeStamp.trim().equalsIgnoreCase("") ? GONE : VISIBLE);

        // The badge label is hidden when either title is non-null and blank. Two null titles leave
        // it visible.
        badge_type.setVisibility((badgeEngTitle != null && badgeEngTitle.trim().equalsIgnoreCase("")) || (badgeMyanTitle != null && badgeMyanTitle.trim().equalsIgnoreCase("")) ?
                GONE :
                VISIBLE);

        if (UtilFont.getFont(context).equals("eng")) {
            location.setText(locationEng);
            location.setTextSize(12f);
        } else {
            location.setTextSize(10f);
            UtilFont.setMMText(locationMyan, location, context);
        }

        // Runs before the adapter is set up so imageUrls already matches these uploads when an
        // image is tapped.
        addToImageLists(uploads);

        // The adapter gets this view as its click listener, which is how onImageClick and
        // onItemClick are reached.
        mediaAdapter = new MediaAdapter(context, this);

        postItemList.setAdapter(mediaAdapter);

        mediaAdapter.setNewData(uploads);

        // Resets the shared index that onItemClick writes, so after a rebind no row counts as the
        // one handled last.
        StaticConstants.last_index = -1;

        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL, false);

        postItemList.setLayoutManager(linearLayoutManagerWrapper);

        catalogAdapter = new ProductCatalogListAdapter(context);
        LinearLayoutManagerWrapper productListManager = new LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false);

        cataloglist.setLayoutManager(productListManager);
        cataloglist.setAdapter(catalogAdapter);

        // A null or empty catalog list hides the whole catalog section. The adapter is still
        // created and attached either way.
        if (productCatalogs != null && productCatalogs.size() > 0) {

            headertitle.setMMText(getResources().getString(R.string.mm_pheader));
            catalogsView.setVisibility(VISIBLE);
            catalogAdapter.setNewData(productCatalogs);


        } else catalogsView.setVisibility(GONE);

        // When false, setListener is not called, so the like and save views keep whatever
        // listeners they already had.
        if (showListeners) {

            likeView.setListener(likeListener);
            saveView.setListener(saveListener);
        }
    }

    /**
     * Removes every placeholder row from the shimmer layout. Calling it on an empty layout does
     * nothing.
     */
    public void clearShimmer() {

        long noOfShimmerItems = shimmerItemLayout.getChildCount();
        if (noOfShimmerItems > 0) shimmerItemLayout.removeAllViews();
    }

    /**
     * Opens ZoomActivity with the non-audio URLs, the tapped position as the starting index and
     * "false" for the profile flag.
     */
    @Override
    public void onImageClick(int pos) {
        Bundle bundle = new Bundle();


        bundle.putStringArray("UploadUrl", imageUrls);
        bundle.putInt("selectPhotoIndex", pos);
        bundle.putString("userprofile","false");
        Intent intent = new Intent(context, ZoomActivity.class);
        intent.putExtras(bundle);
        // context comes from getContext() and may not be an Activity. Starting an activity from a
        // non-Activity context needs this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * MediaViewHolder passes the stored index as pos and the tapped row as last_index. Tapping a
     * different audio row stores the tapped index, redraws the row played before and stops the
     * current player before playback starts. Tapping the same row goes straight to playAudio.
     */
    @Override
    public void onItemClick(ImageView icon, String url, SeekBar seekBar, ProgressBar progressBar, TextView totalDuration, int pos, int last_index) {
        if (pos != last_index) {
            StaticConstants.last_index = last_index;
            mediaAdapter.notifyItemChanged(pos);
            mp3Player.clearMediaPlayer();
        }
        mp3Player.playAudio(icon, url, seekBar, progressBar, totalDuration, pos, last_index);

    }

    /**
     * Keeps every upload whose extension is not mp3, compared without case. For example, a.jpg,
     * b.MP3 and c.png give imageUrls of a.jpg and c.png. The list is replaced rather than appended
     * to, so each bind starts fresh.
     */
    public void addToImageLists(List<UploadedPhoto> myUploads ){

        imageNames = new ArrayList<>();

        for (int i = 0; i < myUploads.size(); i++) {
            if (!UtilFile.getInstance().getFileExtension(myUploads.get(i).getImage_name()).equalsIgnoreCase("mp3"))
                imageNames.add(myUploads.get(i).getImage_name());

        }
        imageUrls = new String [imageNames.size()];
        // toArray fills the presized array, so imageUrls ends with exactly imageNames.size()
        // entries.
        imageUrls = imageNames.toArray(imageUrls);
    }
}
