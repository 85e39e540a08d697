/*
 * Serializable result pairing an integer type code with a message; the type reads 0 and the
 * message null until set.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class PointCheck implements Serializable {
 public int TYPE;
 public String message;

    public String getMessage() {
        return message;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}
