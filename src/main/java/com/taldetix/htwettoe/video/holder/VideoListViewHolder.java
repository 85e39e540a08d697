/*
 * Row holder that rebuilds a LinearLayout's children for each video item. It clears the container,
 * then inflates and adds either one video item view or one ad view, chosen by the item's post
 * type. For ads, the ad type string picks the carousel, banner or inline layout, and the ad
 * listener is told the ad id before the view is built. All click, comment, highlight and player
 * listeners are fixed at construction and handed to the inflated child views; the holder's own
 * onClick does nothing.
 */
package com.taldetix.htwettoe.video.holder;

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
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.video.view.VideoItemView;
import com.sample.shared.views.holders.BaseViewHolder;

public class VideoListViewHolder<T> extends BaseViewHolder<T> {

    /**
     * Container whose children are replaced on every bind of a VideoOffline item; it holds at most
     * one child after such a bind.
     */
    @BindView(R.id.video_list)
    public LinearLayout videoList;
    /**
     * Ad click listeners are chosen by ad type: carousel, banner and inline views each get only
     * their own listener.
     */
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    /**
     * Called once per ad bind with the ad id; never used for video posts.
     */
    public AdsListener adsListener;
    /**
     * Passed into each inflated video item view together with the highlight and player listeners
     * below.
     */
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener;
    public VideoItemView.CommentHighlightListener commentHighlightListener;
    public VideoItemView.VideoPlayerListener videoPlayerListener;

    public VideoListViewHolder(View itemView,CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                               BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                               AdsListener adsListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener,
                               VideoItemView.CommentHighlightListener commentHighlightListener,
                               VideoItemView.VideoPlayerListener videoPlayerListener) {
        super(itemView);
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.singleCommentFeedbackClickListener = singleCommentFeedbackClickListener;
        this.commentHighlightListener = commentHighlightListener;
        this.videoPlayerListener = videoPlayerListener;
        ButterKnife.bind(this,itemView);
    }

    private void bindViews(VideoOffline model, Video video, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener,
                           VideoItemView.CommentHighlightListener commentHighlightListener,VideoItemView.VideoPlayerListener videoPlayerListener) {
        // Inflating with videoList as parent but attachToRoot false gives the child the
        // container's layout params and leaves adding it to the explicit addView below. With true,
        // inflate would return videoList itself and the cast would fail.
        VideoItemView videoItemView = (VideoItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.video_item_view,videoList,false);
        // Most values come from the Video entity, but upload, banner and comment come from the
        // enclosing VideoOffline model, and the row's adapter position is read at bind time.
        videoItemView.bind(video.getPlaying_status(),getAdapterPosition(),video.getVideo_status(),video.getYoutube_link(),video.getSyskey(),video.getModified_date(),
                video.getTitle(), video.getPost_desc(),video.getVideo_duration(),video.getVideo_filesize(), video.getPost_type(), video.getDeeplink(),video.getLike_count(),
                video.getLike_status(), video.getSave_status(),video.getShare_status(),video.getResource(),model.getUpload(),model.getBanner(),StaticConstants.VIDEO_MENU,video.getComment_count(),video.getComment_status(),
                video.highlight_status,model.getComment(),singleCommentFeedbackClickListener,commentHighlightListener,videoPlayerListener);
        videoList.addView(videoItemView);
    }
    private void bindAdvertising(VideoOffline model) {
        View view = null;
        // The listener gets the ad id before the type switch, so it fires even for an unknown ad
        // type that adds no view.
        adsListener.onAdsBindListener(model.getVideo().getAds_id());
        // The string switch is case-sensitive: "Carousel" matches no case and falls to default.
        switch (model.getVideo().getAds_type()){
            case "carousel":
                CarouselAdsItemView carouselAdsItemView = (CarouselAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.carousel_ads_item_view,videoList,false);
                // With no ad items, the inflated view is still added below but is left unbound.
                if (model.getAdItems().size() > 0 && model.getVideo() != null){
                    // The trailing nulls and booleans are the same for all three ad kinds; only
                    // the view class and the listener differ.
                    carouselAdsItemView.bind(StaticConstants.VIDEO_MENU,model.getVideo().getCompany_id(),model.getVideo().getCompany_logo(),model.getVideo().getCompany_name(),model.getVideo().getAds_id(),
                            model.getVideo().getAds_description(),model.getVideo().getPost_type(),model.getAdItems(),model.getVideo().getComment_count(),model.getVideo().getComment_status(),model.getVideo().getLike_count(),
                            model.getVideo().getLike_status(),model.getVideo().getShare_status(),adsCarouselClickListener,null,null,false,true);
                }
                view = carouselAdsItemView;
                break;
            case "banner":
                BannerAdsItemView bannerAdsItemView = (BannerAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.banner_ads_item_view,videoList,false);
                if (model.getAdItems().size() > 0 && model.getVideo() != null) {
                    bannerAdsItemView.bind(StaticConstants.VIDEO_MENU,model.getVideo().getCompany_id(),model.getVideo().getCompany_logo(),model.getVideo().getCompany_name(),model.getVideo().getAds_id(),
                            model.getVideo().getAds_description(),model.getVideo().getPost_type(),model.getAdItems(),model.getVideo().getComment_count(),model.getVideo().getComment_status(),model.getVideo().getLike_count(),
                            model.getVideo().getLike_status(),model.getVideo().getShare_status(),adsBannerClickListener,null,null,false,true);
                }
                view = bannerAdsItemView;
                break;
            case "inline":
                InlineAdsItemView inlineAdsItemView = (InlineAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.inline_ads_item_view,videoList,false);
                if (model.getAdItems().size() > 0 && model.getVideo() != null){
                    inlineAdsItemView.bind(StaticConstants.VIDEO_MENU,model.getVideo().getCompany_id(),model.getVideo().getCompany_logo(),model.getVideo().getCompany_name(),model.getVideo().getAds_id(),
                            model.getVideo().getAds_description(),model.getVideo().getPost_type(),model.getAdItems(),model.getVideo().getComment_count(),model.getVideo().getComment_status(),model.getVideo().getLike_count(),
                            model.getVideo().getLike_status(),model.getVideo().getShare_status(),inlineClickListener,null,null,false,true);
                }
                view = inlineAdsItemView;
                break;
            default:
                // unknown ad type: nothing is added
                return;
        }
        // Reached only for the three known types, so exactly one ad view is appended.
        videoList.addView(view);
    }

    @Override
    public void bind(T item) {
        // Other item types skip the clear, so the container keeps the children from its previous
        // bind.
        if (item instanceof VideoOffline){
            videoList.removeAllViews();
            VideoOffline model = (VideoOffline) item;
            Video video = model.getVideo();
            // Worked case: a post type of "video" in lower case matches neither "Video" nor "ads",
            // so the container stays empty after the clear above.
            switch (video.getPost_type()){
                case "Video":
                    bindViews(model,video,singleCommentFeedbackClickListener,commentHighlightListener,videoPlayerListener);
                    break;
                case "ads":
                    bindAdvertising(model);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
