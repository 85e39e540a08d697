/*
 * Serializable holder of five public strings: date, type, token, billerCode and mobileNo. Each has
 * a setter that only assigns it, and with no getters the fields are read directly.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class Claimtopup implements Serializable {
    public String date;
    public String type;
    public String token;
    public String billerCode;
    public String mobileNo;

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
