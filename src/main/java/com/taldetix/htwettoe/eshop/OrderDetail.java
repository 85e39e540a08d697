/*
 * Shows one e-shop order, identified by an order ID taken from the launching intent. On create it
 * binds the views, gets the shared EShopPresenter view model, registers observers on its
 * order-detail and error LiveData, and then starts a load that shows a shimmer placeholder while
 * the request runs. A non-null detail result hides the placeholder and the message view, then
 * fills the order header, the product list and the cost summary. An order-detail error swaps in a
 * no-network message, and a tap on that message (showMessageViewClick) retries the load.
 */
package com.taldetix.htwettoe.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.eshop.adapter.AddToCartAdapter;
import com.taldetix.htwettoe.eshop.presenter.EShopPresenter;
import com.taldetix.htwettoe.eshop.view.OrderCodeView;
import com.taldetix.htwettoe.eshop.view.OrderCostLayout;
import com.taldetix.htwettoe.eshop.view.ShoppingCartItemView;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.eshop.OrderDataDetail;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

/**
 * Acts as the listener passed to AddToCartAdapter and to the message view; of these callbacks,
 * only the message-view tap does anything here.
 */
public class OrderDetail extends BaseActivity implements ShoppingCartItemView.ShoppingCartItemListener, ShowMessageViewPod.ShowMessageViewItemListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.txt_cart)
    public TextView txt_cart;
    @BindView(R.id.item_list)
    public RecyclerView item_list;
    @BindView(R.id.orderCodeView)
    public OrderCodeView orderCodeView;
    @BindView(R.id.orderCostView)
    public OrderCostLayout orderCostView;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;

    @BindView(R.id.shimmerlayout)
    public ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.placeholder)
    public LinearLayout placeholder;

    /**
     * Intent extra key: open() uses it to store the order ID and onCreate uses it to read the ID
     * back.
     */
    public static String ORDERID = "ORDERID";
    /**
     * The order to load; it stays 0 when the intent carries no ORDERID extra.
     */
    public long orderID;

    /**
     * Product groups handed to the adapter; each successful load with products replaces them with
     * the order's products as a single group.
     */
    public ArrayList<ArrayList<EShopProduct>> productGroups = new ArrayList<ArrayList<EShopProduct>>();
    public EShopPresenter eShopPresenter;
    public AddToCartAdapter addToCartAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_layout_design);
        ButterKnife.bind(this,this);
        back.setImageDrawable( UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, this));
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.your_order:R.string.mm_your_order),txt_cart, this );
        // A missing extra yields 0, and that 0 is still sent to the presenter as the order ID.
        orderID = getIntent().getLongExtra(ORDERID, 0L);

        // The presenter must exist before listenObservers and loadOrderDetail use it, so these
        // three calls must stay in this order.
        initPresenter();
        listenObservers();
        loadOrderDetail();

        // The adapter is created after the load has started. LiveData delivers results only once
        // the activity is at least started, which happens after onCreate returns, so bindProducts
        // always finds the adapter set.
        addToCartAdapter = new  AddToCartAdapter(this, "order_detail", this);

          item_list.setAdapter(addToCartAdapter);
        LinearLayoutManagerWrapper layoutManager =  new LinearLayoutManagerWrapper(this,LinearLayoutManager.VERTICAL, false);
        item_list.setLayoutManager(layoutManager);
    }

    private void initPresenter() {
        eShopPresenter = ViewModelProviders.of(this).get(EShopPresenter.class);
        eShopPresenter.initPresenter(this);
    }

    private void listenObservers() {
        eShopPresenter.getOrderDetail().observe(this, new Observer<OrderDataDetail>() {
            @Override
            public void onChanged(@Nullable OrderDataDetail orderDataDetail) {if (orderDataDetail!=null) {
                showMessageViewPod.setVisibility(View.GONE);
                stopShowingPlaceHolder();
                // The header is filled only for a positive order ID; products and costs below are
                // bound even when the ID is not positive.
                if (orderDataDetail.getId()>0) {
                    // The status and its description follow the eng/mm font setting. When the
                    // village is empty, the building number fills that address slot instead.
                    orderCodeView.bind(orderDataDetail.getId(),
                            UtilFont.getFont(getApplicationContext()).equals("eng") ?
                                    orderDataDetail.getOrder_status_eng() :
                                    orderDataDetail.getOrder_status_mm(),
                            orderDataDetail.getGet_by_date(),
                            orderDataDetail.getUser_name(),
                            orderDataDetail.getPhone(),
                            orderDataDetail.getOrder_date(),
                            orderDataDetail.getQuarter(),
                            orderDataDetail.getVillage().equalsIgnoreCase("") ? orderDataDetail.getBuilding_no() : orderDataDetail.getVillage(),
                            UtilFont.getFont(getApplicationContext()).equals("eng") ?
                                    orderDataDetail.getOrder_status_desc_eng() :
                                    orderDataDetail.getOrder_status_desc_mm()
                    );
                }
                // An empty product list leaves products from an earlier load in place, because
                // bindProducts only acts on a non-empty list.
                bindProducts(orderDataDetail.getProducts());

                orderCostView.bind(orderDataDetail.getTotal_price(),
                        orderDataDetail.getNet_amount(),
                        orderDataDetail.getTotal_delivery(),
                        orderDataDetail.getTotal_discount()
                        );

            }

            }
        });

        // Only errors tagged ORDER_DETAIL_ERROR are handled here; other error types from the
        // shared presenter are ignored by this screen.
        eShopPresenter.getErrorLD().observe(this, data -> {
            if(data != null && data.getErrorType().equalsIgnoreCase("ORDER_DETAIL_ERROR")){
                stopShowingPlaceHolder();
                showMessageViewPod.setVisibility(View.VISIBLE);
                // Passing this as the listener makes a tap on the message call
                // showMessageViewClick, which retries the load.
                showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_nonetwork):getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
            }
        });
    }

    @OnClick(R.id.back)
    public void clickedBack(){
        super.onBackPressed();
    }

    /**
     * Any Context can start this screen; FLAG_ACTIVITY_NEW_TASK lets the start succeed from a
     * non-activity context such as the application.
     */
    public static void open(Context context, long orderId){
        Intent i = new Intent(context, OrderDetail.class);
        i.putExtra(ORDERID, orderId);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Checks the network first. When offline, it shows the retry message and a toast instead of
     * sending a request, so the placeholder is never shown. When online, it requests the detail
     * for orderID with the logged-in user's syskey from SessionManager, and the result arrives
     * through the observers.
     */
    private void loadOrderDetail(){
        if (UtilHttp.isNetworkAvailable(this)) {
            showMessageViewPod.setVisibility(View.GONE);
            showPlaceHolder();
            eShopPresenter.loadOrderDetail(orderID, SessionManager.getObjectInstance(OrderDetail.this).getUserDetails().getSyskey());
        } else {
            showMessageViewPod.setVisibility(View.VISIBLE);
            showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_nonetwork):getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
            stopShowingPlaceHolder();
            UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
        }
    }

    /**
     * Inflates a fresh shimmer layout into the placeholder container on every call.
     * stopShowingPlaceHolder removes it, so the two calls need to be paired to avoid stacked
     * copies.
     */
    private void showPlaceHolder() {
        LayoutInflater inflator = getLayoutInflater();
        View placeHolderView = inflator.inflate(R.layout.order_detail_shimmer, null);
        placeholder.addView(placeHolderView);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }


    /**
     * Can run when no placeholder was ever added; the child-count check then skips the removal and
     * only the shimmer container is hidden and stopped.
     */
    private void stopShowingPlaceHolder() {
        if(placeholder.getChildCount() > 0){
            placeholder.removeAllViews();
        }
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    /**
     * Replaces the single product group with the order's products and hands that group to the
     * adapter. An empty list changes nothing. The data is set again inside a posted runnable,
     * which runs on a later main-thread turn after the current work has finished.
     */
    private void bindProducts(ArrayList<EShopProduct> eShopProducts){
        if(eShopProducts.size() > 0){
            productGroups.clear();
            productGroups.add(eShopProducts);
            addToCartAdapter.setAddToCartData(productGroups);
            item_list.post(new Runnable() {
                @Override
                public void run() {
                    addToCartAdapter.setAddToCartData(productGroups);
                    item_list.computeVerticalScrollExtent();
                    item_list.setScrollContainer(true);
                }
            });
        }
    }

    @Override
    public void plusOrMinusClicked(ArrayList<EShopProduct> products, int position, int quantity) {

    }

    @Override
    public void deleteItem(ArrayList<EShopProduct> products, int position, int groupPosition) {

    }

    /**
     * Retry from the no-network message; it reloads the same orderID.
     */
    @Override
    public void showMessageViewClick() {
        loadOrderDetail();
    }
}
