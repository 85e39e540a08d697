/*
 * Checkout screen that lists the chosen products grouped per shop, the buyer's contact, and a cost
 * summary, then places the order. It works in two modes: direct buy, where one product arrives in
 * the intent and the stored cart can be merged in, and cart mode, where the stored cart is loaded
 * and kept in sync through SessionManager and EventBus count events. Prices come from
 * eShopPresenter.checkoutProducts, whose LiveData observers fill the list and totals; local edits
 * are recalculated by bindValues instead. Placing an order goes from validation to a confirm
 * dialog to doOrderFunction, and the result comes back through the order-result and error
 * observers.
 */
package com.taldetix.htwettoe.eshop;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.eshop.adapter.AddToCartAdapter;
import com.taldetix.htwettoe.eshop.presenter.EShopPresenter;
import com.taldetix.htwettoe.eshop.view.ShoppingCartItemView;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.eshop.CheckoutItemResponse;
import com.taldetix.htwettoe.general.entity.eshop.EShopOrderItem;
import com.taldetix.htwettoe.general.entity.eshop.EShopOrderObj;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.eshop.ShippingAddressData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;

public class SaleForm extends BaseActivity implements BuyerContactForm.BuyerConatctFormListener, ShoppingCartItemView.ShoppingCartItemListener, ShowMessageViewPod.ShowMessageViewItemListener {
    @BindView(R.id.edit_shipping)
    public TextView edit_shipping;
    @BindView(R.id.shipping_name)
    public TextView shipping_name;
    @BindView(R.id.shipping_phone)
    public TextView shipping_phone;
    @BindView(R.id.total_price)
    public TextView total_price;
    @BindView(R.id.delivery_charge)
    public TextView delivery_charge;
    @BindView(R.id.commercial_tax)
    public TextView commercial_tax;
    @BindView(R.id.grand_total)
    public TextView grand_total;
    @BindView(R.id.discount_layout)
    public RelativeLayout discount_layout;
    @BindView(R.id.total_discount)
    public TextView total_discount;

    @BindView(R.id.lbl_total)
    public TextView lbl_total;
    @BindView(R.id.lbl_delivery_charge)
    public TextView lbl_delivery_charge;
    @BindView(R.id.lbl_commercial_tax)
    public TextView lbl_commercial_tax;
    @BindView(R.id.lbl_discount)
    public TextView lbl_discount;
    @BindView(R.id.lbl_grand_total)
    public TextView lbl_grand_total;

    @BindView(R.id.btn_place_order)
    public Button btn_place_order;
    @BindView(R.id.txt_title)
    public TextView txt_title;

    @BindView(R.id.txt_add_item_from_cart)
    public TextView txt_add_item_from_cart;
    @BindView(R.id.txt_buyer_information)
    public TextView txt_buyer_information;
    @BindView(R.id.btn_add_cart_items)
    public TextView btn_add_cart_items;
    @BindView(R.id.item_container)
    public RecyclerView choose_item_list;
    @BindView(R.id.shopping_item_count)
    public TextView shopping_item_count;
    @BindView(R.id.cart_layout)
    public RelativeLayout cart_layout;
    @BindView(R.id.shopping_cart)
    public ImageView shopping_cart;
    @BindView(R.id.add_cart_item_layout)
    public CardView add_cart_item_layout;
    @BindView(R.id.placeholder)
    public LinearLayout placeholder;
    @BindView(R.id.shimmerlayout)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.back)
    public ImageView back;

    /**
     * Adapter for the product list; its mode string is DIRECT_BUY or "order", and it switches to
     * "order" when the cart is merged in.
     */
    public AddToCartAdapter addToCartAdapter;
    /**
     * Grand total shown in the confirm dialog; set by bindValues after local edits and by
     * calculateValueForDialog after a server checkout.
     */
    public long amount;
    /**
     * Total unit count across all groups, recomputed together with amount and shown as the item
     * count in the confirm dialog.
     */
    public int qty;
    public EShopPresenter eShopPresenter;
    /**
     * Created only in doOrderFunction; the order-result and order-error observers cancel it, so it
     * must exist before an order call is made.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from the intent in initView and set to false once the cart is merged in; decides
     * whether edits are written back to the stored cart and broadcast.
     */
    public boolean isDirectBuy;
    /**
     * Intent extra key for the mode flag; the same string also serves as the adapter mode in
     * direct-buy mode.
     */
    public static String DIRECT_BUY="directBuy";
    public static String PRODUCT_OBJECT="eshopProduct";
    /**
     * Buyer contact and location sent with the order; set with defaults in initView and replaced
     * by the contact form callback.
     */
    public ShippingAddressData shippingAddress;
    /**
     * Each inner list holds the products of one shop, as doOrderFunction takes shop data from a
     * group's first product; cartItems is the stored cart, loaded only in direct-buy mode so it
     * can be merged in.
     */
    public ArrayList<ArrayList<EShopProduct>> productGroups,cartItems;
    /**
     * Rebuilt from productGroups on each order call, one entry per shop group.
     */
    public ArrayList<EShopOrderItem> orderItems;




    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; the product is read
     * back in initView with getSerializableExtra.
     */
    public static void open(Context context,boolean isDirectBuy,EShopProduct products){
        Intent intent=new Intent(context,SaleForm.class);
        intent.putExtra(DIRECT_BUY,isDirectBuy);
        intent.putExtra(PRODUCT_OBJECT,  products);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initPresenter must run before listenObserver and initView, because both use
        // eShopPresenter and initView may already start the checkout request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_eshop);
        ButterKnife.bind(this, this);
        amount = 0;
        qty = 0;
        productGroups = new ArrayList<>();
        orderItems = new ArrayList<>();
        cartItems = new ArrayList<>();
        initPresenter();
        listenObserver();
        initView();

    }

    @Override
    public void changedShippingAddress(ShippingAddressData shippingAddress) {
        this.shippingAddress=shippingAddress;
        showShippingAddress();

    }

    @Override
    public void deleteItem(ArrayList<EShopProduct> products, int childpos, int parentpos) {
        // A group with more than one product loses only the tapped product; a group with one
        // product is dropped as a whole, so no empty shop group is left.
        if (products.size()>1) {
            productGroups.get(parentpos).remove(products.get(childpos));
        }else {
            productGroups.remove(products);
        }
        if (!isDirectBuy) {
            // The count is the sum of quantities, or 0 when no group is left, so the cart badge
            // elsewhere can update.
            EventBus.getDefault().post(new ResultEvent.ChangedShoppingItemCount(productGroups.size()<1?0:calculateShoppingItemCount(productGroups)));
        }

        // Removing the last group ends the order: in cart mode the stored cart is cleared, and the
        // home screen is opened with CLEAR_TOP.
        if (productGroups.size()<1){
            if (!isDirectBuy) {
                SessionManager.getObjectInstance(SaleForm.this).removeShoppingSession();
            }
            HtwetToeZayActivity.open(SaleForm.this,"", Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }else {
            if (!isDirectBuy) {
                // Cart mode persists the shortened cart so it survives leaving this screen.
                SessionManager.getObjectInstance(SaleForm.this).setShoppingCartItems(productGroups);
            }
            addToCartAdapter.changedShoppingItem(parentpos, products);
            // Totals are recalculated locally; no new checkout request is sent after a delete.
            bindValues();
        }
    }

    @Override
    public void plusOrMinusClicked(ArrayList<EShopProduct> products, int childpos, int parentpos) {
        // The adapter passes the group with the new quantity already applied; only that one
        // product is copied into productGroups.
        productGroups.get(parentpos).set(childpos,products.get(childpos));
        if (!isDirectBuy){
            SessionManager.getObjectInstance(SaleForm.this).setShoppingCartItems(productGroups);
            EventBus.getDefault().post(new ResultEvent.ChangedShoppingItemCount(calculateShoppingItemCount(productGroups)));
        }

        addToCartAdapter.changedShoppingItem(parentpos, products);
        // Local recalculation only, as with delete; server prices are not requested again.
        bindValues();
    }



    private void initPresenter() {
        eShopPresenter = ViewModelProviders.of(this).get(EShopPresenter.class);
        eShopPresenter.initPresenter(this);
    }


    private void initView() {
        // Default contact: the phone saved from the last order if it has at least 7 characters,
        // else the profile phone, with any "+95" replaced by "0" (for example "+95912345678"
        // becomes "0912345678"); the name saved from the last order if it is not blank, else the
        // profile name; location from GPSTracker.
        shippingAddress=new ShippingAddressData(0,(SessionManager.getObjectInstance(this).getOrderedContactPhone().length()<7?
                SessionManager.getObjectInstance(this).getUserDetails().getPhone():SessionManager.getObjectInstance(this).getOrderedContactPhone()).replace("+95","0")

                ,(SessionManager.getObjectInstance(this).getOrderedContactName().trim().length()<1?SessionManager.getObjectInstance(this).getUserDetails().getName()
                     :SessionManager.getObjectInstance(this).getOrderedContactName()),GPSTracker.getObjectInstance().getLatitude(this),GPSTracker.getObjectInstance().getLongitude(this), "", "","");
        isDirectBuy=getIntent().getBooleanExtra(DIRECT_BUY,false);
        if (isDirectBuy){
            // In direct-buy mode the stored cart is loaded only so it can be offered for merging;
            // the merge card is shown only when the cart has at least one group.
            cartItems=SessionManager.getObjectInstance(this).getShoppingCartItems();
            add_cart_item_layout.setVisibility(cartItems.size()>0?View.VISIBLE:View.GONE);
            shopping_cart.setImageDrawable(getResources().getDrawable(R.drawable.ht_cart_icon));
            int amount=calculateShoppingItemCount(SessionManager.getObjectInstance(this).getShoppingCartItems());

            // The badge shows the unit count, capped as "9+": a count of 12 shows "9+", while 9
            // shows "9".
            UtilFont.setMMText(amount>9?"9+":String.valueOf(amount),shopping_item_count,this);


            UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.end_add_previous_items:R.string.mm_add_previous_items),txt_add_item_from_cart,this);
            UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.eng_add:R.string.mm_add),btn_add_cart_items,this);
            productGroups=new ArrayList<>();
            EShopProduct eShopProduct= (EShopProduct) getIntent().getSerializableExtra(PRODUCT_OBJECT);
            // The checkout request is sent only when the intent holds a product; otherwise the
            // list stays empty and no request is made.
            if (eShopProduct!=null) {
                ArrayList<EShopProduct> eShopProducts=new ArrayList<>();
                eShopProducts.add(eShopProduct);
                productGroups.add(eShopProducts);
                sendDataToServer();
            }

        } else {
            add_cart_item_layout.setVisibility(View.GONE);
            // Cart mode checks out the whole stored cart at once.
            productGroups=SessionManager.getObjectInstance(this).getShoppingCartItems();
            sendDataToServer();
        }

        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp,this));
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.review_item_contact:R.string.review_item_contact_mm),txt_title,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.buyer_info:R.string.buyer_info_mm),txt_buyer_information,this);
        showShippingAddress();
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.eng_edit:R.string.edit),edit_shipping,this);

        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.total:R.string.total_mm),lbl_total,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.delivery_charges:R.string.delivery_charges_mm),lbl_delivery_charge,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.commercial_tax:R.string.commercial_tax_mm),lbl_commercial_tax,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.grand_total:R.string.grand_total_mm),lbl_grand_total,this);
        // The layout manager is set after the adapter; the adapter data itself arrives later from
        // the checkout observer.
        addToCartAdapter=new AddToCartAdapter(this,isDirectBuy?DIRECT_BUY:"order",this);
        choose_item_list.setAdapter(addToCartAdapter);
        LinearLayoutManagerWrapper addToCart= new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        choose_item_list.setLayoutManager(addToCart);

    }


    private void listenObserver() {
        eShopPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // ORDER_RESULT_ERROR closes the progress dialog opened by doOrderFunction so the
                // user can retry.
                if ("ORDER_RESULT_ERROR".equalsIgnoreCase(errorData.getErrorType())){
                    progressDialog.cancel();
                    UtilFont.showMsg("OrderFail",SaleForm.this);
                }else if (errorData.getErrorType().equalsIgnoreCase("CHECKOUT_PRODUCT_ERROR")){
                    UtilFont.showMsg("Checkout Fail",SaleForm.this);
                    stopShowingPlaceHolder();
                    showMessageViewPod.setVisibility(View.VISIBLE);
                    showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?"Server Error":"\u1011\u1015\u103a\u1019\u1036\u1000\u103c\u102d\u102f\u1038\u1005\u102c\u1038\u1000\u103c\u100a\u1037\u103a\u1015\u102b",R.drawable.ic_baseline_refresh_24,SaleForm.this);
                    main.setVisibility(View.GONE);
                }
            }
        });

        eShopPresenter.getOrderResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                // On success, cart mode clears the stored cart and posts a count of 0 before the
                // success screen opens.
                progressDialog.cancel();
                if (!isDirectBuy) {
                    SessionManager.getObjectInstance(SaleForm.this).removeShoppingSession();
                    EventBus.getDefault().post(new ResultEvent.ChangedShoppingItemCount(0));
                }
                OrderSuccessActivity.open(SaleForm.this);
            }
        });

        eShopPresenter.getCheckoutProducts().observe(this, new Observer<CheckoutItemResponse>() {
            @Override
            public void onChanged(@Nullable final CheckoutItemResponse checkoutItemResponse) {
                if (checkoutItemResponse!=null){
                    showMessageViewPod.setVisibility(View.GONE);
                    stopShowingPlaceHolder();
                    main.setVisibility(View.VISIBLE);
                    // The adapter data is set through post on the RecyclerView, so it runs later
                    // on the UI thread instead of inside this callback.
                    choose_item_list.post (new Runnable() {
                        @Override
                        public void run() {
                            addToCartAdapter.setAddToCartData(checkoutItemResponse.getProducts());
                            choose_item_list.computeVerticalScrollExtent();
                            choose_item_list.setScrollContainer(true);
                        }
                    });

                    // Totals come from the server here rather than from bindValues, including the
                    // discount, which the local calculation does not include.
                    bindCost(Long.valueOf(checkoutItemResponse.getTotal_price()),Long.valueOf(checkoutItemResponse.getTotal_deli_fees()),checkoutItemResponse.getNet_amount(),Long.valueOf(checkoutItemResponse.getTotal_discount()));
                    // Stores the server net amount and the unit count for the confirm dialog.
                    calculateValueForDialog(checkoutItemResponse.getNet_amount(),checkoutItemResponse.getProducts());

                    if (!isDirectBuy){
                        // In cart mode the server's product list replaces the stored cart, and the
                        // badge count is taken from it.
                        SessionManager.getObjectInstance(SaleForm.this).setShoppingCartItems(checkoutItemResponse.getProducts());
                        EventBus.getDefault().post(new ResultEvent.ChangedShoppingItemCount(calculateShoppingItemCount(checkoutItemResponse.getProducts())));
                    }

                }
            }
        });
    }

    private void stopShowingPlaceHolder() {
        // Each showPlaceHolder call inflates another shimmer view into placeholder, so removing
        // the children here keeps repeated requests from stacking them.
        if (placeholder.getChildCount()>0){
            placeholder.removeAllViews();
        }

        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    /**
     * Fills the summary from server values: a delivery fee of 0 shows the "free" text, tax always
     * shows the "inclusive" text, and the discount row is hidden when the discount is 0.
     */
    private void bindCost(long totalPrice,long deliveryFees,long grandTotalValue,long totalDiscount){
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(totalPrice,this),total_price,this);
        UtilFont.setMMText(deliveryFees==0?getString(UtilFont.getFont(this).equals("eng")?R.string.free:R.string.free_mm):UtilCalculate.getPriceSeparateDigit(deliveryFees,this),delivery_charge,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.inclusive:R.string.inclusive_mm),commercial_tax,this);
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(grandTotalValue,this),grand_total,this);
        discount_layout.setVisibility(totalDiscount==0?View.GONE:View.VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?"Total Discount":"\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u101c\u103b\u103e\u1031\u102c\u1037\u1008\u1031\u1038",lbl_discount,this);
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(totalDiscount,this),total_discount,this);

        // The button text puts the label before the price in English and after the price
        // otherwise.
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?getString(R.string.place_order)+UtilCalculate.getPriceSeparateDigit(grandTotalValue,this) :
                UtilCalculate.getPriceSeparateDigit(grandTotalValue,this)+getString(R.string.place_order_mm),btn_place_order,this);
    }

    private void bindValues() {
        // This local amount hides the field of the same name; the field is set only through
        // grandTotalValue below.
        int amount = 0,deliveryFees=0;
        qty = 0;
        for(ArrayList<EShopProduct> shopProduct:productGroups){
            for (EShopProduct products:shopProduct){

                // Unit price: a blank discount keeps the price; a discount with "%" takes that
                // percentage off with integer division; any other discount is subtracted as a flat
                // amount. Then it is multiplied by quantity. Example: price 1000, discount "10%",
                // qty 2 gives 1000*90/100 = 900, times 2 = 1800; discount "150" gives 850*2 =
                // 1700.
                amount += (UtilCalculate.isBlank(products.getDiscount())?Long.valueOf(products.getPrice()):(products.getDiscount().contains("%")?
                        ((Long.valueOf(products.getPrice()) *
                                (100 - Long.valueOf(products.getDiscount().replace("%", ""))) ) / 100) :
                        ( Long.valueOf(products.getPrice()) - Long.valueOf(products.getDiscount())))) * products.getQuantity();
                qty = qty + products.getQuantity();

                // Delivery is added once per product, not per unit: 0 when delivery_fees_1 is
                // blank, delivery_fees_more when quantity is above 1, otherwise delivery_fees_1.
                deliveryFees+=(UtilCalculate.isBlank(products.getDelivery_fees_1())?0:( Integer.valueOf((products.getQuantity()>1?products.getDelivery_fees_more():products.getDelivery_fees_1()))));

            }
        }
        // Grand total is the item sum plus delivery only; no tax or separate discount is added,
        // and tax is shown as inclusive.
        long grandTotalValue=amount+0+deliveryFees;
        this.amount=grandTotalValue;

        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(amount,this),total_price,this);
        UtilFont.setMMText(deliveryFees==0?getString(UtilFont.getFont(this).equals("eng")?R.string.free:R.string.free_mm):UtilCalculate.getPriceSeparateDigit(deliveryFees,this),delivery_charge,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?R.string.inclusive:R.string.inclusive_mm),commercial_tax,this);
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(grandTotalValue,this),grand_total,this);

        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?getString(R.string.place_order)+ UtilCalculate.getPriceSeparateDigit(grandTotalValue,this ):
                UtilCalculate.getPriceSeparateDigit(grandTotalValue,this)+getString(R.string.place_order_mm),btn_place_order,this);

    }

    /**
     * Called after every address change; shippingAddress must already be set, which initView does
     * before this runs.
     */
    private void showShippingAddress() {
        UtilFont.setMMText(shippingAddress.getContact_person(),shipping_name,SaleForm.this);
        UtilFont.setMMText(shippingAddress.getContact_number(),shipping_phone,SaleForm.this);
    }

    @OnClick(R.id.edit_shipping)
    public void onClickedEditShipping(){
        showBuyerContactForm();
    }

    @OnClick(R.id.btn_add_cart_items)
    public void onCLickedAddCartItems(){
        // Nothing to merge when the stored cart is missing or empty.
        if (cartItems==null || cartItems.size()<1) return;
        // Merge the directly bought product into the existing cart (same shop group, same product adds quantity)
        boolean isMerge=false;
        for (int i = 0; i <cartItems.size() ; i++) {
            // A cart group belongs to the same shop when its first product has the direct
            // product's e_shop_id; inside that group, the same e_shop_product_id only adds
            // quantity. Example: cart shop 5 has product 7 with qty 1, and buying product 7 with
            // qty 2 leaves qty 3.
            if (cartItems.get(i).get(0).getE_shop_id()==productGroups.get(0).get(0).getE_shop_id()){
                for (int j = 0; j <cartItems.get(i).size() ; j++) {
                    if (cartItems.get(i).get(j).getE_shop_product_id()==productGroups.get(0).get(0).getE_shop_product_id()){
                        cartItems.get(i).get(j).setQuantity(cartItems.get(i).get(j).getQuantity()+productGroups.get(0).get(0).getQuantity());
                        isMerge=true;
                        break;
                    }
                }
                // Same shop but a new product: the product goes to the front of that shop's group.
                if (!isMerge){
                    cartItems.get(i).add(0,productGroups.get(0).get(0));
                    isMerge=true;
                    break;
                }
            }
        }

        // No group for this shop: a new one-product group goes to the front of the cart.
        if (!isMerge){
            ArrayList<EShopProduct> eShopProducts=new ArrayList<>();
            eShopProducts.add(productGroups.get(0).get(0));
            cartItems.add(0,eShopProducts);
        }

        // The merged cart becomes the order; from here on the screen is in cart mode, so the next
        // checkout response writes the merged cart back to the session.
        productGroups.clear();
         productGroups.addAll(cartItems);
        isDirectBuy=false;
        add_cart_item_layout.setVisibility(View.GONE);
        addToCartAdapter.changeAllItems("order");

        sendDataToServer();


    }

    @OnClick(R.id.back)
    public void onBackClick(){
        onBackPressed();
    }

    private void sendDataToServer() {
        // With a network, the main content is hidden and the shimmer shown until a checkout
        // observer responds; without one, the message view offers a retry through
        // showMessageViewClick.
        if (UtilHttp.isNetworkAvailable(this)) {
            showMessageViewPod.setVisibility(View.GONE);
            main.setVisibility(View.GONE);
           showPlaceHolder();
            // The request carries the user's syskey and the current productGroups; the result
            // arrives through getCheckoutProducts or getErrorLD.
            eShopPresenter.checkoutProducts(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(),productGroups);
        } else {
            showMessageViewPod.setVisibility(View.VISIBLE);
            main.setVisibility(View.GONE);
            showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_nonetwork):
                    getResources().getString(R.string.myan_nonetwork),
                    R.drawable.ic_signal_wifi_off_black_24dp, this);
            stopShowingPlaceHolder();
            UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
        }
    }

    private void showPlaceHolder() {
        // Inflated with a null parent and added each call; stopShowingPlaceHolder removes it
        // again.
        placeholder.addView(getLayoutInflater().inflate(R.layout.order_detail_shimmer, null));
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }

    @Override
    public void showMessageViewClick() {
        sendDataToServer();
    }

    /**
     * Counts units, not distinct products: groups [[qty 2, qty 1], [qty 3]] give 6, and an empty
     * list gives 0.
     */
    public static int calculateShoppingItemCount(ArrayList<ArrayList<EShopProduct>> products){
        int i=0;
        for (int j = 0; j <products.size() ; j++) {
            for (int k = 0; k <products.get(j).size() ; k++) {
                i+=products.get(j).get(k).getQuantity();
            }
        }

        return i;
    }

    @OnClick(R.id.btn_place_order)
    public void onClickPlaceOrder(){
        // A phone shorter than 7 characters or a blank name opens the contact form instead of the
        // confirm dialog.
        if (shippingAddress.getContact_number().length()<7||shippingAddress.getContact_person().trim().length()<1){
            showBuyerContactForm();

        }else {
            StringBuilder stringBuilder = new StringBuilder();
            String  format="";
            String phone="";
            // For a non-English font the item count and phone digits are passed through
            // UtilFont.convertUniNumber before being shown.
            if (UtilFont.getFont(this).equalsIgnoreCase("eng")){
                format=qty+"";
                phone=shippingAddress.getContact_number();
            }else {
                format= UtilFont.convertUniNumber(qty+"");
                phone= UtilFont.convertUniNumber(shippingAddress.getContact_number());
            }

            stringBuilder.append(UtilFont.getFont(this).equals("eng")?"\nName \n":"\n\u1021\u1019\u100a\u103a  \n");
            stringBuilder.append(shippingAddress.getContact_person());
            stringBuilder.append(UtilFont.getFont(this).equals("eng")?"\n\nPhone Number \n":"\n\n\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a \n");
            stringBuilder.append(phone);
            stringBuilder.append(UtilFont.getFont(this).equals("eng")?"\n\nItems \n":"\n\n\u1015\u1005\u1039\u1005\u100a\u103a\u1038 \u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a  \n");
            stringBuilder.append(format);
            stringBuilder.append(UtilFont.getFont(this).equals("eng")?"\n\nGrand Total \n":"\n\n\u1000\u103b\u101e\u1004\u1037\u103a\u1004\u103d\u1031 \n");
            // amount was last set by bindValues or calculateValueForDialog, whichever ran most
            // recently.
            stringBuilder.append(UtilCalculate.getPriceSeparateDigit(amount,this));
            String msg=stringBuilder.toString();

            // When MDetect reports the device is not using Unicode, the whole message is converted
            // with Rabbit.uni2zg so it renders correctly.
            msg= MDetect.INSTANCE.isUnicode()?msg:Rabbit.uni2zg(msg);
            showOrderConfirmDialog(msg);
        }
    }

    private void showOrderConfirmDialog(String message) {
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
        String title=getString(UtilFont.getFont(getApplicationContext()).equals("eng")?R.string.eng_order_confirm_title:
                R.string.mm_order_confrim_title);
        alertDialog.setTitle(UtilFont.setMMDialogText(title,this));
        alertDialog.setMessage(message);
        // Only the positive button continues to doOrderFunction; the negative button only closes
        // the dialog.
        alertDialog.setPositiveButton(getString(UtilFont.getFont(getApplicationContext()).equals("eng")?R.string.eng_order_confirm_btn:R.string.mm_order_confirm_btn),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doOrderFunction();
                    }
                });
        alertDialog.setNegativeButton(getString(UtilFont.getFont(getApplicationContext()).equals("eng")?R.string.eng_no:R.string.mm_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                });
        final AlertDialog dialog=alertDialog.create();
        // The button texts are reapplied through UtilFont in onShow, because getButton returns the
        // buttons only once the dialog is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                UtilFont.setMMText(getString(UtilFont.getFont(getApplicationContext()).equals("eng")
                        ?R.string.eng_order_confirm_btn:R.string.mm_order_confirm_btn),dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                        getApplicationContext());

                UtilFont.setMMText(getString(UtilFont.getFont(getApplicationContext()).equals("eng")
                        ?R.string.eng_no:R.string.mm_no),dialog.getButton(DialogInterface.BUTTON_NEGATIVE),
                        getApplicationContext());
            }
        });
        dialog.show();
    }

    private void doOrderFunction(){
        // The progress dialog cannot be cancelled by the user; only the order-result or
        // order-error observer closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(MDetect.INSTANCE.isUnicode()?getResources().getString(R.string.progress_text):Rabbit.uni2zg(getResources().getString(R.string.progress_text)));
        progressDialog.setTitle("");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Location is read again at order time, replacing the values captured in initView.
        shippingAddress.setLat(GPSTracker.getObjectInstance().getLatitude(SaleForm.this));
        shippingAddress.setLon(GPSTracker.getObjectInstance().getLongitude(SaleForm.this));

        orderItems = new ArrayList<>();
        for (int i = 0; i < productGroups.size(); i++) {
            EShopOrderItem orderItem = new EShopOrderItem();
            for (int j = 0; j < productGroups.get(i).size(); j++) {
                EShopProduct product = productGroups.get(i).get(j);

                // Shop id, name and image of each order item come from the group's first product;
                // the other products only supply the product list.
                if (j == 0) {
                    orderItem.setE_shop_id(product.getE_shop_id());
                    orderItem.setE_shop_name(product.getE_shop_name());
                    orderItem.setE_shop_img(product.getE_shop_img());
                }

            }
            orderItem.setProduct(productGroups.get(i));
            orderItems.add(orderItem);
        }
        // The contact is saved so that initView can use it as the default on the next checkout.
        SessionManager.getObjectInstance(this).setOrderedContactPhone(shippingAddress.getContact_number());
        SessionManager.getObjectInstance(this).setOrderedContactName(shippingAddress.getContact_person());
        // The order carries zeros for the three numeric fields, the per-shop items and the
        // address; the response comes through getOrderResult or getErrorLD.
        eShopPresenter.orderChosenProducts(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(),
                new EShopOrderObj(0l, 0l, 0L, orderItems,shippingAddress));

    }

    /**
     * Uses the server's net amount as the dialog total and sums quantities over the server's
     * product list.
     */
    private void calculateValueForDialog(long totalPrice,ArrayList<ArrayList<EShopProduct>> products) {
        amount = totalPrice;
        qty=0;
        for (ArrayList<EShopProduct> shopProduct : products) {
            for (EShopProduct products2 : shopProduct) {
                qty = qty + products2.getQuantity();
            }
        }
    }

    private void showBuyerContactForm() {
        // The form opens with the current address, and this Activity is passed as listener, so a
        // saved edit returns through changedShippingAddress.
        BuyerContactForm buyerContactForm=BuyerContactForm.getInstance(shippingAddress);
        buyerContactForm.show(getSupportFragmentManager(), "showBuyerContactForm", this);
    }


}
