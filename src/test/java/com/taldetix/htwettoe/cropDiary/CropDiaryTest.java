package com.taldetix.htwettoe.cropDiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.cropDiary.pages.ThanksDialog;
import com.taldetix.htwettoe.cropDiary.work.HtwetToeWork;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.weather.WeatherTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class CropDiaryTest {

    static View row(RecyclerView list, int position) {
        TestSupport.waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks and lets the main looper run (ButterKnife ignores a second click until it has). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createPlotWithACropSendsThePlotAndItsSeason() {
        SessionManager session = TestSupport.signIn("phone");
        session.setFont("eng");
        StandInServer server = StandInServer.start();
        WeatherTest.placeDevice(16.86, 96.12);
        boolean[] refreshed = {false};
        CreatePlotActivity.plotFinishedListener = () -> refreshed[0] = true;
        ActivityController<CreatePlotActivity> c = Robolectric.buildActivity(CreatePlotActivity.class,
                new Intent(TestSupport.app(), CreatePlotActivity.class).putExtra(CreatePlotActivity.PLOTID, 0L)).setup();
        CreatePlotActivity a = c.get();
        Button next = a.findViewById(R.id.btn_continue);
        assertFalse(next.isEnabled());
        ((EditText) a.findViewById(R.id.plot_name)).setText("River plot");
        assertTrue(next.isEnabled());
        click(next);
        ((EditText) a.findViewById(R.id.acre_amount)).setText("2.5");
        click(next);
        // location step: the township nearest the device is offered
        TestSupport.waitUntil(() -> a.locationFormView.txtPlotLocation.getText().toString().contains("Hlaing"));
        click(next);
        RecyclerView categories = a.findViewById(R.id.nested_crop_recyclerview);
        RecyclerView crops = row(categories, 0).findViewById(R.id.rv_outer);
        row(crops, 0).findViewById(R.id.cropitemcardview).performClick(); idle();
        assertTrue(next.isEnabled());
        click(next);
        RecyclerView dates = a.findViewById(R.id.croptodo_list_container);
        row(dates, 0).findViewById(R.id.item).performClick(); idle();
        TestSupport.waitUntil(next::isEnabled);
        click(next);
        TestSupport.waitUntil(() -> refreshed[0]);
        List<JsonObject> plots = server.store().findAll("cd_plots", "plot_name", "River plot");
        assertEquals(1, plots.size());
        assertNotNull(server.store().findBy("cd_seasons", "plot_id", Store.idOf(plots.get(0))));
    }

    /** A plot of the user with a growing rice season that started days ago; {plot_id, crop_plot_id}. */
    static long[] plotWithRice(Store store, long userId, String name, int startedDaysAgo) {
        JsonObject plot = new JsonObject();
        plot.addProperty("user_id", userId);
        plot.addProperty("plot_name", name);
        plot.addProperty("state", "ရန်ကုန်");
        plot.addProperty("township", "လှိုင်");
        plot.addProperty("acre_amount", 3);
        long plotId = Store.idOf(store.insert("cd_plots", plot));
        JsonObject season = new JsonObject();
        season.addProperty("plot_id", plotId);
        season.addProperty("user_id", userId);
        season.addProperty("crop_id", 11);
        season.addProperty("start_date", UtilDateTime.getPastDate(-startedDaysAgo));
        season.addProperty("end_date", UtilDateTime.getPastDate(120 - startedDaysAgo));
        season.addProperty("season_status", 1);
        season.addProperty("last_updated_date", "");
        return new long[]{plotId, Store.idOf(store.insert("cd_seasons", season))};
    }

    @Test
    public void plotDetailShowsThePlotThenRenamesAndDeletesIt() {
        SessionManager session = TestSupport.signIn("phone");
        session.setFont("eng");
        Store store = StandInServer.start().store();
        long[] ids = plotWithRice(store, session.getUserDetails().getSyskey(), "Hill plot", 10);
        PlotDetail detail = Robolectric.buildActivity(PlotDetail.class, new Intent(TestSupport.app(), PlotDetail.class)
                .putExtra(PlotDetail.PLOTID, ids[0]).putExtra(PlotDetail.PLOT_NAME, "Hill plot")).setup().get();
        TestSupport.waitUntil(() -> "Hill plot".contentEquals(detail.plot_name.getText()));
        assertEquals("လှိုင်၊ ရန်ကုန်", detail.plot_loc.getText().toString());
        click(detail.edit_plot);
        Intent edit = shadowOf(detail).getNextStartedActivity();
        ChangePlotInfo change = Robolectric.buildActivity(ChangePlotInfo.class, edit).setup().get();
        change.plotName.setText(" ");
        assertFalse(change.btn_continue.isEnabled());
        change.plotName.setText("Hill plot East");
        click(change.btn_continue);
        TestSupport.waitUntil(() -> "Hill plot East".contentEquals(detail.plot_name.getText()));
        assertEquals("Hill plot East", Store.stringOf(store.find("cd_plots", ids[0]), "plot_name"));
        click(detail.delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        TestSupport.waitUntil(detail::isFinishing);
        assertEquals(null, store.find("cd_plots", ids[0]));
    }

    @Test
    public void recordingATaskInTheDiaryStoresItAndSyncsItToTheServer() {
        SessionManager session = TestSupport.signIn("phone");
        session.setFont("eng");
        Store store = StandInServer.start().store();
        long[] ids = plotWithRice(store, session.getUserDetails().getSyskey(), "Low plot", 10);
        JsonObject done = new JsonObject();
        done.addProperty("crop_plot_id", ids[1]);
        done.addProperty("activity_id", 110);
        done.addProperty("activity_name", "Land preparation");
        done.addProperty("sub_activity_id", 1101);
        done.addProperty("sub_activity_name", "Ploughing");
        done.addProperty("date", UtilDateTime.getPastDate(-9));
        store.insert("cd_done_tasks", done);
        CropDiaryDetailActivity diary = Robolectric.buildActivity(CropDiaryDetailActivity.class,
                new Intent(TestSupport.app(), CropDiaryDetailActivity.class).putExtra(CropDiaryDetailActivity.CROPPLOTID, ids[1])
                        .putExtra(CropDiaryDetailActivity.PLOTID, ids[0]).putExtra(CropDiaryDetailActivity.CROPID, 11L)
                        .putExtra(CropDiaryDetailActivity.CROPPLOTTITLE, "Rice").putExtra(CropDiaryDetailActivity.SEASON_STATUS, 1)).setup().get();
        TestSupport.waitUntil(() -> diary.adapter.getItemCount() == 2 && diary.adapter.cropDetail != null);
        RecyclerView todo = row(diary.container, 0).findViewById(R.id.todo_list_holder);
        // the plan's second task (sowing, day 7) is due; the first is done
        click(row(todo, 1).findViewById(R.id.item));
        AddTasksBottomSheet sheet = (AddTasksBottomSheet) diary.getSupportFragmentManager().findFragmentByTag("addTasks");
        TestSupport.waitUntil(() -> sheet.taskAdapter.getItemCount() == 3);
        assertFalse(sheet.btn_continue.isEnabled());
        click(row(sheet.todo_list_container, 1).findViewById(R.id.item));
        click(sheet.btn_continue);
        TestSupport.waitUntil(() -> !diary.doneActivityArrayList.isEmpty());
        ThanksDialog thanks = (ThanksDialog) diary.getSupportFragmentManager().findFragmentByTag("thank");
        thanks.dismiss();
        TestSupport.waitUntil(() -> store.findBy("cd_done_tasks", "sub_activity_id", 1112) != null);
        assertEquals(ids[1], Store.longOf(store.findBy("cd_done_tasks", "sub_activity_id", 1112), "crop_plot_id"));
    }

    static <T> T offMain(java.util.concurrent.Callable<T> work) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void drawerSchedulesTheBackgroundSyncOfUnsyncedTasksWhichPostsANotification() throws Exception {
        SessionManager session = TestSupport.signIn("phone");
        Store store = StandInServer.start().store();
        long[] ids = plotWithRice(store, session.getUserDetails().getSyskey(), "Back plot", 10);
        DoneActivity task = new DoneActivity();
        task.setCrop_plot_id(ids[1]);
        task.setActivity_id(111);
        task.setActivity_name("Sowing");
        task.setSub_activity_id(1111);
        task.setSub_activity_name("Broadcasting");
        task.setDate(UtilDateTime.getCurrentDate());
        AppDatabase db = AppDatabase.getInMemoryDatabase(TestSupport.app());
        Thread insert = new Thread(() -> db.doneActivityDao().insert(task));
        insert.start();
        insert.join();
        // as WorkManager's manifest provider does at the app's start (Robolectric installs no providers)
        try {
            WorkManager.getInstance(TestSupport.app());
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(WorkManagerInitializer.class);
        }
        Robolectric.buildActivity(DrawerActivity.class).setup();
        WorkSpecDao specs = WorkManagerImpl.getInstance(TestSupport.app()).getWorkDatabase().workSpecDao();
        WorkSpec[] sync = new WorkSpec[1];
        TestSupport.waitUntil(() -> {
            sync[0] = offMain(() -> {
                for (String id : specs.getAllWorkSpecIds()) {
                    WorkSpec spec = specs.getWorkSpec(id);
                    if (spec.workerClassName.equals(HtwetToeWork.class.getName()) && spec.isPeriodic()) return spec;
                }
                return null;
            });
            return sync[0] != null;
        });
        new HtwetToeWork(TestSupport.app(), new WorkerParameters(UUID.randomUUID(), sync[0].input, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
        NotificationManager notifications = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification pending = shadowOf(notifications).getNotification(1);
        assertTrue(shadowOf(pending).getContentText().toString().contains("၁ခု"));
        assertEquals(UserTimeLineActivity.class.getName(), shadowOf(pending.contentIntent).getSavedIntent().getComponent().getClassName());
        TestSupport.waitUntil(() -> store.findBy("cd_done_tasks", "crop_plot_id", ids[1]) != null);
        assertEquals(1111, Store.longOf(store.findBy("cd_done_tasks", "crop_plot_id", ids[1]), "sub_activity_id"));
        // on success the row is marked synced and a SYNC_SUCCESS work cancels the periodic sync
        String done = TestSupport.app().getString(R.string.mm_sync_success_text);
        TestSupport.waitUntil(() -> done.contentEquals(shadowOf(shadowOf(notifications).getNotification(1)).getContentText()));
        assertEquals(WorkInfo.State.CANCELLED, offMain(() -> specs.getWorkSpec(sync[0].id).state));
        assertTrue(offMain(() -> db.doneActivityDao().getUnsyncTaskAll()).isEmpty());
    }
}
