/*
 * Runs the branch directory requests and hands each response to the MutableLiveData the caller
 * passes in. Every request runs on the io scheduler and delivers on the main thread, so the
 * callbacks can call setValue. Only the branch list is paged: endCount and totalCount on the
 * shared instance track how far it has been read. Each call to getBranchList asks for the next ten
 * rows, and resetPager starts again from row 1. Any failure posts an ErrorData with one of the
 * BranchPresenter error codes to the error LiveData.
 */
package com.taldetix.htwettoe.directory.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.presenter.BranchPresenter;
import com.taldetix.htwettoe.general.entity.branch.BranchParam;
import com.taldetix.htwettoe.general.entity.directory.BranchDataSet;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.entity.directory.CategoryDataSet;
import com.taldetix.htwettoe.general.entity.directory.FilterDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BranchModel extends HtwettoeBaseModel {
    /**
     * Instance shared by all callers; it keeps the paging state between screens.
     */
    public static BranchModel objectInstance;

    public BranchModel(Context context) {
        super(context);
    }

    /**
     * Last row number asked for so far; 0 means no page has been asked for yet.
     */
    public int endCount = 0;

    /**
     * Total row count from the latest branch response; while it is 0 the next page is always asked
     * for.
     */
    public long totalCount = 0;

    public boolean reload = false;

    /**
     * The first call creates the model with its context; later calls return that same instance
     * whatever context they pass.
     */
    public static BranchModel getObjectInstance(Context context) {
        if (objectInstance == null) {
            objectInstance = new BranchModel(context);
        }

        return objectInstance;
    }

    public void getBranchList(long product_syskey, long township, double latitude, double longitude, String keyword, MutableLiveData<BranchDataSet> result, MutableLiveData<ErrorData> error) {
        // Example: with endCount 0 the request asks for rows 1..10; after a response with total
        // 23, later calls ask for 11..20 and then 21..30, and the call after that finds 23 > 30
        // false and only posts BRANCHERROR.
        if((totalCount == 0) || (totalCount > endCount)) {
            // Query range for the next page
            int end = endCount + 10;
            int start = endCount + 1;
            // endCount moves on before the request is sent; a page that fails moves it back so the
            // page is asked for again.
            endCount = end;

            // Sent as "latitude,longitude" in Double.toString form, for example "16.8,96.15".
            String latlng = Double.toString(latitude) + "," + Double.toString(longitude);

            api.getBranchList(product_syskey, township, latlng, keyword, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BranchDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BranchDataSet branchDataSet) {
                            // totalCount is updated before the result is posted, so an observer
                            // that asks for the next page right away already sees the new total.
                            totalCount = branchDataSet.getTotal_count();
                            result.setValue(branchDataSet);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The rollback happens only if no later call has moved endCount on;
                            // for example a failed 11..20 request puts endCount back to 10.
                            if (endCount == end) {
                                endCount = start - 1;
                            }
                            error.setValue(new ErrorData(BranchPresenter.BRANCHERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            // Reached when every row has been asked for; the caller gets the same error code as
            // for a failed request.
            error.setValue(new ErrorData(BranchPresenter.BRANCHERROR, ""));
        }
    }

    /**
     * One request with no paging state; the list is posted only when the response has state true.
     */
    public void getCategoryListForBranch(long syskey, MutableLiveData<List<Category>> result, MutableLiveData<ErrorData> error) {
        api.getCategoryList(syskey, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CategoryDataSet categoryDataSet) {
                        // A response with state false is reported as an error.
                        if(categoryDataSet.isState() == true) {
                            result.setValue(categoryDataSet.getData());
                        } else {
                            error.setValue(new ErrorData(BranchPresenter.CATEGORYLISTERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        error.setValue(new ErrorData(BranchPresenter.CATEGORYLISTERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the filter list; a null response posts nothing, neither a result nor an error.
     */
    public void getFilterList(long syskey, MutableLiveData<FilterDataSet> result, MutableLiveData<ErrorData> error){
        api.getFilterList(syskey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilterDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FilterDataSet filterDataSet) {
                        if(filterDataSet != null) {
                            result.setValue(filterDataSet);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData(BranchPresenter.FILTERERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The filter id and the map centre go in a BranchParam body, with the location formatted as
     * "lat,lng" by string concatenation.
     */
    public void getFilterSearch(long syskey, String filterID, double center_lat, double center_lng, MutableLiveData<BranchDataSet> result, MutableLiveData<ErrorData> error){

        BranchParam branchParam = new BranchParam();
        branchParam.setFilter_id(filterID);
        branchParam.setLocation(center_lat + "," + center_lng);

        api.getFilterSearch(syskey, branchParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BranchDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BranchDataSet filterSearchDataSet) {
                        if(filterSearchDataSet != null) {
                            result.setValue(filterSearchDataSet);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData(BranchPresenter.FILTERSEARCHERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The location is joined with a char comma, giving the same "lat,lng" text as the other calls;
     * failures use the same FILTERSEARCHERROR code as getFilterSearch.
     */
    public void getSearchResult(long product_syskey, String keyword, double latitude, double longitude, MutableLiveData<BranchDataSet> result, MutableLiveData<ErrorData> error){
        api.getSearchResult(product_syskey, keyword, Double.toString(latitude) + ',' + Double.toString(longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BranchDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BranchDataSet filterSearchDataSet) {
                        if(filterSearchDataSet != null) {
                            result.setValue(filterSearchDataSet);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData(BranchPresenter.FILTERSEARCHERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * totalCount is kept, so the next getBranchList passes its guard for any non-negative total
     * and asks for rows 1..10 again.
     */
    public void resetPager() {
        endCount = 0;
        reload = true;
    }
}
