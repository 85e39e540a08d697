/*
 * Plain holder of name, phone_no, type and user_syskey, all public with assign-only setters and no
 * getters; user_syskey reads 0 until set.
 */
package com.taldetix.htwettoe.general.entity.history;

public class ScanHistory {
    public String name;
    public String phone_no;
    public String type;
    public long user_syskey;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
