/*
 * Robolectric tests of what SplashActivity does at start-up. On a first start it signs up a guest,
 * and the test checks that the guest exists in two tables of the StandInServer store. For a
 * signed-in user it records a login and then starts DrawerActivity. A plain start, and an in-app
 * link, each lead to exactly one DrawerActivity start. Before building a new SplashActivity, the
 * tests idle the main looper and drain the queued activity starts, so that later assertions see
 * only what that activity starts.
 */
package com.taldetix.htwettoe.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.utils.SessionManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartSignsUpAGuestThatTheServerStores() {
        // The server returned here is the one whose store the assertions below read.
        StandInServer server = TestSupport.fresh();
        Robolectric.buildActivity(SplashActivity.class).setup();
        SessionManager session = SessionManager.getObjectInstance(TestSupport.app());
        // Sign-up finishes asynchronously, so the test polls until the session reports a login
        // instead of asserting right after setup.
        TestSupport.waitUntil(session::isLoggedIn);

        User user = session.getUserDetails();
        // The guest must be in apx_users, found by its syskey with reg_type "guest", and also in
        // users, found through user_syskey; the local session must agree on the type.
        JsonObject stored = server.store().find("apx_users", user.getSyskey());
        assertEquals("guest", Store.stringOf(stored, "reg_type"));
        assertEquals("guest", user.getType());
        assertTrue(server.store().findBy("users", "user_syskey", user.getSyskey()) != null);
    }

    @Test
    public void startOfASignedInUserLogsTheLoginAndOpensTheDrawer() {
        SessionManager session = TestSupport.signIn("guest");
        long user = session.getUserDetails().getSyskey();
        // The existing login_history rows for this user are counted first, because signIn may
        // already have written one; the wait below then needs a new row, not just any row.
        int logins = TestSupport.fresh().store().findAll("login_history", "user_syskey", user).size();
        // Six seconds of idle time let delayed work from signing in run, and the empty loop pops
        // every start that work queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The login is written asynchronously, so the test polls the store until the count rises
        // above the earlier one.
        TestSupport.waitUntil(() -> TestSupport.fresh().store().findAll("login_history", "user_syskey", user).size() > logins);
        // Two more idle seconds let the splash's delayed navigation fire after the login has been
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStartOpensTheDrawerOnceAndSoDoesALinkTappedInTheApp() {
        TestSupport.signIn("guest");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // As in the previous test, idling and then draining the queue leaves it empty before this
        // splash is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        while (app.getNextStartedActivity() != null) {
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(DrawerActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // The null proves that this one start queued no second DrawerActivity.
        assertNull(app.getNextStartedActivity());

        // what a tapped link to the app's own site starts
        Robolectric.buildActivity(SplashActivity.class, new Intent(TestSupport.app(), SplashActivity.class)
                .putExtra("branch_force_new_session", true).putExtra("from", "app")).setup();
        // peekNextStartedActivity waits without removing the intent, so the next line can still
        // take it.
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        assertEquals(DrawerActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three more idle seconds nothing else has started, so the link path does not also
        // run the timed navigation.
        assertNull(app.getNextStartedActivity());
    }
}
