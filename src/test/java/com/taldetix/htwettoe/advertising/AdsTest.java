package com.taldetix.htwettoe.advertising;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.dmscan.Farmer;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.InboxRoutes;
import standin.StandInServer;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void sponsoredPostShowsItsBannerCountsTheClickAndTakesComments() {
        TestSupport.signIn("completed");
        long user = SessionManager.getObjectInstance(TestSupport.app()).getUserDetails().getSyskey();
        Intent open = new Intent(TestSupport.app(), AdsDetail.class).putExtra(AdsDetail.ADSID, 73001L)
                .putExtra(AdsDetail.POSTDATAONLINESTATUS, true).putExtra(AdsDetail.MENU, 100).putExtra(AdsDetail.ADSDESCRIPTION, "Golden Seed");
        AdsDetail ad = Robolectric.buildActivity(AdsDetail.class, open).setup().get();
        waitUntil(() -> ad.adsDetailList.findViewHolderForAdapterPosition(0) != null);
        View banner = ad.adsDetailList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rice Booster 50 ml", ((TextView) banner.findViewById(R.id.ads_item_title)).getText().toString());

        banner.findViewById(R.id.ads_go_detail).performClick();
        assertEquals("https://ads.example/rice-booster", Farmer.started(WebClientActivity.class).getStringExtra("url"));
        Store store = StandInServer.start().store();
        waitUntil(() -> store.findBy(InboxRoutes.CLICKS, "user_id", user) != null);
        assertEquals(73001, Store.longOf(store.findBy(InboxRoutes.CLICKS, "user_id", user), "post_id"));

        ad.onSendBtnClick(" ", null);
        ad.onSendBtnClick("Which shop sells it?", null);
        waitUntil(() -> ad.adapter.getItemCount() == 2);
        assertEquals(1, store.findAll(InboxRoutes.AD_COMMENTS, "post_syskey", 73001).size());
        assertEquals("Which shop sells it?", Store.stringOf(store.findBy(InboxRoutes.AD_COMMENTS, "post_syskey", 73001), "comment_desc"));
    }

    @Test
    public void configuredZoneShowsItsAdAndAnEmptyZoneStaysHidden() {
        TestSupport.signIn("guest");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout top = new LinearLayout(host);
        LinearLayout bottom = new LinearLayout(host);
        ImageView topAd = new ImageView(host);
        ImageView bottomAd = new ImageView(host);
        Store store = StandInServer.start().store();
        long shown = Store.longOf(store.findBy(InboxRoutes.PLACEMENTS, "zone_id", 402001), "impressions");
        String config = "{\"config\":[{\"banner\":\"top\",\"data\":{\"acc_id\":181000,\"zone_id\":402001,\"width\":320,\"height\":50}},"
                + "{\"banner\":\"bottom\",\"data\":{\"acc_id\":181000,\"zone_id\":402999,\"width\":320,\"height\":50}}]}";
        AdsHandler.showConfigAds(AdsHandler.getObjInstance(), host, host, config, top, bottom, topAd, bottomAd, null, null, 5, null);
        waitUntil(() -> top.getVisibility() == View.VISIBLE && bottom.getVisibility() == View.GONE);
        waitUntil(() -> Store.longOf(store.findBy(InboxRoutes.PLACEMENTS, "zone_id", 402001), "impressions") == shown + 1);

        topAd.performClick();
        WebClientActivity page = Farmer.shown(WebClientActivity.class);
        assertEquals("https://ads.example/golden-seed-offer", shadowOf(page.mywebview).getLastLoadedUrl());
    }
}
