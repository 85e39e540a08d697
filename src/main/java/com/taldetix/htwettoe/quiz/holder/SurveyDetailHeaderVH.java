package com.taldetix.htwettoe.quiz.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.quiz.view.MultiQuizDetailHeaderView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.views.holders.BaseViewHolder;

/**
 * Holder for the survey detail header. Each bindData call inflates a fresh header view.
 */
public class SurveyDetailHeaderVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.survey_item_header)
    public LinearLayout surveyItemHeader;

    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.myShimmerItemLayout)
    public LinearLayout shimmerItemLayout;

    public SurveyDetailHeaderVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(long ID, String excerpt, String description, String cover_url_page_id, long createdAt, long likeCount,
                         long shareCount, long commentCount, long point, String postid, String url, boolean shimmerVisibility,
                         long sortDate, String type, String time, MultiQuizDetailHeaderView.SurveyItemViewListener listener, long loadingStatus){
        // Removes the old header first, so a rebind never leaves two headers.
        if (surveyItemHeader.getChildCount() > 0){
            surveyItemHeader.removeAllViews();
        }
        final MultiQuizDetailHeaderView singleSurveyItem = (MultiQuizDetailHeaderView) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.survey_detail_header_view, surveyItemHeader, false);
        // The shimmer state is settled before the new header is bound and added.
        bindShimmer(point, shimmerVisibility, loadingStatus);
        singleSurveyItem.bind(ID, excerpt, description, cover_url_page_id, createdAt, likeCount, shareCount,
                commentCount, point, postid, url, sortDate, type, time, listener, loadingStatus);
        surveyItemHeader.addView(singleSurveyItem);
    }

    /**
     * Rebuilds placeholders only when loadingStatus is 1 and point is positive. Otherwise the
     * shimmer views are left as they were.
     */
    private void bindShimmer(long point, boolean shimmerVisibility, long loadingStatus){
        if (loadingStatus == 1) {
            if (point > 0) {
                // Clearing first keeps repeated binds from piling up placeholders.
                clearShimmer();
                // at most five shimmer placeholders
                int shimmerCount;
                // Point 2 gives two placeholders and point 9 gives five. The int cast only ever
                // sees values from 1 to 5.
                if (point > 5){
                    shimmerCount = 5;
                }else {
                    shimmerCount = (int) point;
                }
                for (int i = 0; i < shimmerCount; i++) {
                    LinearLayout singleShimmer = (LinearLayout) LayoutInflater.from(itemView.getContext())
                            .inflate(R.layout.single_shimmer_item_view, shimmerItemLayout, false);
                    shimmerItemLayout.addView(singleShimmer);
                }
                if (shimmerVisibility) {
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmer();
                } else {
                    // When shimmer is hidden, the placeholders just added are removed again.
                    clearShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    mShimmerViewContainer.stopShimmer();
                }
            }
        }
    }

    public void clearShimmer(){
        if(shimmerItemLayout.getChildCount() > 0){
            shimmerItemLayout.removeAllViews();
        }
    }

    @Override
    public void bind(T t) {

    }

    @Override
    public void onClick(View view) {

    }
}
