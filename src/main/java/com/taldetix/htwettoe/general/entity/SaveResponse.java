/*
 * Serializable holder of a state flag, a message, an Error and a numeric status_code, readable and
 * writable through public fields or accessors.
 */
package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;

public class SaveResponse implements Serializable {

    /**
     * Unlike Result, state and msg_desc have no initializers, so they start as false and null.
     */
    public boolean state;
    public String msg_desc;
    public com.taldetix.htwettoe.general.entity.base.Error error;
    /**
     * A long that defaults to 0; nothing here relates its value to state.
     */
    public long status_code;

    public com.taldetix.htwettoe.general.entity.base.Error getError() {
        return error;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public long getStatus_code() {
        return status_code;
    }

    public boolean isState() {
        return state;
    }

    public void setError(com.taldetix.htwettoe.general.entity.base.Error error) {
        this.error = error;
    }

    public void setMsg_desc(String msg_desc) {
        this.msg_desc = msg_desc;
    }

    public void setStatus_code(long status_code) {
        this.status_code = status_code;
    }

}
