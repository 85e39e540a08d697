/*
 * Holds a user's profile summary as a mutable bean: user key, name, image, badge data, point and
 * post counts, plus a list of plot_info entries. Each accessor reads or writes a public field
 * directly, with no checks. The plot list is marked for Room to skip, so it exists only in memory
 * and in Java serialization. Several accessor names are spelled differently from their fields, so
 * callers must use the names exactly as written.
 */
package com.taldetix.htwettoe.general.entity.user;

import androidx.room.Ignore;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeLineProfileData extends BaseEntitiy implements Serializable  {

    public long   user_syskey;
    public String   name;
    public String profile_image;
    public String badge_frame;
    public String badge_title;
    public int point;
    public int    post_count;
    public String position;
    public String color_code;
    public String registration_id;

    public boolean privacy_status;

    public boolean varify_status;

    @Ignore
    public ArrayList<plot_info> plot_info;

    public String getBadge_frame() {
        return badge_frame;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * object. It stays null until setPlotArraylist is called.
     */
    public ArrayList<com.taldetix.htwettoe.general.entity.user.plot_info> getPlotArraylist() {
        return plot_info;
    }

    public void setPlotArraylist(ArrayList<com.taldetix.htwettoe.general.entity.user.plot_info> plot_info) {
        this.plot_info = plot_info;

    }
    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * setPravicyStatus and getPravicyStatus read and write privacy_status, while setVarify_status
     * and getVerifyStatus share varify_status, despite the differing spellings.
     */
    public void setPravicyStatus(boolean privacy_status) {
        this.privacy_status = privacy_status;
    }
    public void setVarify_status(boolean varify_status) {
        this.varify_status = varify_status;
    }

    public boolean getPravicyStatus() {
        return privacy_status;
    }

    public boolean getVerifyStatus() {
        return varify_status;
    }
    public void setBadge_title(String badge_title) {
        this.badge_title = badge_title;
    }

    public String getBadge_title() {
        return badge_title;
    }
    public long getUser_syskey() {
        return user_syskey;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile) {
        this.profile_image = profile;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public int getPostCount() {
        return post_count;
    }

    public void setPostCount(int post_count) {
        this.post_count = post_count;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }




}
