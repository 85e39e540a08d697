/*
 * Renders one community post as a card and routes taps on it to a detail screen, a group screen,
 * an edit/delete dialog or external links. ButterKnife fills the annotated view fields and wires
 * the @OnClick methods in onFinishInflate, so bind can only run after inflation. bind copies post
 * values into instance fields (Syskey, groupId, groupName, position, from, source, title,
 * description, actionListener), and the click handlers read those fields later. The source
 * argument picks the mode: "detail" expands the text and media and can start video playback
 * through the action listener, "home" forces HTML rendering and hides the edit icon, and any other
 * value shows a shortened preview. Guest sessions get a registration dialog instead of navigation.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.digitalCommunity.GroupDetailActivity;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.EditDeleteDialogFragment;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.adapter.MediaAdapter;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilReadMore;
import com.taldetix.htwettoe.video.view.VideoHDOne;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives photo taps from UtilFile.bindImage through photoClicked, and the delete callback from
 * EditDeleteDialogFragment through deletePostItemClick.
 */
public class CommunityPostItemView extends LinearLayout implements PhotoViewPagerAdapter.ImageCllickListener, EditDeleteDialogFragment.EditPostItemListener {

    /**
     * Post id from getPost_id; passed as the post key to the detail screen and to seeMoreClicked.
     */
    public long Syskey;
    /**
     * Assigned only at the start of bind, so showShortPostDesc and onCommunityNameClick depend on
     * bind having run first.
     */
    public Context context;
    @BindView(R.id.community_post_cardview)
    public CardView community_post_cardview;
    public boolean flag = false;
    @BindView(R.id.community_name)
    public TextView communityName;
    @BindView(R.id.user_photo)
    public CircleImageView profileImage;
    @BindView(R.id.community_user_name)
    public TextView userName;
    @BindView(R.id.badge_type)
    public TextView badgeType;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.post_date)
    public TextView postDate;
    @BindView(R.id.time_stamp)
    public TextView timeStamp;
    @BindView(R.id.unit)
    public TextView timeUnit;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.community_post_desc)
    public TextView postDesc;
    @BindView(R.id.dc_detail_desc_view)
    public DetailDescriptionView dc_detail_desc_view;
    @BindView(R.id.community_detail_desc_view)
    public RecyclerView detailDescView;
    /**
     * Shown only when both the created date and the created time are non-blank after trimming.
     */
    @BindView(R.id.view)
    public View istimestamp;
    /**
     * Its visibility depends on the township and the created time; see the location rule in bind.
     */
    @BindView(R.id.view2)
    public View islocation;
    @BindView(R.id.connect_owner_layout)
    public LinearLayout connectOwnerLayout;
    @BindView(R.id.single_comment_feedback)
    public SingleCommentFeedbackView singleComment;
    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;
    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;
    @BindView(R.id.data_list_image)
    public RatioImageView dataListImage;
    @BindView(R.id.btn_remind_to_sell)
    public Button btnRemindToSell;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.like_icon)
    public ImageView likeIcon;
    @BindView(R.id.like_count)
    public TextView likeCount;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.comment_count)
    public TextView commentCount;
    @BindView(R.id.share_count)
    public TextView shareCount;
    @BindView(R.id.header)
    public LinearLayout header;
    @BindView(R.id.bottom_liner)
    public View bottom_liner;
    @BindView(R.id.post_title)
    public TextView postTitle;
    @BindView(R.id.post_status_layout)
    public RelativeLayout postStatusLayout;
    @BindView(R.id.dc_group_post_edit)
    public ImageView dc_group_post_edit;
    @BindView(R.id.video_layout)
    public RelativeLayout video_layout;
    @BindView(R.id.video_photo)
    public ImageView videoPhoto;
    @BindView(R.id.video_play)
    public ImageView videoPlayImg;

    @BindView(R.id.video_view)
    public PlayerView video_view;

    @BindView(R.id.youtube_view)
    public YouTubePlayerView youTubePlayerView;

    @BindView(R.id.video_progressbar)
    public ProgressBar progressBar;

    /**
     * Community id, used only to open the group screen from the community name.
     */
    public long groupSyskey;
    public String description;
    public String title;
    public String groupName;
    public int position;
    /**
     * Group post id, passed to CommunityPostDetail.open ahead of Syskey.
     */
    public long groupId;
    /**
     * bind rewrites this to "communityFromHome" or "community", and that value, not the raw
     * source, goes to the detail screen.
     */
    public String from;
    /**
     * Rebuilt in bind only when getMedia is non-null; otherwise the list from any earlier bind
     * stays in place.
     */
    public ArrayList<UploadedPhoto> uploadedPhotos = new ArrayList<>();
    public CommunityPostActionListener actionListener;
    /**
     * Toggled by taps on the description; true makes showShortPostDesc render the full title and
     * description.
     */
    public boolean seeLessState;
    /**
     * True selects UtilFont.setMMText; false selects setMMTextHTML for the title and description.
     */
    public boolean isUserPost = false;
    /**
     * Raw mode string from bind, compared against "home", "detail" and "group".
     */
    public String source = "";

    public CommunityPostItemView(Context context) {
        super(context);
    }

    public CommunityPostItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityPostItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When expanded, writes the whole title and description. When collapsed, a description over
     * 120 characters gets a read-more treatment, and a title over 80 characters is cut. For
     * example, a 95-character title becomes its first 80 characters plus " ... ".
     */
    private void showShortPostDesc(boolean seeLessState) {
        if (seeLessState) {
            if (isUserPost) {
                UtilFont.setMMText(title, postTitle, context);
                UtilFont.setMMText(description, postDesc, context);
            } else {
                UtilFont.setMMTextHTML(title, postTitle, context);
                UtilFont.setMMTextHTML(description, postDesc, context);
            }
        } else {
            UtilFont.setMMText(description, postDesc, context);
            if (description.length() > 120) {
                // The same 120-character threshold is used in ClickCommunityPostDesc. The
                // read-more callback opens the detail screen without highlighting a comment.
                UtilReadMore.setReadMore(context, postDesc, "#4CAF50", description, isUserPost, () -> goToDetail(false));
            } else {
                if (isUserPost) {
                    UtilFont.setMMText(description, postDesc, context);
                } else {
                    UtilFont.setMMTextHTML(description, postDesc, context);
                }
            }
            // The ellipsis is added only past 80 characters. A title of exactly 80 characters is
            // shown whole.
            if (title.length() > 80) {
                if (isUserPost) {
                    UtilFont.setMMText(title.substring(0, 80) + " ... ", postTitle, getContext());
                } else {
                    UtilFont.setMMTextHTML(title.substring(0, 80) + " ... ", postTitle, getContext());
                }
            } else {
                if (isUserPost) {
                    UtilFont.setMMText(title, postTitle, context);
                } else {
                    UtilFont.setMMTextHTML(title, postTitle, context);
                }
            }
        }
    }

    /**
     * Opens the detail screen with the highlighted-comment flag set, like a tap on the comment
     * view.
     */
    @OnClick(R.id.single_comment_feedback)
    public void ClickCommentFeedback() {
        goToDetail(true);
    }

    @OnClick(R.id.community_post_desc)
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void ClickCommunityPostDesc() {
        // A description over 120 characters flips the expanded state and reports the new state to
        // the listener so its owner can keep it. Outside "home" the card re-renders in place and
        // stops there. On "home", or for short text, the tap opens the detail screen. For example,
        // a 200-character description on home both toggles the state and navigates.
        if (description.length() > 120) {
            seeLessState = !seeLessState;
            actionListener.seeMoreClicked(Syskey, position, seeLessState);
            if (!source.equals("home")) {
                showShortPostDesc(seeLessState);
                return;
            }
        }
        goToDetail(false);
    }

    /**
     * Bound by a raw numeric id. A tap opens the detail screen without a highlighted comment.
     */
    @OnClick(2131297229)
    public void ClickCommunityPostImage() {
        goToDetail(false);
    }

    @OnClick(R.id.post_title)
    public void ClickCommuniyPostTitle() {
        goToDetail(false);
    }

    @OnClick(R.id.connect_owner_layout)
    public void ClickConnectOwnerLayout() {
        goToDetail(false);
    }

    @OnClick(R.id.post_status_layout)
    public void ClickPostStatusLayout() {
        goToDetail(false);
    }

    /**
     * Must run after onFinishInflate, because every view field it touches is injected there. It
     * stores the listener and the ids that later taps use, then sets text, visibility and click
     * handling for each section according to the post type and source.
     */
    public void bind(String from, CommunityPost communityPost, ConnectOwnerView.ConnectOwnerListener connectOwnerListener, CommunityPostActionListener actionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener singleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity likeClickListenerfromCommunity, ShareView.ShareActionListener shareActionListener, MediaViewHolder.postOnItemClickListener postOnItemClickListener, int position, ProfileClickListener profileClickListener) {
        this.context = getContext();
        Syskey = communityPost.getPost_id();
        title = communityPost.getTitle();
        this.source = from;
        // The escaped brackets make the pattern match the literal "[#img]" everywhere: "a[#img]b"
        // becomes "ab". The like, comment and share views, and the detail description view, still
        // receive the unstripped getDescription.
        description = communityPost.getDescription().replaceAll("\\[#img\\]", "");
        groupName = communityPost.getCommunity().getCommunity_name();
        groupSyskey = communityPost.getCommunity().getCommunity_id();
        this.position = position;
        this.from = from;
        groupId = communityPost.getGroup_post_id();
        this.actionListener = actionListener;
        seeLessState = communityPost.isSeeLessState();
        // Case-insensitive: type "SELL" or "buy" gives true, and type "DC" gives true only when
        // the title is empty. Any other type gives false. On "home" the result is then forced to
        // false.
        isUserPost = communityPost.getPost_type().equalsIgnoreCase("sell") || communityPost.getPost_type().equalsIgnoreCase("buy") || (communityPost.getPost_type().equalsIgnoreCase("dc") && communityPost.getTitle().equalsIgnoreCase(""));
        if (this.source.equalsIgnoreCase("home")) {
            isUserPost = false;
        }

        //Connect Owner View
        connectOwnerLayout.removeAllViews();
        // Inflated without attaching; it is added only for sell and buy posts.
        ConnectOwnerView connectOwnerView = (ConnectOwnerView) LayoutInflater.from(context).inflate(R.layout.connect_owner_view, connectOwnerLayout, false);
        if (communityPost.getPost_type().equalsIgnoreCase("sell") || communityPost.getPost_type().equalsIgnoreCase("buy")) {
            connectOwnerLayout.setVisibility(View.VISIBLE);
            connectOwnerView.bind(communityPost.getTitle(), communityPost.getQuantity(), communityPost.getPost_type(), communityPost.getUser().getContact_phone(), connectOwnerListener);
            connectOwnerLayout.addView(connectOwnerView);
        } else {
            connectOwnerLayout.setVisibility(View.GONE);
        }

        //Profile Image and user favor badge
        String img = communityPost.getUser().getProfile_url();
        // The badge title passed depends on whether the current font is "eng"; the colour code is
        // trimmed first.
        UtilFile.loadProfileImage(profileImage, img, getContext(), UtilFont.getFont(getContext()).equals("eng") ? communityPost.getUser().getEng_bageTitle() : communityPost.getUser().getMyan_badgeTitle(), communityPost.getUser().getColor_code().trim(), badge_image, communityPost.getUser().getBadge_frame(), 0, badge_borderlayout);

        // Profile taps are wired only for user posts. Otherwise the listeners are removed and
        // clicking is disabled, so a listener from a previous bind does not survive.
        if (isUserPost) {
            profileImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileClickListener.OnProfileClick(communityPost.getUser().getUsersyskey());
                }
            });
            userName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    profileClickListener.OnProfileClick(communityPost.getUser().getUsersyskey());
                }
            });
        } else {
            profileImage.setOnClickListener(null);
            profileImage.setClickable(false);
            userName.setOnClickListener(null);
            userName.setClickable(false);
        }

        //User favor badge
        badgeType.setVisibility((communityPost.getUser().getEng_bageTitle() != null && communityPost.getUser().getEng_bageTitle().trim().equalsIgnoreCase("")) || (communityPost.getUser().getMyan_badgeTitle() != null && communityPost.getUser().getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? communityPost.getUser().getEng_bageTitle() : communityPost.getUser().getMyan_badgeTitle(), badgeType, getContext());

        //Username
        if (communityPost.getUser().getName() != null && !communityPost.getUser().getName().equalsIgnoreCase("")) {
            userName.setVisibility(VISIBLE);
            UtilFont.setMMText(communityPost.getUser().getName(), userName, getContext());
        } else {
            userName.setVisibility(GONE);
        }

        // The arrow separator is added only when the user name is non-empty, so the community line
        // reads "name  ➤  community" or just the community name joined to the name value.
        String space = "";
        if (communityPost.getUser().getName() != null && !communityPost.getUser().getName().equalsIgnoreCase("")) {
            space = "  ➤  ";
        } else {
            space = "";
        }

        //community name
        UtilFont.setMMText(communityPost.getUser().getName() + space + communityPost.getCommunity().getCommunity_name(), communityName, context);

        //Date
        if (UtilFont.getFont(getContext()).equals("eng")) {
            // English dates use 12sp. Other fonts use 10sp, with months and digits converted
            // before display.
            postDate.setTextSize(12f);
            postDate.setText(UtilDateTime.changeOnlyDatePost(communityPost.getCreateddate()));
        } else {
            postDate.setTextSize(10f);
            UtilFont.setMMText(UtilFont.convertUniNumber((UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(communityPost.getCreateddate())))), postDate, getContext());
        }

        //Time
        if (UtilFont.getFont(getContext()).equals("eng")) {
            timeStamp.setTextSize(12f);
            timeStamp.setText(communityPost.getCreatedtime());
        } else {
            timeStamp.setTextSize(10f);
            if (communityPost.getCreatedtime() != null && !communityPost.getCreatedtime().trim().equalsIgnoreCase("")) {
                // Only a time with exactly one space is shown. For example, "10:30 AM" puts
                // converted "10:30" in timeStamp and converted "AM" in timeUnit. Any other shape
                // leaves both views as they were, and the English branch never writes timeUnit.
                String[] time = communityPost.getCreatedtime().split(" ");
                if (time.length == 2) {
                    UtilFont.setMMText(UtilFont.convertUniNumber(time[0]), timeStamp, getContext());
                    UtilFont.setMMText(UtilFont.convertAMPM(time[1]), timeUnit, getContext());
                }
            }
        }

        //Location
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? communityPost.getUser().getTownship_eng() : communityPost.getUser().getTownship(), location, context);

        //Title
        postTitle.setVisibility((communityPost.getPost_type().equalsIgnoreCase("sell") || communityPost.getPost_type().equalsIgnoreCase("buy")) ? View.GONE : communityPost.getTitle().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        //Description
        postDesc.setVisibility(communityPost.getDescription().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        //Timestamp_visibility
        istimestamp.setVisibility(communityPost.getCreatedtime().trim().equalsIgnoreCase("") ? View.GONE : communityPost.getCreateddate().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        //Location_visibility
        if (communityPost.getCreatedtime().trim().equalsIgnoreCase("") || communityPost.getUser().getTownship().equalsIgnoreCase("")) {
            islocation.setVisibility(communityPost.getUser().getTownship().trim().equalsIgnoreCase("") ? View.GONE : communityPost.getCreatedtime().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
        } else {
            islocation.setVisibility(View.VISIBLE);
        }
        shareCount.setVisibility(communityPost.getShare_count() > 0 ? View.VISIBLE : View.GONE);

        // The status layout is always hidden by bind.
        postStatusLayout.setVisibility(View.GONE);

        //like view
        this.from = this.source.equalsIgnoreCase("home") ? "communityFromHome" : "community";
        from = this.from;
        likeView.bindFromCommunity(from, position, communityPost.getLike_status(), communityPost.getLike_count(), communityPost.getGroup_post_id(), communityPost.getPost_type(), communityPost.getDescription(), "community", null);

        //comment view
        commentView.bind(communityPost.getComment_status(), communityPost.getComment_count(), communityPost.getPost_id(), "community", communityPost.getDescription(), communityPost.getPost_type());

        //share view
        shareView.bind(communityPost.getShare_status(), communityPost.getGroup_post_id(), communityPost.getDescription(), communityPost.getDeeplink(), "community", communityPost.getPost_type(), null);

        // Listeners are attached after the bind calls above.
        likeView.setListenerFromCommunity(likeClickListenerfromCommunity);
        shareView.setListener(shareActionListener);

        // The edit icon appears only when the post author's syskey string equals the session
        // user's syskey string. It is then hidden again on "detail" and "home".
        boolean user_group_post = communityPost.getUser().getUsersyskey().toString().equalsIgnoreCase(SessionManager.getObjectInstance(context).getUserDetails().getSyskey().toString());
        dc_group_post_edit.setVisibility(user_group_post ? View.VISIBLE : View.GONE);
        if (source.equals("detail") || source.equals("home")) {
            dc_group_post_edit.setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is hidden.
        dc_group_post_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callEditDeleteFragment(communityPost);
            }
        });

        // Only the first comment is shown; a null or empty comment list hides the block.
        if (communityPost.getComment() != null && communityPost.getComment().size() > 0) {
            singleComment.setVisibility(View.VISIBLE);
            singleComment.bindFromCommunity(position, communityPost.getGroup_post_id(), communityPost.getPost_id(), communityPost.getCommunity().getCommunity_name(), StaticConstants.DIGITAL_COMMUNITY_MENU, communityPost.getComment().get(0), communityPost.getPost_type(), singleCommentFeedbackClickListener, 0, from);
        } else {
            singleComment.setVisibility(View.GONE);
        }

        // Each media item is copied into an UploadedPhoto: the link is stored in the width field
        // and target_browser in the video name field.
        if (communityPost.getMedia() != null) {
            uploadedPhotos = new ArrayList<>();
            for (int i = 0; i < communityPost.getMedia().size(); i++) {
                UploadedPhoto photo = new UploadedPhoto();
                photo.setSyskey(communityPost.getMedia().get(i).getSyskey());
                photo.setImage_name(communityPost.getMedia().get(i).getImage_url());
                photo.setWidth(communityPost.getMedia().get(i).getLink());
                photo.setVideo_name(communityPost.getMedia().get(i).getTarget_browser());
                photo.setStatus(0);
                uploadedPhotos.add(photo);
            }
        }

        // Detail mode disables clicking on the preview areas, hides the image strip, shows the
        // bottom line and removes the card margins so the card fills its parent.
        if (source.equalsIgnoreCase("detail")) {
            postDesc.setClickable(false);
            postTitle.setClickable(false);
            connectOwnerLayout.setClickable(false);
            imageLayout.setClickable(false);
            imageLayout.setVisibility(GONE);
            postStatusLayout.setClickable(false);
            header.setClickable(false);
            commentView.setClickable(false);
            bottom_liner.setVisibility(VISIBLE);

            if (isUserPost) {
                dc_detail_desc_view.setVisibility(GONE);
                postDesc.setVisibility(VISIBLE);
                UtilFont.setMMText(description, postDesc, getContext());
                UtilFont.setMMText(communityPost.getTitle(), postTitle, getContext());
                // Reads getMedia().size() without a null check, so detail mode for a user post
                // needs a non-null media list.
                if (communityPost.getMedia().size() > 0) {
                    detailDescView.setVisibility(VISIBLE);
                    MediaAdapter mediaAdapter = new MediaAdapter(context, postOnItemClickListener);
                    detailDescView.setAdapter(mediaAdapter);
                    mediaAdapter.setNewData(uploadedPhotos);


                    // The layout manager is set after the adapter and its data.
                    LinearLayoutManagerWrapper layoutManagerWrapper = new LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL, false);
                    detailDescView.setLayoutManager(layoutManagerWrapper);
                } else {
                    detailDescView.setVisibility(GONE);
                }
            } else {
                detailDescView.setVisibility(GONE);
                postDesc.setVisibility(GONE);
                dc_detail_desc_view.setVisibility(VISIBLE);
                // Non-user posts in detail hand the raw description and the photo list to
                // dc_detail_desc_view instead of showing postDesc.
                UtilFont.setMMTextHTML(communityPost.getTitle(), postTitle, getContext());
                dc_detail_desc_view.bind(communityPost.getDescription(), uploadedPhotos);
            }
            ViewGroup.MarginLayoutParams communityLayoutParams = (ViewGroup.MarginLayoutParams) community_post_cardview.getLayoutParams();
            communityLayoutParams.setMargins(0, 0, 0, 0);
            community_post_cardview.requestLayout();
        } else {
            // Preview mode: the detail-only views are hidden and the text goes through
            // showShortPostDesc using the stored expanded state.
            dc_detail_desc_view.setVisibility(GONE);
            detailDescView.setVisibility(GONE);
            showShortPostDesc(seeLessState);
            if (communityPost.getMedia().size() > 0) {
                // This second list omits the syskey and is used only for the image preview.
                List<UploadedPhoto> photos = new ArrayList<>();
                for (int i = 0; i < communityPost.getMedia().size(); i++) {
                    UploadedPhoto photo = new UploadedPhoto();
                    photo.setImage_name(communityPost.getMedia().get(i).getImage_url());
                    photo.setWidth(communityPost.getMedia().get(i).getLink());
                    photo.setVideo_name(communityPost.getMedia().get(i).getTarget_browser());
                    photo.setStatus(0);
                    photos.add(photo);
                }
                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A tap on the single image opens the first media link when it is not
                        // blank, and otherwise opens the detail screen.
                        if (UtilCalculate.isBlank(communityPost.getMedia().get(0).getLink())) {
                            goToDetail(false);
                        } else {
                            UtilGeneral.openLink(communityPost.getMedia().get(0).getLink(), communityPost.getMedia().get(0).getTarget_browser(), getContext());
                        }
                    }
                });
                // Passes this as the click listener, so taps on bound photos arrive in
                // photoClicked.
                UtilFile.bindImage(photos, dataListImage, single_image_layout, imageLayout, getContext(), this);
            } else {
                imageLayout.setVisibility(View.GONE);
                single_image_layout.setVisibility(View.GONE);
            }
            // The line below the card shows only when there is at least one comment; a null list
            // leaves it unchanged.
            if (communityPost.getComment() != null) {
                bottom_liner.setVisibility(communityPost.getComment().size() > 0 ? VISIBLE : GONE);
            }
        }

        // Reset on every bind and shown again only for video posts.
        video_layout.setVisibility(View.GONE);

        // Reads the first media item, so a video post needs at least one. Outside detail mode only
        // the thumbnail and play icon are shown.
        if (communityPost.getPost_type().equalsIgnoreCase("video")) {
            String imgUrl = communityPost.getMedia().get(0).getImage_url();

            UtilFile.loadSmallImage(videoPhoto, imgUrl, getContext());
            videoPhoto.setVisibility(View.VISIBLE);
            videoPlayImg.setVisibility(View.VISIBLE);
            video_layout.setVisibility(View.VISIBLE);
            single_image_layout.setVisibility(View.GONE);

            if (source.equalsIgnoreCase("detail")) {
                videoPhoto.setVisibility(View.GONE);
                videoPlayImg.setVisibility(View.GONE);
                // YouTube playback needs a link that passes checkURL and a non-empty extracted id.
                // Otherwise a message is shown and no player is started.
                if (communityPost.getMedia().get(0).getTarget_browser().equals("youtube")) {
                    youTubePlayerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    video_view.setVisibility(View.GONE);
                    if (UtilGeneral.checkURL(communityPost.getMedia().get(0).getLink())) {
                        String videoUrl = communityPost.getMedia().get(0).getLink();
                        String videoId = VideoHDOne.getYouTubeVideoId(videoUrl);
                        if (videoId != null && !videoId.equals("")) {

                            actionListener.onPlayYoutubePlayer(youTubePlayerView, videoId, videoPhoto);
                        } else {
                            UtilGeneral.showMsg("Can't play youtube video", getContext());
                        }
                    } else {
                        UtilGeneral.showMsg("Invalid youtube link", getContext());
                    }
                } else if (communityPost.getMedia().get(0).getTarget_browser().equals("video")) {
                    //if target_browser is video
                    video_view.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    youTubePlayerView.setVisibility(View.GONE);
                    if (communityPost.getMedia() != null && communityPost.getMedia().size() > 0) {
                        if (communityPost.getMedia().get(0).getLink() != null && communityPost.getMedia().get(0).getLink().length() > 0) {
                            String videoUrl = communityPost.getMedia().get(0).getLink();
                            actionListener.onPlayVideoPlayer(video_view, videoUrl, progressBar, videoPhoto);
                        } else {
                            Toast.makeText(getContext(), "Can't play video", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }

        // Both the thumbnail and the play icon open the detail screen when tapped.
        videoPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDetail(false);
            }
        });

        videoPlayImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDetail(false);
            }
        });
    }

    /**
     * The context must be a FragmentActivity. The dialog gets this view as its listener, so a
     * delete choice comes back to deletePostItemClick.
     */
    public void callEditDeleteFragment(CommunityPost communityPost) {
        new EditDeleteDialogFragment<CommunityPost>();
        EditDeleteDialogFragment editDeleteDialogFragment = EditDeleteDialogFragment.newInstance(communityPost, this);
        editDeleteDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "editdelete");
    }

    @Override
    public void deletePostItemClick(Long postID, Long grouppostID) {
        actionListener.deleteItemClick(postID, grouppostID, position);
    }

    @Override
    public void photoClicked(boolean isLink, String link, String target) {
        if (isLink) {
            UtilGeneral.openLink(link, target, getContext());
        } else {
            goToDetail(false);
        }
    }

    /**
     * Guests see the registration dialog. Other users open the detail screen with the ids, group
     * name, position and the rewritten from that bind stored.
     */
    public void goToDetail(boolean isOpenHighlightComment) {
        boolean isGuest = SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest");
        if (isGuest) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            CommunityPostDetail.open(getContext(), groupId, Syskey, groupName, position, StaticConstants.DIGITAL_COMMUNITY_MENU, from, isOpenHighlightComment);
        }
    }

    @OnClick(R.id.comment_view)
    public void onCommentViewClick() {
        goToDetail(true);
    }

    @OnClick(R.id.header)
    public void onClickHeader() {
        goToDetail(false);
    }

    @OnClick(R.id.community_name)
    public void onCommunityNameClick() {
        // Uses the same guest check as goToDetail. Navigation uses the context field, which bind
        // sets.
        boolean isGuest = SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest");
        if (isGuest) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            // The group screen is not opened when source equals "group".
            if (!source.equalsIgnoreCase("group")) {
                GroupDetailActivity.open(context, groupSyskey);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Bound by a raw numeric id. On "home" it opens the detail screen with the highlighted-comment
     * flag set; elsewhere the flag is not set.
     */
    @OnClick(2131297993)
    public void onSeeMoreClick() {
        goToDetail(source.equals("home"));
    }

    /**
     * Implemented by the host. The playback methods receive the views to drive, seeMoreClicked
     * receives the new expanded state, and deleteItemClick receives the stored position.
     */
    public interface CommunityPostActionListener {

        void onPlayYoutubePlayer(YouTubePlayerView youTubePlayerView, String videoId, ImageView videoPhoto);

        void onPlayVideoPlayer(PlayerView videoView, String videoUrl, ProgressBar progressBar, ImageView videoPhoto);

        void seeMoreClicked(long syskey, int postPosition, boolean isSeeMore);

        void deleteItemClick(long postID, long grouppostID, int position);

        void viewHighlightComment(long postID, long commentP_id);
    }
}
