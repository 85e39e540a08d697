package com.taldetix.htwettoe.profile;

import static com.taldetix.htwettoe.pin.PhoneSignUpTest.signIn;
import static com.taldetix.htwettoe.pin.PhoneSignUpTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.qr.QrScannerActivity;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The user's record on the server gets these fields. */
    static JsonObject serverUser(StandInServer server, long user, String... fieldsAndValues) {
        JsonObject change = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            change.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return server.store().update("users", Store.idOf(server.store().findBy("users", "user_syskey", user)), change);
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void ownTimelineShowsTheServersProfileUpdateNoticeAndOpensTheQrScanner() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        long me = session.getUserDetails().getSyskey();
        serverUser(server, me, "name", "Daw Khin");
        UserTimeLineActivity timeline = open(UserTimeLineActivity.class,
                new Intent(TestSupport.app(), UserTimeLineActivity.class).putExtra(UserTimeLineActivity.USERKEY, me));
        TestSupport.waitUntil(() -> "Daw Khin".equals(text(timeline, R.id.user_profile_name))
                && timeline.findViewById(R.id.app_update_badge).getVisibility() == View.VISIBLE);

        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        timeline.findViewById(R.id.opp_option_photo).performClick();
        started(QrScannerActivity.class.getName());
    }
}
