/*
 * Renders one comment in a feedback list. bind fills the inflated layout from a Comments entity,
 * picking English or Myanmar text by the font setting, and stores the comment, position, type and
 * listener that the click handlers read later. Tapping the description switches between a cut
 * excerpt and the full HTML through showCommentDesc and reports the new state to the owner. A long
 * press by the comment's own author opens a popup whose edit and delete choices go back through
 * onCommentFeedbackClickListener, as do like taps and detected deep links. bind must run before
 * any click handler, because the handlers read the fields it sets.
 */
package com.taldetix.htwettoe.general.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlHttpImageGetter;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.question.model.DeepLinkPreviewModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.sample.shared.utils.mmfont.FontConverter;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jsoup.Jsoup;

/**
 * A LinearLayout whose children come from R.layout.comment_feedback_view; the annotated fields
 * below are filled by id through ButterKnife after inflation.
 */
public class CommentFeedbackView extends LinearLayout {

    //user profile image
    @BindView(R.id.user_photo) public CircleImageView userPhoto;
    //user badge image
    @BindView(R.id.img_roll) public ImageView badge_image;
    /**
     * Handed to the profile image loader together with badge_image, the badge frame and the
     * official flag.
     */
    @BindView(R.id.badge_borderlayout) public LinearLayout badge_borderlayout;
    //user name
    @BindView(R.id.username) public TextView userName;
    //official name
    @BindView(R.id.official_name) public TextView officialName;
    //user answer
    @BindView(R.id.user_answer_text) public HtmlTextView userAnswerText;
    //answered date
    @BindView(R.id.txtdate) public TextView txtDate;
    //user attached photo
    @BindView(R.id.commented_photo) public ImageView commentedPhoto;
    //user isofficial or not
    @BindView(R.id.isofficial) public View isOfficial;
    //timestamp view
    @BindView(R.id.view) public View istimestamp;
    //like text
    @BindView(R.id.txtlike) public TextView txtLike;
    //like count
    @BindView(R.id.txt_like_count) public TextView txtLikeCount;
    //layout background
    @BindView(R.id.layoutbg) public LinearLayout layoutbg;
    //like layout
    @BindView(R.id.like_layout) public LinearLayout likeLayout;
    //answer layout
    @BindView(R.id.answer_layout) public LinearLayout answerLayout;
    //timestamp
    @BindView(R.id.timestamp) public TextView timestamp;
    //time unit
    @BindView(R.id.unit) public TextView timeunit;
    //badge type
    @BindView(R.id.badge_type) public TextView badge_type;
    @BindView(R.id.see_more) public TextView seeMore;
    /**
     * Container that bind empties on every call and then either fills with a fresh preview view or
     * hides.
     */
    @BindView(R.id.deeplink_preview_layout) public LinearLayout deeplinkPreviewLayout;

    public Comments comment;
    public String commentDesc;
    /**
     * true means the full description is shown; it is copied from the comment in bind and flipped
     * by userAnswerClick.
     */
    public boolean seeLessState = false;
    /**
     * Receives like, edit, delete, see-more and deep-link events; the handlers call it directly,
     * so bind has to have set it before any tap.
     */
    public onCommentFeedbackClickListener listener;
    public DeepLinkPreviewModel deepLinkPreviewModel;
    /**
     * Adapter position, passed back with every listener callback so the owner can find the row.
     */
    public int position;
    /**
     * Passed unchanged to onLikeClick.
     */
    public String type;
    /**
     * Compared with the session user's syskey to decide whether a long press opens the popup, and
     * used to open the author's timeline.
     */
    public long commentUserSyskey;


    /**
     * Binds right after inflating the children, so the fields are ready for a view created in
     * code, and sets the anonymous avatar as a starting image.
     */
    public CommentFeedbackView(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.comment_feedback_view, this);
        ButterKnife.bind(this, this);
        userPhoto.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context));
    }

    /**
     * Used when the view is declared in XML; the fields are bound later, in onFinishInflate.
     */
    public CommentFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(context, R.layout.comment_feedback_view, this);
    }

    public CommentFeedbackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.comment_feedback_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds fields and click handlers once inflation has finished, for the XML constructors.
        ButterKnife.bind(this, this);
    }

    /**
     * A null deepLinkPreview, as the one-argument binds of the comment holders pass, shows no
     * preview. Expects non-null name, image, description and timestamp strings on the comment,
     * because they are dereferenced directly. The view may be reused, so
     * every visibility is set explicitly on each call.
     */
    public void bind(Comments comment, String type, onCommentFeedbackClickListener listener, int pos, DeepLinkPreview deepLinkPreview) {
        commentUserSyskey = comment.getUser_syskey();
        this.listener = listener;
        this.comment = comment;
        this.type = type;
        this.position = pos;
        commentDesc = comment.getComment_desc();
        seeLessState = comment.isSeeLessState();
        deepLinkPreviewModel = DeepLinkPreviewModel.getObjInstance(getContext());
        String photoName = comment.getProfile_image();
        // The badge title follows the font setting: the English title when the font is "eng", the
        // Myanmar title otherwise.
        UtilFile.loadProfileImage(userPhoto, photoName, getContext(),
                UtilFont.getFont(getContext()).equals("eng") ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(),
                comment.getColor_code(), badge_image, comment.getBadge_frame(), (comment.getComment_official()),badge_borderlayout);

        // A new preview view is inflated on every call and old children are removed first, so a
        // reused row never shows a stale preview or two of them.
        DeepLinkPreviewView deepLinkPreviewView = (DeepLinkPreviewView) LayoutInflater.from(getContext())
                .inflate(R.layout.deeplink_preview_layout, deeplinkPreviewLayout, false);
        deeplinkPreviewLayout.removeAllViews();
        if (deepLinkPreview != null && deepLinkPreview.getDeeplink() != null) {
            deeplinkPreviewLayout.setVisibility(VISIBLE);
            deepLinkPreviewView.bind(deepLinkPreview);
            deeplinkPreviewLayout.addView(deepLinkPreviewView);
        } else {
            // Without a preview, the plain text of the HTML description is scanned, and the first
            // matching link is reported through containDeepLink.
            deeplinkPreviewLayout.setVisibility(GONE);
            Spanned spanned = Html.fromHtml(commentDesc);
            String s = spanned.toString();
            deepLinkDetectandLoad(s);
        }

        userPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only non-official comments open the author's timeline; for official ones the tap
                // does nothing.
                if (comment.getComment_official() == 0)
                    UserTimeLineActivity.open(getContext(), commentUserSyskey);

            }
        });

        // The official name is filled only for official comments; for the rest, the lines below
        // hide it.
        if (comment.getComment_official() == 1){
            UtilFont.setMMText(comment.getOfficial_name(), officialName, getContext());
        }

        officialName.setVisibility(comment.getComment_official() == 0 ? GONE : VISIBLE);
        isOfficial.setVisibility(comment.getComment_official() == 0 ? GONE : VISIBLE);

        // The badge label is hidden when either title is non-null but blank; a null title alone
        // leaves it visible.
        badge_type.setVisibility((comment.getEng_bageTitle()!=null && comment.getEng_bageTitle().trim().equalsIgnoreCase(""))
                || (comment.getMyan_badgeTitle()!=null && comment.getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng")
                ? comment.getEng_bageTitle() : comment.getMyan_badgeTitle(), badge_type,getContext());

        // Non-official comments get one background drawable and official ones another. The padding
        // is set again afterwards because setBackground can replace it with the drawable's own
        // padding.
        layoutbg.setBackground(getContext().getResources().getDrawable(
                comment.getComment_official() == 0 ? R.drawable.farmer_layout_bg : R.drawable.layout_bg));

        layoutbg.setPadding(8, 8, 8, 8);

        //user name
        if(!(comment.getUser_name().equalsIgnoreCase("") || comment.getUser_name().equalsIgnoreCase("null"))){
            UtilFont.setMMText(comment.getUser_name(), userName, getContext());
        }else{
            UtilFont.setMMText("အမည်မသိ", userName, getContext());
        }

        //user comment photo
        commentedPhoto.setVisibility(comment.getComment_image().equalsIgnoreCase("") ? GONE : VISIBLE);
        if(!comment.getComment_image().equalsIgnoreCase("")) {
            UtilFile.loadSmallImage(commentedPhoto, comment.getComment_image(), getContext());
            // With a photo, both widths switch to WRAP_CONTENT and the height is capped at 300 px,
            // so the bubble follows the image size.
            layoutbg.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            commentedPhoto.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
            commentedPhoto.setMaxHeight(300);
        }

        //user comment date
        if(UtilFont.getFont(getContext()).equals("eng")){
            txtDate.setText(UtilDateTime.changeDateFormat(comment.getModified_date(),""));
            txtDate.setTextSize(12);
        }else{
            txtDate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter
                            .convertUniMonths(UtilDateTime.changeOnlyDatePost(comment.getModified_date()))),
                    txtDate,getContext());
        }

        //user comment description
        userAnswerText.setTextSize(12.5f);
        seeMore.setTextSize(12.5f);
        // Only the visibility depends on emptiness; showCommentDesc still sets the HTML either
        // way.
        userAnswerText.setVisibility(comment.getComment_desc().equalsIgnoreCase("") ? GONE : VISIBLE);
        showCommentDesc(seeLessState);

        // like count and like status
        txtLikeCount.setVisibility(comment.getLike_count() > 0 ? VISIBLE : GONE);
        // Counts of 1000 or more are shown in whole thousands by integer division, so 1999 shows
        // "1k" and 25400 shows "25k"; a zero count is hidden above.
        if (comment.getLike_count() >= 1000) {
            txtLikeCount.setText((comment.getLike_count() / 1000) + "k");
        } else {
            txtLikeCount.setText(comment.getLike_count() + "");
        }

        if(UtilFont.getFont(getContext()).equals("eng")){
            txtLike.setTextSize(12);
            // A like_status of 0 offers "Like", and any other value offers "Unlike".
            txtLike.setText(comment.getLike_status() == 0 ?
                    "Like" : "Unlike");
        }else {
            txtLike.setTextSize(10);
            String unicodeText= getContext().getResources().getString(comment.getLike_status() == 0 ?
                    R.string.like : R.string.unlike);
            UtilFont.setMMText(unicodeText,txtLike,getContext());
        }
        UtilGeneral.makelink(userAnswerText, getContext());

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Only the author, matched by syskey against the session user, gets the popup, and
                // photo comments get it without edit. Returning true consumes the long press for
                // every user.
                if (SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey() ==
                        commentUserSyskey) {
                    showpopup(comment.getComment_image().equalsIgnoreCase("") ? "text" : "photo");
                }
                return true;
            }
        });

        if (comment.getTime_stamp().trim().equalsIgnoreCase("") || comment.getTime_stamp().equals(null)) {
            timestamp.setVisibility(GONE);
            timeunit.setVisibility(GONE);
            istimestamp.setVisibility(GONE);
        } else {

            // In English the raw timestamp string is shown as it is, at 12sp.
            if (UtilFont.getFont(getContext()).equals("eng")) {
                timestamp.setTextSize(12);
                timestamp.setText(comment.getTime_stamp());
            } else {

                timestamp.setTextSize(10);
                String[] timeStampExp = comment.getTime_stamp().split(" ");
                // The timestamp must split into exactly two space-separated parts, a time and an
                // AM/PM token. Any other shape hides the timestamp views and ends bind here.
                if(timeStampExp.length != 2){
                    timestamp.setVisibility(GONE);
                    timeunit.setVisibility(GONE);
                    istimestamp.setVisibility(GONE);
                    return;
                }
                // For "10:30 PM", "10:30" goes through convertUniNumber into timestamp and "PM"
                // goes through convertAMPM into timeunit.
                UtilFont.setMMText(UtilFont.convertUniNumber(timeStampExp[0]), timestamp, getContext());
                String AmPm = timeStampExp[1];
                UtilFont.setMMText(UtilFont.convertAMPM(AmPm), timeunit, getContext());

            }

            // These views are set visible again because a reused view may have hidden them on an
            // earlier bind.
            timestamp.setVisibility(VISIBLE);
            timeunit.setVisibility(VISIBLE);
            istimestamp.setVisibility(VISIBLE);
        }

    }

    private void deepLinkDetectandLoad(String s) {
        String[] data = Jsoup.parse(s).text().split("\\s+");
        for (String datum : data) {
            if (datum.startsWith("https://" + getResources().getString(R.string.domain) + "/") ||
                    datum.contains("https://" + getResources().getString(R.string.altdomain) + "/")) {
                listener.containDeepLink(datum, position);
                break;
            }
        }
    }

    @OnClick(R.id.user_answer_text)
    public void userAnswerClick() {
        // Only descriptions longer than 120 characters toggle. The listener gets the new state
        // before the text is redrawn, and bind later reads the state back from the comment.
        if (commentDesc.length() > 120) {
            seeLessState = !seeLessState;
            listener.onCommentSeeMoreClick(position, seeLessState);
            showCommentDesc(seeLessState);
        }
    }

    /**
     * true shows the full description. false cuts it to at most the first 120 characters of the
     * HTML source, never inside a tag or entity, and appends " ... " plus a coloured see-more
     * label. For example, a 300-character comment shows up to 120 characters followed by the label.
     */
    private void showCommentDesc(boolean isSeemore) {

        if (isSeemore) {
            userAnswerText.setHtml(getContext(), commentDesc, new HtmlHttpImageGetter(userAnswerText));
        } else {
            if (commentDesc.length() > 120) {
                userAnswerText.setHtml(getContext(), commentDesc.substring(0, cutIndex(commentDesc, 120)) + " ... <font color='#3F51B5'>"
                        + (UtilFont.getFont(getContext()).equalsIgnoreCase("eng")
                        ? getContext().getResources().getString(R.string.eng_seeMore)
                        : getContext().getResources().getString(R.string.mm_seeMore)) + "</font>",
                        new HtmlHttpImageGetter(userAnswerText));
            } else {
                userAnswerText.setHtml(getContext(), commentDesc, new HtmlHttpImageGetter(userAnswerText));
            }

        }
    }

    /**
     * Moves the cut back so it never falls inside a tag or entity. If the last '<' before end
     * comes after the last '>', the cut moves to that '<'. Likewise, an '&' with no later ';' and
     * no space up to end moves the cut to the '&', so a plain '&' followed by a space stays. For
     * "ab<b>cd" with end 4 it returns 2; for "x&amp;y" with end 4 it returns 1.
     */
    private static int cutIndex(String html, int end) {
        int lt = html.lastIndexOf('<', end - 1);
        if (lt > html.lastIndexOf('>', end - 1)) {
            end = lt;
        }
        int amp = html.lastIndexOf('&', end - 1);
        if (amp > html.lastIndexOf(';', end - 1) && html.substring(amp, end).indexOf(' ') < 0) {
            end = amp;
        }
        return end;
    }

    @OnClick(R.id.commented_photo)
    public void onCommentedPhotoClick(){
        // Reachable only when the photo is visible, which bind allows only for a non-empty image
        // name.
        ZoomActivity.open(getContext(), comment.getComment_image());
    }

    @OnClick(R.id.like_layout)
    public void onLikeLayoutClick(){
        // Sends the current status and count; the view changes neither itself, so the new state
        // appears only after the owner updates the comment and binds again.
        listener.onLikeClick(comment.getPost_syskey() + "", type,
                comment.getSyskey() + "",
                comment.getLike_status(),
                comment.getLike_count(),
                position);
    }

    @OnClick(R.id.see_more)
    public void onSeeMoreClick(){
    }

    /**
     * Callbacks to the list owner; each method receives the position set in bind.
     */
    public interface onCommentFeedbackClickListener {
        void onLikeClick(String post_id, String type, String answer_key, long like_status, long like_count, int position);

        void onEditClick(Comments comment, int position);

        /**
         * The delete handler passes the comment's post syskey as question_key.
         */
        void onDeleteClick(long question_key, long answer_syskey, Comments comment, int position);

        void onCommentSeeMoreClick(int pos, boolean expandApart);

        void containDeepLink(String linkAddress, int position);
    }

    /**
     * The argument is "text" or "photo", and only "text" shows the edit option. The popup opens
     * 100 px right of and 80 px above the answer layout's top-left corner on screen.
     */
    private void showpopup(String comment_image) {

        int[] location = new int[2];
        answerLayout.getLocationOnScreen(location);

        Point answerLoc = new Point();
        answerLoc.x = location[0];
        answerLoc.y = location[1];

        // initialize a pop up window type

        final PopupWindow popupWindow = new PopupWindow(getContext());

        // inflate the popup layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.popup, null);
        popupWindow.setContentView(view);

        final TextView edit = view.findViewById(R.id.edit);
        TextView delete = view.findViewById(R.id.delete);
        TextView cancel = view.findViewById(R.id.cancel);
        UtilFont.setMMText(getResources().getString(R.string.okupdate),edit,getContext());
        UtilFont.setMMText(getResources().getString(R.string.delete),delete,getContext());
        UtilFont.setMMText(getResources().getString(R.string.noteditdelete),cancel,getContext());

        if (comment_image.equalsIgnoreCase("text")) {
            edit.setVisibility(VISIBLE);
        } else {
            edit.setVisibility(GONE);
        }

        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // A background drawable is set so that touches outside dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(answerLayout, Gravity.NO_GRAVITY, answerLoc.x + 100, answerLoc.y - 80);

        // dim background
        View container;
        // Above Lollipop MR1 the content sits one level deeper in the popup's window, so the
        // window root is the grandparent. This lookup needs the popup already shown, because
        // before showAtLocation the content has no parent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            container = (View) popupWindow.getContentView().getParent().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent();
        }

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Dims the screen behind the popup to 30 percent through the popup window's own layout
        // params.
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                listener.onEditClick(comment, position);
            }
        });

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is called before the popup is dismissed, whereas edit dismisses
                // first.
                listener.onDeleteClick(comment.getPost_syskey(),
                        comment.getSyskey(), comment, position);

                popupWindow.dismiss();
            }
        });
    }
}
