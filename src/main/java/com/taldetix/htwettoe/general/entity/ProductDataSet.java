/*
 * Serializable page of ProductDetail items with a state flag, an Error and total_count; state
 * starts false and data starts null until set.
 */
package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDataSet implements Serializable
{

    public boolean state = false;
    public com.taldetix.htwettoe.general.entity.base.Error error;
    /**
     * Stored as given and not checked against data.size(), so it can describe more items than this
     * list holds.
     */
    public long total_count;
    public ArrayList<ProductDetail> data;

    public ArrayList<ProductDetail> getData() {
        return data;
    }

    public com.taldetix.htwettoe.general.entity.base.Error getError() {
        return error;
    }

    public long getTotal_count() {
        return total_count;
    }

    public boolean isState() {
        return state;
    }

    public void setData(ArrayList<ProductDetail> data) {
        this.data = data;
    }

    public void setError(com.taldetix.htwettoe.general.entity.base.Error error) {
        this.error = error;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
