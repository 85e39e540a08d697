/*
 * Fetches and saves a user's profile data through the inherited apiService and hands each outcome
 * to the caller's MutableLiveData objects. Every request method follows one path: the call is
 * subscribed on the RxJava io scheduler, results are observed on the Android main thread, and
 * onNext or onError then sets either the data LiveData or an ErrorData LiveData carrying a
 * method-specific code. Callers therefore pass in both LiveData objects and tell outcomes apart by
 * the ErrorData code. Besides the shared instance, the only local state is the cached timeline
 * file: loadTimelineProfileData writes it for the signed-in user and getTimeLineData reads it
 * back.
 */
package com.taldetix.htwettoe.profile.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.profiles.OccupationData;
import com.taldetix.htwettoe.general.entity.profiles.OccupationDataSet;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropData;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropDataSet;
import com.taldetix.htwettoe.general.entity.profiles.ProfileInfoData;
import com.taldetix.htwettoe.general.entity.profiles.ProjectCodeSaveObj;
import com.taldetix.htwettoe.general.entity.project.ProjectData;
import com.taldetix.htwettoe.general.entity.project.ProjectDataSet;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.TimeLineProfileData;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.general.sharedcode.SharedCodeDataSet;
import com.taldetix.htwettoe.utils.FileUtil;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Extends HtwettoeBaseModel, which supplies apiService. No method here keeps a handle on a running
 * request, so each call runs to its end once subscribed.
 */
public class TimeLineProfileModel extends HtwettoeBaseModel {
    /**
     * Context given at construction. The file cache, the session lookup and the version code all
     * read through it.
     */
    public Context context;

    /**
     * Holds the shared instance created by getObjectInstance. It is public, so other code can also
     * read or replace it directly.
     */
    public static TimeLineProfileModel objInstance = null;


    /**
     * Creates the instance on the first call and returns that same object afterwards. The context
     * passed on later calls is ignored, so the instance keeps whatever context the first caller
     * supplied.
     */
    public static TimeLineProfileModel getObjectInstance(Context context)
    {
        if(objInstance==null) objInstance=new TimeLineProfileModel(context);
        return objInstance;
    }

    /**
     * The constructor is public too, so callers may build separate instances that are not the one
     * held in objInstance.
     */
    public TimeLineProfileModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Reads the cached timeline synchronously from the file written by loadTimelineProfileData and
     * delivers it at once. Because it uses setValue rather than postValue, it has to be called on
     * the main thread. Whatever the file read returns is set as is, and no error LiveData is
     * involved.
     */
    public void getTimeLineData(MutableLiveData<TimeLineProfileData> data) {
        TimeLineProfileData returnData =FileUtil.readUserTimeLineProfileDataFromFile(context);
            data.setValue(returnData);
    }

    /**
     * Requests the account details for userId and tId. A non-null response goes to userData, while
     * a null response or any failure sets the code "load_error", the same code that
     * loadTimelineProfileData uses.
     */
    public void loadProfile(long userId,String tId,MutableLiveData<RegisterData> userData, MutableLiveData<ErrorData> errorData) {

        // subscribeOn moves the network call off the main thread and observeOn brings the
        // callbacks back to it, which LiveData.setValue requires; the same pair is used by every
        // request below.
        apiService.getUserDataDetail(userId,tId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    // The Disposable is not stored, so this class has no way to cancel the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData result) {
                        // Only a non-null result reaches userData; a null result gives the caller
                        // the same ErrorData as a failed request.
                        if (result != null) {

                            userData.setValue(result);
                        } else {
                            errorData.setValue(new ErrorData("load_error", "Can't load Profile data"));
                        }

                    }

                    // Network and parsing failures arrive here instead of onNext and report the
                    // same code and message as a null result.
                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("load_error", "Can't load Profile data"));
                    }

                    // Nothing happens at completion, because every outcome is already settled in
                    // onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the timeline profile for any userId and delivers it. When userId is the signed-in
     * user, it also writes the timeline to disk as the cached copy.
     */
    public void loadTimelineProfileData(long userId, MutableLiveData<TimeLineProfileData> userTimelineData, MutableLiveData<ErrorData> errorData) {

        apiService.getUserTimeLineProfileDetail(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<TimeLineProfileData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TimeLineProfileData result) {
                        if (result != null) {
                            // The LiveData is set before the file write, so observers are notified
                            // before the cache is refreshed.
                            userTimelineData.setValue(result);
                            // Only the session user's own timeline is cached. For example, with a
                            // session syskey of 42, a request for userId 42 overwrites the file,
                            // while a request for userId 7 only updates the LiveData and leaves
                            // the cached copy as it was. This keeps getTimeLineData from returning
                            // another user's timeline.
                            if(userId==(SessionManager.getObjectInstance(context).getUserDetails().getSyskey()))
                                FileUtil.writeUserTimeLineProfileDataToFile(context,result);
                        } else {
                            errorData.setValue(new ErrorData("load_error", "Can't load Profile data"));
                        }

                    }

                    // A failure does not touch the cached file, so getTimeLineData still returns
                    // the last saved copy.
                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("load_error", "Can't load Profile data"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the edited RegisterData together with the app's version code and delivers the
     * RegisterData the server returns. A null result or a failure sets "update_error" with a retry
     * message.
     */
    public void upateProfile(RegisterData model, MutableLiveData<RegisterData> userData, MutableLiveData<ErrorData> errorData) {
        // The version code is read on the calling thread before the request is built.
        String versionCode= UtilGeneral.getVersionCode(context);
        apiService.updateProfile(versionCode,model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData result) {
                        if (result != null) {

                            userData.setValue(result);
                        } else {
                            errorData.setValue(new ErrorData("update_error", "Please Try Again"));
                        }

                    }

                    // Failures and null responses share one code and text, so the caller cannot
                    // tell them apart.
                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("update_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the interest entries of one cropType for userId. The error code is built from
     * cropType, so a screen that saves several kinds can tell which one failed.
     */
    public void saveInterestedData(long userId, String cropType, ProfileCropDataSet dataSet, MutableLiveData<Result> userData, MutableLiveData<ErrorData> errorData) {
        apiService.saveInterestedData(userId,cropType,dataSet)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {

                            userData.setValue(result);
                        } else {
                            // For a cropType of "abc" this yields "abc_save_error". The message is
                            // left empty, so any text shown has to come from the caller.
                            errorData.setValue(new ErrorData(cropType+"_save_error", ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(cropType+"_save_error", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the saved interest entries of one cropType and delivers only the list inside the
     * response, not the wrapping set.
     */
    public void getInterestedData(Long userId, String cropType, MutableLiveData<ArrayList<ProfileCropData>> userData, MutableLiveData<ErrorData> errorData) {

        apiService.getInterestedData(userId,cropType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileCropDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileCropDataSet result) {
                        // Three outcomes are kept apart: a list with at least one entry goes to
                        // userData, an empty list gives cropType+"empty", and a null response or
                        // null list gives cropType+"error". For cropType "abc" these are
                        // "abcempty" and "abcerror", with no separator, unlike the "_save_error"
                        // and "_delete_error" codes elsewhere in this class.
                        if (result != null && result.getData()!=null)
                            if(result.getData().size()>0)
                                userData.setValue(result.getData());
                            else
                                errorData.setValue(new ErrorData(cropType+"empty", ""));
                        else
                            errorData.setValue(new ErrorData(cropType+"error", ""));


                    }

                    // A failed request shares the code of a null response, so only the empty case
                    // can be told apart from a failure.
                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(cropType+"error", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves a project code entry for userId and labels the returned Result before handing it on.
     */
    public void saveProjectCode(long userId, ProjectCodeSaveObj model, MutableLiveData<Result> userData, MutableLiveData<ErrorData> errorData) {
        apiService.saveProjectCode(userId,model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            // The Result's msg_desc is overwritten with "project" whatever the
                            // server put there, including when its state is false. Observers can
                            // read this label to tell this response from other Result values they
                            // receive.
                            result.setMsg_desc("project");

                            userData.setValue(result);
                        } else {
                            errorData.setValue(new ErrorData("project_code_save_error", ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("project_code_save_error", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the personal info block for userId. A null result or a failure sets
     * "personal_data_save_error" with an empty message.
     */
    public void saveProfileInfo(long userId, ProfileInfoData infodata, MutableLiveData<Result> userData, MutableLiveData<ErrorData> errorData) {
        apiService.savePersonalInfo(userId, infodata)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {

                            userData.setValue(result);
                        } else {
                            errorData.setValue(new ErrorData("personal_data_save_error", ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This uses the same code as a null result, so the caller sees one failure
                        // signal for both cases.
                        errorData.setValue(new ErrorData("personal_data_save_error", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the personal info for userId and treats a response whose user_id is 0 as no record.
     */
    public void loadPersonalInfo(Long userId, MutableLiveData<ProfileInfoData> userData, MutableLiveData<ErrorData> errorData) {
        apiService.getPersonalInfo(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileInfoData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileInfoData res) {
                        // A non-null object with user_id 0 is reported the same way as a null
                        // response, as "infoerror", so userData only ever receives a record with a
                        // non-zero user_id.
                        if (res != null && res.getUser_id()!=0)
                            userData.setValue(res);
                        else
                            errorData.setValue(new ErrorData("infoerror", ""));


                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("infoerror", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the new privacy flag for userId and passes the server's Result on unchanged. A null
     * result or a failure gives "PRIVACYCHANGEERROR".
     */
    public void changePrivacyAccount(Long userId, boolean accountPrivacy, MutableLiveData<Result> userData, MutableLiveData<ErrorData> errorData) {
        apiService.changePrivacy(userId, accountPrivacy)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result res) {
                        if (res != null)
                            userData.setValue(res);
                        else
                            errorData.setValue(new ErrorData("PRIVACYCHANGEERROR", ""));


                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("PRIVACYCHANGEERROR", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes one interest entry, identified by type and syskey, for userId.
     */
    public void deleteInterestedData(long userId, String type, long syskey, MutableLiveData<Result> userData, MutableLiveData<ErrorData> errorData) {
        apiService.deleteInterestData(userId,type,syskey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            // msg_desc is replaced with "delete" only when isState reports true. A
                            // Result whose state is false is still delivered through userData,
                            // keeping the server's own msg_desc, rather than being reported as
                            // ErrorData.
                            if(result.isState())result.setMsg_desc("delete");
                            userData.setValue(result);
                        } else {
                            // As with saving, the code is built from type, so a type of "abc"
                            // yields "abc_delete_error".
                            errorData.setValue(new ErrorData(type+"_delete_error", ""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(type+"_delete_error", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Queries the shared-code endpoint with searCode and delivers the whole SharedCodeDataSet. A
     * null result or a failure sets "shared_error".
     */
    public void searchSharedCode(String searCode, MutableLiveData<SharedCodeDataSet> userData, MutableLiveData<ErrorData> errorData) {
        apiService.readShareCodeCount(searCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<SharedCodeDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SharedCodeDataSet result) {
                        if (result != null) {

                            userData.setValue(result);
                        } else {
                            errorData.setValue(new ErrorData("shared_error", "Please Try Again"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("shared_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the occupation list and delivers only the inner list, not the wrapping set.
     */
    public void loadOccupy(MutableLiveData<ArrayList<OccupationData>> data, MutableLiveData<ErrorData> errorData) {
        apiService.getOccupy()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<OccupationDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OccupationDataSet list) {
                        // Requires a non-null set, a non-null list and at least one entry. An
                        // empty list is reported as "occupyerror", the same code as a failed
                        // request.
                        if(list!=null && list.getData()!=null && list.getData().size()>0)
                            data.setValue(list.getData());
                        else
                            errorData.setValue(new ErrorData("occupyerror", ""));

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("occupyerror", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the projects of userId. Unlike the other loaders, it takes no error LiveData.
     */
    public void getProjectList(long userId, MutableLiveData<ArrayList<ProjectData>> userData) {
        apiService.getProjectList(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProjectDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProjectDataSet result) {
                        // Only null is rejected here, so an empty list is still delivered. A null
                        // response or null list sets nothing at all.
                        if (result != null && result.getData()!=null) {

                            userData.setValue(result.getData());
                        }


                    }

                    // Failures are dropped, so on error userData keeps its previous value and its
                    // observers are not notified.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the agrochemical choice list. Since only null is checked, the whole ComboDataSet is
     * delivered even when it holds no entries. A null result or a failure sets "agro_error".
     */
    public void getAgroChemicalLists(MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getAgroChemicalList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if(res!=null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("agro_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("agro_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Loads the fertilizer choice list in the same way, and reports a null result or a failure as
     * "fer_error".
     */
    public void getFertilizerLists(MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getFertilizerList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if(res!=null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("fer_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("fer_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Loads the NGO choice list in the same way, with "ngo_error" for a null result or a failure.
     */
    public void getNGOLists(MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getNGOList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if(res!=null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("ngo_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("ngo_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Passes stateCode to getDivisionTypelist and delivers the resulting ComboDataSet. A null
     * result or a failure sets "dis_error".
     */
    public void getDistrinctLists(String stateCode, MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getDivisionTypelist(stateCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if(res!=null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("dis_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("dis_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Passes distisno to getTownshipTypelist and delivers the resulting set. A null result or a
     * failure sets "township_error".
     */
    public void getTownshipLists(String distisno, MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getTownshipTypelist(distisno)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if (res != null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("township_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("township_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Loads the list from getMonSoonTypelist. A null result or a failure sets "mcrop_error".
     */
    public void getMoonSoonCropsLists(MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getMonSoonTypelist()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if (res != null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("mcrop_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("mcrop_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Loads the list from getWinterTypelist. A null result or a failure sets "wcrop_error".
     */
    public void getWinterCropsLists(MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getWinterTypelist()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if (res != null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("wcrop_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("wcrop_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the list from getStateTypelist, which needs no argument. A null result or a failure
     * sets "state_error"; an empty set still reaches combodata.
     */
    public void getStateLists(MutableLiveData<ComboDataSet> combodata, MutableLiveData<ErrorData> errorData) {
        apiService.getStateTypelist()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComboDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComboDataSet res) {
                        if (res != null)
                            combodata.setValue(res);
                        else
                            errorData.setValue(new ErrorData("state_error", "Please Try Again"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("state_error", "Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
