/*
 * Describes a plot: its syskey, name, state and township, area in acres, a current position
 * string, a list of geo point strings and the Crops on it.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import java.io.Serializable;
import java.util.List;

public class Plot implements Serializable
{
    /**
     * This field is a long, but the full constructor takes an int, so that constructor can only
     * set values in int range, while setSyskey accepts the full long range.
     */
    public long syskey;
    public String plot_name, state, township;
    /**
     * acre_amount is a float, so an area such as 2.3 is stored as the nearest float, about
     * 2.2999999523.
     */
    public float acre_amount;
    public String current_latlong;
    public List<String> geo_points;
    public List<Crop> crops;

    /**
     * Leaves every field at null or 0 for callers that fill in the plot through setters.
     */
    public Plot()
    {

    }

    /**
     * The lists are assigned as given, not copied, so later changes to them show through
     * getGeo_points and getCrops.
     */
    public Plot(int syskey, String plot_name, String state, String township, float acre_amount, String current_latlong, List<String> geo_points, List<Crop> crops)
    {
        this.syskey = syskey;
        this.plot_name = plot_name;
        this.state = state;
        this.township = township;
        this.acre_amount = acre_amount;
        this.current_latlong = current_latlong;
        this.geo_points = geo_points;
        this.crops = crops;
    }

    public float getAcre_amount() {
        return acre_amount;
    }

    public List<Crop> getCrops() {
        return crops;
    }

    public String getCurrent_latlong() {
        return current_latlong;
    }

    public List<String> getGeo_points() {
        return geo_points;
    }

    public String getPlot_name() {
        return plot_name;
    }

    public String getState() {
        return state;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getTownship() {
        return township;
    }

    public void setAcre_amount(float acre_amount) {
        this.acre_amount = acre_amount;
    }

    public void setCrops(List<Crop> crops) {
        this.crops = crops;
    }

    public void setCurrent_latlong(String current_latlong) {
        this.current_latlong = current_latlong;
    }

    public void setGeo_points(List<String> geo_points) {
        this.geo_points = geo_points;
    }

    public void setPlot_name(String plot_name) {
        this.plot_name = plot_name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setTownship(String township) {
        this.township = township;
    }
}
