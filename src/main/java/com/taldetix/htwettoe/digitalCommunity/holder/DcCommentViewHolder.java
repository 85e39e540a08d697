/*
 * Shows one comment in the community comment list. The holder keeps a feedback listener from its
 * constructor. The three-argument bind passes a Comments item, its position and a link preview,
 * with that listener, to the bound CommentFeedbackView.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.deepLink.DeepLinkPreview;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;
import com.sample.shared.views.holders.BaseViewHolder;

public class DcCommentViewHolder <T> extends BaseViewHolder<T> {

    public CommentFeedbackView.onCommentFeedbackClickListener listener;

    @BindView(R.id.feedback_view)
    public CommentFeedbackView feedbackView;

    public DcCommentViewHolder(View itemView, CommentFeedbackView.onCommentFeedbackClickListener listener) {
        super(itemView);
        this.listener =  listener;
        ButterKnife.bind(this, itemView);
    }

    /**
     * This override is empty, so binding with data alone shows nothing.
     */
    @Override
    public void bind(T data) {
    }


    /**
     * This overload does the rendering; data that is null or not a Comments is ignored.
     */
    public void bind(T data, int position, DeepLinkPreview deepLinkPreview){
        if(data instanceof Comments) {
            Comments comment = (Comments) data;
            // "digital_community" is the fixed source tag this holder passes to the shared
            // feedback view.
            feedbackView.bind(comment,"digital_community", listener, position, deepLinkPreview);
        }
    }

    @Override
    public void onClick(View v) {
       
    }
}
