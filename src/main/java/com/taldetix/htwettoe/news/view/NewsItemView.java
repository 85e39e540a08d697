/*
 * Renders one news post in a list. bind fills the titles, date, tag, body excerpt and
 * like/save/share/comment controls, plus an optional highlighted comment and either a photo block
 * or an ad image. It also stores the post's syskey, title and page for later clicks. The view
 * fields are filled when inflation finishes, through ButterKnife and NewsItemView_ViewBinding, so
 * bind must not run before onFinishInflate. Taps on the body text, continue-reading, comment,
 * highlighted comment, single image or pager photo lead either to goToDetail or to
 * UtilGeneral.openLink. A HighlightTimer owned by the view reports a highlighted comment through
 * CommentHighlightListener, and each bind cancels the previous wait.
 */
package com.taldetix.htwettoe.news.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.HighlightTimer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sample.shared.Adbulter.Placement;

import java.util.List;

/**
 * Implements the pager's click interface so that UtilFile.bindImage can be handed this view and
 * photo taps come back through photoClicked.
 */
public class NewsItemView extends LinearLayout implements PhotoViewPagerAdapter.ImageCllickListener {
    /**
     * These fields stay null until onFinishInflate binds them, and NewsItemView_ViewBinding.unbind
     * sets them back to null.
     */
    @BindView(R.id.txtStatusMsg)
    public TextView txtStatusMsg;
    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;
    @BindView(R.id.single_comment_feedback)
    public SingleCommentFeedbackView singleComment;
    @BindView(R.id.save_view)
    public SaveView saveView;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.date_company_technical)
    public LinearLayout date_company_layout;
    @BindView(R.id.tdate)
    public TextView tdate;
    @BindView(R.id.tName)
    public TextView tName;
    @BindView(R.id.techincal)
    public TextView techincal;
    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;
    @BindView(R.id.tNameDot)
    public View tNameDot;
    @BindView(R.id.text_save)
    public TextView text_save;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;
    @BindView(R.id.new_main_title)
    public TextView tMainTitle;
    @BindView(R.id.new_title)
    public TextView tTitle;
    @BindView(R.id.user_photo)
    public ImageView profileImage;
    @BindView(R.id.data_list_image)
    public RatioImageView dataListImage;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.timestamp)
    public TextView timestamp;

    @BindView(R.id.save_offline)
    public ImageView saveOffline;

    @BindView(R.id.txtStatusTitle)
    public TextView txtStatusTitle;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.adview)
    public ImageView adsLayout;
    @BindView(R.id.bottomLine)
    public View bottomLine;

    /**
     * Set by bind and read by the click handlers, so a click acts on the most recently bound post.
     */
    public List<HighlightComment> highlightComment;
    public int page;
    public long syskey;
    public String title;

    /**
     * One timer per view, created with it. bind cancels it before starting a new wait.
     */
    private final HighlightTimer highlightTimer = new HighlightTimer(this);

    /**
     * onFinishInflate runs only after XML inflation, so an instance built with this constructor
     * alone keeps null view fields and bind would throw NullPointerException.
     */
    public NewsItemView(Context context) {
        super(context);
    }

    public NewsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static entry used by the anonymous click listeners in bind. It only forwards to the private
     * goToDetail.
     */
    public static void navigateToDetail(NewsItemView view, boolean isComment) {
        view.goToDetail(isComment);
    }

    /**
     * Guests, matched case-insensitively on the session user type "guest", get a RegisterFragment
     * dialog tagged "update" instead of the detail screen, and the cast needs the view's context
     * to be a FragmentActivity. Everyone else opens NewsDetail with the syskey, title and page
     * stored by the last bind.
     */
    private void goToDetail(boolean isComment) {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            new RegisterFragment().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            NewsDetail.open(getContext(), syskey, false, title, page, isComment);
        }
    }

    /**
     * content, name and uploadedPhoto are dereferenced below and must be non-null.
     * highlightListener is used only when the highlight timer fires.
     */
    public void bind(long syskey, String date, String name, String title, String content, String postType,
                     String permalink, long likeCount, long likeStatus, long saveStatus, long shareStatus,
                     List<UploadedPhoto> uploadedPhoto, List<Banner> banners, String resource, int page,
                     long commentCount, long commentStatus, long isHighlight, final List<HighlightComment> highlightComments,
                     SingleCommentFeedbackView.onSingleCommentFeedbackClickListener listener, final CommentHighlightListener highlightListener) {
        this.syskey = syskey;
        this.title = title;
        this.page = page;
        this.highlightComment=highlightComments;
        // Cancels any highlight wait left from a previous bind, so a wait started for the earlier
        // post does not fire after this view shows a new one.
        highlightTimer.cancel();
        // The font setting "eng" picks app_name and engnews for the two header titles. Any other
        // value picks the other two string resources.
        if (UtilFont.getFont(getContext()).equals("eng") ) {
            UtilFont.setMMText(getResources().getString(R.string.app_name), tMainTitle, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanappname), tMainTitle, getContext());
        }
        tMainTitle.setTextColor(getResources().getColor(R.color.black));
        if (UtilFont.getFont(getContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engnews), tTitle, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myannews), tTitle, getContext());
        }

        // The avatar is the fixed app icon, not a per-post image.
        profileImage.setImageDrawable(getResources().getDrawable(R.mipmap.app_icon_01));

        // Hidden only when title is non-null and blank after trimming. For example, "  " hides it,
        // while null keeps it visible and setMMText then receives null.
        txtStatusTitle.setVisibility(title != null && title.trim().equalsIgnoreCase("") ? GONE : VISIBLE);

        UtilFont.setMMText(title, txtStatusTitle, getContext());

        // The three action views get the same syskey, title and postType, with type "news" and a
        // null last argument.
        likeView.bind(likeStatus, likeCount, syskey, "news", title, postType, null);
        saveView.bind(saveStatus, syskey, "news", title, postType, null);
        shareView.bind(shareStatus, syskey, title, permalink, "news", postType, null);
        // A commentStatus of 1 gives the bottom bar three weighted slots with a visible comment
        // control. Any other value gives two slots, hides the control, and pads like by 10 px and
        // share by 25 px on the left.
        if (commentStatus == 1) {
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(commentStatus, commentCount, syskey, postType, title, permalink);
            // Tapping the comment control opens the detail with isComment true.
            commentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToDetail(NewsItemView.this, true);
                }
            });

        } else {
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(GONE);
            likeView.setPadding(10, 0, 0, 0);
            shareView.setPadding(25,0,0,0);
        }

        // Only the first highlight comment is displayed. An empty or null list hides both the
        // separator line and the comment view.
        if (highlightComment== null || highlightComment.size() <= 0) {
            bottomLine.setVisibility(GONE);
            singleComment.setVisibility(GONE);
        } else {
            if(highlightComment.get(0) != null) {
                bottomLine.setVisibility(VISIBLE);
                singleComment.setVisibility(VISIBLE);
                singleComment.bind(syskey, title,this.page, highlightComment.get(0), postType, listener, isHighlight);
                if (isHighlight == 1) {
                    // After 5000 ms on screen the listener gets this post's syskey and the first
                    // comment's syskey; a rebind or a detach cancels the wait.
                    highlightTimer.start(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the final parameter highlightComments, which is the same list
                            // the field received at bind time. highlightListener must be non-null
                            // whenever isHighlight is 1, or this throws when the timer fires.
                            highlightListener.viewHighlightComment(syskey,highlightComments.get(0).getSyskey());
                        }
                    });
                }
                // Tapping the highlighted comment opens the detail without the comment flag.
                singleComment.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        navigateToDetail(NewsItemView.this, false);
                    }
                });
            }
        }
        text_save.setVisibility(GONE);

        // The parameter name shadows the TextView field, hence this.name. An exact, case-sensitive
        // "Farmer" blanks the label, and any other value is shown as is.
        if (name.equals("Farmer")) {
            this.name.setText("");
        } else {
            this.name.setText(name);
        }
        // On StaticConstants.HOME_MENU the date shows through tdate inside date_company_layout and
        // timestamp is hidden. On any other page it is the reverse.
        timestamp.setVisibility(page == StaticConstants.HOME_MENU ? GONE : VISIBLE);
        date_company_layout.setVisibility(page == StaticConstants.HOME_MENU ? VISIBLE : GONE);
        // techincal gets the myannews string whatever the font setting checked above.
        UtilFont.setMMText(getResources().getString(R.string.myannews), techincal, getContext());
        // The tag and its dot are hidden only for a non-null empty resource. A null resource
        // keeps them visible.
        tName.setVisibility(resource != null && (resource.equalsIgnoreCase("") || resource == "") ? GONE : VISIBLE);
        tNameDot.setVisibility(resource != null && (resource.equalsIgnoreCase("") || resource == "") ? GONE : VISIBLE);
        UtilFont.setMMText(resource, tName, getContext());

        // Both date views get the same text. With the "eng" font the reformatted date is used
        // directly; otherwise UtilFont converts its month names and digits first.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            timestamp.setText(UtilDateTime.changeDateFormat(date));
            tdate.setText(UtilDateTime.changeDateFormat(date));

        } else {
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(date))), timestamp, getContext());
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(date))), tdate, getContext());
        }

        // Show the first non-empty text segment between image/banner markers
        String[] imageLinkUnicode = content.split("\\[#img]|\\[#banner]");

        // For example, content "[#img]<p></p>[#banner]Rain expected" splits into "", "<p></p>" and
        // "Rain expected". The first two render to empty text once Html.fromHtml strips the tags,
        // so the loop stops on the third. If no segment has text, txtStatusMsg is not touched.
        for (int i = 0; i < imageLinkUnicode.length; i++) {
            if (!(Html.fromHtml(imageLinkUnicode[i]).toString()).equalsIgnoreCase("") && !(Html.fromHtml(imageLinkUnicode[i]).toString()).equalsIgnoreCase(null)) {
                // The full content is set first and then replaced by the chosen segment's HTML
                // rendering, so the segment is what makelink scans.
                UtilFont.setMMText(content, txtStatusMsg, getContext());
                UtilFont.setMMTextHTML(imageLinkUnicode[i], txtStatusMsg, getContext());
                UtilGeneral.makelink(txtStatusMsg, getContext());
                // On NEWS_MENU, a segment longer than 120 characters, counted on the raw string
                // including any HTML tags, gets the read-more treatment in #4CAF50. A
                // 150-character segment triggers it; one of exactly 120 does not.
                if (this.page == StaticConstants.NEWS_MENU) {
                    if (imageLinkUnicode[i].length() > 120) {
                        UtilFont.setReadMore(getContext(), txtStatusMsg, "#4CAF50", imageLinkUnicode[i], false);
                    } else {
                        UtilFont.setMMTextHTML(imageLinkUnicode[i], txtStatusMsg, getContext());
                    }
                }
                break;
            }
        }

        // A single entry with status 1 becomes an ad request built from its acc_id, zone_id, width
        // and height. Any other non-empty list is laid out as photos.
        if (uploadedPhoto.size() > 0) {
            if (uploadedPhoto.size() == 1 && uploadedPhoto.get(0).getStatus() == 1) {
                imageLayout.setVisibility(GONE);
                single_image_layout.setVisibility(GONE);
                // Each value is turned into text and parsed, so a value that is not a whole
                // decimal number within int range throws NumberFormatException here.
                AdsHandler.getObjInstance().articleadvertisment(Integer.parseInt("" + uploadedPhoto.get(0).getAcc_id()), Integer.parseInt("" + uploadedPhoto.get(0).getZone_id()),
                        Integer.parseInt("" + uploadedPhoto.get(0).getWidth()), Integer.parseInt("" + uploadedPhoto.get(0).getHeight()),
                        new AdsHandler.AdHandlerListener() {
                            @Override
                            public void onAdReceived(final Placement placement) {
                                // The callback can arrive after the view was rebound, so the
                                // captured syskey is compared with the current field. An ad
                                // requested for post 10 is dropped if the view now shows post 20.
                                if (adsLayout != null && NewsItemView.this.syskey == syskey) {
                                    adsLayout.setVisibility(VISIBLE);
                                    adsLayout.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getContext().startActivity(WebClientActivity.newIntent(placement.getRedirectUrl(), getContext()));
                                        }
                                    });
                                    // Loads through the application context, resized to the
                                    // placement's width and height, after replacing each ';' in
                                    // the image URL with '?'.
                                    Glide.with(getContext().getApplicationContext()).load(placement.getImageUrl().replace(";", "?")).apply(new RequestOptions().override(placement.getWidth(), placement.getHeight())).into(adsLayout);

                                    // The impression is recorded only when the ad was placed in
                                    // this view.
                                    placement.recordImpression();
                                }
                            }
                        });
            } else {
                // Covers several photos, or a single photo whose status is not 1.
                adsLayout.setVisibility(GONE);
                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the first photo's width field is blank, the tap goes to the detail
                        // screen. Otherwise that field and video_name are passed to
                        // UtilGeneral.openLink.
                        if (UtilCalculate.isBlank(uploadedPhoto.get(0).getWidth()))
                            navigateToDetail(NewsItemView.this, false);
                        else
                            UtilGeneral.openLink(uploadedPhoto.get(0).getWidth(), uploadedPhoto.get(0).getVideo_name(), getContext());
                    }
                });
                // Passing this lets the pager report taps back through photoClicked.
                UtilFile.bindImage(uploadedPhoto, dataListImage, single_image_layout, imageLayout, getContext(),this);
            }
        } else {
            // With no photos, the ad, the multi-photo area and the single-image area are all
            // hidden.
            adsLayout.setVisibility(GONE);
            imageLayout.setVisibility(GONE);
            single_image_layout.setVisibility(GONE);
        }
    }

    /**
     * NewsItemView_ViewBinding wires this through a debounced click listener.
     */
    @OnClick(R.id.continuereading)
    public void onContinueReadingClick() {
        goToDetail(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.txtStatusMsg)
    public void onTxtStatusMsg() {
        goToDetail(false);
    }

    /**
     * Called by the photo pager. A link tap opens link with targetBrowser; any other tap opens the
     * detail.
     */
    @Override
    public void photoClicked(boolean isLink, String link, String targetBrowser) {
        if (isLink) {
            UtilGeneral.openLink(link, targetBrowser, getContext());
        } else {
            goToDetail(false);
        }
    }

    /**
     * Receives the post's syskey and the first highlighted comment's syskey when the highlight
     * wait completes.
     */
    public interface CommentHighlightListener {
        void viewHighlightComment(long syskey, long commentSyskey);
    }
}
