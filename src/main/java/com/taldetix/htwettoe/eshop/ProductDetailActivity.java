/*
 * Shows one product's details, with a cart badge, a buy button and a retry view. open() passes the
 * product id as a long extra. onCreate sets up a vertical RecyclerView with ProductDetailAdapter,
 * creates EShopPresenter, registers LiveData observers and then requests the product. It also
 * computes the cart badge from the cart stored in SessionManager. The product observer fills the
 * title and adapter and saves the product, which the buy button and onRelatedItemClick later use.
 * On a detail error or with no network, the content is hidden and a message view appears, and its
 * click runs loadProductDetail again. A shimmer placeholder covers the loading period.
 */
package com.taldetix.htwettoe.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.eshop.adapter.ProductDetailAdapter;
import com.taldetix.htwettoe.eshop.listener.RelatedItemClickListener;
import com.taldetix.htwettoe.eshop.presenter.EShopPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.eshop.EShopChild;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends BaseActivity implements ShowMessageViewPod.ShowMessageViewItemListener, RelatedItemClickListener {

    /**
     * Intent extra key; it carries the product id as a long, not a product object.
     */
    public static String PRODUCT_OBJECT="product_OBJ";

    @BindView(R.id.cart_layout)
    public RelativeLayout cart_layout;
    @BindView(R.id.shopping_cart)
    public ImageView shoppingCart;

    @BindView(R.id.shopping_item_count)
    public TextView shopping_item_count;

    @BindView(R.id.btn_buy)
    public Button btn_buy;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;

    @BindView(R.id.shimmerlayout)
    public ShimmerFrameLayout mShimmerViewContainer;

    @BindView(R.id.placeholder)
    public LinearLayout placeholder;

    /**
     * Total of item quantities across the whole cart, not the number of cart entries.
     */
    public int cartItemCount = 0;
    /**
     * The cart as stored by SessionManager: an outer list of groups, each holding products with
     * quantities.
     */
    public ArrayList<ArrayList<EShopProduct>> shoppingCartItems = new ArrayList<>();

    @BindView(R.id.title)
    public TextView title;

    public EShopPresenter presenter;
    /**
     * 0 when the intent had no id extra, because of the getLongExtra default.
     */
    public long eshop_product_id;
    /**
     * Stays null until the product observer accepts a loaded product; the buy dialogs and
     * onRelatedItemClick use this same object.
     */
    public EShopProduct product;
    public ProductDetailAdapter adapter;

    public static void open(Context context, long product_id){
        Intent intent=new Intent(context,ProductDetailActivity.class);
        intent.putExtra(PRODUCT_OBJECT,product_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_layout_design);
        ButterKnife.bind(this,this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        eshop_product_id=getIntent().getLongExtra(PRODUCT_OBJECT,0);
        adapter = new ProductDetailAdapter(this,this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManagerWrapper layoutManager=new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        // The presenter must exist before listenObservers reads its LiveData, and the observers
        // are attached before loadProductDetail starts the request.
        initPresenters();
        listenObservers();
        loadProductDetail();

        shoppingCartItems=SessionManager.getObjectInstance(this).getShoppingCartItems();
        cartItemCount = 0;
        // Sums quantities over every group; for example, groups [[qty 2, qty 1], [qty 3]] give 2 +
        // 1 + 3 = 6.
        for(int i=0;i<shoppingCartItems.size();i++){
            for(int j=0;j<shoppingCartItems.get(i).size();j++){
               cartItemCount += shoppingCartItems.get(i).get(j).getQuantity();
            }
        }

        bindShoppingCart(cartItemCount);

        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")?
                R.string.buy_with_delivery :R.string.buy_with_delivery_mm),btn_buy,this);

        shoppingCart.setImageDrawable(getResources().getDrawable(R.drawable.ht_cart_icon));
    }

    private void initPresenters() {
        // ViewModelProviders scopes the presenter to this activity, so the same instance is
        // returned while the activity lives.
        presenter= ViewModelProviders.of(this).get(EShopPresenter.class);
        presenter.initPresenter(this);
    }
    private void listenObservers() {
        presenter.getErrorLD().observe(this, errorData -> {
            // Only errors typed "PRODUCT_DETAIL_ERROR" (case-insensitive) change this screen;
            // other error types are ignored here.
            if(errorData !=null && errorData.getErrorType().equalsIgnoreCase("PRODUCT_DETAIL_ERROR")){
                stopShowingPlaceHolder();
                cart_layout.setVisibility(View.GONE);
                btn_buy.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                showMessageViewPod.setVisibility(View.VISIBLE);
                showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?
                        getResources().getString(R.string.eng_nonetwork):getResources().getString(R.string.myan_nonetwork),R.drawable.ic_signal_wifi_off_black_24dp,this);

            }

        });
        presenter.getEShopProduct().observe(this, new Observer<EShopProduct>() {
            @Override
            public void onChanged(@Nullable EShopProduct eshopProduct) {
                // A null product or an id of 0 or less is ignored, which leaves the placeholder
                // and the current views as they are.
                if(eshopProduct !=null && eshopProduct.getE_shop_product_id()>0){
                    String productTitle=UtilFont.getFont(ProductDetailActivity.this).equals("eng")?
                            eshopProduct.getProduct_name_eng():eshopProduct.getProduct_name_mm();
                    UtilFont.setMMText(productTitle,title,ProductDetailActivity.this);
                    title.setVisibility(View.VISIBLE);
                    showMessageViewPod.setVisibility(View.GONE);
                    cart_layout.setVisibility(View.VISIBLE);
                    btn_buy.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    stopShowingPlaceHolderFor(ProductDetailActivity.this);
                    // Sends the adapter the header fields, including the English and Myanmar names
                    // and the child variants shown as related items.
                    adapter.setHeaderValues(eshopProduct.getDiscount_value(),eshopProduct.getE_shop_product_id(),
                        eshopProduct.getDiscount(),eshopProduct.getSku(),eshopProduct.getPrice(),eshopProduct.getUnit(),
                            eshopProduct.getProduct_name_eng(), eshopProduct.getProduct_name_mm(),
                            eshopProduct.getDelivery_fees_1(),eshopProduct.getProduct_img(),eshopProduct.getChild());
                    adapter.seteShopProduct(eshopProduct);
                    product=eshopProduct;
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Scrolls back to the top so a newly delivered product is shown from its
                    // header.
                    mLayoutManager.scrollToPositionWithOffset(0, 0);

                }
            }
        });

    }
    private void loadProductDetail(){
        // Without a network, no request is made; the message view's click (showMessageViewClick)
        // is the way to retry.
        if(UtilHttp.isNetworkAvailable(this)) {
            showMessageViewPod.setVisibility(View.GONE);
            showPlaceHolder();
            presenter.loadProductDetail(eshop_product_id);
        }else{
            cart_layout.setVisibility(View.GONE);
            btn_buy.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            showMessageViewPod.setVisibility(View.VISIBLE);
            showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?
                    getResources().getString(R.string.eng_nonetwork):getResources().getString(R.string.myan_nonetwork),R.drawable.ic_signal_wifi_off_black_24dp,this);
            stopShowingPlaceHolder();
            UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork),getApplicationContext());
        }
    }

    private void showPlaceHolder(){
        recyclerView.setVisibility(View.GONE);
        cart_layout.setVisibility(View.GONE);
        btn_buy.setVisibility(View.GONE);
        // Each call inflates a fresh shimmer layout into placeholder; stopShowingPlaceHolder
        // removes all children, so repeated retries do not pile up.
        placeholder.addView(getLayoutInflater().inflate(R.layout.product_detail_shimmer,null));
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }
    private void stopShowingPlaceHolder()
    {
        // Skips removeAllViews when nothing was inflated, for example when the offline branch runs
        // before any load.
        if(placeholder.getChildCount()>0){
            placeholder.removeAllViews();
        }
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    private void bindShoppingCart(int count) {
        // A count of 0 hides the badge, but its text is still updated to "0".
        shopping_item_count.setVisibility(count>0?View.VISIBLE:View.GONE);
        UtilFont.setMMText(String.valueOf(count),shopping_item_count,this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is handled as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    /**
     * EventBus delivers this on the main thread so the badge can be updated directly; it uses the
     * count carried in the event rather than summing the cart again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingItemCountChangedEvent(ResultEvent.ChangedShoppingItemCount event){
        bindShoppingCart(event.getShoppingItemCount());
    }


    @OnClick(R.id.btn_buy)
    public void ClickedBtnBuy(){
        // The first press, while SessionManager's buy flag is false, sets the flag and shows the
        // buying-steps dialog; later presses open ChooseProductFragment directly.
        if(SessionManager.getObjectInstance(this).isAlreadyBuy()){
            ChooseProductFragment.getInstance(product)
                    .show(getSupportFragmentManager(),"choseProduct");
        }else{
            SessionManager.getObjectInstance(this).changeBuyStatus(true);
            BuyingStepsForm.getInstance(product)
                    .show(getSupportFragmentManager(),"showBuyingSteps");
        }
    }

    @OnClick(R.id.cart_layout)
    public void clickedShoppingCart() {
        AddToCartActivity.open(this);
    }

    /**
     * Static entry point used from the observer's anonymous class; it just forwards to the private
     * method.
     */
    public static void stopShowingPlaceHolderFor(ProductDetailActivity productDetailActivity)
    {
        productDetailActivity.stopShowingPlaceHolder();
    }

    @Override
    public void showMessageViewClick() {
        // The retry tap from the message view repeats the same network check and load.
        loadProductDetail();
    }

    @Override
    public void onRelatedItemClick(EShopChild data) {
        // Overwrites the shared product in place, so a later buy uses the chosen variant's sku,
        // price, unit, id, image, discount and fees. The product names are kept.
        product.setSku(data.getSku());
        product.setPrice(data.getPrice());
        product.setUnit(data.getUnit());
        product.setE_shop_product_id(data.getE_shop_product_id());
        product.setProduct_img(data.getProduct_img());
        product.setDiscount(data.getDiscount());
        product.setDelivery_fees_1(data.getDelivery_fees_1());
        product.setDelivery_fees_more(data.getDelivery_fees_more());
        // The adapter gets the same values except delivery_fees_more, which is stored only on
        // product.
        adapter.setChangeSKUValues(data.getSku(),data.getPrice(),data.getUnit(),
                data.getE_shop_product_id(),data.getProduct_img(),data.getDiscount(),data.getDelivery_fees_1());
    }
}
