/*
 * Badge details for a user, layered on BaseEntitiy: the user's key, two title strings, a colour
 * code and a badge frame value. It implements Serializable and holds only plain fields with
 * getters and setters, with no logic.
 */
package com.taldetix.htwettoe.general.entity.user;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

import java.io.Serializable;

public class BadgeData extends BaseEntitiy implements Serializable {

    /**
     * Primitive long, so a badge read without this field reports user 0.
     */
    public long user_syskey;

    /**
     * The field name is spelled eng_bageTitle, while the other title is myan_badgeTitle. Both the
     * getter and the setter use that same spelling.
     */
    public String eng_bageTitle;

    public String myan_badgeTitle;

    /**
     * Kept as an unchecked String, so any parsing into a colour happens elsewhere and can fail on
     * a malformed value.
     */
    public String color_code;

    public String badge_frame;

    public String getBadge_frame() {
        return badge_frame;
    }

    public String getColor_code() {
        return color_code;
    }

    public String getEng_bageTitle() {
        return eng_bageTitle;
    }

    public String getMyan_badgeTitle() {
        return myan_badgeTitle;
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

    public void setEng_bageTitle(String eng_bageTitle) {
        this.eng_bageTitle = eng_bageTitle;
    }

    public void setMyan_badgeTitle(String myan_badgeTitle) {
        this.myan_badgeTitle = myan_badgeTitle;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
