/*
 * Pairs a list of BranchService items with a boolean state flag, an Error object and a total_count
 * kept apart from the list's size. It has only the implicit no-argument constructor, so data and
 * error start null, state false and total_count 0 until a setter or field write fills them.
 */
package com.taldetix.htwettoe.general.entity.directory;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class BranchServiceDataSet {
    public ArrayList<BranchService> data;
    public boolean state;
    public Error error;
    public long total_count;

    public ArrayList<BranchService> getData() {
        return data;
    }

    public void setData(ArrayList<BranchService> data) {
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
