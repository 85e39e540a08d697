/*
 * Pairs a date String with an array of Points; the constructor and setPoints keep the array
 * reference as given, so edits to that array show here.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public class PointHistory {
    public String date;
    public Points points[];

    public PointHistory(String date, Points[] points) {
        this.date = date;
        this.points = points;
    }

    public String getDate() {
        return date;
    }

    public Points[] getPoints() {
        return points;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPoints(Points[] points) {
        this.points = points;
    }
}
