/*
 * Fetches state lists and price lists through the shared repository on an IO thread and writes
 * each non-null result to offline storage with PriceOfflineDataFile. It then delivers the result
 * on the main thread into LiveData the caller supplies. Failures, and state lists with no entries,
 * become an ErrorData whose code is one of PricePresenter's static error keys. One instance is
 * kept in a static field and reused, so the Context given on first creation is the one every later
 * caller shares.
 */
package com.taldetix.htwettoe.price.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.cropprice.PriceData;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.price.PriceOfflineDataFile;
import com.taldetix.htwettoe.price.presenter.PricePresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PriceModel extends HtwettoeBaseModel {
    public Context context;
    public static PriceModel objInstance;

    public PriceModel(Context object) {
        super(object);
        context = object;
    }

    /**
     * Lazily creates the single instance. Once objInstance is set, the Context passed on later
     * calls is ignored and the first one stays in use.
     */
    public static PriceModel getInstance(Context object) {
        if (objInstance == null) {
            objInstance = new PriceModel(object);
        }

        return objInstance;
    }

    public void getStateList(final MutableLiveData<ComboDataSet> stateListData, final MutableLiveData<ErrorData> errorData) {
        repository.getStateTypelist().
                subscribeOn(Schedulers.io())
                .map(new Function<ComboDataSet, ComboDataSet>() {
                    @Override
                    public ComboDataSet apply(final ComboDataSet lst) throws Exception {
                        // The write happens inside map, before observeOn, so the file I/O runs on
                        // the IO scheduler rather than the main thread.
                        if (lst != null)
                            PriceOfflineDataFile.writeStateToFile(context, lst);
                        return lst;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet lst) {

                        // A list whose data array has zero entries counts as a failure. It is
                        // reported with the state-list key instead of being posted as a value.
                        if (lst.getData().length > 0) {
                            stateListData.setValue(lst);

                        } else {
                            errorData.setValue(new ErrorData(PricePresenter.CheckStateListError, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error, including one thrown by the offline write in map, is
                        // reported with the price error key, not the state-list key.
                        errorData.setValue(new ErrorData(PricePresenter.CheckGetPriceError, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void savePriceList(final String state_id, final String townshipid, final String symbol, final MutableLiveData<PriceListDataSet> priceListData, final MutableLiveData<ErrorData> errorData) {
        PriceData priceData = new PriceData();
        priceData.setTownship(state_id);
        priceData.setDate(townshipid);
        priceData.setMessage(symbol);
        // This uses the same IO-then-main-thread chain as getStateList. Unlike there, any non-null
        // list is posted, even an empty one, and both the null case and errors use the price error
        // key.
        repository.getPriceDataList(priceData).
                subscribeOn(Schedulers.io())
                .map(new Function<PriceListDataSet, PriceListDataSet>() {
                    @Override
                    public PriceListDataSet apply(final PriceListDataSet lst) throws Exception {
                        if (lst != null)
                            PriceOfflineDataFile.writePriceToFile(context, lst);
                        return lst;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PriceListDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PriceListDataSet postQuestions) {
                        if (postQuestions != null) {
                            priceListData.setValue(postQuestions);


                        } else {
                            errorData.setValue(new ErrorData(PricePresenter.CheckGetPriceError, ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(PricePresenter.CheckGetPriceError, ""));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
