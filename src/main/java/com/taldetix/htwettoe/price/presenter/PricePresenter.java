/*
 * Holds the LiveData that the price and state-list screens observe, and forwards each request to
 * the shared PriceModel, which fills that LiveData or the inherited errorData. initPresenter must
 * run before either request method or getter, because it creates both LiveData holders and obtains
 * the model; until then they are null.
 */
package com.taldetix.htwettoe.price.presenter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListDataSet;
import com.taldetix.htwettoe.price.model.PriceModel;
import com.sample.shared.presenter.BasePresenter;

public class PricePresenter extends BasePresenter {
    public MutableLiveData<PriceListDataSet> priceresponsedata;
    public MutableLiveData<ComboDataSet> statetypesponsedata;
    public PriceModel priceModel;
    /**
     * PriceModel puts these keys into ErrorData so that observers can tell which request failed.
     */
    public static String CheckGetPriceError = "GetPriceError";
    public static String CheckStateListError = "GetStateListError";

    public MutableLiveData<PriceListDataSet> getPriceListResponse() {
        return priceresponsedata;
    }

    public MutableLiveData<ComboDataSet> getStateListResponse() {
        return statetypesponsedata;
    }

    public void getStateTypeList() {
        priceModel.getStateList(statetypesponsedata, errorData);
    }

    public void savePriceList(String state_id, String townshipid, String symbol) {
        priceModel.savePriceList(state_id, townshipid, symbol, priceresponsedata, errorData);
    }

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.priceresponsedata = new MutableLiveData<>();
        this.statetypesponsedata = new MutableLiveData<>();
        priceModel = PriceModel.getInstance(context);
    }
}
