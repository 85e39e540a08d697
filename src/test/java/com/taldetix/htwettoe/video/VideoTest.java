/*
 * Robolectric tests of the video screens, fed by the StandInServer store. They cover the list
 * reached through the home "video" shortcut, VideoDetail with its paged comments, the YouTube and
 * ExoPlayer full-screen players, and the MediaPlayer activity. openFromCell works the list as a
 * user would and returns the VideoDetail it starts; send types a comment and touches the send
 * button. Several tests change rows of the shared store; the description test puts its change back
 * in a finally block.
 */
package com.taldetix.htwettoe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.news.NewsTest;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.video.adapter.VideosCommentAdapter;
import com.taldetix.htwettoe.video.MediaPlayer.ExoPlayerDetailActivity;
import com.taldetix.htwettoe.video.MediaPlayer.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** Opens the video list as the home "video" shortcut does, taps the cell showing text, returns the detail it starts. */
    static VideoDetail openFromCell(String text) {
        // A HomeShortcutRedirectActivity with MENUTYPE "video" shows the same list as the home
        // grid's video shortcut.
        Intent intent = new Intent(TestSupport.app(), HomeShortcutRedirectActivity.class)
                .putExtra(HomeShortcutRedirectActivity.MENUTYPE, "video");
        FragmentActivity host = Robolectric.buildActivity(HomeShortcutRedirectActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // The lambda cannot assign a local variable, so a one-element array carries the matching
        // TextView out of it.
        View[] cell = new View[1];
        // Each poll scans the bound children for the name text. If the text is not found, the list
        // scrolls to one past the first visible adapter position (first visible 0 gives scroll to
        // 1), so later polls see cells further down. While the list is still empty, nothing
        // scrolls and polling just continues.
        TestSupport.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.video_file_name);
                if (name != null && name.getText().toString().equals(text)) {
                    cell[0] = name;
                }
            }
            if (cell[0] == null && list.getChildCount() > 0) {
                list.scrollToPosition(list.getChildAdapterPosition(list.getChildAt(0)) + 1);
            }
            return cell[0] != null;
        });
        cell[0].performClick();
        // The intent is read from the host's shadow, and the asserted class catches a click that
        // opens some other screen.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetail.class.getName(), detail.getComponent().getClassName());
        // Building the activity from the started intent gives VideoDetail the extras that the list
        // put in.
        return Robolectric.buildActivity(VideoDetail.class, detail).setup().get();
    }

    static void send(VideoDetail screen, String text) {
        ((EditText) screen.findViewById(R.id.useranswer)).setText(text);
        // The send layout is driven by an ACTION_DOWN touch at (0,0), not by performClick.
        screen.findViewById(R.id.sendbtn_layout).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void videoListShowsTheServersVideosAndACommentIsSavedThenDeleted() {
        TestSupport.signIn("completed");
        // The running server's store, used to find the saved comment's row and to see it go.
        Store store = StandInServer.start().store();
        VideoDetail screen = openFromCell("Protective clothing and the right mix for urea.");
        // The cell with this text must open the video with syskey 6102.
        assertEquals(6102, screen.syskey);

        send(screen, "Which mask do you use?");
        TestSupport.waitUntil(() -> !store.findAll("media_comments", "comment_desc", "Which mask do you use?").isEmpty());
        // The comment's id is taken from its stored row, so the deletion below can be checked by
        // id.
        long comment = Store.idOf(store.findAll("media_comments", "comment_desc", "Which mask do you use?").get(0));
        RecyclerView comments = screen.findViewById(R.id.video_detail);
        TestSupport.waitUntil(() -> NewsTest.showing(comments, "Which mask do you use?") != null);

        // Deleting takes three steps: a long click opens a popup window, its delete item opens a
        // dialog, and the confirm button sends the deletion.
        NewsTest.showing(comments, "Which mask do you use?").performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // The row must leave the store, and then the list must stop showing the comment.
        TestSupport.waitUntil(() -> store.find("media_comments", comment) == null);
        TestSupport.waitUntil(() -> NewsTest.showing(comments, "Which mask do you use?") == null);
    }

    @Test
    public void thePlainCommentListShowsAComment() {
        TestSupport.signIn("completed");
        // NewsTest.served supplies the Comments for video 6101 with this text.
        Comments comment = NewsTest.served(6101, "Rows make weeding easier");
        VideoDetail.open(TestSupport.app(), 6101, true, "Transplanting rice", StaticConstants.VIDEO_MENU, false);
        // VideoDetail.open starts the activity from the application context, so the intent is
        // taken from the application's shadow and built by hand.
        VideoDetail screen = Robolectric.buildActivity(VideoDetail.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // NewsTest.listed puts the comment into a new VideosCommentAdapter on this screen, and
        // showing checks that it is rendered.
        assertNotNull(NewsTest.showing(NewsTest.listed(screen, new VideosCommentAdapter(screen, screen), comment), "Rows make weeding easier"));
    }

    @Test
    public void aDescriptionOfUnder120CharactersGetsItsReadMoreInEitherFont() {
        SessionManager session = TestSupport.signIn("completed");
        Store store = StandInServer.start().store();
        // This description is 94 characters, under the 120 that the test name gives.
        String desc = "How to transplant rice seedlings in rows, two or three to a hill and twenty centimetres apart.";
        JsonObject change = new JsonObject();
        change.addProperty("post_desc", desc);
        // The old description is kept so the finally block can restore the shared row for later
        // tests.
        String before = Store.stringOf(store.find("videos", 6101), "post_desc");
        store.update("videos", 6101, change);
        try {
            // The expected cell text is the whole description, then "... ", then the see-more
            // string of the current font: mm_seeMore under the default font and eng_seeMore after
            // setFont("eng").
            openFromCell(desc + "... " + TestSupport.app().getString(R.string.mm_seeMore));
            session.setFont("eng");
            openFromCell(desc + "... " + TestSupport.app().getString(R.string.eng_seeMore));
        } finally {
            change.addProperty("post_desc", before);
            store.update("videos", 6101, change);
        }
    }

    @Test
    public void fullScreenOpensTheYouTubePlayerWithTheCellsVideo() {
        TestSupport.signIn("completed");
        VideoDetail screen = openFromCell("How to transplant rice seedlings in rows.");
        // Full screen is pressed only after videoStatus reaches 1, the value the watch-link test
        // also waits for.
        TestSupport.waitUntil(() -> screen.videoStatus == 1);

        screen.findViewById(R.id.fullscreenmode).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The YouTube player receives only the video id in its "url" extra, not a full link.
        assertEquals("a1b2c3d4e5f", player.getStringExtra("url"));
        YouTubePlayerActivity youTube = Robolectric.buildActivity(YouTubePlayerActivity.class, player).setup().get();
        assertTrue(youTube.youTubePlayerView.isShown());
    }

    @Test
    public void fullScreenOpensTheUploadedVideoInExoPlayer() {
        TestSupport.signIn("completed");
        VideoDetail screen = openFromCell("Protective clothing and the right mix for urea.");
        String url = "http://127.0.0.1:8765/media/fertiliser.mp4";
        // The test waits until the screen has both this url and a player before pressing full
        // screen.
        TestSupport.waitUntil(() -> url.equals(screen.videoUrl) && screen.player != null);

        screen.findViewById(R.id.fullscreenmode).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        ExoPlayerDetailActivity exo = Robolectric.buildActivity(ExoPlayerDetailActivity.class, player).setup().get();
        assertEquals("Mixing fertiliser safely", exo.headertv.getText().toString());
        // ExoPlayerDetailActivity shows the video title in its header and plays the same url.
        assertEquals(url, exo.player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void mediaPlayerPlaysTheGivenUrlUnderAShortenedTitle() {
        TestSupport.signIn("completed");
        Intent intent = new Intent(TestSupport.app(), MediaPlayer.class)
                .putExtra("url", "http://127.0.0.1:8765/media/attachment.mp4")
                .putExtra("title", "Mixing fertiliser safely with protective clothing");
        MediaPlayer screen = Robolectric.buildActivity(MediaPlayer.class, intent).setup().get();

        assertEquals("http://127.0.0.1:8765/media/attachment.mp4",
                shadowOf(screen.videoPlayerFragment.videoView).getVideoURIString());
        // The 49-character title is cut to its first 34 characters, followed by "...".
        assertEquals("Mixing fertiliser safely with prot...", screen.label.getText().toString());
        // The toolbar starts hidden, and a touch on the fragment's view brings it back.
        assertEquals(View.GONE, screen.toolbar.getVisibility());
        screen.videoPlayerFragment.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TestSupport.waitUntil(() -> screen.toolbar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void commentsArriveFiveAtATimeAsTheListIsScrolled() {
        TestSupport.signIn("completed");
        Store store = StandInServer.start().store();
        // Six comments for video 6101 from one user, with every other field empty except
        // modified_date.
        for (int i = 1; i <= 6; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("post_type", "video");
            c.addProperty("post_syskey", 6101);
            c.addProperty("user_syskey", 515151);
            c.addProperty("comment_desc", "Seedling question " + i);
            for (String f : new String[]{"comment_image", "user_name", "profile_image", "font", "badge_frame", "color_code",
                    "eng_bageTitle", "myan_badgeTitle", "location", "official_name", "time_stamp"}) {
                c.addProperty(f, "");
            }
            c.addProperty("modified_date", "20240504");
            store.insert("media_comments", c);
        }
        VideoDetail screen = openFromCell("How to transplant rice seedlings in rows.");
        // The first load brings five of the six comments.
        TestSupport.waitUntil(() -> screen.vcAdapter.getItems().size() == 5);

        RecyclerView comments = screen.findViewById(R.id.video_detail);
        // Each poll scrolls 400 pixels further, until the adapter holds six items and no null
        // entry.
        TestSupport.waitUntil(() -> {
            comments.scrollBy(0, 400);
            return screen.vcAdapter.getItems().size() == 6 && !screen.vcAdapter.getItems().contains(null);
        });
        // The comment inserted first is the one that arrives last, in the second load.
        assertEquals("Seedling question 1", ((Comments) screen.vcAdapter.getItems().get(5)).getComment_desc());
    }

    @Test
    public void aWatchLinkWithAStartTimeStillPlaysItsVideo() {
        TestSupport.signIn("completed");
        JsonObject link = new JsonObject();
        // A watch link that carries a "&t=42s" start time.
        link.addProperty("youtube_link", "https://www.youtube.com/watch?v=a1b2c3d4e5f&t=42s");
        StandInServer.start().store().update("videos", 6101, link);
        VideoDetail screen = openFromCell("How to transplant rice seedlings in rows.");

        // The screen must still get the bare video id, without the time part, and reach
        // videoStatus 1.
        TestSupport.waitUntil(() -> screen.videoStatus == 1 && "a1b2c3d4e5f".equals(screen.videoUrl));
    }
}
