/*
 * Binds a comment item into a CommentFeedbackView for a list row, tagging it with the context
 * string "video" and sending clicks to the listener given at construction. The constructor binds
 * the annotated view, so feedbackView is set before any bind call. There are two bind paths: the
 * base one passes position 0 and no deep link preview, and the overload passes both through from
 * the caller.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class VCViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;
    public CommentFeedbackView.onCommentFeedbackClickListener feedbackClickListener;

    public VCViewHolder(View itemView, CommentFeedbackView.onCommentFeedbackClickListener feedbackClickListener) {
        super(itemView);
        this.feedbackClickListener = feedbackClickListener;
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bind(T item) {
        // Items that are not Comments are ignored, and the view keeps whatever it showed before.
        if (item instanceof Comments){
            Comments comments = (Comments) item;
            feedbackView.bind(comments,"video", feedbackClickListener,0,null);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void bind(T item,int itemPosition,DeepLinkPreview deepLinkPreview) {
        if (item instanceof Comments){
            Comments comments = (Comments) item;
            feedbackView.bind(comments,"video", feedbackClickListener,itemPosition,deepLinkPreview);
        }
    }
}
