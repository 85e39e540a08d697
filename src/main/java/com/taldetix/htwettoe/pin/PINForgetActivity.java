/*
 * Shows the forgot-PIN screen, with its texts in English or Myanmar depending on the stored font
 * setting and the user's phone number from the launching intent. GeneralPresenter fetches the
 * call-center number. Its LiveData result is cached in SessionManager and fills in the message
 * text. The continue button places a call to the cached number and opens PINPostActivity for the
 * same phone number. When the call permission is granted later, the permission result callback
 * does the same thing.
 */
package com.taldetix.htwettoe.pin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.permission.AndroidPermission;

public class PINForgetActivity extends BaseActivity {
    /**
     * Extra key for the user's phone number. getIntent writes it, and onCreate and callPhone read
     * it back.
     */
    public static String ARG_FORGET_PNO = "phone";
    public static int  REQUEST_Call = 100;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.continue_btn)
    public Button continue_btn;
    @BindView(R.id.forgetpin_description)
    public TextView forgetpin_description;
    @BindView(R.id.forgetpin_title)
    public TextView forgetpin_title;
    @BindView(R.id.forgetpin_message)
    public TextView forgetpin_message;
    /**
     * Obtained through ViewModelProviders in onCreate, so it is scoped to this activity.
     */
    public GeneralPresenter generalPresenter;
    /**
     * Callers must supply phNum, because onCreate and callPhone both read ARG_FORGET_PNO from the
     * intent.
     */
    public static Intent getIntent(Context context, String phNum){
        Intent intent = new Intent(context,PINForgetActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ARG_FORGET_PNO,phNum);
        intent.putExtras(bundle);
        return intent;
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin_forget_activity);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The comparison below is case-sensitive, so only exactly "eng" selects the English
        // strings; any other value selects the Myanmar ones.
        String font = UtilFont.getFont(this);

        UtilFont.setMMText(font.equals("eng") ? getString(R.string.eng_forget_pin_menu_title) : getString(R.string.mm_forget_pin_menu_title), toolbarTitle, this);
        UtilFont.setMMText(font.equals("eng") ? getString(R.string.eng_forget_pin_title) : getString(R.string.mm_forget_pin_title), forgetpin_title, this);
        // At first the message uses whatever call-center number is already cached in the session;
        // the observer below rewrites it when a fresh number arrives.
        UtilFont.setMMText(font.equals("eng") ? getString(R.string.eng_forget_pin_message , SessionManager.getObjectInstance(PINForgetActivity.this).getCallCenterPhone()) : getString(R.string.mm_forget_pin_message,SessionManager.getObjectInstance(PINForgetActivity.this).getCallCenterPhone()), forgetpin_message, this);
        UtilFont.setMMText(font.equals("eng") ? getString(R.string.eng_forget_pin_btn) : getString(R.string.mm_forget_pin_btn), continue_btn, this);
        // Every "+95" is replaced by "0", so "+959123456" is shown as "09123456". The English text
        // adds a space before the description, while the Myanmar text converts the digits with
        // convertUniNumber and adds no space.
        String number=getIntent().getStringExtra(ARG_FORGET_PNO).toString().replace("+95","0");
        String numbermm=UtilFont.convertUniNumber(getIntent().getStringExtra(ARG_FORGET_PNO).toString().replace("+95","0"));
        UtilFont.setMMText(font.equals("eng") ? (number + " " + getString(R.string.eng_forget_pin_description)) : (numbermm + getString(R.string.mm_forget_pin_description)), forgetpin_description, this);


        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        // The fetch is started before observing. This is still fine because LiveData hands its
        // latest value to an observer as soon as it becomes active.
        generalPresenter.getCallCenterPhone();
        generalPresenter.getCallCenterPhoneLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String callCenterPhone) {

                // A null result is ignored, so the previously cached number and message stay in
                // place.
                if (null != callCenterPhone){
                    // The number is stored in the session first, so both the message and callPhone
                    // use the newest value.
                    SessionManager.getObjectInstance(PINForgetActivity.this).setCallCenterPhone(callCenterPhone);
                    UtilFont.setMMText(UtilFont.getFont(PINForgetActivity.this).equals("eng") ? getString(R.string.eng_forget_pin_message,SessionManager.getObjectInstance(PINForgetActivity.this).getCallCenterPhone()) : getString(R.string.mm_forget_pin_message,SessionManager.getObjectInstance(PINForgetActivity.this).getCallCenterPhone()), forgetpin_message, PINForgetActivity.this);
                }
            }
        });
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is placed here only when checkPermission returns true. Otherwise the
                // call can still happen from onRequestPermissionsResult.
                if (AndroidPermission.checkPermission(PINForgetActivity.this, AndroidPermission.CALLPHONE_PERMISSION)){
                    callPhone();
                }

            }
        });

    }

    /**
     * Builds an ACTION_CALL intent with a "tel" URI from the session's call-center number.
     * PINPostActivity is started first, with "temporatory_pincode" and the original phone extra,
     * and the call intent is started second.
     */
    public void callPhone() {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.fromParts("tel", SessionManager.getObjectInstance(this).getCallCenterPhone(), null));
            startActivity(PINPostActivity.getIntent(getApplicationContext(), "temporatory_pincode", getIntent().getStringExtra(ARG_FORGET_PNO).toString()));
            startActivity(intent);
    }

    /**
     * Every menu item, including the toolbar's up arrow, is handled as a back press.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a successful result whose first permission is exactly
        // "android.permission.CALL_PHONE" retries the call; an empty permissions array is skipped.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (permissions.length != 0) {
                if (permissions[0].equals("android.permission.CALL_PHONE")) {
                    callPhone();
                }
            }

        }
    }
}
