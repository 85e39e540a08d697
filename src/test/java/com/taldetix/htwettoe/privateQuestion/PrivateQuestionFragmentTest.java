/*
 * Tests the signed-in user's own-questions list, opened through the home redirect with MENUTYPE
 * "own_questions". The helpers insert a question for the user straight into the server's store,
 * open the tab, wait for exactly one row, and force a layout pass so that getChildAt(0) is a bound
 * row. The tests check four things: the row text; that a highlighted question with a cached answer
 * gets its highlight_status cleared on the server and in the local privateQuestion_table after
 * five seconds on the main looper; that delete through the edit/delete sheet and a confirm dialog
 * removes the record; and that edit opens the post screen prefilled and saves new text under the
 * same id.
 */
package com.taldetix.htwettoe.privateQuestion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivityTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PrivateQuestionFragmentTest {

    /** Signs in, asks a question in the server's store and opens the own-questions shortcut on it. */
    static RecyclerView ownQuestions(String text) {
        // A fresh sign-in gives the syskey that the inserted question is filed under, so the
        // list's filter for the user's own questions matches it.
        long me = TestSupport.signIn("phone").getUserDetails().getSyskey();
        JsonObject q = new JsonObject();
        q.addProperty("user_syskey", me);
        // post_type "question" is set explicitly, alongside the owner and the text.
        q.addProperty("post_type", "question");
        q.addProperty("post_desc", text);
        StandInServer.start().store().insert("questions", q);
        return ownQuestionsTab();
    }

    /** Opens the own-questions shortcut on the signed-in user's one question. */
    static RecyclerView ownQuestionsTab() {
        Intent tab = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class)
                .putExtra(HomeShortcutRedirectActivity.MENUTYPE, "own_questions");
        HomeShortcutRedirectActivity host = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, tab).setup().get();
        RecyclerView list = host.findViewById(R.id.own_post_recycler);
        // Waiting for a count of exactly one assumes the user has no other questions in the store;
        // a second one would make this poll time out.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // An explicit measure and a layout on a 1080 by 3000 box make the RecyclerView create its
        // child rows, which the tests then reach through getChildAt(0).
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    static long onlyQuestionOf(long user) {
        // findBy returns a single match, which is only unambiguous while the user owns one
        // question.
        return Store.idOf(StandInServer.start().store().findBy("questions", "user_syskey", user));
    }

    @Test
    public void myQuestionsShowOnlyWhatIAsked() {
        RecyclerView list = ownQuestions("How deep should I plant potatoes?");
        TextView text = list.getChildAt(0).findViewById(R.id.q_text);
        assertEquals("How deep should I plant potatoes?", text.getText().toString());
    }

    @Test
    public void readingTheNewAnswerToMyQuestionClearsItsMarkHereToo() {
        long me = TestSupport.signIn("phone").getUserDetails().getSyskey();
        Store store = StandInServer.start().store();
        // highlight_status 1 is the question's mark that this test expects the screen to reset to
        // 0.
        long question = Store.idOf(store.insert("questions", JsonParser.parseString(
                "{user_syskey:" + me + ",post_type:'question',post_desc:'Why do my chilli leaves curl?',highlight_status:1}").getAsJsonObject()));
        try {
            long answer = Store.idOf(store.insert("question_comments", JsonParser.parseString(
                    "{post_syskey:" + question + ",user_syskey:" + me + ",comment_desc:'Look for thrips.'}").getAsJsonObject()));
            // the new answer as the question list keeps it
            AppDatabase db = AppDatabase.getInMemoryDatabase(TestSupport.app());
            HighlightComment kept = new HighlightComment();
            // The answer's own id goes in syskey, and its question's id in commentSyskey, which
            // links the cached answer to the question.
            kept.syskey = answer;
            kept.commentSyskey = question;
            kept.comment_desc = "Look for thrips.";
            db.firstCommentDao().insert(kept);
            ownQuestionsTab();
            // the answer has been shown for five seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The server mark and the local row are checked separately, because each is updated on
            // its own path.
            TestSupport.waitUntil(() -> Store.longOf(store.find("questions", question), "highlight_status") == 0);
            TestSupport.waitUntil(() -> {
                // The question id is a long produced by the store, so concatenating it into the
                // SQL yields a plain numeric comparison.
                try (Cursor row = db.query("SELECT highlight_status FROM privateQuestion_table WHERE syskey = " + question, null)) {
                    return row.moveToFirst() && row.getLong(0) == 0;
                }
            });
        } finally {
            // the home feed of later tests lists the newest posts first
            store.delete("questions", question);
        }
    }

    @Test
    public void deleteMyQuestionAfterConfirming() {
        RecyclerView list = ownQuestions("Is it too late to sow sesame?");
        long me = com.taldetix.htwettoe.utils.SessionManager.getObjectInstance(TestSupport.app()).getUserDetails().getSyskey();
        long id = onlyQuestionOf(me);
        // The edit/delete sheet is shown through a fragment transaction, so the main looper is
        // idled before the fragment is looked up by its "editdelete" tag.
        list.getChildAt(0).findViewById(R.id.edit_delete).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EditDeleteDialogFragment sheet = (EditDeleteDialogFragment) ((HomeShortcutRedirectActivity) list.getContext())
                .getSupportFragmentManager().findFragmentByTag("editdelete");
        sheet.getView().findViewById(R.id.post_delete).performClick();
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // The confirm button of the SweetAlertDialog runs the delete; the poll below waits for the
        // server record to disappear.
        confirm.findViewById(R.id.confirm_button).performClick();
        TestSupport.waitUntil(() -> StandInServer.start().store().find("questions", id) == null);
    }

    @Test
    public void editMyQuestionKeepsItsPlace() {
        RecyclerView list = ownQuestions("Best time to spray fungicide?");
        long id = onlyQuestionOf(com.taldetix.htwettoe.utils.SessionManager.getObjectInstance(TestSupport.app()).getUserDetails().getSyskey());
        list.getChildAt(0).findViewById(R.id.edit_delete).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EditDeleteDialogFragment sheet = (EditDeleteDialogFragment) ((HomeShortcutRedirectActivity) list.getContext())
                .getSupportFragmentManager().findFragmentByTag("editdelete");
        sheet.getView().findViewById(R.id.post_edit).performClick();
        // The edit intent is read from the application's record of started activities, and its
        // "from" extra must be "ownquestion" to open the screen in edit mode.
        Intent edit = shadowOf((Application) TestSupport.app()).getNextStartedActivity();
        assertEquals("ownquestion", edit.getStringExtra("from"));

        QuestionPostActionActivity screen = Robolectric.buildActivity(QuestionPostActionActivity.class, edit).setup().get();
        EditText text = screen.findViewById(R.id.usertext);
        // The text field arrives prefilled with the stored question, so editing starts from the
        // current text.
        assertEquals("Best time to spray fungicide?", text.getText().toString());
        text.setText("Best time to spray fungicide on rice?");
        TestSupport.waitUntil(() -> QuestionPostActionActivityTest.postButton(screen).isEnabled());
        QuestionPostActionActivityTest.postButton(screen).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        // The record is read by its original id: keeping its place means the edit updates that
        // record instead of creating a new question.
        JsonObject edited = StandInServer.start().store().find("questions", id);
        assertEquals("Best time to spray fungicide on rice?", Store.stringOf(edited, "post_desc"));
    }
}
