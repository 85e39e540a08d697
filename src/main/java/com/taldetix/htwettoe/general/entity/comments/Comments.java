/*
 * Holds one comment's data: its text and image, the author's name, image and syskey, badge titles
 * and frame, styling, like count and status, location and time strings, and the syskey of the post
 * it belongs to. Apart from see_less_state, each field starts at null or 0 and changes only
 * through its setter.
 */
package com.taldetix.htwettoe.general.entity.comments;

import java.io.Serializable;

public class Comments implements Serializable
{
    /**
     * Display attributes and the comment body, all null until set.
     */
    public String badge_frame, color_code, comment_desc,comment_image;
    /**
     * Kept as a long rather than a boolean, so callers compare it as a number.
     */
    public long comment_official;
    /**
     * eng_bageTitle and myan_badgeTitle spell the badge part differently, and their getters and
     * setters follow the same spellings.
     */
    public String font, eng_bageTitle;
    /**
     * Both are longs, and nothing here ties like_status to like_count, so changing one leaves the
     * other as it was.
     */
    public long like_count, like_status;
    /**
     * Location and the date strings are kept as text, with no parsing or format check here.
     */
    public String location, modified_date,myan_badgeTitle, official_name;
    /**
     * Syskey of the post this comment is attached to, separate from the comment's own syskey
     * below.
     */
    public long post_syskey;
    public String post_type;
    public String profile_image, time_stamp, user_name;
    /**
     * user_syskey identifies the author and syskey identifies the comment, and both default to 0.
     */
    public long user_syskey, syskey;
    /**
     * The only field with an explicit initializer, so it starts false. It is read and written
     * through isSeeLessState and setSeeLessState, whose names differ from the field's name.
     */
    public boolean see_less_state = false;

    public String getBadge_frame() {
        return badge_frame;
    }

    public String getColor_code() {
        return color_code;
    }

    public String getComment_desc() {
        return comment_desc;
    }

    public String getComment_image() {
        return comment_image;
    }

    public long getComment_official() {
        return comment_official;
    }

    public String getEng_bageTitle() {
        return eng_bageTitle;
    }

    public String getFont() {
        return font;
    }

    public long getLike_count() {
        return like_count;
    }

    public long getLike_status() {
        return like_status;
    }

    public String getLocation() {
        return location;
    }

    public String getModified_date() {
        return modified_date;
    }

    public String getMyan_badgeTitle() {
        return myan_badgeTitle;
    }

    public String getOfficial_name() {
        return official_name;
    }

    public long getPost_syskey() {
        return post_syskey;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public String getUser_name() {
        return user_name;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public boolean isSeeLessState() {
        return see_less_state;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setComment_desc(String comment_desc) {
        this.comment_desc = comment_desc;
    }

    public void setComment_image(String comment_image) {
        this.comment_image = comment_image;
    }

    public void setComment_official(long comment_official) {
        this.comment_official = comment_official;
    }

    public void setEng_bageTitle(String eng_bageTitle) {
        this.eng_bageTitle = eng_bageTitle;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public void setLike_status(long like_status) {
        this.like_status = like_status;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setMyan_badgeTitle(String myan_badgeTitle) {
        this.myan_badgeTitle = myan_badgeTitle;
    }

    public void setOfficial_name(String official_name) {
        this.official_name = official_name;
    }

    public void setPost_syskey(long post_syskey) {
        this.post_syskey = post_syskey;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setSeeLessState(boolean see_less_state) {
        this.see_less_state = see_less_state;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
