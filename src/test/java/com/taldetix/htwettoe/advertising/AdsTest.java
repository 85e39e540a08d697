/*
 * Robolectric tests of the app's ad placements and sponsored posts, checked against
 * StandInServer's store. showsItsAds reads the zone ids that each remote-config key lists, records
 * each zone's impression count, opens a screen and then waits until every one of those counts has
 * risen. The click tests scroll a list to a sponsored cell, press its button, and check both the
 * WebClientActivity link and the click row the server records. The last test follows a news header
 * ad into AdsDetail and posts comments there. Each test signs in through TestSupport.signIn;
 * close() tears down the screens LearnKit started and puts back AsyncTask's serial executor.
 */
package com.taldetix.htwettoe.advertising;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static com.taldetix.htwettoe.drawer.DrawerActivityTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.taldetix.htwettoe.LearnKit;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.dmscan.Farmer;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.education.AcademicActivity;
import com.taldetix.htwettoe.education.EducationActivity;
import com.taldetix.htwettoe.education.EducationFragment;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.home.HomeFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.video.VideoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.InboxRoutes;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Reads the "impressions" counter of the placement row whose zone_id matches; showsItsAds
     * compares it before and after a screen opens.
     */
    private static long impressions(Store store, long zone) {
        return Store.longOf(store.findBy(InboxRoutes.PLACEMENTS, "zone_id", zone), "impressions");
    }

    /** Opens a screen and waits until the server has counted a showing of each zone its settings (remote config keys) name. */
    private static <T> T showsItsAds(Supplier<T> open, String... keys) {
        // One store serves the whole test, so counts from screens opened earlier in the same test
        // are still there.
        Store store = StandInServer.start().store();
        List<Long> zones = new ArrayList<>();
        for (String key : keys) {
            // Each key's "value" is an object whose "config" array holds slots, and each slot
            // carries data.zone_id; a key listing two slots adds two zones.
            JsonElement value = store.findBy(InboxRoutes.REMOTE_CONFIG, "key", key).get("value");
            for (JsonElement slot : value.getAsJsonObject().getAsJsonArray("config")) {
                zones.add(slot.getAsJsonObject().getAsJsonObject("data").get("zone_id").getAsLong());
            }
        }
        // The counts are taken before open.get() runs, so only a showing by this screen meets the
        // wait. A zone at 4 impressions must reach 5 or more; a zone listed twice is waited on
        // twice, and one new impression meets both waits.
        long[] before = zones.stream().mapToLong(zone -> impressions(store, zone)).toArray();
        T screen = open.get();
        // Zones are awaited in list order; each waitUntil runs the main looper, so later zones may
        // already be counted when their turn comes.
        for (int i = 0; i < zones.size(); i++) {
            long zone = zones.get(i);
            long shown = before[i];
            waitUntil(() -> impressions(store, zone) > shown);
        }
        return screen;
    }

    /**
     * Runs after every test, including one that failed partway.
     */
    @After
    public void close() {
        // Destroys only the screens started through LearnKit.start or follow (the education
        // screens of the second test); screens built with Robolectric.buildActivity are not in its
        // list.
        LearnKit.close();
        // setDefaultExecutor changes a static setting, so the direct executor set by the second
        // test would otherwise stay in place for later tests.
        AsyncTask.setDefaultExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Test
    public void everyScreenShowsAndCountsThePlacementsItsSettingsName() {
        // The "phone" session goes through the guest sign-up first, then is marked as a named
        // phone user.
        TestSupport.signIn("phone");
        // A new run of the app: its splash shows the splash ad.
        StaticConstants.SPLASH_ADS = false;
        // The controller is returned rather than the activity so the splash can be torn down at
        // the end of this step.
        ActivityController<SplashActivity> splash = showsItsAds(() -> Robolectric.buildActivity(SplashActivity.class).setup(), "splash");
        // A shown splash ad replaces the loading layout: the ad layout is visible and the loading
        // one gone.
        assertEquals(View.VISIBLE, splash.get().adSplashRelative.getVisibility());
        assertEquals(View.GONE, splash.get().loadingRelative.getVisibility());
        // Built outside LearnKit, this splash is not destroyed by close(), so it is ended here.
        splash.pause().stop().destroy();

        // "home" names the home page's two banners and "drawer" the navigation drawer's ad; all of
        // their zones must be counted.
        DrawerActivity drawer = showsItsAds(() -> Robolectric.buildActivity(DrawerActivity.class).setup().get(), "home", "drawer");
        HomeFragment home = (HomeFragment) drawer.mPagerAdapter.getItem(StaticConstants.HOME_MENU);
        assertEquals(View.VISIBLE, home.adsHomeUpper.getVisibility());
        assertEquals(View.VISIBLE, home.adsHomeBottom.getVisibility());
        assertEquals(View.VISIBLE, drawer.htNavView.navAdsLayoutRoot.getVisibility());
        assertTrue(drawer.htNavView.navMenuItem.isVisible());
        // items and keys pair up by index: menuItem2 goes with "weather" and so on up to menuItem7
        // with "video".
        int[] items = {R.id.menuItem2, R.id.menuItem3, R.id.menuItem4, R.id.menuItem5, R.id.menuItem6, R.id.menuItem7};
        String[] keys = {"weather", "questions", "price", "education", "news", "video"};
        for (int i = 0; i < items.length; i++) {
            int item = items[i];
            // The supplier only switches the drawer page; it returns null because the waiting on
            // counts is the check.
            showsItsAds(() -> {
                select(drawer, item);
                return null;
            }, keys[i]);
        }

        // A click on the upper banner's picture starts WebClientActivity, and the placement's link
        // travels in its "url" extra.
        home.adsHomeUpper.getBannerImage().performClick();
        assertEquals("https://ads.example/golden-seed-offer", Farmer.started(WebClientActivity.class).getStringExtra("url"));
    }

    /** Scrolls down a list (further pages load on the way) to the cell of a sponsored post. */
    private static View sponsoredCell(RecyclerView list) {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] ad = new View[1];
        waitUntil(() -> {
            // Stops at the first bound child that holds an ads_go_detail button; other children
            // leave ad[0] null.
            for (int i = 0; ad[0] == null && i < list.getChildCount(); i++) {
                ad[0] = list.getChildAt(i).findViewById(R.id.ads_go_detail) != null ? list.getChildAt(i) : null;
            }
            if (ad[0] == null) {
                // Scrolls 300 px per looper pass, so the list loads further pages; waitUntil's
                // 10-second limit bounds the search.
                list.scrollBy(0, 300);
            }
            return ad[0] != null;
        });
        return ad[0];
    }

    /** The cell shows the ad's item; its button opens the item's link, and the server counts the user's click on the ad. */
    private static void opensAndCounts(View ad, String item, String link, long adsId, long user) {
        assertEquals(item, ((TextView) ad.findViewById(R.id.ads_item_title)).getText().toString());
        ad.findViewById(R.id.ads_go_detail).performClick();
        assertEquals(link, Farmer.started(WebClientActivity.class).getStringExtra("url"));
        Store store = StandInServer.start().store();
        // The click is sent in the background, so the test waits for any click row of this user
        // whose post_id equals the ad's id.
        waitUntil(() -> store.findAll(InboxRoutes.CLICKS, "user_id", user).stream().anyMatch(click -> Store.longOf(click, "post_id") == adsId));
    }

    @Test
    public void sponsoredPostsOfTheHomeFeedAndTheVideoAndEducationListsShowAndCountTheirClicks() {
        // The syskey is the user_id under which the server stores this user's clicks.
        long user = TestSupport.signIn("phone").getUserDetails().getSyskey();
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // 73001, 73002 and 73003 are the ids of the three sponsored posts; each list shows a
        // different one.
        opensAndCounts(sponsoredCell(((HomeFragment) drawer.mPagerAdapter.getItem(StaticConstants.HOME_MENU)).mainPageList),
                "Rice Booster 50 ml", "https://ads.example/rice-booster", 73001, user);

        select(drawer, R.id.menuItem7);
        opensAndCounts(sponsoredCell(((VideoFragment) drawer.mPagerAdapter.getItem(StaticConstants.VIDEO_MENU)).recyclerVideo),
                "Knapsack Sprayer 16 L", "https://ads.example/knapsack-sprayer", 73002, user);

        // The topic list's reload wipes its cache on AsyncTask's executor; it runs at once, as on a
        // device before the answer comes (see EducationTest).
        AsyncTask.setDefaultExecutor(Runnable::run);
        // menuItem5 is the education page; its fragment holds the crop list.
        select(drawer, R.id.menuItem5);
        RecyclerView crops = ((EducationFragment) drawer.mPagerAdapter.getItem(StaticConstants.EDU_MENU)).eduCropList;
        LearnKit.waitText(crops, "စပါး");
        // The click goes to the parent of the crop's TextView, the row, not to the text itself.
        LearnKit.click((View) LearnKit.text(crops, "စပါး").getParent());
        // follow starts the AcademicActivity that the row's click asked for.
        Activity topics = LearnKit.follow(AcademicActivity.class);
        LearnKit.waitText(topics, "မျိုးစေ့ရွေးချယ်ခြင်း");
        LearnKit.click((View) LearnKit.text(topics.findViewById(R.id.crop_recycler), "မျိုးစေ့ရွေးချယ်ခြင်း").getParent());
        // The topic click asks for an EducationActivity, whose edu_list carries the sponsored
        // cell.
        opensAndCounts(sponsoredCell(LearnKit.follow(EducationActivity.class).findViewById(R.id.edu_list)),
                "Certified Paddy Seed 25 kg", "https://ads.example/certified-seed", 73003, user);
    }

    @Test
    public void newsHeaderAdOpensTheSponsoredPostWhichTakesComments() {
        TestSupport.signIn("completed");
        // Farmer.shown then gives the NewsDetail screen that open started.
        NewsDetail.open(TestSupport.app(), 6001, true, "news", StaticConstants.NEWS_MENU, false);
        NewsDetail news = Farmer.shown(NewsDetail.class);
        // Position 0 may be bound before its header ad arrives, so the test waits for the holder
        // and for its banner_logo_layout.
        waitUntil(() -> news.newsContentDetailList.findViewHolderForAdapterPosition(0) != null
                && news.newsContentDetailList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_logo_layout) != null);
        View header = news.newsContentDetailList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice Booster 50 ml", ((TextView) header.findViewById(R.id.ads_item_title)).getText().toString());

        header.findViewById(R.id.banner_logo_layout).performClick();
        AdsDetail ad = Farmer.shown(AdsDetail.class);
        // The ad screen is started with DETAIL_PAGE as its MENU extra.
        assertEquals(StaticConstants.DETAIL_PAGE, ad.getIntent().getIntExtra(AdsDetail.MENU, 0));
        waitUntil(() -> ad.adsDetailList.findViewHolderForAdapterPosition(0) != null);
        View banner = ad.adsDetailList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice Booster 50 ml", ((TextView) banner.findViewById(R.id.ads_item_title)).getText().toString());

        // A blank comment comes first; afterwards the adapter holds 2 items (the banner and one
        // comment) and the store holds one comment for post 73001, so only the real text is sent.
        ad.onSendBtnClick(" ", null);
        ad.onSendBtnClick("Which shop sells it?", null);
        waitUntil(() -> ad.adapter.getItemCount() == 2);
        Store store = StandInServer.start().store();
        assertEquals(1, store.findAll(InboxRoutes.AD_COMMENTS, "post_syskey", 73001).size());
        assertEquals("Which shop sells it?", Store.stringOf(store.findBy(InboxRoutes.AD_COMMENTS, "post_syskey", 73001), "comment_desc"));
    }
}
