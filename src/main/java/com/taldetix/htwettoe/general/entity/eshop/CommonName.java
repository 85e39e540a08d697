/*
 * Describes one named entry with an id, two name strings and an image string. The constructor sets
 * all four, and the setters let each be changed afterward.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a long or a String, so Java serialization can write
 * the whole object.
 */
public class CommonName implements Serializable {
    public String eng_name, mm_name, image;
    public long id;

    public CommonName(long id, String eng_name, String mm_name, String image) {
        this.id = id;
        this.eng_name = eng_name;
        this.mm_name = mm_name;
        this.image = image;
    }

    public String getEng_name() {
        return eng_name;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMm_name() {
        return mm_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMm_name(String mm_name) {
        this.mm_name = mm_name;
    }
}
