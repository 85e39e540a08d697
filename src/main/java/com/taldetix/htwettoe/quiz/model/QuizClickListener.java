package com.taldetix.htwettoe.quiz.model;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Callbacks from quiz items: one opens a quiz's detail, the other submits the selected choice ids
 * with the token and hint.
 */
public interface QuizClickListener {

     void onQuizDetailClick(Context context, long id, String catId, long qid, String imageurl, boolean youtube);

     void onQuizAnswerClick(long postId, long categoryId, ArrayList<Long> choiceAnswerIds,
                            String token, String hint, String title, TextView wrongAns);
}
