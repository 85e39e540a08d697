/*
 * Asks SearchWithAIResultModel for a guide result list by pest, crop and disease key and exposes
 * it as LiveData. initPresenter must run before any other call, because it sets the context and
 * creates the result holder.
 */
package com.taldetix.htwettoe.AI.presenter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.AI.model.SearchWithAIResultModel;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

public class SearchWithAIResultPresenter extends BasePresenter {
    public Context context;
    public MutableLiveData<ArrayList<ResultData>> searchByTypeResult;
    public final static String SEARCHLISTLOADEDERROR = "SEARCHLISTLOADEDERROR";

    public MutableLiveData<ArrayList<ResultData>> getSearchByTypeResult() {
        return searchByTypeResult;
    }

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        searchByTypeResult = new MutableLiveData<>();
    }

    public void resetPager(){
        SearchWithAIResultModel
                .getObjInstance(context)
                .resetPager();
    }


    /**
     * The model gets two separate holders: searchByTypeResult from this presenter for results, and
     * errorLiveData inherited from BasePresenter for failures.
     */
    public void searchWithAIResult(long pest_sk, long crop_sk, long disease_sk) {
        SearchWithAIResultModel.getObjInstance(context).getAIGuide(pest_sk,crop_sk,disease_sk,errorLiveData,searchByTypeResult);
    }

}
