/*
 * Shows one weather post as a card, either as a short list item or as the full detail view. A
 * caller fills it through bind, which stores the post key, title, type and page in fields and
 * wires the like, save and share widgets. The detail flag and the user's font setting decide the
 * text, image or ad content and the date format. Clicks on the card, title, content, comment
 * button or a photo all go through goToDetail using those stored fields. That method sends guests
 * to a registration dialog and other users to the post detail screen. The child views are bound in
 * onFinishInflate, so bind may only run after inflation.
 */
package com.taldetix.htwettoe.weather.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.general.adapter.PhotoViewPagerAdapter;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sample.shared.Adbulter.Placement;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.List;

/**
 * Serves as the photo click listener handed to UtilFile.bindImage, so taps on bound photos arrive
 * in photoClicked.
 */
public class WeatherPostItemView extends RelativeLayout implements PhotoViewPagerAdapter.ImageCllickListener{

    @BindView(R.id.weather_post_list_image)
    public RatioImageView dataListImage;
    @BindView(R.id.weather_post_title)
    public TextView dataListTitle;
    @BindView(R.id.weather_post_content)
    public TextView dataListData;
    @BindView(R.id.weather_post_date)
    public TextView tdate;
    @BindView(R.id.weather_post_Name)
    public TextView rName;
    @BindView(R.id.rNameDot)
    public View rNameDot;
    @BindView(R.id.weather_post_techincal)
    public TextView techincal;
    @BindView(R.id.image_layout)
    public RelativeLayout imageLayout;
    @BindView(R.id.date_company_technical)
    public LinearLayout date_company_technical;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.save_view)
    public SaveView saveView;
    @BindView(R.id.text_save)
    public TextView text_save;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;
    @BindView(R.id.weather_card)
    public CardView weatherCard;
    @BindView(R.id.weather_content_holder)
    public LinearLayout weather_content_holder;
    @BindView(R.id.bottom_divider)
    public View bottom_divider;
    @BindView(R.id.weather_detail_desc_view)
    public DetailDescriptionView detailDescView;
    @BindView(R.id.single_image_layout)
    public RelativeLayout single_image_layout;
    /**
     * These hold the values from the most recent bind call; the click handlers and the ad callback
     * read them, so a click acts on the post currently shown.
     */
    public long syskey;
    public String title,post_type;
    public Context context;
    public int page;



    public WeatherPostItemView(Context context) {
        super(context);
        // Each constructor keeps the context, and bind passes it to the font and link helpers.
        this.context = context;
    }

    public WeatherPostItemView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }

    public WeatherPostItemView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Static entry that gives other code the same guest check and detail navigation as a click on
     * the given view.
     */
    public static void openDetail(WeatherPostItemView uploadView,long syskey,String title, int page, String post_type, boolean isComment){
        uploadView.goToDetail(syskey,title, page, post_type, isComment);
    }


    /**
     * Users whose session type equals "guest", ignoring case, get the RegisterFragment dialog with
     * tag "update" instead of the detail screen. The context is cast to FragmentActivity, so the
     * view must live in one. Other users open AdsDetail with isComment passed through.
     */
    private void goToDetail(long syskey,String title, int page,String post_type, boolean isComment){
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")){
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity)getContext()).getSupportFragmentManager(),"update");
        }else {
            AdsDetail.open(getContext(),syskey,false,post_type,page,isComment);
        }
    }


    /**
     * Writes into the bound child views, so it must run after onFinishInflate. photoUrlList must
     * be non-null because its size is read directly. The detail flag chooses between list mode,
     * which shows the first text segment only, and detail mode, which shows the full description
     * with photos.
     */
    public void bind(final long syskey, String ndate, String rName, String mName, final String title,
                     String content, final String post_type, final String shareLink, long o_like_total,
                     long o_like_status, long o_bookmark_status, long o_share_status,
                     final List<UploadedPhoto> photoUrlList, List<Banner> bannerList, final String company,
                     final int page, final String section,long o_comment,long o_comment_status,boolean detail,
                     LikeView.LikeActionListener likeListener,
                     ShareView.ShareActionListener shareListener
            , SaveView.SaveActionListener saveListener
    ) {
        this.syskey = syskey;
        this.title = title;
        this.post_type = post_type;
        this.page = page;



        // Each widget is bound with this post's key, section, title and type, so its action
        // applies to this post; saveView is hidden right after it is bound.
        likeView.bind(o_like_status,o_like_total,syskey,section,title,post_type,null);
        saveView.bind(o_bookmark_status,syskey,section,title,post_type,null);
        saveView.setVisibility(GONE);
        shareView.bind(o_share_status,syskey,title,shareLink,section,post_type,null);

        likeView.setListener(likeListener);
        saveView.setListener(saveListener);
        shareView.setListener(shareListener);



        if (!detail) {
            // show only the first part of the content that has visible text
            String[] s = content == null ? new String[0] : content.split("\\[#img]|\\[#banner]");
            // Example: "[#img]<p>Rain today</p>[#banner]x" splits into "", "<p>Rain today</p>" and
            // "x". The empty first part renders as no text and is skipped, so the second part is
            // shown and break stops the loop.
            for (String s1 : s) {
                if (!Html.fromHtml(s1).toString().equalsIgnoreCase("")
                        && !Html.fromHtml(s1).toString().equalsIgnoreCase(null)) {

                    // Segments longer than 120 characters, markup included, go through setReadMore
                    // with colour #4CAF50; shorter ones are rendered as HTML in full.
                    if (s1.length() > 120) {
                        UtilFont.setReadMore(getContext(), dataListData, "#4CAF50", s1, false);
                    } else {

                        UtilFont.setMMTextHTML(s1, dataListData, context);
                    }
                    // makelink is applied to dataListData after either branch has set its text.
                    UtilGeneral.makelink(dataListData, context);
                    break;
                }

            }

            // In list mode the detail description view stays hidden and the shortened text in
            // dataListData is shown instead.
            detailDescView.setVisibility(View.GONE);
        }else {
            // Detail mode hides the list content holder and lets the title use all lines. It makes
            // the card, title and comment views non-clickable, so taps there no longer reopen the
            // detail. It also clears the card margins, and requestLayout applies the new margins.
            detailDescView.setVisibility(VISIBLE);
            weather_content_holder.setVisibility(GONE);
            dataListTitle.setMaxLines(Integer.MAX_VALUE);
            dataListTitle.setClickable(false);
            commentView.setClickable(false);
            weatherCard.setClickable(false);
            detailDescView.bind(content,photoUrlList);
            ((ViewGroup.MarginLayoutParams) weatherCard.getLayoutParams()).setMargins(0,0,0,0);
            bottom_divider.setVisibility(View.VISIBLE);
            weatherCard.requestLayout();
        }

        // Comment status 1 gives the bottom bar three weighted slots, one of them for the comment
        // button. Any other value hides that button and uses two slots for like and share,
        // centring the like view and padding both by 25 pixels on the left.
        if (o_comment_status == 1){
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(View.VISIBLE);
            commentView.bind(o_comment_status,o_comment,syskey,post_type,title,shareLink);
        } else{
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(View.GONE);
            likeView.setGravity(CENTER_HORIZONTAL);
            likeView.setPadding(25,0,0,0);
            shareView.setPadding(25,0,0,0);
        }


        // The save label stays hidden, just like saveView.
        text_save.setVisibility(GONE);

        UtilFont.setMMText(title,dataListTitle,context);
        // Title and content are hidden only when non-null and blank after trimming; a null value
        // leaves them visible.
        dataListTitle.setVisibility(title != null && title.trim().equalsIgnoreCase("") ? GONE : VISIBLE);
        dataListData.setVisibility(content != null && content.trim().equalsIgnoreCase("") ? GONE : VISIBLE);


        // Only the first photo decides between the ad path and the normal image path.
        if (photoUrlList.size() > 0){
            dataListImage.setVisibility(View.VISIBLE);
            single_image_layout.setVisibility(VISIBLE);

            // a status of 1 marks the first photo as an ad placement
            if (photoUrlList.get(0).getStatus() == 1){
                imageLayout.setVisibility(GONE);
                // Removing the container's listener keeps an ad slot from opening the post; the
                // ad's own click handler is set on dataListImage once the placement arrives.
                single_image_layout.setOnClickListener(null);
                // Account, zone, width and height are turned into strings and parsed as ints, so
                // each must hold a decimal number or parseInt throws.
                AdsHandler.getObjInstance().articleadvertisment(Integer.parseInt(photoUrlList.get(0).getAcc_id()+""), Integer.parseInt(photoUrlList.get(0).getZone_id()+""),
                        Integer.parseInt(photoUrlList.get(0).getWidth()+""),
                        Integer.parseInt(photoUrlList.get(0).getHeight()+""), new AdsHandler.AdHandlerListener() {
                            @Override
                            public void onAdReceived(final Placement placement) {
                                // The ad arrives later through a callback. By then unbind may have
                                // nulled dataListImage or the card may show another post, so the
                                // check stops a stale callback from touching the view.
                                if (dataListImage != null && WeatherPostItemView.this.syskey == syskey){
                                    dataListImage.setVisibility(VISIBLE);

                                    dataListImage.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getContext().startActivity(WebClientActivity.newIntent(placement.getRedirectUrl(),getContext()));
                                        }
                                    });

                                    // The image URL has ';' replaced by '?' before loading, and
                                    // the request is sized to the placement's width and height.
                                    // Using the application context ties the load to the
                                    // application rather than the activity.
                                    Glide
                                            .with(getContext().getApplicationContext())
                                            .load(placement.getImageUrl().replace(";","?"))
                                            .apply(new RequestOptions().override(placement.getWidth(),placement.getHeight()))
                                            .into(dataListImage);
                                    // The impression is recorded only when the guard passed and
                                    // the image load was started.
                                    placement.recordImpression();
                                }
                            }
                        });

            }else {
                // A tap on a normal photo opens the post when the first photo's width value is
                // blank; otherwise the width value and video name are passed to
                // UtilGeneral.openLink.
                single_image_layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UtilCalculate.isBlank(photoUrlList.get(0).getWidth())){
                            openDetail(WeatherPostItemView.this,syskey,title, page, post_type, false);
                        }else {
                            UtilGeneral.openLink(photoUrlList.get(0).getWidth(),photoUrlList.get(0).getVideo_name(),getContext());
                        }
                    }
                });

                // Passing this routes taps on the images set up by bindImage to photoClicked.
                UtilFile.bindImage(photoUrlList, dataListImage, single_image_layout, imageLayout, getContext(), this);
            }
        }else {
            // With no photos, all three image containers are hidden.
            dataListImage.setVisibility(View.GONE);
            single_image_layout.setVisibility(GONE);
            imageLayout.setVisibility(GONE);
        }

        // With the "eng" font the date is shown at 11sp exactly as changeOnlyDatePost returns it.
        // Otherwise it is shown at 10sp, after FontConverter has converted its month names and
        // digits.
        if (UtilFont.getFont(getContext()).equals("eng")){
            tdate.setTextSize(11);
            tdate.setText(UtilDateTime.changeOnlyDatePost(ndate));
        }else {
            tdate.setTextSize(10);
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(ndate))),tdate,context);

        }


        // The company name and the dot before it are hidden together when the company is a
        // non-null blank string.
        this.rName.setVisibility(company != null && company.trim().equalsIgnoreCase("") || company == "" ? GONE : VISIBLE);
        rNameDot.setVisibility(company != null && company.trim().equalsIgnoreCase("") || company == "" ? GONE : VISIBLE);
        UtilFont.setMMText(company, this.rName, getContext());
        this.rName.setTextSize(10);


        // The label string is picked by the same font setting as the date.
        if (UtilFont.getFont(getContext()).equals("eng")){
            UtilFont.setMMText(getResources().getString(R.string.engweather), techincal, getContext());
        }else {
            UtilFont.setMMText(getResources().getString(R.string.myanweather), techincal, getContext());
        }
    }


    /**
     * Card, title and content clicks open the detail screen with isComment false; only the comment
     * button passes true.
     */
    @OnClick(R.id.weather_card)
    public void onCardClick(){
        goToDetail(syskey,title, page,post_type,false);
    }
    @OnClick(R.id.weather_post_title)
    public void onTitleClick(){
        goToDetail(syskey,title, page, post_type, false);
    }

    @OnClick(R.id.weather_post_content)
    public void onDescriptionClick(){
        goToDetail(syskey,title, page, post_type, false);
    }

    @OnClick(R.id.comment_view)
    public void onCommentViewClick(){
        goToDetail(syskey,title, page, post_type, true);
    }

    /**
     * Annotated fields and click methods are bound here, once the children exist; the view fields
     * stay null until this runs.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

    }


    /**
     * Link photos open the link with the given browser target; any other photo opens the post
     * detail like a card click.
     */
    @Override
    public void photoClicked(boolean isLink, String link, String targetBrowser) {

        if (isLink){
            UtilGeneral.openLink(link,targetBrowser,getContext());
        }else {
            goToDetail(syskey,title, page, post_type, false);
        }



    }
}
