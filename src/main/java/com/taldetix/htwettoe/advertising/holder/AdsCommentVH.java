/*
 * Connects a row view holding a CommentFeedbackView to comment data and a feedback click listener.
 * Both bind overloads act only on Comments objects and ignore anything else. They pass the comment
 * to the view with the fixed tag "ads" and the listener stored at construction. The one-argument
 * bind sends position 0 and a null preview, while the three-argument bind passes along the
 * caller's position and DeepLinkPreview.
 */
package com.taldetix.htwettoe.advertising.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class AdsCommentVH<T> extends BaseViewHolder<T> {
    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;

    public CommentFeedbackView.onCommentFeedbackClickListener feedbackClickListener;

    public AdsCommentVH(View itemView, CommentFeedbackView.onCommentFeedbackClickListener feedbackClickListener) {
        super(itemView);
        this.feedbackClickListener = feedbackClickListener;
        // The listener is stored first because feedbackView stays null until this call fills the
        // @BindView field, so no bind may run before the constructor returns.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {
        // A non-Comments object leaves the feedback view showing whatever an earlier bind set.
        if (object instanceof Comments) {
            Comments comment = (Comments) object;
            feedbackView.bind(comment, "ads", feedbackClickListener, 0, null);
        }
    }

    public void bind(T object, int position, DeepLinkPreview previewData) {
        if (object instanceof Comments) {
            Comments comment = (Comments) object;
            feedbackView.bind(comment, "ads", feedbackClickListener, position, previewData);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
