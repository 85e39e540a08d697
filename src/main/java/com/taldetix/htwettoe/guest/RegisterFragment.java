/*
 * Shows a bottom-sheet dialog that asks the user either to enroll a phone number or, when opened
 * with the "using" menu value, to enter a PIN. Its main button dismisses the sheet and starts the
 * matching activity. onCreateView binds the views, creates the two fragment-scoped presenters,
 * subscribes to the welcome presenter's error and register data, and then picks the texts from the
 * menu argument and the font setting. When register data arrives, goCompleteRegistration stores it
 * as a login session, logs a login event, requests a topic subscription and opens the splash
 * screen. One shared instance lives in a static field and is cleared in onDestroy.
 */
package com.taldetix.htwettoe.guest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.activity.presenter.WelcomePresenter;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.pin.PINPostActivity;
import com.taldetix.htwettoe.pin.RequestPhone;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sample.shared.presenter.ErrorData;

public class RegisterFragment extends BottomSheetDialogFragment {
    @BindView(R.id.cancel_btn)
    public ImageButton cancel_btn;
    @BindView(R.id.txt_enroll_title)
    public TextView enrollTitle;
    @BindView(R.id.txt_enroll_body)
    public TextView enrollBody;
    @BindView(R.id.txt_enroll)
    public TextView enroll;
    public WelcomePresenter welcomePresenter;
    public ProgressDialog progressDialog;
    public GeneralPresenter generalPresenter;
    /**
     * Key under which getInstance stores the menu value in the arguments bundle; onCreateView
     * reads it back with the same key.
     */
    public static String MENUNAME = "menu";
    /**
     * Instance returned by getInstance; it is cleared in onDestroy only while it still refers to
     * the destroyed fragment.
     */
    public static RegisterFragment objInstance;
    /**
     * Read from the arguments in onCreateView; on a new fragment it stays null when no arguments
     * are set.
     */
    public String menu_name;
    public CallbackManager callbackManager;
    /**
     * Assigned from getContext in onCreateView before initPresenter runs, because both presenters
     * and the later session and splash calls receive it.
     */
    public Context context;

    /**
     * Calls return the same static instance until it is destroyed and replace its arguments, so
     * the latest menu value wins.
     */
    public static RegisterFragment getInstance(String menu) {
        if(objInstance == null){
            objInstance = new RegisterFragment();
        }
        Bundle args = new Bundle();
        args.putString(MENUNAME, menu);
        objInstance.setArguments(args);
        return objInstance;
    }

    /**
     * Both presenters come from ViewModelProviders scoped to this fragment, so the same objects
     * are returned across configuration changes; each one is initialised with the stored context.
     */
    public void initPresenter() {
        welcomePresenter = ViewModelProviders.of(this).get(WelcomePresenter.class);
        welcomePresenter.initPresenter(context);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(context);
    }

    /**
     * Must run after initPresenter, since it reads both presenters' LiveData; observers are bound
     * to this fragment's lifecycle.
     */
    public void listenObserver() {
        welcomePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only "fb" and "guest" error types react, compared without case; "fb" also logs
                // out of the login manager, and any other type is ignored.
                if (errorData.getErrorType().equalsIgnoreCase("fb")) {
                    progressDialog.cancel();
                    LoginManager.getInstance().logOut();
                } else if (errorData.getErrorType().equalsIgnoreCase("guest")) {
                    progressDialog.cancel();
                }
            }
        });
        welcomePresenter.getRegisterData().observe(this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData registerData) {
                // An "fb" registration dismisses the sheet and uses reg_topic with login type
                // index 1; every other type leaves the sheet open and uses guest_topic with index
                // 0.
                if (registerData.getReg_type().equalsIgnoreCase("fb")) {
                    progressDialog.cancel();
                    dismiss();
                    goCompleteRegistration(registerData, getResources().getString(R.string.reg_topic), true, UtilCustomEvent.getInstance().getLogin_type()[1]);
                } else {
                    progressDialog.cancel();
                    goCompleteRegistration(registerData, getResources().getString(R.string.guest_topic), true, UtilCustomEvent.getInstance().getLogin_type()[0]);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares against this so that only the field's own reference is cleared, never a
        // different instance.
        if (objInstance == this) {
            objInstance = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the dialog is built with the
        // bottom-sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.HtwetToeBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.register_fragment, container, false);
        ButterKnife.bind(this, rootView);
        setCancelable(true);
        context = getContext();
        progressDialog = new ProgressDialog(context);
        initPresenter();
        listenObserver();
        // getInstance always sets arguments, so the null branch only matters for a fragment
        // created some other way.
        Bundle args = getArguments();
        if (args != null) {
            menu_name = args.getString(MENUNAME);
        }
        cancel_btn.setImageDrawable(UtilFile.
                setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, getActivity()));
        // "using", compared without case, shows the PIN texts; any other value, including null,
        // falls to registerUIBind. Each text takes the first resource when UtilFont.getFont
        // returns "eng", and the second otherwise.
        if (menu_name != null && menu_name.equalsIgnoreCase("using")) {
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.enter_pin) : getResources().getString(R.string.mm_secret_number_title_label), enrollTitle, getContext());
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.enter_secret_number_description) : getResources().getString(R.string.enter_secret_number_description_mm), enrollBody, getContext());
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.enter_secret_number) : getResources().getString(R.string.enter_secret_number_mm), enroll, getContext());
        } else {
            registerUIBind();
        }
        enroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed first; "using" opens PINPostActivity with the phone from
                // the saved session, and anything else opens RequestPhone with an empty string.
                dismiss();
                startActivity(menu_name != null && menu_name.equalsIgnoreCase("using") ?
                        PINPostActivity.getIntent(getContext(),"using",
                                SessionManager.getObjectInstance(getContext()).getUserDetails().getPhone()) :
                        RequestPhone.getIntent(getContext(), ""));
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog; the height step is
        // then skipped. design_bottom_sheet is the material library's sheet container, and
        // MATCH_PARENT makes it fill the window.
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Posting defers the work until after layout, so getMeasuredHeight has a real value; the
        // parent view carries the BottomSheetBehavior in its CoordinatorLayout params.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // The int cast truncates: a measured height of 1001 px gives 920.92, so the peek
            // height is 920.
            bottomSheetBehavior.setPeekHeight(((int) (view.getMeasuredHeight() * 0.92)));
        });
    }

    /**
     * Null registerData does nothing. Otherwise the steps run in this order: save the login
     * session, log the login event with regType, request the topic subscription through
     * generalPresenter, and open the splash screen.
     */
    private void goCompleteRegistration(RegisterData registerData, String topic, boolean isVibrate, String regType) {
        if (registerData != null) {
            //save
            SessionManager.getObjectInstance(getContext()).createLoginSession(registerData.getPhone_no(), registerData.getSecond_reg_id(), registerData.getName(),
                    "", registerData.getGender(), registerData.getOccupation_eng(), registerData.getState_eng(), registerData.getTownship_eng(),
                    registerData.getMoonsoon_cropeng(), registerData.getMoonsoon_acre(), registerData.getWinter_cropeng(), registerData.getWinter_acre(),
                    registerData.getEmail(), registerData.getVillage(), registerData.getLocation(), registerData.getOccupation_myan(), registerData.getAgrochemical_eng(),
                    registerData.getFertilizer_eng(), registerData.getExtension_status(), registerData.getVerify_status(), "", registerData.getOnboard_phone(),
                    "", registerData.getSell_lists_eng(), registerData.getSell_agrochemical_eng(), registerData.getSell_fertilizer_eng(), registerData.getBuycrop_eng(),
                    registerData.getCropgrow_status(), registerData.getGrowcrop_eng(), registerData.getCompanylist_eng(), registerData.getPrivate_com_eng(), registerData.getNgo_eng(),
                    registerData.getState_code(), registerData.getTownship_code(), "", registerData.getMoonsoon_cropcode(),
                    registerData.getWinter_cropcode(), registerData.getGrowcrop_code(), registerData.getBuycrop_code(),
                    registerData.getState_myan(), registerData.getTownship_myan(), "", registerData.getMoonsoon_cropmyan(), registerData.getWinter_cropmyan(),
                    registerData.getAgrochemical_myan(), registerData.getFertilizer_myan(), registerData.getSell_lists_myan(), registerData.getSell_agrochemical_myan(),
                    registerData.getSell_fertilizer_myan(), registerData.getBuycrop_myan(), registerData.getGrowcrop_myan(), registerData.getCompanylist_myan(),
                    registerData.getPrivate_com_myan(), registerData.getNgo_myan(), registerData.getUser_syskey(), registerData.getSyskey(),
                    registerData.getApp_id(), "", registerData.getReg_type(), registerData.getToken_id(), registerData.getProfile_image(), registerData.getShare_code(),
                    registerData.getEng_badgeTitle(), registerData.getMyan_badgeTitle(), registerData.getColor_code(),
                    registerData.getBadge_frame(), registerData.getFb_id(), registerData.getContent_phone(), registerData.isVerify_status_reg(), registerData.isPrivacy_status());
            //custom login event
            UtilCustomEvent.getInstance().LoginEvent(context, regType);
            generalPresenter.CallFbTopics(topic, isVibrate);

            SplashActivity.open(context);
        }
    }

    /**
     * A menu value equal to StaticConstants.fb, compared without case, shows the phone-input
     * texts; any other value, including null, shows the general enrollment texts, with the same
     * "eng" font choice.
     */
    private void registerUIBind() {
        if (menu_name != null && menu_name.equalsIgnoreCase(StaticConstants.fb)) {
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.eng_phone_input) : getResources().getString(R.string.mm_phone_input), enrollTitle, getContext());
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.eng_phone_enroll_msg) : getResources().getString(R.string.mm_phone_enroll_msg), enrollBody, getContext());
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.eng_enroll_phone) : getResources().getString(R.string.mm_enroll_phone), enroll, getContext());
        } else {
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.eng_enroll_title) : getResources().getString(R.string.mm_enroll_title), enrollTitle, getContext());
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.eng_enroll_msg) : getResources().getString(R.string.mm_enroll_msg), enrollBody, getContext());
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                    getResources().getString(R.string.eng_enroll) : getResources().getString(R.string.mm_enroll), enroll, getContext());
        }
    }

}
