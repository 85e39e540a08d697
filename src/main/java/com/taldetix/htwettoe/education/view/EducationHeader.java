/*
 * Fills the top of an education detail screen: title, date, description with photos, the like,
 * save, share and comment controls, shimmer placeholders while comments load, and at most one ad.
 * The two public bind methods take a HomeOffline or an EducationOffline, pull the same fields out
 * of each, and pass them to one private bindData. bindData fills the views and then calls
 * bindAdsViews. The view fields are filled by ButterKnife in the single-argument constructor or in
 * onFinishInflate, and this must happen before any bind call. Placeholders are rebuilt on each
 * bind, up to five, and clearShimmer removes them.
 */
package com.taldetix.htwettoe.education.view;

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
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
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

import java.util.List;

public class EducationHeader extends LinearLayout {
    @BindView(R.id.edu_detail_txtStatusTitle)
    public TextView title;

    @BindView(R.id.edu_detail_detail_post_timestamp)
    public TextView timestamp;

    @BindView(R.id.edu_detail_edu_detail_desc)
    public DetailDescriptionView edu_detail_desc;

    @BindView(R.id.edu_detail_edu_detail_like)
    public LikeView edu_detail_like;

    @BindView(R.id.edu_detail_edu_detail_share)
    public ShareView edu_detail_share;

    @BindView(R.id.edu_detail_edu_detail_save)
    public SaveView edu_detail_save;

    @BindView(R.id.edu_detail_shimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.edu_detail_shimmerItemLayout)
    public LinearLayout shimmerItemLayout;

    @BindView(R.id.edu_detail_bottomsection)
    public LinearLayout bottomLayout;

    @BindView(R.id.edu_detail_edu_comment_view)
    public CommentView commentView;

    /**
     * Holds at most one ad view, because bindAdsViews empties it before adding one.
     */
    @BindView(R.id.ads_layout)
    public LinearLayout adsLayout;


    /**
     * Used when the header is created in code. inflate only adds the layout's children under this
     * view, so binding is done here directly.
     */
    public EducationHeader(Context context) {
        super(context);
        inflate(context, R.layout.edu_content_header_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * XML path: inflates the children here and leaves binding to onFinishInflate.
     */
    public EducationHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.edu_content_header_layout, this);

    }

    public EducationHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.edu_content_header_layout, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This fills the @BindView fields. It throws if the layout lacks a required id, and the
        // fields are null until it (or the single-argument constructor) runs.
        ButterKnife.bind(this, this);
    }

    /**
     * Photos come from data.getUpload(), and every other field comes from its HomeData.
     */
    public void bind(HomeOffline data, AdsData adsData, Boolean isViewFromThis, boolean isShimmerShow,
                     LikeView.LikeActionListener likeActionListener,
                     SaveView.SaveActionListener saveActionListener,
                     ShareView.ShareActionListener shareActionListener,
                     CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                     BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                     InlineAdsItemView.AdsInlineClickListener adsInlineClickListener,
                     AdsListener adsListener) {


        HomeData eduData = data.getHomeData();

        bindData(adsData, eduData.getTitle(), eduData.getModified_date(), eduData.getPost_desc(),
                eduData.getLike_status(), eduData.getSave_status(), eduData.getShare_status(),
                eduData.getDeeplink(), eduData.getPost_type(), data.getUpload(), eduData.getSyskey(), eduData.getLike_count(),
                eduData.getComment_status(), eduData.getComment_count(), isViewFromThis, isShimmerShow,
                likeActionListener,
                saveActionListener,
                shareActionListener,
                adsCarouselClickListener,
                adsBannerClickListener,
                adsInlineClickListener,
                adsListener);
    }

    /**
     * Same mapping as bind, but from the Education inside an EducationOffline, the type the
     * presenter's eduofflineData holds.
     */
    public void bindNewsOffline(EducationOffline data, AdsData adsData, Boolean isViewFromThis, boolean isShimmerShow,
                                LikeView.LikeActionListener likeActionListener,
                                SaveView.SaveActionListener saveActionListener,
                                ShareView.ShareActionListener shareActionListener,
                                CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                                BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                                InlineAdsItemView.AdsInlineClickListener adsInlineClickListener,
                                AdsListener adsListener) {

        Education eduData = data.getEducation();

        bindData(adsData, eduData.getTitle(), eduData.getModified_date(), eduData.getPost_desc(),
                eduData.getLike_status(), eduData.getSave_status(), eduData.getShare_status(),
                eduData.getDeeplink(), eduData.getPost_type(), data.getUpload(), eduData.getSyskey(), eduData.getLike_count(),
                eduData.getComment_status(), eduData.getComment_count(), isViewFromThis, isShimmerShow,
                likeActionListener,
                saveActionListener,
                shareActionListener,
                adsCarouselClickListener,
                adsBannerClickListener,
                adsInlineClickListener,
                adsListener);
    }

    /**
     * A commentStatus of 1 turns the comment area and placeholders on; any other value hides the
     * comment view and skips the shimmer setup entirely.
     */
    private void bindData(AdsData adsData, String title, String timeStamp, String desc, long likeStatus, long saveStatus,
                          long shareStatus, String deepLink, String postType, List<UploadedPhoto> photoList, long
                                  postSyskey, long likeCount, long commentStatus, long commentCount, Boolean isViewFromThis,
                          boolean isShimmerShow,
                          LikeView.LikeActionListener likeActionListener,
                          SaveView.SaveActionListener saveActionListener,
                          ShareView.ShareActionListener shareActionListener,
                          CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                          BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                          InlineAdsItemView.AdsInlineClickListener adsInlineClickListener,
                          AdsListener adsListener) {

        if (commentStatus == 1) {  // if comment view enabled
            // The weight sum drops from 3 to 2 when the comment view is gone, so the remaining
            // weighted children in the bottom row share the space.
            bottomLayout.setWeightSum(3f);
            commentView.setVisibility(VISIBLE);
            commentView.bind(shareStatus, commentCount, postSyskey, postType, title, deepLink);
        } else {
            bottomLayout.setWeightSum(2f);
            commentView.setVisibility(GONE);
            edu_detail_like.setGravity(Gravity.CENTER_HORIZONTAL);
            // setPadding takes pixels, so this 25 left padding is not scaled by screen density.
            edu_detail_like.setPadding(25, 0, 0, 0);
            edu_detail_share.setPadding(25, 0, 0, 0);
        }

        if (commentStatus == 1) {
            // This runs after the first block, so this call with commentStatus as its first
            // argument is the last bind the comment view receives.
            commentView.bind(commentStatus, commentCount, postSyskey, postType, title, deepLink);

            // Old placeholders are removed first, so repeated binds do not pile up; two binds with
            // three comments would otherwise leave six rows.
            clearShimmer();
            // Shows at most five placeholder rows: a count of 12 gives 5, and a count of 3 gives
            // 3.
            int count = commentCount > 5 ? 5 : (int) commentCount;
            for (int i = 0; i < count; i++) {
                // Inflating with a null root returns each row as its own view, which is then added
                // to the placeholder layout.
                View shimmerItem = inflate(getContext(), R.layout.single_shimmer_item_view, null);
                shimmerItemLayout.addView(shimmerItem);
            }

            if (isShimmerShow) {
                mShimmerViewContainer.setVisibility(VISIBLE);
                mShimmerViewContainer.startShimmer();
            } else {
                // Not loading: the rows built just above are removed again, the container is
                // hidden, and its animation is stopped.
                clearShimmer();
                mShimmerViewContainer.setVisibility(GONE);
                mShimmerViewContainer.stopShimmer();
            }
        }


        // Hidden only when the title is empty or all whitespace; a null title leaves the view
        // visible.
        this.title.setVisibility(title == null || !title.trim().equalsIgnoreCase("") ? VISIBLE :
                GONE);
        UtilFont.setMMText(title, this.title, getContext());
        // With the "eng" font the full date format is shown. Otherwise the date-only text has its
        // month names and digits converted by FontConverter and is set through UtilFont.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            timestamp.setText(UtilDateTime.changeDateFormat(timeStamp));
        } else {
            String mLocaleDate = FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost
                    (timeStamp));
            mLocaleDate = FontConverter.convertUniNumber(mLocaleDate);
            UtilFont.setMMText(mLocaleDate, timestamp, getContext());
        }
        edu_detail_desc.bind(desc, photoList);
        // Each action view is tagged with the "education" section and the post's syskey and type;
        // the last argument is passed as null.
        edu_detail_like.bind(likeStatus, likeCount, postSyskey, "education", title, postType, null);
        edu_detail_save.bind(saveStatus, postSyskey, "education", title, postType, null);
        edu_detail_share.bind(shareStatus, postSyskey, title, deepLink, "education", postType,
                null);

        // Listeners are attached only when isViewFromThis is true; otherwise this method does not
        // change the action views' listeners.
        if (isViewFromThis) {
            edu_detail_like.setListener(likeActionListener);
            edu_detail_save.setListener(saveActionListener);
            edu_detail_share.setListener(shareActionListener);
        }

        // With no ad data or no ad type, adsLayout is left as it is and adsListener is not called.
        if (adsData != null && adsData.getAds_type() != null) {
            bindAdsViews(adsData, adsCarouselClickListener, adsBannerClickListener,
                    adsInlineClickListener, adsListener, likeActionListener, shareActionListener);
        }
    }

    /**
     * Replaces adsLayout's content with one ad view chosen by the ad type, and wires the given
     * click, like and share listeners into it.
     */
    private void  bindAdsViews(AdsData adsData, CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener, BannerAdsItemView.AdsBannerClickListener adsBannerClickListener, InlineAdsItemView.AdsInlineClickListener adsInlineClickListener, AdsListener adsListener, LikeView.LikeActionListener likeActionListener, ShareView.ShareActionListener shareActionListener) {
        // Called before the type is checked, so the ad id is reported even for a type that ends up
        // showing nothing.
        adsListener.onAdsBindListener(adsData.getAds_id());
        adsLayout.removeAllViews();
        LinearLayout allAdsView = null;
        // Each case inflates its own layout without attaching it, then casts it to the matching
        // view class; the cast fails if the layout's root is a different class.
        switch (adsData.getAds_type()) {
            case "carousel":
                allAdsView = (CarouselAdsItemView)
                        LayoutInflater.from(getContext()).inflate(R.layout.carousel_ads_item_view,
                                adsLayout, false);
                // An ad with an empty item list is still added to adsLayout, just not bound.
                if (adsData.getAd_items().size() > 0)
                    ((CarouselAdsItemView) allAdsView).bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(),
                            adsData.getCompany_logo(), adsData.getCompany_name(), adsData.getAds_id(),
                            adsData.getAds_description(), adsData.getAds_type(), adsData.getAd_items()
                            , adsData.getComment_count(), 1, adsData.getLike_count(),
                            adsData.getLike_status(), adsData.getShare_status(),
                            adsCarouselClickListener, likeActionListener, shareActionListener,
                            true, true);
                break;
            case "banner":
                allAdsView = (BannerAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.banner_ads_item_view, adsLayout, false);
                if (adsData.getAd_items().size() > 0)
                    ((BannerAdsItemView) allAdsView).bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(),
                            adsData.getCompany_logo(), adsData.getCompany_name(), adsData.getAds_id(),
                            adsData.getAds_description(), adsData.getAds_type(), adsData.getAd_items()
                            , adsData.getComment_count(), 1, adsData.getLike_count(),
                            adsData.getLike_status(), adsData.getShare_status(),
                            adsBannerClickListener, likeActionListener, shareActionListener,
                            true, true);
                break;
            case "inline":
                allAdsView = (InlineAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.inline_ads_item_view, adsLayout, false);
                if (adsData.getAd_items().size() > 0)
                    ((InlineAdsItemView) allAdsView).bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(),
                            adsData.getCompany_logo(), adsData.getCompany_name(), adsData.getAds_id(),
                            adsData.getAds_description(), adsData.getAds_type(), adsData.getAd_items()
                            , adsData.getComment_count(), 1, adsData.getLike_count(),
                            adsData.getLike_status(), adsData.getShare_status(), adsInlineClickListener, likeActionListener, shareActionListener,
                            true, true);
                break;
            default:
                // An unknown type returns after the clear above, so adsLayout ends up empty.
                return;
        }
        adsLayout.addView(allAdsView);
    }

    /**
     * Removes only the placeholder rows; it does not stop the animation or hide the container.
     */
    public void clearShimmer() {
        if (shimmerItemLayout.getChildCount() > 0) {
            shimmerItemLayout.removeAllViews();
        }
    }

}
