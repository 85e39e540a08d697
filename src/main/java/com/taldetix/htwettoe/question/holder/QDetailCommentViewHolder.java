/*
 * Shows a comment in a list row on the question-detail screen through a CommentFeedbackView. The
 * constructor stores the click listener and binds feedbackView. The three-argument bind forwards a
 * Comments item, the "questions" tag, the listener, the position and a deep-link preview, and
 * ignores items of any other type.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class QDetailCommentViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.feedback_view) public CommentFeedbackView feedbackView;
    public CommentFeedbackView.onCommentFeedbackClickListener commentClickListener;
    public QDetailCommentViewHolder(View itemView,CommentFeedbackView.onCommentFeedbackClickListener commentClickListener) {
        super(itemView);
        this.commentClickListener = commentClickListener;
        // Binding runs at construction, so feedbackView is ready before the first bind call.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T t) {

    }

    public void bind(T itemType, int position, DeepLinkPreview deepLinkPreview) {
        // Items that are not Comments are ignored, so the row keeps whatever it last showed.
        if(itemType instanceof Comments){
            Comments comments = (Comments)itemType;
            feedbackView.bind(comments,"questions",commentClickListener,position, deepLinkPreview);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
