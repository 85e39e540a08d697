/*
 * One crop entry with two name strings, an image value and an id. It also carries an isChecked
 * flag that can be toggled separately from the descriptive fields. It implements Serializable.
 */
package com.taldetix.htwettoe.general.entity.user;

import java.io.Serializable;

public class CropData implements Serializable {

    public String crop_eng;

    public String crop_mm;

    public String crop_img;

    /**
     * Boxed Long, so it can be null. Unboxing it into a long while it is null throws
     * NullPointerException.
     */
    public Long crop_id;

    /**
     * Starts false on every new instance and changes only through setChecked.
     */
    public boolean isChecked = false;

    public String getCrop_eng() {
        return crop_eng;
    }

    public Long getCrop_id() {
        return crop_id;
    }

    public String getCrop_img() {
        return crop_img;
    }

    public String getCrop_mm() {
        return crop_mm;
    }

    /**
     * Getter for the flag. The field and this method share the name isChecked, which Java allows
     * because fields and methods live in separate namespaces.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCrop_eng(String crop_eng) {
        this.crop_eng = crop_eng;
    }

    public void setCrop_id(Long crop_id) {
        this.crop_id = crop_id;
    }

    public void setCrop_img(String crop_img) {
        this.crop_img = crop_img;
    }

    public void setCrop_mm(String crop_mm) {
        this.crop_mm = crop_mm;
    }
}
