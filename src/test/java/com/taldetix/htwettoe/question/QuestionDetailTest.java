/*
 * Covers answering another farmer's question. The first test opens the question from the questions
 * list, checks the empty-answer toast, attaches a gallery photo and sends an answer. Then it
 * inspects what the server stored. The second test checks that a missing user name is asked for
 * without losing the typed answer. The third checks that the answer button reports the post id to
 * its listener. askedByNeighbour puts a question into the server's store, and detailOf opens
 * QuestionsDetailActivity directly on it. layout makes a RecyclerView create its rows, and press
 * taps a view through touch dispatch.
 */
package com.taldetix.htwettoe.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivityTest;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest {

    /** A question of another farmer, made in the server's store; returns its syskey. */
    static long askedByNeighbour(StandInServer server, String text) {
        // user_syskey 7901 marks the question's author, so it belongs to a user other than the
        // signed-in one.
        JsonObject q = new JsonObject();
        q.addProperty("user_syskey", 7901);
        q.addProperty("user_name", "U Aung");
        q.addProperty("post_type", "question");
        q.addProperty("post_desc", text);
        q.addProperty("modified_date", "20240110090000");
        // insert returns the stored record, and Store.idOf reads the id that the screens take as
        // the post syskey.
        return Store.idOf(server.store().insert("questions", q));
    }

    /** Opens the question's detail screen on its own and waits until it has loaded. */
    static QuestionsDetailActivity detailOf(long id) {
        Intent open = new Intent(TestSupport.app(), QuestionsDetailActivity.class)
                .putExtra(QuestionsDetailActivity.POSTSYSKEY, id).putExtra(QuestionsDetailActivity.MENU, 1);
        QuestionsDetailActivity detail = Robolectric.buildActivity(QuestionsDetailActivity.class, open).setup().get();
        // Returns only after the activity's loading flag has cleared, so callers can read loaded
        // content right away.
        TestSupport.waitUntil(() -> !QuestionsDetailActivity.isShowloading(detail));
        return detail;
    }

    /**
     * A RecyclerView creates child views only while being laid out. Unspecified measure specs
     * followed by a 1080x6000 box leave room for several rows, so getChildAt and findViewById
     * inside the list find them. ProductDetailActivityTest uses this too.
     */
    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
    }

    /**
     * A down and an up event at (1,1) with one timestamp go through the view's touch dispatch
     * instead of performClick. A handler that listens for touch events therefore receives them.
     */
    static void press(android.view.View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void answerAQuestionOpenedFromTheList() throws Exception {
        SessionManager session = TestSupport.signIn("phone");
        StandInServer server = StandInServer.start();
        long id = askedByNeighbour(server, "Why do my chilli flowers drop?");
        Intent tab = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class)
                .putExtra(HomeShortcutRedirectActivity.MENUTYPE, "questions");
        HomeShortcutRedirectActivity host = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, tab).setup().get();
        RecyclerView questions = host.findViewById(R.id.question_list);
        // The list loads asynchronously, so it must have rows before it is laid out and its first
        // row is clicked.
        TestSupport.waitUntil(() -> questions.getAdapter().getItemCount() > 0);
        layout(questions);
        // Clicking the first row's question text opens the detail screen. The assertion on
        // postsyskey shows that this row is the question just inserted.
        questions.getChildAt(0).findViewById(R.id.q_text).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(QuestionDetail.class.getName(), opened.getComponent().getClassName());
        QuestionDetail detail = Robolectric.buildActivity(QuestionDetail.class, opened).setup().get();
        assertEquals(id, detail.postsyskey);

        EditText box = detail.findViewById(R.id.useranswer);
        // Pressing send with an empty box only shows the toast.
        press(detail.findViewById(R.id.sendbtn_layout));
        assertEquals("Please enter answer", ShadowToast.getTextOfLatestToast());

        // a photo picked from the gallery is shown in the box and sent with the answer
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The camera button opens a chooser dialog, and list item 1 is the gallery choice,
        // following the comment above.
        detail.commentSection.camera.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The pick request is read from the shadow and answered with RESULT_OK and a photo Uri,
        // the way a gallery app would return one.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(QuestionPostActionActivityTest.photo("spots.png")));
        assertNotNull(detail.commentSection.commentImg.getDrawable());

        box.setText("Spray boron and water in the evening.");
        press(detail.findViewById(R.id.sendbtn_layout));
        // Waits until exactly one answer is stored against this post id. It then checks the text,
        // that the author is the signed-in user, and that the image field holds a path under
        // api/files/.
        TestSupport.waitUntil(() -> server.store().findAll("question_comments", "post_syskey", id).size() == 1);
        JsonObject answer = server.store().findAll("question_comments", "post_syskey", id).get(0);
        assertEquals("Spray boron and water in the evening.", Store.stringOf(answer, "comment_desc"));
        assertEquals((long) session.getUserDetails().getSyskey(), Store.longOf(answer, "user_syskey"));
        assertTrue(Store.stringOf(answer, "comment_image").contains("api/files/"));
        // the detail reloads and shows the answer under the question
        TestSupport.waitUntil(() -> detail.questionDetailAdapter.getItemCount() == 2);
    }

    @Test
    public void answerTypedBeforeGivingANameIsKeptForTheSecondSend() {
        SessionManager session = TestSupport.signIn("phone");
        session.setName("");
        long id = askedByNeighbour(StandInServer.start(), "When do I sow peanuts?");
        QuestionsDetailActivity detail = detailOf(id);

        EditText box = detail.findViewById(R.id.useranswer);
        box.setText("After the first rain.");
        press(detail.findViewById(R.id.sendbtn_layout));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.fill_name)).setText("Ko Min");
        // Keeps a reference to the adapter's current list. The wait below compares by identity, so
        // it ends once the adapter holds a new list object after the reload.
        List<?> before = detail.commentAdapter.getItems();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the name is saved and the answers are loaded again
        TestSupport.waitUntil(() -> detail.commentAdapter.getItems() != before);
        assertEquals("Ko Min", session.getUserDetails().getName());
        // The typed answer is still in the box after the name dialog, ready for a second send.
        assertEquals("After the first rain.", box.getText().toString());
    }

    @Test
    public void theAnswerButtonReportsThePostToItsListener() {
        TestSupport.signIn("phone");
        long id = askedByNeighbour(StandInServer.start(), "Which rice suits salty soil?");
        QuestionsDetailActivity detail = detailOf(id);

        // A one-element array lets the lambda write a result. -1 means nothing was reported.
        long[] reported = {-1};
        // Replacing the listener captures the post id that the answer button passes on.
        detail.commentView.setListener((postId, status) -> reported[0] = postId);
        detail.commentView.butAnswer.performClick();
        assertEquals(id, reported[0]);
    }
}
