/*
 * Keeps one lazily created shared instance that holds a table of page ids and names plus
 * login-type names, and exposes methods that each log a single Firebase Analytics event. Every
 * logging method follows the same path: get the FirebaseAnalytics object for the given context,
 * put the parameters into a new Bundle, call logEvent with a fixed event name, then call
 * setAnalyticsCollectionEnabled(true). Parameter keys are fixed strings, so renaming one changes
 * what reports receive.
 */
package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.os.Bundle;

import com.taldetix.htwettoe.general.entity.EventPage;
import com.google.firebase.analytics.FirebaseAnalytics;

public class UtilCustomEvent {
    /**
     * Null until the first getInstance call; getInstance then stores the instance here and returns
     * it from then on.
     */
    public static UtilCustomEvent objInstance=null;
    /**
     * Each EventPage pairs a numeric-string id with a page name. The ids are not in array order
     * ("10" comes first), and coupon, prize_list, advisory, community and setting have an empty
     * id.
     */
    public EventPage[] pages={new EventPage("10","home_page"),
            new EventPage("2","q&a"),
            new EventPage("4","technical"),
            new EventPage("3","crop_price"),
            new EventPage("1","weather"),
            new EventPage("5","news"),
            new EventPage("7","videos"),
            new EventPage("","coupon"),new EventPage("","prize_list"),
            new EventPage("9","your_question"),
            new EventPage("8","save_content"), new EventPage("11","notification"),
            new EventPage("12","learning"),
            new EventPage("13","directory"),
            new EventPage("14","ecommerce"),
            new EventPage("","advisory"),
            new EventPage("15","ai"),
            new EventPage("","community"),new EventPage("","setting"),
            new EventPage("16","profile"), new EventPage("17","phone_call"),
            new EventPage("18","digital_community"), new EventPage("19","e_shop"),
            new EventPage("20","orders")};

    /**
     * Three login-type names, exposed through getLogin_type.
     */
    public String[] login_type={"free_user","facebook","phone"};

    /**
     * Creates the instance on the first call only; every later call returns the same object.
     */
    public static UtilCustomEvent getInstance(){
        if(objInstance==null){
            objInstance=new UtilCustomEvent();
        }

        return objInstance;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes an element changes it
     * for every user of the singleton.
     */
    public EventPage[] getPage(){
        return pages;
    }

    /**
     * Logs "page_click" with the page name under the key "page_name".
     */
    public void PageClickEvent(Context context,String page){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("page_name",page);
        firebaseAnalytics.logEvent("page_click",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }

    /**
     * Sends an empty Bundle, so the event name "click_notibell" alone carries the information.
     */
    public void ClickNotiBell(Context context){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("click_notibell",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }
    /**
     * Puts the same five parameters as OpenNotiEvent into the Bundle; only the event name differs.
     * The phone argument goes under the key "user_id" and key goes under "user_key".
     */
    public void ReceiveNotiEvent(Context context, String noti_type,String noti_title, String User_Type, String key, String phone){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("noti_type",noti_type);
        bundle.putString("noti_title",noti_title);
        bundle.putString("user_type",User_Type);
        bundle.putString("user_key",key);
        bundle.putString("user_id",phone);
        firebaseAnalytics.logEvent("noti_receive",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }
    /**
     * Logs "noti_open" with the same parameters as ReceiveNotiEvent.
     */
    public void OpenNotiEvent(Context context, String noti_type,String noti_title, String User_Type, String key, String phone){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("noti_type",noti_type);
        bundle.putString("noti_title",noti_title);
        bundle.putString("user_type",User_Type);
        bundle.putString("user_key",key);
        bundle.putString("user_id",phone);
        firebaseAnalytics.logEvent("noti_open",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }
    /**
     * Logs "account_kit" with the given type under the key "page_type".
     */
    public void AccountKitEvent(Context context,String type){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("page_type",type);
        firebaseAnalytics.logEvent("account_kit",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }
    /**
     * The type goes under the key "sing_up_method" exactly as spelled here, and reports receive
     * that key name.
     */
    public void LoginEvent(Context context, String type){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("sing_up_method",type);
        firebaseAnalytics.logEvent("login",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }

    /**
     * Logs "view_content_list" with the category under the key "content_category".
     */
    public void ViewContentListEvent(Context context, String type){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("content_category",type);
        firebaseAnalytics.logEvent("view_content_list",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }

    /**
     * The syskey is stored with putLong, so it stays numeric. The phone goes under "user_phone",
     * while the two list events below use "phone_no" for the same kind of value.
     */
    public void ViewShopDetailsEvent(Context context, String type,String clientname,long syskey,String phone_key){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("category_name",type);
        bundle.putString("shop_name",clientname);
        bundle.putLong("user_syskey",syskey);
        bundle.putString("user_phone",phone_key);
        firebaseAnalytics.logEvent("view_shopdetail",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

    }

    /**
     * ViewDirectoryShopListEvent and ViewProductShopListEvent carry identical parameters; only the
     * event name separates them.
     */
    public void ViewDirectoryShopListEvent(Context context, String contentCategory, long sysKey, String userName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("category_name", contentCategory);
        bundle.putLong("user_syskey", sysKey);
        bundle.putString("phone_no", userName);
        firebaseAnalytics.logEvent("view_directoryshop_list",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }
    /**
     * Logs "view_productshop_list"; its Bundle layout matches ViewDirectoryShopListEvent.
     */
    public void ViewProductShopListEvent(Context context, String contentCategory, long sysKey, String userName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("category_name", contentCategory);
        bundle.putLong("user_syskey", sysKey);
        bundle.putString("phone_no", userName);
        firebaseAnalytics.logEvent("view_productshop_list",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Logs "thumb_click" with three string parameters: "type", "content_name" and "content_type".
     */
    public void ClickThumbEvent(Context context, String type,String contentname, String contenttype){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("content_name",contentname);
        bundle.putString("content_type",contenttype);
        firebaseAnalytics.logEvent("thumb_click",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * The pin argument is reported under the key "zip_code".
     */
    public void ViewWeatherDetailEvent(Context context, String pin,String formatted_address,String city, String township){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("zip_code",pin);
        bundle.putString("formatted_address",formatted_address);
        bundle.putString("city",city);
        bundle.putString("township",township);
        firebaseAnalytics.logEvent("view_weather_details",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }
    /**
     * Logs "add_to_save"; its parameters are the same as ClickShareEvent and ViewContentEvent.
     */
    public void ClickContentSaveEvent(Context context, String content_name, String content_type){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("content_name",content_name);
        bundle.putString("content_type",content_type);
        firebaseAnalytics.logEvent("add_to_save",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Logs "share" with the content name and type.
     */
    public void ClickShareEvent(Context context, String content_name, String content_type) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("content_name", content_name);
        bundle.putString("content_type", content_type);
        firebaseAnalytics.logEvent("share", bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Logs "add_to_code_info" with the given id under the key "code_id".
     */
    public void ClickShareCodeEvent(Context context,  String code_Id) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("code_id", code_Id);
        firebaseAnalytics.logEvent("add_to_code_info", bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Logs "view_content"; the name and type keys are the ones the save and share events use.
     */
    public void ViewContentEvent(Context context, String contentname, String content_type){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("content_name",contentname);
        bundle.putString("content_type",content_type);
        firebaseAnalytics.logEvent("view_content",bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }
    /**
     * Returns the shared array itself, not a copy.
     */
    public String[] getLogin_type(){
        return login_type;
    }
}
