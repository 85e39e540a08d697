/*
 * Holds one profile list row that shows a private question in a PrivateQuestionItemView. The
 * constructor stores the context and two comment listeners, then binds the annotated view field
 * from the row view. bindData later hands the stored listeners, together with the listeners passed
 * on each call, to the item view. Only PrivateQuestion items are drawn; the generic bind and
 * onClick do nothing.
 */
package com.taldetix.htwettoe.profile.holder;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.sample.shared.views.holders.BaseViewHolder;

public class ProfilePostViewHolder<T> extends BaseViewHolder<T> {

    public Context context;
    /**
     * Filled by ButterKnife.bind in the constructor and null until then.
     */
    @BindView(R.id.private_question_list)
    public PrivateQuestionItemView privateQuestionView;
    public SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener commentFeedbackClickListener;
    public PrivateQuestionItemView.CommentHighlightListener commentHighlightListener;


    public ProfilePostViewHolder(View itemView, Context context, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener commentFeedbackClickListener, PrivateQuestionItemView.CommentHighlightListener commentHighlightListener) {
        super(itemView);
        this.context = context;
        this.commentFeedbackClickListener = commentFeedbackClickListener;
        this.commentHighlightListener = commentHighlightListener;
        // Runs after the listener fields are set, but binding only fills privateQuestionView and
        // does not read them.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void bind(T item) {


    }

    /**
     * Items of any other type are ignored, and the row keeps whatever content it already shows.
     */
    public void bindData(T item, int position, PrivateQuestionItemView.MediaClickListener mediaClickListener, LikeView.LikeActionListenerfromProfile actionListener, SaveView.TimeLineSaveActionListener saveActionListener) {

        if (item instanceof PrivateQuestion) {
            PrivateQuestion privateQuestion = (PrivateQuestion) item;
            // Passes StaticConstants.USER_PROFILE as the screen context, plus the highlight status
            // and comment taken from the question itself.
            privateQuestionView.bindOnline(privateQuestion, position, mediaClickListener, StaticConstants.USER_PROFILE, privateQuestion.getHighlight_status(), privateQuestion.getComment(), commentFeedbackClickListener, commentHighlightListener, actionListener, saveActionListener);
        }

    }
}
