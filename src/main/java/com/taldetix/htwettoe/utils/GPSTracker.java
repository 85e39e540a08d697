package com.taldetix.htwettoe.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.sample.shared.permission.AndroidPermission;

/**
 * Location helper built on Service so it can be a LocationListener. getObjectInstance creates it
 * with new, and its listener only stops the updates at the first fix, so the fields change only
 * when getLocation runs.
 */
public class GPSTracker extends Service implements LocationListener {

    // flag for GPS status
    public boolean gpsEnabled = false;

    // flag for network status
    public boolean networkEnabled = false;

    public Location location = null; // location
    public double latitude = 0; // latitude
    public double longitude = 0; // longitude

    // The minimum distance to change Updates in meters
    public static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    public static final long MIN_TIME_BW_UPDATES = 1000 * 2 * 1;

    // Declaring a Location Manager
    public LocationManager locationManager;

    public static GPSTracker objectInstance;

    /**
     * Returns true when context or permissions is null, and below API 23 where no runtime grant is
     * checked. Otherwise it returns false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    private Location getLocation(Context context) {
        locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

        // getting GPS status
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Location lastKnownLocation;
        // The network provider wins whenever it is enabled, and GPS is then never asked. Each call
        // registers this listener for updates again.
        if (networkEnabled) {
            // location found from cellular
            if(!hasPermissions(context,AndroidPermission.LOCATION_PERMISSION)) {
                return null;
            }
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());

            if (locationManager == null) {
                return null;
            }
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } else {
            // location from gps, only when no location is known yet
            if (!gpsEnabled || !hasPermissions(context,AndroidPermission.LOCATION_PERMISSION)) {
                return null;
            }
            if (location != null) {
                return location;
            }
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, this,Looper.getMainLooper());

            if (locationManager == null) {
                return null;
            }
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        // May be null when the chosen provider has no cached fix.
        location = lastKnownLocation;
        return location;
    }


    /**
     * Function to get latitude
     */
    public double getLatitude(Context context){
        location = getLocation(context);
        // 0 stands for "no location", so it cannot be told apart from a real coordinate of 0.
        return (location == null) ? 0 : location.getLatitude();
    }

    /**
     * Function to get longitude
     */
    public double getLongitude(Context context){
        location = getLocation(context);
        return (location == null) ? 0 : location.getLongitude();
    }

    public boolean getCurrentLocation(Context context){
        location = getLocation(context);
        latitude = (location == null) ? 0 : location.getLatitude();
        longitude= (location == null) ? 0 : location.getLongitude();
        // A fix exactly on the equator or the prime meridian also counts as failure here.
        if(latitude == 0 || longitude == 0){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix is cached as the provider's last known location; updates are then stopped.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Function to show the GPS settings popup
     * */
    public void showSettingsAlert(Activity activity, GPSSettingPopUp.GPSSettingClickListener listener) {
        // The activity must be a FragmentActivity, or the cast throws ClassCastException.
        GPSSettingPopUp.getInstance(listener).show(((FragmentActivity)activity).getSupportFragmentManager(),"popup");
    }

    /**
     * Lazily created and not synchronized.
     */
    public static GPSTracker getObjectInstance(){
        if(objectInstance == null){
            objectInstance = new GPSTracker();
        }
        return objectInstance;
    }

}
