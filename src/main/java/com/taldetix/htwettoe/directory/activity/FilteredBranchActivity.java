/*
 * Shows the branches of one directory category as a paged, endlessly scrolling list, and lets the
 * user switch category or township or open the results on a map. The launch extras seed the static
 * StaticConstants category fields and a static stack of visited SubCategory entries, and every
 * instance of this screen shares both. BranchServicePresenter fills the list one page per
 * loadBranchList call, and the activity observes its LiveData. Reaching the end of the list adds a
 * null placeholder row and requests the next page; the observer removes that placeholder when data
 * or an error arrives. Back walks up the category stack, reloading each parent category, until the
 * top level, where the screen closes and the shared state is reset.
 */
package com.taldetix.htwettoe.directory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.adapter.BranchServiceAdapter;
import com.taldetix.htwettoe.directory.presenter.BranchServicePresenter;
import com.taldetix.htwettoe.general.entity.directory.Branch;
import com.taldetix.htwettoe.general.entity.directory.BranchService;
import com.taldetix.htwettoe.general.entity.directory.BranchServiceDataSet;
import com.taldetix.htwettoe.general.entity.directory.CustomModel;
import com.taldetix.htwettoe.general.entity.directory.SubCategory;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.maps.MapsDetailActivity;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MMTextView;

public class FilteredBranchActivity extends AppCompatActivity {


    /**
     * Stack of visited categories shared by every instance of this screen. onCreate pushes the
     * launched category unless isLoc is set, and onBackPressed reads the parent entry and then
     * removes the current one.
     */
    public static ArrayList<SubCategory> categoryArrayList = new ArrayList<>();


    @BindView(R.id.backtoDirectory)
    public ImageView backtoDirectory;

    @BindView(R.id.filter_loc)
    public TextView filterLoc;

    @BindView(R.id.map_view)
    public ImageView map_view;

    @BindView(R.id.mapLinear)
    public LinearLayout mapLinear;

    @BindView(R.id.mapText)
    public TextView mapTxt;


    @BindView(R.id.filtered_branch_recycler)
    public RecyclerView filteredBranchRecycler;


    @BindView(R.id.shopList_layout)
    public LinearLayout shopListLayout;

    @BindView(R.id.selectCategory)
    public com.sample.shared.utils.mmfont.components.MMTextView selectCategory;
    public String categoryEngName;
    public String categoryMyaName;
    public String townshipName;
    public long townshipId;
    public long categoryId;
    public int level;
    public long parentId;


    /**
     * Set to true just before the location picker opens, so the next onCreate does not push the
     * category again. Set to false before the category picker opens and on reset.
     */
    public static boolean isLoc = false;
    public BranchServicePresenter branchServicePresenter;
    public GeneralPresenter generalPresenter;

    /**
     * Paging gate. It becomes true once a page has been shown, and false when a request is sent or
     * a branch error arrives, so the scroll listener never asks for a second page while one is
     * pending.
     */
    public boolean loading = false;

    /**
     * Branches shown so far. They build the map's list and decide whether an empty page shows the
     * not-found view or keeps the existing rows.
     */
    public ArrayList<BranchService> branches = new ArrayList<>();
    public BranchServiceAdapter branchAdapter;

    /**
     * When true, the next non-empty page replaces branches instead of extending it. onBackPressed
     * sets it and the observer clears it once used.
     */
    public boolean replaceData = false;

    @BindView(R.id.dirNotFound)
    public RelativeLayout dirNotFound;

    @BindView(R.id.notFound)
    public MMTextView notFound;

    @BindView(R.id.notFoundDetail)
    public TextView notFoundDetail;

    @BindView(R.id.result_Shop)
    public ImageView resultShop;

    /**
     * Extra keys shared by open and onCreate; the sender and the reader must use the same
     * constant.
     */
    public static String CATEGORYID = "categoryid";
    public static String CATEGORYENGNAME = "categoryEngname";
    public static String CATEGORYMYANNAME = "categoryMyanname";
    public static String TOWNSHIP_ID = "townshipid";
    public static String TOWNSHIP_NAME = "townshipname";
    public static String LEVEL = "level";
    public static String PARENT_ID = "parentid";


    /**
     * Logs a view event with the session user's syskey and phone, then starts this screen with all
     * seven values as extras. FLAG_ACTIVITY_NEW_TASK allows a non-activity context, such as the
     * application context the pickers use, to start it. CLEAR_TOP closes any activities above an
     * existing instance in the task.
     */
    public static void open(Context context, long categoryId, String categoryEngname, String categoryMyanname, long townshipId, String townshipName, int level, long parentId) {


        UtilCustomEvent.getInstance().ViewDirectoryShopListEvent(context, categoryEngname, SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), SessionManager.getObjectInstance(context).getUserDetails().getPhone());

        final Intent intent = new Intent(context, FilteredBranchActivity.class);
        intent.putExtra(CATEGORYID, categoryId);
        intent.putExtra(CATEGORYENGNAME, categoryEngname);
        intent.putExtra(CATEGORYMYANNAME, categoryMyanname);
        intent.putExtra(TOWNSHIP_ID, townshipId);
        intent.putExtra(TOWNSHIP_NAME, townshipName);
        intent.putExtra(LEVEL, level);
        intent.putExtra(PARENT_ID, parentId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @OnClick(R.id.map_view)
    public void goToMapView() {

        // Copies each loaded branch into a Branch for the map screen, passing the name and the
        // address each to two consecutive constructor parameters.
        ArrayList<Branch> branchArrayList = new ArrayList<>();
        for (int i = 0; i < branches.size(); i++) {
            branchArrayList.add(new Branch(branches.get(i).getSyskey(),
                    branches.get(i).getName(),
                    branches.get(i).getName(),
                    branches.get(i).getAddress(),
                    branches.get(i).getAddress(),
                    branches.get(i).getPhone_no(),
                    branches.get(i).getMeters(),
                    branches.get(i).getLattitude(),
                    branches.get(i).getLongitude()));
        }

        MapsDetailActivity.open(this.getApplicationContext(), branchArrayList, categoryEngName);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtered_branch);

        ButterKnife.bind(this);
        // Presenters come from ViewModelProviders, so they are scoped to this activity and outlive
        // configuration changes; initPresenter gives each one this activity.
        branchServicePresenter = ViewModelProviders.of(this).get(BranchServicePresenter.class);
        branchServicePresenter.initPresenter(this);

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(this);
        branchAdapter = new BranchServiceAdapter(generalPresenter, this, getIntent().getStringExtra(CATEGORYENGNAME));
        filteredBranchRecycler.setAdapter(branchAdapter);


        categoryEngName = getIntent().getStringExtra(CATEGORYENGNAME);
        categoryMyaName = getIntent().getStringExtra(CATEGORYMYANNAME);
        townshipName = getIntent().getStringExtra(TOWNSHIP_NAME);
        // Defaults apply when an extra is missing. A township of 0 means none is chosen, which
        // keeps the Current Location label and the 0 flag in list requests. The level defaults to
        // 1, the top level, and the parent id to -1.
        townshipId = getIntent().getLongExtra(TOWNSHIP_ID, 0);
        categoryId = getIntent().getLongExtra(CATEGORYID, 0);
        level = getIntent().getIntExtra(LEVEL, 1);
        parentId = getIntent().getLongExtra(PARENT_ID, -1);

        // Publishes this screen's category to StaticConstants. The pickers, the paging request and
        // back navigation read it from there, not from the fields above.
        loadData(level, categoryId, parentId, categoryMyaName, categoryEngName);

        // While isLoc is set, meaning a location change was started from this screen, the category
        // is not pushed onto the shared stack.
        if (!isLoc) {
            categoryArrayList.add(new SubCategory(categoryId, parentId, categoryMyaName, categoryEngName));

        }


        // Picks English text when the stored font is "eng"; otherwise it uses a string resource
        // shown through setMMText.
        String map_text = UtilFont.getFont(FilteredBranchActivity.this).equals("eng") ? "Map" : getResources().getString(R.string.myan_maptitle);
        UtilFont.setMMText(map_text, mapTxt, getApplicationContext());

        String filter_loc = UtilFont.getFont(FilteredBranchActivity.this).equals("eng") ? "Current Location" : getResources().getString(R.string.currentLoc);
        UtilFont.setMMText(filter_loc, filterLoc, getApplicationContext());


        // A chosen township replaces the Current Location label with its name.
        if (townshipId != 0)
            UtilFont.setMMText(townshipName, filterLoc, getApplicationContext());

        // Records a branch-list view for this category and the session user through the general
        // presenter.
        generalPresenter.callSaveBranchListView(categoryId, SessionManager.getObjectInstance(this.getApplicationContext()).getUserDetails().getSyskey(), 2);

        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            selectCategory.setText(categoryEngName);
        } else {
            UtilFont.setMMText(categoryMyaName, (selectCategory), getApplicationContext());

        }

        filterLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers receive the current category from StaticConstants rather than the
                // launch extras, so they see any back navigation done since launch.
                isLoc = true;
                ChangeLocationActivity.open(getApplicationContext(), "FROM_BRANCH", townshipId, StaticConstants.previouscategoryid, StaticConstants.previous_engname, StaticConstants.previous_myaname, StaticConstants.previouslevel);
            }
        });


        selectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLoc = false;
                ChangeCategoryActivity.open(getApplicationContext(), "FROM_BRANCH", townshipId, townshipName, StaticConstants.previouscategoryid, StaticConstants.previous_engname, StaticConstants.previous_myaname, StaticConstants.previouslevel);
            }
        });

        backtoDirectory.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.back_btn_white, this));
        map_view.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.arrow_right_top, this));
        backtoDirectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Requests the first page. onLoadDataForRecyclerview resets the pager and empties the list
        // first, and previouscategoryid equals categoryId here because loadData just set it.
        onLoadDataForRecyclerview(StaticConstants.previouscategoryid);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        filteredBranchRecycler.setLayoutManager(layoutManager);
        branchServicePresenter.getBranchData().observe(this, new Observer<BranchServiceDataSet>() {
            @Override
            public void onChanged(@Nullable BranchServiceDataSet model) {
                // A null or empty page clears the list and shows the not-found view only when
                // nothing has been loaded yet.
                if (model != null && model.getData().size() > 0) {
                    dirNotFound.setVisibility(View.GONE);

                    if (replaceData) {
                        // After back navigation the new category's first page becomes the whole
                        // list; the adapter itself was already emptied by
                        // onLoadDataForRecyclerview.
                        branches = model.getData();
                        replaceData = false;
                    } else {
                        branches.addAll(model.getData());
                    }

                    // drop the trailing loading placeholder before appending the new page
                    if (branchAdapter.getItems().size() >= 1) {
                        if (branchAdapter.getItems().get(branchAdapter.getItems().size() - 1) == null) {
                            branchAdapter.removeData(null);
                        }

                    }
                    // The adapter always receives only the new page's rows, whether branches was
                    // replaced or extended.
                    branchAdapter.appendNewData(model.getData());
                    filteredBranchRecycler.setScrollContainer(true);
                    filteredBranchRecycler.computeVerticalScrollExtent();

                    // Re-arms the scroll listener so reaching the end again requests another page.
                    loading = true;


                } else if (!branches.isEmpty()) {
                    // An empty page after earlier pages marks the end of the list. Only the
                    // placeholder is removed and loading stays false, so the scroll listener sends
                    // no more requests.
                    if (branchAdapter.getItems().contains(null))
                        branchAdapter.removeData(null);
                    filteredBranchRecycler.setScrollContainer(true);
                } else {
                    // Nothing has been loaded, so the list is emptied and the not-found view is
                    // shown in the current font's language.
                    clearData();
                    if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                        notFound.setText(getResources().getString(R.string.noShopResultEng));
                        notFoundDetail.setText(getResources().getString(R.string.noShopDetailEng));

                    } else {
                        UtilFont.setMMText(getResources().getString(R.string.noShopResult), notFound, getApplicationContext());
                        UtilFont.setMMText(getResources().getString(R.string.noShopDetail), notFoundDetail, getApplicationContext());

                    }
                    dirNotFound.setVisibility(View.VISIBLE);
                    resultShop.setVisibility(View.VISIBLE);
                }


            }
        });


        branchServicePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(ErrorData errorData) {

                // Only branch-load errors are handled. The placeholder removal is posted to run
                // after the current dispatch on this thread's looper, and the scroll container is
                // restored.
                if (BranchServicePresenter.BRANCHERROR.equalsIgnoreCase(errorData.getErrorType())) {
                    loading = false;
                    Handler h = new Handler();
                    h.post(new Runnable() {
                        @Override
                        public void run() {
                            branchAdapter.removeData(null);
                            filteredBranchRecycler.setScrollContainer(true);
                            filteredBranchRecycler.computeVerticalScrollExtent();
                        }
                    });

                }
            }
        });


        // load the next page once the end of the list is reached
        filteredBranchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. With 5 children visible, the first visible position
                // at 15 and 20 items, 5 + 15 >= 20 triggers the next page.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    if (loading && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Scrolling as a container is turned off while the page loads; the
                        // observer or the error handler turns it back on.
                        recyclerView.setScrollContainer(false);
                        loading = false;
                        // Adds the null placeholder only once, so repeated end-of-list scrolls
                        // cannot stack several loading rows.
                        if (!branchAdapter.getItems().contains(null))
                            branchAdapter.addNewData(null);

                        // Asks for the next page of the current category at the device's GPS
                        // position. It passes 0 when no township is chosen and 1 otherwise, along
                        // with the township id.
                        branchServicePresenter.loadBranchList(StaticConstants.previouscategoryid, GPSTracker.getObjectInstance().getLatitude(getApplicationContext()), GPSTracker.getObjectInstance().getLongitude(getApplicationContext()), townshipId == 0 ? 0 : 1, townshipId, FilteredBranchActivity.this);


                    }
                }
            }
        });

        mapLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMapView();
            }
        });

    }

    /**
     * Starts the list over for a category. It resets the presenter's pager, empties the adapter
     * and branches, then requests the first page at the current GPS position.
     */
    private void onLoadDataForRecyclerview(long categoryId) {
        branchServicePresenter.resetPager();
        clearData();
        branchServicePresenter.loadBranchList(categoryId, GPSTracker.getObjectInstance().getLatitude(getApplicationContext()), GPSTracker.getObjectInstance().getLongitude(getApplicationContext()), townshipId == 0 ? 0 : 1, townshipId, FilteredBranchActivity.this);
    }


    /**
     * Empties both the adapter rows and branches, so the observer's empty-page check treats the
     * next result as a fresh list.
     */
    private void clearData() {
        branchAdapter.clearData();
        branches = new ArrayList<>();
        branches.clear();

    }


    // steps back one category level, or leaves the screen at the top level
    @Override
    public void onBackPressed() {


        // Example: at level 3 this becomes 2, giving categoryIdIndex 1 and categoryIndex 0, so the
        // entry at index 0 is loaded and the one at index 1 is popped. At level 2 it becomes 1 and
        // the screen closes.
        StaticConstants.previouslevel -= 1;
        int categoryIdIndex = StaticConstants.previouslevel - 1;
        int categoryIndex = StaticConstants.previouslevel - 2;


        if (StaticConstants.previouslevel == 1 || level == 0 || categoryIdIndex == -1 || categoryIndex == -1) {
            super.onBackPressed();
            // Before resetting, hands the township id and the label's current text to CustomModel,
            // so the shown location is carried back to the previous screen.
            CustomModel.getInstance().changeTownship(townshipId, filterLoc.getText().toString());
            resetStaticConstant();
        } else if (categoryIdIndex >= 0) {

            // categoryIndex points at the parent entry on the stack, whose names and id become the
            // current category.
            StaticConstants.previous_engname = categoryArrayList.get(categoryIndex).getCategory_eng();
            StaticConstants.previous_myaname = categoryArrayList.get(categoryIndex).getCategory_mya();
            StaticConstants.previouscategoryid = categoryArrayList.get(categoryIndex).getChild_category_id();

            String nameText = UtilFont.getFont(this.getApplicationContext()).equals("eng") ?
                    StaticConstants.previous_engname : StaticConstants.previous_myaname;

            UtilFont.setMMText(nameText, selectCategory, getApplicationContext());

            // The next arriving page replaces branches instead of extending it.
            replaceData = true;

            // Reloads the list for the parent category; together with replaceData, the first page
            // replaces the previous rows.
            onLoadDataForRecyclerview(StaticConstants.previouscategoryid);

            // Pops the current category only after its parent has been read, so the stack again
            // ends at the category being shown.
            categoryArrayList.remove(categoryIdIndex);
            // Stores the decremented level back into StaticConstants along with the parent's id
            // and names that were just set.
            loadData(StaticConstants.previouslevel, StaticConstants.previouscategoryid, StaticConstants.previouscategoryid,
                    StaticConstants.previous_myaname, StaticConstants.previous_engname);
        }


    }

    /**
     * Writes the level, the category id and both names into the shared StaticConstants fields that
     * the pickers, paging and back navigation read.
     */
    private void loadData(int previouslevel, long previouscategoryid, long subCategoryid, String previous_myaname, String previous_engname) {
        StaticConstants.previouslevel = previouslevel;
        StaticConstants.previouscategoryid = previouscategoryid;
        StaticConstants.previous_myaname = previous_myaname;
        StaticConstants.previous_engname = previous_engname;
    }

    /**
     * Restores all shared navigation state to the top level with an empty stack, so the next
     * launch starts fresh.
     */
    public void resetStaticConstant() {
        categoryArrayList.clear();
        isLoc = false;
        replaceData = false;
        StaticConstants.previouslevel = 1;
        StaticConstants.previouscategoryid = -1L;
        StaticConstants.previous_myaname = "";
        StaticConstants.previous_engname = "";
    }
}
