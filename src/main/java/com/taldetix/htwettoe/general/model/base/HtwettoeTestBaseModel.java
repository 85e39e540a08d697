package com.taldetix.htwettoe.general.model.base;

import android.content.Context;

import com.taldetix.htwettoe.general.api.HtwettoeService;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;

/**
 * Base of NewsModel, which Dagger builds with the shared SessionManager and UtilGeneral. It talks
 * to the main REST API (UtilHttp.getServerUrl()) through service and keeps the app database in
 * database.
 */
public class HtwettoeTestBaseModel {
    public HtwettoeService service;
    public AppDatabase database;

    public HtwettoeTestBaseModel(Context context, SessionManager sessionManager, UtilGeneral generalUtil) {
        service = UtilHttp.getRetrofit(UtilHttp.getServerUrl()).create(HtwettoeService.class);
        database = AppDatabase.getInMemoryDatabase(context);
    }
}
