package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.quiz.adapter.QuizListAdapter;
import com.taldetix.htwettoe.quiz.model.QuizSelectListener;

import java.util.ArrayList;

/**
 * Single-choice question of a multi-question quiz: a header and one radio row per option. A tap
 * marks the row and reports the pick, or 0 when the picked row is tapped again.
 */
public class MultiQuizRadioItemView extends LinearLayout implements QuizListItem.QuizListListener {
    @BindView(R.id.multi_header_view)
    public QuizHeaderView multiHeaderView;
    @BindView(R.id.quiz_items_list)
    public RecyclerView quizItems;

    public QuizListAdapter itemAdapter;
    public QuizSelectListener listener;
    public String quizType;
    public String postType;

    public MultiQuizRadioItemView(Context context) {
        super(context);
    }

    public MultiQuizRadioItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiQuizRadioItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * answer_id is the option already picked for this question, 0 for none. The options carry
     * their question's syskey, which comes back with each pick.
     */
    public void bind(int quiz_no, long answer_id, ArrayList<Quiz> quizlist, String quizTitle, String qImage,
                     QuizSelectListener listener, String quizType, String postType) {
        this.listener = listener;
        this.quizType = quizType;
        this.postType = postType;
        multiHeaderView.bind(quiz_no, quizTitle, qImage);
        itemAdapter = new QuizListAdapter(getContext(), this, answer_id);
        quizItems.setLayoutManager(new LinearLayoutManager(getContext()));
        quizItems.setAdapter(itemAdapter);
        quizItems.setNestedScrollingEnabled(false);
        itemAdapter.setNewData(quizlist);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    @Override
    public void refreshItem(boolean isChecked, long option_id, long postSyskey) {
        itemAdapter.changeAnswer(option_id);
        listener.onQuizSelect(postSyskey, postSyskey, option_id, quizType, postType, "");
    }
}
