/*
 * Shows the paged search results for one search key inside one group, and opens the matching
 * detail screen when a row is tapped. onCreate binds the views, builds the adapter and the
 * DrawerPresenter, and asks for the first page through reLoad. It then observes the presenter's
 * result and error LiveData. The loading flag links the observers to the scroll listener: a
 * result, or the one handled error, sets it true. Reaching the end of the list while it is true
 * clears it, appends a null progress row and requests the next page. Pull-to-refresh resets the
 * pager and requests again.
 */
package com.taldetix.htwettoe.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.drawer.adapter.SearchWithTypeAdapter;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.drawer.viewholder.SearchWithTypeViewHolder;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoDetail;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

public class SearchWithTypeActivity extends BaseActivity implements SearchWithTypeViewHolder.SearchWithTypeOnClickListener {
    /**
     * Intent extra keys that open writes and onCreate reads back.
     */
    public static final String SEARCHKEY = "searchkey";
    public static final String GROUPNAME = "groupName";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.empty_layout)
    public TextView emptylayout;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.search_recycler)
    public RecyclerView searchRecycler;
    public LinearLayoutManager llm;
    public SearchWithTypeAdapter adapter;
    public String searchKey = "";
    public String groupName = "";
    public DrawerPresenter presenter;
    /**
     * Starts false, so scrolling before any page or handled error has arrived never triggers
     * another request.
     */
    public boolean loading=false;
    /**
     * The group name must equal one of the case labels in onClickListener, or tapping a row opens
     * nothing.
     */
    public static void open(Context context, String search, String groupName) {
        Intent intent = new Intent(context, SearchWithTypeActivity.class);
        intent.putExtra(SEARCHKEY, search);
        intent.putExtra(GROUPNAME, groupName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_with_type_layout);
        ButterKnife.bind(this);
        // Both extras are null if the activity is started without these keys, and the switch on
        // groupName in onClickListener would then throw a NullPointerException.
        searchKey = getIntent().getStringExtra(SEARCHKEY);
        groupName = getIntent().getStringExtra(GROUPNAME);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UtilFont.setMMText(searchKey, toolbarTitle, getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.search_nodata_myan), emptylayout, getApplicationContext());
        adapter = new SearchWithTypeAdapter(this, this);
        searchRecycler.setAdapter(adapter);
        // The presenter comes from the ViewModel store, so the same instance is returned across
        // configuration changes of this activity. initPresenter must run before the first
        // searchByType call in reLoad.
        presenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        presenter.initPresenter(this);
        reLoad();
        presenter.getSearchByTypeResult().observe(this, new Observer<ArrayList<ResultData>>() {
            @Override
            public void onChanged(@Nullable ArrayList<ResultData> searchResults) {
                // Stops the refresh spinner and re-arms loading, so the scroll listener may ask
                // for the next page. A null or empty result only shows the empty-text view and
                // leaves the adapter's rows untouched.
                pullToRefresh.setRefreshing(false);
                loading=true;
                if (searchResults != null && searchResults.size() > 0) {
                    adapter.setNewData(searchResults);
                    emptylayout.setVisibility(View.GONE);
                } else {
                    emptylayout.setVisibility(View.VISIBLE);
                }
            }
        });
        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only this error type is handled. Any other error leaves the spinner and the
                // loading flag as they are.
                if ("newsListLoadedError".equalsIgnoreCase(errorData.getErrorType())) {
                    pullToRefresh.setRefreshing(false);
                    loading=true;
                    // The change is posted to run after the current message. It removes the null
                    // progress row and re-enables the scroll container that was turned off when
                    // the page request started.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.removeData(null);
                            searchRecycler.setScrollContainer(true);
                           searchRecycler.computeVerticalScrollExtent();
                        }
                    });
                }
            }
        });
        // onScrolled casts this manager to LinearLayoutManagerWrapper, so the two must stay the
        // same type.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        searchRecycler.setLayoutManager(layoutManager);
        searchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                // Fires only on downward scrolls while loading is true. For example, with 10
                // items, the first visible at position 6 and 4 children shown, 6 + 4 = 10 ≥ 10, so
                // the next page is requested.
                if (dy > 0) {
                    if (loading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            recyclerView.setScrollContainer(false);
                            loading=false;
                            // The contains(null) check keeps at most one progress row at the end
                            // of the list.
                            if (!adapter.getItems().contains(null))
                                adapter.addNewData(null);
                            presenter.searchByType(SearchWithTypeActivity.this, searchKey, groupName);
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
     * resetPager runs first, so the request starts again from the first page. Without network
     * nothing is requested and neither observer is called.
     */
    private void reLoad() {
        presenter.resetPager();
        if (UtilHttp.isNetworkAvailable(this)) {
            presenter.searchByType(SearchWithTypeActivity.this, searchKey, groupName);
        }
    }

    /**
     * Returns true without inflating any menu, so the toolbar shows only the up arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Any selected item, including the up arrow, closes the screen through onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Guest users get the register dialog instead of a detail screen. Everyone else is routed by
     * exact, case-sensitive group names. "question" and "questions" share one branch. The weather
     * branch passes the fixed title "weather" rather than the row title. The price branch ignores
     * both detailId and title. An unmatched group name does nothing.
     */
    @Override
    public void onClickListener(long detailId, String title, String type) {
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest")) {
            (new RegisterFragment()).show(getSupportFragmentManager(), "update");
        } else {
            switch (groupName) {
                case "news & media":
                    NewsDetail.open(this, detailId, true, title, StaticConstants.NEWS_MENU, false);
                    break;
                case "Video":
                    VideoDetail.open(this, detailId, true, title, StaticConstants.VIDEO_MENU, false);
                    break;
                case "weather":
                    AdsDetail.open(this, detailId, true, "weather", StaticConstants.HOME_MENU, false);
                    break;
                case "education":
                    EducationDetail.open(this, null, detailId, true, title, StaticConstants.EDU_MENU, false);
                    break;
                case "question":
                case "questions":
                    QuestionDetail.open(this, detailId, true, title, StaticConstants.QUESTION_MENU, false, -1, false);
                    break;
                case "price":
                    HomeShortcutRedirectActivity.open(this, "crop_price");
                    break;
            }
        }

    }
}
