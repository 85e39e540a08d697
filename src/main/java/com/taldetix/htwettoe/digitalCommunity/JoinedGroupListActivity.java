/*
 * Shows the session user's joined community groups as a paged list with pull-to-refresh, a shimmer
 * placeholder and a retry message. onCreate builds the presenter and adapter and attaches
 * observers to the presenter's list and error LiveData. It then calls loadData, which clears the
 * adapter, resets the pager and requests the first page. Scrolling to the end requests later
 * pages, marked by a trailing null item that the observers strip when data or an error arrives.
 * Group join and leave events reload the list from the first page.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.adapter.JoinedGroupListAdapter;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.JoinedGroupItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.digitalCommunity.RequestGroupListData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinedGroupListActivity extends BaseActivity implements ShowMessageViewPod.ShowMessageViewItemListener,
        JoinedGroupItemView.JoinedGroupListItemListener {
    @BindView(R.id.gpListtoolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.joined_group_list)
    public RecyclerView joined_group_list;
    @BindView(R.id.joinedGroupDetail_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.gp_shimmerItemLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;

    public JoinedGroupListAdapter joinedGroupListAdapter;
    public CommunityPresenter presenter;
    /**
     * Kept as a field so the scroll listener and getLayoutManager can reach it; it always holds a
     * LinearLayoutManagerWrapper, which the cast in the scroll listener relies on.
     */
    public RecyclerView.LayoutManager llm;
    /**
     * True means another page may be requested. It is set after a non-empty page arrives and
     * cleared when a page request starts or an error comes in, so the scroll listener sends one
     * page request at a time.
     */
    public boolean loading = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joined_group_detail);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because toolbar is null until then; installing it here
        // is what lets getSupportActionBar return the bar used on the next lines.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        Resources resources;
        // The "eng" font setting picks the English title string; any other value uses the
        // dc_grouplist string.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            resources = getResources();
            UtilFont.setMMText(resources.getString(R.string.eng_dc_grouplist), toolbarTitle, getApplicationContext());

        } else {
            resources = getResources();
            UtilFont.setMMText(resources.getString(R.string.dc_grouplist), toolbarTitle, getApplicationContext());

        }

        // Order matters: FetchData needs the presenter, and loadData needs both the presenter and
        // the adapter.
        initPresenters();
        setUpRecyclerView();
        FetchData();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData(JoinedGroupListActivity.this);
            }
        });
        // The first page is requested only here, once the observers that receive its result are
        // attached.
        loadData();


    }


    private void initPresenters() {
        // Scoping the presenter through ViewModelProviders keeps the same instance across
        // configuration changes of this activity.
        presenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        presenter.initPresenter(getApplicationContext());

    }

    /**
     * Called by the pull-to-refresh listener; it always restarts from the first page rather than
     * fetching the next one.
     */
    public static void reloadData(JoinedGroupListActivity joinedGroupListActivity) {
        joinedGroupListActivity.loadData();

    }

    private void loadData() {
        // When offline, nothing is requested; the retry message view is shown instead.
        if (!UtilHttp.checkConnection(getApplicationContext())) {
            UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
            NoInternetConnnection();
        } else {
            shimmerFrameLayout.startShimmer();
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            joined_group_list.setVisibility(View.GONE);
            showMessageViewPod.setVisibility(View.GONE);
            pullToRefresh.setRefreshing(true);
            // The adapter is cleared and the pager reset together, so the response starts a fresh
            // list instead of being appended after stale rows.
            joinedGroupListAdapter.clearData();
            presenter.resetCategoryPager();
            joined_group_list.setScrollContainer(true);
            joined_group_list.computeVerticalScrollExtent();
            presenter.getJoinedMoreommunityList(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());

        }

    }

    private void FetchData() {
        presenter.getGroupListMutuableLiveData().observe(JoinedGroupListActivity.this, new Observer<RequestGroupListData>() {
            @Override
            public void onChanged(RequestGroupListData requestGroupListData) {

                if (requestGroupListData != null && requestGroupListData.getData() != null && requestGroupListData.getData().size() > 0) {
                    // Drops the trailing null placeholder before appending, so it never ends up in
                    // the middle. Example: items [A, B, null] become [A, B], and the new page
                    // follows B.
                    if (joinedGroupListAdapter.getItems().size() >= 1 && joinedGroupListAdapter.getItems().get(joinedGroupListAdapter.getItems().size() - 1) == null) {
                        joinedGroupListAdapter.removeData(null);
                    }
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    joined_group_list.setVisibility(View.VISIBLE);
                    showMessageViewPod.setVisibility(View.GONE);
                    joinedGroupListAdapter.appendNewData(requestGroupListData.getData());
                    joined_group_list.setScrollContainer(true);
                    joined_group_list.computeVerticalScrollExtent();
                    // Re-enables paging now that this page has landed.
                    setLoading(JoinedGroupListActivity.this, true);
                    pullToRefresh.setRefreshing(false);
                } else {
                    // On a null or empty response the placeholder is still removed. The list area
                    // is hidden only if no rows remain, so earlier pages stay visible when a later
                    // page comes back empty.
                    if (joinedGroupListAdapter.getItems().size() >= 1 && joinedGroupListAdapter.getItems().get(joinedGroupListAdapter.getItems().size() - 1) == null) {
                        joinedGroupListAdapter.removeData(null);
                    }
                    if (joinedGroupListAdapter.getItems().size() == 0) {
                        pullToRefresh.setRefreshing(false);
                        shimmerFrameLayout.setVisibility(View.GONE);
                        joined_group_list.setVisibility(View.GONE);
                    }

                }
            }
        });

        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Paging stays disabled after an error until a later page succeeds, because
                // loadData does not set the flag back.
                setLoading(JoinedGroupListActivity.this, false);
                // Posting to a Handler defers the placeholder removal to a later turn of the main
                // loop instead of running it inside this observer callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        joinedGroupListAdapter.removeData(null);
                        joined_group_list.setScrollContainer(true);
                        joined_group_list.computeVerticalScrollExtent();
                    }
                });
                pullToRefresh.setRefreshing(false);

            }
        });

    }

    public static void open(Context context) {
        Intent intent = new Intent(context, JoinedGroupListActivity.class);
        // NEW_TASK lets callers start this screen from a non-Activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void NoInternetConnnection() {
        shimmerFrameLayout.setVisibility(View.GONE);
        joined_group_list.setVisibility(View.GONE);
        showMessageViewPod.setVisibility(View.VISIBLE);
        pullToRefresh.setRefreshing(false);
        // Passing this as the listener routes a tap on the message to showMessageViewClick, which
        // retries loadData.
        showMessageViewPod.setUpViewPodData((UtilFont.getFont(getApplicationContext()).equals("eng")) ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
    }

    @Override
    public void showMessageViewClick() {
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home/up arrow, is handled as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);

    }

    /**
     * Delivered on the main thread because loadData changes views. A successful join reloads the
     * list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupJoinEvent(ResultEvent.GroupEvent groupEvent) {
        if (groupEvent.isGroupSuccess()) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupLeaveEvent(ResultEvent.LeaveGroupEvent groupEvent) {
        if (groupEvent.isLeaveGroupSuccess()) {
            loadData();
        }
    }

    public void setUpRecyclerView() {
        llm = new LinearLayoutManagerWrapper(getApplicationContext(), RecyclerView.VERTICAL, false);
        joined_group_list.setLayoutManager(llm);
        joinedGroupListAdapter = new JoinedGroupListAdapter(this, this);
        joined_group_list.setAdapter(joinedGroupListAdapter);
        joined_group_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load the next page when scrolled down to the end of the list
                if (dy > 0) {
                    int visibleItemCount = llm.getChildCount();
                    int totalItemCount = llm.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) llm).findFirstVisibleItemPosition();
                    if (isLoading(JoinedGroupListActivity.this) && UtilHttp.isNetworkAvailable(JoinedGroupListActivity.this)) {
                        // The end has been reached when the visible rows plus the first visible
                        // position reach the item count. Example: 5 visible from position 15 with
                        // 20 items gives 20 >= 20, so a request is sent.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Scroll-container mode is turned off while the page loads; the data
                            // and error observers set it back to true.
                            recyclerView.setScrollContainer(false);
                            setLoading(JoinedGroupListActivity.this, false);
                            // Appends a null placeholder row only when the list does not already
                            // end with one.
                            if (joinedGroupListAdapter.getItems().get(joinedGroupListAdapter.getItems().size() - 1) != null) {
                                joinedGroupListAdapter.addNewData(null);
                            }
                            // Later pages go through getJoinedCommunityList, while loadData uses
                            // getJoinedMoreommunityList for the first page; both results reach the
                            // same observers.
                            presenter.getJoinedCommunityList(JoinedGroupListActivity.this, SessionManager.getObjectInstance(JoinedGroupListActivity.this).getUserDetails().getSyskey());
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the value it was given, so callers can set and test the flag in one expression.
     */
    public static boolean setLoading(JoinedGroupListActivity joinedGroupListActivity, boolean loading) {

        joinedGroupListActivity.loading = loading;
        return loading;
    }

    public static boolean isLoading(JoinedGroupListActivity joinedGroupListActivity) {

        return joinedGroupListActivity.loading;

    }

    @Override
    public void onJoinedGroupListClick(long communityId) {
        // Opens the detail screen for the tapped group's communityId.
        GroupDetailActivity.open(getApplicationContext(), communityId);
    }

    public static RecyclerView.LayoutManager getLayoutManager(JoinedGroupListActivity joinedGroupListActivity) {
        return joinedGroupListActivity.llm;
    }

    public static JoinedGroupListAdapter getJoinedGroupListAdapter(JoinedGroupListActivity joinedGroupListActivity) {

        return joinedGroupListActivity.joinedGroupListAdapter;
    }
}
