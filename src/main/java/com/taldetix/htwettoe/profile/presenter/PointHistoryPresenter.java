/*
 * Exposes a user's paged point history and point total as LiveData that PointHistoryModel fills
 * through loadPointHsitory. initPresenter must run first, because it creates both LiveData objects
 * and the model; until then the getters return null.
 */
package com.taldetix.htwettoe.profile.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.profiles.PointHistoryDataSet;
import com.taldetix.htwettoe.profile.model.PointHistoryModel;
import com.sample.shared.presenter.BasePresenter;

public class PointHistoryPresenter extends BasePresenter {
    public PointHistoryModel pointHistoryModel;
    public MutableLiveData<PointHistoryDataSet> pointHistory;
    public MutableLiveData<Long> totalPoint;

    public LiveData<PointHistoryDataSet> getPointHistory() {
        return pointHistory;
    }

    public final static String POINTHISTORY_ERROR = "point_history_error";

    public LiveData<Long> getTotalPoint() {
        return totalPoint;
    }

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        pointHistory = new MutableLiveData<>();
        totalPoint = new MutableLiveData<>();
        pointHistoryModel = PointHistoryModel.getObjInstance(context);
    }
    /**
     * Hands the shared errorState and both LiveData objects to a single model call, so the page,
     * the total and any failure all come back through the same request.
     */
    public void loadPointHsitory(Long pageNo) {
        pointHistoryModel.getPointHistory(pageNo, pointHistory, errorState,totalPoint);
    }
    public void resetPager(){
        pointHistoryModel.resetPager();
    }
}
