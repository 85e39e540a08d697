/*
 * Carries a list of Comments together with a total_count, a message, a state flag and an Error.
 */
package com.taldetix.htwettoe.general.entity.comments;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.util.ArrayList;

public class CommentsDataSet
{
    /**
     * Null until setData is called, and getData returns that same list object, so changes made
     * through it show up here.
     */
    public ArrayList<Comments> data;
    public Error error;
    public String msgDesc;
    public boolean state;
    /**
     * A separate long from data.size(), and nothing here keeps the two equal, so total_count can
     * exceed the number of items held.
     */
    public long total_count;

    public ArrayList<Comments>  getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public long getTotal_count() {
        return total_count;
    }

    public boolean isState() {
        return state;
    }

    public void setData(ArrayList<Comments>  data) {
        this.data = data;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTotal_count(long total_count) {
        this.total_count = total_count;
    }
}
