package com.taldetix.htwettoe.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.TextView;

import com.taldetix.htwettoe.cropDiary.entity.MapAreaPoints;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.sample.shared.permission.AndroidPermission;

/**
 * App-wide helpers: messages, soft keyboard, links, device and version details, permissions and
 * menu history. Dagger also provides one instance (GeneralModule) for the models built with it.
 */
public class UtilGeneral {

    /**
     * Request code of the weather permission request. The weather screens load their data when a
     * request with this code is granted.
     */
    public static final int LOCATION_STORAGE_REQUEST = 200;

    /**
     * Short click played for a like, created by createLikeSound and kept for the whole process.
     */
    public static ToneGenerator likeSound = null;

    public Context context;

    public UtilGeneral(Context context) {
        this.context = context;
    }

    public static void showMsg(String msg, Context context) {
        UtilFont.showMsg(msg, context);
    }

    /**
     * Records the menu visit on the server through the presenter, with the session user, and sends
     * the page-click analytics event with pageName.
     */
    public static void saveMenuHistory(String menuKey, String pageName, Context context, GeneralPresenter generalPresenter) {
        generalPresenter.callSaveMenuHistory(menuKey, SessionManager.getObjectInstance(context).getUserDetails());
        UtilCustomEvent.getInstance().PageClickEvent(context, pageName);
    }

    /**
     * Opens link in the in-app web client when targetBrowser is "internal", otherwise in an
     * external viewer.
     */
    public static void openLink(String link, String targetBrowser, Context context) {
        if ("internal".equals(targetBrowser)) {
            context.startActivity(WebClientActivity.newIntent(link, context));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Makes the web addresses in the view's current text clickable, so call it after the text is
     * set. Links the text already carries as other clickable spans stay as they are.
     */
    public static void makelink(TextView textView, Context context) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }

    /**
     * True for a well-formed http(s) web address; null or empty gives false.
     */
    public static boolean checkURL(String url) {
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Myanmar mobile number as typed, in ASCII digits: an optional "09" or "9", then 7 to 9 digits
     * not starting with 0, e.g. "09123456789", "9123456789" or "123456789". A "+95" prefix is not
     * accepted.
     */
    public static boolean checkPhoneNumber(String phoneNumber) {
        return phoneNumber.matches("(09|9)?[1-9][0-9]{6,8}");
    }

    /**
     * True when location and storage permission are both held. Otherwise both are requested in one
     * request with code LOCATION_STORAGE_REQUEST (200) and false is returned.
     */
    public static boolean checkLocationAndExternalStoragePermission(Activity activity) {
        String[] permissions = new String[AndroidPermission.LOCATION_PERMISSION.length
                + AndroidPermission.EXTERNAL_STORAGE_PERMISSION.length];
        System.arraycopy(AndroidPermission.LOCATION_PERMISSION, 0, permissions, 0,
                AndroidPermission.LOCATION_PERMISSION.length);
        System.arraycopy(AndroidPermission.EXTERNAL_STORAGE_PERMISSION, 0, permissions,
                AndroidPermission.LOCATION_PERMISSION.length, AndroidPermission.EXTERNAL_STORAGE_PERMISSION.length);
        return AndroidPermission.checkPermission(activity, permissions, LOCATION_STORAGE_REQUEST);
    }

    /**
     * Settings.Secure.ANDROID_ID; it may be null.
     */
    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Manufacturer and model, e.g. "samsung SM-A105F".
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The installed version name, as sent to the server with registrations and version updates.
     */
    public static String checkVersion(Context context) {
        return getversionName(context);
    }

    /**
     * The installed version name, e.g. "3.2.1", shown in the menus.
     */
    public static String getversionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * The installed version code as text, the form the "vcode" header and version paths take.
     */
    public static String getVersionCode(Context context) {
        return String.valueOf(getPackageInfo(context).versionCode);
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates the like click once per process; later calls keep the existing one.
     */
    public static void createLikeSound(Context context) {
        if (likeSound == null) {
            likeSound = new ToneGenerator(AudioManager.STREAM_MUSIC, 50);
        }
    }

    /**
     * Moves focus to the field without showing the keyboard.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
    }

    public static void showSoftKeyboard(View view, Context context) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Dismisses the dialog when it exists and is still showing.
     */
    public static void dismissProgress(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Draws the plot boundary as a filled polygon and, once the map has rendered, fits the camera
     * to it.
     */
    public static void showElements(MapAreaPoints mapAreaPoints, final GoogleMap googleMap) {
        PolygonOptions polygonOptions = new PolygonOptions()
                .strokeColor(Color.parseColor("#4CAF50"))
                .fillColor(Color.parseColor("#554CAF50"))
                .strokeWidth(4);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : mapAreaPoints.getPoints()) {
            polygonOptions.add(point);
            builder.include(point);
        }
        googleMap.addPolygon(polygonOptions);
        final LatLngBounds bounds = builder.build();
        // newLatLngBounds without a size needs the map laid out, which is certain only once it
        // has loaded.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            }
        });
    }
}
