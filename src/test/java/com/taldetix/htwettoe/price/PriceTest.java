package com.taldetix.htwettoe.price;

import static com.taldetix.htwettoe.TestSupport.waitUntil;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.open;
import static com.taldetix.htwettoe.cropDiary.CropDiaryTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.utils.SessionManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import io.reactivex.Single;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceTest {

    /**
     * The screen asks for today's prices more than once as it fills its state list. On a device
     * those answers are in long before a date is picked; the stand-in answers at once, and on a
     * busy machine a late answer for today could land after the picked day's. Here requests run
     * one at a time, so answers come in the order asked.
     */
    @Before
    public void answersInOrder() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /** The crop price shortcut of the home grid, for a user whose price state is Mandalay. */
    static PriceFragment openPrices() {
        SessionManager.getObjectInstance(TestSupport.app()).setPriceState("မန္တလေး");
        return (PriceFragment) open(HomeShortcutRedirectActivity.class, HomeShortcutRedirectActivity.MENUTYPE, "crop_price")
                .getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    static String firstPrice(PriceFragment prices) {
        return prices.priceadapter.getItemCount() == 0 ? null : prices.priceadapter.getItemAt(0).getData()[0].getPrice();
    }

    static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return day;
    }

    @Test
    public void pricesOfTheChosenStateAndDate() {
        signedIn();
        PriceFragment prices = openPrices();
        waitUntil(() -> "58800".equals(firstPrice(prices)) && prices.priceadapter.getItemCount() == 2);
        assertEquals("Wholesale prices at Bayintnaung market", prices.pricedate.getText().toString());
        prices.loadDateData(daysAgo(1));
        waitUntil(() -> "58300".equals(firstPrice(prices)));
        // a day without prices
        prices.loadDateData(daysAgo(10));
        waitUntil(() -> prices.noprice.getVisibility() == View.VISIBLE);
        assertEquals(0, prices.priceadapter.getItemCount());
    }

    @Test
    public void withoutNetworkTheLastPricesAreShownFromTheOfflineCopy() {
        signedIn();
        PriceFragment online = openPrices();
        waitUntil(() -> "58800".equals(firstPrice(online)));
        shadowOf((ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PriceFragment offline = openPrices();
        waitUntil(() -> "58800".equals(firstPrice(offline)));
    }

    @Test
    public void anOfflineCopyCutShortWhileSavingShowsNoPricesInsteadOfClosingTheApp() throws Exception {
        signedIn();
        PriceFragment online = openPrices();
        waitUntil(() -> "58800".equals(firstPrice(online)));
        shadowOf((ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Single.fromCallable(() -> 0).subscribeOn(Schedulers.single()).blockingGet(); // every save queued is done
        File copy = new File(online.getActivity().getExternalFilesDir(PriceOfflineDataFile.filepath), PriceOfflineDataFile.priceDatafilename + ".json");
        byte[] saved = Files.readAllBytes(copy.toPath());
        Files.write(copy.toPath(), Arrays.copyOf(saved, saved.length / 2));

        PriceFragment offline = openPrices();
        assertEquals(0, offline.priceadapter.getItemCount());
    }
}
