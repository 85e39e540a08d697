/*
 * Holds one login-history record as plain mutable fields. It records who logged in (name, phone
 * number, user key), when (date and time as separate strings), how (login type) and from where
 * (location), plus the key of the login header it belongs to. Every field is public and is also
 * reachable through matching getters and setters, which only read or write the field with no
 * checks.
 */
package com.taldetix.htwettoe.general.entity.history;

public class AppHistoryData {
    public String location;
    public String login_date;
    public String login_time;
    public String login_type;
    /**
     * A primitive long, so an unset header key reads as 0 rather than null; the same holds for
     * user_syskey below.
     */
    public long loginheader_syskey;
    public String name;
    public String phone_no;
    public long user_syskey;

    public String getLocation() {
        return location;
    }

    public String getLogin_date() {
        return login_date;
    }

    public String getLogin_time() {
        return login_time;
    }

    public String getLogin_type() {
        return login_type;
    }

    public long getLoginheader_syskey() {
        return loginheader_syskey;
    }

    public String getName() {
        return name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public long getUser_syskey() {
        return user_syskey;
    }
    public void setLocation (String location){
        this.location = location;
    }
    public void setLogin_date (String login_date){
        this.login_date = login_date;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }
    public void setLoginheader_syskey (long loginheader_syskey){
        this.loginheader_syskey = loginheader_syskey;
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
