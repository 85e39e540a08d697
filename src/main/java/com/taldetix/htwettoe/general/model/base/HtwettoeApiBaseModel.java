/*
 * Each model instance builds its own OkHttpClient and Retrofit, so separate models share no
 * connection pool, and only the generated imgService is kept.
 */
package com.taldetix.htwettoe.general.model.base;

import android.content.Context;

import com.taldetix.htwettoe.general.api.HtwettoeImgService;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the models that upload files (photos, AI images) to the upload API,
 * UtilHttp.getImgUrl(), through imgService. Uploads get 60 second timeouts.
 */
public class HtwettoeApiBaseModel {
    public HtwettoeImgService imgService;

    public HtwettoeApiBaseModel(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        // Gson turns JSON responses into objects, and the RxJava 2 adapter lets service methods
        // return RxJava types. Retrofit throws at build time if the base URL does not end in a
        // slash.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(UtilHttp.getImgUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        imgService = retrofit.create(HtwettoeImgService.class);
    }
}
