/*
 * Holds one step's title and description as a serializable value, set through the constructor or
 * setters and read through the getters.
 */
package com.taldetix.htwettoe.eshop.entity;

import java.io.Serializable;

public class Steps implements Serializable {

    /**
     * Both fields are public, so callers can also read or write them without the accessors.
     */
    public String stepTitle;
    public String stepDesc;

    public Steps(String stepTitle, String stepDesc) {
        this.stepTitle = stepTitle;
        this.stepDesc = stepDesc;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    public String getStepTitle() {
        return stepTitle;
    }

    public void setStepDesc(String stepDesc) {
        this.stepDesc = stepDesc;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }
}
