package com.taldetix.htwettoe.dmscan;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.coupon.CouponActivity;
import com.taldetix.htwettoe.prize.PrizeWinnerActivity;
import com.taldetix.htwettoe.utils.SessionManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.RewardRoutes;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {

    /**
     * Starts the scanner through its own open() entry, then takes the activity from that start, so
     * the test gets the screen as the app launched it.
     */
    private static DMScanActivity scanner() {
        DMScanActivity.open(TestSupport.app());
        return Farmer.shown(DMScanActivity.class);
    }

    private static ProductInfoDetailActivity product(DMScanActivity scanner, String code) {
        // The decoded hook must report true before the test waits for the detail screen's start.
        assertTrue(scanner.scannerView.decoded(code));
        return Farmer.shown(ProductInfoDetailActivity.class);
    }

    @Test
    public void scanShowsTheProductOnceClaimableAndAnUnknownCodeIsRefused() throws Exception {
        String phone = Farmer.signIn();
        DMScanActivity scanner = scanner();
        assertTrue(scanner.scannerView.decoded("GS-FAKE-9999"));
        // An unknown code opens no screen; its refusal surfaces as a toast carrying the server's
        // 404.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("404"));

        ProductInfoDetailActivity product = product(scanner, "GS-SOIL-0001");
        assertEquals("Golden Seed Soil Mix 1 kg", product.productName.getText().toString());
        assertEquals(View.VISIBLE, product.luckyButton.getVisibility());
        // Two scan rows exist for this phone, one for the refused code and one for the soil mix,
        // so a refused code is still recorded.
        assertEquals(2, StandInServer.start().store().findAll(RewardRoutes.SCANS, "phoneNo", phone).size());

        // After a direct claim, a fresh scan of the same code hides the lucky button and shows the
        // already-claimed text instead.
        Farmer.claim(phone, "GS-SOIL-0001");
        product = product(scanner(), "GS-SOIL-0001");
        assertEquals(View.GONE, product.luckyButton.getVisibility());
        assertEquals("This code has already been claimed.", ((TextView) product.findViewById(R.id.nopromo)).getText().toString());
    }

    @Test
    public void claimSpinsTheWheelAndSendsTheWonTopUp() {
        String phone = Farmer.signIn();
        ProductInfoDetailActivity product = product(scanner(), "GS-RICE-0001");
        product.luckyButton.performClick();
        LuckyWheelActivity wheel = Farmer.shown(LuckyWheelActivity.class);
        // The wheel's prize arrives from the server asynchronously, so the test polls until
        // wonPrize is set.
        waitUntil(() -> wheel.wonPrize != null);
        assertEquals("1,000 Ks phone top-up", wheel.wonPrize.getName());

        wheel.findViewById(R.id.play).performClick();
        // Advances the main looper's clock by ten seconds so the delayed tasks of the wheel's spin
        // run and its result dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // Confirming the result dialog opens the top-up dialog, where the number and an operator
        // are entered.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText number = popup.findViewById(R.id.editTextDialogUserInput);
        ((RadioButton) popup.findViewById(R.id.rad_mpt)).setChecked(true);

        // "+95912" is too short and only brings the "Invalid phone number" toast; the dialog stays
        // open for the second try.
        number.setText("+95912");
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Invalid phone number".equals(ShadowToast.getTextOfLatestToast()));
        number.setText("+959791234567");
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The PrizeWinnerActivity start is the sign that the top-up request was sent.
        Farmer.started(PrizeWinnerActivity.class);

        Store store = StandInServer.start().store();
        JsonObject won = store.findBy(RewardRoutes.WINS, "phoneNo", phone);
        // The entered "+959791234567" is stored with its "+95" replaced by "0": 0 followed by
        // 9791234567 gives "09791234567".
        assertEquals("09791234567", Store.stringOf(won, "mobileNo"));
        assertEquals("MPT", Store.stringOf(won, "billerCode"));
        // The claim carries the latitude Farmer.signIn planted in the network provider's last
        // known fix.
        assertEquals("22.11", Store.stringOf(store.findBy(RewardRoutes.CLAIMS, "dm_code", "GS-RICE-0001"), "latitude"));
        // The claim's phone check (api/verifyStatus) found the farmer's number: no "Verify Error".
        assertNull("the claim's phone check failed", product.presenter.getErrorLD().getValue());
    }

    @Test
    public void couponProductOpensItsCoupon() {
        String phone = Farmer.signIn();
        ProductInfoDetailActivity product = product(scanner(), "GS-BEAN-0001");
        product.luckyButton.performClick();
        CouponActivity coupon = Farmer.shown(CouponActivity.class);
        assertEquals("10% off your next Bean Guard", coupon.textdiscount.getText().toString());
        // The coupon screen's key must equal the token of the win stored for this phone.
        JsonObject win = StandInServer.start().store().findBy(RewardRoutes.WINS, "phoneNo", phone);
        assertEquals(Store.stringOf(win, "token"), coupon.couponKey);
    }

    @Test
    public void anIncompleteProfileMustBeFilledBeforeClaiming() {
        Farmer.signIn();
        ProductInfoDetailActivity product = product(scanner(), "GS-RICE-0002");
        SessionManager session = SessionManager.getObjectInstance(TestSupport.app());
        // The township is cleared only after the detail screen is open, so the profile check
        // happens at the click, not when the screen is built.
        TestSupport.app().getSharedPreferences(session.PREF_NAME, Context.MODE_PRIVATE).edit().putString(session.KEY_TOWNSHIP, "").commit();
        product.luckyButton.performClick();
        // Idling commits the fragment transaction, so findFragmentByTag can see the "profile"
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(product.getSupportFragmentManager().findFragmentByTag("profile") != null);
        assertTrue(product.luckyButton.isEnabled());
        // No claim row exists for the code, so the click stopped before any claim request was
        // sent.
        assertNull(StandInServer.start().store().findBy(RewardRoutes.CLAIMS, "dm_code", "GS-RICE-0002"));
    }
}
