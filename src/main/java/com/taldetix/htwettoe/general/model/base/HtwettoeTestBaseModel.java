package com.taldetix.htwettoe.general.model.base;

import android.content.Context;

import com.taldetix.htwettoe.general.api.HtwettoeService;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of NewsModel, which Dagger builds with the shared SessionManager and UtilGeneral. It talks
 * to the main REST API (UtilHttp.getServerUrl()) through service and keeps the app database in
 * database.
 */
public class HtwettoeTestBaseModel {
    public HtwettoeService service;
    public AppDatabase database;

    public HtwettoeTestBaseModel(Context context, SessionManager sessionManager, UtilGeneral generalUtil) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(UtilHttp.getServerUrl())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        service = retrofit.create(HtwettoeService.class);
        database = AppDatabase.getInMemoryDatabase(context);
    }
}
