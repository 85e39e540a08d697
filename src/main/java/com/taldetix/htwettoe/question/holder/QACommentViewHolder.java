/*
 * Shows a comment in a list row through a CommentFeedbackView. bindData is the working entry
 * point, since bind(Comments) is empty. bindData passes the comment, the "questions" section tag,
 * the click listener given at construction, the row position and an optional deep-link preview to
 * the view.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class QACommentViewHolder extends BaseViewHolder<Comments> {

    @BindView(R.id.feedback_view) public CommentFeedbackView feedbackView;
    public CommentFeedbackView.onCommentFeedbackClickListener commentClickListener;
    public QACommentViewHolder(View itemView,CommentFeedbackView.onCommentFeedbackClickListener commentClickListener) {
        super(itemView);
        this.commentClickListener = commentClickListener;
    }

    @Override
    public void bind(Comments comments) { }

    /**
     * Uses feedbackView, which has to be set on this holder before this call.
     */
    public void bindData(Comments comments, int position, DeepLinkPreview deepLinkPreview) {
        feedbackView.bind(comments,"questions",commentClickListener,position, deepLinkPreview);
    }

    @Override
    public void onClick(View view) {

    }
}
