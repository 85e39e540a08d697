/*
 * Holds one app update record as public fields with matching getters and setters, so reads and
 * writes through either path touch the same state. The class is Serializable, and its source list
 * holds AppUpdateSource entries, which are Serializable too, so the record and its entries can go
 * through Java serialization together.
 */
package com.taldetix.htwettoe.general.entity.profiles;

import java.io.Serializable;
import java.util.ArrayList;

public class AppUpdateDataSet implements Serializable {

    public String eng_title;
    public String myan_title;
    public String version_name;
    /**
     * version_upgrade is a primitive and reads false until set, while each String field and the
     * list read null.
     */
    public boolean version_upgrade;
    public String cover_image;
    public String eng_description;
    public String myan_description;
    /**
     * The list is kept by reference, and getSource returns that same list, so changes made through
     * it show in this object.
     */
    public ArrayList<AppUpdateSource> source;

    public AppUpdateDataSet() {
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getEng_description() {
        return eng_description;
    }

    public String getEng_title() {
        return eng_title;
    }

    public String getMyan_description() {
        return myan_description;
    }

    public String getMyan_title() {
        return myan_title;
    }

    public ArrayList<AppUpdateSource> getSource() {
        return source;
    }

    public String getVersion_name() {
        return version_name;
    }

    public boolean isVersion_upgrade() {
        return version_upgrade;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setEng_description(String eng_description) {
        this.eng_description = eng_description;
    }

    public void setEng_title(String eng_title) {
        this.eng_title = eng_title;
    }

    public void setMyan_description(String myan_description) {
        this.myan_description = myan_description;
    }

    public void setMyan_title(String myan_title) {
        this.myan_title = myan_title;
    }

    public void setSource(ArrayList<AppUpdateSource> source) {
        this.source = source;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setVersion_upgrade(boolean version_upgrade) {
        this.version_upgrade = version_upgrade;
    }
}
