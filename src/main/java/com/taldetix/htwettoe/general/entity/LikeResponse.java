/*
 * Read-only view of a state flag, message, Error and like count; there are no setters, so values
 * get in only by writing the public fields.
 */
package com.taldetix.htwettoe.general.entity;

public class LikeResponse {

    public com.taldetix.htwettoe.general.entity.base.Error error;
    public boolean state;
    public long like_count;
    public String msg_desc;

    public com.taldetix.htwettoe.general.entity.base.Error getError() {
        return error;
    }

    /**
     * Returns the same value as getLike_count; both accessor spellings read like_count.
     */
    public long getLike_Count() {
        return like_count;
    }

    public long getLike_count() {
        return like_count;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public boolean isState() {
        return state;
    }

}
