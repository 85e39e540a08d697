/*
 * Covers quizzes and surveys. A feed quiz that first asks for a name is answered and earns points,
 * and a checkbox quiz sends its ticked options. Quiz and survey detail screens take comments, a
 * survey is answered page by page, a survey keeps its page across recreation, and a refused answer
 * closes the spinner. signIn records the user's syskey and the server store. inHomeFeed copies a
 * store record into the app's in-memory Room database. The detail screens are opened on posts that
 * exist there. answerOf finds this user's answer in a server collection, and pointsShown reads the
 * points popup.
 */
package com.taldetix.htwettoe.quiz;

import static com.taldetix.htwettoe.LearnKit.click;
import static com.taldetix.htwettoe.LearnKit.follow;
import static com.taldetix.htwettoe.LearnKit.press;
import static com.taldetix.htwettoe.LearnKit.text;
import static com.taldetix.htwettoe.LearnKit.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetix.htwettoe.LearnKit;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.general.view.GenericPopUp;
import com.taldetix.htwettoe.home.HomeFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The signed-in user's syskey. answerOf uses it to pick this user's answer among any others.
     */
    private long user;
    private Store store;

    @After
    public void close() {
        // Runs after every test, whether it passed or failed.
        LearnKit.close();
    }

    private SessionManager signIn() {
        return signIn("completed");
    }

    private SessionManager signIn(String type) {
        SessionManager session = TestSupport.signIn(type);
        user = session.getUserDetails().getSyskey();
        // The store is taken after signing in, from TestSupport.fresh().
        store = TestSupport.fresh().store();
        return session;
    }

    /** Keeps a quiz or survey post in the app's home table, as the home feed does with what it receives. */
    private void inHomeFeed(String collection, long id) {
        // Gson parses the stored record straight into HomeData, so the record's field names must
        // match that entity.
        HomeData data = new Gson().fromJson(store.find(collection, id), HomeData.class);
        AppDatabase db = AppDatabase.getInMemoryDatabase(TestSupport.app());
        // A post without options gets an empty list, so only the home row is inserted.
        for (Quiz option : data.getOptions() == null ? new ArrayList<Quiz>() : data.getOptions()) {
            // Each option is given the post's id before insertion, which ties it to that post in
            // the quiz table.
            option.setPostSyskey(id);
            db.quizDao().insert(option);
        }
        db.homeDao().insertAll(new ArrayList<>(Collections.singletonList(data)));
    }

    /** The points the answer's popup shows (in the user's Myanmar digits), or null while there is none. */
    private static String pointsShown(FragmentManager fragments) {
        // Takes the first GenericPopUp that has a view and reads the text of its R.id.value view.
        return fragments.getFragments().stream().filter(f -> f instanceof GenericPopUp && f.getView() != null)
                .map(f -> ((TextView) f.getView().findViewById(R.id.value)).getText().toString()).findFirst().orElse(null);
    }

    private QuizDetailActivity quiz(long id) {
        inHomeFeed("quizzes", id);
        QuizDetailActivity.open(TestSupport.app(), id, "Quiz", 1, "quiz", false);
        QuizDetailActivity a = follow(QuizDetailActivity.class);
        // The screen is usable once the answer button exists.
        TestSupport.waitUntil(() -> a.findViewById(R.id.quiz_answer_btn) != null);
        return a;
    }

    private JsonObject answerOf(String collection, String field, long id) {
        // Scans the answers stored for this id and returns the first one written by this user. It
        // returns null if there is none, which the first test relies on.
        for (JsonObject answer : store.findAll(collection, field, id)) {
            if (Store.longOf(answer, "user_syskey") == user) {
                return answer;
            }
        }
        return null;
    }

    /** The radio quiz in the home feed; the answer first asks for the missing name. */
    @Test
    public void feedQuizNeedsANameThenEarnsPoints() {
        SessionManager session = signIn("phone");
        session.setName("");
        // Takes the HomeFragment from the drawer's pager adapter at the home menu position.
        HomeFragment home = (HomeFragment) LearnKit.start(DrawerActivity.class, null).mPagerAdapter.getItem(StaticConstants.HOME_MENU);
        RecyclerView feed = home.mainPageList;
        TestSupport.waitUntil(() -> home.homeAdapter.getItems().stream().anyMatch(p -> p != null && ((HomeOffline) p).getHomeData().getSyskey() == 7201));
        // The test uses an adapter position one past the item's index in getItems(). For example,
        // an item at index 3 is looked up at position 4.
        int at = 1 + home.homeAdapter.getItems().indexOf(home.homeAdapter.getItems().stream()
                .filter(p -> p != null && ((HomeOffline) p).getHomeData().getSyskey() == 7201).findFirst().get());
        // Scrolling first makes the RecyclerView bind a view holder for that position before it is
        // read.
        feed.scrollToPosition(at);
        TestSupport.waitUntil(() -> feed.findViewHolderForAdapterPosition(at) != null);
        View cell = feed.findViewHolderForAdapterPosition(at).itemView;
        click(text(cell, "The grains that sink"));
        // With the name cleared, pressing answer opens the name dialog.
        click(cell.findViewById(R.id.quiz_answer_btn));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.fill_name)).setText("Ko Min");
        click(((androidx.appcompat.app.AlertDialog) ask).getButton(Dialog.BUTTON_POSITIVE));
        // The name is saved both in the session and in the server's users record.
        TestSupport.waitUntil(() -> "Ko Min".equals(session.getUserDetails().getName()));
        assertEquals("Ko Min", Store.stringOf(store.findBy("users", "user_syskey", user), "name"));
        // Saving the name does not send the quiz answer, so nothing is stored yet.
        assertTrue(answerOf("quiz_answers", "quiz_id", 7201) == null);
        // Choosing float and then sink leaves sink as the only choice. The stored option_id below
        // has one element, so the earlier pick was replaced rather than added.
        click(text(cell, "The grains that float"));
        click(text(cell, "The grains that sink"));
        click(cell.findViewById(R.id.quiz_answer_btn));
        // The popup shows "+5" in the digits produced by UtilFont.convertUniNumber, so the
        // expected text is built the same way.
        TestSupport.waitUntil(() -> ("+" + UtilFont.convertUniNumber("5")).equals(pointsShown(home.getParentFragmentManager())));
        assertEquals("[7211]", answerOf("quiz_answers", "quiz_id", 7201).get("option_id").toString());
        waitText(feed, "Grains that sink are heavy and healthy.");
    }

    @Test
    public void checkboxQuizSendsEveryTickedOption() {
        signIn();
        QuizDetailActivity a = quiz(7202);
        ViewGroup boxes = a.findViewById(R.id.quiz_items_list);
        // Item 2 is ticked and then unticked, so only items 0 and 1 stay ticked. The sent array
        // holds just those two ids.
        click(boxes.getChildAt(0));
        click(boxes.getChildAt(2));
        click(boxes.getChildAt(2));
        click(boxes.getChildAt(1));
        click(a.findViewById(R.id.quiz_answer_btn));
        TestSupport.waitUntil(() -> answerOf("quiz_answers", "quiz_id", 7202) != null);
        assertEquals("[7221,7222]", answerOf("quiz_answers", "quiz_id", 7202).get("option_id").toString());
    }

    @Test
    public void quizDetailTakesAComment() {
        signIn();
        QuizDetailActivity a = quiz(7201);
        ((EditText) a.findViewById(R.id.useranswer)).setText("Good to know");
        // Sending the comment stores it on the server with the post's id and the module "quiz".
        press(a.findViewById(R.id.sendbtn_layout));
        waitText(a.findViewById(R.id.quiz_detail_container), "Good to know");
        JsonObject saved = store.findBy("comments", "comment_desc", "Good to know");
        assertEquals(7201, Store.longOf(saved, "post_syskey"));
        assertEquals("quiz", Store.stringOf(saved, "module"));
    }

    private Activity survey() {
        inHomeFeed("surveys", 7301);
        // The survey detail opens from the home menu, and it is ready once its title text appears.
        MultiQuizDetailActivity.open(TestSupport.app(), 7301, false, "", StaticConstants.HOME_MENU, "survey");
        Activity a = follow(MultiQuizDetailActivity.class);
        waitText(a, "Monsoon season survey");
        return a;
    }

    @Test
    public void surveyDetailTakesAComment() {
        signIn();
        Activity a = survey();
        ((EditText) a.findViewById(R.id.useranswer)).setText("Please ask about fertilizer too");
        press(a.findViewById(R.id.sendbtn_layout));
        waitText(a.findViewById(R.id.rc_multi_quiz__detail), "Please ask about fertilizer too");
        // The stored comment is linked to survey 7301.
        assertEquals(7301, Store.longOf(store.findBy("comments", "comment_desc", "Please ask about fertilizer too"), "post_syskey"));
    }

    @Test
    public void surveyIsAnsweredPageByPage() {
        signIn();
        click(survey().findViewById(R.id.quiz_answer_btn));
        Activity a = follow(MultiQuizQuestionActivity.class);
        View next = a.findViewById(R.id.btn_next);
        waitText(a, "What do you grow this monsoon?");
        // Next stays disabled until an option on the page is chosen.
        assertFalse(next.isEnabled());
        click(text(a.findViewById(R.id.quiz_item_layout), "Beans"));
        click(next);
        // After going back a page, the earlier radio choice "Beans" is still checked.
        click(a.findViewById(R.id.btn_prev));
        assertTrue(((android.widget.RadioButton) ((View) text(a.findViewById(R.id.quiz_item_layout), "Beans").getParent()).findViewById(R.id.quiz_radio)).isChecked());
        click(next);
        click(((ViewGroup) a.findViewById(R.id.checkbox_layout)).getChildAt(0));
        click(((ViewGroup) a.findViewById(R.id.checkbox_layout)).getChildAt(2));
        click(next);
        // The suggestion page keeps next disabled until text is typed.
        assertFalse(next.isEnabled());
        ((EditText) a.findViewById(R.id.quiz_suggestion_edit)).setText("Cheaper seed");
        click(next);
        waitText(a, "Thank you for taking the survey");
        JsonObject sent = answerOf("survey_answers", "survey_id", 7301);
        // The sent answer has one entry per survey question, in page order. Choice pages carry
        // empty feedback, and the text page carries an empty option_id.
        assertEquals("[{\"feedback\":\"\",\"quiz_id\":7311,\"option_id\":[7313]},{\"feedback\":\"\",\"quiz_id\":7321,\"option_id\":[7322,7324]},"
                + "{\"feedback\":\"Cheaper seed\",\"quiz_id\":7331,\"option_id\":[]}]", sent.get("user_answer").toString());
        // Finishing the survey shows +10 points in the same converted digits.
        assertEquals("+" + UtilFont.convertUniNumber("10"), pointsShown(((FragmentActivity) a).getSupportFragmentManager()));
        click(a.findViewById(R.id.btn_back));
        assertTrue(a.isFinishing());
    }

    /** Turning the phone in the middle of a survey keeps the question the user reached. */
    @Test
    public void surveyKeepsItsPageWhenTheScreenTurns() {
        signIn();
        // Opens the question screen directly with its title, syskey and post type extras, without
        // passing through the survey detail.
        Intent open = new Intent(TestSupport.app(), MultiQuizQuestionActivity.class).putExtra(MultiQuizQuestionActivity.QUIZTITLE, "Monsoon season survey")
                .putExtra(MultiQuizQuestionActivity.QUIZSYSKEY, 7301L).putExtra(MultiQuizQuestionActivity.POSTTYPE, "survey");
        ActivityController<MultiQuizQuestionActivity> screen = Robolectric.buildActivity(MultiQuizQuestionActivity.class, open).setup();
        waitText(screen.get(), "What do you grow this monsoon?");
        click(text(screen.get().findViewById(R.id.quiz_item_layout), "Beans"));
        click(screen.get().btnNext);
        // recreate() tears the activity down and rebuilds it, as a screen rotation does. The
        // rebuilt screen must show the second question.
        MultiQuizQuestionActivity a = screen.recreate().get();
        TestSupport.waitUntil(() -> a.btnLayout.getVisibility() == View.VISIBLE);
        assertTrue(text(a.findViewById(R.id.quiz_item_layout), "Where do you buy seed?") != null);
        // The controller is ended through pause, stop and destroy so the recreated activity is
        // shut down.
        screen.pause().stop().destroy();
    }

    /** A quiz already answered on another phone is refused, and the waiting spinner goes away. */
    @Test
    public void refusedQuizAnswerClosesTheSpinner() {
        signIn();
        // An answer by this user to quiz 7202 is stored before the quiz opens, so the new answer
        // is refused.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("user_syskey", user);
        earlier.addProperty("quiz_id", 7202);
        store.insert("quiz_answers", earlier);
        QuizDetailActivity a = quiz(7202);
        click(((ViewGroup) a.findViewById(R.id.quiz_items_list)).getChildAt(0));
        click(a.findViewById(R.id.quiz_answer_btn));
        // The test passes once the loader dialog is no longer showing after the refusal.
        TestSupport.waitUntil(() -> !a.loaderDialog.isShowing());
    }
}
