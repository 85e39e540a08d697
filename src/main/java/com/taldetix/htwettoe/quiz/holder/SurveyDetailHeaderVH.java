/*
 * Fills the header row of a survey detail list. bindData empties surveyItemHeader, inflates one
 * MultiQuizDetailHeaderView, and lets bindShimmer rebuild up to five comment placeholders. It then
 * binds the header view with the post fields and listener and adds it. The header container and
 * placeholder list persist on a reused holder, so both are cleared before being refilled; the
 * generic bind and onClick are empty, so bindData is the only way to show content.
 */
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

    public void bindData(long ID, String userName, String title, String postType, long likeCount, long likeStatus,
                         long saveStatus, long shareStatus, long commentCount, String profileImage, String quizImage, boolean shimmerVisibility,
                         long resultStatus, String answerTitle, String answerBody, MultiQuizDetailHeaderView.SurveyItemViewListener listener, long commentStatus){
        // Keeps a reused holder from showing two headers one after another.
        if (surveyItemHeader.getChildCount() > 0){
            surveyItemHeader.removeAllViews();
        }
        // Inflated with attachToRoot false, so the container only supplies layout params until the
        // addView below.
        final MultiQuizDetailHeaderView singleSurveyItem = (MultiQuizDetailHeaderView) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.survey_detail_header_view, surveyItemHeader, false);
        // The placeholder state depends only on commentCount, shimmerVisibility and commentStatus,
        // not on the header view.
        bindShimmer(commentCount, shimmerVisibility, commentStatus);
        singleSurveyItem.bind(ID, userName, title, postType, likeCount, likeStatus, saveStatus,
                shareStatus, commentCount, profileImage, quizImage, resultStatus, answerTitle, answerBody, listener, commentStatus);
        surveyItemHeader.addView(singleSurveyItem);
    }

    /**
     * Rebuilds placeholders only when commentStatus is 1 and commentCount is positive. Otherwise
     * the shimmer views are left as they were.
     */
    private void bindShimmer(long commentCount, boolean shimmerVisibility, long commentStatus){
        if (commentStatus == 1) {
            if (commentCount > 0) {
                // Clears earlier placeholders, so the count below replaces them rather than adding
                // to them.
                clearShimmer();
                // at most five shimmer placeholders
                int shimmerCount;
                // A commentCount of 2 gives two placeholders and 9 gives five. The int cast only
                // ever sees values from 1 to 5.
                if (commentCount > 5){
                    shimmerCount = 5;
                }else {
                    shimmerCount = (int) commentCount;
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
                    // Removes the placeholders just built. commentCount 4 with shimmerVisibility
                    // false adds four rows, clears them, and leaves the container gone with its
                    // animation stopped.
                    clearShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    mShimmerViewContainer.stopShimmer();
                }
            }
        }
    }

    /**
     * Public, so callers can empty the placeholder list outside bindData; the check only skips
     * removeAllViews on an empty list.
     */
    public void clearShimmer(){
        if(shimmerItemLayout.getChildCount() > 0){
            shimmerItemLayout.removeAllViews();
        }
    }

    /**
     * Empty; the header is drawn only by bindData.
     */
    @Override
    public void bind(T t) {

    }

    @Override
    public void onClick(View view) {

    }
}
