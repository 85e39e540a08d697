/*
 * Lighter group record holding a syskey, group name, group profile and an int member count. Its
 * only constructor takes all four values, so there is no empty instance to fill field by field,
 * though setters can change each value after construction.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import java.io.Serializable;

public class CommunityData implements Serializable {
    public long syskey;
    public String group_name;
    public String group_profile;
    /**
     * Declared int, unlike the long member_count in Community, so values above Integer.MAX_VALUE
     * do not fit.
     */
    public int member_count;

    public CommunityData(long syskey, String group_name, String group_profile, int member_count){
        this.syskey = syskey;
        this.group_name = group_name;
        this.group_profile = group_profile;
        this.member_count = member_count;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_profile() {
        return group_profile;
    }

    public int getMember_count() {
        return member_count;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_profile(String group_profile) {
        this.group_profile = group_profile;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }
}
