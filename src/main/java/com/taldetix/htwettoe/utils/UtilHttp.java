package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Server addresses and network state. Every address comes from one setting, the Java system
 * property "htwettoe.server" (default "http://127.0.0.1:8765/"), read again on each call; each
 * server sits under its own path prefix there, ending in "/" as Retrofit requires of a base URL.
 */
public class UtilHttp {

    public static String getServer() {
        return System.getProperty("htwettoe.server", "http://127.0.0.1:8765/");
    }

    /**
     * Main REST API (HtwettoeService).
     */
    public static String getServerUrl() {
        return getServer() + "api/";
    }

    /**
     * Upload / image API (HtwettoeImgService).
     */
    public static String getImgUrl() {
        return getServer() + "img/";
    }

    /**
     * APX registration server.
     */
    public static String getAPXUrl() {
        return getServer() + "apx/";
    }

    public static String getLoyaltyUrl() {
        return getServer() + "loyalty/";
    }

    /**
     * Loyalty product images: the image name is appended to this.
     */
    public static String getLoyaltyImageUrl() {
        return getLoyaltyUrl();
    }

    public static String getWeatherUrl() {
        return getServer() + "weather/";
    }

    /**
     * Web marketplace ("e-commerce pilot"), opened in a WebView.
     */
    public static String getEcommerceUrl() {
        return getServer() + "ecommerce/";
    }

    /**
     * Literacy / self-learning web app, opened in a WebView.
     */
    public static String getLiteracyUrl() {
        return getServer() + "literacy/";
    }

    /**
     * A new Retrofit for the loyalty server on every call; callers create LoyaltyService from it.
     */
    public static Retrofit getLoyaltyRetrofitBuilder() {
        return getRetrofit(getLoyaltyUrl());
    }

    /**
     * A Retrofit on the given server, with Gson and RxJava 2, as the base models build theirs.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                // Callbacks run on the main thread, as Retrofit does by itself on a device; it
                // tells a device by the VM name, which a desktop JVM (the tests) does not have.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static boolean checkConnection(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
