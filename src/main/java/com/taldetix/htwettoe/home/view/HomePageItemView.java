/*
 * Renders one home-feed post card. bind fills the header, title, first non-empty text segment,
 * photos or an ad, date, author, category label, action row and an optional highlighted comment,
 * and it stores syskey, title, post_type and page for later taps. Taps on the title, description,
 * card, comment view and highlighted comment reach goToDetail, which shows guests the register
 * dialog and opens a type-specific detail screen for other users. Photo taps reported by the
 * listener passed to UtilFile.bindImage arrive through photoClicked. The view owns one
 * HighlightTimer, cancelled at the start of every bind.
 */
package com.taldetix.htwettoe.home.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.EducationDetail;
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
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.HighlightTimer;
import com.taldetix.htwettoe.video.VideoDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sample.shared.Adbulter.Placement;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.List;

public class HomePageItemView extends RelativeLayout implements PhotoViewPagerAdapter.ImageCllickListener{

    @BindView(R.id.user_photo)
    public ImageView profileImage;
    @BindView(R.id.data_list_title)
    public TextView dataListTitle;
    @BindView(R.id.data_list_data)
    public TextView dataListData;
    @BindView(R.id.rName)
    public TextView rName;
    @BindView(R.id.tdate)
    public TextView tdate;
    @BindView(R.id.techincal)
    public TextView techincal;
    @BindView(R.id.play)
    public ImageView play;
    @BindView(R.id.data_list_image)
    public RatioImageView dataListImage;
    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;
    @BindView(R.id.text_save)
    public TextView text_save;
    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;
    @BindView(R.id.ads_view)
    public RatioImageView adsView;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.save_view)
    public SaveView saveView;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.single_comment_feedback)
    public SingleCommentFeedbackView singleComment;

    @BindView(R.id.date_company_technical)
    public LinearLayout date_company_technical;

    @BindView(R.id.bottomLine)
    public View bottomLine;

    @BindView(R.id.home_main_title)
    public TextView tMainTitle;

    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;

    @BindView(R.id.rNameDot)
    public View rNameDot;

    public List<HighlightComment> highlightComment;
    public long syskey;
    public String title,post_type;
    public int page;

    /**
     * These static helpers let the anonymous listeners in bind call goToDetail and read page
     * through the view instance. Because getPage reads the field at click time, a tap uses the
     * page from the latest bind, while syskey and title come from the values each listener
     * captured.
     */
    public static  void openDetail(HomePageItemView homePageItemView,long postSyskey, String postTitle,int page, String post_type,boolean isVisibleComment) {
        homePageItemView.goToDetail(postSyskey,postTitle,page,post_type,isVisibleComment);
    }

    public static int getPage(HomePageItemView homePageItemView){
        return homePageItemView.page;
    }

    public Context context;

    /**
     * Receives this view at construction; bind cancels it before drawing and starts it for a
     * highlighted comment whose highlightFlag is 1.
     */
    private final HighlightTimer highlightTimer = new HighlightTimer(this);


    public HomePageItemView(Context context) {
        super(context);
        this.context=context;
    }

    public HomePageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public HomePageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }


    /**
     * Must run after onFinishInflate has injected the views. description and uploadedPhotos are
     * used without null checks (split and size), and postType is compared with equalsIgnoreCase,
     * so all three need values.
     */
    public void bind(final long postSyskey, final String postDate, String timeStamp, String userName,
                     final String postTitle, String description, final String postType,
                     final String shareUrl, long likeCount, long likeStatus, long saveStatus, long shareStatus, final List<UploadedPhoto> uploadedPhotos, List<Banner> banner, String authorName, int page, String section, long postCommentCount, long postCommentFlag, long highlightFlag
        , final List<HighlightComment> highlightComment    , SingleCommentFeedbackView.onSingleCommentFeedbackClickListener feedbackClickListener, final CommentHighlightListener commentHighlightListener) {
        this.syskey =postSyskey;
        this.title =postTitle;
        this.post_type =postType;
        this.page=page;
        this.highlightComment = highlightComment;
        // Cancelled before anything is drawn, so at most the timer started near the end of this
        // call is left running.
        highlightTimer.cancel();

        if (UtilFont.getFont(getContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.app_name), tMainTitle, getContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanappname), tMainTitle, getContext());
        }
        tMainTitle.setTextColor(getResources().getColor(R.color.black));
        profileImage.setImageDrawable(getResources().getDrawable(R.mipmap.app_icon_01));
        likeView.bind(likeStatus,likeCount,postSyskey,section,postTitle,postType, null);
        saveView.bind(saveStatus,postSyskey,section,postTitle,postType, null);
        shareView.bind(shareStatus,postSyskey,postTitle,shareUrl,section,postType, null);

        // With comments enabled, the bottom row's weight sum is 3 and the comment view is shown.
        // Otherwise the comment view is gone, the sum drops to 2, and the like and share views get
        // 25 px of left padding, since setPadding takes pixels.
        if(postCommentFlag == 1) {
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(postCommentFlag,postCommentCount, postSyskey, postType, postTitle, shareUrl);
            // The comment tap is the only one in this class that passes true for isFocusComment;
            // every other tap passes false.
            commentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(HomePageItemView.this, postSyskey,postTitle, getPage(HomePageItemView.this),postType,true);
                }
            });
        } else{
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(GONE);
            likeView.setGravity(Gravity.CENTER_HORIZONTAL);
            likeView.setPadding(25,0,0,0);
            shareView.setPadding(25,0,0,0);
        }

        text_save.setVisibility(GONE);
        UtilFont.setMMText(postTitle, dataListTitle, context);
        // Hidden only when the text is non-null and blank after trimming, e.g. "  "; a null title
        // keeps its view visible.
        dataListTitle.setVisibility(postTitle != null && postTitle.trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        dataListData.setVisibility(description != null && description.trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        // Splits on [#img] and [#banner]; the loop then shows the first part whose text, after
        // Html.fromHtml strips the markup, is not empty. For example, "[#img]<p>Hi</p>" gives the
        // parts "" and "<p>Hi</p>", so part 1 is shown. If every part is empty, no text is set in
        // dataListData.
        String[] parts = description.split("\\[#img]|\\[#banner]");
        // show the first text part that is not empty
        int i =0;
        do{
            if (!Html.fromHtml(parts[i]).toString().equalsIgnoreCase("") && !Html.fromHtml(parts[i]).toString().equalsIgnoreCase(null)){
                UtilFont.setMMText(description, dataListData, getContext());
                UtilFont.setMMTextHTML(parts[i],dataListData,getContext());
                UtilGeneral.makelink(dataListData,context);
                // The length test counts raw HTML, markup included: a 200-character part goes
                // through setReadMore with a green link colour, while a 120-character part is set
                // in full.
                if (parts[i].length() > 120) {
                    UtilFont.setReadMore(getContext(), dataListData, "#4CAF50", parts[i], false);
                } else {
                    UtilFont.setMMTextHTML(parts[i], dataListData, context);
                }
                break;
            }
            i++;
        }while (i< parts.length);

        if(uploadedPhotos.size() > 0) {
            // A single photo with status 1 is handled as an ad slot: the image layout is hidden
            // and an ad is requested with the photo's account, zone, width and height. Each value
            // is turned into a string and parsed as an int, so a non-numeric value throws
            // NumberFormatException.
            if(uploadedPhotos.size() == 1 && uploadedPhotos.get(0).getStatus() == 1){
                imageLayout.setVisibility(GONE);
                AdsHandler.getObjInstance().articleadvertisment(Integer.parseInt(uploadedPhotos.get(0).getAcc_id()+""),Integer.parseInt(uploadedPhotos.get(0).getZone_id()+""),Integer.parseInt(uploadedPhotos.get(0).getWidth()+""),Integer.parseInt(uploadedPhotos.get(0).getHeight()+""),new AdsHandler.AdHandlerListener() {
                    @Override
                    public void onAdReceived(final Placement placement) {
                        // The ad arrives later through a callback, so drawing is skipped if
                        // adsView has been cleared or bound to another post by then.
                        if(adsView!=null && syskey == postSyskey){
                        adsView.setVisibility(View.VISIBLE);
                        adsView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getContext().startActivity(WebClientActivity.newIntent(placement.getRedirectUrl(),getContext()));
                            }
                        });
                        // ';' in the image URL is replaced by '?' before loading, and the image is
                        // sized to the placement's width and height. The impression is recorded
                        // right after the load is queued, not when it finishes.
                        Glide.with(getContext().getApplicationContext()).load(placement.getImageUrl().replace(";","?"))
                                .apply(new RequestOptions().override(placement.getWidth(),placement.getHeight())).into(adsView);
                        placement.recordImpression();
                    }
                    }
                });
            }else{
                // For ordinary photos, any ad from an earlier bind is hidden. A tap on the
                // single-image area opens the detail for a "Video" post. For other types it opens
                // the link held in the first photo's width field, with its video_name as the
                // second argument, or opens the detail if that width is blank.
                adsView.setVisibility(View.GONE);

                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (postType.equalsIgnoreCase("Video")){
                            openDetail(HomePageItemView.this, postSyskey,postTitle, getPage(HomePageItemView.this),postType,false);
                        }else {

                            if (UtilCalculate.isBlank((uploadedPhotos.get(0).getWidth()))) {
                                openDetail(HomePageItemView.this, postSyskey,postTitle, getPage(HomePageItemView.this),postType,false);
                            } else {
                                UtilGeneral.openLink(uploadedPhotos.get(0).getWidth(),uploadedPhotos.get(0).getVideo_name() ,getContext());
                            }
                        }
                    }
                });
                // This view is passed as the last argument; it implements
                // PhotoViewPagerAdapter.ImageCllickListener, and photoClicked handles those taps.
                UtilFile.bindImage(uploadedPhotos,dataListImage,single_image_layout,imageLayout,getContext(),this);

                if(uploadedPhotos.size() == 1) {
                    // The play icon appears only when there is exactly one photo on a video post;
                    // this type test ignores case, while goToDetail matches "Video" exactly.
                    play.setVisibility(post_type.equalsIgnoreCase("video") ? VISIBLE : View.GONE);
                    play.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.play,context));
                    if(post_type.equalsIgnoreCase("video")){
                        // The icon is a view of the layout: it moves from its place onto the photo.
                        ((ViewGroup) play.getParent()).removeView(play);
                        single_image_layout.addView(play);
                    }
                }
                else {
                    play.setVisibility(GONE);
                }
            }

        }else {
            // With no photos, the ad view, both image layouts and the image view are all hidden.
            adsView.setVisibility(View.GONE);
            imageLayout.setVisibility(GONE);
            dataListImage.setVisibility(GONE);
            single_image_layout.setVisibility(GONE);
        }

        // The English font setting gets size 11 and the plain formatted date; other settings get
        // size 10, with the date passed through FontConverter's month conversion and then its
        // number conversion.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            tdate.setTextSize(11);
            tdate.setText(UtilDateTime.changeOnlyDatePost(postDate));
        } else {
            tdate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(postDate))),tdate,context);
        }
        // The author name and its dot follow one rule: hidden for a non-null blank name such as "
        // ", visible for null or for any text.
        rName.setVisibility((authorName != null && authorName.trim().equalsIgnoreCase("")) || authorName == "" ? GONE : View.VISIBLE);
        rNameDot.setVisibility((authorName != null && authorName.trim().equalsIgnoreCase("")) || authorName == "" ? GONE : View.VISIBLE);
        UtilFont.setMMText(authorName, rName, getContext());
        rName.setTextSize(10);
        // Category label: "education" and "video" (in any case) get their own strings; every other
        // type, "news & media" included, is labelled as news.
        if (postType.equalsIgnoreCase("education")) {
            if (UtilFont.getFont(getContext()).equals("eng")) {
                UtilFont.setMMText(getResources().getString(R.string.engedu), techincal, getContext());
            } else {
                UtilFont.setMMText(getResources().getString(R.string.myanedu), techincal, getContext());
            }
        } else if (postType.equalsIgnoreCase("video"))  {
            if (UtilFont.getFont(getContext()).equals("eng")) {
                UtilFont.setMMText(getResources().getString(R.string.engvideo), techincal, getContext());
            } else {
                UtilFont.setMMText(getResources().getString(R.string.myanvideo), techincal, getContext());
            }
        }else {
            if (UtilFont.getFont(getContext()).equals("eng")) {

                UtilFont.setMMText(getResources().getString(R.string.engnews), techincal, getContext());
            } else {
                UtilFont.setMMText(getResources().getString(R.string.myannews), techincal, getContext());
            }
        }

        // Only the first highlighted comment is bound, together with its feedback listener and
        // highlightFlag; an empty or null list hides the comment and the line above it.
        if (highlightComment != null && highlightComment.size() > 0) {
            if (this.highlightComment.get(0) != null){
                bottomLine.setVisibility(VISIBLE);
                singleComment.setVisibility(VISIBLE);
                singleComment.bind(postSyskey,postTitle, this.page, this.highlightComment.get(0),postType, feedbackClickListener,highlightFlag);
                // After 5000 ms on screen the listener is told this comment was viewed; a rebind
                // or a detach cancels the wait. commentHighlightListener must be non-null when the
                // delay ends.
                if(highlightFlag == 1) {
                    highlightTimer.start(new Runnable() {
                        @Override
                        public void run() {
                            // highlightComment here is the captured parameter, not the field;
                            // after bind both refer to the same list.
                            commentHighlightListener.viewHighlightComment(postSyskey,highlightComment.get(0).getSyskey());
                        }
                    });
                }
                singleComment.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDetail(HomePageItemView.this, postSyskey,postTitle, getPage(HomePageItemView.this),postType,false);
                    }
                });
            }
        }else{
            bottomLine.setVisibility(GONE);
            singleComment.setVisibility(GONE);
        }
    }

    @OnClick(R.id.data_list_title)
    public void onTitleClick(){

        goToDetail(syskey,title,page,post_type,false);
    }

    @OnClick(R.id.data_list_data)
    public void onDescriptionClick(){

            goToDetail(syskey,title,page,post_type,false);

    }

    @OnClick(R.id.home_data_list_item)
    public void onItemClick(){
        goToDetail(syskey,title,page,post_type,false);
    }

    /**
     * Guests get the register dialog under the tag "update", which needs a FragmentActivity
     * context. Other users open a detail screen chosen by exact, case-sensitive post type;
     * "question" and unlisted types do nothing here, unlike in HomePageAlertView. pages is passed
     * where the alert view passes StaticConstants.HOME_MENU.
     */
    private void goToDetail(long syskey, String title,int pages, String post_type,boolean isFocusComment){
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            switch (post_type){
                case "news & media":
                    NewsDetail.open(getContext(),syskey,false,title,pages,isFocusComment);
                    break;
                case "Video":
                    VideoDetail.open(getContext(),syskey,false,title,pages,isFocusComment);
                    break;
                case "education":
                    EducationDetail.open(getContext(),null,syskey,false,title,pages,isFocusComment);
                    break;
                default:break;
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Injects the fields and the three @OnClick handlers; bind dereferences these views, so it
        // cannot run before inflation finishes.
        ButterKnife.bind(this,this);
    }

    @Override
    public void photoClicked(boolean isLink, String link, String targetBrowser) {
        // A link entry opens the link, and anything else opens the post.
        if (isLink){
            UtilGeneral.openLink(link,targetBrowser, getContext());
        }else {
            goToDetail(syskey,title,page,post_type,false);
        }
    }

    /**
     * Implemented by the owner of the card to receive the post and comment syskeys of a
     * highlighted comment once the timer fires.
     */
    public interface CommentHighlightListener {
        void viewHighlightComment(long post_syskey, long commentSyskey);
    }
}
