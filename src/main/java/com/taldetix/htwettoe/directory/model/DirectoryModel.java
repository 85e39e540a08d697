/*
 * Loads category pages for the directory, ten rows per call, stores them in the local category
 * table and passes each page to a DirectoryCallBack. The shared instance holds the pager state.
 * resetPager rewinds endCount and sets reload, and the next getCategoryList consumes that flag to
 * clear the table before it saves its page. Database writes run inside map on the IO scheduler,
 * while the callback and the error LiveData are touched on the main thread.
 */
package com.taldetix.htwettoe.directory.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.Interface.DirectoryCallBack;
import com.taldetix.htwettoe.directory.presenter.DirectoryPresenter;
import com.taldetix.htwettoe.general.entity.directory.CategoryDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DirectoryModel extends HtwettoeBaseModel {

    public static DirectoryModel objectInstance = null;
    public int endCount = 0;
    public long totalCount = 0;
    /**
     * Set by resetPager and read once by the next getCategoryList to wipe stored categories.
     */
    public boolean reload = false;

    public DirectoryModel(Context ctx) {
        super(ctx);
    }

    /**
     * Lazy single instance; only the Context from the first call is kept.
     */
    public static DirectoryModel getObjectInstance(Context ctx) {
        if (objectInstance == null) objectInstance = new DirectoryModel(ctx);
        return objectInstance;
    }

    public void getCategoryList(long syskey, MutableLiveData<ErrorData> errorData, DirectoryCallBack clickfromActivity) {
        if (totalCount == 0 || totalCount > endCount) {
            int startCount;
            startCount = endCount;
            endCount += 10;
            // The flag is captured and cleared before the request, so only this call wipes the
            // table even if another page is requested meanwhile.
            final boolean clear = reload;
            reload = false;
            apiService.getCategoryList(syskey, startCount + 1, endCount)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<CategoryDataSet, CategoryDataSet>() {
                        @Override
                        public CategoryDataSet apply(CategoryDataSet dataSet) {
                            // a reset pager clears the cached categories before the first page is stored
                            if (clear) {
                                appDatabase.categoryDao().deleteAll();
                            }
                            if (dataSet.getData().size() > 0)
                                appDatabase.categoryDao().insertAll(dataSet.getData());
                            return dataSet;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<CategoryDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CategoryDataSet categoryDataSet) {
                            // An empty page posts CATEGORYLISTERROR but is still handed to the
                            // callback.
                            totalCount = categoryDataSet.getTotal_count();
                            if (categoryDataSet.getData().size() <= 0)
                                errorData.setValue(new ErrorData(DirectoryPresenter.CATEGORYLISTERROR, ""));
                            clickfromActivity.DirectoryList(categoryDataSet);
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorData.setValue(new ErrorData(DirectoryPresenter.CATEGORYLISTERROR, ""));
                            // Rolls back only if no later call or reset has moved endCount; a
                            // request for rows 21 to 30 that fails with endCount still 30 returns
                            // it to 20.
                            if (endCount == startCount + 10) endCount = startCount;
                            // Restores the pending reset so the next attempt still clears the old
                            // rows.
                            if (clear) reload = true;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else
            errorData.setValue(new ErrorData(DirectoryPresenter.CATEGORYLISTERROR, ""));
    }

    public void resetPager() {
        endCount = 0;
        reload = true;
    }

}
