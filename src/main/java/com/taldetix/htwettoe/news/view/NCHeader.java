/*
 * Header view for the news detail page. It inflates one fixed layout, binds its children with
 * ButterKnife, and fills them from either a NewsOffline (bindNewsOffline) or a HomeOffline (bind);
 * both methods run the same steps on different data classes. Each bind sets up the comment button
 * and up to five shimmer placeholder rows, the title and a date formatted for the current font,
 * the description, and the like, save and share views. When ad data with a type is given, it also
 * shows one ad view chosen by that type. The shimmer rows and ad container are cleared before
 * being refilled, so rebinding a reused header replaces their children rather than stacking them.
 */
package com.taldetix.htwettoe.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.news.NewsOffline;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.DetailDescriptionView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFont;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.utils.mmfont.FontConverter;

public class NCHeader extends LinearLayout {

    /**
     * Its child layout below receives one placeholder row per expected comment, up to five.
     */
    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.myShimmerItemLayout)
    public LinearLayout shimmerItemLayout;

    //general views
    @BindView(R.id.d_news_txt_status_title)
    public TextView txtStatusTitle;
    @BindView(R.id.d_news_detail_post_timestamp)
    public TextView time_stamp;
    @BindView(R.id.d_news_detail_desc_view)
    public DetailDescriptionView detailDescView;
    @BindView(R.id.ads_layout)
    public LinearLayout adsLayout;
    @BindView(R.id.d_news_like_view)
    public LikeView likeView;
    @BindView(R.id.d_news_share_view)
    public ShareView shareView;
    @BindView(R.id.d_news_news_detail_save)
    public SaveView saveView;

    /**
     * Both bind methods and bindAdsViews set these divider views to visible.
     */
    @BindView(R.id.upper_view)
    public View upper_view;
    @BindView(R.id.lower_view)
    public View lower_view;

    @BindView(R.id.d_news_news_comment_view)
    public CommentView commentView;
    /**
     * Weight sum 3 when the comment view is shown, 2 when it is hidden.
     */
    @BindView(R.id.d_news_new_bottom_layout)
    public LinearLayout bottomLayout;


    /**
     * Binds here because onFinishInflate is only called for views inflated from XML, not for ones
     * built in code.
     */
    public NCHeader(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.news_content_header_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * No bind in this constructor or the next one: XML inflation calls onFinishInflate afterwards,
     * and the bind happens there.
     */
    public NCHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout.inflate(context, R.layout.news_content_header_layout, this);
    }

    public NCHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.news_content_header_layout, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }


    /**
     * Shows the ad for this post. The listener is told the ad id first, then the container is
     * emptied so at most one ad view is ever present. The matching item view is inflated without
     * being attached, and it is filled only when the ad has items; it is still added when the list
     * is empty. An unrecognised type adds nothing.
     */
    private void bindAdsViews(AdsData adsData, CarouselAdsItemView.AdsCarouselClickListener carouselListener, BannerAdsItemView.AdsBannerClickListener bannerListener,
                              InlineAdsItemView.AdsInlineClickListener inlineListener, AdsListener adsListener, LikeView.LikeActionListener likeActionListener, ShareView.ShareActionListener shareActionListener) {

        adsListener.onAdsBindListener(adsData.getAds_id());

        adsLayout.removeAllViews();

        upper_view.setVisibility(VISIBLE);
        lower_view.setVisibility(VISIBLE);

        View adsView = null;

        switch (adsData.getAds_type()) {
            case "carousel":
                CarouselAdsItemView carouselAdsItemView = (CarouselAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.carousel_ads_item_view, adsLayout, false);
                if (adsData.getAd_items().size() > 0) {
                    carouselAdsItemView.bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(), adsData.getCompany_logo(),
                            adsData.getCompany_name(), adsData.getAds_id(), adsData.getAds_description(), adsData.getAds_type(),
                            adsData.getAd_items(), adsData.getComment_count(),
                            1, adsData.getLike_count(), adsData.getLike_status(), adsData.getShare_status(), carouselListener, likeActionListener, shareActionListener, true, true);
                }
                adsView = carouselAdsItemView;

                break;
            case "banner":
                BannerAdsItemView bannerAdsItemView = (BannerAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.banner_ads_item_view, adsLayout, false);
                if (adsData.getAd_items().size() > 0) {
                    bannerAdsItemView.bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(), adsData.getCompany_logo(),
                            adsData.getCompany_name(), adsData.getAds_id(), adsData.getAds_description(), adsData.getAds_type(),
                            adsData.getAd_items(), adsData.getComment_count(),
                            1, adsData.getLike_count(), adsData.getLike_status(), adsData.getShare_status(), bannerListener, likeActionListener, shareActionListener, true, true);
                }
                adsView = bannerAdsItemView;

                break;
            case "inline":
                InlineAdsItemView inlineAdsItemView = (InlineAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.inline_ads_item_view, adsLayout, false);
                if (adsData.getAd_items().size() > 0) {
                    inlineAdsItemView.bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(), adsData.getCompany_logo(),
                            adsData.getCompany_name(), adsData.getAds_id(), adsData.getAds_description(), adsData.getAds_type(),
                            adsData.getAd_items(), adsData.getComment_count(),
                            1, adsData.getLike_count(), adsData.getLike_status(), adsData.getShare_status(), inlineListener, likeActionListener, shareActionListener, true, true);
                }
                adsView = inlineAdsItemView;

                break;

            default:
                break;

        }
        if (adsView != null) {
            adsLayout.addView(adsView);
        }

    }

    /**
     * newsOffline and its News must be non-null. isDetail is a boxed Boolean that is unboxed at
     * the listener check, so it must not be null either.
     */
    public void bindNewsOffline(NewsOffline newsOffline,AdsData adsData, Boolean isDetail, boolean showShimmer,
                                LikeView.LikeActionListener likeActionListener, SaveView.SaveActionListener saveActionListener,
                                ShareView.ShareActionListener shareActionListener, CarouselAdsItemView.AdsCarouselClickListener carouselListener,
                                BannerAdsItemView.AdsBannerClickListener bannerListener, InlineAdsItemView.AdsInlineClickListener inlineListener,
                                AdsListener adsListener) {

        News news = newsOffline.getNews();

        upper_view.setVisibility(VISIBLE);
        lower_view.setVisibility(VISIBLE);

        // Comment UI appears only when comment_status is exactly 1; any other value takes the
        // two-column branch.
        if (news.getComment_status() == 1) {
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(news.getComment_status(), news.getComment_count(), news.getSyskey(), news.getPost_type(), news.getTitle(), news.getDeeplink());

            // Clears earlier rows first so a repeated bind does not add on top of the old ones.
            clearShimmer();

            // Caps the placeholders at five: 12 comments give 5 rows, 3 give 3, and 0 gives none.
            long shimmerCount = news.getComment_count() > 5 ? 5 :  news.getComment_count();

            for (int i = 0; i < shimmerCount; i++) {
                View singleShimmerItem = LinearLayout.inflate(getContext(), R.layout.single_shimmer_item_view, null);
                shimmerItemLayout.addView(singleShimmerItem);
            }

            // With showShimmer false, the rows just added are removed again and the container is
            // hidden and stopped.
            if (showShimmer) {
                mShimmerViewContainer.setVisibility(VISIBLE);
                mShimmerViewContainer.startShimmer();
            } else {
                clearShimmer();
                mShimmerViewContainer.setVisibility(GONE);
                mShimmerViewContainer.stopShimmer();
            }
        } else {
            // Without comments, the bar uses two columns, and like and share get a 25-pixel left
            // padding; the comment branch does not reset that padding.
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(GONE);

            likeView.setGravity(Gravity.CENTER_HORIZONTAL);
            likeView.setPadding(25, 0, 0, 0);
            shareView.setPadding(25, 0, 0, 0);
        }

        UtilFont.setMMText(news.getTitle(), txtStatusTitle, getContext());

        // With the "eng" font, the full formatted date is shown. Otherwise the date-only string
        // has its month names and then its digits converted by FontConverter before setMMText
        // renders it.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            time_stamp.setText(UtilDateTime.changeDateFormat(news.getModified_date()));
        } else {
            String month = UtilDateTime.changeOnlyDatePost(news.getModified_date());
            String date = FontConverter.convertUniMonths(month);

            UtilFont.setMMText(FontConverter.convertUniNumber(date), time_stamp, getContext());

        }

        detailDescView.bind(news.getPost_desc(), newsOffline.getUpload());

        // The type passed is always "news" and the last argument null, whichever post type the
        // item has.
        likeView.bind(news.getLike_status(), news.getLike_count(), news.getSyskey(), "news", news.getTitle(), news.getPost_type(),null);
        saveView.bind(news.getSave_status(), news.getSyskey(), "news", news.getTitle(), news.getPost_type(),null);
        shareView.bind(news.getShare_status(), news.getSyskey(), news.getTitle(), news.getDeeplink(), "news", news.getPost_type(),null);

        // Listeners are attached only on the detail page; in list use this method sets none.
        if (isDetail) {
            likeView.setListener(likeActionListener);
            saveView.setListener(saveActionListener);
            shareView.setListener(shareActionListener);
        }


        // Skipped when adsData or its type is null; an ad added by an earlier bind then stays in
        // adsLayout, because only bindAdsViews empties it.
        if (adsData != null && adsData.getAds_type() != null) {
            bindAdsViews(adsData, carouselListener, bannerListener, inlineListener, adsListener, likeActionListener, shareActionListener);

        }
    }

    /**
     * Same sequence as bindNewsOffline but reads HomeData from a HomeOffline; a change to one
     * method needs the same change in the other. homeViewModel and its HomeData must be non-null,
     * and isDetail must not be null.
     */
    public void bind(HomeOffline homeViewModel,AdsData adsData, Boolean isDetail, boolean showShimmer,
                     LikeView.LikeActionListener likeActionListener, SaveView.SaveActionListener saveActionListener,
                     ShareView.ShareActionListener shareActionListener, CarouselAdsItemView.AdsCarouselClickListener carouselListener,
                     BannerAdsItemView.AdsBannerClickListener bannerListener, InlineAdsItemView.AdsInlineClickListener inlineListener,
                     AdsListener adsListener) {

        HomeData homeData = homeViewModel.getHomeData();

        upper_view.setVisibility(VISIBLE);
        lower_view.setVisibility(VISIBLE);

        // As in bindNewsOffline, the comment UI appears only when comment_status is exactly 1.
        if (homeData.getComment_status() == 1) {
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(homeData.getComment_status(), homeData.getComment_count(), homeData.getSyskey(), homeData.getPost_type(), homeData.getTitle(), homeData.getDeeplink());

            clearShimmer();

            // At most five placeholders: a comment count of 7 gives 5 rows, 2 gives 2.
            long shimmerCount = homeData.getComment_count() > 5 ? 5 : homeData.getComment_count();

            for (int i = 0; i < shimmerCount; i++) {
                View singleShimmerItem = LinearLayout.inflate(getContext(), R.layout.single_shimmer_item_view, null);
                shimmerItemLayout.addView(singleShimmerItem);
            }

            // When showShimmer is false, the rows just built are cleared and the container is
            // hidden and stopped.
            if (showShimmer) {
                mShimmerViewContainer.setVisibility(VISIBLE);
                mShimmerViewContainer.startShimmer();
            } else {
                clearShimmer();
                mShimmerViewContainer.setVisibility(GONE);
                mShimmerViewContainer.stopShimmer();
            }
        } else {
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(GONE);

            likeView.setGravity(Gravity.CENTER_HORIZONTAL);
            likeView.setPadding(25, 0, 0, 0);
            shareView.setPadding(25, 0, 0, 0);
        }

        UtilFont.setMMText(homeData.getTitle(), txtStatusTitle, getContext());

        // Non-"eng" fonts get converted month names and digits, as in bindNewsOffline.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            time_stamp.setText(UtilDateTime.changeDateFormat(homeData.getModified_date()));
        } else {
            String month = UtilDateTime.changeOnlyDatePost(homeData.getModified_date());
            String date = FontConverter.convertUniMonths(month);

            UtilFont.setMMText(FontConverter.convertUniNumber(date), time_stamp, getContext());

        }

        detailDescView.bind(homeData.getPost_desc(), homeViewModel.getUpload());

        likeView.bind(homeData.getLike_status(), homeData.getLike_count(), homeData.getSyskey(), "news", homeData.getTitle(), homeData.getPost_type(),null);
        saveView.bind(homeData.getSave_status(), homeData.getSyskey(), "news", homeData.getTitle(), homeData.getPost_type(),null);
        shareView.bind(homeData.getShare_status(), homeData.getSyskey(), homeData.getTitle(), homeData.getDeeplink(), "news", homeData.getPost_type(),null);

        if (isDetail) {
            likeView.setListener(likeActionListener);
            saveView.setListener(saveActionListener);
            shareView.setListener(shareActionListener);
        }


        // Ads are bound only when both adsData and its type are non-null.
        if (adsData != null && adsData.getAds_type() != null) {
            bindAdsViews(adsData, carouselListener, bannerListener, inlineListener, adsListener, likeActionListener, shareActionListener);

        }
    }

    /**
     * Public so callers can drop the placeholders once comments load; the child count check skips
     * removeAllViews when the layout is already empty.
     */
    public void clearShimmer() {
        if (shimmerItemLayout.getChildCount() > 0) {
            shimmerItemLayout.removeAllViews();
        }
    }
}
