/*
 * Gives a lazily created, shared `LocationUpdateModel` on top of `HtwettoeBaseModel`;
 * `getInstance` creates it on the first call with that call's context and returns the same object
 * on every later call.
 */
package com.taldetix.htwettoe.dmscan.model;

import android.content.Context;

import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;

public class LocationUpdateModel extends HtwettoeBaseModel {
    public Context context;
    public static LocationUpdateModel objInstance;

    public LocationUpdateModel(Context context) {
        super(context);
        this.context = context;
    }

    public static LocationUpdateModel getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new LocationUpdateModel(context);
        }
        return objInstance;
    }

    
}
