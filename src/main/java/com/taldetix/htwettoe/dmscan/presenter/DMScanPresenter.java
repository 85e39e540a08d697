/*
 * Exposes scan results to views as read-only LiveData and passes scan requests on to the shared
 * `DMScanModel`. `initPresenter` must run before `verifyProduct` or the getters, because it stores
 * the context and creates the LiveData holders. Failures go to the `errorLD` that comes from
 * `BasePresenter`.
 */
package com.taldetix.htwettoe.dmscan.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.dmscan.model.DMScanModel;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.dmscan.RpScanResult;
import com.taldetix.htwettoe.general.entity.dmscan.RqScanInfo;
import com.sample.shared.presenter.BasePresenter;

public class DMScanPresenter extends BasePresenter {

    public Context context;

    public MutableLiveData<RpScanResult> rpScanResult;

    public MutableLiveData<Result> result;

    public LiveData<Result> getResult(){
        return result;
    }

    public LiveData<RpScanResult> getRpScanResult(){
        return rpScanResult;
    }
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        rpScanResult = new MutableLiveData<>();
        result = new MutableLiveData<>();
    }

    public void verifyProduct(RqScanInfo request){
        // The model writes successes into `rpScanResult` and failures into the inherited
        // `errorLD`, so observers of both see this request's outcome.
        DMScanModel.getInstance(context).verifyProduct(request,rpScanResult,errorLD);
    }

}
