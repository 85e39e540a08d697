/*
 * Renders the header of one community post (author, badge, community, date, time, township, title,
 * description, images and video) for several source screens such as "home", "group" and "detail".
 * bind copies the post's ids, texts and flags into fields, and the click handlers read those
 * fields later, so bind must run before any click is handled. Guest users get a registration
 * dialog instead of navigation. On "detail" the full description and media are shown and video
 * playback is handed to the action listener. Other screens show a shortened description with
 * read-more and an image preview that leads to the detail screen.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.digitalCommunity.GroupDetailActivity;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.PostImage;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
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
import com.sample.shared.adapters.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the photo-click callback for UtilFile.bindImage and as the delete callback for
 * the edit/delete dialog it opens.
 */
public class DCPostHeaderZeroView extends LinearLayout implements PhotoViewPagerAdapter.ImageCllickListener , EditDeleteDialogFragment.EditPostItemListener {

    @BindView(R.id.post_title)
    public TextView postTitle;
    @BindView(R.id.connect_owner_layout)
    public LinearLayout connectOwnerLayout;
    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;
    @BindView(R.id.data_list_image)
    public RatioImageView dataListImage;
    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;
    @BindView(R.id.community_post_cardview)
    public CardView community_post_cardview;
    @BindView(R.id.header)
    public LinearLayout header;
    @BindView(R.id.community_post_desc)
    public TextView postDesc;
    @BindView(R.id.video_view)
    public PlayerView video_view;
    @BindView(R.id.video_progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.youtube_view)
    public YouTubePlayerView youTubePlayerView;
    @BindView(R.id.video_layout)
    public RelativeLayout video_layout;
    @BindView(R.id.video_play)
    public ImageView videoPlayImg;
    @BindView(R.id.video_photo)
    public ImageView videoPhoto;
    /**
     * Separator next to the time, shown only when both the post date and time are non-blank.
     */
    @BindView(R.id.view)
    public View istimestamp;
    /**
     * Separator before the township, shown only when both the time and the township are non-blank.
     */
    @BindView(R.id.view2)
    public View islocation;
    @BindView(R.id.btn_remind_to_sell)
    public Button btnRemindToSell;

    @BindView(R.id.user_photo)
    public CircleImageView profileImage;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.badge_type)
    public TextView badgeType;
    @BindView(R.id.community_user_name)
    public TextView userName;
    @BindView(R.id.community_name)
    public TextView communityName;
    @BindView(R.id.post_date)
    public TextView postDate;
    @BindView(R.id.time_stamp)
    public TextView timeStamp;
    @BindView(R.id.unit)
    public TextView timeUnit;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.dc_group_post_edit)
    public ImageView dc_group_post_edit;
    @BindView(R.id.community_detail_desc_view)
    public RecyclerView detailDescView;
    @BindView(R.id.dc_detail_desc_view)
    public DetailDescriptionView dc_detail_desc_view;


    /**
     * Set from getContext() in bind; showShortPostDesc and the navigation helpers read it.
     */
    public Context viewContext;
    /**
     * The post id; it is passed to seeMoreClicked and to the detail screen.
     */
    public long Syskey;
    /**
     * description has every "[#img]" marker removed in bind, and its length decides the
     * 120-character see-more rule.
     */
    public String title, description;
    public long groupSyskey;
    /**
     * Adapter position supplied by the caller and passed back with see-more, delete and
     * detail-open calls.
     */
    public int position;
    /**
     * Holds the post's group_post_id, which is what goToDetail passes as the group id.
     */
    public long groupId;
    public String groupName;
    /**
     * bind first sets this to the source screen, then replaces it with "communityFromHome" or
     * "community" for the detail screen.
     */
    public String from;
    /**
     * Rebuilt from the post's media list by any bind whose post has one; used for the
     * detail-screen media list and description view.
     */
    public ArrayList<UploadedPhoto> uploadedPhotos = new ArrayList<>();
    public CommunityPostItemView.CommunityPostActionListener actionListener;
    /**
     * Starts from the post's own state and is flipped by each description click on a long
     * description; true shows the full text.
     */
    public boolean seeLessState;
    public boolean flag = false;
    /**
     * Controls plain text versus HTML rendering, the profile click listeners and the detail
     * layout.
     */
    public boolean isUserPost = false;
    /**
     * Defaults to empty so the string comparisons in the click handlers do not fail before bind
     * sets it.
     */
    public String sourceScreen = "";

    @OnClick(R.id.header)
    public void onClickHeader() {
        goToDetail(false);
    }

    /**
     * Opens the group of this post unless the view is showing on the "group" screen, where the
     * click does nothing for non-guests.
     */
    @OnClick(R.id.community_name)
    public void onCommunityNameClick() {

        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType()
                .equalsIgnoreCase("guest")) {

            RegisterFragment dialog = new RegisterFragment();
            // The cast requires the view's context to be a FragmentActivity, otherwise it throws
            // ClassCastException.
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");

        } else {
            if (!sourceScreen.equalsIgnoreCase("group"))
                GroupDetailActivity.open(viewContext, groupSyskey);
        }
    }

    /**
     * Each constructor inflates the layout into this view itself; fields are bound only later, in
     * onFinishInflate.
     */
    public DCPostHeaderZeroView(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.dc_post_detail_header_0_layout, this);
    }

    public DCPostHeaderZeroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(context, R.layout.dc_post_detail_header_0_layout, this);
    }

    public DCPostHeaderZeroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.dc_post_detail_header_0_layout, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

    }

    /**
     * A description over 120 characters toggles seeLessState and reports it. Off the "home" screen
     * the text is redrawn in place with no navigation, while on "home" the click still opens the
     * detail screen. For example, a 150-character description on "group" shows its full text after
     * the first click and the shortened text after the second. Shorter descriptions always open
     * the detail screen. description must already be set by bind.
     */
    @OnClick(R.id.community_post_desc)
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void ClickCommunityPostDesc() {

        if (description.length() > 120) {
            seeLessState = !seeLessState;
            actionListener.seeMoreClicked(Syskey, position, seeLessState);
            if (!sourceScreen.equals("home")) {
                showShortPostDesc(seeLessState);
                return;
            }
        }
        goToDetail(false);

    }

    @OnClick(R.id.post_title)
    public void ClickCommuniyPostTitle() {

        goToDetail(false);
    }

    @OnClick(R.id.image_layout)
    public void ClickCommunityPostImage() {

        goToDetail(false);
    }

    @OnClick(R.id.connect_owner_layout)
    public void ClickConnectOwnerLayout() {

        goToDetail(false);
    }

    /**
     * Fills every part of the header from post and stores the listeners and ids the click handlers
     * need later; a reused view is reset for the parts it rewrites, such as the owner box and
     * video area.
     */
    public void bind(String sourceScreen,final CommunityPost post,
                     ConnectOwnerView.ConnectOwnerListener connectOwnerListener,
                     CommunityPostItemView.CommunityPostActionListener actionListener,
                     SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener singleCommentFeedback,
                     LikeView.LikeActionListenerfromCommunity likeAction,
                     ShareView.ShareActionListener shareAction,
                     MediaViewHolder.postOnItemClickListener postItemClickListener,
                     int position, ProfileClickListener profileClickListener) {

        this.viewContext = getContext();
        this.Syskey = post.getPost_id();
        this.title = post.getTitle();
        this.sourceScreen = sourceScreen;
        // The brackets are escaped because they would otherwise form a regex character class; for
        // example "Hi[#img]there" becomes "Hithere".
        this.description = post.getDescription().replaceAll("\\[#img\\]", "");
        this.groupName = post.getCommunity().getCommunity_name();
        this.groupSyskey = post.getCommunity().getCommunity_id();
        this.position = position;
        this.from = sourceScreen;
        this.groupId = post.getGroup_post_id();
        this.actionListener = actionListener;
        this.seeLessState = post.isSeeLessState();
        // Sell and buy posts, and "dc" posts with an empty title, count as user posts; on "home"
        // the flag is always cleared.
        isUserPost = (post.getPost_type().equalsIgnoreCase("sell")
                || post.getPost_type().equalsIgnoreCase("buy")
                || (post.getPost_type().equalsIgnoreCase("dc") && post.getTitle().equalsIgnoreCase("")));

        if (this.sourceScreen.equalsIgnoreCase("home")) {
            isUserPost = false;
        }

        // Inflated without attaching so it can be added only for sell and buy posts; the loop
        // first removes any ConnectOwnerView left by an earlier bind, so a reused view holds just
        // one.
        ConnectOwnerView connectOwnerView = (ConnectOwnerView) LayoutInflater.from(viewContext).inflate(R.layout.connect_owner_view, connectOwnerLayout, false);
        if (post.getPost_type().equalsIgnoreCase("sell") || post.getPost_type().equalsIgnoreCase("buy")) {
            connectOwnerLayout.setVisibility(VISIBLE);
            connectOwnerView.bind(post.getTitle(), post.getQuantity(), post.getPost_type(), post.getUser().getContact_phone(), connectOwnerListener);
            for (int i = connectOwnerLayout.getChildCount() - 1; i >= 0; i--) {
                if (connectOwnerLayout.getChildAt(i) instanceof ConnectOwnerView) connectOwnerLayout.removeViewAt(i);
            }
            connectOwnerLayout.addView(connectOwnerView);

        } else {
            connectOwnerLayout.setVisibility(GONE);
        }
        // The English badge title is used when UtilFont.getFont returns "eng", and the
        // getMyan_badgeTitle value otherwise.
        String my_badge = UtilFont.getFont(getContext()).equals("eng") ? post.getUser().getEng_bageTitle() : post.getUser().getMyan_badgeTitle();

        UtilFile.loadProfileImage(profileImage, post.getUser().getProfile_url(), getContext(), my_badge, post.getUser().getColor_code().trim(), badge_image, post.getUser().getBadge_frame(), 0l, badge_borderlayout);

        // Profile clicks report the author's syskey, and are wired only for user posts.
        if (isUserPost) {
            profileImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileClickListener.OnProfileClick(post.getUser().getUsersyskey());
                }
            });

            userName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileClickListener.OnProfileClick(post.getUser().getUsersyskey());
                }
            });
        }


        // && binds tighter than ||, so the badge text hides when either title is non-null but
        // blank after trimming; for example an English title "Gold" with a blank other title still
        // hides it.
        badgeType.setVisibility((post.getUser().getEng_bageTitle()!=null && post.getUser().getEng_bageTitle().trim().equalsIgnoreCase("") || post.getUser().getMyan_badgeTitle()!=null && post.getUser().getMyan_badgeTitle().trim().equalsIgnoreCase("")) ? GONE : VISIBLE);
        String badge = UtilFont.getFont(getContext()).equals("eng") ? post.getUser().getEng_bageTitle() : post.getUser().getMyan_badgeTitle();
        UtilFont.setMMText(badge, badgeType, getContext());

        if (post.getUser().getName() != null && !(post.getUser().getName().equalsIgnoreCase(""))) {
            userName.setVisibility(VISIBLE);
            UtilFont.setMMText(post.getUser().getName(), userName, getContext());
        } else {
            userName.setVisibility(GONE);
        }

        // The arrow separator appears only when there is a name; a user "User" in community
        // "Group" gives "User  ➤  Group", and a null name gives just "Group".
        String arrow = post.getUser().getName() == null || post.getUser().getName().equalsIgnoreCase("") ? "" : "  ➤  ";
        String nameCommunity = (post.getUser().getName() == null ? "" : post.getUser().getName()) + "" + arrow + "" + post.getCommunity().getCommunity_name();
        UtilFont.setMMText(nameCommunity, communityName, viewContext);

        // English dates use size 12 plain text; otherwise size 10 after converting the digits and
        // months through UtilFont.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            postDate.setTextSize(12);
            postDate.setText(UtilDateTime.changeOnlyDatePost(post.getCreateddate()));
        } else {
            postDate.setTextSize(10);
            String date = UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(post.getCreateddate())));
            UtilFont.setMMText(date, postDate, getContext());
        }

        // For the non-English font the time is written only when splitting on a space gives
        // exactly two parts, as "10:30 AM" gives the digits to timeStamp and the converted "AM" to
        // timeUnit; any other shape leaves both views unchanged.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            timeStamp.setTextSize(12);
            timeStamp.setText(post.getCreatedtime());
        } else {
            timeStamp.setTextSize(10);
            if (post.getCreatedtime() != null && !post.getCreatedtime().trim().equalsIgnoreCase("")) {
                String[] finaltime = post.getCreatedtime().split(" ");
                if (finaltime.length == 2) {
                    UtilFont.setMMText(UtilFont.convertUniNumber(finaltime[0]), timeStamp, getContext());
                    UtilFont.setMMText(UtilFont.convertAMPM(finaltime[1]), timeUnit, getContext());
                }
            }
        }
        String mmTownship = UtilFont.getFont(viewContext).equals("eng") ? post.getUser().getTownship_eng() : post.getUser().getTownship();
        UtilFont.setMMText(mmTownship, location, viewContext);
        // Sell and buy posts hide the title here, since it is shown through the ConnectOwnerView
        // instead.
        if (post.getPost_type().equalsIgnoreCase("sell") || post.getPost_type().equalsIgnoreCase("buy"))
            postTitle.setVisibility(GONE);
        else postTitle.setVisibility(post.getTitle().equalsIgnoreCase("") ? GONE : VISIBLE);

        // Checks the raw description, before the "[#img]" markers are removed.
        postDesc.setVisibility(post.getDescription().equalsIgnoreCase("") ? GONE : VISIBLE);

        // getCreateddate is trimmed without a null check, so it must be non-null whenever the time
        // is present.
        boolean noTime = post.getCreatedtime() == null || post.getCreatedtime().trim().equalsIgnoreCase("");
        istimestamp.setVisibility(noTime || post.getCreateddate().trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        // Both branches together make the separator visible only when the time and the township
        // are both non-blank.
        if (noTime || post.getUser().getTownship().trim().equalsIgnoreCase(""))
            islocation.setVisibility(post.getUser().getTownship().trim().equalsIgnoreCase("") || noTime ? GONE : VISIBLE);
        else islocation.setVisibility(VISIBLE);

        // Replaces the stored source screen with the tag goToDetail sends to the detail screen.
        from = sourceScreen.equalsIgnoreCase("home") ? "communityFromHome" : "community";

        // The edit icon shows only when the post's author syskey matches the session user's, and
        // never on the "detail" or "home" screens.
        dc_group_post_edit.setVisibility(post.getUser().getUsersyskey().toString().equalsIgnoreCase(SessionManager.getObjectInstance(viewContext).getUserDetails().getSyskey().toString()) ? VISIBLE : GONE);
        if (sourceScreen.equals("detail") || sourceScreen.equals("home")) {
            dc_group_post_edit.setVisibility(GONE);
        }
        // The listener is set whatever the visibility; it captures post so the dialog edits the
        // bound post.
        dc_group_post_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callEditDeleteFragment(post);
            }
        });


        // Each media entry keeps its syskey; the image url goes to image_name, the link to the
        // width field, target_browser to video_name, and status is 0.
        if (post.getMedia() != null) {
            uploadedPhotos = new ArrayList<>();
            for (int i = 0; i < post.getMedia().size(); i++) {
                UploadedPhoto uploadedphoto = new UploadedPhoto();
                uploadedphoto.setSyskey(post.getMedia().get(i).getSyskey());
                uploadedphoto.setImage_name(post.getMedia().get(i).getImage_url());
                uploadedphoto.setWidth(post.getMedia().get(i).getLink());
                uploadedphoto.setVideo_name(post.getMedia().get(i).getTarget_browser());
                uploadedphoto.setStatus(0);
                uploadedPhotos.add(uploadedphoto);
            }
        }

        // On the detail screen every part that would open the detail screen is made non-clickable,
        // and the image preview is hidden in favour of the full media below.
        if (sourceScreen.equalsIgnoreCase("detail")) {
            postDesc.setClickable(false);
            postTitle.setClickable(false);
            connectOwnerLayout.setClickable(false);
            imageLayout.setClickable(false);
            imageLayout.setVisibility(GONE);
            header.setClickable(false);

            // User posts show plain title and full description text, with any media listed
            // vertically through a MediaAdapter built on each bind.
            if (isUserPost) {
                dc_detail_desc_view.setVisibility(GONE);
                postDesc.setVisibility(VISIBLE);
                UtilFont.setMMText(description, postDesc, getContext());
                UtilFont.setMMText(post.getTitle(), postTitle, getContext());

                if (post.getMedia() != null && post.getMedia().size() > 0) {
                    detailDescView.setVisibility(VISIBLE);
                    BaseRecyclerAdapter postImageAdapter = new MediaAdapter(viewContext, postItemClickListener);
                    detailDescView.setAdapter(postImageAdapter);
                    postImageAdapter.setNewData(uploadedPhotos);
                    LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(viewContext, LinearLayout.VERTICAL, false);
                    detailDescView.setLayoutManager(llm);
                } else {
                    detailDescView.setVisibility(GONE);
                }

            } else {
                // Other posts render the title as HTML and pass the raw description, markers
                // intact, with the media to DetailDescriptionView.
                detailDescView.setVisibility(GONE);
                postDesc.setVisibility(GONE);
                dc_detail_desc_view.setVisibility(VISIBLE);
                UtilFont.setMMTextHTML(post.getTitle(), postTitle, getContext());
                dc_detail_desc_view.bind(post.getDescription(), uploadedPhotos);
            }

            // The cast requires the card's parent to give MarginLayoutParams; requestLayout
            // applies the zero margins.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                    community_post_cardview.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            community_post_cardview.requestLayout();

        } else {
            // Outside the detail screen the description starts in the shortened or full form set
            // by seeLessState.
            dc_detail_desc_view.setVisibility(GONE);
            detailDescView.setVisibility(GONE);
            showShortPostDesc(seeLessState);

            if (post.getMedia() != null && post.getMedia().size() > 0) {
                // Same fields as uploadedPhotos except the syskey.
                List<UploadedPhoto> finalphotos = new ArrayList<>();
                for (int i = 0; i < post.getMedia().size(); i++) {
                    UploadedPhoto uploadedphoto = new UploadedPhoto();
                    uploadedphoto.setImage_name(post.getMedia().get(i).getImage_url());
                    uploadedphoto.setWidth(post.getMedia().get(i).getLink());
                    uploadedphoto.setVideo_name(post.getMedia().get(i).getTarget_browser());
                    uploadedphoto.setStatus(0);
                    finalphotos.add(uploadedphoto);
                }

                // A click on the single image opens the detail screen when the first media has a
                // blank link, otherwise it opens that link with its target browser.
                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UtilCalculate.isBlank(post.getMedia().get(0).getLink())) {
                            goToDetail(false);
                        } else
                            UtilGeneral.openLink(post.getMedia().get(0).getLink(), post.getMedia().get(0).getTarget_browser(), getContext());
                    }
                });

                // Passing this routes photo taps back through photoClicked.
                UtilFile.bindImage(finalphotos, dataListImage, single_image_layout, imageLayout, getContext(), this);
            } else {
                imageLayout.setVisibility(GONE);
                single_image_layout.setVisibility(GONE);
            }
        }


        // Hidden first so a reused view does not keep the video area of an earlier post.
        video_layout.setVisibility(View.GONE);
        // Video posts need at least one media entry, as its first entry is read without a check.
        // Outside detail only the thumbnail and play icon show, and they open the detail screen.
        if (post.getPost_type().equalsIgnoreCase("video")) {
            UtilFile.loadSmallImage(videoPhoto, post.getMedia().get(0).getImage_url(), getContext());
            videoPhoto.setVisibility(View.VISIBLE);
            videoPlayImg.setVisibility(View.VISIBLE);
            video_layout.setVisibility(View.VISIBLE);
            single_image_layout.setVisibility(View.GONE);

            // On the detail screen the thumbnail is hidden and playback is handed to
            // actionListener, chosen by the first media's target_browser; any value other than
            // "youtube" or "video" leaves the players as they are.
            if (sourceScreen.equalsIgnoreCase("detail")) {
                videoPhoto.setVisibility(View.GONE);
                videoPlayImg.setVisibility(View.GONE);

                if (post.getMedia().get(0).getTarget_browser().equals("youtube")) {
                    youTubePlayerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    video_view.setVisibility(View.GONE);

                    // Links that fail checkURL only show a message and nothing plays.
                    if (!UtilGeneral.checkURL(post.getMedia().get(0).getLink())) {
                        UtilGeneral.showMsg("Invalid youtube link", getContext());
                    } else {
                        // The video key is taken as the video detail header takes it. For example,
                        // "watch?v=abc&t=10" and "youtu.be/abc" both give "abc".
                        String videokey = VideoHDOne.getYouTubeVideoId(post.getMedia().get(0).getLink());
                        // A null or empty key shows a message instead of calling the player.
                        if (videokey == null || videokey.equals("")) {
                            UtilGeneral.showMsg("Can't play youtube video", getContext());
                        } else {
                            actionListener.onPlayYoutubePlayer(youTubePlayerView, videokey, videoPhoto);
                        }
                    }
                } else if (post.getMedia().get(0).getTarget_browser().equals("video")) {
                    video_view.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    youTubePlayerView.setVisibility(View.GONE);
                    if (post.getMedia() != null && post.getMedia().size() > 0) {
                        // A null or empty link shows a toast instead of starting the player.
                        if (post.getMedia().get(0).getLink() != null && post.getMedia().get(0).getLink().length() > 0) {
                            String videolink = post.getMedia().get(0).getLink();
                            actionListener.onPlayVideoPlayer(video_view, videolink, progressBar, videoPhoto);
                        } else {
                            Toast.makeText(getContext(), "Can't play video", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            }
        }

        // The thumbnail and play icon open the detail screen; on the detail screen both are
        // hidden.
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
     * With seeLessState true the full title and description are shown, as plain text for user
     * posts and HTML otherwise. With false, a description over 120 characters gets a green
     * read-more link that opens the detail screen, and a title over 80 characters is cut; for
     * example a 100-character title shows its first 80 characters plus " ... ".
     */
    private void showShortPostDesc(boolean seeLessState) {
        if (seeLessState) {
            if (isUserPost) {
                UtilFont.setMMText(title, postTitle, viewContext);
                UtilFont.setMMText(description, postDesc, viewContext);
            } else {
                UtilFont.setMMTextHTML(title, postTitle, viewContext);
                UtilFont.setMMTextHTML(description, postDesc, viewContext);
            }
        } else {

            UtilFont.setMMText(description, postDesc, viewContext);

            if (description.length() > 120)
                UtilReadMore.setReadMore(viewContext, postDesc, "#4CAF50", description, isUserPost, () -> goToDetail(false));
            else {
                if (isUserPost) UtilFont.setMMText(description, postDesc, viewContext);
                else
                    UtilFont.setMMTextHTML(description, postDesc, viewContext);
            }

            String postTitleString = title;
            if (title.length() > 80) {
                postTitleString = title.substring(0, 80) + " ... ";
                if (isUserPost) UtilFont.setMMText(postTitleString, postTitle, getContext());
                else UtilFont.setMMTextHTML(postTitleString, postTitle, getContext());
            } else {
                if (isUserPost) UtilFont.setMMText(postTitleString, postTitle, viewContext);
                else UtilFont.setMMTextHTML(postTitleString, postTitle, viewContext);
            }
        }
    }

    /**
     * newInstance receives this view as the listener, so a delete in the dialog calls
     * deletePostItemClick here.
     */
    public void callEditDeleteFragment(CommunityPost post) {
        EditDeleteDialogFragment editItemDialog = new EditDeleteDialogFragment();
        editItemDialog = EditDeleteDialogFragment.newInstance(post,DCPostHeaderZeroView.this);
        editItemDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "editdelete");
    }

    /**
     * Forwards the delete with this view's stored position added.
     */
    @Override
    public void deletePostItemClick(Long postid, Long group_post_id) {

        actionListener.deleteItemClick(postid, group_post_id, position);
    }

    /**
     * Guests get the registration dialog; others open the post detail with group_post_id, post id,
     * group name, position, the community menu constant and the from tag. isOpenCmt is forwarded
     * unchanged, and each caller in this class passes false.
     */
    public void goToDetail(boolean isOpenCmt) {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType()
                .equalsIgnoreCase("guest")) {

            RegisterFragment dialog = new RegisterFragment();
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");

        } else {
            CommunityPostDetail.open(getContext(), groupId, Syskey, groupName, position, StaticConstants.DIGITAL_COMMUNITY_MENU, from, isOpenCmt);
        }
    }

    /**
     * Called by the image binding: a true flag opens the given link with its target browser,
     * otherwise the detail screen opens.
     */
    @Override
    public void photoClicked(boolean clicked, String link, String target_browser) {
        if (clicked) UtilGeneral.openLink(link, target_browser, getContext());
        else goToDetail(false);
    }
}
