/*
 * Drives a plot-location form around an embedded map. bind sets the heading according to type and
 * the font setting, stores the area points and the listener, and requests the map. onMapReady then
 * draws the stored area when it has more than two points, or else centres on the GPS position (or
 * a default point) with a marker. Taps on plot_location_layout, and map taps on the GPS path, hand
 * the current mapAreaPoints to MapDrawClickListener. setLocationList and bindTownship fill in
 * text, and bindTownship also swaps the township card for the location layout.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.entity.MapAreaPoints;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class LocationFormView extends LinearLayout implements OnMapReadyCallback {

    @BindView(R.id.txt_where_plot)
    public TextView txtWherePlot;

    @BindView(R.id.txt_plot_location)
    public TextView txtPlotLocation;

    @BindView(R.id.townshipcardview)
    public CardView townshipcardview;

    @BindView(R.id.locationcroplayout)
    public LinearLayout locationcroplayout;

    @BindView(R.id.task_name)
    public TextView task_name;

    @BindView(R.id.radio)
    public RadioButton radioButton;

    public GoogleMap mMap;
    public LatLng currentLocation;
    public SupportMapFragment mapFragment;
    /**
     * Assigned only in bind; the constructors leave it null, so text and marker code needs bind to
     * have run.
     */
    public Context context;

    public interface MapDrawClickListener{
        void onMapClicked(MapAreaPoints areaPoints);
    }

    @BindView(R.id.plot_location_layout)
    public LinearLayout plotLocationLayout;

    /**
     * Read by onMapReady and by both click paths; holds the caller's object by reference.
     */
    public MapAreaPoints mapAreaPoints;
    public MapDrawClickListener mapDrawListener;

    public LocationFormView(Context context) {
        super(context);
    }

    public LocationFormView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationFormView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A type other than "crop" or "weather" leaves txtWherePlot as it was. The map fragment must
     * exist under R.id.map: if it is absent, getMapAsync throws NullPointerException, and a
     * fragment of another class throws ClassCastException.
     */
    public void bind(String type,FragmentManager fragmentManager,MapAreaPoints areaPoints,MapDrawClickListener onMapClicked){
        context = getContext();
        mapDrawListener = onMapClicked;
        if (type.equals("crop")) {
            if(UtilFont.getFont(getContext()).equals("eng")){
                UtilFont.setMMText(getResources().getString(R.string.eng_where_plot),txtWherePlot,context);
            }else{
                UtilFont.setMMText(getResources().getString(R.string.mm_where_plot),txtWherePlot,context);
            }
        }else if (type.equals("weather")){
            if(UtilFont.getFont(getContext()).equals("eng")){
                UtilFont.setMMText(getResources().getString(R.string.eng_weather_location_label),txtWherePlot,context);
            }else{
                UtilFont.setMMText(getResources().getString(R.string.weather_location_label),txtWherePlot,context);
            }
        }
        // onMapReady reads this field to choose between drawing the area and centring on GPS, and
        // a map that is already ready may run it from within getMapAsync, so it is stored first.
        mapAreaPoints = areaPoints;
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @OnClick(R.id.plot_location_layout)
    public void clickedPlotLocationLayout(){
        // Passes whatever mapAreaPoints holds now, which is null if bind was given null.
        mapDrawListener.onMapClicked(mapAreaPoints);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this,this);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;
        // The null check must come first so getPoints is not called on null. More than two points
        // is required, so an area of exactly two points takes the GPS branch.
        if ((this.mapAreaPoints!=null)&&(mapAreaPoints.getPoints().length>2)){
            mMap.clear();
            UtilGeneral.showElements(mapAreaPoints,googleMap);
        }else{
            // Reads the GPSTracker singleton using the context stored by bind.
            currentLocation = new LatLng(GPSTracker.getObjectInstance().getLatitude(context),GPSTracker.getObjectInstance().getLongitude(context));
            myLocationMarker(currentLocation);

        }
    }

    private void myLocationMarker(LatLng latLng){
        mMap.clear();
        // Only strictly positive latitude and longitude are treated as a usable position; for
        // example (0.0, 0.0) or (-5.0, 20.0) falls back to the StaticConstants point at zoom 8.5.
        if (latLng.latitude > 0 && latLng.longitude > 0){
            // The jump to the new centre comes first, so the animation that follows only changes
            // zoom, bearing and tilt.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)      // Sets the center of the map to location user
                    .zoom(15)                // Sets the zoom
                    .bearing(25)                // Sets the orientation of the camera
                    .tilt(15)                   // Sets the tilt of the camera to 15 degrees
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }else{
            // Falls back to the default weather location
            latLng = new LatLng(StaticConstants.weather_lat,StaticConstants.weather_lon);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.animateCamera( CameraUpdateFactory.zoomTo( 8.5f ) );
        }

        // The marker uses latLng after the fallback may have replaced it, so without a usable
        // position it sits on the default point.
        BitmapDescriptor icon_marker = BitmapDescriptorFactory.fromBitmap(UtilFile.getBitmapFromDrawable(context,R.drawable.ic_current_location_locator));
        mMap.addMarker(new MarkerOptions().position(latLng).icon(icon_marker).draggable(false));
        // The map-tap listener is set only on this GPS path; onMapReady's area-drawing branch
        // installs none.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng point) {
                mapDrawListener.onMapClicked(mapAreaPoints);
            }
        });
    }

    /**
     * Builds the text "state ၊ township?" in the chosen language. A null plotLocation throws.
     */
    public void setLocationList(PlotLocation plotLocation) {
        if(UtilFont.getFont(getContext()).equals("eng")){
            // The separator and the trailing text are fixed literals appended to the state and
            // township names; context here is the one stored by bind.
            UtilFont.setMMText(plotLocation.getState_eng()+" ၊ "+plotLocation.getTownship_eng()+"?",txtPlotLocation,context);
        }else{
            UtilFont.setMMText(plotLocation.getState_mm()+" ၊ "+plotLocation.getTownship_mm()+"မှာလား?",txtPlotLocation,context);
        }
    }

    public void bindTownship(String townshipname,String townshipcode){
        // Hides the township card, shows the location layout and forces the radio button on,
        // whatever its previous state.
        townshipcardview.setVisibility(GONE);
        locationcroplayout.setVisibility(VISIBLE);
        UtilFont.setMMText(townshipname,task_name,context);
        radioButton.setChecked(true);
    }
}
