/*
 * Mutable holder tying one coordinate string to the state and township it belongs to; the
 * constructor fills all three fields.
 */
package com.taldetix.htwettoe.general.entity.location;

public class LatLongData {
    /**
     * Latitude and longitude share this single string, and nothing here splits or checks its
     * format.
     */
    public String lat_long;
    public String state;
    public String township;

    public LatLongData(String lat_long, String state, String township) {
        this.lat_long = lat_long;
        this.state = state;
        this.township = township;
    }

    public String getLat_long() {
        return lat_long;
    }

    public String getState() {
        return state;
    }

    public String getTownship() {
        return township;
    }

    public void setLat_long(String lat_long) {
        this.lat_long = lat_long;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTownship(String township) {
        this.township = township;
    }
}
