/*
 * Runs a PIN-entry screen whose behaviour depends on a mode string read from the launching intent,
 * such as "login", "temporatory_pincode", "new", "existing", "using", "forget" or "completed".
 * onCreate binds views, obtains three presenters, registers LiveData observers and wires
 * listeners, then sends a check-user request before drawing mode-specific labels. In "login" and
 * "temporatory_pincode" modes a full passcode is sent straight to WelcomePresenter for login. In
 * the other modes the continue button collects the PIN twice and, on a match, sends a set-PIN or
 * registration request chosen by mode and session user type. Results return through the observers,
 * which either switch the screen into "forget" mode, save a login session and finish, or show an
 * error label; pinMode is the shared state every step reads.
 */
package com.taldetix.htwettoe.pin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.activity.presenter.WelcomePresenter;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.pin.CheckUser;
import com.taldetix.htwettoe.general.entity.pin.CheckUserResponse;
import com.taldetix.htwettoe.general.entity.pin.UserLoginData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.notification.UserBadgeNotification;
import com.taldetix.htwettoe.pin.components.PasscodeView;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sample.shared.presenter.ErrorData;

import de.hdodenhof.circleimageview.CircleImageView;

public class PINPostActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.pinview)
    public PasscodeView pinview;
    @BindView(R.id.pin_incorrect_label)
    public TextView pin_incorrect_label;
    @BindView(R.id.pin_title)
    public TextView pin_title;
    @BindView(R.id.pin_description)
    public TextView pin_description;
    @BindView(R.id.forget_pin)
    public TextView forgetPin;
    @BindView(R.id.continue_btn)
    public Button continue_btn;
    @BindView(R.id.pin_new_title)
    public TextView pin_new_title;
    @BindView(R.id.pin_new_desc)
    public TextView pin_new_desc;
    @BindView(R.id.profileimage)
    public CircleImageView profileimage;
    @BindView(R.id.defaultimage)
    public ImageView defaultimage;
    @BindView(R.id.pinusername)
    public TextView pinusername;

    /**
     * Starts true; only continueBtnAction changes it, setting it false after the first press, so
     * every later press is treated as the confirmation pass compared against firstPin.
     */
    public Boolean isFirstEntry = true;
    /**
     * Holds the PIN typed on the first pass; it is compared with the confirmation entry and is the
     * value sent in every set-PIN request. The register observer clears it to "" when switching to
     * forget mode.
     */
    public String firstPin;
    /**
     * Read from the TYPE extra in init; the register observer can overwrite it with "forget",
     * after which DataBinding and continueBtnAction follow the forget branches.
     */
    public String pinMode;
    /**
     * Set true by the check-user observer when the response login_state is "login".
     */
    public boolean isExistingUser;
    public String phone;
    /**
     * True only while the passcode view holds exactly PasscodeView.PASSCODE_LENGTH characters; the
     * continue click listener does nothing unless it is set.
     */
    public boolean pinComplete = false;
    /**
     * The dialog most recently created by showProgressDialog(true); showProgressDialog(false)
     * dismisses this one.
     */
    public ProgressDialog progressDialog;
    /**
     * checkedUserSyskey stays 0 until the check-user response arrives in "forget" mode. The forget
     * reset request uses it when set, and otherwise falls back to userSyskey.
     */
    public long userSyskey, checkedUserSyskey = 0;
    /**
     * ViewModels obtained in initPresenters; onCreate calls initPresenters before listenObserver
     * and setUpCallPresenter because both dereference these fields.
     */
    public WelcomePresenter welcomePresenter;
    public GeneralPresenter generalPresenter;
    public DrawerPresenter drawerPresenter;

    /**
     * Extra keys written by getIntent and read back in init; they are static and non-final, so
     * both sides share whatever value they hold.
     */
    public static String TYPE = "type";
    public static String PHONE = "phone";

    /**
     * Packs the mode and phone as string extras. The type must not be null, since init calls
     * equalsIgnoreCase on it, and the phone must not be null, since initLogic calls replace on it.
     */
    public static Intent getIntent(Context context, String type, String phone) {
        Intent intent = new Intent(context, PINPostActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(PHONE, phone);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin_post_new_activity);
        // Runs first because it binds views and reads pinMode and phone, which every later step
        // uses. Observers are registered before setUpCallPresenter, so the check-user response
        // already has a listener when it arrives. DataBinding and initLogic run last to fill the
        // labels for the mode.
        init();
        initPresenters();
        listenObserver();
        setUpListener();
        setUpCallPresenter();
        DataBinding();
        initLogic();
    }

    private void setUpCallPresenter() {
        // Sends the intent phone as the registration id and pinMode as the registration type; the
        // reply is delivered to the getCheckUserResponse observer in listenObserver.
        CheckUser checkUser = new CheckUser();
        checkUser.setRegistration_id(phone);
        checkUser.setReg_type(pinMode);
        drawerPresenter.checkUser(checkUser);
    }

    private void listenObserver() {
        // Hides the progress dialog, then acts only when syskey is above 0. With reset_pw set, the
        // screen switches to forget mode: the continue button is shown, userSyskey is taken from
        // user_syskey, the passcode and firstPin are cleared, and DataBinding redraws the labels.
        // Otherwise the activity finishes and the session is created.
        welcomePresenter.getRegisterData().observe(this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData data) {
                setProgressDialogShown(PINPostActivity.this, false);
                if (data.getSyskey() > 0) {
                    if (data.isReset_pw()) {
                        pinMode = "forget";
                        continue_btn.setVisibility(View.VISIBLE);
                        userSyskey = data.getUser_syskey();
                        pinview.setText("");
                        firstPin = "";
                        DataBinding();
                    } else {
                        // finish() only requests teardown, so completeRegistrationFor still runs
                        // on this instance right after it.
                        finish();
                        // Passes the reg_topic string with the flag true for topic subscription,
                        // and element index 2 of UtilCustomEvent's login-type array as the login
                        // type recorded for the event.
                        completeRegistrationFor(PINPostActivity.this, data, pinMode,
                                getResources().getString(R.string.reg_topic), true,
                                UtilCustomEvent.getInstance().getLogin_type()[2]);

                    }

                }
            }
        });

        // Hides the progress dialog, then matches errorType case-insensitively: "setPin" and
        // "login" show a toast, "setPinFail" and "incorrectpin" put a localized message in the
        // incorrect label, and any other type shows "Register Fail". The eng or mm string is
        // chosen by whether UtilFont.getFont returns "eng".
        welcomePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData data) {
                setProgressDialogShown(PINPostActivity.this, false);
                if (data.getErrorType().equalsIgnoreCase("setPin")) {
                    UtilFont.showMsg("PIN cannot change!", getApplicationContext());
                } else if (data.getErrorType().equalsIgnoreCase("setPinFail")) {
                    if (UtilFont.getFont(PINPostActivity.this).equalsIgnoreCase("eng")) {
                        UtilFont.setMMText(getApplicationContext().getString(R.string.eng_pin_fail_desc), pin_incorrect_label, PINPostActivity.this);
                    } else {
                        UtilFont.setMMText(getApplicationContext().getString(R.string.mm_pin_fail_desc), pin_incorrect_label, PINPostActivity.this);
                    }
                    pin_incorrect_label.setVisibility(View.VISIBLE);

                } else if (data.getErrorType().equalsIgnoreCase("login")) {
                    UtilFont.showMsg("Login Fail", getApplicationContext());
                } else if (data.getErrorType().equalsIgnoreCase("incorrectpin")) {
                    // Clears the entry so the user can retype; typing the first new digit (count
                    // 1) hides the label again through onPasscodeCountChecker.
                    pinview.setText("");
                    if (UtilFont.getFont(PINPostActivity.this).equalsIgnoreCase("eng")) {
                        UtilFont.setMMText(getApplicationContext().getString(R.string.eng_incorrect_pin), pin_incorrect_label, PINPostActivity.this);
                    } else {
                        UtilFont.setMMText(getApplicationContext().getString(R.string.mm_incorrect_pin), pin_incorrect_label, PINPostActivity.this);
                    }
                    pin_incorrect_label.setVisibility(View.VISIBLE);
                } else {
                    UtilFont.showMsg("Register Fail", getApplicationContext());
                }
            }
        });

        // Ignores null responses. In forget mode it replaces the name and photo that init loaded
        // from the session and stores checkedUserSyskey for the reset request. In any other mode a
        // login_state of "login" marks the user as existing and hides the continue button, and the
        // same test decides whether the profile or the default image is shown.
        drawerPresenter.getCheckUserResponse().observe(this, new Observer<CheckUserResponse>() {
            @Override
            public void onChanged(@Nullable CheckUserResponse checkUserResponse) {
                if (checkUserResponse != null) {
                    if (pinMode.equalsIgnoreCase("forget")) {
                        UtilFont.setMMText(checkUserResponse.getName(), pinusername, PINPostActivity.this);
                        UtilFile.loadUserProfileImage(profileimage, checkUserResponse.getProfile_url(), PINPostActivity.this);
                        checkedUserSyskey = checkUserResponse.getUsersyskey();
                    } else {
                        if (checkUserResponse.getLogin_state().equalsIgnoreCase("login")) {
                            isExistingUser = true;
                            continue_btn.setVisibility(View.GONE);
                        }
                        checkUserProfileImage(checkUserResponse.getLogin_state().equalsIgnoreCase("login"), checkUserResponse.getProfile_url(), checkUserResponse.getName());
                    }
                }
            }
        });
    }

    /**
     * Name and photo are loaded only for an existing user. Visibility follows the flag: true shows
     * the name and profile image and hides the default image, and false does the reverse.
     */
    private void checkUserProfileImage(boolean isUserExist, String path, String name) {
        if (isUserExist) {
            UtilFont.setMMText(name, pinusername, this);
            UtilFile.loadUserProfileImage(profileimage, path, this);
        }
        pinusername.setVisibility(isUserExist ? View.VISIBLE : View.GONE);
        profileimage.setVisibility(isUserExist ? View.VISIBLE : View.GONE);
        defaultimage.setVisibility(isUserExist ? View.GONE : View.VISIBLE);
    }

    private void initPresenters() {
        // ViewModelProviders.of(this) scopes each presenter to this activity, so the same
        // instances are returned after a configuration change; each one is then given this
        // activity through initPresenter.
        drawerPresenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        drawerPresenter.initPresenter(this);
        welcomePresenter = ViewModelProviders.of(this).get(WelcomePresenter.class);
        welcomePresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);

    }

    private void init() {
        // Binding must come before any view field is touched, including the toolbar set just
        // below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Keeps the soft keyboard open so the passcode can be typed as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        pinMode = getIntent().getStringExtra(TYPE);
        phone = getIntent().getStringExtra(PHONE);
        // In forget mode, the name and photo are first filled from the stored session; the
        // check-user observer may later overwrite them with the server's values.
        if (pinMode.equalsIgnoreCase("forget")) {
            UtilFont.setMMText(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName(),
                    pinusername, this);
            UtilFile.loadUserProfileImage(profileimage,
                    SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename(),
                    this);
        }
    }

    private void initLogic() {

        if (UtilFont.getFont(this).equalsIgnoreCase("eng")) {
            // The phone is shown with every "+95" replaced by "0", for example "+959123456"
            // becomes "09123456". The eng text puts the label first; the other branch puts the
            // number first, converted by UtilFont.convertUniNumber.
            UtilFont.setMMText(getResources().getString(R.string.eng_newacc_title) + " "
                    + phone.replace("+95", "0"), pin_new_title, this);
        } else {
            UtilFont.setMMText(UtilFont.convertUniNumber(phone.replace("+95", "0")) + " " +
                    getResources().getString(R.string.mm_newacc_title), pin_new_title, this);
        }

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                        getResources().getString(R.string.eng_newacc_desc) :
                        getResources().getString(R.string.mm_newacc_desc), pin_new_desc,
                this);

        // The new-account title and description are hidden for a session user of type "fb" or in
        // "completed" mode; otherwise they appear only in "new" mode.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("fb") ||
                pinMode.equalsIgnoreCase("completed")) {
            pin_new_title.setVisibility(View.GONE);
            pin_new_desc.setVisibility(View.GONE);
        } else {
            pin_new_title.setVisibility(pinMode.equalsIgnoreCase("new") ?
                    View.VISIBLE : View.GONE);
            pin_new_desc.setVisibility(pinMode.equalsIgnoreCase("new") ?
                    View.VISIBLE : View.GONE);
        }

        // The forget-PIN link appears only in "login" mode, the only mode where the PIN is checked
        // against an existing account on entry.
        forgetPin.setVisibility(pinMode.equalsIgnoreCase("login") ?
                View.VISIBLE : View.GONE);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng")
                ? getResources().getString(R.string.eng_pin_continue_btn_label) :
                getResources().getString(R.string.mm_pin_continue_btn_label), continue_btn, this);
        // The continue button starts grey; onPasscodeCountChecker turns it green once the entry is
        // full.
        showHideContinueBtn(false);
    }

    private void setUpListener() {

        forgetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens OTPAcitivity in "forget" mode with the same phone, so the reset flow
                // starts from phone verification.
                startActivity(OTPAcitivity.getIntent(getApplicationContext(),
                        "forget",
                        phone));
            }
        });

        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presses are ignored until the passcode is complete, because the button itself is
                // never disabled, only recolored.
                if (pinComplete) {
                    continueBtnAction();
                }
            }
        });
        pinview.setPasscodeEntryListener(new PasscodeView.PasscodeEntryListener() {
            @Override
            public void onPasscodeEntered(String str) {
                // Fires when a passcode is entered; it reads the view's text instead of the
                // callback argument, and verifyPinFromEntry acts only in "login" and
                // "temporatory_pincode" modes.
                verifyPinFromEntry(PINPostActivity.this, pinview.getText().toString());
            }

            @Override
            public void onPasscodeCountChecker(int count) {
                // Called on each count change: pinComplete and the button color both follow
                // whether count equals PASSCODE_LENGTH, so deleting a digit turns the button grey
                // again.
                pinComplete = count == PasscodeView.PASSCODE_LENGTH;
                updateContinueBtn(PINPostActivity.this, count == PasscodeView.PASSCODE_LENGTH);
                // A count of 1 means a new entry has started, so any error left from the previous
                // attempt is hidden.
                if (count == 1) {
                    pin_incorrect_label.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Static wrapper that lets listener code reach the private showHideContinueBtn.
     */
    public static void updateContinueBtn(PINPostActivity registrationActivity, boolean b) {
        registrationActivity.showHideContinueBtn(b);
    }

    /**
     * Changes only the background drawable, green for a complete PIN and grey otherwise;
     * clickability is unchanged.
     */
    private void showHideContinueBtn(boolean isShow) {
        if (isShow) {
            continue_btn.setBackgroundResource(R.drawable.bg_round_corner_greens);
        } else {
            continue_btn.setBackgroundResource(R.drawable.bg_rounded_corner_grey);
        }
    }

    /**
     * Two-pass PIN setup: the first press stores the entry and switches to confirm labels, and the
     * second press compares the new entry with firstPin and, on a match with network available,
     * sends the request for the current mode.
     */
    public void continueBtnAction() {
        if (isFirstEntry) {
            // First entry is stored; the second entry must confirm it
            firstPin = pinview.getText().toString();
            pinview.setText("");
            isFirstEntry = false;
            // Both branches set the same confirm title and retry description; for any other mode
            // the field is still cleared and isFirstEntry flipped, but the labels stay as they
            // were.
            if (pinMode.equalsIgnoreCase("existing") ||
                    pinMode.equalsIgnoreCase("using")) {
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("eng")
                        ? getApplicationContext().getString(R.string.eng_secret_number_confirm_label)
                        : getApplicationContext().getString(R.string.mm_secret_number_confirm_label), pin_title, getApplicationContext());
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("eng")
                        ? getApplicationContext().getString(R.string.eng_secret_number_retry)
                        : getApplicationContext().getString(R.string.mm_secret_number_retry), pin_description, getApplicationContext());
            } else if (pinMode.equalsIgnoreCase("new") ||
                    pinMode.equalsIgnoreCase("forget")) {
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("eng")
                        ? getApplicationContext().getString(R.string.eng_secret_number_confirm_label)
                        : getApplicationContext().getString(R.string.mm_secret_number_confirm_label), pin_title, getApplicationContext());
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("eng")
                        ? getApplicationContext().getString(R.string.eng_secret_number_retry)
                        : getApplicationContext().getString(R.string.mm_secret_number_retry), pin_description, getApplicationContext());
            }

        } else {
            // The comparison is case-insensitive; on a mismatch firstPin is kept, so only the
            // confirmation has to be retyped.
            if (pinview.getText().toString().equalsIgnoreCase(firstPin)) {
                if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                    // A "new" mode guest user goes to RequestName carrying the PIN, without a
                    // network call or a progress dialog here.
                    if (pinMode.equalsIgnoreCase("new") && SessionManager
                            .getObjectInstance(getApplicationContext())
                            .getUserDetails().getType().equalsIgnoreCase("guest")) {
                        startActivity(RequestName.getIntent(getApplicationContext(), pinMode, phone, firstPin));
                    } else if (pinMode.equalsIgnoreCase("new") && SessionManager
                            .getObjectInstance(getApplicationContext())
                            .getUserDetails().getType().equalsIgnoreCase("fb")) {
                        // A "new" mode Facebook user sets the PIN with the intent phone plus the
                        // session syskey and Facebook id; the reply reaches the register or error
                        // observer. A "new" mode user of another session type matches no branch
                        // and nothing is sent.
                        showProgressDialog(true);
                        UserLoginData userLoginData = new UserLoginData();
                        userLoginData.setPin(firstPin);
                        userLoginData.setPhone_no(phone);
                        userLoginData.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
                        userLoginData.setFb_id(SessionManager.getObjectInstance(this).getUserDetails().getFb_id());
                        userLoginData.setImei_code(UtilGeneral.getDeviceID(this));
                        userLoginData.setAndroid_version(Build.VERSION.RELEASE);
                        userLoginData.setDevice_model(UtilGeneral.getDeviceName());
                        userLoginData.setToken_id(FirebaseInstanceId.getInstance().getToken());
                        welcomePresenter.setPinForUsing(userLoginData);

                    } else if (pinMode.equalsIgnoreCase("existing")) {
                        showProgressDialog(true);
                        // "existing" mode registers through goRegistrationFromGuest with the
                        // phone, the PIN, "phone" as the method and the mode, passing "" for the
                        // first and last arguments.
                        welcomePresenter.goRegistrationFromGuest("", phone, firstPin, "phone", pinMode,"");
                    } else if (pinMode.equalsIgnoreCase("using")) {
                        showProgressDialog(true);
                        UserLoginData userLoginData = new UserLoginData();
                        userLoginData.setPin(firstPin);
                        // "using" mode takes the phone from the session user rather than from the
                        // intent extra.
                        userLoginData.setPhone_no(SessionManager.getObjectInstance(this).getUserDetails().getPhone());
                        userLoginData.setUser_syskey(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
                        userLoginData.setImei_code(UtilGeneral.getDeviceID(this));
                        userLoginData.setAndroid_version(Build.VERSION.RELEASE);
                        userLoginData.setDevice_model(UtilGeneral.getDeviceName());
                        userLoginData.setToken_id(FirebaseInstanceId.getInstance().getToken());
                        welcomePresenter.setPinForUsing(userLoginData);
                    } else if (pinMode.equalsIgnoreCase("forget")) {
                        UserLoginData userLoginData = new UserLoginData();

                        userLoginData.setPin(firstPin);
                        userLoginData.setPhone_no(phone);
                        // Uses the syskey from the check-user response, or the one from the login
                        // reset response when the check-user value is still 0.
                        userLoginData.setUser_syskey(checkedUserSyskey != 0 ? checkedUserSyskey : userSyskey);

                        // The reset flag tells the set-PIN request that this replaces a forgotten
                        // PIN; all device fields are filled as in the other branches.
                        userLoginData.setReset_pw(true);
                        userLoginData.setImei_code(UtilGeneral.getDeviceID(this));
                        userLoginData.setAndroid_version(Build.VERSION.RELEASE);
                        userLoginData.setDevice_model(UtilGeneral.getDeviceName());
                        userLoginData.setToken_id(FirebaseInstanceId.getInstance().getToken());
                        showProgressDialog(true);
                        welcomePresenter.setPinForUsing(userLoginData);
                    }
                    // Hidden after any branch, whether or not a request was sent.
                    pin_incorrect_label.setVisibility(View.GONE);
                } else {
                    // Without a network connection only a toast is shown; firstPin and
                    // isFirstEntry are kept, so the next press compares again.
                    UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
                }
            } else {
                // On a mismatch the field is cleared and the incorrect label shown; the first-pass
                // PIN stays stored.
                pinview.setText("");
                pin_incorrect_label.setVisibility(View.VISIBLE);
            }
        }
    }

    public void DataBinding() {
        // Toolbar title and description depend on the mode; "new", "existing", "forget",
        // "completed" and any unlisted mode fall to the else branch, which uses the same texts as
        // "using".
        if (pinMode.equalsIgnoreCase("temporatory_pincode")) {
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getString(R.string.eng_temporatory_pin_title)
                    : getString(R.string.mm_temporatory_pin_title), toolbarTitle, this);
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getString(R.string.eng_temporatory_pin_description) :
                    getString(R.string.mm_temporatory_pin_description), pin_description, this);
        } else if (pinMode.equalsIgnoreCase("login")) {
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                    getString(R.string.eng_secret_number_title_label) : getString(R.string.mm_secret_number_title_label), toolbarTitle, this);
            if (UtilFont.getFont(this).equalsIgnoreCase("eng"))
                UtilFont.setMMText(getString(R.string.eng_secret_number_description_old) + " " + phone.replace("+95", "0"), pin_description, this);
            else
                UtilFont.setMMText(UtilFont.convertUniNumber(phone.replace("+95", "0")) + " " + getString(R.string.mm_secret_number_description_old), pin_description, this);

        } else if (pinMode.equalsIgnoreCase("using")) {
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                    getString(R.string.eng_secret_number_title) : getString(R.string.mm_secret_number_title), toolbarTitle, this);
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getString(R.string.eng_secret_number_description) :
                    getString(R.string.mm_secret_number_description), pin_description, this);
        } else {
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                    getString(R.string.eng_secret_number_title) : getString(R.string.mm_secret_number_title), toolbarTitle, this);
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getString(R.string.eng_secret_number_description) :
                    getString(R.string.mm_secret_number_description), pin_description, this);
        }

        // These three labels are set for every mode, so a second call, as the register observer
        // makes, resets pin_title and the incorrect-label text from any confirm or error wording.
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                getResources().getString(R.string.eng_pin_number_forget) : getResources().getString(R.string.mm_pin_number_forget), forgetPin, getApplicationContext());
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                getString(R.string.eng_secret_number_title_label) : getString(R.string.mm_secret_number_title_label), pin_title, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getString(R.string.eng_pin_number_fail) :
                getString(R.string.mm_pin_number_fail), pin_incorrect_label, this);
        // Runs after the generic pin_title assignment above so that temporary-PIN mode overrides
        // it; reversing the order would lose the override.
        if (pinMode.equalsIgnoreCase("temporatory_pincode")) {
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getString(R.string.eng_temporatory_pin_title)
                    : getString(R.string.mm_temporatory_pin_title), pin_title, this);
        }
    }

    /**
     * Static wrapper used by the register observer to reach the private goCompleteRegistration.
     */
    public static void completeRegistrationFor(PINPostActivity pinPostActivity,
                                                RegisterData data, String pinMode,
                                                String topic, boolean b, String type) {

        pinPostActivity.goCompleteRegistration(data, pinMode, topic, b, type);
    }

    /**
     * Static wrapper called from the passcode listener to run the entry-time PIN check.
     */
    public static void verifyPinFromEntry(PINPostActivity pinPostActivity, String pinNumber) {
        pinPostActivity.PinVerifyWithExistingAccount(pinNumber);
    }

    /**
     * Static wrapper over checkUserProfileImage, taking the same arguments in the same order.
     */
    public static void applyUserProfile(PINPostActivity pinPostActivity, boolean checkProfile,
                                         String profileurl, String name) {
        pinPostActivity.checkUserProfileImage(checkProfile, profileurl, name);
    }

    /**
     * Static wrapper the observers use to show or hide the progress dialog.
     */
    public static void setProgressDialogShown(PINPostActivity pinPostActivity, boolean isShow) {
        pinPostActivity.showProgressDialog(isShow);
    }

    /**
     * Checks the network first, then logs in with the typed PIN and the intent phone; the boolean
     * argument is true only in "temporatory_pincode" mode. Other modes do nothing here and rely on
     * the continue button.
     */
    private void PinVerifyWithExistingAccount(String pinNumber) {
        boolean isConnected = UtilHttp.isNetworkAvailable(getApplicationContext());
        if (isConnected) {
            if (pinMode.equalsIgnoreCase("temporatory_pincode")) {
                showProgressDialog(true);
                welcomePresenter.goCompleteUserLogin(pinNumber, true, phone);
            } else if (pinMode.equalsIgnoreCase("login")) {
                showProgressDialog(true);
                welcomePresenter.goCompleteUserLogin(pinNumber, false, phone);
            }
        } else {
            UtilGeneral.showMsg(getResources().getString(R.string.con_network), getApplicationContext());
        }
    }

    private void goCompleteRegistration(RegisterData data, String pinMode, String topic, boolean b, String loginType) {
        // Null data is skipped. The logout history call uses the current session details and so
        // must run before createLoginSession overwrites them with the new user's data.
        if (null != data) {
            generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(this).getUserDetails());
            SessionManager.getObjectInstance(getApplicationContext()).createLoginSession(data.getPhone_no(),
                    data.getSecond_reg_id(),
                    data.getName(),
                    "",
                    data.getGender(),
                    data.getOccupation_eng(),
                    data.getState_eng(),
                    data.getTownship_eng(),
                    data.getMoonsoon_cropeng(),
                    data.getMoonsoon_acre(),
                    data.getWinter_cropeng(),
                    data.getWinter_acre(),
                    data.getEmail(),
                    data.getVillage(),
                    data.getLocation(),
                    data.getOccupation_myan(),
                    data.getAgrochemical_eng(),
                    data.getFertilizer_eng(),
                    data.getExtension_status(),
                    data.getVerify_status(),
                    "",
                    data.getOnboard_phone(),
                    "",
                    data.getSell_lists_eng(),
                    data.getSell_agrochemical_eng(),
                    data.getSell_fertilizer_eng(),
                    data.getBuycrop_eng(),
                    data.getCropgrow_status(),
                    data.getGrowcrop_eng(),
                    data.getCompanylist_eng(),
                    data.getPrivate_com_eng(),
                    data.getNgo_eng(),
                    data.getState_code(),
                    data.getTownship_code(),
                    "",
                    data.getMoonsoon_cropcode(),
                    data.getWinter_cropcode(),
                    data.getGrowcrop_code(),
                    data.getBuycrop_code(),
                    data.getState_myan(),
                    data.getTownship_myan(),
                    "",
                    data.getMoonsoon_cropmyan(),
                    data.getWinter_cropmyan(),
                    data.getAgrochemical_myan(),
                    data.getFertilizer_myan(),
                    data.getSell_lists_myan(),
                    data.getSell_agrochemical_myan(),
                    data.getSell_fertilizer_myan(),
                    data.getBuycrop_myan(),
                    data.getGrowcrop_myan(),
                    data.getCompanylist_myan(),
                    data.getPrivate_com_myan(),
                    data.getNgo_myan(),
                    data.getUser_syskey(),
                    data.getSyskey(),
                    data.getApp_id(),
                    "",
                    data.getReg_type(),
                    data.getToken_id(),
                    data.getProfile_image(),
                    data.getShare_code(),
                    data.getEng_badgeTitle(),
                    data.getMyan_badgeTitle(),
                    data.getColor_code(),
                    data.getBadge_frame(),
                    data.getFb_id(),
                    data.getContent_phone(),
                    data.isVerify_status_reg(),
                    data.isPrivacy_status()
            );
            // After the session is saved: a login event is recorded, the Firebase topic call gets
            // the topic and flag, and a badge notification opens with the user syskey as text and
            // the welcome title and description.
            UtilCustomEvent.getInstance().LoginEvent(getApplicationContext(), loginType);
            generalPresenter.CallFbTopics(topic, b);
            UserBadgeNotification.open(getApplicationContext(), String.valueOf(data.getUser_syskey()), "pin",
                    data.getWelcome_title(), data.getName(), data.getWelcome_desc(), pinMode, "");
        }
    }

    /**
     * Each true call creates a new indeterminate "Please wait..." dialog and stores it; a false
     * call dismisses the stored dialog, and does nothing when none was created or it is no longer
     * showing.
     */
    private void showProgressDialog(boolean isShow) {
        if (isShow) {
            progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, including the toolbar up arrow enabled in init, acts as a back
        // press before the default handling runs.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
