/*
 * Describes a point by latitude, longitude and an Elevation object. The coordinates are stored as
 * given with no range checks, and the constructor and setter keep the Elevation reference they
 * receive rather than a copy.
 */
package com.taldetix.htwettoe.general.entity.weather.Key;

import java.io.Serializable;

public class GeoPosition implements Serializable{
    public Elevation setE;
    public double Latitude;

    public double Longitude;

    public Elevation Elevation;

    public GeoPosition(double latitude, double longitude, Elevation elevation) {
        Latitude = latitude;
        Longitude = longitude;
        Elevation = elevation;
    }

    /**
     * Leaves both coordinates at 0.0 and the elevation null until setters or field writes fill
     * them.
     */
    public GeoPosition() {
    }

    public Elevation getElevation() {
        return Elevation;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setElevation(Elevation elevation) {
        Elevation = elevation;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
