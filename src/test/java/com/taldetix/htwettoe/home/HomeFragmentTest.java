/*
 * Tests the home tab inside DrawerActivity: the paged news feed, the daily login reward popup, the
 * call-centre button, the weather-location prompt and the shortcut tiles, for both signed-in and
 * guest users. openHome builds the drawer, takes the HomeFragment from its pager adapter and
 * drains the activities already started, so later started(drawer, …) checks see only what the test
 * itself triggers. Server data is set up through TestSupport.fresh() and its store, and results
 * are read back from that store or the session. For guests, the "update" fragment must appear and
 * the target screen must not open.
 */
package com.taldetix.htwettoe.home;

import static com.taldetix.htwettoe.TestSupport.app;
import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.cropDiary.ChooseTownshipBottomSheet;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import static com.taldetix.htwettoe.drawer.DrawerActivityTest.started;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.click;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.row;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.profile.PointHistoryActivity;
import com.taldetix.htwettoe.question.QuestionFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ShellRoutes;
import standin.StandInServer;
import standin.Store;

/** The home tab: the feed, the login reward, the call centre, the weather location. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Lets ButterKnife's click debounce (a static flag reset from the main looper) settle before the next test. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    DrawerActivity drawer;
    HomeFragment home;

    HomeFragment openHome() {
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // The pager adapter's item at HOME_MENU is the home tab that the fields below point to.
        home = (HomeFragment) drawer.mPagerAdapter.getItem(StaticConstants.HOME_MENU);
        // Forget the screens opened before (the splash's start of the shell).
        while (shadowOf(drawer).getNextStartedActivity() != null) {
        }
        return home;
    }

    /**
     * Inserts a news row with a title and a description derived from it, and returns its id, the
     * value NewsDetail should receive when the post is opened.
     */
    static long post(StandInServer server, String title) {
        JsonObject news = new JsonObject();
        news.addProperty("title", title);
        news.addProperty("post_desc", title + " in the delta");
        return Store.idOf(server.store().insert("news", news));
    }

    /** The popup added last (the login reward and the weather prompt share the tag "popup"). */
    View popup() {
        // Keeps the last fragment tagged "popup" in the manager's list. If none has the tag, last
        // stays null and getView throws a NullPointerException.
        Fragment last = null;
        for (Fragment f : drawer.getSupportFragmentManager().getFragments()) {
            last = "popup".equals(f.getTag()) ? f : last;
        }
        return last.getView();
    }

    <T extends View> T cell(int position, int id) {
        // A RecyclerView has holders only for laid-out positions, so the list is scrolled first
        // and the wait covers the layout pass.
        home.mainPageList.scrollToPosition(position);
        waitUntil(() -> home.mainPageList.findViewHolderForAdapterPosition(position) != null);
        return home.mainPageList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void feedPagesTenPostsAtATimeAndOpensAPost() {
        StandInServer server = TestSupport.fresh();
        // Eleven posts here plus the newest make at least twelve, more than one page of ten.
        for (int i = 1; i <= 11; i++) {
            post(server, "Paddy note " + i);
        }
        long newest = post(server, "Monsoon starts early");
        // total counts every post in the store, including any that were already there.
        int total = ShellRoutes.posts(server.store()).size();
        TestSupport.signIn("phone");
        openHome();
        // The weather header plus the first page.
        waitUntil(() -> home.homeAdapter.getItemCount() == 11);
        // Scrolling far past the end asks for the next page.
        home.mainPageList.scrollBy(0, 100000);
        // With exactly 12 posts this is min(12, 20) + 1 = 13: the header, a full first page and a
        // second page capped at ten.
        waitUntil(() -> home.homeAdapter.getItemCount() == Math.min(total, 20) + 1);

        // Position 1 is the first post below the weather header, and it must be the one inserted
        // last.
        cell(1, R.id.data_list_title).performClick();
        assertEquals(newest, started(drawer, NewsDetail.class).getLongExtra(NewsDetail.POSTSYSKEY, 0));
    }

    @Test
    public void guestTappingAPostGetsTheSignUpSheet() {
        post(TestSupport.fresh(), "Fertiliser subsidy");
        TestSupport.signIn("guest");
        openHome();
        waitUntil(() -> home.homeAdapter.getItemCount() > 1);
        cell(1, R.id.data_list_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(drawer.getSupportFragmentManager().findFragmentByTag("update"));
        // Besides the sheet, NewsDetail must not have been started.
        assertNull(started(drawer, NewsDetail.class));
    }

    @Test
    public void dailyLoginRewardPopupLeadsToThePointHistory() {
        TestSupport.signIn("phone");
        openHome();
        // The reward popup arrives asynchronously, so the test waits for its tag before using it.
        waitUntil(() -> drawer.getSupportFragmentManager().findFragmentByTag("popup") != null);
        popup().findViewById(R.id.btn_claim).performClick();
        assertNotNull(started(drawer, PointHistoryActivity.class));
    }

    @Test
    public void callButtonDialsTheCallCentreAndLogsTheCall() {
        StandInServer server = TestSupport.fresh();
        long me = TestSupport.signIn("phone").getUserDetails().getSyskey();
        openHome();
        home.floatingActionButton.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(drawer).getNextStartedActivity();
        // Skips other started activities until the dial intent. If none is a dial, dial becomes
        // null and getAction throws.
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(drawer).getNextStartedActivity();
        }
        String number = SessionManager.getObjectInstance(app()).getCallCenterPhone();
        // The dial URI must be "tel:" plus the session's call-centre number, and that number must
        // not be empty.
        assertTrue(!number.isEmpty() && ("tel:" + number).equals(dial.getDataString()));
        // The call is logged in call_history for this user once the request reaches the server.
        waitUntil(() -> server.store().findBy("call_history", "user_syskey", me) != null);
    }

    @Test
    public void guestCallingTheCallCentreGetsTheSignUpSheet() {
        TestSupport.signIn("guest");
        openHome();
        home.floatingActionButton.performClick();
        waitUntil(() -> drawer.getSupportFragmentManager().findFragmentByTag("update") != null);
    }

    @Test
    public void weatherPromptKeepsTheFoundTownshipAsTheUsersLocation() {
        SessionManager session = TestSupport.signIn("phone");
        openHome();
        PlotLocation found = new PlotLocation();
        found.setState_eng("Bago");
        found.setState_mm("ပဲခူး");
        found.setState_pcode("MMR007");
        found.setTownship_eng("Taungoo");
        found.setTownship_mm("တောင်ငူ");
        found.setTownship_pcode("MMR007004");
        // The found township's lat_long is what the session keeps as the weather location.
        found.setLat_long("18.94,96.43");
        // As GeneralPresenter.loadCurrentLocation hands on the township found for the position.
        drawer.generalPresenter.currentLocationLD.setValue(found);
        shadowOf(Looper.getMainLooper()).idle();
        popup().findViewById(R.id.yes).performClick();
        assertEquals("18.94,96.43", session.getWeatherLoc());
        // The English name is built as "state, township".
        assertEquals("Bago, Taungoo", session.getEngWeatherLocName());
        // The server took the township: the shell then reloads the home feed for the new place.
        waitUntil(() -> drawer.generalPresenter.getResultMutableLiveData().getValue() != null);
        // isState true means the server accepted the township.
        assertTrue(drawer.generalPresenter.getResultMutableLiveData().getValue().isState());
    }

    @Test
    public void weatherPromptNamesTheStateAndTownshipChosenInstead() {
        SessionManager session = TestSupport.signIn("phone");
        openHome();
        // The home tab's own prompt, as its GeneralPresenter hands on the township found.
        chooseAnotherTownship(home.generalPresenter);
        // The chosen township's coordinates and name replace the found Bago location.
        assertEquals("21.9000,96.0500", session.getWeatherLoc());
        assertEquals("Mandalay, Amarapura", session.getEngWeatherLocName());
    }

    @Test
    public void drawerWeatherPromptNamesTheStateChosenInTheSheet() {
        SessionManager session = TestSupport.signIn("phone");
        openHome();
        // The shell's own prompt this time.
        chooseAnotherTownship(drawer.generalPresenter);
        assertEquals("Mandalay, Amarapura", session.getEngWeatherLocName());
    }

    /** Bago is found; the user says no and picks the first township of Mandalay in the sheet. */
    private void chooseAnotherTownship(GeneralPresenter presenter) {
        PlotLocation found = new PlotLocation();
        found.setState_eng("Bago");
        found.setState_mm("ပဲခူး");
        found.setTownship_eng("Taungoo");
        found.setTownship_mm("တောင်ငူ");
        found.setLat_long("18.94,96.43");
        presenter.currentLocationLD.setValue(found);
        shadowOf(Looper.getMainLooper()).idle();
        // Answering no opens the township sheet under the tag "choosetownship".
        click(popup().findViewById(R.id.no));
        ChooseTownshipBottomSheet sheet = (ChooseTownshipBottomSheet) drawer.getSupportFragmentManager().findFragmentByTag("choosetownship");
        // Row 1 of the state list is picked. The wait then needs stateSelected set and two
        // township rows before row 0 is chosen.
        click(row(sheet.township_list_container, 1).findViewById(R.id.item));
        waitUntil(() -> sheet.stateSelected && sheet.townshipAdapter.getItemCount() == 2);
        click(row(sheet.township_list_container, 0).findViewById(R.id.item));
    }

    View tile(String type) {
        int index = 0;
        // Finds the tile's index in the store's shortcut_menus order, which the tile list is
        // expected to follow. An unknown type runs past the end and throws.
        while (!type.equals(Store.stringOf(TestSupport.fresh().store().list("shortcut_menus").get(index), "type"))) {
            index++;
        }
        int at = index;
        // Each answer redraws the whole feed, which may bind the header to another holder: look again each time.
        View[] found = new View[1];
        waitUntil(() -> {
            RecyclerView tiles = cell(0, R.id.category_list);
            // Until the tile list has its adapter there is nothing to scroll to.
            if (tiles.getAdapter() == null) {
                return false;
            }
            tiles.scrollToPosition(at);
            RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(at);
            found[0] = holder == null ? null : holder.itemView.findViewById(R.id.itemview);
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void shortcutTileOpensItsSectionFullScreen() {
        long me = TestSupport.signIn("phone").getUserDetails().getSyskey();
        openHome();
        tile("questions").performClick();
        Intent shortcut = started(drawer, HomeShortcutRedirectActivity.class);
        assertEquals("questions", shortcut.getStringExtra(HomeShortcutRedirectActivity.MENUTYPE));
        HomeShortcutRedirectActivity page = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, shortcut).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof QuestionFragment);
        // The key of page entry 1 must appear as login_type in one of this user's page_history
        // rows.
        String key = UtilCustomEvent.getInstance().getPage()[1].getMenuKey();
        waitUntil(() -> TestSupport.fresh().store().findAll("page_history", "user_syskey", me).stream()
                .anyMatch(row -> key.equals(Store.stringOf(row, "login_type"))));
    }

    @Test
    public void guestTappingSavedItemsGetsTheSignUpSheet() {
        TestSupport.signIn("guest");
        openHome();
        tile("saved_contents").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(drawer.getSupportFragmentManager().findFragmentByTag("update"));
        assertNull(started(drawer, HomeShortcutRedirectActivity.class));
    }

    @Test
    public void feedPageThatFailedWhileTheServerWasDownLoadsOnTheNextScroll() {
        // A new server with only the seeded posts: the second page is the last one.
        TestSupport.fresh().stop();
        // total is counted from the restarted server's store.
        int total = ShellRoutes.posts(StandInServer.start().store()).size();
        TestSupport.signIn("phone");
        openHome();
        waitUntil(() -> home.homeAdapter.getItemCount() == 11);
        // Stopping the server makes the next page request fail.
        StandInServer.start().stop();
        home.mainPageList.scrollBy(0, 100000);
        // The request fails: its loading row goes and paging is open again.
        waitUntil(() -> home.loading && home.homeAdapter.getItemCount() == 11);
        StandInServer.start();
        // Scrolling up and then past the end again asks for the failed page once more.
        home.mainPageList.scrollBy(0, -500);
        home.mainPageList.scrollBy(0, 100000);
        // Every post is now listed, plus the header row, giving total + 1.
        waitUntil(() -> home.homeAdapter.getItemCount() == total + 1);
    }
}
