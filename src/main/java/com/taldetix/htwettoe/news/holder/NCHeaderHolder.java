/*
 * Holds one header row of a news list: the NCHeader view bound by ButterKnife in the constructor,
 * plus the flags and listeners given by the creator. The interface methods bind(T) and onClick do
 * nothing, so callers must use bindData instead. bindData checks the entity's runtime type and
 * passes it to the NCHeader method for HomeOffline or NewsOffline. It sends the ad data and every
 * stored listener along with it. The listeners sit in public fields, so each later bindData call
 * uses whatever values they hold at that moment.
 */
package com.taldetix.htwettoe.news.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.news.view.NCHeader;
import com.sample.shared.views.holders.BaseViewHolder;

public class NCHeaderHolder<T> extends BaseViewHolder<T> {

    /**
     * Filled by ButterKnife.bind at the end of the constructor, and null until then.
     */
    @BindView(R.id.nc_item_view)
    public NCHeader newsItem;

    public LikeView.LikeActionListener postLikeActionListener;
    public SaveView.SaveActionListener saveActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    /**
     * A boxed Boolean handed to NCHeader unchanged, so it is null if the creator passes null.
     */
    public Boolean likeEnabled;
    public AdsListener adsListener;

    public NCHeaderHolder(View view,
                          Boolean likeEnabled,
                          LikeView.LikeActionListener postLikeActionListener,
                          SaveView.SaveActionListener saveActionListener,
                          ShareView.ShareActionListener shareActionListener,
                          CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                          BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                          InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                          AdsListener onAdsBindListener) {
        super(view);
        this.likeEnabled = likeEnabled;
        this.postLikeActionListener = postLikeActionListener;
        this.saveActionListener = saveActionListener;
        this.shareActionListener = shareActionListener;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = onAdsBindListener;
        // Binding runs after the fields are set, so newsItem is ready before bindData can be
        // called; a layout without nc_item_view fails here, not at bind time.
        ButterKnife.bind(this, view);
    }

    /**
     * Left empty because the header also needs ad data and the ads flag, which only bindData
     * receives.
     */
    @Override
    public void bind(T baseEntity) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * syskeyIsAds is passed on as given. An entity that is neither HomeOffline nor NewsOffline, or
     * null (instanceof is false for null), leaves the header showing what it was last bound to.
     */
    public void bindData(T baseEntity, AdsData adsData, boolean syskeyIsAds) {
        if (baseEntity instanceof HomeOffline) {
            HomeOffline news = (HomeOffline) baseEntity;
            newsItem.bind(news,
                    adsData,
                    likeEnabled,
                    syskeyIsAds,
                    postLikeActionListener,
                    saveActionListener,
                    shareActionListener,
                    adsCarouselClickListener,
                    adsBannerClickListener,
                    inlineClickListener,
                    adsListener);

        } else if (baseEntity instanceof NewsOffline) {
            // NewsOffline goes to bindNewsOffline, a separate entry point from the HomeOffline
            // path that takes the same arguments in the same order.
            NewsOffline news = (NewsOffline) baseEntity;
            newsItem.bindNewsOffline(news,
                    adsData,
                    likeEnabled,
                    syskeyIsAds,
                    postLikeActionListener,
                    saveActionListener,
                    shareActionListener,
                    adsCarouselClickListener,
                    adsBannerClickListener,
                    inlineClickListener,adsListener);
        }
    }
}
