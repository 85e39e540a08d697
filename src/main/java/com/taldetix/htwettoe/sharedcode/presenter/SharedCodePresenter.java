/*
 * Holds the result LiveData that ShareDialogFragment observes and forwards save requests to
 * SharedCodeModel, passing its own result and the inherited error LiveData.
 */
package com.taldetix.htwettoe.sharedcode.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.sharedcode.model.SharedCodeModel;
import com.sample.shared.presenter.BasePresenter;

public class SharedCodePresenter extends BasePresenter {
    public Context context;
    public MutableLiveData<Result> result;

    public LiveData<Result> getResult() {
        return this.result;
    }

    public SharedCodePresenter() {
    }

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        // initPresenter must be called before getResult or saveSharedCode, since result is null
        // until here. Each call replaces it, and observers of the old instance get no further
        // values.
        result = new MutableLiveData<>();
    }

    public void saveSharedCode(String android_id, String dealer_code) {
        SharedCodeModel.getInstance(context).saveSharedCode(android_id, dealer_code, result, getErrorLD());
    }
}
