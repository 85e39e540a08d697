/*
 * Builds one quiz post row. bindData first empties quizItem. When comments are enabled and
 * present, it rebuilds up to five shimmer placeholders in shimmerItemLayout and shows or hides
 * their container. It then inflates one quiz view chosen by alertType, forwards the post fields to
 * it and adds it. quizItem and shimmerItemLayout persist across calls on a reused holder, so each
 * rebuild clears them before adding; the generic bind does nothing, so content arrives only
 * through bindData.
 */
package com.taldetix.htwettoe.quiz.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.quiz.view.QuizImageItemView;
import com.taldetix.htwettoe.quiz.view.QuizItemView;
import com.taldetix.htwettoe.quiz.view.SingleQuizCheckItemView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

/**
 * Holder for one quiz post. bindData rebuilds its content view on every call, choosing the layout
 * from alertType.
 */
public class QuizItemHolder<T> extends BaseViewHolder<T> {

    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public SaveView.SaveActionListener saveActionListener;

    /**
     * Receives at most one quiz view per bindData call, and none when alertType is null or
     * unknown.
     */
    @BindView(R.id.quiz_item_header)
    public LinearLayout quizItem;

    /**
     * Made visible with its animation running, or gone with it stopped, only on the comment branch
     * of bindData.
     */
    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Holds the inflated placeholder rows and is emptied by clearShimmer.
     */
    @BindView(R.id.myShimmerItemLayout)
    public LinearLayout shimmerItemLayout;

    public QuizItemHolder(View itemView, LikeView.LikeActionListener postLikeActionListener,
                          ShareView.ShareActionListener shareActionListener){
        super(itemView);
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        this.saveActionListener = saveActionListener;
        ButterKnife.bind(this, itemView);

    }

    /**
     * Each quiz view gets the same values in its own argument order, plus fixed fillers that this
     * method does not take as parameters.
     */
    public void bindData(long ID, String userName, String profileImage,
                         String postTitle, long videoStatus, String question, long resultStatus,
                         String resultTitle, String resultBody,
                         ArrayList<Quiz> quizOptions, String quizImage, String postType,
                         String alertType, long commentCount, boolean shimmerVisibility,
                         QuizClickListener listener, long likeStatus, long likeCount,
                         long shareStatus, long commentStatus){

        // Without this, a reused holder would show the new quiz view after the old one.
        if (quizItem.getChildCount() > 0){
            quizItem.removeAllViews();
        }
        // Placeholders are rebuilt only when commentStatus is 1 and commentCount is positive. In
        // every other case the shimmer area keeps its earlier state.
        if (commentStatus == 1) {
            if (commentCount > 0) {
                // Drops placeholders from an earlier bind, so the loop below sets the count
                // instead of adding to it.
                clearShimmer();
                // at most five shimmer placeholders
                int shimmerCount;
                // A commentCount of 3 gives three placeholders and 12 gives five. The int cast only
                // ever sees values from 1 to 5.
                if (commentCount > 5){
                    shimmerCount = 5;
                }else {
                    shimmerCount = (int) commentCount;
                }
                for (int i = 0; i < shimmerCount; i++) {
                    // Inflated with attachToRoot false, so the parent only supplies layout params;
                    // addView then attaches the row.
                    LinearLayout singleShimmer = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.single_shimmer_item_view, shimmerItemLayout, false);
                    shimmerItemLayout.addView(singleShimmer);
                }
                if (shimmerVisibility) {
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmer();
                } else {
                    // Removes the placeholders just built. With commentCount 3 and
                    // shimmerVisibility false, three rows are added and then cleared, leaving an
                    // empty, gone, stopped container.
                    clearShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    mShimmerViewContainer.stopShimmer();
                }
            }
        }


        // A null alertType, or any value other than radio, image or checkbox, leaves quizItem empty.
        if (alertType != null) {
            switch (alertType) {
                case "radio":
                    final QuizItemView singleQuizItem = (QuizItemView) LayoutInflater.from(itemView.getContext()).
                            inflate(R.layout.quiz_item_view, quizItem, false);
                    // The false and 0L arguments are fixed values, not taken from bindData's
                    // parameters.
                    singleQuizItem.bind(ID, profileImage, userName, postTitle, question, quizImage, quizOptions,
                            resultStatus, resultTitle, resultBody, postType, videoStatus, alertType, commentCount, false, listener, 0L,
                            likeStatus, likeCount, shareStatus, commentStatus);
                    quizItem.addView(singleQuizItem);
                    break;
                case "image":
                    final QuizImageItemView singleImageQuiz = (QuizImageItemView) LayoutInflater.from(itemView.getContext())
                            .inflate(R.layout.quiz_image_item_view, quizItem, false);
                    // resultStatus is passed twice here, once after the question and once after
                    // quizImage.
                    singleImageQuiz.bind(ID, userName, profileImage, postTitle, videoStatus, question, resultStatus,
                            resultTitle, resultBody, quizOptions, commentCount, postType, alertType, quizImage, resultStatus, false, listener, 0L, likeStatus,
                            likeCount, shareStatus, commentStatus);
                    quizItem.addView(singleImageQuiz);
                    break;
                case "checkbox":
                    final SingleQuizCheckItemView checkItem = (SingleQuizCheckItemView) LayoutInflater.from(itemView.getContext())
                            .inflate(R.layout.single_quiz_check_item_view, quizItem, false);
                    // A new empty list is created on each call, so no list is shared between rows
                    // or between binds.
                    checkItem.bind(ID, profileImage, userName, postTitle, question, quizImage, quizOptions, resultStatus, resultTitle, resultBody, postType, videoStatus, alertType, commentCount,
                            false, listener, new ArrayList<>(), likeStatus, likeCount, shareStatus, commentStatus);
                    quizItem.addView(checkItem);
                    break;
            }
        }
    }

    public void clearShimmer(){
        // The child count check only skips removeAllViews when there is nothing to remove.
        if(shimmerItemLayout.getChildCount() > 0){
            shimmerItemLayout.removeAllViews();
        }
    }

    /**
     * Left empty; callers must use bindData to fill the row.
     */
    @Override
    public void bind(T t) {

    }

    @Override
    public void onClick(View view) {

    }
}
