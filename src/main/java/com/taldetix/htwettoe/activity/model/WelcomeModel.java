/*
 * Drives phone and PIN login, OTP checks and account registration by sending request entities to
 * backend services and reporting each outcome through LiveData objects that the caller passes in.
 * Every call subscribes on the io scheduler and observes on the Android main thread, then posts
 * either a success value or an ErrorData whose first argument is a key the caller can branch on.
 * Registration runs in two steps: an APX call made through a Retrofit service built by
 * getApxService returns a UserData, and its positive syskey is chained into a second call on the
 * inherited service. goCheckAccount registers a new account when no existing one is found. State
 * shared across calls is the singleton instance, its Context, and the session details read through
 * SessionManager.
 */
package com.taldetix.htwettoe.activity.model;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.HtwettoeService;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.pin.OTPResponse;
import com.taldetix.htwettoe.general.entity.pin.RequestOTP;
import com.taldetix.htwettoe.general.entity.pin.UserLoginData;
import com.taldetix.htwettoe.general.entity.pin.VerifyOTP;
import com.taldetix.htwettoe.general.entity.user.BadgeData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.UserData;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WelcomeModel extends HtwettoeBaseModel {
    /**
     * Lazily filled singleton returned by getInstance; being static, it keeps the Context of
     * whichever caller created it first.
     */
    public static WelcomeModel objInstance;

    /**
     * Used to read string resources, session details, device id and app version when building
     * requests.
     */
    public Context context;

    public WelcomeModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Unsynchronized check-then-create, so the first Context passed wins and later Context
     * arguments are ignored once objInstance is set.
     */
    public static WelcomeModel getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new WelcomeModel(context);
        }

        return objInstance;
    }

    /**
     * Asks the backend to send an OTP; success is an OTPResponse with a positive id, posted to
     * otpResponseLiveData. Failures are posted under "otp_request" or "otp_request_limit_exceed",
     * and a null response posts nothing to either LiveData.
     */
    public void requestOTP(final String phone, final String pin, final long user_syskey, final MutableLiveData<OTPResponse> otpResponseLiveData,
                           final MutableLiveData<ErrorData> errorLiveData) {

        RequestOTP request = new RequestOTP();
        request.setPhone_no(phone);
        request.setPin(pin);
        request.setUser_syskey(user_syskey);

        // Running the call on io and delivering on the main thread lets onNext and onError use
        // LiveData.setValue, which must be called on the main thread.
        service.requestOTP(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OTPResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OTPResponse result) {
                        if (result != null) {
                            // A positive id is the success marker; an id of 0 or below is treated
                            // as a failure and its error details are read.
                            if (result.getId() > 0) {
                                otpResponseLiveData.setValue(result);
                            } else {
                                long errorCode = result.getError().getError_code();
                                // Error code 402 gets its own key and carries the server's
                                // error_desc, so the UI can show the server text; any other code,
                                // for example 500, falls back to the fixed "OTP request Fail"
                                // under "otp_request".
                                if(errorCode == 402){

                                    errorLiveData.setValue(new ErrorData("otp_request_limit_exceed",result.getError().getError_desc()));
                                }else{
                                    errorLiveData.setValue(new ErrorData("otp_request","OTP request Fail"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport or parse failures reuse the "otp_request" key with a "Try
                        // Again" message, so observers handle them like a failed request.
                        errorLiveData.setValue(new ErrorData("otp_request","Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the request id together with the entered code; a Result with isState() true is posted
     * as success. A failed state is posted under "otp_verify" with "expired" for code 504 and
     * "OTPWrong" for any other code.
     */
    public void verifyOTP(final long request_id, final long otpCode, final MutableLiveData<Result> resultLiveData ,
                                final MutableLiveData<ErrorData> errorLiveData) {

        VerifyOTP request = new VerifyOTP();
        request.setRequest_id(request_id);
        request.setOtp(otpCode);

        // The service method is named verityOTP.
        service.verityOTP(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.isState()) {

                                resultLiveData.setValue(result);

                            } else {
                                long errorCode = result.getError().getError_code();
                                // For example, a response with state false and error_code 504
                                // yields ErrorData("otp_verify","expired"), while error_code 401
                                // yields ErrorData("otp_verify","OTPWrong").
                                if(errorCode == 504){
                                    errorLiveData.setValue(new ErrorData("otp_verify","expired"));
                                }else{
                                    errorLiveData.setValue(new ErrorData("otp_verify","OTPWrong"));
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Network failures share the "otp_verify" key but carry "Try Again", so
                        // observers must check the message to tell them from a wrong code.
                        errorLiveData.setValue(new ErrorData("otp_verify","Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the caller's UserLoginData unchanged and treats a RegisterData with a positive syskey
     * as success. A zero or negative syskey posts key "setPinFail" with an empty message, while a
     * network failure posts key "setPin", so the two failures arrive under different keys.
     */
    public void setPinForUsing(UserLoginData data, final MutableLiveData<RegisterData> registerDataLiveData,
                                final MutableLiveData<ErrorData> errorLiveData) {

        service.setPin(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData result) {
                        if (result != null) {
                            if (result.getSyskey() > 0) {

                                registerDataLiveData.setValue(result);
                            } else {
                                errorLiveData.setValue(new ErrorData("setPinFail", ""));

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData("setPin","Try Again"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * First step of verifying an existing registration: posts the session's user syskey, the phone
     * number, app id "002" and the registration type to the APX verify endpoint. Every failure is
     * reported under the caller-supplied errorCode, so the caller decides which key its observer
     * sees.
     */
    public void verifyAPXRegistrationProcess(final double latitude,final double longitude,
                                              final String phoneNo,final String regType, final String errorCode,
                                             final MutableLiveData<UserData> userData,
                                         final MutableLiveData<RegisterData> registerDataLiveData,
                                         final MutableLiveData<ErrorData> errorLiveData){

        final UserData user = new UserData();
        // The syskey comes from the stored session, so the session must already hold user details
        // before this runs.
        user.setSyskey(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
        user.setPhone_no(phoneNo);
        user.setApp_id("002");
        user.setReg_type(regType);


        // getApxService builds a fresh Retrofit client on every call, separate from the inherited
        // service used in the second step.
        getApxService().verifyProcessAPX(user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserData result) {
                        if (result != null) {
                            // Only a positive APX syskey continues the flow; the returned UserData
                            // is handed on and its syskey becomes user_syskey in
                            // verifyRegistration.
                            if (result.getSyskey() > 0) {
                                verifyRegistration(latitude,longitude,
                                        phoneNo,regType,errorCode,result,registerDataLiveData,
                                        errorLiveData);
                            } else {
                                errorLiveData.setValue(new ErrorData(errorCode,"Please Try Again"));
                            }
                        }else{
                            errorLiveData.setValue(new ErrorData(errorCode,"Please Try Again"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(errorCode,"Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Second step of the verify flow: builds a RegisterData keyed by the session's regkey, the APX
     * user syskey, location and device details, then posts it to verifyProcessRegister. Success
     * here is any non-zero syskey, so a negative value also counts as success, unlike the "> 0"
     * checks elsewhere in this class.
     */
    public void verifyRegistration(final double latitude, final double longitude, final  String phoneNo,
                                   final  String regType,final String errorCode, final  UserData userData,
                                   final MutableLiveData<RegisterData> registerDataLiveData,
                                   final MutableLiveData<ErrorData> errorLiveData){
        final RegisterData user = new RegisterData();
        // The record's own syskey is the session regkey, while user_syskey links it to the APX
        // user returned by the previous step.
        user.setSyskey(SessionManager.getObjectInstance(context).getUserDetails().getRegkey());
        user.setUser_syskey(userData.getSyskey());
        user.setPhone_no(phoneNo);
        // Java string concatenation of doubles uses Double.toString, so 16.8 and 96.15 become
        // "16.8,96.15", while a value such as 0.0001 is written as "1.0E-4".
        user.setLocation(latitude + "," + longitude);

        user.setOccupation_myan(context.getResources().getString(R.string.myanfarmer));
        user.setApp_id("002");
        // reg_type is fixed to "phone" here regardless of the regType argument, which this method
        // only receives without sending.
        user.setReg_type("phone");
        // FirebaseInstanceId.getToken returns null until a token has been generated, in which case
        // the token field is left null.
        user.setToken_id(FirebaseInstanceId.getInstance().getToken());
        user.setVersion(UtilGeneral.checkVersion(context));
        user.setPhone_type(context.getResources().getString(R.string.type));
        user.setImei_code(UtilGeneral.getDeviceID(context));
        user.setShare_code(SessionManager.getObjectInstance(context).getUserDetails().getSharedcode());




        service.verifyProcessRegister(user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData result) {
                        if (result != null) {
                            // Zero means no record; any other syskey, positive or negative, is
                            // posted as success.
                            if (result.getSyskey() != 0) {

                                registerDataLiveData.setValue(result);

                            } else {
                                errorLiveData.setValue(new ErrorData(errorCode,"Please Try Again"));
                            }
                        }else{
                            errorLiveData.setValue(new ErrorData(errorCode,"Please Try Again"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(errorCode,"Please Try Again"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Logs in with phone and PIN, passing isToGo as the reset_pw flag. A positive syskey is posted
     * as the logged-in RegisterData, any other value gives key "incorrectpin", a network failure
     * gives key "login", and a null response posts nothing.
     */
    public void CompleteUserLogin(final String pin, boolean isToGo, String phone,final MutableLiveData<RegisterData> registerDataLiveData,
                                  final MutableLiveData<ErrorData> errorLiveData){
        final UserLoginData requestObj = new UserLoginData();
        requestObj.setPhone_no(phone);
        requestObj.setPin(pin);
        requestObj.setReset_pw(isToGo);
        service.userLogin(requestObj).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData loginData) {


                        if (loginData != null) {
                            long syskey_data = loginData.getSyskey();
                            // For example, a response with syskey 0 means the PIN did not match,
                            // so ErrorData("incorrectpin","Try Again") is posted instead of login
                            // data.
                            if (syskey_data > 0) {
                                registerDataLiveData.setValue(loginData);

                            } else{
                                errorLiveData.setValue(new ErrorData("incorrectpin","Try Again"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData("login","Try Again"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches badge data for a user syskey and posts any non-null response as is. Errors post
     * nothing, so observers simply see no update on failure.
     */
    public void getCheckUserData(long user_syskey,final MutableLiveData<BadgeData> badgeDataMutableLiveData){
        service.getUserData(user_syskey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BadgeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BadgeData loginData) {
                        if (loginData != null) {
                            badgeDataMutableLiveData.setValue(loginData);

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
     * First step of a new registration: sends phone, app id "002", registration type and Facebook
     * id to the APX register endpoint without a session syskey. On a positive syskey it chains
     * goRegistration; failures are keyed by regType.
     */
    public void goAPXRegistrationProcess(final double latitude,final double longitude, final String name,
                                         final String phoneNo, final String gender,final  String fbId,final String regType,
                                         final MutableLiveData<UserData> userData,
                                         final MutableLiveData<RegisterData> registerDataLiveData,
                                         final MutableLiveData<ErrorData> errorLiveData){

        final UserData user = new UserData();
        user.setPhone_no(phoneNo);
        user.setApp_id("002");
        user.setReg_type(regType);
        user.setFb_id(fbId);


        getApxService().registerAPX(user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserData result) {
                        if (result != null) {
                            // A zero, negative or null APX result stops the flow before any
                            // account record is created.
                            if (result.getSyskey() > 0) {
                                goRegistration(latitude,longitude,name,phoneNo,gender,fbId,regType,
                                        result,registerDataLiveData,errorLiveData);
                            } else {
                                errorLiveData.setValue(new ErrorData(regType,"Please Try Again"));
                            }
                        }else{
                            errorLiveData.setValue(new ErrorData(regType,"Please Try Again"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The onError message differs from the onNext failures ("APX Error"
                        // suffix), which is the only way to tell a transport failure from a
                        // rejected registration.
                        errorLiveData.setValue(new ErrorData(regType,"Please Try Again APX Error"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Guest variant of the APX step: unlike goAPXRegistrationProcess it sends the session's user
     * syskey, and on success chains goGuestRegistration. Errors are keyed by loginType rather than
     * regType.
     */
    public void goGuestAPXRegistrationProcess(final double latitude,final double longitude, final String name,
                                         final String phoneNo, final String pin,final  String regType,final String loginType, final String fbId,
                                         final MutableLiveData<UserData> userData,
                                         final MutableLiveData<RegisterData> registerDataLiveData,
                                         final MutableLiveData<ErrorData> errorLiveData){

        final UserData user = new UserData();
        // Reads the session syskey, so session user details must be present before a guest
        // registration starts.
        user.setSyskey(SessionManager.getObjectInstance(context).getUserDetails().getSyskey());

        user.setPhone_no(phoneNo);
        user.setApp_id("002");
        user.setReg_type(regType);
        user.setFb_id(fbId);


        getApxService().registerGuestAPX(user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserData result) {
                        if (result != null) {
                            if (result.getSyskey() > 0) {
                                goGuestRegistration(latitude,longitude,name,phoneNo,pin,regType,loginType,fbId,
                                        result,registerDataLiveData,errorLiveData);
                            } else {
                                // A zero or negative APX syskey carries "Please Try Again APX"
                                // while a null result carries "Please Try Again", letting the two
                                // cases be told apart.
                                errorLiveData.setValue(new ErrorData(loginType,"Please Try Again APX"));
                            }
                        }else{
                            errorLiveData.setValue(new ErrorData(loginType,"Please Try Again"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(loginType,"Please Try Again"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Builds a complete RegisterData for a new account from the APX user, the caller's inputs,
     * static location constants and device details, then posts it to registerAccount. Success is
     * any non-zero syskey; all failures are keyed by regType.
     */
    public void goRegistration(double latitude, double longitude, String name, String phoneNo, String gender,
                               String fbId, final String regType, final UserData userData,
                               final MutableLiveData<RegisterData> registerDataLiveData,
                               final MutableLiveData<ErrorData> errorLiveData){
        final RegisterData user = new RegisterData();
        user.setUser_syskey(userData.getSyskey());
        user.setPhone_no(phoneNo);
        user.setName(name);
        // Gender is coded as a string: with regType "fb" (matched case-insensitively), gender
        // "female" gives "1" and any other value gives "0"; any other regType gives "2". The
        // gender check is case-sensitive, so "Female" maps to "0".
        if (regType.equalsIgnoreCase("fb")) {
            // For Facebook registrations the phoneNo argument is stored as the email as well as
            // the phone number.
            user.setEmail(phoneNo);
            if (gender.equals("female")) {
                user.setGender("1");
            } else {
                user.setGender("0");
            }
        } else {
            user.setGender("2");
        }
        // Fields the user has not supplied are filled with a single space for text, "0" for codes
        // and status flags, or an empty string for a few others, so no profile field is sent null.
        user.setOccupation_eng(context.getResources().getString(R.string.engfarmer));
        user.setState_eng(StaticConstants.engStatename);
        user.setTownship_eng(StaticConstants.engTownShipname);
        user.setMoonsoon_cropeng(" ");
        user.setMoonsoon_acre(" ");
        user.setWinter_cropeng(" ");
        user.setWinter_acre(" ");
        user.setRegistration_time("");
        user.setVillage(" ");
        user.setLocation(latitude + "," + longitude);
        user.setOccupation_myan(context.getResources().getString(R.string.myanfarmer));

        user.setAgrochemical_eng(" ");
        user.setFertilizer_eng(" ");
        user.setExtension_status("0");
        user.setVerify_status(" ");
        user.setOnboard_phone(" ");
        user.setSell_lists_eng(" ");
        user.setSell_agrochemical_eng(" ");
        user.setSell_fertilizer_eng(" ");
        user.setBuycrop_eng(" ");
        user.setCropgrow_status("0");
        user.setGrowcrop_eng(" ");
        user.setCompanylist_eng(" ");
        user.setPrivate_com_eng(" ");
        user.setNgo_eng(" ");

        // State and township codes and names come from static values in StaticConstants, so
        // whatever they hold when this runs is what gets registered.
        user.setState_code(StaticConstants.StateCode);
        user.setTownship_code(StaticConstants.TownshipCode);
        user.setMoonsoon_cropcode("0");
        user.setWinter_cropcode("0");

        user.setGrowcrop_code("0");

        user.setBuycrop_code("0");
        user.setState_myan(StaticConstants.myanStatename);
        user.setTownship_myan(StaticConstants.myanTownShipName);
        user.setMoonsoon_cropmyan(" ");
        user.setWinter_cropmyan(" ");

        user.setAgrochemical_myan(" ");
        user.setFertilizer_myan(" ");
        user.setSell_lists_myan(" ");
        user.setSell_agrochemical_myan(" ");
        user.setSell_fertilizer_myan(" ");
        user.setBuycrop_myan(" ");
        user.setGrowcrop_myan(" ");
        user.setCompanylist_myan(" ");
        user.setPrivate_com_myan(" ");
        user.setNgo_myan(" ");

        user.setApp_id("002");
        user.setReg_type(regType);
        user.setToken_id(FirebaseInstanceId.getInstance().getToken());
        user.setVersion(UtilGeneral.checkVersion(context));
        user.setPhone_type(context.getResources().getString(R.string.type));
        user.setImei_code(UtilGeneral.getDeviceID(context));
        user.setShare_code(SessionManager.getObjectInstance(context).getUserDetails().getSharedcode());
        user.setFb_id(fbId);

        // The device's Android release string, for example "10", and the model name are recorded
        // with the account.
        user.setAndroid_version(Build.VERSION.RELEASE);
        user.setDevice_model(UtilGeneral.getDeviceName());
        user.setContent_phone("");
        // The PIN is sent empty here; the guest flow is the one that sets it from its argument.
        user.setPin("");
        user.setWelcome_desc("");
        user.setWelcome_title("");
        user.setLogin_type("");


        // The APX user syskey is passed both as a separate argument and inside the body.
        service.registerAccount(user.getUser_syskey(),user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData result) {
                        if (result != null) {
                            // As in verifyRegistration, any non-zero syskey, including a negative
                            // one, is accepted as success.
                            if (result.getSyskey() != 0) {

                                registerDataLiveData.setValue(result);

                            } else {
                                errorLiveData.setValue(new ErrorData(regType,"Please Try Again"));
                            }
                        }else{
                            errorLiveData.setValue(new ErrorData(regType,"Please Try Again"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(regType,"Please Try Again"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Guest registration: same field layout as goRegistration, but it also sets the session regkey
     * as syskey, stores the PIN and loginType, always uses gender "2", and posts to
     * registerGuestAccount with the app version code. Failures are keyed by loginType.
     */
    public void goGuestRegistration(double latitude, double longitude, String name, String phoneNo, String pin,
                               String regType, final String loginType, final String fbId,final UserData userData,
                               final MutableLiveData<RegisterData> registerDataLiveData,
                               final MutableLiveData<ErrorData> errorLiveData){
        final RegisterData user = new RegisterData();
        // Reusing the session regkey ties the guest record to the registration already stored in
        // the session.
        user.setSyskey(SessionManager.getObjectInstance(context).getUserDetails().getRegkey());
        user.setUser_syskey(userData.getSyskey());
        user.setPhone_no(phoneNo);
        user.setName(name);
        user.setPin(pin);
        // The email is set only for "fb" (any case); for other types it is left unset rather than
        // filled with a placeholder.
        if (regType.equalsIgnoreCase("fb")) {

            user.setEmail(phoneNo);
        }
        user.setGender("2");
        user.setOccupation_eng(context.getResources().getString(R.string.engfarmer));
        user.setState_eng(StaticConstants.engStatename);
        user.setTownship_eng(StaticConstants.engTownShipname);
        user.setMoonsoon_cropeng(" ");
        user.setMoonsoon_acre(" ");
        user.setWinter_cropeng(" ");
        user.setWinter_acre(" ");
        user.setRegistration_time("");
        user.setVillage(" ");
        user.setLocation(latitude + "," + longitude);
        user.setOccupation_myan(context.getResources().getString(R.string.myanfarmer));

        user.setAgrochemical_eng(" ");
        user.setFertilizer_eng(" ");
        user.setExtension_status("0");
        user.setVerify_status(" ");
        user.setOnboard_phone(" ");
        user.setSell_lists_eng(" ");
        user.setSell_agrochemical_eng(" ");
        user.setSell_fertilizer_eng(" ");
        user.setBuycrop_eng(" ");
        user.setCropgrow_status("0");
        user.setGrowcrop_eng(" ");
        user.setCompanylist_eng(" ");
        user.setPrivate_com_eng(" ");
        user.setNgo_eng(" ");

        user.setState_code(StaticConstants.StateCode);
        user.setTownship_code(StaticConstants.TownshipCode);
        user.setMoonsoon_cropcode("0");
        user.setWinter_cropcode("0");

        user.setGrowcrop_code("0");
        user.setBuycrop_code("0");
        user.setState_myan(StaticConstants.myanStatename);
        user.setTownship_myan(StaticConstants.myanTownShipName);
        user.setMoonsoon_cropmyan(" ");
        user.setWinter_cropmyan(" ");

        user.setAgrochemical_myan(" ");
        user.setFertilizer_myan(" ");
        user.setSell_lists_myan(" ");
        user.setSell_agrochemical_myan(" ");
        user.setSell_fertilizer_myan(" ");
        user.setBuycrop_myan(" ");
        user.setGrowcrop_myan(" ");
        user.setCompanylist_myan(" ");
        user.setPrivate_com_myan(" ");
        user.setNgo_myan(" ");

        user.setApp_id("002");
        user.setReg_type(regType);
        user.setToken_id(FirebaseInstanceId.getInstance().getToken());
        user.setVersion(UtilGeneral.checkVersion(context));
        user.setPhone_type(context.getResources().getString(R.string.type));
        user.setImei_code(UtilGeneral.getDeviceID(context));
        user.setShare_code(SessionManager.getObjectInstance(context).getUserDetails().getSharedcode());
        user.setFb_id(fbId);

        user.setAndroid_version(Build.VERSION.RELEASE);
        user.setDevice_model(UtilGeneral.getDeviceName());
        user.setContent_phone("");
        user.setWelcome_desc("");
        user.setWelcome_title("");
        user.setLogin_type(loginType);


        // The first argument is the installed app's version code from UtilGeneral, not a user key
        // as in registerAccount.
        service.registerGuestAccount(UtilGeneral.getVersionCode(context),user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData result) {
                        if (result != null) {
                            if (result.getSyskey() != 0) {

                                registerDataLiveData.setValue(result);

                            } else {
                                errorLiveData.setValue(new ErrorData(loginType,"Please Try Again"));
                            }
                        }else{
                            errorLiveData.setValue(new ErrorData(loginType,"Please Try Again"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(loginType,"Please Try Again"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Looks up an existing account by phone, APX user syskey, location, push token and device id.
     * A positive syskey is posted as the existing account; any other syskey falls through to
     * goRegistration with the same arguments, so one call can end in either login data or a
     * freshly registered account. A null response or network failure is posted under regType.
     */
    public void goCheckAccount(double latitude, double longitude, String name, String phoneNo, String gender,
                               String fbId, String regType, final UserData userData,
                               final MutableLiveData<RegisterData> registerDataLiveData,
                               final MutableLiveData<ErrorData> errorLiveData){
        final RegisterData user = new RegisterData();

        user.setPhone_no(phoneNo);
        user.setUser_syskey(userData.getSyskey());

        user.setLocation(latitude + "," + longitude);

        user.setToken_id(FirebaseInstanceId.getInstance().getToken());
        user.setImei_code(UtilGeneral.getDeviceID(context));
        // This "fb" match is case-sensitive, while goRegistration matches "fb" ignoring case, so a
        // regType such as "FB" skips fb_id and email here but still gets Facebook handling there.
        if (regType.equals("fb")) {
            user.setFb_id(fbId);

            user.setEmail(phoneNo);

        }

        // The app version code is sent alongside the lookup body, as in the guest registration
        // call.
        service.checkMobile(UtilGeneral.getVersionCode(context),user).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterData result) {
                        if (result != null) {
                            if (result.getSyskey() > 0) {
                                registerDataLiveData.setValue(result);
                            }else{
                                // No existing account found, so register a new one
                                goRegistration(latitude,longitude,name,phoneNo,gender,fbId,regType,
                                        userData,registerDataLiveData,errorLiveData);
                            }
                        }else{
                            errorLiveData.setValue(new ErrorData(regType,"Please Try Again Existing Error"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(new ErrorData(regType,"Please Try Again Existing Error"));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a new OkHttpClient and Retrofit instance on each call, with the base URL from
     * UtilHttp.getAPXUrl, Gson conversion and RxJava2 call adapters. Timeouts are 15 seconds for
     * connect and write and 60 seconds for read. Retrofit rejects a base URL that does not end in
     * "/".
     */
    public HtwettoeService getApxService() {
        String baseUrl = UtilHttp.getAPXUrl();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        // The APX endpoints share the HtwettoeService interface with the main service; only the
        // base URL and client settings differ.
        return retrofit.create(HtwettoeService.class);
    }

}
