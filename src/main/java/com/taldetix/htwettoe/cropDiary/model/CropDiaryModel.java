/*
 * Wraps the crop-diary server calls in one shared model. Each public method starts a request on
 * the inherited api, runs it on the RxJava io scheduler, switches to the Android main thread and
 * then sets either a success MutableLiveData or an ErrorData MutableLiveData that the caller
 * supplies. Callers therefore learn outcomes through those LiveData pairs rather than through
 * return values. Several methods also write to the inherited database inside a map step, so that
 * storage work runs on the io thread before results reach the main thread. The reload flag, set by
 * resetPager, is shared state that changes how loadDoneActivityList stores its results, and both
 * sync methods queue an HtwetToeWork job through WorkManager after a successful sync.
 */
package com.taldetix.htwettoe.cropDiary.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.taldetix.htwettoe.cropDiary.work.HtwetToeWork;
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
import com.taldetix.htwettoe.general.entity.cropdiarydetail.ActivityData;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailEntity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivityList;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SummaryActivityData;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTaskList;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.TodoSubActivityJoin;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.gms.maps.model.LatLng;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CropDiaryModel extends HtwettoeBaseModel {

    /**
     * Kept for SessionManager lookups and UtilFont.showMsg; it is the same context handed to the
     * base constructor.
     */
    public Context context;
    /**
     * Holds the instance handed out by getInstance; it is created lazily on the first call.
     */
    public static CropDiaryModel objInstance;
    /**
     * When true, loadDoneActivityList deletes the plot's stored done activities before inserting
     * fresh ones; this class only ever sets it to true, through resetPager.
     */
    public boolean reload = false;

    public CropDiaryModel(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Creates the instance on the first call and returns that same object afterwards, so only the
     * context given on the first call is stored; context arguments on later calls are ignored.
     */
    public static CropDiaryModel getInstance(Context context) {
        if (objInstance == null) objInstance = new CropDiaryModel(context);
        return objInstance;
    }

    /**
     * Fetches the crop diary for a user and plot. A null body and a failed request both produce
     * ErrorData with code cropdiary and message Fail, so observers cannot tell the two apart.
     */
    public void loadCropDiaryListData(long userId, long plotId, final MutableLiveData<CropDiary> cropdiaryLiveData, final MutableLiveData<ErrorData> cropdiaryErrorData) {
        // subscribeOn puts the network call on the io scheduler and observeOn moves the callbacks
        // below to the main thread, which LiveData.setValue requires; every method in this class
        // follows the same pattern.
        api.getCropDiaryList(userId, plotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropDiary>() {
                    // The Disposable is not kept, so the request cannot be cancelled from this
                    // class and its callbacks still run after the observing screen has gone.
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(CropDiary cropDiary) {
                        if (cropDiary != null) {
                            cropdiaryLiveData.setValue(cropDiary);
                        } else {
                            cropdiaryErrorData.setValue(new ErrorData("cropdiary","Fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cropdiaryErrorData.setValue(new ErrorData("cropdiary","Fail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Looks up plot names near a point. The location is sent as one string, latitude then
     * longitude joined by a comma, so a LatLng of 16.5 and 96.2 becomes "16.5,96.2". The user's
     * syskey is read from the user details stored in SessionManager. Failures use the generic
     * cropdiary code, whereas loadPlotLocationListData makes the identical request but reports
     * PLOT_LOCATION_LOAD_ERROR.
     */
    public void loadUserLocationData(LatLng latLng, final MutableLiveData<PlotLocation> plotLiveData, final MutableLiveData<ErrorData> plotErrorData) {
        api.getPlotNameByLocation(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),latLng.latitude+","+latLng.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlotLocation>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(PlotLocation plotLocation) {
                        if (plotLocation != null) {
                            plotLiveData.setValue(plotLocation);
                        } else {
                            plotErrorData.setValue(new ErrorData("cropdiary","Fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        plotErrorData.setValue(new ErrorData("cropdiary","Fail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Fetches plot details and accepts them only when plot_id is positive. A body with plot_id 0
     * or below is reported the same way as a network failure, as PLOT_DETAIL_ERROR with an empty
     * message.
     */
    public void loadPlotDetailData(long plotId, final MutableLiveData<PlotDetailData> detailLiveData, final MutableLiveData<ErrorData> detailErrorData) {
        api.getPlotDetail(plotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlotDetailData>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(PlotDetailData plotDetailData) {
                        if (plotDetailData != null && plotDetailData.getPlot_id() > 0) {
                            detailLiveData.setValue(plotDetailData);
                        } else {
                            detailErrorData.setValue(new ErrorData("PLOT_DETAIL_ERROR", ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailErrorData.setValue(new ErrorData("PLOT_DETAIL_ERROR", ""));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Sends the same request with the same location string as loadUserLocationData. The only
     * difference is the PLOT_LOCATION_LOAD_ERROR code, which lets a screen tell this lookup's
     * failures apart from the other's.
     */
    public void loadPlotLocationListData(LatLng latLng, final MutableLiveData<PlotLocation> plotLiveData, final MutableLiveData<ErrorData> plotErrorData) {
        api.getPlotNameByLocation(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),latLng.latitude+","+latLng.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlotLocation>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(PlotLocation plotLocation) {
                        if (plotLocation != null) {
                            plotLiveData.setValue(plotLocation);
                        } else {
                            plotErrorData.setValue(new ErrorData("PLOT_LOCATION_LOAD_ERROR","Fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        plotErrorData.setValue(new ErrorData("PLOT_LOCATION_LOAD_ERROR","Fail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Loads the state list for a country; a null body and a failed request both report the generic
     * cropdiary error.
     */
    public void loadStateListData(long countryId, final MutableLiveData<TownshipState> stateLiveData, final MutableLiveData<ErrorData> stateErrorData) {
        api.getStateFromCropDiary(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TownshipState>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(TownshipState townshipState) {
                        if (townshipState != null) {
                            stateLiveData.setValue(townshipState);
                        } else {
                            stateErrorData.setValue(new ErrorData("cropdiary","Fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stateErrorData.setValue(new ErrorData("cropdiary","Fail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Loads the townships of a state, passing townshipCode to the api unchanged; errors report the
     * same generic cropdiary code as the state list.
     */
    public void loadTownshipListData(long stateId, String townshipCode, final MutableLiveData<TownshipState> townshipLiveData, final MutableLiveData<ErrorData> townshipErrorData) {
        api.getTownshipFromCropDiary(stateId, townshipCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TownshipState>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(TownshipState townshipState) {
                        if (townshipState != null) {
                            townshipLiveData.setValue(townshipState);
                        } else {
                            townshipErrorData.setValue(new ErrorData("cropdiary","Fail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        townshipErrorData.setValue(new ErrorData("cropdiary","Fail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Saves a plot for the user. A non-null Result is split on isState: true goes to
     * plotSaveLiveData with the server's Result untouched, and false goes to PLOTSAVEERROR. A
     * failed request also reports PLOTSAVEERROR.
     */
    public void savePlot(long userId, Plot plot, final MutableLiveData<Result> plotSaveLiveData, final MutableLiveData<ErrorData> plotSaveErrorData) {
        api.savePlot(userId, plot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.isState()) {
                                plotSaveLiveData.setValue(result);
                            } else {
                                plotSaveErrorData.setValue(new ErrorData("PLOTSAVEERROR","savePlotFail"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        plotSaveErrorData.setValue(new ErrorData("PLOTSAVEERROR","savePlotFail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Saves a crop into a plot. A Result with state false reports PLOTSAVEERROR with savePlotFail,
     * while a failed request prints its stack trace and reports CROPSAVEERROR with saveCropFail,
     * so observers see different codes for a refused save and a failed call.
     */
    public void saveCropInPlot(long userId, long plotId, SaveCrop crop, final MutableLiveData<Result> cropSaveLiveData, final MutableLiveData<ErrorData> cropSaveErrorData) {
        api.saveCropInPlot(userId, plotId, crop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.isState()) {
                                cropSaveLiveData.setValue(result);
                            } else {
                                cropSaveErrorData.setValue(new ErrorData("PLOTSAVEERROR","savePlotFail"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cropSaveErrorData.setValue(new ErrorData("CROPSAVEERROR","saveCropFail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Deletes one crop from a plot. On success the Result's description is overwritten with
     * crop_delete_success before it is posted, so observers receive that key rather than the
     * server's text. A false state, a null body and a failed request all report CROPDELETEERROR.
     */
    public void deleteCrop(long userId, long plotId, long cropPlotId, final MutableLiveData<Result> cropDeleteLiveData, final MutableLiveData<ErrorData> cropDeleteErrorData) {
        api.deleteCrop(userId, plotId, cropPlotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.isState()) {
                                result.setMsgDesc("crop_delete_success");
                                cropDeleteLiveData.setValue(result);
                            } else {
                                cropDeleteErrorData.setValue(new ErrorData("CROPDELETEERROR","cropDeleteFail"));
                            }
                        } else {
                            cropDeleteErrorData.setValue(new ErrorData("CROPDELETEERROR","cropDeleteFail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cropDeleteErrorData.setValue(new ErrorData("CROPDELETEERROR","cropDeleteFail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Deletes a plot. On success the description is replaced with plot_delete before the Result is
     * posted; every failure path reports PLOTDELETEERROR with plotDeleteFail.
     */
    public void deletePlot(long userId, long plotId, final MutableLiveData<Result> plotDeleteLiveData, final MutableLiveData<ErrorData> plotDeleteErrorData) {
        api.deletePlot(userId, plotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.isState()) {
                                result.setMsg_desc("plot_delete");
                                plotDeleteLiveData.setValue(result);
                            } else {
                                plotDeleteErrorData.setValue(new ErrorData("PLOTDELETEERROR","plotDeleteFail"));
                            }
                        } else {
                            plotDeleteErrorData.setValue(new ErrorData("PLOTDELETEERROR","plotDeleteFail"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        plotDeleteErrorData.setValue(new ErrorData("PLOTDELETEERROR","plotDeleteFail"));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Starts a new season on a plot. Only when the server confirms the start does it clear the
     * plot's locally stored crop detail, summary, activity and predefined task rows, so cached
     * data from the previous season is not kept.
     */
    public void startNewSeason(Long userId, long plotId, SeasonStartObj seasonStartObj, final MutableLiveData<Result> seasonStartLiveData, final MutableLiveData<ErrorData> seasonStartErrorData) {
        api.startSeason(userId, plotId, seasonStartObj)
                .subscribeOn(Schedulers.io())
                .map(new Function<Result, Result>() {
                    @Override
                    public Result apply(Result seasonState) throws Exception {
                        // A non-null result and a true state are both required before anything is
                        // deleted, so a refused start keeps the cached data.
                        if (seasonState != null && seasonState.isState()) {
                            database.cropDetailEntityDao().deletebyID(plotId);
                            database.summaryActivityDataDao().deletebyID(plotId);
                            database.activityDataDao().deletebyID(plotId);
                            database.predefineTaskDao().deletebyID(plotId);
                        }
                        return seasonState;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.isState()) {
                                seasonStartLiveData.setValue(result);
                            } else {
                                seasonStartErrorData.setValue(new ErrorData("START_SEASON_FAIL",""));
                            }
                        } else {
                            seasonStartErrorData.setValue(new ErrorData("START_SEASON_FAIL",""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        seasonStartErrorData.setValue(new ErrorData("START_SEASON_FAIL",""));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Ends a season. Unlike startNewSeason it does not touch the local database, and every failure
     * path reports SEASONENDFAIL with an empty message.
     */
    public void endSeason(long userId, SeasonEndObj seasonEndObj, final MutableLiveData<Result> cropEndLiveData, final MutableLiveData<ErrorData> cropEndErrorData) {
        api.endSeason(userId, seasonEndObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.isState()) {
                                cropEndLiveData.setValue(result);
                            } else {
                                cropEndErrorData.setValue(new ErrorData("SEASONENDFAIL",""));
                            }
                        } else {
                            cropEndErrorData.setValue(new ErrorData("SEASONENDFAIL",""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cropEndErrorData.setValue(new ErrorData("SEASONENDFAIL",""));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Asks the server about the remaining tasks for a plot and passes the CDLeftTask to the
     * observer unchanged; failures report LEFTTASKFAIL.
     */
    public void checkLeftTaskStatus(long plotId, final MutableLiveData<CDLeftTask> leftTaskLiveData, final MutableLiveData<ErrorData> leftTaskErrorData) {
        api.getLeftTaskStatus(plotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CDLeftTask>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(CDLeftTask leftTask) {
                        if (leftTask != null) {
                            leftTaskLiveData.setValue(leftTask);
                        } else {
                            leftTaskErrorData.setValue(new ErrorData("LEFTTASKFAIL",""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        leftTaskErrorData.setValue(new ErrorData("LEFTTASKFAIL",""));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Fetches a plot's crop detail, and cropDetailStatus picks the path. Any value other than 4
     * rewrites the stored rows and posts nothing to cropDetailLiveData, while 4 builds a
     * CropDetailOffline in memory and posts it. A null body or a failed request reports
     * CROPDIARYDETAILERROR. A body whose crop_plot_id is 0 or below sets neither LiveData.
     */
    public void loadCropDetail(Long userId, long plotId, final int cropDetailStatus, final MutableLiveData<CropDetailOffline> cropDetailLiveData, final MutableLiveData<ErrorData> cropDetailErrorData) {
        api.getCropDetail(userId, plotId)
                .subscribeOn(Schedulers.io())
                .map(new Function<CropDetailEntity, CropDetailEntity>() {
                    @Override
                    public CropDetailEntity apply(CropDetailEntity cropDetailEntity) throws Exception {
                        if (cropDetailEntity != null) {
                            // status 4 means offline loading: keep the stored entity untouched
                            if (cropDetailStatus != 4) {
                                //delete old entity
                                database.cropDetailEntityDao().deletebyID(plotId);
                                // These deletes, together with the one just above, run before any
                                // insert, so a repeated load for the same plot replaces its rows
                                // instead of adding a second copy.
                                database.summaryActivityDataDao().deletebyID(plotId);
                                database.activityDataDao().deletebyID(plotId);
                                database.predefineTaskDao().deletebyID(plotId);

                                // Copies the nested crop's id, crop_eng, crop_mm and image onto
                                // top-level fields of the entity before it is stored. getCrop()
                                // must return an object here, otherwise the map throws and onError
                                // reports CROPDIARYDETAILERROR.
                                cropDetailEntity.setCrop_id(cropDetailEntity.getCrop().getCrop_id());
                                cropDetailEntity.setCrop_name(cropDetailEntity.getCrop().getCrop_eng());
                                cropDetailEntity.setCrop_name_mm(cropDetailEntity.getCrop().getCrop_mm());
                                cropDetailEntity.setCrop_img(cropDetailEntity.getCrop().getCrop_img());
                                cropDetailEntity.setAcre(cropDetailEntity.getAcre());
                                //insert new entity
                                database.cropDetailEntityDao().insert(cropDetailEntity);
                                // Each activity row is stamped with the entity's crop_plot_id
                                // before it is inserted, linking it to this crop detail; the
                                // summary activities below get the same stamp.
                                for (ActivityData activityData : cropDetailEntity.getActivity()) {
                                    activityData.setCrop_plot_id(cropDetailEntity.getCrop_plot_id());
                                    database.activityDataDao().insert(activityData);
                                }
                                for (SummaryActivityData summaryActivityData : cropDetailEntity.getSummary_activity()) {
                                    summaryActivityData.setCrop_plot_id(cropDetailEntity.getCrop_plot_id());
                                    database.summaryActivityDataDao().insert(summaryActivityData);
                                }
                                // For each to-do item, the loop stamps crop_plot_id, inserts every
                                // sub activity together with a join row that pairs the to-do's
                                // activity_id with the sub_id, and then inserts the to-do itself.
                                // For example, 2 to-do items with 3 sub activities each give 6 sub
                                // activity rows, 6 join rows and 2 predefined task rows.
                                for (int i = 0; i < cropDetailEntity.getTo_do().size(); i++) {
                                    cropDetailEntity.getTo_do().get(i).setCrop_plot_id(cropDetailEntity.getCrop_plot_id());
                                    for (SubActivity subActivity : cropDetailEntity.getTo_do().get(i).getSub_activity()) {
                                        database.subActivityDao().insert(subActivity);

                                        TodoSubActivityJoin join = new TodoSubActivityJoin();
                                        join.setActivity_id(cropDetailEntity.getTo_do().get(i).getActivity_id());
                                        join.setSub_id(subActivity.getSub_id());
                                        database.todoSubActivityJoinDao().insert(join);
                                    }
                                    database.predefineTaskDao().insert(cropDetailEntity.getTo_do().get(i));
                                }
                            }
                        }
                        // The entity is returned on both paths, so onNext below decides what, if
                        // anything, is posted.
                        return cropDetailEntity;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CropDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CropDetailEntity crop) {
                        if (crop != null) {
                            // A crop_plot_id of 0 or less falls through this check without setting
                            // either LiveData.
                            if (crop.getCrop_plot_id() > 0) {
                                // The offline path repeats the field copying and crop_plot_id
                                // stamping from the map, but only on the in-memory objects,
                                // because the map skipped that work for status 4. The stamped
                                // lists are then handed to CropDetailOffline alongside the entity.
                                if (cropDetailStatus == 4) {
                                    CropDetailOffline model = new CropDetailOffline();
                                    crop.setCrop_id(crop.getCrop().getCrop_id());
                                    crop.setCrop_name(crop.getCrop().getCrop_eng());
                                    crop.setCrop_name_mm(crop.getCrop().getCrop_mm());
                                    crop.setCrop_img(crop.getCrop().getCrop_img());
                                    crop.setAcre(crop.getAcre());

                                    for (ActivityData activityData : crop.getActivity()) {
                                        activityData.setCrop_plot_id(crop.getCrop_plot_id());
                                    }
                                    for (SummaryActivityData summaryActivityData : crop.getSummary_activity()) {
                                        summaryActivityData.setCrop_plot_id(crop.getCrop_plot_id());
                                    }
                                    for (int i = 0; i < crop.getTo_do().size(); i++) {
                                        crop.getTo_do().get(i).setCrop_plot_id(crop.getCrop_plot_id());
                                    }
                                    model.setCropDetailEntity(crop);
                                    model.setActivity(crop.getActivity());
                                    model.setSummary_activity(crop.getSummary_activity());
                                    model.setTo_do(crop.getTo_do());
                                    cropDetailLiveData.setValue(model);
                                }
                            }
                        } else {
                            cropDetailErrorData.setValue(new ErrorData("CROPDIARYDETAILERROR", ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        cropDetailErrorData.setValue(new ErrorData("CROPDIARYDETAILERROR", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the to-do sync list. Any non-null Result is posted to syncLiveData whatever its state,
     * so observers must check isState themselves. Only a true state also queues a one-time
     * HtwetToeWork job whose input data carries KEY_WORK_TYPE set to SYNC_SUCCESS. The error
     * LiveData parameter comes before the success one, unlike in the other methods here.
     */
    public void syncTodoTasks(long userId, SyncTaskList syncTaskList, final MutableLiveData<ErrorData> syncErrorData, final MutableLiveData<Result> syncLiveData) {
        api.syncPredefineTask(userId, syncTaskList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            syncLiveData.setValue(result);
                            if (result.isState()) {
                                Data data = new Data.Builder()
                                        .putString("KEY_WORK_TYPE", "SYNC_SUCCESS")
                                        .build();
                                OneTimeWorkRequest sync = new OneTimeWorkRequest.Builder(HtwetToeWork.class)
                                        .setInputData(data)
                                        .build();
                                // Queues the one-time request with WorkManager; HtwetToeWork
                                // receives the input data built above.
                                WorkManager.getInstance().enqueue(sync);
                            }

                        } else {
                            // A null body passes the text Result null to UtilFont.showMsg in
                            // addition to posting SYNCSTATUSERROR.
                            UtilFont.showMsg("Result null", context);
                            syncErrorData.setValue(new ErrorData("SYNCSTATUSERROR", ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        syncErrorData.setValue(new ErrorData("SYNCSTATUSERROR", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Runs the same sync as syncTodoTasks but without any LiveData. On a true state it first runs
     * changeBgSyncStatus on the done activity table from the io thread, then queues the same
     * SYNC_SUCCESS HtwetToeWork job from the main thread. No caller is notified of the outcome.
     */
    public void bgsyncTodoTasks(long userId, SyncTaskList syncTaskList) {
        api.syncPredefineTask(userId, syncTaskList)
                .subscribeOn(Schedulers.io())
                .map(new Function<Result, Result>() {
                    @Override
                    public Result apply(Result result) throws Exception {

                        // The update sits in map so that it finishes on the io thread before
                        // onNext queues the work request.
                        if (result.isState()) {
                            database.doneActivityDao().changeBgSyncStatus();
                        }

                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        // The work request is queued only when the server accepted the sync.
                        if (result != null && result.isState()) {
                            Data data = new Data.Builder()
                                    .putString("KEY_WORK_TYPE", "SYNC_SUCCESS")
                                    .build();
                            OneTimeWorkRequest sync = new OneTimeWorkRequest.Builder(HtwetToeWork.class)
                                    .setInputData(data)
                                    .build();
                            WorkManager.getInstance().enqueue(sync);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the done activities of a plot; the two trailing zeros are passed to the api unchanged.
     * Unless status is 4, a non-empty list is written to the done activity table on the io thread,
     * preceded by a delete for the plot when reload is true. Status 4 skips storage but still
     * posts the list.
     */
    public void loadDoneActivityList(Long userId, long plotID, final int status, final MutableLiveData<List<DoneActivity>> doneActivityLiveData, final MutableLiveData<ErrorData> doneActivityErrorData) {
        api.getDoneTaskList(userId, plotID, 0, 0)
                .subscribeOn(Schedulers.io())
                .map(new Function<DoneActivityList, DoneActivityList>() {
                    @Override
                    public DoneActivityList apply(DoneActivityList doneActivityList) throws Exception {
                        // The delete and the insert run only for a non-empty list, so an empty
                        // response with reload set leaves the plot's stored rows in place.
                        if (doneActivityList != null && doneActivityList.getData().size() > 0 && status != 4) {
                            if (reload) database.doneActivityDao().deletebyID(plotID);
                            database.doneActivityDao().insertAll(doneActivityList.getData());
                        }
                        return doneActivityList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoneActivityList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DoneActivityList doneActivityList) {
                        if (doneActivityList != null) {
                            // An empty list counts as an error. A successful response with zero
                            // items reports DONETASKLISTERROR, the same as a null body or a failed
                            // request, while a response with three items posts all three to
                            // doneActivityLiveData.
                            if (doneActivityList.getData().size() > 0)
                                doneActivityLiveData.setValue(doneActivityList.getData());
                            else
                                doneActivityErrorData.setValue(new ErrorData("DONETASKLISTERROR", ""));
                        } else {
                            doneActivityErrorData.setValue(new ErrorData("DONETASKLISTERROR", ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        doneActivityErrorData.setValue(new ErrorData("DONETASKLISTERROR", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets reload so that later loadDoneActivityList calls delete the plot's stored done
     * activities before inserting the fetched ones.
     */
    public void resetPager() {
        reload = true;
    }

}
