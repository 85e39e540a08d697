/*
 * Shows a location form so the user can pick where weather should be predicted, then hands the
 * chosen coordinates and place names back through a static WeatherLocationListener and closes.
 * onCreate binds views, creates the presenter, registers an observer and asks the presenter for
 * the place at the current GPS position. The observer then fills the form and the name and pcode
 * fields. Those fields are read either by the continue button, which reports GPS or default
 * coordinates, or by the township picker, whose state and township callbacks report the township's
 * own coordinates. The listener must be set through open before either path runs.
 */
package com.taldetix.htwettoe.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.ChooseTownshipBottomSheet;
import com.taldetix.htwettoe.cropDiary.CreatePlotActivity;
import com.taldetix.htwettoe.cropDiary.GeoScaleActivity;
import com.taldetix.htwettoe.cropDiary.entity.MapAreaPoints;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.cropDiary.view.ChooseStartDateView;
import com.taldetix.htwettoe.cropDiary.view.CropFormView;
import com.taldetix.htwettoe.cropDiary.view.LocationFormView;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.cropDiary.TownshipStateData;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.sample.shared.permission.AndroidPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WeatherLocPredictionActivity extends BaseActivity implements LocationFormView.MapDrawClickListener,
        CropFormView.ContinueButtonClickListener, ChooseStartDateView.DateContinueButtonClickListener,
        ChooseTownshipBottomSheet.ChooseTownshipListener {


    @BindView(R.id.close_crop_form)
    public ImageButton close_btn;
    @BindView(R.id.back_from_form)
    public ImageButton back_btn;
    @BindView(R.id.form_item_layout)
    public LinearLayout formItemLayout;
    @BindView(R.id.btn_continue)
    public Button btnContinue;
    @BindView(R.id.location_btn)
    public Button location_btn;
    @BindView(R.id.dcshow_message_viewpod)
    public ShowMessageViewPod show_message_viewpod;
    public LocationFormView locationFormView;

    /**
     * Static so open can hand the callback over without putting it in the Intent; it is shared by
     * all instances and must be set by open before a result is reported.
     */
    public static WeatherLocationListener mweatherLocationListener;
    public CropDiaryPresenter cropDiaryPresenter;
    public MapAreaPoints mapAreaPoints = null;

    /**
     * These start empty. The observer fills the location names, statePcode and townshipPcode,
     * while selectedState fills the state names and overwrites statePcode. A continue tap before
     * the observer fires sends the empty values.
     */
    public String stateNameMm = "";
    public String stateNameEng = "";
    public String latLong = null;
    public String locationNameEng = "";
    public String locationNameMm = "";
    public String statePcode = "";
    public String townshipPcode = "";


    public interface WeatherLocationListener {
        public void weatherLocationAllow(String result, String locationName, String locationNameEng, String statePcode, String townshipPcode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_plot);
        ButterKnife.bind(this, this);

        initalPresenter();
        // The observer is registered before locationFormView is created further down; this works
        // because LiveData delivers values only once the activity is started, which is after
        // onCreate has returned.
        listenObservers();

        close_btn.setVisibility(View.GONE);
        location_btn.setVisibility(View.VISIBLE);
        btnContinueEnableDisable(true);


        // Asks for the place at the current GPS position; the answer comes back through the
        // observer registered above, not as a return value.
        cropDiaryPresenter.loadPloatLocationData(new LatLng(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this)));
        back_btn.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, this));
        close_btn.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_close_search_24dp, this));

        if (UtilFont.getFont(this).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.eng_locationview_button_label), location_btn, this);
        } else {
            UtilFont.setMMText(getResources().getString(R.string.mm_locationview_button_label), location_btn, this);
        }

        MapsInitializer.initialize(this);

        // Inflated with formItemLayout as parent for its layout params but not attached (false),
        // so the addView below adds it exactly once.
        locationFormView = (LocationFormView) LayoutInflater.from(this).inflate(R.layout.location_form_view, formItemLayout, false);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (UtilFont.getFont(this).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.eng_okbtn), btnContinue, this);
        } else {
            UtilFont.setMMText(getResources().getString(R.string.mm_okbtn), btnContinue, this);
        }
        // mapAreaPoints is still null here, since it is set only in onActivityResult.
        locationFormView.bind("weather", getSupportFragmentManager(), mapAreaPoints, this
        );
        formItemLayout.addView(locationFormView);


    }

    private void initalPresenter() {

        cropDiaryPresenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        cropDiaryPresenter.initPresenter(this);
    }

    private void listenObservers() {
        cropDiaryPresenter.getPloatLocation().observe(this, new Observer<PlotLocation>() {
            @Override
            public void onChanged(@Nullable PlotLocation plotLocation) {
                // A null value is ignored, leaving the previous names and pcodes in place.
                if (plotLocation != null) {
                    locationFormView.setLocationList(plotLocation);
                    // Builds display names as state then township; for example, state A and
                    // township B give "A,B" in English, while the Myanmar form uses its own
                    // separator.
                    locationNameMm = plotLocation.getState_mm()+" ၊ "+plotLocation.getTownship_mm();
                    locationNameEng = plotLocation.getState_eng()+","+plotLocation.getTownship_eng();
                    statePcode = plotLocation.getState_pcode();
                    townshipPcode = plotLocation.getTownship_pcode();

                }
            }
        });
    }


    /**
     * Stores the listener in the static field and starts the activity; FLAG_ACTIVITY_NEW_TASK lets
     * context be a non-activity context such as the application.
     */
    public static void open(Context context, WeatherLocationListener weatherLocationListener) {
        Intent intent = new Intent(context, WeatherLocPredictionActivity.class);

        mweatherLocationListener = weatherLocationListener;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.close_crop_form)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.back_from_form)
    public void btnBackClicked() {
        super.onBackPressed();
    }

    @OnClick(R.id.btn_continue)
    public void btnContinueClicked() {
        // Without location permission, the defaults from StaticConstants are sent. With
        // permission, a latitude or longitude whose integer part is 0 also sends the defaults;
        // otherwise the GPS pair goes out as "lat,lon". The int cast truncates, so a latitude of
        // 0.7 counts as 0 and falls back to the defaults.
        if (AndroidPermission.checkPermission(this, AndroidPermission.LOCATION_PERMISSION)) {
            if (((int) GPSTracker.getObjectInstance().getLatitude(getApplicationContext()) != 0) && ((int) GPSTracker.getObjectInstance().getLongitude(getApplicationContext()) != 0))
                mweatherLocationListener.weatherLocationAllow(GPSTracker.getObjectInstance().getLatitude(getApplicationContext()) + "," + GPSTracker.getObjectInstance().getLongitude(getApplicationContext()), locationNameMm, locationNameEng, statePcode, townshipPcode);
            else
                mweatherLocationListener.weatherLocationAllow(StaticConstants.weather_lat + "," + StaticConstants.weather_lon, locationNameMm, locationNameEng, statePcode, townshipPcode);
        } else {
            mweatherLocationListener.weatherLocationAllow(StaticConstants.weather_lat + "," + StaticConstants.weather_lon, locationNameMm, locationNameEng, statePcode, townshipPcode);
        }
        finish();
    }

    /**
     * Keeps enabled state, background and text colour in step: true gives green with white text,
     * false gives grey with grey text.
     */
    public void btnContinueEnableDisable(boolean enableDisable) {
        btnContinue.setEnabled(enableDisable);
        btnContinue.setBackgroundResource(enableDisable ? R.drawable.bg_rounded_corner_green : R.drawable.bg_rounded_grey);
        btnContinue.setTextColor(enableDisable ? getResources().getColor(R.color.white) : getResources().getColor(R.color.divider_greys));
    }

    @OnClick(R.id.location_btn)
    public void btnLocationClicked() {
        // The bottom sheet reports back through selectedState and selectedTownship on this
        // activity.
        ChooseTownshipBottomSheet.getInstance(getApplicationContext(), this).show(getSupportFragmentManager(), "choosetownship");
    }

    @Override
    public void showhideButton(long cropId, String engCropName, String mmCropName, boolean isVisible) {

    }

    @Override
    public void onMapClicked(MapAreaPoints points) {

    }

    /**
     * Opens the map screen only when GPSTracker reports a current location, passing the given
     * points if any. Otherwise it shows the GPS settings prompt, whose cancel does nothing.
     */
    public void goToGeoScale(MapAreaPoints mapAreaPoints) {
        if (GPSTracker.getObjectInstance().getCurrentLocation(this)) {
            Intent geoScaleIntent = new Intent(this, GeoScaleActivity.class);
            if (mapAreaPoints != null) {
                geoScaleIntent.putExtra("points", mapAreaPoints);
            }
            startActivityForResult(geoScaleIntent, CreatePlotActivity.MAP_REQUEST_CODE);
        } else {
            GPSTracker.getObjectInstance().showSettingsAlert(this, new GPSSettingPopUp.GPSSettingClickListener() {
                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful map result that carries data is read; the returned points are stored
        // in mapAreaPoints.
        if (resultCode == RESULT_OK) {
            if (requestCode == CreatePlotActivity.MAP_REQUEST_CODE) {
                if (data != null) {
                    mapAreaPoints = (MapAreaPoints) data.getExtras().getParcelable("points");
                    List<String> pointLatLong = new ArrayList<>();
                    for (int x = 0; x < mapAreaPoints.getPoints().length; x++) {

                        pointLatLong.add(Arrays.asList(mapAreaPoints.getPoints()).get(x).latitude + "," + Arrays.asList(mapAreaPoints.getPoints()).get(x).longitude);
                    }
                }
            }
        }
    }

    @Override
    public void selectedDateData(Calendar val) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stores the state chosen in the township sheet. selectedTownship prefixes these names, so if
     * no state was chosen first, the names start with an empty string.
     */
    @Override
    public void selectedState(TownshipStateData val) {
        stateNameMm = val.getMm_name();
        stateNameEng = val.getEng_name();
        statePcode = val.getPcode();
    }

    /**
     * Reports the township's own lat_long instead of GPS, with the state names from selectedState
     * and the township's pcode, then finishes. A null township or null lat_long does nothing and
     * keeps the screen open.
     */
    @Override
    public void selectedTownship(TownshipStateData data) {
        if (data != null && data.getLat_long() != null) {
            latLong = data.getLat_long();
            if (latLong != null) {
                mweatherLocationListener.weatherLocationAllow(latLong, stateNameMm + " ၊ " + data.getMm_name(), stateNameEng + " ၊ " + data.getEng_name(), statePcode, data.getPcode());
                finish();
            }
        }

    }
}
