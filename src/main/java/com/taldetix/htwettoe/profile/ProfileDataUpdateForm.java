/*
 * Lets the signed-in user edit one section of their profile: personal details, interests (crops
 * and products), or work and projects. The SOURCE extra picks the section. onCreate binds the
 * views, reads SOURCE and the session user, creates two activity-scoped presenters, subscribes to
 * their LiveData, sets localized labels, and then calls loadData. Loaded ProfileInfoData is kept
 * in profileData and rendered by bindData; saves send that same object back, chip close icons
 * request per-item deletions, and a photo change goes picker, onActivityResult, upload, image
 * observer. A successful deletion reloads the profile, while a successful save posts EventBus
 * events and finishes the screen.
 */
package com.taldetix.htwettoe.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.ComboData;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.profiles.OccupationData;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropData;
import com.taldetix.htwettoe.general.entity.profiles.ProfileInfoData;
import com.taldetix.htwettoe.general.entity.project.ProjectData;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.profile.adapter.OccupyAdapter;
import com.taldetix.htwettoe.profile.adapter.SpinComboAdapter;
import com.taldetix.htwettoe.profile.presenter.TimeLineProfilePresenter;
import com.taldetix.htwettoe.userprofile.ImagePickerActivity;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.FileUtil;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticDatas;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sample.shared.presenter.ErrorData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the ShowMessageViewPod listener so the retry action on the error or no-network pod
 * calls showMessageViewClick, which runs loadData again.
 */
public class ProfileDataUpdateForm extends BaseActivity implements ShowMessageViewPod.ShowMessageViewItemListener {

    /**
     * badge_image and badge_borderlayout are only handed to UtilFile.loadProfileImage along with
     * badge type, frame and border colour; nothing here sets them directly.
     */
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    /**
     * Container for one inflated shimmer skeleton, chosen by source in showPlaceHolder and emptied
     * in stopShowingPlaceHolder.
     */
    @BindView(R.id.placeholder)
    public LinearLayout placeholder;
    @BindView(R.id.change_photo)
    public TextView change_photo;
    /**
     * Email and phone fields sit inside email_form and phone_form, which are made visible only
     * when the profile holds a non-blank value.
     */
    @BindView(R.id.txt_mail)
    public EditText txt_mail;
    @BindView(R.id.txt_name)
    public EditText txt_name;
    @BindView(R.id.location)
    public EditText txtLocation;
    @BindView(R.id.phno)
    public EditText phno;
    /**
     * Occupation spinner: its adapter is set only when the occupations observer gets a non-empty
     * list, and its selection listener (set in bindProjectList) writes engoccupation and
     * myanoccupation.
     */
    @BindView(R.id.occuspinner)
    public Spinner spinner;
    /**
     * Gender spinner: filled from StaticDatas.getGenderLists in bindPersonalData; its selection
     * listener writes genderstate.
     */
    @BindView(R.id.gender_spinner)
    public Spinner gender_spinner;
    /**
     * Save button, hidden for the "interest" section because that section changes data through
     * chip deletions and ChipFillForm instead.
     */
    @BindView(R.id.btn_continue)
    public Button btn_continue;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.user_photo)
    public CircleImageView userImage;
    @BindView(R.id.txt_work_and_project)
    public TextView txt_work_and_project;
    @BindView(R.id.txt_personal_info)
    public TextView txt_personal_info;
    @BindView(R.id.lbl_name)
    public TextView lbl_name;
    @BindView(R.id.lbl_phno)
    public TextView lbl_phno;
    @BindView(R.id.lbl_address)
    public TextView lbl_address;
    @BindView(R.id.lbl_email)
    public TextView lbl_email;
    @BindView(R.id.lbl_gender)
    public TextView lbl_gender;
    @BindView(R.id.lbl_crop)
    public TextView lbl_crop;
    @BindView(R.id.lbl_product)
    public TextView lbl_product;
    @BindView(R.id.lbl_crop_desc)
    public TextView lbl_crop_desc;
    @BindView(R.id.lbl_product_desc)
    public TextView lbl_product_desc;
    @BindView(R.id.edit_crop)
    public TextView edit_crop;
    @BindView(R.id.edit_product)
    public TextView edit_product;
    @BindView(R.id.edit_project)
    public TextView edit_project;
    @BindView(R.id.lbl_work)
    public TextView lbl_work;
    @BindView(R.id.lbl_project)
    public TextView lbl_project;
    @BindView(R.id.lbl_project_desc)
    public TextView lbl_project_desc;
    /**
     * The three chip groups are cleared and rebuilt from profile data on every bind, so each
     * reload after a deletion shows the server's current list.
     */
    @BindView(R.id.cropChipGroup)
    public ChipGroup cropChipGroup;
    @BindView(R.id.productChipGroup)
    public ChipGroup productChipGroup;
    @BindView(R.id.projectsChipGroup)
    public ChipGroup projectsChipGroup;
    @BindView(R.id.txt_interest)
    public TextView txt_interest;
    @BindView(R.id.email_form)
    public LinearLayout email_form;
    @BindView(R.id.phone_form)
    public LinearLayout phone_form;
    /**
     * Error and offline pod; it and mainPage are always toggled opposite each other.
     */
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;
    /**
     * Three section layouts; bindData makes exactly one of them visible, according to source.
     */
    @BindView(R.id.interest_layout)
    public LinearLayout interest_layout;
    @BindView(R.id.work_project_layout)
    public LinearLayout work_project_layout;
    @BindView(R.id.person_info_layout)
    public LinearLayout person_info_layout;
    @BindView(R.id.main_view)
    public RelativeLayout mainPage;
    @BindView(R.id.shimmerlayout)
    public ShimmerFrameLayout mShimmerViewContainer;


    /**
     * Intent extra key for the section. bindData compares the value case-insensitively with
     * "personal_info" and "interest"; any other value falls through to the work and project
     * layout.
     */
    public static String SOURCE = "SOURCE";
    /**
     * Latest ProfileInfoData from the personal-data observer. onSaveClick changes fields on this
     * object and sends the whole object back, and the image observer updates its image field.
     */
    public ProfileInfoData profileData;
    /**
     * Replaced by each showProgressDialog call; the observers dismiss whichever dialog is
     * referenced at that moment.
     */
    public ProgressDialog progressDialog;
    public String source;
    /**
     * Gender code as a string, starting at "2". bindPersonalData and the gender spinner listener
     * overwrite it, and onSaveClick parses it with Integer.parseInt.
     */
    public String genderstate = "2";
    public ProfilePresenter pPresenter;
    /**
     * Badge title, frame and border colour captured in bindPersonalData and reused when an
     * uploaded image URL arrives, so the redrawn photo keeps the same badge.
     */
    public String badgeType, badgeFrame, borderColor;
    /**
     * English and Myanmar occupation names, seeded from profile data in bindData and overwritten
     * on spinner selection; the work_project save needs both to be non-blank.
     */
    public String myanoccupation = "", engoccupation = "";
    public TimeLineProfilePresenter timeLinePresenter;
    /**
     * Session user captured at creation and passed only to saveProfilePicture; other calls re-read
     * the syskey from SessionManager each time.
     */
    public User user;
    public OccupyAdapter occupyAdapter;
    /**
     * Current profile image URL, handed to the FileUtil picker helpers and replaced when an upload
     * succeeds.
     */
    public String imageURL;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so that callers may pass a non-Activity context, which Android
     * requires for startActivity from outside an activity.
     */
    public static void open(Context mContext,String source){
        Intent intent=new Intent(mContext,ProfileDataUpdateForm.class);
        intent.putExtra(SOURCE,source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must come before any view access, and initPresenters
        // must run before listenObservers and loadData, which both use the presenters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_data_update_form_layout);
        ButterKnife.bind(this, this);
        source = getIntent().getStringExtra(SOURCE);
        user = SessionManager.getObjectInstance(this).getUserDetails();
        initPresenters();
        listenObservers();
        bindDefaultData();
        loadData();
    }

    /**
     * Registers every observer with this activity as lifecycle owner, so callbacks arrive only
     * while the screen is active and are dropped when it is destroyed.
     */
    private void listenObservers() {
        // Receives the saved image value after an upload. It closes the dialog, stores the value
        // in profileData and the session, redraws the photo with the stored badge, clears the
        // picker cache and posts ProfileDataChangedEvent so other screens can refresh.
        pPresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (s != null) {
                    imageURL=s;
                    profileData.setProfile_imgae(imageURL);
                    UtilFile.loadProfileImage(userImage, imageURL, ProfileDataUpdateForm.this, badgeType, borderColor, badge_image, badgeFrame, 0, badge_borderlayout);
                    userImage.setVisibility(View.VISIBLE);
                    SessionManager.getObjectInstance(ProfileDataUpdateForm.this).setUserImageName(s);
                    ImagePickerActivity.clearCache(ProfileDataUpdateForm.this);
                    EventBus.getDefault().post(new ResultEvent.ProfileDataChangedEvent(true));
                }
            }
        });
        // Only errors whose type matches ProfilePresenter.CheckUploadError show a toast; every
        // other upload error just closes the dialog.
        pPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData error) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (error != null) {
                    if (error.getErrorType().equalsIgnoreCase(ProfilePresenter.CheckUploadError)) {
                        Toast.makeText(getApplicationContext(), error.getErrorString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Error types are matched case-insensitively. Only "infoerror", a failed profile load,
        // replaces the form with the retry pod; save and delete errors show a message and leave
        // the form as it is.
        timeLinePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(ErrorData error) {
                if(error!=null)
                {
                    if(progressDialog!=null&&progressDialog.isShowing())
                        progressDialog.dismiss();

                    if(error.getErrorType().equalsIgnoreCase("infoerror")){
                        UtilFont.showMsg("Profile InfoData Error", ProfileDataUpdateForm.this);
                        showMessageView(true);
                        stopShowingPlaceHolder();
                    }else if(error.getErrorType().equalsIgnoreCase("personal_data_save_error"))
                        UtilFont.showMsg("Saving Error", ProfileDataUpdateForm.this);
                    else if(error.getErrorType().equalsIgnoreCase("productdelete"))
                        UtilFont.showMsg("Product Delete Error", ProfileDataUpdateForm.this);
                    else if(error.getErrorType().equalsIgnoreCase("projectdelete"))
                        UtilFont.showMsg("Project Delete Error", ProfileDataUpdateForm.this);
                    else if(error.getErrorType().equalsIgnoreCase("cropsdelete"))
                        UtilFont.showMsg("Crop Delete Error", ProfileDataUpdateForm.this);

                }
            }
        });
        // A null payload counts as a load failure and shows the same retry pod as the "infoerror"
        // path; non-null data is kept and rendered.
        timeLinePresenter.getPersonalData().observe(this, new Observer<ProfileInfoData>() {
            @Override
            public void onChanged(@Nullable ProfileInfoData data) {
                if (data != null) {
                    profileData=data;
                    bindData(profileData);
                } else {
                    showMessageView(true);
                    stopShowingPlaceHolder();
                }

            }
        });
        // One result stream serves both saves and chip deletions. When msg_desc is "delete", a
        // removal succeeded and the profile is reloaded to rebuild the chips; any other success
        // counts as a save, so events are posted and the screen closes. A failed state only shows
        // a message.
        timeLinePresenter.getPrivacyChangeResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {

                if(result!=null)
                {
                    if(progressDialog!=null&&progressDialog.isShowing())
                        progressDialog.dismiss();

                    if(result.isState())
                    {
                        if(result.getMsg_desc().equalsIgnoreCase("delete"))
                            loadData();
                        else {
                            EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("crop_diary"));
                            EventBus.getDefault().post(new ResultEvent.ProfileDataChangedEvent(true));
                            ProfileDataUpdateForm.this.finish();
                        }
                    }
                    else
                        UtilFont.showMsg("Saving Fail",ProfileDataUpdateForm.this);

                }
            }
        });
        // A null or empty list leaves the spinner without an adapter. Otherwise the saved position
        // is preselected: with the "uni" font it is matched on name_mm, otherwise on name_eng, and
        // the first match wins. For example, a saved position equal to item 3's English name
        // selects index 3.
        timeLinePresenter.getOccupies().observe(this, new Observer<ArrayList<OccupationData>>() {
            @Override
            public void onChanged(@Nullable ArrayList<OccupationData> occupationData) {

                if (occupationData != null && occupationData.size() > 0) {
                    occupyAdapter = new OccupyAdapter(ProfileDataUpdateForm.this, android.R.layout.simple_spinner_item, occupationData);
                    occupyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(occupyAdapter);
                    if (SessionManager.getObjectInstance(ProfileDataUpdateForm.this).getFont().equalsIgnoreCase("uni")) {
                        if (!UtilCalculate.isBlank(profileData.getPosition_mm())) {
                            for (int i = 0; i < occupyAdapter.getDatas().size(); i++) {
                                if (profileData.getPosition_mm().equalsIgnoreCase(occupyAdapter.getDatas().get(i).getName_mm())) {
                                    spinner.setSelection(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        if (!UtilCalculate.isBlank(profileData.getPosition())) {
                            for (int i = 0; i < occupyAdapter.getDatas().size(); i++) {
                                if (profileData.getPosition().equalsIgnoreCase(occupyAdapter.getDatas().get(i).getName_eng())) {
                                    spinner.setSelection(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Hides the pod and shimmer, then shows the main page. Blank saved positions become "" so the
     * work_project save check fails until a real selection exists. Only the "work_project" source
     * loads occupations; any other unmatched source shows the project layout without a spinner
     * list.
     */
    private void bindData(ProfileInfoData data) {
        showMessageViewPod.setVisibility(View.GONE);
        stopShowingPlaceHolder();
        mainPage.setVisibility(View.VISIBLE);
        engoccupation=UtilCalculate.isBlank(data.getPosition())?"":data.getPosition();
        myanoccupation=UtilCalculate.isBlank(data.getPosition_mm())?"":data.getPosition_mm();
        if(source.equalsIgnoreCase("personal_info")){
            person_info_layout.setVisibility(View.VISIBLE);
            bindPersonalData(data.getName(), data.getPhone_no(), data.getLocation(), data.getGender(), data.getEng_badgeTitle(),
                    data.getMyan_badgeTitle(), data.getColor_code(), data.getBadge_frame(), data.getEmail(), data.getLocation_mm(), data.getProfile_imgae());
        }else if(source.equalsIgnoreCase("interest")){
            btn_continue.setVisibility(View.GONE);
            interest_layout.setVisibility(View.VISIBLE);
            bindInterestData(data.getCrop(),data.getProduct());
        }else {
            if(source.equalsIgnoreCase("work_project"))
                timeLinePresenter.loadOccupy();
            work_project_layout.setVisibility(View.VISIBLE);
            bindProjectList(data.getProject(),data.getPosition());

        }
    }

    /**
     * Runs once before data arrives. Each label uses English text when the font setting is "eng"
     * and Myanmar text otherwise. ADJUST_RESIZE makes the keyboard shrink the layout instead of
     * covering the edit fields.
     */
    private void bindDefaultData(){
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_change_photo) : getResources().getString(R.string.mm_change_photo), change_photo, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_personal_info) : getResources().getString(R.string.mm_personal_info), txt_personal_info, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_interest) : getResources().getString(R.string.mm_interest), txt_interest, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_work_and_project) : getResources().getString(R.string.mm_work_and_project), txt_work_and_project, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Name" : "အမည်", lbl_name, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Phone Number" : "ဖုန်းနံပါတ်", lbl_phno, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Email" : getResources().getString(R.string.emailtxt), lbl_email, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Location" : "နေရပ်လိပ်စာ", lbl_address, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Gender" : getResources().getString(R.string.gen), lbl_gender, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Productions" : "ထုတ်ကုန်များ", lbl_crop, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Products" : "ကုန်ပစ္စည်းများ", lbl_product, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Work" : "အလုပ်အကိုင်", lbl_work, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Projects" : "စီမံကိန်းများ", lbl_project, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Save" : "သိမ်းမည်", btn_continue, this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Edit" : "ပြင်မည်",edit_crop,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Edit" : "ပြင်မည်",edit_product,this);
        UtilFont.setMMText(!UtilFont.getFont(this).equalsIgnoreCase("eng") ? "ပြင်မည်" : "Edit",edit_project,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Edit crops and livestocks that you are interested in." : "သင်စိတ်ဝင်စား" +
                "သည့် သီးနှံနှင့် မွေးမြူရေးတိရစ္ဆာန်များကို ဖြည့်သွင်းနိုင်သည်။",lbl_crop_desc,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Add or remove products that you use." : "သင်အသုံးပြုသည့် ကုန်ပစ္စည်းများ " +
                "ထည့်သွင်းနိုင်သလို၊ ဖယ်ရှားနိုင်သည်။",lbl_product_desc,this);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Add or remove projects that you are in." : "သင်လုပ်ကိုင်နေသည့် စီမံကိန်းများ" +
                " ထည့်သွင်းနိုင်သလို၊ ဖယ်ရှားနိုင်သည်။",lbl_project_desc,this);
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, this));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Clears both groups first so a reload after a deletion does not duplicate chips. The type
     * strings "crops" and "product" are what deleteInterestedData later receives for these chips.
     */
    private void bindInterestData(ArrayList<ProfileCropData> crops, ArrayList<ProfileCropData> products){
        clearChipGroup(productChipGroup);
        clearChipGroup(cropChipGroup);
        for(int i=0;i<crops.size();i++)
        {
            createChip(UtilFont.getFont(this).equals("eng") ? crops.get(i).getName_eng() : crops.get(i).getName_mm(), cropChipGroup, "crops", crops.get(i).getId());
        }
        for(int i=0;i<products.size();i++)
        {
            createChip(UtilFont.getFont(this).equals("eng") ? products.get(i).getName_eng() : products.get(i).getName_mm(), productChipGroup, "product", products.get(i).getId());
        }
    }

    /**
     * Stores the image URL and badge values for later redraws; a null URL is drawn as "" and the
     * photo view is hidden. Location rule: if the Myanmar address is blank, loc is shown;
     * otherwise "eng" fonts show loc and other fonts show the address, converted with
     * Rabbit.uni2zg when MDetect reports no Unicode support.
     */
    private void bindPersonalData(String name, String phoneNumber, String loc, int gender, String eng_badge, String
            mm_badge, String bcode, String frame, String email, String address, String imageurl) {
        imageURL=imageurl;
        borderColor = bcode;
        badgeFrame = frame;
        badgeType=UtilFont.getFont(this).equals("eng")?eng_badge:mm_badge;
        UtilFile.loadProfileImage(userImage,imageURL == null ? "" : imageURL,this,badgeType,bcode,badge_image,frame,0,badge_borderlayout);
        userImage.setVisibility(imageURL!=null?View.VISIBLE:View.GONE);
        txt_name.setText(MDetect.INSTANCE.isUnicode()?name:Rabbit.uni2zg(name));
        if(UtilCalculate.isBlank(address))
            txtLocation.setText(loc);
        else
            txtLocation.setText(UtilFont.getFont(this).equals("eng")?loc:MDetect.INSTANCE.isUnicode()?address:Rabbit.uni2zg(address));
        if(!UtilCalculate.isBlank(email)) {
            email_form.setVisibility(View.VISIBLE);
            txt_mail.setText(email);
        }
        if(!UtilCalculate.isBlank(phoneNumber)) {
            phone_form.setVisibility(View.VISIBLE);
            phno.setText(phoneNumber);
        }
        // A new gender adapter is built on every bind. The stored gender code is turned into a
        // string and compared with each item's code, and the first match is selected and copied
        // into genderstate.
        SpinComboAdapter genderAdapter = new SpinComboAdapter(this, android.R.layout.simple_spinner_item, StaticDatas.getGenderLists());
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender_spinner.setAdapter(genderAdapter);
        if (!UtilCalculate.isBlank(gender+"")) {
            genderstate=gender+"";
            for (int i = 0; i < genderAdapter.getDatas().size(); i++) {
                if ((gender+"").equalsIgnoreCase(genderAdapter.getDatas().get(i).getCode())) {
                    gender_spinner.setSelection(i);
                    break;
                }
            }
        }
      // On selection, genderstate takes the chosen item's code and the selected text is drawn in
      // black.
      gender_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
             genderstate=genderAdapter.getItem(position).getCode();
             ((TextView)view).setTextColor(Color.BLACK);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {

          }
      });
    }

    /**
     * Rebuilds the project chips with type "project" and each project's id. The spinner listener
     * copies both names of the chosen occupation from occupyAdapter, which exists once the
     * occupations observer has set it.
     */
    private void bindProjectList(ArrayList<ProjectData> datas,String position)
    {
        clearChipGroup(projectsChipGroup);
        for(int i=0;i<datas.size();i++)
        {
            createChip(datas.get(i).getProject_name(),projectsChipGroup,"project",datas.get(i).getProject_id());
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                myanoccupation=occupyAdapter.getItem(position).getName_mm();
                engoccupation=occupyAdapter.getItem(position).getName_eng();
                ((TextView)view).setTextColor(Color.BLACK);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Removes the old chips before a rebind; an already empty group is left untouched.
     */
    private void clearChipGroup(ChipGroup group)
    {
        if(group.getChildCount()>0){
            group.removeAllViews();
        }
    }


    /**
     * Builds a non-checkable chip with a close icon. Text is converted for non-Unicode devices.
     * Tapping the close icon asks the presenter to delete that type and id for the current session
     * user. The chip stays on screen until a successful "delete" result triggers loadData; when
     * offline, only a message is shown.
     */
    private void createChip(String name,ChipGroup group,String type,long id){
            Chip chip=new Chip(this);
            chip.setText(MDetect.INSTANCE.isUnicode()?name:Rabbit.uni2zg(name));
            chip.setCloseIconVisible(true);
            chip.setChipIconTintResource(R.color.black);
            chip.setChipBackgroundColorResource(R.color.bg_video_color);
            chip.setTextAppearance(this, R.style.ChipTextApperance);
            chip.setClickable(true);
            chip.setCheckable(false);
            group.addView(chip);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(UtilHttp.isNetworkAvailable(ProfileDataUpdateForm.this)) {
                        timeLinePresenter.deleteInterestedData(SessionManager.getObjectInstance(ProfileDataUpdateForm.this).getUserDetails().getSyskey(),type,id);
                    }else
                        UtilFont.showMsg("Connection lost, Please check internet!", ProfileDataUpdateForm.this);

                }
            });
    }

    @Override
    public void showMessageViewClick() {
        // Retry from the error or offline pod simply runs the load again.
        loadData();
    }

    /**
     * Online: hides the pod and main page, shows the shimmer matching the section and requests
     * personal info for the session syskey, which arrives through the personal-data or error
     * observers. Offline: shows the no-network pod instead.
     */
    private void loadData(){
        if(UtilHttp.isNetworkAvailable(this)) {
            showMessageViewPod.setVisibility(View.GONE);
            mainPage.setVisibility(View.GONE);
            showPlaceHolder();
            timeLinePresenter.loadPersonalInfo(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
        } else {
            showMessageView(false);
            stopShowingPlaceHolder();
        }
    }

    /**
     * A true flag means the fetch failed and shows a fixed English message. A false flag means no
     * network and picks the English or Myanmar text by font setting.
     */
    private void showMessageView(boolean flag) {
        showMessageViewPod.setVisibility(View.VISIBLE);
        mainPage.setVisibility(View.GONE);
        if (flag) {
            showMessageViewPod.setUpViewPodData("Getting data fail", R.drawable.ic_cloud_off_black_24dp, ProfileDataUpdateForm.this);
        } else {
            showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng") ?
                    getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, ProfileDataUpdateForm.this);

        }
    }

    /**
     * Presenters are obtained through ViewModelProviders scoped to this activity, so the same
     * instances, and their LiveData, survive configuration changes.
     */
    private void initPresenters(){
        pPresenter= ViewModelProviders.of(this).get(ProfilePresenter.class);
        pPresenter.initPresenter(this);
        timeLinePresenter=ViewModelProviders.of(this).get(TimeLineProfilePresenter.class);
        timeLinePresenter.initPresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled; when the first permission is granted the picker
        // options are reopened with the current image URL, and a denial does nothing.
        if (requestCode == FileUtil.REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FileUtil.showImagePickerOptions(this, this, getSupportFragmentManager(),imageURL);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful image pick. The picked Uri comes in the "path" extra, and the
        // dialog shown here stays until one of the ProfilePresenter observers dismisses it.
        if (resultCode == Activity.RESULT_OK && requestCode == FileUtil.REQUEST_IMAGE) {
            Uri imageuri = data.getParcelableExtra("path");
            showProgressDialog();
            pPresenter.saveProfilePicture(imageuri, user,"profile");

        }
    }
    /**
     * The dialog is not cancelable, so the user waits until an observer dismisses it.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Loading.....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    /**
     * Inflates the shimmer skeleton that matches the section: personal info, interests, or
     * projects for any other source.
     */
    private void showPlaceHolder(){
        if(source.equalsIgnoreCase("personal_info"))
            placeholder.addView(getLayoutInflater().inflate(R.layout.personal_info_shimmer,null));
        else if(source.equalsIgnoreCase("interest"))
            placeholder.addView(getLayoutInflater().inflate(R.layout.interest_shimmer,null));
        else placeholder.addView(getLayoutInflater().inflate(R.layout.project_shimmer,null));


        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }
    /**
     * Empties the placeholder before stopping the shimmer so the next showPlaceHolder starts from
     * an empty container.
     */
    private void stopShowingPlaceHolder(){
        if(placeholder.getChildCount()>0)
            placeholder.removeAllViews();
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.change_photo)
    public void onClickChangePhoto() {
        // Starts the photo change flow with the current image URL; a chosen image returns through
        // onActivityResult when it carries FileUtil.REQUEST_IMAGE.
        FileUtil.doProfilePictureUpdate(this, this, getSupportFragmentManager(),imageURL);
    }

    /**
     * Only "personal_info" and "work_project" save anything; both send the changed profileData for
     * the session syskey. For personal info, the trimmed name is required and converted with
     * Rabbit.zg2uni on non-Unicode devices, reversing the uni2zg used for display. For example,
     * genderstate "1" is saved as gender 1. Save failures come back as the
     * "personal_data_save_error" type.
     */
    @OnClick(R.id.btn_continue)
    public void onSaveClick() {
        if(UtilHttp.isNetworkAvailable(this)) {
            if (source.equalsIgnoreCase("personal_info")) {
                if(!UtilCalculate.isBlank(txt_name.getText().toString().trim())) {
                    profileData.setName(MDetect.INSTANCE.isUnicode()?txt_name.getText().toString().trim():Rabbit.zg2uni(txt_name.getText().toString().trim()));
                    profileData.setGender(Integer.parseInt(genderstate.trim()));
                    showProgressDialog();
                    timeLinePresenter.savePersonalInfo(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), profileData);
                }else
                    txt_name.setError(UtilFont.setMMHint(UtilFont.getFont(this).equals("eng")?"Your name should not be empty":"သင့်အမည် ဖြည့်သွင်းပါ",this));
            }else if(source.equalsIgnoreCase("work_project")) {
                // Both occupation names must be present; they come either from the saved profile
                // or from a spinner selection.
                if (!UtilCalculate.isBlank(engoccupation) && !UtilCalculate.isBlank(myanoccupation)) {
                    profileData.setPosition(engoccupation);
                    profileData.setPosition_mm(myanoccupation);
                    showProgressDialog();
                    timeLinePresenter.savePersonalInfo(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), profileData);
                } else
                    UtilFont.showMsg(UtilFont.getFont(this).equals("eng") ? "Choose your work" : "သင့်အလုပ်အကိုင် ရွေးပါ", this);
            }
        }else
            UtilFont.showMsg("Offline mode",this);

    }

    /**
     * Each edit button opens ChipFillForm with its category: "project", "product" or "crop".
     */
    @OnClick(R.id.edit_project)
    public void onEditProjectClick() {
        ChipFillForm.open(this,"project");
    }

    @OnClick(R.id.edit_product)
    public void onEditProductClick() {
         ChipFillForm.open(this,"product");
    }

    @OnClick(R.id.edit_crop)
    public void onEditCropClick() {
        ChipFillForm.open(this,"crop");
    }

    /**
     * Runs on the main thread; a UserPostEditEvent whose page is "crop_diary" reloads the profile
     * so the sections show the latest data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveLoadedEvent(ResultEvent.UserPostEditEvent event){
        if(event.getPage().equalsIgnoreCase("crop_diary"))
            loadData();
    }


}
