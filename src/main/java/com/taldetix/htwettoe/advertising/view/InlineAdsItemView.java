/*
 * Renders one inline ad. It shows the same advertiser header and optional description as the
 * carousel view, then a single banner card built from the first AdItem, then the
 * like/comment/share bar. ButterKnife binds children in onFinishInflate, and bind then fills them.
 * Taps on the description, logo layout or comment view go through goToDetail, which opens
 * AdsDetail or shows the register dialog to guests. Taps on the banner image, the detail button or
 * go_redirect instead call AdsInlineClickListener with the first item's link and target browser,
 * using "" for nulls.
 */
package com.taldetix.htwettoe.advertising.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sample.shared.roundedimageview.RoundedImageView;

import java.util.List;

public class InlineAdsItemView extends LinearLayout {
    public Context context;

    @BindView(R.id.ads_desc)
    public TextView adsDesc;

    @BindView(R.id.advertisor_image)
    public RoundedImageView advertisorImage;
    @BindView(R.id.ads_company)
    public TextView adsCompany;
    @BindView(R.id.ads_type)
    public TextView adsType;
    /**
     * Read by goToDetail at tap time and replaced on every bind.
     */
    public long adsID;
    @BindView(R.id.ads_item_title)
    public TextView adsItemTitle;

    @BindView(R.id.ads_item_desc)
    public TextView adsItemDesc;

    @BindView(R.id.baner_image_view)
    public ImageView baner_image_view;

    @BindView(R.id.ads_go_detail)
    public Button adsGoDetail;

    @BindView(R.id.like_view)
    public LikeView likeView;

    @BindView(R.id.comment_view)
    public CommentView commentView;

    @BindView(R.id.share_view)
    public ShareView shareView;

    @BindView(R.id.social_action_layout)
    public LinearLayout socialActionLayout;
    @BindView(R.id.go_redirect)
    public RelativeLayout go_redirect;

    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public String description;
    public int page;
    /**
     * True gives a shortened description and tappable description, logo layout and comment view.
     * False gives the full text, and those three views ignore taps.
     */
    public boolean isClickable;

    @BindView(R.id.inline_ads_logo_layout)
    public LinearLayout companyLogoLayout;

    public InlineAdsItemView(Context context) {
        super(context);

        this.context = context;
    }

    public InlineAdsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public InlineAdsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    /**
     * Fills every child view and must run after onFinishInflate. companyId is not read.
     * listener is not stored, only captured by the click handlers set below.
     */
    public void bind(int page, long companyId, String urlStr,
                     String companyName, final long adsID,
                     final String description,
                     String postType,final List<AdItem> ad_para_item,
                     long commentCount, long commentEnabled, long likeCount,
                     long likeFlag, long shareStatus,
                     final AdsInlineClickListener listener,
                     LikeView.LikeActionListener postLikeActionListener,
                     ShareView.ShareActionListener shareActionListener,
                     boolean hideSocial, boolean isClickable) {
        this.adsID = adsID;
        this.page = page;
        this.description = description;
        this.isClickable = isClickable;
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        // ButterKnife's listeners were attached in onFinishInflate and made these views clickable.
        // Clearing clickability here, later, is what lets a false value stick.
        setViewClickable(this.isClickable);

        // The social views below are still bound while the row is hidden.
        socialActionLayout.setVisibility(hideSocial?GONE:VISIBLE);

        // The anonymous icon is both the placeholder and the error image, so a failed load still
        // shows an avatar.
        Glide.with(getContext()).load(urlStr)
                .apply(new RequestOptions()
                        .placeholder(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context))
                        .error(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(advertisorImage);

        UtilFont.setMMText(companyName,adsCompany,getContext());
        // Only the exact font value "eng" selects engadv; any other value selects myanadv.
        if (UtilFont.getFont(getContext()).equals("eng") )
            UtilFont.setMMText(getResources().getString(R.string.engadv),adsType,getContext());
        else
            UtilFont.setMMText(getResources().getString(R.string.myanadv),adsType,getContext());
        // Only null or "" hides the description; whitespace still shows.
        if (description != null && !description.equalsIgnoreCase(""))
            adsDesc.setVisibility(View.VISIBLE);
        else
            adsDesc.setVisibility(View.GONE);

        // Both branches render HTML here. The false branch lifts the line limit so a reused view
        // shows every line.
        if (isClickable) {
            showShortText();
        } else {
            UtilFont.setMMTextHTML(description,adsDesc,context);
            adsDesc.setMaxLines(Integer.MAX_VALUE);
        }

        // Only the element at index 0 is shown. With three items, items 1 and 2 are ignored. Each
        // null image, name or description becomes "".
        if (ad_para_item.size()>0 && ad_para_item.get(0) != null){
            UtilFile.loadSmallImage(baner_image_view,ad_para_item.get(0).getAds_image() != null? ad_para_item.get(0).getAds_image():"",getContext());
            UtilFont.setMMText(ad_para_item.get(0).getAds_name()!= null ? ad_para_item.get(0).getAds_name():"",adsItemTitle,getContext());
            UtilFont.setMMText(ad_para_item.get(0).getAds_item_description() != null ? ad_para_item.get(0).getAds_item_description():"",adsItemDesc,getContext());

            // The button label follows the same "eng" font check as the ad-type label.
            if (UtilFont.getFont(getContext()).equals("eng") )
                UtilFont.setMMText(getContext().getString(R.string.eng_ads_go_detail),adsGoDetail,getContext());
            else
                UtilFont.setMMText(getContext().getString(R.string.ads_detail),adsGoDetail,getContext());

            // All three listeners read ad_para_item.get(0) when tapped, not when bound. They
            // report whatever the captured list holds first at that moment, with "" for a null
            // link or target browser.
            adsGoDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAdsInlineClick(adsID,ad_para_item.get(0).getAds_link()!= null ? ad_para_item.get(0).getAds_link():"",ad_para_item.get(0).getTarget_browser() != null ?ad_para_item.get(0).getTarget_browser():"");
                }
            });

            // go_redirect sends exactly the same callback as the detail button.
            go_redirect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAdsInlineClick(adsID,ad_para_item.get(0).getAds_link()!= null ? ad_para_item.get(0).getAds_link():"",ad_para_item.get(0).getTarget_browser() != null ?ad_para_item.get(0).getTarget_browser():"");
                }
            });

            // The banner image is a third tap target for the same callback.
            baner_image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAdsInlineClick(adsID,ad_para_item.get(0).getAds_link()!= null ? ad_para_item.get(0).getAds_link():"",ad_para_item.get(0).getTarget_browser() != null ?ad_para_item.get(0).getTarget_browser():"");
                }
            });
        }

        // The "ads" argument tags these actions as belonging to an ad rather than another kind of
        // post.
        likeView.bind(likeFlag, likeCount, adsID, "ads", description, postType, null);
        shareView.bind(shareStatus, adsID, description, "", "ads", postType, null);

        // Only a value of exactly 1 shows comments. The weight sum of 3 or 2 matches the number of
        // visible action slots, and the 10 is in pixels.
        if (commentEnabled == 1) {
            socialActionLayout.setWeightSum(3);
            commentView.setVisibility(View.VISIBLE);
            commentView.bind(commentEnabled, commentCount, adsID, "ads", description, postType);
        } else {
            socialActionLayout.setWeightSum(2);
            commentView.setVisibility(View.GONE);
            likeView.setPadding(10, 0, 0, 0);
            shareView.setPadding(10, 0, 0, 0);
        }

        likeView.setListener(postLikeActionListener);

    }

    /**
     * A text longer than 120 characters, such as one of 200, gets a green read-more link. Shorter
     * text, and null, goes to setMMTextHTML unchanged.
     */
    private void showShortText() {
        if (this.description != null && this.description.length() > 120){
            UtilFont.setReadMore(getContext(), adsDesc, "#4CAF50", description, true);

        }
        else {
            UtilFont.setMMTextHTML(description, adsDesc, context);
        }
    }

    @OnClick(R.id.ads_desc)
    public void onAdsDescriptionClick(){
        goToDetail(false);
    }

    /**
     * The comment view is the only tap target that passes true for isMedia.
     */
    @OnClick(R.id.comment_view)
    public void onViewPagerClick(){
        goToDetail(true);
    }

    @OnClick(R.id.inline_ads_logo_layout)
    public void onCompanyLogoClick(){
        goToDetail(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must finish before bind runs, because bind dereferences every bound field.
        ButterKnife.bind(this, this);
    }

    // Guests are asked to register instead of opening the detail screen
    private void goToDetail(boolean isMedia){
        // The user type is compared to "guest" ignoring case. The cast requires a FragmentActivity
        // context.
        if(SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")){
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        }
        else{
            // The connection is checked only on the detail page, and this view shows a shorter
            // toast text than the carousel view does.
            if (page == StaticConstants.DETAIL_PAGE)
            {
                if(UtilHttp.isNetworkAvailable(getContext()))
                    AdsDetail.open(getContext(), this.adsID, false, this.description, this.page, isMedia);
                else
                    Toast.makeText(getContext(), "Connection timeout!", Toast.LENGTH_SHORT).show();
            }
            else
                AdsDetail.open(getContext(), this.adsID, false, this.description, this.page, isMedia);
        }
    }

    private void setViewClickable(boolean isClickable) {
        commentView.setClickable(isClickable);
        companyLogoLayout.setClickable(isClickable);
        adsDesc.setClickable(isClickable);
    }

    /**
     * Receives an ad id, its link and its target browser, each non-null as called from bind.
     */
    public interface AdsInlineClickListener{
        void onAdsInlineClick(long AdsID, String link, String target_browser);
    }
}
