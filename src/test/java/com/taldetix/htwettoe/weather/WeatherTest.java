package com.taldetix.htwettoe.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.utils.SessionManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    public static void placeDevice(double lat, double lng) {
        Application app = (Application) TestSupport.app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(location);
    }

    @Test
    public void weatherShortcutShowsTodayAndFiveDaysForTheDevicePosition() {
        SessionManager session = TestSupport.signIn("phone");
        session.setFont("eng");
        placeDevice(16.83, 96.17);
        Intent intent = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class)
                .putExtra(HomeShortcutRedirectActivity.MENUTYPE, "weather");
        ActivityController<HomeShortcutRedirectActivity> c = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, intent).setup();
        TextView today = c.get().findViewById(R.id.weather_today_text1);
        RecyclerView days = c.get().findViewById(R.id.focast_list);
        TestSupport.waitUntil(() -> today != null && "Light rain".contentEquals(today.getText())
                && days.getAdapter() != null && days.getAdapter().getItemCount() == 5);
        assertEquals("Humidity is 88 %", ((TextView) c.get().findViewById(R.id.weather_today_text2)).getText().toString());
    }
}
