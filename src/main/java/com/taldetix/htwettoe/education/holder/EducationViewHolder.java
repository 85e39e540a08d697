/*
 * Fills one row of the education feed by rebuilding the contents of a LinearLayout each time an
 * item is bound. bind(T, Activity) clears the layout, then, depending on the post type, inflates
 * either an education post view or an ad view and adds it; bind(T) does nothing. The academic
 * entry and all listeners come from the constructor and are forwarded unchanged to the inflated
 * child. adsListener is told about each ad before its view is built.
 */
package com.taldetix.htwettoe.education.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.education.view.EducationItemView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.sample.shared.views.holders.BaseViewHolder;

public class EducationViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.education_list)
    public LinearLayout educationList;
    /**
     * Given once at construction and passed to every education post view this holder builds, so
     * all rows drawn by one holder share it.
     */
    public AcademicData academicData;
    public EducationItemView.CommentHighlightListener highlightListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;

    public EducationViewHolder(View view, AcademicData academicData,
                               CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                               BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                               InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                               AdsListener adsListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener,
                               EducationItemView.CommentHighlightListener highlightListener) {

        super(view);

        this.academicData = academicData;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.highlightListener = highlightListener;
        this.singleCommentFeedbackListener = singleCommentFeedbackListener;

        ButterKnife.bind(this, view);
    }

    /**
     * Left empty; rows are drawn only through bind(T, Activity), which also needs the activity for
     * the post view.
     */
    @Override
    public void bind(T data) {

    }

    public void bind(T data, Activity activity) {

        if (data instanceof EducationOffline) {
            // Removes views from an earlier bind so a recycled row holds only the current item;
            // without this, each bind would stack another child in the list.
            educationList.removeAllViews();

            EducationOffline educationOffline = (EducationOffline) data;
            Education education = educationOffline.getEducation();

            // post_type must not be null, since a switch on a null String throws
            // NullPointerException.
            switch (education.getPost_type()) {

                case "ads":
                    bindAdvertising(educationOffline);
                    break;
                case "education":
                    bindViews(educationOffline, education, activity, singleCommentFeedbackListener, highlightListener);
                    break;
                // Any other post type leaves the list empty after the removeAllViews above.
                default:

                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Inflates a fresh post view on each bind and passes it the post fields, the holder's academic
     * entry, the EDU_MENU constant and both comment listeners.
     */
    private void bindViews(EducationOffline educationOffline, Education education, Activity activity, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener commentFeedbackClickListener, EducationItemView.CommentHighlightListener highlightListener) {

        // Inflating with the list as parent but without attaching gives the view the list's layout
        // params, and addView below attaches it. The layout's root must be an EducationItemView,
        // or the cast throws ClassCastException.
        View educationGridItem = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.education_item_view, educationList,
                        false);

        ((EducationItemView) educationGridItem).bind(education.getSyskey(), education.getModified_date(),
                education.getTitle(),
                education.getPost_desc(), education.getPost_type(), education.getDeeplink(), educationOffline.getBanner(),
                educationOffline.getUpload(), education.getLike_count(), education.getLike_status(), education.getSave_status(), education.getShare_status(), education.getResource(), academicData, StaticConstants.EDU_MENU, activity, education.getComment_count(), education.getComment_status(), education.getHighlight_status(), educationOffline.getComment(), commentFeedbackClickListener, highlightListener);

        educationList.addView(educationGridItem);

    }

    private void bindAdvertising(EducationOffline educationOffline) {
        // Reports the ad id before the ad type is checked, so the id is reported even when the
        // type is unknown and nothing is shown.
        adsListener.onAdsBindListener(educationOffline.getEducation().getAds_id());

        View adsItemView=null;
        // ads_type must not be null, for the same reason as post_type.
        switch (educationOffline.getEducation().getAds_type()){

            case "carousel":


                adsItemView = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.carousel_ads_item_view, educationList,
                                false);

                // With no ad items, the inflated carousel view is still added below, just without
                // data bound to it.
                if(educationOffline.getAdItems().size()>0 && educationOffline.getEducation() != null) {
                    ((CarouselAdsItemView)adsItemView).bind(StaticConstants.EDU_MENU,
                            educationOffline.getEducation().getCompany_id(), educationOffline.getEducation().getCompany_logo(),
                            educationOffline.getEducation().getCompany_name(), educationOffline.getEducation().getAds_id(), educationOffline.getEducation().getAds_description(),
                            educationOffline.getEducation().getPost_type(), educationOffline.getAdItems(), educationOffline.getEducation().getComment_count(),
                            educationOffline.getEducation().getComment_status(), educationOffline.getEducation().getLike_count(), educationOffline.getEducation().getLike_status(),
                            educationOffline.getEducation().getShare_status(), adsCarouselClickListener, null, null, false, true);
                }

                break;

            case "banner":


                adsItemView = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.banner_ads_item_view, educationList,
                                false);

                // Matches the carousel case but inflates the banner layout and passes the banner
                // click listener.
                if(educationOffline.getAdItems().size()>0 && educationOffline.getEducation() != null) {
                    ((BannerAdsItemView)adsItemView).bind(StaticConstants.EDU_MENU,
                            educationOffline.getEducation().getCompany_id(), educationOffline.getEducation().getCompany_logo(),
                            educationOffline.getEducation().getCompany_name(), educationOffline.getEducation().getAds_id(), educationOffline.getEducation().getAds_description(),
                            educationOffline.getEducation().getPost_type(), educationOffline.getAdItems(), educationOffline.getEducation().getComment_count(),
                            educationOffline.getEducation().getComment_status(), educationOffline.getEducation().getLike_count(), educationOffline.getEducation().getLike_status(),
                            educationOffline.getEducation().getShare_status(), adsBannerClickListener, null, null, false, true);
                }
                break;

            case "inline":

                adsItemView = LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.inline_ads_item_view, educationList,
                                false);

                // Matches the carousel case but inflates the inline layout and passes the inline
                // click listener.
                if(educationOffline.getAdItems().size()>0 && educationOffline.getEducation() != null) {
                    ((InlineAdsItemView)adsItemView).bind(StaticConstants.EDU_MENU,
                            educationOffline.getEducation().getCompany_id(), educationOffline.getEducation().getCompany_logo(),
                            educationOffline.getEducation().getCompany_name(), educationOffline.getEducation().getAds_id(), educationOffline.getEducation().getAds_description(),
                            educationOffline.getEducation().getPost_type(), educationOffline.getAdItems(), educationOffline.getEducation().getComment_count(),
                            educationOffline.getEducation().getComment_status(), educationOffline.getEducation().getLike_count(), educationOffline.getEducation().getLike_status(),
                            educationOffline.getEducation().getShare_status(), inlineClickListener, null, null, false, true);
                }
                break;

            default:
                // An unknown ad type returns before addView, so the row stays empty; a break here
                // would reach addView with adsItemView still null.
                return;

        }

        // Attaches whichever ad view was inflated; every case that reaches this line has set
        // adsItemView.
        educationList.addView(adsItemView);
    }
}
