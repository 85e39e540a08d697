/*
 * Shows one question in a list through a QuestionsItemView. The constructor stores four listeners
 * and binds the view field. bindData unpacks a QuestionOfflineData item into the long argument
 * list that QuestionsItemView.bind takes: the question's own fields, the uploads, banner, product
 * catalog and comment that travel with it, the row position and the stored listeners. The
 * one-argument bind is empty, so rows fill only through bindData.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.view.QuestionsItemView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.sample.shared.views.holders.BaseViewHolder;

public class QuestionViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.question_item) public QuestionsItemView questionsItemView;
    /**
     * The four listener fields are passed unchanged to the item view on every bindData call, so
     * each row reports media taps, comment feedback, comment highlights and profile taps to the
     * same handlers.
     */
    public QuestionsItemView.MediaClickListener mediaClickListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener feedbackClickListener;
    public QuestionsItemView.CommentHighlightListener highlightListener;
    public ProfileClickListener profileClickListener;

    public QuestionViewHolder(View itemView, QuestionsItemView.MediaClickListener mediaClickListener,
                              SingleCommentFeedbackView.onSingleCommentFeedbackClickListener feedbackClickListener,
                              QuestionsItemView.CommentHighlightListener highlightListener,
                              ProfileClickListener profileClickListener) {
        super(itemView);
        this.mediaClickListener = mediaClickListener;
        this.feedbackClickListener = feedbackClickListener;
        this.highlightListener = highlightListener;
        this.profileClickListener = profileClickListener;
        // Binding runs after the listeners are stored, and before any bindData call that touches
        // questionsItemView.
        ButterKnife.bind(this, itemView);
    }
    @Override
    public void bind(T t) {}

    /**
     * Only QuestionOfflineData items are shown; any other type leaves the row as it was.
     */
    public void bindData(T itemType, int position) {
        if (itemType instanceof QuestionOfflineData) {
            QuestionOfflineData questionOfflineData = (QuestionOfflineData) itemType;
            // Scalar fields come from the nested Questions object, while uploads, banner, product
            // catalog and comment come from the QuestionOfflineData wrapper.
            Questions questions = questionOfflineData.getQuestions();
            // Arguments are matched by position, so changing this call needs the exact parameter
            // order of QuestionsItemView.bind. It includes the QUESTION_MENU constant, the row
            // position and a fixed -1L value just before the comment list.
            questionsItemView.bind(questions.getUser_syskey(), questions.getSyskey(), questions.getModified_date(),
                    questions.getTime_stamp(), questions.getUser_name(), questions.getTitle(), questions.getPost_desc(),
                    questions.getPost_type(), questions.getDeeplink(), questions.getLike_count(), questions.getLike_status(),
                    questions.getSave_status(), questions.getShare_status(), questionOfflineData.getUpload(),
                    questionOfflineData.getBanner(), questionOfflineData.getProductcatalog(), questions.getComment_count(),
                    questions.getProfile_image(), questions.getLocation_eng(),questions.getLocation_myan(),questions.getQuestion_official(), StaticConstants.QUESTION_MENU,questions.getEng_bageTitle(),questions.getMyan_badgeTitle(),questions.getBadge_frame(),
                    questions.getColor_code(), position, mediaClickListener, -1L,
                    questionOfflineData.getComment(), feedbackClickListener, highlightListener, profileClickListener
            );
        }
    }

    @Override
    public void onClick(View view) {

    }
}
