/*
 * Shows and edits a user's registration profile on a two-page form and sends it as a RegisterData
 * through TimeLineProfilePresenter. onCreate sets up the presenter, session and stored User. bind
 * then parses the launch extra into mode and origin, attaches LiveData observers and, in Edit or
 * View mode, fills the form from User. Spinners supply occupation, brand and sell choices, while a
 * popup list supplies state, township and crop choices through getComboSelected. Saving runs
 * goRegistrationDetail, saveUserRegisterationData and updateProfile, and receivedUserData stores
 * the reply in the session.
 */
package com.taldetix.htwettoe.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.ecommerce.EcommercePilotActivity;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.ComboData;
import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.project.ProjectData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.sharedcode.SharedCodeDataSet;
import com.taldetix.htwettoe.profile.adapter.ComboDataAdapter;
import com.taldetix.htwettoe.profile.adapter.SpinAdapter;
import com.taldetix.htwettoe.profile.adapter.SpinComboAdapter;
import com.taldetix.htwettoe.profile.presenter.TimeLineProfilePresenter;
import com.taldetix.htwettoe.selflearning.FHIActivity;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticDatas;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sample.shared.presenter.ErrorData;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.ArrayList;
import java.util.Arrays;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile screen used to view or edit a registration. The intent extra "com.taldetix.htwettoe.MESSAGE"
 * carries "<mode>|<origin>". Each choice is kept as a code plus English and Myanmar names, with "
 * " meaning nothing chosen. List choices come from a popup whose taps return through
 * ComboDataAdapter.comboClickListener.
 */
public class RegistrationDetail extends BaseActivity implements View.OnClickListener, ComboDataAdapter.comboClickListener {

    /**
     * Checked by bindDataToForm from the stored gender ("0" checks male, anything else female).
     * The gender code that is saved comes from genderstate, which only gender_spinner updates.
     */
    @BindView(R.id.gender)
    public RadioGroup radioGroupId;
    @BindView(R.id.male)
    public RadioButton Male;
    @BindView(R.id.female)
    public RadioButton Female;

    /**
     * Filled from StaticDatas.getGenderLists(). In Edit or View mode its selection is matched by
     * code against the stored gender, and its listener copies the chosen item's code into
     * genderstate.
     */
    @BindView(R.id.gender_spinner)
    public Spinner gender_spinner;

    /**
     * Occupation spinner. Its selected position, not the item text, decides which sections show,
     * so the order of StaticDatas.getOccupationLists() matters. Position 1 shows sell, buy and
     * grow, 2 shows the company lists, 3 shows nothing extra, and any other position shows the
     * crop, acre, brand and extension fields.
     */
    @BindView(R.id.occuspinner)
    public Spinner spinner;

    @BindView(R.id.header)
    public TextView header;
    @BindView(R.id.lbl_phno)
    public TextView lblmobno;
    @BindView(R.id.lbl_onboardphno)
    public TextView lbl_onboardphno;
    @BindView(R.id.lbl_onboardsearch)
    public TextView lbl_onboardsearch;
    @BindView(R.id.lbl_email)
    public TextView lbl_email;
    @BindView(R.id.txtstate)
    public TextView txt_state;
    @BindView(R.id.email_form)
    public LinearLayout email_form;
    @BindView(R.id.phone_form)
    public LinearLayout phone_form;
    @BindView(R.id.lbl_name)
    public TextView lbl_name;
    @BindView(R.id.txttownship)
    public TextView txt_township;
    @BindView(R.id.lbl_village)
    public TextView lblvillage;
    @BindView(R.id.txtmaincrop)
    public TextView txt_maincrop;
    /**
     * Spinner for the main fertilizer brand. It gets a new adapter each time the fertilizer list
     * observer fires, and its listener sets myanfer and engfer.
     */
    @BindView(R.id.txt_fertilizer)
    public Spinner txt_fertilizer;
    @BindView(R.id.scrop_title)
    public TextView scrop_title;
    @BindView(R.id.crop_title)
    public TextView crop_title;
    /**
     * Spinner for the main agrochemical brand. It gets a new adapter each time the agrochemical
     * observer fires, and its listener sets myanagrochemical and engagrochemical.
     */
    @BindView(R.id.txt_agrochemical)
    public Spinner txt_agrochemical;
    @BindView(R.id.lbl_agrochemical)
    public TextView lbl_agrochemical;
    @BindView(R.id.lbl_fertilizer)
    public TextView lbl_fertilizer;
    @BindView(R.id.txtsecondcrop)
    public TextView txt_secondcrop;
    @BindView(R.id.lbl_winteracres)
    public TextView lblwinacres;
    @BindView(R.id.lbl_moonacres)
    public TextView lblmoonacres;
    @BindView(R.id.moonsoon_acres)
    public EditText moonacres;
    @BindView(R.id.moonsoon_acres_layout)
    public LinearLayout moonsoon_acres_layout;
    @BindView(R.id.winter_acres)
    public EditText winacres;
    @BindView(R.id.winter_acres_layout)
    public LinearLayout winter_acres_layout;
    @BindView(R.id.onsearch_total)
    public TextView onsearch_total;
    @BindView(R.id.onsearch_register)
    public TextView onsearch_register;
    @BindView(R.id.onsearch_guest)
    public TextView onsearch_guest;
    @BindView(R.id.firstFrag)
    public CardView first;
    @BindView(R.id.secondFrag)
    public CardView second;
    /**
     * Next control. It shows the second card, sets firstpage and then turns INVISIBLE rather than
     * GONE while the second card is up.
     */
    @BindView(R.id.next)
    public TextView button;
    /**
     * Previous control, hidden at start. It returns to the first card and clears firstpage, which
     * is the same state onBackPressed restores.
     */
    @BindView(R.id.previous)
    public TextView prevButton;
    @BindView(R.id.layout_agrochemical)
    public RelativeLayout layout_argochemical;
    @BindView(R.id.layout_fertilizer)
    public RelativeLayout layout_fertilizer;
    @BindView(R.id.buycrop_title)
    public TextView buycrop_title;
    @BindView(R.id.textgrowcrop)
    public TextView textgrowcrop;
    @BindView(R.id.txtbuy)
    public TextView txtbuy;
    @BindView(R.id.txtgrow)
    public TextView txtgrow;
    @BindView(R.id.extension_worker_radio)
    public RadioGroup extension_worker_radio;
    @BindView(R.id.crop_radio)
    public RadioGroup crop_radio;
    @BindView(R.id.txt_name)
    public EditText txt_name;
    @BindView(R.id.village)
    public EditText village;
    @BindView(R.id.txt_project)
    public EditText txt_project;
    /**
     * Mobile number box. bindDataToForm fills it and makes it non-focusable in both View and Edit
     * mode, but its text is still sent as phone_no on save.
     */
    @BindView(R.id.phno)
    public EditText mobileno;
    /**
     * Onboard phone box. bindDataToForm fills it from the stored user, and its text becomes
     * ponboardphno on save.
     */
    @BindView(R.id.onboardphno)
    public EditText onboardphno;
    @BindView(R.id.email_address)
    public EditText email_address;
    @BindView(R.id.onboardsearch)
    public ImageView btn_onboardsearch;
    @BindView(R.id.layout_state)
    public RelativeLayout layout_state;
    @BindView(R.id.layout_township)
    public RelativeLayout layout_township;
    @BindView(R.id.layout_maincrop)
    public RelativeLayout layout_maincrop;
    @BindView(R.id.layour_secondcrop)
    public RelativeLayout layout_secondcrop;
    /**
     * Shared code entry, prefilled from the session. The search icon sends its text to
     * searchSharedCodeLists.
     */
    @BindView(R.id.et_onboardsearch)
    public EditText et_onboardsearch;
    @BindView(R.id.layout_sellagrochemical)
    public RelativeLayout layout_sellagrochemical;
    @BindView(R.id.lbl_sellagrochemical)
    public TextView lbl_sellagrochemical;
    @BindView(R.id.lbl_sellfertilizer)
    public TextView lbl_sellfertilizer;
    @BindView(R.id.layout_sellfertilizer)
    public RelativeLayout layout_sellfertilizer;
    @BindView(R.id.layout_sell)
    public RelativeLayout layout_sell;
    @BindView(R.id.layout_buy)
    public RelativeLayout layout_buy;
    @BindView(R.id.layout_grow)
    public RelativeLayout layout_grow;
    @BindView(R.id.lbl_project)
    public TextView lbl_project;
    @BindView(R.id.sell)
    public TextView sell;
    @BindView(R.id.extension_yes)
    public RadioButton extension_yes;
    @BindView(R.id.extension_no)
    public RadioButton extension_no;
    @BindView(R.id.extension_yes_editText)
    public EditText extension_yes_editText;
    @BindView(R.id.crop_no)
    public RadioButton crop_no;
    @BindView(R.id.crop_yes)
    public RadioButton crop_yes;
    @BindView(R.id.txthint)
    public TextView txthint;
    @BindView(R.id.textgender)
    public TextView gender;
    @BindView(R.id.occupation)
    public TextView occupation;
    @BindView(R.id.layout_company)
    public RelativeLayout layout_company;
    @BindView(R.id.layout_pcomany)
    public RelativeLayout layout_pcomany;
    @BindView(R.id.layout_ngo)
    public RelativeLayout layout_ngo;
    /**
     * Hidden until the project observer receives at least one project; it then shows their names
     * joined by ", ".
     */
    @BindView(R.id.confirm_project)
    public TextView confirm_project;
    @BindView(R.id.img_township)
    public ImageView img_township;
    @BindView(R.id.img_maincrop)
    public ImageView img_maincrop;
    @BindView(R.id.img_secondcrop)
    public ImageView img_secondcrop;
    @BindView(R.id.img_spanner)
    public ImageView img_spanner;
    @BindView(R.id.img_grow)
    public ImageView img_grow;
    @BindView(R.id.img_buy)
    public ImageView img_buy;

    /**
     * Onboard phone sent on save: the box text, or a single space when the box is empty.
     */
    public String ponboardphno;

    /**
     * Monsoon acres sent on save, copied from moonacres; a single space stands for an empty box.
     * wcropacre follows the same rule for winacres.
     */
    public String mcropacre;
    public String wcropacre;
    /**
     * Extension-worker text, sent as verify_status. It is a single space when the text box is
     * empty.
     */
    public String workertext;
    /**
     * State code sent on save; "0" means none chosen, and the township row will not open its popup
     * while it is "0". It is set from the stored User in bindDataToForm or from a popup choice in
     * getComboSelected.
     */
    public String stateCode = "0";
    /**
     * Township code. It is reset to "0" whenever a new state is chosen, so a township code from
     * the previous state is not sent.
     */
    public String townshipCode = "0";
    /**
     * Codes for the winter, monsoon, buy and grow crop choices. They stay "0" until
     * bindDataToForm, the occupation listener or a popup choice sets them, and the current value
     * is passed to the popup as its index.
     */
    public String winterCropCode = "0";
    public String monsoonCropCode = "0";
    public String buyCropCode = "0";
    public String growCropCode = "0";
    /**
     * Launch intent, kept because bind reads its extra more than once.
     */
    public Intent intent;

    /**
     * Raw "<mode>|<origin>" message taken from the launch extra.
     */
    public String intentMessage;
    public SessionManager session;
    /**
     * Empty until bind parses the extra, and compared case-insensitively with "Edit" and "View"
     * throughout. Only "Edit" lets saveUserRegisterationData build a request.
     */
    public String mode = "";
    /**
     * Decides which checks goRegistrationDetail runs. "FromDM" checks name, state, township and
     * both crops, while "fromDrawer", "fromFHI" and "fromEcommerce" check only the name. It also
     * decides which screen receivedUserData opens after a save.
     */
    public String origin = "";
    /**
     * Last shared-code search result; only its first element's counts are shown.
     */
    public SharedCodeDataSet sharedCodeDataSet;
    /**
     * Stored profile from the session, read in onCreate and again after a "load_error". Edit and
     * View fill the form and preselect spinners from it.
     */
    public User user;
    /**
     * ViewModel obtained in onCreate. Its LiveData feeds each observer attached in bind.
     */
    public TimeLineProfilePresenter profilePresenter;
    /**
     * Gender code sent on save. It starts as "2" and takes the code of whichever item
     * gender_spinner reports as selected.
     */
    public String genderstate = "2";
    /**
     * The popup currently open. getComboSelected dismisses it after storing a choice, and each
     * onShowStatePopup call replaces it with a new one.
     */
    public PopupWindow popupWindow;
    /**
     * Popup kind ("State", "Township", "maincrop", "secondcrop", "buycrop" or "growcrop"), set by
     * onShowStatePopup together with index, the code of the current choice. The list observers
     * read both when they build a ComboDataAdapter.
     */
    public String type;
    public String index;
    /**
     * List and loading panel inside the current popup. They exist only after onShowStatePopup has
     * inflated a popup; the list observers then fill the list and hide the panel.
     */
    public ListView stateListView;
    public RelativeLayout loadingPanel;
    /**
     * These spinners are looked up with findViewById only when their occupation branch runs or
     * their list arrives. While one is still null, saveUserRegisterationData sets its names to a
     * single space.
     */
    public Spinner sellspinner = null;
    public Spinner txt_sellagrochemical = null;
    public Spinner txt_sellfertilizer = null;

    public Spinner companyspinner = null;
    public Spinner pcomspinner = null;
    public Spinner ngospinner = null;
    /**
     * One dialog shared by the shared-code search and the save. The shared-code observer, the
     * user-data observer and the error observer close it.
     */
    public ProgressDialog progressDialog;
    /**
     * Brand, sell, company and NGO names set by the spinner listeners. They stay null until their
     * listener fires or saveUserRegisterationData blanks them.
     */
    public String myanagrochemical;
    public String myanfer;
    public String myansellList;
    public String myansellagrochemical;
    public String myansellfertilizer;
    public String myancompanylist;
    public String myanprivatecom;
    public String myango;
    /**
     * Names of the popup choices, starting as a single space to mark a choice not yet made.
     * goRegistrationDetail treats a name that trims to empty as missing.
     */
    public String myanstate = " ";
    public String engstate = " ";
    public String myanmcrop = " ";
    public String engmcrop = " ";
    public String myanwcrop = " ";
    public String engwcrop = " ";
    public String myanbuycrop = " ";
    public String engbuycrop = " ";
    public String myangrowcrop = " ";
    public String enggrowcrop = " ";
    public String myantownship = " ";
    public String engtownship = " ";
    public String engagrochemical;
    public String engfer;
    public String engsellList;
    public String engsellagrochemical;
    public String engsellfertilizer;
    public String engcompanylist;
    public String engprivatecom;
    public String engngo;
    public String myanoccupation;
    public String engoccupation;

    /**
     * Adapters are kept as fields so listeners can map a selected position back to its item. Each
     * is rebuilt whenever its list or occupation branch loads.
     */
    public SpinAdapter dataAdapter;
    public SpinComboAdapter agroAdapter;
    public SpinComboAdapter ferAdapter;
    public SpinAdapter sellAdapter;
    public SpinComboAdapter sellAgroAdapter;

    public SpinComboAdapter sellFerAdapter;
    public SpinAdapter comAdapter;

    public SpinComboAdapter pcomAdapter;
    public SpinComboAdapter ngoAdapter;
    public SpinComboAdapter genderAdapter;
    /**
     * True while the second card is showing. onBackPressed uses it to step back a page instead of
     * closing.
     */
    public boolean firstpage = false;

    /**
     * Wires the whole screen and must run after session, user and profilePresenter are set, as
     * onCreate does. It parses mode and origin first, because the spinner preselection, labels and
     * form binding further down all test mode. It then attaches the observers, sets labels for the
     * session font, fills the form in View or Edit mode and finally starts a shared-code search
     * with the session code.
     */
    private void bind() {
        // Lists the user's projects by syskey. For names "A" and "B": at i = 0 allproject becomes
        // "A"; at i = 1 the += first makes "A, " and then "B" is appended, giving "A, B".
        profilePresenter.getProjectList(SessionManager.getObjectInstance(RegistrationDetail.this).getUserDetails().getSyskey())
                .observe(this, new Observer<ArrayList<ProjectData>>() {
                    @Override
                    public void onChanged(@Nullable ArrayList<ProjectData> projectData) {
                        // A null or empty list leaves confirm_project as the layout set it.
                        if (projectData != null && projectData.size() > 0) {
                            confirm_project.setVisibility(View.VISIBLE);
                            String allproject = "";
                            for (int i = 0; i < projectData.size(); i++) {
                                allproject = (i > 0 ? allproject += ", " : allproject) + projectData.get(i).getProject_name();
                            }
                            UtilFont.setMMText(allproject, confirm_project, getApplicationContext());
                        }
                    }
                });
        // The extra "com.taldetix.htwettoe.MESSAGE" must contain a '|'. A message without one splits
        // into a single element, and reading msgAry[1] throws. For example, "Edit|fromDrawer"
        // gives mode "Edit" and origin "fromDrawer".
        intent = getIntent();
        // The message has the form "<mode>|<origin>"
        if(!intent.getStringExtra("com.taldetix.htwettoe.MESSAGE").equalsIgnoreCase("") || intent.getStringExtra("com.taldetix.htwettoe.MESSAGE")!= null){
            intentMessage = intent.getStringExtra("com.taldetix.htwettoe.MESSAGE");
           // split takes a regular expression, where a bare "|" would match the empty string. The
           // bar is therefore escaped so the split happens only on the literal character.
           String[] msgAry = intentMessage.split("\\|");
           mode = msgAry[0];
           origin = msgAry[1];
        }
        // Prefills the search box with the session's shared code, the same code that is searched
        // automatically at the end of bind.
        et_onboardsearch.setText(session.getSharedCode());
        btn_onboardsearch.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_search_black_24dp,RegistrationDetail.this));
        // Empty text only shows a toast. Without a network nothing happens. With one, the dialog
        // opens before the request so the shared-code observer or a "shared_error" can close it.
        btn_onboardsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_onboardsearch.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(RegistrationDetail.this, "Please Fill Shared Code", Toast.LENGTH_SHORT).show();
                } else {
                    if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                        progressDialog = ProgressDialog.show(RegistrationDetail.this, "", "Please wait ...", true);
                        profilePresenter.searchSharedCodeLists(et_onboardsearch.getText().toString());
                    }
                }
            }
        });
        img_buy.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_spanner,RegistrationDetail.this));
        img_grow.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_spanner,RegistrationDetail.this));
        img_spanner.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_spanner,RegistrationDetail.this));
        img_township.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_spanner,RegistrationDetail.this));
        img_maincrop.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_spanner,RegistrationDetail.this));
        img_secondcrop.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_spanner,RegistrationDetail.this));
        // Closes the search dialog on both branches. A result with no elements hides the three
        // count lines.
        profilePresenter.getSharedCodeLists().observe(this, new Observer<SharedCodeDataSet>() {
            @Override
            public void onChanged(@Nullable SharedCodeDataSet sharedCodeData) {
                if (sharedCodeData.getShareData() != null && sharedCodeData.getShareData().length>0) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    sharedCodeDataSet = new SharedCodeDataSet();
                    sharedCodeDataSet = sharedCodeData;
                    // Counts show only when the first element's total is not zero. For total 12,
                    // guest count 5 and register count 7, the lines read "Total : 12", "Free : 5"
                    // and "Registered : 7".
                    if(sharedCodeDataSet.getShareData()[0].getTotal()!=0){
                        onsearch_total.setVisibility(View.VISIBLE);
                        onsearch_guest.setVisibility(View.VISIBLE);
                        onsearch_register.setVisibility(View.VISIBLE);
                        String total = "Total : " + sharedCodeDataSet.getShareData()[0].getTotal();
                        UtilFont.setMMText(total, onsearch_total, getApplicationContext());
                        String guest = "Free : " + sharedCodeDataSet.getShareData()[0].getGuest_count();
                        UtilFont.setMMText(guest, onsearch_guest, getApplicationContext());
                        String reg = "Registered : " + sharedCodeDataSet.getShareData()[0].getRegister_count();
                        UtilFont.setMMText(reg, onsearch_register, getApplicationContext());
                    }
                    else {
                        onsearch_total.setVisibility(View.GONE);
                        onsearch_guest.setVisibility(View.GONE);
                        onsearch_register.setVisibility(View.GONE);
                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    onsearch_total.setVisibility(View.GONE);
                    onsearch_guest.setVisibility(View.GONE);
                    onsearch_register.setVisibility(View.GONE);
                    onsearch_total.setVisibility(View.GONE);
                }


            }
        });
            // Puts the previous icon on the left of its label and the next icon on the right.
            UtilFile.setVectorForPreLollipop(prevButton, R.drawable.prev_icon, getApplicationContext(), "LEFT");
            UtilFile.setVectorForPreLollipop(button, R.drawable.next_icon, getApplicationContext(), "RIGHT");

        // The form opens on the first card with the previous control gone.
        first.setVisibility(View.VISIBLE);
        second.setVisibility(View.GONE);
        prevButton.setVisibility(View.GONE);
        // Moving to the second card sets firstpage so the back key returns to the first card.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstpage = true;
                first.setVisibility(View.GONE);
                second.setVisibility(View.VISIBLE);
                button.setVisibility(View.INVISIBLE);
                prevButton.setVisibility(View.VISIBLE);
            }
        });
        // Leaves the previous control INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstpage = false;
                first.setVisibility(View.VISIBLE);
                second.setVisibility(View.GONE);
                prevButton.setVisibility(View.INVISIBLE);
                button.setVisibility(View.VISIBLE);
            }
        });

        // Spinner Drop down elements
        genderAdapter = new SpinComboAdapter(this,
                android.R.layout.simple_spinner_item, StaticDatas.getGenderLists());
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gender_spinner.setAdapter(genderAdapter);

        // Spinner Drop down elements
        dataAdapter = new SpinAdapter(this,
                android.R.layout.simple_spinner_item, StaticDatas.getOccupationLists());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // In Edit or View mode the stored occupation is matched against the items by name in the
        // session font: Myanmar names when the font is "uni", English names otherwise. The first
        // case-insensitive match is selected; with no match the spinner keeps its default item.
        if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {

            if (session.getFont().equalsIgnoreCase("uni")) {
                if (!user.getMyanoccupation().equals(null) || !user.getMyanoccupation().equals(" ")) {
                    int i = 0;
                    while (i < dataAdapter.getDatas().size()) {
                        if (user.getMyanoccupation().equalsIgnoreCase(dataAdapter.getDatas().get(i).getMyan_name())) {
                            spinner.setSelection(i);
                            break;
                        }
                        i++;
                    }
                }
            } else {
                if (user.getOccupation() != null || !user.getOccupation().equals(" ")) {
                    int i = 0;
                    while (i < dataAdapter.getDatas().size()) {
                        if (user.getOccupation().equalsIgnoreCase(dataAdapter.getDatas().get(i).getEng_name())) {
                            spinner.setSelection(i);
                            break;
                        }
                        i++;
                    }

                }
            }
            // Gender is matched by code, so the match does not depend on the font.
            if ((user.getGender() != null) || (!user.getGender().trim().equals(""))) {

                for (int i = 0; i < genderAdapter.getDatas().size(); i++) {
                    if (user.getGender().equalsIgnoreCase(genderAdapter.getDatas().get(i).getCode())) {
                        gender_spinner.setSelection(i);
                        break;
                    }

                }
            }

        }
        // Keeps genderstate in step with the spinner. It is the only gender value
        // saveUserRegisterationData sends.
        gender_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                genderstate = genderAdapter.getItem(position).getCode();


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Each selection first hides the optional sections and clears their inputs, so sections of
        // the previously chosen occupation do not stay visible. The switch then shows only the
        // branch for the new position.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                moonsoon_acres_layout.setVisibility(View.GONE);
                winter_acres_layout.setVisibility(View.GONE);
                layout_maincrop.setVisibility(View.GONE);
                layout_secondcrop.setVisibility(View.GONE);
                layout_argochemical.setVisibility(View.GONE);
                layout_fertilizer.setVisibility(View.GONE);
                crop_title.setVisibility(View.GONE);
                scrop_title.setVisibility(View.GONE);
                lbl_agrochemical.setVisibility(View.GONE);
                lbl_fertilizer.setVisibility(View.GONE);
                moonacres.setText("");
                winacres.setText("");
                extension_worker_radio.setVisibility(View.GONE);
                extension_worker_radio.clearCheck();
                extension_yes_editText.setVisibility(View.GONE);
                // The text becomes a single space, not empty. saveUserRegisterationData blanks
                // only an empty box, so this space is sent as the worker text unless the user
                // edits it or Edit/View restores the stored text.
                extension_yes_editText.setText(" ");
                // In Edit or View mode the stored extension answer is restored right after the
                // clear: "1" checks yes, anything else checks no.
                if (mode.equalsIgnoreCase("View") || mode.equalsIgnoreCase("Edit")) {
                    extension_worker_radio.check(user.getExt_y_n().equalsIgnoreCase("1") ? R.id.extension_yes : R.id.extension_no);
                    extension_yes_editText.setText(user.getExt_text());
                }
                crop_radio.setVisibility(View.GONE);
                crop_radio.clearCheck();
                sell.setVisibility(View.GONE);
                lbl_sellagrochemical.setVisibility(View.GONE);
                lbl_sellfertilizer.setVisibility(View.GONE);
                buycrop_title.setVisibility(View.GONE);
                textgrowcrop.setVisibility(View.GONE);
                layout_sell.setVisibility(View.GONE);
                layout_sellagrochemical.setVisibility(View.GONE);
                layout_sellfertilizer.setVisibility(View.GONE);
                layout_buy.setVisibility(View.GONE);
                layout_grow.setVisibility(View.GONE);
                layout_company.setVisibility(View.GONE);
                layout_pcomany.setVisibility(View.GONE);
                layout_ngo.setVisibility(View.GONE);

                // Occupation names are taken from the selected item and sent on save.
                myanoccupation = dataAdapter.getItem(position).getMyan_name();
                engoccupation = dataAdapter.getItem(position).getEng_name();

                switch (position) {
                    // Position 1 is the buyer and seller branch, with the grow question, the sell
                    // spinner and the buy crop row.
                    case 1:
                        crop_radio.setVisibility(View.VISIBLE);
                        if(mode.equalsIgnoreCase("View") || mode.equalsIgnoreCase("Edit")){
                            // A stored grow answer of "1" checks yes and shows the grow row; other
                            // values check no and hide it.
                            if(user.getGrow_yes_no().equalsIgnoreCase("1")){
                                crop_radio.check(R.id.crop_yes);
                                layout_grow.setVisibility(View.VISIBLE);
                            }
                            else{
                                crop_radio.check(R.id.crop_no);
                                layout_grow.setVisibility(View.GONE);
                            }
                        }
                        // A RegioGroup keeps a single listener, so setting it on each selection
                        // replaces the previous one. Yes shows the grow row, and any other check
                        // hides it.
                        crop_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (checkedId == R.id.crop_yes) {
                                    layout_grow.setVisibility(View.VISIBLE);
                                } else {
                                    layout_grow.setVisibility(View.GONE);
                                }
                            }
                        });
                        sell.setVisibility(View.VISIBLE);
                        buycrop_title.setVisibility(View.VISIBLE);
                        textgrowcrop.setVisibility(View.VISIBLE);
                        layout_sell.setVisibility(View.VISIBLE);
                        layout_buy.setVisibility(View.VISIBLE);
                        // Both crop rows start with the prompt in the session font. For a font
                        // other than "eng" or "uni" they keep their layout text.
                        if(session.getFont().equals("eng")){
                            txtbuy.setText("Choose Crop");
                            txtgrow.setText("Choose Crop");
                        }
                        if (session.getFont().equalsIgnoreCase("uni")) {
                            UtilFont.setMMText(getResources().getString(R.string.croptitle), txtbuy, getApplicationContext());
                            UtilFont.setMMText(getResources().getString(R.string.croptitle), txtgrow, getApplicationContext());
                        }

                        // A stored buy or grow crop is restored, code included, when either stored
                        // name differs from a single space. Saving without reopening the popup
                        // then keeps that crop.
                        if (mode.equalsIgnoreCase("View") || mode.equalsIgnoreCase("Edit")) {
                            if (!user.getMyanbuycrop().equalsIgnoreCase(" ") || !user.getEngbuycrop().equalsIgnoreCase(" ")) {

                                buyCropCode = user.getBuycropcode();
                                engbuycrop = user.getEngbuycrop();
                                myanbuycrop = user.getMyanbuycrop();
                                if (session.getFont().equalsIgnoreCase("uni")) {
                                    UtilFont.setMMText(user.getMyanbuycrop(), txtbuy, getApplicationContext());
                                }
                                if (session.getFont().equalsIgnoreCase("eng")) {
                                    txtbuy.setText(user.getEngbuycrop());
                                }
                            }
                            if (!user.getMyangrowcrop().equalsIgnoreCase(" ") || !user.getEnggrowcrop().equalsIgnoreCase(" ")) {

                                growCropCode = user.getGrowcropcode();
                                enggrowcrop = user.getEnggrowcrop();
                                myangrowcrop = user.getMyangrowcrop();
                                if (session.getFont().equalsIgnoreCase("uni")) {
                                    UtilFont.setMMText(user.getMyangrowcrop(), txtgrow, getApplicationContext());
                                }
                                if (session.getFont().equalsIgnoreCase("eng")) {
                                    txtgrow.setText(user.getEnggrowcrop());
                                }
                            }


                        }
                        // The sell spinner is not bound by ButterKnife, so it is looked up here.
                        // Once set it is non-null, and saveUserRegisterationData no longer blanks
                        // the sell names.
                        sellAdapter = new SpinAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item, StaticDatas.getSellLists());
                        sellspinner = findViewById(R.id.sellspinner);
                        sellAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sellspinner.setAdapter(sellAdapter);

                        // Uses the same name match as the occupation spinner, with the stored sell
                        // list names.
                        if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {
                            if (session.getFont().equalsIgnoreCase("uni")) {
                                if (user.getMyansellist() != null || !user.getMyansellist().equals(" ")) {
                                    int i = 0;
                                    while (i < sellAdapter.getDatas().size()) {
                                        if (user.getMyansellist().equalsIgnoreCase(sellAdapter.getDatas().get(i).getMyan_name())) {
                                            sellspinner.setSelection(i);
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            } else {
                                if (user.getEngsellist() != null || !user.getEngsellist().equals(" ")) {
                                    int i = 0;
                                    while (i < sellAdapter.getDatas().size()) {
                                        if (user.getEngsellist().equalsIgnoreCase(sellAdapter.getDatas().get(i).getEng_name())) {
                                            sellspinner.setSelection(i);
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                        }

                        // Position 0 shows the sell agrochemical row, 1 the sell fertilizer row
                        // and 2 both. Any other position returns with both rows hidden and nothing
                        // requested. For positions 0 to 2 the fertilizer list is requested after
                        // the switch, so position 0 also loads it although its row stays hidden.
                        sellspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                myansellList = sellAdapter.getItem(position).getMyan_name();
                                engsellList = sellAdapter.getItem(position).getEng_name();
                                lbl_sellagrochemical.setVisibility(View.GONE);
                                lbl_sellfertilizer.setVisibility(View.GONE);
                                layout_sellagrochemical.setVisibility(View.GONE);
                                layout_sellfertilizer.setVisibility(View.GONE);
                                switch (position) {
                                    case 0:
                                        lbl_sellagrochemical.setVisibility(View.VISIBLE);
                                        layout_sellagrochemical.setVisibility(View.VISIBLE);
                                        profilePresenter.getSellAgroChemical();
                                        break;
                                    case 1:
                                        lbl_sellfertilizer.setVisibility(View.VISIBLE);
                                        layout_sellfertilizer.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        lbl_sellagrochemical.setVisibility(View.VISIBLE);
                                        lbl_sellfertilizer.setVisibility(View.VISIBLE);
                                        layout_sellagrochemical.setVisibility(View.VISIBLE);
                                        layout_sellfertilizer.setVisibility(View.VISIBLE);
                                        profilePresenter.getSellAgroChemical();
                                        break;
                                    default:
                                        return;
                                }
                                profilePresenter.getSellFertilizer();

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        break;
                    // Position 2 is the company branch. The company spinner's position then picks
                    // the private-company list (0), the NGO list (2) or neither.
                    case 2:
                        //company
                        layout_company.setVisibility(View.VISIBLE);
                        comAdapter = new SpinAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item, StaticDatas.getCompanyLists());
                        comAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        companyspinner = findViewById(R.id.companyspinner);
                        companyspinner.setAdapter(comAdapter);
                        if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {
                            if (session.getFont().equalsIgnoreCase("uni")) {
                                if ((user.getMyancomlist() != null || !user.getMyancomlist().equals(" "))) {
                                    int i = 0;
                                    while (i < comAdapter.getDatas().size()) {
                                        if (user.getMyancomlist().equalsIgnoreCase(comAdapter.getDatas().get(i).getMyan_name())) {
                                            companyspinner.setSelection(i);
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            } else {
                                if ((user.getEngcomlist() != null || !user.getEngcomlist().equals(" "))) {
                                    int i = 0;
                                    while (i < comAdapter.getDatas().size()) {
                                        if (user.getEngcomlist().equalsIgnoreCase(comAdapter.getDatas().get(i).getEng_name())) {
                                            companyspinner.setSelection(i);
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            }
                        }
                        // Hides both sub-rows before showing the one for the new position, so at
                        // most one of them is visible.
                        companyspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                layout_pcomany.setVisibility(View.GONE);
                                layout_ngo.setVisibility(View.GONE);
                                myancompanylist = comAdapter.getItem(position).getMyan_name();
                                engcompanylist = comAdapter.getItem(position).getEng_name();
                                switch (position) {
                                    case 0:
                                        layout_pcomany.setVisibility(View.VISIBLE);
                                        profilePresenter.getPrivateCompany();
                                        break;
                                    case 2:
                                        layout_ngo.setVisibility(View.VISIBLE);
                                        profilePresenter.getNGO();


                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    // Position 3 leaves the sections hidden by the reset above hidden.
                    case 3:
                        break;

                    // Position 0 and any position above 3 show the crop, acre, brand and extension
                    // fields.
                    default:
                        moonsoon_acres_layout.setVisibility(View.VISIBLE);
                        winter_acres_layout.setVisibility(View.VISIBLE);
                        layout_maincrop.setVisibility(View.VISIBLE);
                        layout_secondcrop.setVisibility(View.VISIBLE);
                        layout_argochemical.setVisibility(View.VISIBLE);
                        layout_fertilizer.setVisibility(View.VISIBLE);
                        crop_title.setVisibility(View.VISIBLE);
                        scrop_title.setVisibility(View.VISIBLE);
                        lbl_agrochemical.setVisibility(View.VISIBLE);
                        lbl_fertilizer.setVisibility(View.VISIBLE);
                        extension_worker_radio.setVisibility(View.VISIBLE);
                        // The extension text box reappears only when yes is already checked.
                        if (extension_yes.isChecked()) {
                            extension_yes_editText.setVisibility(View.VISIBLE);
                        }
                        // In Edit or View mode the stored monsoon and winter acres go back into
                        // the boxes; otherwise the boxes stay empty.
                        if (mode.equalsIgnoreCase("View") || mode.equalsIgnoreCase("Edit")) {
                                moonacres.setText(user.getMacres());
                                winacres.setText(user.getSacres());
                        }
                        else{
                            moonacres.setText("");
                            winacres.setText("");
                        }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Both brand lists are requested once here; their observers below build the spinners when
        // the data arrives.
        profilePresenter.getAgroChemical();
        profilePresenter.getFertilizer();

        // Rebuilds the adapter on each delivery and preselects the stored brand in Edit or View
        // mode. It then attaches the listener that keeps the agrochemical names in step with the
        // spinner.
        profilePresenter.getAgrochemicalLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet agroChemicalData) {
                // Creating adapter for spinner
                agroAdapter = new SpinComboAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item,
                        Arrays.asList(agroChemicalData.getData()));

                // Drop down layout style - list view with radio button
                agroAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // attaching data adapter to spinner

                txt_agrochemical.setAdapter(agroAdapter);

                // Myanmar names are compared when the font is "uni" and English names otherwise;
                // the first case-insensitive match wins.
                if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {

                    if (session.getFont().equalsIgnoreCase("uni")) {
                        if (user.getMyanagrochemical() != null || !user.getMyanagrochemical().equals(" ")) {
                            int i = 0;
                            while (i < agroAdapter.getDatas().size()) {
                                if (user.getMyanagrochemical().equalsIgnoreCase(agroAdapter.getDatas().get(i).getMyan_name())) {
                                    txt_agrochemical.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        if (user.getAgrochemical() != null || !user.getAgrochemical().equals(" ")) {
                            int i = 0;
                            while (i < agroAdapter.getDatas().size()) {
                                if (user.getAgrochemical().equalsIgnoreCase(agroAdapter.getDatas().get(i).getEng_name())) {
                                    txt_agrochemical.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                txt_agrochemical.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        myanagrochemical = agroAdapter.getItem(position).getMyan_name();
                        engagrochemical = agroAdapter.getItem(position).getEng_name();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }


        });
        // Follows the agrochemical observer's pattern, for the fertilizer spinner and its names.
        profilePresenter.getFertilizerLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet fertilizerData) {

                // Creating adapter for spinner
                ferAdapter = new SpinComboAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item,
                        Arrays.asList(fertilizerData.getData()));

                // Drop down layout style - list view with radio button
                ferAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // attaching data adapter to spinner


                txt_fertilizer.setAdapter(ferAdapter);

                if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {
                    if (session.getFont().equalsIgnoreCase("uni")) {
                        if (user.getMyanfertilizer() != null || !user.getMyanfertilizer().equals(" ")) {
                            int i = 0;
                            while (i < ferAdapter.getDatas().size()) {
                                if (user.getMyanfertilizer().equalsIgnoreCase(ferAdapter.getDatas().get(i).getMyan_name())) {
                                    txt_fertilizer.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        if (user.getFertilizer() != null || !user.getFertilizer().equals(" ")) {
                            int i = 0;
                            while (i < ferAdapter.getDatas().size()) {
                                if (user.getFertilizer().equalsIgnoreCase(ferAdapter.getDatas().get(i).getEng_name())) {
                                    txt_fertilizer.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                txt_fertilizer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        myanfer = ferAdapter.getItem(position).getMyan_name();
                        engfer = ferAdapter.getItem(position).getEng_name();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }
        });
        // The NGO spinner sits in the company branch's layout and is looked up when its list
        // arrives. The company listener calls getNGO at position 2.
        profilePresenter.getNGOLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet ngoData) {

                // Creating adapter for spinner
                ngoAdapter = new SpinComboAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item,
                        Arrays.asList(ngoData.getData()));

                // Drop down layout style - list view with radio button
                ngoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // attaching data adapter to spinner
                ngospinner = findViewById(R.id.ngospinner);
                ngospinner.setAdapter(ngoAdapter);

                if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {
                    if (session.getFont().equalsIgnoreCase("uni")) {
                        if (user.getMyanngo() != null || !user.getMyanngo().equals(" ")) {
                            int i = 0;
                            while (i < ngoAdapter.getDatas().size()) {
                                if (user.getMyanngo().equalsIgnoreCase(ngoAdapter.getDatas().get(i).getMyan_name())) {
                                    ngospinner.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        if (user.getEngngo() != null || !user.getEngngo().equals(" ")) {
                            int i = 0;
                            while (i < ngoAdapter.getDatas().size()) {
                                if (user.getEngngo().equalsIgnoreCase(ngoAdapter.getDatas().get(i).getEng_name())) {
                                    ngospinner.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                ngospinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        myango = ngoAdapter.getItem(position).getMyan_name();
                        engngo = ngoAdapter.getItem(position).getEng_name();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }
        });
        // Filled after the company listener calls getPrivateCompany at position 0. A null delivery
        // is ignored.
        profilePresenter.getPrivateCompanyLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet pcomData) {
                if(pcomData!=null) {
                    // Creating adapter for spinner
                    pcomAdapter = new SpinComboAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item,
                            Arrays.asList(pcomData.getData()));

                    // Drop down layout style - list view with radio button
                    pcomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // attaching data adapter to spinner
                    pcomspinner = findViewById(R.id.pcomspinner);
                    pcomspinner.setAdapter(pcomAdapter);

                    if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {
                        if (session.getFont().equals("uni")) {
                            if (user.getMyanpcom() != null || !user.getMyanpcom().equals(" ")) {
                                int i = 0;
                                while (i < pcomAdapter.getDatas().size()) {
                                    if (user.getMyanpcom().equalsIgnoreCase(pcomAdapter.getDatas().get(i).getMyan_name())) {
                                        pcomspinner.setSelection(i);
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            if (user.getEngpcom() != null || !user.getEngpcom().equals(" ")) {
                                int i = 0;
                                while (i < pcomAdapter.getDatas().size()) {
                                    if (user.getEngpcom().equalsIgnoreCase(pcomAdapter.getDatas().get(i).getEng_name())) {
                                        pcomspinner.setSelection(i);
                                        break;
                                    }
                                    i++;
                                }
                            }
                        }
                    }
                    pcomspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            myanprivatecom = pcomAdapter.getItem(position).getMyan_name();
                            engprivatecom = pcomAdapter.getItem(position).getEng_name();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }
        });
        // Filled after the sell listener calls getSellAgroChemical at positions 0 and 2. The
        // spinner is looked up here, and its listener keeps the sell agrochemical names in step.
        profilePresenter.getSellAgrochemicalLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet sellagroData) {
                sellAgroAdapter = new SpinComboAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item,
                        Arrays.asList(sellagroData.getData()));

                txt_sellagrochemical = findViewById(R.id.txt_sellagrochemical);
                sellAgroAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // attaching data adapter to spinner
                txt_sellagrochemical.setAdapter(sellAgroAdapter);
                if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {
                    if (session.getFont().equals("uni")) {
                        if (user.getMyansellagro() != null || !user.getMyansellagro().equals(" ")) {
                            int i = 0;
                            while (i < sellAgroAdapter.getDatas().size()) {
                                if (user.getMyansellagro().equalsIgnoreCase(sellAgroAdapter.getDatas().get(i).getMyan_name())) {
                                    txt_sellagrochemical.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        if (user.getEngsellagro() != null || !user.getEngsellagro().equals(" ")) {
                            int i = 0;
                            while (i < sellAgroAdapter.getDatas().size()) {
                                if (user.getEngsellagro().equalsIgnoreCase(sellAgroAdapter.getDatas().get(i).getEng_name())) {
                                    txt_sellagrochemical.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }

                txt_sellagrochemical.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        myansellagrochemical = sellAgroAdapter.getItem(position).getMyan_name();
                        engsellagrochemical = sellAgroAdapter.getItem(position).getEng_name();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }
        });
        // Filled after the sell listener calls getSellFertilizer. The spinner is looked up here,
        // and its listener keeps the sell fertilizer names in step.
        profilePresenter.getSellFertilizerLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet sellferData) {
                sellFerAdapter = new SpinComboAdapter(RegistrationDetail.this, android.R.layout.simple_spinner_item,
                        Arrays.asList(sellferData.getData()));

                txt_sellfertilizer = findViewById(R.id.txt_sellfertilizer);
                sellFerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // attaching data adapter to spinner
                txt_sellfertilizer.setAdapter(sellFerAdapter);
                if (mode.equalsIgnoreCase("Edit") || mode.equalsIgnoreCase("View")) {
                    if (session.getFont().equals("uni")) {
                        if (user.getMyansellfer() != null || !user.getMyansellfer().equals(" ")) {
                            int i = 0;
                            while (i < sellFerAdapter.getDatas().size()) {
                                if (user.getMyansellfer().equalsIgnoreCase(sellFerAdapter.getDatas().get(i).getMyan_name())) {
                                    txt_sellfertilizer.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        if (user.getEngsellfer() != null || !user.getEngsellfer().equals(" ")) {
                            int i = 0;
                            while (i < sellFerAdapter.getDatas().size()) {
                                if (user.getEngsellfer().equalsIgnoreCase(sellFerAdapter.getDatas().get(i).getEng_name())) {
                                    txt_sellfertilizer.setSelection(i);
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
                txt_sellfertilizer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        myansellfertilizer = sellFerAdapter.getItem(position).getMyan_name();
                        engsellfertilizer = sellFerAdapter.getItem(position).getEng_name();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }
        });

        // Builds the popup list only while the current popup type is "State". The adapter gets
        // index, the code of the current choice, and this activity as its click listener, so a tap
        // lands in getComboSelected.
        profilePresenter.getStateLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet allState) {
                loadingPanel.setVisibility(View.GONE);
                if (type.equalsIgnoreCase("State")) {
                    ComboDataAdapter adapter = new ComboDataAdapter(RegistrationDetail.this, Arrays.asList(allState.getData()), index, type, RegistrationDetail.this);
                    stateListView.setAdapter(adapter);
                }
            }
        });
        profilePresenter.getDistrinctLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet distrinctsLists) {
                String myanmar1 = "";
                for (int i = 0; i < distrinctsLists.getData().length; i++) {
                    myanmar1 += distrinctsLists.getData()[i].getCode().substring(0,5) + ",";
                }
            }
        });

        // The township list is shown without checking type; onShowStatePopup requests it with
        // stateCode.
        profilePresenter.getTownshipLists().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet township) {
                loadingPanel.setVisibility(View.GONE);
                ComboDataAdapter adapter = new ComboDataAdapter(RegistrationDetail.this, Arrays.asList(township.getData()), index, type, RegistrationDetail.this);

                stateListView.setAdapter(adapter);
            }
        });
        // This one list serves three popups, "maincrop", "buycrop" and "growcrop", because
        // onShowStatePopup requests the monsoon crop list for each. The type passed to the adapter
        // tells getComboSelected which field to fill.
        profilePresenter.getMoonsoonCrops().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet allCrops) {
                loadingPanel.setVisibility(View.GONE);
                ComboDataAdapter adapter = new ComboDataAdapter(RegistrationDetail.this, Arrays.asList(allCrops.getData()), index, type, RegistrationDetail.this);
                stateListView.setAdapter(adapter);
            }
        });
        // Winter crop list for the "secondcrop" popup.
        profilePresenter.getWinterCrops().observe(this, new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet allCrops) {
                loadingPanel.setVisibility(View.GONE);
                ComboDataAdapter adapter = new ComboDataAdapter(RegistrationDetail.this, Arrays.asList(allCrops.getData()), index, type, RegistrationDetail.this);
                stateListView.setAdapter(adapter);
            }
        });

        // Delivers the server's reply to updateProfile. The save dialog is cancelled before the
        // reply is handled.
        profilePresenter.getUserData().observe(this, new Observer<RegisterData>() {
            @Override
            public void onChanged(@Nullable RegisterData registrationData) {
                progressDialog.cancel();
                receivedUserData(registrationData);
            }
        });
        // Error types are handled by name. "shared_error" only closes the search dialog.
        // "update_error" closes the save dialog and shows the message. "load_error" reloads user
        // from the session and refills the form from it.
        profilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData.getErrorType().equalsIgnoreCase("shared_error")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                if (errorData.getErrorType().equalsIgnoreCase("update_error")) {
                    progressDialog.cancel();
                    UtilGeneral.showMsg(errorData.getErrorString(), getApplicationContext());
                }
                // A "load_error" re-reads user from the session and, in Edit or View mode, refills
                // the form from it.
                if (errorData.getErrorType().equalsIgnoreCase("load_error")) {
                    user = session.getUserDetails();
                    if (mode.equalsIgnoreCase("View") || mode.equalsIgnoreCase("Edit")) {
                        bindDataToForm(mode);
                    }
                }
            }
        });
        // The "eng" font gets hard-coded English labels. Any other font value gets string
        // resources drawn through UtilFont.setMMText.
        if (session.getFont().equalsIgnoreCase("eng")) {
            lblmobno.setText("Mobile Number");
            lbl_email.setText("Email Address");
            gender.setText("Gender");
            lbl_onboardphno.setText("Onboard Phone");
            Male.setText("Male");
            Female.setText("Female");
            occupation.setText("Occupation");
            txt_state.setText("Choose State/Division");
            txt_township.setText("Choose Township");
            lblvillage.setText("Village");
            txt_maincrop.setText("Choose Monsoon Crop");
            txt_secondcrop.setText("Choose Winter Crop");
            crop_title.setText("What is your monsoon crop?");
            scrop_title.setText("What is your winter crop?");
            // In this branch the name label gets English text only in Edit mode; otherwise it
            // keeps its layout text.
            if(!intent.getStringExtra("com.taldetix.htwettoe.MESSAGE").equalsIgnoreCase("") || !intent.getStringExtra("com.taldetix.htwettoe.MESSAGE").equalsIgnoreCase(null)) {
                if (mode.equalsIgnoreCase("Edit")) {
                    lbl_name.setText("Name");
                }
            }
            header.setText("Registration");
            lblmoonacres.setText("Number of acres of monsoon crop");
            lblwinacres.setText("Number of acres of winter crop");
            lbl_agrochemical.setText("What is your main agrochemical brand ?");
            lbl_fertilizer.setText("What is your main fertilizer brand ?");
            extension_yes.setText("Yes");
            extension_no.setText("No");
            sell.setText("What do you sell?");
            lbl_sellagrochemical.setText("What is your main sell agrochemical brand?");
            lbl_sellfertilizer.setText("What is your main sell fertilizer brand?");
            buycrop_title.setText("What crop do you buy?");
            textgrowcrop.setText("Do you also grow crop?");
            crop_yes.setText("Yes");
            crop_no.setText("No");
            lbl_onboardsearch.setText("Shared Code");
            UtilFont.setMMText(getResources().getString(R.string.userhint),txthint,getApplicationContext());
            lbl_project.setText("Project Code No");
        } else {
            UtilFont.setMMText(getResources().getString(R.string.mob), lblmobno, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.emailtxt), lbl_email, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.userhint), txthint, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.onboardphone), lbl_onboardphno, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.onsharephone), lbl_onboardsearch, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.userName), lbl_name, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.gen), gender, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.male), Male, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.female), Female, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.occup), occupation, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.statename), txt_state, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.town), txt_township, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.writevillage), lblvillage, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.mcrop), txt_maincrop, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.scrop), txt_secondcrop, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.mcropTitle), crop_title, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.scropTitle), scrop_title, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.head), header, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.labelmoonacres), lblmoonacres, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.labelwinacres), lblwinacres, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.lblagrochemical), lbl_agrochemical, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.lblfertilizer), lbl_fertilizer, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.lblextTrue), extension_yes, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.lblextFalse), extension_no, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.selllabel), sell, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.sellagrolabel), lbl_sellagrochemical, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.sellferlablel), lbl_sellfertilizer, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.buylabel), buycrop_title, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.growlabel), textgrowcrop, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.lblgrowTrue), crop_yes, getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.lblgrowFalse), crop_no, getApplicationContext());
            // The project label uses a literal string and the activity context rather than a
            // resource.
            UtilFont.setMMText("\u1005\u102e\u1019\u1036\u1000\u102d\u1014\u103a\u1038\u1000\u102f\u1012\u103a\u1014\u1036\u1015\u102b\u1010\u103a",lbl_project,RegistrationDetail.this);
        }
        // View fills the form but attaches no row click listeners, so the state, township and crop
        // rows open no popup. Edit fills the form and routes the six rows to onClick. Any other
        // mode leaves the form unfilled from the profile and the rows inert.
        if(!intent.getStringExtra("com.taldetix.htwettoe.MESSAGE").equalsIgnoreCase("") || !intent.getStringExtra("com.taldetix.htwettoe.MESSAGE").equalsIgnoreCase(null)) {
            if (mode.equalsIgnoreCase("View")) {
                header.setVisibility(View.GONE);
                bindDataToForm("View");
            }
            else if (mode.equalsIgnoreCase("Edit")) {
                header.setVisibility(View.GONE);
                bindDataToForm("Edit");
                layout_state.setOnClickListener(this);
                layout_township.setOnClickListener(this);
                layout_secondcrop.setOnClickListener(this);
                layout_maincrop.setOnClickListener(this);
                layout_grow.setOnClickListener(this);
                layout_buy.setOnClickListener(this);

            }
        }
        // The start-up search uses the session code. The dialog is shown only when a request is
        // sent, so no dialog is left open offline.
        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            progressDialog = ProgressDialog.show(this, "", "Please wait ...", true);
            profilePresenter.searchSharedCodeLists(session.getSharedCode());
        }

    }

    /**
     * Order matters here. ButterKnife binds the views after setContentView, and bind needs
     * profilePresenter, session and user, which are set just before it is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_detail);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView toolTitle = findViewById(R.id.toolbar_title);
        // Picks the English or Myanmar profile title by the font UtilFont reports.
        if(UtilFont.getFont(RegistrationDetail.this).equals("eng")){
            UtilFont.setMMText(getResources().getString(R.string.engprofile),toolTitle,getApplicationContext());
        }
        else{
            UtilFont.setMMText(getResources().getString(R.string.myanprofile),toolTitle,getApplicationContext());
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // ViewModelProviders returns the same presenter for this activity across configuration
        // changes, so its LiveData values survive a rotation. initPresenter then receives this
        // activity.
        profilePresenter = ViewModelProviders.of(this).get(TimeLineProfilePresenter.class);
        profilePresenter.initPresenter(this);
        session = SessionManager.getObjectInstance(getApplicationContext());
        user = session.getUserDetails();
        bind();



    }

    /**
     * A reply with syskey 0 counts as failure: a message shows and the screen stays open.
     * Otherwise the returned fields are written to the session, subscribers are told through
     * EventBus, and the screen closes, possibly opening a follow-on screen chosen by origin.
     */
    private void receivedUserData(RegisterData registrationData) {

        if (registrationData.getSyskey() == 0)
            UtilGeneral.showMsg("Update Fail", getApplicationContext());
        else {
            // Arguments are positional and must follow createLoginSession's parameter order
            // exactly, with empty strings in several positions. A shifted argument would store a
            // value under another field.
            session.createLoginSession(registrationData.getPhone_no(), registrationData.getSecond_reg_id(), registrationData.getName(), "", registrationData.getGender(), registrationData.getOccupation_eng(),
                    registrationData.getState_eng(), registrationData.getTownship_eng(), registrationData.getMoonsoon_cropeng(), registrationData.getMoonsoon_acre(), registrationData.getWinter_cropeng(),
                    registrationData.getWinter_acre(), registrationData.getEmail(), registrationData.getVillage(), registrationData.getLocation(), registrationData.getOccupation_myan(),
                    registrationData.getAgrochemical_eng(), registrationData.getFertilizer_eng(), registrationData.getExtension_status(), registrationData.getVerify_status(), "",
                    registrationData.getOnboard_phone(), "", registrationData.getSell_lists_eng(), registrationData.getSell_agrochemical_eng(), registrationData.getSell_fertilizer_eng(),
                    registrationData.getBuycrop_eng(), registrationData.getCropgrow_status(), registrationData.getGrowcrop_eng(), registrationData.getCompanylist_eng(), registrationData.getPrivate_com_eng(),
                    registrationData.getNgo_eng(), registrationData.getState_code(), registrationData.getTownship_code(), "", registrationData.getMoonsoon_cropcode(), registrationData.getWinter_cropcode(),
                    registrationData.getGrowcrop_code(), registrationData.getBuycrop_code(), registrationData.getState_myan(), registrationData.getTownship_myan(), "", registrationData.getMoonsoon_cropmyan(), registrationData.getWinter_cropmyan(),
                    registrationData.getAgrochemical_myan(), registrationData.getFertilizer_myan(), registrationData.getSell_lists_myan(), registrationData.getSell_agrochemical_myan(), registrationData.getSell_fertilizer_myan(),
                    registrationData.getBuycrop_myan(), registrationData.getGrowcrop_myan(), registrationData.getCompanylist_myan(), registrationData.getPrivate_com_myan(), registrationData.getNgo_myan(), registrationData.getUser_syskey(),
                    registrationData.getSyskey(), registrationData.getApp_id(), "", registrationData.getReg_type(), registrationData.getToken_id(), registrationData.getProfile_image(), registrationData.getShare_code(), registrationData.getEng_badgeTitle(), registrationData.getMyan_badgeTitle(),
                    registrationData.getColor_code(), registrationData.getBadge_frame(), registrationData.getFb_id(), registrationData.getContent_phone(), registrationData.isVerify_status_reg(), registrationData.isPrivacy_status());
            UtilGeneral.showMsg("Updated Successfully", getApplicationContext());
            // Posts UserPostEditEvent with "crop_diary" so subscribers can react to the edited
            // profile.
            EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("crop_diary"));
            // finish only marks the activity to close. The lines below still run, so the follow-on
            // screen opens as this one goes away.
            finish();

            if(origin.equalsIgnoreCase("fromFHI")){
                // The literacy page gets the farmer id from the session that was just updated,
                // plus a fixed key parameter. Origins are matched case-insensitively.
                String url = UtilHttp.getLiteracyUrl()+"app?farmer_id="+SessionManager.getObjectInstance(RegistrationDetail.this).getUserDetails().getSyskey()+"&auth_key=LEARNING_AUTH_KEY";
                FHIActivity.open(url,RegistrationDetail.this);
            }
            // The e-commerce origin follows the same pattern with the marketplace URL.
            if(origin.equalsIgnoreCase("fromEcommerce")){
                String url_ecommerce = UtilHttp.getEcommerceUrl()+"marketplace?farmer_id="+SessionManager.getObjectInstance(RegistrationDetail.this).getUserDetails().getSyskey()+"&auth_key=MARKETPLACE_AUTH_KEY";
                EcommercePilotActivity.open(url_ecommerce,RegistrationDetail.this);

            }

        }

    }

    /**
     * The first menu item uses a custom action view. Taps on an action view do not reach
     * onOptionsItemSelected, so the view gets its own click listener that starts the same save
     * path. Returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.skip_menu, menu);
        MenuItem men = menu.getItem(0);
        FrameLayout actionview =(FrameLayout)men.getActionView();
        TextView textView = actionview.findViewById(R.id.opt_menu_save);
        // The save label is English for "eng" and the Myanmar resource otherwise.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.eng_save), textView,getApplicationContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.mm_save), textView,getApplicationContext());
        }
        actionview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                goRegistrationDetail();
            }
        });
        return true;
    }

    /**
     * Validates by origin before saving. "FromDM" checks name, state, township, monsoon crop and
     * winter crop in that order and shows an alert for the first missing one. "fromDrawer",
     * "fromFHI" and "fromEcommerce" check only the name. Any other origin does nothing, and all
     * origin comparisons ignore case.
     */
    private void goRegistrationDetail() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textapp;
        if(origin.equalsIgnoreCase("FromDM")){
            // A name made only of spaces trims to empty and counts as missing.
            if (txt_name.getText().toString().trim().equals("")
                    || txt_name.getText().toString() == null) {
                builder.setTitle(getResources().getString(R.string.fill_name_title));
                builder.setMessage(getResources().getString(R.string.fill_name_msg));
                builder.setIcon(R.drawable.greenexclamation);
                AlertDialog alertname = builder.create();
                alertname.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {


                    }
                });
                // The dialog's message and title views exist only after show, so they are looked
                // up afterwards and redrawn with UtilFont.setMMText. Each is checked for null
                // before use.
                alertname.show();
                textapp = alertname.findViewById(android.R.id.message);
                TextView alertTitle = alertname.findViewById(R.id.alertTitle);
                if (alertTitle != null) {
                    UtilFont.setMMText(getResources().getString(R.string.fill_name_title), alertTitle, getApplicationContext());
                }
                if (textapp != null) {

                    UtilFont.setMMText(getResources().getString(R.string.fill_name_msg), textapp, getApplicationContext());

                }

            } else if (engstate.trim().equals("") || engstate.trim() == null ||
                    engstate.trim().equals("Choose State/Division") || engstate.trim().equals(getResources().getString(R.string.statename))
                    || engstate.trim().equals(FontConverter.unitozg(getResources().getString(R.string.statename)))) {
                // State counts as missing when its English name trims to empty or equals the
                // prompt in English, in the Unicode resource, or in that resource converted by
                // FontConverter.unitozg. For example, engstate " " trims to "" and raises this
                // alert.
                builder.setTitle(getResources().getString(R.string.fill_name_title));
                builder.setMessage(getResources().getString(R.string.fill_state_msg));
                builder.setIcon(R.drawable.greenexclamation);
                AlertDialog alertname = builder.create();

                alertname.show();
                textapp = alertname.findViewById(android.R.id.message);
                TextView alertTitle = alertname.findViewById(R.id.alertTitle);
                if (alertTitle != null) {
                    UtilFont.setMMText(getResources().getString(R.string.fill_name_title), alertTitle, getApplicationContext());
                }
                if (textapp != null) {

                    UtilFont.setMMText(getResources().getString(R.string.fill_state_msg), textapp, getApplicationContext());

                }

            } else if (engtownship.trim().equals("") || engtownship.trim() == null ||
                    engtownship.trim().equals("Choose Township") || engtownship.trim().equals(getResources().getString(R.string.town))
                    || engtownship.trim().equals(FontConverter.unitozg(getResources().getString(R.string.town)))) {
                // Township uses the same test on engtownship. After a state change engtownship is
                // a single space again, so a new township must be picked before saving.
                builder.setTitle(getResources().getString(R.string.fill_name_title));
                builder.setMessage(getResources().getString(R.string.fill_township_msg));
                builder.setIcon(R.drawable.greenexclamation);
                AlertDialog alertname = builder.create();
                alertname.show();
                textapp = alertname.findViewById(android.R.id.message);
                TextView alertTitle = alertname.findViewById(R.id.alertTitle);
                if (alertTitle != null) {
                    UtilFont.setMMText(getResources().getString(R.string.fill_name_title), alertTitle, getApplicationContext());
                }
                if (textapp != null) {

                    UtilFont.setMMText(getResources().getString(R.string.fill_township_msg), textapp, getApplicationContext());

                }

            } else if (engmcrop.trim().equals("") || engmcrop.trim() == null || engmcrop.trim().equals("Choose Monsoon Crop") || engmcrop.trim().equals("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b") || engmcrop.trim().equals(FontConverter.unitozg("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"))) {
                // The monsoon crop check tests engmcrop against the English prompt and against a
                // literal prompt in both encodings.
                builder.setTitle(getResources().getString(R.string.fill_name_title));
                builder.setMessage(getResources().getString(R.string.fill_moonsooncrop_msg));
                builder.setIcon(R.drawable.greenexclamation);
                AlertDialog alertname = builder.create();
                alertname.show();
                textapp = alertname.findViewById(android.R.id.message);
                TextView alertTitle = alertname.findViewById(R.id.alertTitle);
                if (alertTitle != null) {

                    UtilFont.setMMText(getResources().getString(R.string.fill_name_title), alertTitle, getApplicationContext());
                }
                if (textapp != null) {

                    UtilFont.setMMText(getResources().getString(R.string.fill_moonsooncrop_msg), textapp, getApplicationContext());

                }

            } else if (engwcrop.trim().equals("") || engwcrop.trim() == null || engwcrop.trim().equals("Choose Winter Crop") || engwcrop.trim().equals("\u101e\u1004\u103a\u104f \u1006\u1031\u102c\u1004\u103a\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b") || engwcrop.trim().equals(FontConverter.unitozg("\u101e\u1004\u103a\u104f \u1006\u1031\u102c\u1004\u103a\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"))) {
                // The winter crop check applies the same test to engwcrop.
                builder.setTitle(getResources().getString(R.string.fill_name_title));
                builder.setMessage(getResources().getString(R.string.fill_wintercrop_msg));
                builder.setIcon(R.drawable.greenexclamation);
                AlertDialog alertname = builder.create();
                alertname.show();
                textapp = alertname.findViewById(android.R.id.message);
                TextView alertTitle = alertname.findViewById(R.id.alertTitle);
                if (alertTitle != null) {
                    UtilFont.setMMText(getResources().getString(R.string.fill_name_title), alertTitle, getApplicationContext());
                }
                if (textapp != null) {

                    UtilFont.setMMText(getResources().getString(R.string.fill_wintercrop_msg), textapp, getApplicationContext());

                }

            } else {
                // Reached only when all five checks pass.
                saveUserRegisterationData();
            }
        }
        else {
            // These three origins need only a non-blank name before saving.
            if (origin.equalsIgnoreCase("fromDrawer") || origin.equalsIgnoreCase("fromFHI") || origin.equalsIgnoreCase("fromEcommerce")) {
                if (txt_name.getText().toString().trim().equals("")
                        || txt_name.getText().toString() == null) {
                    builder.setTitle(getResources().getString(R.string.fill_name_title));
                    builder.setMessage(getResources().getString(R.string.fill_name_msg));
                    builder.setIcon(R.drawable.greenexclamation);
                    AlertDialog alertname = builder.create();
                    alertname.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {

                        }
                    });
                    alertname.show();

                    TextView alertTitle = alertname.findViewById(R.id.alertTitle);
                    if (alertTitle != null) {
                        UtilFont.setMMText(getResources().getString(R.string.fill_name_title), alertTitle, getApplicationContext());
                    }
                    textapp = alertname.findViewById(android.R.id.message);
                    if (textapp != null) {
                        UtilFont.setMMText(getResources().getString(R.string.fill_name_msg), textapp, getApplicationContext());
                    }
                } else {
                    saveUserRegisterationData();
                }
            }
        }

    }

    /**
     * Normalizes each value before sending. Empty boxes and prompts become a single space, names
     * of spinners that were never loaded are blanked, and the grow and extension answers become
     * "1" or "0". With a network a dialog opens, and in Edit mode a RegisterData is built and
     * passed to updateProfile. Without a network nothing is sent and no message is shown.
     */
    private void saveUserRegisterationData() {
        // Asks GPSTracker for the current location before the coordinates are read for the
        // request.
        GPSTracker.getObjectInstance().getCurrentLocation(this);
        // The onboard phone is sent as typed; an empty box becomes a single space.
        if (!onboardphno.getText().toString().equals("") && onboardphno.getText().toString() != null) {

            ponboardphno = onboardphno.getText().toString();
        } else {
            ponboardphno = " ";
        }

        if(spinner == null || spinner.equals(null)){
            myanoccupation = "\u101c\u101a\u103a\u101e\u1019\u102c\u1038";
            engoccupation ="Farmer";
        }
        // When the state label still shows a prompt (English, the Unicode resource or its
        // FontConverter.unitozg form), the state names become a single space.
        if (txt_state.getText().toString().equals("") || txt_state.getText().toString() == null
                || txt_state.getText().toString().equals("Choose State/Division")
                || txt_state.getText().toString().equals(getResources().getString(R.string.statename)) || txt_state.getText().toString().equals(FontConverter.unitozg(getResources().getString(R.string.statename)))) {
            myanstate = " ";
            engstate = " ";
        }
        if (txt_township.getText().toString().equals("") || txt_township.getText().toString() == null
                || txt_township.getText().toString().equals("Choose Township")
                || txt_township.getText().toString().equals(getResources().getString(R.string.town)) || txt_township.getText().toString().equals(FontConverter.unitozg(getResources().getString(R.string.town)))) {
            myantownship = " ";
            engtownship = " ";
        }
        // Applies the same rule to the monsoon crop label, comparing against the English prompt
        // and a literal prompt in both encodings.
        if (txt_maincrop.getText().toString().equals("") || txt_maincrop.getText().toString() == null
                || txt_maincrop.getText().toString().equals("Choose Monsoon Crop") || txt_maincrop.getText().toString().equals("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b") || txt_maincrop.getText().toString().equals(FontConverter.unitozg("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"))) {
            myanmcrop = " ";
            engmcrop = " ";
        }
        if (txt_secondcrop.getText().toString().equals("") || txt_secondcrop.getText().toString() == null
                || txt_secondcrop.getText().toString().equals("Choose Winter Crop") || txt_secondcrop.getText().toString().equals("\u101e\u1004\u103a\u104f \u1006\u1031\u102c\u1004\u103a\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b") || txt_secondcrop.getText().toString().equals(FontConverter.unitozg("\u101e\u1004\u103a\u104f \u1006\u1031\u102c\u1004\u103a\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"))) {
            myanwcrop = " ";
            engwcrop = " ";
        }
        // Acre text is sent as typed; an empty box becomes a single space.
        if (!moonacres.getText().toString().equals("") && moonacres.getText().toString() != null) {
            mcropacre = moonacres.getText().toString();

        } else {
            mcropacre = " ";
        }
        if (!winacres.getText().toString().equals("") && winacres.getText().toString() != null) {
            wcropacre = winacres.getText().toString();
        } else {
            wcropacre = " ";
        }
        if (txt_agrochemical == null || txt_agrochemical == null) {
            myanagrochemical = " ";
            engagrochemical = " ";
        }
        if (txt_fertilizer == null || txt_fertilizer == null) {
            myanfer = " ";
            engfer = " ";
        }
        // The extension text is sent as typed; an empty box becomes a single space.
        if (!extension_yes_editText.getText().toString().equals("") && extension_yes_editText.getText().toString() != null) {
            workertext = extension_yes_editText.getText().toString();
        }else{
            workertext = " ";
        }

        // A spinner still null was never loaded for this occupation. Its names are blanked to a
        // single space rather than sent as null.
        if (sellspinner == null || sellspinner == null) {
            myansellList = " ";
            engsellList = " ";

        }
        if (txt_sellagrochemical == null || txt_sellagrochemical == null) {
            myansellagrochemical = " ";
            engsellagrochemical = " ";

        }
        if (txt_sellfertilizer == null || txt_sellfertilizer == null) {
            myansellfertilizer = " ";
            engsellfertilizer = " ";

        }
        if (companyspinner == null || companyspinner == null) {
            engcompanylist = " ";
            myancompanylist = " ";

        }
        if (pcomspinner == null || pcomspinner == null) {
            engprivatecom = " ";
            myanprivatecom =" ";

        }
        if (ngospinner == null || ngospinner == null) {
            engngo = " ";
            myango = " ";

        }
        // The buy crop names are blanked when the row shows empty text, the English "Choose Crop",
        // or the buy label resource in either encoding.
        if (txtbuy == null || txtbuy == null || txtbuy.getText().toString().equals("") || txtbuy.getText().toString() == null || txtbuy.getText().toString().equals("Choose Crop") ||
                txtbuy.getText().toString().equals(getResources().getString(R.string.buylabel)) || txtbuy.getText().toString().equals(FontConverter.unitozg(getResources().getString(R.string.buylabel)))) {
            myanbuycrop =" ";
            engbuycrop=" ";

        }


        // Grow answer: "1" when yes is checked and "0" otherwise, including when neither button is
        // checked.
        String grow_y_n = "";
        if(crop_yes.isChecked()){
            grow_y_n = "1";
        }
        else{
            grow_y_n = "0";
        }

        // The grow crop names are blanked by the same rule as the buy crop, using the grow label
        // resource.
        if (txtgrow == null || txtgrow == null || txtgrow.getText().toString().equals("") || txtgrow.getText().toString() == null || txtgrow.getText().toString().equals("Choose Crop")
                || txtgrow.getText().toString().equals(getResources().getString(R.string.growlabel)) || txtgrow.getText().toString().equals(FontConverter.unitozg(getResources().getString(R.string.growlabel)))) {
            myangrowcrop = " ";
            enggrowcrop = " ";

        }

        // Extension answer: "1" for yes and "0" otherwise.
        String extY_N = "";
        if(extension_yes.isChecked()){
            extY_N = "1";
        }
        else{
            extY_N = "0";
        }
        ////-------api call ----///////

        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            progressDialog = ProgressDialog.show(RegistrationDetail.this, "", "Please wait ...", true);
            // Edit only. Identity fields come from the stored user, with the registration key as
            // syskey and the user syskey as user_syskey.
            if(mode.equalsIgnoreCase("Edit")){
                RegisterData inst = new RegisterData();
                inst.setSyskey(user.getRegkey());
                inst.setUser_syskey(user.getSyskey());
                inst.setSecond_reg_id(user.getPassword());
                inst.setPhone_no(mobileno.getText().toString());
                // Email is sent only for registration types "fb" and "completed"; for other types
                // it stays unset.
                if(user.getType().equalsIgnoreCase("fb") || user.getType().equalsIgnoreCase("completed")){
                    inst.setEmail(email_address.getText().toString());
                }
                inst.setName(txt_name.getText().toString().toString());
                inst.setGender(genderstate);
                inst.setOccupation_eng(engoccupation);
                inst.setState_eng(engstate);
                inst.setTownship_eng(engtownship);
                inst.setMoonsoon_cropeng(engmcrop);
                inst.setMoonsoon_acre(mcropacre);
                inst.setWinter_cropeng(engwcrop);
                inst.setWinter_acre(wcropacre);
                inst.setRegistration_time("");
                inst.setVillage(village.getText().toString());
                // Location is sent as "latitude,longitude" from GPSTracker.
                inst.setLocation(GPSTracker.getObjectInstance().getLatitude(this) + "," + GPSTracker.getObjectInstance().getLongitude(this));
                inst.setProfile_image(SessionManager.getObjectInstance(RegistrationDetail.this).getUserDetails().getUserimagename());
                inst.setOccupation_myan(myanoccupation);
                // When the current agrochemical names are null or the single-space placeholder,
                // the stored names are sent if both are non-empty; otherwise the current names go
                // as they are. A brand kept from the profile therefore survives a save in which
                // the spinner gave no new names.
                if ((engagrochemical == null || engagrochemical == " ") || (myanagrochemical == null || myanagrochemical == " ")) {
                    if (user.getAgrochemical() == null || user.getAgrochemical().trim().equalsIgnoreCase("") || user.getMyanagrochemical() == null || user.getMyanagrochemical().trim().equalsIgnoreCase("")) {
                        inst.setAgrochemical_eng(engagrochemical);
                        inst.setAgrochemical_myan(myanagrochemical);
                    } else {
                        inst.setAgrochemical_eng(user.getAgrochemical());
                        inst.setAgrochemical_myan(user.getMyanagrochemical());
                    }
                }
                else{
                    inst.setAgrochemical_eng(engagrochemical);
                    inst.setAgrochemical_myan(myanagrochemical);
                }



                // Fertilizer names are sent as they stand, with no fallback to the stored names.
                inst.setFertilizer_eng(engfer);
                inst.setExtension_status(extY_N);
                inst.setVerify_status(workertext);
                inst.setOnboard_phone(ponboardphno);
                inst.setSell_lists_eng(engsellList);
                inst.setSell_agrochemical_eng(engsellagrochemical);
                inst.setSell_fertilizer_eng(engsellfertilizer);
                inst.setBuycrop_eng(engbuycrop);
                inst.setCropgrow_status(grow_y_n);
                inst.setGrowcrop_eng(enggrowcrop);
                inst.setCompanylist_eng(engcompanylist);
                inst.setPrivate_com_eng(engprivatecom);
                inst.setNgo_eng(engngo);
                inst.setState_code(stateCode);
                inst.setTownship_code(townshipCode);
                inst.setMoonsoon_cropcode(monsoonCropCode);
                inst.setWinter_cropcode(winterCropCode);
                inst.setGrowcrop_code(growCropCode);
                inst.setBuycrop_code(buyCropCode);
                inst.setState_myan(myanstate);
                inst.setTownship_myan(myantownship);
                inst.setMoonsoon_cropmyan(myanmcrop);
                inst.setWinter_cropmyan(myanwcrop);
                inst.setFertilizer_myan(myanfer);
                inst.setSell_lists_myan(myansellList);
                inst.setSell_agrochemical_myan(myansellagrochemical);
                inst.setSell_fertilizer_myan(myansellfertilizer);
                inst.setBuycrop_myan(myanbuycrop);
                inst.setGrowcrop_myan(myangrowcrop);
                inst.setCompanylist_myan(myancompanylist);
                inst.setPrivate_com_myan(myanprivatecom);
                inst.setNgo_myan(myango);
                inst.setApp_id(user.getAppID());
                inst.setReg_type(user.getType());

                // The messaging token, app version, phone type, the font MDetect detects ("uni" or
                // "zawgyi"), device id, Android release and device model are sent with the
                // profile.
                inst.setToken_id(FirebaseInstanceId.getInstance().getToken());
                inst.setVersion(UtilGeneral.checkVersion(getApplicationContext()));
                inst.setPhone_type(getResources().getString(R.string.type));
                inst.setFont(MDetect.INSTANCE.isUnicode() ? "uni" : "zawgyi");
                inst.setImei_code(UtilGeneral.getDeviceID(getApplicationContext()));
                inst.setFb_id(user.getFb_id());
                inst.setAndroid_version(Build.VERSION.RELEASE);
                inst.setDevice_model(UtilGeneral.getDeviceName());
                inst.setContent_phone(user.getContact_phone());
                inst.setProject_code(txt_project.getText().toString().trim());
                // The reply comes back through the user-data observer, or through the error
                // observer as "update_error".
                profilePresenter.updateProfile(inst);

            }

        }


    }

    /**
     * Copies the stored user into the form and into the code and name fields that saving sends, so
     * an unchanged choice is resent without reopening its popup. Name and address are converted
     * with Rabbit.uni2zg when MDetect reports a non-Unicode device. It is called from bind and
     * after a "load_error".
     */
    public void bindDataToForm(String mode) {

        if (!user.getName().equalsIgnoreCase("")) {
            if (MDetect.INSTANCE.isUnicode()) {
                txt_name.setText(user.getName());
            } else {

                txt_name.setText(Rabbit.uni2zg(user.getName()));
            }
        }
        if (!user.getAddress().trim().equalsIgnoreCase("")) {
            if (MDetect.INSTANCE.isUnicode()) {
                village.setText(user.getAddress());
            } else {

                village.setText(Rabbit.uni2zg(user.getAddress()));
            }
        }
        // The email and phone rows appear only when the stored value is non-empty.
        if (!user.getEmail().equalsIgnoreCase("")) {
            email_form.setVisibility(View.VISIBLE);
            email_address.setText(user.getEmail());
        }
        if (!user.getPhone().equalsIgnoreCase("")) {
            phone_form.setVisibility(View.VISIBLE);
            mobileno.setText(user.getPhone());
        }
        onboardphno.setText(user.getOnboardph());
        if (user.getGender().equals("0")) {
            radioGroupId.check(R.id.male);
        } else {
            radioGroupId.check(R.id.female);


        }
        // A stored "1" checks yes and shows the text box; anything else checks no and hides it.
        if (user.getExt_y_n().equalsIgnoreCase("1")) {
            System.out.println("check in 1");
            extension_worker_radio.check(R.id.extension_yes);
            extension_yes_editText.setVisibility(View.VISIBLE);
        } else {
            System.out.println("check in 0");
            extension_worker_radio.check(R.id.extension_no);
            extension_yes_editText.setVisibility(View.GONE);

        }
        extension_yes_editText.setText(user.getExt_text());
        // The stored state is restored when either name differs from a single space. The label
        // uses the English name for "eng" and the Myanmar name otherwise. When both names are a
        // single space, the code stays "0" and the prompt stays.
        if (!user.getState().equalsIgnoreCase(" ") || !user.getMstate().equalsIgnoreCase(" ")) {


            stateCode = user.getStatecode();
            engstate = user.getState();
            myanstate = user.getMstate();

            if (session.getFont().equals("eng")) {
                txt_state.setText(user.getState());
            } else {
                UtilFont.setMMText(user.getMstate(), txt_state, getApplicationContext());
            }

        }
        if (!user.getTownship().equalsIgnoreCase(" ") || !user.getMtownship().equalsIgnoreCase(" ")) {

            engtownship = user.getTownship();
            myantownship = user.getMtownship();
            townshipCode = user.getTownshipcode();

            if (session.getFont().equals("eng")) {
                txt_township.setText(user.getTownship());
            } else {
                UtilFont.setMMText(user.getMtownship(), txt_township, getApplicationContext());
            }
        }
        // Crops follow the state pattern, restoring the code and both names.
        if (!user.getMcrop().equalsIgnoreCase(" ") || !user.getMyanmaincrop().equalsIgnoreCase(" ")) {
            engmcrop = user.getMcrop();
            myanmcrop = user.getMyanmaincrop();
            monsoonCropCode = user.getMsooncode();
            if (session.getFont().equals("eng")) {
                txt_maincrop.setText(user.getMcrop());
            } else {
                UtilFont.setMMText(user.getMyanmaincrop(), txt_maincrop, getApplicationContext());
            }

        }
        if (!user.getScrop().equalsIgnoreCase(" ") || !user.getMyanwincrop().equalsIgnoreCase(" ")) {
            engwcrop = user.getScrop();
            myanwcrop = user.getMyanwincrop();
            winterCropCode = user.getWintercode();
            if (session.getFont().equalsIgnoreCase("eng")) {
                txt_secondcrop.setText(user.getScrop());
            } else {
                UtilFont.setMMText(user.getMyanwincrop(), txt_secondcrop, getApplicationContext());
            }
        }
        // In View mode the name, mobile, village, acre, onboard phone and extension text boxes
        // stop taking focus, along with the radio buttons, the occupation spinner and the state,
        // township and crop labels.
        if (mode.equalsIgnoreCase("View")) {
            txt_name.setFocusable(false);
            mobileno.setFocusable(false);
            Male.setFocusable(false);
            Female.setFocusable(false);
            spinner.setFocusable(false);
            extension_yes.setFocusable(false);
            extension_no.setFocusable(false);
            extension_yes_editText.setFocusable(false);
            txt_state.setFocusable(false);
            txt_township.setFocusable(false);

            village.setFocusable(false);
            txt_maincrop.setFocusable(false);
            moonacres.setFocusable(false);
            winacres.setFocusable(false);
            onboardphno.setFocusable(false);
            txt_secondcrop.setFocusable(false);
        }
        // In Edit mode only phone and email are locked, so they stay as registered.
        if (mode.equalsIgnoreCase("Edit")) {
            mobileno.setFocusable(false);
            email_address.setFocusable(false);
        }
    }

    /**
     * Called by ComboDataAdapter when a popup row is tapped, with the type the adapter was built
     * with. The matching branch stores the code and both names, shows the name in the session font
     * and closes the popup. A type with no branch leaves everything unchanged and the popup open.
     */
    @Override
    public void getComboSelected(String type, ComboData combo) {
        if (type.equalsIgnoreCase("State")) {
            stateCode = combo.getCode();
            myanstate = combo.getMyan_name();
            engstate = combo.getEng_name();
            // Choosing a state clears the township code and names and puts the township prompt
            // back, so a township from the previous state is not shown or sent.
            townshipCode = "0";
            myantownship = " ";
            engtownship =" ";
            if (session.getFont().equalsIgnoreCase("eng")) {
                txt_township.setText("Choose Township");
                txt_state.setText(combo.getEng_name());
            }
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.town), txt_township, getApplicationContext());
                UtilFont.setMMText(combo.getMyan_name(), txt_state, getApplicationContext());
            }
            popupWindow.dismiss();
        }
        // Choosing a new township keeps the current state.
        if (type.equalsIgnoreCase("Township")) {

            townshipCode = combo.getCode();

            myantownship = combo.getMyan_name();
            engtownship = combo.getEng_name();
            if (session.getFont().equalsIgnoreCase("eng")) {
                txt_township.setText(combo.getEng_name());

            }
            if (session.getFont().equalsIgnoreCase("uni")) {

                UtilFont.setMMText(combo.getMyan_name(), txt_township, getApplicationContext());
            }
            popupWindow.dismiss();
        }
        // Crop codes pass through String.valueOf, while state and township codes are stored as
        // returned.
        if (type.equalsIgnoreCase("maincrop")) {
            monsoonCropCode = String.valueOf(combo.getCode());
            myanmcrop = combo.getMyan_name();
            engmcrop = combo.getEng_name();
            if (session.getFont().equalsIgnoreCase("eng")) {
                txt_maincrop.setText(combo.getEng_name());

            }
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(combo.getMyan_name(), txt_maincrop, getApplicationContext());
            }
            popupWindow.dismiss();
        }
        if (type.equalsIgnoreCase("secondcrop")) {
            winterCropCode = String.valueOf(combo.getCode());
            myanwcrop = combo.getMyan_name();
            engwcrop = combo.getEng_name();
            if (session.getFont().equalsIgnoreCase("eng")) {
                txt_secondcrop.setText(combo.getEng_name());
            }
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(combo.getMyan_name(), txt_secondcrop, getApplicationContext());
            }
            popupWindow.dismiss();
        }
        // The buy crop choice fills buyCropCode and the buy names that saving sends.
        if (type.equalsIgnoreCase("buycrop")) {
            buyCropCode = String.valueOf(combo.getCode());
            myanbuycrop = combo.getMyan_name();
            engbuycrop = combo.getEng_name();
            if (session.getFont().equalsIgnoreCase("eng")) {
                txtbuy.setText(combo.getEng_name());
            }
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(combo.getMyan_name(), txtbuy, getApplicationContext());
            }
            popupWindow.dismiss();
        }
        // The grow crop choice fills growCropCode and the grow names that saving sends.
        if (type.equalsIgnoreCase("growcrop")) {
            myangrowcrop = combo.getMyan_name();
            enggrowcrop = combo.getEng_name();
            growCropCode = String.valueOf(combo.getCode());
            if (session.getFont().equalsIgnoreCase("eng")) {
                txtgrow.setText(combo.getEng_name());
            }
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(combo.getMyan_name(), txtgrow, getApplicationContext());
            }
            popupWindow.dismiss();
        }
    }

    /**
     * Saves type and index for the list observers, then inflates and shows a popup with its
     * loading panel visible. It titles the popup by type and font and requests the matching list.
     * That list's observer fills stateListView and hides the panel, and a tap then reaches
     * getComboSelected, which closes the popup.
     */
    private void onShowStatePopup(View v, final String type, String index) {
        this.type = type;
        this.index = index;

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.state_popup, null, false);

        stateListView = popupView.findViewById(R.id.state_list);
        TextView headerTitle = popupView.findViewById(R.id.popup_title);
        loadingPanel = popupView.findViewById(R.id.loadingPanel);
        loadingPanel.setVisibility(View.VISIBLE);
        LinearLayout headerLayout = popupView.findViewById(R.id.headerLayout);

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        boolean focusable = true;
        // Focusable so the popup receives input.
        this.popupWindow = new PopupWindow(popupView, width, height, focusable);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Width stays MATCH_PARENT, while height is changed to WRAP_CONTENT after creation so the
        // popup is as tall as its content.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Drawn with Gravity.FILL at a y offset of 100, in the window of the tapped view.
        popupWindow.showAtLocation(v, Gravity.FILL, 0, 100);
        if (type.equals("State")) {

            if (session.getFont().equals("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.statename), headerTitle, getApplicationContext());
            }
            if (session.getFont().equals("eng")) {
                headerTitle.setText("Choose State or Region");
            }
        }
        if (type.equals("Township")) {

            if (session.getFont().equals("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.town), headerTitle, getApplicationContext());
            }
            if (session.getFont().equals("eng")) {
                headerTitle.setText("Choose Township");
            }
        }
        if (type.equals("Village")) {
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.village), headerTitle, getApplicationContext());
            }
            if (session.getFont().equalsIgnoreCase("eng")) {
                headerTitle.setText("Choose Village");
            }
        }
        if (type.equals("maincrop")) {
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.mcrop), headerTitle, getApplicationContext());
            }
            if (session.getFont().equalsIgnoreCase("eng")) {
                headerTitle.setText("Choose Monsoon Crop");
            }
        }
        if (type.equals("secondcrop")) {
            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.scrop), headerTitle, getApplicationContext());
            }
            if (session.getFont().equalsIgnoreCase("eng")) {
                headerTitle.setText("Choose Winter Crop");
            }
        }
        if (type.equals("buycrop")) {

            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.croptitle), headerTitle, getApplicationContext());
            }
            if (session.getFont().equalsIgnoreCase("eng")) {
                headerTitle.setText("Choose Crop");
            }
        }
        if (type.equals("growcrop")) {

            if (session.getFont().equalsIgnoreCase("uni")) {
                UtilFont.setMMText(getResources().getString(R.string.croptitle), headerTitle, getApplicationContext());
            }
            if (session.getFont().equalsIgnoreCase("eng")) {
                headerTitle.setText("Choose Crop");
            }
        }

        // The request must match the type. buycrop and growcrop reuse the monsoon crop list, and
        // townships are fetched for stateCode.
        if (type.equalsIgnoreCase("State")) {
            profilePresenter.callStateLists();
        } else if (type.equalsIgnoreCase("Township")) {
            profilePresenter.callTownshipLists(stateCode);
        } else if (type.equalsIgnoreCase("maincrop")) {
            profilePresenter.getMoonSoonCropsLists();
        } else if (type.equalsIgnoreCase("secondcrop")) {
            profilePresenter.getWinterCropsLists();
        } else if (type.equalsIgnoreCase("buycrop")) {
            profilePresenter.getMoonSoonCropsLists();
        } else if (type.equalsIgnoreCase("growcrop")) {
            profilePresenter.getMoonSoonCropsLists();
        }

    }

    /**
     * Opens the popup for the tapped row. The current code is passed as index when the row's label
     * shows a real choice, and "0" when it shows the prompt. Rows whose preconditions are not met
     * ignore the tap.
     */
    @Override
    public void onClick(View view) {
        if (view == layout_state) {

            if (!txt_state.getText().toString().equals("") && !txt_state.getText().toString().equals("Choose State/Division") && !txt_state.getText().toString().equals("\u1015\u103c\u100a\u103a\u1014\u101a\u103a \u1014\u103e\u1004\u1037\u103a \u1010\u102d\u102f\u1004\u103a\u1038\u101b\u103d\u1031\u1038\u1015\u102b") && !txt_state.getText().toString().equals(FontConverter.unitozg("\u1015\u103c\u100a\u103a\u1014\u101a\u103a \u1014\u103e\u1004\u1037\u103a \u1010\u102d\u102f\u1004\u103a\u1038\u101b\u103d\u1031\u1038\u1015\u102b"))) {

                onShowStatePopup(view, "State", stateCode);

            } else {
                onShowStatePopup(view, "State", "0");
            }
        }
        if (view == layout_township) {

            // The township popup opens only after a state label is shown and stateCode is not "0".
            if (!txt_state.getText().toString().equals("") && !txt_state.getText().toString().equals("Choose State/Division") && !txt_state.getText().toString().equals("\u1015\u103c\u100a\u103a\u1014\u101a\u103a \u1014\u103e\u1004\u1037\u103a \u1010\u102d\u102f\u1004\u103a\u1038\u101b\u103d\u1031\u1038\u1015\u102b") && !txt_state.getText().toString().equals(FontConverter.unitozg("\u1015\u103c\u100a\u103a\u1014\u101a\u103a \u1014\u103e\u1004\u1037\u103a \u1010\u102d\u102f\u1004\u103a\u1038\u101b\u103d\u1031\u1038\u1015\u102b"))) {
                if (!stateCode.equalsIgnoreCase("0")) {
                    if (!txt_township.getText().toString().equals("") && !txt_township.getText().toString().equals("Choose Township") && !txt_township.getText().toString().equals("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a \u101b\u103d\u1031\u1038\u1015\u102b") && !txt_township.getText().toString().equals(FontConverter.unitozg("\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a \u101b\u103d\u1031\u1038\u1015\u102b"))) {
                        onShowStatePopup(view, "Township", townshipCode);
                    } else {
                        onShowStatePopup(view, "Township", "0");
                    }
                }
            }
        }
        if (view == layout_buy) {

            // The buy and grow rows compare only against the English prompt.
            if (!txtbuy.getText().toString().equals("") && !txtbuy.getText().toString().equals("Choose Crop")) {
                onShowStatePopup(view, "buycrop", buyCropCode);
            } else {
                onShowStatePopup(view, "buycrop", "0");
            }
        }
        if (view == layout_grow) {

            if (!txtgrow.getText().toString().equals("") && !txtgrow.getText().toString().equals("Choose Crop")) {
                onShowStatePopup(view, "growcrop", growCropCode);
            } else {
                onShowStatePopup(view, "growcrop", "0");
            }
        }
        if (view == layout_maincrop) {

            if (!txt_maincrop.getText().toString().equals("") && !txt_maincrop.getText().toString().equals("Choose Monsoon Crop") && !txt_maincrop.getText().toString().equals("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b") && !txt_maincrop.getText().toString().equals(FontConverter.unitozg("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"))) {
                onShowStatePopup(view, "maincrop", monsoonCropCode);
            } else {
                onShowStatePopup(view, "maincrop", "0");
            }
        }
        if (view == layout_secondcrop) {
            // The winter crop popup opens only after a monsoon crop is chosen.
            if (!txt_maincrop.getText().toString().equals("") && !txt_maincrop.getText().toString().equals("Choose Monsoon Crop") && !txt_maincrop.getText().toString().equals("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b") && !txt_maincrop.getText().toString().equals(FontConverter.unitozg("\u101e\u1004\u103a\u104f \u1019\u102d\u102f\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"))) {
                if (!txt_secondcrop.getText().toString().equals("") && !txt_secondcrop.getText().toString().equals("Choose Winter Crop") && !txt_secondcrop.getText().toString().equals("\u101e\u1004\u103a\u104f \u1006\u1031\u102c\u1004\u103a\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b") && !txt_secondcrop.getText().toString().equals(FontConverter.unitozg("\u101e\u1004\u103a\u104f \u1006\u1031\u102c\u1004\u103a\u1038\u101e\u102e\u1038\u1014\u103e\u1036 \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1015\u102b\u104b"))) {
                    onShowStatePopup(view, "secondcrop", winterCropCode);
                } else {
                    onShowStatePopup(view, "secondcrop", "0");
                }
            }
        }
    }

    /**
     * The save item runs validation and saving. Any other item, such as home or up, goes through
     * onBackPressed, so on the second card it only returns to the first card; super is called
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_save) {
            goRegistrationDetail();
            return true;
        }
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * On the second card, back returns to the first card. On the first card the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (firstpage) {
            firstpage = false;
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.GONE);
            prevButton.setVisibility(View.INVISIBLE);
            button.setVisibility(View.VISIBLE);
        }
        else{
            finish();
        }


    }
    /**
     * Starts the screen in Edit mode with origin "fromDrawer". Saving then requires only a name,
     * and a successful save opens no follow-on screen.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, RegistrationDetail.class);
        intent.putExtra("com.taldetix.htwettoe.MESSAGE","Edit|fromDrawer");
        context.startActivity(intent);
    }

}
