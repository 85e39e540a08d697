/*
 * Room entity for activity_table: each row holds one activity's name and percentage for a crop
 * plot, tied to crop_table through crop_plot_id, with getters and setters that only read and write
 * the public fields.
 */
package com.taldetix.htwettoe.general.entity.cropdiarydetail;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "activity_table")
public class ActivityData implements Serializable {

    /**
     * Room assigns a fresh id on insert when this is left at 0, so new rows should leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public long crop_plot_id;

    public int activity_percent;
    public String activity_name;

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

    public int getActivity_percent() {
        return activity_percent;
    }

    public void setActivity_percent(int activity_percent) {
        this.activity_percent = activity_percent;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }
}
