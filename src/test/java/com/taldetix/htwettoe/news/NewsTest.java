/*
 * Robolectric tests that drive the news list and the news detail screen against a StandInServer,
 * then check both the rows its Store records and what the views show. Each test signs a user in,
 * starts the server to get its store, and then opens the list or the detail screen. openNewsList
 * and row find list rows by title. showing finds a comment's row in a comment list. commentBy
 * writes comments straight into the store, so a screen loads them as if another client had sent
 * them. likes reads the stored likes back for the assertions.
 */
package com.taldetix.htwettoe.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.drawer.DrawerActivityTest;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.facebookShare.FacebookShareActivity;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.news.adapter.NewsCommentAdapter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** Opens the news list the way the home "news" shortcut does and waits for the server's page. */
    static RecyclerView openNewsList(FragmentActivity[] host) {
        // The MENUTYPE extra "news" makes the redirect activity show the news list rather than
        // another home section.
        Intent intent = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class)
                .putExtra(HomeShortcutRedirectActivity.MENUTYPE, "news");
        // host is a one-element array used as an out-parameter: the method returns the list, and
        // callers that later need the hosting activity (its fragments or started intents) read it
        // from host[0].
        host[0] = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, intent).setup().get();
        RecyclerView list = host[0].findViewById(R.id.news_list);
        // Both conditions matter: the three items are the three posts the tests look up by title,
        // and row() reads attached children, so at least one must be laid out.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 3 && list.getChildCount() > 0);
        return list;
    }

    /** The list row of the news with this title, scrolled into view. */
    static View row(RecyclerView list, String title) {
        // Only attached children can be searched, so each position is scrolled to in turn and the
        // main looper is idled to let RecyclerView bind the rows that come into view before they
        // are scanned.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.txtStatusTitle);
                if (t != null && title.equals(t.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        // It throws rather than returning null so callers can chain findViewById straight onto the
        // result.
        throw new AssertionError("no row " + title);
    }

    static List<JsonObject> likes(Store store, long user, long post) {
        List<JsonObject> rows = store.findAll("media_actions", "post_syskey", post);
        // findAll matches on the post only; this drops rows from other users and actions other
        // than "like", leaving this user's likes on this post.
        rows.removeIf(r -> Store.longOf(r, "user_syskey") != user || !"like".equals(Store.stringOf(r, "action")));
        return rows;
    }

    @Test
    public void newsListShowsTheServersNewsAndALikeIsStored() {
        SessionManager session = TestSupport.signIn("completed");
        long user = session.getUserDetails().getSyskey();
        Store store = StandInServer.start().store();
        RecyclerView list = openNewsList(new FragmentActivity[1]);

        View row = row(list, "Rice prices rise in Yangon");
        row.findViewById(R.id.btn_like).performClick();

        // Exactly one row, so a click that sent two likes would also fail this wait.
        TestSupport.waitUntil(() -> likes(store, user, 6001).size() == 1);
        // The row is looked up again on each poll rather than reusing the view clicked above,
        // since the adapter may rebind it once the count changes; the label is expected to begin
        // with the count, e.g. "1 ".
        TestSupport.waitUntil(() -> ((TextView) row(list, "Rice prices rise in Yangon").findViewById(R.id.text_like))
                .getText().toString().startsWith("1 "));
    }

    @Test
    public void aGuestsLikeOpensTheRegistrationInsteadOfBeingSent() {
        SessionManager session = TestSupport.signIn("guest");
        Store store = StandInServer.start().store();
        FragmentActivity[] host = new FragmentActivity[1];
        RecyclerView list = openNewsList(host);

        row(list, "Early monsoon expected").findViewById(R.id.btn_like).performClick();
        // A guest's like is expected to show the fragment tagged "update" (the registration sheet)
        // instead of sending the like.
        TestSupport.waitUntil(() -> host[0].getSupportFragmentManager().findFragmentByTag("update") != null);
        // Checked right after the sheet appears: by then no like row may exist for this user on
        // post 6002.
        assertTrue(likes(store, session.getUserDetails().getSyskey(), 6002).isEmpty());
    }

    @Test
    public void aCellOpensTheDetailWhereACommentIsSavedAndListed() {
        SessionManager session = TestSupport.signIn("completed");
        Store store = StandInServer.start().store();
        FragmentActivity[] host = new FragmentActivity[1];
        RecyclerView list = openNewsList(host);
        // Tapping the message text, not the title, is what opens the detail; the intent is then
        // taken from the host's shadow and is not started for real.
        row(list, "Early monsoon expected").findViewById(R.id.txtStatusMsg).performClick();
        Intent detail = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(NewsDetail.class.getName(), detail.getComponent().getClassName());
        // Building from the captured intent gives the detail screen the same extras that the list
        // put in for post 6002.
        NewsDetail screen = Robolectric.buildActivity(NewsDetail.class, detail).setup().get();

        EditText input = screen.findViewById(R.id.useranswer);
        View send = screen.findViewById(R.id.sendbtn_layout);
        // The send layout is driven by a raw ACTION_DOWN touch, not performClick; with empty input
        // the screen is expected to answer only with a toast.
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("Please enter answer", ShadowToast.getTextOfLatestToast());

        input.setText("Our village saw rain yesterday");
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The wait polls the store, and the following read takes the first match only after one
        // exists, so get(0) cannot fail on an empty list.
        TestSupport.waitUntil(() -> !store.findAll("media_comments", "comment_desc", "Our village saw rain yesterday").isEmpty());
        JsonObject saved = store.findAll("media_comments", "comment_desc", "Our village saw rain yesterday").get(0);
        assertEquals(6002, Store.longOf(saved, "post_syskey"));
        assertEquals(session.getUserDetails().getSyskey().longValue(), Store.longOf(saved, "user_syskey"));
        // Exactly one comment on post 6002, so a second save of the same text would fail here.
        assertEquals(1, store.findAll("media_comments", "post_syskey", 6002).size());

        RecyclerView comments = screen.findViewById(R.id.newsDetail);
        TestSupport.waitUntil(() -> showing(comments, "Our village saw rain yesterday") != null);
        // a short comment: no read-more label under it
        assertEquals("", ((TextView) showing(comments, "Our village saw rain yesterday").findViewById(R.id.see_more)).getText().toString());
    }

    /** A comment stored on the server as if its author had sent it. */
    static JsonObject commentBy(Store store, long user, long post, String text) {
        // Display fields are set to empty strings rather than left out, so the Gson mapping in
        // served() and the screens see blank text instead of missing values. modified_date and
        // time_stamp are fixed so the rows always carry the same timestamp.
        JsonObject c = new JsonObject();
        c.addProperty("post_type", "news");
        c.addProperty("post_syskey", post);
        c.addProperty("user_syskey", user);
        c.addProperty("comment_desc", text);
        for (String f : new String[]{"comment_image", "user_name", "profile_image", "font", "badge_frame", "color_code",
                "eng_bageTitle", "myan_badgeTitle", "location", "official_name"}) {
            c.addProperty(f, "");
        }
        c.addProperty("modified_date", "20240503101500");
        c.addProperty("time_stamp", "10:15 AM");
        // The inserted row is returned, and callers read its id with Store.idOf.
        return store.insert("media_comments", c);
    }

    /** A farmer's comment on the post as the server sends it. */
    public static Comments served(long post, String text) {
        // The author 424242 is a user other than the one signed in, so the comment appears as
        // another farmer's.
        return new Gson().fromJson(commentBy(StandInServer.start().store(), 424242, post, text), Comments.class);
    }

    /** A comment list on the screen, driven by this adapter and laid out. */
    public static RecyclerView listed(Activity screen, BaseRecyclerAdapter<?, Comments> adapter, Comments comment) {
        // List.of gives an immutable list, so it is wrapped in an ArrayList before the adapter
        // takes it.
        adapter.setNewData(new ArrayList<>(List.of(comment)));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        // measure(0, 0) passes the UNSPECIFIED spec, and layout with fixed bounds of 1080 by 2000
        // makes the RecyclerView create its children without a window, so showing() can find the
        // comment.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void thePlainCommentListShowsAComment() {
        TestSupport.signIn("completed");
        Comments comment = served(6001, "Prices were lower last week");
        NewsDetail.open(TestSupport.app(), 6001, true, "Rice prices rise in Yangon", StaticConstants.NEWS_MENU, false);
        // NewsDetail.open starts the screen from the application context, so the intent is read
        // from the application's shadow and then built for real.
        NewsDetail screen = Robolectric.buildActivity(NewsDetail.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertNotNull(showing(listed(screen, new NewsCommentAdapter(screen, screen), comment), "Prices were lower last week"));
    }

    @Test
    public void anotherFarmersNewCommentIsHighlightedUntilSeen() {
        SessionManager session = TestSupport.signIn("completed");
        Store store = StandInServer.start().store();
        // The comment is stored before the list opens, so the list loads it with post 6003 as one
        // written by someone else.
        long comment = Store.idOf(commentBy(store, 424242, 6003, "Good news for bean farmers"));
        RecyclerView list = openNewsList(new FragmentActivity[1]);
        // The single_comment_feedback view becoming visible on the post's row is the highlight for
        // an unseen comment.
        TestSupport.waitUntil(() -> row(list, "Bean exports to India reopen").findViewById(R.id.single_comment_feedback)
                .getVisibility() == View.VISIBLE);

        // Advancing the main looper's clock by five seconds runs tasks posted with a delay in that
        // span; after that a read record is expected for the signed-in user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestSupport.waitUntil(() -> store.findAll("media_comment_reads", "comment_syskey", comment).stream()
                .anyMatch(r -> Store.longOf(r, "user_syskey") == session.getUserDetails().getSyskey()));
    }

    @Test
    public void ownCommentIsEditedFromItsLongPressMenu() {
        SessionManager session = TestSupport.signIn("completed");
        Store store = StandInServer.start().store();
        // The comment is stored under the signed-in user's id, so it counts as their own and its
        // long-press menu offers editing.
        long comment = Store.idOf(commentBy(store, session.getUserDetails().getSyskey(), 6001, "Prices rose 5 percent"));
        NewsDetail.open(TestSupport.app(), 6001, true, "Rice prices rise in Yangon", StaticConstants.NEWS_MENU, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsDetail screen = Robolectric.buildActivity(NewsDetail.class, intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.newsDetail);
        // Below the post and its header ad.
        TestSupport.waitUntil(() -> {
            // The adapter is scrolled to its last position on every poll because the item count
            // grows as the detail loads.
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            return showing(comments, "Prices rose 5 percent") != null;
        });

        showing(comments, "Prices rose 5 percent").performLongClick();
        // The long press shows a popup whose edit item is clicked. That opens a second popup,
        // which is why the latest popup is read again on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edit).performClick();
        View update = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) update.findViewById(R.id.edit_user_answer)).setText("Prices rose 7 percent");
        update.findViewById(R.id.cmt_update).performClick();

        // The stored row is checked by its id, so the edit must update the existing comment rather
        // than add a new one.
        TestSupport.waitUntil(() -> "Prices rose 7 percent".equals(Store.stringOf(store.find("media_comments", comment), "comment_desc")));
        TestSupport.waitUntil(() -> showing(comments, "Prices rose 7 percent") != null);
    }

    @Test
    public void detailSavesThePostAndSharesItThroughFacebook() {
        SessionManager session = TestSupport.signIn("completed");
        Store store = StandInServer.start().store();
        NewsDetail.open(TestSupport.app(), 6003, true, "Bean exports to India reopen", StaticConstants.NEWS_MENU, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsDetail screen = Robolectric.buildActivity(NewsDetail.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.newsDetail);
        // The save view being present with a non-empty title shows that the post's detail has
        // loaded into the list.
        TestSupport.waitUntil(() -> list.findViewById(R.id.d_news_news_detail_save) != null
                && ((TextView) list.findViewById(R.id.d_news_txt_status_title)).getText().length() > 0);

        list.findViewById(R.id.d_news_news_detail_save).findViewById(R.id.butsave).performClick();
        // Saving is expected to add a "saved" row for post 6003 that belongs to this user.
        TestSupport.waitUntil(() -> store.findAll("saved", "post_syskey", 6003).stream()
                .anyMatch(r -> Store.longOf(r, "user_syskey") == session.getUserDetails().getSyskey()));

        list.findViewById(R.id.d_news_share_view).findViewById(R.id.btn_share).performClick();
        Intent share = DrawerActivityTest.started(screen, FacebookShareActivity.class);
        assertEquals(FacebookShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("6003", share.getStringExtra("postsys"));
        // The share intent carries the post id as a string and the deep link built from it.
        assertEquals("https://htwettoe.example/news/6003", share.getStringExtra("deeplink_name"));
        // A normal permission, which a device grants at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Setting the share activity up with the captured intent checks that it starts without
        // throwing.
        Robolectric.buildActivity(FacebookShareActivity.class, share).setup();
    }

    /**
     * Only attached children are scanned, and the text matches by contains. It returns the
     * feedback_view container rather than the text, so callers can long-press it or find see_more
     * inside it, and it returns null when no row matches.
     */
    public static View showing(RecyclerView comments, String text) {
        for (int i = 0; i < comments.getChildCount(); i++) {
            View feedback = comments.getChildAt(i).findViewById(R.id.feedback_view);
            TextView answer = feedback == null ? null : feedback.findViewById(R.id.user_answer_text);
            if (answer != null && answer.getText().toString().contains(text)) {
                return feedback;
            }
        }
        return null;
    }
}
