/*
 * Robolectric tests of the crop diary: making and editing plots, starting and ending seasons,
 * recording diary tasks and syncing them in the background, each checked against StandInServer's
 * store. signedIn must run first in every test, because it sets the static user that plotWithRice
 * writes into its plot and season rows. Tests seed rows with plotWithRice or store.insert, open a
 * screen with open, lay lists out and click rows with row and click, then wait for the store or
 * the screen to change. offMain runs Room and WorkManager database calls off the main thread.
 */
package com.taldetix.htwettoe.cropDiary;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static com.taldetix.htwettoe.weather.WeatherTest.placeDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldetix.htwettoe.LearnKit;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.cropDiary.adapter.InnerAdapter;
import com.taldetix.htwettoe.cropDiary.adapter.OuterAdapter;
import com.taldetix.htwettoe.cropDiary.adapter.TodoAdapter;
import com.taldetix.htwettoe.cropDiary.pages.ThanksDialog;
import com.taldetix.htwettoe.cropDiary.work.HtwetToeWork;
import com.taldetix.htwettoe.dmscan.Farmer;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class CropDiaryTest {

    /**
     * Set by signedIn and read by plotWithRice and the profile test; it stays from the previous
     * test until signedIn runs again.
     */
    static long user;

    /** Signs in a registered user (English texts), with WorkManager set up, and gives the stand-in's store. */
    public static Store signedIn() {
        // The "eng" font selects the English texts that assertions such as "5 tasks to do" compare
        // against.
        SessionManager session = TestSupport.signIn("phone");
        session.setFont("eng");
        user = session.getUserDetails().getSyskey();
        try {
            // getInstance throws IllegalStateException while WorkManager is not yet initialised;
            // once a test has initialised it, later calls succeed and the catch is skipped.
            WorkManager.getInstance(TestSupport.app());
        } catch (IllegalStateException notYet) {
            // as WorkManager's manifest provider does on a device (Robolectric starts no providers)
            Robolectric.setupContentProvider(WorkManagerInitializer.class);
        }
        return StandInServer.start().store();
    }

    /** Starts a screen with the given extras (name, value, ...). */
    public static <T extends Activity> T open(Class<T> screen, Object... extras) {
        // Extras come in name and value pairs: open(PlotDetail.class, PLOTID, 42L, PLOT_NAME, "Old
        // plot") puts a long 42 and a String.
        Intent intent = new Intent(TestSupport.app(), screen);
        // The loop steps by two, so an odd count of extras fails at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            // Long and Integer values keep their types (0L and 0 make different extras); any other
            // value is cast to String, so it must be one.
            Object v = extras[i + 1];
            if (v instanceof Long) intent.putExtra((String) extras[i], (long) v);
            else if (v instanceof Integer) intent.putExtra((String) extras[i], (int) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the view out on a 1080-wide screen. */
    public static View laidOut(View view) {
        // RecyclerView binds rows only while it is laid out, so the view is measured to exactly
        // 1080 wide and at most 4000 high, then laid out at that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /**
     * Lays the list out again on every looper pass until the row at position is bound, since rows
     * bind only after their data arrives.
     */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> ((RecyclerView) laidOut(list)).findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks and lets the main looper run (ButterKnife ignores a second click until it has). */
    public static void click(View view) {
        // The idle also delivers anything the click posted to the main looper before the next
        // step.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plot of the user with a growing rice season started days ago: {plot_id, crop_plot_id}. */
    static long[] plotWithRice(Store store, String name, int daysAgo) {
        // Gson's lenient parser accepts the unquoted keys and single-quoted strings in these rows.
        long plot = Store.idOf(store.insert("cd_plots", JsonParser.parseString("{user_id:" + user + ",plot_name:'" + name
                + "',state:'ရန်ကုန်',township:'လှိုင်',acre_amount:3}").getAsJsonObject()));
        // The start offset is -daysAgo and the end offset 120 - daysAgo, so the dates lie 120 days
        // apart; with daysAgo 130 the end offset is -10, on the same side as the start. The
        // season's id is what other rows use as crop_plot_id.
        return new long[]{plot, Store.idOf(store.insert("cd_seasons", JsonParser.parseString("{plot_id:" + plot + ",user_id:" + user
                + ",crop_id:11,season_status:1,last_updated_date:'',start_date:'" + UtilDateTime.getPastDate(-daysAgo)
                + "',end_date:'" + UtilDateTime.getPastDate(120 - daysAgo) + "'}").getAsJsonObject()))};
    }

    /**
     * Runs the work on a new single-thread executor and blocks for its result, since Room refuses
     * database calls on the main thread by default; any failure becomes an AssertionError.
     */
    static <T> T offMain(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Walks the whole create-plot flow: name, acreage, township, a three-point boundary, a crop
     * and a first task, then checks the rows the server stored.
     */
    @Test
    public void createPlotWithACropSendsThePlotAndItsSeason() {
        Store store = signedIn();
        placeDevice(16.86, 96.12);
        boolean[] refreshed = {false};
        // The listener stands in for the screen's caller and flags that the save finished.
        CreatePlotActivity.plotFinishedListener = () -> refreshed[0] = true;
        CreatePlotActivity a = open(CreatePlotActivity.class, CreatePlotActivity.PLOTID, 0L);
        // Continue stays disabled until a plot name is given; each click after that moves the form
        // one step.
        assertFalse(a.btnContinue.isEnabled());
        ((EditText) a.findViewById(R.id.plot_name)).setText("River plot");
        click(a.btnContinue);
        ((EditText) a.findViewById(R.id.acre_amount)).setText("2.5");
        click(a.btnContinue);
        // the township nearest the device is offered; another is picked
        waitUntil(() -> a.locationFormView.txtPlotLocation.getText().toString().contains("Hlaing"));
        click(a.location_btn);
        // The township sheet is a fragment found by its "choosetownship" tag.
        ChooseTownshipBottomSheet places = (ChooseTownshipBottomSheet) a.getSupportFragmentManager().findFragmentByTag("choosetownship");
        // Row 0 picks a state; the sheet then loads that state's townships, and two are expected
        // before row 1 is picked.
        click(row(places.township_list_container, 0).findViewById(R.id.item));
        waitUntil(() -> places.stateSelected && places.townshipAdapter.getItemCount() == 2);
        click(row(places.township_list_container, 1).findViewById(R.id.item));
        // the boundary, walked with the GPS: three points make an area
        click(a.locationFormView.plotLocationLayout);
        // The boundary screen is started for a result; GeoScaleActivity is built by hand from that
        // intent.
        Intent map = shadowOf(a).getNextStartedActivityForResult().intent;
        GeoScaleActivity geo = Robolectric.buildActivity(GeoScaleActivity.class, map).setup().get();
        click(geo.location_btn);
        placeDevice(16.861, 96.121);
        click(geo.location_btn);
        // After two points Continue is still disabled; the third point enables it.
        assertFalse(geo.btn_continue.isEnabled());
        placeDevice(16.862, 96.119);
        click(geo.location_btn);
        click(geo.btn_continue);
        // receiveResult hands GeoScaleActivity's result back to the plot screen, as the system
        // would when it closes.
        shadowOf(a).receiveResult(map, Activity.RESULT_OK, shadowOf(geo).getResultIntent());
        click(a.btnContinue);
        // Row 0 of the category list, then row 0 of its inner crop grid: the first crop of the
        // first category.
        click(row(row(a.findViewById(R.id.nested_crop_recyclerview), 0).findViewById(R.id.rv_outer), 0).findViewById(R.id.cropitemcardview));
        click(a.btnContinue);
        click(row(a.findViewById(R.id.croptodo_list_container), 0).findViewById(R.id.item));
        waitUntil(a.btnContinue::isEnabled);
        click(a.btnContinue);
        waitUntil(() -> refreshed[0]);
        JsonObject plot = store.findBy("cd_plots", "plot_name", "River plot");
        // The stored township is the name of the second row picked in the sheet; the boundary
        // keeps all three points and the season starts today.
        assertEquals("မှော်ဘီ", Store.stringOf(plot, "township"));
        assertEquals(3, plot.getAsJsonArray("geo_points").size());
        assertEquals(UtilDateTime.getCurrentDate(), Store.stringOf(store.findBy("cd_seasons", "plot_id", Store.idOf(plot)), "start_date"));
    }

    /**
     * Checks that a township picked on the sheet after recreate() updates the new screen and not
     * the one before it.
     */
    @Test
    public void aTownshipPickedAfterTheScreenIsRecreatedReachesTheNewScreen() {
        signedIn();
        placeDevice(16.86, 96.12);
        ActivityController<CreatePlotActivity> screen = Robolectric.buildActivity(CreatePlotActivity.class,
                new Intent(TestSupport.app(), CreatePlotActivity.class).putExtra(CreatePlotActivity.PLOTID, 0L)).setup();
        CreatePlotActivity before = screen.get();
        ((EditText) before.findViewById(R.id.plot_name)).setText("Turned plot");
        click(before.btnContinue);
        ((EditText) before.findViewById(R.id.acre_amount)).setText("1");
        click(before.btnContinue);
        click(before.location_btn);
        // turned while the sheet is open
        CreatePlotActivity a = screen.recreate().get();
        // The fragment manager restores the open sheet into the recreated screen, so it is looked
        // up again there.
        ChooseTownshipBottomSheet places = (ChooseTownshipBottomSheet) a.getSupportFragmentManager().findFragmentByTag("choosetownship");
        click(row(places.township_list_container, 0).findViewById(R.id.item));
        waitUntil(() -> places.stateSelected && places.townshipAdapter.getItemCount() == 2);
        click(row(places.township_list_container, 1).findViewById(R.id.item));
        // The flag and the plot's township are read on the recreated screen a, not on before.
        assertTrue(a.townshipSelected);
        assertEquals("မှော်ဘီ", a.plot.getTownship());
    }

    /**
     * Saving a crop without a finish listener (null) must still end the screen and leave no
     * progress dialog open.
     */
    @Test
    public void addingACropAfterTheAppIsRestoredSavesItAndCloses() {
        Store store = signedIn();
        // Seeds a plot whose season lies 130 days back, so the plot can take a new crop.
        long plot = plotWithRice(store, "Restored plot", 130)[0];
        // the caller that open() was given lived in the process that was killed
        CreatePlotActivity.plotFinishedListener = null;
        CreatePlotActivity a = open(CreatePlotActivity.class, CreatePlotActivity.PLOTID, plot);
        click(row(row(a.findViewById(R.id.nested_crop_recyclerview), 0).findViewById(R.id.rv_outer), 0).findViewById(R.id.cropitemcardview));
        click(a.btnContinue);
        click(row(a.findViewById(R.id.croptodo_list_container), 0).findViewById(R.id.item));
        waitUntil(a.btnContinue::isEnabled);
        click(a.btnContinue);
        waitUntil(a::isFinishing);
        assertFalse(a.progressDialog.isShowing());
        // Two seasons for the plot: the seeded one and the one just saved.
        assertEquals(2, store.findAll("cd_seasons", "plot_id", plot).size());
    }

    /**
     * Covers the plot detail screen: it loads the plot, renames it through ChangePlotInfo, and
     * deletes it after confirmation.
     */
    @Test
    public void plotDetailShowsThePlotThenRenamesAndDeletesIt() {
        Store store = signedIn();
        long[] ids = plotWithRice(store, "Hill plot", 10);
        PlotDetail detail = open(PlotDetail.class, PlotDetail.PLOTID, ids[0], PlotDetail.PLOT_NAME, "Hill plot");
        // The detail screen loads the plot from the server, so its name only shows after the
        // answer.
        waitUntil(() -> "Hill plot".contentEquals(detail.plot_name.getText()));
        assertEquals("လှိုင်၊ ရန်ကုန်", detail.plot_loc.getText().toString());
        click(detail.edit_plot);
        // ChangePlotInfo is built from the intent that the edit click asked for.
        ChangePlotInfo change = Robolectric.buildActivity(ChangePlotInfo.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // A name of one space counts as empty and disables Continue.
        change.plotName.setText(" ");
        assertFalse(change.btn_continue.isEnabled());
        change.plotName.setText("Hill plot East");
        click(change.btn_continue);
        // After the rename the detail screen shows the new name, and the store's row has it too.
        waitUntil(() -> "Hill plot East".contentEquals(detail.plot_name.getText()));
        assertEquals("Hill plot East", Store.stringOf(store.find("cd_plots", ids[0]), "plot_name"));
        click(detail.delete);
        // Deleting asks first; the positive button of the latest AlertDialog confirms it.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(detail::isFinishing);
        assertNull(store.find("cd_plots", ids[0]));
    }

    @Test
    public void theProfileListsThePlotsCropsAndACropOpensItsDiary() {
        Store store = signedIn();
        long[] ids = plotWithRice(store, "Home plot", 10);
        UserTimeLineActivity timeline = open(UserTimeLineActivity.class, UserTimeLineActivity.USERKEY, user);
        // Lays out the whole window on each poll so the profile's nested lists bind, until the
        // crop name "Rice" shows.
        waitUntil(() -> LearnKit.text(laidOut(timeline.getWindow().getDecorView()), "Rice") != null);
        click(timeline.findViewById(R.id.cropItemLayout));
        // The crop row opens the diary with the season's id, ids[1], as CROPPLOTID.
        assertEquals(ids[1], Farmer.started(CropDiaryDetailActivity.class).getLongExtra(CropDiaryDetailActivity.CROPPLOTID, 0));
    }

    /**
     * Opens the detail of a plot id this test never inserts; the failure view shows and the main
     * page stays gone.
     */
    @Test
    public void aPlotThatIsGoneShowsTheFailure() {
        signedIn();
        PlotDetail detail = open(PlotDetail.class, PlotDetail.PLOTID, 42L, PlotDetail.PLOT_NAME, "Old plot");
        waitUntil(() -> detail.showMessageViewPod.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.mainPage.getVisibility());
    }

    @Test
    public void recordingATaskInTheDiaryStoresItAndSyncsItToTheServer() {
        Store store = signedIn();
        long[] ids = plotWithRice(store, "Low plot", 10);
        // Seeds a land-preparation task (activity 110, sub-activity 1101) as already recorded for
        // the season.
        store.insert("cd_done_tasks", JsonParser.parseString("{crop_plot_id:" + ids[1] + ",activity_id:110,activity_name:'Land preparation',"
                + "sub_activity_id:1101,sub_activity_name:'Ploughing',sync_status:1,date:'" + UtilDateTime.getPastDate(-9) + "'}").getAsJsonObject());
        CropDiaryDetailActivity diary = open(CropDiaryDetailActivity.class, CropDiaryDetailActivity.CROPPLOTID, ids[1],
                CropDiaryDetailActivity.PLOTID, ids[0], CropDiaryDetailActivity.CROPID, 11L, CropDiaryDetailActivity.SEASON_STATUS, 1);
        // Two adapter items and the loaded crop detail mean the diary has its data.
        waitUntil(() -> diary.adapter.getItemCount() == 2 && diary.adapter.cropDetail != null);
        // land preparation is done; sowing (day 7) is due
        RecyclerView todo = row(diary.container, 0).findViewById(R.id.todo_list_holder);
        // Row 1 of the to-do list is the due task; clicking it opens the "addTasks" sheet with
        // three sub-tasks.
        click(row(todo, 1).findViewById(R.id.item));
        AddTasksBottomSheet sheet = (AddTasksBottomSheet) diary.getSupportFragmentManager().findFragmentByTag("addTasks");
        waitUntil(() -> sheet.taskAdapter.getItemCount() == 3);
        // Continue is disabled until a sub-task is picked; row 1 is the one the store later shows
        // as 1112.
        assertFalse(sheet.btn_continue.isEnabled());
        click(row(sheet.todo_list_container, 1).findViewById(R.id.item));
        click(sheet.btn_continue);
        // The task is saved locally first; the thanks dialog, tagged "thank", is then dismissed.
        waitUntil(() -> !diary.doneActivityArrayList.isEmpty());
        ((ThanksDialog) diary.getSupportFragmentManager().findFragmentByTag("thank")).dismiss();
        // Sending to the server happens later, so the test waits for the row with sub-activity
        // 1112 and checks that its crop_plot_id is the season's id.
        waitUntil(() -> store.findBy("cd_done_tasks", "sub_activity_id", 1112) != null);
        assertEquals(ids[1], Store.longOf(store.findBy("cd_done_tasks", "sub_activity_id", 1112), "crop_plot_id"));
    }

    @Test
    public void drawerSchedulesTheBackgroundSyncOfUnsyncedTasksWhichPostsANotification() {
        Store store = signedIn();
        long[] ids = plotWithRice(store, "Back plot", 10);
        // A done task with no sync status set, so the background sync picks it up as unsynced.
        DoneActivity task = new DoneActivity();
        task.setCrop_plot_id(ids[1]);
        task.setActivity_id(111);
        task.setSub_activity_id(1111);
        task.setSub_activity_name("Broadcasting");
        task.setDate(UtilDateTime.getCurrentDate());
        AppDatabase db = AppDatabase.getInMemoryDatabase(TestSupport.app());
        // Inserted off the main thread through offMain, as Room requires.
        offMain(() -> db.doneActivityDao().insert(task));
        // Opening the drawer schedules the sync work.
        Robolectric.buildActivity(DrawerActivity.class).setup();
        // WorkManager's own database is read to find the scheduled work.
        WorkSpecDao specs = WorkManagerImpl.getInstance(TestSupport.app()).getWorkDatabase().workSpecDao();
        waitUntil(() -> !offMain(specs::getAllUnfinishedWork).isEmpty());
        // The first unfinished work spec must be the periodic HtwetToeWork sync.
        WorkSpec sync = offMain(() -> specs.getWorkSpec(specs.getAllUnfinishedWork().get(0)));
        assertEquals(HtwetToeWork.class.getName(), sync.workerClassName);
        assertTrue(sync.isPeriodic());
        // WorkManager waits for its constraints here: the worker is run with the scheduled input
        new HtwetToeWork(TestSupport.app(), new WorkerParameters(UUID.randomUUID(), sync.input, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
        // HtwetToeWork posts notification 1, whose text counts the unsynced tasks and whose tap
        // opens the user's timeline.
        NotificationManager notifications = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification pending = shadowOf(notifications).getNotification(1);
        assertTrue(shadowOf(pending).getContentText().toString().contains("၁ခု"));
        assertEquals(UserTimeLineActivity.class.getName(), shadowOf(pending.contentIntent).getSavedIntent().getComponent().getClassName());
        waitUntil(() -> store.findBy("cd_done_tasks", "sub_activity_id", 1111) != null);
        // then the row is marked synced, and a SYNC_SUCCESS work cancels the periodic sync
        String synced = TestSupport.app().getString(R.string.mm_sync_success_text);
        // The same notification id 1 is later replaced with the sync-success text.
        waitUntil(() -> synced.contentEquals(shadowOf(shadowOf(notifications).getNotification(1)).getContentText()));
        // The periodic work's state turns to CANCELLED, and no unsynced task is left in the local
        // database.
        waitUntil(() -> offMain(() -> specs.getWorkSpec(sync.id).state) == WorkInfo.State.CANCELLED);
        assertTrue(offMain(() -> db.doneActivityDao().getUnsyncTaskAll()).isEmpty());
    }

    /**
     * Ends a 130-day-old season through SeasonEndAlert and checks that the store's season gets
     * status 3, the earning and today's harvest date.
     */
    @Test
    public void endingASeasonSendsTheEarningAndTheHarvestDate() {
        Store store = signedIn();
        long[] ids = plotWithRice(store, "End plot", 130);
        SeasonEndAlert end = open(SeasonEndAlert.class, SeasonEndAlert.CROPPLOTID, ids[1]);
        waitUntil(() -> end.first_flow.getVisibility() == View.VISIBLE);
        // The first step shows how many tasks remain for the season.
        assertEquals("5 tasks to do", end.task_to_do_view.getText().toString());
        click(end.btnContinue);
        // A zero earning is rejected: the field is left empty.
        end.earn_amt.setText("0");
        assertEquals("", end.earn_amt.getText().toString());
        end.earn_amt.setText("450000");
        click(end.btnContinue);
        // After the earning step, Continue is hidden until a task row is picked.
        assertEquals(View.GONE, end.btnContinue.getVisibility());
        click(row(end.todo_list_container, 0).findViewById(R.id.item));
        click(end.btnContinue);
        waitUntil(end::isFinishing);
        JsonObject season = store.find("cd_seasons", ids[1]);
        assertEquals(3, Store.longOf(season, "season_status"));
        assertEquals("450000", Store.stringOf(season, "earning"));
        assertEquals(UtilDateTime.getCurrentDate(), Store.stringOf(season, "harvest_date"));
    }

    /**
     * A season with status 4 is labelled "Previous Season Crop" on the plot's season list.
     */
    @Test
    public void anOldSeasonOfThePlotIsNamedInEnglish() {
        Store store = signedIn();
        // The season's status is changed to 4 after insertion; the 300-day age puts both dates far
        // in the past.
        long[] ids = plotWithRice(store, "Old plot", 300);
        store.update("cd_seasons", ids[1], JsonParser.parseString("{season_status:4}").getAsJsonObject());
        PlotDetail detail = open(PlotDetail.class, PlotDetail.PLOTID, ids[0], PlotDetail.PLOT_NAME, "Old plot");
        waitUntil(() -> detail.cropsSeasonAdapter != null && detail.cropsSeasonAdapter.getItemCount() == 1);
        TextView state = row(detail.crops_season_list, 0).findViewById(R.id.season_end_state);
        assertTrue(state.isShown());
        assertEquals("Previous Season Crop", state.getText().toString());
    }

    /**
     * A season with status 3 offers "Start New Season"; after the restart sheet is used, the list
     * shows two seasons.
     */
    @Test
    public void startingANewSeasonFromThePlotKeepsTheEndedOne() {
        Store store = signedIn();
        long[] ids = plotWithRice(store, "Again plot", 130);
        store.update("cd_seasons", ids[1], JsonParser.parseString("{season_status:3}").getAsJsonObject());
        PlotDetail detail = open(PlotDetail.class, PlotDetail.PLOTID, ids[0], PlotDetail.PLOT_NAME, "Again plot");
        waitUntil(() -> detail.cropsSeasonAdapter != null && detail.cropsSeasonAdapter.getItemCount() == 1);
        TextView start = row(detail.crops_season_list, 0).findViewById(R.id.season_action);
        assertTrue(start.isShown());
        assertEquals("Start New Season", start.getText().toString());
        click(start);
        // The restart sheet is an AddTasksBottomSheet tagged "season_restart"; Continue is enabled
        // only once a task is picked.
        AddTasksBottomSheet sheet = (AddTasksBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("season_restart");
        assertFalse(sheet.btn_continue.isEnabled());
        click(row(sheet.form_item_layout.findViewById(R.id.croptodo_list_container), 0).findViewById(R.id.item));
        waitUntil(sheet.btn_continue::isEnabled);
        click(sheet.btn_continue);
        waitUntil(() -> detail.cropsSeasonAdapter.getItemCount() == 2);
        // The store's row ids[1] itself is back at status 1, starting today and ending 120 days
        // on.
        assertEquals(1, Store.longOf(store.find("cd_seasons", ids[1]), "season_status"));
        assertEquals(UtilDateTime.getCurrentDate(), Store.stringOf(store.find("cd_seasons", ids[1]), "start_date"));
        assertEquals(UtilDateTime.getPastDate(120), Store.stringOf(store.find("cd_seasons", ids[1]), "end_date"));
    }

    /**
     * Binds a holder made by the cereals grid in the oil crops grid; it must show the oil crops
     * grid's first crop, "Groundnut".
     */
    @Test
    public void aCropHolderMadeByOneCategorysGridShowsTheCropOfTheGridThatBindsIt() {
        Store store = signedIn();
        CreatePlotActivity a = open(CreatePlotActivity.class, CreatePlotActivity.PLOTID, plotWithRice(store, "Grid plot", 10)[0]);
        RecyclerView categories = a.findViewById(R.id.nested_crop_recyclerview);
        // Rows 0 and 1 of the category list hold the cereals grid and the oil crops grid.
        RecyclerView cereals = row(categories, 0).findViewById(R.id.rv_outer);
        RecyclerView oilCrops = row(categories, 1).findViewById(R.id.rv_outer);
        // the grids share one pool, so the oil crops' grid may take a holder that the cereals' grid made
        InnerAdapter.ViewHolder holder = ((InnerAdapter) cereals.getAdapter()).createViewHolder(cereals, 0);
        ((InnerAdapter) oilCrops.getAdapter()).bindViewHolder(holder, 0);
        assertEquals("Groundnut", holder.tvContent.getText().toString());
    }

    /**
     * After a crop is chosen, a category row made and bound anew must still show the check mark on
     * that crop.
     */
    @Test
    public void aCategoryRowMadeAfterACropIsChosenStillShowsTheChoice() {
        Store store = signedIn();
        CreatePlotActivity a = open(CreatePlotActivity.class, CreatePlotActivity.PLOTID, plotWithRice(store, "Choice plot", 10)[0]);
        RecyclerView categories = a.findViewById(R.id.nested_crop_recyclerview);
        click(row(row(categories, 0).findViewById(R.id.rv_outer), 0).findViewById(R.id.cropitemcardview));
        assertTrue(a.cropSelected);
        // the list makes a row anew, as for a category it has not shown yet
        OuterAdapter outer = (OuterAdapter) categories.getAdapter();
        // A holder made and bound by hand at position 0 is what the list builds for a category it
        // has not shown yet.
        OuterAdapter.ViewHolder again = outer.createViewHolder(categories, 0);
        outer.bindViewHolder(again, 0);
        assertEquals(View.VISIBLE, row(again.rvOuter, 0).findViewById(R.id.checkimage).getVisibility());
    }

    /**
     * Redraws the to-do list after its first task is marked done; the task row's inner list must
     * then be empty.
     */
    @Test
    public void aTaskRowDrawnAgainForADoneTaskNoLongerShowsTheTask() {
        Store store = signedIn();
        long[] ids = plotWithRice(store, "Done plot", 10);
        CropDiaryDetailActivity diary = open(CropDiaryDetailActivity.class, CropDiaryDetailActivity.CROPPLOTID, ids[1],
                CropDiaryDetailActivity.PLOTID, ids[0], CropDiaryDetailActivity.CROPID, 11L, CropDiaryDetailActivity.SEASON_STATUS, 1);
        waitUntil(() -> diary.adapter.getItemCount() == 2 && diary.adapter.cropDetail != null);
        RecyclerView todo = row(diary.container, 0).findViewById(R.id.todo_list_holder);
        // Before the change, row 0's inner list shows one task.
        assertEquals(1, ((LinearLayout) row(todo, 0).findViewById(R.id.list)).getChildCount());
        // the same tasks drawn again once land preparation is done
        TodoAdapter tasks = (TodoAdapter) todo.getAdapter();
        ((PredefineTask) tasks.items.get(0)).setDone_status(1);
        // setNewData is given the same list object, now with done_status 1, so its row is drawn
        // again and shows 0 children.
        tasks.setNewData(tasks.items);
        assertEquals(0, ((LinearLayout) row(todo, 0).findViewById(R.id.list)).getChildCount());
    }
}
