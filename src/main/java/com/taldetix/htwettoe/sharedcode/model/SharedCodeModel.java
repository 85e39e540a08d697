/*
 * Sends shared-code requests through the inherited apiService and hands each reply to LiveData
 * objects supplied by the caller. Both calls subscribe on the io scheduler and observe on the
 * Android main thread, so setValue runs on the main thread as LiveData requires. A non-null Result
 * goes to the result LiveData. A null reply or a stream error goes to the error LiveData, tagged
 * with the operation name.
 */
package com.taldetix.htwettoe.sharedcode.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SharedCodeModel extends HtwettoeBaseModel {

    /**
     * Set by getInstance. It keeps the Context given on first creation, and later calls do not use
     * their argument.
     */
    public static SharedCodeModel objInstance;
    public Context context;

    public SharedCodeModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the stored instance and creates it on the first call.
     */
    public static SharedCodeModel getInstance(Context context) {

        if (objInstance == null) {
            objInstance = new SharedCodeModel(context);
        }
        return objInstance;
    }

    /**
     * Asks the server about this device id. The Disposable from onSubscribe is not kept, so
     * nothing here cancels the request once it has started.
     */
    public void isSharedorNot(String android_id, MutableLiveData<Result> result, MutableLiveData<ErrorData> errorData) {


        apiService.isShared(android_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result1) {
                        if (result1 != null) {
                            result.setValue(result1);
                        } else {
                            errorData.setValue(new ErrorData("isShared", "Shared Status Failed"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // e.getMessage() may be null, so the error description passed on can be
                        // null.
                        errorData.setValue(new ErrorData("isShared", e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void saveSharedCode(String android_id, String dealer_code, MutableLiveData<Result> result, MutableLiveData<ErrorData> errorData) {

        // The Firebase instance token is sent with the id and code. getToken returns null when no
        // token has been issued yet, and that null is then passed to saveShareCode.
        String token = FirebaseInstanceId.getInstance().getToken();
        apiService.saveShareCode(android_id, dealer_code, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result1) {
                        if (result1 != null) {
                            result.setValue(result1);
                        } else {
                            errorData.setValue(new ErrorData("sharedcode", "Shared Code Saved Failed"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors from this call carry the tag "sharedcode", which separates them
                        // from the "isShared" errors of isSharedorNot.
                        errorData.setValue(new ErrorData("sharedcode", e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
