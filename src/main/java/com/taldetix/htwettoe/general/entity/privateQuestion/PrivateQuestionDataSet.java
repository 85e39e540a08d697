/*
 * Wraps a list of PrivateQuestion items with a state flag, an error and a total_count. data starts
 * null, not empty, so readers must check it before iterating. total_count is held separately from
 * data.size(), so the two can differ.
 */
package com.taldetix.htwettoe.general.entity.privateQuestion;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class PrivateQuestionDataSet {

    public boolean state;
    public ArrayList<PrivateQuestion> data;
    public Error error;

    public long total_count;

    public ArrayList<PrivateQuestion> getData() {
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

    public void setData(ArrayList<PrivateQuestion> data) {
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
