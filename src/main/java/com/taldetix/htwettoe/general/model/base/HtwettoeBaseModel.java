package com.taldetix.htwettoe.general.model.base;

import android.content.Context;

import com.taldetix.htwettoe.general.api.HtwettoeService;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.UtilHttp;

/**
 * Base of the models that call the main REST API. The subclasses reach the one HtwettoeService
 * under the names api, service, apiService and repository, and the app database under database,
 * appDatabase and mAppDatabase. The Retrofit is built once, against UtilHttp.getServerUrl() as it
 * is when the model is created.
 */
public class HtwettoeBaseModel {
    public HtwettoeService api;
    public HtwettoeService service;
    public HtwettoeService apiService;
    public HtwettoeService repository;

    public AppDatabase database;
    public AppDatabase appDatabase;
    public AppDatabase mAppDatabase;

    public HtwettoeBaseModel(Context context) {
        api = UtilHttp.getRetrofit(UtilHttp.getServerUrl()).create(HtwettoeService.class);
        service = api;
        apiService = api;
        repository = api;

        database = AppDatabase.getInMemoryDatabase(context);
        appDatabase = database;
        mAppDatabase = database;
    }
}
