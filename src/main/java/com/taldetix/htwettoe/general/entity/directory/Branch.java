/*
 * Holds one branch's bilingual name, address and description, phone number, distance text,
 * coordinates and image reference, plus a numeric syskey and keyword_id. Every value is a public
 * field with matching getters and setters, so callers may read or write it either way. Three
 * constructors fill different subsets of fields, and whatever a constructor skips stays null or 0
 * until it is set later. Coordinates and the meters value are kept as Strings, so any numeric use
 * needs parsing by the caller.
 */
package com.taldetix.htwettoe.general.entity.directory;

import java.io.Serializable;

public class Branch implements Serializable {
    public long syskey;
    public String eng_name;
    public String myan_name;
    public String eng_address;
    public String myan_address;
    public String eng_desc;
    public String myan_desc;
    public String phone_no;
    public String meters;
    public String lattitude;
    public String longitude;
    public String branch_image;
    /**
     * A second pair of name fields, separate from eng_name and myan_name; no constructor here
     * fills them, so they stay null unless setName_eng or setName_myan is called, and writing one
     * pair never changes the other.
     */
    public String name_eng,name_myan;

    /**
     * Fills only the two coordinates; every other String stays null and syskey and keyword_id stay
     * 0.
     */
    public Branch(String lattitude, String longitude) {
        this.lattitude = lattitude;
        this.longitude = longitude;
    }

    public String getName_eng() {
        return name_eng;
    }

    public String getName_myan() {
        return name_myan;
    }

    /**
     * Filled only through setKeyword_id or a direct field write; every constructor leaves it 0.
     */
    public long keyword_id;

    public long getKeyword_id() {
        return keyword_id;
    }

    public void setName_eng(String name_eng) {
        this.name_eng = name_eng;
    }

    public void setName_myan(String name_myan) {
        this.name_myan = name_myan;
    }

    public void setKeyword_id(long keyword_id) {
        this.keyword_id = keyword_id;
    }

    /**
     * Sets the ten text fields but not syskey, so a Branch built this way has syskey 0 and a null
     * branch_image.
     */
    public Branch(String eng_name, String myan_name, String eng_address, String myan_address, String eng_desc, String myan_desc
            , String phone_no, String meters, String lattitude, String longitude) {
        this.eng_name = eng_name;
        this.myan_name = myan_name;
        this.eng_address = eng_address;
        this.myan_address = myan_address;
        this.eng_desc = eng_desc;
        this.myan_desc = myan_desc;
        this.phone_no = phone_no;
        this.meters = meters;
        this.lattitude = lattitude;
        this.longitude = longitude;
    }

    /**
     * Takes syskey but no descriptions, so eng_desc and myan_desc stay null; the parameter m is
     * what ends up in meters.
     */
    public Branch(long syskey, String eng_name, String myan_name, String eng_address, String myan_address, String phone_no,
                  String m,
                  String lattitude,String longitude) {
        this.syskey = syskey;
        this.eng_name = eng_name;
        this.myan_name = myan_name;
        this.eng_address = eng_address;
        this.myan_address = myan_address;
        this.phone_no = phone_no;
        this.lattitude = lattitude;
        this.longitude = longitude;
        meters=m;

    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getEng_name() {
        return eng_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }

    public String getEng_address() {
        return eng_address;
    }

    public void setEng_address(String eng_address) {
        this.eng_address = eng_address;
    }

    public String getMyan_address() {
        return myan_address;
    }

    public void setMyan_address(String myan_address) {
        this.myan_address = myan_address;
    }

    public String getEng_desc() {
        return eng_desc;
    }

    public void setEng_desc(String eng_desc) {
        this.eng_desc = eng_desc;
    }

    public String getMyan_desc() {
        return myan_desc;
    }

    public void setMyan_desc(String myan_desc) {
        this.myan_desc = myan_desc;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getMeters() {
        return meters;
    }

    public void setMeters(String meters) {
        this.meters = meters;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getBranch_image() {
        return branch_image;
    }

    public void setBranch_image(String branch_image) {
        this.branch_image = branch_image;
    }
}
