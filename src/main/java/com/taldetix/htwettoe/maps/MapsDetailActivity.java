/*
 * Shows a list of branches as green map markers, with a horizontal snapping card list under the
 * map, and keeps the two in step. The branches arrive as an intent extra. onCreate fills the
 * adapter and wires the scroll listener. onMapReady adds one marker per branch, tagged with its
 * index, and frames them once the map has loaded. Settling the list on a card centres its marker,
 * and tapping a marker scrolls to its card. Location setup runs enableLocationData, then trackGps,
 * then getDeviceLocation, which appends a "my location" marker after the branch markers in the
 * shared markersList.
 */
package com.taldetix.htwettoe.maps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.directory.Branch;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.maps.adapter.ShopAdapter;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sample.shared.permission.AndroidPermission;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class MapsDetailActivity extends AppCompatActivity implements GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    @BindView(R.id.back_page)
    public ImageView back_page;
    @BindView(R.id.maps_recyclerview)
    public RecyclerView maps_recyclerview;
    /**
     * Null until onMapReady assigns it.
     */
    public GoogleMap mMap;
    public FusedLocationProviderClient mFusedLocationProviderClient;
    public Location mLastKnownLocation;
    public boolean mLocationPermissionGranted = false;
    public static final int DEFAULT_ZOOM = 12;
    /**
     * Keys written in onSaveInstanceState and read back in onCreate.
     */
    public static final String KEY_CAMERA_POSITION = "camera_position";
    public static final String KEY_LOCATION = "location";
    public GPSTracker gpsTracker;
    public Marker shopMarker;
    public int overallXScroll = 0;

    public ArrayList<Branch> branches = new ArrayList<>();
    /**
     * For branch markers, index i holds the marker for branches.get(i), so an adapter position
     * doubles as a marker index; getDeviceLocation appends the location marker after them.
     */
    public ArrayList<Marker> markersList = new ArrayList<>();
    public String category;

    public Marker myLocationMarker;


    public CameraPosition mCameraPosition;

    public ShopAdapter shopAdapter;


    /**
     * The extra keys must match the ones onCreate reads. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start this screen.
     */
    public static void open(Context context, ArrayList<Branch> branches, String type) {

        Intent intent = new Intent(context, MapsDetailActivity.class);
        intent.putExtra("branch_list", branches);
        intent.putExtra("currentCat", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.back_page)
    public void backPage() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored values can still be null, because onSaveInstanceState writes them only when the
        // map existed.
        if (savedInstanceState != null) {
            mLastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            mCameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION);
        }

        setContentView(R.layout.maps_detail);
        // Binding must follow setContentView, because views are looked up in the inflated layout.
        ButterKnife.bind(this);

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(com.taldetix.htwettoe.R.id.map);

        mapFragment.getMapAsync(this);

        // The list put in by open(); onMapReady iterates it to build the markers.
        branches = (ArrayList<Branch>) getIntent().getSerializableExtra("branch_list");
        category = getIntent().getStringExtra("currentCat");

        shopAdapter = new ShopAdapter(MapsDetailActivity.this, category);
        maps_recyclerview.setAdapter(shopAdapter);
        // Cards follow branch order, the same order in which onMapReady creates markers.
        shopAdapter.setNewData(branches);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        maps_recyclerview.setLayoutManager(layoutManager);

        final SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(maps_recyclerview);

        maps_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reacting only when the scroll settles moves the camera once per snap, not on
                // every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snapped view is the card nearest the centre; its adapter position is
                    // used directly as the markersList index.
                    View centerView = snapHelper.findSnapView(layoutManager);
                    int pos = layoutManager.getPosition(centerView);

                    // The list stays empty until onMapReady adds markers, so a scroll before then
                    // does nothing.
                    if (markersList.size() > 0) {

                        LatLng latLng = new LatLng(markersList.get(pos).getPosition().latitude, markersList.get(pos).getPosition().longitude);
                        // Zoom 13 matches the single-marker zoom in autoZoomLevel.
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

                        markersList.get(pos).showInfoWindow();
                    }
                }
            }

        });

        back_page.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.back_btn, MapsDetailActivity.this));

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;


        // Location data is requested before branch markers are added, but the location marker
        // arrives through an async task, so it lands after them in markersList.
        enableLocationData();

        for (int i = 0; i < branches.size(); i++) {


            // A missing or empty coordinate falls back to 0. For example, an empty latitude with
            // longitude "96.1" places the marker at (0, 96.1). Non-numeric text makes parseDouble
            // throw NumberFormatException.
            double lati = 0, longi = 0;
            if (branches.get(i).getLattitude() != null && !branches.get(i).getLattitude().equalsIgnoreCase("")) {
                lati = Double.parseDouble(branches.get(i).getLattitude());
            }
            if (branches.get(i).getLongitude() != null && !branches.get(i).getLongitude().equalsIgnoreCase("")) {
                longi = Double.parseDouble(branches.get(i).getLongitude());
            }

            //places  single location
            LatLng myLatLng = new LatLng(lati, longi);

            // The font setting "eng" picks the English name; anything else picks the Myanmar name.
            // When MDetect reports no Unicode rendering, the name is passed through Rabbit.uni2zg.
            String title = "";
            if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                if (MDetect.INSTANCE.isUnicode()) {
                    title = branches.get(i).getEng_name();
                } else {
                    title = Rabbit.uni2zg(branches.get(i).getEng_name());
                }
            } else {
                if (MDetect.INSTANCE.isUnicode()) {
                    title = branches.get(i).getMyan_name();
                } else {
                    title = Rabbit.uni2zg(branches.get(i).getMyan_name());
                }
            }
            // Hue 120 on the marker hue wheel is green.
            float markerHue = 120;

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(myLatLng).title(title).icon(BitmapDescriptorFactory.defaultMarker(markerHue));
            shopMarker = mMap.addMarker(markerOptions);

            // onMarkerClick reads this index back to scroll the card list.
            shopMarker.setTag(i);

            markersList.add(shopMarker);

        }

        // Camera framing waits until the map has loaded. By then every branch marker exists, but
        // the location marker may or may not have been added yet.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Priority: fit all markers first, then the saved last-known location, then
                // GPSTracker's coordinates, the last two at DEFAULT_ZOOM.
                if (markersList.size() > 0) {
                    mMap.moveCamera(autoZoomLevel(markersList));
                } else if (mLastKnownLocation != null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude()), DEFAULT_ZOOM));

                } else {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(GPSTracker.getObjectInstance().getLatitude(MapsDetailActivity.this),
                                    GPSTracker.getObjectInstance().getLongitude(MapsDetailActivity.this)), DEFAULT_ZOOM));
                }
            }
        });

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setOnMarkerClickListener(this);

    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // The location marker has no tag, so tapping it does not scroll. post defers the scroll
        // until after the current touch event.
        if (marker.getTag() != null) {
            maps_recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    maps_recyclerview.smoothScrollToPosition((Integer) marker.getTag());
                }
            });
        }

        // Returning false keeps the map's default handling, which moves the camera to the marker
        // and opens its info window.
        return false;
    }


    /**
     * Acts only when the permission is already held and never requests it.
     * onRequestPermissionsResult calls this again after a grant.
     */
    private void enableLocationData() {

        if (AndroidPermission.checkPermission(MapsDetailActivity.this, AndroidPermission.LOCATION_PERMISSION)) {

            trackGps();

            // setMyLocationEnabled needs the location permission, which the check above confirms.
            mMap.setMyLocationEnabled(true);
        }
    }


    @Override
    public boolean onMyLocationButtonClick() {
        // False lets the map run its default behaviour of moving the camera to the user's
        // position.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Cleared here; only trackGps sets it back to true.
        mLocationPermissionGranted = false;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Once the grant succeeds, the same setup path runs again.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            enableLocationData();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Without a map nothing is stored, and onCreate then restores nulls.
        if (mMap != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, mLastKnownLocation);
        }
        super.onSaveInstanceState(outState);
    }


    private void trackGps() {


        gpsTracker = GPSTracker.getObjectInstance();

        // A false result shows the settings prompt instead of setting up location.
        boolean isGPStrack = gpsTracker.getCurrentLocation(this);


        if (!isGPStrack) {

            // Cancelling does nothing, so the map stays without a location marker.
            gpsTracker.showSettingsAlert(this, new GPSSettingPopUp.GPSSettingClickListener() {
                @Override
                public void onCancel() {

                }
            });
        } else {

            // The flag must be set before the two calls below, because each checks it.
            mLocationPermissionGranted = true;
            mMap.setOnMyLocationButtonClickListener(this);
            getDeviceLocation();
            updateLocationUI();
        }


    }


    private void getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            // getLastLocation can succeed with a null result. Each branch below still adds a
            // marker, either at the result or at GPSTracker's coordinates.
            if (mLocationPermissionGranted) {
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                // Passing the activity ties the listener to its lifecycle, so the listener is
                // removed when the activity stops.
                locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful()) {
                            mLastKnownLocation = task.getResult();
                            if (mLastKnownLocation != null) {
                                // The title follows the same font and Unicode rule as the branch
                                // titles. Appended last, this marker's index equals
                                // branches.size(), which lies beyond the branch indices the scroll
                                // listener uses.
                                myLocationMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(mLastKnownLocation.getLatitude(),
                                        mLastKnownLocation.getLongitude())).title(UtilFont.getFont(MapsDetailActivity.this.getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_mylocation) : MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation) : Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                                myLocationMarker.showInfoWindow();
                                markersList.add(myLocationMarker);
                            } else {
                                myLocationMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(GPSTracker.getObjectInstance().getLatitude(MapsDetailActivity.this),
                                        GPSTracker.getObjectInstance().getLongitude(MapsDetailActivity.this))).title(UtilFont.getFont(MapsDetailActivity.this.getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_mylocation) : MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation) : Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                                myLocationMarker.showInfoWindow();
                                markersList.add(myLocationMarker);

                            }
                        } else {
                            // If the task fails, the marker falls back to GPSTracker's position
                            // and the my-location button is hidden.
                            myLocationMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(GPSTracker.getObjectInstance().getLatitude(MapsDetailActivity.this),
                                    GPSTracker.getObjectInstance().getLongitude(MapsDetailActivity.this))).title(UtilFont.getFont(MapsDetailActivity.this.getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_mylocation) : MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation) : Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                            myLocationMarker.showInfoWindow();
                            markersList.add(myLocationMarker);
                            mMap.getUiSettings().setMyLocationButtonEnabled(false);

                        }
                    }
                });
            }
        } catch (SecurityException e) {
        }
    }

    /**
     * Turns the my-location layer and button on or off to match the flag. When the flag is false,
     * it also drops the cached location and re-runs the permission check.
     */
    private void updateLocationUI() {
        if (mMap == null) {
            return;
        }
        // setMyLocationEnabled throws SecurityException without permission; the catch swallows it.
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
        } catch (SecurityException e) {
        }
    }

    /**
     * Bounds built from a single point would zoom in as far as possible, so one marker gets a
     * fixed zoom of 13 instead. onMapLoaded calls this only with a non-empty list, because
     * LatLngBounds.Builder.build() throws on zero points.
     */
    private CameraUpdate autoZoomLevel(ArrayList<Marker> markers) {
        if (markers.size() == 1) {
            double latitude = markers.get(0).getPosition().latitude;
            double longitude = markers.get(0).getPosition().longitude;

            return CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13);
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markers) {

                builder.include(marker.getPosition());
            }
            LatLngBounds bounds = builder.build();

            // Padding is sized from the full screen, not from the map view.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // For example, a smaller side of 1080 px gives 324 px of padding on each edge.
            int padding = (int) (Math.min(width, height) * 0.30); // offset from edges of the map in pixels
            // Passing width and height explicitly lets the update be computed without relying on
            // the map view's own measured size.
            return CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
        }
    }


}
