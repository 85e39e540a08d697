/*
 * Holds location strings for a plot: a lat_long value, an eng name, an mm name and a pcode for
 * each of state and township, and a distinct_pcode.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

import java.io.Serializable;

public class PlotLocation implements Serializable
{

    /**
     * distinct_pcode is the only pcode with no eng or mm name beside it.
     */
    public String distinct_pcode;
    /**
     * lat_long is one string rather than two numbers, so the caller must split any latitude and
     * longitude out of it.
     */
    public String lat_long;
    public String state_eng;
    public String state_mm;
    public String state_pcode;
    public String township_eng;
    public String township_mm;
    public String township_pcode;

    public String getDistinct_pcode() {
        return distinct_pcode;
    }

    public String getLat_long() {
        return lat_long;
    }

    public String getState_eng() {
        return state_eng;
    }

    public String getState_mm() {
        return state_mm;
    }

    public String getState_pcode() {
        return state_pcode;
    }

    public String getTownship_eng() {
        return township_eng;
    }

    public String getTownship_mm() {
        return township_mm;
    }

    public String getTownship_pcode() {
        return township_pcode;
    }

    /**
     * All setters assign values as given, and none checks that a pcode and its names belong
     * together.
     */
    public void setDistinct_pcode(String distinct_pcode) {
        this.distinct_pcode = distinct_pcode;
    }

    public void setLat_long(String lat_long) {
        this.lat_long = lat_long;
    }

    public void setState_eng(String state_eng) {
        this.state_eng = state_eng;
    }

    public void setState_mm(String state_mm) {
        this.state_mm = state_mm;
    }

    public void setState_pcode(String state_pcode) {
        this.state_pcode = state_pcode;
    }

    public void setTownship_eng(String township_eng) {
        this.township_eng = township_eng;
    }

    public void setTownship_mm(String township_mm) {
        this.township_mm = township_mm;
    }

    public void setTownship_pcode(String township_pcode) {
        this.township_pcode = township_pcode;
    }
}
