/*
 * Robolectric tests of the digital community screens. Each test signs in, seeds the shared store
 * directly with memberships or posts, and drives the activities with clicks and text waits. It
 * then checks the rows the app wrote to the store, or the intent the activity started. The user
 * and store fields are filled by signIn, so joinOnServer and member work only after it has run.
 * LearnKit.close runs after every test.
 */
package com.taldetix.htwettoe.digitalCommunity;

import static com.taldetix.htwettoe.LearnKit.click;
import static com.taldetix.htwettoe.LearnKit.follow;
import static com.taldetix.htwettoe.LearnKit.press;
import static com.taldetix.htwettoe.LearnKit.start;
import static com.taldetix.htwettoe.LearnKit.text;
import static com.taldetix.htwettoe.LearnKit.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.LearnKit;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.general.facebookShare.FacebookShareActivity;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.postQuestion.GroupListActivity;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

/**
 * The h2000dp qualifier gives a 2000dp-tall screen, so recycler views have room to lay out more
 * rows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommunityTest {

    /**
     * Syskey of the signed-in user; it is written into seeded rows and used to look the user's
     * rows up.
     */
    private long user;
    private Store store;

    /**
     * The store is fetched after signing in, and both fields must be set before joinOnServer,
     * member or the store lambdas run.
     */
    private void signIn() {
        user = TestSupport.signIn("completed").getUserDetails().getSyskey();
        store = TestSupport.fresh().store();
    }

    @After
    public void close() {
        LearnKit.close();
    }

    /**
     * Writes the membership row straight into the store, so the app treats the user as a member of
     * the group on its next load without going through the join screen.
     */
    private void joinOnServer(long group) {
        JsonObject member = new JsonObject();
        member.addProperty("community_id", group);
        member.addProperty("user_syskey", user);
        store.insert("community_members", member);
    }

    /**
     * findFragmentByTag returns null when no fragment holds the tag, so a missing sheet fails here
     * with a NullPointerException instead of a later click on nothing.
     */
    private static View sheet(FragmentActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Scans every membership row of the user and matches the community id. A duplicate row still
     * gives true, and a user with no rows gives false.
     */
    private boolean member(long group) {
        for (JsonObject m : store.findAll("community_members", "user_syskey", user)) {
            if (Store.longOf(m, "community_id") == group) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newcomerSeesGroupSuggestionsAndJoinsOneToGetItsFeed() {
        signIn();
        Activity a = start(DigitalCommunityActivity.class, null);
        waitText(a, "Bean traders");
        // A newcomer with no groups gets only suggestions, so the feed recycler is not in the
        // layout yet.
        assertNull(a.findViewById(R.id.mainCommunityRecyclerLayout));
        // text finds the title view, and two getParent steps climb to the suggestion card, so the
        // join button pressed belongs to the Bean traders card.
        click(((View) text(a.findViewById(R.id.groupSuggestionRecyclerLayout), "Bean traders").getParent().getParent())
                .findViewById(R.id.join_btn));
        // The feed layout is added only after the join succeeds, so it is waited for before its
        // text is searched.
        TestSupport.waitUntil(() -> a.findViewById(R.id.mainCommunityRecyclerLayout) != null);
        waitText(a.findViewById(R.id.mainCommunityRecyclerLayout), "Bean traders");
        // 7402 is the group shown as Bean traders on its detail page, so the join must have
        // written this membership.
        assertTrue(member(7402));
    }

    @Test
    public void memberLikesAPostInTheFeedAndDeletesIt() {
        signIn();
        joinOnServer(7403);
        JsonObject mine = new JsonObject();
        mine.addProperty("community_id", 7403);
        mine.addProperty("user_syskey", user);
        mine.addProperty("group_post_id", store.nextId());
        mine.addProperty("post_type", "dc");
        mine.addProperty("title", "");
        mine.addProperty("description", "Tomato seedlings to share");
        long id = Store.idOf(store.insert("community_posts", mine));
        FragmentActivity a = start(DigitalCommunityActivity.class, null);
        waitText(a, "Tomato seedlings to share");
        click(a.findViewById(R.id.btn_like));
        // String.valueOf turns the likers value, even a missing one, into text, and the check
        // passes once the user's syskey appears in it.
        TestSupport.waitUntil(() -> String.valueOf(store.find("community_posts", id).get("likers")).contains("" + user));
        click(a.findViewById(R.id.dc_group_post_edit));
        // The edit button opens a sheet tagged editdelete, and delete then raises a dialog whose
        // confirm button removes the post.
        click(sheet(a, "editdelete").findViewById(R.id.post_delete));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        TestSupport.waitUntil(() -> store.find("community_posts", id) == null);
    }

    @Test
    public void guestIsAskedToRegisterBeforeWritingAPost() {
        TestSupport.signIn("guest");
        FragmentActivity a = start(DigitalCommunityActivity.class, null);
        waitText(a, "Bean traders");
        click(a.findViewById(R.id.pedit_Txt));
        // A guest gets the fragment tagged update rather than the post editor.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void memberCallsTheSellerOfAPost() {
        signIn();
        joinOnServer(7402);
        Activity a = start(DigitalCommunityActivity.class, null);
        waitText(a, "Green gram for sale");
        click(a.findViewById(R.id.btn_connect));
        // getNextStartedActivity hands out the intents in the order they were started, so this is
        // the first one the call button fired.
        Intent dial = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09420000001", dial.getData().toString());
    }

    @Test
    public void memberSharesAPostFromTheFeed() {
        signIn();
        joinOnServer(7402);
        Activity a = start(DigitalCommunityActivity.class, null);
        waitText(a, "Green gram for sale");
        View row = text(a.findViewById(R.id.mainCommunityRecyclerLayout), "Green gram for sale");
        // Climbs from the title view to its row, so the share button clicked is the one in the
        // same post row. The loop fails with a NullPointerException if no such ancestor exists.
        while (!(row instanceof CommunityPostItemView)) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.btn_share));
        Intent sharing = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(FacebookShareActivity.class.getName(), sharing.getComponent().getClassName());
        // The share screen receives the post syskey as a string, here that of the Green gram post.
        assertEquals("7551", sharing.getStringExtra("postsys"));
    }

    @Test
    public void myGroupsListsOnlyTheJoinedGroupsAndOpensOne() {
        signIn();
        joinOnServer(7401);
        Activity a = start(JoinedGroupListActivity.class, null);
        waitText(a, "Rice growers");
        // text gives null when no view shows the string, so a group the user has not joined is
        // absent from the list.
        assertNull(text(a.getWindow().getDecorView(), "Bean traders"));
        // Only group 7401 is joined, so the first card is Rice growers.
        click(a.findViewById(R.id.card));
        Activity page = follow(GroupDetailActivity.class);
        waitText(page, "Yellow leaves after transplanting");
    }

    @Test
    public void memberLeavesAGroupFromItsPage() {
        signIn();
        joinOnServer(7402);
        Intent i = new Intent(TestSupport.app(), GroupDetailActivity.class).putExtra(GroupDetailActivity.GROUPKEY, 7402L);
        FragmentActivity a = start(GroupDetailActivity.class, i);
        waitText(a, "Bean traders");
        click(a.findViewById(R.id.backtosearch));
        click(sheet(a, "more").findViewById(R.id.leave_layout));
        click(sheet(a, "leave").findViewById(R.id.leave));
        TestSupport.waitUntil(() -> !member(7402));
    }

    private static final String SEEDLINGS = "My seedlings turned yellow a week after transplanting. Has anyone seen this?";

    /** A member opens the group post on seedlings from the community feed. */
    private Activity openSeedlingsPost() {
        signIn();
        joinOnServer(7401);
        Activity feed = start(DigitalCommunityActivity.class, null);
        waitText(feed, SEEDLINGS);
        click(text(feed.findViewById(R.id.mainCommunityRecyclerLayout), SEEDLINGS));
        Activity a = follow(CommunityPostDetail.class);
        waitText(a, SEEDLINGS);
        return a;
    }

    @Test
    public void memberOpensAPostAndCommentsOnIt() {
        Activity a = openSeedlingsPost();
        // Sending with an empty answer only raises a toast, and nothing is stored.
        press(a.findViewById(R.id.sendbtn_layout));
        assertEquals("Please enter answer", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.useranswer)).setText("Add some urea");
        press(a.findViewById(R.id.sendbtn_layout));
        waitText(a.findViewById(R.id.dc_container), "Add some urea");
        JsonObject saved = store.findBy("comments", "comment_desc", "Add some urea");
        // 7552 is the syskey of the seedlings post, so the comment is tied to it and to the user.
        assertEquals(7552, Store.longOf(saved, "post_syskey"));
        assertEquals(user, Store.longOf(saved, "user_syskey"));
    }

    @Test
    public void memberLikesAPostOnItsDetailPage() {
        Activity a = openSeedlingsPost();
        // Searched inside the detail container, so the like button is the one on the opened post.
        click(a.findViewById(R.id.dc_container).findViewById(R.id.btn_like));
        long id = Store.idOf(store.findBy("community_posts", "description", SEEDLINGS));
        TestSupport.waitUntil(() -> String.valueOf(store.find("community_posts", id).get("likers")).contains("" + user));
    }

    @Test
    public void memberSharesAPostFromItsDetailPage() {
        Activity a = openSeedlingsPost();
        ShareView share = a.findViewById(R.id.dc_container).findViewById(R.id.share_view);
        click(share.findViewById(R.id.btn_share));
        Intent sharing = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(FacebookShareActivity.class.getName(), sharing.getComponent().getClassName());
        assertEquals("7552", sharing.getStringExtra("postsys"));
        // The share view's listener is the detail activity itself.
        assertSame(a, share.listener);
    }

    @Test
    public void memberPostsAnItemForSaleInAChosenGroup() {
        signIn();
        joinOnServer(7402);
        Activity home = start(DigitalCommunityActivity.class, null);
        waitText(home, "Green gram for sale");
        click(home.findViewById(R.id.pedit_Txt));
        QuestionPostActionActivity a = follow(QuestionPostActionActivity.class);
        click(a.findViewById(R.id.from_gallery));
        click(a.findViewById(R.id.group_select));
        Activity groups = follow(GroupListActivity.class);
        waitText(groups, "Bean traders");
        // The first radio picks Bean traders, which becomes community 7402 in the saved post.
        click(groups.findViewById(R.id.radio));
        ((EditText) a.findViewById(R.id.item_name)).setText("Black gram");
        ((EditText) a.findViewById(R.id.item_desc)).setText("Dry and clean");
        ((EditText) a.findViewById(R.id.personal_ph)).setText("09421111111");
        // The post action sits in the parent of the menu view, so the parent is clicked. Without a
        // quantity the count field gets an error and nothing is saved.
        click((View) a.findViewById(R.id.opt_menu_post).getParent());
        assertTrue(((EditText) a.findViewById(R.id.item_count)).getError() != null);
        ((EditText) a.findViewById(R.id.item_count)).setText("20 baskets");
        click((View) a.findViewById(R.id.opt_menu_post).getParent());
        // Saving runs asynchronously, so the test waits until the post row appears before reading
        // it.
        TestSupport.waitUntil(() -> store.findBy("community_posts", "title", "Black gram") != null);
        JsonObject post = store.findBy("community_posts", "title", "Black gram");
        assertEquals("sell", Store.stringOf(post, "post_type"));
        assertEquals(7402, Store.longOf(post, "community_id"));
        assertEquals("20 baskets", Store.stringOf(post, "quantity"));
        assertEquals(user, Store.longOf(post, "user_syskey"));
        // the app keeps the contact phone of the post for the next one
        TestSupport.waitUntil(() -> "09421111111".equals(SessionManager.getObjectInstance(TestSupport.app()).getContact_phone()));
    }
}
