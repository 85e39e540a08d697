/*
 * Bundles fb_id, phone_no, pin and user_syskey as public fields with plain accessors. The strings
 * start null and user_syskey starts at 0 until set.
 */
package com.taldetix.htwettoe.general.entity.pin;

public class RequestOTP {
    public String fb_id;
    public String phone_no;
    /**
     * Kept as a String, so any leading zeros in the PIN survive, unlike a numeric type.
     */
    public String pin;
    public long user_syskey;

    public String getFb_id() {
        return fb_id;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getPin() {
        return pin;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
