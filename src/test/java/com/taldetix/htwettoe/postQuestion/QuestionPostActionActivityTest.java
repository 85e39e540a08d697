/*
 * Drives the question-posting screen through Robolectric and checks what reaches the server's
 * store. One test enters the screen from the questions tab's floating button, attaches two gallery
 * photos, types a question and posts it, then checks the saved record and the result code. The
 * other test clears the signed-in user's name and checks that posting opens a name dialog, which
 * refuses an empty entry and then saves the name to the session, the server and the screen header.
 * Both tests reach the post control through postButton and poll for it to become enabled, because
 * it only enables after text is typed.
 */
package com.taldetix.htwettoe.postQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class QuestionPostActionActivityTest {

    /** A photo on the device, as the gallery would hand it back. */
    public static Uri photo(String name) throws Exception {
        // The file goes under the app cache directory, so a repeated name overwrites the earlier
        // photo; the first test passes two distinct names so both attachments are separate files.
        File file = new File(TestSupport.app().getCacheDir(), name);
        // A 40 by 30 bitmap is only there to give the file real image content; no test inspects
        // its pixels.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri is what the screen receives as the data of the picker's result intent.
        return Uri.fromFile(file);
    }

    public static View postButton(Activity screen) {
        // The post control is the action view of the toolbar's first menu item, not the menu item
        // itself, so enabled checks and clicks go to that view; this helper relies on the post
        // item staying first in the toolbar menu.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        return toolbar.getMenu().getItem(0).getActionView();
    }

    @Test
    public void askAQuestionWithAPhotoFromTheQuestionsTab() throws Exception {
        SessionManager session = TestSupport.signIn("phone");
        StandInServer server = StandInServer.start();
        // Storage permissions are granted up front because the gallery click later in this test is
        // expected to start a picker intent directly.
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The MENUTYPE extra value "questions" selects the questions tab inside the redirect host.
        Intent tab = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class)
                .putExtra(HomeShortcutRedirectActivity.MENUTYPE, "questions");
        HomeShortcutRedirectActivity host = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, tab).setup().get();
        host.findViewById(R.id.fab).performClick();
        // The floating button must start the post screen for a result, and its intent is reused
        // below so the screen gets exactly the extras the tab put in.
        ShadowActivity.IntentForResult ask = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(QuestionPostActionActivity.class.getName(), ask.intent.getComponent().getClassName());

        QuestionPostActionActivity screen = Robolectric.buildActivity(QuestionPostActionActivity.class, ask.intent).setup().get();
        assertFalse(postButton(screen).isEnabled()); // nothing written, nothing attached

        screen.findViewById(R.id.from_gallery).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // receiveResult sends the picked Uri back through the screen's result handling, just as a
        // gallery app would; each accepted photo adds one entry to dataImage.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo("leaf.png")));
        assertEquals(1, screen.dataImage.size());
        screen.findViewById(R.id.from_gallery).performClick(); // a second photo keeps the first
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo("stem.png")));
        assertEquals(2, screen.dataImage.size());

        ((EditText) screen.findViewById(R.id.usertext)).setText("Brown spots on my mango leaves, what is it?");
        // The button enables some time after the text changes, so the test polls for it instead of
        // checking only once.
        TestSupport.waitUntil(() -> postButton(screen).isEnabled());
        postButton(screen).performClick();

        long me = session.getUserDetails().getSyskey();
        TestSupport.waitUntil(screen::isFinishing);
        List<JsonObject> mine = server.store().findAll("questions", "user_syskey", me);
        // The last of the user's questions in the store is taken to be the one just posted, so
        // older questions by the same user do not affect the checks.
        JsonObject asked = mine.get(mine.size() - 1);
        assertEquals("Brown spots on my mango leaves, what is it?", Store.stringOf(asked, "post_desc"));
        assertEquals(2, asked.getAsJsonArray("upload").size());
        // The caller sees the finished post screen's result code as 333.
        assertEquals(333, shadowOf(screen).getResultCode());
    }

    @Test
    public void aFarmerWithoutANameIsAskedForItBeforePosting() {
        SessionManager session = TestSupport.signIn("phone");
        // An empty session name is the condition under which posting asks for a name first.
        session.setName("");
        // Passing "home" in the "from" extra opens the screen directly, with no tab host in front
        // of it.
        Intent home = new Intent(TestSupport.app(), QuestionPostActionActivity.class).putExtra("from", "home");
        QuestionPostActionActivity screen = Robolectric.buildActivity(QuestionPostActionActivity.class, home).setup().get();
        ((EditText) screen.findViewById(R.id.usertext)).setText("When to harvest onions?");
        TestSupport.waitUntil(() -> postButton(screen).isEnabled());
        postButton(screen).performClick();

        // The positive button is clicked twice on the same dialog instance: the first click, with
        // the name field still empty, must give the toast and leave the dialog usable for the
        // second click.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Please Enter Your Name!", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.fill_name)).setText("Ma Hla");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        long me = session.getUserDetails().getSyskey();
        // The session name changes asynchronously after the second click, so the test polls for it
        // before checking the server record and the header text.
        TestSupport.waitUntil(() -> "Ma Hla".equals(session.getUserDetails().getName()));
        assertEquals("Ma Hla", Store.stringOf(StandInServer.start().store().findBy("users", "user_syskey", me), "name"));
        assertEquals("Ma Hla", ((TextView) screen.findViewById(R.id.textpostname)).getText().toString());
    }
}
