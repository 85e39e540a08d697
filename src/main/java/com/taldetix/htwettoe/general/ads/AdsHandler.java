/*
 * Loads banner ads into Android views from two kinds of source: AdButler placements and FAN
 * placement ids, which are handed to a FanCallback. ShowOrHideAds and MenuShowOrHideAds fetch
 * Firebase Remote Config, take one JSON string by key and pass it through showConfigAds or
 * showMenuConfigAds to the private parsers, which read the "config" and "fan_config" arrays. The
 * public list-based displayAds and ShowAdsAlertWindow take the same routing data from Banner and
 * FanBanner objects instead. Each AdButler request is asynchronous, and view and menu item
 * visibility changes only inside its response callbacks. A lazily created static instance serves
 * callers without their own object.
 */
package com.taldetix.htwettoe.general.ads;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sample.shared.Adbulter.AdButler;
import com.sample.shared.Adbulter.Placement;
import com.sample.shared.Adbulter.PlacementRequestConfig;
import com.sample.shared.Adbulter.PlacementResponse;
import com.sample.shared.Adbulter.PlacementResponseListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsHandler {
    /**
     * Shared instance created on the first getObjInstance call; ShowAdsAlertWindow reaches the
     * instance method advertisment through it.
     */
    public static AdsHandler objInstance;

    /**
     * Called only with the first placement of a successful, non-empty response from the listener
     * overload of articleadvertisment; errors and empty responses never reach it.
     */
    public interface AdHandlerListener {
        void onAdReceived(Placement placement);
    }

    /**
     * Takes the first banner whose group name is "popup" in any letter case, shows the popup
     * centred on the activity's decor view, then requests its ad. If no banner matches, the popup
     * is never shown. popup_layout is passed as both containers and ad_img as the second ad view,
     * so the ad request shows or hides the popup's content itself.
     */
    public static void ShowAdsAlertWindow(final Activity activity, List<Banner> banner) {
        LayoutInflater layoutInflater
                = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // A null root means the layout params on the inflated root are not resolved against any
        // parent; the PopupWindow size set below decides the window's size.
        final View popupView = layoutInflater.inflate(R.layout.ads_popup, null);
        final RelativeLayout popup_layout = popupView.findViewById(R.id.popup_layout);

        ImageView ad_img = popupView.findViewById(R.id.ads_img);
        ImageView ad_cancel_img = popupView.findViewById(R.id.ads_cancel_img);

        int width = ActionBar.LayoutParams.WRAP_CONTENT;
        int height = ActionBar.LayoutParams.WRAP_CONTENT;
        // Not focusable, so the window does not take input focus from the activity; the cancel
        // image is the dismiss path set up here.
        boolean focusable = false;
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);
        // Content stays hidden until advertisment's success path makes popup_layout visible, so
        // the window shows nothing before an ad arrives.
        popup_layout.setVisibility(View.GONE);

        // Dismissing also hides the content, so a later reuse of the same layout starts hidden.
        ad_cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popup_layout.setVisibility(View.GONE);
            }
        });
        if (banner.size() > 0 && banner != null) {
            for (int i = 0; i < banner.size(); i++) {
                String banner_group_Name = banner.get(i).getBanner_group_name();
                if (banner_group_Name.equalsIgnoreCase("popup")) {
                    // The window appears before the ad request has answered; its content is filled
                    // in asynchronously.
                    popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);


                    // Each numeric field is turned into text and parsed with Integer.parseInt, so
                    // a value whose text is not a plain integer throws NumberFormatException here,
                    // before any request is made.
                    AdsHandler.getObjInstance().advertisment(
                            ad_img,
                            Integer.parseInt(banner.get(i).getAcc_id() + ""),
                            Integer.parseInt(banner.get(i).getZone_id() + ""),
                            Integer.parseInt(banner.get(i).getWidth() + ""),
                            Integer.parseInt(banner.get(i).getHeight() + ""),
                            activity,
                            popup_layout,
                            popup_layout,
                            banner_group_Name,
                            StaticConstants.DETAIL_PAGE,
                            ad_img,
                            activity);
                    // Only one popup ad is requested, even when several banners are in the "popup"
                    // group.
                    break;
                }
            }
        }
    }

    //Select Config ads
    public static void showConfigAds(AdsHandler adsHandler, Context context, Activity activity, String jsonResponse
            , View top_ads_container, View bottom_ads_container, android.widget.ImageView top_ads
            , android.widget.ImageView bottom_ads,
                                     View top_fan_layout, View bottom_fan_layout, int ads_viewType, final FanCallback callback) {

        // Static bridge so the Remote Config callbacks can reach the private parser through
        // AdsHandler.this.
        adsHandler.displayAds(context, activity, jsonResponse, top_ads_container, bottom_ads_container,
                top_ads, bottom_ads,top_fan_layout,bottom_fan_layout, ads_viewType, callback);
    }

    /**
     * Same bridge for the navigation drawer, reaching the private displayMenuAds.
     */
    public static void showMenuConfigAds(AdsHandler adsHandler, Context context, Activity activity
            , String jsonResponse, View bottom_ads_container, android.widget.ImageView bottom_ads, android.view.MenuItem menuItem,View fan_ads_container,
                                         View bottomFan_ads,final FanCallback callback) {
        adsHandler.displayMenuAds(context, activity, jsonResponse, bottom_ads_container, bottom_ads,menuItem,fan_ads_container,bottomFan_ads,callback);
    }

    /**
     * Requests one placement and hands only its first entry to the listener. It loads no image and
     * records no impression, so both are left to the listener.
     */
    public static void articleadvertisment(int acc_id, int zone_id
            , int ad_width, int ad_height, final AdHandlerListener listener) {


        HashSet<String> keywords = new HashSet<>();
        // Every request made in this class carries the single keyword "Simple".
        Collections.addAll(keywords, "Simple"); //Keywords can be used to target banners

        PlacementRequestConfig requestConfig = new PlacementRequestConfig.Builder(
                acc_id, zone_id, ad_width, ad_height)
                .setKeywords(keywords).build();

        AdButler adbutler = new AdButler();
        adbutler.requestPlacement(requestConfig, new PlacementResponseListener() {
            @Override
            public void success(PlacementResponse response) {

                // The PlacementResponse object may contain multiple placements

                if (response.getPlacements() != null && response.getPlacements().size() > 0) {
                    // A response can hold several placements; only the one at index 0 is used.
                    final Placement placement = response.getPlacements().get(0);

                    if (placement != null) {
                        listener.onAdReceived(placement);
                    }
                }
            }

            @Override
            public void error(Throwable throwable) {
            }
        });

    }


    /**
     * Image-bound variant: on success it shows ad_img, makes a click open WebClientActivity with
     * the placement's redirect URL, loads the image and records the impression. On an empty
     * response, a null placement or an error it hides ad_img.
     */
    public static void articleadvertisment(final ImageView ad_img, int acc_id, int zone_id
            , int ad_width, int ad_height, final Context context, final Activity activity) {
        HashSet<String> keywords = new HashSet<>();
        Collections.addAll(keywords, "Simple"); //Keywords can be used to target banners

        PlacementRequestConfig requestConfig = new PlacementRequestConfig.Builder(
                acc_id, zone_id, ad_width, ad_height)
                .setKeywords(keywords).build();

        AdButler adbutler = new AdButler();
        adbutler.requestPlacement(requestConfig, new PlacementResponseListener() {
            @Override
            public void success(PlacementResponse response) {

                // The PlacementResponse object may contain multiple placements

                if (response.getPlacements() != null && response.getPlacements().size() > 0) {
                    final Placement placement = response.getPlacements().get(0);
                    if (placement != null) {
                        if (ad_img != null) {
                            ad_img.setVisibility(View.VISIBLE);
                            ad_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Captured from this response, so a click always opens the
                                    // redirect of the ad that was loaded into this view.
                                    context.startActivity(WebClientActivity
                                            .newIntent(placement.getRedirectUrl(), context));
                                }
                            });

                            // A finishing activity gets no image load; Glide is given the
                            // application context, so the load is tied to the application's
                            // lifecycle rather than this activity's.
                            if (!activity.isFinishing()) {
                                // Every ";" in the image URL becomes "?" before loading.
                                // override() sizes the decoded bitmap to the placement's own width
                                // and height, not to the requested ad size.
                                Glide.with(context.getApplicationContext())
                                        .load(placement.getImageUrl().replace(";", "?"))
                                        .apply(new RequestOptions().override(placement.getWidth(), placement.getHeight()))
                                        .into(ad_img);

                            }
                            // Record the impression
                            placement.recordImpression();
                        }
                    } else {
                        ad_img.setVisibility(View.GONE);
                    }
                } else {
                    ad_img.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(Throwable throwable) {
                ad_img.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Two separate try blocks parse the same string, so an exception inside the "config" loop does
     * not stop the "fan_config" section. Each matching entry is acted on, with no break, so two
     * "top" entries send two requests into the same view. Example input:
     * {"config":[{"banner":"top","data":{"acc_id":1,"zone_id":2,"width":320,"height":50}}]}
     * requests a 320x50 AdButler ad into top_ads.
     */
    private void displayAds(Context context, Activity activity
            , String jsonResponse, View top_ads_container, View bottom_ads_container,
                            android.widget.ImageView top_ads, android.widget.ImageView bottom_ads, View top_fan_ads_container,
                            View bottom_fan_ads_container, int ads_viewType, final FanCallback callback) {

        try {
            JSONObject json = new JSONObject(jsonResponse);
            String banner_group_Name;
            // A missing "config" key skips AdButler ads entirely without any exception.
            if (hasKey(json,"config")) {
                JSONArray jsonArray = json.getJSONArray("config");
                if(jsonArray.length()>0 && jsonArray!=null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectInner = jsonArray.getJSONObject(i);
                        if(hasKey(jsonObjectInner,"banner")){
                            banner_group_Name = jsonObjectInner.getString("banner");
                        }else {
                            // Entries without a "banner" key get an empty group name, which
                            // matches neither branch, so they are ignored.
                            banner_group_Name = "";
                        }

                        if (banner_group_Name.equalsIgnoreCase("top")) {
                            // A matching entry without "data", or with a missing or non-integer
                            // field, throws JSONException, which ends this whole loop, so later
                            // entries are not processed.
                            JSONObject jsonData = jsonObjectInner.getJSONObject("data");
                            // For a top ad, the top container is the ad's own container, while the
                            // bottom container and bottom_ads are "the other" ones that
                            // advertisment may hide or re-lay out in splash mode.
                            advertisment(top_ads, jsonData.getInt("acc_id"), jsonData.getInt("zone_id"), jsonData.getInt("width"), jsonData.getInt("height")
                                    , context, top_ads_container, bottom_ads_container,
                                    banner_group_Name, ads_viewType, bottom_ads, activity);
                        } else if (banner_group_Name.equalsIgnoreCase("bottom")) {
                            JSONObject jsonData = jsonObjectInner.getJSONObject("data");
                            // The roles are swapped here: a bottom ad passes the bottom container
                            // as its own and the top container and top_ads as the others. So in
                            // splash mode a successful bottom ad hides the top container.
                            advertisment(bottom_ads, jsonData.getInt("acc_id"), jsonData.getInt("zone_id"), jsonData.getInt("width"), jsonData.getInt("height")
                                    , context, bottom_ads_container, top_ads_container,
                                    banner_group_Name, ads_viewType, top_ads, activity);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(jsonResponse);
            String target_value;
            String banner_group_Name;
            // FAN entries are read independently of "config", so the same screen can get AdButler
            // and FAN ads at once.
            if (hasKey(json,"fan_config")) {
                JSONArray jsonArray = json.getJSONArray("fan_config");
                if(jsonArray.length()>0 && jsonArray!=null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectInner = jsonArray.getJSONObject(i);
                        if(hasKey(jsonObjectInner,"banner")){
                            banner_group_Name = jsonObjectInner.getString("banner");
                        }else {
                            banner_group_Name = "";
                        }

                        if (banner_group_Name.equalsIgnoreCase("top")) {
                            target_value = jsonObjectInner.getString("placement_id");
                            // The cast requires the FAN containers to be LinearLayouts; any other
                            // view type throws ClassCastException, which is not caught here.
                            fan_bannerAds(((LinearLayout)top_fan_ads_container),target_value,callback);
                        } else if (banner_group_Name.equalsIgnoreCase("bottom")) {
                            target_value = jsonObjectInner.getString("placement_id");
                            fan_bannerAds(((LinearLayout)bottom_fan_ads_container),target_value,callback);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    //show Menu Ads ads
    private void displayMenuAds(Context context, Activity activity
            , String jsonResponse, View bottom_ads_container, android.widget.ImageView bottom_ads, android.view.MenuItem menuItem,
                                View bottomFan_ads_container,View bottomFan_ads,final FanCallback callback) {

        // Drawer variant: only the first "bottom" entry of each array is used, and only one
        // AdButler request and one FAN load are started. The menu item is made visible only by a
        // successful AdButler response or by a FAN bottom entry.
        try {
            JSONObject json = new JSONObject(jsonResponse);
            String banner_group_Name;
            if (hasKey(json,"config")) {
                JSONArray jsonArray = json.getJSONArray("config");
                if(jsonArray.length()>0 && jsonArray!=null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectInner = jsonArray.getJSONObject(i);
                        if(hasKey(jsonObjectInner,"banner")){
                            banner_group_Name = jsonObjectInner.getString("banner");
                        }else {
                            banner_group_Name = "";
                        }

                        if (banner_group_Name.equalsIgnoreCase("bottom")) {
                            JSONObject jsonData = jsonObjectInner.getJSONObject("data");
                            requestPlacementForNavMenu(bottom_ads_container
                                    , bottom_ads, menuItem, context, jsonData.getInt("acc_id"), jsonData.getInt("zone_id"), jsonData.getInt("width"), jsonData.getInt("height")
                                    , activity);
                            // Stops at the first bottom entry, so later bottom entries in "config"
                            // are never requested.
                            break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when the "config" block failed or found nothing, so a FAN-only drawer config
        // still shows its ad.
        try {
            JSONObject json = new JSONObject(jsonResponse);
            String target_value;
            String banner_group_Name;
            if (hasKey(json,"fan_config")) {
                JSONArray jsonArray = json.getJSONArray("fan_config");
                if(jsonArray.length()>0 && jsonArray!=null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectInner = jsonArray.getJSONObject(i);
                        if(hasKey(jsonObjectInner,"banner")){
                            banner_group_Name = jsonObjectInner.getString("banner");
                        }else {
                            banner_group_Name = "";
                        }

                        if (banner_group_Name.equalsIgnoreCase("bottom")) {
                            target_value = jsonObjectInner.getString("placement_id");
                            // Here the outer container is passed as a plain View and only
                            // bottomFan_ads must be a LinearLayout.
                            fan_bannerAdsForNavMenu(bottomFan_ads_container,((LinearLayout)bottomFan_ads),menuItem,target_value,callback);
                            break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    //FAN Ads load
    private void fan_bannerAds(LinearLayout loadAdsLayout, String target_value, final FanCallback callback) {
        // The layout is made visible before the callback loads anything, and whether it is hidden
        // again is left to the callback.
        loadAdsLayout.setVisibility(View.VISIBLE);
        callback.showAds(loadAdsLayout, target_value);
    }

    //FAN setup only For navigation menu
    private void fan_bannerAdsForNavMenu(View loadAdsContainer, LinearLayout loadAdsLayout, MenuItem menuItem, String target_value, final FanCallback callback) {
        // Shows the container, the layout and the menu item before the callback runs, so the
        // drawer entry appears even before a FAN ad has loaded.
        loadAdsContainer.setVisibility(View.VISIBLE);
        loadAdsLayout.setVisibility(View.VISIBLE);
        menuItem.setVisible(true);
        callback.showAds(loadAdsLayout, target_value);
    }

    /**
     * List-driven counterpart of the JSON parser. It applies the same top and bottom routing and
     * role swapping, but always passes StaticConstants.DETAIL_PAGE as the view type. Both lists
     * must be non-null; an empty list just skips its loop.
     */
    public void displayAds(Context context, View top_ads_container, View bottom_ads_container
            , android.widget.ImageView top_ads, android.widget.ImageView bottom_ads, List<Banner> bannerList, View top_fan_ads_container, View bottom_fan_ads_container,
                            List<FanBanner> fanBannerList, Activity activity, final FanCallback callback) {

        String target_value;
        if (bannerList.size() > 0 && bannerList != null) {
            for (int i = 0; i < bannerList.size(); i++) {
                String banner_group_Name = bannerList.get(i).getBanner_group_name();
                if (banner_group_Name.equalsIgnoreCase("top")) {
                    // Each "top" banner starts a request, so duplicates race for the same view, as
                    // in the JSON path.
                    advertisment(top_ads, Integer.parseInt(bannerList.get(i).getAcc_id() + ""),
                            Integer.parseInt(bannerList.get(i).getZone_id() + ""),
                            Integer.parseInt(bannerList.get(i).getWidth() + ""),
                            Integer.parseInt(bannerList.get(i).getHeight() + ""),
                            context, top_ads_container, bottom_ads_container,
                            banner_group_Name, StaticConstants.DETAIL_PAGE, bottom_ads, activity);
                } else if (banner_group_Name.equalsIgnoreCase("bottom")) {
                    advertisment(bottom_ads, Integer.parseInt(bannerList.get(i).getAcc_id() + ""),
                            Integer.parseInt(bannerList.get(i).getZone_id() + ""),
                            Integer.parseInt(bannerList.get(i).getWidth() + ""),
                            Integer.parseInt(bannerList.get(i).getHeight() + ""),
                            context, bottom_ads_container, top_ads_container, banner_group_Name, StaticConstants.DETAIL_PAGE
                            , top_ads, activity);
                }
            }
        }
        if (fanBannerList.size() > 0 && fanBannerList != null) {
            for (int i = 0; i < fanBannerList.size(); i++) {
                // getBanner() must not return null, because equalsIgnoreCase is called on it
                // directly; names other than top and bottom are ignored.
                if (fanBannerList.get(i).getBanner().equalsIgnoreCase("top")) {
                    target_value = fanBannerList.get(i).getPlacement_id();
                    fan_bannerAds(((LinearLayout)top_fan_ads_container),target_value,callback);
                } else if (fanBannerList.get(i).getBanner().equalsIgnoreCase("bottom")) {
                    target_value = fanBannerList.get(i).getPlacement_id();
                    fan_bannerAds(((LinearLayout)bottom_fan_ads_container),target_value,callback);
                }
            }
        }
    }


    /**
     * Created on first use and returned unchanged afterwards, unless some other code reassigns the
     * public field.
     */
    public static AdsHandler getObjInstance() {
        if (objInstance == null) {
            objInstance = new AdsHandler();
        }
        return objInstance;
    }

    /**
     * False for a null object or an absent key, which lets the parsers skip optional sections
     * instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject,String key){
        return jsonObject != null && jsonObject.has(key);
    }

    //Online Request only for Navigation Menu
    public static void requestPlacementForNavMenu(final View bottom_ads_container, final ImageView ad_img,
                                                  final MenuItem menuItem, final Context context, int acc_id
            , int zone_id, int ad_width, int ad_height, final Activity activity) {
        // Drawer request: the container, the image and the menu item are shown together on success
        // and hidden together on an empty response, a null placement or an error. The menu item's
        // visibility therefore follows whether an AdButler ad arrived.
        HashSet<String> keywords = new HashSet<>();
        Collections.addAll(keywords, "Simple"); //Keywords can be used to target banners

        PlacementRequestConfig requestConfig = new PlacementRequestConfig.Builder(
                acc_id, zone_id, ad_width, ad_height)
                .setKeywords(keywords).build();

        AdButler adbutler = new AdButler();
        adbutler.requestPlacement(requestConfig, new PlacementResponseListener() {
            @Override
            public void success(PlacementResponse response) {

                // The PlacementResponse object may contain multiple placements

                if (response.getPlacements() != null && response.getPlacements().size() > 0) {
                    // Only the first placement in the response is shown.
                    final Placement placement = response.getPlacements().get(0);
                    if (placement != null) {
                        if (ad_img != null) {
                            bottom_ads_container.setVisibility(View.VISIBLE);
                            ad_img.setVisibility(View.VISIBLE);
                            // The menu item is shown only once an ad is in hand, so the drawer
                            // never shows an empty ad entry after an error.
                            menuItem.setVisible(true);
                            ad_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    context.startActivity(WebClientActivity
                                            .newIntent(placement.getRedirectUrl(), context));
                                }
                            });

                            if (!activity.isFinishing()) {
                                Glide.with(context.getApplicationContext())
                                        .load(placement.getImageUrl().replace(";", "?"))
                                        .apply(new RequestOptions().override(placement.getWidth(), placement.getHeight()))
                                        .into(ad_img);

                            }
                            // Record the impression
                            placement.recordImpression();
                        }
                    } else {
                        ad_img.setVisibility(View.GONE);
                        bottom_ads_container.setVisibility(View.GONE);
                        menuItem.setVisible(false);
                    }
                } else {
                    ad_img.setVisibility(View.GONE);
                    bottom_ads_container.setVisibility(View.GONE);
                    menuItem.setVisible(false);
                }
            }

            @Override
            public void error(Throwable throwable) {
                // An error hides the same three elements as an empty response, so callers see one
                // hidden state for both.
                bottom_ads_container.setVisibility(View.GONE);
                ad_img.setVisibility(View.GONE);
                menuItem.setVisible(false);
            }
        });

    }

    //Navigation Menu Ads load
    public void MenuShowOrHideAds(final Context context, final Activity activity
            , final View bottom_ads_container, final android.widget.ImageView bottom_ads, final android.view.MenuItem menuItem,
                                  final View bottomFan_ads_container,View bottomFan_ads, final FanCallback callback) {

        // Remote Config is fetched with a 3600-second cache, and newly fetched values are
        // activated only when the fetch succeeds. The "drawer" string is parsed whether or not the
        // fetch succeeded, so a failed fetch falls back to the values already active. If that
        // string is not valid JSON, the parser prints the exception and requests no ads.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Fetch all remote config objects
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If developer mode is enabled reduce cacheExpiration to 0 so that
        // each fetch goes to the server.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        // Registering the listener with the activity ties it to that activity; under the Task API
        // it is removed when the activity stops, so a late fetch result does not touch that
        // screen's views.
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // After config data is successfully fetched, it must be activated before newly fetched
                    // values are returned.
                    mFirebaseRemoteConfig.activateFetched();
                }
                // Called outside the success check, so ads are attempted even when the network
                // fetch failed.
                AdsHandler.showMenuConfigAds(AdsHandler.this, context, activity
                        , mFirebaseRemoteConfig.getString("drawer")
                        , bottom_ads_container, bottom_ads, menuItem,bottomFan_ads_container,bottomFan_ads,callback);
            }
        });
    }



    //Config Ads load
    public void ShowOrHideAds(final Context context, final Activity activity, final int item
            , final View top_ads_container, final View bottom_ads_container, final android.widget.ImageView top_ads
            , final android.widget.ImageView bottom_ads,
                              final View top_fan_ads_container, final View bottom_fan_ads_container, final FanCallback callback) {

        // Same fetch-and-activate flow as the drawer. item selects the config key and is also
        // passed on as the view type: SPLASH_SCREEN uses "splash", 0 "home", 1 "weather", 2
        // "questions", 3 "price", 4 "education", 5 "news" and 6 "video". Any other value matches
        // no case, and nothing is shown.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Fetch all remote config objects
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If developer mode is enabled reduce cacheExpiration to 0 so that
        // each fetch goes to the server.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // After config data is successfully fetched, it must be activated before newly fetched
                    // values are returned.
                    mFirebaseRemoteConfig.activateFetched();
                }
                switch (item) {
                    // SPLASH_SCREEN must be a compile-time constant different from 0 to 6, since
                    // duplicate case labels do not compile.
                    case StaticConstants.SPLASH_SCREEN:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("splash")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, StaticConstants.SPLASH_SCREEN, callback);
                        break;
                    case 1:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("weather")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, 1, callback);
                        break;
                    case 3:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("price")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, 3, callback);
                        break;
                    case 2:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("questions")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, 2, callback);
                        break;
                    case 4:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("education")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, 4, callback);
                        break;
                    case 5:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("news")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, 5, callback);
                        break;
                    case 6:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("video")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, 6, callback);
                        break;
                    case 0:
                        AdsHandler.showConfigAds(AdsHandler.this, context, activity
                                , mFirebaseRemoteConfig.getString("home")
                                , top_ads_container, bottom_ads_container, top_ads, bottom_ads, top_fan_ads_container
                                ,bottom_fan_ads_container, 0, callback);
                        break;

                }
            }
        });
    }


    //Single Ads load
    public void advertisment(final ImageView ad_img,
                             int acc_id, int zone_id, int ad_width, int ad_height,
                             final Context context, final View top_ads_container, final View bottom_ads_container,
                             final String banner_location, final int ads_viewType, View second_ads_container, final Activity activity) {
        // ad_img and top_ads_container are this ad's own view and container, and
        // bottom_ads_container and second_ads_container are the other slot's. On success the own
        // container and image are shown; on an empty response, a null placement or an error they
        // are hidden. Only in splash mode is the other slot touched: it is hidden on success and
        // shown again on any failure, so exactly one splash slot ends up visible.
        HashSet<String> keywords = new HashSet<>();
        Collections.addAll(keywords, "Simple"); //Keywords can be used to target banners

        PlacementRequestConfig requestConfig = new PlacementRequestConfig.Builder(
                acc_id, zone_id, ad_width, ad_height)
                .setKeywords(keywords).build();

        AdButler adbutler = new AdButler();
        adbutler.requestPlacement(requestConfig, new PlacementResponseListener() {
            @Override
            public void success(PlacementResponse response) {

                // The PlacementResponse object may contain multiple placements

                if (response.getPlacements() != null && response.getPlacements().size() > 0) {
                    final Placement placement = response.getPlacements().get(0);
                    if (placement != null) {
                        if (ad_img != null) {
                            if (ads_viewType == StaticConstants.SPLASH_SCREEN) {
                                // This global flag records that a splash ad was shown. It is set
                                // only here and is never cleared in this class.
                                StaticConstants.SPLASH_ADS = true;
                                bottom_ads_container.setVisibility(View.GONE);
                                // The cast requires the other ad view to sit in a RelativeLayout
                                // when in splash mode; otherwise ClassCastException is thrown
                                // inside the response callback.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) second_ads_container.getLayoutParams();
                                // removeRule exists only from API 17 (JELLY_BEAN_MR1); on older
                                // devices the params are reapplied unchanged and the view stays
                                // centred.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                                }
                                // Setting the params again is what makes the removed centring rule
                                // take effect in the next layout pass.
                                second_ads_container.setLayoutParams(layoutParams);
                            }
                            top_ads_container.setVisibility(View.VISIBLE);
                            ad_img.setVisibility(View.VISIBLE);
                            ad_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    context.startActivity(WebClientActivity
                                            .newIntent(placement.getRedirectUrl(), context));

                                }
                            });

                            // Same guard as in articleadvertisment: no image load starts for a
                            // finishing activity, but the impression is still recorded below.
                            if (!activity.isFinishing()) {
                                Glide.with(context.getApplicationContext())
                                        .load(placement.getImageUrl().replace(";", "?"))
                                        .apply(new RequestOptions().override(placement.getWidth(), placement.getHeight()))
                                        .into(ad_img);
                            }
                            // Record the impression
                            placement.recordImpression();
                        }
                    } else {
                        // In splash mode, a missing placement brings the other slot back so the
                        // splash screen is not left without it.
                        if (ads_viewType == StaticConstants.SPLASH_SCREEN) {
                            bottom_ads_container.setVisibility(View.VISIBLE);
                        }
                        ad_img.setVisibility(View.GONE);
                        top_ads_container.setVisibility(View.GONE);
                    }
                } else {
                    if (ads_viewType == StaticConstants.SPLASH_SCREEN) {
                        bottom_ads_container.setVisibility(View.VISIBLE);
                    }
                    ad_img.setVisibility(View.GONE);
                    top_ads_container.setVisibility(View.GONE);
                }
            }

            // Failure handling matches the empty-response branches, so a network error and "no ad"
            // look the same on screen.
            @Override
            public void error(Throwable throwable) {
                // Handle errors here
                if (ads_viewType == StaticConstants.SPLASH_SCREEN) {
                    bottom_ads_container.setVisibility(View.VISIBLE);
                }
                ad_img.setVisibility(View.GONE);
                top_ads_container.setVisibility(View.GONE);
            }
        });
    }

}
