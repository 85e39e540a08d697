/*
 * Robolectric tests of weather: WeatherFragment under the "weather" shortcut,
 * WeatherDetailActivity, the township choice in WeatherLocPredictionActivity and
 * ChooseTownshipBottomSheet, and a weather post shown in AdsDetail. placeDevice grants permissions
 * and feeds a position to the shadow LocationManager; the other helpers read texts, dates and the
 * forecast count. Offline cases first open the screen online so that WeatherOffline writes its
 * copy to the external files directory, then clear the active network through the shadow
 * ConnectivityManager and open the screen again.
 */
package com.taldetix.htwettoe.weather;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.click;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.laidOut;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.open;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.row;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.cropDiary.ChooseTownshipBottomSheet;
import com.taldetix.htwettoe.home.WeatherLocPredictionActivity;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.WeatherOffline;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    /** Grants location and storage and puts the device (network provider) at the given position. */
    public static void placeDevice(double lat, double lng) {
        Application app = (Application) TestSupport.app();
        // Storage is granted along with location;
        // aPullWithoutNetworkOrStoragePermissionStopsTheSpinner skips placeDevice and so runs
        // without it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled before the fix is simulated, and the fix is tagged with
        // that provider.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf(lm).simulateLocation(location);
    }

    /** The weather shortcut of the home grid. */
    static HomeShortcutRedirectActivity openWeather() {
        // CropDiaryTest.open builds the activity with MENUTYPE set to "weather".
        return open(HomeShortcutRedirectActivity.class, HomeShortcutRedirectActivity.MENUTYPE, "weather");
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether a shown text view (one whose screen and holders are all visible) holds the text. */
    static boolean showsText(View view, String text) {
        // isShown also needs every ancestor to be visible. The match uses contains, so "Humidity"
        // would match "Humidity is 88 %".
        boolean found = view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Recursion over every child ORs in any match found below, so one shown descendant is
            // enough.
            found |= showsText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** The date so many days from today, as the screens write it. */
    static String day(int fromToday, String pattern) {
        // fromToday may be negative; for example, day(-1, "EEE") gives yesterday's short day name
        // in the default locale.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern(pattern));
    }

    static int days(HomeShortcutRedirectActivity host) {
        RecyclerView.Adapter<?> days = ((RecyclerView) host.findViewById(R.id.focast_list)).getAdapter();
        // Returns 0 while no adapter is set, so callers can poll before the list is ready.
        return days == null ? 0 : days.getItemCount();
    }

    @Test
    public void weatherShortcutShowsTodayAndFiveDaysForTheDevicePosition() {
        signedIn();
        placeDevice(16.83, 96.17);
        HomeShortcutRedirectActivity host = openWeather();
        View screen = host.getWindow().getDecorView();
        // The waits cover today's text and five forecast rows together, because the two may arrive
        // at different times.
        waitUntil(() -> "Light rain".equals(text(screen, R.id.weather_today_text1)) && days(host) == 5);
        assertEquals("Humidity is 88 %", text(screen, R.id.weather_today_text2));
        assertEquals("Today " + day(0, "dd/MM/yyyy"), text(screen, R.id.weather_today_date));
    }

    @Test
    public void withoutNetworkTheLastWeatherIsShownFromTheOfflineCopy() {
        signedIn();
        placeDevice(21.9, 96.1);
        HomeShortcutRedirectActivity online = openWeather();
        // Opening online first writes the offline copy that the second open reads.
        waitUntil(() -> "Sunny".equals(text(online.getWindow().getDecorView(), R.id.weather_today_text1)) && days(online) == 5);
        // A null active network info makes the device appear to have no network.
        shadowOf((ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeShortcutRedirectActivity offline = openWeather();
        waitUntil(() -> "Sunny".equals(text(offline.getWindow().getDecorView(), R.id.weather_today_text1)) && days(offline) == 5);
    }

    @Test
    public void aDayOpensItsDetailButAGuestIsAskedToSignUp() {
        // A guest, in the eng font.
        SessionManager session = TestSupport.signIn("guest");
        session.setFont("eng");
        placeDevice(16.83, 96.17);
        HomeShortcutRedirectActivity host = openWeather();
        waitUntil(() -> days(host) == 5);
        while (shadowOf(host).getNextStartedActivity() != null) ; // those of the sign-in
        click(row(host.findViewById(R.id.focast_list), 2));
        // For a guest, tapping a day shows the "update" fragment and starts no detail.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("update"));
        assertNull(shadowOf(host).getNextStartedActivity());
        // Writing KEY_TYPE "phone" straight into the preferences makes the same session a
        // non-guest; commit writes it at once, before the second tap.
        TestSupport.app().getSharedPreferences(session.PREF_NAME, Context.MODE_PRIVATE).edit().putString(session.KEY_TYPE, "phone").commit();
        click(row(host.findViewById(R.id.focast_list), 2));
        WeatherDetailActivity detail = Robolectric.buildActivity(WeatherDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Thunderstorms", detail.weather_day_text1.getText().toString());
        // The detail shows the third row's date (two days from today) in the form dd-MM-yyyy.
        assertEquals(day(2, "dd-MM-yyyy"), detail.w_date.getText().toString());
    }

    @Test
    public void choosingATownshipGivesTheWeatherItsPosition() {
        signedIn();
        placeDevice(16.83, 96.17);
        String[] chosen = new String[2];
        // The static listener is set before the activity opens and keeps the lat/long text and the
        // English name that it is given.
        WeatherLocPredictionActivity.mweatherLocationListener = (latLong, nameMm, nameEng, state, township) -> {
            chosen[0] = latLong;
            chosen[1] = nameEng;
        };
        WeatherLocPredictionActivity place = open(WeatherLocPredictionActivity.class);
        // the township of the device's position is offered first
        waitUntil(() -> "Yangon,Hlaing".equals(place.locationNameEng));
        click(place.location_btn);
        ChooseTownshipBottomSheet sheet = (ChooseTownshipBottomSheet) place.getSupportFragmentManager().findFragmentByTag("choosetownship");
        // Row 1 of the sheet picks a state; the wait holds until the state is selected and its two
        // townships are listed.
        click(row(sheet.township_list_container, 1).findViewById(R.id.item));
        waitUntil(() -> sheet.stateSelected && sheet.townshipAdapter.getItemCount() == 2);
        click(row(sheet.township_list_container, 0).findViewById(R.id.item));
        // The position arrives as latitude and longitude with four decimals each, joined by a
        // comma.
        assertEquals("21.9000,96.0500", chosen[0]);
        assertEquals("Mandalay ၊ Amarapura", chosen[1]);
        // Choosing a township also finishes the activity.
        assertTrue(place.isFinishing());
    }

    @Test
    public void aWeatherPostFromANotificationShowsThePost() {
        signedIn();
        // as DrawerActivity.callFromNoti opens a "weather" notification
        View root = open(AdsDetail.class, AdsDetail.ADSID, 7181L, AdsDetail.ADSDESCRIPTION, "weather").getWindow().getDecorView();
        // The test waits for both the post's title and its body; only the title check passes the
        // root through laidOut first.
        waitUntil(() -> showsText(laidOut(root), "Monsoon rain expected") && showsText(root, "Drain the paddy fields."));
    }

    @Test
    public void withOnlyGpsOnTheTownshipOfTheDevicePositionIsOfferedFirst() {
        signedIn();
        // placeDevice still grants the permissions; the next lines then leave GPS as the only
        // enabled provider and give it the same fix.
        placeDevice(21.9667, 96.1833);
        LocationManager lm = (LocationManager) TestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.9667);
        fix.setLongitude(96.1833);
        shadowOf(lm).simulateLocation(fix);
        WeatherLocPredictionActivity place = open(WeatherLocPredictionActivity.class);
        waitUntil(() -> "Mandalay,Patheingyi".equals(place.locationNameEng));
    }

    @Test
    public void aPullWithoutNetworkOrStoragePermissionStopsTheSpinner() {
        signedIn();
        // With no network, and without placeDevice's storage grant, the fragment must fall back to
        // the offline path.
        shadowOf((ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeShortcutRedirectActivity host = openWeather();
        WeatherFragment weather = (WeatherFragment) host.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        weather.pullToRefresh.setRefreshing(true); // as the pull does before its listener runs
        // loadOfflineWeatherData is called directly, after the spinner has been set on, and must
        // turn the spinner off.
        WeatherFragment.loadOfflineWeatherData(weather);
        assertFalse(weather.pullToRefresh.isRefreshing());
    }

    @Test
    public void daysOfAnOfflineCopyKeptYesterdayAreNamedByTheirDates() throws Exception {
        signedIn();
        placeDevice(21.9, 96.1);
        HomeShortcutRedirectActivity online = openWeather();
        waitUntil(() -> days(online) == 5);
        // the copy as kept yesterday: each day one earlier
        Path copy = new File(TestSupport.app().getExternalFilesDir(WeatherOffline.filepath), WeatherOffline.weatherfocastfilename + ".json").toPath();
        String json = new String(Files.readAllBytes(copy), StandardCharsets.UTF_8);
        // Dates are shifted back in ascending order. Going from day 4 down would send each new
        // date through every later replacement; for example, day 4 would become day 3 and then day
        // 2.
        for (int d = 0; d < 5; d++) json = json.replace(day(d, "yyyy-MM-dd"), day(d - 1, "yyyy-MM-dd"));
        Files.write(copy, json.getBytes(StandardCharsets.UTF_8));
        shadowOf((ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeShortcutRedirectActivity offline = openWeather();
        waitUntil(() -> days(offline) == 5);
        // The first row of the day-old copy is named with yesterday's short day name.
        assertEquals(day(-1, "EEE"), text(row(offline.findViewById(R.id.focast_list), 0), R.id.focast_day));
        click(row(offline.findViewById(R.id.focast_list), 0));
        WeatherDetailActivity detail = Robolectric.buildActivity(WeatherDetailActivity.class, shadowOf(offline).getNextStartedActivity()).setup().get();
        // The detail opened from that row shows the same day name.
        assertEquals(day(-1, "EEE"), detail.w_day.getText().toString());
    }
}
