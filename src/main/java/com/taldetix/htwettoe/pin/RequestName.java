/*
 * Asks for the user's name and then registers the user through WelcomePresenter, together with the
 * phone number, PIN and type passed in the launching intent. The continue button appears only
 * while the name field holds non-blank text. Tapping it shows a progress dialog and starts the
 * registration if the network is available. Two LiveData observers handle the outcome. A success
 * stores the returned RegisterData as the login session, logs a login event, subscribes FCM topics
 * and opens either the badge notification or the splash screen. A failure shows a toast or logs
 * out of Facebook, depending on the error type.
 */
package com.taldetix.htwettoe.pin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.activity.presenter.WelcomePresenter;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.notification.UserBadgeNotification;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.login.LoginManager;
import com.sample.shared.presenter.ErrorData;

public class RequestName extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.continue_btn)
    public Button continue_btn;
    @BindView(R.id.pin_description)
    public TextView pin_description;
    @BindView(R.id.pin_title)
    public TextView pin_title;
    /**
     * This field is where the name is typed: its text becomes userName, and it is limited to a
     * single-kind text input of at most 35 characters.
     */
    @BindView(R.id.request_pno_edittext)
    public EditText request_pno_edittext;

    public WelcomePresenter welcomePresenter;
    public GeneralPresenter generalPresenter;
    public DrawerPresenter drawerPresenter;
    /**
     * Created in OnContinueClick and dismissed by whichever observer fires first; both check for
     * null because an observer may fire before any dialog exists.
     */
    public ProgressDialog progressDialog;
    /**
     * Extra keys shared by getIntent, which writes them, and onCreate, which reads them back into
     * the fields below.
     */
    public static String PIN = "pin";
    public static String PHONE = "phone";
    public static String TYPE = "type";
    /**
     * pin, phonenumber and userType come from the intent; userName is set only by the text watcher
     * and is what gets sent on continue.
     */
    public String pin, phonenumber,userType,userName;
    /**
     * The parameters come in the order type, phone number, PIN, which differs from the order the
     * extras are put into the bundle; callers must follow the parameter order.
     */
    public static Intent getIntent(Context context, String type , String phonenumber,String pin) {
        Intent intent = new Intent(context, RequestName.class);
        Bundle bundle = new Bundle();
        bundle.putString(PIN, pin);
        bundle.putString(TYPE, type);
        bundle.putString(PHONE, phonenumber);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_name_view);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userType=getIntent().getStringExtra(TYPE);
        pin = getIntent().getStringExtra(PIN);
        phonenumber = getIntent().getStringExtra(PHONE);


        // Resize mode shrinks the layout above the soft keyboard, which the focus request below
        // opens onto the name field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        request_pno_edittext.requestFocus();
        request_pno_edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        request_pno_edittext.setMinLines(1);

        // Typed or pasted text beyond 35 characters is cut off by the filter.
        request_pno_edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});


        String font = UtilFont.getFont(this);
        UtilFont.setMMText(font.equals("eng") ? getString(R.string.eng_username_title) : getString(R.string.mm_username_title), toolbarTitle, this);
        UtilFont.setMMText(font.equals("eng") ? getString(R.string.eng_username_label) : getString(R.string.mm_username_label), pin_title, this);
        UtilFont.setMMText(font.equals("eng") ? getString(R.string.eng_username_description) : getString(R.string.mm_username_description), pin_description, this);
        UtilFont.setMMText(font.equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_pin_continue_btn_label) : getResources().getString(R.string.mm_pin_continue_btn_label), continue_btn,this);


        // Presenters must exist before listenObservers, which reads welcomePresenter's LiveData.
        initPresenters();
        listenObservers();
        request_pno_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The trim means whitespace-only input keeps the button hidden, while userName
                // stores the untrimmed text; for example, "ab " has a trimmed length of 2 and is
                // saved as "ab ".
                if (request_pno_edittext.getText().toString().trim().length() > 0) {
                    //edit text is not empty

                    userName = request_pno_edittext.getText().toString();
                    continue_btn.setVisibility(View.VISIBLE);
                } else {

                    // userName is not cleared here, but the hidden button cannot be tapped until
                    // non-blank text is typed again.
                    continue_btn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, acts as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.continue_btn)
    public void OnContinueClick(){

        // Without a network no dialog is shown and no request is sent; only the network message
        // appears.
        if(UtilHttp.isNetworkAvailable(this)){
            progressDialog = ProgressDialog.show(this, "", "Sign In, Please wait...", true);
            // The login method is fixed to "phone" and the last argument is an empty string; the
            // outcome arrives later through the observers in listenObservers.
            welcomePresenter.goRegistrationFromGuest(userName,phonenumber,pin,"phone",userType,"");


        }
        else{
            UtilGeneral.showMsg(getResources().getString(R.string.con_network),getApplicationContext());
        }

    }

    /**
     * ViewModelProviders scopes each presenter to this activity, so the same instances survive
     * configuration changes; each still gets initPresenter with this activity.
     */
    private void initPresenters() {

        drawerPresenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        drawerPresenter.initPresenter(this);

        welcomePresenter = ViewModelProviders.of(this).get(WelcomePresenter.class);
        welcomePresenter.initPresenter(this);

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
    }

    private void listenObservers() {
        // The registration type picks the FCM topic and the login-type array entry. "fb" uses
        // reg_topic and index 1, "phone" uses reg_topic and index 2, and any other value uses
        // guest_topic and index 0. Only the first two branches finish this activity before
        // navigating.
        welcomePresenter.getRegisterData().observe(this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData registerData) {
                if(progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();


                if(registerData.getReg_type().equalsIgnoreCase("fb")){  //facebook ma ka tel
                    finish();
                    goCompleteRegistration(registerData, getResources().getString(R.string.reg_topic), true, UtilCustomEvent.getInstance().getLogin_type()[1]);
                }else if(registerData.getReg_type().equalsIgnoreCase("phone")){
                    finish();
                    goCompleteRegistration(registerData, getResources().getString(R.string.reg_topic), true, UtilCustomEvent.getInstance().getLogin_type()[2]);
                }else{
                    goCompleteRegistration(registerData, getResources().getString(R.string.guest_topic), true, UtilCustomEvent.getInstance().getLogin_type()[0]);
                }


            }
        });
        // Only the error types "fb", "new" and "login" get extra handling, and they are compared
        // ignoring case. Any other type just dismisses the dialog.
        welcomePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if(progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (errorData.getErrorType().equalsIgnoreCase("fb")) {
                    // A Facebook-type error logs out of the Facebook SDK session.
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
     * Does nothing when register_data is null. Otherwise it writes the session, logs the login
     * event, subscribes the FCM topics and navigates, in that order.
     */
    private void goCompleteRegistration(RegisterData register_data, String fcm_topic, boolean regi_true, String logei_type) {
        if(register_data != null){
            // Receives the session's user details as they stand before createLoginSession is
            // called with the new data.
            generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(this).getUserDetails());
            // The arguments are positional, and several are empty strings. Their order must match
            // createLoginSession's parameter list exactly, or values will be stored under the
            // wrong fields.
            SessionManager.getObjectInstance(getApplicationContext()).createLoginSession(
                    register_data.getPhone_no(),
                    register_data.getSecond_reg_id(),
                    register_data.getName(),
                    "",
                    register_data.getGender(),
                    register_data.getOccupation_eng(),
                    register_data.getState_eng(),
                    register_data.getTownship_eng(),
                    register_data.getMoonsoon_cropeng(),
                    register_data.getMoonsoon_acre(),
                    register_data.getWinter_cropeng(),
                    register_data.getWinter_acre(),
                    register_data.getEmail(),
                    register_data.getVillage(),
                    register_data.getLocation(),
                    register_data.getOccupation_myan(),
                    register_data.getAgrochemical_eng(),
                    register_data.getFertilizer_eng(),
                    register_data.getExtension_status(),
                    register_data.getVerify_status(),
                    "",
                    register_data.getOnboard_phone(),
                    "",
                    register_data.getSell_lists_eng(),
                    register_data.getSell_agrochemical_eng(),
                    register_data.getSell_fertilizer_eng(),
                    register_data.getBuycrop_eng(),
                    register_data.getCropgrow_status(),
                    register_data.getGrowcrop_eng(),
                    register_data.getCompanylist_eng(),
                    register_data.getPrivate_com_eng(),
                    register_data.getNgo_eng(),
                    register_data.getState_code(),
                    register_data.getTownship_code(),
                    "",
                    register_data.getMoonsoon_cropcode(),
                    register_data.getWinter_cropcode(),
                    register_data.getGrowcrop_code(),
                    register_data.getBuycrop_code(),
                    register_data.getState_myan(),
                    register_data.getTownship_myan(),
                    "",
                    register_data.getMoonsoon_cropmyan(),
                    register_data.getWinter_cropmyan(),
                    register_data.getAgrochemical_myan(),
                    register_data.getFertilizer_myan(),
                    register_data.getSell_lists_myan(),
                    register_data.getSell_agrochemical_myan(),
                    register_data.getSell_fertilizer_myan(),
                    register_data.getBuycrop_myan(),
                    register_data.getGrowcrop_myan(),
                    register_data.getCompanylist_myan(),
                    register_data.getPrivate_com_myan(),
                    register_data.getNgo_myan(),
                    register_data.getUser_syskey(),
                    register_data.getSyskey(),
                    register_data.getApp_id(),
                    "",
                    register_data.getReg_type(),
                    register_data.getToken_id(),
                    register_data.getProfile_image(),
                    register_data.getShare_code(),
                    register_data.getEng_badgeTitle(),
                    register_data.getMyan_badgeTitle(),
                    register_data.getColor_code(),
                    register_data.getBadge_frame(),
                    register_data.getFb_id(),
                    register_data.getContent_phone(),
                    register_data.isVerify_status_reg(),
                    register_data.isPrivacy_status()

            );


            // Logs the login event with the login type chosen by the observer from the
            // UtilCustomEvent array.
            UtilCustomEvent.getInstance().LoginEvent(getApplicationContext(), logei_type);
            // Subscribes to the topic chosen by the observer; regi_true is passed through
            // unchanged, and every call shown here gives true.
            generalPresenter.CallFbTopics(fcm_topic, regi_true);

            // The comparison ignores case against "phone". A match opens UserBadgeNotification
            // with the user's syskey as a string and the "pin" marker; any other login type opens
            // the splash screen.
            if(logei_type.equalsIgnoreCase("phone")){
                UserBadgeNotification.open(getApplicationContext(), String.valueOf(register_data.getUser_syskey()), "pin", register_data.getWelcome_title(), register_data.getName(), register_data.getWelcome_desc(), "", "");

            }else{
                // go to splash page
                SplashActivity.open(getApplicationContext());
            }
        }
    }

}
