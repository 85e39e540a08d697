/*
 * Describes one brand as a selectable filter option: syskey, eng_name, myan_name, an image
 * reference and an isSelected flag that callers toggle with setSelected.
 */
package com.taldetix.htwettoe.general.entity.directory;

public class FilterBrandData {
    public long syskey;
    public String eng_name;
    public String myan_name;
    public String brand_image;
    /**
     * Starts false with either constructor, so a new option is unselected until setSelected(true)
     * is called.
     */
    public boolean isSelected;

    public FilterBrandData() {
    }

    /**
     * Leaves brand_image null; it is only set through setBrand_image or the field.
     */
    public FilterBrandData(long syskey, String eng_name, String myan_name) {
        this.syskey = syskey;
        this.eng_name = eng_name;
        this.myan_name = myan_name;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBrand_image() {
        return brand_image;
    }

    public void setBrand_image(String brand_image) {
        this.brand_image = brand_image;
    }
}
