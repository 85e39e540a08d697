/*
 * Shows the prizes that points can be exchanged for as a two-column grid. The list is loaded from
 * the loyalty service when the host activity is created and again on each pull-to-refresh.
 * onCreateView binds the views and builds the grid layout manager. getExchangeList's callback
 * attaches that manager with a new adapter only when a non-empty list arrives.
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
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeItem;
import com.taldetix.htwettoe.prize.adapter.ChangeGridViewAdapter;
import com.taldetix.htwettoe.utils.UtilHttp;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToChangeGridFragment extends Fragment {

    @BindView(R.id.gridview)
    public RecyclerView mGridView;
    @BindView(R.id.swipelayout)
    public SwipeRefreshLayout refresh;
    /**
     * The adapter and the list are replaced as a whole on each non-empty reply. Until the first
     * such reply, the adapter is null and the list is empty.
     */
    public ChangeGridViewAdapter mAdapter;
    public ArrayList<ExchangeItem> mStringList = new ArrayList<>();
    public GridLayoutManager layoutManager;

    public LoyaltyService loyaltyService;


    /**
     * Takes no arguments; the fragment reads nothing from a bundle.
     */
    public static Fragment newInstance() {
        return new ToChangeGridFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gridview_list, container, false);
        ButterKnife.bind(this, view);
        // Two spans per row. The manager is created here but set on the RecyclerView only in the
        // response callback, so the grid has no layout manager until data arrives.
        layoutManager = new GridLayoutManager(getContext(), 2);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so refresh and mGridView are already bound when the load and
        // the listener use them.
        getExchangeList();
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh.setRefreshing(true);
                getExchangeList();
            }
        });
    }

    /**
     * Every path ends the spinner: offline, on failure, on any HTTP status, or on an exception
     * while handling the reply.
     */
    public void getExchangeList() {


        if (UtilHttp.isNetworkAvailable(getContext())) {

            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            Call<ArrayList<ExchangeItem>> call = loyaltyService.getExchangePrizeList();
            call.enqueue(new Callback<ArrayList<ExchangeItem>>() {
                @Override
                public void onFailure(Call<ArrayList<ExchangeItem>> call, Throwable t) {
                    refresh.setRefreshing(false);
                    t.printStackTrace();

                }

                @Override
                public void onResponse(Call<ArrayList<ExchangeItem>> call, Response<ArrayList<ExchangeItem>> response) {

                    try {
                        if (response.isSuccessful()) {
                            refresh.setRefreshing(false);

                            // A null or empty list keeps the current grid. For example, a refresh
                            // that returns zero items leaves the earlier items showing.
                            if (response.body() != null && response.body().size() > 0) {

                                mStringList = new ArrayList<ExchangeItem>();
                                mStringList = response.body();

                                // The adapter receives both the fragment's context and its host
                                // activity.
                                mAdapter = new ChangeGridViewAdapter(getContext(), mStringList, getActivity());
                                mGridView.setLayoutManager(layoutManager);
                                mGridView.setAdapter(mAdapter);


                            }

                        } else {

                            refresh.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        refresh.setRefreshing(false);
                        e.printStackTrace();

                    }
                }
            });
        } else {
            refresh.setRefreshing(false);
        }
    }

}
