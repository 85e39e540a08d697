/*
 * Renders one question post as a card row. bind copies a post's data into the injected child views
 * and picks English or other-font text, text sizes and digit formats from UtilFont.getFont. It
 * shows an audio player, photos or no media, depending on the first uploaded file. bind also
 * stores syskey, title and page, which goToDetail uses when the card, the text, the comment
 * button, the single comment or a photo is tapped; a guest gets a registration dialog instead. One
 * HighlightTimer is cancelled at the start of every bind and restarted only for highlighted posts,
 * and fields must be injected before bind runs.
 */
package com.taldetix.htwettoe.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.HighlightTimer;
import com.sample.shared.utils.mmfont.FontConverter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuestionsItemView extends LinearLayout implements PhotoViewPagerAdapter.ImageCllickListener {

    @BindView(R.id.q_text)
    public TextView q_text;

    @BindView(R.id.comment_view)
    public CommentView commentView;

    @BindView(R.id.user_photo)
    public CircleImageView profileImage;

    @BindView(R.id.img_roll)
    public ImageView badge_image;

    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;

    @BindView(R.id.location)
    public TextView location;

    @BindView(R.id.post_date)
    public TextView postdate;

    @BindView(R.id.question_user)
    public TextView question_user;

    @BindView(R.id.like_view)
    public LikeView likeView;

    @BindView(R.id.save_view)
    public SaveView saveView;

    @BindView(R.id.isofficial)
    public View isofficial;

    @BindView(R.id.view2)
    public View islocation;

    @BindView(R.id.question_official)
    public TextView question_officials;

    @BindView(R.id.view)
    public View istimestamp;

    @BindView(R.id.time_stamp)
    public TextView time_stamp;

    @BindView(R.id.unit)
    public TextView timeunit;

    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;

    @BindView(R.id.badge_type)
    public TextView badge_type;

    @BindView(R.id.play_record)
    public ImageView play_record;

    @BindView(R.id.progressbar)
    public ProgressBar progressbar;

    @BindView(R.id.voice_label)
    public TextView voice_label;

    @BindView(R.id.currentime)
    public TextView currentime;

    @BindView(R.id.totaltime)
    public TextView totaltime;

    @BindView(R.id.seekbar)
    public SeekBar seekBar;

    @BindView(R.id.voice_layout)
    public RelativeLayout voice_layout;

    @BindView(R.id.audiodetail_layout)
    public RelativeLayout audiodetail_layout;

    @BindView(R.id.single_comment_feedback)
    public SingleCommentFeedbackView singleComment;

    @BindView(R.id.question_card)
    public CardView questionCard;

    @BindView(R.id.bottomLine)
    public View bottomLine;

    @BindView(R.id.data_list_image)
    public RatioImageView data_list_image;

    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;

    /**
     * title, syskey and page are overwritten by every bind and read by goToDetail, so a tap always
     * opens the post bound most recently.
     */
    public String title;
    public long syskey;
    public int page;
    public List<HighlightComment> highlightComment;
    /**
     * Assigned only in initializedData, so it stays null until an audio post has been bound.
     */
    public Context context;

    /**
     * Shared by every bind on this view, which is why bind cancels it before it may start it
     * again.
     */
    private final HighlightTimer highlightTimer = new HighlightTimer(this);

    /**
     * Unlike the single-argument constructor, these two constructors do not inject fields
     * themselves.
     */
    public QuestionsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.questions_item_view, this);
    }

    public QuestionsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.questions_item_view, this);

    }

    /**
     * Fields are injected at once here so the anonymous placeholder can be set on profileImage
     * before bind passes profilePic to UtilFile.loadProfileImage.
     */
    public QuestionsItemView(Context context) {
        super(context);
        inflate(context, R.layout.questions_item_view, this);
        ButterKnife.bind(this, this);
        profileImage.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // When this view is inflated from XML, the fields are injected here, so every bound view
        // stays null until this view's onFinishInflate has run.
        ButterKnife.bind(this, this);
    }

    public void bind(long profileSyskey, long postSyskey, String date, String timeStamp, String q_from,
                     String title, String q_text, String postType, String deepLink,
                     long like, long myReact, long save, long shareStatus,
                     List<UploadedPhoto> uploadedPhotoList, List<Banner> bannerList, List<ProductCatalog> productCatalogList,
                     long replies,
                     String profilePic,
                     String location_en, String location_my,
                     long isOfficial,
                     int page, String badge_name, String badge_name_my, String badge_iamge, String colorCode, int position,
                     final MediaClickListener mediaClickListener,
                     long isHighlight,
                     final List<HighlightComment> highlightComment, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener listener, CommentHighlightListener commentHighlightListener, ProfileClickListener profileClickListener) {
        syskey = postSyskey;
        this.title = title;

        this.page = page;
        this.highlightComment = highlightComment;
        // Cancelling first drops a pending report for the post bound previously, before this post
        // may start its own wait below.
        highlightTimer.cancel();

        likeView.bind(myReact, like, postSyskey, "questions", title, postType, null);

        saveView.bind(save, postSyskey, "questions", title, postType, null);

        commentView.bind(shareStatus, replies, postSyskey, postType, title, deepLink);
        // Only the value 1 counts as highlighted; any other value, 2 included, gets the white
        // card.
        if (isHighlight == 1) {
            questionCard.setCardBackgroundColor(getResources().getColor(R.color.com_facebook_messenger_blue));
        } else {
            questionCard.setCardBackgroundColor(getResources().getColor(R.color.white));
        }

        // If the list is non-empty but its first entry is null, neither branch runs, so bottomLine
        // and singleComment keep the visibility left by the previous bind.
        if(highlightComment != null && highlightComment.size() > 0){
            if(highlightComment.get(0) != null) {
                bottomLine.setVisibility(VISIBLE);
                singleComment.setVisibility(VISIBLE);
                // Only the first highlight comment is shown; later entries are not used here.
                singleComment.bind(postSyskey, title, page, highlightComment.get(0), postType, listener, isHighlight);
                if (isHighlight == 1) {
                    // Reports the highlighted comment as viewed after 5000 ms on screen; a rebind
                    // or a detach cancels the wait.
                    highlightTimer.start(new Runnable() {
                        @Override
                        public void run() {
                            // get(0) is read when the timer fires, from the list captured when
                            // bind ran.
                            commentHighlightListener.viewHighlightComment(postSyskey, highlightComment.get(0).getSyskey());
                        }
                    });
                }
                // Tapping the comment preview opens the post detail with isClicked false, the same
                // as tapping the card.
                singleComment.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToDetail(false);
                    }
                });
            }
        }else {
            bottomLine.setVisibility(GONE);
            singleComment.setVisibility(GONE);
        }

        // Here q_text is the String parameter, which shadows the field; the TextView is reached
        // through this.q_text.
        if (q_text.equals("")) {
            this.q_text.setVisibility(GONE);
        } else {
            this.q_text.setVisibility(VISIBLE);
            // Text longer than 120 characters gets a read-more link coloured #4CAF50: a
            // 121-character question takes this path, while a 120-character one is set in full.
            if (q_text.length() > 120) {
                UtilFont.setReadMore(getContext(), this.q_text, "#4CAF50", q_text, true);
            } else {
                UtilFont.setMMText(q_text, this.q_text, getContext());
            }
        }
        // Only the font setting "eng" selects the English badge name; any other value uses
        // badge_name_my.
        if (UtilFont.getFont(getContext()).equals("eng"))
            UtilFont.setMMText(badge_name, badge_type, getContext());
        else {
            UtilFont.setMMText(badge_name_my, badge_type, getContext());
        }

        UtilFile.loadProfileImage(profileImage,
                profilePic,
                getContext(),
                UtilFont.getFont(getContext()).equals("eng") ? badge_name : badge_name_my,
                colorCode,
                badge_image,
                badge_iamge, 0, badge_borderlayout);

        profileImage.setOnClickListener(view -> profileClickListener.OnProfileClick(profileSyskey));
        question_user.setOnClickListener(view -> profileClickListener.OnProfileClick(profileSyskey));
        // setTextSize(float) is in sp, so location text is 12 sp in English and 10 sp otherwise;
        // the date and time below use the same two sizes.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            location.setTextSize(12);
            location.setText(location_en);
        } else {
            location.setTextSize(10);
            UtilFont.setMMText(location_my, location, getContext());
        }

        // An empty sender and the literal text "null", in any case, both hide the name view.
        if (!q_from.equalsIgnoreCase("") && !q_from.equalsIgnoreCase("null")) {
            question_user.setVisibility(VISIBLE);
            UtilFont.setMMText(q_from, question_user, getContext());
        } else {
            question_user.setVisibility(GONE);
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            postdate.setTextSize(12);
            postdate.setText(UtilDateTime.changeOnlyDatePost(date));
        } else {
            postdate.setTextSize(10);
            // Month names in the formatted date are converted first, then its digits.
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(date))),
                    postdate, getContext());
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            time_stamp.setTextSize(12);
            time_stamp.setText(timeStamp);
        } else {
            time_stamp.setTextSize(10);
            // With no time stamp nothing is written; the visibility of the time views is set
            // further down.
            if (timeStamp == null || timeStamp.trim().equalsIgnoreCase("")) {
            } else {
                // time and AM/PM unit are shown in separate views
                String[] mothtime = timeStamp.split(" ");
                // Only a two-part value such as "10:30 AM" is written, split into "10:30" for
                // time_stamp and "AM" for timeunit; any other number of parts writes neither view,
                // so both keep their earlier text. The English branch above never writes timeunit.
                if (mothtime.length == 2) {
                    UtilFont.setMMText(UtilFont.convertUniNumber(mothtime[0]),
                            time_stamp, getContext());
                    UtilFont.setMMText(UtilFont.convertAMPM(mothtime[1]),
                            timeunit,
                            getContext());
                }
            }
        }

        // Any non-zero isOfficial shows the official label and its divider, but the profile border
        // below is drawn only for exactly 1, so a value of 2 shows the label without the border.
        question_officials.setVisibility(isOfficial == 0 ? GONE : VISIBLE);
        isofficial.setVisibility(isOfficial == 0 ? GONE : VISIBLE);
        // The separator is hidden when either location trims to empty; a null location counts as
        // present in this check.
        if ((location_en != null && location_en.trim().equalsIgnoreCase("")) || (location_my != null && location_my.trim().equalsIgnoreCase(""))) {
            islocation.setVisibility(GONE);
        } else {
            islocation.setVisibility(VISIBLE);

        }

        if (timeStamp == null || timeStamp.trim().equalsIgnoreCase("")) {
            istimestamp.setVisibility(GONE);
        } else {
            istimestamp.setVisibility(VISIBLE);

        }

        // Unlike the separator check this one does not trim, so a location made only of spaces
        // still shows the view.
        location.setVisibility(location_en.equalsIgnoreCase("") || location_my.equalsIgnoreCase("") ? GONE : VISIBLE);
        time_stamp.setVisibility(timeStamp == null || timeStamp.trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        timeunit.setVisibility(timeStamp == null || timeStamp.trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        // The badge label is hidden when either badge name trims to empty.
        badge_type.setVisibility((badge_name != null && badge_name.trim().equalsIgnoreCase("")) || (badge_name_my != null && badge_name_my.trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        // Left padding of 10 raw pixels, applied again on each bind.
        likeView.setPadding(10, 0, 0, 0);


        if (isOfficial == 1) {
            profileImage.setBorderWidth(getContext().getResources().getDimensionPixelSize(R.dimen.common_circle_width));
            profileImage.setBorderColor(getContext().getResources().getColor(R.color.colorPrimary));

        } else {
            profileImage.setBorderWidth(0);
        }

        // Only the first uploaded item picks the media layout: an "mp3" extension, in any case,
        // shows the audio player, and anything else is treated as images.
        if (uploadedPhotoList.size() > 0) {
            if (UtilFile.getInstance().getFileExtension(uploadedPhotoList.get(0).getImage_name()).equalsIgnoreCase("mp3")) {
                initializedData(uploadedPhotoList.get(0).getDate(), uploadedPhotoList.get(0).getAudio_time());
            } else {
                voice_layout.setVisibility(GONE);
                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the first item's width field is blank the tap opens the post;
                        // otherwise that width value is passed to openLink as the link, together
                        // with its video_name.
                        if (UtilCalculate.isBlank(uploadedPhotoList.get(0).getWidth()))
                            goToDetail(false);
                        else {
                            UtilGeneral.openLink(uploadedPhotoList.get(0).getWidth(), uploadedPhotoList.get(0).getVideo_name(), getContext());
                        }
                    }
                });
                // Passing this as the ImageCllickListener routes photo taps back through
                // photoClicked.
                UtilFile.bindImage(uploadedPhotoList, data_list_image, single_image_layout, imageLayout, getContext(), this);


            }

        } else {
            // With no uploads all four media containers are hidden, so a reused view shows no
            // media from an earlier post.
            imageLayout.setVisibility(GONE);
            voice_layout.setVisibility(GONE);
            data_list_image.setVisibility(GONE);
            single_image_layout.setVisibility(GONE);
        }


        // Set on every bind; on tap it passes the first upload's image_name as the url, the seek
        // bar, progress bar and current-time text, StaticConstants.last_index and this row's
        // position.
        play_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaClickListener != null) {
                    mediaClickListener.onMediaClick(play_record
                            , uploadedPhotoList.get(0).getImage_name(),
                            seekBar,
                            progressbar,
                            currentime,
                            StaticConstants.last_index,
                            position
                    );
                }
            }
        });

        new Comments();
    }


    /**
     * Lets code outside this view control playback, using the play button and the playback views
     * of the tapped row.
     */
    public interface MediaClickListener {
        void onMediaClick(ImageView imageView,
                          String url,
                          SeekBar seekBar,
                          ProgressBar progressBar,
                          TextView textView,
                          int last_index,
                          int position);
    }

    /**
     * Called by the highlight timer with the syskeys of the post and of its first highlight
     * comment.
     */
    public interface CommentHighlightListener{
        void viewHighlightComment(long postSyskey, long commentSyskey);
    }

    /**
     * A user whose type is "guest", in any case, gets a RegisterFragment dialog tagged "update";
     * the cast requires the view's context to be a FragmentActivity, or it throws
     * ClassCastException. Other users open QuestionDetail with the syskey, title and page from the
     * last bind. isClicked is true only when the call comes from the comment button.
     */
    public void goToDetail(boolean isClicked) {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            QuestionDetail.open(getContext(), syskey, false, title, page, isClicked, -1, false);
        }
    }

    /**
     * Resets the audio player for a new post: seeking is disabled and progress set to 0, the image
     * area and spinner are hidden, the play icon is shown, the post date becomes the label and the
     * elapsed time starts at zero beside the total duration.
     */
    public void initializedData(String postDate, String totaltimes) {
        seekBar.setEnabled(false);
        seekBar.setProgress(0);
        voice_layout.setVisibility(VISIBLE);
        imageLayout.setVisibility(GONE);
        progressbar.setVisibility(GONE);
        context = getContext();
        play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, getContext()));
        if (UtilFont.getFont(context).equals("eng"))
            voice_label.setText(UtilDateTime.changeOnlyDatePost(postDate));
        else {
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(postDate))),
                    voice_label, context);
        }
        if (UtilFont.getFont(context).equals("eng")) {
            totaltime.setText(totaltimes);
            currentime.setText("00: 00");
        } else {
            // Outside English, the digits of the total duration are converted, and the elapsed
            // time is written with the matching digit characters.
            UtilFont.setMMText(UtilFont.convertUniNumber(totaltimes),
                    totaltime, context);
            UtilFont.setMMText("၀၀ : ၀၀",
                    currentime, getContext());

        }
    }

    /**
     * Attached to the whole question card, so a tap on the card that no child view handles opens
     * the post.
     */
    @OnClick(R.id.question_card)
    public void onAudioClick() {
        goToDetail(false);
    }

    @OnClick(R.id.q_text)
    public void onPostClick() {
        goToDetail(false);
    }

    /**
     * The comment button is the only path that opens the detail with isClicked true.
     */
    @OnClick(R.id.comment_view)
    public void onCommentClick() {
        goToDetail(true);
    }

    /**
     * Photo tap callback registered through UtilFile.bindImage: a photo with a link opens it with
     * the given browser target, and any other photo opens the post detail.
     */
    @Override
    public void photoClicked(boolean haslink, String link, String targetBrowser) {
        if (haslink) {
            UtilGeneral.openLink(link, targetBrowser, getContext());
        } else {
            goToDetail(false);
        }
    }
}
