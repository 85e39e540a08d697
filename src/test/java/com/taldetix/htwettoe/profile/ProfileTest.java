/*
 * Exercises the profile area end to end. Most tests sign in, take the server from
 * TestSupport.fresh(), seed or change records in its store, open a screen through open or
 * PhoneSignUpTest's helpers, and poll the store, the session or the views until the expected
 * change shows. The tests cover: the own and another user's timeline, and the QR scanner reached
 * from it; liking an answer under a liked question; the point-history list and its next page; the
 * privacy switch; the name, interest and project forms; the registration form with its state and
 * township lists; a gallery photo upload through the image picker; the zoom screen; and the photo
 * options sheet surviving a recreate.
 */
package com.taldetix.htwettoe.profile;

import static com.taldetix.htwettoe.pin.PhoneSignUpTest.signIn;
import static com.taldetix.htwettoe.pin.PhoneSignUpTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.cropDiary.CropDiaryTest;
import com.taldetix.htwettoe.general.entity.ComboData;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.profiles.PointHistory;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.pin.PhoneSignUpTest;
import com.taldetix.htwettoe.qr.QrScannerActivity;
import com.taldetix.htwettoe.userprofile.ImagePickerActivity;
import com.taldetix.htwettoe.userprofile.ImagePickerOptionsForm;
import com.taldetix.htwettoe.userprofile.UserProfileActivity;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.taldetix.htwettoe.zoom.zoomImage.PhotoView;
import com.taldetix.htwettoe.utils.SessionManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume before it is returned, so its
        // views are ready to find.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The user's record on the server gets these fields. */
    static JsonObject serverUser(StandInServer server, long user, String... fieldsAndValues) {
        // The arguments are read as name and value pairs, and every value is stored as a string:
        // "point", "15" stores the text "15". An odd count would throw at i + 1.
        JsonObject change = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            change.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        // The user is looked up by user_syskey to get the store id, and only the given fields are
        // changed on that record.
        return server.store().update("users", Store.idOf(server.store().findBy("users", "user_syskey", user)), change);
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // Returns null when the screen has no such view, for example the other-user layout, so the
        // polls can compare with equals without a null check.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void ownTimelineShowsTheServersProfileUpdateNoticeAndItsQrScannerShowsAReadCode() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        long me = session.getUserDetails().getSyskey();
        // a user who has never saved a location: the timeline shows the registration's township
        serverUser(server, me, "name", "Daw Khin", "state_code", "MMR010", "state_myan", "မန္တလေး",
                "township_code", "MMR010002", "township_myan", "မြင်းခြံ");
        UserTimeLineActivity timeline = open(UserTimeLineActivity.class,
                new Intent(TestSupport.app(), UserTimeLineActivity.class).putExtra(UserTimeLineActivity.USERKEY, me));
        // The location line is the state name and township name from the record, joined with the
        // separator shown in the expected string.
        TestSupport.waitUntil(() -> "Daw Khin".equals(text(timeline, R.id.user_profile_name))
                && timeline.findViewById(R.id.app_update_badge).getVisibility() == View.VISIBLE
                && "မန္တလေး ၊ မြင်းခြံ".equals(text(timeline, R.id.loc_desc)));

        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        // With the camera permission granted, the photo option starts QrScannerActivity, and
        // started fetches that intent for building the scanner.
        timeline.findViewById(R.id.opp_option_photo).performClick();
        QrScannerActivity scanner = open(QrScannerActivity.class, started(QrScannerActivity.class.getName()));
        // the camera reads a code: the screen shows it
        assertTrue(scanner.scannerView.decoded("HT-0042-PADDY"));
        assertEquals("HT-0042-PADDY", scanner.scanResult.getText().toString());
        assertTrue(scanner.scanResult.isShown());
    }

    @Test
    public void anotherFarmersProfileShowsTheirName() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        // The value returned by registeredUser is looked up as a phone_no to get that user's
        // syskey; the expected name "U Aung" comes from that seeded record.
        long other = Store.longOf(server.store().findBy("users", "phone_no", PhoneSignUpTest.registeredUser(server, "1111")), "user_syskey");
        UserTimeLineActivity timeline = open(UserTimeLineActivity.class,
                new Intent(TestSupport.app(), UserTimeLineActivity.class).putExtra(UserTimeLineActivity.USERKEY, other));
        TestSupport.waitUntil(() -> "U Aung".equals(text(timeline, R.id.other_user_profile_name)));
        // The option layout holds the owner's actions, so it is gone on another farmer's timeline.
        assertEquals(View.GONE, timeline.findViewById(R.id.option_layout).getVisibility());
    }

    @Test
    public void likingTheAnswerUnderALikedQuestionKeepsTheAnswersOwnLike() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        long me = session.getUserDetails().getSyskey();
        long question = Store.idOf(server.store().insert("questions", JsonParser.parseString(
                "{user_syskey:" + me + ",post_type:'question',post_desc:'Why do my rice leaves turn yellow?'}").getAsJsonObject()));
        try {
            // The question is already liked by the user, which is what the answer's like must stay
            // separate from.
            server.store().insert("question_likes", JsonParser.parseString("{post_syskey:" + question + ",user_syskey:" + me + "}").getAsJsonObject());
            long answer = Store.idOf(server.store().insert("question_comments", JsonParser.parseString(
                    "{post_syskey:" + question + ",user_syskey:" + me + ",comment_desc:'Give them nitrogen.'}").getAsJsonObject()));
            // the answer as the home feed keeps it: not liked yet
            AppDatabase db = AppDatabase.getInMemoryDatabase(TestSupport.app());
            HighlightComment kept = new HighlightComment();
            kept.syskey = answer;
            // Only syskey is set, so the cached answer starts without the user's like; the query
            // below then shows the count and status the like produced.
            db.firstCommentDao().insert(kept);
            UserTimeLineActivity timeline = open(UserTimeLineActivity.class,
                    new Intent(TestSupport.app(), UserTimeLineActivity.class).putExtra(UserTimeLineActivity.USERKEY, me));
            // A one-element array lets the polling lambda hand the found view back out.
            View[] like = new View[1];
            TestSupport.waitUntil(() -> {
                RecyclerView list = (RecyclerView) CropDiaryTest.laidOut(timeline.ownPostRecycler);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View answerRow = list.getChildAt(i).findViewById(R.id.single_comment_feedback);
                    // Only a shown answer row counts; rows for other items may hold the view but
                    // keep it hidden.
                    if (answerRow != null && answerRow.isShown()) {
                        like[0] = answerRow.findViewById(R.id.like_layout);
                    }
                }
                return like[0] != null;
            });
            like[0].performClick();
            // The server record proves the like went out; the local row must then read like_count
            // 1 and like_status 1, so the like applies to the answer itself and not to the liked
            // question.
            TestSupport.waitUntil(() -> server.store().findBy("comment_likes", "comment_syskey", answer) != null);
            TestSupport.waitUntil(() -> {
                try (Cursor row = db.query("SELECT like_count, like_status FROM comment WHERE syskey = " + answer, null)) {
                    return row.moveToFirst() && row.getLong(0) == 1 && row.getLong(1) == 1;
                }
            });
        } finally {
            // the home feed of later tests lists the newest posts first
            server.store().delete("questions", question);
        }
    }

    @Test
    public void pointHistoryListsTheLedgerByDay() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        long me = session.getUserDetails().getSyskey();
        // Three entries over two days: the two entries on the same day should be grouped into one
        // list item, and the other day forms its own item.
        for (String day : new String[]{"20251201", "20251201", "20251203"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("user_syskey", me);
            entry.addProperty("date", day);
            entry.addProperty("point_value", "5");
            server.store().insert("points", entry);
        }
        // The total of 15 equals the three entries of 5 points each.
        serverUser(server, me, "point", "15");
        PointHistoryActivity history = open(PointHistoryActivity.class, new Intent(TestSupport.app(), PointHistoryActivity.class));
        TestSupport.waitUntil(() -> history.adapter.getItems().size() > 2);
        // The later day is at index 1, and the day with two entries is at index 2 with two points
        // listed under it.
        assertEquals("20251203", ((PointHistory) history.adapter.getItems().get(1)).getDate());
        assertEquals(2, ((PointHistory) history.adapter.getItems().get(2)).getPoints().length);
    }

    @Test
    public void pointHistoryNextPageFollowsTheFirstWithoutAGap() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        long me = session.getUserDetails().getSyskey();
        // Twelve daily entries are more than the first page shows, which is ten items, so the
        // oldest day comes only with the next page.
        for (int day = 1; day <= 12; day++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("user_syskey", me);
            entry.addProperty("date", String.format("202512%02d", day));
            entry.addProperty("point_value", "5");
            server.store().insert("points", entry);
        }
        PointHistoryActivity history = open(PointHistoryActivity.class, new Intent(TestSupport.app(), PointHistoryActivity.class));
        TestSupport.waitUntil(() -> history.adapter.getItems().size() == 10);
        // the next page, as scrolling to the end asks for it, brings the oldest day
        history.pointHistoryPresenter.loadPointHsitory(me);
        // Items are null-checked because the list may hold null entries.
        TestSupport.waitUntil(() -> history.adapter.getItems().stream()
                .anyMatch(day -> day != null && "20251201".equals(((PointHistory) day).getDate())));
    }

    @Test
    public void settingsMakeTheAccountPrivate() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        ProfileSettingActivity settings = open(ProfileSettingActivity.class, new Intent(TestSupport.app(), ProfileSettingActivity.class));
        // The settings controls only become usable once the data layout turns visible after
        // loading.
        TestSupport.waitUntil(() -> settings.data_layout.getVisibility() == View.VISIBLE);
        settings.private_switch.setChecked(true);
        TestSupport.waitUntil(() -> server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey()).get("privacy_status").getAsBoolean());
    }

    @Test
    public void personalInfoNeedsANameThenIsSaved() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        ProfileDataUpdateForm.open(TestSupport.app(), "personal_info");
        ProfileDataUpdateForm form = PhoneSignUpTest.next(ProfileDataUpdateForm.class);
        TestSupport.waitUntil(() -> form.mainPage.getVisibility() == View.VISIBLE);
        // A name of only a space counts as empty: continue sets an error and saves nothing.
        form.txt_name.setText(" ");
        PhoneSignUpTest.click(form, R.id.btn_continue);
        assertTrue(form.txt_name.getError() != null);
        form.txt_name.setText("Daw Mya");
        PhoneSignUpTest.click(form, R.id.btn_continue);
        TestSupport.waitUntil(() -> "Daw Mya".equals(Store.stringOf(server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey()), "name")));
    }

    @Test
    public void interestsAndAProjectCodeAreSaved() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        long me = session.getUserDetails().getSyskey();
        ChipFillForm.open(TestSupport.app(), "crop");
        ChipFillForm crops = PhoneSignUpTest.next(ChipFillForm.class);
        // The crop list offers three chips; picking the second saves a profile_interests record
        // with id 12.
        TestSupport.waitUntil(() -> crops.chipGroup.getChildCount() == 3);
        crops.chipGroup.getChildAt(1).performClick();
        PhoneSignUpTest.click(crops, R.id.btn_continue);
        TestSupport.waitUntil(() -> server.store().findBy("profile_interests", "user_syskey", me) != null);
        assertEquals(12, Store.longOf(server.store().findBy("profile_interests", "user_syskey", me), "id"));

        ChipFillForm.open(TestSupport.app(), "project");
        ChipFillForm projects = PhoneSignUpTest.next(ChipFillForm.class);
        TestSupport.waitUntil(() -> projects.mainPage.getVisibility() == View.VISIBLE);
        projects.input.setText("PRJ-NONE");
        PhoneSignUpTest.click(projects, R.id.btn_continue);
        // An unknown project code gets an error on the field from the server check, so this waits
        // for it; a known code is then saved as a user_projects record.
        TestSupport.waitUntil(() -> projects.input.getError() != null);
        projects.input.setText("PRJ-SEED-2");
        PhoneSignUpTest.click(projects, R.id.btn_continue);
        TestSupport.waitUntil(() -> server.store().findBy("user_projects", "user_syskey", me) != null);
    }

    @Test
    public void registrationProfileNeedsANameThenUpdatesTheServer() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        UserInfoFragment sheet = PhoneSignUpTest.show(UserInfoFragment.getInstance("fromFHI"));
        PhoneSignUpTest.tap(sheet.now_register);
        RegistrationDetail form = PhoneSignUpTest.next(RegistrationDetail.class);
        form.txt_name.setText("");
        // Save is triggered through onOptionsItemSelected with a RoboMenuItem, with no toolbar
        // click; an empty name shows a dialog instead of saving.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        form.txt_name.setText("U Tun");
        // each state once, and Yangon (a state of the crop diary's places) has its townships
        PhoneSignUpTest.tap(form.layout_state);
        // Each state code appears once, in the order offered; picking the first, MMR013, then
        // limits the township list to its two townships.
        TestSupport.waitUntil(() -> "MMR013 MMR010 MMR007 MMR009".equals(codes(form.stateListView)));
        PhoneSignUpTest.tap(form.stateListView.getAdapter().getView(0, null, form.stateListView));
        PhoneSignUpTest.tap(form.layout_township);
        TestSupport.waitUntil(() -> "MMR013016 MMR013030".equals(codes(form.stateListView)));
        PhoneSignUpTest.tap(form.stateListView.getAdapter().getView(0, null, form.stateListView));
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        TestSupport.waitUntil(() -> "U Tun".equals(Store.stringOf(server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey()), "name")));
        // The first township offered, MMR013016, is what gets saved as the user's township_code.
        assertEquals("MMR013016", Store.stringOf(server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey()), "township_code"));
    }

    @Test
    public void registrationProfileKeepsTheExtensionWorkerAnswer() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        // The FarmerPref preferences hold the extension worker answer before the form opens;
        // saving must copy it into the user's extension_status and verify_status.
        TestSupport.app().getSharedPreferences("FarmerPref", Context.MODE_PRIVATE).edit()
                .putString("exten_yes_no", "1").putString("exten_text", "Village adviser").commit();
        UserInfoFragment sheet = PhoneSignUpTest.show(UserInfoFragment.getInstance("fromFHI"));
        PhoneSignUpTest.tap(sheet.now_register);
        RegistrationDetail form = PhoneSignUpTest.next(RegistrationDetail.class);
        form.txt_name.setText("U Tun");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        TestSupport.waitUntil(() -> "U Tun".equals(Store.stringOf(server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey()), "name")));
        JsonObject user = server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey());
        assertEquals("1", Store.stringOf(user, "extension_status"));
        assertEquals("Village adviser", Store.stringOf(user, "verify_status"));
    }

    /** The codes a list of the registration form offers, or null while it has none. */
    static String codes(ListView list) {
        // A null return tells polling callers the list has no adapter yet, so they keep waiting.
        if (list.getAdapter() == null) {
            return null;
        }
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Codes are joined with single spaces: items coded A and B give "A B".
            codes.append(i == 0 ? "" : " ").append(((ComboData) list.getAdapter().getItem(i)).getCode());
        }
        return codes.toString();
    }

    @Test
    public void newProfilePhotoFromTheGalleryIsUploaded() throws Exception {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent(TestSupport.app(), UserProfileActivity.class));
        PhoneSignUpTest.click(profile, R.id.edit_btn);
        // The edit button shows the image picker options sheet as the first fragment in the
        // profile's manager.
        ImagePickerOptionsForm options = (ImagePickerOptionsForm) profile.getSupportFragmentManager().getFragments().get(0);
        PhoneSignUpTest.tap(options.getView().findViewById(R.id.choose_from_gallery_layout));
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The picker is built from the profile's own request intent, so its result can be handed
        // back under that request.
        ImagePickerActivity picker = open(ImagePickerActivity.class, pick.intent);

        File photo = new File(TestSupport.app().getCacheDir(), "farm.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's own gallery request is answered with the PNG; its result code and intent
        // are then forwarded to the profile below.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.waitUntil(() -> server.store().findBy("profile_photos", "user_syskey", session.getUserDetails().getSyskey()) != null);
        // After the upload, the session must also hold an image name for the user.
        TestSupport.waitUntil(() -> session.getUserDetails().getUserimagename() != null);
    }

    @Test
    public void zoomShowsTheImageFullScreen() {
        signIn("phone");
        // A plain activity is enough as the starting context; next then builds the ZoomActivity
        // that was started.
        ZoomActivity.open(Robolectric.buildActivity(Activity.class).setup().get(), "https://img.example/a/b/photo.jpg");
        ZoomActivity zoom = PhoneSignUpTest.next(ZoomActivity.class);
        ViewPager pager = zoom.findViewById(R.id.viewPagerpage);
        assertEquals(1, pager.getAdapter().getCount());
        // One URL gives one page, and that page's image view is a PhotoView.
        assertTrue(pager.getChildAt(0).findViewById(R.id.lg_photo) instanceof PhotoView);
    }

    @Test
    public void thePhotoChoicesStayOpenWhenTheScreenTurns() {
        signIn("phone");
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<UserProfileActivity> profile = Robolectric.buildActivity(UserProfileActivity.class).setup();
        PhoneSignUpTest.click(profile.get(), R.id.edit_btn);
        // recreate destroys the activity and builds a new one; the options sheet must come back in
        // the new activity's fragment manager.
        profile.recreate();
        assertTrue(profile.get().getSupportFragmentManager().getFragments().get(0) instanceof ImagePickerOptionsForm);
    }
}
