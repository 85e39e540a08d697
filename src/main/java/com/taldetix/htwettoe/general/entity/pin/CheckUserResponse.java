/*
 * Holds login_state, name, profile_url and usersyskey as public fields with plain accessors. It
 * implements Serializable, which works because String and long are themselves serializable.
 */
package com.taldetix.htwettoe.general.entity.pin;

import java.io.Serializable;

public class CheckUserResponse implements Serializable {
    public String login_state;
    public String name;
    public String profile_url;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    public long usersyskey;

    public String getLogin_state() {
        return login_state;
    }

    public String getName() {
        return name;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public long getUsersyskey() {
        return usersyskey;
    }

    public void setLogin_state(String login_state) {
        this.login_state = login_state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setUsersyskey(long usersyskey) {
        this.usersyskey = usersyskey;
    }
}
