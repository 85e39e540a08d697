/*
 * Lists the signed-in user's e-shop orders. On create it sets the title and adapter, gets the
 * EShopPresenter view model, and observes its order-list and error LiveData. It then calls
 * loadData, which clears the list, shows the shimmer and the refresh spinner, and after a 600 ms
 * delay asks the presenter for orders by the user's syskey. A non-empty result fills the adapter
 * and shows the list, while an empty or null result shows a no-order message. A tap on the
 * no-network message runs loadData again, and so does pull-to-refresh when the network is up.
 */
package com.taldetix.htwettoe.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.eshop.adapter.OrderListAdapter;
import com.taldetix.htwettoe.eshop.presenter.EShopPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.eshop.OrderData;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity implements ShowMessageViewPod.ShowMessageViewItemListener {


    @BindView(R.id.eshopshimmerlayout)
    public ShimmerFrameLayout eshopshimmerlayout;
    @BindView(R.id.orderlist_textview)
    public TextView orderlist_textview;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.order_list_recyclerview)
    public RecyclerView order_list_recyclerview;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in initView and reused across loads; loadData clears it before each request.
     */
    public OrderListAdapter orderListAdapter;
    public EShopPresenter eShopPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_activity);
        ButterKnife.bind(this);
        back.setImageDrawable( UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, this));


        // initView must come before loadData, which clears the adapter that initView creates. The
        // presenter must likewise exist before the observers and the load use it.
        initView();
        initPresenter();
        listenObserver();
        // loadData also calls shimmerLayoutLoading(true), so this first call only sets the same
        // state earlier.
        shimmerLayoutLoading(true);
        loadData();
        // Pull-to-refresh checks the network with isNetworkAvailable. When offline, it only stops
        // the spinner and shows a toast, leaving the current list on screen.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (UtilHttp.isNetworkAvailable(OrderListActivity.this)) {
                    loadData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
                }
            }
        });

    }

    /**
     * The title follows the font setting: "Orders" for eng, otherwise the Myanmar-script text.
     */
    public void initView(){
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?"Orders":"အော်ဒါ", orderlist_textview, this);

        orderListAdapter = new OrderListAdapter(getApplicationContext());
        order_list_recyclerview.setAdapter(orderListAdapter);
        LinearLayoutManagerWrapper layoutManager =  new LinearLayoutManagerWrapper(getApplicationContext(),LinearLayoutManager.VERTICAL, false);
        order_list_recyclerview.setLayoutManager(layoutManager);
    }

    private void initPresenter() {
        eShopPresenter = ViewModelProviders.of(this).get(EShopPresenter.class);
        eShopPresenter.initPresenter(this);
    }

    private void listenObserver() {
        // Handles only errors tagged LOADING_PRODUCT_LIST_ERROR. On the next main-thread turn it
        // stops the spinner and refreshes the adapter; the visibility of the shimmer and the list
        // is not changed here.
        eShopPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if ("LOADING_PRODUCT_LIST_ERROR".equalsIgnoreCase(errorData.getErrorType())) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            order_list_recyclerview.setScrollContainer(true);
                            order_list_recyclerview.computeVerticalScrollExtent();
                            swipeRefreshLayout.setRefreshing(false);
                            orderListAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        eShopPresenter.getOrdersList().observe(this, new Observer<ArrayList<OrderData>>() {
            @Override
            public void onChanged(@Nullable ArrayList<OrderData> orderDataList) {
                // A non-empty list replaces the adapter data. The recycled view pool is cleared
                // first so that holders from earlier data are not reused. Posting defers the
                // update until the current main-thread work finishes; the runnable then stops the
                // spinner and swaps the shimmer for the list.
                if (orderDataList != null && orderDataList.size() > 0) {
                    order_list_recyclerview.getRecycledViewPool().clear();
                    order_list_recyclerview.post(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                        @Override
                        public void run() {
                            orderListAdapter.setNewData(orderDataList);
                            order_list_recyclerview.setScrollContainer(true);
                            order_list_recyclerview.computeVerticalScrollExtent();
                            swipeRefreshLayout.setRefreshing(false);
                            shimmerLayoutLoading(false);
                        }
                    });
                }  else {
                    // A null or empty result hides the shimmer and the list and shows a no-order
                    // message; this call passes no tap listener, unlike the no-network message.
                    eshopshimmerlayout.setVisibility(View.GONE);
                    order_list_recyclerview.setVisibility(View.GONE);
                    showMessageViewPod.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    showMessageViewPod.setUpNoPostViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_noorder):getResources().getString(R.string.myan_noorder));

                }
            }
        });

    }

    /**
     * Uses checkConnection, whereas the swipe handler uses isNetworkAvailable. When offline, it
     * shows a toast plus the no-network message with retry. When online, it waits 600 ms on a
     * main-thread Handler before requesting, and the result returns through the orders observer.
     */
    private void loadOrderList() {
        if (!UtilHttp.checkConnection(getApplicationContext())) {
            UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
            NoInternetConnnection();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    order_list_recyclerview.setScrollContainer(true);
                    order_list_recyclerview.computeVerticalScrollExtent();
                    // The request uses the logged-in user's syskey from SessionManager and reaches
                    // the presenter through presenterOf from inside the anonymous runnable.
                    presenterOf(OrderListActivity.this).loadOrdersList(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());
                }
            },600);
        }
    }

    /**
     * Static accessor for the activity's presenter field; it returns null until initPresenter has
     * run.
     */
    public static EShopPresenter presenterOf(OrderListActivity orderListActivity) {
        return orderListActivity.eShopPresenter;
    }

    /**
     * Starts the screen with no extras. Unlike OrderDetail.open it adds no NEW_TASK flag, so it
     * expects an activity context.
     */
    public static void open(Context context){
        Intent i = new Intent(context,OrderListActivity.class);
        context.startActivity(i);
    }

    /**
     * Every call first hides the message view. true shows and runs the shimmer in place of the
     * list; false stops the shimmer and shows the list.
     */
    private void shimmerLayoutLoading(boolean isShow) {
        showMessageViewPod.setVisibility(View.GONE);
        if (isShow) {
            eshopshimmerlayout.startShimmer();
            eshopshimmerlayout.setVisibility(View.VISIBLE);
            order_list_recyclerview.setVisibility(View.GONE);
        } else {
            eshopshimmerlayout.stopShimmer();
            eshopshimmerlayout.setVisibility(View.GONE);
            order_list_recyclerview.setVisibility(View.VISIBLE);
        }
    }

    //Shows the no-network message in place of the list
    public void NoInternetConnnection() {
        // Also stops the refresh spinner. Passing this as the listener routes a tap on the message
        // to showMessageViewClick, which reloads.
        eshopshimmerlayout.setVisibility(View.GONE);
        order_list_recyclerview.setVisibility(View.GONE);
        showMessageViewPod.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_nonetwork):getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Overrides only to call super; the back icon reaches it through onBackClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Resets to an empty adapter and an empty recycled pool, with the shimmer and spinner showing,
     * before requesting. Each reload therefore starts from a blank list.
     */
    public void loadData(){
    orderListAdapter.clearData();
    order_list_recyclerview.getRecycledViewPool().clear();
    shimmerLayoutLoading(true);
    swipeRefreshLayout.setRefreshing(true);
    loadOrderList();
}

    @Override
    public void showMessageViewClick() {
        // A retry from the no-network message goes through the full reset in loadData.
        loadData();
    }
}
