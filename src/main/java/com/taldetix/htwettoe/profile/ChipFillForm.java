/*
 * Runs a profile-editing screen that shows one of three lists, chosen by the SOURCE extra. With
 * "project" it shows removable chips for the user's current projects and a field for entering a
 * project code. With "crop" it shows checkable crop chips, and with any other value it shows
 * checkable product chips. onCreate binds views, gets the presenter, registers LiveData observers,
 * sets the labels and then requests data. The presenter's LiveData sends back lists, errors and
 * save or delete results. The source string picks the branch in every step, and profileCropDatas
 * keeps the delivered list in the same order as the chips.
 */
package com.taldetix.htwettoe.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropData;
import com.taldetix.htwettoe.general.entity.profiles.ProfileCropDataSet;
import com.taldetix.htwettoe.general.entity.profiles.ProjectCodeSaveObj;
import com.taldetix.htwettoe.general.entity.project.ProjectData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.profile.presenter.TimeLineProfilePresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the message view's listener so that tapping the error or offline panel calls
 * showMessageViewClick, which retries loadData.
 */
public class ChipFillForm extends BaseActivity implements ShowMessageViewPod.ShowMessageViewItemListener {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.input)
    public EditText input;
    @BindView(R.id.btn_continue)
    public Button btn_continue;
    @BindView(R.id.chip_layout)
    public LinearLayout chip_layout;
    @BindView(R.id.project_layout)
    public LinearLayout project_layout;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.projectChipGroup)
    public ChipGroup projectChipGroup;
    @BindView(R.id.chipGroup)
    public ChipGroup chipGroup;
    @BindView(R.id.lbl_project_desc)
    public TextView lbl_project_desc;
    @BindView(R.id.chip_title)
    public TextView chip_title;
    @BindView(R.id.main_view)
    public RelativeLayout mainPage;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;
    @BindView(R.id.shimmerlayout)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.placeholder)
    public LinearLayout placeholder;
    /**
     * Intent extra key. Its value "project" or "crop" selects those modes, and any other value
     * means products.
     */
    public static String SOURCE = "SOURCE";
    public String source;
    public TimeLineProfilePresenter timeLineProfilePresenter;
    /**
     * Replaced by each non-empty delivery from getInterestedData. Index i always matches the chip
     * at index i in chipGroup, and onSaveClick depends on that.
     */
    public ArrayList<ProfileCropData> profileCropDatas = new ArrayList<>();
    /**
     * A new dialog is created for every save. It is dismissed by the error observer or the result
     * observer, whichever fires.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chip_fill_form);
        ButterKnife.bind(this,this);
        // Read once here, then compared case-insensitively in bindDefaultData, loadData and
        // onSaveClick.
        source = getIntent().getStringExtra(SOURCE);
        // The order matters: the presenter must exist before observers attach, and observers must
        // be registered before loadData so that responses reach them.
        initPresenters();
        listenObservers();
        bindDefaultData();
        loadData();


    }
    /**
     * Also called on retry and after a successful delete. When online it hides the message panel
     * and main content, shows the shimmer, then requests the list for the current source. When
     * offline it shows the no-network panel instead.
     */
    private void loadData(){
        if(UtilHttp.isNetworkAvailable(ChipFillForm.this)) {
            showMessageViewPod.setVisibility(View.GONE);
            mainPage.setVisibility(View.GONE);
            // Each call inflates and adds another placeholder view; stopShowingPlaceHolder removes
            // all of them.
            showPlaceHolder();
            if (source.equalsIgnoreCase("project"))
                loadProjectList();
            else if(source.equalsIgnoreCase("crop"))
                loadCropList();
            else
                loadProducts();
        }else{
                showMessageView(false);
                stopShowingPlaceHolder();
        }
    }

    private void initPresenters(){
        // ViewModelProviders scopes the presenter to this activity, so it is retained across
        // configuration changes.
        timeLineProfilePresenter = ViewModelProviders.of(this).get(TimeLineProfilePresenter.class);
        timeLineProfilePresenter.initPresenter(ChipFillForm.this);
    }

    private void listenObservers(){
        timeLineProfilePresenter.getProjectInterest().observe(this,
                new Observer<ArrayList<ProjectData>>() {
                    @Override
                    public void onChanged(ArrayList<ProjectData> projectData) {
                        // A null delivery is ignored. An empty list still hides the shimmer and
                        // clears the group, leaving the project area with no chips.
                        if(projectData!=null) {
                            hideShimmer();
                            clearChipGroup(projectChipGroup);
                            if (projectData.size() > 0) {
                                for (int i = 0; i < projectData.size(); i++)
                                    createRemovableChip(projectData.get(i).getProject_name(), projectChipGroup, "project", projectData.get(i).getProject_id());

                            }
                        }
                    }
                }
        );

        timeLineProfilePresenter.getInterestedData().observe(this,
                new Observer<ArrayList<ProfileCropData>>() {
                    @Override
                    public void onChanged(ArrayList<ProfileCropData> profileCropData) {
                        // A null or empty list is treated as a server failure and shows the
                        // "Getting data fail" panel instead of the content.
                        if(profileCropData!=null && profileCropData.size()>0) {
                            hideShimmer();
                            clearChipGroup(chipGroup);
                            // The list is replaced rather than merged, which keeps its indexes
                            // aligned with the chips built just below.
                            profileCropDatas = profileCropData;
                            for (ProfileCropData pCrop : profileCropData) {
                                // The label is the English name when the font setting is "eng",
                                // and the Myanmar name otherwise. Each chip starts checked if
                                // choose_status is set.
                                createSelectChip(UtilFont.getFont(ChipFillForm.this).equals("eng") ? pCrop.getName_eng() : pCrop.getName_mm(), chipGroup, pCrop.isChoose_status());

                            }
                        }else{
                            //Show List Error View
                            showMessageView(true);
                            stopShowingPlaceHolder();
                        }

                    }
                }
        );


        timeLineProfilePresenter.getErrorLD().observe(this,
                new Observer<ErrorData>() {
                    @Override
                    public void onChanged(ErrorData errorData) {
                        if(errorData!=null){
                            // The dialog is dismissed first so that a failed save always releases
                            // the screen. An error type not matched below only dismisses the
                            // dialog and shows no message.
                            if(progressDialog!=null && progressDialog.isShowing())
                                progressDialog.dismiss();

                            if(errorData.getErrorType().equalsIgnoreCase("cropserror"))
                                UtilFont.showMsg("Crop list error",ChipFillForm.this);
                            else if(errorData.getErrorType().equalsIgnoreCase("cropsempty"))
                                UtilFont.showMsg("Crop list empty",ChipFillForm.this);
                            else if(errorData.getErrorType().equalsIgnoreCase("crops_save_error"))
                                UtilFont.showMsg("Crop Save Error",ChipFillForm.this);
                            else if(errorData.getErrorType().equalsIgnoreCase("project_code_save_error"))
                                UtilFont.showMsg("Project Save Error",ChipFillForm.this);
                            else if(errorData.getErrorType().equalsIgnoreCase("productserror"))
                                UtilFont.showMsg("Products list error",ChipFillForm.this);
                            else if(errorData.getErrorType().equalsIgnoreCase("productsempty"))
                                UtilFont.showMsg("Products list empty",ChipFillForm.this);
                            else if(errorData.getErrorType().equalsIgnoreCase("products_save_error"))
                                UtilFont.showMsg("Products Save Error",ChipFillForm.this);
                            else if(errorData.getErrorType().equalsIgnoreCase("projectdelete"))
                                UtilFont.showMsg("Project Delete Error",ChipFillForm.this);

                        }

                    }
                }
        );


        timeLineProfilePresenter.getPrivacyChangeResult().observe(this,
                new Observer<Result>() {
                    @Override
                    public void onChanged(Result result) {
                        if(result!=null){
                            if(progressDialog!=null && progressDialog.isShowing())
                                progressDialog.dismiss();
                            if(result.isState()){
                                // Every successful save or delete posts this event tagged
                                // "crop_diary" so that other subscribers can refresh.
                                EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("crop_diary"));
                                // After a delete the list is reloaded; any other success closes the form
                                if(result.getMsg_desc().equalsIgnoreCase("delete"))
                                    loadData();
                                else
                                    ChipFillForm.this.finish();
                            }else{
                                // A failure whose msg_desc is "project" means the code was
                                // rejected. It marks the input field and shows a toast. Any other
                                // failure shows a generic message.
                                if(result.getMsg_desc().equalsIgnoreCase("project")){
                                    input.setError(UtilFont.setMMHint(UtilFont.getFont(ChipFillForm.this).equals("eng") ? "Project code wrong" : "စီမံကိန်းနံပါတ် မှားနေပါတယ်", ChipFillForm.this));
                                    UtilFont.showMsg("Project code wrong, try again!",ChipFillForm.this);
                                }else
                                    UtilFont.showMsg("Saving Fail",ChipFillForm.this);
                            }
                        }

                    }
                }
        );
    }
    /**
     * Moves from loading to content: hides the message panel, clears the shimmer and shows the
     * main view.
     */
    private void hideShimmer(){
        showMessageViewPod.setVisibility(View.GONE);
        stopShowingPlaceHolder();
        mainPage.setVisibility(View.VISIBLE);
    }
    /**
     * Project mode shows project_layout and its texts. The other modes show chip_layout, with a
     * title for crops or for products. The save label and back icon are set in every mode.
     */
    private void bindDefaultData() {
        if(source.equalsIgnoreCase("project")){
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?  "Projects" : "စီမံကိန်းများ",title,this);
            UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?  "Projects that you are currently in" : "သင် လက်ရှိလုပ်ကိုင်နေသည့် စီမံကိန်းများ" ,lbl_project_desc,this);
            input.setHint(UtilFont.setMMHint(UtilFont.getFont(this).equalsIgnoreCase("eng") ?  "Enter your project code" : "သင့်စီမံကိန်းနံပါတ် ရိုက်ထည့်ပါ",this));
            project_layout.setVisibility(View.VISIBLE);

        }else{
            chip_layout.setVisibility(View.VISIBLE);
            if(source.equalsIgnoreCase("crop")){
                UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?  "Productions" : "ထုတ်ကုန်များ",title,this);
                UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?  "Crops and Livestock" : "သီးနှံ နှင့် မွေးမြူရေးတိရစ္ဆာန်များ " ,chip_title,this);
            }
            else {
                UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?  "Products" : "ကုန်ပစ္စည်းများ",title,this);
                UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? "Input Supplies and Machineries" : "ဆေးနှင့် စက်ပစ္စည်းများ",chip_title,this);
            }

        }

        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ?  "Save" : "သိမ်းမည်",btn_continue,this);
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, ChipFillForm.this));
        // Resizing keeps the code input and save button visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application context, start
     * this screen.
     */
    public static void open(Context context,String source){
        Intent intent = new Intent(context,ChipFillForm.class);
        intent.putExtra(SOURCE,source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @OnClick(R.id.back)
    public void onBackClick(){
        onBackPressed();
    }



    /**
     * Empties the group before a new delivery is drawn, so repeated deliveries do not add
     * duplicate chips.
     */
    private void clearChipGroup(ChipGroup chipGroup){
        if(chipGroup.getChildCount()>0)
            chipGroup.removeAllViews();
    }
    /**
     * Builds a checkable chip without close or check icons. Its checked state is read back by
     * position in onSaveClick.
     */
    public void createSelectChip(String text,final ChipGroup chipGroup,boolean isChecked) {
        Chip chip = new Chip(this);
        // When MDetect reports that the device does not render Unicode, the text is converted with
        // Rabbit.uni2zg so it displays correctly.
        chip.setText(MDetect.INSTANCE.isUnicode() ? text : Rabbit.uni2zg(text));
        chip.setCloseIconVisible(false);
        chip.setCheckedIconVisible(false);
        chip.setChipBackgroundColorResource(R.color.chip_color);
        chip.setTextAppearance(this,R.style.ChipTextApperance);
        chip.setClickable(true);
        chip.setCheckable(true);
        chip.setChecked(isChecked);
        chipGroup.addView(chip);

    }
    /**
     * Builds a non-checkable chip whose close icon requests deletion of (type, id) for the
     * logged-in user. A successful result with msg_desc "delete" then reloads the list.
     */
    private void createRemovableChip(String text, final ChipGroup chipGroup,final String type,final long id) {
        Chip chip = new Chip(this);
        chip.setText(MDetect.INSTANCE.isUnicode() ? text : Rabbit.uni2zg(text));
        chip.setCloseIconVisible(true);
        chip.setChipIconTintResource(R.color.black);
        chip.setChipBackgroundColorResource(R.color.bg_video_color);
        chip.setTextAppearance(this,R.style.ChipTextApperance);
        chip.setClickable(true);
        chip.setCheckable(false);
        chipGroup.addView(chip);
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time, so going offline after the list loaded only
                // shows a toast.
                if(UtilHttp.isNetworkAvailable(ChipFillForm.this))
                    timeLineProfilePresenter.deleteInterestedData(SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey(),type,id);
                else
                    UtilFont.showMsg("Connection lost, Please check internet!",ChipFillForm.this);

            }
        });
    }
    /**
     * In project mode it sends the trimmed code. In the other modes it sends the checked items.
     * Either way it shows a progress dialog that the result or error observer closes.
     */
    @OnClick(R.id.btn_continue)
    public void onSaveClick(){
        if(UtilHttp.isNetworkAvailable(ChipFillForm.this)) {
            if (source.equalsIgnoreCase("project")) {
                // A code that is blank after trimming marks the field with an error, and no
                // request is sent.
                if (UtilCalculate.isBlank(input.getText().toString().trim()))
                    input.setError(UtilFont.setMMHint(UtilFont.getFont(ChipFillForm.this).equals("eng") ? "Please work project code" : "စီမံကိန်းကုတ်နံပါတ် ဖြည့်သွင်းဖို့ လိုအပ်ပါတယ်", ChipFillForm.this));
                else {
                    ProjectCodeSaveObj projectCodeSaveObj = new ProjectCodeSaveObj(input.getText().toString().trim(), SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey());
                    showProgressDialog();
                    timeLineProfilePresenter.saveProjectCode(SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey(), projectCodeSaveObj);
                }
            }
            else {
                ProfileCropDataSet profileCropDataSet = new ProfileCropDataSet();
                ArrayList<ProfileCropData> temp = new ArrayList<>();
                // Walks the chips in order and uses each index into profileCropDatas. For example,
                // with chips A, B and C and only B checked, temp holds profileCropDatas.get(1)
                // with choose_status set to true. Unchecked items are left out rather than sent as
                // false.
                for (int i = 0; i < chipGroup.getChildCount(); i++) {
                    Chip chip = (Chip) chipGroup.getChildAt(i);
                    if (chip.isChecked()) {
                        ProfileCropData profileCropData = profileCropDatas.get(i);
                        profileCropData.setChoose_status(true);
                        temp.add(profileCropData);
                    }
                }
                profileCropDataSet.setData(temp);
                showProgressDialog();
                // Saves use the category "crops" or "product", while loads use "crops" or
                // "products".
                if (source.equalsIgnoreCase("crop"))
                    timeLineProfilePresenter.saveInterestedData(SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey(), "crops", profileCropDataSet);
                else
                    timeLineProfilePresenter.saveInterestedData(SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey(), "product", profileCropDataSet);


            }
        }else
            UtilFont.showMsg("Offline mode",ChipFillForm.this);

    }

    /**
     * The dialog cannot be cancelled, so the user cannot act again until an observer dismisses it.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Loading.....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    private void loadProducts(){
        // Loads the product list for the logged-in user's syskey under the category "products".
        timeLineProfilePresenter.loadCropInterest(SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey(),"products");
    }
    private void loadCropList(){
    // Loads the crop list under the category "crops"; results arrive at the getInterestedData
    // observer.
    timeLineProfilePresenter.loadCropInterest(SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey(),"crops");
     }
    private void loadProjectList(){
     // Loads the user's projects; results arrive at the getProjectInterest observer.
     timeLineProfilePresenter.loadProjectInterest(SessionManager.getObjectInstance(ChipFillForm.this).getUserDetails().getSyskey());
     }

    /**
     * Retry from the message panel reruns the full loading sequence, including the network check.
     */
    @Override
    public void showMessageViewClick() {
        loadData();
    }

    /**
     * A true serverError shows the fixed "Getting data fail" text with a cloud-off icon. False
     * shows the no-network string, in English or Myanmar depending on the font setting.
     */
    private void showMessageView(boolean serverError) {
        showMessageViewPod.setVisibility(View.VISIBLE);
        mainPage.setVisibility(View.GONE);
        if (serverError) {
            showMessageViewPod.setUpViewPodData("Getting data fail", R.drawable.ic_cloud_off_black_24dp, this);
        } else {
            showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
        }
    }
    private void showPlaceHolder() {
        // Inflates with a null root, so the layout's own layout params are not applied.
        placeholder.addView(getLayoutInflater().inflate(R.layout.interest_shimmer, null));
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }
    /**
     * Safe to call when nothing was added: it clears any placeholders, then hides and stops the
     * shimmer.
     */
    private void stopShowingPlaceHolder() {
        if (placeholder.getChildCount() > 0) {
            placeholder.removeAllViews();
        }
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }
}
