/*
 * Holds a point history result: a state flag, two long counts, a list of PointHistory entries and
 * an Error object from the base package, each with a getter and setter.
 */
package com.taldetix.htwettoe.general.entity.profiles;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class PointHistoryDataSet {
    /**
     * state defaults to false and both counts default to 0 when never set, so an unset result
     * reads as a false state with zero totals, and data and error read null.
     */
    public boolean state;
    public long total_count;
    public long tot_point;
    public ArrayList<PointHistory> data;
    public Error error;

    public ArrayList<PointHistory> getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public long getTot_point() {
        return tot_point;
    }

    public long getTotal_count() {
        return total_count;
    }

    public boolean isState() {
        return state;
    }

    public void setData(ArrayList<PointHistory> data) {
        this.data = data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTot_point(long tot_point) {
        this.tot_point = tot_point;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
