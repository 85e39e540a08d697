/*
 * Renders one education post as a feed card and sends its taps either to a detail screen or to a
 * registration dialog. Layout fields are filled by ButterKnife in onFinishInflate, so bind must
 * run after that. bind fills the header, author, date, the like/save/share/comment bar, an
 * optional highlighted comment, a text excerpt and either an ad or a photo set. It also stores the
 * post key, title, page, activity and academic data in fields, and goToEducationDetail reads these
 * later when the text, continue-reading link, comment button, highlight or a photo is tapped. A
 * counter that bind increments lets a late ad response tell whether the card has been rebound
 * since the request.
 */
package com.taldetix.htwettoe.education.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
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
 * Implements the photo pager's click callback so that taps inside the photo set come back to
 * photoClicked.
 */
public class EducationItemView extends LinearLayout implements PhotoViewPagerAdapter.ImageCllickListener {
    @BindView(R.id.txtStatusTitle)
    public TextView txtStatusTitle;
    @BindView(R.id.txtStatusMsg)
    public TextView txtStatusMsg;
    @BindView(R.id.timestamp)
    public TextView timestamp;
    @BindView(R.id.ads_view)
    public ImageView adsLayout;
    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;

    @BindView(R.id.edu_like_view)
    public LikeView edu_like_view;
    @BindView(R.id.edu_share_view)
    public ShareView edu_share_view;
    @BindView(R.id.edu_save_view)
    public SaveView edu_save_view;

    @BindView(R.id.date_company_technical)
    public LinearLayout date_company_layout;
    @BindView(R.id.tdate)
    public TextView tdate;
    @BindView(R.id.tName)
    public TextView tName;
    @BindView(R.id.techincal)
    public TextView techincal;
    @BindView(R.id.tNameDot)
    public View tNameDot;
    @BindView(R.id.text_save)
    public TextView text_save;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;
    @BindView(R.id.main_title)
    public TextView tMainTitle;
    @BindView(R.id.title)
    public TextView tTitle;
    @BindView(R.id.user_photo)
    public ImageView profileImage;

    @BindView(R.id.bottomLine)
    public View bottomLine;
    @BindView(R.id.single_comment_feedback)
    public SingleCommentFeedbackView singleComment;
    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;
    @BindView(R.id.data_list_image)
    public RatioImageView dataListImage;

    /**
     * Like the fields below, this is set by bind and read by goToEducationDetail, and stays null
     * or 0 until the first bind.
     */
    public String title;
    public AcademicData academicData;
    public long syskey;
    public int page;

    public Activity activity;


    public List<HighlightComment> highlightComment;

    /**
     * There is one timer per card, and bind cancels it first, so a recycled card does not report
     * the previous post's highlight comment.
     */
    private final HighlightTimer highlightTimer = new HighlightTimer(this);
    /**
     * Starts at 0, so the first bind makes it 1. Each ad callback compares this field with the
     * value it captured during its own bind.
     */
    private long bindToken;


    public EducationItemView(Context context) {
        super(context);
    }

    public EducationItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EducationItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EducationItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * description and images must be non-null because they are split and sized without checks,
     * while highlightComment may be null. activity must be a FragmentActivity if the signed-in
     * user can be a guest.
     */
    public void bind(long postSyskey, String posted_date, String postTitle, String description, String postType,
                     String deepLink, List<Banner> banners, List<UploadedPhoto> images
            , long likeCount, long likeStatus, long saveStatus, long shareStatus,
                     String authorName, AcademicData academicData, int page,
                     Activity activity
            , long commentCount, long commentEnabled,
                     long comment_highlight_enabled,
                     List<HighlightComment> highlightComment,  SingleCommentFeedbackView.onSingleCommentFeedbackClickListener listener,
                     CommentHighlightListener commentHighlightListener) {

        this.academicData = academicData;
        this.syskey = postSyskey;
        this.title = postTitle;
        this.page = page;
        this.activity = activity;
        this.highlightComment=highlightComment;
        // The cancel comes before the new token is taken, so both the pending highlight report and
        // any in-flight ad request from the last bind are ignored from here on.
        highlightTimer.cancel();
        final long adBindToken = ++bindToken;

        String font = UtilFont.getFont(getContext());

        // A font value of "eng" picks the English strings; any other value picks the myanappname
        // and myanvideo strings.
        if (font.equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.app_name), tMainTitle, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanappname), tMainTitle, getContext());
        }
        tMainTitle.setTextColor(getResources().getColor(R.color.black));

        if (font.equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engvideo), tTitle, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanvideo), tTitle, getContext());
        }

        profileImage.setImageDrawable(getResources().getDrawable(R.mipmap.app_icon_01));

        UtilFont.setMMText(postTitle, txtStatusTitle, getContext());


        edu_like_view.bind(likeStatus, likeCount, postSyskey, "education", postTitle, postType, activity);
        edu_save_view.bind(saveStatus, postSyskey, "education", postTitle, postType, activity);
        edu_share_view.bind(shareStatus, postSyskey, postTitle, deepLink, "education", postType, activity);

        // With comments on, three buttons share a weight sum of 3 and like/share lose their left
        // padding. Any other value, 0 included, hides the comment button, drops the sum to 2 and
        // gives like/share 10 px of left padding.
        if (commentEnabled == 1L) {
            edu_like_view.setPadding(0, 0, 0, 0);
            edu_share_view.setPadding(0, 0, 0, 0);
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(commentEnabled, commentCount, postSyskey, postType, postTitle, deepLink);
            // The comment button is the only path that opens the detail screen with isComment
            // true.
            commentView.setOnClickListener(v -> openEducationDetail(EducationItemView.this, true));
        } else {
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(GONE);
            edu_like_view.setPadding(10, 0, 0, 0);
            edu_share_view.setPadding(10, 0, 0, 0);
        }

        // The first highlight comment is shown only when the list is non-null and non-empty and
        // its first entry is non-null. For a non-empty list whose first entry is null, neither
        // bottomLine nor singleComment is touched.
        if (highlightComment != null) {
            if (highlightComment.size() > 0) {
                if (highlightComment.get(0) != null) {
                    bottomLine.setVisibility(VISIBLE);
                    singleComment.setVisibility(VISIBLE);
                    singleComment.bind(postSyskey, postTitle, page,
                            highlightComment.get(0), postType, listener,
                            comment_highlight_enabled);

                    // Reports the first highlight comment as viewed 5000 ms later, and only when
                    // highlighting is enabled. A rebind or a detach cancels the report still
                    // pending.
                    if (comment_highlight_enabled == 1L) {
                        // The runnable captures postSyskey and the list passed to this bind, and
                        // reads get(0) when it fires rather than now.
                        highlightTimer.start(new Runnable() {
                            @Override
                            public void run() {
                                commentHighlightListener.viewHighlightComment(postSyskey, highlightComment.get(0).getSyskey());
                            }
                        });

                    }

                    singleComment.setOnClickListener(v -> openEducationDetail(EducationItemView.this, false));
                }
            } else {
                bottomLine.setVisibility(GONE);
                singleComment.setVisibility(GONE);
            }
        } else {
            bottomLine.setVisibility(GONE);
            singleComment.setVisibility(GONE);
        }

        text_save.setVisibility(GONE);
        // On HOME_MENU the date appears inside date_company_layout and timestamp is hidden. On
        // every other page it is the other way round.
        timestamp.setVisibility(page == StaticConstants.HOME_MENU ? GONE : VISIBLE);
        date_company_layout.setVisibility(page == StaticConstants.HOME_MENU ? VISIBLE : GONE);

        UtilFont.setMMText(getResources().getString(R.string.myanedu), techincal, getContext());

        // The name and its dot hide only for an empty authorName. A null authorName keeps them
        // visible.
        tName.setVisibility(authorName != null && authorName.equalsIgnoreCase("") ? GONE : VISIBLE);
        tNameDot.setVisibility(authorName != null && authorName.equalsIgnoreCase("") ? GONE : VISIBLE);
        UtilFont.setMMText(authorName, tName, getContext());

        // English fonts get the formatted date as is. Otherwise month names and then digits are
        // converted before the same text goes to both date views.
        if (font.equals("eng")) {
            timestamp.setText(UtilDateTime.changeDateFormat(posted_date));
            tdate.setText(UtilDateTime.changeDateFormat(posted_date));

        } else {
            UtilFont.setMMText(
                    UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(posted_date))),
                    timestamp, getContext());

            UtilFont.setMMText(
                    UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(posted_date))),
                    tdate, getContext());
        }

        // show the first part of the text between image/banner markers that is not empty
        String[] listitems = description.split("\\[#img]|\\[#banner]");
        // For example, "[#img]Intro[#banner]More" splits into "", "Intro" and "More". The empty
        // first piece is skipped and only "Intro" is shown. If every piece is blank after HTML is
        // stripped, txtStatusMsg keeps the text it already held.
        for (int i = 0; i < listitems.length; i++) {
            if (!Html.fromHtml(listitems[i]).toString().equalsIgnoreCase("") &&
                    !Html.fromHtml(listitems[i]).toString().equalsIgnoreCase(null)) {

                UtilFont.setMMText(description, txtStatusMsg, getContext());
                // The HTML rendering of the chosen piece replaces the full description set on the
                // line above.
                UtilFont.setMMTextHTML(listitems[i], txtStatusMsg, getContext());
                UtilGeneral.makelink(txtStatusMsg, getContext());
                // Only on EDU_MENU, a piece longer than 120 characters is truncated behind a
                // read-more link coloured #4CAF50. On other pages the text from the line above
                // stays in full.
                if (page == StaticConstants.EDU_MENU) {
                    if (listitems[i].length() > 120) {
                        UtilFont.setReadMore(getContext(), txtStatusMsg, "#4CAF50"
                                , listitems[i], false);
                    } else {
                        UtilFont.setMMTextHTML(listitems[i], txtStatusMsg, getContext());
                    }
                }
                break;
            }
        }

        if (images.size() > 0) {
            // a single photo with status 1 describes an ad placement
            if (images.size() == 1 && images.get(0).getStatus() == 1L) {
                imageLayout.setVisibility(GONE);
                single_image_layout.setVisibility(GONE);

                // The photo's acc_id, zone_id, width and height are turned into ints through
                // string concatenation. A value that is not a decimal integer throws
                // NumberFormatException here.
                AdsHandler.getObjInstance().articleadvertisment(Integer.parseInt("" + images.get(0).getAcc_id()),
                        Integer.parseInt("" + images.get(0).getZone_id()), Integer.parseInt("" + images.get(0).getWidth()),
                        Integer.parseInt("" + images.get(0).getHeight()), new AdsHandler.AdHandlerListener() {
                            @Override
                            public void onAdReceived(Placement placement) {
                                // A null adsLayout means the bindings were cleared by unbind. A
                                // token mismatch means the card now shows another post, so this
                                // response is dropped.
                                if (adsLayout != null && adBindToken == bindToken) {
                                    adsLayout.setVisibility(VISIBLE);
                                    adsLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getContext().startActivity(
                                                    WebClientActivity.newIntent(placement.getRedirectUrl(), getContext()));
                                        }
                                    });
                                    // Every ";" in the image URL becomes "?" before loading, and
                                    // the image is sized to the placement's width and height.
                                    Glide.with(getContext().getApplicationContext())
                                            .load(placement.getImageUrl().replace(";", "?"))
                                            .apply(new RequestOptions().override(placement.getWidth(), placement.getHeight()))
                                            .into(adsLayout);

                                    // The impression is recorded only after the image has been set
                                    // on a card that is still current.
                                    placement.recordImpression();
                                }
                            }
                        });
            } else {
                adsLayout.setVisibility(GONE);

                single_image_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first photo's getWidth() value is passed to openLink as the link and
                        // getVideo_name() as its title. When that value is blank, the tap opens
                        // the detail screen instead.
                        if (!UtilCalculate.isBlank(images.get(0).getWidth())) {
                            UtilGeneral.openLink(images.get(0).getWidth(),
                                    images.get(0).getVideo_name(), getContext());
                        } else {
                            openEducationDetail(EducationItemView.this, false);
                        }
                    }
                });

                // Passing this as the listener routes taps in the photo set to photoClicked.
                UtilFile.bindImage(images, dataListImage, single_image_layout, imageLayout,
                        getContext(), this);
            }
        } else {
            // With no images, the ad, the photo set and the single image are all hidden.
            adsLayout.setVisibility(GONE);
            imageLayout.setVisibility(GONE);
            single_image_layout.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This fills every @BindView field and wires the @OnClick handlers. Calling bind before
        // this point would hit null view fields.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.txtStatusMsg)
    public void onTxtStatusMsg() {
        goToEducationDetail(false);
    }

    @OnClick(R.id.continuereading)
    public void onContinueReadingClick() {
        goToEducationDetail(false);
    }


    /**
     * A photo that is a link opens its url with title; any other photo opens the detail screen.
     */
    @Override
    public void photoClicked(boolean isLink, String url, String title) {
        if (isLink) {
            UtilGeneral.openLink(url, title,getContext());
        } else {
            goToEducationDetail(false);
        }

    }

    /**
     * Used by the lambdas in bind, where only the comment button passes true.
     */
    public static void openEducationDetail(EducationItemView view, boolean isComment) {
        view.goToEducationDetail(isComment);
    }

    /**
     * Users whose type equals "guest", ignoring case, get a RegisterFragment shown with the tag
     * "update"; this casts the activity from the last bind to FragmentActivity. Everyone else
     * opens EducationDetail with the stored post data, with the fourth argument fixed to false.
     */
    private void goToEducationDetail(boolean isComment) {

        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            new RegisterFragment().show(((FragmentActivity) activity).getSupportFragmentManager(), "update");
        } else {
            EducationDetail.open(getContext(), academicData, syskey, false, title, page,
                    isComment);
        }
    }


    /**
     * Called by the highlight timer with the post key and the first highlight comment's key.
     */
    public interface CommentHighlightListener {
        void viewHighlightComment(long postSyskey, long commentSyskey);
        
    }
}
