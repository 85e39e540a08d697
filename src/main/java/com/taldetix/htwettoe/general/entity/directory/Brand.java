/*
 * Room entity for brand_table whose columns come from the public fields syskey, eng_name,
 * myan_name and brand_image.
 */
package com.taldetix.htwettoe.general.entity.directory;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "brand_table")
public class Brand implements Serializable {
    @PrimaryKey
    public long syskey;
    public String eng_name;
    public String myan_name;
    public String brand_image;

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

    public String getBrand_image() {
        return brand_image;
    }

    public void setBrand_image(String brand_image) {
        this.brand_image = brand_image;
    }
}
