/*
 * Shows a paged list of suggested groups and lets the user open or join one. onCreateView binds
 * views, gets a CommunityPresenter and observes its group pages, join results and errors. Paging
 * runs on the loading flag plus a trailing null item in the adapter. The scroll listener appends
 * the null as a footer and requests the next page, and each page or error removes it.
 * Pull-to-refresh or a successful GroupEvent resets the pager, clears the adapter and fetches
 * again from the start.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.adapter.GroupSuggestionAdapter;
import com.taldetix.htwettoe.digitalCommunity.holder.GroupSuggestionViewHolder;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.digitalCommunity.RequestGroupListData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSuggestionFragment extends BaseFragment implements GroupSuggestionViewHolder.GroupSuggestionItemListener {

    public CommunityPresenter presenter;
    @BindView(R.id.groupSuggestionRecyclerLayout)
    public RecyclerView groupSuggestionListRecycler;
    @BindView(R.id.no_group_text)
    public TextView noGroup;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    public GroupSuggestionAdapter adapter;
    public Context context;


    /**
     * Starts false, so scrolling requests nothing until the first non-empty page sets it true. The
     * scroll listener clears it before each fetch, and any error also clears it.
     */
    public boolean loading = false;

    /**
     * ViewModelProviders.of(this) scopes the presenter to this fragment, so the same instance
     * survives view recreation. initPresenter runs again on every onCreateView.
     */
    private void initPresenters() {
        presenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        presenter.initPresenter(getContext());
    }

    /**
     * The pager is reset so the next getCommunityList call starts from the first page. Results
     * return through getGroupListMutuableLiveData, not as a return value.
     */
    private void loadData() {
        presenter.resetCategoryPager();
        adapter.clearData();
        presenter.getCommunityList(getContext(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
    }

    /**
     * A successful group event reloads the list from page one on the main thread; a failed event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupJoinEvent(ResultEvent.GroupEvent groupEvent) {
        if (groupEvent.isGroupSuccess()) {
            loadData();
        }
    }

    public static GroupSuggestionFragment newInstance() {
        return new GroupSuggestionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_group_suggestion, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        initPresenters();
        adapter = new GroupSuggestionAdapter(context, this);
        groupSuggestionListRecycler.setAdapter(adapter);

        // The spinner is stopped by the page observer, or by either of the two known error types.
        pullToRefresh.setRefreshing(true);
        loadData();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(getContext(), LinearLayoutManager.VERTICAL, false);
        groupSuggestionListRecycler.setLayoutManager(layoutManager);

        presenter.getGroupListMutuableLiveData().observe(getViewLifecycleOwner(), new Observer<RequestGroupListData>() {
            @Override
            public void onChanged(@Nullable RequestGroupListData data) {
                // Worked example: after a scroll the adapter holds [g1, g2, null]. The null footer
                // is removed, the page [g3, g4] is appended, and loading becomes true so another
                // page can be requested.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    noGroup.setVisibility(View.GONE);
                    groupSuggestionListRecycler.setVisibility(View.VISIBLE);

                    // drop the loading placeholder before appending the next page
                    if (adapter.getItems().size() >= 1) {
                        if (adapter.getItems().get(adapter.getItems().size() - 1) == null) {
                            adapter.removeData(null);
                        }
                    }
                    adapter.appendNewData(data.getData());

                    groupSuggestionListRecycler.setScrollContainer(true);
                    groupSuggestionListRecycler.computeVerticalScrollExtent();
                    setLoading(true);
                } else {
                    // On an empty or null page with items present, only the footer is removed and
                    // loading is left unchanged. After a scroll-started fetch it stays false, so
                    // paging stops. With an empty adapter, the empty-state text is shown instead.
                    if (adapter.getItems().size() >= 1) {
                        if (adapter.getItems().get(adapter.getItems().size() - 1) == null) {
                            adapter.removeData(null);
                        }
                    } else {
                        noGroup.setVisibility(View.VISIBLE);

                        String noGroupString;

                        if (UtilFont.getFont(getContext()).equals("eng")) {
                            noGroupString = "No group around you";
                        } else
                            noGroupString = getString(R.string.mm_no_group);

                        UtilFont.setMMText(noGroupString, noGroup, getContext());
                    }
                }


                // Runs for both branches, so any page result stops the refresh spinner.
                pullToRefresh.setRefreshing(false);
            }
        });

        groupSuggestionListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging. Example: 5 visible children, first
                // visible position 15, 20 items in total; 5 + 15 >= 20, so the next page is
                // requested.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    if (isLoading()) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            recyclerView.setScrollContainer(false);
                            // Cleared before fetching so that further scroll events do not request
                            // the same page while it is pending.
                            setLoading(false);
                            // null item shows the loading footer
                            if (adapter.getItems().get(adapter.getItems().size() - 1) != null) {
                                adapter.addNewData(null);
                            }
                            presenter.getCommunityList(getContext(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());


                        }
                    }
                }
            }
        });

        presenter.getResultMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                // On a successful join, the host activity swaps in a new DigitalCommunityFragment.
                // The host must implement FragmentChangeListener or this cast throws
                // ClassCastException. A null or failed result shows the join error.
                if (result != null && result.isState()) {
                    DigitalCommunityFragment digitalCommunityFragment = new DigitalCommunityFragment();


                    ((FragmentChangeListener) getActivity()).replaceFragment(digitalCommunityFragment);
                } else {
                    UtilGeneral.showMsg(getString(R.string.mm_join_group_error), getContext());
                }
            }
        });

        presenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {

                // Every error, including unlisted types, stops scroll paging. Footer removal is
                // posted to a Handler on the current thread's looper, so it runs after this
                // callback returns.
                setLoading(false);
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.removeData(null);
                        groupSuggestionListRecycler.setScrollContainer(true);
                        groupSuggestionListRecycler.computeVerticalScrollExtent();
                    }
                });
                String msg = "";
                // COMMUNITY_ERROR shows the no-group text and keeps the list visible.
                // COMMUNITY_JOIN_ERROR also hides the list.
                if (errorData.getErrorType().equalsIgnoreCase(CommunityPresenter.COMMUNITY_ERROR)) {
                    pullToRefresh.setRefreshing(false);
                    noGroup.setVisibility(View.VISIBLE);

                    String noGroupString;

                    if (UtilFont.getFont(getContext()).equals("eng")) {
                        noGroupString = "No group around you";
                    } else
                        noGroupString = getString(R.string.mm_no_group);

                    msg = noGroupString;
                } else if (errorData.getErrorType().equalsIgnoreCase(CommunityPresenter.COMMUNITY_JOIN_ERROR)) {
                    pullToRefresh.setRefreshing(false);
                    noGroup.setVisibility(View.VISIBLE);
                    groupSuggestionListRecycler.setVisibility(View.GONE);
                    String joinGroupString;

                    if (UtilFont.getFont(getContext()).equals("eng")) {
                        joinGroupString = "Cannot join the group";
                    } else
                        joinGroupString = getString(R.string.mm_join_group_error);

                    msg = joinGroupString;
                } else {
                    // other errors (e.g. no more data) leave the message untouched
                    return;
                }

                // Only the two known error types reach this line, and their message replaces the
                // empty-state text.
                UtilFont.setMMText(msg, noGroup, getContext());
            }
        });
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        return view;
    }

    private boolean isLoading() {
        return loading;
    }

    private boolean setLoading(boolean loading) {
        return this.loading = loading;
    }

    @Override
    public void onGroupClick(long syskey) {
        GroupDetailActivity.open(getContext(), syskey);
    }

    /**
     * The join outcome arrives later, through the result or error LiveData observed in
     * onCreateView.
     */
    @Override
    public void onJoinGroup(long user_id, long group_id) {
        presenter.JoinGroup(user_id, group_id);
    }

    private void reloadData() {
        loadData();
    }

    @Override
    public void onShowingScreen() {

    }
}
