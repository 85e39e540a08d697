/*
 * Robolectric tests of the farm directory and maps. Each step builds the next activity from the
 * intent the previous one started, using Farmer.started, then waits for its recyclers to fill. The
 * check compares the visible texts flattened by texts. The setup before each test signs in, sets
 * the font preference and clears a static category list. Some tests also check the place-view rows
 * the app writes to the store.
 */
package com.taldetix.htwettoe.directory;

import static com.taldetix.htwettoe.dmscan.Farmer.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.directory.activity.BranchActivity;
import com.taldetix.htwettoe.directory.activity.BranchDetailActivity;
import com.taldetix.htwettoe.directory.activity.ChangeCategoryActivity;
import com.taldetix.htwettoe.directory.activity.ChangeLocationActivity;
import com.taldetix.htwettoe.directory.activity.FilteredBranchActivity;
import com.taldetix.htwettoe.directory.bottomsheet.DirectoryBottomSheet;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.entity.directory.FilterBrandData;
import com.taldetix.htwettoe.general.entity.directory.FilterCategoryData;
import com.taldetix.htwettoe.maps.MapsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ShopRoutes;
import standin.Store;

/** Farm directory and maps: categories, places by category and township, shops by filter and keyword, place detail. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    /**
     * Syskey of the signed-in user, used to find the place-view rows written for them.
     */
    private long user;

    @Before
    public void signIn() {
        user = TestSupport.signIn("completed").getUserDetails().getSyskey();
        // The assertions expect English names, so the font preference is set to eng before any
        // screen is built.
        TestSupport.app().getSharedPreferences("FarmerPref", Context.MODE_PRIVATE).edit().putString("font", "eng").commit();
        // A static list outlives each activity and each test in the same run, so it is emptied to
        // keep one test's categories out of the next.
        FilteredBranchActivity.categoryArrayList.clear();
    }

    /** The texts of the visible text views in v, each followed by "|". */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        } else if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /**
     * Waits for either rows or the visible not-found view, so an empty result does not hang. It
     * then idles the main looper so the rows are laid out before their children are read.
     */
    private static FilteredBranchActivity places(Intent intent) {
        FilteredBranchActivity f = Robolectric.buildActivity(FilteredBranchActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> f.branchAdapter.getItemCount() > 0 || f.dirNotFound.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    /**
     * The category name extra is built from the id, giving Category 9103 for category 9103.
     */
    private static FilteredBranchActivity places(long category, long township) {
        return places(new Intent(TestSupport.app(), FilteredBranchActivity.class).putExtra(FilteredBranchActivity.CATEGORYID, category)
                .putExtra(FilteredBranchActivity.CATEGORYENGNAME, "Category " + category).putExtra(FilteredBranchActivity.TOWNSHIP_ID, township));
    }

    /**
     * Waits for exactly two department rows, the number the directory tests expect.
     */
    private static DirectoryServiceActivity directory(Intent intent) {
        DirectoryServiceActivity a = Robolectric.buildActivity(DirectoryServiceActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> a.departmentRecycler.getChildCount() == 2);
        return a;
    }

    /** Opens the department's sheet and picks its first category. */
    private static Intent firstCategoryOf(DirectoryServiceActivity a, String expectedSheet) {
        a.departmentRecycler.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DirectoryBottomSheet sheet = (DirectoryBottomSheet) a.getSupportFragmentManager().findFragmentByTag("DirBottomSheet");
        assertEquals(expectedSheet, texts(sheet.getView()));
        ((ViewGroup) sheet.categoryFlow.getChildAt(0)).getChildAt(0).performClick();
        return started(FilteredBranchActivity.class);
    }

    @Test
    public void departmentOpensItsCategoriesAndACategoryItsPlaces() {
        DirectoryServiceActivity a = directory(new Intent(TestSupport.app(), DirectoryServiceActivity.class));
        // Department rows show their names in order.
        assertEquals("Farm inputs|Machinery repair|", texts(a.departmentRecycler));
        FilteredBranchActivity f = places(firstCategoryOf(a, "Farm inputs|Fertilizer shops|Seed shops|"));
        // the places of the category and of its sub-category, nearest first
        assertEquals("Shwe Fertilizer Shop|No. 5, Market Street, Meiktila|Green Compost Store|No. 12, Yangon-Mandalay Road, Kyaukse|",
                texts(f.filteredBranchRecycler));

        // The category selector starts ChangeCategoryActivity, which is built from that started
        // intent.
        f.selectCategory.performClick();
        ChangeCategoryActivity c = Robolectric.buildActivity(ChangeCategoryActivity.class, started(ChangeCategoryActivity.class)).setup().get();
        TestSupport.waitUntil(() -> c.category_recycler.getChildCount() == 1);
        assertEquals("Fertilizer shops|Organic fertilizer|", texts(c.category_recycler));
        ((ViewGroup) c.category_recycler.getChildAt(0).findViewById(R.id.township_flow)).getChildAt(0).performClick();
        // Picking the sub-category Organic fertilizer leaves only the Kyaukse store.
        assertEquals("Green Compost Store|No. 12, Yangon-Mandalay Road, Kyaukse|",
                texts(places(started(FilteredBranchActivity.class)).filteredBranchRecycler));
    }

    @Test
    public void placesOfACategoryInAChosenTownship() {
        DirectoryServiceActivity a = directory(new Intent(TestSupport.app(), DirectoryServiceActivity.class));
        a.changeLocBtn.performClick();
        ChangeLocationActivity c = Robolectric.buildActivity(ChangeLocationActivity.class, started(ChangeLocationActivity.class)).setup().get();
        TestSupport.waitUntil(() -> c.BrowseCatRecycler.getChildCount() == 2);
        assertEquals("Mandalay|Sagaing|", texts(c.BrowseCatRecycler));
        // Kyaukse, the second township of Mandalay: the location picker starts the directory anew
        ((ViewGroup) c.BrowseCatRecycler.getChildAt(0).findViewById(R.id.township_flow)).getChildAt(1).performClick();
        Intent inTownship = started(DirectoryServiceActivity.class);
        // The location picker starts the directory with FLAG_ACTIVITY_NEW_TASK, so it opens as a
        // new task rather than returning to the old screen.
        assertTrue((inTownship.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        DirectoryServiceActivity kyaukse = directory(inTownship);
        // After the choice, the department header shows the chosen township.
        assertEquals("Kyaukse|", texts(kyaukse.departmentTxt));
        FilteredBranchActivity f = places(firstCategoryOf(kyaukse, "Farm inputs|Fertilizer shops|Seed shops|"));
        // The township carries on into the places screen's location label.
        assertEquals("Kyaukse|", texts(f.filterLoc));
        assertEquals("Green Compost Store|No. 12, Yangon-Mandalay Road, Kyaukse|", texts(f.filteredBranchRecycler));
        // the category view is reported
        assertTrue(TestSupport.fresh().store().findAll(ShopRoutes.PLACE_VIEWS, "user_id", user).stream()
                .anyMatch(v -> Store.longOf(v, "place_id") == 9102 && Store.longOf(v, "type") == 2));
    }

    @Test
    public void categoryWithoutPlacesInTheTownshipSaysNoShops() {
        // Category 9103 has no places in township 101, so the adapter stays empty and the
        // not-found text shows.
        FilteredBranchActivity f = places(9103, 101);
        assertEquals(0, f.branchAdapter.getItemCount());
        assertEquals("No shops found|", texts(f.notFound));
    }

    @Test
    public void shopsForACategoryNarrowedByBrandAndFoundByKeyword() {
        ArrayList<Category> chosen = new ArrayList<>();
        // Gson's fromJson reads leniently, so the unquoted keys and single-quoted strings parse.
        chosen.add(new Gson().fromJson("{syskey:9402,eng_name:'Pesticide',myan_name:'x'}", Category.class));
        BranchActivity.open(TestSupport.app(), 9402, "Pesticide", "x", "category", chosen, false);
        // BranchActivity.open only starts the activity, so it is built here from the intent it
        // started.
        BranchActivity b = Robolectric.buildActivity(BranchActivity.class, started(BranchActivity.class)).setup().get();
        TestSupport.waitUntil(() -> b.branchRecycler.getChildCount() == 1 && b.brandDrawerRecycler.getChildCount() == 2);
        assertEquals("Aung Agro Shop|No. 20, Main Road, Meiktila|", texts(b.branchRecycler));

        // Awba added to the filters: the shops selling pesticide or Awba
        b.filters.performClick();
        // The second brand row is Awba, which widens the list to three shops.
        b.brandDrawerRecycler.getChildAt(1).performClick();
        TestSupport.waitUntil(() -> b.branchAdapter.getItemCount() == 3);
        // The count shows two filters, Pesticide and Awba.
        assertEquals("2|", texts(b.filterItemCount));

        // A keyword of only spaces is rejected with a toast, and no search runs.
        b.mainNearShop.setText("  ");
        // The search runs on the Enter key-down event, not on text change.
        b.mainNearShop.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("Enter Your Search Keyword", ShadowToast.getTextOfLatestToast());
        b.mainNearShop.setText("seed");
        b.mainNearShop.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestSupport.waitUntil(() -> b.branchAdapter.getItemCount() == 1);
        // Idling lays out the single remaining row before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mya Seed Centre|No. 4, Bazaar Street, Monywa|", texts(b.branchRecycler));
        // the keyword search drops the chosen filter chips
        assertEquals(0, b.branchChooseRecycler.getChildCount());
    }

    /** Opens the shops for Pesticide, with the drawer's categories and brands loaded. */
    private static BranchActivity pesticideShops() {
        ArrayList<Category> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{syskey:9402,eng_name:'Pesticide',myan_name:'x'}", Category.class));
        BranchActivity.open(TestSupport.app(), 9402, "Pesticide", "x", "category", chosen, false);
        BranchActivity b = Robolectric.buildActivity(BranchActivity.class, started(BranchActivity.class)).setup().get();
        TestSupport.waitUntil(() -> b.branchRecycler.getChildCount() == 1 && b.brandDrawerRecycler.getChildCount() == 2
                && b.categoryRecycler.getChildCount() == 2);
        return b;
    }

    /**
     * Opens the filter drawer and taps the row: it adds its filter or, when chosen, removes it. The
     * drawer's slides are never drawn here, so it opens and ends its close without them.
     */
    private static void tapInDrawer(BranchActivity b, View row, int filters) {
        b.branchDrawer.openDrawer(Gravity.RIGHT, false);
        row.performClick();
        b.branchDrawer.closeDrawer(Gravity.RIGHT, false);
        TestSupport.waitUntil(() -> b.chooseProduct.size() == filters && b.branchAdapter.getItemCount() > 0);
    }

    @Test
    public void removingABrandFilterKeepsTheOtherFiltersChecked() {
        BranchActivity b = pesticideShops();
        // Adding the first brand gives two filters, and adding the second gives three.
        tapInDrawer(b, b.brandDrawerRecycler.getChildAt(0), 2);
        tapInDrawer(b, b.brandDrawerRecycler.getChildAt(1), 3);
        // Awba, the later brand, taken off again
        tapInDrawer(b, b.brandDrawerRecycler.getChildAt(1), 2);
        // Only the removed brand loses its check; the first brand and Pesticide, child 1 of the
        // first category, stay selected.
        List<FilterBrandData> brands = b.drawerBrandFilterAdapter.getItems();
        assertTrue(brands.get(0).isSelected());
        assertFalse(brands.get(1).isSelected());
        assertTrue(((FilterCategoryData) b.drawerFilterAdapter.getItems().get(0)).getChild().get(1).isSelected());
    }

    @Test
    public void removingACategoryFilterKeepsTheOtherFiltersChecked() {
        BranchActivity b = pesticideShops();
        // The second category row's parent is Seeds; tapping it adds a filter, making two.
        tapInDrawer(b, b.categoryRecycler.getChildAt(1).findViewById(R.id.filter_parent), 2);
        // Seeds, the later category, taken off again: Pesticide, a child of the first, stays
        tapInDrawer(b, b.categoryRecycler.getChildAt(1).findViewById(R.id.filter_parent), 1);
        List<FilterCategoryData> categories = b.drawerFilterAdapter.getItems();
        assertTrue(categories.get(0).getChild().get(1).isSelected());
        assertFalse(categories.get(1).isSelected());
    }

    @Test
    public void placeDetailCallAndMap() {
        // Category 9102 with township 0 lists both fertilizer shops, the first of which has a
        // phone.
        FilteredBranchActivity f = places(9102, 0);
        f.filteredBranchRecycler.getChildAt(0).findViewById(R.id.seller_phone).performClick();
        // The dial intent is read from the application's shadow, where intents started by the
        // places screen are recorded.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09450000001", dial.getData().toString());

        f.map_view.performClick();
        // The map screen lists the same places, each followed by a Contact entry.
        MapsDetailActivity map = Robolectric.buildActivity(MapsDetailActivity.class, started(MapsDetailActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shwe Fertilizer Shop|No. 5, Market Street, Meiktila|Contact|Green Compost Store|No. 12, Yangon-Mandalay Road, Kyaukse|Contact|",
                texts(map.maps_recyclerview));

        // a place without a phone number: its detail has no call button, and the view is reported
        places(9111, 0).filteredBranchRecycler.getChildAt(0).performClick();
        // Tapping the row of place 9111 opens the detail built here from the started intent.
        BranchDetailActivity d = Robolectric.buildActivity(BranchDetailActivity.class, started(BranchDetailActivity.class)).setup().get();
        assertEquals("Tun Tractor Repair|", texts(d.branchDetailUser));
        assertEquals("No. 8, Station Road, Meiktila|", texts(d.address));
        // Without a phone number, the call button is gone rather than merely disabled.
        assertEquals(View.GONE, d.branchDetailPhone.getVisibility());
        // The detail view is reported for place 9204 with type 0, while the category view earlier
        // used type 2.
        TestSupport.waitUntil(() -> TestSupport.fresh().store().findAll(ShopRoutes.PLACE_VIEWS, "place_id", 9204).stream()
                .anyMatch(v -> Store.longOf(v, "user_id") == user && Store.longOf(v, "type") == 0));
    }
}
