/*
 * Builds one news list row by filling the newList container with a single child view chosen by the
 * entity's post type. bind empties the container and then takes one of two paths. For a regular
 * post it inflates a NewsItemView. For an ad it calls bindAdvertising, which reports the ad id to
 * adsListener and inflates a carousel, banner or inline ad view according to the ad type. The ad
 * and comment listeners are stored once in the constructor and passed to whichever child view is
 * built.
 */
package com.taldetix.htwettoe.news.holder;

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
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.news.view.NewsItemView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.sample.shared.views.holders.BaseViewHolder;

public class NewsViewHolder<T> extends BaseViewHolder<T> {

    /**
     * Rebuilt on every bind of a NewsOffline: removeAllViews is followed by at most one addView,
     * so the container holds at most one child afterwards.
     */
    @BindView(R.id.new_list)
    public LinearLayout newList;

    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;

    /**
     * Given only to the NewsItemView for regular posts; ad rows never receive it.
     */
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener;
    public NewsItemView.CommentHighlightListener commentHighlightListener;


    public NewsViewHolder(View view,
                          CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                          BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                          InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                          AdsListener onAdsBindListener,
                          SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener,
                          NewsItemView.CommentHighlightListener commentHighlightListener) {
        super(view);
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = onAdsBindListener;
        this.singleCommentFeedbackClickListener = singleCommentFeedbackClickListener;
        this.commentHighlightListener = commentHighlightListener;
        ButterKnife.bind(this,view);
    }

    @Override
    public void bind(T baseEntity) {
        // Only NewsOffline entities are drawn; any other type, or null, leaves the container
        // untouched with its old child.
        if (baseEntity instanceof NewsOffline) {
            // Cleared before the post type is read, so a post type that matches neither case
            // leaves the row empty.
            newList.removeAllViews();
            NewsOffline offline = (NewsOffline) baseEntity;
            News item = offline.getNews();
            // Matched exactly and case-sensitively, so "News & Media" matches no case; a null
            // value makes the string switch throw NullPointerException.
            String post_type = item.getPost_type();

            // Check Post Type
            switch (post_type) {

                // News & Media
                case "news & media":

                    // Bind Data to view
                    bindViews(offline,
                            item,
                            singleCommentFeedbackClickListener,
                            commentHighlightListener);
                    break;

                // Advertising
                case "ads":

                        // Bind Data to view
                        bindAdvertising(offline);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * méthode utiliser pour binder les data à la vue
     */
    private void bindViews(NewsOffline offline, News item,
                           SingleCommentFeedbackView.onSingleCommentFeedbackClickListener commentFeedbackClickListener,
                           NewsItemView.CommentHighlightListener commentHighlightListener) {
        // Inflated with newList as parent but attachToRoot false, so newList supplies the layout
        // params and the addView at the end does the attaching; the cast requires the root of
        // news_item_view to be a NewsItemView.
        final NewsItemView itemView =
                (NewsItemView) LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.news_item_view, newList, false);

        // Most values come from the News item, while upload, banner and comment come from the
        // offline wrapper; the fixed StaticConstants.NEWS_MENU value sits between resource and
        // comment count.
        itemView.bind(item.getSyskey(),
                item.getModified_date(),
                item.getUser_name(),
                item.getTitle(),
                item.getPost_desc(),
                item.getPost_type(),
                item.getDeeplink(),
                item.getLike_count(),
                item.getLike_status(),
                item.getSave_status(),
                item.getShare_status(),
                offline.getUpload(),offline.getBanner(),
                item.getResource(), StaticConstants.NEWS_MENU,
                item.getComment_count(),
                item.getComment_status(),
                item.getHighlight_status(),
                offline.getComment(),
                commentFeedbackClickListener,
                commentHighlightListener);
        newList.addView(itemView);
    }

    /**
     * Reports the ad id to adsListener before the ad type is checked, so the callback also fires
     * for an unknown type that adds no view; adsListener must be non-null or this line throws.
     */
    private void bindAdvertising(NewsOffline newsOffline) {
        View itemView = null;
        adsListener.onAdsBindListener(newsOffline.getNews().getAds_id());

        // The ad type is matched exactly against three lowercase names; a null type throws
        // NullPointerException at the switch.
        switch (newsOffline.getNews().getAds_type()) {

            case "carousel":
                // Inflate the view
                itemView =
                        (CarouselAdsItemView) LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.carousel_ads_item_view, newList, false);

                // With zero ad items the bind is skipped, but the inflated carousel is still added
                // to the list, just unbound.
                if (newsOffline.getAdItems().size() > 0) {
                    if (newsOffline.getNews() != null) {
                        ((CarouselAdsItemView) itemView).bind(StaticConstants.NEWS_MENU,
                                newsOffline.getNews().getCompany_id(),
                                newsOffline.getNews().getCompany_logo(),
                                newsOffline.getNews().getCompany_name(),
                                newsOffline.getNews().getAds_id(),
                                newsOffline.getNews().getAds_description(),
                                newsOffline.getNews().getPost_type(),
                                newsOffline.getAdItems(),
                                newsOffline.getNews().getComment_count(),
                                newsOffline.getNews().getComment_status(),
                                newsOffline.getNews().getLike_count(),
                                newsOffline.getNews().getLike_status(),
                                newsOffline.getNews().getShare_status(),
                                adsCarouselClickListener,
                                null,
                                null,
                                false,true);
                    }
                }
                // Falls through to the shared addView after the switch; only the default branch
                // returns early.
                break;
            // Same arguments and flags as the carousel case, with only the layout, the view class
            // and the click listener changed.
            case "banner":

                // Inflate the view
                itemView =
                        (BannerAdsItemView) LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.banner_ads_item_view, newList, false);

                // As with the carousel, an empty ad item list still adds the unbound banner view.
                if (newsOffline.getAdItems().size() > 0) {

                    if (newsOffline.getNews() != null) {
                        ((BannerAdsItemView) itemView).bind(StaticConstants.NEWS_MENU,
                                newsOffline.getNews().getCompany_id(),
                                newsOffline.getNews().getCompany_logo(),
                                newsOffline.getNews().getCompany_name(),
                                newsOffline.getNews().getAds_id(),
                                newsOffline.getNews().getAds_description(),
                                newsOffline.getNews().getPost_type(),
                                newsOffline.getAdItems(),
                                newsOffline.getNews().getComment_count(),
                                newsOffline.getNews().getComment_status(),
                                newsOffline.getNews().getLike_count(),
                                newsOffline.getNews().getLike_status(),
                                newsOffline.getNews().getShare_status(),
                                adsBannerClickListener,
                                null,
                                null,
                                false,true);
                    }
                }
                break;
            // Inline ads follow the same pattern, using inlineClickListener and the inline layout.
            case "inline":

                // Inflate the view
                itemView =
                        (InlineAdsItemView) LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.inline_ads_item_view, newList, false);

                // An empty ad item list still adds the unbound inline view.
                if (newsOffline.getAdItems().size() > 0) {
                    if (newsOffline.getNews() != null) {
                        ((InlineAdsItemView) itemView).bind(StaticConstants.NEWS_MENU,
                                newsOffline.getNews().getCompany_id(),
                                newsOffline.getNews().getCompany_logo(),
                                newsOffline.getNews().getCompany_name(),
                                newsOffline.getNews().getAds_id(),
                                newsOffline.getNews().getAds_description(),
                                newsOffline.getNews().getPost_type(),
                                newsOffline.getAdItems(),
                                newsOffline.getNews().getComment_count(),
                                newsOffline.getNews().getComment_status(),
                                newsOffline.getNews().getLike_count(),
                                newsOffline.getNews().getLike_status(),
                                newsOffline.getNews().getShare_status(),
                                inlineClickListener,
                                null,
                                null,
                                false, true);

                    }
                }
                break;
            default:
                // Unknown ads type: nothing to add
                return;
        }

        // Add the view
        newList.addView(itemView);
    }
}
