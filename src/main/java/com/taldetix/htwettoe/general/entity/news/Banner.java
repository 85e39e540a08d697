/*
 * Holds one banner record as a row of banner_table through Room. Its public fields are read and
 * written directly, and each getter or setter only returns or assigns one of them. A banner is
 * tied to a post only by newsSyskey, which NewsOffline matches against News.syskey when it loads a
 * post with its banners.
 */
package com.taldetix.htwettoe.general.entity.news;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "banner_table")
public class Banner implements Serializable {
    @PrimaryKey()
    public long syskey = 0 ;
    /**
     * Must equal the owning News.syskey for this banner to appear in NewsOffline.banner.
     */
    public long newsSyskey = 0;
    public long acc_id = 0 ;
    public String banner_group_name;
    public String banner_name;
    public long height = 0 ;
    public String page_type;
    public long width = 0 ;
    public long zone_id = 0 ;

    public long getAcc_id() {
        return acc_id;
    }

    public String getBanner_group_name() {
        return banner_group_name;
    }

    public String getBanner_name() {
        return banner_name;
    }

    public long getHeight() {
        return height;
    }

    public long getNewsSyskey() {
        return newsSyskey;
    }

    public String getPage_type() {
        return page_type;
    }

    public long getSyskey() {
        return syskey;
    }

    public long getWidth() {
        return width;
    }

    public long getZone_id() {
        return zone_id;
    }

    public void setAcc_id(long acc_id) {
        this.acc_id = acc_id;
    }

    public void setBanner_group_name(String banner_group_name) {
        this.banner_group_name = banner_group_name;
    }

    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setNewsSyskey(long newsSyskey) {
        this.newsSyskey = newsSyskey;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public void setZone_id(long zone_id) {
        this.zone_id = zone_id;
    }
}
