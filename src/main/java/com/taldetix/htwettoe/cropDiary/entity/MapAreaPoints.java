/*
 * Holds a polygon's corner points as a LatLng array so they can cross Android components in a
 * Parcel. The Parcel constructor reads back exactly the one typed array that writeToParcel writes.
 */
package com.taldetix.htwettoe.cropDiary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class MapAreaPoints implements Parcelable {

    public LatLng[]  points;

    public MapAreaPoints(){
    }

    public MapAreaPoints(Parcel in) {
        points = in.createTypedArray(LatLng.CREATOR);
    }

    public static final Creator<MapAreaPoints> CREATOR = new Creator<MapAreaPoints>() {
        @Override
        public MapAreaPoints createFromParcel(Parcel in) {
            return new MapAreaPoints(in);
        }

        @Override
        public MapAreaPoints[] newArray(int size) {
            return new MapAreaPoints[size];
        }
    };

    public LatLng[] getPoints() {
        return points;
    }

    public void setPoints(LatLng[] points) {
        this.points = points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null array is written as length -1 and read back as null.
        dest.writeTypedArray(points, flags);
    }
}
