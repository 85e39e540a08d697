/*
 * Wraps a list of CommunityPost with an Error, a boolean state and a long total_count, the same
 * shape as DepartmentDataSet but holding posts. The fields start as null, null, false and 0, and
 * none is checked against or derived from another.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.io.Serializable;
import java.util.ArrayList;

public class CommunityPostDataSet implements Serializable {
    public ArrayList<CommunityPost> data;
    public Error error;
    public boolean state;
    /**
     * Kept apart from data, so it can exceed data.size(), for example a total of 50 with 10 posts
     * loaded.
     */
    public long total_count;

    public ArrayList<CommunityPost> getData() {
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

    public void setData(ArrayList<CommunityPost> data) {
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
