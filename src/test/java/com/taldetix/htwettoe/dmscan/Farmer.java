/*
 * Sets up a signed-in farmer for the Robolectric loyalty tests. It also claims a code through the
 * app's own loyalty HTTP client and waits for screens the app starts. signIn must run first. It
 * writes the profile fields and English font into the session's shared preferences, grants
 * location, camera and storage permissions, and plants a last known location, all of which later
 * screens read. started polls the application's queue of started activities, and shown builds the
 * matching activity from the intent it finds.
 */
package com.taldetix.htwettoe.dmscan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.entity.dmscan.RqScanInfo;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilHttp;

import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLocationManager;

/** A signed-in farmer of the loyalty tests: complete profile, own phone number, English, location and camera allowed. */
public final class Farmer {

    private Farmer() {
    }

    /** Signs in and returns the farmer's phone number (new for each call). */
    public static String signIn() {
        SessionManager session = TestSupport.signIn("completed");
        // The number is "0979" plus seven digits: nextInt(8999999) gives 0 to 8999998, so the
        // suffix runs from 1000000 to 9999998; a draw of 0 yields 09791000000. A new number per
        // call keeps each test's scans and wins, which are looked up by phoneNo, apart from
        // earlier tests' rows.
        String phone = "0979" + (1000000 + new Random().nextInt(8999999));
        TestSupport.registered(session, session.KEY_PHONE, "phone_no", phone);
        // commit() writes synchronously, so state, township, crops and occupation are stored
        // before any screen reads the profile.
        TestSupport.app().getSharedPreferences(session.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(session.KEY_STATE, "Sagaing")
                .putString(session.KEY_TOWNSHIP, "Monywa").putString(session.KEY_MCROP, "Rice")
                .putString(session.KEY_SCROP, "Bean").putString(session.KEY_OCCUPATION, "Farmer").commit();
        session.setFont("eng");
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the network provider is enabled and given a fix; LoyaltyTest later expects its
        // latitude, 22.11, in the stored claim.
        ShadowLocationManager gps = shadowOf((LocationManager) TestSupport.app().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.11);
        fix.setLongitude(95.13);
        gps.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        return phone;
    }

    /** Claims a code for the farmer through the app's loyalty service. */
    public static void claim(String phone, String dmCode) throws Exception {
        RqScanInfo info = new RqScanInfo();
        info.setDmCode(dmCode);
        info.setPhoneNo(phone);
        // execute() runs the request synchronously on the calling thread, so the claim is on the
        // server before this method returns.
        UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class).claimProduct(info).execute();
    }

    /** The next start of this screen (other starts are passed over). */
    public static Intent started(Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand the last polled intent back out, since a lambda
        // can only capture effectively final locals.
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> {
            // Each poll removes the intent it returns from the queue, so non-matching starts are
            // dropped for good, as are starts without a component.
            next[0] = shadowOf((Application) TestSupport.app()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    /** The next start of this screen, built and shown. */
    public static <T extends Activity> T shown(Class<T> screen) {
        // setup() drives the activity through create, start and resume, so its views are bound
        // when it is returned.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }
}
