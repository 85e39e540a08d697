/*
 * Generic outcome holding a state flag, an Error, a message and an id; state starts false and
 * msg_desc starts empty.
 */
package com.taldetix.htwettoe.general.entity;

public class Result {

    public boolean state = false;
    public com.taldetix.htwettoe.general.entity.base.Error error;
    public String msg_desc = "";
    public long id;

    public com.taldetix.htwettoe.general.entity.base.Error getError() {
        return error;
    }

    public long getId() {
        return id;
    }

    /**
     * getMsgDesc and getMsg_desc read the same field, and both setters write it, so each spelling
     * sees changes made through the other.
     */
    public String getMsgDesc() {
        return msg_desc;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public boolean isState() {
        return state;
    }

    public void setError(com.taldetix.htwettoe.general.entity.base.Error error) {
        this.error = error;
    }

    /**
     * id is a primitive long, so an unset id reads as 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setMsgDesc(String msgDesc) {
        this.msg_desc = msgDesc;
    }

    public void setMsg_desc(String msg_desc) {
        this.msg_desc = msg_desc;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
