/*
 * Holds a comment row whose only view is a CommentFeedbackView, wired by ButterKnife in the
 * constructor. Callers use the three-argument bind, which draws the row only when the entity is a
 * Comments. It passes the click listener, the position and the deep-link preview, with the fixed
 * section label "news". The one-argument bind and onClick do nothing.
 */
package com.taldetix.htwettoe.news.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class NCViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;

    public CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackClickListener;


    public NCViewHolder(View itemView, CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackClickListener) {
        super(itemView);
        this.commentFeedbackClickListener = commentFeedbackClickListener;
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bind(T s) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Entities that are not Comments, including null, are ignored, and the view keeps its previous
     * content.
     */
    public void bind(T baseEntity, int pos, DeepLinkPreview preview) {
        if (baseEntity instanceof Comments) {
            Comments offline = (Comments) baseEntity;
            feedbackView.bind(offline, "news", commentFeedbackClickListener, pos, preview);
        }
    }
}
