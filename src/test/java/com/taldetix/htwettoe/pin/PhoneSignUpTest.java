/*
 * Robolectric tests of sign-up and sign-in: phone with OTP, PIN and name, PIN login, verifying a
 * new number, setting, forgetting and replacing a PIN, and dealer codes. They also provide static
 * helpers that other tests use. The shared list pending holds the intents the app has started, and
 * it outlives a single test. collect drains the shadow application's started intents into it in
 * start order. started waits for and removes the oldest matching intent, next builds that screen
 * for real, and signIn clears the list so that only screens started afterwards are seen.
 */
package com.taldetix.htwettoe.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sample.shared.presenter.ErrorData;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.notification.UserBadgeNotification;
import com.taldetix.htwettoe.sharedcode.ShareDialogFragment;
import com.taldetix.htwettoe.utils.SessionManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PhoneSignUpTest {

    /** Screens the app started, oldest first, not yet looked at. */
    static final List<Intent> pending = new ArrayList<>();

    /** Signs in (TestSupport), lets the splash screen open the drawer, forgets what it started. */
    public static SessionManager signIn(String type) {
        SessionManager session = TestSupport.signIn(type);
        // Six seconds of virtual main-looper time give the splash screen time to start its next
        // screen before that intent is discarded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        collect();
        pending.clear();
        return session;
    }

    private static void collect() {
        List<Intent> newest = new ArrayList<>();
        // getNextStartedActivity removes and returns the most recent intent still held, so
        // inserting each one at index 0 restores start order.
        for (Intent i; (i = shadowOf((Application) TestSupport.app()).getNextStartedActivity()) != null; ) {
            newest.add(0, i);
        }
        pending.addAll(newest);
    }

    /** The oldest intent the app started for this screen, or with this action. */
    public static Intent started(String screenOrAction) {
        Intent[] found = new Intent[1];
        TestSupport.waitUntil(() -> {
            collect();
            for (Intent i : pending) {
                // Intents with a component match on its class name; those without one, such as the
                // call intent, match on their action.
                if (screenOrAction.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) {
                    // Returning right after the remove stops the for-each loop, which would
                    // otherwise throw ConcurrentModificationException on its next step.
                    pending.remove(i);
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // found is an array so the lambda can hand its match out; it is set whenever waitUntil
        // returns normally.
        return found[0];
    }

    /** The next screen the app started of this class, started for real. */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type.getName())).setup().get();
    }

    /** A host screen showing the fragment. */
    public static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so callers can use its view and fields as
        // soon as show returns.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        return fragment;
    }

    /** A registered user with a PIN, as the server holds one. */
    public static String registeredUser(StandInServer server, String pin) {
        // With a non-negative nanoTime, the remainder 0..99999 plus 100000 always gives six
        // digits, e.g. 23456 becomes "123456", so the number is "+959430123456".
        String phone = "+959430" + (System.nanoTime() % 100000 + 100000);
        // The JSON uses single quotes, which Gson's lenient parsing accepts.
        JsonObject user = new com.google.gson.Gson().fromJson("{'phone_no':'" + phone + "','name':'U Aung','reg_type':'phone','pin':'" + pin + "'}", JsonObject.class);
        // The apx_users row's id becomes user_syskey, and the same object is then stored in
        // "users", so both tables describe one user.
        user.addProperty("user_syskey", Store.idOf(server.store().insert("apx_users", user)));
        server.store().insert("users", user);
        return phone;
    }

    static JsonObject user(StandInServer server, String phone) {
        return server.store().findBy("users", "phone_no", phone);
    }

    /** What the Facebook SDK's provider does when the app process starts (Robolectric starts no providers). */
    public static void facebookStarts() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.taldetix.htwettoe.FacebookInitProvider");
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void toast(String text) {
        try {
            // When waitUntil gives up by throwing an AssertionError, assertEquals fails instead
            // and reports the expected and the actual last toast.
            TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    public static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** A tap, then the main looper runs (ButterKnife's click listeners take one tap per frame). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code of the last OTP the server sent to this phone, read from its SMS as the app does. */
    static String sms(StandInServer server, String phone) {
        java.util.List<JsonObject> sent = server.store().findAll("otp_requests", "phone_no", phone);
        // Only the latest OTP request for this phone is read; if none exists, get(-1) throws. The
        // code is the text between the first '-' and the first '.', e.g. "Code-123456. Do not
        // share" gives "123456".
        String text = Store.stringOf(sent.get(sent.size() - 1), "sms");
        return text.substring(text.indexOf('-') + 1, text.indexOf('.'));
    }

    @Test
    public void guestSignsUpWithPhoneOtpPinAndName() {
        SessionManager session = signIn("guest");
        StandInServer server = TestSupport.fresh();
        facebookStarts();
        String phone = "+959420" + (System.nanoTime() % 100000 + 100000);

        // The guest's register sheet, created with an empty type, starts phone entry from its
        // enroll label.
        show(RegisterFragment.getInstance("")).getView().findViewById(R.id.txt_enroll).performClick();

        RequestPhone request = next(RequestPhone.class);
        // The number is typed in local form, with "+95" replaced by "0"; the server is expected to
        // send the OTP for the international form.
        type(request, R.id.request_pno_edittext, phone.replace("+95", "0"));
        click(request, R.id.continue_btn);

        OTPAcitivity otp = next(OTPAcitivity.class);
        // The wait is needed because the request id is set only after the server answers the OTP
        // request, and sms() needs that request stored.
        TestSupport.waitUntil(() -> otp.otp_request_id > 0);
        // A code sure to be wrong is entered: "000000" unless that is the real code, in which case
        // "111111". The screen reacts to the text alone, with no button.
        otp.otpTextView.setText("000000".equals(sms(server, phone)) ? "111111" : "000000");
        TestSupport.waitUntil(() -> otp.phoneview.getText().toString().equals(otp.getString(R.string.mm_otp_wrong_text)));
        otp.otpTextView.setText(sms(server, phone));

        PINPostActivity pin = next(PINPostActivity.class);
        pin.pinview.setText("2468");
        // The first PIN is entered, then a different confirmation must show the incorrect label; a
        // matching retry of the confirmation is expected to move on to the name screen.
        click(pin, R.id.continue_btn);
        pin.pinview.setText("2486");
        click(pin, R.id.continue_btn);
        assertEquals(View.VISIBLE, pin.pin_incorrect_label.getVisibility());
        pin.pinview.setText("2468");
        click(pin, R.id.continue_btn);

        RequestName name = next(RequestName.class);
        type(name, R.id.request_pno_edittext, "Daw Hla");
        click(name, R.id.continue_btn);
        // The session type becomes "phone" only after the name step finishes the sign-up, so the
        // checks below wait for it.
        TestSupport.waitUntil(() -> "phone".equals(session.getUserDetails().getType()));

        JsonObject user = server.store().findBy("users", "phone_no", phone);
        assertEquals("2468", Store.stringOf(user, "pin"));
        assertEquals("Daw Hla", session.getUserDetails().getName());
        assertEquals(phone, session.getUserDetails().getPhone());
    }

    @Test
    public void registeredUserLogsInWithPinAfterAWrongOne() {
        SessionManager session = signIn("guest");
        StandInServer server = TestSupport.fresh();
        facebookStarts();
        String phone = registeredUser(server, "4321");
        RequestPhone request = Robolectric.buildActivity(RequestPhone.class, RequestPhone.getIntent(TestSupport.app(), "")).setup().get();
        type(request, R.id.request_pno_edittext, phone.replace("+95", "0"));
        click(request, R.id.continue_btn);

        PINPostActivity pin = next(PINPostActivity.class);
        // A number the server already holds leads to the PIN screen in login mode, with no OTP
        // step.
        assertEquals("login", pin.pinMode);
        pin.pinview.setText("1111");
        // A wrong PIN is checked as soon as it is typed, with no button: the label shows and the
        // field is cleared.
        TestSupport.waitUntil(() -> pin.pin_incorrect_label.getVisibility() == View.VISIBLE && pin.pinview.length() == 0);
        pin.pinview.setText("4321");
        // The badge notice being started marks a finished login, after which the session holds the
        // server's user id.
        started(UserBadgeNotification.class.getName());
        assertEquals(Store.longOf(user(server, phone), "user_syskey"), (long) session.getUserDetails().getSyskey());
    }

    @Test
    public void phoneUserVerifiesANewNumberButNotOneTaken() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        facebookStarts();
        String taken = registeredUser(server, "1000");
        String phone = "+959440" + (System.nanoTime() % 100000 + 100000);
        // The mode "toVerifyPhoneNumber" is for a signed-in phone user confirming a number, so a
        // taken number is rejected with a toast before any OTP is sent.
        RequestPhone request = Robolectric.buildActivity(RequestPhone.class, RequestPhone.getIntent(TestSupport.app(), "toVerifyPhoneNumber")).setup().get();
        type(request, R.id.request_pno_edittext, taken.replace("+95", "0"));
        click(request, R.id.continue_btn);
        toast("This phone number is already used!");

        type(request, R.id.request_pno_edittext, phone.replace("+95", "0"));
        click(request, R.id.continue_btn);
        OTPAcitivity otp = next(OTPAcitivity.class);
        TestSupport.waitUntil(() -> otp.otp_request_id > 0);
        otp.otpTextView.setText(sms(server, phone));
        // After a correct OTP the drawer is started, and the user's row is expected to hold the
        // new number and a verified flag.
        started(DrawerActivity.class.getName());
        JsonObject user = server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey());
        assertEquals(phone, Store.stringOf(user, "phone_no"));
        assertTrue(user.get("verify_status_reg").getAsBoolean());
    }

    @Test
    public void userWithoutPinSetsOneFromTheUsingSheet() {
        SessionManager session = signIn("phone");
        StandInServer server = TestSupport.fresh();
        // The "using" sheet sends a user without a PIN straight to PIN entry, with no phone or OTP
        // step.
        show(RegisterFragment.getInstance("using")).getView().findViewById(R.id.txt_enroll).performClick();
        PINPostActivity pin = next(PINPostActivity.class);
        pin.pinview.setText("1357");
        click(pin, R.id.continue_btn);
        pin.pinview.setText("1357");
        click(pin, R.id.continue_btn);
        started(UserBadgeNotification.class.getName());
        // The PIN is expected on the row of the user already signed in, not on a new user.
        assertEquals("1357", Store.stringOf(server.store().findBy("users", "user_syskey", session.getUserDetails().getSyskey()), "pin"));
    }

    @Test
    public void theSignUpSheetTakesAFailedGuestSignUp() {
        signIn("guest");
        RegisterFragment sheet = show(RegisterFragment.getInstance(""));
        // An error for a guest sign-up, posted to the presenter's errorData, must leave the
        // sheet's progress dialog hidden.
        sheet.welcomePresenter.errorData.setValue(new ErrorData("guest", ""));
        assertFalse(sheet.progressDialog.isShowing());
    }

    @Test
    public void forgottenPinIsReplacedThroughTheCallCentresTemporaryPin() {
        signIn("guest");
        StandInServer server = TestSupport.fresh();
        String phone = registeredUser(server, "5555");
        PINForgetActivity forget = Robolectric.buildActivity(PINForgetActivity.class, PINForgetActivity.getIntent(TestSupport.app(), phone)).setup().get();
        // The message is expected to show the call centre number before the button is used.
        TestSupport.waitUntil(() -> forget.forgetpin_message.getText().toString().contains("09450000123"));
        // CALL_PHONE is granted because the button starts an ACTION_CALL intent to that number,
        // checked below.
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(forget, R.id.continue_btn);

        PINPostActivity pin = next(PINPostActivity.class);
        assertEquals("tel:09450000123", started(Intent.ACTION_CALL).getDataString());
        JsonObject temp = new JsonObject();
        temp.addProperty("temp_pin", "8080");
        // The temporary PIN is written straight into the user's row, as if the call centre had
        // issued it.
        server.store().update("users", Store.idOf(user(server, phone)), temp);
        pin.pinview.setText("8080");
        // Entering the temporary PIN is expected to switch the PIN screen to "forget" mode, where
        // a new PIN is then entered and confirmed.
        TestSupport.waitUntil(() -> "forget".equals(pin.pinMode));
        pin.pinview.setText("9090");
        click(pin, R.id.continue_btn);
        pin.pinview.setText("9090");
        click(pin, R.id.continue_btn);
        started(UserBadgeNotification.class.getName());
        assertEquals("9090", Store.stringOf(user(server, phone), "pin"));
        // Once the new PIN is saved, temp_pin is expected to be cleared to an empty string.
        assertEquals("", Store.stringOf(user(server, phone), "temp_pin"));
    }

    @Test
    public void dealerCodeIsSavedButALinkOrUnknownCodeIsNot() {
        SessionManager session = signIn("guest");
        StandInServer server = TestSupport.fresh();
        ShareDialogFragment sheet = show(new ShareDialogFragment());
        sheet.userinputtext.setText("https://shop.example/p/1");
        tap(sheet.gcode);
        // A link is rejected on the device, so its toast is already there without waiting; an
        // unknown code depends on the server's answer, so toast() waits.
        assertEquals("Invalid Code", ShadowToast.getTextOfLatestToast());
        sheet.userinputtext.setText("NOPE42");
        tap(sheet.gcode);
        toast("Unknown dealer code NOPE42");
        sheet.userinputtext.setText("DLR3307");
        tap(sheet.gcode);
        toast("Shared Successfully");
        // The accepted code is stored with the sheet's device id, and the session's refer flag is
        // set.
        assertEquals(sheet.androidId, Store.stringOf(server.store().findBy("share_codes", "codeno", "DLR3307"), "deviceid"));
        assertTrue(session.getReferModel());
    }
}
