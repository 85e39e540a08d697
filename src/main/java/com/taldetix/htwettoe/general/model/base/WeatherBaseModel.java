package com.taldetix.htwettoe.general.model.base;

import android.content.Context;

import com.taldetix.htwettoe.general.api.HtwettoeService;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of WeatherModel. weatherService is HtwettoeService built against the weather provider,
 * UtilHttp.getWeatherUrl(); the weather calls pass their path as @Url, and a path that starts with
 * "/" is taken from the root of that host.
 */
public class WeatherBaseModel {
    public HtwettoeService weatherService;

    public WeatherBaseModel(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(UtilHttp.getWeatherUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        weatherService = retrofit.create(HtwettoeService.class);
    }
}
