package com.taldetix.htwettoe.quiz.model;

/**
 * Callback fired when a quiz is picked; type and postType are passed as strings alongside numeric
 * ids.
 */
public interface QuizSelectListener {

    void onQuizSelect(long postSyskey, long quizSyskey, long answerSyskey, String type, String postType, String answerText);
}
