/*
 * Wraps a single call_center string, null until set, behind a plain getter and setter.
 */
package com.taldetix.htwettoe.general.entity.callcenter;

public class CallCenterResponse {

    public String call_center;

    public String getCall_center() {
        return call_center;
    }

    public void setCall_center(String call_center) {
        this.call_center = call_center;
    }
}
