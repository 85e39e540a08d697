/*
 * Holds one point entry as seven String fields: a value, a description and a type, each with an
 * _mm counterpart except the value, plus two image Strings, with a getter and setter for each.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public class Points {
    /**
     * point_value is a String, not a number, so any sum or comparison needs a parse by the caller,
     * and Integer.parseInt throws on null or non-numeric text.
     */
    public String point_value;
    public String point_desc;
    public String point_desc_mm;
    public String point_type;
    public String point_type_mm;
    /**
     * Every field stays null until its setter runs, so readers get null for any part not filled
     * in.
     */
    public String image_badge;
    public String image_logo;

    public String getImage_badge() {
        return image_badge;
    }

    public String getImage_logo() {
        return image_logo;
    }

    public String getPoint_desc() {
        return point_desc;
    }

    public String getPoint_desc_mm() {
        return point_desc_mm;
    }

    public String getPoint_type() {
        return point_type;
    }

    public String getPoint_type_mm() {
        return point_type_mm;
    }

    public String getPoint_value() {
        return point_value;
    }

    public void setImage_badge(String image_badge) {
        this.image_badge = image_badge;
    }

    public void setImage_logo(String image_logo) {
        this.image_logo = image_logo;
    }

    public void setPoint_desc(String point_desc) {
        this.point_desc = point_desc;
    }

    public void setPoint_desc_mm(String point_desc_mm) {
        this.point_desc_mm = point_desc_mm;
    }

    public void setPoint_type(String point_type) {
        this.point_type = point_type;
    }

    public void setPoint_type_mm(String point_type_mm) {
        this.point_type_mm = point_type_mm;
    }

    public void setPoint_value(String point_value) {
        this.point_value = point_value;
    }
}
