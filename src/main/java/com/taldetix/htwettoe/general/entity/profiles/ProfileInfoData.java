/*
 * Holds one user profile: an id, a name, gender, contact and location text, image and badge
 * Strings, lists of ProfileCropData for both product and crop, and a list of ProjectData. Every
 * field is public and has a getter and setter, so reads and writes through either path reach the
 * same state. No value is checked or copied, and each list is kept and returned by reference, so
 * changes to a returned list show in this object.
 */
package com.taldetix.htwettoe.general.entity.profiles;

import com.taldetix.htwettoe.general.entity.project.ProjectData;

import java.util.ArrayList;

public class ProfileInfoData {
    /**
     * user_id and gender are primitives and read 0 when never set, while every String and list
     * reads null.
     */
    public long user_id;
    public String name;
    /**
     * gender is an int, not an enum, so any value is accepted and its meaning lies with the code
     * that reads it.
     */
    public int gender;
    public String position;
    public String position_mm;
    public String email;
    public String phone_no;
    public String location;
    public String location_mm;
    public String profile_imgae;
    /**
     * badge_frame, the two badge titles and color_code are separate Strings, and this class keeps
     * no link between them.
     */
    public String badge_frame;
    public String eng_badgeTitle;
    public String myan_badgeTitle;
    public String color_code;
    /**
     * product and crop share the element type ProfileCropData but are separate lists, so setting
     * one never touches the other.
     */
    public ArrayList<ProfileCropData> product;
    public ArrayList<ProfileCropData> crop;

    public ArrayList<ProjectData> project;

    public String getBadge_frame() {
        return badge_frame;
    }

    public String getColor_code() {
        return color_code;
    }

    public ArrayList<ProfileCropData> getCrop() {
        return crop;
    }

    public String getEmail() {
        return email;
    }

    public String getEng_badgeTitle() {
        return eng_badgeTitle;
    }

    public int getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getLocation_mm() {
        return location_mm;
    }

    public String getMyan_badgeTitle() {
        return myan_badgeTitle;
    }

    public String getName() {
        return name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getPosition() {
        return position;
    }

    public String getPosition_mm() {
        return position_mm;
    }

    public ArrayList<ProfileCropData> getProduct() {
        return product;
    }

    /**
     * The getter and setter use the field's own spelling profile_imgae, so renaming the field
     * means renaming both accessors too.
     */
    public String getProfile_imgae() {
        return profile_imgae;
    }

    public ArrayList<ProjectData> getProject() {
        return project;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setCrop(ArrayList<ProfileCropData> crop) {
        this.crop = crop;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEng_badgeTitle(String eng_badgeTitle) {
        this.eng_badgeTitle = eng_badgeTitle;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocation_mm(String location_mm) {
        this.location_mm = location_mm;
    }

    public void setMyan_badgeTitle(String myan_badgeTitle) {
        this.myan_badgeTitle = myan_badgeTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPosition_mm(String position_mm) {
        this.position_mm = position_mm;
    }

    public void setProduct(ArrayList<ProfileCropData> product) {
        this.product = product;
    }

    public void setProfile_imgae(String profile_imgae) {
        this.profile_imgae = profile_imgae;
    }

    public void setProject(ArrayList<ProjectData> project) {
        this.project = project;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
