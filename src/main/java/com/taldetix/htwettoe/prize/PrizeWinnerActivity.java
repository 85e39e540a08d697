/*
 * Shows the signed-in user's loyalty point balance, a list of claimed prizes and a list of
 * unclaimed prizes. Each is loaded by its own asynchronous request to the loyalty service, keyed
 * on the phone number from SessionManager. onCreate binds the views, sets localized labels and
 * starts all three loads, and pull-to-refresh and two event handlers repeat them. Each of the
 * three callbacks writes its own views and also stops the shared refresh spinner, so the spinner
 * ends when the first reply arrives. A non-zero balance reveals a link to ChangePrizeActivity.
 */
package com.taldetix.htwettoe.prize;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.luckydraw.Mobile;
import com.taldetix.htwettoe.general.entity.luckydraw.Point;
import com.taldetix.htwettoe.general.entity.luckydraw.WinnerPhone;
import com.taldetix.htwettoe.general.entity.luckydraw.winPrize;
import com.taldetix.htwettoe.general.entity.luckydraw.winnerPrize;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.prize.adapter.PrizeWinnerAdapter;
import com.taldetix.htwettoe.prize.adapter.UnclaimAdapter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrizeWinnerActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by ButterKnife.bind in onCreate. The view fields are null before that and after
     * unbinding, so none of them may be touched earlier.
     */
    @BindView(R.id.parent_list)
    public RecyclerView parentList;
    @BindView(R.id.clame_parent_list)
    public RecyclerView claimParentList;
    @BindView(R.id.lbltotalpoint)
    public TextView lbltotalpoint;
    @BindView(R.id.txt_totalpoint)
    public TextView txt_totalpoint;
    @BindView(R.id.lblunclaimprize)
    public TextView lblunclaimprize;
    @BindView(R.id.lblclaimprize)
    public TextView lblclaimprize;
    @BindView(R.id.gochangeprize)
    public TextView gochangeprize;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.price_img)
    public ImageView price_img;

    /**
     * Rebuilt from the loyalty Retrofit builder at the start of each of the three loads, so it
     * holds whatever the most recent load created.
     */
    public LoyaltyService loyaltyService;


    /**
     * Starts this screen from any context with a plain intent that carries no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PrizeWinnerActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and ButterKnife.bind, because both search the
        // view tree it creates.
        setContentView(R.layout.prize_lists);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final TextView tv = findViewById(R.id.toolbar_title);
        // Chooses the title string by the stored font setting: exactly "eng" gives the English
        // prize title, and any other value gives the Myanmar one.
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.engprize) : getResources().getString(R.string.myanprize), tv, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding comes before the label and image calls below because they use the bound fields.
        // Moving it later would make them throw NullPointerException.
        ButterKnife.bind(this, this);
        // Empties the action bar's own title so that only the toolbar_title text shows.
        setTitle("");
        UtilFont.setMMText(getResources().getString(R.string.totalprize), lbltotalpoint, getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.unclaimlist), lblunclaimprize, getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.claimlist), lblclaimprize, getApplicationContext());
        Drawable price_icon = UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_rewards, this);
        price_img.setImageDrawable(price_icon);
        // The first load runs only when a network is available. Offline it does nothing and shows
        // no message.
        pullPrizeData();


        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Offline, the spinner that the gesture started is turned off at once. Online it
                // stays on until the first of the three replies clears it.
                if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                    pullToRefresh.setRefreshing(true);
                    refreshTotalPoint(PrizeWinnerActivity.this);
                    refreshClaimList(PrizeWinnerActivity.this);
                    refreshWinnerList(PrizeWinnerActivity.this);
                } else
                    pullToRefresh.setRefreshing(false);
            }
        });

        UtilFile.setVectorForPreLollipop(gochangeprize, R.drawable.goto_icon, getApplicationContext(), "RIGHT");
        // Hidden until getTotalPoint receives a non-zero balance.
        gochangeprize.setVisibility(View.GONE);
        UtilFont.setMMText(getResources().getString(R.string.gotochangeprize), gochangeprize, getApplicationContext());
        // Clicks arrive in onClick, which opens ChangePrizeActivity for this view.
        gochangeprize.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item, not just the up arrow, closes the screen through onBackPressed
        // before the superclass handling runs.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Static entry point used by the refresh listener; it runs the instance's private balance
     * load.
     */
    public static void refreshTotalPoint(PrizeWinnerActivity prizeLists) {
        prizeLists.getTotalPoint();
    }

    /**
     * Sends the user's phone number and shows the returned point total. Offline it returns without
     * a request and without touching the spinner. A failure or an exception only logs and stops
     * the spinner, leaving the old total on screen.
     */
    private void getTotalPoint() {

        Mobile mobile = new Mobile();

        SessionManager sessionManager = SessionManager.getObjectInstance(this);
        mobile.setPhNo(sessionManager.getUserDetails().getPhone());

        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            Call<Point> call = loyaltyService.getPoint(mobile);
            call.enqueue(new Callback<Point>() {
                @Override
                public void onFailure(Call<Point> call, Throwable t) {
                    t.printStackTrace();
                    pullToRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(Call<Point> call, Response<Point> response) {
                    try {
                        // An unsuccessful HTTP status leaves the total and the link as they were.
                        // A null body makes getPoint throw, and the catch below turns that into a
                        // logged error.
                        if (response.isSuccessful()) {
                            Point point = response.body();
                            String text;
                            TextView textView;
                            Context context;

                            // A non-zero balance shows the change-prize link and formats the
                            // number: 120 becomes "120 points" in English. Otherwise it gets the
                            // Myanmar suffix, with digits converted by FontConverter. Zero shows
                            // nomark and hides the link.
                            if (point.getPoint() != 0) {
                                gochangeprize.setVisibility(View.VISIBLE);
                                text = UtilFont.getFont(getApplicationContext()).equals("eng") ? String.valueOf(point.getPoint()) + " points" : FontConverter.convertUniNumber(String.valueOf(point.getPoint()) + " မှတ်");
                                textView = txt_totalpoint;
                                context = getApplicationContext();
                            } else {
                                gochangeprize.setVisibility(View.GONE);
                                text = getResources().getString(R.string.nomark);
                                textView = txt_totalpoint;
                                context = getApplicationContext();
                            }

                            UtilFont.setMMText(text, textView, context);
                        }
                        pullToRefresh.setRefreshing(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        pullToRefresh.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Static entry point for the refresh listener; it runs the private claimed-prize load.
     */
    public static void refreshClaimList(PrizeWinnerActivity prizeLists) {
        prizeLists.getClaimList();
    }

    /**
     * Fetches claimed prizes for the user's phone number into claimParentList. Unlike the other
     * two loads, it shows the con_network message when offline.
     */
    private void getClaimList() {

        WinnerPhone winnerPhone = new WinnerPhone();

        SessionManager sessionManager = SessionManager.getObjectInstance(this);
        winnerPhone.setPhoneNo(sessionManager.getUserDetails().getPhone());

        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            Call<ArrayList<winnerPrize>> call = loyaltyService.getPrizeByCompany(winnerPhone);
            call.enqueue(new Callback<ArrayList<winnerPrize>>() {
                @Override
                public void onFailure(Call<ArrayList<winnerPrize>> call, Throwable t) {
                    t.printStackTrace();
                    pullToRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(Call<ArrayList<winnerPrize>> call, Response<ArrayList<winnerPrize>> response) {
                    try {
                        if (response.isSuccessful()) {
                            // A null or empty list is ignored, so the previous adapter and the
                            // label's visibility stay as they were. For example, a refresh that
                            // returns zero items still shows the earlier claimed prizes.
                            if (response.body() != null && response.body().size() > 0) {
                                ArrayList<winnerPrize> winnerPrizes = response.body();
                                // This is always VISIBLE here, since the list was just checked to
                                // be non-empty.
                                lblclaimprize.setVisibility(winnerPrizes.size() > 0 ? View.VISIBLE : View.GONE);
                                // A new adapter replaces the old one on each non-empty reply
                                // instead of updating it.
                                PrizeWinnerAdapter adapter = new PrizeWinnerAdapter(winnerPrizes, PrizeWinnerActivity.this);
                                claimParentList.setAdapter(adapter);

                            }

                        }
                        pullToRefresh.setRefreshing(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        pullToRefresh.setRefreshing(false);
                    }
                }
            });
        } else {
            String message = getResources().getString(R.string.con_network);
            UtilGeneral.showMsg(message, getApplicationContext());
        }
    }

    /**
     * Static entry point for the refresh listener; it runs the private unclaimed-prize load.
     */
    public static void refreshWinnerList(PrizeWinnerActivity prizeLists) {
        prizeLists.getWinnerList();
    }

    /**
     * Fetches unclaimed prizes for the user's phone number into parentList. Offline it does
     * nothing.
     */
    private void getWinnerList() {

        WinnerPhone winnerPhone = new WinnerPhone();

        SessionManager sessionManager = SessionManager.getObjectInstance(this);
        winnerPhone.setPhoneNo(sessionManager.getUserDetails().getPhone());

        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            Call<ArrayList<winPrize>> call = loyaltyService.getWinPrizeList(winnerPhone);
            call.enqueue(new Callback<ArrayList<winPrize>>() {
                @Override
                public void onFailure(Call<ArrayList<winPrize>> call, Throwable t) {
                    t.printStackTrace();
                    pullToRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(Call<ArrayList<winPrize>> call, Response<ArrayList<winPrize>> response) {
                    try {
                        if (response.isSuccessful()) {
                            // Unlike the claimed list, an empty body is applied. With zero items
                            // the label is hidden and an empty adapter replaces the old rows.
                            if (response.body() != null) {
                                ArrayList<winPrize> winnerPrizes = response.body();

                                lblunclaimprize.setVisibility(winnerPrizes.size() > 0 ? View.VISIBLE : View.GONE);
                                UnclaimAdapter adapter = new UnclaimAdapter(getApplicationContext(), winnerPrizes);
                                parentList.setAdapter(adapter);
                                adapter.setUnclaimData(winnerPrizes);
                            }

                        }
                        pullToRefresh.setRefreshing(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        pullToRefresh.setRefreshing(false);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Only the change-prize link is handled; clicks from other views do nothing.
        if (view.getId() == R.id.gochangeprize) {
            startActivity(new Intent(this, ChangePrizeActivity.class));
        }
    }

    /**
     * On a point-loaded event whose data message equals "SUCCESS" in any letter case, reloads all
     * three sections. It has no network check of its own; each load checks the network itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointDataLoadedEvent(ResultEvent.PointLoadedEvent event) {
        if (event.getData().getMessage().equalsIgnoreCase("SUCCESS")) {
            getTotalPoint();
            getClaimList();
            getWinnerList();
        }
    }

    /**
     * Runs all three loads only when online. The loads are independent and may finish in any
     * order.
     */
    private void pullPrizeData() {
        if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
            getTotalPoint();
            getClaimList();
            getWinnerList();
        }

    }

    /**
     * Overloads the handler name for prize events. A "COUPON" or "TOPUP" message, in any letter
     * case, reloads everything; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointDataLoadedEvent(ResultEvent.PrizeLoadedEvent event) {
        if (event.getMessage().equalsIgnoreCase("COUPON"))
            pullPrizeData();
        else if (event.getMessage().equalsIgnoreCase("TOPUP"))
            pullPrizeData();
    }
}
