/*
 * Describes one advertisement item stored by Room in the adItem_table table, with its text, image,
 * size, link and targeting fields, plus a newsSyskey value that links it to another record. Each
 * column is a public field with a matching getter and setter. The class is Serializable, so whole
 * items can be written and read in Java serialized form.
 */
package com.taldetix.htwettoe.general.entity.ads;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room builds the table from this class's public fields and names each column after its field, so
 * renaming or removing a field changes the schema and needs a database migration.
 */
@Entity(tableName = "adItem_table")
public class AdItem implements Serializable {

    /**
     * This primary key has no autoGenerate, so callers must supply a distinct id. Inserting a
     * second row with the same value causes a conflict.
     */
    @PrimaryKey
    public long ad_item_id;
    public String ads_name;

    public String ads_text;
    public String ads_image;
    public int heigh;
    public int width;
    public String ads_link;
    public String ads_item_description;
    public String target_browser;
    public String page_type;

    public long newsSyskey;

    public long getNewsSyskey() {
        return newsSyskey;
    }

    public void setNewsSyskey(long newsSyskey) {
        this.newsSyskey = newsSyskey;
    }

    public long getAd_item_id() {
        return ad_item_id;
    }

    public void setAd_item_id(long ad_item_id) {
        this.ad_item_id = ad_item_id;
    }

    public String getAds_name() {
        return ads_name;
    }

    public void setAds_name(String ads_name) {
        this.ads_name = ads_name;
    }

    public String getAds_text() {
        return ads_text;
    }

    public void setAds_text(String ads_text) {
        this.ads_text = ads_text;
    }

    public String getAds_image() {
        return ads_image;
    }

    public void setAds_image(String ads_image) {
        this.ads_image = ads_image;
    }

    public int getHeigh() {
        return heigh;
    }

    public void setHeigh(int heigh) {
        this.heigh = heigh;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getAds_link() {
        return ads_link;
    }

    public void setAds_link(String ads_link) {
        this.ads_link = ads_link;
    }

    public String getAds_item_description() {
        return ads_item_description;
    }

    public void setAds_item_description(String ads_item_description) {
        this.ads_item_description = ads_item_description;
    }

    public String getTarget_browser() {
        return target_browser;
    }

    public void setTarget_browser(String target_browser) {
        this.target_browser = target_browser;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }
}
