/*
 * Wraps a list of Community groups with an int total_count, a boolean state and an Error, all
 * passed to the single four-argument constructor. With no empty constructor, callers must supply
 * every value up front, even when it is null. Setters can replace each field afterwards.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.io.Serializable;
import java.util.ArrayList;

public class RequestGroupListData implements Serializable {

    public ArrayList < Community > data;
    /**
     * An int here, while the other data sets in these files use long for total_count.
     */
    public int total_count;
    public boolean state;
    public Error error;

    /**
     * The argument order is data, total_count, state, error, and the list is stored as passed, not
     * copied.
     */
    public RequestGroupListData(ArrayList<Community> data, int total_count, boolean state, Error error) {
        this.data = data;
        this.total_count = total_count;
        this.state = state;
        this.error = error;
    }

    public ArrayList<Community> getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public int getTotal_count() {
        return total_count;
    }

    public boolean isState() {
        return state;
    }

    public void setData(ArrayList<Community> data) {
        this.data = data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
