/*
 * Connects crop-diary screens to CropDiaryModel and a local AppDatabase, exposing results as
 * LiveData. Load and save methods hand the model one of the MutableLiveData fields plus the
 * inherited errorLiveData, and screens observe the matching getter. Several operations share one
 * target, so observers of resultMutableLiveData, plotLocationMutableLiveData or
 * townshipStateMutableLiveData receive the outcome of whichever call finished last. Other getters
 * return DAO query LiveData directly, and a few writes run on an RxJava IO thread. initPresenter
 * must run first, since every other method reads a field it sets.
 */
package com.taldetix.htwettoe.cropDiary.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.cropDiary.model.CropDiaryModel;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.CDLeftTask;
import com.taldetix.htwettoe.general.entity.cropDiary.CropDiary;
import com.taldetix.htwettoe.general.entity.cropDiary.Plot;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotDetailData;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.cropDiary.SaveCrop;
import com.taldetix.htwettoe.general.entity.cropDiary.SeasonEndObj;
import com.taldetix.htwettoe.general.entity.cropDiary.SeasonStartObj;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipState;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTaskList;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.android.gms.maps.model.LatLng;
import com.sample.shared.presenter.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CropDiaryPresenter extends BasePresenter {

    /**
     * Error types that screens compare with what the model posts into this presenter's error
     * LiveData, which each call hands to the model along with its target LiveData.
     */
    public static final String PLOT_LOCATION_LOAD_ERROR = "PLOT_LOCATION_LOAD_ERROR";
    public static final String CROPDIARYLISTERROR = "CROPDIARYLISTERROR";
    public static final String CROPDIARYDETAILERROR = "CROPDIARYDETAILERROR";
    public static final String DONETASKLISTERROR = "DONETASKLISTERROR";
    public static final String PLOTDELETEERROR = "PLOTDELETEERROR";
    public static final String CROPDELETEERROR = "CROPDELETEERROR";
    public static final String PLOTSAVEERROR = "PLOTSAVEERROR";
    public static final String CROPSAVEERROR = "CROPSAVEERROR";
    public static final String START_SEASON_FAIL = "START_SEASON_FAIL";
    public static final String SEASONENDFAIL = "SEASONENDFAIL";
    public static final String LEFTTASKFAIL = "LEFTTASKFAIL";
    public static final String SYNCSTATUSERROR = "SYNCSTATUSERROR";
    public static final String PLOT_DETAIL_ERROR = "PLOT_DETAIL_ERROR";

    /**
     * This field is set in initPresenter, but some load methods call
     * CropDiaryModel.getInstance(context) again instead of using it.
     */
    public CropDiaryModel model;
    /**
     * Single outcome channel shared by savePlot, deletePlot, deleteCrop, saveCropInPlot,
     * startNewSeason, endSeason and syncTodoTasks.
     */
    public MutableLiveData<Result> resultMutableLiveData;
    /**
     * Filled by loadCropDetail, and handed out by getCropDetail only in mode 4 with a network
     * connection.
     */
    public MutableLiveData<CropDetailOffline> cropDetailLD;
    /**
     * Target of both loadPloatLocationData and loadUserLocationData, so one observer sees plot and
     * user location results alike.
     */
    public MutableLiveData<PlotLocation> plotLocationMutableLiveData;

    /**
     * Target of both loadTownshipListData and loadStateListData.
     */
    public MutableLiveData<TownshipState> townshipStateMutableLiveData;

    public MutableLiveData<CropDiary> cropdiaryMutableLiveData;

    public MutableLiveData<CDLeftTask> leftTaskMutableLiveData;
    public MutableLiveData<PlotDetailData> plotDetailDataMutableLiveData;
    public AppDatabase mAppDatabase;
    public Context context;
    /**
     * Filled by loadDoneActivityList, and handed out by getDoneActivity only in mode 4 with a
     * network connection.
     */
    public MutableLiveData<List<DoneActivity>> doneListLD;

    /**
     * Must run before any other method, because it creates every LiveData and the model and
     * database handles, and stores the context that network checks and getInstance calls use.
     * Calling it again replaces the LiveData objects, which leaves earlier observers attached to
     * the old ones.
     */
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        model = CropDiaryModel.getInstance(context);
        resultMutableLiveData = new MutableLiveData<>();
        cropdiaryMutableLiveData = new MutableLiveData<>();
        plotLocationMutableLiveData = new MutableLiveData<>();
        townshipStateMutableLiveData = new MutableLiveData<>();
        leftTaskMutableLiveData = new MutableLiveData<>();
        plotDetailDataMutableLiveData = new MutableLiveData<>();
        cropDetailLD = new MutableLiveData<>();
        doneListLD = new MutableLiveData<>();
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);

    }

    public LiveData<PlotLocation> getPloatLocation() {
        return plotLocationMutableLiveData;
    }

    public LiveData<Result> getResultMutableLiveData() {
        return resultMutableLiveData;
    }

    public LiveData<CDLeftTask> getLeftTaskStatus() {
        return leftTaskMutableLiveData;
    }

    public LiveData<TownshipState> getTownshipMutableLiveData() {
        return townshipStateMutableLiveData;
    }

    public void loadPloatLocationData(LatLng latLng) {
        CropDiaryModel.getInstance(context).loadPlotLocationListData(latLng, plotLocationMutableLiveData, errorLiveData);
    }

    public void loadUserLocationData(LatLng latLng) {
        CropDiaryModel.getInstance(context).loadUserLocationData(latLng, plotLocationMutableLiveData, errorLiveData);
    }
    /**
     * The diary list for one plot and season goes to cropdiaryMutableLiveData, which is read
     * through getCropDiaryList.
     */
    public void loadCropDiaryListData(long plotId, long seasonId) {
      CropDiaryModel.getInstance(context).loadCropDiaryListData(plotId,seasonId, cropdiaryMutableLiveData, errorLiveData);
    }

    public void savePlot(long userId, Plot plotObj) {
        model.savePlot(userId, plotObj, resultMutableLiveData, errorLiveData);
    }

    public LiveData<CropDiary> getCropDiaryList() {
        return cropdiaryMutableLiveData;
    }

    public void loadPlotDetailData(long plotId) {
        model.loadPlotDetailData(plotId,plotDetailDataMutableLiveData, errorLiveData);
    }

    public void loadTownshipListData(long stateId,String searchedText) {
        CropDiaryModel.getInstance(context).loadTownshipListData(stateId,searchedText,townshipStateMutableLiveData, errorLiveData);
    }

    public void loadStateListData(long parentId) {
        CropDiaryModel.getInstance(context).loadStateListData(parentId,townshipStateMutableLiveData, errorLiveData);
    }

    public void deletePlot(long userId, long plotId) {

        model.deletePlot(userId, plotId, resultMutableLiveData, errorLiveData);
    }

    public LiveData<PlotDetailData> getPlotDetailData() {
        return plotDetailDataMutableLiveData;
    }

    /**
     * Chooses the source at call time. With mode 4 and a network connection it returns
     * cropDetailLD, which loadCropDetail must fill; otherwise it returns the stored crop detail
     * for cropId. For example, mode 4 while offline and any other mode while online both read the
     * database. A later change in connectivity does not switch a LiveData that was already
     * returned.
     */
    public LiveData<CropDetailOffline> getCropDetail(long cropId, int mode) {
        if (mode == 4 && UtilHttp.isNetworkAvailable(context)) {
            return cropDetailLD;
        } else {
            return mAppDatabase.cropDetailEntityDao().getCropbyPlotId(cropId);
        }
    }

    public LiveData<List<PredefineTask>> getAllReminderDateList(String selectedDate) {
        return mAppDatabase.predefineTaskDao().getAllReminderDateList(selectedDate);
    }

    public void deleteCrop(long userId, long seasonId, long plotId) {
        model.deleteCrop(userId, seasonId, plotId, resultMutableLiveData, errorLiveData);
    }

    /**
     * Makes the same choice as getCropDetail: mode 4 with a network connection gives doneListLD,
     * which loadDoneActivityList fills, and every other case queries the stored done activities
     * for doneId.
     */
    public LiveData<List<DoneActivity>> getDoneActivity(long doneId, int mode) {
        if (mode == 4 && UtilHttp.isNetworkAvailable(context)) {
            return doneListLD;
        } else {
            return mAppDatabase.doneActivityDao().getDoneTaskListById(doneId);
        }

    }

    public LiveData<List<SubActivity>> getSubActivitybyId(long mainId) {
        return mAppDatabase.subActivityDao().getSubActivityById(mainId);
    }

    public void saveCropInPlot(long plotId, long seasonId, SaveCrop saveCrop) {
        model.saveCropInPlot(plotId, seasonId, saveCrop, resultMutableLiveData, errorLiveData);
    }

    public void startNewSeason(Long plotId, long userId, SeasonStartObj seasonStartObj) {
        model.startNewSeason(plotId, userId, seasonStartObj, resultMutableLiveData, errorLiveData);
    }

    public void loadCropDetail(Long plotId, long seasonId, int mode) {
        model.loadCropDetail(plotId, seasonId, mode, cropDetailLD, errorLiveData);
    }

    public void loadDoneActivityList(Long cropId, long seasonId, int mode) {
        model.loadDoneActivityList(cropId, seasonId, mode, doneListLD, errorLiveData);
    }

    public void endSeason(long userId, SeasonEndObj seasonEnd) {
        model.endSeason(userId, seasonEnd, resultMutableLiveData, errorLiveData);

    }

    /**
     * The result goes to leftTaskMutableLiveData, read through getLeftTaskStatus, not to the
     * shared result LiveData.
     */
    public void checkLeftTaskStatus(long userId) {
        model.checkLeftTaskStatus(userId, leftTaskMutableLiveData, errorLiveData);

    }

    /**
     * Deletes the user's rows from four tables, in this order, on an RxJava IO thread and returns
     * at once. Nothing reports completion, and an exception in one delete stops the deletes after
     * it.
     */
    public void cleanDeletedCropData(long userId) {
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                mAppDatabase.cropDetailEntityDao().deletebyID(userId);
                mAppDatabase.summaryActivityDataDao().deletebyID(userId);
                mAppDatabase.activityDataDao().deletebyID(userId);
                mAppDatabase.predefineTaskDao().deletebyID(userId);
            }

        }).subscribeOn(Schedulers.io()).subscribe();

    }

    /**
     * Unlike the other model calls, this one passes the error LiveData before the result LiveData.
     */
    public void syncTodoTasks(long userId, SyncTaskList syncTaskList) {
        model.syncTodoTasks(userId, syncTaskList, errorLiveData, resultMutableLiveData);
    }

    public void resetDoneListPager() {
        model.resetPager();
    }

    public LiveData<List<DoneActivity>> getAllUnsyncTask() {
        return mAppDatabase.doneActivityDao().getAllunSyncTask();
    }

    public LiveData<Integer> getToatalCountSyncTask() {
        return mAppDatabase.doneActivityDao().getToatalCountSyncTask();
    }

    /**
     * Marks the predefined task id with doneStatus, then inserts doneActivity, both in one action
     * on an IO thread. If the status update throws, the insert is skipped, and the caller gets no
     * completion signal.
     */
    public void changeDoneStatus(long id,long doneStatus,DoneActivity doneActivity) {
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                mAppDatabase.predefineTaskDao().changeDoneStatus(id,doneStatus);
                mAppDatabase.doneActivityDao().insert(doneActivity);

            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public LiveData<List<DoneActivity>> getunSyncTask(long id) {
        return mAppDatabase.doneActivityDao().getunSyncTasksByID(id);
    }


}
