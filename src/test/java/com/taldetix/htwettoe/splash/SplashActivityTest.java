package com.taldetix.htwettoe.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartSignsUpAGuestThatTheServerStores() {
        StandInServer server = TestSupport.fresh();
        Robolectric.buildActivity(SplashActivity.class).setup();
        SessionManager session = SessionManager.getObjectInstance(TestSupport.app());
        TestSupport.waitUntil(session::isLoggedIn);

        User user = session.getUserDetails();
        JsonObject stored = server.store().find("apx_users", user.getSyskey());
        assertEquals("guest", Store.stringOf(stored, "reg_type"));
        assertEquals("guest", user.getType());
        assertTrue(server.store().findBy("users", "user_syskey", user.getSyskey()) != null);
    }
}
