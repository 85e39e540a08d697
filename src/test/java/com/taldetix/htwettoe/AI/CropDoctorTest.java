/*
 * Robolectric tests of the crop-doctor flow, each starting with Farmer.signIn. The diagnose helper
 * opens AI_Activity, taps the photo area, waits for the gallery pick request, writes a one-colour
 * 64x48 PNG to the cache directory and returns it as the picked image. It then returns the intent
 * that Farmer.started reports for the screen the test expects. The photo colour decides the
 * expected result, either a named disease or an error code. Tests set up data by inserting records
 * into the store of StandInServer.start(). They then follow the result to its shops and guides or
 * check the error screen.
 */
package com.taldetix.htwettoe.AI;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldetix.htwettoe.AI.view.AIResultItemView;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.directory.DirectoryTest;
import com.taldetix.htwettoe.directory.activity.BranchActivity;
import com.taldetix.htwettoe.dmscan.Farmer;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.utils.SessionManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.RewardRoutes;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class CropDoctorTest {

    /** Picks a photo of one colour from the gallery on the AI screen; returns the screen it leads to. */
    private static Intent diagnose(int colour, Class<? extends Activity> expected) throws Exception {
        AI_Activity ai = Robolectric.buildActivity(AI_Activity.class).setup().get();
        ai.findViewById(R.id.photo_layout).performClick();
        // A one-element array lets the lambda below store the captured request, since a lambda can
        // only read effectively final locals.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // The click may start the pick request after a delay, so the test polls until a started
        // activity-for-result with ACTION_GET_CONTENT appears.
        waitUntil(() -> (pick[0] = shadowOf(ai).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(pick[0].intent.getAction()));
        Bitmap leaf = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Every pixel gets the same colour, so the whole image carries only the value passed in.
        leaf.eraseColor(colour);
        File photo = new File(TestSupport.app().getCacheDir(), "leaf.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless and ignores the quality argument, so the colour read back is exact.
            leaf.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the captured pick request as if the gallery had returned this file, which starts
        // the diagnosis.
        shadowOf(ai).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return Farmer.started(expected);
    }

    @Test
    public void aPhotoOfBlastLeadsToItsGuidesAndShops() throws Exception {
        Farmer.signIn();
        AIResultDetail result = Robolectric.buildActivity(AIResultDetail.class, diagnose(0xFF6B7B3A, AIResultDetail.class)).setup().get();
        assertNotNull(result.aiResultImage.getDrawable());
        assertEquals("Rice blast", result.disease.getText().toString());
        // The first child of resultLayout is the item for the first result, and it holds both the
        // shop and protect actions.
        AIResultItemView item = (AIResultItemView) result.resultLayout.getChildAt(0);
        item.shopLayout.performClick();
        BranchActivity shops = Farmer.shown(BranchActivity.class);
        waitUntil(() -> DirectoryTest.texts(shops.branchRecycler).contains("Aung Agro Shop"));
        item.protectLayout.performClick();

        SearchWithAIResultActivity guides = Farmer.shown(SearchWithAIResultActivity.class);
        waitUntil(() -> guides.adapter.getItemCount() == 2);
        assertEquals("Stopping rice blast early", ((ResultData) guides.adapter.getItems().get(0)).getTitle());
    }

    @Test
    public void aResultWhoseCropCarriesAnErrorStillReachesItsScreen() throws Exception {
        Farmer.signIn();
        JsonObject sample = StandInServer.start().store().list(RewardRoutes.AI_SAMPLES).get(0);
        sample.remove(Store.ID);
        // The colour matches the photo diagnosed below, 0xFF3A5B8C, so this copied sample is the
        // one the photo is expected to reach.
        sample.addProperty("color", "#3a5b8c");
        sample.getAsJsonObject("crop").add("error", new Gson().fromJson("{'error_code':0,'error_desc':''}", JsonObject.class));
        StandInServer.start().store().insert(RewardRoutes.AI_SAMPLES, sample);
        Intent open = diagnose(0xFF3A5B8C, AIResultDetail.class);
        // the system carries the screen's intent across in a parcel
        Parcel parcel = Parcel.obtain();
        open.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing; without this, createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        // Building the screen from the parcelled copy checks that a result whose crop carries an
        // error object survives the trip through a parcel.
        AIResultDetail result = Robolectric.buildActivity(AIResultDetail.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        assertEquals("Rice blast", result.disease.getText().toString());
    }

    @Test
    public void pullingTheGuidesWithoutNetworkStopsTheSpinner() {
        Farmer.signIn();
        SearchWithAIResultActivity guides = Robolectric.buildActivity(SearchWithAIResultActivity.class).setup().get();
        // With no active network, UtilHttp.isNetworkAvailable returns false, so the refresh takes
        // its offline path.
        shadowOf((ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // a pull shows the spinner and asks for a refresh
        guides.pullToRefresh.setRefreshing(true);
        SearchWithAIResultActivity.refreshData(guides);
        // The offline path must clear the spinner that the pull turned on; otherwise it would keep
        // spinning.
        assertFalse(guides.pullToRefresh.isRefreshing());
    }

    @Test
    public void aPhotoWithoutPestIsExplained() throws Exception {
        Farmer.signIn();
        Intent error = diagnose(0xFFFFFFFF, AIErrorActivity.class);
        assertEquals("3", error.getStringExtra(AIErrorActivity.error_code));
        assertEquals("No pest or disease was found in this photo.", error.getStringExtra(AIErrorActivity.error_string));
    }

    @Test
    public void theDailyLimitStopsMorePhotos() throws Exception {
        Farmer.signIn();
        long user = SessionManager.getObjectInstance(TestSupport.app()).getUserDetails().getSyskey();
        for (int i = 0; i < 3; i++) {
            JsonObject upload = new JsonObject();
            upload.addProperty("user_id", user);
            // Each upload is dated today as yyyyMMdd for the signed-in user, and after three of
            // them a further photo is expected to give error code "2".
            upload.addProperty("date", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
            StandInServer.start().store().insert(RewardRoutes.AI_UPLOADS, upload);
        }
        assertEquals("2", diagnose(0xFF6B7B3A, AIErrorActivity.class).getStringExtra(AIErrorActivity.error_code));
    }
}
