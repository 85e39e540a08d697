/*
 * Shows one Quiz in the row's QuizListItem, passing along the listener given at construction and
 * the answer id from the caller. Only bindData draws anything; the generic bind and onClick are
 * empty.
 */
package com.taldetix.htwettoe.quiz.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.quiz.view.QuizListItem;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class QuizListViewHolder<T> extends BaseViewHolder<T> {

    public QuizListItem.QuizListListener quizListListener;
    private ArrayList<Quiz> quizList = new ArrayList<>();

    @BindView(R.id.quiz_list)
    public QuizListItem quizListHolder;

    public QuizListViewHolder(View itemView, QuizListItem.QuizListListener quizListListener){
        super(itemView);
        this.quizListListener = quizListListener;
        ButterKnife.bind(this, itemView);

    }

    public void bindData(T t, long answerId){
        // The cast is unchecked, so an item that is not a Quiz throws ClassCastException here.
        Quiz quiz = (Quiz) t;
        // answerId is passed through unchanged; this holder keeps no selection of its own.
        quizListHolder.bind(quiz, quizListListener, answerId);
    }

    @Override
    public void bind(T t) {

    }

    @Override
    public void onClick(View view) {

    }
}
