/*
 * Shows one branch that arrives in the starting intent: its name, address, description, distance,
 * a dial button, and a small map that cannot be moved by touch and marks the branch. onCreate
 * binds the views, reads the branch, picks English or Myanmar text from the font setting, parses
 * the branch coordinates and requests the map. onMapReady then adds the branch marker to the
 * shared markers list. If location permission is held, trackGps, getDeviceLocation and
 * updateLocationUI add a user marker to the same list. After the map loads, autoZoomFeature frames
 * the markers the list holds at that moment, and a tap on the map or a marker opens
 * BranchMapDetailActivity with the branch's coordinates, titles and phone.
 */
package com.taldetix.htwettoe.directory.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.directory.Branch;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMTextView;
import me.myatminsoe.mdetect.Rabbit;

public class BranchDetailActivity extends BaseActivity implements OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener {

    @BindView(R.id.branch_detail_user)
    public MMTextView branchDetailUser;

    @BindView(R.id.branch_detail_loc)
    public TextView branchDetailLoc;

    @BindView(R.id.branch_detail_phone)
    public Button branchDetailPhone;

    @BindView(R.id.branch_detail_des)
    public TextView branchDetailDesc;

    @BindView(R.id.shop_location)
    public MMTextView shopLocation;

    @BindView(R.id.shop_address)
    public TextView address;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    /**
     * Key under which open() stores the serialized Branch and onCreate reads it back, so both
     * sides must use this same key.
     */
    public static String BRANCHDATA = "branch";

    public AsyncTask<String, Void, String> fetchURL;
    public GoogleMap mMap;
    public Branch branch;
    /**
     * Parsed in onCreate from the branch's string coordinates, with 0.0 for a null or empty
     * string; onMapReady and both tap handlers read them.
     */
    public double latitude, longitude;
    /**
     * mapTitle is the string returned by UtilFont.setMapMMText for the Myanmar name; it titles the
     * non-English marker and is passed to the map detail screen.
     */
    public String mapTitle, phoneNumber;
    public TextView titleView;
    public Marker branchMarker,userMarker;
    /**
     * Markers the camera frames: the branch marker is added in onMapReady, the user marker when
     * the last-location task completes.
     */
    public ArrayList<Marker> markers = new ArrayList<>();

    public static final String KEY_LOCATION = "location";
    /**
     * Restored from saved state in onCreate, replaced by the fused provider's last-location
     * result, and set to null in updateLocationUI when the flag is false.
     */
    public Location mLastKnownLocation;
    public FusedLocationProviderClient mFusedLocationProviderClient;
    public GPSTracker gpsTracker;
    /**
     * Set true in trackGps only after the GPS tracker reports a location; getDeviceLocation and
     * updateLocationUI branch on it, and onRequestPermissionsResult resets it before rechecking.
     */
    public boolean mLocationPermissionGranted = false;

    /**
     * Zoom the camera to show all markers
     */
    private CameraUpdate autoZoomFeature(ArrayList<Marker> markers){
        CameraUpdate cu;

        // One marker gets a fixed zoom of 13 centred on its position, while two or more are fitted
        // by bounds; an empty list would reach build(), which throws when no point was included,
        // but onMapReady adds the branch marker before this runs.
        if (markers.size() == 1) {
            double latitude=  markers.get(0).getPosition().latitude ;
            double longitude= markers.get(0).getPosition().longitude ;
            cu = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 13);
        }
        else {
            // Include every marker so the builder can calculate the southwest and northeast bounds
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (Marker m : markers) {
                b.include(m.getPosition());
            }
            LatLngBounds bounds = b.build();
            // The frame is the full screen width by half the screen height, with 30% of the frame's
            // smaller side as padding. For example, a 1080x1920 screen gives 1080x960 with 288px padding.
            cu = CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels/2,
                    (int) (Math.min(getResources().getDisplayMetrics().widthPixels,
                            getResources().getDisplayMetrics().heightPixels/2)*0.30));
        }

        return cu;
    }

    /**
     * Starts the detail screen from any Context; when a category is given it first logs a
     * shop-detail event using the branch's English name and the syskey and phone from the
     * session's user details.
     */
    public static void open(Context context, Branch branch, String category) {

        // An empty category skips the analytics event. A null category is not accepted here.
        if(!category.equals("")) {
            UtilCustomEvent.getInstance().ViewShopDetailsEvent(
                    context, category, branch.getEng_name(),
                    SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
                    SessionManager.getObjectInstance(context).getUserDetails().getPhone());
        }

        Intent intent = new Intent(context, BranchDetailActivity.class);
        Bundle data = new Bundle();
        data.putSerializable(BRANCHDATA, branch);
        intent.putExtras(data);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application context used
        // by the map screens, start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {

        super.onCreate(saveInstanceState);

        // Retrieve location from saved instance state.
        if (saveInstanceState != null) {
            mLastKnownLocation = saveInstanceState.getParcelable(KEY_LOCATION);
        }

        setContentView(R.layout.branch_detail_activity);
        // Binding must follow setContentView so the views exist; ButterKnife fills the @BindView
        // fields through the generated view binding, using this activity as both target and
        // source.
        ButterKnife.bind(this, this);

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and the up arrow shows on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Button label follows the font setting: "Contact" when it is "eng", otherwise the Myanmar
        // label.
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? "Contact" : "ဆက်သွယ်ပါ", branchDetailPhone, this);

        // The extras must hold a Branch under BRANCHDATA, as open() puts it there; every later
        // step reads this field.
        branch = (Branch) getIntent().getExtras().getSerializable(BRANCHDATA);

        if(UtilFont.getFont(getApplicationContext()).equals("eng"))
            UtilFont.setMMText(getResources().getString(R.string.engShopDetail),toolbarTitle,this);
        else
            UtilFont.setMMText(getResources().getString(R.string.myanShopDetail),toolbarTitle,this);

        phoneNumber = branch.getPhone_no();

        // With no phone number the dial button is removed from the layout, so the click handler
        // below is not reached.
        if(phoneNumber != null && phoneNumber.length() > 0) {
            branchDetailPhone.setVisibility(View.VISIBLE);
        } else {
            branchDetailPhone.setVisibility(View.GONE);
        }

        boolean isEng = UtilFont.getFont(getApplicationContext()).equals("eng");
        // Runs after branch is assigned because it reads branch.getMeters().
        checkingUserLatandLong();
        UtilFont.setMMText(isEng ? branch.getEng_desc() : branch.getMyan_desc(), branchDetailDesc, this);

        branchDetailPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A phone string may list several numbers split by commas, and only the first is
                // used: "0911,0922" dials 0911. ACTION_DIAL opens the dialer with the number
                // filled in, without placing the call.
                if(getPhoneNumber().length() > 0 && getPhoneNumber() != null) {
                    String[] listPhone = getPhoneNumber().split(",");
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    String newPhone = listPhone.length > 0 ? listPhone[0] : getPhoneNumber();
                    call.setData(Uri.fromParts("tel", newPhone, null));
                    startActivity(call);
                }
            }
        });

        shopLocation.setMMText(SessionManager.getObjectInstance(this).getFont().equalsIgnoreCase("eng")?
                getResources().getString(R.string.eng_shopheader):getResources().getString(R.string.myan_shopheader));
        branchDetailUser.setMMText(SessionManager.getObjectInstance(this).getFont().equalsIgnoreCase("eng")?
                branch.getEng_name():branch.getMyan_name());
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng")?
                branch.getEng_address() : branch.getMyan_address(),address,this);

        // The map arrives later in onMapReady, which reads latitude, longitude and mapTitle,
        // assigned in the lines below.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.shopmap);
        mapFragment.getMapAsync(this);

        // Double.valueOf throws NumberFormatException on a non-numeric string; for example "16.8"
        // becomes 16.8, while null or "" gives 0.0.
        latitude = branch.getLattitude() != null &&
                !branch.getLattitude().equalsIgnoreCase("") ? Double.valueOf(branch.getLattitude()) : 0.00;
        longitude = branch.getLongitude() != null
                && !branch.getLongitude().equalsIgnoreCase("") ? Double.valueOf(branch.getLongitude()) : 0.00;

        // titleView is not added to the layout here; it is only handed to setMapMMText, whose
        // returned string becomes mapTitle.
        titleView = new TextView(this);
        mapTitle = UtilFont.setMapMMText(branch.getMyan_name(), titleView, this);

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // mMap must be set before enableLocationData, because trackGps and updateLocationUI call
        // into the map.
        mMap = googleMap;
        enableLocationData();

        LatLng machineLatLng = new LatLng(latitude, longitude);
        // English font titles the marker with the English name; otherwise mapTitle is used,
        // converted by Rabbit.uni2zg to Zawgyi when MDetect finds the device is not rendering
        // Unicode.
        branchMarker = UtilFont.getFont(getApplicationContext()).equals("eng") ?
                mMap.addMarker(new MarkerOptions().position(machineLatLng).title(branch.getEng_name()))
                : mMap.addMarker(new MarkerOptions().position(machineLatLng).title(MDetect.INSTANCE.isUnicode()
                ? mapTitle : Rabbit.uni2zg(mapTitle)));

        branchMarker.showInfoWindow();
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                BranchMapDetailActivity.open(getApplicationContext(),
                        latitude,
                        longitude,
                        branch.getEng_name(),
                        mapTitle,
                        getPhoneNumber());
            }
        });
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Toggles the branch marker's info window, whichever marker was tapped, then opens
                // the map detail screen; returning true stops the map's default marker handling of
                // centring the camera and showing an info window.
                if(branchMarker.isInfoWindowShown()) {
                    branchMarker.hideInfoWindow();
                } else {
                    branchMarker.showInfoWindow();
                }
                BranchMapDetailActivity.open(getApplicationContext(),
                        latitude,
                        longitude,
                        branch.getEng_name(),
                        mapTitle,
                        getPhoneNumber());
                return true;
            }
        });

        // The branch marker is always first in the list; a user marker, if any, is appended later
        // by the last-location task.
        markers.add(branchMarker);

        // The camera move waits until the map has loaded and frames the markers the list holds at
        // that moment, so a user marker that arrives afterwards is not part of the framing.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                getMap().moveCamera(autoZoomFeature(markers));
            }
        });

        // With every gesture off the small map stays still, and taps reach only the click
        // listeners above, which open the full map screen.
        mMap.getUiSettings().setZoomGesturesEnabled(false);
        mMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Enables the Location Layer and Location Button if the user has granted location permission.
     */
    private void enableLocationData() {

        // No permission request is made here; without location permission the map shows neither
        // the location layer nor a user marker.
        if(AndroidPermission.checkPermission(this, AndroidPermission.LOCATION_PERMISSION)) {
            trackGps();
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Asks the fused provider for its last location and adds a user marker when the task
     * completes. A successful task with a location uses it; a null result or a failed task falls
     * back to the GPSTracker singleton's coordinates. On failure the marker keeps the default
     * colour and the my-location button is turned off. SecurityException is caught because
     * getLastLocation requires location permission at run time.
     */
    private void getDeviceLocation() {
        try {
            if (mLocationPermissionGranted) {

                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                // Passing the activity scopes the listener to it, so the Tasks API drops the
                // listener when the activity stops.
                locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {

                        if (task.isSuccessful()) {
                            mLastKnownLocation = task.getResult();

                            if(getLastKnownLocation() != null) {
                                userMarker = getMap().addMarker(new MarkerOptions()
                                        .position(new LatLng(getLastKnownLocation().getLatitude(),
                                                getLastKnownLocation().getLongitude())).title(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_mylocation)
                                                : MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation) :
                                                Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                                userMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                                userMarker.showInfoWindow();
                                markers.add(userMarker);

                            } else {
                                userMarker = getMap().addMarker(new MarkerOptions()
                                        .position(new LatLng(GPSTracker.getObjectInstance().getLatitude(BranchDetailActivity.this),
                                                GPSTracker.getObjectInstance().getLongitude(BranchDetailActivity.this)))
                                        .title(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_mylocation)
                                                : MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation) :
                                                Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                                userMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                                userMarker.showInfoWindow();
                                markers.add(userMarker);
                            }

                        } else {
                            userMarker = getMap().addMarker(new MarkerOptions()
                                    .position(new LatLng(GPSTracker.getObjectInstance().getLatitude(BranchDetailActivity.this),
                                            GPSTracker.getObjectInstance().getLongitude(BranchDetailActivity.this)))
                                    .title(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_mylocation)
                                            : MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation) :
                                            Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                            userMarker.showInfoWindow();
                            markers.add(userMarker);

                            getMap().getUiSettings().setMyLocationButtonEnabled(false);
                        }
                    }
                });
            }
        } catch (SecurityException e)  {
            e.getMessage();
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false keeps the map's default behaviour of moving the camera to the user's
        // location.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The flag is reset first; enableLocationData, through trackGps, sets it true again only
        // when GPS yields a location.
        mLocationPermissionGranted = false;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            enableLocationData();
        }
    }

    private void trackGps() {

        gpsTracker = GPSTracker.getObjectInstance();
        // When getCurrentLocation returns false the GPS settings alert is shown, its cancel does
        // nothing, and the flag stays false, so no user marker is added.
        boolean getData = gpsTracker.getCurrentLocation(this);
        if (!getData) {
            gpsTracker.showSettingsAlert(this, new GPSSettingPopUp.GPSSettingClickListener() {
                @Override
                public void onCancel() {

                }
            });

        } else {

            // The flag must be set before the next two calls, since both do nothing, or take their
            // disabled branch, while it is false.
            mLocationPermissionGranted = true;
            mMap.setOnMyLocationButtonClickListener(this);
            getDeviceLocation();
            updateLocationUI();
        }
    }

    /**
     * Returns early if the map is not ready. Otherwise it turns on the location layer and button
     * when the flag is set, or turns them off, clears the last location and reruns the permission
     * check; in the shown flow it is called just after trackGps sets the flag true.
     */
    private void updateLocationUI() {

        if (mMap == null) {
            return;
        }
        try {
            if (mLocationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);

            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                mLastKnownLocation = null;
                enableLocationData();
            }
        } catch (SecurityException e)  {
            e.getMessage();
        }
    }

    /**
     * Hides the distance line when the GPS tracker returns exactly 0 for both latitude and
     * longitude. Otherwise it shows branch.getMeters() with the English suffix, or with its digits
     * converted by FontConverter.convertUniNumber and the Myanmar suffix; a null distance leaves
     * the view visible with its layout text.
     */
    public void checkingUserLatandLong() {

        if(GPSTracker.getObjectInstance().getLatitude(BranchDetailActivity.this) == 0 &&
                GPSTracker.getObjectInstance().getLongitude(BranchDetailActivity.this) == 0) {
            branchDetailLoc.setVisibility(View.GONE);
        } else {
            branchDetailLoc.setVisibility(View.VISIBLE);
            if (UtilFont.getFont(getApplicationContext()).equals("eng") && branch.getMeters() != null) {
                branchDetailLoc.setText(branch.getMeters() + getResources().getString(R.string.eng_nearmeter));
            } else if (branch.getMeters() != null) {
                String distance = FontConverter.convertUniNumber(branch.getMeters()) + getResources().getString(R.string.myan_nearmeter);
                UtilFont.setMMText(distance, branchDetailLoc, this);
            }
        }
    }

    private GoogleMap getMap() {
        return mMap;
    }


    private Location getLastKnownLocation() {
        return mLastKnownLocation;
    }


    private String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any menu item, the up arrow included, leaves the screen: onBackPressed runs first, then
        // finish.
        onBackPressed();
        finish();
        return super.onOptionsItemSelected(item);
    }
}
