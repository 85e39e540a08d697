/*
 * Binds one comment row in a survey detail list to its CommentFeedbackView, with the listener and
 * post type taken at construction. The four-argument bind hides the view unless comment_status is
 * exactly 1, and otherwise passes the position and preview on. The one-argument bind uses position
 * 0 and no preview and never changes visibility, so a row hidden by the other bind stays hidden.
 */
package com.taldetix.htwettoe.quiz.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class SurveyDetailCmtVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;

    public CommentFeedbackView.onCommentFeedbackClickListener listener;
    public String post_type;

    public SurveyDetailCmtVH(View itemView, CommentFeedbackView.onCommentFeedbackClickListener
                            listener, String post_type) {
        super(itemView);
        this.listener = listener;
        this.post_type = post_type;
        // feedbackView stays null until this call fills it from itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T t) {
        // Items that are not Comments are ignored, and the view keeps its previous content.
        if (t instanceof Comments){
            Comments comments = (Comments) t;
            feedbackView.bind(comments, post_type, listener, 0, null);
        }
    }

    public void bind(T t, int position, long comment_status, DeepLinkPreview preview){
        if (t instanceof Comments){
            Comments comments = (Comments) t;
            // A status of 0, or any value other than 1, collapses the view with GONE.
            if (comment_status == 1){
                feedbackView.setVisibility(View.VISIBLE);
                feedbackView.bind(comments, post_type, listener, position, preview);
            }else {
                feedbackView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
