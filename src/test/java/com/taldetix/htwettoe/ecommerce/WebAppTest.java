/*
 * Checks that the notification fragment's marketplace and self-learning shortcuts build URLs
 * carrying the signed-in farmer's syskey and an auth key, that the activities they start load
 * exactly those URLs into their web views, and that each fetched page holds the expected text.
 * Each test starts from a signed-in "completed" user and a NotificationFragment committed into a
 * bare AppCompatActivity, and the shortcuts are called on that fragment. The product-detail test
 * checks which links EcommerceProductDetail adds to its Urls list.
 */
package com.taldetix.htwettoe.ecommerce;

import static com.taldetix.htwettoe.dmscan.Farmer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.notification.NotificationFragment;
import com.taldetix.htwettoe.selflearning.FHIActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilHttp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web marketplace and the self-learning web app, opened from their notifications. */
@RunWith(RobolectricTestRunner.class)
public class WebAppTest {

    private SessionManager session;
    private AppCompatActivity host;
    private NotificationFragment notifications;

    @Before
    public void signIn() {
        // The returned session supplies the syskey that the URL assertions below compare against.
        session = TestSupport.signIn("completed");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        notifications = new NotificationFragment();
        // commitNow attaches the fragment synchronously, so its shortcut methods can run against a
        // live host at once.
        host.getSupportFragmentManager().beginTransaction().add(notifications, "noti").commitNow();
    }

    /**
     * Reads the whole response body and decodes it as UTF-8. try-with-resources closes the stream
     * even when reading throws, and an IOException fails the calling test.
     */
    private static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void marketplaceOpensForTheFarmer() throws IOException {
        notifications.goEcommercePage();
        // The intent's "url" extra is the address the fragment chose.
        Intent intent = started(EcommercePilotActivity.class);
        String url = intent.getStringExtra("url");
        assertEquals(UtilHttp.getEcommerceUrl() + "marketplace?farmer_id=" + session.getUserDetails().getSyskey() + "&auth_key=MARKETPLACE_AUTH_KEY", url);
        // The activity is built from that same intent, so its web view must load the fragment's
        // URL.
        EcommercePilotActivity market = Robolectric.buildActivity(EcommercePilotActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(market.mywebview).getLastLoadedUrl());
        assertTrue(page(url).contains("Farmer " + session.getUserDetails().getSyskey()));
    }

    @Test
    public void productPageQueuesOnlyAWebLinkAfterTheMarketplace() {
        EcommerceProductDetail.open("market://details?id=1", TestSupport.app());
        // A market: link is not a web URL, so the list holds a single entry, and the web view
        // shows that entry.
        EcommerceProductDetail notWeb = Robolectric.buildActivity(EcommerceProductDetail.class, started(EcommerceProductDetail.class)).setup().get();
        assertEquals(1, notWeb.Urls.size());
        assertEquals(notWeb.Urls.get(0), shadowOf(notWeb.mywebview).getLastLoadedUrl());

        // A web link under the e-commerce base URL is the case that does get added to Urls.
        EcommerceProductDetail.open(UtilHttp.getEcommerceUrl() + "marketplace?product=7", TestSupport.app());
        EcommerceProductDetail web = Robolectric.buildActivity(EcommerceProductDetail.class, started(EcommerceProductDetail.class)).setup().get();
        // The web link must land at index 1, behind the first entry.
        assertEquals(UtilHttp.getEcommerceUrl() + "marketplace?product=7", web.Urls.get(1));
    }

    @Test
    public void selfLearningOpensForANamedFarmerOnly() throws IOException {
        notifications.goFHIPage();
        Intent intent = started(FHIActivity.class);
        String url = intent.getStringExtra("url");
        assertEquals(UtilHttp.getLiteracyUrl() + "app?farmer_id=" + session.getUserDetails().getSyskey() + "&auth_key=LEARNING_AUTH_KEY", url);
        FHIActivity app = Robolectric.buildActivity(FHIActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(app.mywebview).getLastLoadedUrl());
        assertTrue(page(url).contains("Self-learning"));

        // a blank name: the profile form instead of the web app
        session.setName(" ");
        notifications.goFHIPage();
        // Idling the main looper runs the pending fragment transaction, so the "profile" fragment
        // can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("profile") != null);
        // Drains the application's queue of started activities until it is empty. None of them may
        // be FHIActivity, so the blank name kept the web app closed.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(FHIActivity.class.getName(), i.getComponent().getClassName());
        }
    }
}
