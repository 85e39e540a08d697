/*
 * Holds the header row of the education list, a single EducationHeader view, together with the
 * listeners it needs for likes, saves, shares and three kinds of ads. The constructor only stores
 * these. All drawing happens in bindData, which hands the item, its ads data and the shimmer flag
 * to the header along with every stored listener. HomeOffline and EducationOffline items go to two
 * different bind methods on the header, and items of any other type are not bound.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.education.view.EducationHeader;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.sample.shared.views.holders.BaseViewHolder;

public class EducationHeaderHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.ec_item_view)
    public EducationHeader educationItem;
    /**
     * Boxed flag passed unchanged to the header on each bind; the holder never reads it itself.
     */
    public Boolean showFeedback;
    public LikeView.LikeActionListener postLikeActionListener;
    public SaveView.SaveActionListener saveActionListener;
    public ShareView.ShareActionListener shareActionListener;
    /**
     * The carousel, banner and inline ad listeners, like adsListener below, are only stored here
     * and forwarded to the header on each bindData call.
     */
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;

    public EducationHeaderHolder(View view, Boolean showFeedback,
                                 LikeView.LikeActionListener postLikeActionListener,
                                 SaveView.SaveActionListener saveActionListener,
                                 ShareView.ShareActionListener shareActionListener,
                                 CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                                 BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                                 InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                                 AdsListener adsListener) {
        super(view);

        this.showFeedback = showFeedback;
        this.postLikeActionListener = postLikeActionListener;
        this.saveActionListener = saveActionListener;
        this.shareActionListener = shareActionListener;
        this.adsCarouselClickListener=adsCarouselClickListener;
        this.adsBannerClickListener=adsBannerClickListener;
        this.inlineClickListener =inlineClickListener;
        this.adsListener = adsListener;

        ButterKnife.bind(this, view);
    }

    /**
     * Does nothing. The header is drawn only through bindData, which also needs the ads data and
     * the shimmer flag.
     */
    @Override
    public void bind(T data) {

    }

    /**
     * Picks the header's bind method by the runtime type of data: HomeOffline goes to bind and
     * EducationOffline to bindNewsOffline, both with the same ads data, shimmer flag and
     * listeners. isShimmerShow is passed on as given, so the caller controls the header's shimmer
     * state.
     */
    public void bindData(T data, AdsData adsData, boolean isShimmerShow) {
        if (data instanceof HomeOffline) {
            HomeOffline homeOffline = (HomeOffline) data;

            educationItem.bind(homeOffline, adsData, showFeedback, isShimmerShow, postLikeActionListener, saveActionListener, shareActionListener, adsCarouselClickListener, adsBannerClickListener, inlineClickListener, adsListener);
        } else if (data instanceof EducationOffline) {
            EducationOffline educationOffline = (EducationOffline) data;

            educationItem.bindNewsOffline(educationOffline, adsData, showFeedback, isShimmerShow, postLikeActionListener, saveActionListener, shareActionListener, adsCarouselClickListener, adsBannerClickListener, inlineClickListener, adsListener);
        }
    }

    /**
     * Taps on the row itself are not handled here.
     */
    @Override
    public void onClick(View v) {

    }
}
