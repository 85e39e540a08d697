/*
 * Sends a product scan request through the loyalty service and reports the outcome into LiveData
 * holders that the caller owns. The request runs on the RxJava IO scheduler, and its callbacks run
 * on the Android main thread, so `setValue` can be used on the LiveData. A single shared instance
 * is created lazily on the first `getInstance` call.
 */
package com.taldetix.htwettoe.dmscan.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.dmscan.RpScanResult;
import com.taldetix.htwettoe.general.entity.dmscan.RqScanInfo;
import com.taldetix.htwettoe.general.model.base.LoyaltyBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DMScanModel extends LoyaltyBaseModel {
    public Context context;
    public static DMScanModel objInstance;

    public DMScanModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The context from the first call is kept, and later calls get that same instance whatever
     * context they pass.
     */
    public static DMScanModel getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new DMScanModel(context);
        }
        return objInstance;
    }

    public void verifyProduct(final RqScanInfo info, final MutableLiveData<RpScanResult> resultData, final MutableLiveData<ErrorData> errorData) {
        // Nothing keeps the `Disposable`, so the request runs to its end even if the caller goes
        // away.
        loyaltyService.scanDM(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RpScanResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RpScanResult rpScanResult) {
                        // A null item is reported as an error of type "dmscan" with the text "Scan
                        // Failed" instead of as a result.
                        if (rpScanResult != null) {
                            resultData.setValue(rpScanResult);
                        } else {
                            errorData.setValue(new ErrorData("dmscan", "Scan Failed"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error keeps the "dmscan" type and carries the throwable's message,
                        // which can be null.
                        errorData.setValue(new ErrorData("dmscan", e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
