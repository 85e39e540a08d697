/*
 * A row view that shows one HighlightComment and turns taps into either a like callback or the
 * detail screen that the comment belongs to. It shows the author avatar and badge, an official
 * label, HTML text, an optional image, the date, the like count and a timestamp. One of three bind
 * methods fills the views and stores the detail syskey, menu, type and a listener in public
 * fields. onLikeLayoutClick and goToDetail read those fields later, so a bind method must run
 * before any tap is handled. bind reports likes through onSingleCommentFeedbackClickListener.
 * bindFromCommunity and bindFromUserProfile also keep a list position and report through
 * CommunityonSingleCommentFeedbackClickListener. When UtilFont.getFont does not return "eng", text
 * goes through UtilFont and FontConverter and uses smaller sizes.
 */
package com.taldetix.htwettoe.postQuestion.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlHttpImageGetter;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.video.VideoDetail;
import com.sample.shared.utils.mmfont.FontConverter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * As a LinearLayout, the row holds the inflated comment_feedback_view children directly. Its
 * public view fields can be changed from outside, but the next bind call sets most of them again.
 */
public class SingleCommentFeedbackView extends LinearLayout {

    /**
     * Every bind method hides this, and userAnswerText is capped at three lines.
     */
    @BindView(R.id.see_more)
    public
    TextView seeMore;
    @BindView(R.id.commented_photo)
    public ImageView commentedPhoto;
    /**
     * Shown and hidden together with timestamp and timeunit, in the same steps of every bind
     * method.
     */
    @BindView(R.id.view)
    public View istimestamp;
    /**
     * In the non-"eng" font mode this gets the second space-separated part of the timestamp,
     * passed through UtilFont.convertAMPM.
     */
    @BindView(R.id.unit)
    public TextView timeunit;
    @BindView(R.id.user_photo)
    public CircleImageView userPhoto;
    @BindView(R.id.username)
    public TextView userName;
    @BindView(R.id.comment_age)
    public TextView commentAge;
    /**
     * Filled with setHtml, limited to three lines and passed to UtilGeneral.makelink. A tap on it
     * runs onAnswerTextClick, which opens the detail screen.
     */
    @BindView(R.id.user_answer_text)
    public HtmlTextView userAnswerText;

    @BindView(R.id.comment_like)
    public
    TextView btnCommentLike;
    @BindView(R.id.comment_reply)
    public TextView btnCommentReply;
    @BindView(R.id.txtdate)
    public TextView txtDate;
    /**
     * Shows Like when the comment's like status is 0 and Unlike for any other value. The English
     * text is fixed, while the other font mode uses the R.string.like and R.string.unlike
     * resources.
     */
    @BindView(R.id.txtlike)
    public TextView txtLike;
    @BindView(R.id.badge_type)
    public TextView badge_type;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.like_layout)
    public LinearLayout likeLayout;
    /**
     * Bubble behind the comment. Its drawable depends on the official flag and the highlight
     * argument, and its 10 px padding is set again after each background change.
     */
    @BindView(R.id.layoutbg)
    public LinearLayout layoutbg;
    /**
     * Made visible whenever getComment_official() is not 0, together with officialName.
     */
    @BindView(R.id.isofficial)
    public View isOfficial;
    /**
     * Gets text only when getComment_official() is exactly 1, but is shown for any value other
     * than 0.
     */
    @BindView(R.id.official_name)
    public TextView officialName;
    @BindView(R.id.timestamp)
    public TextView timestamp;
    /**
     * Hidden when the like count is 0 or below. Counts of 1000 or more are shown in whole
     * thousands with a "k".
     */
    @BindView(R.id.txt_like_count)
    public
    TextView txtLikeCount;
    /**
     * Every bind method shows the status layout and hides the action layout.
     */
    @BindView(R.id.comment_status_layout)
    public LinearLayout commentStatusLayout;
    @BindView(R.id.comment_action_layout)
    public LinearLayout commentActionLayout;
    /**
     * Anchor whose on-screen position places the popup window opened by showpopup.
     */
    @BindView(R.id.answer_layout)
    public LinearLayout answerLayout;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;

    /**
     * Listener for rows filled by bind. onSingleCommentLikeClick gets comment.getCommentSyskey()
     * as syskey, comment.getSyskey() as commentSyskey and the like count as likeCount.
     */
    public interface onSingleCommentFeedbackClickListener {
        void onEditClick(Comments comment);

        void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount);

        void onDeleteClick(long detailSyskey, long syskey, Comments comment);
    }
    public interface CommunityonSingleCommentFeedbackClickListener {
        void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount,int position);
    }

    /**
     * The last comment passed to a bind method. onLikeLayoutClick reads its syskeys, like status
     * and like count from here.
     */
    public HighlightComment comment;
    /**
     * Syskey of the item the comment belongs to. goToDetail opens it, and for the community and
     * profile menus onLikeLayoutClick sends it as the first argument.
     */
    public long detailSyskey;
    /**
     * Title handed to whichever detail screen goToDetail opens.
     */
    public String detailTitle;
    /**
     * Picks the like listener in onLikeLayoutClick and the target screen in goToDetail, by
     * comparison with StaticConstants.DIGITAL_COMMUNITY_MENU and StaticConstants.USER_PROFILE.
     */
    public int menu;
    /**
     * Written only by bindFromCommunity. After bind or bindFromUserProfile it keeps 0 or an
     * earlier value, and goToDetail still passes it to CommunityPostDetail.
     */
    public long communityPostSyskey;
    /**
     * Content type that goToDetail matches without regard to case. It must be non-null when a tap
     * reaches goToDetail.
     */
    public String type;
    /**
     * Set only by bind. onLikeLayoutClick needs it non-null for every menu except
     * DIGITAL_COMMUNITY_MENU and USER_PROFILE.
     */
    public onSingleCommentFeedbackClickListener clickListener;
    /**
     * Stays -1 until bindFromCommunity or bindFromUserProfile stores a list position. bind leaves
     * it unchanged, so a reused row keeps its old position.
     */
    public int position=-1;
    /**
     * Set by bindFromCommunity and bindFromUserProfile. bind does not clear it, but it is only
     * called for the two community menus.
     */
    public CommunityonSingleCommentFeedbackClickListener communityClickListener;

    /**
     * The comment owner's syskey, copied from the comment at the start of each bind method.
     */
    public long commentUserSyskey;
    /**
     * Source tag stored only by bindFromCommunity and forwarded to CommunityPostDetail by
     * goToDetail.
     */
    public String from;

    /**
     * Returns 0 until a bind method has run, because the field is a long with no initializer.
     */
    public static long getCommentUserSyskey(SingleCommentFeedbackView singleCommentFeedbackView) {
        return singleCommentFeedbackView.commentUserSyskey;
    }

    /**
     * Constructor for rows built in code. Such a row is not inflated from XML by a parent, so
     * onFinishInflate does not run for it, and this constructor binds the views itself.
     */
    public SingleCommentFeedbackView(Context context) {
        super(context);

        // With this view as the root, the layout's children are added to the row, so the ids that
        // ButterKnife looks up exist before bind is called.
        inflate(context, R.layout.comment_feedback_view, this);
        ButterKnife.bind(this, this);

        // Starts with the anonymous avatar. Only this constructor sets it, and every bind method
        // replaces it through UtilFile.loadProfileImage.
        this.userPhoto.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context));
    }

    /**
     * Used when the row is declared in XML. Binding waits for onFinishInflate, so every view field
     * is null until inflation finishes.
     */
    public SingleCommentFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.comment_feedback_view, this);
    }

    /**
     * Same as the two-argument constructor with a default style attribute; views are bound in
     * onFinishInflate.
     */
    public SingleCommentFeedbackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.comment_feedback_view, this);
    }



    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields and wires the @OnClick handlers. Every field is null until
        // the view is bound, so no bind method may be called before that.
        ButterKnife.bind(this, this);
    }

    /**
     * Fills the row and sets clickListener, so a like click here only reaches
     * onSingleCommentFeedbackClickListener when menu is neither 15 nor 16. The comment and
     * its description must be non-null, since both are dereferenced. highlight == 1 picks the
     * highlight background, but only for non-official comments.
     */
    public void bind(final long detailSyskey, String detailTitle, final int menu, final HighlightComment comment, final String type, final onSingleCommentFeedbackClickListener clickListener, long highlight) {


        // Stored before anything else, so getCommentUserSyskey and the long-click handler see this
        // comment's owner.
        commentUserSyskey = comment.getUser_syskey();

        this.comment = comment;
        this.type = type;
        this.detailSyskey = detailSyskey;
        this.detailTitle = detailTitle;
        this.menu = menu;

        // Only clickListener is replaced here. onLikeLayoutClick still calls
        // communityClickListener, possibly from an earlier bind, when menu is
        // DIGITAL_COMMUNITY_MENU or USER_PROFILE.
        this.clickListener = clickListener;
        // A null profile image is replaced by an empty string. The badge title follows the font
        // mode: getEng_bageTitle() when UtilFont.getFont returns "eng", otherwise
        // getMyan_badgeTitle().
        UtilFile.loadProfileImage(userPhoto, comment.getProfile_image()==null?"":comment.getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), comment.getColor_code(), badge_image, comment.getBadge_frame(), comment.getComment_official(), badge_borderlayout);
        // The official name text is written only for the value 1, while the two visibility checks
        // below compare against 0.
        if (comment.getComment_official()==1) {
            UtilFont.setMMText(comment.getOfficial_name(), officialName, getContext());
        }
        officialName.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        isOfficial.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        // The badge is hidden if either title is non-null and blank after trimming. For example,
        // an English title of "  " with a Myanmar title "Gold" hides it, and two null titles leave
        // it visible.
        badge_type.setVisibility((comment.getEng_bageTitle()!=null&&comment.getEng_bageTitle().trim().equalsIgnoreCase("")) || (comment.getMyan_badgeTitle()!=null&&comment.getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), badge_type, getContext());
        // Non-official comments use highlight_layout_bg when highlight is 1 and farmer_layout_bg
        // for any other value. Official comments always get layout_bg, whatever highlight is.
        if (comment.getComment_official()==0) {
            if(highlight==1){
                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.highlight_layout_bg));
            }else {


                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.farmer_layout_bg));
            }

        } else {
            layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.layout_bg));
        }
        // setBackground can replace the view's padding with the drawable's own padding, so the 10
        // px padding is applied again after the background is chosen.
        layoutbg.setPadding(10, 10, 10, 10);
        // A null or empty user name shows the fixed placeholder string instead.
        if (comment.getUser_name()!=null && !comment.getUser_name().equalsIgnoreCase("")) {
            UtilFont.setMMText(comment.getUser_name(), userName, getContext());
        } else {
            UtilFont.setMMText("အမည်မသိ", userName, getContext());
        }
        // A null image leaves commentedPhoto's visibility as an earlier bind set it. An empty
        // string hides the photo.
        if (comment.getComment_image()!= null) {
            commentedPhoto.setVisibility(comment.getComment_image().equalsIgnoreCase("") ? GONE : VISIBLE);
            if (!comment.getComment_image().equalsIgnoreCase("")) {
                UtilFile.loadSmallImage(commentedPhoto, comment.getComment_image(), getContext());
                // Both widths become WRAP_CONTENT so the bubble fits the image, and the photo's
                // height is capped at 300 px.
                layoutbg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.setMaxHeight(300);
            }
        }

        // "eng" mode shows UtilDateTime.changeDateFormat at size 12. Otherwise the date from
        // changeOnlyDatePost goes through convertUniMonths and then convertUniNumber and is shown
        // at size 10.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtDate.setText(UtilDateTime.changeDateFormat(comment.getModified_date(),""));
            txtDate.setTextSize(12);
        } else {
            txtDate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(comment.getModified_date()))),txtDate, getContext());
        }
        // getComment_desc() must be non-null because equalsIgnoreCase is called on it. An empty
        // description hides the text, but setHtml still runs with the empty string.
        if(comment.getComment_desc().equalsIgnoreCase("")) {
            userAnswerText.setVisibility(GONE);
        }
        else {
            userAnswerText.setVisibility(VISIBLE);
        }
        seeMore.setVisibility(GONE);
        userAnswerText.setHtml(getContext(), comment.getComment_desc(), new HtmlHttpImageGetter(userAnswerText));
        userAnswerText.setMaxLines(3);

        // Second pass over the profile, badge, background, name, image and date steps with the
        // same comment. This call passes the raw profile image value instead of the empty-string
        // substitute used above.
        UtilFile.loadProfileImage(userPhoto, comment.getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), comment.getColor_code(), badge_image, comment.getBadge_frame(), comment.getComment_official(), badge_borderlayout);
        if (comment.getComment_official()==1) {
            UtilFont.setMMText(comment.getOfficial_name(), officialName, getContext());
        }
        officialName.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        isOfficial.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        badge_type.setVisibility((comment.getEng_bageTitle()!=null&&comment.getEng_bageTitle().trim().equalsIgnoreCase("")) || (comment.getMyan_badgeTitle()!=null&&comment.getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), badge_type, getContext());
        if (comment.getComment_official()==0) {
            if(highlight==1){
                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.highlight_layout_bg));
            }else {


                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.farmer_layout_bg));
            }

        } else {
            layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.layout_bg));
        }
        layoutbg.setPadding(10, 10, 10, 10);
        if (comment.getUser_name()!=null && !comment.getUser_name().equalsIgnoreCase("")) {
            UtilFont.setMMText(comment.getUser_name(), userName, getContext());
        } else {
            UtilFont.setMMText("အမည်မသိ", userName, getContext());
        }
        if (comment.getComment_image()!= null) {
            commentedPhoto.setVisibility(comment.getComment_image().equalsIgnoreCase("") ? GONE : VISIBLE);
            if (!comment.getComment_image().equalsIgnoreCase("")) {
                UtilFile.loadSmallImage(commentedPhoto, comment.getComment_image(), getContext());
                layoutbg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.setMaxHeight(300);
            }
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtDate.setText(UtilDateTime.changeDateFormat(comment.getModified_date(),""));
            txtDate.setTextSize(12);
        } else {
            txtDate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(comment.getModified_date()))), txtDate, getContext());
        }

        // Every bind shows the status row with the count and like text and keeps the action row
        // hidden.
        commentStatusLayout.setVisibility(VISIBLE);
        commentActionLayout.setVisibility(GONE);
        // Worked example: a count of 0 hides the view, 999 shows "999", and 1500 becomes 1500/1000
        // = 1 in integer division, so it shows "1k".
        txtLikeCount.setVisibility(comment.getLike_count()>0?VISIBLE:GONE);
        txtLikeCount.setText(comment.getLike_count()>=1000?""+comment.getLike_count()/1000+"k":comment.getLike_count()+"");

        // The like label uses size 12 in "eng" mode and 10 otherwise, as the date and timestamp
        // do.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtLike.setTextSize(12);
            txtLike.setText(comment.getLike_status()==0 ? "Like" : "Unlike");
        } else {
            txtLike.setTextSize(10);
            UtilFont.setMMText(getContext().getResources().getString(comment.getLike_status()==0 ? R.string.like : R.string.unlike), txtLike, getContext());
        }
        UtilGeneral.makelink(userAnswerText, getContext());
        // A new long-click listener is set on every bind, replacing the one from the previous
        // bind.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The comment owner's syskey is read but not used; the long click is only consumed.
                getCommentUserSyskey(SingleCommentFeedbackView.this);

                return true;
            }
        });
        // A null timestamp, or one that is empty after trimming, hides all three timestamp views.
        // For example, "   " hides them.
        if(comment.getTime_stamp()!=null&&
                !comment.getTime_stamp().trim().equalsIgnoreCase("")) {
            // In "eng" mode the raw timestamp string goes into one view, and timeunit is made
            // visible without new text.
            if (UtilFont.getFont(getContext()).equals("eng")) {
                timestamp.setTextSize(12);
                timestamp.setText(comment.getTime_stamp());
            } else {
                timestamp.setTextSize(10);
                // The timestamp must have exactly one single space. For example, "10:30 PM" splits
                // into "10:30" for timestamp and "PM" for timeunit.
                String[] split = comment.getTime_stamp().split(" ");
                // Any other shape hides the three timestamp views and returns before the
                // visibility updates below.
                if (split.length!=2) {
                    timestamp.setVisibility(GONE);
                    timeunit.setVisibility(GONE);
                    istimestamp.setVisibility(GONE);
                    return;
                }
                UtilFont.setMMText(UtilFont.convertUniNumber(split[0]), timestamp, getContext());
                UtilFont.setMMText(UtilFont.convertAMPM(split[1]), timeunit, getContext());
            }
            timestamp.setVisibility(VISIBLE);
            timeunit.setVisibility(VISIBLE);
            istimestamp.setVisibility(VISIBLE);
        }else{
            timestamp.setVisibility(GONE);
            timeunit.setVisibility(GONE);
            istimestamp.setVisibility(GONE);
        }
    }
    /**
     * Fills the row the same way as bind and also stores position, communityPostSyskey and from,
     * which goToDetail passes to CommunityPostDetail. Likes reach the community listener only when
     * menu is DIGITAL_COMMUNITY_MENU or USER_PROFILE; otherwise onLikeLayoutClick calls
     * clickListener. The comment and its description must be non-null.
     */
    public void bindFromCommunity(int position,final long detailSyskey, long communityPostSyskey, String detailTitle, final int menu, final HighlightComment comment, final String type, final CommunityonSingleCommentFeedbackClickListener clickListener, long highlight, String from) {
        commentUserSyskey = comment.getUser_syskey();

        this.comment = comment;
        this.type = type;
        this.detailSyskey = detailSyskey;
        this.communityPostSyskey = communityPostSyskey;
        this.detailTitle = detailTitle;
        this.menu = menu;
        // Position is returned in the like callback and given to CommunityPostDetail, so it must
        // match the caller's list index.
        this.position=position;
        this.from=from;

        // clickListener is not touched and keeps any value from an earlier bind call.
        this.communityClickListener  = clickListener;
        UtilFile.loadProfileImage(userPhoto, comment.getProfile_image()==null?"":comment.getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), comment.getColor_code(), badge_image, comment.getBadge_frame(), comment.getComment_official(), badge_borderlayout);
        if (comment.getComment_official()==1) {
            UtilFont.setMMText(comment.getOfficial_name(), officialName, getContext());
        }
        officialName.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        isOfficial.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        // Same badge rule as in bind: a blank but non-null title in either language hides the
        // badge.
        badge_type.setVisibility((comment.getEng_bageTitle()!=null&&comment.getEng_bageTitle().trim().equalsIgnoreCase("")) || (comment.getMyan_badgeTitle()!=null&&comment.getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), badge_type, getContext());
        if (comment.getComment_official()==0) {
            if(highlight==1){
                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.highlight_layout_bg));
            }else {


                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.farmer_layout_bg));
            }

        } else {
            layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.layout_bg));
        }
        layoutbg.setPadding(10, 10, 10, 10);
        if (comment.getUser_name()!=null && !comment.getUser_name().equalsIgnoreCase("")) {
            UtilFont.setMMText(comment.getUser_name(), userName, getContext());
        } else {
            UtilFont.setMMText("အမည်မသိ", userName, getContext());
        }
        // As in bind, only a non-null, non-empty image path is loaded and resizes the bubble. A
        // null path leaves the photo as it was.
        if (comment.getComment_image()!= null) {
            commentedPhoto.setVisibility(comment.getComment_image().equalsIgnoreCase("") ? GONE : VISIBLE);
            if (!comment.getComment_image().equalsIgnoreCase("")) {
                UtilFile.loadSmallImage(commentedPhoto, comment.getComment_image(), getContext());
                layoutbg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.setMaxHeight(300);
            }
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtDate.setText(UtilDateTime.changeDateFormat(comment.getModified_date(),""));
            txtDate.setTextSize(12);
        } else {
            txtDate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(comment.getModified_date()))),txtDate, getContext());
        }
        // The description must be non-null. An empty one hides the HTML text view.
        if(comment.getComment_desc().equalsIgnoreCase("")) {
            userAnswerText.setVisibility(GONE);
        }
        else {
            userAnswerText.setVisibility(VISIBLE);
        }
        userAnswerText.setHtml(getContext(), comment.getComment_desc(), new HtmlHttpImageGetter(userAnswerText));
        seeMore.setVisibility(GONE);
        userAnswerText.setMaxLines(3);

        // This profile reload passes getProfile_image() as it is, without the null-to-empty
        // substitution done at the start of the method.
        UtilFile.loadProfileImage(userPhoto, comment.getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), comment.getColor_code(), badge_image, comment.getBadge_frame(), comment.getComment_official(), badge_borderlayout);
        if (comment.getComment_official()==1) {
            UtilFont.setMMText(comment.getOfficial_name(), officialName, getContext());
        }
        officialName.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        isOfficial.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        badge_type.setVisibility((comment.getEng_bageTitle()!=null&&comment.getEng_bageTitle().trim().equalsIgnoreCase("")) || (comment.getMyan_badgeTitle()!=null&&comment.getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), badge_type, getContext());
        if (comment.getComment_official()==0) {
            if(highlight==1){
                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.highlight_layout_bg));
            }else {


                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.farmer_layout_bg));
            }

        } else {
            layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.layout_bg));
        }
        layoutbg.setPadding(10, 10, 10, 10);
        if (comment.getUser_name()!=null && !comment.getUser_name().equalsIgnoreCase("")) {
            UtilFont.setMMText(comment.getUser_name(), userName, getContext());
        } else {
            UtilFont.setMMText("အမည်မသိ", userName, getContext());
        }
        if (comment.getComment_image()!= null) {
            commentedPhoto.setVisibility(comment.getComment_image().equalsIgnoreCase("") ? GONE : VISIBLE);
            if (!comment.getComment_image().equalsIgnoreCase("")) {
                UtilFile.loadSmallImage(commentedPhoto, comment.getComment_image(), getContext());
                layoutbg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.setMaxHeight(300);
            }
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtDate.setText(UtilDateTime.changeDateFormat(comment.getModified_date(),""));
            txtDate.setTextSize(12);
        } else {
            txtDate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(comment.getModified_date()))), txtDate, getContext());
        }

        commentStatusLayout.setVisibility(VISIBLE);
        commentActionLayout.setVisibility(GONE);
        // The like count is shown only when above 0, with values from 1000 up shown as whole
        // thousands plus "k".
        txtLikeCount.setVisibility(comment.getLike_count()>0?VISIBLE:GONE);
        txtLikeCount.setText(comment.getLike_count()>=1000?""+comment.getLike_count()/1000+"k":comment.getLike_count()+"");

        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtLike.setTextSize(12);
            txtLike.setText(comment.getLike_status()==0 ? "Like" : "Unlike");
        } else {
            txtLike.setTextSize(10);
            UtilFont.setMMText(getContext().getResources().getString(comment.getLike_status()==0 ? R.string.like : R.string.unlike), txtLike, getContext());
        }
        UtilGeneral.makelink(userAnswerText, getContext());
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The comment owner's syskey is read but not used; the long click is only consumed.
                getCommentUserSyskey(SingleCommentFeedbackView.this);

                return true;
            }
        });
        // The timestamp rules match bind. In the non-"eng" mode, a string without exactly one
        // space hides the three views and ends the method.
        if(comment.getTime_stamp()!=null&&
                !comment.getTime_stamp().trim().equalsIgnoreCase("")) {
            if (UtilFont.getFont(getContext()).equals("eng")) {
                timestamp.setTextSize(12);
                timestamp.setText(comment.getTime_stamp());
            } else {
                timestamp.setTextSize(10);
                String[] split = comment.getTime_stamp().split(" ");
                if (split.length!=2) {
                    timestamp.setVisibility(GONE);
                    timeunit.setVisibility(GONE);
                    istimestamp.setVisibility(GONE);
                    return;
                }
                UtilFont.setMMText(UtilFont.convertUniNumber(split[0]), timestamp, getContext());
                UtilFont.setMMText(UtilFont.convertAMPM(split[1]), timeunit, getContext());
            }
            timestamp.setVisibility(VISIBLE);
            timeunit.setVisibility(VISIBLE);
            istimestamp.setVisibility(VISIBLE);
        }else{
            timestamp.setVisibility(GONE);
            timeunit.setVisibility(GONE);
            istimestamp.setVisibility(GONE);
        }
    }
    /**
     * Fills the row like bindFromCommunity but stores neither communityPostSyskey nor from. Those
     * keep 0 and null on a new row, or older values on a reused one, and goToDetail's community
     * routes still read them.
     */
    public void bindFromUserProfile(int position, final long detailSyskey, String detailTitle, final int menu, final HighlightComment comment, final String type, final CommunityonSingleCommentFeedbackClickListener clickListener, long highlight) {


        commentUserSyskey = comment.getUser_syskey();

        this.comment = comment;
        this.type = type;
        this.detailSyskey = detailSyskey;
        this.detailTitle = detailTitle;
        this.menu = menu;
        // Stored for the like callback and for QuestionDetail, which goToDetail opens with this
        // position.
        this.position=position;

        this.communityClickListener = clickListener;
        UtilFile.loadProfileImage(userPhoto, comment.getProfile_image()==null?"":comment.getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), comment.getColor_code(), badge_image, comment.getBadge_frame(), comment.getComment_official(), badge_borderlayout);
        if (comment.getComment_official()==1) {
            UtilFont.setMMText(comment.getOfficial_name(), officialName, getContext());
        }
        officialName.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        isOfficial.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        badge_type.setVisibility((comment.getEng_bageTitle()!=null&&comment.getEng_bageTitle().trim().equalsIgnoreCase("")) || (comment.getMyan_badgeTitle()!=null&&comment.getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), badge_type, getContext());
        if (comment.getComment_official()==0) {
            if(highlight==1){
                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.highlight_layout_bg));
            }else {


                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.farmer_layout_bg));
            }

        } else {
            layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.layout_bg));
        }
        layoutbg.setPadding(10, 10, 10, 10);
        if (comment.getUser_name()!=null && !comment.getUser_name().equalsIgnoreCase("")) {
            UtilFont.setMMText(comment.getUser_name(), userName, getContext());
        } else {
            UtilFont.setMMText("အမည်မသိ", userName, getContext());
        }
        if (comment.getComment_image()!= null) {
            commentedPhoto.setVisibility(comment.getComment_image().equalsIgnoreCase("") ? GONE : VISIBLE);
            if (!comment.getComment_image().equalsIgnoreCase("")) {
                UtilFile.loadSmallImage(commentedPhoto, comment.getComment_image(), getContext());
                layoutbg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.setMaxHeight(300);
            }
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtDate.setText(UtilDateTime.changeDateFormat(comment.getModified_date(),""));
            txtDate.setTextSize(12);
        } else {
            txtDate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(comment.getModified_date()))),txtDate, getContext());
        }
        // Same rule as the if/else in the other bind methods, in one expression. getComment_desc()
        // must still be non-null.
        userAnswerText.setVisibility(comment.getComment_desc().equalsIgnoreCase("") ? GONE : VISIBLE);
        userAnswerText.setHtml(getContext(), comment.getComment_desc(), new HtmlHttpImageGetter(userAnswerText));
        seeMore.setVisibility(GONE);
        userAnswerText.setMaxLines(3);

        UtilFile.loadProfileImage(userPhoto, comment.getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), comment.getColor_code(), badge_image, comment.getBadge_frame(), comment.getComment_official(), badge_borderlayout);
        if (comment.getComment_official()==1) {
            UtilFont.setMMText(comment.getOfficial_name(), officialName, getContext());
        }
        officialName.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        isOfficial.setVisibility(comment.getComment_official()==0 ? GONE : VISIBLE);
        badge_type.setVisibility((comment.getEng_bageTitle()!=null&&comment.getEng_bageTitle().trim().equalsIgnoreCase("")) || (comment.getMyan_badgeTitle()!=null&&comment.getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), badge_type, getContext());
        if (comment.getComment_official()==0) {
            if(highlight==1){
                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.highlight_layout_bg));
            }else {


                layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.farmer_layout_bg));
            }

        } else {
            layoutbg.setBackground(getContext().getResources().getDrawable(R.drawable.layout_bg));
        }
        layoutbg.setPadding(10, 10, 10, 10);
        // The condition is reversed from the other bind methods but gives the same result: a null
        // or empty name gets the placeholder text.
        if (comment.getUser_name()==null||comment.getUser_name().equalsIgnoreCase("")) {
            UtilFont.setMMText("အမည်မသိ", userName, getContext());
        } else {
            UtilFont.setMMText(comment.getUser_name(), userName, getContext());
        }
        if (comment.getComment_image()!= null) {
            commentedPhoto.setVisibility(comment.getComment_image().equalsIgnoreCase("") ? GONE : VISIBLE);

            if (!comment.getComment_image().equalsIgnoreCase("")) {
                UtilFile.loadSmallImage(commentedPhoto, comment.getComment_image(), getContext());
                layoutbg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                commentedPhoto.setMaxHeight(300);
            }
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtDate.setText(UtilDateTime.changeDateFormat(comment.getModified_date(),""));
            txtDate.setTextSize(12);
        } else {
            txtDate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(comment.getModified_date()))), txtDate, getContext());
        }

        commentStatusLayout.setVisibility(VISIBLE);
        commentActionLayout.setVisibility(GONE);
        // A count of 2500 shows "2k", because the division truncates before the "k" is added.
        txtLikeCount.setVisibility(comment.getLike_count()>0?VISIBLE:GONE);
        txtLikeCount.setText(comment.getLike_count()>=1000?""+comment.getLike_count()/1000+"k":comment.getLike_count()+"");

        if (UtilFont.getFont(getContext()).equals("eng")) {
            txtLike.setTextSize(12);
            txtLike.setText(comment.getLike_status()==0 ? "Like" : "Unlike");
        } else {
            txtLike.setTextSize(10);
            UtilFont.setMMText(getContext().getResources().getString(comment.getLike_status()==0 ? R.string.like : R.string.unlike), txtLike, getContext());
        }
        UtilGeneral.makelink(userAnswerText, getContext());
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The comment owner's syskey is read but not used; the long click is only consumed.
                getCommentUserSyskey(SingleCommentFeedbackView.this);

                return true;
            }
        });
        // Null or blank timestamps hide all three timestamp views here too.
        if(comment.getTime_stamp()!=null&&!comment.getTime_stamp().trim().equalsIgnoreCase("")){
            if(UtilFont.getFont(getContext()).equals("eng")) {
                timestamp.setTextSize(12);
                timestamp.setText(comment.getTime_stamp());
            } else {
                timestamp.setTextSize(10);
                // Example: "9:05 AM" gives two parts and shows both. "9:05" alone gives one part
                // and hides the timestamp.
                String[] split = comment.getTime_stamp().split(" ");
                if (split.length!=2) {
                    timestamp.setVisibility(GONE);
                    timeunit.setVisibility(GONE);
                    istimestamp.setVisibility(GONE);
                    return;
                }
                UtilFont.setMMText(UtilFont.convertUniNumber(split[0]), timestamp, getContext());
                UtilFont.setMMText(UtilFont.convertAMPM(split[1]), timeunit, getContext());
            }
            timestamp.setVisibility(VISIBLE);
            timeunit.setVisibility(VISIBLE);
            istimestamp.setVisibility(VISIBLE);
        }else{
            timestamp.setVisibility(GONE);
            timeunit.setVisibility(GONE);
            istimestamp.setVisibility(GONE);
        }
    }

    @OnClick(R.id.like_layout)
    public void onLikeLayoutClick() {
        // Menus 15 and 16 report through communityClickListener with detailSyskey and the
        // position. Every other menu uses clickListener with the comment's getCommentSyskey(). The
        // listener set by the matching bind method must be non-null.
        if(menu==StaticConstants.DIGITAL_COMMUNITY_MENU||menu==StaticConstants.USER_PROFILE) {
            // likeStatus and likeCount are the values stored at bind time. This method does not
            // change any view, so the label and count update only when the row is bound again.
            communityClickListener.onSingleCommentLikeClick(detailSyskey, type, comment.getSyskey(), comment.getLike_status(), comment.getLike_count(),position);
        }else {
            clickListener.onSingleCommentLikeClick(comment.getCommentSyskey(), type, comment.getSyskey(), comment.getLike_status(), comment.getLike_count());
        }
    }

    /**
     * Opens a dimmed popup with edit, delete and cancel entries near answerLayout. commentType
     * must be non-null. "text" in any case shows the edit entry, and any other value hides it.
     */
    private void showpopup(String commentType) {
        // Screen coordinates of answerLayout in pixels: location[0] is x and location[1] is y.
        int[] location = new int[2];
        answerLayout.getLocationOnScreen(location);

        //Initialize the Point with x, and y positions
        Point point = new Point();
        point.x = location[0];
        point.y = location[1];

        final PopupWindow popupWindow = new PopupWindow(getContext());

        // Inflate the custom layout/view
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customView = inflater.inflate( R.layout.popup, null );

        // Set custom view on PopupWindow
        popupWindow.setContentView( customView );

        TextView edit = customView.findViewById(R.id.edit);
        TextView delete = customView.findViewById(R.id.delete);
        TextView btncancel = customView.findViewById(R.id.cancel);

        // The three labels go through UtilFont.setMMText, so they follow the current font mode.
        UtilFont.setMMText(getResources().getString(R.string.okupdate), edit, getContext());
        UtilFont.setMMText(getResources().getString(R.string.delete), delete, getContext());
        UtilFont.setMMText(getResources().getString(R.string.noteditdelete), btncancel, getContext());

        if (commentType.equalsIgnoreCase("text")) {
            edit.setVisibility(VISIBLE);
        }
        else {
            edit.setVisibility(GONE);
        }
        popupWindow.setHeight( WindowManager.LayoutParams.WRAP_CONTENT );
        popupWindow.setWidth( WindowManager.LayoutParams.WRAP_CONTENT );
        // With a background drawable set, outside touches can close the popup. Being focusable, it
        // also takes key events such as back.
        popupWindow.setOutsideTouchable( true );
        popupWindow.setFocusable( true );
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The popup is placed 100 px right of and 80 px above answerLayout. For example, an anchor
        // at (40, 500) puts the popup at (140, 420).
        popupWindow.showAtLocation( answerLayout, Gravity.NO_GRAVITY, point.x+100, point.y-80 );
        View container;
        // Above API 22 the content view sits two levels below the popup's window root view; on
        // older versions it sits one level below. Either way, container is the view whose
        // WindowManager.LayoutParams control the popup window.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            container = (View) popupWindow.getContentView().getParent().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent();
        }

        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        // The layout params are read after showAtLocation, because the popup's window only exists
        // once the popup is shown.
        WindowManager.LayoutParams p = (WindowManager.LayoutParams)container.getLayoutParams();
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // FLAG_DIM_BEHIND with dimAmount 0.3 dims everything behind the popup by 30 percent until
        // the popup is dismissed.
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);


        btncancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Opens the detail screen for the stored type, menu and syskeys. getContext() must be a
     * FragmentActivity, because the guest path casts it to show the register dialog. A type that
     * matches none of the branches does nothing.
     */
    public void goToDetail() {
        // The session's user type is compared case-insensitively with "guest". Guests get the
        // register dialog and no detail screen opens.
        if(SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")){
            RegisterFragment registerFragment=new RegisterFragment();
            registerFragment.show(((FragmentActivity)getContext()).getSupportFragmentManager(),"register");
        }else{
            // Education items always open EducationDetail, whatever the menu.
            if (type.equalsIgnoreCase("education") || type.equalsIgnoreCase("education")) {
                EducationDetail.open(getContext(), null, detailSyskey, false, detailTitle, menu, true);
            } else if (type.equalsIgnoreCase("video") || type.equalsIgnoreCase("Video")) {
                // Menu 15 sends videos and news to the community post screen, using the
                // position, communityPostSyskey and from stored by bindFromCommunity.
                if(menu!=StaticConstants.DIGITAL_COMMUNITY_MENU) {
                    VideoDetail.open(getContext(), detailSyskey, false, detailTitle, menu, true);
                }else{
                    CommunityPostDetail.open(getContext(), detailSyskey, communityPostSyskey, detailTitle, position, StaticConstants.DIGITAL_COMMUNITY_MENU,from,true);
                }
            } else if (type.equalsIgnoreCase("questions") || type.equalsIgnoreCase("question")) {
                // For menu 16 the question screen gets true and a menu of 2. Any
                // other menu is passed through with false.
                QuestionDetail.open(getContext(), detailSyskey, StaticConstants.USER_PROFILE == menu, detailTitle,
                        (StaticConstants.USER_PROFILE == menu) ? StaticConstants.QUESTION_MENU : menu, true, position, false);
            } else if (type.equalsIgnoreCase("news") || type.equalsIgnoreCase("news & media")) {
                // News follows the same menu split as video.
                if (menu != StaticConstants.DIGITAL_COMMUNITY_MENU) {
                    NewsDetail.open(getContext(), detailSyskey, false, detailTitle, menu, true);
                }else{
                    CommunityPostDetail.open(getContext(), detailSyskey, communityPostSyskey, detailTitle, position, StaticConstants.DIGITAL_COMMUNITY_MENU,from,true);
                }
            }else if(type.equalsIgnoreCase("buy")||type.equalsIgnoreCase("sell")||type.equalsIgnoreCase("dc")){
                CommunityPostDetail.open(getContext(), detailSyskey, communityPostSyskey, detailTitle,position, StaticConstants.DIGITAL_COMMUNITY_MENU,from,true);
            }
        }
    }
    /**
     * A tap on the attached image opens the same detail screen as a tap on the text.
     */
    @OnClick(R.id.commented_photo)

    public void onCommentedPhotoClick() {
        goToDetail();
    }
    /**
     * Wired to the HTML text view by ButterKnife. A tap there opens the detail screen through
     * goToDetail.
     */
    @OnClick(R.id.user_answer_text)

    public void onAnswerTextClick() {
        goToDetail();
    }
}
