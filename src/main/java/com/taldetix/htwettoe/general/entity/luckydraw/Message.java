/*
 * Serializable wrapper around one message string, kept in an upper-case field with matching
 * accessors.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class Message implements Serializable {
    public String MESSAGE;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }
}
