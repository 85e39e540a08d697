/*
 * Identifies a crop by crop_id together with its start date, which is held as a string.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import java.io.Serializable;

public class Crop implements Serializable {
    public String start_date;
    public long crop_id;

    /**
     * This is the only constructor, so every Crop is created with both values, and a null
     * start_date is accepted and stored.
     */
    public Crop(String start_date, long crop_id) {
        this.start_date = start_date;
        this.crop_id = crop_id;
    }

    public long getCrop_id() {
        return crop_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setCrop_id(long crop_id) {
        this.crop_id = crop_id;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

}
