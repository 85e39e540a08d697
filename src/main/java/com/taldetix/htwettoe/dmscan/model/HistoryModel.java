/*
 * Gives a lazily created, shared `HistoryModel` on top of `HtwettoeBaseModel`; `getInstance` keeps
 * the context from its first call and returns that same object afterwards.
 */
package com.taldetix.htwettoe.dmscan.model;

import android.content.Context;

import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;

public class HistoryModel extends HtwettoeBaseModel {
    public Context context;
    public static HistoryModel objInstance;

    public HistoryModel(Context context) {
        super(context);
        this.context = context;
    }

    public static HistoryModel getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new HistoryModel(context);
        }
        return objInstance;
    }


}
