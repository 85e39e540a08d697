package com.taldetix.htwettoe.quiz.model;

/**
 * Callback fired when a quiz is picked; gid and quizlink are passed as strings alongside numeric
 * ids.
 */
public interface QuizSelectListener {

    void onQuizSelect(long postId, long categoryID, long qid, String gid, String quizlink, String title);
}
