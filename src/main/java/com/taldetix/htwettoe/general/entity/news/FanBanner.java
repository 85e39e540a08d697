/*
 * Stores one fan banner as a row of fanBanner_table through Room, holding a banner string, a page
 * type and a placement id per row; the accessors only read or assign the public fields.
 */
package com.taldetix.htwettoe.general.entity.news;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "fanBanner_table")
public class FanBanner implements Serializable {
    @PrimaryKey()
    public long syskey = 0 ;
    /**
     * Joins the row to its post: NewsOffline collects every FanBanner whose newsSyskey equals
     * News.syskey.
     */
    public long newsSyskey = 0 ;
    public String banner ;
    public String page_type ;
    public String placement_id;

    public String getBanner() {
        return banner;
    }

    public long getNewsSyskey() {
        return newsSyskey;
    }

    public String getPage_type() {
        return page_type;
    }

    public String getPlacement_id() {
        return placement_id;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setNewsSyskey(long newsSyskey) {
        this.newsSyskey = newsSyskey;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setPlacement_id(String placement_id) {
        this.placement_id = placement_id;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }
}
