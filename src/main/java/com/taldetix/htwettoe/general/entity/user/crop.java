/*
 * Serializable record of one crop on a plot: its crop_plot_id, the CropData object, integer season
 * and activity status codes, two percentage values, and a finished count and a total count. Every
 * getter returns its public field as it is, and nothing here checks these values or links them to
 * each other.
 */
package com.taldetix.htwettoe.general.entity.user;

import java.io.Serializable;

public class crop implements Serializable {

    public long crop_plot_id;
    public CropData crop;
    public int season_status;
    public int activity_status;
    public int finish_percent;
    public int current_percent;
    public int finish_count;
    public int total_count;

    public int getActivity_status() {
        return activity_status;
    }

    public CropData getCrop() {
        return crop;
    }

    public long getCrop_plot_id() {
        return crop_plot_id;
    }

    public int getCurrent_percent() {
        return current_percent;
    }

    public int getFinish_count() {
        return finish_count;
    }

    public int getFinish_percent() {
        return finish_percent;
    }

    public int getSeason_status() {
        return season_status;
    }

    public int getTotal_count() {
        return total_count;
    }
}
