/*
 * A LinearLayout row that shows one banner ad: the company logo and name, a sponsor label, the
 * first ad item's image, title and description, the ad text, and like, comment and share controls.
 * ButterKnife fills the view fields in onFinishInflate. bind must then run to fill the views and
 * store adsID, page, description and isClickable, which the click handlers read later. Taps on the
 * banner image, the detail button or the redirect layout go to the AdsBannerClickListener with the
 * first item's link and target browser. Taps on the description, comment view or logo go through
 * goToDetail, which shows a registration dialog to guests instead of the detail screen.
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

public class BannerAdsItemView extends LinearLayout {
    public String description;
    public long adsID;
    public int page;
    public boolean isClickable;
    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    @BindView(R.id.advertisor_image)
    public RoundedImageView advertisorImage;
    @BindView(R.id.ads_company)
    public TextView adsCompany;
    @BindView(R.id.ads_type)
    public TextView adsType;
    @BindView(R.id.ads_item_title)
    public TextView adsItemTitle;
    @BindView(R.id.ads_item_desc)
    public TextView adsItemDesc;
    @BindView(R.id.ads_go_detail)
    public Button adsGoDetail;
    @BindView(R.id.baner_image_view)
    public ImageView baner_image_view;
    @BindView(R.id.ads_desc)
    public TextView adsDesc;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.social_action_layout)
    public LinearLayout socialActionLayout;
    @BindView(R.id.banner_logo_layout)
    public LinearLayout companyLogoLayout;

    @BindView(R.id.go_redirect)
    public RelativeLayout go_redirect;

    public BannerAdsItemView(Context context) {
        super(context);
    }


    public BannerAdsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the children exist; every @BindView field is null before this, so bind must
        // not be called earlier.
        ButterKnife.bind(this, this);
    }
    public interface AdsBannerClickListener{
        /**
         * Receives the ad id and the first item's link and target browser, with null fields
         * replaced by empty strings.
         */
        void onAdsBannerClick(long syskey,String link,String TargetBrowser);
    }
    /**
     * adItem must be a non-null list, and only its first element is shown. When the list is empty
     * or its first entry is null, the banner views and their three listeners are left as they
     * were.
     */
    public void bind(int page, long companyId, String companyLogo, String companyName, long adsID, String des, String postType, List<AdItem> adItem, long commentCount, long commentSettingKey, long likeCount, long likeStatus, long shareStatus,AdsBannerClickListener listener, LikeView.LikeActionListener postLikeActionListener, ShareView.ShareActionListener shareActionListener, boolean isSocialHidden, boolean isClickable) {
        this.adsID = adsID;
        this.page = page;
        this.description = des;
        this.isClickable = isClickable;
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        // Turning off clickability on the comment view, logo layout and description makes the
        // ButterKnife click handlers ignore taps, so a non-clickable row never navigates from
        // those views.
        setViewClickable(this.isClickable);
        socialActionLayout.setVisibility(isSocialHidden ? GONE : VISIBLE);

        //bind data
        Glide.with(getContext()).load(companyLogo).apply(new RequestOptions().placeholder(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, getContext())).error(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, getContext())).diskCacheStrategy(DiskCacheStrategy.ALL)).into(advertisorImage);
        UtilFont.setMMText(companyName, adsCompany, getContext());
        // The label comes from the English string when the font setting is "eng", and from the
        // other string resource otherwise; the detail button text below follows the same rule.
        String sponsor = UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.engadv) : getResources().getString(R.string.myanadv);
        UtilFont.setMMText(sponsor, adsType, getContext());

        if(adItem.size()>0)
        {
            if(adItem.get(0)!=null)
            {
                // Each null item field is replaced by an empty string before display.
                String bannerImg=adItem.get(0).getAds_image()!=null?adItem.get(0).getAds_image():"";
                UtilFile.loadSmallImage(baner_image_view,bannerImg,getContext());
                String bannerTitle=adItem.get(0).getAds_name()!=null?adItem.get(0).getAds_name():"";
                UtilFont.setMMText(bannerTitle,adsItemTitle,getContext());
                String bannerItemDes=adItem.get(0).getAds_item_description()!=null?adItem.get(0).getAds_item_description():"";
                UtilFont.setMMText(bannerItemDes,adsItemDesc,getContext());
                String button=UtilFont.getFont(getContext()).equals("eng") ? getContext().getString(R.string.eng_ads_go_detail) : getContext().getString(R.string.ads_detail);
                UtilFont.setMMText(button,adsGoDetail,getContext());
                // The three listeners are identical and read adItem.get(0) at tap time, so they
                // report whatever the list holds when the tap happens.
                adsGoDetail.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAdsBannerClick(adsID,adItem.get(0).getAds_link()!=null?adItem.get(0).getAds_link():"",adItem.get(0).getTarget_browser()!=null?adItem.get(0).getTarget_browser():"");
                    }
                });
                baner_image_view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAdsBannerClick(adsID,adItem.get(0).getAds_link()!=null?adItem.get(0).getAds_link():"",adItem.get(0).getTarget_browser()!=null?adItem.get(0).getTarget_browser():"");
                    }
                });
                go_redirect.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAdsBannerClick(adsID,adItem.get(0).getAds_link()!=null?adItem.get(0).getAds_link():"",adItem.get(0).getTarget_browser()!=null?adItem.get(0).getTarget_browser():"");
                    }
                });
            }
        }


        // Like and share are bound under the "ads" content type with this ad's id, so their
        // actions refer to this ad.
        likeView.bind(likeStatus, likeCount, adsID, "ads", des, postType, null);
        shareView.bind(shareStatus, adsID, des, "", "ads", postType, null);

        // A commentSettingKey of 1 shows three equal columns including the comment view. Any other
        // value hides the comment view, leaves two columns, and gives like and share a 10-pixel
        // left padding.
        if (commentSettingKey == 1L) {
            socialActionLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(commentSettingKey, commentCount, adsID, "ads", des, postType);
        } else {
            socialActionLayout.setWeightSum(2);
            commentView.setVisibility(GONE);
            likeView.setPadding(10, 0, 0, 0);
            shareView.setPadding(10, 0, 0, 0);
        }
        likeView.setListener(postLikeActionListener);
        // Hides the text view for a null or empty description, ignoring letter case in the
        // comparison.
        if (des != null && !des.equalsIgnoreCase("")) {
            adsDesc.setVisibility(VISIBLE);
        } else {
            adsDesc.setVisibility(GONE);
        }
        // Clickable rows get the shortened text with a read-more link. Otherwise the whole
        // description is shown as HTML with no line limit.
        if (isClickable) {
            showShortText();
        } else {
            UtilFont.setMMTextHTML(des, adsDesc, getContext());
            adsDesc.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @OnClick(R.id.ads_desc)
    public void onAdsDescriptionClick() {
        goToDetail(false);
    }

    @OnClick(R.id.comment_view)
    public void onViewPagerClick() {
        // This is the only path that passes true, which tells the detail screen that it was opened
        // from the comment view.
        goToDetail(true);
    }

    @OnClick(R.id.banner_logo_layout)
    public void onCompanyLogoClick() {
        goToDetail(false);
    }


    private void goToDetail(boolean isCommentSetting) {
        // Guests get a RegisterFragment dialog tagged "update". The cast requires this view's
        // context to be a FragmentActivity.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        } else {
            // Only rows on the detail page check the network first, and they show a toast when it
            // is offline; rows on other pages open the detail screen without that check.
            if (page == StaticConstants.DETAIL_PAGE) {
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    AdsDetail.open(getContext(), adsID, false, description, page, isCommentSetting);
                } else {
                    Toast.makeText(getContext(), "Cannot retrieve data at this time. Please try again later. ", Toast.LENGTH_SHORT).show();
                }
            } else {
                AdsDetail.open(getContext(), adsID, false, description, page, isCommentSetting);
            }
        }
    }

    private void setViewClickable(boolean clickable) {
        commentView.setClickable(clickable);
        companyLogoLayout.setClickable(clickable);
        adsDesc.setClickable(clickable);
    }

    /**
     * Descriptions longer than 120 characters get a read-more link in the color "#4CAF50"; for
     * example, a 150-character text is shortened, while a 120-character one is shown in full as
     * HTML.
     */
    private void showShortText() {
        if(description.length()>120) {
            UtilFont.setReadMore(getContext(),adsDesc , "#4CAF50", description,true);
        }
        else
        {
            UtilFont.setMMTextHTML(description, adsDesc, getContext());
        }
    }

}
