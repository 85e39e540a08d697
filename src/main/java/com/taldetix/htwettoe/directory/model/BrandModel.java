/*
 * Loads brand pages ten rows at a time and stores them in the local brandDao table instead of
 * handing them back. The caller gets only the error LiveData and reads the brands from the
 * database. A generation counter, which resetPager raises, marks each request, so a response that
 * arrives after a reset neither writes to the table nor changes the paging state. After a reset,
 * the first page to arrive clears the table before it inserts its rows.
 */
package com.taldetix.htwettoe.directory.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.presenter.DirectoryPresenter;
import com.taldetix.htwettoe.general.entity.directory.BrandDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BrandModel extends HtwettoeBaseModel {

    public static BrandModel objectInstance;

    public int endCount = 0;
    public boolean reload = false;
    public long totalCount = 0;
    /**
     * Read on the io thread inside map and changed by resetPager on the calling thread, hence
     * volatile.
     */
    private volatile int generation = 0;

    public BrandModel(Context context) {
        super(context);
    }

    public static BrandModel getObjectInstance(Context context) {
        if (objectInstance == null) {
            objectInstance = new BrandModel(context);
        }

        return objectInstance;
    }

    public void getBrandList(long township, MutableLiveData<ErrorData> error) {
        if((totalCount == 0) || (totalCount > endCount)) {
            // Query range for the next page
            int end = endCount + 10;
            int start = endCount + 1;
            endCount = end;
            // Captured per request and compared with generation in each callback; a mismatch means
            // resetPager ran after this request started.
            final int requestGeneration = generation;

            api.getBrandList(township, start, end)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<BrandDataSet, BrandDataSet>() {
                        @Override
                        public BrandDataSet apply(BrandDataSet brandDataSet) {
                            // A stale page is passed on untouched, so it cannot insert old rows
                            // after the table was cleared for the new list.
                            if(requestGeneration != generation) {
                                return brandDataSet;
                            }
                            // The table is cleared only when the first page after a reset arrives,
                            // so the old list stays visible until new data is there to replace it.
                            if(reload) {
                                appDatabase.brandDao().deleteAll();
                                reload = false;
                            }

                            if(brandDataSet.getData().size() > 0) {
                                appDatabase.brandDao().insertAll(brandDataSet.getData());
                            }

                            return brandDataSet;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BrandDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BrandDataSet brandDataSet) {
                            // Stale responses also leave totalCount alone, so a reset list's count
                            // is not overwritten by an older one.
                            if (requestGeneration != generation) {
                                return;
                            }
                            totalCount = brandDataSet.getTotal_count();
                            // An empty page is reported as BRANDLISTLOADERROR even though the
                            // request itself succeeded.
                            if (brandDataSet.getData().size() <= 0) {
                                error.setValue(new ErrorData(DirectoryPresenter.BRANDLISTLOADERROR, ""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (requestGeneration != generation) {
                                return;
                            }
                            // This puts the failed page back for a retry only if no newer call has
                            // already moved endCount; for example a failed 21..30 puts endCount
                            // back to 20.
                            if (endCount == end) {
                                endCount = start - 1;
                            }
                            error.setValue(new ErrorData(DirectoryPresenter.BRANDLISTLOADERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            error.setValue(new ErrorData(DirectoryPresenter.BRANDLISTLOADERROR, ""));
        }
    }
    /**
     * The counter is raised first, so every request still in flight is treated as stale.
     */
    public void resetPager() {
        generation++;
        endCount = 0;
        reload = true;
    }
}
