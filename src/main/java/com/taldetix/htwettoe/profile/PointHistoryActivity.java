/*
 * Shows the signed-in user's point history as a paged list, with pull-to-refresh, a shimmer
 * placeholder during the first load, and a message view when offline or on error. onCreate binds
 * views, builds the presenter, subscribes to its total-points, history and error LiveData, wires
 * clicks and creates the adapter, and only then calls loadData. Requests go through the presenter,
 * keyed by the session user's syskey. Results come back only through the observers, which switch
 * between the shimmer, list and message views. The loading flag is shared by the scroll listener
 * and the observers so that only one further page is requested at a time.
 */
package com.taldetix.htwettoe.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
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
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.profiles.PointHistoryDataSet;
import com.taldetix.htwettoe.general.entity.profiles.Points;
import com.taldetix.htwettoe.profile.adapter.PointHistoryAdapter;
import com.taldetix.htwettoe.profile.holder.PointHistoryItemViewHolder;
import com.taldetix.htwettoe.profile.presenter.PointHistoryPresenter;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

@SuppressWarnings("unchecked")
public class PointHistoryActivity extends BaseActivity implements PointHistoryItemViewHolder.PointItemViewClickListener, ShowMessageViewPod.ShowMessageViewItemListener {

	//view binding
	@BindView(R.id.point_history_recyclerview)
	public RecyclerView point_history_recyclerview;
	@BindView(R.id.btn_back)
	public ImageView btn_back;
	@BindView(R.id.point_title)
	public TextView point_title;
	@BindView(R.id.pullToRefresh)
	public SwipeRefreshLayout pullToRefresh;
	@BindView(R.id.shimmerframe)
	public ShimmerFrameLayout shimmerFrameLayout;
	@BindView(R.id.showmessageview)
	public ShowMessageViewPod showMessageViewPod;

	/**
	 * True only while another page may be requested. The scroll listener clears it when it sends a
	 * request, and it is set again when a non-empty page or a history error arrives. It starts
	 * false, so the first page comes from loadData.
	 */
	public boolean loading = false;
	public PointHistoryPresenter pointHistoryPresenter;
	public PointHistoryAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point_history);
		// Must follow setContentView, since the views are found in the window's content.
		ButterKnife.bind(this, PointHistoryActivity.this);
		init();
		// The presenter must exist before setUpObserver subscribes to it, and the adapter from
		// setUpRecyclerView must exist before loadData clears it.
		setUpPresenter();
		setUpObserver();
		setupOnClickView();
		setUpRecyclerView();
		loadData();

	}

	public void init() {
		String fontType = UtilFont.getFont(this);
		// Any font setting other than "eng" selects the second label resource.
		UtilFont.setMMText(
				fontType.equals("eng") ? getResources().getString(R.string.eng_reward_label) : getResources().getString(R.string.mm_reward_label),
				point_title,
				this
		);
	}


	public void loadData() {
		if (UtilHttp.checkConnection(getApplicationContext())) {
			this.shimmerFrameLayout.setVisibility(View.VISIBLE);
			this.shimmerFrameLayout.startShimmer();
			this.showMessageViewPod.setVisibility(View.GONE);
			this.point_history_recyclerview.setVisibility(View.GONE);
			this.pullToRefresh.setRefreshing(true);
			// Clearing the adapter and resetting the pager together make this request fetch the
			// first page again, instead of appending to the old list.
			this.adapter.clearData();
			this.pointHistoryPresenter.resetPager();
			this.pointHistoryPresenter.loadPointHsitory(SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
		} else {
			showMessageViewPod();
		}
	}

	@Override
	public void onClickPointItem(Points points, int position) {

	}

	public void setUpRecyclerView() {

		final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(PointHistoryActivity.this, LinearLayoutManager.VERTICAL, false);
		this.point_history_recyclerview.setLayoutManager(layoutManager);
		this.point_history_recyclerview.setHasFixedSize(true);

		this.adapter = new PointHistoryAdapter(PointHistoryActivity.this, this);
		this.point_history_recyclerview.setAdapter(this.adapter);

		this.point_history_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (dy > 0) //check for scroll down
				{
					int visibleItemCount = layoutManager.getChildCount();
					int totalItemCount = layoutManager.getItemCount();
					int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
					// Fires when the last item is on screen. For example, with 5 children visible,
					// the first at position 15 and 20 items in total, 5 + 15 >= 20 requests the
					// next page, but only while loading is true and the network is available.
					if (isLoading() && (visibleItemCount + pastVisibleItems) >= totalItemCount && UtilHttp.isNetworkAvailable(PointHistoryActivity.this)) {
						recyclerView.setScrollContainer(false);
						// Cleared before the request so that later scroll events cannot send a
						// second request before a result arrives.
						setLoading(false);
						// Appends a null entry as a marker at the end of the list; the observers
						// remove a trailing null before showing results.
						adapter.addNewData(null);
						pointHistoryPresenter.loadPointHsitory(SessionManager.getObjectInstance(PointHistoryActivity.this).getUserDetails().getSyskey());
					}

					// Runs on every downward scroll, whether or not a page was requested.
					pullToRefresh.setRefreshing(false);
				}
			}
		});
	}

	public void setupOnClickView() {
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// When offline, the spinner is stopped here, because loadData is not called to
				// finish it.
				if (UtilHttp.isNetworkAvailable(PointHistoryActivity.this))
					loadData();
				else {
					pullToRefresh.setRefreshing(false);
					UtilGeneral.showMsg(getResources().getString(R.string.myan_nonetwork), getApplicationContext());
				}
			}
		});
	}

	public void setUpObserver() {
		// Totals are passed to the adapter as decimal text, and null values are ignored.
		pointHistoryPresenter.getTotalPoint().observe(PointHistoryActivity.this, new Observer<Long>() {
			@Override
			public void onChanged(Long total_points) {
				if (total_points != null) {
					adapter.setTotalPoints(String.valueOf(total_points));
				}
			}
		});

		pointHistoryPresenter.getPointHistory().observe(PointHistoryActivity.this, new Observer<PointHistoryDataSet>() {
			@Override
			public void onChanged(@Nullable com.taldetix.htwettoe.general.entity.profiles.PointHistoryDataSet pointHistoryDataSet) {
				// Only a non-null data set with at least one entry turns paging back on. An empty
				// or null result leaves loading false, so scrolling then requests no further
				// pages.
				if (pointHistoryDataSet != null && pointHistoryDataSet.getData() != null && pointHistoryDataSet.getData().size() > 0) {
					// The size is checked first, so a trailing null marker is removed without
					// indexing into an empty list.
					if (adapter.getItems().size() >= 1 && adapter.getItems().get(adapter.getItems().size() - 1) == null) {
						adapter.removeData(null);
					}

					shimmerFrameLayout.setVisibility(View.GONE);
					shimmerFrameLayout.stopShimmer();
					showMessageViewPod.setVisibility(View.GONE);
					point_history_recyclerview.setVisibility(View.VISIBLE);
					// Items are appended, so the first page after loadData lands in an empty
					// adapter and later pages follow it.
					adapter.appendNewData(pointHistoryDataSet.getData());
					point_history_recyclerview.setScrollContainer(true);
					point_history_recyclerview.computeVerticalScrollExtent();
					setLoading(true);
				}
				else {
					if (adapter.getItems().size() >= 1 && adapter.getItems().get(adapter.getItems().size() - 1) == null) {
						adapter.removeData(null);
					}
					shimmerFrameLayout.setVisibility(View.GONE);
					shimmerFrameLayout.stopShimmer();
					point_history_recyclerview.setVisibility(View.VISIBLE);
				}

				pullToRefresh.setRefreshing(false);
			}
		});

		pointHistoryPresenter.getErrorLD().observe(PointHistoryActivity.this, new Observer<ErrorData>() {
			@Override
			public void onChanged(@Nullable ErrorData errorData) {
				// Only this error type is handled; any other type leaves the views as they are.
				if (errorData.getErrorType().equalsIgnoreCase("point_history_error")) {
					pullToRefresh.setRefreshing(false);
					setLoading(true);
					// The adapter change and the message view are posted to run after this
					// callback returns on the main thread.
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							// Removes the null marker added by the scroll listener, if one is
							// present.
							adapter.removeData(null);
							point_history_recyclerview.setScrollContainer(true);
							point_history_recyclerview.computeVerticalScrollExtent();
							showMessageViewPod();
						}
					});
				}
			}
		});
	}

	public void setUpPresenter() {
		this.pointHistoryPresenter = ViewModelProviders.of(this).get(PointHistoryPresenter.class);
		this.pointHistoryPresenter.initPresenter(PointHistoryActivity.this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public boolean isLoading() {
		return loading;
	}

	/**
	 * Returns the value it stored, so callers can use the assignment inline.
	 */
	public boolean setLoading(boolean loading) {
		this.loading = loading;
		return loading;
	}

	public PointHistoryAdapter getAdapter() {
		return adapter;
	}

	public PointHistoryPresenter getPointHistoryPresenter() {
		return pointHistoryPresenter;
	}

	@Override
	public void showMessageViewClick() {
		loadData();
	}

	public void showMessageViewPod() {
		// This activity is passed as the click listener, so tapping the view reaches
		// showMessageViewClick.
		this.showMessageViewPod.setUpViewPodData(
				UtilFont.getFont(getApplicationContext()).equals("eng") ?
						getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork),
				R.drawable.ic_signal_wifi_off_black_24dp,
				PointHistoryActivity.this
		);

		shimmerFrameLayout.setVisibility(View.GONE);
		shimmerFrameLayout.stopShimmer();
		this.showMessageViewPod.setVisibility(View.VISIBLE);
		this.point_history_recyclerview.setVisibility(View.GONE);
	}

	public static void open(Context context) {
		// Starts the screen with no extras; the user key is read from the session in loadData.
		context.startActivity(new Intent(context, PointHistoryActivity.class));
	}
}
