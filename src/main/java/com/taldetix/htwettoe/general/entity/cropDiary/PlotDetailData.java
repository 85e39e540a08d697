/*
 * Describes one plot by id, name, district, state and township, with two crop lists: crop_on_plot
 * holds CropData and crop_on_season holds crop.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import com.taldetix.htwettoe.general.entity.user.CropData;
import com.taldetix.htwettoe.general.entity.user.crop;

import java.io.Serializable;
import java.util.ArrayList;

public class PlotDetailData implements Serializable
{
    /**
     * plot_id is a long that starts at 0, and each string and list starts null until its setter
     * runs.
     */
    public long plot_id;
    public String district, state, township, plot_name;
    /**
     * The two lists use different element types, CropData and crop, so items cannot move between
     * them without conversion.
     */
    public ArrayList<CropData> crop_on_plot;
    public ArrayList<crop> crop_on_season;

    public ArrayList<CropData> getCrop_on_plot() {
        return crop_on_plot;
    }

    public ArrayList<crop> getCrop_on_season() {
        return crop_on_season;
    }

    public String getDistrict() {
        return district;
    }

    public long getPlot_id() {
        return plot_id;
    }

    public String getPlot_name() {
        return plot_name;
    }

    public String getState() {
        return state;
    }

    public String getTownship() {
        return township;
    }

    /**
     * Setters keep the caller's list object itself, so later edits to that list show up through
     * the getters.
     */
    public void setCrop_on_plot(ArrayList<CropData> crop_on_plot) {
        this.crop_on_plot = crop_on_plot;
    }

    public void setCrop_on_season(ArrayList<crop> crop_on_season) {
        this.crop_on_season = crop_on_season;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPlot_id(long plot_id) {
        this.plot_id = plot_id;
    }

    public void setPlot_name(String plot_name) {
        this.plot_name = plot_name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTownship(String township) {
        this.township = township;
    }
}
