/*
 * Runs the settings screen: language choice, sign-out, account deactivation and a private-account
 * switch, with each label taken from the English or Myanmar strings by the stored font. onCreate
 * binds the views, fills the labels, gets four presenters and subscribes to their results through
 * listenObservers before wiring the switch. Sign-out and deactivation both go through a
 * confirmation dialog. Deactivation waits for the drawer presenter's result, then clears
 * notifications and runs the same logoutUser path. Privacy changes are sent at once; the stored
 * status flips only on a successful result, and a privacy error puts the switch back.
 */
package com.taldetix.htwettoe.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.notification.presenter.NotiPresenter;
import com.taldetix.htwettoe.profile.presenter.TimeLineProfilePresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.login.LoginManager;
import com.sample.shared.presenter.ErrorData;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.title)
    public TextView toolbarTitle;

    @BindView(R.id.lbl_logout)
    public TextView lbl_logout;
    @BindView(R.id.lbl_deactivate)
    public TextView lbl_deactivate;
    @BindView(R.id.lbl_account)
    public TextView lbl_account;
    @BindView(R.id.lbl_language)
    public TextView lbl_language;
    @BindView(R.id.myanmar)
    public RadioButton myanmar;
    @BindView(R.id.english)
    public RadioButton english;

    @BindView(R.id.private_switch)
    public Switch private_switch;
    @BindView(R.id.lbl_make_private)
    public TextView lbl_make_private;
    @BindView(R.id.lbl_privacy)
    public TextView lbl_privacy;

    @BindView(R.id.lbl_desc)
    public TextView lbl_desc;

    public GeneralPresenter generalPresenter;
    public DrawerPresenter drawerPresenter;
    public NotiPresenter notiPresenter;
    /**
     * Progress dialog created by the confirmation dialog's positive button. logoutUser and the
     * deactivate error observer both cancel it, so it has to be assigned before either of them
     * runs.
     */
    public ProgressDialog pDialog;
    /**
     * Set in onCreate from SessionManager.getObjectInstance. Only the deactivate request reads
     * this field; the rest of the class calls getObjectInstance again.
     */
    public SessionManager sessionManager;

    public TimeLineProfilePresenter timeLineProfilePresenter;


    /**
     * Called from onCreate once all presenters exist. Each observer is tied to this activity's
     * lifecycle, so its callbacks stop when the activity is destroyed.
     */
    private void listenObservers() {

        drawerPresenter.getdeActivateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                notiPresenter.deleteAllNoti();
                logoutUser();
            }
        });

        drawerPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase("deactivateError"))
                    pDialog.cancel();
            }
        });

        timeLineProfilePresenter.getPrivacyChangeResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (result != null && result.isState()) {
                    SessionManager.getObjectInstance(SettingActivity.this).changePrivacy(!SessionManager.getObjectInstance(SettingActivity.this).getPrivacyStatus());
                }
            }
        });

        timeLineProfilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData != null && errorData.getErrorType().equalsIgnoreCase("PRIVACYCHANGEERROR")) {
                    private_switch.setOnCheckedChangeListener(null);
                    private_switch.setChecked(SessionManager.getObjectInstance(SettingActivity.this).getPrivacyStatus());
                    private_switch.setOnCheckedChangeListener(SettingActivity.this);
                    loadPrivacyDesc();
                }
            }
        });

    }

    /**
     * Writes the description for the stored privacy status: true picks the privacy-on string and
     * false the privacy-off string, each in English when the session font is "eng".
     */
    private void loadPrivacyDesc() {
        UtilFont.setMMText(getString(SessionManager.getObjectInstance(this).getPrivacyStatus() ?
                        SessionManager.getObjectInstance(this).getFont().equalsIgnoreCase("eng") ? R.string.eng_privacy_on : R.string.mm_privacy_on
                        :
                        SessionManager.getObjectInstance(this).getFont().equalsIgnoreCase("eng") ? R.string.eng_privacy_off : R.string.mm_privacy_off)
                , lbl_desc, this);
    }

    /**
     * Signs the user out by reporting the logout, ending the Facebook session for "fb" and
     * "completed" account types, calling CallFbTopics with false for the guest or registered
     * topic, clearing presenter data, and closing the progress dialog and this screen.
     */
    private void logoutUser() {

        generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(this).getUserDetails());

        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("fb")
                ||
                SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("completed")
        ) {
            LoginManager.getInstance().logOut();
        }

        // Accounts typed "guest" use the guest topic; every other type uses the registered topic.
        generalPresenter.CallFbTopics(SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest") ? getResources().getString(R.string.guest_topic) : getResources().getString(R.string.reg_topic), false);
        generalPresenter.clearData();
        pDialog.cancel();
        finish();
        // The session is cleared last because each earlier step reads the user details from it.
        SessionManager.getObjectInstance(this).logoutUser();

    }

    /**
     * Logs a view-content event for the settings page, then starts this activity.
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity.
     */
    public static void open(Context context) {
        UtilCustomEvent.getInstance().ViewContentEvent(context, "setting", UtilCustomEvent.getInstance().getPage()[18].getPageName());
        Intent intent = new Intent(context, SettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds a confirmation dialog whose positive button runs the action passed in, "logout" or
     * "deactivate". The title and message go through setMMDialogText unless the font is "eng".
     */
    private void showAlertDialog(String title, String message, final String positiveBtnMessage, String negativeBtnMessage, final String action) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SettingActivity.this);
        alertDialog.setTitle(!UtilFont.getFont(SettingActivity.this).equalsIgnoreCase("eng") ? UtilFont.setMMDialogText(title, this) : title);
        alertDialog.setMessage(!UtilFont.getFont(SettingActivity.this).equalsIgnoreCase("eng") ? UtilFont.setMMDialogText(message, this) : message);
        alertDialog.setPositiveButton(positiveBtnMessage,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // With no network the positive button only lets the dialog close; no
                        // progress dialog appears and no request is made.
                        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                            if (action.equalsIgnoreCase("logout")) {
                                pDialog = ProgressDialog.show(SettingActivity.this, "", "Signing out...", true);
                                logoutUser();
                            } else if (action.equalsIgnoreCase("deactivate")) {
                                pDialog = ProgressDialog.show(SettingActivity.this, "", "Please wait ...", true);
                                // Deactivation continues asynchronously: the deactivate result
                                // observer signs the user out, and a deactivateError cancels this
                                // progress dialog.
                                drawerPresenter.deactivateAccount(SettingActivity.this.sessionManager.getUserDetails().getPhone(), SettingActivity.this.sessionManager.getUserDetails().getAppID());
                            }
                        }

                    }
                });

        alertDialog.setNegativeButton(negativeBtnMessage,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        // The dialog buttons exist only after the dialog is shown, so their text is reformatted
        // for the "uni" font in the show listener.
        final AlertDialog dialog = alertDialog.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow( DialogInterface dialog )
            {
                if(UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("uni")) {
                    UtilFont.setMMText(positiveBtnMessage,((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE),getApplicationContext());
                    UtilFont.setMMText(negativeBtnMessage,((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE),getApplicationContext());
                }
            }
        });
        dialog.show();


    }

    /**
     * Switches to English only when the font is not already "eng", then opens the drawer screen
     * and finishes this one. A click on the already-chosen language does nothing.
     */
    @OnClick(R.id.english)
    public void onEnglishClick() {
        if (!UtilFont.getFont(SettingActivity.this).equals("eng")) {
            SessionManager.getObjectInstance(this).setFont("eng");

            DrawerActivity.open(this);
            finish();
        }
    }

    /**
     * Mirror of onEnglishClick that sets "uni"; any font other than "eng" counts as already
     * Myanmar.
     */
    @OnClick(R.id.myanmar)
    public void onMyanmarClick() {
        if (UtilFont.getFont(SettingActivity.this).equals("eng")) {
            SessionManager.getObjectInstance(this).setFont("uni");
            DrawerActivity.open(this);
            finish();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_layout);
        ButterKnife.bind(this, this);
        setSupportActionBar(toolbar);
        // Each label below uses the English resource when the font equals "eng" and the Myanmar
        // one otherwise.
        UtilFont.setMMText(getResources().getString(UtilFont.getFont(getApplicationContext()).equals("eng") ? R.string.eng_settings : R.string.action_settings), toolbarTitle, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.english : R.string.english), english, this);

        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_uni : R.string.myan_uni), myanmar, this);

        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_language : R.string.myan_language), lbl_language, this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_deactivate : R.string.myan_deactivate), lbl_deactivate, this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_signout : R.string.myan_signout), lbl_logout, this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_account : R.string.myan_account), lbl_account, this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_privacy : R.string.mm_privacy), lbl_privacy, this);

        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_make_private_account : R.string.mm_make_private_account), lbl_make_private, this);

        loadPrivacyDesc();

        // Checks the button for the current language. setChecked does not fire the click handlers,
        // so no language switch starts here.
        if (UtilFont.getFont(this).equals("eng")) {
            english.setChecked(true);
        } else myanmar.setChecked(true);


        this.sessionManager = SessionManager.getObjectInstance(this);
        // Presenters come from ViewModelProviders, so the same instances survive a configuration
        // change; each one gets initPresenter before it is used.
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        drawerPresenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        drawerPresenter.initPresenter(this);
        notiPresenter = ViewModelProviders.of(this).get(NotiPresenter.class);
        notiPresenter.initPresenter(this);

        timeLineProfilePresenter = ViewModelProviders.of(this).get(TimeLineProfilePresenter.class);
        timeLineProfilePresenter.initPresenter(this);

        listenObservers();

        // The initial state is set before the listener is attached, so loading the stored status
        // sends no privacy request.
        private_switch.setChecked(SessionManager.getObjectInstance(this).getPrivacyStatus());
        private_switch.setOnCheckedChangeListener(this);
    }

    /**
     * Any menu item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.lbl_logout)
    public void onLogoutClick() {
        showAlertDialog(getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_confirmation_title : R.string.mm_confirmation_title),
                getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_cinfirmation_description : R.string.mm_confirmation_description),
                getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_out_positive_btn_text),
                getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_out_negative_btn_text),
                "logout"
        );

    }

    @OnClick(R.id.lbl_deactivate)
    public void onDeactivateClick() {
        showAlertDialog(getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_confirmation_title : R.string.mm_confirmation_title),
                getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_deactivate_description : R.string.mm_deactivate_description),
                getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_deactivate_positive_btn),
                getResources().getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_deactivate_negative_btn),
                "deactivate");

    }

    /**
     * Runs when the switch is toggled. When online, the description at once shows the text for the
     * new state (stored true gives the off text), and the request is sent with the inverse of
     * isChecked. The stored flag changes only when the result arrives. When offline, the switch
     * and description go back to the stored status and a network message is shown.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (UtilHttp.isNetworkAvailable(this)) {
            UtilFont.setMMText(getString(SessionManager.getObjectInstance(this).getPrivacyStatus() ?
                            SessionManager.getObjectInstance(this).getFont().equalsIgnoreCase("eng") ? R.string.eng_privacy_off : R.string.mm_privacy_off
                            :
                            SessionManager.getObjectInstance(this).getFont().equalsIgnoreCase("eng") ? R.string.eng_privacy_on : R.string.mm_privacy_on)
                    , lbl_desc, this);
            timeLineProfilePresenter.changePrivacyAccount(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), !isChecked);
        } else {
            private_switch.setChecked(SessionManager.getObjectInstance(this).getPrivacyStatus());
            loadPrivacyDesc();
            UtilFont.showMsg(getString(R.string.con_network), this);
        }

    }
}
