/*
 * Loads the division list for changing location through ChangeLocationModel and exposes it through
 * statetypesponsedata, with failures going to the inherited errorLiveData; initPresenter must run
 * first to create both the model reference and the LiveData.
 */
package com.taldetix.htwettoe.directory.presenter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.model.ChangeLocationModel;
import com.taldetix.htwettoe.general.entity.directory.DivisionDataSet;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.sample.shared.presenter.BasePresenter;

public class ChangeLocationPresenter extends BasePresenter {
    static public String CheckLocationError = "GetLocationError";

    public MutableLiveData<DivisionDataSet> statetypesponsedata;
    public ChangeLocationModel changeLochModel;
    public AppDatabase mAppDatabase;

    @Override
    public void initPresenter(Context ctx) {
        super.initPresenter(ctx);
        changeLochModel = ChangeLocationModel.getObjectInstance(ctx);
        statetypesponsedata =  new MutableLiveData<DivisionDataSet>();
    }

    /**
     * The Context argument is not used; the model receives only the two LiveData targets.
     */
    public void LoadTownshipList(Context ctx){
        changeLochModel.LoadTownshipList(statetypesponsedata,errorLiveData);
    }

    public MutableLiveData<DivisionDataSet> getStateListResponse() {
        return statetypesponsedata;
    }
}
