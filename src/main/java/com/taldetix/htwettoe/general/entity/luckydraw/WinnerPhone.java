/*
 * Serializable wrapper around a single phone number string, which stays null until set.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class WinnerPhone implements Serializable {
    public String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
