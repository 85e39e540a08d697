/*
 * Serializable holder for a list of MultiQuiz, which stays null until setData is called.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiQuizDataSet implements Serializable {
    public ArrayList<MultiQuiz> data;

    public ArrayList<MultiQuiz> getData() {
        return data;
    }

    public void setData(ArrayList<MultiQuiz> data) {
        this.data = data;
    }
}
