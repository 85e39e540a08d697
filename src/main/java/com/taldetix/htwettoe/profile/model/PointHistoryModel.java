/*
 * Loads a user's point history in pages of up to ten items and publishes the results through
 * LiveData. The shared instance from getObjInstance keeps the paging position in endCount, so each
 * getPointHistory call continues from where the last one stopped. resetPager starts over from the
 * first item. Each request runs on the io scheduler and delivers on the main thread, posting the
 * data set, a nonzero total point value, or an error.
 */
package com.taldetix.htwettoe.profile.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.profiles.PointHistoryDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PointHistoryModel extends HtwettoeBaseModel {

    public static PointHistoryModel objInstance;
    public int endCount = 0;
    public long totalCount = 0;
    public long postTotalCount = 0;
    public int postEndCount = 0;
    public static String POSTFINISHED = "finished";
    public boolean reload=false;

    public PointHistoryModel(Context context) {
        super(context);
    }

    /**
     * Creates the shared instance lazily with the first context passed; later contexts are
     * ignored.
     */
    public static PointHistoryModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new PointHistoryModel(context);
        }
        return objInstance;
    }

    public void getPointHistory(Long syskey, MutableLiveData<PointHistoryDataSet> pointHistoryRequest, MutableLiveData<ErrorData> errorRequest, MutableLiveData<Long> totalPointRequest) {

        // Requests go out while the total is unknown (0) or not yet reached. Otherwise the else
        // branch posts an error with an empty message. Example: endCount 20 and totalCount 25 give
        // the range 21 to 30, which is clipped to 21 to 25.
        if (totalCount == 0 || totalCount > endCount) {
            int startCount = endCount + 1;
            int lastCount = endCount + 10;
            if (lastCount >= totalCount && totalCount>0) {
                lastCount = (int) totalCount;
            }

            // endCount advances to the last item of the range that was requested.
            endCount = lastCount;

            api.getPointHistory(syskey, startCount, lastCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PointHistoryDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PointHistoryDataSet pointHistoryDataSet) {
                            if (pointHistoryDataSet != null) {

                                // A zero total is not posted, so observers keep their previous
                                // value.
                                if (pointHistoryDataSet.getTot_point()>0) {
                                    totalPointRequest.setValue(pointHistoryDataSet.getTot_point());
                                }

                                pointHistoryRequest.setValue(pointHistoryDataSet);
                            }else {
                                errorRequest.setValue(new ErrorData("point_history_error", "Please Try Again"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Rolls endCount back to before this page so the same range is
                            // requested on the next call. The check skips the rollback if endCount
                            // has moved outside this page, for example to 0 after resetPager.
                            if (endCount >= startCount && endCount <= startCount + 9) {
                                endCount = startCount - 1;
                            }
                            errorRequest.setValue(new ErrorData("point_history_error", "Please Try Again"));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            errorRequest.setValue(new ErrorData("point_history_error", ""));
        }
    }

    public void resetPager() {
        endCount = 0;
        reload = true;
    }
    public void setEndCount(int endCount){
        this.endCount = endCount;
    }
}
