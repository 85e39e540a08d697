/*
 * Backs the timeline profile screens by handing work to TimeLineProfileModel. Each load or save
 * method passes one of the presenter's MutableLiveData fields, usually with the inherited
 * errorState, to the model instance obtained from the stored context. Views observe the matching
 * getter, which exposes that field only as read-only LiveData. initPresenter must run before any
 * other call, because it stores the context and creates every LiveData; until then the getters
 * return null and model lookups get a null context. Several requests share one LiveData, so
 * observers of result cannot tell which save or delete produced a value.
 */
package com.taldetix.htwettoe.profile.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.profiles.OccupationData;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropData;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropDataSet;
import com.taldetix.htwettoe.general.entity.profiles.ProfileInfoData;
import com.taldetix.htwettoe.general.entity.profiles.ProjectCodeSaveObj;
import com.taldetix.htwettoe.general.entity.project.ProjectData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.TimeLineProfileData;
import com.taldetix.htwettoe.general.sharedcode.SharedCodeDataSet;
import com.taldetix.htwettoe.profile.model.TimeLineProfileModel;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

public class TimeLineProfilePresenter extends BasePresenter {
    public static final String FER_ERROR = "fer_error";
    public static final String TOWNSHIP_ERROR = "township_error";
    public static final String DISTRINCT_ERROR = "dis_error";
    public static final String STATE_ERROR = "state_error";
    public static final String AGRO_ERROR = "agro_error";
    public static final String NGO_ERROR = "ngo_error";
    public static final String LOAD_ERROR = "load_error";
    public static final String SHARED_ERROR = "shared_error";
    public static final String MCROP_ERROR = "mcrop_error";
    public static final String PRIVACYCHANGEERROR = "PRIVACYCHANGEERROR";
    public static final String WCROP_ERROR = "wcrop_error";
    public static final String CropDataSetError = "CropDataSetError";
    public static final String UPDATE_ERROR = "update_error";

    /**
     * Each of these is created in initPresenter and serves as the target a model call fills; the
     * getters below return them typed as LiveData.
     */
    public MutableLiveData<ComboDataSet> fertilizerLists;
    public MutableLiveData<ComboDataSet> agrochemicalLists;
    public MutableLiveData<ComboDataSet> ngoLists;
    public MutableLiveData<SharedCodeDataSet> sharedCodeLists;
    public MutableLiveData<ComboDataSet> moonsoonCrops;
    public MutableLiveData<ComboDataSet> winterCrops;
    public MutableLiveData<RegisterData> userData;
    public MutableLiveData<RegisterData> onlineUserData;
    public MutableLiveData<TimeLineProfileData> timeLineProfileUserData;
    public MutableLiveData<ComboDataSet> stateLists;
    public MutableLiveData<ComboDataSet> distrinctLists;
    public MutableLiveData<ComboDataSet> townshipLists;
    public MutableLiveData<ComboDataSet> privateCompanyLists;
    public MutableLiveData<ComboDataSet> sellAgrochemicalLists;
    public MutableLiveData<ComboDataSet> sellFertilizerLists;
    public MutableLiveData<ArrayList<ProjectData>> projectListLD;
    /**
     * Shared target of saveProjectCode, deleteInterestedData, saveInterestedData, savePersonalInfo
     * and changePrivacyAccount, so its value belongs to whichever of those posted last.
     */
    public MutableLiveData<Result> result;
    public MutableLiveData<ArrayList<ProfileCropData>> interestedData;
    public MutableLiveData<ProfileInfoData> personalData;
    public MutableLiveData<ArrayList<OccupationData>> occupies;


    public LiveData<ComboDataSet> getDistrinctLists() {
        return distrinctLists;
    }

    /**
     * This is the second step of the location chain: it takes a code from the state list and fills
     * distrinctLists, and callTownshipLists then takes a district code.
     */
    public void callDistrinctLists(String stateCode) {
        TimeLineProfileModel.getObjectInstance(context).getDistrinctLists(stateCode, distrinctLists, errorState);
    }

    public LiveData<ComboDataSet> getStateLists() {
        return stateLists;
    }

    /**
     * Loads the top-level list that starts the state, district and township chain.
     */
    public void callStateLists() {
        TimeLineProfileModel.getObjectInstance(context).getStateLists(stateLists, errorState);
    }

    public LiveData<ComboDataSet> getTownshipLists() {
        return townshipLists;
    }

    public void callTownshipLists(String districtCode) {
        TimeLineProfileModel.getObjectInstance(context).getTownshipLists(districtCode, townshipLists, errorState);
    }

    public LiveData<ComboDataSet> getPrivateCompanyLists() {
        return privateCompanyLists;
    }

    /**
     * Uses the same model call as getAgroChemical and getSellAgroChemical but writes into
     * privateCompanyLists, so each screen observes its own copy of that list.
     */
    public void getPrivateCompany() {
        TimeLineProfileModel.getObjectInstance(context).getAgroChemicalLists(privateCompanyLists, errorState);
    }

    public LiveData<ComboDataSet> getSellFertilizerLists() {
        return sellFertilizerLists;
    }

    /**
     * Uses the same model call as getFertilizer but writes into sellFertilizerLists, so the two
     * lists can be observed independently.
     */
    public void getSellFertilizer() {
        TimeLineProfileModel.getObjectInstance(context).getFertilizerLists(sellFertilizerLists, errorState);

    }

    public LiveData<ComboDataSet> getSellAgrochemicalLists() {
        return sellAgrochemicalLists;
    }

    public void getSellAgroChemical() {
        TimeLineProfileModel.getObjectInstance(context).getAgroChemicalLists(sellAgrochemicalLists, errorState);

    }

    public LiveData<ProfileInfoData> getPersonalData() {
        return personalData;
    }

    public LiveData<ArrayList<OccupationData>> getOccupies(){
        return occupies;
    }

    public LiveData<ArrayList<ProfileCropData>> getInterestedData() {
        return interestedData;
    }

    public void loadPersonalInfo(Long userId) {

        TimeLineProfileModel.getObjectInstance(context).loadPersonalInfo(userId, personalData, errorState);
    }

    public void loadOccupy() {

        TimeLineProfileModel.getObjectInstance(context).loadOccupy(occupies, errorState);
    }

    /**
     * The outcome is posted to result, where observers of getPrivacyChangeResult also see it.
     */
    public void  saveProjectCode(long userId, ProjectCodeSaveObj projectCodeSaveObj){
        TimeLineProfileModel.getObjectInstance(context).saveProjectCode(userId,projectCodeSaveObj,result,errorState);
    }
    /**
     * cropDiertyType is forwarded unchanged together with userId, and the list arrives in
     * interestedData.
     */
    public void loadCropInterest(Long userId, String cropDiertyType) {
        TimeLineProfileModel.getObjectInstance(context).getInterestedData(userId, cropDiertyType, interestedData, errorState);
    }

    /**
     * Only result is passed here, not interestedData, so this call gives the model no handle to
     * update the observed crop list.
     */
    public void deleteInterestedData(long id, String cropName, long deleteID) {
        TimeLineProfileModel.getObjectInstance(context).deleteInterestedData(id, cropName, deleteID, result, errorState);
    }

    public void saveInterestedData(long id, String cropName, ProfileCropDataSet cropData) {
        TimeLineProfileModel.getObjectInstance(context).saveInterestedData(id, cropName, cropData, result, errorState);
    }

    public void savePersonalInfo(long id, ProfileInfoData data) {
        TimeLineProfileModel.getObjectInstance(context).saveProfileInfo(id, data, result, errorState);
    }


    /**
     * Despite the name, this returns the result LiveData shared by every save, delete and privacy
     * change.
     */
    public LiveData<Result> getPrivacyChangeResult() {
        return result;
    }

    public void changePrivacyAccount(Long userId, boolean isPrivate) {
        TimeLineProfileModel.getObjectInstance(context).changePrivacyAccount(userId, isPrivate, result, errorState);
    }

    public LiveData<ArrayList<ProjectData>> getProjectInterest() {
        return projectListLD;
    }

    /**
     * Returns the LiveData object right away, not a loaded list, so callers read the data by
     * observing it. Unlike most loads, no errorState is passed.
     */
    public LiveData<ArrayList<ProjectData>> getProjectList(long user_id) {
        TimeLineProfileModel.getObjectInstance(context).getProjectList(user_id, projectListLD);
        return projectListLD;
    }
    /**
     * Makes the same model call as getProjectList without returning anything; observe
     * getProjectInterest for the data.
     */
    public void loadProjectInterest(long user_id) {
         TimeLineProfileModel.getObjectInstance(context).getProjectList(user_id, projectListLD);

    }

    public LiveData<ComboDataSet> getWinterCrops() {
        return winterCrops;
    }

    public LiveData<ComboDataSet> getMoonsoonCrops() {
        return moonsoonCrops;
    }

    /**
     * Sends the typed text to the model; matches are delivered into sharedCodeLists.
     */
    public void searchSharedCodeLists(String text) {
        TimeLineProfileModel.getObjectInstance(context).searchSharedCode(text, sharedCodeLists, errorState);
    }

    public LiveData<SharedCodeDataSet> getSharedCodeLists() {
        return sharedCodeLists;
    }

    public LiveData<ComboDataSet> getNGOLists() {
        return ngoLists;
    }

    public void getNGO() {
        TimeLineProfileModel.getObjectInstance(context).getNGOLists(ngoLists, errorState);
    }

    public LiveData<ComboDataSet> getAgrochemicalLists() {
        return agrochemicalLists;
    }

    public void getAgroChemical() {
        TimeLineProfileModel.getObjectInstance(context).getAgroChemicalLists(agrochemicalLists, errorState);

    }

    public LiveData<ComboDataSet> getFertilizerLists() {
        return fertilizerLists;
    }

    public void getFertilizer() {
        TimeLineProfileModel.getObjectInstance(context).getFertilizerLists(fertilizerLists, errorState);

    }

    public void getMoonSoonCropsLists() {
        TimeLineProfileModel.getObjectInstance(context).getMoonSoonCropsLists(moonsoonCrops, errorState);

    }

    public void getWinterCropsLists() {
        TimeLineProfileModel.getObjectInstance(context).getWinterCropsLists(winterCrops, errorState);

    }

    /**
     * The updated RegisterData comes back in userData, which is separate from onlineUserData, the
     * LiveData that loadUserProfile fills.
     */
    public void updateProfile(RegisterData profileData) {
        TimeLineProfileModel.getObjectInstance(context).upateProfile(profileData, userData, errorState);

    }

    public LiveData<RegisterData> getUserData() {
        return userData;
    }

    /**
     * Passes neither an id nor errorState, unlike loadTimeLineProfileData, which loads by user id
     * into the same timeLineProfileUserData.
     */
    public void getUserTimeLineLoadData() {
        TimeLineProfileModel.getObjectInstance(context).getTimeLineData(timeLineProfileUserData);

    }

    /**
     * type is forwarded as given together with id, and the result goes to onlineUserData.
     */
    public void loadUserProfile(long id, String type) {
        TimeLineProfileModel.getObjectInstance(context).loadProfile(id, type, onlineUserData, errorState);
    }

    public LiveData<RegisterData> getOnlineUserData() {
        return onlineUserData;
    }

    public LiveData<TimeLineProfileData> getTimeLineProfileUserData() {
        return timeLineProfileUserData;
    }

    public void loadTimeLineProfileData(long userId) {
        TimeLineProfileModel.getObjectInstance(context).loadTimelineProfileData(userId, timeLineProfileUserData, errorState);
    }

    /**
     * Set only in initPresenter and read by every model lookup above.
     */
    public Context context;

    @Override
    public void initPresenter(Context application) {
        // Calls super first, then stores the context that every TimeLineProfileModel lookup uses.
        super.initPresenter(application);
        context = application;
        // Each call creates fresh LiveData objects, so anything observing the earlier objects
        // stops receiving values; views should subscribe after this runs.
        fertilizerLists = new MutableLiveData<>();
        agrochemicalLists = new MutableLiveData<>();
        ngoLists = new MutableLiveData<>();
        sharedCodeLists = new MutableLiveData<>();
        moonsoonCrops = new MutableLiveData<>();
        winterCrops = new MutableLiveData<>();
        userData = new MutableLiveData<>();
        onlineUserData = new MutableLiveData<>();
        timeLineProfileUserData = new MutableLiveData<>();
        stateLists = new MutableLiveData<>();
        distrinctLists = new MutableLiveData<>();
        townshipLists = new MutableLiveData<>();
        privateCompanyLists = new MutableLiveData<>();
        sellAgrochemicalLists = new MutableLiveData<>();
        sellFertilizerLists = new MutableLiveData<>();
        projectListLD = new MutableLiveData<>();
        result = new MutableLiveData<>();
        interestedData = new MutableLiveData<>();
        personalData = new MutableLiveData<>();
        occupies = new MutableLiveData<>();
    }
}
