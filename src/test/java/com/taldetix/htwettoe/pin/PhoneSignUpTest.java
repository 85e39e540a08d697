package com.taldetix.htwettoe.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PhoneSignUpTest {

    /** The next screen the app started of this class (others are skipped), started for real. */
    static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        TestSupport.waitUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment_app()).getNextStartedActivity();
            while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(type.getName()))) {
                i = shadowOf(RuntimeEnvironment_app()).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    static android.app.Application RuntimeEnvironment_app() {
        return (android.app.Application) TestSupport.app();
    }

    /** What the Facebook SDK's provider does when the app process starts (Robolectric starts no providers). */
    static void facebookStarts() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.taldetix.htwettoe.FacebookInitProvider");
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The code of the last OTP the server sent to this phone, read from its SMS as the app does. */
    static String sms(StandInServer server, String phone) {
        java.util.List<JsonObject> sent = server.store().findAll("otp_requests", "phone_no", phone);
        String text = Store.stringOf(sent.get(sent.size() - 1), "sms");
        return text.substring(text.indexOf('-') + 1, text.indexOf('.'));
    }

    @Test
    public void guestSignsUpWithPhoneOtpPinAndName() {
        SessionManager session = TestSupport.signIn("guest");
        StandInServer server = TestSupport.fresh();
        facebookStarts();
        String phone = "+959420" + (System.nanoTime() % 100000 + 100000);

        RegisterFragment sheet = RegisterFragment.getInstance("");
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(sheet, "r").commitNow();
        sheet.getView().findViewById(R.id.txt_enroll).performClick();

        RequestPhone request = next(RequestPhone.class);
        type(request, R.id.request_pno_edittext, phone.replace("+95", "0"));
        click(request, R.id.continue_btn);

        OTPAcitivity otp = next(OTPAcitivity.class);
        TestSupport.waitUntil(() -> otp.otp_request_id > 0);
        otp.otpTextView.setText("000000".equals(sms(server, phone)) ? "111111" : "000000");
        TestSupport.waitUntil(() -> otp.phoneview.getText().toString().equals(otp.getString(R.string.mm_otp_wrong_text)));
        otp.otpTextView.setText(sms(server, phone));

        PINPostActivity pin = next(PINPostActivity.class);
        pin.pinview.setText("2468");
        click(pin, R.id.continue_btn);
        pin.pinview.setText("2486");
        click(pin, R.id.continue_btn);
        assertEquals(View.VISIBLE, pin.pin_incorrect_label.getVisibility());
        pin.pinview.setText("2468");
        click(pin, R.id.continue_btn);

        RequestName name = next(RequestName.class);
        type(name, R.id.request_pno_edittext, "Daw Hla");
        click(name, R.id.continue_btn);
        TestSupport.waitUntil(() -> "phone".equals(session.getUserDetails().getType()));

        JsonObject user = server.store().findBy("users", "phone_no", phone);
        assertEquals("2468", Store.stringOf(user, "pin"));
        assertEquals("Daw Hla", session.getUserDetails().getName());
        assertEquals(phone, session.getUserDetails().getPhone());
    }
}
