/*
 * Tests the prize screens against the server's reward store, using Farmer helpers to sign in
 * (which returns the phone number) and to claim codes. The first test claims one code and expects
 * the winner screen to show 40 points, the change-prize entry, one claim row, and a use button
 * that starts CouponActivity with the discount text. The second test shows a 5-point user being
 * refused a 20-point prize. After a further claim, the same prize goes through two popup
 * confirmations and a top-up dialog, ending with a completed exchange and a zero balance.
 */
package com.taldetix.htwettoe.prize;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.coupon.CouponActivity;
import com.taldetix.htwettoe.dmscan.Farmer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.RewardRoutes;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PrizesTest {

    private static View cell(RecyclerView list, int position, int id) {
        // Rows bind asynchronously, so the helper polls until the holder at that position exists
        // before reading the child view.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void winnerScreenShowsPointsAndTheCouponStillToUse() throws Exception {
        String phone = Farmer.signIn();
        Farmer.claim(phone, "GS-BEAN-0002");
        PrizeWinnerActivity screen = Robolectric.buildActivity(PrizeWinnerActivity.class).setup().get();
        // The points text fills in once the server answers, hence the poll instead of a single
        // assert.
        waitUntil(() -> "40 points".equals(screen.txt_totalpoint.getText().toString()));
        assertEquals(View.VISIBLE, screen.gochangeprize.getVisibility());
        waitUntil(() -> screen.claimParentList.getAdapter() != null && screen.claimParentList.getAdapter().getItemCount() == 1);

        View use = cell(screen.parentList, 0, R.id.txt_goclaim);
        assertEquals(View.VISIBLE, use.getVisibility());
        use.performClick();
        assertEquals("10% off your next Bean Guard", Farmer.started(CouponActivity.class).getStringExtra("discount"));
    }

    @Test
    public void pointsBuyATopUpOnlyWhenTheyAreEnough() throws Exception {
        String phone = Farmer.signIn();
        Farmer.claim(phone, "GS-SOIL-0003");
        ChangePrizeActivity screen = Robolectric.buildActivity(ChangePrizeActivity.class).setup().get();
        // Tab 0 of the change screen's pager adapter is the grid of prizes that can be exchanged.
        ToChangeGridFragment tab = (ToChangeGridFragment) screen.mAdapter.getItem(0);
        waitUntil(() -> tab.mAdapter != null);
        View change = cell(tab.mGridView, 0, R.id.change_txt);
        change.performClick();
        // The refusal names both numbers: a balance of 5 against a price of 20.
        waitUntil(() -> "Not enough points: you have 5, this prize needs 20.".equals(ShadowToast.getTextOfLatestToast()));

        // The balance ends at 0 after paying 20, so this claim must lift it from 5 to exactly 20,
        // which means the code is worth 15 points.
        Farmer.claim(phone, "GS-RICE-0004");
        change.performClick();
        waitUntil(() -> tab.mAdapter.popWindow != null && tab.mAdapter.popWindow.isShowing());
        tab.mAdapter.popWindow.getContentView().findViewById(R.id.positive).performClick();
        Store store = StandInServer.start().store();
        // The first positive click creates the exchange record on the server, and the popup is
        // shown again for a second confirmation, which the next click gives.
        waitUntil(() -> store.findBy(RewardRoutes.EXCHANGES, "phNo", phone) != null && tab.mAdapter.popWindow.isShowing());
        tab.mAdapter.popWindow.getContentView().findViewById(R.id.positive).performClick();

        PrizeActivity prize = Farmer.shown(PrizeActivity.class);
        prize.butgetprize.performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.editTextDialogUserInput)).setText("+959791234567");
        ((RadioButton) popup.findViewById(R.id.rad_telenor)).setChecked(true);
        // The top-up number and biller come from the dialog; the positive button submits them and
        // must lead to DetailActivity.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Farmer.started(DetailActivity.class);

        JsonObject exchange = store.findBy(RewardRoutes.EXCHANGES, "phNo", phone);
        assertEquals(1, Store.longOf(exchange, "status"));
        // The number entered with the +95 prefix, "+959791234567", is stored as "09791234567",
        // with the country prefix replaced by a leading 0.
        assertEquals("09791234567", Store.stringOf(exchange, "topupPhone"));
        // Checking the rad_telenor radio button gives the biller code "Telenor".
        assertEquals("Telenor", Store.stringOf(exchange, "billerCode"));
        assertEquals(0, RewardRoutes.balance(store, phone, 0));
    }
}
