/*
 * Shows one shop branch on a map and lets the user dial its phone number. open() packs the
 * coordinates, names and phone into intent extras, and onCreate reads them back, wires the contact
 * button and requests the map asynchronously. onMapReady places the shop marker and, when
 * AndroidPermission.checkPermission passes, trackGps and getDeviceLocation add a green "my
 * location" marker. Both markers go into the shared markers list, which the map-loaded callback
 * hands to autoZoomFeature to fit the camera. Marker titles follow the UtilFont setting, and
 * Myanmar text is converted with Rabbit.uni2zg when MDetect reports a non-Unicode device.
 */
package com.taldetix.htwettoe.directory.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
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

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class BranchMapDetailActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener {

  /**
   * Intent extra keys, written by open() and read back in onCreate.
   */
  public static String LAT = "lat";
  public static String LON = "lon";
  public static String ENG_NAME = "engname";
  public static String SHOP_NAME = "shopname";
  public static String PHONE_NUMBER = "phonenumber";

  /**
   * Null until onMapReady runs, which is why updateLocationUI returns early without it.
   */
  public GoogleMap mMap;
  public double lati, longi;
  public String engName, shopName, phonenum;
  public GPSTracker gpsTracker;

  /**
   * Set true only in trackGps once the GPS tracker reports a current location, and reset to false
   * at the start of onRequestPermissionsResult.
   */
  public boolean mLocationPermissionGranted = false;
  /**
   * Bundle key that onCreate reads a saved last location from.
   */
  public static final String KEY_LOCATION = "location";
  public Location mLastKnownLocation;

  public Marker myLocationMarker;
  /**
   * Holds the shop marker, added in onMapReady, and then the my-location marker once the location
   * task completes; autoZoomFeature frames exactly these markers.
   */
  public ArrayList<Marker> markers = new ArrayList<Marker>();
  public Marker shopMarker;

  public FusedLocationProviderClient mFusedLocationProviderClient;


  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  public TextView toolbarTitle;
  @BindView(R.id.contact_btn)
  public Button contactph;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_maps);
    ButterKnife.bind(this, this);
    // savedInstanceState is null on a fresh launch, so the location is restored only on
    // re-creation.
    if (savedInstanceState != null) {
      mLastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
    }

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // Missing coordinate extras default to 0, which places the shop at latitude 0, longitude 0.
    lati = getIntent().getDoubleExtra(LAT, 0);
    longi = getIntent().getDoubleExtra(LON, 0);
    engName = getIntent().getStringExtra(ENG_NAME);
    shopName = getIntent().getStringExtra(SHOP_NAME);
    phonenum = getIntent().getStringExtra(PHONE_NUMBER);


    // getMapAsync returns at once, and onMapReady is called later with the map.
    SupportMapFragment mapFragment =
        (SupportMapFragment) getSupportFragmentManager()
            .findFragmentById(R.id.shop_map);
    mapFragment.getMapAsync(BranchMapDetailActivity.this);
    // A font setting of "eng" selects English strings, and any other value selects Myanmar
    // strings.
    if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
      UtilFont.setMMText(getResources().getString(R.string.eng_maptitle), toolbarTitle, this);
    } else {
      UtilFont.setMMText(getResources().getString(R.string.myan_maptitle), toolbarTitle, this);
    }
    UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? "Contact" : "ဆက်သွယ်ပါ", contactph, this);
    contactph.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getPhonenum(BranchMapDetailActivity.this) != null && getPhonenum(BranchMapDetailActivity.this).length() > 0) {
          // Only the first of several comma-separated numbers is dialled
          String[] numbers = getPhonenum(BranchMapDetailActivity.this).split(",");

          Intent intent = new Intent(Intent.ACTION_DIAL);
          // "0911,0922" dials "0911". A value such as "," splits to an empty array, so the whole
          // string is passed instead.
          intent.setData(Uri.fromParts("tel", numbers.length > 0 ? numbers[0] : getPhonenum(BranchMapDetailActivity.this), null));
          startActivity(intent);
        } else {
          UtilGeneral.showMsg(getResources().getString(R.string.phone_notavail), getApplicationContext());
        }
      }
    });

    // Used by getDeviceLocation to ask for the last known location.
    mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

  }

  public static void open(Context context, double latitude, double longtitude, String shop_engname, String shop_myanname, String phone_number) {
    Intent intent = new Intent(context, BranchMapDetailActivity.class);
    intent.putExtra(LAT, latitude);
    intent.putExtra(LON, longtitude);
    intent.putExtra(ENG_NAME, shop_engname);
    intent.putExtra(SHOP_NAME, shop_myanname);
    intent.putExtra(PHONE_NUMBER, phone_number);
    // FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a non-activity context, such as
    // the application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }


  @Override
  public void onMapReady(GoogleMap googleMap) {
    // mMap must be assigned before enableLocationData, because trackGps and updateLocationUI both
    // use it.
    mMap = googleMap;
    enableLocationData();
    LatLng shop = new LatLng(lati, longi);

    if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
      shopMarker = mMap.addMarker(new MarkerOptions()
          .position(shop)
          .title(MDetect.INSTANCE.isUnicode() ? engName : Rabbit.uni2zg(engName)));
    } else {
      shopMarker = mMap.addMarker(new MarkerOptions()
          .position(shop)
          .title(MDetect.INSTANCE.isUnicode() ? shopName : Rabbit.uni2zg(shopName)));
    }

    shopMarker.showInfoWindow();
    mMap.moveCamera(CameraUpdateFactory.newLatLng(shop));
    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    // The shop marker goes in first, so with no location marker autoZoomFeature takes its
    // single-marker branch.
    markers.add(shopMarker);

    // The camera is fitted only once, here, so a location marker that arrives after the map has
    // loaded is not included in the framing.
    mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
      @Override
      public void onMapLoaded() {
        mMap.moveCamera(buildAutoZoom(BranchMapDetailActivity.this, markers));
      }
    });


  }

  /**
   * Adds the user's marker from the fused provider's last location, falls back to GPSTracker
   * coordinates, and does nothing unless mLocationPermissionGranted is true.
   */
  private void getDeviceLocation() {
    try {
      if (mLocationPermissionGranted) {
        Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
        locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
          @Override
          public void onComplete(@NonNull Task<Location> task) {
            // A successful task can still return a null location, and that case falls through to
            // the GPSTracker position below.
            if (task.isSuccessful()) {

              mLastKnownLocation = task.getResult();
              if (mLastKnownLocation != null) {
                if (!UtilFont.getFont(getApplicationContext()).equals("eng")) {
                  myLocationMarker = mMap.addMarker(new MarkerOptions()
                      .position(new LatLng(mLastKnownLocation.getLatitude(),
                          mLastKnownLocation.getLongitude()))
                      .title(MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation)
                          : Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                } else {
                  myLocationMarker = mMap.addMarker(new MarkerOptions()
                      .position(new LatLng(mLastKnownLocation.getLatitude(),
                          mLastKnownLocation.getLongitude()))
                      .title(getResources().getString(R.string.eng_mylocation)));
                }

              } else {
                // No last known location: fall back to the GPS tracker's position
                if (!UtilFont.getFont(getApplicationContext()).equals("eng")) {
                  myLocationMarker = mMap.addMarker(new MarkerOptions()
                      .position(new LatLng(GPSTracker.getObjectInstance().getLatitude(BranchMapDetailActivity.this),
                          GPSTracker.getObjectInstance()
                              .getLongitude(BranchMapDetailActivity.this)))
                      .title(MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation)
                          : Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));
                } else {
                  myLocationMarker = mMap.addMarker(new MarkerOptions()
                      .position(new LatLng(GPSTracker.getObjectInstance().getLatitude(BranchMapDetailActivity.this),
                          GPSTracker.getObjectInstance()
                              .getLongitude(BranchMapDetailActivity.this)))
                      .title(getResources().getString(R.string.eng_mylocation)));
                }

              }
              // The green hue sets the user's marker apart from the shop marker, which keeps the
              // default colour.
              myLocationMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
              myLocationMarker.showInfoWindow();
              markers.add(myLocationMarker);
            } else {

              // When the task fails, the marker uses GPSTracker coordinates and keeps the default
              // colour, and the my-location button is turned off.
              myLocationMarker = mMap.addMarker(new MarkerOptions()
                  .position(new LatLng(GPSTracker.getObjectInstance().getLatitude(BranchMapDetailActivity.this),
                      GPSTracker.getObjectInstance()
                          .getLongitude(BranchMapDetailActivity.this)))
                  .title(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_mylocation)
                      : MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.myan_mylocation)
                      : Rabbit.uni2zg(getResources().getString(R.string.myan_mylocation))));

              myLocationMarker.showInfoWindow();
              markers.add(myLocationMarker);
              mMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
          }
        });
      }
    } catch (SecurityException e) {
      // A SecurityException from the location request is caught and ignored, so no marker is added
      // in that case.
      e.getMessage();
    }
  }

  private void enableLocationData() {
    // Tracking starts only when location permission checks out. Otherwise the map shows no
    // location layer until onRequestPermissionsResult calls this method again.
    if (AndroidPermission.checkPermission(BranchMapDetailActivity.this, AndroidPermission.LOCATION_PERMISSION)) {
      trackGps();
      mMap.setMyLocationEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem ite) {
    // This handles every menu item the same way, not only the home arrow: it goes back and
    // finishes the activity.
    onBackPressed();
    finish();
    return super.onOptionsItemSelected(ite);
  }

  /**
   * If the tracker cannot get a location, the GPS settings alert is shown, its cancel handler does
   * nothing, and the permission flag stays false, so no user marker is added.
   */
  private void trackGps() {
    gpsTracker = GPSTracker.getObjectInstance();
    if (!gpsTracker.getCurrentLocation(this)) {
      gpsTracker.showSettingsAlert(this, new GPSSettingPopUp.GPSSettingClickListener() {
        @Override
        public void onCancel() {

        }
      });

    } else {
      mLocationPermissionGranted = true;
      mMap.setOnMyLocationButtonClickListener(this);
      getDeviceLocation();
      updateLocationUI();
    }
  }

  @Override
  public boolean onMyLocationButtonClick() {
    // Returning false lets the map run its default behaviour of moving the camera to the user's
    // location.
    return false;
  }

  private void updateLocationUI() {
    if (mMap == null) {
      return;
    }
    try {
      // The else branch turns the location layer off, clears the cached location and retries via
      // enableLocationData.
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
      e.getMessage();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The flag is cleared first, so it becomes true again only if enableLocationData reaches
    // trackGps's success branch.
    mLocationPermissionGranted = false;
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
      enableLocationData();
    }
  }

  /**
   * Static entry point used by the map-loaded callback to reach the private autoZoomFeature.
   */
  public static CameraUpdate buildAutoZoom(BranchMapDetailActivity Activity, ArrayList<Marker> markers) {
    CameraUpdate cameraUpdate = Activity.autoZoomFeature(markers);
    return cameraUpdate;
  }

  private CameraUpdate autoZoomFeature(ArrayList<Marker> mark) {
    CameraUpdate cu = null;
    // A single marker gets a fixed zoom of 13 centred on it, because bounds around one point would
    // have no extent. An empty list goes to the else branch, where LatLngBounds.Builder.build()
    // throws.
    if (mark.size() == 1) {
      double latitude = mark.get(0).getPosition().latitude;
      double longitude = mark.get(0).getPosition().longitude;
      cu = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13.0F);

    } else {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();

      for (Marker m : mark) {
        builder.include(m.getPosition());
      }

      LatLngBounds bounds = builder.build();
      // The bounds are fitted to the full screen size in pixels rather than to the map view's
      // size.
      int width = getResources().getDisplayMetrics().widthPixels;
      int height = getResources().getDisplayMetrics().heightPixels;
      // Pad the bounds by 30% of the screen width
      int padding = (int) (width * 0.30);
      cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

    }
    return cu;
  }

  /**
   * Assigns the activity's field and returns the value just assigned.
   */
  public static Location setLastKnownLocation(BranchMapDetailActivity Activity, Location mLastKnownLocation) {
    return Activity.mLastKnownLocation = mLastKnownLocation;
  }

  public static Location getLastKnownLocation(BranchMapDetailActivity Activity) {
    return Activity.mLastKnownLocation;
  }

  public static GoogleMap getMap(BranchMapDetailActivity Activity) {
    return Activity.mMap;
  }

  public static String getPhonenum(BranchMapDetailActivity Activity) {
    return Activity.phonenum;
  }
}
