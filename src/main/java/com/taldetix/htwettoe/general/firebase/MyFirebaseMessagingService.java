/*
 * Turns incoming Firebase data messages into system notifications and records some of them
 * locally. onMessageReceived reads the data map. For fourteen in-app types it stores a
 * NotificationData row and calls sendNotification. For any other type it needs body, key, type,
 * title and click_action, downloads the picture at url, then calls sendNotification.
 * sendNotification converts text for the device's Myanmar encoding, picks the screen to open, logs
 * analytics events and posts on the channel from createNotificationChannel. onNewToken sends a new
 * token with phone and location when a user is logged in.
 */
package com.taldetix.htwettoe.general.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sample.shared.utils.mmfont.components.CustomTypefaceSpan;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.jsoup.Jsoup;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the picture last fetched in onMessageReceived and is shared by every message this
     * service instance handles. sendNotification draws it only for types outside the fourteen, and
     * that path runs right after the field is refreshed, so it shows the picture fetched for that
     * message.
     */
    public Bitmap notificationBitmap;

    /**
     * Builds and posts one notification: text first, then the tap intent and its PendingIntent,
     * then analytics events, and last one of three layouts chosen by type and by whether url is
     * set. noti_type and notification_id must be non-null, and notification_id must be empty or a
     * decimal integer, because it serves as both request code and notification id.
     */
    private void sendNotification(String smessageBody, String notification_id, String noti_type, Bitmap notificationBitmap, String title, String url, String click_action
            , String save_body, String post_body, String post_img, String color_code, String group_post_id) {

        String messageBody = smessageBody;
        String finTitle = getString(R.string.app_name);

        Typeface notiFont;
        // On a Unicode device the title is used as is with the mm3 font; otherwise body and title
        // are converted first and paired with the Zawgyi font, so glyphs match the encoding. A
        // null title keeps the app name.
        if (MDetect.INSTANCE.isUnicode()) { // is Unicode
            if (title != null)
                finTitle = title;
            notiFont = Typeface.createFromAsset(getAssets(), "fonts/mm3.ttf");

        } else {

            // convert from unicode to zawgyi
            messageBody = Rabbit.uni2zg(smessageBody);
            if (title != null)
                finTitle = Rabbit.uni2zg(title);
            notiFont = Typeface.createFromAsset(getAssets(), "fonts/zawgyi.ttf");
        }

        // Jsoup drops HTML tags and decodes entities, so a body of "<b>Hi</b> &amp; bye" becomes
        // "Hi & bye".
        SpannableStringBuilder SS = new SpannableStringBuilder(Jsoup.parse(messageBody).text());
        SpannableStringBuilder SS_title = new SpannableStringBuilder(finTitle);

        // The span end is length minus one, so an empty string would give -1, which setSpan
        // rejects; the length check skips that case.
        if (SS.length() > 0) {
            CustomTypefaceSpan spanFont = new CustomTypefaceSpan("", notiFont);
            SS.setSpan(spanFont, 0, SS.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        if (SS_title.length() > 0) {
            CustomTypefaceSpan spanFont = new CustomTypefaceSpan("", notiFont);
            SS_title.setSpan(spanFont, 0, SS_title.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        Intent intent;
        PendingIntent pIntent = null;

        // These fourteen types, matched ignoring case, open inside the app. The same list is
        // repeated in the layout choice below and in onMessageReceived, so a new type has to be
        // added in all three places.
        if (noti_type.equalsIgnoreCase("question") || noti_type.equalsIgnoreCase("news & media") || noti_type.equalsIgnoreCase("education")
                || noti_type.equalsIgnoreCase("Self Learning") || noti_type.equalsIgnoreCase("ecommerce") || noti_type.equalsIgnoreCase("advisory")
                || noti_type.equalsIgnoreCase("video") || noti_type.equalsIgnoreCase("badge") || noti_type.equalsIgnoreCase("ai") || noti_type.equalsIgnoreCase("ai_remove")
                || noti_type.equalsIgnoreCase("group") || noti_type.equalsIgnoreCase("point") || noti_type.equalsIgnoreCase("weather") || noti_type.equalsIgnoreCase("order")) {

            if (SessionManager.getObjectInstance(getApplicationContext()).checkLoginStatus()) {
                // Logged-in users go to the drawer screen with the whole payload; null image,
                // colour and group values become empty strings.
                intent = DrawerActivity.getDrawerIntent(this, notification_id, noti_type, title, save_body, post_body, post_img == null ? "" : post_img,
                        color_code == null ? "" : color_code, group_post_id == null ? "" : group_post_id);
            } else {
                intent = SplashActivity.getIntent(getApplicationContext());
            }

        } else {
            // Other types log an open event before the link check; it reads the stored user
            // details, so a user must be saved in the session.
            UtilCustomEvent.getInstance().OpenNotiEvent(getApplicationContext(), noti_type, title, SessionManager.getObjectInstance(this).getUserDetails().getType(),
                    SessionManager.getObjectInstance(this).getUserDetails().getSyskey().toString(), SessionManager.getObjectInstance(this).getUserDetails().getPhone());

            // A click_action that checkURL accepts opens as a link in whatever app handles
            // ACTION_VIEW; anything else falls back to the drawer or splash screen as above,
            // without image, colour or group data.
            if (UtilGeneral.checkURL(click_action)) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(click_action));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                if (SessionManager.getObjectInstance(getApplicationContext()).checkLoginStatus()) {
                    intent = DrawerActivity.getDrawerIntent(this, notification_id, noti_type, title, save_body, post_body, "", "");

                } else {
                    intent = SplashActivity.getIntent(getApplicationContext());
                }
            }
        }

        try {
            // An empty key gives request code 0, and "42" gives 42. FLAG_ONE_SHOT lets the
            // PendingIntent fire once. If parsing or creation throws, pIntent stays null and the
            // notification is posted with no tap action.
            pIntent = PendingIntent.getActivity(this, notification_id.equalsIgnoreCase("") ? 0 : Integer.parseInt(notification_id), intent, PendingIntent.FLAG_ONE_SHOT);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A receive event is logged for every notification that gets this far, carrying the
        // tag-free body text.
        UtilCustomEvent.getInstance().ReceiveNotiEvent(getApplicationContext(), noti_type, Jsoup.parse(messageBody).text(), SessionManager.getObjectInstance(this).getUserDetails().getType(),
                SessionManager.getObjectInstance(this).getUserDetails().getSyskey().toString(), SessionManager.getObjectInstance(this).getUserDetails().getPhone());

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Null on versions before O, where NotificationCompat does not use a channel id.
        String CHNNEL_ID = createNotificationChannel(this);

        if (noti_type.equalsIgnoreCase("question") || noti_type.equalsIgnoreCase("news & media") || noti_type.equalsIgnoreCase("education")
                || noti_type.equalsIgnoreCase("Self Learning") || noti_type.equalsIgnoreCase("ecommerce") || noti_type.equalsIgnoreCase("advisory")
                || noti_type.equalsIgnoreCase("video") || noti_type.equalsIgnoreCase("badge") || noti_type.equalsIgnoreCase("ai") || noti_type.equalsIgnoreCase("ai_remove")
                || noti_type.equalsIgnoreCase("group") || noti_type.equalsIgnoreCase("point") || noti_type.equalsIgnoreCase("weather") || noti_type.equalsIgnoreCase("order")) {

            // In-app types are reported to the server as reached before posting. This parse is not
            // inside a try, so a key that is neither empty nor numeric throws out of
            // sendNotification here.
            GeneralModel.getInstance(getApplicationContext()).markReachHistory(notification_id.equalsIgnoreCase("") ? 0 : Integer.parseInt(notification_id), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());

            // In-app types show the app name as the title and the cleaned body as both short and
            // expanded text; the payload title only appears as the ticker.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHNNEL_ID)
                    .setSmallIcon(R.mipmap.app_icon_01)
                    .setTicker(title)
                    .setWhen(0)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(SS.toString())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(SS.toString()))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pIntent);

            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            try {
                // The notification id equals the request code. A later message with the same key
                // replaces this one in the tray, and all messages without a key share id 0.
                notificationManager.notify(notification_id.equalsIgnoreCase("") ? 0 : Integer.parseInt(notification_id) /* ID of notification */, notificationBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // With a url, the picture fetched in onMessageReceived is shown; a failed download
            // leaves it null.
            if (url != null) {

                // The second setStyle call replaces the big-text style, so this layout shows the
                // picture with the body as its summary.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHNNEL_ID)
                        .setSmallIcon(R.mipmap.app_icon_01)
                        .setTicker(title)
                        .setWhen(0)
                        .setContentTitle(SS_title.toString())
                        .setContentText(SS.toString())
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(SS.toString()))
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(notificationBitmap).setSummaryText(SS.toString()))
                        .setSound(defaultSoundUri)
                        .setContentIntent(pIntent);

                NotificationManager notificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);

                try {
                    notificationManager.notify(notification_id.equalsIgnoreCase("") ? 0 : Integer.parseInt(notification_id) /* ID of notification */, notificationBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Without a url, the payload title and body are shown as expandable text.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHNNEL_ID)
                        .setSmallIcon(R.mipmap.app_icon_01)
                        .setTicker(title)
                        .setWhen(0)
                        .setContentTitle(SS_title.toString())
                        .setContentText(SS.toString())
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(SS.toString()))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pIntent);

                NotificationManager notificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);

                try {
                    notificationManager.notify(notification_id.equalsIgnoreCase("") ? 0 : Integer.parseInt(notification_id) /* ID of notification */, notificationBuilder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates or reuses a channel with a fixed id and returns that id; sendNotification calls this
     * for every message.
     */
    public String createNotificationChannel(Context context) {

        // NotificationChannelas are required for Notifications on O (API 26) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The id of the channel.
            String channelId = "Channel_id";

            // The user-visible name of the channel.
            CharSequence channelName = getString(R.string.app_name);

            // The user-visible description of the channel.
            String channelDescription = getString(R.string.app_name);
            // Once a channel exists on a device, the system keeps its importance and vibration, so
            // changing these values later does not affect devices that already have the channel.
            int channelImportance = NotificationManager.IMPORTANCE_DEFAULT;
            boolean channelEnableVibrate = true;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, channelImportance);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableVibration(channelEnableVibrate);

            // Adds NotificationChannel to system. Attempting to create an existing notification
            // channel with its original values performs no operation, so it's safe to perform the
            // below sequence.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            return channelId;
        } else {
            // Returns null for pre-O (26) devices.
            return null;
        }
    }

    /**
     * Downloads and decodes an image on the calling thread. Any failure, including a null or
     * malformed address, is logged and gives null. The finally block closes the stream and
     * disconnects in both cases.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            // decodeStream also returns null when the response is not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // The served firebase-messaging (20.0.1) has no overridable handleIntent: its default dispatch
    // is the final method zzc, so the library does not call this method.
    public void handleIntent(Intent intent) {
        // Every extra becomes a data entry and goes straight to onMessageReceived, bypassing the
        // default dispatch. A null extra value throws on toString. Any exception, including one
        // from onMessageReceived, falls back to the default dispatch.
        try {
            if (intent.getExtras() != null) {
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MyFirebaseMessagingService");
                for (String key : intent.getExtras().keySet()) {
                    // Values are turned into strings, so an integer extra 5 becomes the entry "5".
                    builder.addData(key, intent.getExtras().get(key).toString());
                }
                onMessageReceived(builder.build());
            } else {
                zzc(intent);
            }
        } catch (Exception e) {
            zzc(intent);
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only data payloads are handled; a message with an empty data map posts nothing from
        // here.
        if (remoteMessage.getData().size() > 0) {

            String save_body = remoteMessage.getData().get("body");
            String post_body = remoteMessage.getData().get("content");
            String notification_id = remoteMessage.getData().get("key");
            String noti_type = remoteMessage.getData().get("notitype");
            String title = remoteMessage.getData().get("title");
            String url = remoteMessage.getData().get("url");
            String click_action = remoteMessage.getData().get("click_action");
            String group_post_id = remoteMessage.getData().get("group_post_id");


            // A message without notitype is ignored.
            if (noti_type != null) {

                if (noti_type.equalsIgnoreCase("question") || noti_type.equalsIgnoreCase("news & media") || noti_type.equalsIgnoreCase("education")
                        || noti_type.equalsIgnoreCase("Self Learning") || noti_type.equalsIgnoreCase("ecommerce") || noti_type.equalsIgnoreCase("advisory")
                        || noti_type.equalsIgnoreCase("video") || noti_type.equalsIgnoreCase("badge") || noti_type.equalsIgnoreCase("ai") || noti_type.equalsIgnoreCase("ai_remove")
                        || noti_type.equalsIgnoreCase("group") || noti_type.equalsIgnoreCase("point") || noti_type.equalsIgnoreCase("weather") || noti_type.equalsIgnoreCase("order")) {

                    NotificationData data;
                    String color_code = "";
                    String img_url = "";
                    // Only badge, ai and ai_remove read color_code and image_url; for the other
                    // in-app types both stay empty.
                    if (noti_type.equalsIgnoreCase("badge") || noti_type.equalsIgnoreCase("ai") || noti_type.equalsIgnoreCase("ai_remove")) {
                        color_code = remoteMessage.getData().get("color_code");
                        img_url = remoteMessage.getData().get("image_url");
                    }


                    if (noti_type.equalsIgnoreCase("badge") || noti_type.equalsIgnoreCase("ai") || noti_type.equalsIgnoreCase("ai_remove")) {
                        // For ai_remove the stored image and colour are a single space, while
                        // sendNotification still gets the payload values. Here title is the first
                        // constructor argument, where the other branch passes the body.
                        data = new NotificationData(title, post_body, notification_id, noti_type, 0, 0,
                                UtilDateTime.getCurrentDateTime(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(),
                                save_body, noti_type.equalsIgnoreCase("ai_remove") ? " " : img_url, noti_type.equalsIgnoreCase("ai_remove") ? " " : color_code, "");

                        // The row is inserted before the notification is built, so the insert
                        // happens even if posting throws.
                        AppDatabase.getInMemoryDatabase(this).notificationDao().insert(data);

                        // title is passed as the message text. post_body fills the save_body
                        // parameter and save_body fills the post_body parameter.
                        sendNotification(title, notification_id, noti_type, notificationBitmap, title, url, click_action, post_body, save_body,
                                img_url, color_code, "");
                    } else {
                        data = new NotificationData(save_body, post_body, notification_id, noti_type, 0, 0,
                                UtilDateTime.getCurrentDateTime(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(),
                                save_body, "", "", group_post_id == null ? "" : group_post_id);

                        AppDatabase.getInMemoryDatabase(this).notificationDao().insert(data);

                        // As above, post_body fills the save_body parameter and save_body fills
                        // the post_body parameter; save_body is also the message text.
                        sendNotification(save_body, notification_id, noti_type, notificationBitmap, title, url, click_action, post_body, save_body, "", "", group_post_id);
                    }

                } else {

                    // Other types are shown only when body, key, type, title and click_action are
                    // all present; content and url may be missing.
                    if (save_body != null && notification_id != null && noti_type != null && title != null && click_action != null) {
                        // FirebaseMessagingService calls onMessageReceived off the main thread, so
                        // this blocking download can run here, before the notification is built.
                        notificationBitmap = getBitmapfromUrl(url);

                        sendNotification(save_body, notification_id, noti_type, notificationBitmap, title, url, click_action, post_body, save_body, "", "", "");
                    }
                }
            }
        }

        remoteMessage.getNotification();
    }

    @Override
    public void onNewToken(@NonNull String token) {

        // Same registration as on token refresh: the topic by user type, then the phone, a
        // "lat,lng" location such as "12.5,98.25", the new token and the type, sent through
        // locationRefresh. Nothing is sent while no user is logged in.
        if (SessionManager.getObjectInstance(this).isLoggedIn()) {
            GeneralModel.getInstance(this).callFbTopics(SessionManager.getObjectInstance(this).getUserDetails().getType()
                    .equalsIgnoreCase("guest") ? getResources().getString(R.string.guest_topic) : getResources().getString(R.string.reg_topic), true);

            RegisterData registerData = new RegisterData();
            registerData.setPhone_no(SessionManager.getObjectInstance(this).getUserDetails().getPhone());
            registerData.setLocation(GPSTracker.getObjectInstance().getLatitude(this) + "," + GPSTracker.getObjectInstance().getLongitude(this));
            registerData.setToken_id(token);
            registerData.setReg_type(SessionManager.getObjectInstance(this).getUserDetails().getType());

            GeneralModel.getInstance(this).locationRefresh(registerData);
        }

    }
}
