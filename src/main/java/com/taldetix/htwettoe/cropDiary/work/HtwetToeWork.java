/*
 * Runs as a WorkManager task that either syncs to-do task data or confirms that a sync finished,
 * and posts a notification in both cases. doWork reads KEY_WORK_TYPE from the input data. For
 * SYNC_WORK it parses KEY_SYNC_DATA from JSON into a SyncTaskList, passes it with the logged-in
 * user's syskey to CropDiaryModel.bgsyncTodoTasks, and shows the KEY_MESSAGE_STATAS text. For
 * SYNC_SUCCESS it cancels all of the app's work and shows a fixed success string. showNotification
 * converts the text when needed and opens UserTimeLineActivity for the current user on tap.
 */
package com.taldetix.htwettoe.cropDiary.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.model.CropDiaryModel;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTaskList;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.google.gson.Gson;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class HtwetToeWork extends Worker {

    /**
     * Input key holding the JSON form of a SyncTaskList; it is read only on the SYNC_WORK branch.
     */
    public static final String KEY_SYNC_DATA = "SYNC_DATA";

    /**
     * Work-type value that makes doWork cancel all work and show the success notification.
     */
    public static final String SYNC_SUCCESS = "SYNC_SUCCESS";

    /**
     * Input key for the notification text shown after a SYNC_WORK run; the text is used as given,
     * not taken from resources.
     */
    public static final String KEY_MESSAGE_STATAS = "KEY_MESSAGE_STATAS";


    /**
     * Input key that selects the branch in doWork; it is compared case-insensitively against
     * SYNC_WORK and SYNC_SUCCESS.
     */
    public static final String KEY_WORK_TYPE = "KEY_WORK_TYPE";

    public static final String SYNC_WORK = "SYNC_WORK";



    /**
     * Application context from the constructor, used for the session, the model, string resources
     * and the notification.
     */
    public Context context;


    public HtwetToeWork(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);

        this.context = appContext;

    }

    /**
     * When MDetect reports the device is not Unicode, the title and message are first passed
     * through Rabbit.uni2zg, and the notification is then built from the converted strings.
     */
    private void showNotification(String title, String msg) {

        if (!MDetect.INSTANCE.isUnicode()) {
            msg = Rabbit.uni2zg(msg);

            title = Rabbit.uni2zg(title);
        }

        Intent trackerIntent = new Intent(context, UserTimeLineActivity.class);
        trackerIntent.putExtra(UserTimeLineActivity.USERKEY, SessionManager.getObjectInstance(context).getUserDetails().getSyskey());
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK drops
        // the existing task so the timeline opens on its own.
        trackerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap always carries the latest user key.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                trackerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);


        String channelName = "task_name";

        NotificationManager notificationManager = ((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE));

        // Channels exist from Android 8.0 on. Creating an existing channel id again only updates
        // it, so each call resets the channel description to the latest message.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("task_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(msg);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, "task_channel")
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                        .setContentText(msg)
                        .setContentIntent(pendingIntent)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setSmallIcon(R.mipmap.app_icon_01);

        Notification notification = builder.build();
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notification);

    }

    @NonNull
    @Override
    public Result doWork() {

        // If there is no work type, or the type matches neither constant, nothing runs and the
        // worker still reports success.
        if (getInputData() != null && getInputData().getString(KEY_WORK_TYPE) != null) {

            if (getInputData().getString(KEY_WORK_TYPE).equalsIgnoreCase(SYNC_WORK)) {

                String syncdata = getInputData().getString(KEY_SYNC_DATA);
                Gson gson = new Gson();
                SyncTaskList syncTaskList = gson.fromJson(syncdata, SyncTaskList.class);

                CropDiaryModel cropDiaryModel = CropDiaryModel.getInstance(context);
                // No result from the sync is checked, so the notification below is posted whatever
                // the sync outcome.
                cropDiaryModel.bgsyncTodoTasks(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), syncTaskList);

                String title = context.getString(R.string.todo_reminder_noti);
                String msg = getInputData().getString(KEY_MESSAGE_STATAS);
                showNotification(title, msg);


            } else if (getInputData().getString(KEY_WORK_TYPE).equalsIgnoreCase(SYNC_SUCCESS)) {
                // Cancels every enqueued work request of the app, of any type, before the success
                // notification is shown.
                WorkManager.getInstance().cancelAllWork();
                String title = context.getString(R.string.todo_reminder_noti);
                String msg = context.getString(R.string.mm_sync_success_text);
                showNotification(title, msg);

            }

        }
        // Success is returned on every path, so WorkManager never retries this work.
        return Result.success();
    }
}
