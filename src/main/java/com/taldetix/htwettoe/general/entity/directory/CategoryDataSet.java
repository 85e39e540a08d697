/*
 * Carries a list of Category objects plus a total_count, a state flag and an Error; state and
 * error have no constructor parameter and are set afterwards.
 */
package com.taldetix.htwettoe.general.entity.directory;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class CategoryDataSet {
    public ArrayList<Category> data;
    public boolean state;
    public Error error;
    public long total_count;

    /**
     * Stores the given list reference and the count as passed, with no check that total_count
     * matches data.size(); state starts false and error null.
     */
    public CategoryDataSet(ArrayList<Category> data, long total_count) {
        this.data = data;
        this.total_count = total_count;
    }

    public ArrayList<Category> getData() {
        return data;
    }

    public void setData(ArrayList<Category> data) {
        this.data = data;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public long getTotal_count() {
        return total_count;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
