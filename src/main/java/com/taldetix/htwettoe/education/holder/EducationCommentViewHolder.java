/*
 * Shows a Comments item in a CommentFeedbackView under the "education" tag, using the listener
 * passed at construction. Unlike ECViewHolder it is typed to Comments, so bind takes the item
 * without a type check, and it has no overload that passes a real position or deep link preview.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class EducationCommentViewHolder extends BaseViewHolder<Comments> {

    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;
    /**
     * Passed to every feedbackView.bind call and not used otherwise.
     */
    public CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener;

    public EducationCommentViewHolder(View view, CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener) {
        super(view);

        this.commentFeedbackListener = commentFeedbackListener;
    }

    @Override
    public void bind(Comments data) {

        // Passes position 0 and no deep link preview, as ECViewHolder's one-argument bind does.
        feedbackView.bind(data, "education",
                commentFeedbackListener, 0, null);
    }

    @Override
    public void onClick(View v) {

    }
}
