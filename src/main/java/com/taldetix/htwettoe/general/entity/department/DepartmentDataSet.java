/*
 * Bundles a list of top-level DepartmentParent nodes with an Error, a boolean state and a
 * total_count. Nothing here links these fields, so callers decide how to read state and error
 * together, and all of them start as null, false or 0.
 */
package com.taldetix.htwettoe.general.entity.department;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.io.Serializable;
import java.util.List;

public class DepartmentDataSet implements Serializable {
    public List<DepartmentParent> data;
    public Error error;
    public boolean state;
    /**
     * A separate long, so it need not equal data.size().
     */
    public long total_count;

    public List<DepartmentParent> getData() {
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

    public void setData(List<DepartmentParent> data) {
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
