/*
 * Runs a step-by-step wizard that either creates a new plot (name, acreage, location, crop, start
 * date) or adds a crop with a start date to an existing plot, then saves the result through
 * CropDiaryPresenter. currentForm holds the active step; Continue and Back change it and call
 * bindForm, which swaps the single visible form view and relabels the buttons and step counter.
 * Each form view reports input back through the listener callbacks this activity implements, and
 * those callbacks write into the shared plot or saveCrop objects. When Continue moves past the
 * last step, the presenter saves the data, and LiveData observers registered in onCreate close the
 * screen on success or show a message on error.
 */
package com.taldetix.htwettoe.cropDiary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.entity.MapAreaPoints;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.cropDiary.view.AcreFormView;
import com.taldetix.htwettoe.cropDiary.view.ChooseStartDateView;
import com.taldetix.htwettoe.cropDiary.view.CropFormView;
import com.taldetix.htwettoe.cropDiary.view.LocationFormView;
import com.taldetix.htwettoe.cropDiary.view.PlotNameFormView;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.drawer.view.DatePickerFragment;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.Crop;
import com.taldetix.htwettoe.general.entity.cropDiary.CropDiary;
import com.taldetix.htwettoe.general.entity.cropDiary.Plot;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.cropDiary.SaveCrop;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipStateData;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.sample.shared.presenter.ErrorData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

/**
 * Each implemented interface is a callback from one form view or picker, so all user input flows
 * back into this one activity's fields rather than being read from the views at save time.
 */
public class CreatePlotActivity extends BaseActivity implements PlotNameFormView.PlotNameListener, AcreFormView.AcreListener,
        CropFormView.ContinueButtonClickListener, ChooseStartDateView.DateContinueButtonClickListener, ChooseTownshipBottomSheet.ChooseTownshipListener,
        LocationFormView.MapDrawClickListener, DatePickerFragment.onDateChanged, ShowMessageViewPod.ShowMessageViewItemListener {

    /**
     * Request code passed to startActivityForResult for GeoScaleActivity and matched again in
     * onActivityResult.
     */
    public final static int MAP_REQUEST_CODE = 1;
    /**
     * Step indices in wizard order; currentForm takes these values and totalForm (5) is one past
     * the last, which btnContinueClicked treats as the signal to save.
     */
    public final static int PLOT_NAME_FORM = 0;
    public final static int ACRE_FORM = 1;
    public final static int LOCATION_FORM = 2;
    public final static int CROP_FORM = 3;
    public final static int TODO_FORM = 4;
    /**
     * Intent extra key for the plot id; a value of 0 (also the default when the extra is absent)
     * means a new plot is being created.
     */
    public static String PLOTID = "plot_id";
    public static String ONLYSAVECROP = "only_save_crop";
    /**
     * Static because an Intent cannot carry this object. open() sets it before the activity
     * starts, and the save-success observer calls it. It is null when the activity is restored in
     * a new process; the caller then reloads when it is itself recreated.
     */
    public static PlotFinishedListener plotFinishedListener;
    /**
     * Inflated once in onCreate, and only for a new plot, so it is reused on every visit to the
     * location step and keeps its drawn area and township between visits.
     */
    public LocationFormView locationFormView;
    public CropFormView cropFormView;
    public ChooseStartDateView chooseStartDateView;

    /**
     * Total number of steps for a new plot; an existing plot only shows the last two, and bindForm
     * subtracts 3 from this for its counter.
     */
    public int totalForm = 5;
    public int currentForm = 0;
    /**
     * Area returned from GeoScaleActivity; kept even when the result arrives outside the location
     * step, and passed back to the map screen and the location form so a drawn area can be edited.
     */
    public MapAreaPoints selectedPoints = null;
    public Plot plot = new Plot();
    public SaveCrop saveCrop = new SaveCrop();
    public long plotId;
    public CropDiaryPresenter cropDiaryPresenter;
    public ProgressDialog progressDialog;
    public String stateName = "";
    /**
     * Crop chosen in the crop form; saveDate pairs it with the start date, so the crop step must
     * come before the date step.
     */
    public long selectedCropId = 0l;
    /**
     * Set once a township is picked; bindForm uses it to decide whether the location step still
     * shows the township button and an Ok label.
     */
    public boolean townshipSelected = false;
    /**
     * Remembered so that returning to the crop step re-enables Continue without the user picking
     * the crop again.
     */
    public boolean cropSelected = false;

    @BindView(R.id.form_item_layout)
    public LinearLayout formItemLayout;
    @BindView(R.id.btn_continue)
    public Button btnContinue;
    @BindView(R.id.form_index)
    public TextView formIndex;
    @BindView(R.id.location_btn)
    public Button location_btn;
    @BindView(R.id.close_crop_form)
    public ImageButton close_crop_form;
    @BindView(R.id.back_from_form)
    public ImageButton backFromForm;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.dcshow_message_viewpod)
    public ShowMessageViewPod show_message_viewpod;

    // *************************************
    // Activity Methods
    // *************************************

    public static void open(Context context, long plotId, PlotFinishedListener plotFinishedListener) {
        // Stored before the Intent is sent so the listener is in place by the time the new
        // activity can finish and call it.
        CreatePlotActivity.plotFinishedListener = plotFinishedListener;
        Intent intent = new Intent(context, CreatePlotActivity.class);
        intent.putExtra(PLOTID, plotId);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_plot);
        ButterKnife.bind(this, this);

        progressDialog = new ProgressDialog(this);

        // get plot id
        plotId = getIntent().getLongExtra(PLOTID, 0);
        backFromForm.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, this));
        close_crop_form.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_close_search_24dp, this));
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_pin_continue_btn_label : R.string.mm_pin_continue_btn_label), btnContinue, getApplicationContext());

        // An existing plot already has its name, area and location, so it jumps straight to the
        // crop step; a new plot begins at the name step.
        if (plotId != 0) {
            currentForm = CROP_FORM;
        } else {
            currentForm = PLOT_NAME_FORM;
        }

        if (plotId == 0) {
            plot.setSyskey(0);
            // Saves the device position as a "lat,long" string at the moment the plot form opens;
            // syskey 0 marks a plot not yet stored.
            plot.setCurrent_latlong(GPSTracker.getObjectInstance().getLatitude(getApplicationContext()) + "," + GPSTracker.getObjectInstance().getLongitude(getApplicationContext()));

            // The Maps SDK is initialized before the location form is inflated, since that form
            // hosts map content.
            MapsInitializer.initialize(this);
            locationFormView = (LocationFormView)LayoutInflater.from(this).inflate(R.layout.location_form_view, formItemLayout, false);
            UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_locationview_button_label) : getResources().getString(R.string.mm_locationview_button_label), location_btn, this);
        }
        cropFormView = (CropFormView) LayoutInflater.from(this).inflate(R.layout.crop_from_view, formItemLayout, false);
        // The first form is bound before the presenter exists; nothing in bindForm touches the
        // presenter, so this order is allowed.
        bindForm(currentForm);
        initalPresenter();
        // Observers must be registered after initalPresenter assigns cropDiaryPresenter, and
        // before the loads below so their results are delivered to them.
        listenObservers();
        if (plotId == 0) {
            // Location data for the location step is only requested for a new plot, matching the
            // observer registered in listenObservers.
            cropDiaryPresenter.loadPloatLocationData(new LatLng(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this)));
        }
        cropDiaryPresenter.loadCropDiaryListData(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), plotId);
    }

    @Override
    public void onBackPressed() {
        // Routes the system back button through the same step logic, so back moves to the previous
        // form instead of closing the wizard.
        btnBackClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MAP_REQUEST_CODE:
                    if (data != null) {
                        Bundle bundles = data.getExtras();
                        // The map screen returns its area under the "points" key, the same key
                        // goToGeoScale uses to send an existing area.
                        selectedPoints = bundles.getParcelable("points");

                        if (currentForm == LOCATION_FORM) {
                            // Each point becomes a "lat,long" string; for example a point at 16.8,
                            // 96.1 is stored as "16.8,96.1" in the plot's geo_points list.
                            List<String> geo_points = new ArrayList<>();
                            for (int i = 0; i < selectedPoints.getPoints().length; i++) {
                                geo_points.add(Arrays.asList(selectedPoints.getPoints()).get(i).latitude + "," + Arrays.asList(selectedPoints.getPoints()).get(i).longitude);
                            }
                            plot.setGeo_points(geo_points);
                            // Rebinding the location step makes the reused locationFormView show
                            // the newly drawn area.
                            bindForm(currentForm);
                        }
                    }
                    break;
            }

        }
    }

    // *************************************
    // Views Listener Methods
    // *************************************

    private void listenObservers() {
        cropDiaryPresenter.getCropDiaryList().observe(this, new Observer<CropDiary>() {
            @Override
            public void onChanged(@Nullable CropDiary cropDiary) {
                // A result arriving means the crop list loaded, so any no-network message covering
                // the crop step is hidden.
                CreatePlotActivity.this.show_message_viewpod.setVisibility(View.GONE);
                if (cropDiary != null) {
                    if (cropDiary.getCrops() != null) {
                        cropFormView.setCropDiaryList(cropDiary.getCrops());
                    }
                }
            }
        });

        if (plotId == 0) {
            // Only registered for a new plot, because locationFormView exists only in that case.
            cropDiaryPresenter.getPloatLocation().observe(this, new Observer<PlotLocation>() {
                @Override
                public void onChanged(@Nullable PlotLocation plotLocation) {
                    if (plotLocation != null) {
                        locationFormView.setLocationList(plotLocation);
                    }
                }
            });
        }

        cropDiaryPresenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (result != null) {
                    if (result.isState()) {
                        if (result.isState()) {
                            // On a successful save the blocking dialog is closed, the opener is
                            // told to refresh its list, and the wizard closes.
                            progressDialog.cancel();
                            if (plotFinishedListener != null)
                                plotFinishedListener.swipeRefreshFromCreatePlot();
                            finish();
                        } else {
                            Toast.makeText(CreatePlotActivity.this, "Save Failed", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

        cropDiaryPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Any presenter error ends the blocking progress dialog so the user can retry,
                // whatever the error type is.
                progressDialog.cancel();
                UtilGeneral.showMsg("Please Try Again", CreatePlotActivity.this);
                if (errorData.getErrorType().equalsIgnoreCase("CROPDIARYLISTERROR")) {

                } else if (errorData.getErrorType().equalsIgnoreCase("PLOTSAVEERROR")) {

                }
            }
        });
    }

    //plot name from the plot name form
    @Override
    public void plotNameState(boolean filled, String name) {
        if (currentForm == PLOT_NAME_FORM) {
            // Names are stored in Unicode; when MDetect reports the device does not render Unicode
            // Myanmar text, the typed text is converted with Rabbit.zg2uni first.
            plot.setPlot_name(MDetect.INSTANCE.isUnicode() ? name : Rabbit.zg2uni(name));
            // The form reports whether it is filled, and that flag alone decides whether Continue
            // can be pressed.
            btnContinueEnableDisable(filled);
        }
    }

    //acre amount from the acre form
    @Override
    public void acreState(boolean filled, String acre_amount) {
        if (currentForm == ACRE_FORM) {
            // An empty field or a lone "." is stored as 0 acres, since neither parses as a number;
            // for example "2.5" becomes 2.5f and "." becomes 0.
            plot.setAcre_amount(acre_amount.isEmpty() || acre_amount.toString().trim().equalsIgnoreCase(".") ? 0 : Float.parseFloat(acre_amount));
            btnContinueEnableDisable(filled);
        }
    }

    //listener of show message view -> onclick
    @Override
    public void showMessageViewClick() {
        // Retry from the no-network message only does anything once the network is back, and only
        // on the crop step, where that message is shown.
        if (UtilHttp.isNetworkAvailable(this)) {
            if (currentForm == CROP_FORM) {
                // Rebinding adds the crop form back in place of the message before the crop list
                // is requested again.
                bindForm(currentForm);
                cropDiaryPresenter.loadCropDiaryListData(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), plotId);
            }
        }
    }

    @Override
    public void onMapClicked(MapAreaPoints storedPoints) {
        // The location form passes its current area so the map screen can open with it already
        // drawn.
        goToGeoScale(storedPoints);
    }

    @Override
    public void selectedDateData(Calendar calendar) {
        // Both date callbacks store the date the same way; saveDate also enables Continue, which
        // the date step starts with disabled.
        saveDate(calendar);
    }

    @Override
    public void loadDateData(Calendar calendar) {
        saveDate(calendar);
    }

    @Override
    public void showhideButton(long cropId, String engCropName, String mmCropName, boolean show) {
        // Called by the crop form both when a crop is chosen and when the choice is cleared; show
        // tells which, and it drives Continue directly.
        selectedCropId = cropId;
        cropSelected = show;
        btnContinueEnableDisable(show);
    }

    @Override
    public void selectedState(TownshipStateData data) {
        // The state name is kept in the display language for the township label, while the plot
        // itself always stores the Myanmar name.
        stateName = UtilFont.getFont(this).equalsIgnoreCase("eng") ? data.getEng_name() : data.getMm_name();
        plot.setState(data.getMm_name());
        // Choosing a state triggers loading its townships by pcode; selectedTownship is expected
        // to follow once one is picked.
        cropDiaryPresenter.loadTownshipListData(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), data.getPcode());
    }

    @Override
    public void selectedTownship(TownshipStateData data) {
        // With a township chosen, the location step switches from showing the township button to a
        // normal Continue label.
        location_btn.setVisibility(View.GONE);
        UtilFont.setMMText(UtilFont.getFont(this).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_pin_continue_btn_label) : getResources().getString(R.string.mm_pin_continue_btn_label), btnContinue, this);
        townshipSelected = true;
        plot.setTownship(data.getMm_name());
        // The label is the state name and township name joined with a separator character, both in
        // the display language; the township pcode goes along with it.
        locationFormView.bindTownship(stateName + " \u104a "
                + (UtilFont.getFont(this).equalsIgnoreCase("eng") ? data.getEng_name() : data.getMm_name()), data.getPcode());
    }

    private void initalPresenter() {
        // The presenter comes from ViewModelProviders, so it is tied to this activity and survives
        // configuration changes.
        cropDiaryPresenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        cropDiaryPresenter.initPresenter(CreatePlotActivity.this);
    }

    public void goToGeoScale(MapAreaPoints points) {
        // The map screen is only opened when GPSTracker reports it can get the current location;
        // otherwise the user is shown a GPS settings alert and stays on this step.
        if (GPSTracker.getObjectInstance().getCurrentLocation(CreatePlotActivity.this)) {
            Intent intent = new Intent(CreatePlotActivity.this, GeoScaleActivity.class);
            if (points != null) {
                intent.putExtra("points", points);
            }
            startActivityForResult(intent, MAP_REQUEST_CODE);
        } else {
            GPSTracker.getObjectInstance().showSettingsAlert(CreatePlotActivity.this, new GPSSettingPopUp.GPSSettingClickListener() {
                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void saveDate(Calendar cal) {
        // The date is first written as yyyy-MM-dd with an English locale so digits are always
        // Latin, then handed to UtilDateTime.getCurrentDate for the stored form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String keyData = sdf.format(cal.getTime());
        String fromldate = UtilDateTime.getCurrentDate(keyData);
        btnContinueEnableDisable(true);
        // The list is rebuilt on every call, so choosing another date replaces the earlier crop
        // entry rather than adding a second one.
        ArrayList<Crop> list = new ArrayList<>();
        list.add(new Crop(fromldate, selectedCropId));
        // An existing plot sends its crop through saveCrop, while a new plot carries the crop
        // inside the plot object sent to savePlot.
        if (plotId != 0) {
            saveCrop.setCrops(list);
        } else {
            plot.setCrops(list);
        }
    }

    // *************************************
    // Views Handling Methods
    // *************************************

    private void bindForm(int formIndexItem) {
        // Only one form is ever shown, so the previous step's view is removed before the new one
        // is added.
        formItemLayout.removeAllViews();
        String progressIndex = "";
        if (plotId != 0) {
            if (UtilFont.getFont(this).equals("eng")) {
                progressIndex = getResources().getString(R.string.eng_step) + " " + ((formIndexItem) - 2) + " / " + (totalForm - 3);
            } else {
                progressIndex = getResources().getString(R.string.mm_step) + " " + UtilFont.convertUniNumber(Integer.toString((formIndexItem) - 2)) + " / " + UtilFont.convertUniNumber(Integer.toString((totalForm - 3)));
            }
        } else {
            if (UtilFont.getFont(this).equals("eng")) {
                // For a new plot the index is shown 1-based over all five steps; LOCATION_FORM (2)
                // shows "3 / 5".
                progressIndex = getResources().getString(R.string.eng_step) + " " + (formIndexItem + 1) + " / " + totalForm;
            } else {
                progressIndex = getResources().getString(R.string.mm_step) + " " + UtilFont.convertUniNumber(Integer.toString((formIndexItem + 1))) + " / " + UtilFont.convertUniNumber(Integer.toString(totalForm));
            }
        }
        UtilFont.setMMText(progressIndex, formIndex, this);
        switch (formIndexItem) {
            case PLOT_NAME_FORM:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_pin_continue_btn_label) : getResources().getString(R.string.mm_pin_continue_btn_label), btnContinue, this);
                // The name and acre forms are inflated fresh on each visit and refilled from the
                // plot object, so values persist only through plot.
                PlotNameFormView plotNameFormView = (PlotNameFormView) LayoutInflater.from(this).inflate(R.layout.plot_name_form_view, formItemLayout, false);
                plotNameFormView.bind(plot.getPlot_name(), this);
                UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_cropdiarytitle) : getResources().getString(R.string.mm_cropdiarytitle), toolbarTitle, this);
                formItemLayout.addView(plotNameFormView);
                location_btn.setVisibility(View.GONE);
                // The name step is the only one that keeps the toolbar title; the other steps show
                // the close button, which clears the title.
                closeImageEnableDisable(false);
                break;
            case ACRE_FORM:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_pin_continue_btn_label) : getResources().getString(R.string.mm_pin_continue_btn_label), btnContinue, this);
                AcreFormView acreFormView = (AcreFormView) LayoutInflater.from(this).inflate(R.layout.acre_form_view, formItemLayout, false);
                acreFormView.bind(plot.getAcre_amount(), this);
                location_btn.setVisibility(View.GONE);
                closeImageEnableDisable(true);
                formItemLayout.addView(acreFormView);
                break;
            case LOCATION_FORM:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_okbtn) : getResources().getString(R.string.mm_okbtn), btnContinue, this);
                locationFormView.bind("crop", getSupportFragmentManager(), selectedPoints, this);
                formItemLayout.addView(locationFormView);
                location_btn.setVisibility(View.VISIBLE);
                // Continue is enabled on the location step even before anything is drawn or
                // chosen.
                btnContinueEnableDisable(true);
                closeImageEnableDisable(true);
                // Until a township is picked, the step keeps the Ok label and the visible township
                // button; the lines below run only after a township is chosen.
                if (!townshipSelected)
                    return;
                UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_pin_continue_btn_label) : getResources().getString(R.string.mm_pin_continue_btn_label), btnContinue, this);
                location_btn.setVisibility(View.GONE);
                break;
            case CROP_FORM:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_pin_continue_btn_label) : getResources().getString(R.string.mm_pin_continue_btn_label), btnContinue, this);
                cropFormView.bind(this, this);
                closeImageEnableDisable(true);
                // Offline, the crop form is not added and the no-network message takes its place;
                // showMessageViewClick rebinds this step once the network returns.
                if (UtilHttp.isNetworkAvailable(this)) {
                    show_message_viewpod.setVisibility(View.GONE);
                    formItemLayout.addView(cropFormView);
                } else {
                    show_message_viewpod.setVisibility(View.VISIBLE);
                    show_message_viewpod.setUpViewPodData(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
                }
                if (!townshipSelected) {
                    btnContinueEnableDisable(false);
                    location_btn.setVisibility(View.GONE);
                }
                // This last call decides the final state, so Continue matches whether a crop is
                // currently chosen, even if the lines above disabled it.
                btnContinueEnableDisable(cropSelected);
                break;
            case TODO_FORM:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getResources().getString(R.string.eng_q_finish) : getResources().getString(R.string.mm_q_finish), btnContinue, this);
                chooseStartDateView = (ChooseStartDateView) LayoutInflater.from(this).inflate(R.layout.choose_start_date_view, formItemLayout, false);
                chooseStartDateView.bind(this, this);
                formItemLayout.addView(chooseStartDateView);
                // Continue stays disabled here until a date callback reaches saveDate.
                btnContinueEnableDisable(false);
                location_btn.setVisibility(View.GONE);
                closeImageEnableDisable(true);
                break;
            default:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    public void btnContinueEnableDisable(boolean filled) {
        // Enabling also swaps the background and text colour, so the button's look always matches
        // whether it can be pressed.
        btnContinue.setEnabled(filled);
        btnContinue.setBackgroundResource(filled ? R.drawable.bg_rounded_corner_green : R.drawable.bg_rounded_grey);
        btnContinue.setTextColor(filled ? getResources().getColor(R.color.white) : getResources().getColor(R.color.divider_greys));
    }

    private void closeImageEnableDisable(boolean show) {
        if (show) {
            close_crop_form.setVisibility(View.VISIBLE);
            // Showing the close button clears the toolbar title, so a title set on the name step
            // does not carry over to later steps.
            toolbarTitle.setText("");
        } else
            close_crop_form.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_continue)
    public void btnContinueClicked() {
        // The guard stops currentForm from passing totalForm; if a save attempt fails for lack of
        // connection, currentForm stays at 5 and the next tap retries the save without moving on.
        if (currentForm < totalForm) {
            currentForm++;
        }
        if (currentForm == totalForm) {
            if (UtilHttp.checkConnection(getApplicationContext())) {
                // The progress text is converted to Zawgyi when MDetect reports the device does
                // not render Unicode Myanmar text; the non-cancelable dialog blocks further taps
                // until an observer cancels it.
                progressDialog.setMessage(MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.progress_text) : Rabbit.uni2zg(getResources().getString(R.string.progress_text)));
                progressDialog.setTitle("");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // An existing plot only sends the new crop, while a new plot sends the whole plot
                // object built up across all steps.
                if (plotId != 0) {
                    cropDiaryPresenter.saveCropInPlot(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), plotId, saveCrop);
                } else {
                    cropDiaryPresenter.savePlot(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), plot);
                }
            } else {
                UtilGeneral.showMsg(getResources().getString(R.string.con_network), this);
            }
        } else {
            // Any no-network message from the crop step is hidden before the next form is bound.
            show_message_viewpod.setVisibility(View.GONE);
            bindForm(currentForm);
        }
    }

    @OnClick(R.id.back_from_form)
    public void btnBackClicked() {
        // For example, a new plot on ACRE_FORM (1) steps back to PLOT_NAME_FORM (0), while on
        // PLOT_NAME_FORM itself back leaves the screen.
        if (currentForm > PLOT_NAME_FORM) {
            currentForm--;
            // an existing plot starts at the crop form, so going back past it leaves the screen
            if (plotId != 0 && currentForm < CROP_FORM) {
                super.onBackPressed();
            } else {
                show_message_viewpod.setVisibility(View.GONE);
                bindForm(currentForm);
            }
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.location_btn)
    public void btnLocationClicked() {
        // The bottom sheet reports back through selectedState and then selectedTownship on this
        // activity.
        ChooseTownshipBottomSheet.getInstance(getApplicationContext(), this).show(getSupportFragmentManager(), "choosetownship");
    }

    @OnClick(R.id.close_crop_form)
    public void onCloseClick() {
        // Closing discards everything entered so far; nothing is saved and the refresh listener is
        // not called.
        finish();
    }

    /**
     * Implemented by the screen that opens this wizard; it is called only after a successful save
     * so that screen can refresh its plot list.
     */
    public interface PlotFinishedListener {
        void swipeRefreshFromCreatePlot();
    }
}
