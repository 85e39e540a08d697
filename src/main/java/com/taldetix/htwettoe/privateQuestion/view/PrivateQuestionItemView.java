/*
 * Renders one question post as a list row, filled either from a locally stored
 * PrivateQuestionOffline through bind or from a server PrivateQuestion through bindOnline. Both
 * bind methods copy the post's key, title, menu and position into fields, and the click handlers
 * and goToDetail read those fields later, so they act on whichever post was bound last. Each bind
 * sets the like, save and comment subviews, the highlighted comment, the text, date, location,
 * badge, profile photo and the first upload (audio player or image) from the post. Clicks go out
 * through MediaClickListener, CommentHighlightListener and ProfileClickListener, or open the
 * question detail screen, a registration dialog for guests, or an edit/delete dialog. Audio state
 * is held in mediaPlayer, which clearMediaPlayer stops, resets and drops before the edit/delete
 * dialog opens.
 */
package com.taldetix.htwettoe.privateQuestion.view;

import android.content.Context;
import android.media.MediaPlayer;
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
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.EditDeleteDialogFragment;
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

/**
 * Serves as the click target for images bound through UtilFile.bindImage and as the listener
 * handed to EditDeleteDialogFragment. Each constructor inflates the row layout, and the views are
 * bound once inflation finishes.
 */
public class PrivateQuestionItemView extends LinearLayout implements PhotoViewPagerAdapter.ImageCllickListener, EditDeleteDialogFragment.EditPostItemListener {

    /**
     * Each annotated field is filled by ButterKnife.bind in onFinishInflate and stays null until
     * that runs.
     */
    @BindView(R.id.cardView)
    public CardView privateCard;
    @BindView(R.id.user_photo)
    public CircleImageView user_photo;
    @BindView(R.id.q_text)
    public TextView privateText;
    @BindView(R.id.data_list_image)
    public RatioImageView data_list_image;
    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;
    @BindView(R.id.post_date)
    public TextView postDate;
    @BindView(R.id.location)
    public TextView postLocation;
    /**
     * Location divider, shown only when both location strings are non-blank after trimming.
     */
    @BindView(R.id.view2)
    public View islocation;
    @BindView(R.id.time_stamp)
    public TextView time_stamp;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.save_view)
    public SaveView saveView;
    @BindView(R.id.single_comment_feedback)
    public SingleCommentFeedbackView singleComment;
    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;
    @BindView(R.id.play_record)
    public ImageView play_record;
    @BindView(R.id.voice_layout)
    public RelativeLayout voice_layout;
    @BindView(R.id.seekbar)
    public SeekBar seekBar;
    @BindView(R.id.voice_label)
    public TextView voice_label;
    @BindView(R.id.currentime)
    public TextView currentime;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.question_user_name)
    public TextView questionUserName;
    /**
     * bindOnline shows this button only to the post's author; bind sets its click handler but
     * never changes its visibility.
     */
    @BindView(R.id.edit_delete)
    public ImageView editDelete;
    @BindView(R.id.unit)
    public TextView timeunit;
    @BindView(R.id.totaltime)
    public TextView totaltime;
    @BindView(R.id.bottomLine)
    public View bottomLine;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.badge_type)
    public TextView badge_type;

    /**
     * Set in every constructor and reassigned from getContext() in initializedData; setReadMore
     * and clearMediaPlayer read it.
     */
    public Context context;
    /**
     * Only read and nulled in this class; clearMediaPlayer returns at once while it is null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Shared by both bind methods, and each cancels it before storing the new post's key.
     */
    private final HighlightTimer highlightTimer = new HighlightTimer();

    /**
     * Per-bind state. Every bind call overwrites it, and click handlers and goToDetail read it at
     * tap time rather than at bind time.
     */
    public int position;
    public long syskey;
    public String title;
    public int menu;
    /**
     * False after bind and true after bindOnline. goToDetail passes it on to QuestionDetail and
     * uses it to choose QUESTION_MENU (true) or OWN_QUESTION (false).
     */
    public boolean postOnlineStatus;
    /**
     * Set only by bindOnline; bind leaves it as it was.
     */
    public boolean fromProfile = false;
    /**
     * Latest list passed to a bind; only its first element is ever read.
     */
    public List<HighlightComment> highlightComment;

    /**
     * Each constructor stores the context and inflates question_item with this LinearLayout as
     * parent, so the row's views become this view's children.
     */
    public PrivateQuestionItemView(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.question_item, this);
    }

    public PrivateQuestionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.question_item, this);
    }

    public PrivateQuestionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.question_item, this);
    }

    /**
     * Binds the annotated fields and the OnClick methods against this view's own hierarchy; the
     * super call comes first so inflation has completed.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * A card tap opens the detail screen, or the guest registration dialog, for the last bound
     * post at the stored position, without jumping to comments.
     */
    @OnClick(R.id.cardView)
    public void cardViewClick() {
        goToDetail(false, position);
    }

    /**
     * Same route as a card tap but with isComment true.
     */
    @OnClick(R.id.q_comment)
    public void onCommentClick() {
        goToDetail(true, position);
    }


    /**
     * Fills the row from a stored post. All values come from getPrivateQuestion() except the
     * media, which come from getUpload(). The given listeners are captured by click handlers
     * created here, so each must stay usable as long as the row shows this post, and the next bind
     * replaces those handlers.
     */
    public void bind (PrivateQuestionOffline privateQuestionOffline, int position, MediaClickListener listener, int menu,
                      long isFromNoti, List<HighlightComment> highlightComment, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener commentGoodFeedbackListener,
                      CommentHighlightListener commentHighlightListener, ProfileClickListener profileClickListener) {
        this.highlightComment = highlightComment;
        this.menu = menu;
        // Cancelled before syskey changes, so a callback scheduled by the previous bind cannot
        // pair this post's key with the old comment's key.
        highlightTimer.cancel();
        this.postOnlineStatus = false;
        this.position = position;
        // syskey and title must be stored before singleComment.bind below, which is handed these
        // fields.
        this.syskey = privateQuestionOffline.getPrivateQuestion().getSyskey();
        this.title = privateQuestionOffline.getPrivateQuestion().getTitle();
        // Like, save and comment subviews each get this post's key, title and type so they can act
        // on the post themselves; the comment view also gets the share status and deep link.
        likeView.bind(privateQuestionOffline.getPrivateQuestion().getLike_status(), privateQuestionOffline.getPrivateQuestion().getLike_count(),
                privateQuestionOffline.getPrivateQuestion().getSyskey(), "questions", privateQuestionOffline.getPrivateQuestion().getTitle(),
                privateQuestionOffline.getPrivateQuestion().getPost_type(), null);
        saveView.bind(privateQuestionOffline.getPrivateQuestion().getSave_status(), privateQuestionOffline.getPrivateQuestion().getSyskey(),
                "questions", privateQuestionOffline.getPrivateQuestion().getTitle(), privateQuestionOffline.getPrivateQuestion().getPost_type(), null);
        commentView.bind(privateQuestionOffline.getPrivateQuestion().getShare_status(), privateQuestionOffline.getPrivateQuestion().getComment_count(),
                privateQuestionOffline.getPrivateQuestion().getSyskey(), privateQuestionOffline.getPrivateQuestion().getPost_type(),
                privateQuestionOffline.getPrivateQuestion().getTitle(), privateQuestionOffline.getPrivateQuestion().getDeeplink());

        // Only the first highlighted comment is shown. A null or empty list hides both the divider
        // and the comment. A list whose first entry is null leaves their visibility as the
        // previous bind set it.
        if(highlightComment != null && highlightComment.size() > 0) {
                if(highlightComment.get(0) != null) {
                    bottomLine.setVisibility(View.VISIBLE);
                    singleComment.setVisibility(View.VISIBLE);
                    singleComment.bind(syskey, title, menu, highlightComment.get(0), privateQuestionOffline.getPrivateQuestion().getPost_type(),
                            commentGoodFeedbackListener, isFromNoti);
                    // Only isFromNoti equal to 1 schedules the highlight callback; any other
                    // value, such as 0, just shows the comment.
                    if(isFromNoti == 1) {
                        // Fires once, 5000 ms later. A rebind cancels a
                        // pending callback, so the post key read when the timer fires still belongs
                        // to this call's post. The comment key always
                        // comes from this call's list.
                        highlightTimer.start(new Runnable() {
                            @Override
                            public void run() {
                                commentHighlightListener.viewHighlightComment(getSyskey(PrivateQuestionItemView.this), highlightComment.get(0).getSyskey());
                            }
                        });
                    }

                    // A tap on the highlighted comment opens the detail screen for the key and
                    // position held in the fields at tap time.
                    singleComment.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openDetail(PrivateQuestionItemView.this, false, PrivateQuestionItemView.this.position);
                        }
                    });
                }


        }else {
            bottomLine.setVisibility(View.GONE);
            singleComment.setVisibility(View.GONE);
        }

        // An exactly empty description hides the text. Over 120 characters (for example 121) goes
        // through setReadMore with the given colour. A description of 120 or fewer characters is
        // set directly through setMMText.
        if (privateQuestionOffline.getPrivateQuestion().getPost_desc().equals("")) {
            privateText.setVisibility(GONE);
        } else {
            privateText.setVisibility(VISIBLE);
            if(privateQuestionOffline.getPrivateQuestion().getPost_desc().length() > 120) {
                UtilFont.setReadMore(context, privateText, "#4CAF50", privateQuestionOffline.getPrivateQuestion().getPost_desc().toString(), true);
            }else {
                UtilFont.setMMText(privateQuestionOffline.getPrivateQuestion().getPost_desc(), privateText, getContext());
            }

        }
        UtilFont.setMMText(privateQuestionOffline.getPrivateQuestion().getUser_name(), questionUserName, getContext());

        // The font setting picks both form and size. With "eng" the formatted date is shown at
        // 12sp. Any other setting converts the month names and then the digits of the same
        // formatted date and uses 10sp.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            postDate.setTextSize(12);
            postDate.setText(UtilDateTime.changeOnlyDatePost((privateQuestionOffline.getPrivateQuestion().getModified_date())));
        } else {
            postDate.setTextSize(10);
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost((privateQuestionOffline.getPrivateQuestion().getModified_date())))), postDate, getContext());
        }

        // Same font rule: eng shows the eng location at 12sp; otherwise the myan location is shown
        // at 10sp.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            postLocation.setTextSize(12);
            postLocation.setText(privateQuestionOffline.getPrivateQuestion().getLocation_eng());
        } else {
            postLocation.setTextSize(10);
            UtilFont.setMMText(privateQuestionOffline.getPrivateQuestion().getLocation_myan(), postLocation, getContext());
        }
        // The badge label and the profile image both use the eng badge title under the "eng" font
        // and the myan badge title otherwise.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? privateQuestionOffline.getPrivateQuestion().getEng_bageTitle() : privateQuestionOffline.getPrivateQuestion().getMyan_badgeTitle(), badge_type, getContext());
        // Receives the chosen badge title, colour code and frame, with badge_image and
        // badge_borderlayout as the views to draw the badge into.
        UtilFile.loadProfileImage(user_photo, privateQuestionOffline.getPrivateQuestion().getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? privateQuestionOffline.getPrivateQuestion().getEng_bageTitle() : privateQuestionOffline.getPrivateQuestion().getMyan_badgeTitle(),
                privateQuestionOffline.getPrivateQuestion().getColor_code(), badge_image, privateQuestionOffline.getPrivateQuestion().getBadge_frame(),  0L, badge_borderlayout);

        // Photo and name both pass the author's user key to profileClickListener; bindOnline sets
        // no such handlers.
        user_photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                profileClickListener.OnProfileClick(privateQuestionOffline.getPrivateQuestion().getUser_syskey());
            }
        });

        questionUserName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                profileClickListener.OnProfileClick(privateQuestionOffline.getPrivateQuestion().getUser_syskey());
            }
        });
        // With "eng" the whole stamp goes into time_stamp and timeunit keeps its old text.
        // Otherwise the stamp is split on spaces, and only exactly two parts are shown. For
        // example, "10:30 AM" gives "10:30" with converted digits in time_stamp and "AM" through
        // convertAMPM in timeunit. A blank stamp or any other part count leaves both texts as they
        // were.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            time_stamp.setTextSize(12);
            time_stamp.setText(privateQuestionOffline.getPrivateQuestion().getTime_stamp());
        } else {
            time_stamp.setTextSize(10);
            if (privateQuestionOffline.getPrivateQuestion().getTime_stamp() != null && !privateQuestionOffline.getPrivateQuestion().getTime_stamp().trim().equalsIgnoreCase("")) {
                String s[] = privateQuestionOffline.getPrivateQuestion().getTime_stamp().split(" ");
                if (s.length == 2) {
                    UtilFont.setMMText(UtilFont.convertUniNumber(s[0]), time_stamp, getContext());
                    UtilFont.setMMText(UtilFont.convertAMPM(s[1]), timeunit, getContext());
                }
            }
        }

        // Hidden when either location string is blank after trimming, so the divider appears only
        // when both forms exist.
        islocation.setVisibility(privateQuestionOffline.getPrivateQuestion().getLocation_eng().trim().equalsIgnoreCase("") || privateQuestionOffline.getPrivateQuestion().getLocation_myan().trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        // This hides the view only for null or an exact empty string. Unlike the trimmed check
        // above, a value of spaces keeps it visible.
        time_stamp.setVisibility(privateQuestionOffline.getPrivateQuestion().getTime_stamp() == null || privateQuestionOffline.getPrivateQuestion().getTime_stamp().equalsIgnoreCase("") ? GONE : VISIBLE);
        timeunit.setVisibility(privateQuestionOffline.getPrivateQuestion().getTime_stamp() == null || privateQuestionOffline.getPrivateQuestion().getTime_stamp().equalsIgnoreCase("") ? GONE : VISIBLE);
        // Hidden when either badge title is a non-null empty string; a null title alone keeps the
        // label visible.
        badge_type.setVisibility((privateQuestionOffline.getPrivateQuestion().getEng_bageTitle() != null && privateQuestionOffline.getPrivateQuestion().getEng_bageTitle().equalsIgnoreCase("")) ||
                (privateQuestionOffline.getPrivateQuestion().getMyan_badgeTitle() != null && privateQuestionOffline.getPrivateQuestion().getMyan_badgeTitle().equalsIgnoreCase(""))? GONE : VISIBLE);
        postLocation.setVisibility(privateQuestionOffline.getPrivateQuestion().getLocation_eng().trim().equalsIgnoreCase("") || privateQuestionOffline.getPrivateQuestion().getLocation_myan().trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        // Stops any audio first, then opens the edit/delete dialog for the post captured by this
        // bind.
        editDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopMediaPlayer(PrivateQuestionItemView.this);
                openEditDelete(PrivateQuestionItemView.this, privateQuestionOffline);
            }
        });

        // Only the first upload decides the media area. An "mp3" extension in any case, such as
        // "MP3", sets up the audio player; anything else hides the player and binds images. With
        // no uploads all four media containers are hidden.
        if (privateQuestionOffline.getUpload().size() > 0) {
            String extension = UtilFile.getInstance().getFileExtension(privateQuestionOffline.getUpload().get(0).getImage_name());
            if (extension.equalsIgnoreCase("mp3")) {
                initializedData(privateQuestionOffline.getUpload().get(0).getDate(), privateQuestionOffline.getUpload().get(0).getAudio_time());
            }else {
                voice_layout.setVisibility(GONE);
                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A blank getWidth() value opens the detail screen. Otherwise openLink
                        // receives getWidth() and getVideo_name() of the first upload.
                        if(UtilCalculate.isBlank(privateQuestionOffline.getUpload().get(0).getWidth())) {
                            openDetail(PrivateQuestionItemView.this, false, PrivateQuestionItemView.this.position);
                        }else {
                            UtilGeneral.openLink(privateQuestionOffline.getUpload().get(0).getWidth(), privateQuestionOffline.getUpload().get(0).getVideo_name(), getContext());
                        }

                    }
                });

                // This view is passed as the last argument; it implements the pager's
                // ImageCllickListener, whose photoClicked is below.
                UtilFile.bindImage(privateQuestionOffline.getUpload(), data_list_image, single_image_layout,
                        imageLayout, getContext(), this);
            }
        } else {
            single_image_layout.setVisibility(View.GONE);
            data_list_image.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
            voice_layout.setVisibility(View.GONE);
        }

        // Set whatever the upload type. It sends the first upload's file name and the row's seek
        // bar, progress bar and time label to the outer listener, along with
        // StaticConstants.last_index read at tap time and the position parameter captured at bind
        // time. A null listener makes taps do nothing.
        play_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onMediaClick(play_record, privateQuestionOffline.getUpload().get(0).getImage_name(), seekBar, progressbar, currentime,
                            StaticConstants.last_index, position);
                }
            }
        });
    }

    /**
     * Fills the row from a server post. Unlike bind, it sets postOnlineStatus and fromProfile to
     * true and uses the profile variants of the like, save and comment binds with the position. It
     * also wires the profile like and save listeners, shows edit/delete only to the author, and
     * sets no profile handlers on photo and name.
     */
    public void bindOnline(PrivateQuestion post, int position, MediaClickListener listener, int menu,
                           long isFromNoti, List<HighlightComment> highlightComment, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener commentGoodFeedbackListener,
                              CommentHighlightListener commentHighlightListener, LikeView.LikeActionListenerfromProfile likeActionListener, SaveView.TimeLineSaveActionListener saveFromProfileListener) {
        this.highlightComment = highlightComment;
        this.menu = menu;
        // Cancelled before syskey changes, for the same reason as in bind.
        highlightTimer.cancel();
        this.postOnlineStatus = true;
        this.position = position;
        this.fromProfile = true;
        this.syskey = post.getSyskey();
        this.title = post.getTitle();
        likeView.bindFromProfile(position, post.getLike_status(), post.getLike_count(), post.getSyskey(),
                "questions", post.getTitle(), post.getPost_type(), null);
        saveView.bindFromProfile(position, post.getSave_status(), post.getSyskey(),
                "questions", post.getTitle(), post.getPost_type(), null);
        commentView.bind(post.getShare_status(), post.getComment_count(),
                post.getSyskey(), post.getPost_type(),
                post.getTitle(), post.getDeeplink());

        // Same visibility rules as bind: only a non-null first entry is shown, and a null or empty
        // list hides the comment and divider.
        if(highlightComment != null && highlightComment.size() > 0) {
            if(highlightComment.get(0) != null) {
                bottomLine.setVisibility(View.VISIBLE);
                singleComment.setVisibility(View.VISIBLE);
                singleComment.bindFromUserProfile(position, this.syskey, title, menu, highlightComment.get(0), post.getPost_type(),
                        commentGoodFeedbackListener, isFromNoti);
                // Only 1 schedules the delayed highlight; the callback reads the post key from the
                // view when it fires.
                if (isFromNoti == 1) {
                    highlightTimer.start(new Runnable() {
                        @Override
                        public void run() {
                            commentHighlightListener.viewHighlightComment(getSyskey(PrivateQuestionItemView.this), highlightComment.get(0).getSyskey());
                        }
                    });
                }

                singleComment.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDetail(PrivateQuestionItemView.this, false, PrivateQuestionItemView.this.position);
                    }
                });
            }

        }else {
            bottomLine.setVisibility(View.GONE);
            singleComment.setVisibility(View.GONE);
        }
        // Same length rule as bind: empty hides the text, and more than 120 characters uses
        // setReadMore.
        if (post.getPost_desc().equals("")) {
            privateText.setVisibility(GONE);
        } else {
            privateText.setVisibility(VISIBLE);
            if(post.getPost_desc().length() > 120) {
                UtilFont.setReadMore(context, privateText, "#4CAF50", post.getPost_desc().toString(), true);
            }else {
                UtilFont.setMMText(post.getPost_desc(), privateText, getContext());
            }
        }
        UtilFont.setMMText(post.getUser_name(), questionUserName, getContext());
        if (UtilFont.getFont(getContext()).equals("eng")) {
            postDate.setTextSize(12);
            postDate.setText(UtilDateTime.changeOnlyDatePost((post.getModified_date())));
        } else {
            postDate.setTextSize(10);
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost((post.getModified_date())))), postDate, getContext());
        }

        if (UtilFont.getFont(getContext()).equals("eng")) {
            postLocation.setTextSize(12);
            postLocation.setText(post.getLocation_eng());
        } else {
            postLocation.setTextSize(10);
            UtilFont.setMMText(post.getLocation_myan(), postLocation, getContext());
        }
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? post.getEng_bageTitle() : post.getMyan_badgeTitle(), badge_type, getContext());
        UtilFile.loadProfileImage(user_photo, post.getProfile_image(), getContext(), UtilFont.getFont(getContext()).equals("eng") ? post.getEng_bageTitle() : post.getMyan_badgeTitle(),
                post.getColor_code(), badge_image, post.getBadge_frame(),  0L, badge_borderlayout);
        // Same split rule as bind: outside "eng", only a stamp with exactly two space-separated
        // parts is shown.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            time_stamp.setTextSize(12);
            time_stamp.setText(post.getTime_stamp());
        } else {
            time_stamp.setTextSize(10);
            if (post.getTime_stamp() != null && !post.getTime_stamp().trim().equalsIgnoreCase("")) {
                String s[] = post.getTime_stamp().split(" ");
                if (s.length == 2) {
                    UtilFont.setMMText(UtilFont.convertUniNumber(s[0]), time_stamp, getContext());
                    UtilFont.setMMText(UtilFont.convertAMPM(s[1]), timeunit, getContext());
                }
            }
        }

        // Installed after the profile binds above, on every call, so the subviews report to this
        // call's listeners.
        likeView.setListenerFromProfile(likeActionListener);
        saveView.setListenerFromProfile(saveFromProfileListener);

        // Same visibility checks as bind: location parts need both strings non-blank, and the
        // badge label hides when either title is a non-null empty string.
        islocation.setVisibility(post.getLocation_eng().trim().equalsIgnoreCase("") || post.getLocation_myan().trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        time_stamp.setVisibility(post.getTime_stamp() == null || post.getTime_stamp().equalsIgnoreCase("") ? GONE : VISIBLE);
        timeunit.setVisibility(post.getTime_stamp() == null || post.getTime_stamp().equalsIgnoreCase("") ? GONE : VISIBLE);
        badge_type.setVisibility((post.getEng_bageTitle() != null && post.getEng_bageTitle().equalsIgnoreCase("")) ||
                (post.getMyan_badgeTitle() != null && post.getMyan_badgeTitle().equalsIgnoreCase("")) ? GONE : VISIBLE);
        postLocation.setVisibility(post.getLocation_eng().trim().equalsIgnoreCase("") || post.getLocation_myan().trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        // Compares the post author's key with the logged-in user's key from SessionManager;
        // longValue() unboxes the stored key so the comparison is by value.
        editDelete.setVisibility(post.getUser_syskey() == SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey().longValue() ? VISIBLE : GONE);
        // Stops any audio and shows the dialog for this online post on the activity's fragment
        // manager; getContext() must be a FragmentActivity or the cast throws.
        editDelete.setOnClickListener(view -> {
            clearMediaPlayer();
            EditDeleteDialogFragment questionEditDeleteFragment = new EditDeleteDialogFragment();
            questionEditDeleteFragment = EditDeleteDialogFragment.newInstance(post, this);
            questionEditDeleteFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "editdelete");
        });

        // Same media rule as bind: the first upload's extension picks audio or images, and no
        // uploads hides every media container.
        if (post.getUpload().size() > 0) {
            String extension = UtilFile.getInstance().getFileExtension(post.getUpload().get(0).getImage_name());
            if (extension.equalsIgnoreCase("mp3")) {
                initializedData(post.getUpload().get(0).getDate(), post.getUpload().get(0).getAudio_time());
            } else {
                voice_layout.setVisibility(GONE);
                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A blank getWidth() value opens the detail screen; otherwise openLink
                        // gets the first upload's getWidth() and getVideo_name().
                        if(UtilCalculate.isBlank(post.getUpload().get(0).getWidth())) {
                            openDetail(PrivateQuestionItemView.this, false, PrivateQuestionItemView.this.position);
                        }else {
                            UtilGeneral.openLink(post.getUpload().get(0).getWidth(), post.getUpload().get(0).getVideo_name(), getContext());
                        }
                    }
                });
                UtilFile.bindImage(post.getUpload(), data_list_image, single_image_layout, imageLayout, getContext(), this);
            }
        } else {
            imageLayout.setVisibility(View.GONE);
            voice_layout.setVisibility(View.GONE);
            data_list_image.setVisibility(View.GONE);
            single_image_layout.setVisibility(View.GONE);
        }

        // Same as bind: the position parameter is captured at bind time, and last_index is read
        // when the button is tapped.
        play_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onMediaClick(play_record, post.getUpload().get(0).getImage_name(), seekBar, progressbar, currentime,
                            StaticConstants.last_index, position);
                }
            }
        });

    }

    /**
     * Prepares the audio player for a new item. The seek bar is disabled at 0, the player is
     * shown, the image layout and spinner are hidden, and the play icon is restored. name is a
     * date string shown in voice_label, and time is the total length. Under "eng" the current time
     * starts at "00 : 00"; otherwise the total uses converted digits and the current time a fixed
     * string set through setMMText.
     */
    public void initializedData (String name, String time) {

        seekBar.setEnabled(false);
        seekBar.setProgress(0);
        this.voice_layout.setVisibility(View.VISIBLE);
        this.imageLayout.setVisibility(View.GONE);
        this.progressbar.setVisibility(View.GONE);
        context = getContext();
        // Resets the icon so a recycled row never starts showing another item's playing state.
        play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, getContext()));
        if (UtilFont.getFont(context).equals("eng")) {
            voice_label.setText(UtilDateTime.changeOnlyDatePost(name));
        } else {
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(name))), voice_label,
                    context);
        }
        if (UtilFont.getFont(context).equals("eng")) {
            totaltime.setText(time);
            currentime.setText("00 : 00");
        } else {
            UtilFont.setMMText(UtilFont.convertUniNumber(time), totaltime, context);
            UtilFont.setMMText("၀၀ : ၀၀", currentime, getContext());
        }
    }

    /**
     * Called for taps on bound images: a link opens with its target browser, and anything else
     * opens the detail screen at the stored position, like a card tap.
     */
    @Override
    public void photoClicked(boolean isLink, String link, String targetBrowser) {
        if (isLink) {
            UtilGeneral.openLink(link, targetBrowser, getContext());
        } else {
            goToDetail(false, position);
        }

    }

    @Override
    public void deletePostItemClick(Long postSyskey, Long groupSyskey) {

    }

    /**
     * Implemented by the list owner, which gets the row's play button, seek bar, progress bar and
     * time label together with the file name, last index and row position.
     */
    public interface MediaClickListener {
        void onMediaClick(ImageView play_record, String filename, SeekBar seekBar, ProgressBar progressbar, TextView currentime,
                          int lastIndex, int position);
    }

    /**
     * Receives the post key the view holds when the timer fires and the key of the first
     * highlighted comment.
     */
    public interface CommentHighlightListener {
        void viewHighlightComment(long postSyskey, long commentSyskey);
    }

    /**
     * Returns the key the view holds at call time. The delayed highlight callbacks use it; a
     * rebind cancels any pending one.
     */
    public static long getSyskey(PrivateQuestionItemView privateQuestionItemView) {
        return privateQuestionItemView.syskey;
    }

    /**
     * Static entry that bind's click handler calls; it forwards to the private dialog builder.
     */
    public static void openEditDelete(PrivateQuestionItemView privateQuestionItemView, PrivateQuestionOffline privateQuestionOffline) {
        privateQuestionItemView.callEditDeleteFragment(privateQuestionOffline);
    }

    /**
     * Shows the dialog with tag "editdelete" on the activity's support fragment manager, so the
     * context must be a FragmentActivity.
     */
    private void callEditDeleteFragment(PrivateQuestionOffline privateQuestionOffline) {
        EditDeleteDialogFragment questionEditDeleteFragment = new EditDeleteDialogFragment();
        questionEditDeleteFragment = EditDeleteDialogFragment.newInstance(privateQuestionOffline, this);
        questionEditDeleteFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "editdelete");

    }

    /**
     * Static entry that the click handlers use to reach the private goToDetail.
     */
    public static void openDetail(PrivateQuestionItemView privateQuestionItemView, boolean isComment,  int position) {
        privateQuestionItemView.goToDetail(isComment, position);
    }

    /**
     * Users whose type equals "guest" in any case get the registration dialog instead. Everyone
     * else opens QuestionDetail with the stored key, online flag, title and fromProfile, a menu
     * chosen by the flag, the comment flag and the given position. Example: after bindOnline, a
     * q_comment tap passes true, QUESTION_MENU and isComment true.
     */
    private void goToDetail(boolean isComment, int position) {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            QuestionDetail.open(getContext(), syskey, postOnlineStatus, title, postOnlineStatus == true ? StaticConstants.QUESTION_MENU : StaticConstants.OWN_QUESTION, isComment, position, fromProfile);
        }
    }

    /**
     * Static entry used by bind's edit/delete handler to stop audio before the dialog opens.
     */
    public static void stopMediaPlayer(PrivateQuestionItemView privateQuestionItemView) {
        privateQuestionItemView.clearMediaPlayer();
    }

    /**
     * With a player present, it resets the seek bar, stops and resets the player, drops the
     * reference and restores the play icon. Because the field is nulled, a second call does
     * nothing.
     */
    private void clearMediaPlayer() {
        if (mediaPlayer != null) {
            seekBar.setEnabled(false);
            seekBar.setProgress(0);
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer = null;
            play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, context));
        }
    }
}
