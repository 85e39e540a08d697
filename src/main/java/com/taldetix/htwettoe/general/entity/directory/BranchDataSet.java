/*
 * Bundles a list of Branch objects with a boolean state flag, an Error object and a total_count.
 * Nothing here ties total_count to data.size(), so the two can differ, and with no explicit
 * constructor all four start as null, false or 0 until set.
 */
package com.taldetix.htwettoe.general.entity.directory;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class BranchDataSet {
    public ArrayList<Branch> data;
    public boolean state;
    public Error error;
    public long total_count;

    public ArrayList<Branch> getData() {
        return data;
    }

    public void setData(ArrayList<Branch> data) {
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
