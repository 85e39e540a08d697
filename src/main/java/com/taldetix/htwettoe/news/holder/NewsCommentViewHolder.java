/*
 * Holds a comment row typed directly to Comments, so bind needs no type check. It passes the
 * comment to the CommentFeedbackView with the section label "news", position 0 and no deep-link
 * preview.
 */
package com.taldetix.htwettoe.news.holder;

import android.view.View;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class NewsCommentViewHolder extends BaseViewHolder<Comments> {

    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;

    /**
     * Handed to feedbackView on each bind, so replacing this public field affects only later
     * binds.
     */
    public CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackClickListener;


    public NewsCommentViewHolder(View itemView, CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackClickListener) {
        super(itemView);
        this.commentFeedbackClickListener = commentFeedbackClickListener;
    }

    @Override
    public void bind(Comments comment) {
        feedbackView.bind(comment,
                "news",
                commentFeedbackClickListener,0, null);
    }

    @Override
    public void onClick(View v) {

    }
}
