/*
 * Holds a state flag, message text, an Error and a comment count, each reachable as a public field
 * or through accessors.
 */
package com.taldetix.htwettoe.general.entity;

public class CommentResponse {

    /**
     * Starts as an empty string, so getMsgDesc returns non-null unless setMsgDesc is given null;
     * the accessors are named msgDesc although the field is msg_desc.
     */
    public String msg_desc = "";
    public com.taldetix.htwettoe.general.entity.base.Error error;
    public boolean state;
    public long comment_count;


    public long getComment_count() {
        return comment_count;
    }

    public com.taldetix.htwettoe.general.entity.base.Error getError() {
        return error;
    }

    public String getMsgDesc() {
        return msg_desc;
    }

    public boolean isState() {
        return state;
    }


    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setError(com.taldetix.htwettoe.general.entity.base.Error error) {
        this.error = error;
    }

    public void setMsgDesc(String msgDesc) {
        this.msg_desc = msgDesc;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
