/*
 * Describes one comment shown with a home feed post and is also the Room entity stored in the
 * comment table, so the same object can come from a response and be saved for offline reading. It
 * carries the commenter's name, image and badge styling, the comment text and image, like totals,
 * and keys that link it to a post and a user. HomeOffline loads these rows for a post by matching
 * commentSyskey against the post's syskey. Fields are public and the accessors add no checks.
 */
package com.taldetix.htwettoe.general.entity.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "comment")
public class HighlightComment implements Serializable {
    @PrimaryKey public long syskey;
    public long user_syskey;
    /**
     * Each string here becomes its own nullable text column; anything the source leaves out stays
     * null.
     */
    public String location,post_type,user_name,profile_image,modified_date,time_stamp,official_name, myan_badgeTitle, eng_bageTitle,font,color_code,badge_frame,comment_image;
    /**
     * Stored as long columns, so a missing value reads as 0.
     */
    public long like_count,like_status;

    /**
     * Kept alongside commentSyskey. HomeOffline's relation joins on commentSyskey, not on this
     * field, so setting only post_syskey does not attach the comment to a post loaded through
     * HomeOffline.
     */
    public long post_syskey;
    public String comment_desc;
    public long comment_official;
    /**
     * Join column for HomeOffline.comments: a row is returned with the HomeData whose syskey
     * equals this value. For example, a commentSyskey of 42 attaches the comment to the post with
     * syskey 42.
     */
    public long commentSyskey;
    public String page_type;

    public String getBadge_frame() {
        return badge_frame;
    }

    public String getColor_code() {
        return color_code;
    }

    public long getCommentSyskey() {
        return commentSyskey;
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

    public String getPage_type() {
        return page_type;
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




    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setCommentSyskey(long commentSyskey) {
        this.commentSyskey = commentSyskey;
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

    public void setPage_type(String page_type) {
        this.page_type = page_type;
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
