package com.sample.shared.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission groups and the two calls the screens make: checkPermission before an action,
 * isSuccessRequestPermission in onRequestPermissionsResult. Callers tell the groups apart by the
 * first entry of the result's permissions (CAMERA, READ_EXTERNAL_STORAGE, RECORD_AUDIO,
 * CALL_PHONE), so each group starts with that permission.
 */
public class AndroidPermission {

    /**
     * Request code used when the caller gives none. DrawerActivity treats a refused request with
     * this code as a refused location request.
     */
    public static final int REQUEST_CODE = 1000;

    public static final String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static final String[] EXTERNAL_STORAGE_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};

    public static final String[] RECORD_PERMISSION = {Manifest.permission.RECORD_AUDIO};

    public static final String[] CALLPHONE_PERMISSION = {Manifest.permission.CALL_PHONE};

    public static boolean checkPermission(Activity activity, String[] permissions) {
        return checkPermission(activity, permissions, REQUEST_CODE);
    }

    /**
     * Returns true when every permission is already granted. Otherwise asks for all of them and
     * returns false; the answer arrives in the activity's onRequestPermissionsResult with
     * requestCode.
     */
    public static boolean checkPermission(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * True when the request returned results and all of them are granted. A cancelled request
     * (empty results) counts as refused.
     */
    public static boolean isSuccessRequestPermission(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
