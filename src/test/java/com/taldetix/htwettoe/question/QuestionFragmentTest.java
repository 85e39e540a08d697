/*
 * Opens the questions shortcut screen for a signed-in user, waits until at least two community
 * questions are listed, lays the list out so rows exist, and checks that the first row's question
 * text is not empty.
 */
package com.taldetix.htwettoe.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuestionFragmentTest {

    @Test
    public void questionsShortcutListsTheCommunitysQuestions() {
        TestSupport.signIn("phone");
        Intent intent = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class)
                .putExtra(HomeShortcutRedirectActivity.MENUTYPE, "questions");
        ActivityController<HomeShortcutRedirectActivity> c = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, intent).setup();
        RecyclerView list = c.get().findViewById(R.id.question_list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // Measuring and laying the list out in a 1080x4000 box makes it create the rows read
        // below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView first = list.getChildAt(0).findViewById(R.id.q_text);
        assertTrue(first.getText().length() > 0);
    }
}
