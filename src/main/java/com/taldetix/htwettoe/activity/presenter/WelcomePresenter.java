/*
 * Presenter for the welcome and sign-up screens that creates one LiveData holder per kind of
 * server result and passes the matching holder to a singleton model call. The model delivers
 * results through these holders, and errors go to errorData, which comes from BasePresenter.
 * initPresenter must run before any request method, because it stores the context and creates
 * every holder. The registration calls read latitude and longitude from GPSTracker at the moment
 * they are called. OTPRequest and getRegister_Data take the sys key from the user details stored
 * in SessionManager.
 */
package com.taldetix.htwettoe.activity.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.activity.model.WelcomeModel;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.pin.OTPResponse;
import com.taldetix.htwettoe.general.entity.pin.UserLoginData;
import com.taldetix.htwettoe.general.entity.user.BadgeData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.UserData;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.sharedcode.model.SharedCodeModel;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

public class WelcomePresenter extends BasePresenter {

    /**
     * Context used to obtain the model and session instances
     */
    public Context context;

    /**
     * Receives the answer of isShared; no other call in this presenter writes to it.
     */
    public MutableLiveData<Result> sharedStatus;
    /**
     * Shared by goCompleteUserLogin, the three registration calls and setPinForUsing, so an
     * observer sees whichever of them delivered last.
     */
    public MutableLiveData<RegisterData> registerData;
    /**
     * Passed only to the three registration calls, alongside registerData.
     */
    public MutableLiveData<UserData> userData;
    /**
     * Receives the response of OTPRequest.
     */
    public MutableLiveData<OTPResponse> otpRequestData;
    /**
     * Receives the result of verifyOTP.
     */
    public MutableLiveData<Result> verifyOTPData;
    /**
     * Receives the result of getRegister_Data.
     */
    public MutableLiveData<BadgeData> badgeData;

    /**
     * Each call replaces every holder with a new instance, so observers attached earlier through
     * the getters stop receiving values and must observe again.
     */
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        sharedStatus = new MutableLiveData<>();
        registerData = new MutableLiveData<RegisterData>();
        userData = new MutableLiveData<UserData>();
        badgeData = new MutableLiveData<>();
        otpRequestData = new MutableLiveData<>();
        verifyOTPData = new MutableLiveData<>();
    }

    /**
     * getter for shared status
     *
     * @return sharedStatus as sharedStatus
     */
    public LiveData<Result> getSharedStatus() {
        return sharedStatus;
    }

    /**
     * getter for register
     *
     * @return registerData as registerData
     */
    public LiveData<RegisterData> getRegisterData() {
        return registerData;
    }

    /**
     * getter for user data
     *
     * @return userData as userData
     */
    public LiveData<UserData> getUserData() {
        return userData;
    }


    public LiveData<OTPResponse> getOTPRequestData() {
        return otpRequestData;
    }


    public LiveData<Result> getVerifyOTPData() {
        return verifyOTPData;
    }

    /**
     * Unlike the other getters, it returns the mutable type, so callers can also set values on it.
     */
    public MutableLiveData<BadgeData> getBadgeData() {
        return badgeData;
    }

    /**
     * Checks whether the given code is shared
     */
    public void isShared(String shared_code) {
        SharedCodeModel.getInstance(context).isSharedorNot(shared_code, sharedStatus, errorData);
    }


    public void goCompleteUserLogin(String phone, boolean fcmTokenChanged, String fcmToken) {
        WelcomeModel.getInstance(context).CompleteUserLogin(phone, fcmTokenChanged, fcmToken, registerData, errorData);
    }


    public void goRegistrationProcess(String first_name, String last_name, String phnno, String otp, String sms_hash) {
        // Location is read twice from GPSTracker at call time, once for latitude and once for
        // longitude, and passed ahead of the form fields.
        WelcomeModel.getInstance(context).goAPXRegistrationProcess(GPSTracker.getObjectInstance().getLatitude(context),GPSTracker.getObjectInstance().getLongitude(context)
                ,first_name, last_name, phnno, otp, sms_hash, userData, registerData, errorData);
    }


    public void goRegistrationFromGuest(String first_name, String last_name, String phnno, String otp, String fcm_token, String shared_code) {
        WelcomeModel.getInstance(context).goGuestAPXRegistrationProcess(GPSTracker.getObjectInstance().getLatitude(context),GPSTracker.getObjectInstance().getLongitude(context)
                ,first_name, last_name, phnno, otp, fcm_token,shared_code, userData, registerData, errorData);
    }


    public void verifyRegistrationProcess(String first_name, String last_name, String phnno) {
        WelcomeModel.getInstance(context).verifyAPXRegistrationProcess(GPSTracker.getObjectInstance().getLatitude(context),GPSTracker.getObjectInstance().getLongitude(context)
                ,first_name, last_name, phnno, userData, registerData, errorData);
    }

    /**
     * Requests an OTP for the current user
     */
    public void OTPRequest(String phnno, String otp_type) {
        // getUserDetails must return a stored user here, otherwise getSyskey is called on null.
        long sys_key = SessionManager.getObjectInstance(context).getUserDetails().getSyskey();
        WelcomeModel.getInstance(context).requestOTP(phnno, otp_type, sys_key, otpRequestData, errorData);
    }


    public void getGPSData(String user_key) {
        // No holder is passed, so this presenter delivers no result for this call.
        GeneralModel.getInstance(context).getGPSData(user_key);
    }


    public void verifyOTP(long otp, long encryptotp) {
        WelcomeModel.getInstance(context).verifyOTP(otp, encryptotp, verifyOTPData, errorData);
    }

    /**
     * Only badgeData is passed and errorData is not, so failures are not reported through this
     * presenter.
     */
    public void getRegister_Data() {
        long sys_key = SessionManager.getObjectInstance(context).getUserDetails().getSyskey();
        WelcomeModel.getInstance(context).getCheckUserData(sys_key, badgeData);
    }


    public void setPinForUsing(UserLoginData userLoginData) {
        WelcomeModel.getInstance(context).setPinForUsing(userLoginData, registerData, errorData);
    }
}
