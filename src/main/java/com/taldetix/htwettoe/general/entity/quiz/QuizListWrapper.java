/*
 * Wraps a list of Quiz in one Serializable object, keeping the list reference it is given, with no
 * setter.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizListWrapper implements Serializable {
    public ArrayList<Quiz> quizList;

    public QuizListWrapper(ArrayList<Quiz> quizList) {
        this.quizList = quizList;
    }

    public ArrayList<Quiz> getQuizList() {
        return quizList;
    }
}
