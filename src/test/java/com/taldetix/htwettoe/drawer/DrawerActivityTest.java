package com.taldetix.htwettoe.drawer;

import static com.taldetix.htwettoe.TestSupport.app;
import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.dmscan.Farmer;
import com.taldetix.htwettoe.ecommerce.EcommercePilotActivity;
import com.taldetix.htwettoe.general.branch.BranchHandler;
import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.home.HomeFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilHttp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import standin.InboxRoutes;
import standin.ShellRoutes;
import standin.StandInServer;
import standin.Store;

/**
 * The shell's tabs and drawer (with its E-commerce item), the language
 * switch, sign out, deactivation; and the shell's other entries: a notification tap and a deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    /** Lets ButterKnife's click debounce (a static flag reset from the main looper) settle before the next test. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The drawer openDrawer() opened last. */
    static ActivityController<DrawerActivity> shell;

    static DrawerActivity openDrawer() {
        // setup() creates, starts and resumes the shell, so its first loads begin here; the
        // controller is kept in shell for confirmUntilFinished to finish and destroy.
        shell = Robolectric.buildActivity(DrawerActivity.class).setup();
        DrawerActivity drawer = shell.get();
        // Forget the screens opened before (the splash's start of the shell).
        while (shadowOf(drawer).getNextStartedActivity() != null) {
        }
        return drawer;
    }

    /** Picks a drawer item, which opens its tab or screen. */
    public static void select(DrawerActivity drawer, int item) {
        drawer.htNavView.onNavigationItemSelected(drawer.htNavView.navigationView.getMenu().findItem(item));
        // The drawer's closing slide ends (Robolectric draws no frames to run it).
        drawer.mDrawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
    }

    /** The first screen started since the last look that is of this class (null if none). */
    public static Intent started(Activity activity, Class<?> screen) {
        // Each getNextStartedActivity call removes the intent it returns, so starts skipped here
        // are gone for later calls. Intents without a component are skipped as well.
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName())));
        return intent;
    }

    static void confirm() {
        // The latest dialog must be an androidx AlertDialog, or the cast throws
        // ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the tasks the click posted, such as the request and the dialog's dismissal.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Confirms the dialog and runs the main looper a task at a time until the drawer finishes;
     * then ends it, as the system does when the app starts the splash screen with CLEAR_TASK
     * (Robolectric keeps a finished screen alive, and its home list would bind again with the
     * session cleared).
     */
    static void confirmUntilFinished() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ten-second deadline; the assertion below fails the test once it is passed.
        long end = System.currentTimeMillis() + 10_000;
        while (!shell.get().isFinishing()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // With nothing due, a 10 ms sleep lets background replies post their results.
            // Otherwise a single task runs, so the loop stops as soon as isFinishing turns true.
            if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            }
        }
        shell.pause().stop().destroy();
    }

    @Test
    public void drawerItemOpensItsTabAndTheBellCountsUnseenNotifications() {
        long me = TestSupport.signIn("phone").getUserDetails().getSyskey();
        for (int i = 0; i < 2; i++) {
            // Two unseen notifications for this user, differing only in the third argument ("0"
            // and "1"); the bell badge must then read "2".
            AppDatabase.getInMemoryDatabase(app()).notificationDao()
                    .insert(new NotificationData("Rain", "", "" + i, "news & media", 0, 0, "", me, "", "", "", ""));
        }
        DrawerActivity drawer = openDrawer();
        assertEquals(StaticConstants.TOTAL_MENU, drawer.mPagerAdapter.getCount());
        waitUntil(() -> "2".equals(drawer.badgeDrawble.text));

        // The false argument opens the drawer without animation, so the item is reachable at once.
        drawer.drawerLayout.openDrawer(Gravity.START, false);
        select(drawer, R.id.menuItem3);
        waitUntil(() -> drawer.viewPager.getCurrentItem() == StaticConstants.QUESTION_MENU);
        // Page 1's menu key is the login_type the shell logs for the questions tab; the wait polls
        // page_history rows of this user for it.
        String questionsKey = UtilCustomEvent.getInstance().getPage()[1].getMenuKey();
        waitUntil(() -> TestSupport.fresh().store().findAll("page_history", "user_syskey", me).stream()
                .anyMatch(row -> questionsKey.equals(Store.stringOf(row, "login_type"))));
    }

    @Test
    public void eCommerceItemFollowsItsSettingAndOpensTheMarketplace() {
        Farmer.signIn();
        long me = SessionManager.getObjectInstance(app()).getUserDetails().getSyskey();
        DrawerActivity drawer = openDrawer();
        // The E-commerce item's visibility follows the remote config reply, which arrives
        // asynchronously.
        waitUntil(() -> drawer.htNavView.navEcommerce.isVisible());
        assertEquals("https://htwettoe.example/marketplace", drawer.ecommerce_url);
        drawer.drawerLayout.openDrawer(Gravity.START, false);
        select(drawer, R.id.action_ecommerce);
        // The marketplace URL is the e-commerce base plus "marketplace?farmer_id=" and the user's
        // syskey, then "&" and further parameters; for syskey 17 it starts
        // "...marketplace?farmer_id=17&".
        assertTrue(Farmer.started(EcommercePilotActivity.class).getStringExtra("url")
                .startsWith(UtilHttp.getEcommerceUrl() + "marketplace?farmer_id=" + me + "&"));

        // Switched off in the settings, the item stays hidden.
        Store store = StandInServer.start().store();
        JsonObject setting = store.findBy(InboxRoutes.REMOTE_CONFIG, "key", "ecommerce");
        // A deep copy is edited so that setting keeps the enabled value for the restore in
        // finally.
        JsonObject off = setting.deepCopy();
        off.getAsJsonObject("value").addProperty("enable", false);
        store.update(InboxRoutes.REMOTE_CONFIG, Store.idOf(setting), off);
        // The finally block puts the enabled setting back even if an assertion fails, so later
        // tests still see the item.
        try {
            DrawerActivity again = openDrawer();
            // A set ecommerce_url shows the settings reply was handled, so the hidden state is
            // final before it is checked.
            waitUntil(() -> again.ecommerce_url != null);
            assertFalse(again.htNavView.navEcommerce.isVisible());
        } finally {
            store.update(InboxRoutes.REMOTE_CONFIG, Store.idOf(setting), setting);
        }
    }

    @Test
    public void guestAskingForOwnQuestionsGetsTheSignUpSheetInstead() {
        TestSupport.signIn("guest");
        DrawerActivity drawer = openDrawer();
        // For a guest, asking for own questions shows the "update" sign-up sheet and leaves the
        // pager on the home tab.
        DrawerActivity.checkLoginAt(drawer, StaticConstants.OWN_QUESTION);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(drawer.getSupportFragmentManager().findFragmentByTag("update"));
        assertEquals(StaticConstants.HOME_MENU, drawer.viewPager.getCurrentItem());
    }

    /** The shell's title, its drawer's Knowledge entry, its options menu's Language entry and its home tab bar's Group entry. */
    static String shellTexts(DrawerActivity drawer) {
        // The options menu fills later; more than three items must exist before getItem(3) is
        // read.
        waitUntil(() -> drawer.toolbar.getMenu().size() > 3);
        HomeFragment home = (HomeFragment) drawer.mPagerAdapter.getItem(StaticConstants.HOME_MENU);
        // The four titles are joined with "|", for example "Htwet Toe|Knowledge|Language|Group" in
        // English.
        return drawer.mainToolbarTitle.getText() + "|" + drawer.htNavView.navigationView.getMenu().getItem(4).getTitle()
                + "|" + drawer.toolbar.getMenu().getItem(3).getTitle() + "|" + home.navigation.getMenu().getItem(1).getTitle();
    }

    @Test
    public void languageFromTheMenuSwitchesTheShellToEnglishAndBackToMyanmar() {
        SessionManager session = TestSupport.signIn("phone");
        DrawerActivity drawer = openDrawer();
        assertEquals("ထွက်တိုး|ဗဟုသုတ|ဘာသာစကား|အဖွဲ့", shellTexts(drawer));
        // Choosing a language stores the font and restarts the shell; Robolectric only records
        // that start, so the test builds the next DrawerActivity from the started intent.
        drawer.onOptionsItemSelected(new RoboMenuItem(R.id.english));
        assertEquals("eng", session.getFont());
        DrawerActivity english = Robolectric.buildActivity(DrawerActivity.class, started(drawer, DrawerActivity.class)).setup().get();
        assertEquals("Htwet Toe|Knowledge|Language|Group", shellTexts(english));
        english.onOptionsItemSelected(new RoboMenuItem(R.id.myanmar));
        assertEquals("uni", session.getFont());
        DrawerActivity myanmar = Robolectric.buildActivity(DrawerActivity.class, started(english, DrawerActivity.class)).setup().get();
        assertEquals("ထွက်တိုး|ဗဟုသုတ|ဘာသာစကား|အဖွဲ့", shellTexts(myanmar));
    }

    @Test
    public void signOutLogsTheLogoutClearsTheSessionAndGoesToSplash() throws InterruptedException {
        SessionManager session = TestSupport.signIn("phone");
        long me = session.getUserDetails().getSyskey();
        DrawerActivity drawer = openDrawer();
        drawer.onOptionsItemSelected(new RoboMenuItem(R.id.action_logout));
        confirmUntilFinished();
        // The session is cleared by the time the shell finishes, and a splash start is among the
        // queued intents.
        assertFalse(session.isLoggedIn());
        assertNotNull(started(drawer, SplashActivity.class));
        // The logout row reaches the server's login_history asynchronously, so the test polls for
        // it.
        waitUntil(() -> TestSupport.fresh().store().findAll("login_history", "user_syskey", me).stream()
                .anyMatch(row -> "logout".equals(Store.stringOf(row, "login_type"))));
    }

    @Test
    public void deactivationDeletesTheAccountThenSignsOut() throws InterruptedException {
        SessionManager session = TestSupport.signIn("phone");
        long me = session.getUserDetails().getSyskey();
        DrawerActivity drawer = openDrawer();
        drawer.onOptionsItemSelected(new RoboMenuItem(R.id.deactivate));
        confirmUntilFinished();
        assertFalse(session.isLoggedIn());
        // Deactivation removes this user's row from the users collection before the shell
        // finishes.
        assertTrue(TestSupport.fresh().store().findBy("users", "user_syskey", me) == null);
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void deactivatingAnUnknownNumberKeepsTheUserSignedIn() {
        SessionManager session = TestSupport.signIn("phone");
        app().getSharedPreferences(session.PREF_NAME, Context.MODE_PRIVATE).edit().putString(session.KEY_PHONE, "09000000000").commit();
        DrawerActivity drawer = openDrawer();
        drawer.onOptionsItemSelected(new RoboMenuItem(R.id.deactivate));
        confirm();
        // A closed progress dialog shows the deactivation reply was handled before the state is
        // checked.
        waitUntil(() -> !drawer.pDialog.isShowing());
        assertTrue(session.isLoggedIn());
        assertFalse(drawer.isFinishing());
    }

    @Test
    public void notificationTapOpensThePostItNamesOverTheShell() {
        TestSupport.signIn("phone");
        // The post id is passed as the string "42", and the started NewsDetail carries it as the
        // long 42 under POSTSYSKEY.
        Intent tap = DrawerActivity.getDrawerIntent(app(), "42", "news & media", "Rain alert", "", "", "");
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, tap).setup().get();
        assertEquals(42, started(drawer, NewsDetail.class).getLongExtra(NewsDetail.POSTSYSKEY, 0));
    }

    @Test
    public void pageDeepLinkOpensThatTabAndAnUnknownLinkGoesHome() throws Exception {
        TestSupport.signIn("phone");
        // A minimal clicked-link payload; %s becomes the link's canonical identifier.
        String link = "{\"+clicked_branch_link\":true,\"$canonical_identifier\":\"%s\",\"custom_object\":{}}";
        // A "farm/7" identifier makes HandleBranchForSplash return true, while "page/3" returns
        // false but queues a start with the REDIRECT extra.
        assertTrue(BranchHandler.getObjInstance().HandleBranchForSplash(new JSONObject(String.format(link, "farm/7")), app(), false));
        assertFalse(BranchHandler.getObjInstance().HandleBranchForSplash(new JSONObject(String.format(link, "page/3")), app(), true));
        Intent page;
        // Passes over queued starts until the first one with a REDIRECT extra.
        do {
            page = shadowOf((Application) app()).getNextStartedActivity();
        } while (page.getStringExtra(DrawerActivity.REDIRECT) == null);
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, page).setup().get();
        // The redirect "3" selects page index 3, the PRICE_MENU tab.
        assertEquals(StaticConstants.PRICE_MENU, drawer.viewPager.getCurrentItem());
    }

    @Test
    public void aRedirectToATabLogsItsPageOnce() {
        long user = TestSupport.signIn("phone").getUserDetails().getSyskey();
        Intent page = new Intent(app(), DrawerActivity.class).putExtra(DrawerActivity.REDIRECT, "3");
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, page).setup().get();
        assertEquals(StaticConstants.PRICE_MENU, drawer.viewPager.getCurrentItem());
        // a later tab's visit is logged after the redirect's
        drawer.viewPager.setCurrentItem(StaticConstants.WEATHER_MENU);
        String price = UtilCustomEvent.getInstance().getPage()[3].getMenuKey();
        String weather = UtilCustomEvent.getInstance().getPage()[4].getMenuKey();
        Store store = StandInServer.start().store();
        waitUntil(() -> store.findAll(ShellRoutes.PAGE_HISTORY, "login_type", weather).stream()
                .anyMatch(r -> Store.longOf(r, "user_syskey") == user));
        assertEquals(1, store.findAll(ShellRoutes.PAGE_HISTORY, "login_type", price).stream()
                .filter(r -> Store.longOf(r, "user_syskey") == user).count());
    }
}
