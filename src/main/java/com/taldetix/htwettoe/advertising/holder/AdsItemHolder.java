/*
 * Fills one feed row whose header container holds a single child view, which is either an
 * advertising view chosen by layout name or a weather post view, alongside a shimmer placeholder
 * list. bindData and bindWeather follow the same path. Each empties the header container. When
 * comment_status is 1, each rebuilds up to five placeholder rows and either starts the shimmer or
 * hides it. Each then inflates one item view and hands it the listeners captured by the
 * constructor. bind(T) does nothing, so rows are filled only through bindData or bindWeather.
 */
package com.taldetix.htwettoe.advertising.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.weather.view.WeatherPostItemView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

public class AdsItemHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.ads_item_header)
    public LinearLayout adsItem;
    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.myShimmerItemLayout)
    public LinearLayout shimmerItemLayout;

    /**
     * Each listener is set once by the constructor and passed unchanged to child views. The
     * carousel, banner and inline cases each use their own click listener plus the like and share
     * listeners. The weather view uses like, share and save.
     */
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public AdsListener adsListener;
    public SaveView.SaveActionListener saveActionListener;



    public AdsItemHolder(View itemView,
                         LikeView.LikeActionListener likeActionListener,
                         ShareView.ShareActionListener shareActionListener,
                         SaveView.SaveActionListener saveActionListener,
                         CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                         BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                         InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                         AdsListener adsListener) {
        super(itemView);
        postLikeActionListener = likeActionListener;
        this.shareActionListener = shareActionListener;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.saveActionListener = saveActionListener;
        // The three @BindView fields stay null until this call, so bindData, bindWeather and
        // clearShimmer must only run after construction.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Left empty; the row content comes from bindData or bindWeather instead.
     */
    @Override
    public void bind(T object) {

    }

    /**
     * comment_count and comment_status control the placeholder rows, and shimmer_visibility
     * decides whether they animate or are hidden. Every other value goes unchanged to the child
     * view's bind, together with StaticConstants.HOME_MENU.
     */
    public void bindData(long ads_key, String description, long company_id, String company_logo, String company_name, String ads_layout, List<AdItem> adItems, long comment_count, long comment_status, long like_count, long like_status, long share_status, boolean clickable, boolean shimmer_visibility, String post_type) {
        // adsListener hears about ads_key on every call, before any view work, even when
        // ads_layout is null or unrecognised.
        adsListener.onAdsBindListener(ads_key);

        // Removes children left by an earlier bind of this holder, so after the call adsItem holds
        // at most one item view.
        if (adsItem.getChildCount() > 0) {
            adsItem.removeAllViews();
        }

        // Placeholder rows are rebuilt only when comment_status is 1. Otherwise the shimmer
        // container keeps whatever state the previous bind left it in.
        if (comment_status == 1) {
            // Drops the rows from any earlier bind so the loop below does not add to them.
            clearShimmer();
            // The row count is min(comment_count, 5). A comment_count of 3 gives three rows, 12
            // gives five, and 0 or a negative value gives none.
            for (int i = 0; i < (comment_count > 5 ? 5 : comment_count); i++) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.single_shimmer_item_view, shimmerItemLayout, false);
                shimmerItemLayout.addView(layout);
            }
            if (shimmer_visibility) {
                mShimmerViewContainer.setVisibility(View.VISIBLE);
                mShimmerViewContainer.startShimmer();
            } else {
                // Removes the rows just inflated, so a bind with shimmer_visibility false leaves
                // shimmerItemLayout empty and the container GONE.
                clearShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
            }

        }

        // Switching on a null String throws NullPointerException, hence the guard. A null layout,
        // or a value other than the three cases, leaves adsItem empty.
        if (ads_layout != null) {

            switch (ads_layout) {
                case "carousel":
                    // Inflated with adsItem as parent only for layout params, so the addView below
                    // is the single attach. The layout's root must be a CarouselAdsItemView for
                    // the cast.
                    CarouselAdsItemView carouselAdsItemView = (CarouselAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.carousel_ads_item_view, adsItem, false);
                    // With an empty adItems the view is still added but never bound, so it shows
                    // only its inflated layout. The banner and inline cases follow the same rule.
                    if (adItems.size() > 0) {
                        carouselAdsItemView.bind(StaticConstants.HOME_MENU, company_id, company_logo, company_name, ads_key, description, post_type, adItems, comment_count, comment_status, like_count, like_status, share_status, adsCarouselClickListener, postLikeActionListener, shareActionListener, false, clickable);
                    }
                    adsItem.addView(carouselAdsItemView);
                    break;
                case "banner":
                    BannerAdsItemView bannerAdsItemView = (BannerAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.banner_ads_item_view, adsItem, false);
                    if (adItems.size() > 0) {
                        bannerAdsItemView.bind(StaticConstants.HOME_MENU, company_id, company_logo, company_name, ads_key, description, post_type, adItems, comment_count, comment_status, like_count, like_status, share_status, adsBannerClickListener, postLikeActionListener, shareActionListener, false, clickable);
                    }
                    adsItem.addView(bannerAdsItemView);
                    break;
                case "inline":
                    InlineAdsItemView inlineAdsItemView = (InlineAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.inline_ads_item_view, adsItem, false);
                    if (adItems.size() > 0) {
                        inlineAdsItemView.bind(StaticConstants.HOME_MENU, company_id, company_logo, company_name, ads_key, description, post_type, adItems, comment_count, comment_status, like_count, like_status, share_status, inlineClickListener, postLikeActionListener, shareActionListener, false, clickable);
                    }
                    adsItem.addView(inlineAdsItemView);
                    break;
            }
        }

    }

    //binding weather item
    public void bindWeather(T object, boolean isLoading, boolean showBottom) {
        // object must be a HomeOffline or the cast throws ClassCastException. Most values come
        // from its HomeData, while upload and banner come from the HomeOffline itself.
        HomeOffline homeOffline = (HomeOffline) object;
        HomeData homeData = homeOffline.getHomeData();

        // Clears any earlier ad or weather child, as in bindData.
        if (adsItem.getChildCount() > 0)
            adsItem.removeAllViews();


        // Same placeholder logic as bindData, here read from the home data's comment_status and
        // comment_count, with visibility taken from isLoading.
        if (homeData.getComment_status() == 1) {
            clearShimmer();
            // Same cap as bindData: a comment_count of 8 builds five rows, and 2 builds two.
            for (int i = 0; i < (homeData.getComment_count() > 5 ? 5 : homeData.getComment_count()); i++) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.single_shimmer_item_view, shimmerItemLayout, false);
                shimmerItemLayout.addView(layout);
            }
            // isLoading here plays the role shimmer_visibility plays in bindData.
            if (isLoading) {
                mShimmerViewContainer.setVisibility(View.VISIBLE);
                mShimmerViewContainer.startShimmer();
            } else {
                clearShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
            }

        }

        // Unlike bindData, no layout check happens here, so a weather view is always inflated and
        // added.
        WeatherPostItemView weatherItemView = (WeatherPostItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.weather_post_item, adsItem, false);
        // The fixed StaticConstants.HOME_MENU and "weather" arguments and the showBottom flag go
        // with the post fields, and the save listener is passed only here.
        weatherItemView.bind(homeData.getSyskey(), homeData.getModified_date(), homeData.getTime_stamp(), homeData.getUser_name(), homeData.getTitle(), homeData.getPost_desc(), homeData.getPost_type(),
                homeData.getDeeplink(),
                homeData.getLike_count(), homeData.getLike_status(), homeData.getSave_status(), homeData.getShare_status(), homeOffline.getUpload(),
                homeOffline.getBanner(), homeData.getResource(), StaticConstants.HOME_MENU, "weather", homeData.getComment_count(),
                homeData.getComment_status(), showBottom, postLikeActionListener, shareActionListener, saveActionListener);
        adsItem.addView(weatherItemView);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Removes placeholder rows only. Shimmer visibility and animation stay as they are, so both
     * bind methods set them after calling this.
     */
    public void clearShimmer() {
        if (shimmerItemLayout.getChildCount() > 0)
            shimmerItemLayout.removeAllViews();
    }

}
