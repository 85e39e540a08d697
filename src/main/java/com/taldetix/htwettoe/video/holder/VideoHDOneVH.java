/*
 * Row holder that hands a home or video item, plus its ad data, to a VideoHDOne view together with
 * a fixed set of like, share, ad and player listeners. Every listener is supplied once at
 * construction and forwarded unchanged on each bind, so all rows built with the same arguments
 * share the same callbacks. The base bind does nothing, and rows are filled only through bindData,
 * which picks the VideoHDOne method by the item's runtime type.
 */
package com.taldetix.htwettoe.video.holder;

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
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.video.view.VideoHDOne;
import com.taldetix.htwettoe.video.view.VideoItemView;
import com.sample.shared.views.holders.BaseViewHolder;

public class VideoHDOneVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.vc_item_view)
    public VideoHDOne videoItem;

    /**
     * Each listener field below is kept only to be passed through to the video view; this holder
     * never calls them itself.
     */
    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;
    public VideoItemView.VideoPlayerListener videoPlayerListener;

    public VideoHDOneVH(View itemView, LikeView.LikeActionListener postLikeActionListener,
                        ShareView.ShareActionListener shareActionListener,CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                        BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                        AdsListener adsListener, VideoItemView.VideoPlayerListener videoPlayerListener) {
        super(itemView);
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.videoPlayerListener = videoPlayerListener;
        // Runs after the fields are assigned and fills videoItem from the row view; bindData needs
        // it to be non-null.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Left empty, so an adapter that calls only bind(T) leaves the row unfilled; rows must go
     * through bindData.
     */
    @Override
    public void bind(T item) {

    }
    public void bindData(T item,AdsData adsData) {
        // HomeOffline and VideoOffline use different methods on the view with the same listener
        // order. Any other item type is ignored, and the view keeps its previous content.
        if (item instanceof HomeOffline){
            HomeOffline homeOffline = (HomeOffline) item;
            videoItem.bind(homeOffline,adsData,postLikeActionListener,shareActionListener,adsCarouselClickListener,adsBannerClickListener,inlineClickListener,adsListener,videoPlayerListener);
        }else if (item instanceof VideoOffline){
            VideoOffline videoOffline = (VideoOffline) item;
            videoItem.bindVideoOffline(videoOffline,adsData,postLikeActionListener,shareActionListener,adsCarouselClickListener,adsBannerClickListener,inlineClickListener,adsListener,videoPlayerListener);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
