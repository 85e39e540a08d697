/*
 * Shows branches near the user's location that match a set of chosen categories or brands, with a
 * right-hand filter drawer, a search box with suggestions, and paged loading. onCreate reads the
 * intent extras, turns the categories passed in into filter chips held in chooseProduct, and asks
 * BranchPresenter for a filtered search at the current GPS position. Results come back through
 * LiveData observers that fill BranchAdapter or show the not-found panel. Each later filter,
 * search or chip change updates chooseProduct, then re-runs the search. The shared flags
 * isDirectory, isSearch and loading decide whether results are appended page by page or replace
 * the list.
 */
package com.taldetix.htwettoe.directory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.adapter.BranchAdapter;
import com.taldetix.htwettoe.directory.adapter.BrandFilterAdapter;
import com.taldetix.htwettoe.directory.adapter.DrawerBrandFilterAdapter;
import com.taldetix.htwettoe.directory.adapter.DrawerFilterAdapter;
import com.taldetix.htwettoe.directory.adapter.SearchAdapter;
import com.taldetix.htwettoe.directory.holder.BrandFilterVH;
import com.taldetix.htwettoe.directory.holder.DrawerFilterVH;
import com.taldetix.htwettoe.directory.presenter.BranchPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.directory.Branch;
import com.taldetix.htwettoe.general.entity.directory.BranchDataSet;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.entity.directory.FilterBrandData;
import com.taldetix.htwettoe.general.entity.directory.FilterDataSet;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.maps.MapsDetailActivity;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.material.navigation.NavigationView;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMTextView;
import me.myatminsoe.mdetect.Rabbit;

/**
 * Acts as the callback target for several parts of the screen: drawer rows report taps through
 * onCategoryClick, chip rows report removal through filtercancel, and the drawer reports opening
 * through onDrawerOpened. onNavigationItemSelected handles nothing and returns false.
 */
public class BranchActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, DrawerFilterVH.catFilterClick, BrandFilterVH.FilterItemtap, DrawerLayout.DrawerListener {

    @BindView(R.id.branch_recycler)
    public RecyclerView branchRecycler;
    @BindView(R.id.branch_drawer)
    public DrawerLayout branchDrawer;
    @BindView(R.id.category_drawer_recycler)
    public RecyclerView categoryRecycler;
    @BindView(R.id.brand_drawer_recycler)
    public RecyclerView brandDrawerRecycler;
    @BindView(R.id.near_layout)
    public LinearLayout nearLayout;
    @BindView(R.id.map_view)
    public ImageView map_view;
    /**
     * Intent extra keys written by open() and read back in onCreate; both sides must use the same
     * constant for each value.
     */
    public static String PRODUCTSYSKEY = "postSyskey";
    public static String ENG_PRODUCTNAME = "engproductName";
    public static String MYAN_PRODUCTNAME = "myanproductName";
    public static String BRANDORCAT = "brandorcategory";
    public static String Directory = "fromdirectory";
    public static String ALLCATEGORY = "allcategories";
    /**
     * Product key sent with every paged loadBranchList request; it defaults to 0 when the extra is
     * absent.
     */
    public long postsyskey;
    /**
     * Only the values "brand" or "category", compared ignoring case, let a non-empty result change
     * the branch list in the branch data observer.
     */
    public String brandorcat;
    /**
     * True means paged directory mode, where each result page is appended; false means each result
     * replaces the list. Searching, tapping a category and picking a suggestion all switch it to
     * false.
     */
    public Boolean isDirectory;
    public BrandFilterAdapter brandFilterAdapter;
    public DrawerFilterAdapter drawerFilterAdapter;
    public BranchAdapter branchAdapter;
    public DrawerBrandFilterAdapter drawerBrandFilterAdapter;
    public BranchPresenter branchPresenter;
    public GeneralPresenter generalPresenter;

    @BindView(R.id.near_seller_loc)
    public TextView sellerLoc;
    @BindView(R.id.main_near_shop)
    public AutoCompleteTextView mainNearShop;
    @BindView(R.id.result_Shop)
    public ImageView resultShop;
    @BindView(R.id.filters)
    public LinearLayout filters;
    @BindView(R.id.branch_choose_recycler)
    public RecyclerView branchChooseRecycler;
    @BindView(R.id.filter_item_count)
    public TextView filterItemCount;
    @BindView(R.id.filter_image)
    public ImageView filterImage;
    @BindView(R.id.dirNotFound)
    public RelativeLayout dirNotFound;
    @BindView(R.id.notFound)
    public MMTextView notFound;
    @BindView(R.id.notFoundDetail)
    public TextView notFoundDetail;
    @BindView(R.id.filter_title)
    public TextView filterTitle;
    @BindView(R.id.filter_brand_title)
    public TextView filterBrandTitle;
    @BindView(R.id.map_txt)
    public TextView mapTxt;
    @BindView(R.id.backtohome)
    public ImageView backtoHome;

    /**
     * Set when a typed search is submitted; the next non-empty result then clears all chosen
     * filters before it replaces the list.
     */
    public Boolean isSearch = false;
    /**
     * Currently chosen filters, shared with brandFilterAdapter through setNewData and used to mark
     * the drawer rows. onCategoryClick and fromSearch look for an existing syskey first, so each
     * syskey is added at most once.
     */
    public ArrayList<FilterBrandData> chooseProduct = new ArrayList<>();
    public SearchAdapter searchAdapter;
    /**
     * An empty filter entry passed to unmarkSelection whenever every filter is cleared at once.
     */
    public FilterBrandData cpos = new FilterBrandData();
    public String searchDir;
    /**
     * Branch list handed to the map screen. In directory mode pages are added to it; otherwise it
     * is replaced by each result.
     */
    public ArrayList<Branch> branches = new ArrayList<>();
    public ArrayList<Category> allCategory = new ArrayList<>();

    /**
     * Gate for scroll-triggered paging. It is set true when a directory page arrives, and set
     * false just before the next page is requested, so only one request runs at a time. After a
     * branch error it stays false, so scrolling requests no further pages until another page
     * arrives.
     */
    public boolean loading = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so that the annotated views can be found in the
        // inflated layout.
        setContentView(R.layout.branch_activity);
        ButterKnife.bind(this);
        //Presenter Init
        branchPresenter = ViewModelProviders.of(this).get(BranchPresenter.class);
        branchPresenter.initPresenter(this);
        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        // The list adapter receives the English product name from the intent along with the
        // general presenter.
        branchAdapter = new BranchAdapter(generalPresenter,this,getIntent().getStringExtra(ENG_PRODUCTNAME));
        branchRecycler.setAdapter(branchAdapter);



        brandFilterAdapter = new BrandFilterAdapter(this,this);
        branchChooseRecycler.setAdapter(brandFilterAdapter);

        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setNestedScrollingEnabled(false);
        drawerFilterAdapter = new DrawerFilterAdapter(this, this);
        categoryRecycler.setAdapter(drawerFilterAdapter);

        brandDrawerRecycler.setHasFixedSize(true);
        brandDrawerRecycler.setNestedScrollingEnabled(false);
        drawerBrandFilterAdapter = new DrawerBrandFilterAdapter(this, this);
        brandDrawerRecycler.setAdapter(drawerBrandFilterAdapter);



        postsyskey = getIntent().getLongExtra(PRODUCTSYSKEY, 0);
        brandorcat = getIntent().getStringExtra(BRANDORCAT);
        isDirectory =  getIntent().getExtras().getBoolean(Directory);
        allCategory = (ArrayList<Category>)getIntent().getSerializableExtra(ALLCATEGORY);
        // The hint is set here and set again by setFilterCount whenever the chip list becomes
        // empty.
        mainNearShop.setHint(UtilFont.setMMHint(getResources().getString(R.string.directorySearch), this));

        // Only the last category passed in is recorded through callSaveBranchListView, and only
        // when its English name is not empty.
        if(allCategory.size()!=0){
            if(!(allCategory.get(allCategory.size()-1).getEng_name().equals(""))){
                generalPresenter.callSaveBranchListView(allCategory.get(allCategory.size()-1).getSyskey(),
                        SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(),2);
            }
        }

        // For each category passed in, this logs a view event and adds a chip. The search text is
        // overwritten on each pass, so it ends up showing the last category's name. The English
        // name is used when the font setting is "eng"; otherwise the Myanmar name is used as-is on
        // Unicode devices, or converted with Rabbit.uni2zg on others.
        for (int i=0; i<allCategory.size(); i++) {
            UtilCustomEvent.getInstance().ViewProductShopListEvent(getApplicationContext(),
                    allCategory.get(i).getEng_name(),
                    SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(),
                    SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone());

            mainNearShop.setText(UtilFont.getFont(this).equals("eng")?allCategory.get(i).getEng_name():(MDetect.INSTANCE.isUnicode()?allCategory.get(i).getMyan_name():Rabbit.uni2zg(allCategory.get(i).getMyan_name())));
            chooseProduct.add(new FilterBrandData(allCategory.get(i).getSyskey(), allCategory.get(i).getEng_name(), allCategory.get(i).getMyan_name()));
            brandFilterAdapter.setNewData(chooseProduct);

        }

        // Runs after the loop, so with an empty category list it hides the count badge and clears
        // the text and hint.
        setFilterCount();
        // The first search runs only when at least one category was passed in, using the GPS
        // latitude and longitude at this moment.
        if (chooseProduct.size() > 0) {
            branchPresenter.filtersearch(chooseProduct, GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this), this);

        }


        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_maptitle) : getResources().getString(R.string.myan_maptitle), mapTxt, BranchActivity.this);
        // Touching the field opens the suggestion list. Returning false lets the normal touch
        // handling, such as focus and cursor placement, still run.
        mainNearShop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                {
                    mainNearShop.showDropDown();
                }
                return false;
            }
        });
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?"Near by" :getResources().getString(R.string.nearLoc), sellerLoc, BranchActivity.this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?"Category" :getResources().getString(R.string.category), filterTitle, BranchActivity.this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?"Brand" :getResources().getString(R.string.brand), filterBrandTitle, BranchActivity.this);

        // Resets the presenter's pager and requests the category suggestions and the drawer filter
        // lists, whose results arrive in the observers below.
        reLoad();

        //////////////////////////branch data observers ///////////////////////////////////////

        branchPresenter.getBranchData().observe(this, new Observer<BranchDataSet>() {
            @Override
            public void onChanged(@Nullable BranchDataSet branchData) {
                // A null set or an empty data list takes the not-found path in the else branch.
                if (branchData != null && branchData.getData().size() > 0) {
                    if(brandorcat.equalsIgnoreCase("brand") || brandorcat.equalsIgnoreCase("category")){
                        dirNotFound.setVisibility(View.GONE);
                        // Removes the trailing null item that the scroll listener adds while a
                        // page loads, so the new page is appended after real rows only.
                        if(!(branchAdapter.getItems().size()< 1)) {
                            if (branchAdapter.getItems().get(branchAdapter.getItems().size() - 1) == null) {
                                branchAdapter.removeData(null);
                            }
                        }
                        // Directory mode appends the page and sets loading to true, which lets the
                        // next scroll to the bottom request another page.
                        if (isDirectory) {
                            branches.addAll(branchData.getData());
                            branchAdapter.appendNewData(branchData.getData());
                            branchRecycler.setScrollContainer(true);
                            branchRecycler.computeVerticalScrollExtent();
                            loading = true;

                        } else {
                            // The first result after a typed search drops all chips and drawer
                            // marks. isSearch is cleared here, so later results skip this reset.
                            if (isSearch) {
                                isSearch = false;
                                isDirectory = false;
                                chooseProduct.clear();
                                brandFilterAdapter.notifyDataSetChanged();
                                filterItemCount.setVisibility(View.GONE);
                                filterImage.setVisibility(View.VISIBLE);
                                sellerLoc.setVisibility(View.GONE);
                                drawerFilterAdapter.unmarkSelection(cpos);
                                drawerBrandFilterAdapter.unmarkSelection(cpos);

                            } else{
                                dirNotFound.setVisibility(View.GONE);
                                resultShop.setVisibility(View.GONE);
                                nearLayout.setVisibility(View.VISIBLE);
                            }
                            // Outside directory mode the result replaces both the adapter contents
                            // and the branches list.
                            branchAdapter.clearData();
                            branchAdapter.setNewData(branchData.getData());
                            branches =branchData.getData();
                        }

                    }
                    // The nearby header is shown for any non-empty result, even when brandorcat is
                    // neither value and the list was left unchanged.
                    nearLayout.setVisibility(View.VISIBLE);
                } else {
                    // With no result, the list is emptied and a not-found message is shown in the
                    // current language. All chosen filters are also removed and unmarked in both
                    // drawer lists.
                    clearData();


                    if(UtilFont.getFont(getApplicationContext()).equals("eng")) {
                        notFound.setText(getResources().getString(R.string.noShopResultEng));
                        notFoundDetail.setText(getResources().getString(R.string.noShopDetailEng));
                    }else{

                        UtilFont.setMMText(getResources().getString(R.string.noShopResult), notFound, getApplicationContext());
                        UtilFont.setMMText(getResources().getString(R.string.noShopDetail), notFoundDetail, getApplicationContext());
                    }
                    dirNotFound.setVisibility(View.VISIBLE);
                    resultShop.setVisibility(View.VISIBLE);
                    nearLayout.setVisibility(View.GONE);
                    chooseProduct.clear();
                    brandFilterAdapter.notifyDataSetChanged();
                    updateFilterCount(BranchActivity.this);
                    drawerFilterAdapter.unmarkSelection(cpos);
                    drawerBrandFilterAdapter.unmarkSelection(cpos);
                }
            }

        });


        // The cast to LinearLayoutManagerWrapper in the scroll listener depends on this manager
        // being the one installed.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        branchRecycler.setLayoutManager(layoutManager);
        branchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Paging is checked only on downward scrolls while in directory mode.
                if (dy > 0 && isDirectory)

                {

                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    // The end is reached when the first visible position plus the visible count
                    // covers the total. For example, 5 visible rows starting at position 15 of 20
                    // gives 20 >= 20, so the next page is requested.
                    if (((loading) && ((visibleItemCount + pastVisibleItems) >= totalItemCount))) {
                        recyclerView.setScrollContainer(false);
                        loading = false;
                        // A single null item is appended at the end while the page loads; it is
                        // removed when the page arrives or when a branch error is reported.
                        if(!branchAdapter.getItems().contains(null)){
                            branchAdapter.addNewData(null);

                        }

                        branchPresenter.loadBranchList(postsyskey, GPSTracker.getObjectInstance().getLatitude(getApplicationContext()), GPSTracker.getObjectInstance().getLongitude(getApplicationContext()), brandorcat, BranchActivity.this);
                    }
                }
            }
        });

        branchPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData data) {
                // Only branch errors are handled. Posting the removal runs it on a later pass of
                // the main thread, not inside the observer callback.
                if (BranchPresenter.BRANCHERROR.equalsIgnoreCase(data.getErrorType())) {
                    loading = false;
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            branchAdapter.removeData(null);


                            branchRecycler.setScrollContainer(true);
                            branchRecycler.computeVerticalScrollExtent();
                        }
                    });
                }


            }
        });

        // Drawer category and brand lists are replaced only when their new lists are non-empty;
        // otherwise the previous rows stay.
        branchPresenter.getFilterData().observe(this, new Observer<FilterDataSet>() {
            @Override
            public void onChanged(@Nullable FilterDataSet filterDataSet) {
                if (filterDataSet != null && filterDataSet.getData().size() > 0) {
                    drawerFilterAdapter.setNewData(filterDataSet.getData());

                }

                if (filterDataSet != null && filterDataSet.getBrand_data().size() > 0) {
                    drawerBrandFilterAdapter.setNewData(filterDataSet.getBrand_data());

                }

            }
        });

        // Each non-null suggestion list gets a new SearchAdapter, which is given this activity so
        // that a picked suggestion can be passed back.
        branchPresenter.allSearchCatList().observe(this,new Observer<List<Category>>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable List<Category> catList) {
                if(catList!=null) {
                    mainNearShop.setThreshold(0);
                    searchAdapter = new SearchAdapter(getApplicationContext(), catList,BranchActivity.this);
                    mainNearShop.setAdapter(searchAdapter);
                }


            }
        });


        backtoHome.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.back_btn_white,this));
        // Hides the keyboard after starting the back navigation.
        backtoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                UtilGeneral.hideSoftKeyboard(mainNearShop,getApplicationContext());
            }
        });

        // Toggles the right-hand filter drawer.
        filters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!branchDrawer.isDrawerOpen(Gravity.RIGHT)) {
                    branchDrawer.openDrawer(Gravity.RIGHT);
                } else {
                    branchDrawer.closeDrawer(Gravity.RIGHT);
                }


            }
        });

        branchDrawer.addDrawerListener(this);



        // Enter or D-pad centre on key-down submits a non-blank search. The text goes through
        // Rabbit.uni2zg when the device is Unicode, and then always through Rabbit.zg2uni, so the
        // presenter receives Unicode text. Returning true consumes the key; other keys and key-up
        // events return false so they are handled as normal.
        mainNearShop.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    // perform action on key press
                    switch (i) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            UtilGeneral.hideSoftKeyboard(mainNearShop,getApplicationContext());
                            if(!mainNearShop.getText().toString().trim().equals("") && !mainNearShop.getText().toString().trim().equals(null)) {
                                isDirectory = false;
                                isSearch = true;
                                searchDir = mainNearShop.getText().toString();
                                searchDir = (!MDetect.INSTANCE.isUnicode() ? searchDir : (Rabbit.uni2zg(searchDir)));
                                searchDir = Rabbit.zg2uni(searchDir);
                                branchPresenter.searchWord(searchDir, GPSTracker.getObjectInstance().getLatitude(BranchActivity.this), GPSTracker.getObjectInstance().getLongitude(BranchActivity.this),BranchActivity.this);
                            }else{
                                UtilGeneral.showMsg("Enter Your Search Keyword", BranchActivity.this);
                            }
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        // Hides the drawer titles while their lists are still empty; onDrawerOpened checks them
        // again each time the drawer opens.
        checkFilterLists();
    }

    @OnClick(R.id.map_view)
    public void goToMapView(){
        UtilGeneral.hideSoftKeyboard(mainNearShop,getApplicationContext());
        MapsDetailActivity.open(getApplicationContext(),  branches, getIntent().getStringExtra(ENG_PRODUCTNAME));
    }


    //Reload
    public void reLoad() {
        // The pager is reset first, so later page requests start from the beginning.
        branchPresenter.resetPager();
        branchPresenter.loadCategoryListbranch(this);
        branchPresenter.loadFilterList(this);

    }

    /**
     * Static accessors and setters below give code holding an instance access to these fields;
     * each setter returns the value it assigned.
     */
    public static BranchPresenter getBranchPresenter(BranchActivity branchActivity) {
        return branchActivity.branchPresenter;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    /**
     * Each drawer section title is visible only while its adapter has at least one item.
     */
    private void checkFilterLists() {
        filterTitle.setVisibility(drawerFilterAdapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
        filterBrandTitle.setVisibility(drawerBrandFilterAdapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCategoryClick(long syskey, String engName, String mmName,boolean iscontained) {
        UtilGeneral.hideSoftKeyboard(mainNearShop,getApplicationContext());

        if(!(engName.equals(""))){
            UtilCustomEvent.getInstance().ViewProductShopListEvent(getApplicationContext(),
                    engName,
                    SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(),
                    SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone());
        }


        generalPresenter.callSaveBranchListView(syskey,
                SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(),2);

        mainNearShop.setText(UtilFont.getFont(this).equals("eng")?engName:(MDetect.INSTANCE.isUnicode()?mmName:Rabbit.uni2zg(mmName)));
        // Posting the dismissal makes it run after the setText call above, so a suggestion list
        // that the text change opens is closed again.
        mainNearShop.post(new Runnable() {
            @Override
            public void run() {
                mainNearShop.dismissDropDown();
            }
        });
        branchDrawer.closeDrawer(Gravity.RIGHT);

        isDirectory = false;
        isSearch = false;

        int pos = 0;
        boolean alreadySelected = false;
        for (FilterBrandData data : chooseProduct) {
            if (data.getSyskey() == syskey) {
                alreadySelected = true;
                break;
            }
            pos++;
        }


        if (!alreadySelected) {
            chooseProduct.add(new FilterBrandData(syskey, engName, mmName));
            brandFilterAdapter.setNewData(chooseProduct);
            setFilterCount();
            branchPresenter.filtersearch(chooseProduct, GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this),BranchActivity.this);

        } else {
            if(!iscontained){
                deleteData(pos);
            }

        }

    }

    /**
     * Adds a category picked from the search suggestions. Unlike onCategoryClick it never removes
     * one: a syskey that is already chosen is ignored. The parameter cpos is a syskey and hides
     * the field of the same name.
     */
    public void fromSearch(long cpos, String mmName, String engName) {
        boolean alreadySelected = false;
        for (FilterBrandData data : chooseProduct) {
            if (data.getSyskey() == cpos) {
                alreadySelected = true;
                break;
            }
        }


        if (!alreadySelected) {
            chooseProduct.add(new FilterBrandData(cpos, engName, mmName));
            brandFilterAdapter.setNewData(chooseProduct);
            setFilterCount();
            isSearch = false;
            isDirectory = false;
            branchPresenter.filtersearch(chooseProduct, GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this), this);

        }

    }

    /**
     * The count comes from the chip adapter. With zero chips the badge and the nearby label are
     * hidden, the filter icon is shown, and the search text is cleared back to its hint. Otherwise
     * the badge shows the count.
     */
    private void setFilterCount() {
        if (Integer.toString(brandFilterAdapter.getItemCount()).equalsIgnoreCase("0")) {
            filterItemCount.setVisibility(View.GONE);
            filterImage.setVisibility(View.VISIBLE);
            sellerLoc.setVisibility(View.GONE);
            mainNearShop.setText("");
            mainNearShop.setHint(UtilFont.setMMHint(getResources().getString(R.string.directorySearch), BranchActivity.this));
        } else {

            filterItemCount.setVisibility(View.VISIBLE);
            filterImage.setVisibility(View.GONE);
            sellerLoc.setVisibility(View.VISIBLE);
            filterItemCount.setText(Integer.toString(brandFilterAdapter.getItemCount()));
        }

    }

    @Override
    public void filtercancel(int pos) {
        deleteData(pos);
        UtilGeneral.hideSoftKeyboard(mainNearShop,getApplicationContext());
    }
    /**
     * Unmarks the drawer rows before removing the entry, because unmarkSelection receives the
     * entry itself. If any filters remain, the search runs again with them; with none left, the
     * list is emptied without a request.
     */
    private void deleteData(int pos){
        drawerFilterAdapter.unmarkSelection(chooseProduct.get(pos));
        drawerBrandFilterAdapter.unmarkSelection(chooseProduct.get(pos));

        chooseProduct.remove(pos);
        isSearch = false;
        brandFilterAdapter.notifyDataSetChanged();
        setFilterCount();

        if (chooseProduct.size() > 0) {


            branchPresenter.filtersearch(chooseProduct, GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this), this);

        } else {
            clearData();
        }
    }
    /**
     * Static wrapper so that holders of the activity can refresh the chip count.
     */
    public static void updateFilterCount(BranchActivity activity) {
        activity.setFilterCount();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        UtilGeneral.hideSoftKeyboard(mainNearShop,getApplicationContext());
        checkFilterLists();
        if (chooseProduct.size() > 0) {
            drawerFilterAdapter.markSelection(chooseProduct);
            drawerBrandFilterAdapter.markSelection(chooseProduct);
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Starts this screen from any context. The view event is logged only when the English name is
     * non-empty, so engProductName must not be null. FLAG_ACTIVITY_NEW_TASK allows starting from a
     * context that is not an activity, and FLAG_ACTIVITY_CLEAR_TOP reuses the stack above an
     * existing instance.
     */
    public static void open(Context context, long postsyskey, String engProductName, String myanProductName, String brandOrCat, ArrayList<Category> catlist, Boolean isDirect) {
        if(!(engProductName.equals(""))){
            UtilCustomEvent.getInstance().ViewProductShopListEvent(context,
                    engProductName,
                    SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
                    SessionManager.getObjectInstance(context).getUserDetails().getPhone());
        }

        Intent branchIntent = new Intent(context, BranchActivity.class);
        branchIntent.putExtra(PRODUCTSYSKEY, postsyskey);
        branchIntent.putExtra(ENG_PRODUCTNAME, engProductName);
        branchIntent.putExtra(MYAN_PRODUCTNAME, myanProductName);
        branchIntent.putExtra(BRANDORCAT, brandOrCat);
        branchIntent.putExtra(ALLCATEGORY, catlist);
        branchIntent.putExtra(Directory, isDirect);
        branchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(branchIntent);
    }
    /**
     * Empties the adapter and gives branches a fresh empty list, so the map screen then receives
     * no branches.
     */
    private void clearData(){
        branchAdapter.clearData();
        branchAdapter.setNewData(new ArrayList<>());
        branches = new ArrayList<>();
    }


    public static void clearBranchList(BranchActivity activity) {
        activity.clearData();
    }

    public static BranchAdapter getBranchAdapter(BranchActivity activity) {
        return activity.branchAdapter;
    }



    public static long getPostsyskey(BranchActivity activity) {
        return activity.postsyskey;
    }

    public static boolean isLoading(BranchActivity activity) {
        return activity.loading;
    }

    /**
     * Returns the value it assigned, as the other setters below do.
     */
    public static boolean setLoading(BranchActivity activity,boolean isLoading) {
       return activity.loading =isLoading;
    }

    public static FilterBrandData getCpos(BranchActivity activity) {
        return activity.cpos;
    }

    public static ArrayList getChooseProduct(BranchActivity activity) {
       return activity.chooseProduct;
    }

    public static DrawerFilterAdapter getDrawerFilterAdapter(BranchActivity activity) {
        return activity.drawerFilterAdapter;
    }

    public static DrawerBrandFilterAdapter getDrawerBrandFilterAdapter(BranchActivity activity) {
        return activity.drawerBrandFilterAdapter;
    }

    public static SearchAdapter getSearchAdapter(BranchActivity activity) {
        return activity.searchAdapter;
    }

    public static SearchAdapter setSearchAdapter(BranchActivity activity,SearchAdapter searchAdapter) {
        return activity.searchAdapter =searchAdapter;
    }

    public static ArrayList getBranches(BranchActivity activity) {
        return activity.branches;
    }

    public static ArrayList setBranches(BranchActivity activity,ArrayList branches) {
        return activity.branches =branches;
    }

    public static Boolean getIsSearch(BranchActivity activity) {
        return activity.isSearch;
    }

    public static Boolean setIsSearch(BranchActivity activity,Boolean isSearch) {
        return activity.isSearch =isSearch;
    }

    public static Boolean getIsDirectory(BranchActivity activity) {
        return activity.isDirectory;
    }

    public static Boolean setIsDirectory(BranchActivity activity,Boolean isDirectory) {
        return activity.isDirectory =isDirectory;
    }

    public static String getBrandorcat(BranchActivity activity) {
        return activity.brandorcat;
    }

    public static String getSearchDir(BranchActivity activity) {
        return activity.searchDir;
    }

    public static String setSearchDir(BranchActivity activity,String searchDir) {
        return activity.searchDir =searchDir;
    }
}
