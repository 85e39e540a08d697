/*
 * Fetches one advisory's detail through the api of the base model and posts the result into live
 * data supplied by the caller. A single lazily created instance is shared through getObjInstance.
 * The request runs on the io scheduler and its callbacks on the Android main thread, which is why
 * setValue, a main-thread-only call, can be used.
 */
package com.taldetix.htwettoe.Advisory.Model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.AdvisoryDetailData;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AdvisoryModel extends HtwettoeBaseModel {

    public static AdvisoryModel objInstance;


    public AdvisoryModel(Context context) {
        super(context);
    }

    /**
     * Only the context given on the first call builds the instance; later calls ignore their
     * context.
     */
    public static AdvisoryModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new AdvisoryModel(context);
        }

        return objInstance;
    }


    public void getAdvisoryDetail(long userSyskey, long advisorySyskey, MutableLiveData<AdvisoryDetailData> advisoryDetailLiveData, MutableLiveData<ErrorData> error) {
        // The api takes the advisory key first and the user key second, the reverse of this
        // method's parameters.
        api.getAdvisoryDetailById(advisorySyskey, userSyskey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AdvisoryDetailData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdvisoryDetailData advisoryDetailData) {
                advisoryDetailLiveData.setValue(advisoryDetailData);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Every failure maps to the same fixed title and message; the cause is only
                // printed.
                error.setValue(new ErrorData("Advisory Error", "Advisory Detail Error"));
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
