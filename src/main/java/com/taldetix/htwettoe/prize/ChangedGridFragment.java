/*
 * Lists, in a two-column grid, the prizes the signed-in user has already exchanged, with
 * pull-to-refresh. The view is inflated and bound in onCreateView, the first load starts in
 * onActivityCreated, and each swipe repeats the load. Every outcome of a load, including no
 * network, failure and exceptions, ends the refresh spinner. Only a non-empty successful response
 * replaces the adapter, so an empty result keeps the previous grid.
 */
package com.taldetix.htwettoe.prize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.entity.luckydraw.ChangedItem;
import com.taldetix.htwettoe.general.entity.luckydraw.Mobile;
import com.taldetix.htwettoe.prize.adapter.ExchangedGirdAdapter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilHttp;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangedGridFragment extends Fragment {

    @BindView(R.id.gridview)
    public RecyclerView mGridView;
    @BindView(R.id.swipelayout)
    public SwipeRefreshLayout refresh;

    public LoyaltyService loyaltyService;

    public ExchangedGirdAdapter mAdapter;
    public ArrayList<ChangedItem> mStringList = new ArrayList<>();
    public boolean isShowOnScreen = false;
    public boolean isOnCreate = false;
    /**
     * Created once per view and reused by every load; it exists before any load starts, because
     * onActivityCreated runs after onCreateView.
     */
    public GridLayoutManager layoutManager;

    public ChangedGridFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so the fragment needs no bundle; the activity uses it for the second
     * pager tab.
     */
    public static Fragment newInstance() {
        ChangedGridFragment fragment = new ChangedGridFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gridview_list, container, false);

        ButterKnife.bind(this, view);

        layoutManager = new GridLayoutManager(getContext(), 2);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here rather than in onCreateView, so the bound views and the layout
        // manager already exist when the callback runs.
        getExchangeList();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns the spinner on explicitly; every branch of getExchangeList turns it off
                // again.
                refresh.setRefreshing(true);
                getExchangeList();
            }
        });
    }


    public void getExchangeList() {
        Mobile mobile = new Mobile();
        mobile.setPhNo(SessionManager.getObjectInstance(getContext()).getUserDetails().getPhone());
        if (UtilHttp.isNetworkAvailable(getContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            loyaltyService.getChangePrizeList(mobile).enqueue(new Callback<ArrayList<ChangedItem>>() {
                @Override
                public void onResponse(Call<ArrayList<ChangedItem>> call, Response<ArrayList<ChangedItem>> response) {
                    try {
                        if (response.isSuccessful()) {
                            // Stops the spinner before the body is checked, so it also ends for an
                            // empty list.
                            refresh.setRefreshing(false);
                            if (response.body() != null && response.body().size() > 0) {
                                mStringList = new ArrayList<>();
                                // The response list becomes the shown data directly; for example,
                                // three exchanged items fill one row of two and a second row of
                                // one.
                                mStringList = response.body();
                                mAdapter = new ExchangedGirdAdapter(getContext(), mStringList);
                                mGridView.setLayoutManager(layoutManager);
                                mGridView.setAdapter(mAdapter);
                            }
                        } else {
                            refresh.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        // Exceptions still stop the spinner before they are printed.
                        refresh.setRefreshing(false);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ChangedItem>> call, Throwable t) {
                    refresh.setRefreshing(false);
                    t.printStackTrace();
                }
            });
        } else {
            // Without a network no request is sent, but the spinner is still stopped so that a
            // swipe does not leave it spinning.
            refresh.setRefreshing(false);
        }
    }

}
