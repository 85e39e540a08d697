/*
 * Records a voice question and posts it. From the post screen, the voice button starts
 * VoiceRecordingActivity for a result. A first record click starts the recorder; bytes are written
 * into the recorder's target file; a second click stops the recording and shows the confirm
 * layout. Done then returns RESULT_OK with file_path and time_label extras. That result is fed
 * back to the post screen, which lists the clip as a "voice" item, refuses a second recording, and
 * posts an upload entry whose name ends in .mp3 and whose audio_time equals the returned label.
 */
package com.taldetix.htwettoe.postQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecordingActivityTest {

    @Test
    public void askAQuestionByVoice() throws Exception {
        SessionManager session = TestSupport.signIn("phone");
        // RECORD_AUDIO is granted first so that the voice button and the record button can go
        // ahead without asking for permission.
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent home = new Intent(TestSupport.app(), QuestionPostActionActivity.class).putExtra("from", "home");
        QuestionPostActionActivity screen = Robolectric.buildActivity(QuestionPostActionActivity.class, home).setup().get();
        screen.findViewById(R.id.from_voice).performClick();
        ShadowActivity.IntentForResult record = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VoiceRecordingActivity.class.getName(), record.intent.getComponent().getClassName());

        VoiceRecordingActivity recorder = Robolectric.buildActivity(VoiceRecordingActivity.class, record.intent).setup().get();
        recorder.findViewById(R.id.btn_record).performClick();   // start
        // A non-null mRecorder after the first click is the sign that recording has actually
        // started.
        assertTrue(recorder.mRecorder != null);
        // the microphone's sound, as the host's recorder writes it into the file it was given
        try (FileOutputStream out = new FileOutputStream(recorder.fileName)) {
            // Only the file's existence and path matter to the checks that follow; no assertion
            // reads these bytes back.
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        }
        recorder.findViewById(R.id.btn_record).performClick();   // stop
        // The second layout turning visible shows that the second click took the stop branch, not
        // another start.
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.second_layout).getVisibility());
        recorder.findViewById(R.id.done_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        Intent voice = shadowOf(recorder).getResultIntent();
        // The returned file_path must be the very file the recorder wrote, so the post screen
        // uploads that file.
        assertEquals(recorder.fileName, voice.getStringExtra("file_path"));

        // record.intent is passed as the request so the post screen matches this result to the
        // voice request it started.
        shadowOf(screen).receiveResult(record.intent, Activity.RESULT_OK, voice);
        // The clip is the only attachment, so it sits at index 0 with status "voice".
        assertEquals("voice", screen.dataImage.get(0).getStatus());
        screen.findViewById(R.id.from_voice).performClick();      // a second clip is refused
        assertEquals("You can record only one at a time", ShadowToast.getTextOfLatestToast());

        // The button is clicked without typing any text and without waiting for it to enable, so
        // the attached clip alone must be enough for the post to go through.
        QuestionPostActionActivityTest.postButton(screen).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        List<JsonObject> mine = StandInServer.start().store().findAll("questions", "user_syskey", session.getUserDetails().getSyskey());
        JsonObject asked = mine.get(mine.size() - 1);
        JsonObject clip = asked.getAsJsonArray("upload").get(0).getAsJsonObject();
        assertTrue(Store.stringOf(clip, "image_name").endsWith(".mp3"));
        // The clip's audio_time on the server must equal the time_label the recorder returned, so
        // the length shown at recording time is the one stored.
        assertEquals(voice.getStringExtra("time_label"), Store.stringOf(clip, "audio_time"));
    }
}
