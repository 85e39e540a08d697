/*
 * Serializable holder of key, token, location, phoneNo, name and a latitude/longitude pair, all
 * public. Each field has an assign-only setter, and there are no getters.
 */
package com.taldetix.htwettoe.general.entity.luckydraw;

import java.io.Serializable;

public class WinItem implements Serializable {
    public String key;
    public String token;
    /**
     * Latitude and longitude read 0.0 when never set.
     */
    public double latitude;
    public double longitude;
    public String location;
    public String phoneNo;
    public String name;

    public void setKey(String key) {
        this.key = key;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
