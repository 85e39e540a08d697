/*
 * Shows the launch screen, fills in session defaults and decides where the user goes next. A
 * logged-in user is sent to DrawerActivity after a delay. A user without a login is registered as
 * a guest using the device's Android ID, and once the register data arrives it is saved into the
 * session before the drawer opens. One Handler posts one Runnable: onResume posts it again and
 * onPause removes it. Branch links are checked on every onStart through intiBranch, and network or
 * server failures show a blocking dialog whose buttons either close this screen or restart it.
 */
package com.taldetix.htwettoe.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.activity.presenter.WelcomePresenter;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.branch.BranchHandler;
import com.taldetix.htwettoe.general.entity.user.BadgeData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.notification.presenter.NotiPresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.ads.AdSize;
import com.google.firebase.FirebaseApp;
import com.sample.shared.presenter.ErrorData;
import com.wang.avi.AVLoadingIndicatorView;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FanCallback so that AdsHandler, which receives this activity, can ask it to place a
 * banner through showAds.
 */
public class SplashActivity extends BaseActivity implements FanCallback {

    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.ads_splash)
    public ImageView adsSplash;
    @BindView(R.id.ads_splash_close)
    public ImageView adsSplashClose;
    @BindView(R.id.farmerlogo)
    public ImageView farmerLogo;
    @BindView(R.id.loading_relative)
    public RelativeLayout loadingRelative;
    @BindView(R.id.ad_splash_relative)
    public RelativeLayout adSplashRelative;
    @BindView(R.id.top_splash_fan)
    public LinearLayout top_splash_fan;
    @BindView(R.id.bottom_splash_fan)
    public LinearLayout bottom_splash_fan;

    /**
     * Delay in milliseconds before callback runs. onCreate writes it several times, and the login
     * check sets the final value: 2000 when logged in, 5000 for a guest. onResume reuses that
     * final value.
     */
    public long delayseconds = 2000;
    public SessionManager sessionManager;
    /**
     * Holds only the most recent error dialog; each showDialog call replaces it, and onPause,
     * onStop and onDestroy dismiss it if it is showing.
     */
    public Dialog dialog = null;
    /**
     * Identifier sent as the guest registration key, filled by getAndroidID before any
     * registration can start.
     */
    public String androidId = null;
    /**
     * Read from the launching intent's branch_force_new_session extra. When true, the callback
     * lets intiBranch pick the destination instead of opening the drawer directly.
     */
    public Boolean branchForceNewSession = false;
    /**
     * Only the callback sets this, just before it calls intiBranch, so the drawer fallbacks in
     * onInitFinished apply to that path. Once set it stays true, so later onStart calls fall back
     * to the drawer too.
     */
    private boolean branchOpenDrawerIfUnhandled = false;

    public NotiPresenter notiPresenter;
    public GeneralPresenter topicsPresenter;
    public GeneralPresenter presenter;
    public WelcomePresenter welcomePresenter;
    public com.facebook.ads.AdView adView;


    /**
     * The same Runnable reference is kept in callback so that removeCallbacks can find and cancel
     * the pending post.
     */
    public Handler handler;
    public Runnable callback;

    private void getAndroidID() {
        androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            // A new random UUID is made on each call, so a device without ANDROID_ID registers as
            // a guest under a different identifier on each launch.
            androidId = UUID.randomUUID().toString();
        }
    }

    /**
     * Builds, but does not start, an intent for this screen, with NEW_TASK so a non-activity
     * context can use it. The no-argument getIntent() calls elsewhere still resolve to
     * Activity.getIntent(), not to this static overload.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Copies the returned registration into the login session, with several positions passed as
     * empty strings. It then logs the login event, hands eng_topic and newCreate to CallFbTopics,
     * and records login history. The session must be created first because the history call reads
     * getUserDetails.
     */
    private void goCompleteRegistration(RegisterData entity, String eng_topic, boolean newCreate, String loginType) {
        sessionManager.createLoginSession(entity.getPhone_no(), entity.getSecond_reg_id(), entity.getName()
                , "", entity.getGender(), entity.getOccupation_eng(), entity.getState_eng()
                , entity.getTownship_eng(), entity.getMoonsoon_cropeng(), entity.getMoonsoon_acre()
                , entity.getWinter_cropeng(), entity.getWinter_acre(), entity.getEmail()
                , entity.getVillage(), entity.getLocation(), entity.getOccupation_myan()
                , entity.getAgrochemical_eng(), entity.getFertilizer_eng(), entity.getExtension_status()
                , entity.getVerify_status(),
                ""
                , entity.getOnboard_phone(), "", entity.getSell_lists_eng(), entity.getSell_agrochemical_eng()
                , entity.getSell_fertilizer_eng(), entity.getBuycrop_eng(), entity.getCropgrow_status()
                , entity.getGrowcrop_eng(), entity.getCompanylist_eng(), entity.getPrivate_com_eng()
                , entity.getNgo_eng()
                , entity.getState_code(), entity.getTownship_code(), ""
                , entity.getMoonsoon_cropcode(), entity.getWinter_cropcode(),
                entity.getGrowcrop_code(), entity.getBuycrop_code(), entity.getState_myan(), entity.getTownship_myan()
                , "", entity.getMoonsoon_cropmyan(), entity.getWinter_cropmyan(), entity.getAgrochemical_myan()
                , entity.getFertilizer_myan(), entity.getSell_lists_myan(), entity.getSell_agrochemical_myan()
                , entity.getSell_fertilizer_myan(), entity.getBuycrop_myan(), entity.getGrowcrop_myan()
                , entity.getCompanylist_myan(), entity.getPrivate_com_myan(), entity.getNgo_myan(), entity.getUser_syskey()
                , entity.getSyskey(), entity.getApp_id(), ""
                , entity.getReg_type(), entity.getToken_id(), entity.getProfile_image(), entity.getShare_code()
                , entity.getEng_badgeTitle(), entity.getMyan_badgeTitle(), entity.getColor_code()
                , entity.getBadge_frame(), entity.getFb_id(), entity.getContent_phone(), entity.isVerify_status_reg()
                , entity.isPrivacy_status());

        UtilCustomEvent.getInstance().LoginEvent(getApplicationContext(), loginType);
        topicsPresenter.CallFbTopics(eng_topic, newCreate);
        //save first register memory in login history
        presenter.callLoginHistory(SessionManager.getObjectInstance(this).getUserDetails());

        goToDrawerActivity();
        this.finish();
    }

    /**
     * Starts DrawerActivity through its static open with the application context, finishes this
     * screen and replaces the default transition with a fade.
     */
    private void goToDrawerActivity() {
        DrawerActivity.open(getApplicationContext());
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        avi.show();
    }

    /**
     * The setup order matters: views are bound before they are used, presenters exist before the
     * observers and goGuestMode that use them, and handler and callback are set before the first
     * postDelayed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        ButterKnife.bind(this);

        SessionManager.getObjectInstance(this).setLocationPopupState(false);

        branchForceNewSession = getIntent().getBooleanExtra("branch_force_new_session", false);

        getAndroidID();

        sessionManager = SessionManager.getObjectInstance(this);

        // Defaults are written only when the session has never stored a value: font "uni" and
        // message "sms".
        if (sessionManager.getFont() == null) {
            sessionManager.setFont("uni");
        }


        if (sessionManager.getMessage() == null)
            sessionManager.setMessage("sms");

        // Full screen is applied only above API 16 (JELLY_BEAN), through a window flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The ad panel starts hidden; within this class, only the close button changes its
        // visibility afterwards.
        adSplashRelative.setVisibility(View.GONE);
        avi.setIndicator(getIntent().getStringExtra("indicator"));

        // When SPLASH_ADS is false, the ad layouts go to AdsHandler with this activity as the
        // callback. In both branches, the login check further down sets the delay that is actually
        // posted.
        if (!StaticConstants.SPLASH_ADS) {
            delayseconds = 5000;
            AdsHandler.getObjInstance().ShowOrHideAds(this, this, StaticConstants.SPLASH_SCREEN, loadingRelative
                    , adSplashRelative, farmerLogo, adsSplash, top_splash_fan, bottom_splash_fan, this);
        } else {
            delayseconds = 2000;
        }
        // presenter and topicsPresenter are both fetched by class from this activity's ViewModel
        // store, which returns the same GeneralPresenter instance. The later initPresenter with
        // the application context therefore applies to both fields.
        presenter = ViewModelProviders.of(SplashActivity.this).get(GeneralPresenter.class);
        presenter.initPresenter(SplashActivity.this);

        notiPresenter = ViewModelProviders.of(this).get(NotiPresenter.class);
        notiPresenter.initPresenter(SplashActivity.this);

        topicsPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        topicsPresenter.initPresenter(getApplicationContext());

        welcomePresenter = ViewModelProviders.of(SplashActivity.this).get(WelcomePresenter.class);
        welcomePresenter.initPresenter(getApplicationContext());

        // Fires when guest registration returns. Registration completes only if reg_type is
        // neither fb nor phone, compared case-insensitively, and it then uses the guest topic and
        // the first login type. Example: "guest" proceeds, while "Phone" is ignored.
        welcomePresenter.getRegisterData().observe(SplashActivity.this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData registerData) {
                if (!registerData.getReg_type().equalsIgnoreCase("fb") && !registerData.getReg_type().equalsIgnoreCase("phone"))
                    goCompleteRegistration(registerData
                            , getResources().getString(R.string.guest_topic), true, UtilCustomEvent.getInstance().getLogin_type()[0]);
            }
        });

        // Only errors whose type is "guest" open the server_fail dialog; every other error type is
        // ignored here.
        welcomePresenter.getErrorLD().observe(SplashActivity.this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase("guest"))
                    showDialog("server_fail");
            }
        });

        handler = new Handler();
        // With network, only a logged-in user gets CheckBranchData. Without network, the session's
        // show-popup flag is turned off whether or not the user is logged in.
        if (UtilHttp.isNetworkAvailable(this)) {
            if (SessionManager.getObjectInstance(this).isLoggedIn()) {
                BranchHandler.getObjInstance().CheckBranchData(this);
            }
        } else {
            SessionManager.getObjectInstance(this).setShowPopup(false);
        }

        // Does nothing unless checkLogin is true when it fires. Otherwise it refreshes register
        // data and then either opens the drawer or, for a forced Branch session, arms the drawer
        // fallback and runs intiBranch.
        callback = new Runnable() {
            @Override
            public void run() {
                if (SessionManager.getObjectInstance(SplashActivity.this).checkLogin()) {
                    welcomePresenter.getRegister_Data();
                    if (branchForceNewSession) {
                        branchOpenDrawerIfUnhandled = true;
                        intiBranch();
                    }
                    else
                        goToDrawerActivity();
                }
            }
        };

        // Logged-in users get a login-history record and the short 2000 ms delay. Others wait 5000
        // ms while goGuestMode registers them.
        if (SessionManager.getObjectInstance(this).checkLogin()) {
            presenter.callLoginHistory(SessionManager.getObjectInstance(this).getUserDetails());
            delayseconds = 2000;
        } else {
            delayseconds = 5000;
            goGuestMode();
        }


        // The callback is posted here and again in onResume with the same delay, where the pending
        // post is replaced. onPause removes every pending post of it, so leaving the screen cancels
        // the navigation.
        handler.postDelayed(callback, delayseconds);

        // Badge updates from the presenter are written straight into the session through the
        // application-context instance.
        welcomePresenter.getBadgeData().observe(SplashActivity.this, new Observer<BadgeData>() {
            @Override
            public void onChanged(@Nullable BadgeData badgeData) {
                SessionManager.getObjectInstance(getApplicationContext()).updatebadgeImage(badgeData.getEng_bageTitle()
                        , badgeData.getMyan_badgeTitle(), badgeData.getColor_code(), badgeData.getBadge_frame());
            }
        });
    }

    /**
     * This runs on every onStart and again from the callback when forced. It acts only when there
     * is no error, a Branch link was clicked and the user is logged in; otherwise, when started
     * from the callback, it opens the drawer.
     */
    private void intiBranch() {
        Branch branch = Branch.getInstance();
        // Branch init
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    if (referringParams.has("+clicked_branch_link")) {
                        try {
                            // getBoolean throws JSONException when the value is not a boolean. The
                            // catch below then opens the drawer whether or not the fallback flag
                            // is set, even on the onStart path.
                            if (referringParams.getBoolean("+clicked_branch_link") &&
                                    SessionManager.getObjectInstance(SplashActivity.this).isLoggedIn()) {
                                // The Branch session is reset whatever HandleBranchForSplash
                                // returns. Only a true result leads to the superclass back press,
                                // which skips this class's own navigation.
                                Boolean checkBranch = BranchHandler.getObjInstance().HandleBranchForSplash(referringParams, SplashActivity.this, true);
                                Branch.getInstance().resetUserSession();
                                if (checkBranch)
                                    SplashActivity.super.onBackPressed();
                            } else if (branchOpenDrawerIfUnhandled) {
                                goToDrawerActivity();
                            }
                        } catch (JSONException e) {
                            goToDrawerActivity();
                        }
                    } else if (branchOpenDrawerIfUnhandled) {
                        goToDrawerActivity();
                    }
                } else if (branchOpenDrawerIfUnhandled) {
                    goToDrawerActivity();
                }
            }
        }, this.getIntent().getData(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent() calls, including the link data that intiBranch passes
        // to initSession, see the newest intent instead of the one that created the activity.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.removeCallbacks(callback);
        handler.postDelayed(callback, delayseconds);

    }

    @OnClick(R.id.ads_splash_close)
    public void onAdsSplashCloseClick() {
        adSplashRelative.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Firebase is initialised before intiBranch on each start, and the font default is checked
        // again here as well as in onCreate.
        FirebaseApp.initializeApp(this);
        intiBranch();

        if (SessionManager.getObjectInstance(this).getFont() == null)
            SessionManager.getObjectInstance(this).setFont("uni");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy; the dialog is dismissed afterwards if
        // it is still showing.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(callback);
        avi.hide();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Called through FanCallback. It builds a 50-dp-high Facebook banner for the given placement
     * id on the application context, adds it to the given layout and loads it. Only the latest
     * banner is kept in adView for onDestroy.
     */
    @Override
    public void showAds(LinearLayout view, String id) {
        adView = new com.facebook.ads.AdView(SplashActivity.this.getApplicationContext()
                , id, AdSize.BANNER_HEIGHT_50);
        view.addView(adView);
        adView.loadAd();
    }

    /**
     * Starts this screen again. CLEAR_TOP removes activities above an existing instance in the
     * task, and NEW_TASK lets the application context used by the retry button start it.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Offline, no registration is tried and the noConnection dialog is shown. Online, stored
     * notifications are cleared first, then registration runs with androidId and type "guest". Its
     * result reaches the register-data or error observers set up in onCreate.
     */
    public void goGuestMode() {
        boolean networkState = UtilHttp.isNetworkAvailable(SplashActivity.this);
        if (networkState) {
            notiPresenter.deleteAllNoti();
            welcomePresenter.goRegistrationProcess("", androidId, "", ""
                    , "guest");
        } else {
            showDialog("noConnection");
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, with a transparent window background. The key
     * "noConnection" or "server_fail" chooses the title, text and icon; any other key keeps the
     * layout's own content.
     */
    public void showDialog(String key) {
        dialog = new Dialog(SplashActivity.this);
        dialog.getWindow().setBackgroundDrawable
                (new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.internet_connection_dialog);
        dialog.setCancelable(false);

        TextView text_Title = dialog.findViewById(R.id.text_title);
        TextView text_description = dialog.findViewById(R.id.text_description);

        ImageView image_icon = dialog.findViewById(R.id.image_icon);
        if (key.equals("noConnection")) {
            text_Title.setText(R.string.progressActivityEmptyTitlePlaceholder);
            text_description.setText(R.string.progressActivityEmptyContentPlaceholder);
            image_icon.setImageResource(R.drawable.no_signal);
        } else if (key.equals("server_fail")) {
            text_Title.setText(R.string.serverFailTitle);
            text_description.setText(R.string.serverFailMessage);
            image_icon.setImageResource(R.drawable.server_fail);
        }

        ImageView dialogButton = dialog.findViewById(R.id.close_btn);
        Button btn_retry = dialog.findViewById(R.id.button_retry);

        // The dialog is skipped while the activity is finishing, because a dialog cannot attach to
        // the window of a closing activity.
        if (!SplashActivity.this.isFinishing())
            dialog.show();

        // The indicator is hidden whether or not the dialog was shown.
        avi.hide();

        // Close ends this screen without any retry.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                SplashActivity.this.finish();
            }
        });

        // Retry finishes this instance and starts a new one through open, which runs onCreate
        // again and with it the login or guest check.
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.this.finish();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                open(getApplicationContext());
            }
        });
    }

}
