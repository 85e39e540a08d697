/*
 * Shows a three-column grid of departments for one location and loads them page by page through
 * DepartmentPresenter's LiveData. onCreate reads the location from the intent, wires the grid,
 * presenter observers, scroll paging and pull-to-refresh, then calls onLoadData. onLoadData builds
 * a fresh CategoryAdapter for the location and runs reLoad. The shared flag `loading` gates
 * paging: it is cleared when a next-page request starts and set again when data or a non-brand
 * error arrives. Location changes come back through CustomModel as changeTownshipClick, which
 * reruns onLoadData with the new location.
 */
package com.taldetix.htwettoe.directory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.activity.ChangeLocationActivity;
import com.taldetix.htwettoe.directory.adapter.CategoryAdapter;
import com.taldetix.htwettoe.directory.presenter.DepartmentPresenter;
import com.taldetix.htwettoe.directory.presenter.DirectoryPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.department.DepartmentDataSet;
import com.taldetix.htwettoe.general.entity.directory.CustomModel;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

public class DirectoryServiceActivity extends BaseActivity implements CustomModel.OnCustomStateListener {
    @BindView(R.id.category_recycler)
    public RecyclerView departmentRecycler;

    @BindView(R.id.location_textview)
    public TextView locationtxtView;

    @BindView(R.id.change_loc_btn)
    public TextView changeLocBtn;

    @BindView(R.id.change_dir_loc)
    public TextView changeDirLoc;

    @BindView(R.id.department_text)
    public TextView departmentTxt;

    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    public DepartmentPresenter departmentPresenter;
    public CategoryAdapter categoryAdapter;
    public GridLayoutManager layoutManager;

    public String locationName;
    public long locationId;
    /**
     * These are the extra keys that open writes and onCreate reads back. They are not final, so
     * other code could reassign them.
     */
    public static String LOCNAME = "locName";
    public static String LOCID = "locID";

    public static void open(Context context, String locationName, long locationId) {
        Intent intent = new Intent(context, DirectoryServiceActivity.class);
        intent.putExtra(LOCNAME, locationName);
        intent.putExtra(LOCID, locationId);
        // If an instance is already on the stack, it and the activities above it are closed and a
        // new one is created, so onCreate reads the new extras. NEW_TASK lets the location picker
        // start it from its application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * This is true only while another page may be requested. It starts false, so scrolling cannot
     * request a page before the first result arrives.
     */
    public boolean loading = false;

    /**
     * The presenter is reset before the load so the request starts over rather than continuing the
     * old paging. The adapter is emptied first so stale rows do not stay on screen under the
     * spinner.
     */
    private void reLoad() {
        pullToRefresh.setRefreshing(true);
        categoryAdapter.clearData();
        categoryAdapter.setNewData(new ArrayList<>());
        departmentPresenter.resetDepartment();
        departmentPresenter.loadDepartmentList(DirectoryServiceActivity.this);
    }

    /**
     * CustomModel calls this after the user picks a township. onLoadData then replaces the adapter
     * and reloads for the new location.
     */
    @Override
    public void changeTownshipClick(long locationId, String locationName) {
        categoryAdapter.clearData();
        onLoadData(locationId, locationName);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.directory_fragment);
        ButterKnife.bind(this, this);
        // Registering here is what routes location changes into changeTownshipClick.
        CustomModel.getInstance().setListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Toolbar Title
        String toolbarText = "" + getResources().getString(R.string.myandirectory);
        // With the "eng" font setting the English title is used. Otherwise the title is the
        // Myanmar string resource.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            toolbarText = "" + getResources().getString(R.string.engdirectory);
        }

        UtilFont.setMMText(toolbarText, toolbarTitle, getApplicationContext());

        // location name from the intent, or a default when none was passed
        if (getIntent().getStringExtra(LOCNAME) == null) {
            locationName = UtilFont.getFont(DirectoryServiceActivity.this).equals("eng") ? "Current Location"
                    : getResources().getString(R.string.currentLoc);
        } else {
            locationName = getIntent().getStringExtra(LOCNAME);

        }

        // A missing extra gives location id 0, which pairs with the default "current location"
        // name above.
        locationId = getIntent().getLongExtra(LOCID, 0);
        layoutManager = new GridLayoutManager(this, 3);
        departmentRecycler.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // The footer row spans the whole row, for example 3 columns, while every
                // department cell takes a single column.
                return categoryAdapter.isPositionFooter(position) ? layoutManager.getSpanCount() : 1;
            }
        });

        // The presenter must be initialised before onLoadData, because onLoadData ends in reLoad,
        // which calls into the presenter.
        departmentPresenter = ViewModelProviders.of(this).get(DepartmentPresenter.class);
        departmentPresenter.initPresenter(getApplicationContext());

        onLoadData(locationId, locationName);

        changeLocBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeLocationActivity.open(getApplicationContext(), "FROM_DIRECTORY", locationId, 0L, "", "", 1);
            }
        });

        departmentPresenter.getDepartmentData().observe(this, new Observer<DepartmentDataSet>() {
            @Override
            public void onChanged(@Nullable DepartmentDataSet departmentDataSet) {
                // A null data list is ignored, so the spinner keeps turning. Otherwise the page is
                // appended, the footer is hidden and loading is re-enabled for the next page.
                if (departmentDataSet.getData() != null) {
                    categoryAdapter.appendNewData(departmentDataSet.getData());
                    departmentRecycler.setScrollContainer(true);
                    departmentRecycler.computeVerticalScrollExtent();
                    pullToRefresh.setRefreshing(false);
                    categoryAdapter.setWithFooter(false);
                    loading = true;

                }
            }
        });

        departmentPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // A brand-list load error only stops the spinner and leaves loading unchanged. Any
                // other error hides the footer and re-enables paging, so a later scroll can retry.
                if (DirectoryPresenter.BRANDLISTLOADERROR.equalsIgnoreCase(errorData.getErrorType())) {
                    pullToRefresh.setRefreshing(false);
                } else {
                    pullToRefresh.setRefreshing(false);
                    categoryAdapter.setWithFooter(false);
                    categoryAdapter.notifyDataSetChanged();
                    loading = true;
                }
            }
        });


        departmentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    int pastVisibleItems, visibleItemCount, totalItemCount;

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (loading && UtilHttp.isNetworkAvailable(DirectoryServiceActivity.this)) {
                        // For example, 9 visible children starting at position 21 with 30 items
                        // gives 30 >= 30, so the next page is requested. loading is cleared first
                        // so that further scroll events cannot send duplicate requests, and the
                        // footer is shown while the request runs.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            recyclerView.setScrollContainer(false);
                            loading = false;
                            categoryAdapter.setWithFooter(true);
                            categoryAdapter.notifyDataSetChanged();
                            departmentPresenter.loadDepartmentList(DirectoryServiceActivity.this);
                        }
                    }
                }
            }
        });

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reLoad();
            }
        });

    }


    /**
     * This sets every location label, stores the new location, and swaps in a new adapter bound to
     * that location before reloading. departmentTxt's visibility follows whether the launching
     * intent carried a name, not the name passed in here.
     */
    public void onLoadData(long locationId, String locationName) {

        UtilFont.setMMText(UtilFont.getFont(DirectoryServiceActivity.this).equals("eng") ? "Search by changing your location"
                : getResources().getString(R.string.newshoploc), locationtxtView, getApplicationContext());
        UtilFont.setMMText(UtilFont.getFont(DirectoryServiceActivity.this).equals("eng") ? "Change"
                : getResources().getString(R.string.changeloc), changeLocBtn, getApplicationContext());

        UtilFile.setVectorForPreLollipop(changeDirLoc, R.drawable.ic_near_me_black_24dp, getApplicationContext(), "LEFT");
        UtilFont.setMMText(locationName, changeDirLoc, getApplicationContext());

        departmentTxt.setVisibility(getIntent().getStringExtra(LOCNAME) == null ? View.GONE : View.VISIBLE);
        UtilFont.setMMText(locationName, departmentTxt, getApplicationContext());

        this.locationId = locationId;
        this.locationName = locationName;

        // A new adapter per call discards any rows and footer state from the previous location.
        categoryAdapter = new CategoryAdapter<>(DirectoryServiceActivity.this, this.locationId, this.locationName);
        departmentRecycler.setAdapter(categoryAdapter);

        reLoad();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, simply goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
