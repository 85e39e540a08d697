/*
 * Runs a screen where the user enters a six-digit one-time code sent to the phone number passed in
 * the launching Intent. onCreate binds the views and registers the presenter observers. setupViews
 * then asks the presenter for a code, and a 60-second countdown runs until the resend button
 * replaces it. A code reaches verifyEnteredOtp by typing, through the text watcher and the
 * completion listener that fills otpNo, or from an SMS retriever callback. The verify result opens
 * the drawer or the PIN screen depending on type. Verification sends otp_request_id, which only a
 * successful request response sets.
 */
package com.taldetix.htwettoe.pin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.activity.presenter.WelcomePresenter;
import com.taldetix.htwettoe.autosms.AutoDetectSMS;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.pin.OTPResponse;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mukesh.OnOtpCompletionListener;
import com.mukesh.OtpView;
import com.sample.shared.presenter.ErrorData;

import java.util.concurrent.TimeUnit;

/**
 * Receives the finished code from the OtpView through onOtpCompleted.
 */
public class OTPAcitivity extends AppCompatActivity implements OnOtpCompletionListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.body_layout)
    public LinearLayout body_layout;
    @BindView(R.id.enter_otp_text)
    public TextView enter_otp_text;
    @BindView(R.id.phone_)
    public TextView phoneview;
    @BindView(R.id.otp_view)
    public OtpView otpTextView;
    @BindView(R.id.resent_btn)
    public Button resentBtn;
    @BindView(R.id.timer)
    public Button timer;
    @BindView(R.id.remaining_OTP_count)
    public TextView remaining_OTP_count;
    /**
     * otpNo holds the last code reported complete by the OtpView or pulled from an SMS;
     * verification needs it and the visible text to both be six characters.
     */
    public String otpNo, phoneNo,type;
    /**
     * Intent extra key for the phone number; getIntent writes it and onCreate reads it back.
     */
    public static String REQUEST_PHONE_NO = "REQUEST_PHONE_NO";
    /**
     * Intent extra key for the flow type, used the same way as REQUEST_PHONE_NO.
     */
    public static String TYPE = "TYPE`";
    public WelcomePresenter presenter;
    public ProgressDialog progressDialog;
    /**
     * Id of the latest code request, taken from the request response and sent with verifyOTP; it
     * stays 0 until a response arrives.
     */
    public long otp_request_id = 0;
    /**
     * Attempts left as reported by the last request response.
     */
    public int attempt_count = 0;
    public AutoDetectSMS autoDetectSms;

    /**
     * Builds the launch Intent; a type of "toVerifyPhoneNumber" (any case) sends the user to the
     * drawer after verification, and any other value sends them to the PIN screen.
     */
    public static Intent getIntent(Context context, String type, String phoneNo) {
        Intent intent = new Intent(context, OTPAcitivity.class);
        intent.putExtra(OTPAcitivity.REQUEST_PHONE_NO, phoneNo);
        intent.putExtra(OTPAcitivity.TYPE, type);
        return intent;
    }

    /**
     * ViewModelProviders.of(this) returns the same WelcomePresenter for this activity across
     * configuration changes, so observers and requests share one presenter.
     */
    private void initPresenters() {
        presenter = ViewModelProviders.of(this).get(WelcomePresenter.class);
        presenter.initPresenter(this);
    }

    /**
     * Observers are tied to this activity's lifecycle and are registered in onCreate before
     * setupViews issues the first code request.
     */
    private void listenObservers() {
        presenter.getOTPRequestData().observe(this, new Observer<OTPResponse>() {
            @Override
            public void onChanged(OTPResponse response) {
                // Each request response replaces the request id that the next verification uses
                // and refreshes the attempts text.
                otp_request_id = response.getId();
                attempt_count = response.getAttempt_count();
                showAttemptsRemaining(attempt_count);

            }
        });

        presenter.getVerifyOTPData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result Result) {
                // On success the underline turns to the accent colour and the status line shows
                // the verified text before leaving the screen.
                otpTextView.setLineColor(getResources().getColor(R.color.colorAccent));
                UtilFont.setMMText(UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ?
                        getResources().getString(R.string.eng_verified_text) :
                        getResources().getString(R.string.mm_verified_text), phoneview, OTPAcitivity.this);
                showProgressDialog(false);
                // type comes from the launching Intent and picks the next screen.
                if (type.equalsIgnoreCase("toVerifyPhoneNumber")){
                    DrawerActivity.open(OTPAcitivity.this);
                }
                else {
                    startActivity(PINPostActivity.getIntent(getApplicationContext(),type,phoneNo));
                }
                // finish removes this screen, so back from the next screen does not return to code
                // entry.
                finish();
            }
        });


        // Dispatches on the error type string: a failed request, an exceeded limit, a failed
        // verification (expired or wrong), or anything else. Every branch first closes the
        // progress dialog.
        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                showProgressDialog(false);
                if (errorData.getErrorType().equalsIgnoreCase("otp_request")) {
                    UtilGeneral.showMsg("OTP request fail", OTPAcitivity.this);

                } else if (errorData.getErrorType().equalsIgnoreCase("otp_request_limit_exceed")) {
                    showAlertDialog(errorData.getErrorString(),
                            getResources().getString(UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ? R.string.eng_ok : R.string.btn_ok));
                    // Once the limit is exceeded, the no-attempts text is shown whatever
                    // attempt_count holds.
                    showAttemptsRemaining(0);
                } else if (errorData.getErrorType().equalsIgnoreCase("otp_verify")) {
                    otpTextView.setLineColor(getResources().getColor(R.color.alerticon));
                    // An "expired" verification error shows the same expiry title that the
                    // countdown shows when it ends.
                    if (errorData.getErrorString().equalsIgnoreCase("expired")) {
                        showOtpStatus(true);
                    } else {
                        UtilFont.setMMText(UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ?
                                        getResources().getString(R.string.eng_otp_wrong_text) :
                                        getResources().getString(R.string.mm_otp_wrong_text),
                                phoneview,
                                OTPAcitivity.this);
                    }
                } else {
                    // Unrecognised error types only turn the underline to the alert colour and
                    // leave the status text unchanged.
                    otpTextView.setLineColor(getResources().getColor(R.color.alerticon));
                }
            }
        });
    }

    /**
     * Runs for 60 s and ticks once per second, writing the seconds left into the timer button.
     * onFinish swaps the timer for the resend button and clears the timer text. The text watcher
     * reads that empty text to choose the expired status.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) { // adjust the milli seconds here
        public void onTick(long millisUntilFinished) {
            UtilFont.setMMText(millisecondsToTime(millisUntilFinished) + (UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ?
                            getResources().getString(R.string.eng_second_text) :
                            getResources().getString(R.string.mm_second_text))
                    , timer, OTPAcitivity.this);
        }

        public void onFinish() {
            timer.setText("");
            timer.setVisibility(View.GONE);
            resentBtn.setVisibility(View.VISIBLE);
            showOtpStatus(true);
        }
    };

    /**
     * Returns only the seconds within the current minute. For 45,300 ms that is 45 − 0 = "45", and
     * for exactly 60,000 ms it is 60 − 60 = "0".
     */
    private String millisecondsToTime(long milliSeconds) {

        return String.format("%d",
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
    }

    /**
     * Unless the font is "eng", the message goes through setMMDialogText. Under the "uni" font the
     * button text is set again once the dialog is showing, because the button is only looked up at
     * that point.
     */
    private void showAlertDialog(String str, final String buttonText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(OTPAcitivity.this);
        builder.setMessage(UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ? str : UtilFont.setMMDialogText(str, this));
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                if (UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("uni")) {
                    UtilFont.setMMText(buttonText, dialog.getButton(AlertDialog.BUTTON_POSITIVE), getApplicationContext());
                }
            }
        });
        dialog.show();
    }

    /**
     * true opens a new dialog and replaces the stored reference; false dismisses only a dialog
     * that exists and is showing, so repeated or early calls do nothing.
     */
    private void showProgressDialog(boolean show) {
        if (show)
            progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
        else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * With isTimeOut false it shows the "code sent" text with the phone number: after the text for
     * "eng", before it otherwise. With isTimeOut true it shows the expiry title.
     */
    public void showOtpStatus(boolean isTimeOut) {

        String status = !isTimeOut ? UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                getResources().getString(R.string.eng_otp_was_sent_text) + " " + phoneNo :
                phoneNo + " " + getResources().getString(R.string.mm_otp_was_sent_text) :
                (UtilFont.getFont(this).equalsIgnoreCase("eng") ?
                        getResources().getString(R.string.eng_otp_expire_title) :
                        getResources().getString(R.string.mm_otp_expire_title));

        UtilFont.setMMText(status,phoneview,this);
    }


    /**
     * Sizes the code boxes from the screen width. For 1080 px: padding 154, appWidth 772,
     * otpViewWidth 514, itemSpacingWidth 257, itemWidth 85, itemSpace 51. Six boxes and five gaps
     * then take 765 px.
     */
    public void setupViews() {

        int width = getResources().getDisplayMetrics().widthPixels;
        int padding = width / 7;
        int appWidth = width - padding*2, otpViewWidth = appWidth*2/3, itemSpacingWidth = appWidth/3, itemWidth= otpViewWidth/6, itemSpace= itemSpacingWidth/5;

        body_layout.setPadding(padding,padding,padding,padding);
        otpTextView.setItemSpacing(itemSpace);
        otpTextView.setItemWidth(itemWidth);
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, this));
        UtilFont.setMMText(UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ?
                        getResources().getString(R.string.eng_enter_OTP_text) :
                        getResources().getString(R.string.mm_enter_OTP_text), enter_otp_text,
                OTPAcitivity.this);
        // A code is requested only when a phone number came in the Intent; the AutoDetectSMS hash
        // is sent along with it.
        if (phoneNo != null) {
            presenter.OTPRequest(phoneNo,autoDetectSms.getHashCode(this));
            showOtpStatus(false);
        }
        // The posted runnable runs on the main looper after onCreate returns, when the view can
        // take focus and show the soft keyboard.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                otpTextView.requestFocus();
                OTPAcitivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        UtilFont.setMMText(UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ?
                        getResources().getString(R.string.eng_resent_OTP_text) :
                        getResources().getString(R.string.mm_resent_OTP_text), resentBtn,
                OTPAcitivity.this);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * start restarts the countdown from the full 60 s. Clearing the entered text fires the text
     * watcher, which resets the underline before the new request goes out.
     */
    public void resendOtp() {
        if (countDownTimer != null) {
            countDownTimer.start();
            timer.setVisibility(View.VISIBLE);
            resentBtn.setVisibility(View.GONE);
        }
        if (phoneNo != null) {
            otpTextView.setText("");
            presenter.OTPRequest(phoneNo,autoDetectSms.getHashCode(this));
            showOtpStatus(false);
        }
    }

    /**
     * A positive count is shown as a number, for example 3 gives "3 " plus the remaining-attempts
     * text; zero or a negative count shows the no-attempts text.
     */
    public void showAttemptsRemaining(int attempt) {
        String remainingText = "";
        if (attempt > 0) {
            remainingText = (UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ?
                    (attempt + " " + getResources().getString(R.string.eng_attempt_remain_text)) :
                    (attempt + " " + getResources().getString(R.string.mm_attempt_remain_text)));
        } else {
            remainingText = (UtilFont.getFont(OTPAcitivity.this).equalsIgnoreCase("eng") ?
                    getResources().getString(R.string.eng_no_attempt_remain_text) :
                    getResources().getString(R.string.mm_no_attempt_remain_text));
        }
        UtilFont.setMMText(remainingText, remaining_OTP_count, OTPAcitivity.this);

    }

    /**
     * Both otpNo and the visible text must be six characters. The number sent is parsed from the
     * visible text, so "012345" goes out as 12345.
     */
    public void verifyEnteredOtp() {

        if (otpNo != null && otpNo.length() == 6 && otpTextView.getText().length() == 6) {
            showProgressDialog(true);
            presenter.verifyOTP(otp_request_id, Long.parseLong(otpTextView.getText().toString()));
        }
    }


    @OnClick(R.id.resent_btn)
    public void onResentOTPClick() {
        resendOtp();
    }

    /**
     * Views are bound before anything touches them. autoDetectSms, phoneNo and type are set before
     * setupViews, which uses all three.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.otp_activity);

        ButterKnife.bind(this);
        initPresenters();
        listenObservers();
        autoDetectSms = new AutoDetectSMS(this);
        phoneNo = getIntent().getStringExtra(REQUEST_PHONE_NO);
        type = getIntent().getStringExtra(TYPE);
        setupViews();
        otpTextView.setOtpCompletionListener(this);

        // Starts the countdown that pairs with the first request made in setupViews.
        countDownTimer.start();
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        // The SMS retriever is started only when Google Play services reports SUCCESS; otherwise
        // the code must be typed.
        if (status == ConnectionResult.SUCCESS){
            autoDetectSms.startSmsRetriver(new AutoDetectSMS.SmsCallback() {
                @Override
                public void connectionfailed() {

                }

                @Override
                public void smsCallback(String message) {
                    // the OTP sits between the first '-' and the first '.' of the message
                    if (message.contains("-") && message.contains(".")){

                            // For a message such as "code -482913. valid" this takes "482913", the
                            // text between the first '-' and the first '.'.
                            String otpPin = message.substring(message.indexOf("-") + 1, message.indexOf("."));
                            otpTextView.setText(otpPin.trim().toString());
                            // Setting otpNo lets the length check in verifyEnteredOtp pass for a
                            // code that came from an SMS.
                            otpNo = otpPin.trim().toString();
                            verifyEnteredOtp();

                    }
                }

                @Override
                public void connectionSuccess(Void aVoid) {

                }
            });
        }

        otpTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                // Six characters start verification. Shorter text resets the underline and shows
                // the expired status if the timer text is empty, or the sent status if it is not.
                if (et.toString().length() == 6) {
                    verifyEnteredOtp();
                } else if (phoneNo != null) {
                    otpTextView.setLineColor(getResources().getColor(R.color.ripple_black));
                    showOtpStatus(timer.getText().toString().equalsIgnoreCase(""));
                }
            }
        });
    }

    /**
     * Stops the SMS receiver. onFinish is called directly to put the views into their finished
     * state, then cancel stops further ticks.
     */
    @Override
    public void onDestroy() {
        autoDetectSms.stopSmsReciever();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Only stores the code; verification is started from the text watcher or the SMS callback.
     */
    @Override
    public void onOtpCompleted(String otpCode) {
        otpNo = otpCode;
    }
}
