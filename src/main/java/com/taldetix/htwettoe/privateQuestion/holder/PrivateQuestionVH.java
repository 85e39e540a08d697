/*
 * Holds one question row. The constructor stores three listeners and uses ButterKnife to fill
 * privateQuestionView from the row layout. bindData then hands a PrivateQuestionOffline to
 * PrivateQuestionItemView.bind, along with its highlight status, its comment, the stored listeners
 * and the media listener. bind and onClick do nothing, so all drawing goes through bindData.
 */
package com.taldetix.htwettoe.privateQuestion.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.sample.shared.views.holders.BaseViewHolder;

public class PrivateQuestionVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.private_question_list) public PrivateQuestionItemView privateQuestionView;
    public Context context;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener;
    public PrivateQuestionItemView.CommentHighlightListener commentHighlightListener;
    public ProfileClickListener profileClickListener;

    public PrivateQuestionVH(View itemView, Context context, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener, PrivateQuestionItemView.CommentHighlightListener commentHighlightListener, ProfileClickListener profileClickListener) {
        super(itemView);
        this.context = context;
        this.singleCommentFeedbackClickListener = singleCommentFeedbackClickListener;
        this.commentHighlightListener = commentHighlightListener;
        this.profileClickListener = profileClickListener;
        // Must run before bindData, otherwise privateQuestionView is still null when bind is
        // called on it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(T object, int position, PrivateQuestionItemView.MediaClickListener mediaClickListener) {
        // Objects of any other type are skipped, and the row keeps whatever it showed before.
        if (object instanceof PrivateQuestionOffline) {
            PrivateQuestionOffline privateQuestionOffline = (PrivateQuestionOffline) object;
            // Marks every row in this list as the user's own question; getPrivateQuestion must
            // return non-null for the highlight status lookup.
            privateQuestionView.bind(privateQuestionOffline, position, mediaClickListener, StaticConstants.OWN_QUESTION, privateQuestionOffline.getPrivateQuestion().getHighlight_status(), privateQuestionOffline.getComment(), singleCommentFeedbackClickListener, commentHighlightListener,profileClickListener);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
