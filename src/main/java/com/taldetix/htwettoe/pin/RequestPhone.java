/*
 * Asks for a phone number or a Facebook sign-in, then sends the user to the next sign-in or
 * verification screen. A typed number is checked, turned into "+959…" form, and sent to the drawer
 * presenter as either an exist-phone check (verify mode) or a user check. A Facebook login runs a
 * Graph "me" request and passes the profile to the welcome presenter for registration. LiveData
 * observers set up in onCreate handle each presenter reply: they dismiss the shared
 * progressDialog, then open the OTP or PIN screen, write the login session, or show the
 * phone-confirm dialog.
 */
package com.taldetix.htwettoe.pin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.activity.presenter.WelcomePresenter;
import com.taldetix.htwettoe.autosms.AutoDetectSMS;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.drawer.view.CustomPhoneVerifryAlertDialog;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.pin.CheckUser;
import com.taldetix.htwettoe.general.entity.pin.CheckUserResponse;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneRequest;
import com.taldetix.htwettoe.general.entity.pin.ExistPhoneResponse;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.sample.shared.presenter.ErrorData;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the phone-confirm dialog, so the dialog's confirm and skip
 * buttons call back into onDialogConfirmClick and onDialogSkipClick below.
 */
public class RequestPhone extends BaseActivity implements CustomPhoneVerifryAlertDialog.NoticeDialogListener {

    @BindView(R.id.facebook_btn_layout)
    public FrameLayout facebook_btn_layout;
    @BindView(R.id.request_pno_edittext)
    public EditText request_pno_edittext;
    @BindView(R.id.pno_firt_twonumber_label)
    public TextView pno_firt_twonumber_label;
    @BindView(R.id.continue_btn)
    public Button continue_btn;
    @BindView(R.id.cancel_btn)
    public ImageButton cancel_btn;
    @BindView(R.id.fblogin)
    public TextView fblogin;
    @BindView(R.id.line_divider)
    public View line_divider;
    @BindView(R.id.fb_login_button)
    public LoginButton fb_login_button;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.pin_title)
    public TextView pin_title;
    /**
     * Created in onCreate and handed to LoginManager on each login click; onActivityResult
     * forwards unmatched results to it so the Facebook callback receives the login outcome.
     */
    public CallbackManager callbackManager;
    /**
     * Written in onTextChanged and read in afterTextChanged; it is the only state shared between
     * the two watcher callbacks.
     */
    public int cursorPosition;
    public WelcomePresenter welcomePresenter;
    public GeneralPresenter generalPresenter;
    public DrawerPresenter drawerPresenter;
    /**
     * One dialog reference is shared by the phone check and the Facebook sign-in; each observer
     * dismisses it only if it is non-null and still showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Only facebookStatus is given an initial value (""); userType, phoneNumber and verifyMode
     * stay null until onContinueClick, the check-user reply or onCreate sets them.
     */
    public String userType, phoneNumber, verifyMode, facebookStatus = "";
    public AutoDetectSMS autoDetectSMS;
    public CustomPhoneVerifryAlertDialog phoneVerifyDialog;


    /**
     * Builds the exist-phone request from the logged-in user's syskey in the session plus the
     * candidate number; the reply arrives through the getCheckExistPhoneResponse observer.
     */
    private void checkExistPhoneForToVerifyPhoneNumber(String exist_phoneNumber) {

        ExistPhoneRequest existPhoneRequest = new ExistPhoneRequest();
        existPhoneRequest.setUser_syskey(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());
        existPhoneRequest.setPhone_no(exist_phoneNumber);

        drawerPresenter.checkExistPhone(existPhoneRequest);
    }

    /**
     * Sends the already-normalised phoneNumber to one of two checks. The CheckUser object is built
     * with reg type "login" even when the verify branch ignores it.
     */
    private void continueUserPhoneCheck() {
        CheckUser checkUser = new CheckUser();
        checkUser.setRegistration_id(phoneNumber);
        checkUser.setReg_type("login");
        if (UtilHttp.isNetworkAvailable(this)) {
            // Shown before either request so the observer that handles the reply can dismiss it;
            // without a network no dialog is opened.
            progressDialog = ProgressDialog.show(this, "", "Checking, Please wait...", true);
            // verifyMode holds the intent extra read in onCreate; any value other than
            // "toVerifyPhoneNumber" (case-insensitive) takes the user-check path.
            if (verifyMode.equalsIgnoreCase("toVerifyPhoneNumber")) {
                checkExistPhoneForToVerifyPhoneNumber(phoneNumber);
            } else {
                drawerPresenter.checkUser(checkUser);
            }

        } else {

            UtilGeneral.showMsg(getResources().getString(R.string.con_network), this);

        }
    }

    /**
     * Stores the caller's mode under the extra key "toVerifyPhoneNumber", which onCreate reads
     * back through the activity's own getIntent(). onCreate calls equalsIgnoreCase on that value,
     * so the extra must be set when this screen starts.
     */
    public static Intent getIntent(Context context, String from) {
        Intent intent = new Intent(context, RequestPhone.class);
        intent.putExtra("toVerifyPhoneNumber", from);
        return intent;
    }

    /**
     * The visible Facebook row stands in for the real LoginButton; clicking it forwards the tap to
     * that button.
     */
    @OnClick(R.id.facebook_btn_layout)
    public void OnClickFBText() {
        if (UtilHttp.isNetworkAvailable(this)) {
            // performClick runs the button's click handling, including the listener set in
            // onCreate that asks for permissions and registers the login callback.
            fb_login_button.performClick();
        } else {

            UtilGeneral.showMsg(getResources().getString(R.string.con_network), this);
        }

    }

    @OnClick(R.id.cancel_btn)
    public void ClickedCancelButton() {
        // Calls the superclass back handling directly, bypassing any onBackPressed override on
        // this activity.
        super.onBackPressed();
    }

    /**
     * Empty input shows an error on the field. Input that fails checkPhoneNumber shows a
     * toast-style message. Otherwise the number is normalised and checked. Both texts are picked
     * by whether the saved font setting is "eng".
     */
    @OnClick(R.id.continue_btn)
    public void onContinueClick() {
        if (request_pno_edittext.getText().toString().trim().length() > 0) {
            // Digits are first run through convertEngNumber, so the validity check and the later
            // trimming both see the same converted string.
            if (UtilGeneral.checkPhoneNumber(UtilFont.convertEngNumber(request_pno_edittext.getText().toString().trim()))) {
                // For input "0912345678", trim09 returns "12345678", giving phoneNumber
                // "+95912345678".
                phoneNumber = "+959" + trim09(UtilFont.convertEngNumber(request_pno_edittext.getText().toString().trim()));
                continueUserPhoneCheck();
            } else {
                UtilFont.showMsg((UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Invalid Phone Number!!"
                        : "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1015\u102b"), getApplicationContext());
            }

        } else {
            request_pno_edittext.setError((UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Please enter Phone Number!!"
                    : "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b"));

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.request_phone_or_facebook_layout);
        ButterKnife.bind(this);
        initPresenters();
        listenObservers();
        // The activity's getIntent() is meant here, not the static factory above, which takes two
        // arguments.
        verifyMode = getIntent().getStringExtra("toVerifyPhoneNumber");
        // In verify mode the Facebook option is removed and the field is prefilled with the
        // session phone.
        if (verifyMode.equalsIgnoreCase("toVerifyPhoneNumber")) {
            hideFacebookView();
        }
        // The SMS helper is created once here; onActivityResult later reads a picked phone number
        // from it.
        autoDetectSMS = new AutoDetectSMS(this);

        // Each label is set from either its English or its non-English string resource, depending
        // on the saved font setting.
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_signin) : getResources().getString(R.string.mm_signin), toolbarTitle, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_pin_input_pno) : getResources().getString(R.string.mm_pin_input_pno), pin_title, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_facebook) : getResources().getString(R.string.facebook), fblogin, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_pin_continue_btn_label) : getResources().getString(R.string.mm_pin_continue_btn_label), continue_btn, this);
        cancel_btn.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, this));
        // A session whose user type is "fb" has already signed in through Facebook, so that option
        // and its divider are hidden.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("fb")) {
            facebook_btn_layout.setVisibility(View.GONE);
            line_divider.setVisibility(View.GONE);
        }
        callbackManager = CallbackManager.Factory.create();
        // The "09xxxxxxxx" hint is converted with convertUniNumber unless the font is "eng", so
        // the hint digits match the script of the labels.
        request_pno_edittext.setHint(UtilFont.setMMHint((UtilFont.getFont(this).equalsIgnoreCase("eng") ? "09xxxxxxxx" : UtilFont.convertUniNumber("09xxxxxxxx")), getApplicationContext()));
        // Posting defers focus and the forced soft keyboard until after onCreate returns and the
        // layout is attached.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                request_pno_edittext.requestFocus();
                RequestPhone.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        request_pno_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The selection is read after the edit is applied, so it marks where the cursor
                // ended up.
                cursorPosition = request_pno_edittext.getSelectionStart();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keep the cursor where the user was typing
                request_pno_edittext.removeTextChangedListener(this);
                request_pno_edittext.addTextChangedListener(this);
                // Resets the cursor to the position recorded in onTextChanged; the listener is
                // re-added before this call.
                request_pno_edittext.setSelection(cursorPosition);
            }
        });

        // Every click asks again for "public_profile" and "email" and registers a new callback on
        // the LoginManager singleton with the same CallbackManager.
        fb_login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fb_login_button
                        .setReadPermissions(Arrays.asList("public_profile", "email"));
                LoginManager.getInstance().registerCallback(callbackManager,
                        new FacebookCallback<LoginResult>() {
                            @Override
                            public void onSuccess(LoginResult loginResult) {
                                // On a successful login the access token is used to fetch the
                                // user's own profile; the fields asked for are set below, before
                                // executeAsync.
                                GraphRequest request = GraphRequest
                                        .newMeRequest(loginResult.getAccessToken(),
                                                new GraphRequest.GraphJSONObjectCallback() {
                                                    @Override
                                                    public void onCompleted(final JSONObject object,
                                                                            GraphResponse response) {

                                                        // A null profile object does nothing: no dialog is
                                                        // shown and the login button stays visible.
                                                        if (object != null) {
                                                            try {

                                                                fb_login_button.setVisibility(View.INVISIBLE);

                                                                // Skips the sign-in if the activity is already
                                                                // closing, because showing a ProgressDialog needs a
                                                                // live window.
                                                                if (!isFinishing()) {

                                                                    progressDialog = ProgressDialog.show(RequestPhone.this, "", "Sign In ,Please wait...", true);
                                                                    // Sends name, email (or "" when the profile has no
                                                                    // email key), an empty third value, the Facebook id
                                                                    // and reg type "fb"; the reply reaches the
                                                                    // getRegisterData observer.
                                                                    welcomePresenter.goRegistrationProcess(object.getString("name"),
                                                                            hasKey(object, "email") ? object.getString("email") : "", "", object.getString("id"), "fb");

                                                                }

                                                            } catch (JSONException jsone) {
                                                                // A missing "name" or "id" field cancels the sign-in
                                                                // dialog and logs out of Facebook, so the next
                                                                // attempt starts a new login.
                                                                jsone.printStackTrace();
                                                                progressDialog.cancel();
                                                                LoginManager.getInstance().logOut();
                                                            } catch (NullPointerException jsone1) {
                                                                jsone1.printStackTrace();
                                                            } catch (InternalError internalError) {
                                                                internalError.printStackTrace();
                                                            }

                                                        }
                                                    }
                                                });
                                Bundle parameters = new Bundle();
                                // The callback reads only "name", "email" and "id"; "gender" is
                                // asked for here but not read.
                                parameters.putString("fields", "id,name,email,gender");
                                request.setParameters(parameters);
                                request.executeAsync();


                            }

                            @Override
                            public void onCancel() {


                            }

                            @Override
                            public void onError(FacebookException exception) {

                            }
                        });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1000 and 1 are handled the same way, and every other code goes to the
        // Facebook CallbackManager.
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    // A picked number in international form, e.g. "+959123456789", becomes
                    // "09123456789" so it matches the local format the field expects.
                    request_pno_edittext.setText(autoDetectSMS.getPhoneNo(data).replace("+95", "0"));
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    request_pno_edittext.setText(autoDetectSMS.getPhoneNo(data).replace("+95", "0"));
                }
                break;
            default:
                // Without this forwarding the Facebook login result would never reach the callback
                // registered on the LoginManager.
                callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Removes the Facebook choice and fills the field with the session phone, turning "+95" into
     * "0", with the cursor placed at the end of the text.
     */
    public void hideFacebookView() {
        facebook_btn_layout.setVisibility(View.GONE);
        line_divider.setVisibility(View.GONE);
        String phone = SessionManager.getObjectInstance(this).getUserDetails().getPhone().replace("+95", "0");
        request_pno_edittext.setText(phone);
        request_pno_edittext.setSelection(request_pno_edittext.getText().length());
    }

    /**
     * The presenters come from ViewModelProviders scoped to this activity, so they live across
     * configuration changes; each gets this activity through initPresenter.
     */
    private void initPresenters() {

        drawerPresenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        drawerPresenter.initPresenter(this);
        welcomePresenter = ViewModelProviders.of(this).get(WelcomePresenter.class);
        welcomePresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
    }

    /**
     * Must run before any request is sent so that the replies have observers. Every observer first
     * closes the shared progressDialog.
     */
    private void listenObservers() {

        welcomePresenter.getRegisterData().observe(this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData register) {
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }

                // Only reg types "fb" and "completed" are handled; any other reg type only closes
                // the dialog.
                if (register.getReg_type().equalsIgnoreCase("fb")) {

                    // Kept in a field so goCompleteRegistration can read it later.
                    facebookStatus = register.getFacebook_status();

                    // A Facebook user who is not "existing" gets a full login session at once and
                    // is then asked to confirm a phone number, instead of being sent straight to
                    // the splash screen.
                    if (!register.getFacebook_status().equalsIgnoreCase("existing")) {

                        if (register != null) {
                            // Logout history is recorded for the session user before
                            // createLoginSession replaces that session.
                            generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(RequestPhone.this).getUserDetails());
                            SessionManager.getObjectInstance(getApplicationContext()).createLoginSession
                                    (register.getPhone_no(), register.getSecond_reg_id(), register.getName(), "", register.getGender(), register.getOccupation_eng(),
                                            register.getState_eng(), register.getTownship_eng(), register.getMoonsoon_cropeng(), register.getMoonsoon_acre(), register.getWinter_cropeng(),
                                            register.getWinter_acre(), register.getEmail(), register.getVillage(), register.getLocation(), register.getOccupation_myan(), register.getAgrochemical_eng(),
                                            register.getFertilizer_eng(), register.getExtension_status(), register.getVerify_status(), "", register.getOnboard_phone(), "",
                                            register.getSell_lists_eng(), register.getSell_agrochemical_eng(), register.getSell_fertilizer_eng(), register.getBuycrop_eng(), register.getCropgrow_status(),
                                            register.getGrowcrop_eng(), register.getCompanylist_eng(), register.getPrivate_com_eng(), register.getNgo_eng(),
                                            register.getState_code(), register.getTownship_code(), "", register.getMoonsoon_cropcode(), register.getWinter_cropcode(),
                                            register.getGrowcrop_code(), register.getBuycrop_code(), register.getState_myan(), register.getTownship_myan(), "",
                                            register.getMoonsoon_cropmyan(), register.getWinter_cropmyan(), register.getAgrochemical_myan(), register.getFertilizer_myan(),
                                            register.getSell_lists_myan(), register.getSell_agrochemical_myan(), register.getSell_fertilizer_myan(), register.getBuycrop_myan(), register.getGrowcrop_myan(),
                                            register.getCompanylist_myan(), register.getPrivate_com_myan(), register.getNgo_myan(), register.getUser_syskey(), register.getSyskey(),
                                            register.getApp_id(), "", register.getReg_type(), register.getToken_id(),
                                            register.getProfile_image(), register.getShare_code(), register.getEng_badgeTitle(), register.getMyan_badgeTitle(),
                                            register.getColor_code(), register.getBadge_frame(), register.getFb_id(), register.getContent_phone(),
                                            register.isVerify_status_reg(), register.isPrivacy_status());
                            UtilCustomEvent.getInstance().LoginEvent(getApplicationContext(), UtilCustomEvent.getInstance().getLogin_type()[1]);
                            generalPresenter.CallFbTopics(getResources().getString(R.string.reg_topic), true);
                            // After this the activity stays open with Facebook hidden and the
                            // field prefilled, waiting for the dialog choice.
                            showPhoneConfirmDialog();


                        }

                    } else {

                        // finish() only schedules the activity to close, so goCompleteRegistration
                        // still runs and writes the session before the splash screen opens.
                        finish();
                        goCompleteRegistration(register, getResources().getString(R.string.reg_topic), true, UtilCustomEvent.getInstance().getLogin_type()[1]);

                    }

                } else if (register.getReg_type().equalsIgnoreCase("completed")) {

                    finish();
                    // A "completed" registration follows the same path as an existing Facebook
                    // user, reusing facebookStatus from any earlier "fb" reply.
                    goCompleteRegistration(register, getResources().getString(R.string.reg_topic), true, UtilCustomEvent.getInstance().getLogin_type()[1]);
                }

            }
        });

        drawerPresenter.getCheckExistPhoneResponse().observe(this, new Observer<ExistPhoneResponse>() {
            @Override
            public void onChanged(@Nullable ExistPhoneResponse response) {
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }

                // isExit true means the number belongs to another account, so the user stays on
                // this screen.
                if (response.isExit()) {

                    UtilGeneral.showMsg("This phone number is already used!", RequestPhone.this);

                } else {

                    // Facebook sessions go to OTP in "new" mode; other sessions go to OTP in
                    // "toVerifyPhoneNumber" mode.
                    if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("fb")) {
                        startActivity(OTPAcitivity.getIntent(getApplicationContext(), "new", phoneNumber));
                    } else {
                        startActivity(OTPAcitivity.getIntent(getApplicationContext(), "toVerifyPhoneNumber", phoneNumber));

                    }
                }

            }
        });

        drawerPresenter.getCheckUserResponse().observe(this, new Observer<CheckUserResponse>() {
            @Override
            public void onChanged(@Nullable CheckUserResponse response) {
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }

                // A null login state closes the dialog and does nothing else.
                if (response.getLogin_state() != null) {

                    userType = response.getLogin_state();

                    // A Facebook user may only attach a number the server reports as "new"; any
                    // other state means the number is already used.
                    if (SessionManager.getObjectInstance(RequestPhone.this).getUserDetails().getType().equalsIgnoreCase("fb")) {

                        if (!userType.equalsIgnoreCase("new")) {

                            UtilGeneral.showMsg("This phone number is already used!", RequestPhone.this);

                        } else {

                            startActivity(OTPAcitivity.getIntent(getApplicationContext(), "new", phoneNumber));

                        }

                    } else {

                        // A phone user with state "new" goes to OTP. "existing" and "login" go to
                        // the PIN screen with that same state. Any other state does nothing.
                        if (userType.equalsIgnoreCase("new")) {
                            startActivity(OTPAcitivity.getIntent(getApplicationContext(), "new", phoneNumber));
                        } else if (userType.equalsIgnoreCase("existing") ||
                                userType.equalsIgnoreCase("login")) {

                            startActivity(PINPostActivity.getIntent(getApplicationContext(), (userType.equalsIgnoreCase("login") ? "login"
                                    : "existing"), phoneNumber));
                        }
                    }
                }

            }
        });

        // A drawer error only cancels the dialog; the "checkuserError" branch does nothing more.
        drawerPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.cancel();
                }
                if (errorData.getErrorType().equalsIgnoreCase("checkuserError")) {
                    // a failed user check needs no further action
                }

            }
        });

        // A welcome-presenter error of type "fb" logs out of Facebook so the next attempt starts a
        // new login. Types "new" and "login" show a short toast.
        welcomePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (errorData.getErrorType().equalsIgnoreCase("fb")) {
                    LoginManager.getInstance().logOut();
                } else if (errorData.getErrorType().equalsIgnoreCase("new")) {

                    Toast.makeText(getApplicationContext(), "Register Fail", Toast.LENGTH_SHORT).show();

                } else if (errorData.getErrorType().equalsIgnoreCase("login")) {

                    Toast.makeText(getApplicationContext(), "Login Fail", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Lets the Graph callback fall back to "" when the profile lacks an email, instead of having
     * getString throw.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * A null register does nothing. Otherwise it writes the login session, logs the login event,
     * subscribes to the topic and opens the splash screen.
     */
    private void goCompleteRegistration(RegisterData register, String topic, boolean shouldSubscribe, String loginType) {

        if (register != null) {

            generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(RequestPhone.this).getUserDetails());
            SessionManager.getObjectInstance(getApplicationContext()).createLoginSession
                    (register.getPhone_no(), register.getSecond_reg_id(), register.getName(), "", register.getGender(), register.getOccupation_eng(), register.getState_eng(), register.getTownship_eng(), register.getMoonsoon_cropeng(), register.getMoonsoon_acre(), register.getWinter_cropeng(), register.getWinter_acre(), register.getEmail(), register.getVillage(), register.getLocation(), register.getOccupation_myan(), register.getAgrochemical_eng(), register.getFertilizer_eng(), register.getExtension_status(), register.getVerify_status(), "", register.getOnboard_phone(), "", register.getSell_lists_eng(), register.getSell_agrochemical_eng(), register.getSell_fertilizer_eng(), register.getBuycrop_eng(), register.getCropgrow_status(), register.getGrowcrop_eng(), register.getCompanylist_eng(), register.getPrivate_com_eng(), register.getNgo_eng(), register.getState_code(), register.getTownship_code(), "", register.getMoonsoon_cropcode(), register.getWinter_cropcode(), register.getGrowcrop_code(), register.getBuycrop_code(), register.getState_myan(), register.getTownship_myan(), "", register.getMoonsoon_cropmyan(), register.getWinter_cropmyan(), register.getAgrochemical_myan(), register.getFertilizer_myan(),
                            register.getSell_lists_myan(), register.getSell_agrochemical_myan(), register.getSell_fertilizer_myan(), register.getBuycrop_myan(), register.getGrowcrop_myan(), register.getCompanylist_myan(), register.getPrivate_com_myan(), register.getNgo_myan(), register.getUser_syskey(), register.getSyskey(),
                            register.getApp_id(), "", register.getReg_type(), register.getToken_id(),
                            register.getProfile_image(), register.getShare_code(), register.getEng_badgeTitle(), register.getMyan_badgeTitle(),
                            register.getColor_code(), register.getBadge_frame(), register.getFb_id(), register.getContent_phone(),
                            register.isVerify_status_reg(), register.isPrivacy_status());
            UtilCustomEvent.getInstance().LoginEvent(getApplicationContext(), loginType);
            generalPresenter.CallFbTopics(topic, shouldSubscribe);
            // Any non-null facebookStatus, including the initial "", posts the loaded event. The
            // flag is set only for "existing" when the session type read after createLoginSession
            // is "fb".
            if (facebookStatus != null) {
                if (facebookStatus.equalsIgnoreCase("existing")) {
                    if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("fb")) {
                        SessionManager.getObjectInstance(getApplicationContext()).setFB_EXISTING_VALUE_CHECK(true);
                    }
                }
                EventBus.getDefault().post(new ResultEvent.FacebookExistingLoadedEvent(true));
            }


            // Opened with the application context after the session is written, so the splash
            // screen starts from the new login.
            SplashActivity.open(getApplicationContext());
        }

    }

    // strips the leading "09" (or a leading "9" on long numbers) so "+959" can be prefixed
    private String trim09(String phone_no) {
        // Callers pass the number only after checkPhoneNumber has passed; substring(0, 2) needs at
        // least two characters.
        String phone_str = phone_no;
        if (phone_no.substring(0, 2).equalsIgnoreCase("09")) {
            phone_str = phone_no.substring(2);
        }
        // A number without "09" and longer than nine characters loses a leading "9": "9912345678"
        // becomes "912345678".
        if (phone_str.length() > 9) {
            if (phone_str.substring(0, 1).equalsIgnoreCase("9")) {
                phone_str = phone_no.substring(1);
            }
        }
        return phone_str;
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard forced open in onCreate while the field's view still exists.
        UtilGeneral.hideSoftKeyboard(request_pno_edittext, this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the home arrow, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void showPhoneConfirmDialog() {

        // This activity is passed as both the context and the listener that receives the dialog's
        // button clicks.
        phoneVerifyDialog = new CustomPhoneVerifryAlertDialog(this, this);
        // A color value of 0 is fully transparent, so only the dialog's own layout shows.
        phoneVerifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        phoneVerifyDialog.show();

        // Prepares the screen behind the dialog: Facebook is hidden and the field holds the phone
        // just stored in the session.
        hideFacebookView();

    }

    @Override
    public void onDialogConfirmClick() {
        phoneVerifyDialog.dismiss();
    }

    @Override
    public void onDialogSkipClick() {
        finish();
        SplashActivity.open(getApplicationContext());
    }
}
