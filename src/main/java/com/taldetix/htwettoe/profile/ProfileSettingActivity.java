/*
 * Shows the signed-in user's profile header and settings, and lets the user change photo, privacy,
 * language and sign-out, and open edit forms for profile sections. onCreate binds views, creates
 * the presenters, subscribes to their LiveData, asks the server for the profile and shows a
 * shimmer placeholder until a profile or error result arrives. Results come back through the
 * observers in listenObservers, which update the stored session and then call bindProfile, so the
 * header is drawn from SessionManager data rather than from the server objects directly. Privacy
 * toggles, photo uploads, deactivation and sign-out each start an asynchronous presenter call
 * whose outcome is handled by those same observers.
 */
package com.taldetix.htwettoe.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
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
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.notification.presenter.NotiPresenter;
import com.taldetix.htwettoe.profile.presenter.TimeLineProfilePresenter;
import com.taldetix.htwettoe.userprofile.ImagePickerActivity;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.FileUtil;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.login.LoginManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnCheckedChangeListener so the activity itself handles the private-account switch in
 * onCheckedChanged.
 */
public class ProfileSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.user_photo)
    public CircleImageView userImage;
    public SessionManager sessionManager;
    public DrawerPresenter drawerPresenter;
    @BindView(R.id.change_photo)
    public TextView change_photo;
    @BindView(R.id.user_profile_name)
    public TextView user_profile_name;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.txt_edit_profile)
    public TextView txt_edit_profile;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.txt_account_setting)
    public TextView txt_account_setting;

    @BindView(R.id.txt_personal_info)
    public TextView txt_personal_info;
    @BindView(R.id.txt_personal_info_desc)
    public TextView txt_personal_info_desc;
    @BindView(R.id.img_personal_info)
    public ImageView img_personal_info;
    @BindView(R.id.profile_info_layout)
    public LinearLayout profile_info_layout;

    @BindView(R.id.txt_interest)
    public TextView txt_interest;
    @BindView(R.id.txt_interest_desc)
    public TextView txt_interest_desc;
    @BindView(R.id.img_interest)
    public ImageView img_interest;
    @BindView(R.id.interest_layout)
    public LinearLayout interest_layout;

    @BindView(R.id.txt_work_and_project)
    public TextView txt_work_and_project;
    @BindView(R.id.txt_work_and_project_desc)
    public TextView txt_work_and_project_desc;
    @BindView(R.id.img_work_and_project)
    public ImageView img_work_and_project;
    @BindView(R.id.work_and_project_layout)
    public LinearLayout work_and_project_layout;

    @BindView(R.id.txt_app_setting)
    public TextView txt_app_setting;
    @BindView(R.id.txt_make_account_private)
    public TextView txt_make_account_private;
    @BindView(R.id.txt_make_account_private_desc)
    public TextView txt_make_account_private_desc;
    @BindView(R.id.txt_language)
    public TextView txt_language;
    @BindView(R.id.english_btn)
    public RadioButton english_btn;
    @BindView(R.id.myanmar_btn)
    public RadioButton myanmar_btn;
    @BindView(R.id.txt_logout)
    public TextView txt_logout;
    @BindView(R.id.private_switch)
    public Switch private_switch;
    @BindView(R.id.shimmerlayout)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.placeholder)
    public LinearLayout placeholder;
    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;
    /**
     * Snapshot of the session user taken once in onCreate; it is the user passed to the profile
     * picture upload, so it does not reflect session changes made later by the observers.
     */
    public User user;

    /**
     * Created fresh by showProgressDialog for each photo upload, and dismissed by the profile and
     * upload observers when they see it showing; null until the first upload.
     */
    public ProgressDialog loadingDialog;

    /**
     * Set only when the sign-out or deactivate confirmation is accepted, and cancelled by
     * logoutUser or by the deactivateError observer, so those paths assume it was already created.
     */
    public ProgressDialog pDialog;

    //share content
    public static String BADGE_FRAME = "BADGE_FRAME";
    public static String BORDER_COLOR = "BORDER_COLOR";
    public static String USER_NAME = "USER_NAME";
    public static String IMAGE_URL = "IMAGE_URL";
    public String badgeFrame;
    public String borderColor;
    public String userName;

    public GeneralPresenter generalPresenter;
    public TimeLineProfilePresenter timeLineProfilePresenter;
    public NotiPresenter notiPresenter;
    public ProfilePresenter pPresenter;


    /**
     * Sets every label from an English or Myanmar resource, chosen by whether the stored font is
     * "eng" ignoring case, and restores the privacy switch and language radio buttons from the
     * session.
     */
    private void bindData() {
        //bind language change
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp,this));

        setFeatureIcons();

        // Each label follows the same pattern: the eng_ resource when the font is "eng", otherwise
        // the mm_ or myan_ resource, always passed through UtilFont.setMMText so the chosen font
        // is applied.
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_edit_profile) : getResources().getString(R.string.mm_edit_profile), txt_edit_profile,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_change_photo) : getResources().getString(R.string.mm_change_photo), change_photo,this);

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_account_setting) : getResources().getString(R.string.mm_account_setting), txt_account_setting,this);

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_personal_info) : getResources().getString(R.string.mm_personal_info), txt_personal_info,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_personal_info_desc) : getResources().getString(R.string.mm_personal_info_desc), txt_personal_info_desc,this);

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_interest) : getResources().getString(R.string.mm_interest), txt_interest,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_interest_desc) : getResources().getString(R.string.mm_interest_desc), txt_interest_desc, this);

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_work_and_project) : getResources().getString(R.string.mm_work_and_project), txt_work_and_project,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_work_and_project_desc) : getResources().getString(R.string.mm_work_and_project_desc), txt_work_and_project_desc,this);

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_app_setting) : getResources().getString(R.string.mm_app_setting), txt_app_setting,this);

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_make_my_account_private) : getResources().getString(R.string.mm_make_my_account_private), txt_make_account_private,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_private_account_desc) : getResources().getString(R.string.mm_private_account_desc), txt_make_account_private_desc,this);

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_language) : getResources().getString(R.string.myan_language), txt_language,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.english : R.string.english), english_btn,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.eng_uni : R.string.myan_uni), myanmar_btn,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_signout) : getResources().getString(R.string.myan_signout), txt_logout,this);

        //bind private acc
        private_switch.setChecked(SessionManager.getObjectInstance(this).getPrivacyStatus());
        // The listener is attached only after the stored state is applied, so restoring the switch
        // here does not send a privacy change request.
        private_switch.setOnCheckedChangeListener(this);

        //set language btn
        (UtilFont.getFont(this).equalsIgnoreCase("eng") ? english_btn : myanmar_btn).setChecked(true);
    }

    /**
     * Loads the three section icons through UtilFile.setVectorForPreLollipop, the same helper
     * bindData uses for the back arrow.
     */
    private void setFeatureIcons() {
        img_personal_info.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_person_light_black,this));
        img_interest.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_favorite_light_black,this));
        img_work_and_project.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_twotone_work_light_black,this));
    }

    /**
     * Fills the header (photo, badge and name) entirely from the stored session user, so it shows
     * whatever the last createLoginSession saved; it is called only from the profile observers,
     * not from onCreate.
     */
    private void bindProfile() {
        // The badge title is the English one when the font equals "eng", otherwise the Myanmar
        // one; colour code, badge frame, 0 and the border layout are passed with it.
        UtilFile.loadProfileImage(userImage, sessionManager.getUserDetails().getUserimagename(),
                ProfileSettingActivity.this, UtilFont.getFont(getApplicationContext()).equals("eng") ?
                        sessionManager.getUserDetails().getEng_bageTitle() :
                        sessionManager.getUserDetails().getMyan_badgeTitle(), sessionManager.getUserDetails().getColor_code(), badge_image, sessionManager.getUserDetails().getBadge_frame(), 0, badge_borderlayout);
        UtilFont.setMMText(sessionManager.getUserDetails().getName(), user_profile_name,this);
    }

    /**
     * Each presenter is obtained through ViewModelProviders for this activity and initialised with
     * it; this must run before listenObservers, which reads these fields.
     */
    private void initPresenters(){
        drawerPresenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        drawerPresenter.initPresenter(this);

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);

        timeLineProfilePresenter = ViewModelProviders.of(this).get(TimeLineProfilePresenter.class);
        timeLineProfilePresenter.initPresenter(this);

        notiPresenter = ViewModelProviders.of(this).get(NotiPresenter.class);
        notiPresenter.initPresenter(this);

        pPresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        pPresenter.initPresenter(this);
    }

    private void listenObservers(){
        // Fires when a profile load finishes, both the first one from onCreate and reloads after
        // ProfileDataChangedEvent, and ends the loading state before anything else.
        timeLineProfilePresenter.getOnlineUserData().observe(this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData registerData) {
                stopShowingShimmer();
                if(loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                //reset session
                if (registerData.getSyskey() != 0) {
                    // Only a non-zero syskey is taken as a valid profile; then the whole session
                    // is rewritten from the server data, with several fields passed as empty
                    // strings, and the header is rebound from that new session.
                    SessionManager.getObjectInstance(getApplicationContext()).createLoginSession(
                            registerData.getPhone_no(), registerData.getSecond_reg_id(),
                            registerData.getName(), "", registerData.getGender(), registerData.getOccupation_eng(),
                            registerData.getState_eng(), registerData.getTownship_eng(), registerData.getMoonsoon_cropeng(),
                            registerData.getMoonsoon_acre(), registerData.getWinter_cropeng(), registerData.getWinter_acre(),
                            registerData.getEmail(), registerData.getVillage(), registerData.getLocation(),
                            registerData.getOccupation_myan(), registerData.getAgrochemical_eng(),
                            registerData.getFertilizer_eng(), registerData.getExtension_status(), registerData.getVerify_status(),
                            "", registerData.getOnboard_phone(), "", registerData.getSell_lists_eng(),
                            registerData.getSell_agrochemical_eng(), registerData.getSell_fertilizer_eng(),
                            registerData.getBuycrop_eng(), registerData.getCropgrow_status(),
                            registerData.getGrowcrop_eng(), registerData.getCompanylist_eng(), registerData.getPrivate_com_eng(),
                            registerData.getNgo_eng(), registerData.getState_code(), registerData.getTownship_code(),
                            "", registerData.getMoonsoon_cropcode(), registerData.getWinter_cropcode(),
                            registerData.getGrowcrop_code(), registerData.getBuycrop_code(),
                            registerData.getState_myan(), registerData.getTownship_myan(), "",
                            registerData.getMoonsoon_cropmyan(), registerData.getWinter_cropmyan(), registerData.getAgrochemical_myan(),
                            registerData.getFertilizer_myan(), registerData.getSell_lists_myan(), registerData.getSell_agrochemical_myan(),
                            registerData.getSell_fertilizer_myan(), registerData.getBuycrop_myan(), registerData.getGrowcrop_myan(),
                            registerData.getCompanylist_myan(), registerData.getPrivate_com_myan(), registerData.getNgo_myan(),
                            registerData.getUser_syskey(), registerData.getSyskey(), registerData.getApp_id(), "", registerData.getReg_type(),
                            registerData.getToken_id(), registerData.getProfile_image(), registerData.getShare_code(),
                            registerData.getEng_badgeTitle(), registerData.getMyan_badgeTitle(), registerData.getColor_code(),
                            registerData.getBadge_frame(), registerData.getFb_id(), registerData.getContent_phone(),
                            registerData.isVerify_status_reg(), registerData.isPrivacy_status());
                    //bind filed
                    bindProfile();
                }
            }
        });

        // Any deactivation result, including null, counts as success here: stored notifications
        // are deleted first, then the normal sign-out path runs.
        drawerPresenter.getdeActivateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                notiPresenter.deleteAllNoti();
                logoutUser();
            }
        });


        // Only the "deactivateError" type is handled, by cancelling the "Please wait" dialog;
        // other error types from this presenter are ignored.
        drawerPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase("deactivateError")){
                    pDialog.cancel();
                }
            }
        });

        // On success the stored privacy flag is flipped rather than set from the result, so it
        // stays in step with the switch only if each request matches one toggle.
        timeLineProfilePresenter.getPrivacyChangeResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if(result != null && result.isState()) {
                   SessionManager.getObjectInstance(ProfileSettingActivity.this).changePrivacy(!SessionManager.getObjectInstance(ProfileSettingActivity.this).getPrivacyStatus());
                }
            }
        });

        // Every error from this presenter ends the shimmer and loading dialog and rebinds the
        // header from the stored session, so a failed load still shows cached profile data.
        timeLineProfilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                stopShowingShimmer();
                if(loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                if(errorData != null) {
                    if (errorData.getErrorType().equalsIgnoreCase("PRIVACYCHANGEERROR")) {
                        // The listener is removed while the switch is reset to the stored value,
                        // otherwise setChecked would fire onCheckedChanged and send another
                        // privacy request.
                        private_switch.setOnCheckedChangeListener(null);
                        private_switch.setChecked(SessionManager.getObjectInstance(ProfileSettingActivity.this).getPrivacyStatus());
                        private_switch.setOnCheckedChangeListener(ProfileSettingActivity.this);
                    }
                }
                bindProfile();
            }
        });

        // A non-null image name means the upload succeeded: the posted ProfileDataChangedEvent is
        // the type onEditDataLoadedEvent handles, which reloads the profile, and the picker cache
        // is cleared.
        pPresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String imgName) {
                if(imgName!= null){
                    //after change save img
                    EventBus.getDefault().post(new ResultEvent.ProfileDataChangedEvent(true));
                    ImagePickerActivity.clearCache(ProfileSettingActivity.this);
                }

            }
        });

        // Upload errors always dismiss the loading dialog, but only the CheckUploadError type
        // shows a toast with its message.
        pPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

                if (errorData != null && errorData.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError))
                    Toast.makeText(getApplicationContext(), errorData.getErrorString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sign-out order: record the logout history, sign out of Facebook for "fb" or "completed"
     * accounts, unsubscribe from the guest or registered topic, clear presenter data, close the
     * progress dialog, finish, and finally clear the session.
     */
    private void logoutUser(){
        generalPresenter.callLogoutHistory(SessionManager.getObjectInstance(this).getUserDetails());

        if(SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("fb") || SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("completed") )
            LoginManager.getInstance().logOut();
        // The topic is the guest_topic string for "guest" accounts and reg_topic for every other
        // type; false is passed with it.
        generalPresenter.CallFbTopics((SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest") ? getResources().getString(R.string.guest_topic) : getResources().getString(R.string.reg_topic)), false);
        generalPresenter.clearData();
        // pDialog must already exist here; both callers, the logout confirmation and the
        // deactivation observer, create it before this runs.
        pDialog.cancel();
        finish();
        SessionManager.getObjectInstance(this).logoutUser();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as
     * the application context.
     */
    public static void open(Context mContext){
        Intent intent= new Intent(mContext, ProfileSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Shows a confirmation whose positive button runs the given action, "logout" or "deactivate",
     * only when the network is available; without a network the tap just closes the dialog.
     */
    private void showAlertDialog(String title, String msg, final String positiveText, final String negativeText,final String action) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Title and message go through setMMDialogText whenever the font is not "eng", so both
        // Myanmar font values get the converted text.
        alertDialogBuilder.setTitle(!UtilFont.getFont(this).equalsIgnoreCase("eng") ? UtilFont.setMMDialogText(title, this) : title);
        alertDialogBuilder.setMessage(!UtilFont.getFont(this).equalsIgnoreCase("eng") ? UtilFont.setMMDialogText(msg, this) : msg);
        alertDialogBuilder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if(UtilHttp.isNetworkAvailable(getApplicationContext())) {
                    if (action.equalsIgnoreCase("logout")) {
                        pDialog = ProgressDialog.show(ProfileSettingActivity.this, "",
                                "Signing out...", true);
                        logoutUser();
                    }

                    if(action.equalsIgnoreCase("deactivate")){
                        pDialog = ProgressDialog.show(ProfileSettingActivity.this, "",
                                "Please wait ...", true);
                        drawerPresenter.deactivateAccount(sessionManager.getUserDetails().getPhone(), sessionManager.getUserDetails().getAppID());
                    }
                }
            }
        });
        alertDialogBuilder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();

        // Button views exist only once the dialog is shown, so their font is applied in onShow,
        // and only for the "uni" font.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (UtilFont.getFont(getApplicationContext()).equalsIgnoreCase("uni")) {
                    UtilFont.setMMText(positiveText, alertDialog.getButton(AlertDialog.BUTTON_POSITIVE), getApplicationContext());
                    UtilFont.setMMText(negativeText, alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE), getApplicationContext());
                }
            }
        });

        alertDialog.show();
    }


    /**
     * Switching language stores the new font and restarts from DrawerActivity so every screen
     * rebinds its text; tapping the already active language does nothing.
     */
    @OnClick(R.id.english_btn)
    public void onEnglishClick() {
        if(!UtilFont.getFont(this).equals("eng")) {
            SessionManager.getObjectInstance(this).setFont("eng");
            DrawerActivity.open(this);
            finish();
        }
    }

    @OnClick(R.id.myanmar_btn)
    public void onMyanmarClick() {
        // Any font other than "eng" counts as Myanmar, so this switches to "uni" only when English
        // is active.
        if(UtilFont.getFont(this).equals("eng")) {
            SessionManager.getObjectInstance(this).setFont("uni");
            DrawerActivity.open(this);
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (UtilHttp.isNetworkAvailable(this)) {
            timeLineProfilePresenter.changePrivacyAccount(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(),!isChecked);
        } else {
            // The listener stays attached here, so restoring the stored value re-enters this
            // method with that value.
            private_switch.setChecked(SessionManager.getObjectInstance(this).getPrivacyStatus());
            UtilFont.showMsg(getString(R.string.con_network), this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initPresenters and listenObservers, whose callbacks touch the
        // bound fields.
        setContentView(R.layout.activity_profile_setting);
        ButterKnife.bind(this);

        sessionManager = SessionManager.getObjectInstance(this);
        user = sessionManager.getUserDetails();
        initPresenters();
        listenObservers();

        // get user profile when on start
        timeLineProfilePresenter.loadUserProfile(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(),
                SessionManager.getObjectInstance(this).getUserDetails().getPassword());

        //show shimmer
        showShimmer();

        //bind language data
        bindData();
    }

    /**
     * The three section rows open the same ProfileDataUpdateForm, told which section by the keys
     * "personal_info", "interest" and "work_project".
     */
    @OnClick(R.id.profile_info_layout)
    public void onClickProfileInfo() {
        ProfileDataUpdateForm.open(this, "personal_info");
    }

    @OnClick(R.id.interest_layout)
    public void onClickInterests() {
        ProfileDataUpdateForm.open(this, "interest");
    }

    @OnClick(R.id.work_and_project_layout)
    public void onClickWorkAndProjects() {
        ProfileDataUpdateForm.open(this, "work_project");
    }

    /**
     * Replaces any previous loadingDialog with a new non-cancelable spinner, so the user cannot
     * dismiss it and only the observers close it.
     */
    public void showProgressDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(false);
        loadingDialog.setMessage("Loading.....");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @OnClick(R.id.change_photo)
    public void onChangePhotoClick(){
        // Starts the picture update with the current image name; the permission and picker results
        // come back with FileUtil's REQUEST_CAMERA and REQUEST_IMAGE codes handled below.
        FileUtil.doProfilePictureUpdate(this,this,getSupportFragmentManager(),sessionManager.getUserDetails().getUserimagename());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 120: image picker permission request
        switch (requestCode) {
            case FileUtil.REQUEST_CAMERA:
                // An empty grantResults array, as when the request is interrupted, is treated the
                // same as a denial and nothing happens.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    FileUtil.showImagePickerOptions(this,this,getSupportFragmentManager(),
                            sessionManager.getUserDetails().getUserimagename());
                }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: image picker request
        if (requestCode == FileUtil.REQUEST_IMAGE && resultCode == RESULT_OK) {
            // The picked image comes back as a Uri under the "path" extra; the dialog is shown
            // before the upload so the upload observers have something to dismiss.
            Uri uri = (Uri) data.getParcelableExtra("path");
            showProgressDialog();
            //upload filed
            pPresenter.saveProfilePicture(uri,user,"profile");
        }
    }

    /**
     * Runs on the main thread because it starts a presenter call whose LiveData updates the views;
     * a false flag means nothing changed, so no reload is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDataLoadedEvent(ResultEvent.ProfileDataChangedEvent event) {
        if (event.isChanged())
            timeLineProfilePresenter.loadUserProfile(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(),
                    SessionManager.getObjectInstance(this).getUserDetails().getPassword());
    }

    /**
     * Language-matched title, message and button texts are passed with the "logout" action;
     * pDialog is created only after the user confirms.
     */
    @OnClick(R.id.txt_logout)
    public void onLogoutClick(){
        showAlertDialog(getResources().getString(UtilFont.getFont(ProfileSettingActivity.this).equalsIgnoreCase("eng") ? R.string.eng_confirmation_title : R.string.mm_confirmation_title),
                getResources().getString(UtilFont.getFont(ProfileSettingActivity.this).equalsIgnoreCase("eng") ? R.string.eng_cinfirmation_description : R.string.mm_confirmation_description),
                getResources().getString(UtilFont.getFont(ProfileSettingActivity.this).equalsIgnoreCase("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_out_positive_btn_text),
                getResources().getString(UtilFont.getFont(ProfileSettingActivity.this).equalsIgnoreCase("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_out_negative_btn_text),"logout");
    }

    /**
     * The shimmer layout is inflated into the placeholder on each call and the real content is
     * hidden until stopShowingShimmer runs.
     */
    private void showShimmer(){
        placeholder.addView(getLayoutInflater().inflate(R.layout.profile_settings_shimmer, null));
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
        data_layout.setVisibility(View.GONE);
    }

    private void stopShowingShimmer(){
        // Removes the inflated shimmer views so a later showShimmer call does not stack copies,
        // then shows the data layout again.
        if(placeholder.getChildCount() >  0)
            placeholder.removeAllViews();

        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
        data_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back)
    public void clickedBack(){
        super.onBackPressed();
    }
}
