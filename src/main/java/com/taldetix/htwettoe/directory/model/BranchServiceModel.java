/*
 * Pages through branch service results ten rows at a time for a product, township, location, sort
 * order and identifier. It keeps its position in endCount and totalCount on a single shared
 * instance. Responses are posted to the caller's LiveData on the main thread, and failures are
 * reported with BranchPresenter.BRANCHERROR.
 */
package com.taldetix.htwettoe.directory.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.presenter.BranchPresenter;
import com.taldetix.htwettoe.general.entity.directory.BranchServiceDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BranchServiceModel extends HtwettoeBaseModel {
    public static BranchServiceModel objectInstance;
    /**
     * Last row number asked for; a request moves it on before the response arrives.
     */
    public int endCount = 0;
    public long totalCount = 0;
    public boolean reload = false;

    public BranchServiceModel(Context context) {
        super(context);
    }

    public static BranchServiceModel getObjectInstance(Context context) {
        if (objectInstance == null) {
            objectInstance = new BranchServiceModel(context);
        }

        return objectInstance;
    }

    public void getBranchResultList(long product_syskey, long township, double latitude, double longitude, int orderby, long identifier, MutableLiveData<BranchServiceDataSet> result, MutableLiveData<ErrorData> error) {
        // Example: the first call asks for 1..10; once the response says total 15, the next call
        // asks for 11..20, and after that 15 > 20 is false and only the error is posted.
        if((totalCount == 0) || (totalCount > endCount)) {
            // Query range for the next page
            int end = endCount + 10;
            int start = endCount + 1;
            endCount = end;

            String latlng = Double.toString(latitude) + "," + Double.toString(longitude);

            // orderby and identifier go to the API unchanged.
            api.getBranchResultList(product_syskey, township, latlng, orderby, identifier, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BranchServiceDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BranchServiceDataSet branchServiceDataSet) {
                            totalCount = branchServiceDataSet.getTotal_count();
                            result.setValue(branchServiceDataSet);
                        }

                        @Override
                        public void onError(Throwable e) {
                            error.setValue(new ErrorData(BranchPresenter.BRANCHERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            error.setValue(new ErrorData(BranchPresenter.BRANCHERROR, ""));
        }
    }

    /**
     * Only the position is reset; the earlier totalCount stays.
     */
    public void resetPager() {
        endCount = 0;
        reload = true;
    }
}
