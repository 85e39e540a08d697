/*
 * Holds an id, an attempt count, an error object, a state flag and a message, all public with
 * plain accessors. Error here is the imported base entity type, not java.lang.Error.
 */
package com.taldetix.htwettoe.general.entity.pin;

import com.taldetix.htwettoe.general.entity.base.Error;

public class OTPResponse {
    public long id;
    public int attempt_count;
    public Error error;
    /**
     * An instance built through the no-argument constructor starts with state false and msg_desc
     * empty. getMsg_desc therefore returns null only if set to null explicitly.
     */
    public boolean state = false;
    public String msg_desc = "";

    public int getAttempt_count() {
        return attempt_count;
    }

    public Error getError() {
        return error;
    }

    public long getId() {
        return id;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public boolean isState() {
        return state;
    }

    public void setAttempt_count(int attempt_count) {
        this.attempt_count = attempt_count;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsg_desc(String msg_desc) {
        this.msg_desc = msg_desc;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
