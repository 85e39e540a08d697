/*
 * Loads the division and township list in one unpaged request and posts it to the caller's
 * LiveData on the main thread. An empty list and a failed request both post
 * ChangeLocationPresenter.CheckLocationError. The model is shared through a lazily created static
 * instance.
 */
package com.taldetix.htwettoe.directory.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.presenter.ChangeLocationPresenter;
import com.taldetix.htwettoe.general.entity.directory.DivisionDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangeLocationModel extends HtwettoeBaseModel {

    /**
     * The first getObjectInstance call creates it with its context; later calls return that same
     * object.
     */
    public static ChangeLocationModel objectInstance;
    /**
     * The paging fields are not read or changed by any method in this class.
     */
    public int endCount = 0;
    public long totalCount = 0;
    public boolean reload = false;

    public ChangeLocationModel(Context context) {
        super(context);
    }

    public static ChangeLocationModel getObjectInstance(Context context) {
        if (objectInstance == null) {
            objectInstance = new ChangeLocationModel(context);
        }

        return objectInstance;
    }

    public void LoadTownshipList(MutableLiveData<DivisionDataSet> result, MutableLiveData<ErrorData> error) {
        api.getDivisionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DivisionDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DivisionDataSet divisionDataSet) {
                        // An empty data list is treated as an error, so the result LiveData is
                        // only ever set with at least one entry.
                        if (divisionDataSet.getData().size() > 0) {
                            result.setValue(divisionDataSet);
                        } else {
                            error.setValue(new ErrorData(ChangeLocationPresenter.CheckLocationError, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure uses the same code as an empty list, so
                        // observers cannot tell the two cases apart.
                        error.setValue(new ErrorData(ChangeLocationPresenter.CheckLocationError, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
