/*
 * Connects the drawer screens to DrawerModel. Each action method gathers request data, often from
 * the logged-in user's session. It then hands DrawerModel the MutableLiveData field that will
 * receive the answer, and views observe that field through the paired getter. initPresenter has to
 * run before any action, because it also stores the Context that nearly every
 * DrawerModel.getInstance call here uses. Search, deactivation, version, user and phone check
 * failures all go to the one errorLiveData inherited from BasePresenter, while search history and
 * notification counts are LiveData taken straight from the model.
 */
package com.taldetix.htwettoe.drawer.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.drawer.model.DrawerModel;
import com.taldetix.htwettoe.general.entity.EcommerceStatus;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.SaveResponse;
import com.taldetix.htwettoe.general.entity.pin.CheckUser;
import com.taldetix.htwettoe.general.entity.pin.CheckUserResponse;
import com.taldetix.htwettoe.general.entity.pin.CheckVerifyResponse;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneRequest;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneResponse;
import com.taldetix.htwettoe.general.entity.search.GroupResult;
import com.taldetix.htwettoe.general.entity.search.GroupSearchObj;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.general.entity.search.SearchByTypeObj;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;

/**
 * Presenter for the drawer screens. Every LiveData here is created in initPresenter, so each
 * getter returns null until that has run. Each request goes through the DrawerModel singleton and
 * is handed both its result LiveData and errorLiveData.
 */
public class DrawerPresenter extends BasePresenter {

    public static final String SEARCHERROR = "groupsearchError";
    public MutableLiveData<ArrayList<GroupResult>> searchGroupResult;

    public static final String SEARCHLISTLOADEDERROR = "newsListLoadedError";
    public MutableLiveData<ArrayList<ResultData>> searchByTypeResult;


    public static final String CHECKVERSIONERROR = "checkversionError";
    public MutableLiveData<SaveResponse> checkVersionResponse;
    /**
     * Set in initPresenter and used for every model and session lookup except in searchByType,
     * which takes its own Context.
     */
    public Context context;
    public MutableLiveData<EcommerceStatus> ecommercestatus;
    public MutableLiveData<Result> aiuserstatus;

    /**
     * Sends the logged-in user's syskey, and the answer arrives in aiuserstatus, which
     * getAiuserstatus exposes.
     */
    public void checkAIAccessUserMenu() {
        DrawerModel.getInstance(context).checkAIAccessUserMenu(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), aiuserstatus);
    }

    public MutableLiveData<Result> getAiuserstatus() {
        return aiuserstatus;
    }


    /**
     * Needs no user data; the model posts the status into ecommercestatus.
     */
    public void checkEcommerceMenu() {
        DrawerModel.getInstance(context).checkEcommerceMenu(ecommercestatus);

    }

    public MutableLiveData<EcommerceStatus> getEcommercestatus() {
        return ecommercestatus;
    }

    @Override
    public void initPresenter(Context context) {
        // Calling initPresenter again replaces every holder below with a new one, so observers
        // attached to the old holders stop receiving later answers.
        super.initPresenter(context);
        this.context = context;
        result = new MutableLiveData<>();
        searchGroupResult = new MutableLiveData<>();
        searchByTypeResult = new MutableLiveData<>();
        checkVersionResponse = new MutableLiveData<>();
        ecommercestatus = new MutableLiveData<>();
        aiuserstatus = new MutableLiveData<>();
        checkUserResponse = new MutableLiveData<>();
        checkVerifyResponseMutableLiveData = new MutableLiveData<>();
        checkExistPhoneResponseMutableLiveData = new MutableLiveData<>();
    }

    /**
     * The user_syskey and language passed in are forwarded as given rather than read from the
     * session.
     */
    public void saveCurrentLocation(long user_syskey, String language) {
        DrawerModel.getInstance(context).saveCurrentLocation(context, user_syskey, language);
    }

    public void updateNotiViewCount() {
        DrawerModel.getInstance(context).updateNotiCount(context);
    }

    /**
     * Returns the model's own LiveData rather than a field here, so it does not depend on the
     * holders created in initPresenter.
     */
    public LiveData<String[]> getSearchHistory() {
        return DrawerModel.getInstance(context).getSearchHistory();
    }

    public LiveData<long[]> getNotiCount() {
        return DrawerModel.getInstance(context).getNotiCount(context);
    }

    /**
     * Builds a group search request from the search text, the session user's syskey, phone and
     * name, the page key StaticConstants maps from pageType, the detected font and the current
     * location, then lets the model post results to searchGroupResult.
     */
    public void searchGroup(String search_item, int pageType, Activity activity) {
        GroupSearchObj groupSearchObj = new GroupSearchObj();
        groupSearchObj.setSearch_item(search_item);
        groupSearchObj.setUser_syskey(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
        groupSearchObj.setSearch_page(StaticConstants.getPageKeyForSearch(pageType));
        groupSearchObj.setPhone_no(SessionManager.getObjectInstance(context).getUserDetails().getPhone());
        groupSearchObj.setName(SessionManager.getObjectInstance(context).getUserDetails().getName());
        // Font is "uni" when MDetect reports that the device renders Unicode, otherwise "zawgyi";
        // searchByType uses the same rule.
        String font = MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi";
        groupSearchObj.setFont(font);
        // Latitude and longitude are joined by a comma, so 16.8 and 96.1 give "16.8,96.1".
        String location = GPSTracker.getObjectInstance().getLatitude(activity) + ","
                + GPSTracker.getObjectInstance().getLongitude(activity);
        groupSearchObj.setLocation(location);
        groupSearchObj.setType("group");
        DrawerModel.getInstance(context).searchGroup(groupSearchObj, searchGroupResult, errorLiveData);
    }

    public LiveData<ArrayList<GroupResult>> getGroupSearchResult() {
        return searchGroupResult;
    }

    /**
     * Uses the Context parameter, not the field, for both the session lookup and the model lookup.
     */
    public void searchByType(Context context, String search_item, String search_type) {
        SearchByTypeObj searchByTypeObj = new SearchByTypeObj();
        searchByTypeObj.setUser_syskey(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
        searchByTypeObj.setPhone_no(SessionManager.getObjectInstance(context).getUserDetails().getPhone());
        searchByTypeObj.setSearch_item(search_item);
        // Display labels map to page keys ignoring case: "News & Media" becomes "news", "VIDEO"
        // becomes "video", and anything else, including null, is sent unchanged, so "Photo" stays
        // "Photo".
        if (search_type != null && search_type.equalsIgnoreCase("news & media")) {
            searchByTypeObj.setSearch_page("news");
        } else if (search_type != null && search_type.equalsIgnoreCase("Video")) {
            searchByTypeObj.setSearch_page("video");
        } else {
            searchByTypeObj.setSearch_page(search_type);
        }

        String font = MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi";
        searchByTypeObj.setFont(font);
        // Unlike the other model calls here, getSearchList takes the error holder before the
        // result holder.
        DrawerModel.getInstance(context).getSearchList(searchByTypeObj, errorLiveData, searchByTypeResult);

    }

    public LiveData<ArrayList<ResultData>> getSearchByTypeResult() {
        return searchByTypeResult;
    }

    public void saveDowndloadCount() {
        DrawerModel.getInstance(context).saveDownloadCount();
    }


    public static final String DEACTIVATEERROR = "deactivateError";
    /**
     * Holds the deactivation outcome that getdeActivateResult exposes.
     */
    public MutableLiveData<Result> result;

    /**
     * The userid argument is sent as the request's app_id, and the outcome goes to result.
     */
    public void deactivateAccount(String phoneno, String userid) {
        RegisterData registerData = new RegisterData();
        registerData.setPhone_no(phoneno);
        registerData.setApp_id(userid);
        DrawerModel.getInstance(context).deactivateAccount(registerData, result, errorLiveData);
    }

    public LiveData<Result> getdeActivateResult() {
        return result;
    }

    public void resetPager() {
        DrawerModel.getInstance(context).resetPager();
    }

    /**
     * The answer goes to checkVersionResponse and failures go to errorLiveData.
     */
    public void checkVersion(String userSysKey, String app_id) {
        DrawerModel.getInstance(context).checkVersion(userSysKey, app_id, checkVersionResponse, errorLiveData);
    }

    public MutableLiveData<SaveResponse> getCheckVersionResponse() {
        return checkVersionResponse;
    }

    public MutableLiveData<CheckUserResponse> getCheckUserResponse() {
        return checkUserResponse;
    }

    public MutableLiveData<CheckVerifyResponse> getCheckVerifyResponse() {
        return checkVerifyResponseMutableLiveData;
    }

    public MutableLiveData<ExistPhoneResponse> getCheckExistPhoneResponse() {
        return checkExistPhoneResponseMutableLiveData;
    }

    /**
     * The caller builds the CheckUser request, and the response fills checkUserResponse.
     */
    public void checkUser(CheckUser checkUser) {
        DrawerModel.getInstance(context).checkUser(checkUser, checkUserResponse, errorLiveData);
    }

    public static final String CHECKUSERERROR = "checkuserError";
    public MutableLiveData<CheckUserResponse> checkUserResponse;

    /**
     * Looks up the verification identified by verifyId, and the answer fills
     * checkVerifyResponseMutableLiveData.
     */
    public void checkVerifyStatus(long verifyId) {
        DrawerModel.getInstance(context).checkVerifyStatus(verifyId, checkVerifyResponseMutableLiveData, errorLiveData);
    }

    public static final String CHECKVERIFYSTATUSERROR = "checkVerifyStatusError";
    public MutableLiveData<CheckVerifyResponse> checkVerifyResponseMutableLiveData;

    /**
     * The caller builds the request, and the answer fills checkExistPhoneResponseMutableLiveData.
     */
    public void checkExistPhone(ExistPhoneRequest checkExistPhone) {
        DrawerModel.getInstance(context).checkExistPhone(checkExistPhone, checkExistPhoneResponseMutableLiveData, errorLiveData);
    }

    public static final String CHECKEXISTPHONEERROR = "checkExistPhoneError";
    public MutableLiveData<ExistPhoneResponse> checkExistPhoneResponseMutableLiveData;
}
