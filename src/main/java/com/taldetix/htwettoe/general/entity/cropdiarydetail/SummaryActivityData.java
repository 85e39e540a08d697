/*
 * Room entity for summary_table storing caption and value text pairs for a crop plot, linked by
 * crop_plot_id and loaded by CropDetailOffline.
 */
package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "summary_table")
public class SummaryActivityData implements Serializable {

    /**
     * Room generates this id when it is 0 on insert, so many summary rows may share one
     * crop_plot_id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public long crop_plot_id;

    public String caption;
    public String value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCrop_plot_id() {
        return crop_plot_id;
    }

    public void setCrop_plot_id(long crop_plot_id) {
        this.crop_plot_id = crop_plot_id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
