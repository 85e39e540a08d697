/*
 * Carries one page of Questions together with a total count. The state flag and the Error stay
 * false and null unless their setters are called.
 */
package com.taldetix.htwettoe.general.entity.questions;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class QuestionDataSet {
    public boolean state;
    public long total_count;
    public Error error;
    public ArrayList<Questions> data;

    /**
     * total_count is stored as given and is not taken from data.size(), so it can be larger than
     * the list, for example 10 items out of 250.
     */
    public QuestionDataSet(ArrayList<Questions> data, long total_count) {
        this.data = data;
        this.total_count = total_count;
    }

    public ArrayList<Questions> getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public long getTotal_count() {
        return total_count;
    }

    public boolean isState() {
        return state;
    }

    public void setData(ArrayList<Questions> data) {
        this.data = data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
