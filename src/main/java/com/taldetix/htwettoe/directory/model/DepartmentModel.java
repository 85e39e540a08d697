/*
 * Fetches department lists from the API service on the IO scheduler and delivers each result or
 * failure on the main thread into LiveData that the caller supplies. One shared instance holds the
 * pager state, endCount and totalCount, across calls. departmentList uses that state to move
 * forward ten rows per call until the reported total is covered, and resetPager rewinds it.
 * allCategoryLists and allSubCategoriesList make one-shot requests that neither read nor change
 * the pager. Every failure is posted to the error LiveData as DEPARTMENTLISTERROR.
 */
package com.taldetix.htwettoe.directory.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.presenter.DepartmentPresenter;
import com.taldetix.htwettoe.general.entity.department.DepartmentDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DepartmentModel extends HtwettoeBaseModel {

    /**
     * Lazily created single instance; the Context from the first call is the one kept, and later
     * calls ignore their argument.
     */
    public static DepartmentModel objectInstance = null;
    /**
     * Last row index requested so far; the next page starts at endCount + 1.
     */
    public int endCount = 0;
    /**
     * Total reported by the latest page; departmentList reads 0 as no limit known yet.
     */
    public long totalCount = 0;
    public boolean reload = false;


    public DepartmentModel(Context ctx) {
        super(ctx);
    }

    public static DepartmentModel getObjectInstance(Context ctx) {
        if (objectInstance == null) objectInstance = new DepartmentModel(ctx);
        return objectInstance;
    }

    public void resetPager() {
        endCount = 0;
        reload = true;
    }

    public void allCategoryLists(long syskey, MutableLiveData<DepartmentDataSet> dataLiveData, MutableLiveData<ErrorData> errorData) {
        // Requests with both bounds set to zero, independent of the pager fields.
        apiService.getDepartmentList(syskey, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<DepartmentDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DepartmentDataSet dataSet) {
                        // Runs on the main thread because of observeOn, which setValue requires.
                        dataLiveData.setValue(dataSet);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(DepartmentPresenter.DEPARTMENTLISTERROR, ""));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void allSubCategoriesList(long catId, long divId, MutableLiveData<DepartmentDataSet> dataLiveData, MutableLiveData<ErrorData> errorData) {
        apiService.getSubCategoriesList(catId, divId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<DepartmentDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DepartmentDataSet dataSet) {
                        dataLiveData.setValue(dataSet);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(DepartmentPresenter.DEPARTMENTLISTERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void departmentList(long divId, MutableLiveData<DepartmentDataSet> dataLiveData, MutableLiveData<ErrorData> errorLiveData) {
        // Pages continue while the total is unknown or not yet covered; with totalCount 25 and
        // endCount 30 no request is made and only an error is posted.
        if (totalCount == 0 || totalCount > endCount) {
            int startCount;
            startCount = endCount;
            // Trace: from endCount 10, startCount becomes 10 and endCount 20, so rows 11 to 20 are
            // requested.
            endCount += 10;
            apiService.getDepartmentList(divId, startCount + 1, endCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<DepartmentDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DepartmentDataSet departmentDataSet) {
                            // totalCount is updated even by an empty page, but only a non-empty
                            // page is published.
                            totalCount = departmentDataSet.getTotal_count();
                            if (departmentDataSet.getData().size() > 0)
                                dataLiveData.setValue(departmentDataSet);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Rolls the pager back so the same page is requested next time; min
                            // keeps a smaller value, such as 0 after resetPager ran while the
                            // request was in flight.
                            endCount = Math.min(endCount, startCount);
                            errorLiveData.setValue(new ErrorData(DepartmentPresenter.DEPARTMENTLISTERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else
            errorLiveData.setValue(new ErrorData(DepartmentPresenter.DEPARTMENTLISTERROR, ""));
    }


}
