/*
 * Holds a list of ResultData hits with a totalCount and an Error.
 */
package com.taldetix.htwettoe.general.entity.search;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class ResultDataDataSet {

    /**
     * Set separately from data, so it can be larger than data.size(). For example, totalCount 120
     * with 20 items means more hits exist than this list holds.
     */
    public long totalCount;

    public Error error;

    public ArrayList<ResultData> data;

    public ArrayList<ResultData> getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setData(ArrayList<ResultData> data) {
        this.data = data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
