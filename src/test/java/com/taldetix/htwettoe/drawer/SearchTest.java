/*
 * Robolectric tests of search from the shell. Submitting a word in the toolbar search bar starts
 * GroupSearchActivity with it. A group's see-all starts SearchWithTypeActivity for that kind, and
 * a result row starts its detail screen. The helpers reuse DrawerActivityTest's openDrawer and
 * started to open the shell and pick up starts. row waits until a RecyclerView has bound a view
 * holder at a position before the test clicks it.
 */
package com.taldetix.htwettoe.drawer;

import static com.taldetix.htwettoe.TestSupport.app;
import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.news.NewsDetail;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.Store;

/** Toolbar search, the grouped results, one kind's results, a result's detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void settle() {
        // Runs the main looper's queued tasks so posted work finishes within this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Rows are bound only after the adapter's data arrives and a layout pass, so the holder is
        // null until then.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types a word into the shell's search bar and submits it; the group search it opens. */
    static GroupSearchActivity search(String word) {
        DrawerActivity drawer = DrawerActivityTest.openDrawer();
        drawer.search_imagbtn.performClick();
        // The true argument submits the query, which starts the group search with the word as
        // SEARCHKEY.
        drawer.materialSearch.setQuery(word, true);
        Intent intent = DrawerActivityTest.started(drawer, GroupSearchActivity.class);
        assertEquals(word, intent.getStringExtra(GroupSearchActivity.SEARCHKEY));
        // Location permissions are granted before setup, so they are already held when the group
        // search screen is created.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(GroupSearchActivity.class, intent).setup().get();
    }

    @Test
    public void searchFindsAPostThenAllOfItsKindThenOpensIt() {
        StandInServer server = TestSupport.fresh();
        JsonObject news = new JsonObject();
        news.addProperty("title", "Sesame harvest tips");
        news.addProperty("post_desc", "Cut sesame when the lower pods turn yellow");
        // The inserted post's id is what the result row must later hand to NewsDetail as
        // POSTSYSKEY.
        long id = Store.idOf(server.store().insert("news", news));
        TestSupport.signIn("phone");

        GroupSearchActivity groups = search("sesame");
        waitUntil(() -> !groups.adapter.getItems().isEmpty());
        assertEquals(View.GONE, groups.showMessageViewPod.getVisibility());
        row(groups.groupSearchRecycler, 0).findViewById(R.id.seeall).performClick();
        Intent all = DrawerActivityTest.started(groups, SearchWithTypeActivity.class);
        assertEquals("news & media", all.getStringExtra(SearchWithTypeActivity.GROUPNAME));
        // The submitted word must also be saved in the in-memory search history.
        waitUntil(() -> Arrays.asList(AppDatabase.getInMemoryDatabase(app()).searchDao().getItemId("sesame")).contains("sesame"));

        SearchWithTypeActivity kind = Robolectric.buildActivity(SearchWithTypeActivity.class, all).setup().get();
        waitUntil(() -> kind.adapter.getItemCount() > 0);
        row(kind.searchRecycler, 0).performClick();
        assertEquals(id, DrawerActivityTest.started(kind, NewsDetail.class).getLongExtra(NewsDetail.POSTSYSKEY, 0));
    }

    @Test
    public void aWordNothingHoldsShowsNoResults() {
        TestSupport.signIn("phone");
        GroupSearchActivity groups = search("qwxzv");
        // An unmatched word shows the message view instead of result groups.
        waitUntil(() -> groups.showMessageViewPod.getVisibility() == View.VISIBLE);
    }

    @Test
    public void typingOffersAtMostTwoPastSearchesAndOneSearchesAgainForTheTab() {
        TestSupport.signIn("phone");
        DrawerActivity drawer = DrawerActivityTest.openDrawer();
        drawer.materialSearch.showSearch();
        // The second argument, 4, is the tab position the later search carries as PAGEPOSITION.
        drawer.materialSearch.setSuggestions(new String[]{"rice seed", "bean", "rice price", "rice mill"}, 4);
        drawer.materialSearch.searchTextView.setText("RICE");
        // "RICE" matches three of the four suggestions regardless of case, yet the adapter offers
        // only two.
        waitUntil(() -> drawer.materialSearch.adapter.getItemCount() == 2);
        // The first suggestion, "rice seed", starts a new group search for that text.
        row(drawer.materialSearch.suggestionsListView, 0).performClick();
        Intent again = DrawerActivityTest.started(drawer, GroupSearchActivity.class);
        assertEquals("rice seed", again.getStringExtra(GroupSearchActivity.SEARCHKEY));
        assertEquals(4, again.getIntExtra(GroupSearchActivity.PAGEPOSITION, 0));
    }
}
