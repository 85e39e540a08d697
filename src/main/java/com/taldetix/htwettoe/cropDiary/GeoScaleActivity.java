/*
 * points is the one list every path feeds. onCreate seeds it from the "points" extra, and map taps
 * and the location button both append to it through addPoint. After every change showPoints
 * redraws the list, the continue button and the map from it. The map arrives asynchronously, so
 * showPoints runs once in onCreate without a map and again from onMapReady to draw what is already
 * there.
 */
package com.taldetix.htwettoe.cropDiary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.adapter.LatLongAdapter;
import com.taldetix.htwettoe.cropDiary.entity.MapAreaPoints;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Captures a plot's boundary points. A point is added by tapping the map or, walking the plot's
 * edge, with the current GPS position. The points are listed below the map, and once they form an
 * area (three or more) they go back to the caller as a MapAreaPoints extra named "points", the
 * same name under which earlier points are handed in.
 */
public class GeoScaleActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.container)
    public RecyclerView container;
    @BindView(R.id.location_btn)
    public Button location_btn;
    @BindView(R.id.btn_continue)
    public Button btn_continue;

    public GoogleMap mMap;
    public LatLongAdapter latLongAdapter;
    /**
     * Kept in the order added, which is also the order they are listed and returned.
     */
    public ArrayList<LatLng> points = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_scale);
        ButterKnife.bind(this, this);

        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, this));
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_where_plot : R.string.mm_where_plot), toolbar_title, this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_okbtn : R.string.mm_okbtn), btn_continue, this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.eng_current_location : R.string.mm_current_location), location_btn, this);

        // getParcelableExtra gives null when the caller sent no points. Both null checks let the
        // screen start with an empty list.
        MapAreaPoints storedPoints = getIntent().getParcelableExtra("points");
        if (storedPoints != null && storedPoints.getPoints() != null) {
            points.addAll(Arrays.asList(storedPoints.getPoints()));
        }

        latLongAdapter = new LatLongAdapter(this);
        container.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        container.setAdapter(latLongAdapter);
        showPoints();

        // The map fragment comes from the layout, and getMapAsync calls onMapReady later once the
        // map can be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                addPoint(latLng);
            }
        });
        // The camera is centred on the device's position, at zoom 17, only when there are no
        // points. Stored points are drawn without moving the camera here.
        if (points.isEmpty()) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this)), 17));
        }
        showPoints();
    }

    @OnClick(R.id.location_btn)
    public void onCurrentLocationClick() {
        // When getCurrentLocation returns false, no point is added and the list is left unchanged.
        if (GPSTracker.getObjectInstance().getCurrentLocation(this)) {
            addPoint(new LatLng(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this)));
        }
    }

    public void addPoint(LatLng latLng) {
        points.add(latLng);
        showPoints();
    }

    /**
     * Lists the points and, once the map is ready, draws them: markers until there are three, then
     * the area.
     */
    private void showPoints() {
        // A copy is passed, so later additions to points reach the list only through the next
        // showPoints call.
        latLongAdapter.setNewData(new ArrayList<>(points));
        // Three points are the fewest that enclose an area. With 2 points the button is grey and
        // disabled; the third point turns it green and enabled.
        btn_continue.setEnabled(points.size() > 2);
        btn_continue.setBackgroundResource(points.size() > 2 ? R.drawable.bg_rounded_corner_green : R.drawable.bg_rounded_grey);
        if (mMap == null) {
            return;
        }
        // Clearing first keeps each redraw from stacking new markers on the old ones.
        mMap.clear();
        if (points.size() > 2) {
            UtilGeneral.showElements(getAreaPoints(), mMap);
        } else {
            for (LatLng point : points) {
                mMap.addMarker(new MarkerOptions().position(point));
            }
        }
    }

    /**
     * A fresh array is built from the current list on each call, for drawing and for the result
     * alike.
     */
    private MapAreaPoints getAreaPoints() {
        MapAreaPoints mapAreaPoints = new MapAreaPoints();
        mapAreaPoints.setPoints(points.toArray(new LatLng[0]));
        return mapAreaPoints;
    }

    /**
     * Reachable only with three or more points, since showPoints disables the button below that.
     * The result travels under the same "points" name that onCreate reads.
     */
    @OnClick(R.id.btn_continue)
    public void onDoneClick() {
        Intent data = new Intent();
        data.putExtra("points", getAreaPoints());
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        // Leaving this way sets no result, so the caller gets RESULT_CANCELED without data.
        onBackPressed();
    }
}
