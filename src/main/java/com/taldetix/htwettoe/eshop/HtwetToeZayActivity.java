/*
 * Shows shop products in a two-column grid, filtered by a location (state and township codes), an
 * optional common-name category and an optional product-name keyword. onCreate binds views,
 * creates the two presenters, wires LiveData observers and builds the adapter. It then either
 * restores the last location from SessionManager or asks cropDiaryPresenter to resolve one from
 * GPS; that location observer feeds afterGotLocationFacts. loadData clears the list, resets paging
 * and requests common names and the first product page, and scrolling requests later pages. Filter
 * and search callbacks change cn_id or keyword, reload and rebuild the adapter, while EventBus
 * events keep the cart badge current.
 */
package com.taldetix.htwettoe.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.eshop.adapter.ZayListAdapter;
import com.taldetix.htwettoe.eshop.holder.MainZayFilterHolder;
import com.taldetix.htwettoe.eshop.holder.ZayCategoryFilterHolder;
import com.taldetix.htwettoe.eshop.listener.eShopListSkuChangeListener;
import com.taldetix.htwettoe.eshop.presenter.EShopPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.eshop.CommonName;
import com.taldetix.htwettoe.general.entity.eshop.EShopChild;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.home.WeatherLocPredictionActivity;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the listener interfaces so the adapter, its holders, the message view and the weather
 * location picker can call back here; setUpAdapter passes this activity to the adapter five times,
 * once as its context and four times as a listener.
 */
public class HtwetToeZayActivity extends BaseActivity implements ShowMessageViewPod.ShowMessageViewItemListener,
        WeatherView.WeatherClickListener, WeatherLocPredictionActivity.WeatherLocationListener, ZayCategoryFilterHolder.CommonNameFilterListener,
        MainZayFilterHolder.ProductNameSearchListener, eShopListSkuChangeListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.zay_recyclerview)
    public RecyclerView zay_recyclerview;

    @BindView(R.id.eshopshimmerlayout)
    public ShimmerFrameLayout eshopshimmerlayout;

    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.orderlist_layout)
    public RelativeLayout orderlist_layout;

    @BindView(R.id.zaylabel)
    public TextView zaylabel;

    @BindView(R.id.shopping_cart)
    public ImageView shopping_cart;

    @BindView(R.id.shopping_item_count)
    public TextView schoppingItemCount;

    /**
     * Shared by the span lookup and the scroll listener, which both read its state.
     */
    public GridLayoutManager layoutManager;
    public ZayListAdapter listAdapter;
    public EShopPresenter eShopPresenter;
    public CropDiaryPresenter cropDiaryPresenter;

    /**
     * Both names are handed to the adapter only when it is constructed, so a change shows on
     * screen only after setUpAdapter runs again.
     */
    public String enLocName = "";
    public String mmLocName = "";
    /**
     * Static, so the codes are shared by every instance and read through getSCode2 and getPCode2;
     * they are null until some onCreate assigns them.
     */
    public static String s_code;
    public static String p_code;
    public static String FROMPAGE = "fromPage";

    /**
     * Total units over all stored cart lines, not the number of distinct products.
     */
    public int cartQuantity = 0;

    /**
     * True means another page may be requested. It is set only when a page of more than two
     * products arrives and cleared as soon as a request is sent, so at most one page request is
     * pending.
     */
    public boolean isLoading = false;
    public int visibleThreshold = 0, lastVisibleItem = 0, totalItemCount = 0;
    /**
     * Zero means no common-name filter is applied.
     */
    public long cn_id = 0;
    public String keyword = "";

    public ArrayList<ArrayList<EShopProduct>> shoppingCartItems = new ArrayList<>();

    /**
     * Negative ids mark synthetic filter entries that never reach the server: -1 expands to the
     * full list, -2 clears the filter, -3 collapses back to the shortcuts.
     */
    public final long otherCommonNameId = -1, nonCommonNameFilterId = -2, collapseCommonNameFilterId = -3;
    public List<CommonName> filterCommonNames = new ArrayList<>();
    public List<CommonName> shortcutCommonNames = new ArrayList<>();
    /**
     * Chooses which of the two filter lists the adapter shows after a reload.
     */
    public boolean useFullFilterList = false;
    /**
     * True while a category is selected, which adds the Cancel entry to the full filter list.
     */
    public boolean showCancelFilter = false;
    public CommonName cancelFilter = new CommonName(nonCommonNameFilterId, "Cancel", "မလုပ်ပါ", UtilHttp.getServerUrl() + "htwettoezay/close.png");
    public CommonName closeFilter = new CommonName(collapseCommonNameFilterId, "Close", "ပိတ်ပါ", UtilHttp.getServerUrl() + "htwettoezay/close.png");
    /**
     * Adapter position of the highlighted filter, or -1 for none.
     */
    public int selectedFilterPosition = -1;

    public String fromPageValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htwettoe_zay);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The order matters: listenObserver needs the presenters from initPresenter, and
        // setUpAdapter must come before loadData because loadData calls listAdapter.clearData and
        // the span lookup reads listAdapter.
        initView();
        initPresenter();
        listenObserver();
        setUpAdapter();




        fromPageValue = getIntent().getStringExtra(FROMPAGE);
        // "previous_loc" reuses the location stored by an earlier afterGotLocationFacts; any other
        // value resolves the location again.
        if (fromPageValue.equals("previous_loc"))
        {
            s_code =  SessionManager.getObjectInstance(HtwetToeZayActivity.this).getSCode();
            p_code =  SessionManager.getObjectInstance(HtwetToeZayActivity.this).getPCode();
            mmLocName = SessionManager.getObjectInstance(HtwetToeZayActivity.this).getMMLocName();
            enLocName = SessionManager.getObjectInstance(HtwetToeZayActivity.this).getENLocName();
            loadData();
            // Rebuilt after the restore so the new adapter receives the stored location names.
            setUpAdapter();
        }
        else {

            // The codes stay empty until the plot location observer supplies them.
            s_code = "";
            p_code = "";
            loadLocationName();
        }

        setUpListener();

        shoppingCartItems = SessionManager.getObjectInstance(HtwetToeZayActivity.this).getShoppingCartItems();

        // Sums quantities over every cart line, for example lines of 2 and 1 in one group and 3 in
        // another give 6; cartQuantity starts at 0, so this is the whole total.
        for (int i = 0; i < shoppingCartItems.size(); i++)
            for (int j = 0; j < shoppingCartItems.get(i).size(); j++)
                cartQuantity += shoppingCartItems.get(i).get(j).getQuantity();

        bindShoppingCart(cartQuantity);
    }

    private void bindShoppingCart(int shoppingItemCount) {
        // The badge is hidden when the count is 0 and shown for any positive count.
        schoppingItemCount.setVisibility(shoppingItemCount > 0 ? View.VISIBLE : View.GONE);
        UtilFont.setMMText(String.valueOf(shoppingItemCount), schoppingItemCount, HtwetToeZayActivity.this);
    }

    private void initView() {

        shopping_cart.setImageDrawable(getResources().getDrawable(R.drawable.ht_cart_icon));

        // An "eng" font setting shows the English label; any other setting shows the Myanmar
        // string resource.
        String MMText = UtilFont.getFont(this).equals("eng") ? "Shops" : getResources().getString(R.string.myan_ecommerce);
        UtilFont.setMMText(MMText, zaylabel, this);

        layoutManager = new GridLayoutManager(this, 2);
        zay_recyclerview.setLayoutManager(layoutManager);
        // Header and footer rows span both columns, while each product takes one, giving two
        // products per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public int getSpanSize(int position) {
                return (listAdapter.isPositionFooter(position) || listAdapter.isPositionHeader(position))
                        ? layoutManager.getSpanCount() : 1;
            }
        });

        zay_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling can trigger paging.
                if (dy > 0) {
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.getChildCount();
                    visibleThreshold = layoutManager.findFirstVisibleItemPosition();

                    // The next page is fetched once the item count is within the child count plus
                    // the first visible position, for example 20 items, 6 children and first
                    // position 14 gives 20 <= 20, which loads more; it also needs isLoading true
                    // and a network.
                    if (isLoading && (totalItemCount <= lastVisibleItem + visibleThreshold)
                            && UtilHttp.isNetworkAvailable(HtwetToeZayActivity.this)) {

                        // Shows the loading footer and clears isLoading so further scroll events
                        // send no duplicate request until the products observer re-arms it.
                        listAdapter.setWithFooter(true);
                        isLoading = false;
                        zay_recyclerview.setScrollContainer(false);
                        zay_recyclerview.computeVerticalScrollExtent();

                        eShopPresenter.loadProductList(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), cn_id, keyword, s_code, p_code);
                    }
                }
            }
        });

    }

    private void initPresenter() {
        // ViewModelProviders scopes both presenters to this activity, so they survive
        // configuration changes and deliver results through the observers below.
        eShopPresenter = ViewModelProviders.of(HtwetToeZayActivity.this).get(EShopPresenter.class);
        eShopPresenter.initPresenter(HtwetToeZayActivity.this);

        cropDiaryPresenter = ViewModelProviders.of(HtwetToeZayActivity.this).get(CropDiaryPresenter.class);
        cropDiaryPresenter.initPresenter(HtwetToeZayActivity.this);
    }

    private void listenObserver() {
        eShopPresenter.getErrorLD().observe(HtwetToeZayActivity.this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only a product list error is handled here; it removes the footer and stops the
                // refresh spinner without clearing the shown products.
                if ("LOADING_PRODUCT_LIST_ERROR".equalsIgnoreCase(errorData.getErrorType())) {
                    zay_recyclerview.setVisibility(View.VISIBLE);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            zay_recyclerview.setScrollContainer(true);
                            zay_recyclerview.computeVerticalScrollExtent();
                            swipeRefreshLayout.setRefreshing(false);
                            listAdapter.setWithFooter(false);
                            listAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        eShopPresenter.getProductList().observe(HtwetToeZayActivity.this, new Observer<ArrayList<EShopProduct>>() {
            @Override
            public void onChanged(@Nullable ArrayList<EShopProduct> products) {
                zay_recyclerview.setVisibility(View.VISIBLE);

                if (products != null && products.size() > 0) {

                    // Posted to the RecyclerView so the update runs on the UI thread after any
                    // layout pass in progress.
                    zay_recyclerview.post(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
                        @Override
                        public void run() {
                            listAdapter.setNewData(products);
                            zay_recyclerview.setScrollContainer(true);

                            // A page of one or two products leaves isLoading false, so scrolling
                            // stops asking for more pages.
                            if (products.size() > 2)
                                isLoading = true;

                            zay_recyclerview.computeVerticalScrollExtent();
                            swipeRefreshLayout.setRefreshing(false);
                            shimmerLayoutLoading(false);
                            listAdapter.setWithFooter(false);

                            showMessageViewPod.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Any null or empty emission replaces the grid with the "no product" message
                    // in the current language.
                    eshopshimmerlayout.setVisibility(View.GONE);
                    showMessageViewPod.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);

                    showMessageViewPod.setUpNoPostViewPodData((UtilFont.getFont(getApplicationContext()).equals("eng")) ?
                            getResources().getString(R.string.eng_noproduct) : getResources().getString(R.string.mm_noproduct));
                }
            }
        });

        cropDiaryPresenter.getPloatLocation().observe(HtwetToeZayActivity.this, new Observer<PlotLocation>() {
            @Override
            public void onChanged(@Nullable PlotLocation plotLocation) {
                if (plotLocation != null) {

                    // Builds Myanmar and English "state, township" names and passes both pcodes
                    // on; a null location is ignored.
                    afterGotLocationFacts(plotLocation.getState_mm() + " ၊ " + plotLocation.getTownship_mm(),
                            plotLocation.getState_eng() + " , " + plotLocation.getTownship_eng(),
                            plotLocation.getState_pcode(), plotLocation.getTownship_pcode());

                }
            }
        });

        cropDiaryPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // A failed location lookup shows the no-network view, whose tap retries through
                // showMessageViewClick.
                if ("PLOT_LOCATION_LOAD_ERROR".equalsIgnoreCase(errorData.getErrorType())) {
                    NoInternetConnnection();
                }
            }
        });

        eShopPresenter.getFilterCommonNameList().observe(HtwetToeZayActivity.this, new Observer<ArrayList<CommonName>>() {
            @Override
            public void onChanged(@Nullable ArrayList<CommonName> commonNames) {
                if (commonNames != null && commonNames.size() > 0) {

                    // Synthetic "Other" entry with id -1 that expands the shortcut row into the
                    // full list.
                    final CommonName otherCommonName = new CommonName(otherCommonNameId, "Other", "အခြား", UtilHttp.getServerUrl() + "htwettoezay/more.png");

                    // The Cancel entry is appended before the size test below, so it counts toward
                    // the four-entry limit.
                    if (showCancelFilter)
                        commonNames.add(cancelFilter);

                    filterCommonNames.clear();
                    filterCommonNames.addAll(commonNames);

                    zay_recyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            // With more than four entries the shortcuts are the first three plus
                            // Other; for example six names give shortcuts 0..2 and Other, and a
                            // full list of the six names followed by Close when no filter is
                            // active.
                            if (commonNames.size() > 4) {
                                shortcutCommonNames.clear();
                                shortcutCommonNames.addAll(commonNames.subList(0, 3));
                                shortcutCommonNames.add(otherCommonName);

                                if (!showCancelFilter) {
                                    filterCommonNames.remove(cancelFilter);
                                    filterCommonNames.add(closeFilter);
                                }

                                listAdapter.setFilterTypeData(useFullFilterList ? filterCommonNames : shortcutCommonNames);

                            } else {
                                // With four or fewer entries the whole list is shown and no Other
                                // entry is added.
                                shortcutCommonNames = commonNames;
                                listAdapter.setFilterTypeData(shortcutCommonNames);
                            }

                            zay_recyclerview.setVisibility(View.VISIBLE);
                            zay_recyclerview.setScrollContainer(true);
                            zay_recyclerview.computeVerticalScrollExtent();
                            shimmerLayoutLoading(false);
                        }
                    });

                }
            }
        });
    }

    /**
     * Stores the names and codes, reloads the lists, rebuilds the adapter so its header shows the
     * new names, then saves them to SessionManager for a later "previous_loc" launch.
     */
    private void afterGotLocationFacts(String mmLocName, String enLocName, String s_code, String p_code) {

        this.enLocName = enLocName;
        this.mmLocName = mmLocName;

        HtwetToeZayActivity.s_code = s_code;
        HtwetToeZayActivity.p_code = p_code;

        loadData();
        setUpAdapter();


        SessionManager.getObjectInstance(getApplicationContext()).setSCode(s_code);
        SessionManager.getObjectInstance(getApplicationContext()).setPCode(p_code);
        SessionManager.getObjectInstance(getApplicationContext()).setMMLocName(mmLocName);
        SessionManager.getObjectInstance(getApplicationContext()).setENLocName(enLocName);
    }

    /**
     * Each call creates a new adapter, dropping its old items, and reapplies the filter highlight
     * so the selected category stays marked.
     */
    private void setUpAdapter() {
        listAdapter = new ZayListAdapter<>(HtwetToeZayActivity.this, keyword, enLocName, mmLocName, HtwetToeZayActivity.this, HtwetToeZayActivity.this,
                HtwetToeZayActivity.this, HtwetToeZayActivity.this);
        zay_recyclerview.setAdapter(listAdapter);
        listAdapter.highlightSelectedCM(selectedFilterPosition);
    }

    /**
     * Shows the shimmer and refresh spinner first; with no connection it switches to the
     * no-network view and sends no request.
     */
    private void loadProductList() {
        shimmerLayoutLoading(true);
        swipeRefreshLayout.setRefreshing(true);

        if (!UtilHttp.checkConnection(getApplicationContext())) {
            UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
            NoInternetConnnection();
        } else {
            // The request runs 600 ms later with the current filter, keyword and location codes,
            // and isLoading is cleared so scrolling cannot page until the first page arrives.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zay_recyclerview.setScrollContainer(true);
                    zay_recyclerview.computeVerticalScrollExtent();
                    isLoading = false;
                    eShopPresenter.loadProductList(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), cn_id, keyword, s_code, p_code);
                }
            }, 600);
        }
    }

    /**
     * Reads the current GPS position; the resolved plot location arrives through the
     * cropDiaryPresenter observer.
     */
    private void loadLocationName() {
        if (!UtilHttp.checkConnection(getApplicationContext())) {
            UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork),getApplicationContext());
            NoInternetConnnection();
        } else {
            cropDiaryPresenter.loadPloatLocationData(
                    new LatLng(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this)));
        }
    }

    private void shimmerLayoutLoading(boolean isLoading) {
        // The message view is hidden in both states, so an earlier error or empty message
        // disappears when loading starts or ends.
        showMessageViewPod.setVisibility(View.GONE);
        if (isLoading) {
            eshopshimmerlayout.startShimmer();
            eshopshimmerlayout.setVisibility(View.VISIBLE);
            zay_recyclerview.setVisibility(View.GONE);
        } else {
            eshopshimmerlayout.stopShimmer();
            eshopshimmerlayout.setVisibility(View.GONE);
            zay_recyclerview.setVisibility(View.VISIBLE);
        }
    }

    public void NoInternetConnnection() {
        eshopshimmerlayout.setVisibility(View.GONE);
        zay_recyclerview.setVisibility(View.GONE);
        showMessageViewPod.setVisibility(View.VISIBLE);

        swipeRefreshLayout.setRefreshing(false);

        // Passing this as the listener makes a tap on the message call showMessageViewClick.
        showMessageViewPod.setUpViewPodData((UtilFont.getFont(getApplicationContext()).equals("eng")) ?
                        getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork),
                R.drawable.ic_signal_wifi_off_black_24dp,
                this);
    }

    public void setUpListener() {
        // Pull to refresh reloads with the current filter, keyword and location; without a network
        // it only stops the spinner and shows a message.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!UtilHttp.isNetworkAvailable(HtwetToeZayActivity.this)) {
                    swipeRefreshLayout.setRefreshing(false);
                    UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
                } else {
                    loadData();
                }
            }
        });

        orderlist_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderListActivity.open(HtwetToeZayActivity.this);
            }
        });
    }

    public void loadData() {
        // Clears shown items, resets the presenter's pager so the next request is the first page,
        // empties the recycled view pool, then requests the common names and the products.
        listAdapter.clearData();
        eShopPresenter.resetPager();
        zay_recyclerview.getRecycledViewPool().clear();
        eShopPresenter.loadCommonNameList();
        loadProductList();
    }

    @Override
    public void onWeatherClick(int locationPosition, DailyForecasts dailyForecasts) {
    }

    @Override
    public void onWeatherLocPreaditionClick() {
        // This activity is also passed as the WeatherLocationListener, so the chosen place comes
        // back through weatherLocationAllow.
        WeatherLocPredictionActivity.open(this, this);
    }

    @Override
    public void weatherLocationAllow(String weatherName, String mm_loc_name, String en_loc_name, String s_code, String p_code) {
        this.afterGotLocationFacts(mm_loc_name, en_loc_name, s_code, p_code);
    }

    @Override
    public void showMessageViewClick() {
        // Retrying re-resolves the location from GPS rather than reusing stored codes.
        loadLocationName();
    }

    @Override
    public void productNameTyped(String keyword, boolean isClear) {
        // While isClear is true and the list already has items, typing triggers nothing. When
        // the list is empty, the keyword is reset to "" and everything is reloaded.
        if (isClear) {
            if (listAdapter.getItems().size() >= 1)
                return;

            // This assigns the parameter, which shadows the field; the empty keyword is then
            // handed to loadWhenProductNameChanged.
            keyword = "";
        }

        loadWhenProductNameChanged(keyword);
    }

    /**
     * A new search drops any category filter, so cn_id is 0, no position is highlighted and Cancel
     * is hidden before the reload.
     */
    private void loadWhenProductNameChanged(String keyword) {
        showCancelFilter = false;
        selectedFilterPosition = -1;
        this.cn_id = 0;
        this.keyword = keyword;
        loadData();
        // The adapter is constructed with the keyword, so the rebuilt list keeps the search text.
        setUpAdapter();
    }

    @Override
    public void clearSearchingText() {
        this.keyword = "";
        loadData();
        setUpAdapter();
    }

    @Override
    public void ClickedFilterShortcut(long cn_id, int position) {
        // Other (-1) and Close (-3) only swap the filter list on screen without reloading
        // products.
        if (cn_id == otherCommonNameId) {
            useFullFilterList = true;
            listAdapter.setFilterTypeData(filterCommonNames);

        } else if (cn_id == collapseCommonNameFilterId) {
            useFullFilterList = false;
            listAdapter.setFilterTypeData(shortcutCommonNames);

        } else {
            // Cancel (-2) clears the category and collapses the list; a real category keeps the
            // full list, shows Cancel, highlights the tapped position and clears the keyword, and
            // both cases reload.
            if (cn_id == nonCommonNameFilterId) {
                useFullFilterList = false;
                showCancelFilter = false;

                selectedFilterPosition = -1;
                this.cn_id = 0;

            } else {
                useFullFilterList = true;
                showCancelFilter = true;
                selectedFilterPosition = position;
                this.cn_id = cn_id;
                keyword = "";
            }

            loadData();
            setUpAdapter();
        }
    }

    @Override
    public void onSkuChange(int productPosition, EShopProduct oldProduct, EShopChild newPrice) {
        // Copies the chosen variant's SKU, price, unit, id, image, discount and delivery fees into
        // the shown product in place, so the grid card switches to that variant.
        oldProduct.setSku(newPrice.getSku());
        oldProduct.setPrice(newPrice.getPrice());
        oldProduct.setUnit(newPrice.getUnit());
        oldProduct.setE_shop_product_id(newPrice.getE_shop_product_id());

        oldProduct.setProduct_img(newPrice.getProduct_img());
        oldProduct.setDiscount(newPrice.getDiscount());
        oldProduct.setDelivery_fees_1(newPrice.getDelivery_fees_1());
        oldProduct.setDelivery_fees_more(newPrice.getDelivery_fees_more());

        listAdapter.setChangeSKUValues(productPosition, oldProduct);
    }

    @Override
    public void showFullSku(EShopProduct oldProduct, int productPosition) {
        // The expanded flag is set on the product itself before the adapter redraws that row.
        oldProduct.setExpand(true);
        listAdapter.expandSKU(productPosition, oldProduct);
    }

    @OnClick(R.id.shopping_cart)
    public void onClickedCart() {
        // Cart prices are refreshed only when the cart holds items and a network is available,
        // while the cart screen opens in every case.
        if (cartQuantity > 0 && UtilHttp.isNetworkAvailable(HtwetToeZayActivity.this))
            eShopPresenter.loadproductPrice(SessionManager.getObjectInstance(HtwetToeZayActivity.this).getUserDetails().getSyskey(),
                    SessionManager.getObjectInstance(HtwetToeZayActivity.this).getShoppingCartItems());

        AddToCartActivity.open(HtwetToeZayActivity.this);
    }

    /**
     * Replaces the count with the total carried by the event rather than adding to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingItemCountChangedEvent(ResultEvent.ChangedShoppingItemCount event) {
        cartQuantity = event.getShoppingItemCount();
        bindShoppingCart(cartQuantity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home-up arrow included, acts as back.
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static String getPCode2() {
        return p_code;
    }

    public static String getSCode2() {
        return s_code;
    }

    /**
     * The fromPage value is stored under FROMPAGE and onCreate compares it with "previous_loc";
     * the flags are added to the intent as given.
     */
    public static void open(Context activity, String fromPage, int flags) {
        Intent intent = new Intent(activity, HtwetToeZayActivity.class);
        intent.putExtra(FROMPAGE, fromPage);
        intent.addFlags(flags);
        activity.startActivity(intent);
    }
}
