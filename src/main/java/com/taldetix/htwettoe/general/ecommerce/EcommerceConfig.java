/*
 * Reads the "ecommerce" Remote Config value and uses it to show or hide a menu item.
 * MenuShowOrHideEcommerce starts an asynchronous fetch. When it completes, the listener activates
 * the new values if the fetch succeeded. Success or not, it then passes the current string through
 * applyEcommerceConfig to callEcommerceSettings, which parses it as JSON, sets the item's
 * visibility from "enable" and reports "enable" and "url" to the callback.
 */
package com.taldetix.htwettoe.general.ecommerce;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class EcommerceConfig {

    /**
     * Created on the first getObjInstance call and reused after that; it is public, so callers can
     * also read or replace it directly.
     */
    public static EcommerceConfig objInstance = null;
    public static EcommerceConfig getObjInstance(){
        if (objInstance == null){
            objInstance = new EcommerceConfig();
        }
        return objInstance;
    }

    public void MenuShowOrHideEcommerce(Context context, Activity activity, MenuItem menuItem, EcommerceCallback mCallback) {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Values fetched less than this many seconds ago are served from the cache; in developer
        // mode 0 makes any cached values count as expired.
        long cacheExpiration = 3600; // 1 hour in seconds
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activateFetched();
                        }
                        // Also runs after a failed fetch, which then reads the last activated
                        // value instead of a new one.
                        applyEcommerceConfig(EcommerceConfig.this,context,activity,mFirebaseRemoteConfig.getString("ecommerce"),menuItem,mCallback);
                    }
                });
    }

    public static void applyEcommerceConfig(EcommerceConfig config, Context context, Activity activity, String message, MenuItem menuItem, EcommerceCallback mCallback) {
        config.callEcommerceSettings(context,activity,message,menuItem,mCallback);
    }

    private void callEcommerceSettings(Context context,Activity activity,String message,MenuItem menuItem, EcommerceCallback mCallback) {
        try {
            // Worked cases: {"enable":true,"url":"u"} shows the item and calls back (true, "u");
            // {} hides it and calls back (false, null). Text that is not JSON, or a non-boolean
            // "enable", throws JSONException, which is caught below, so neither the item nor the
            // callback is touched.
            JSONObject jsonObject = new JSONObject(message);
            boolean isSale = false;
            String uriIdEcommerce = null;
            // A missing key keeps its default. The item's visibility is set before the callback
            // runs, so the callback sees the menu already updated.
            if (hasKey(jsonObject,"enable")) {
                isSale = jsonObject.getBoolean("enable");
            }
            if (hasKey(jsonObject,"url")){
                uriIdEcommerce = jsonObject.getString("url");
            }
            //show or hide the ecommerce menu item
            menuItem.setVisible(isSale);
            //call back ecommerce
            mCallback.callEcommerceMenu(isSale, uriIdEcommerce);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

}
