/*
 * Serializable holder of nine public fields: two doubles, latitude and longitude, and seven
 * strings. Each field has a setter that only assigns it, and there are no getters, so values are
 * read straight from the public fields.
 */
package com.taldetix.htwettoe.general.entity.dmscan;

import java.io.Serializable;

public class RqScanInfo implements Serializable {
    public String dmCode;
    /**
     * Latitude and longitude read 0.0 until set, the same as a real zero coordinate.
     */
    public double latitude;
    public double longitude;
    public String phoneNo;
    public String name;
    public String occupation;
    public String state;
    public String township;
    public String crop;

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setDmCode(String dmCode) {
        this.dmCode = dmCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTownship(String township) {
        this.township = township;
    }
}
