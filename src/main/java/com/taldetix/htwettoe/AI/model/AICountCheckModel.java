/*
 * Asks the server, through apiService, how many AI checks a member has and passes the answer to
 * the caller's LiveData. The request runs on the io scheduler, and results arrive on the main
 * thread, where setValue may be called. The caller's type and image Uri are copied onto the
 * response, so whoever observes it knows which action and which picture the count check belongs
 * to. A null response or any stream error posts an APINOTREACH ErrorData instead.
 */
package com.taldetix.htwettoe.AI.model;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.AI.presenter.AIPresenter;
import com.taldetix.htwettoe.general.entity.ai.AICountResponse;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//Checking AI count
public class AICountCheckModel extends HtwettoeBaseModel {

    /**
     * This single shared instance is created on the first getObjInstance call. The context from
     * that first call is the one kept; later contexts are ignored.
     */
    public static AICountCheckModel objInstance;

    public AICountCheckModel(Context context) {
        super(context);
    }

    public static AICountCheckModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new AICountCheckModel(context);
        }
        return objInstance;
    }

    public void checkAICount(long memberId, MutableLiveData<AICountResponse> aICountResponseMutableLiveData,int type,MutableLiveData<ErrorData> errorLiveData,Uri image){
        apiService.checkAICount(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AICountResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AICountResponse aiCountResponse) {
                        if(aiCountResponse != null){
                            aiCountResponse.setType(type);
                            aiCountResponse.setImgUri(image);
                            //Returning result
                            aICountResponseMutableLiveData.setValue(aiCountResponse);
                        }else{
                            //Server Error
                            errorLiveData.setValue(new ErrorData(AIPresenter.APINOTREACH,""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        //Server Error
                        errorLiveData.setValue(new ErrorData(AIPresenter.APINOTREACH,""));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
