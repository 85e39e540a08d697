/*
 * Pairs phone_no with user_syskey as public fields. user_syskey is a primitive long, so an unset
 * value is 0 rather than null.
 */
package com.taldetix.htwettoe.general.entity.pin;

public class ExistPhoneRequest {

    public String phone_no;
    public long user_syskey;

    public String getPhone_no() {
        return phone_no;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
