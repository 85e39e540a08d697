/*
 * Plain holder of code, name, phone_no and user_syskey, each public with a setter that only
 * assigns it; user_syskey reads 0 until set.
 */
package com.taldetix.htwettoe.general.entity.history;

public class CallHistory {
    public String code;
    public String name;
    public String phone_no;
    public long user_syskey;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
