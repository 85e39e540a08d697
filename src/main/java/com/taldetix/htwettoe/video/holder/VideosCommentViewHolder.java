/*
 * Comment row holder typed directly to Comments, so the item goes to the feedback view with no
 * runtime type check. Clicks reach the listener passed at construction.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class VideosCommentViewHolder extends BaseViewHolder<Comments> {
    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;
    public CommentFeedbackView.onCommentFeedbackClickListener feedbackClickListener;

    public VideosCommentViewHolder(View itemView, CommentFeedbackView.onCommentFeedbackClickListener feedbackClickListener) {
        super(itemView);
        this.feedbackClickListener = feedbackClickListener;
    }

    @Override
    public void bind(Comments item) {
        // Always binds as position 0 with no deep link preview, under the "video" context string.
        feedbackView.bind(item,"video", feedbackClickListener,0,null);
    }

    @Override
    public void onClick(View v) {

    }
}
