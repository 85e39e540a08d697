/*
 * Serializable image record with a boxed syskey, which may be null, and an image_name string; both
 * are public and can be changed through setters.
 */
package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;

public class ProductImage implements Serializable {

    public Long syskey;
    public String image_name;

    public String getImage_name() {
        return image_name;
    }

    public Long getSyskey() {
        return syskey;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setSyskey(Long syskey) {
        this.syskey = syskey;
    }

}
