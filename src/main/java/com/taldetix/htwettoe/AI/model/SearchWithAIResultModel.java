/*
 * Loads AI guide search results ten at a time and appends each page to the list held in the
 * caller's LiveData. endCount counts the items requested so far, and totalCount holds the total
 * the server last reported. Once totalCount is known and endCount has reached it, further calls
 * only report SEARCHLISTLOADEDERROR. resetPager starts again from the first page and sets reload,
 * so the next successful page replaces the list instead of extending it. A null last entry in the
 * list is treated as a bottom loading marker and removed before new items are added.
 */
package com.taldetix.htwettoe.AI.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.general.entity.search.ResultDataDataSet;
import com.taldetix.htwettoe.general.entity.search.SearchByTypeObj;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

//(Guide) @model is for handling data
public class SearchWithAIResultModel extends HtwettoeBaseModel {

    /**
     * This single shared instance is created on the first getObjInstance call, so the paging state
     * is shared by every caller.
     */
    public static SearchWithAIResultModel objInstance;
    /**
     * Starts at 0 and moves only in steps of 10, or to whatever value setEndCount is given.
     */
    public int endCount = 0;
    /**
     * Zero means the total is not yet known, and in that case the all-loaded check is skipped.
     */
    public long totalCount = 0;
    public boolean reload = false;

    public SearchWithAIResultModel(Context context) {
        super(context);
    }

    public static SearchWithAIResultModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new SearchWithAIResultModel(context);
        }
        return objInstance;
    }

    public void getAIGuide(long crop_id, long pest_id, long page_id, MutableLiveData<ErrorData> errorLiveData, MutableLiveData<ArrayList<ResultData>> dataLiveData){

        //All results already loaded
        if (totalCount != 0 && totalCount <= endCount) {
            //ERROR FOR LOADED ALL
            errorLiveData.setValue(new ErrorData("SEARCHLISTLOADEDERROR",""));
            // Nothing is requested and endCount stays unchanged.
            return;
        }


        // The range is built from the value before the increment. With endCount at 20, for
        // example, the request asks for items 21 to 30, and endCount becomes 30.
        int temp_endCount = endCount;
        // endCount is advanced before the call returns, so a second call made meanwhile asks for
        // the following page. Every failed answer subtracts 10 again so the page can be requested
        // once more.
        endCount += 10;

        SearchByTypeObj searchByTypeObj = new SearchByTypeObj();
        searchByTypeObj.setStart(temp_endCount + 1);
        searchByTypeObj.setEnd(temp_endCount + 10);

        apiService.getAIGuide(searchByTypeObj, crop_id, pest_id, page_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultDataDataSet>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultDataDataSet resultDataDataSet) {
                        if(resultDataDataSet != null){

                            // Success needs a non-null error object with code 0. Every other
                            // outcome below rolls endCount back by 10.
                            if(resultDataDataSet.getError() != null && resultDataDataSet.getError().getError_code() == 0){

                                //Success
                                totalCount = resultDataDataSet.getTotalCount();
                                if(resultDataDataSet.getData() != null){

                                    // Existing items are read back from the LiveData so that the
                                    // new page is appended to what is already shown.
                                    ArrayList<ResultData> curData = dataLiveData.getValue();

                                    // reload is cleared only here, so after a reset the first
                                    // successful page that has data replaces the old list.
                                    if(reload){
                                        curData = new ArrayList<ResultData>();
                                        reload = false;
                                    }

                                    if (curData == null){
                                        curData = new ArrayList<>();
                                    }

                                    if(curData.size() > 0){
                                        // A null last item is the bottom loading placeholder that
                                        // the list shows while a page loads.
                                        if(curData.get(curData.size()-1) == null){
                                            //remove Bottom Loading
                                            curData.remove(curData.size()-1);
                                        }
                                    }
                                    for (int i = 0;i<resultDataDataSet.getData().size();i++){
                                        curData.add(resultDataDataSet.getData().get(i));
                                    }
                                    dataLiveData.setValue(curData);

                                }else{
                                    // totalCount has already been updated from this answer, even
                                    // though the page brought no data.
                                    endCount -= 10;
                                    errorLiveData.setValue(new ErrorData("SEARCHLISTLOADEDERROR",""));

                                }
                            }else {
                                endCount -= 10;
                                errorLiveData.setValue(new ErrorData("SEARCHLISTLOADEDERROR",""));

                            }

                        }else {
                            endCount -= 10;
                            errorLiveData.setValue(new ErrorData("SEARCHLISTLOADEDERROR",""));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        endCount -= 10;
                        errorLiveData.setValue(new ErrorData("SEARCHLISTLOADEDERROR",""));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Moves the pager directly; the next request then starts at endCount + 1.
     */
    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    public void resetPager(){
        // totalCount is kept, so with endCount back at 0 the all-loaded check passes for any
        // positive total.
        endCount = 0;
        reload = true;
    }

}
