/*
 * Stores one uploaded media entry of a post as a row of uploadedPhoto_table, holding image, video
 * and audio-time names, size, page and zone values and a status. Unlike Banner, its acc_id,
 * height, width and zone_id are strings. Every string field starts as "" rather than null, so
 * getters on a fresh object return empty text. Rows attach to a post through newsSyskey, which
 * NewsOffline matches against News.syskey.
 */
package com.taldetix.htwettoe.general.entity.news;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "uploadedPhoto_table")
public class UploadedPhoto implements Serializable {
    /**
     * Must be set to the owning post's syskey; left at 0, the row links only to a News whose
     * syskey is also 0.
     */
    public long newsSyskey =  0 ;
    @PrimaryKey()
    public long syskey = 0;
    public String acc_id = "";
    public String audio_time = "";
    public String image_name = "";
    public String video_name = "";
    public String date = "";
    public String height = "";
    public String width = "";
    public String page_type = "";
    public String zone_id = "";
    /**
     * status is the only numeric value besides the two keys; the size and zone values stay text.
     */
    public long status = 0 ;

    public String getAcc_id() {
        return acc_id;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public String getDate() {
        return date;
    }

    public String getHeight() {
        return height;
    }

    public String getImage_name() {
        return image_name;
    }

    public long getNewsSyskey() {
        return newsSyskey;
    }

    public String getPage_type() {
        return page_type;
    }

    public long getStatus() {
        return status;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getVideo_name() {
        return video_name;
    }

    public String getWidth() {
        return width;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setAcc_id(String acc_id) {
        this.acc_id = acc_id;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setNewsSyskey(long newsSyskey) {
        this.newsSyskey = newsSyskey;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }
}
