/*
 * Bundles an array of Comments with a message, a state flag and an Error, while also being an
 * ArrayList of Comments itself.
 */
package com.taldetix.htwettoe.general.entity.comments;

import com.taldetix.htwettoe.general.entity.base.Error;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentDataSet extends ArrayList<Comments> implements Serializable
{
    public boolean state;
    public String msgDesc;
    public Comments[] data;
    public Error error;

    /**
     * Stores the array only in data, so the inherited list stays empty: size() is 0 and iteration
     * yields nothing until elements are added. state starts false and error starts null.
     */
    public CommentDataSet( Comments[] data, String msgDesc)
    {
        this.data = data;
        this.msgDesc = msgDesc;
    }

    public Comments[] getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public boolean isState() {
        return state;
    }

    public void setData(Comments[] data) {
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
}
