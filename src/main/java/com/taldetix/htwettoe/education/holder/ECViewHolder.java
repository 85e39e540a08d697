/*
 * Shows one comment in a CommentFeedbackView, tagged with "education" and wired to the listener
 * given at construction. Callers that know the item's position and deep link preview use the
 * three-argument bind, and the one-argument bind fills those in with 0 and null. Both bind methods
 * ignore data that is not Comments, and clicks on the row itself do nothing.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class ECViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;

    /**
     * Handed to the feedback view on every bind; the holder never calls it itself.
     */
    public CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener;

    public ECViewHolder(View view, CommentFeedbackView.onCommentFeedbackClickListener commentFeedbackListener) {
        super(view);

        this.commentFeedbackListener = commentFeedbackListener;

        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(T data) {
        if (data instanceof Comments) {
            Comments comments = (Comments) data;

            // Uses position 0 and no deep link preview, since this overload gets neither from the
            // caller.
            feedbackView.bind(comments, "education",
                    commentFeedbackListener, 0, null);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Same as bind(T), but passes the caller's position and deep link preview through.
     */
    public void bind(T data, int position, DeepLinkPreview deepLinkPreview) {
        if (data instanceof Comments) {
            Comments comments = (Comments) data;

            feedbackView.bind(comments, "education",
                    commentFeedbackListener, position, deepLinkPreview);
        }
    }
}
