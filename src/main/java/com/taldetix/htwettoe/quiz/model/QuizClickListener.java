package com.taldetix.htwettoe.quiz.model;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Callbacks from quiz items: one opens a quiz's detail, the other submits the selected answer ids
 * with the quiz and post types.
 */
public interface QuizClickListener {

     void onQuizDetailClick(Context context, long syskey, String title, long commentStatus, String postType, boolean showKeyboard);

     void onQuizAnswerClick(long userSyskey, long quizSyskey, ArrayList<Long> answerIds,
                            String quizType, String postType, String answerText, TextView answerButton);
}
