/*
 * Drawer screens use this model to reach the backend `service` and the local `database`, both
 * taken from HtwettoeBaseModel. Each remote call subscribes on the io scheduler and hands its
 * result to a MutableLiveData the caller passes in, on the Android main thread. Search-list paging
 * keeps its position in endCount, totalCount and reload, which live on the shared instance from
 * getInstance and so persist between calls. Group search saves the searched word to the local
 * database when any group has data. Notification count reads and updates are keyed by the session
 * user's syskey.
 */
package com.taldetix.htwettoe.drawer.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.EcommerceStatus;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.SaveResponse;
import com.taldetix.htwettoe.general.entity.pin.CheckUser;
import com.taldetix.htwettoe.general.entity.pin.CheckUserResponse;
import com.taldetix.htwettoe.general.entity.pin.CheckVerifyResponse;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneRequest;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneResponse;
import com.taldetix.htwettoe.general.entity.search.GroupResult;
import com.taldetix.htwettoe.general.entity.search.GroupResultDataSet;
import com.taldetix.htwettoe.general.entity.search.GroupSearchObj;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.general.entity.search.ResultDataDataSet;
import com.taldetix.htwettoe.general.entity.search.SearchByTypeObj;
import com.taldetix.htwettoe.general.entity.search.WordSearch;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DrawerModel  extends HtwettoeBaseModel {

    /**
     * Holds the instance that getInstance hands out, so every caller shares the same paging
     * fields.
     */
    public static DrawerModel objInstance;

    /**
     * Index of the last item requested so far: each getSearchList call adds 10 to it before the
     * request, and a failed or empty response takes the 10 back.
     */
    public int endCount = 0;
    /**
     * Total item count from the last successful search response; 0 means no total is known yet,
     * which turns off the all-loaded check.
     */
    public long totalCount = 0;
    /**
     * Set by resetPager, so the next non-empty page replaces the current list instead of being
     * appended to it.
     */
    public boolean reload =false;



    public DrawerModel(Context context) {
        super(context);
    }

    /**
     * The first call creates the instance with the given context; later calls ignore their context
     * argument and return the instance already made.
     */
    public static DrawerModel getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new DrawerModel(context);
        }
        return objInstance;
    }


    /**
     * Loads the next page of 10 search results and appends it to data, or reports
     * "newsListLoadedError" through error when there is nothing more to load. For example, with
     * endCount 20 the request asks for items 21 to 30 and endCount becomes 30. If that request
     * fails or comes back empty, endCount returns to 20, so the next call asks for 21 to 30 again.
     */
    public void getSearchList(SearchByTypeObj searchItem, MutableLiveData<ErrorData> error, MutableLiveData<ArrayList<ResultData>> data) {

        // With totalCount 25 and endCount 30 the list is complete, so no request is made. With
        // totalCount 0 the check is skipped and a request is always sent.
        if(totalCount!=0 && totalCount<=endCount){//all items loaded
            error.setValue(new ErrorData("newsListLoadedError",""));
        }else {
           // endCount moves forward before the asynchronous call returns. A second call made
           // before the response arrives therefore asks for the following range (31 to 40 in the
           // example) rather than the same one.
           int temp = endCount;
            endCount = endCount+10;
            searchItem.setStart(temp+1);
            searchItem.setEnd(temp+10);
            service.getSearchList(searchItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultDataDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }


                        @Override
                        public void onNext(ResultDataDataSet news) {
                            // An error code of 0 marks a successful response. Only then is
                            // totalCount updated from the server's reported total.
                            if(news.getError().getError_code()==0){
                                //response sucess
                                totalCount = news.getTotalCount();
                                // A successful but empty page is treated like the end of the list:
                                // its 10 slots are given back and the same error key is posted.
                                if(news.getData().size()>0){


                                    //news loaded

                                    ArrayList<ResultData> value = data.getValue();

                                    // After resetPager, earlier items are dropped and the flag is
                                    // cleared, so later pages append again.
                                    if(reload){
                                        value =new ArrayList<>();
                                        reload=false;
                                    }

                                    // The LiveData holds null until its first value is set, so the
                                    // first page starts a new list.
                                    if(value==null){
                                        value = new ArrayList<>();
                                    }

                                    // A null element at the end of the list is removed before the
                                    // new items are appended, so they follow the last real entry.
                                    if(value.size()>0 && null == value.get(value.size()-1)){
                                        value.remove(value.size()-1);
                                    }

                                    // New items keep the order the server sent them in.
                                    for(int i=0;i<news.getData().size();i++){
                                        value.add(news.getData().get(i));
                                    }

                                    // setValue is called even when the same list object was
                                    // changed in place, so observers are still notified.
                                    data.setValue(value);

                                }else{
                                    endCount=endCount-10;
                                    error.setValue(new ErrorData("newsListLoadedError",""));
                                }



                            }else{
                                // An error response gives back its ten slots as well.
                                endCount=endCount-10;
                                error.setValue(new ErrorData("newsListLoadedError",""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //error
                            e.printStackTrace();

                            // Network or parsing failures also give back the 10 slots, so a retry
                            // asks for the same range.
                            endCount=endCount-10;
                            error.setValue(new ErrorData("newsListLoadedError",""));

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Sets the paging position directly; the next getSearchList asks for items offset+1 to
     * offset+10. It leaves reload and totalCount unchanged.
     */
    public void setEndCount(int offset){
        endCount=offset;

    }

    /**
     * The next request starts at items 1 to 10. Because endCount becomes 0, the all-loaded check
     * passes for any positive totalCount, and reload makes the first non-empty page replace the
     * current list.
     */
    public void resetPager(){
        endCount=0;
        reload=true;
    }

    /**
     * Sends the coordinates to the server. The response and any error go to empty callbacks, so
     * nothing is reported back to the caller.
     */
    public void saveCurrentLocation(Context context, long lat, String lon) {

        service.getLocationSaveResponse(lat,lon).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result save) {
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
     * Runs a group search and posts the group list to data. When the response succeeds and at
     * least one group has results, the search text is also stored in the local search history.
     */
    public void searchGroup(GroupSearchObj searchObj, MutableLiveData<ArrayList<GroupResult>> data, MutableLiveData<ErrorData> error) {


        // The map step runs before observeOn moves work to the main thread, so the database insert
        // runs off the main thread.
        service.groupSearch(searchObj)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Function<GroupResultDataSet, GroupResultDataSet>() {
                    @Override
                    public GroupResultDataSet apply(GroupResultDataSet groupResultDataSet) throws Exception {
                        if(groupResultDataSet.getError().getError_code()==0) {
                            // entry becomes true if any group has at least one result. A search
                            // where every group is empty is not saved to history.
                            boolean entry = false;
                            for (GroupResult groupResult : groupResultDataSet.getGroup_data()
                            ) {
                                if (groupResult.getData().size() > 0) {
                                    entry = true;
                                }

                            }

                            if (entry) {
                                WordSearch wordSearch = new WordSearch();
                                wordSearch.setSearchValue(searchObj.getSearch_item());
                                database.searchDao().insert(wordSearch);
                            }
                        }
                        return groupResultDataSet;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupResultDataSet>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GroupResultDataSet groupResultDataSet) {
                // A response with a non-zero error code changes neither data nor error, so
                // observers get no update.
                if(groupResultDataSet.getError().getError_code()==0){
                    //set data
                    data.setValue(groupResultDataSet.getGroup_data());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This also receives exceptions thrown inside the map step, such as a failed
                // database insert, so a history write failure discards the search results too.
                error.setValue(new ErrorData("groupsearchError",""));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the DAO's LiveData unchanged; the DAO query decides the contents and their order.
     */
    public LiveData<String[]> getSearchHistory() {
        return database.searchDao().getWordSearch();
    }

    /**
     * The count is keyed by the syskey of the user stored in the session, so user details must
     * already be saved when this is called.
     */
    public LiveData<long[]> getNotiCount(Context context) {
        return database.notificationDao().getAllNotiCount(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
    }

    /**
     * Marks notifications as viewed for the session user on the single scheduler, off the caller's
     * thread. The syskey is read inside the action, at the moment it runs. Completion and errors
     * are not passed back to the caller.
     */
    public void updateNotiCount(Context context) {
        Completable.fromAction(new Action() {
            @Override
            public void run() {
                database.notificationDao().updateViewStatus(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());

            }
        }).subscribeOn(Schedulers.single())
                .subscribe();
    }

    /**
     * Posts the e-commerce status only when a non-null result arrives. Errors leave data unchanged
     * and post nothing.
     */
    public void checkEcommerceMenu(MutableLiveData<EcommerceStatus> data) {

        service.checkEcommerce()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EcommerceStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EcommerceStatus result) {
                        if(result!=null){
                            //vallid state
                            data.setValue(result);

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
     * Passes sysKey straight to the service. As with the e-commerce check, only a non-null result
     * is posted and failures post nothing.
     */
    public void checkAIAccessUserMenu(Long sysKey, MutableLiveData<Result> data) {

        service.checkAIAccessUser(sysKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if(result!=null){
                            //vallid state
                          data.setValue(result);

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
     * Posts the response as received without checking its error code, so the observer must read
     * the outcome. Only a failed call posts "checkversionError".
     */
    public void checkVersion(String currentVerName, String currentVerCode, MutableLiveData<SaveResponse> data, MutableLiveData<ErrorData> error) {
        service.checkVersion(currentVerName,currentVerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveResponse saveResponse) {
                        data.setValue(saveResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData("checkversionError",""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the download count update. The response and any error are handled by empty callbacks.
     */
    public void saveDownloadCount() {

        service.saveApkDownloadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SaveResponse saveResponse) {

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
     * Has three outcomes. A success code with a true state posts the result to data. A success
     * code with a false state, or a failed call, posts "deactivateError".
     */
    public void deactivateAccount(RegisterData registerData, MutableLiveData<Result> data,
                                  MutableLiveData<ErrorData> error
                                 ) {
        service.deactivateAccount(registerData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        // A non-zero error code posts to neither data nor error.
                        if (result.getError().getError_code() == 0) {
                            if (result.isState()) {
                                data.setValue(result);
                            } else {
                                error.setValue(new ErrorData("deactivateError", ""));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData("deactivateError", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Posts the verification status response as received; a failed call posts
     * "checkVerifyStatusError".
     */
    public void checkVerifyStatus(long requestId,MutableLiveData<CheckVerifyResponse> data,
                                  MutableLiveData<ErrorData> error) {
        service.checkVerifyStatus(requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckVerifyResponse checkVerifyResponse) {
                        data.setValue(checkVerifyResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData("checkVerifyStatusError",""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Posts the response as received, leaving its meaning to the observer; only a failed call
     * posts "checkuserError".
     */
    public void checkUser(CheckUser checkUser, MutableLiveData<CheckUserResponse> data, MutableLiveData<ErrorData> error) {
        service.checkUser(checkUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckUserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckUserResponse checkUserResponse) {
                        data.setValue(checkUserResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData("checkuserError",""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls the service's exitPhone and posts its response as received; a failed call posts
     * "checkExistPhoneError".
     */
    public void checkExistPhone(ExistPhoneRequest existPhoneRequest, MutableLiveData<ExistPhoneResponse> data,
                                MutableLiveData<ErrorData> error) {
        service.exitPhone(existPhoneRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExistPhoneResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExistPhoneResponse existPhoneResponse) {
                        data.setValue(existPhoneResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(new ErrorData("checkExistPhoneError",""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
