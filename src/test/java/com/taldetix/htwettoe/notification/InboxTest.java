/*
 * Robolectric tests for notifications and the inbox against a StandInServer. They cover a pushed
 * advisory being notified, recorded, listed and opened, an unknown advisory, the badge notice,
 * saving and unsaving a post, and sending a new push token with the user's phone. The signIn
 * helper also sets the English font, because several assertions compare English text. first waits
 * until the list has bound position 0 and then finds a view inside that row.
 */
package com.taldetix.htwettoe.notification;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.taldetix.htwettoe.Advisory.AdvisoryMessageDetailActivity;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.dmscan.Farmer;
import com.taldetix.htwettoe.general.firebase.MyFirebaseMessagingService;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.saved.SavedActivity;
import com.taldetix.htwettoe.saved.SavedFragment;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.InboxRoutes;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    /** Signs in a registered user reading English; returns the user's id. */
    private static long signIn() {
        SessionManager session = TestSupport.signIn("completed");
        session.setFont("eng");
        return session.getUserDetails().getSyskey();
    }

    private static View first(RecyclerView list, int id) {
        // The view holder is null until the list has bound the row, so the wait comes before the
        // lookup.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void pushedAdvisoryIsNotifiedListedAndOpens() {
        long user = signIn();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The data map mimics an advisory push: notitype selects the advisory handling, and key is
        // the advisory id that the server records below.
        service.onMessageReceived(new RemoteMessage.Builder("htwettoe").addData("notitype", "advisory").addData("key", "73101")
                .addData("title", "Heavy rain expected this week").addData("body", "Drain rice fields").addData("content", "").build());
        NotificationManager manager = (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one system notification is expected to be posted for the push.
        assertEquals(1, shadowOf(manager).size());
        Store store = StandInServer.start().store();
        // Handling the push is expected to record one REACH row for this user, and that row
        // carries the advisory id 73101.
        waitUntil(() -> store.findAll(InboxRoutes.REACH, "user_id", user).size() == 1);
        assertEquals(73101, Store.longOf(store.findBy(InboxRoutes.REACH, "user_id", user), "advisory_id"));

        NotiListActivity inbox = Robolectric.buildActivity(NotiListActivity.class).setup().get();
        NotificationFragment list = (NotificationFragment) inbox.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // The inbox activity hosts NotificationFragment in frame_container; clicking its first row
        // is expected to open the advisory detail.
        first(list.notiRecycler, R.id.container).performClick();
        AdvisoryMessageDetailActivity advisory = Farmer.shown(AdvisoryMessageDetailActivity.class);
        waitUntil(() -> "Heavy rain expected this week".equals(advisory.statusTitle.getText().toString()));
        assertEquals("Jun 10, 2024", advisory.advDate.getText().toString());
    }

    @Test
    public void anUnknownAdvisoryOnlyShowsAnError() {
        TestSupport.signIn("completed");
        // Id 73999 is not held by the server, so the detail is expected to show only an error
        // toast and leave the date field empty.
        AdvisoryMessageDetailActivity.open(TestSupport.app(), 73999, "gone");
        AdvisoryMessageDetailActivity advisory = Farmer.shown(AdvisoryMessageDetailActivity.class);
        waitUntil(() -> "Advisory Detail Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", advisory.advDate.getText().toString());
    }

    @Test
    public void badgeNoticeShowsTheNewBadge() {
        signIn();
        UserBadgeNotification.open(TestSupport.app(), "1", "badge", "Active Farmer", "You reached 100 points", "Keep scanning", "", "#2196F3");
        UserBadgeNotification notice = Farmer.shown(UserBadgeNotification.class);
        assertEquals("Active Farmer", notice.userTypeTitle.getText().toString());
        assertEquals("I Understand", notice.txtUnderstand.getText().toString());
        notice.txtUnderstand.performClick();
        // Tapping the "I Understand" label is expected to close the notice.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void savedPostIsListedUntilUnsaved() {
        long user = signIn();
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class).setup().get();
        SaveView save = new SaveView(saved);
        // The view is built in code rather than inflated, so the inflate callback has to be
        // invoked by hand before bind.
        save.onFinishInflate(); // what inflating it from a layout does
        // Bound with 0 as the first argument, the click is expected to add a saved row. Bound with
        // 1 below, the same click removes it.
        save.bind(0, 73101, "advisory", "Heavy rain expected this week", "advisory", saved);
        save.findViewById(R.id.butsave).performClick();
        Store store = StandInServer.start().store();
        waitUntil(() -> store.findBy(InboxRoutes.SAVED, "user_syskey", user) != null);

        // A new SavedActivity is built so the saved list is loaded again from the server and
        // includes the new row.
        saved = Robolectric.buildActivity(SavedActivity.class).setup().get();
        SavedFragment list = (SavedFragment) saved.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals("Heavy rain expected this week", ((TextView) first(list.savedList, R.id.savedTitle)).getText().toString());

        // Binding to the newly built activity, the second click is expected to remove the stored
        // row, so the lookup returns null.
        save.bind(1, 73101, "advisory", "Heavy rain expected this week", "advisory", saved);
        save.findViewById(R.id.butsave).performClick();
        waitUntil(() -> store.findBy(InboxRoutes.SAVED, "user_syskey", user) == null);
    }

    @Test
    public void newPushTokenIsSentWithThePhone() {
        TestSupport.signIn("completed");
        String phone = SessionManager.getObjectInstance(TestSupport.app()).getUserDetails().getPhone();
        // A new token is expected to be sent along with the phone held in the session, which is
        // read before the call.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-7");
        Store store = StandInServer.start().store();
        waitUntil(() -> store.findBy(InboxRoutes.LOCATIONS, "token_id", "push-token-7") != null);
        assertEquals(phone, Store.stringOf(store.findBy(InboxRoutes.LOCATIONS, "token_id", "push-token-7"), "phone_no"));
    }
}
