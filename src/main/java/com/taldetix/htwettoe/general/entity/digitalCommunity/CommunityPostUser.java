/*
 * Profile of a post's author: phone, name, profile_url, color_code, township in two forms,
 * usersyskey, badge frame, two badge titles and contact phone. Every field is a plain value with a
 * matching getter and setter. Only the implicit constructor exists, so a new instance has every
 * field null.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import java.io.Serializable;

public class CommunityPostUser implements Serializable {
    /**
     * phone and contact_phone are separate fields, and nothing copies one into the other.
     */
    public String phone;
    public String name;
    public String profile_url;
    public String color_code;

    /**
     * township and township_eng are stored independently, so setting one leaves the other
     * unchanged.
     */
    public String township;
    public String township_eng;

    /**
     * A boxed Long, unlike the primitive long keys in the other classes, so it can be null.
     * Unboxing a null value into a long throws NullPointerException.
     */
    public Long usersyskey;
    public String badge_frame;
    public String myan_badgeTitle;
    /**
     * Both the field and its accessors spell it eng_bageTitle, unlike myan_badgeTitle, so code
     * that reads or sets it by name must use this spelling.
     */
    public String eng_bageTitle;
    public String contact_phone;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getTownship_eng() {
        return township_eng;
    }

    public void setTownship_eng(String township_eng) {
        this.township_eng = township_eng;
    }

    public Long getUsersyskey() {
        return usersyskey;
    }

    public void setUsersyskey(Long usersyskey) {
        this.usersyskey = usersyskey;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    public void setEng_bageTitle(String eng_bageTitle) {
        this.eng_bageTitle = eng_bageTitle;
    }

    public void setMyan_badgeTitle(String myan_badgeTitle) {
        this.myan_badgeTitle = myan_badgeTitle;
    }

    public String getBadge_frame() {
        return badge_frame;
    }

    public String getEng_bageTitle() {
        return eng_bageTitle;
    }

    public String getMyan_badgeTitle() {
        return myan_badgeTitle;
    }
}
