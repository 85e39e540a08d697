/*
 * Pages the user's saved posts from the API into the local database and reports failures through
 * an ErrorData LiveData. One shared instance keeps the paging state: endCount is the last item
 * index requested, totalCount is the server's total from the latest reply, and reload makes the
 * next stored page replace the table. resetPager starts over from the first page.
 */
package com.taldetix.htwettoe.saved.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.savedcontent.SavedDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.saved.presenter.SavedPresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SavedModel extends HtwettoeBaseModel {

    /**
     * Created on the first getObjInstance call with that call's context; later calls return it
     * regardless of the context passed.
     */
    public static SavedModel objInstance;
    public int endCount = 0;

    public long totalCount = 0;
    public boolean reload = false;
    public long savedtotalcount = 0;

    public SavedModel(Context context) {
        super(context);
    }

    public static SavedModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new SavedModel(context);
        }
        return objInstance;
    }

    public void getSavedLists(final long syskey, final MutableLiveData<ErrorData> errorData) {
        // Stops once the known total is reached: with totalCount 25 and endCount 30, no request is
        // made and SAVED_LIST_ERROR is posted. A totalCount of 0, as before any reply, always lets
        // the request go out.
        if (totalCount != 0 && totalCount <= endCount) {

            errorData.setValue(new ErrorData(SavedPresenter.SAVED_LIST_ERROR, ""));

        } else {
            // pages of 10 items
            int currentStartCount = endCount + 1;
            // With endCount 0 this asks for items 1 to 10, and the next call asks for 11 to 20.
            // endCount moves on before the request finishes and steps back if it fails.
            final int currentEndCount = endCount + 10;
            endCount = currentEndCount;
            apiService.getSavedLists(syskey, currentStartCount, currentEndCount)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<SavedDataSet, SavedDataSet>() {
                        @Override
                        public SavedDataSet apply(SavedDataSet dataSet) throws Exception {
                            // Runs on the io thread. An empty page leaves the database untouched,
                            // except that after resetPager the first page clears the old rows
                            // before inserting.
                            if (dataSet.getData().size() > 0 || reload) {
                                if (reload) {
                                    mAppDatabase.savedDao().deleteAll();
                                    reload = false;
                                }
                                mAppDatabase.savedDao().insertAll(dataSet.getData());
                            }
                            return dataSet;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SavedDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SavedDataSet dataSet) {
                            // Records the server total for the end-of-list check and for
                            // gettotalcount; an empty page is posted as SAVED_Guest_ERROR.
                            totalCount = dataSet.getTotal_count();
                            if (dataSet.getData().size()<=0){
                                errorData.setValue(new ErrorData(SavedPresenter.SAVED_Guest_ERROR, ""));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Steps back one page only if no later call has moved endCount in the
                            // meantime. A failed request for 11 to 20 leaves endCount at 10, so
                            // the same range is asked for again.
                            if (endCount == currentEndCount) {
                                endCount = currentEndCount - 10;
                            }
                            errorData.setValue(new ErrorData(SavedPresenter.SAVED_LIST_ERROR, ""));

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Copies the latest server total into savedtotalcount and returns it boxed; it stays 0 until a
     * reply arrives.
     */
    public Long gettotalcount() {
        savedtotalcount = totalCount;
        return savedtotalcount;
    }

    /**
     * The next getSavedLists call asks for items 1 to 10. Once that reply arrives, the saved table
     * is cleared before the page is stored, even if the page is empty.
     */
    public void resetPager() {
        endCount = 0;
        reload = true;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }
}
