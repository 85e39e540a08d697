/*
 * Describes one group with an id, name, option string, profile string, member count, join flag and
 * notification count. The five-argument constructor fills only the descriptive fields and leaves
 * join_status false and noti_count 0, so those two must be set afterwards through setters or the
 * public fields. CommunityPost and RequestGroupListData both hold instances of it.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import java.io.Serializable;

public class Community implements Serializable {

    public long community_id;
    public String community_name;
    public String community_option;
    public String community_profile;
    /**
     * A long here, while CommunityData uses int for member_count, so copying from this class into
     * that one needs a narrowing cast.
     */
    public long member_count;
    public boolean join_status;
    public int noti_count;

    /**
     * All fields start at their defaults: numbers 0, strings null and join_status false.
     */
    public Community() {
    }

    /**
     * join_status and noti_count are not parameters. For example, new Community(5, name, opt,
     * prof, 12) yields member_count 12, join_status false and noti_count 0.
     */
    public Community(long community_id, String community_name, String community_option, String community_profile, long member_count) {
        this.community_id = community_id;
        this.community_name = community_name;
        this.community_option = community_option;
        this.community_profile = community_profile;
        this.member_count = member_count;
    }

    public long getCommunity_id() {
        return community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getCommunity_option() {
        return community_option;
    }

    public String getCommunity_profile() {
        return community_profile;
    }

    public long getMember_count() {
        return member_count;
    }

    public int getNoti_count() {
        return noti_count;
    }

    public boolean isJoin_status() {
        return join_status;
    }

    public void setCommunity_id(long community_id) {
        this.community_id = community_id;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public void setCommunity_option(String community_option) {
        this.community_option = community_option;
    }

    public void setCommunity_profile(String community_profile) {
        this.community_profile = community_profile;
    }

    public void setJoin_status(boolean join_status) {
        this.join_status = join_status;
    }

    public void setMember_count(long member_count) {
        this.member_count = member_count;
    }

    public void setNoti_count(int noti_count) {
        this.noti_count = noti_count;
    }
}
