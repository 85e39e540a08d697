/*
 * One Robolectric test of Facebook sign-in: a guest taps the Facebook button on RequestPhone, the
 * login activity's result is faked with FacebookStandIn, and the test then checks the session and
 * the user row the server stored.
 */
package com.taldetix.htwettoe.pin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.FacebookStandIn;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    @Test
    public void newFacebookUserSignsInAndIsStoredAsOne() {
        SessionManager session = PhoneSignUpTest.signIn("guest");
        StandInServer server = TestSupport.fresh();
        PhoneSignUpTest.facebookStarts();
        FacebookStandIn.install();
        // The nanoTime suffix gives each run its own Facebook id and token, so the account cannot
        // match rows left in the store by other tests.
        String fbId = "fb" + System.nanoTime();
        JsonObject account = new JsonObject();
        account.addProperty("access_token", "token-" + fbId);
        account.addProperty("id", fbId);
        account.addProperty("name", "Ko Zaw");
        server.store().insert("facebook_accounts", account);

        RequestPhone request = Robolectric.buildActivity(RequestPhone.class, RequestPhone.getIntent(TestSupport.app(), "")).setup().get();
        PhoneSignUpTest.click(request, R.id.fblogin);
        // The login activity is never run; its for-result intent is answered directly with
        // RESULT_OK and a login answer for this app id, token and user id.
        shadowOf(request).receiveResult(shadowOf(request).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                FacebookStandIn.loginAnswer(request.getString(R.string.facebook_app_id), "token-" + fbId, fbId));

        TestSupport.waitUntil(() -> "fb".equals(session.getUserDetails().getType()));
        assertEquals("Ko Zaw", session.getUserDetails().getName());
        JsonObject stored = server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey());
        assertEquals(fbId, Store.stringOf(stored, "fb_id"));
        // A first Facebook sign-in is expected to store the user with the Facebook id and the
        // status "new".
        assertEquals("new", Store.stringOf(stored, "facebook_status"));
    }
}
