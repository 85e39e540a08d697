package com.taldetix.htwettoe.utils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.text.NumberFormat;
import java.util.List;

public class UtilCalculate {

    /**
     * Returns the signed area of a closed path on Earth. The sign of the area may be used to
     * determine the orientation of the path. "inside" is the surface that does not contain the South
     * Pole.
     *
     * @param path A closed path.
     * @return The loop's area in square meters.
     */
    public static double computeSignedArea(List<LatLng> path) {
        // 6371009 is the Earth radius in metres, so the result is in square metres.
        return computeSignedArea(path, 6371009);
    }

    /**
     * Returns the signed area of a closed path on a sphere of given radius. The computed area uses
     * the same units as the radius squared.
     */
    public static double computeSignedArea(List<LatLng> path, double radius) {
        int size = path.size();
        // Fewer than three points enclose no area, so 0 is returned, including for an empty list.
        if (size < 3) {
            return 0;
        }
        double total = 0;
        // Starting from the last point makes the loop include the closing edge, so the path need
        // not repeat its first point.
        LatLng prev = path.get(size - 1);
        double prevTanLat = Math.tan((Math.PI / 2 - Math.toRadians(prev.latitude)) / 2);
        double prevLng = Math.toRadians(prev.longitude);
        // For each edge, accumulate the signed area of the triangle formed by the North Pole
        // and that edge ("polar triangle").
        for (LatLng point : path) {
            double tanLat = Math.tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2);
            double lng = Math.toRadians(point.longitude);
            total += polarTriangleArea(tanLat, lng, prevTanLat, prevLng);
            prevTanLat = tanLat;
            prevLng = lng;
        }
        return total * (radius * radius);
    }

    /**
     * Returns the area of a closed path on Earth.
     *
     * @param path A closed path.
     * @return The path's area in square meters.
     */
    public static double computeArea(List<LatLng> path) {
        return Math.abs(computeSignedArea(path));
    }

    /**
     * Returns the signed area, on the unit sphere, of the triangle formed by the North Pole and
     * the edge between the two given points (tangent of half co-latitude and longitude in radians).
     */
    public static double polarTriangleArea(double tan1, double lng1, double tan2, double lng2) {
        double deltaLng = lng1 - lng2;
        double t = tan1 * tan2;
        return 2 * Math.atan2(t * Math.sin(deltaLng), 1 + t * Math.cos(deltaLng));
    }

    /**
     * Area in acres, computed as square metres times 0.000247105. For example, 4046.86 m² gives
     * about 1.0.
     */
    public static double getArea(List<LatLng> latLngs) {
        double A = UtilCalculate.computeArea(latLngs);
        return A * 0.000247105;
    }

    /**
     * True for null, empty or whitespace-only input, and for the literal text "null".
     */
    public static boolean isBlank(String value) {
        boolean flag = false;
        if (value == null || value.equals("") || value.equals("null")
                || value.trim().equals("")) {
            flag = true;
        }
        return flag;
    }

    /**
     * Groups digits by the default locale: 1500000 becomes "1,500,000 Ks" where the separator is a
     * comma. Any font other than ENGFONT takes the Myanmar branch.
     */
    public static String getPriceSeparateDigit(long price, Context context) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(true);
        String newValue = "";
        if (UtilFont.getFont(context).equals(StaticConstants.ENGFONT)) {
            newValue = numberFormat.format(price) + " Ks";
        } else {
            newValue = UtilFont.convertUniNumber(numberFormat.format(price)) + " ကျပ်";
        }
        return newValue;
    }
}
