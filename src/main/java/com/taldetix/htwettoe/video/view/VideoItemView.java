/*
 * Renders one video post in a list: a header with the app name and date, the description, duration
 * and size, a thumbnail or ad banner, like, save, share and comment controls, and the first
 * highlighted comment. Fields are bound from the layout in onFinishInflate, so bind() can run only
 * after inflation. bind() stores the post's syskey, description and page in fields, and the click
 * handlers later pass these to goToDetail. That method shows a registration dialog to guest users
 * and otherwise opens VideoDetail. A HighlightTimer tied to this view delays the report that a
 * highlighted comment was seen.
 */
package com.taldetix.htwettoe.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.utils.HighlightTimer;
import com.taldetix.htwettoe.video.VideoDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.sample.shared.Adbulter.Placement;

import java.util.List;

public class VideoItemView extends LinearLayout {
    @BindView(R.id.video_title)
    public TextView tTitle;
    @BindView(R.id.tName)
    public TextView tName;
    @BindView(R.id.techincal)
    public TextView techincal;
    @BindView(R.id.tNameDot)
    public View tNameDot;
    @BindView(R.id.tdate)
    public TextView tdate;
    @BindView(R.id.video_file_name)
    public TextView videoName;
    @BindView(R.id.video_main_title)
    public TextView tMainTitle;
    @BindView(R.id.video_time)
    public TextView videoDuration;
    @BindView(R.id.video_post_time)
    public TextView videoPostDate;
    @BindView(R.id.video_size)
    public TextView videoSize;
    @BindView(R.id.video_progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.video_photo)
    public ImageView videoThumbnail;
    @BindView(R.id.video_view)
    public PlayerView video_view;

    @BindView(R.id.youtube_view)
    public YouTubePlayerView youTubePlayerView;

    /**
     * These are set on every bind and read by the click handlers and the ad callback, so they
     * refer to the post passed to the latest bind() call.
     */
    public long syskey;
    public String title;
    public int page;
    public List<HighlightComment> highlightComment;

    @BindView(R.id.video_play)
    public ImageView videoPlayImg;
    @BindView(R.id.user_photo)
    public ImageView profileImage;
    @BindView(R.id.date_company_technical)
    public LinearLayout date_company_layout;

    @BindView(R.id.video_bottom_layout)
    public LinearLayout bottomLayout;
    @BindView(R.id.like_video_view)
    public LikeView likeVideoView;
    @BindView(R.id.save_video_view) public SaveView saveVideoView;
    @BindView(R.id.text_save) public TextView text_save;
    @BindView(R.id.video_comment_view) public CommentView commentView;
    @BindView(R.id.single_comment_feedback) public SingleCommentFeedbackView singleComment;
    @BindView(R.id.share_video_view) public ShareView shareVideoView;
    @BindView(R.id.bottomLine) public View bottomLine;
    /**
     * videoUrl, video_status and currentpoisition hold the youtubeLink, status and player position
     * passed to the last bind() call.
     */
    public String videoUrl;
    public long video_status;
    public int currentpoisition = 0;
    private final HighlightTimer highlightTimer = new HighlightTimer(this);

    /**
     * None of these constructors inflates anything, and the bound fields are set only in
     * onFinishInflate, so the view must be inflated from a layout that holds all the ids above.
     */
    public VideoItemView(Context context) {
        super(context);
    }

    public VideoItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Thumbnail, title, post time, duration and size all open the detail screen with isComment
     * false.
     */
    @OnClick(R.id.video_thumbnail)
    public void videoThumbnailClick() {
        goToDetail(false);
    }

    @OnClick(R.id.video_title)
    public void videoTitleClick() {goToDetail(false); }

    @OnClick(R.id.video_post_time)
    public void videoPostDateClick() {goToDetail(false); }

    @OnClick(R.id.video_time)
    public void videoDurationClick() {goToDetail(false); }

    @OnClick(R.id.video_size)
    public void videoSizeonClick() {
        goToDetail(false);
    }


    /**
     * Reads the session user type: "guest" in any letter case gets the registration dialog, tagged
     * "update", instead of navigation. The cast requires the view's context to be a
     * FragmentActivity.
     */
    private void goToDetail(boolean isComment) {
        SessionManager session = SessionManager.getObjectInstance(getContext());

        if (session.getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment commentFragment = new RegisterFragment();
            commentFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");

        } else {
            // Passes the stored syskey, description and page, the current network state, and
            // isComment, which is true from the comment view's click or when openDetail passes
            // true.
            VideoDetail.open(getContext(), syskey, UtilHttp.isNetworkAvailable(getContext()), title, page, isComment);
        }
    }


    /**
     * Note that this.title is set from postDesc, not from the postTitle argument. The detail
     * screen gets postDesc, while the like, share and comment views get postTitle.
     */
    public void bind(int playingStatus, int currentPositionviewplayer, long status, String youtubeLink,
                     long syskey, String postDate, String postTitle, String postDesc,
                     final String duration, String size, final String postType, final String deepLink,
                     final long likeCount, final long like, long save, long scount, String tName,
                     List<UploadedPhoto> list, final List<Banner> bannerList, final int page,
                     long cmt_count, long cmtPermission, long highlightStatus,
                     List<HighlightComment> highlightCommentMain,
                     final SingleCommentFeedbackView.onSingleCommentFeedbackClickListener onSingleCommentClickListener,
                     final CommentHighlightListener commentHighlightListener,
                     final VideoPlayerListener videoPlayerListener) {
        this.syskey = syskey;
        this.title = postDesc;
        this.page = page;
        this.video_status = status;
        this.videoUrl = youtubeLink;
        this.highlightComment = highlightCommentMain;
        this.currentpoisition = currentPositionviewplayer;
        highlightTimer.cancel();

        // A font setting of "eng" selects the English strings, and any other value selects the
        // alternate string resources.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.app_name), tMainTitle, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanappname), tMainTitle, getContext());
        }
        tMainTitle.setTextColor(getResources().getColor(R.color.black));

        if (UtilFont.getFont(getContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engvideo), tTitle, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanvideo), tTitle, getContext());
        }

        profileImage.setImageDrawable(getResources().getDrawable(R.mipmap.app_icon_01));

        // The date and company row appears only on the home menu page.
        if (this.page == StaticConstants.HOME_MENU) {
            date_company_layout.setVisibility(VISIBLE);
        } else {
            date_company_layout.setVisibility(GONE);
        }

        UtilFont.setMMText(getResources().getString(R.string.myanvideo), techincal, getContext());

        // The parameter tName shadows the field, so this.tName is the TextView. A null name still
        // shows the view and its dot, and only an empty name hides them.
        if (tName != null) {
            if (tName.equalsIgnoreCase("") || tName == "") {
                this.tName.setVisibility(GONE);
            } else {
                this.tName.setVisibility(VISIBLE);
            }
        } else {
            this.tName.setVisibility(VISIBLE);
        }

        if (tName != null) {
            if (tName.equalsIgnoreCase("") || tName == "") {
                this.tNameDot.setVisibility(GONE);
            } else {
                this.tNameDot.setVisibility(VISIBLE);
            }
        } else {
            this.tNameDot.setVisibility(VISIBLE);
        }


        // The description follows the same rule: null leaves it visible and empty hides it.
        if (postDesc != null) {
            if (postDesc.equalsIgnoreCase("") || postDesc == "") {
                this.videoName.setVisibility(GONE);
            } else {
                this.videoName.setVisibility(VISIBLE);
            }
        } else {
            this.videoName.setVisibility(VISIBLE);
        }

        // Only an exactly empty date reaches the trim test, where it hides the view. A blank date
        // such as " " is not equal to "", so it stays visible.
        if (postDate != null) {
            if (postDate.equalsIgnoreCase("") || postDate == "") {
                if (postDate.trim().length() == 0) {
                    videoPostDate.setVisibility(GONE);
                } else {
                    videoPostDate.setVisibility(VISIBLE);
                }
            } else {
                videoPostDate.setVisibility(VISIBLE);
            }
        } else {
            videoPostDate.setVisibility(VISIBLE);
        }


        // The size follows the same rule: null stays visible and empty is hidden.
        if (size != null) {
            if (size.equalsIgnoreCase("") || size == "") {
                videoSize.setVisibility(GONE);
            } else {
                videoSize.setVisibility(VISIBLE);
            }
        } else {
            videoSize.setVisibility(VISIBLE);
        }

        // postDesc must not be null here, since its length is read. Over 90 characters, the text
        // gets a collapsible read-more span.
        if (postDesc.length() > 90) {
            UtilFont.setReadMore(getContext(), this.videoName, "#4CAF50", postDesc, true);
        } else {
            UtilFont.setMMText(postDesc, this.videoName, getContext());
        }

        videoDuration.setText(duration);
        videoSize.setText(size);


        // English mode formats the date with changeDateFormat for both date labels. Other modes
        // use the date-only form, then convert month names and digits through UtilFont before
        // setting the text.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            videoPostDate.setText(UtilDateTime.changeDateFormat(postDate));
            tdate.setText(UtilDateTime.changeDateFormat(postDate));
        } else {
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(postDate))), tdate, getContext());
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(postDate))), videoPostDate, getContext());
        }

        // Runs after the description text is set, so links are built on the final text.
        UtilGeneral.makelink(this.videoName, getContext());

        // Like, save and share are bound on every call, and the save label is hidden on every
        // bind.
        likeVideoView.bind(like, likeCount, syskey, "video", postTitle, postType, null);
        text_save.setVisibility(GONE);
        saveVideoView.bind(save, syskey, "video", postTitle, postType, null);
        shareVideoView.bind(scount, syskey, postTitle, deepLink, "video", postType, null);
        // A permission of exactly 1 gives three columns and a comment view whose click opens the
        // detail screen with isComment true. Any other value keeps two columns and pads like and
        // share 10 px on the left.
        if (cmtPermission == 1) {
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(cmtPermission, cmt_count, syskey, postType, postTitle, deepLink);
            commentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToDetail(true);
                }
            });
        } else {
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(GONE);
            likeVideoView.setPadding(10, 0, 0, 0);
            shareVideoView.setPadding(10, 0, 0, 0);

        }

        // Only the first highlighted comment is shown. If the list is non-empty but its first
        // entry is null, neither the comment view nor the line is changed, so both keep their
        // state from the previous bind.
        if (highlightCommentMain != null && highlightCommentMain.size() > 0) {
            if (highlightCommentMain.get(0) != null) {
                bottomLine.setVisibility(VISIBLE);
                singleComment.setVisibility(VISIBLE);
                singleComment.bind(syskey, postTitle, this.page, highlightCommentMain.get(0), postType, onSingleCommentClickListener, highlightStatus);
                if (highlightStatus == 1) {
                    // Fires 5000 ms (5 s) after the view is shown. A rebind or a detach within
                    // that time cancels the pending report. With highlightStatus 1,
                    // commentHighlightListener must be non-null.
                    highlightTimer.start(new Runnable() {
                        @Override
                        public void run() {
                            commentHighlightListener.viewHighlightComment(syskey, highlightCommentMain.get(0).getSyskey());
                        }
                    });
                }
                // A click on the highlighted comment opens the detail screen with isComment false.
                singleComment.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToDetail(false);
                    }
                });
            }
        } else {
            bottomLine.setVisibility(GONE);
            singleComment.setVisibility(GONE);
        }
        // list must be non-null. The first photo's status picks the image: 0 loads its image name
        // as a small image, 1 requests a banner ad, and any other value loads nothing here.
        if (list.size() > 0) {

            if (list.get(0).getStatus() != 0) {
                if (list.get(0).getStatus() == 1) {
                    AdsHandler mAdsHandler = AdsHandler.getObjInstance();
                    // The ad request reads the first banner, so bannerList needs at least one
                    // entry when the status is 1. Each id and size is turned into a string and
                    // parsed back to int.
                    mAdsHandler.articleadvertisment(Integer.parseInt("" + bannerList.get(0).getAcc_id()), Integer.parseInt("" + bannerList.get(0).getZone_id()), Integer.parseInt("" + bannerList.get(0).getWidth()), Integer.parseInt("" + bannerList.get(0).getHeight()), new AdsHandler.AdHandlerListener() {
                        @Override
                        public void onAdReceived(final Placement placement) {
                            // The ad arrives later. Comparing the view's current syskey with the
                            // one captured for this request drops an ad meant for a post this view
                            // no longer shows, for example after the view was rebound to another
                            // item.
                            if (videoThumbnail != null && VideoItemView.this.syskey == syskey) {
                                videoThumbnail.setVisibility(VISIBLE);

                                videoThumbnail.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getContext().startActivity(WebClientActivity.newIntent(placement.getRedirectUrl(), getContext()));
                                    }
                                });


                                // Semicolons in the image URL are replaced with question marks
                                // before loading, and the image is sized to the placement's width
                                // and height.
                                Glide.with(getContext().getApplicationContext())
                                        .load(placement.getImageUrl().replace(";", "?"))
                                        .apply(new RequestOptions()
                                                .override(placement.getWidth(), placement.getHeight()))
                                        .into(videoThumbnail);
                                // The impression is recorded once the load has started, and only
                                // for ads that passed the syskey check.
                                placement.recordImpression();
                            }
                        }
                    });
                }
            } else {
                UtilFile.loadSmallImage(videoThumbnail, list.get(0).getImage_name(), getContext());

            }
        } else {
            // With no photos, the loader gets an empty image name.
            UtilFile.loadSmallImage(videoThumbnail, "", getContext());
        }
    }


    /**
     * The host implements this to start playback. The player variant gets the player view, URL,
     * progress bar, post key, title and thumbnail, and the YouTube variant gets its own view and
     * the play icon.
     */
    public interface VideoPlayerListener {
        void onPlayVideoPlayer(PlayerView video_view, String videoUrl, ProgressBar progressBar, long videoSyskey,String videoTitle, ImageView videoThumbnail);

        void onPlayYoutubePlayer(YouTubePlayerView youTubePlayerView, String videoUrl, long videoSyskey, ImageView videoPlayImg);

        void onPausePlayer();
    }

    /**
     * Lets code outside the view trigger the same guest check and navigation that a click does.
     */
    public static void openDetail(VideoItemView view, boolean commentFragment) {
        view.goToDetail(commentFragment);
    }

    /**
     * Receives the post syskey and the highlighted comment's syskey when the highlight timer
     * fires.
     */
    public interface CommentHighlightListener {
        void viewHighlightComment(long syskey, long commentSyskey);
    }

}
