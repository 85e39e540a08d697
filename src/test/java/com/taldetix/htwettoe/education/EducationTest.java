/*
 * Drives the education section through its screens. A shortcut intent opens the crop grid, a crop
 * opens its topics, a topic opens its post list, and a post opens EducationDetail, where a comment
 * is sent and then looked up in the server's store. LearnKit's start, follow, waitText and click
 * move between these screens, and LearnKit.close runs after every test. Every test signs in as a
 * "completed" user first. AsyncTask work runs inline throughout the test, and the serial executor
 * is restored afterwards. Two tests open a post detail straight from its syskey.
 */
package com.taldetix.htwettoe.education;

import static com.taldetix.htwettoe.LearnKit.click;
import static com.taldetix.htwettoe.LearnKit.follow;
import static com.taldetix.htwettoe.LearnKit.press;
import static com.taldetix.htwettoe.LearnKit.start;
import static com.taldetix.htwettoe.LearnKit.text;
import static com.taldetix.htwettoe.LearnKit.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.LearnKit;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.education.adapter.EducationCommentAdapter;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.news.NewsTest;
import com.taldetix.htwettoe.utils.StaticConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class EducationTest {

    /**
     * A reloaded topic list wipes the cached posts on AsyncTask's executor alongside the request
     * (EducationModel.getEducationLists). On a device the wipe ends long before the answer; the
     * stand-in answers within milliseconds, and on a busy machine the wipe could come after the
     * fetched posts were stored and delete them. Here AsyncTask work runs at once, as the wipe
     * does on a device before the answer comes.
     */
    @Before
    public void wipeBeforeTheAnswer() {
        // With Runnable::run as the executor, each AsyncTask's background work finishes on the
        // calling thread before execute returns.
        AsyncTask.setDefaultExecutor(Runnable::run);
    }

    @After
    public void close() {
        LearnKit.close();
        // Restores AsyncTask's default serial executor, so later test classes don't inherit the
        // inline one.
        AsyncTask.setDefaultExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Walks from the crop grid to one topic's post list by matching on-screen text, and returns
     * the EducationActivity. Each click goes to the parent of the matched text view, the row
     * around the label.
     */
    private static Activity topic(String crop, String topic) {
        Intent i = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class).putExtra(HomeShortcutRedirectActivity.MENUTYPE, "education");
        // MENUTYPE "education" makes the shortcut activity show the crop grid.
        Activity crops = start(HomeShortcutRedirectActivity.class, i);
        waitText(crops, crop);
        click(((android.view.View) text(crops.findViewById(R.id.eduGridView), crop).getParent()));
        Activity topics = follow(AcademicActivity.class);
        waitText(topics, topic);
        click(((android.view.View) text(topics.findViewById(R.id.crop_recycler), topic).getParent()));
        return follow(EducationActivity.class);
    }

    @Test
    public void cropTopicListsItsPostsOnly() {
        TestSupport.signIn("completed");
        Activity posts = topic("စပါး", "မျိုးစေ့ရွေးချယ်ခြင်း");
        waitText(posts, "Choosing healthy rice seed");
        waitText(posts, "Seed rate for transplanting");
        // text returns null when no view in the window shows the string, so a post from another
        // topic must be absent.
        assertNull(text(posts.getWindow().getDecorView(), "Brown planthopper"));
    }

    @Test
    public void postDetailTakesAComment() {
        long user = TestSupport.signIn("completed").getUserDetails().getSyskey();
        Store store = TestSupport.fresh().store();
        Activity posts = topic("စပါး", "ပိုးမွှားနှင့် ရောဂါ");
        waitText(posts, "Brown planthopper");
        click(posts.findViewById(R.id.txtStatusMsg));
        Activity a = follow(EducationDetail.class);
        RecyclerView list = a.findViewById(R.id.edu_detail_container);
        waitText(list, "Brown planthopper");
        press(a.findViewById(R.id.sendbtn_layout));
        // With the answer box empty, the send button shows this toast; only a filled answer goes
        // on to be listed and stored.
        assertEquals("Please enter answer", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.useranswer)).setText("Drain the field");
        press(a.findViewById(R.id.sendbtn_layout));
        waitText(list, "Drain the field");
        // The comment is looked up in the store by its text. It must carry post syskey 7103 and
        // the signed-in user's syskey.
        JsonObject saved = store.findBy("comments", "comment_desc", "Drain the field");
        assertEquals(7103, Store.longOf(saved, "post_syskey"));
        assertEquals(user, Store.longOf(saved, "user_syskey"));
    }

    @Test
    public void postOpenedFromANotificationIsFetched() {
        TestSupport.signIn("completed");
        // Opens post 7102 from its syskey alone. The detail screen has to fetch the post before
        // its title can appear.
        EducationDetail.open(TestSupport.app(), null, 7102, true, "", StaticConstants.EDU_MENU, false);
        waitText(follow(EducationDetail.class), "Seed rate for transplanting");
    }

    @Test
    public void thePlainCommentListShowsAComment() {
        TestSupport.signIn("completed");
        EducationDetail.open(TestSupport.app(), null, 7102, true, "", StaticConstants.EDU_MENU, false);
        EducationDetail a = follow(EducationDetail.class);
        // NewsTest.served builds the data for post 7102 with one comment. NewsTest.listed binds it
        // through a new EducationCommentAdapter, with the activity given for both arguments.
        // showing then finds the row with that text.
        RecyclerView list = NewsTest.listed(a, new EducationCommentAdapter(a, a), NewsTest.served(7102, "Soak the seed overnight"));
        assertNotNull(NewsTest.showing(list, "Soak the seed overnight"));
    }
}
