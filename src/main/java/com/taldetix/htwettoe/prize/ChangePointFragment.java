/*
 * Shows, in a horizontal list, the points the signed-in user holds with each company. After the
 * view is bound, it asks the loyalty service for prizes by the user's phone number. The callback
 * maps each returned entry to a company name and point pair, builds a new adapter and attaches it
 * with a horizontal layout manager. A ResultEvent.PointLoadedEvent whose message is SUCCESS
 * repeats the same request and rebuilds the list from the fresh response.
 */
package com.taldetix.htwettoe.prize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.entity.luckydraw.WinnerPhone;
import com.taldetix.htwettoe.general.entity.luckydraw.totalpointbycompany;
import com.taldetix.htwettoe.general.entity.luckydraw.winnerPrize;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.prize.adapter.TotalPointAdapter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.fragments.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePointFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that; the request callback relies
     * on binding having happened first.
     */
    @BindView(R.id.recyclerview_fragment)
    public RecyclerView mRecyclerView;

    public TotalPointAdapter mMyAdapter;

    public LoyaltyService loyaltyService;

    /**
     * Replaced by a fresh list on every non-empty response rather than appended to, so repeated
     * loads do not duplicate entries.
     */
    public ArrayList<totalpointbycompany> mStringList;

    public ChangePointFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_point_recycler, container, false);

        // Binding must come before getClaimList so that mRecyclerView is set before any response
        // can arrive.
        ButterKnife.bind(this, view);
        getClaimList();
        return view;
    }

    @Override
    public void onShowingScreen() {

    }


    /**
     * Sends nothing when no network is available. Otherwise the request runs asynchronously, and
     * the list is filled only from a successful response with at least one entry, so an empty or
     * failed response leaves the previous list on screen.
     */
    private void getClaimList() {
        WinnerPhone winnerPhone = new WinnerPhone();
        // The request body carries only the phone number taken from the stored user session.
        winnerPhone.setPhoneNo(SessionManager.getObjectInstance(getContext()).getUserDetails().getPhone());
        if (UtilHttp.isNetworkAvailable(getContext())) {
            // A new service instance is created on each call from the shared Retrofit builder.
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            loyaltyService.getPrizeByCompany(winnerPhone).enqueue(new Callback<ArrayList<winnerPrize>>() {
                @Override
                public void onResponse(Call<ArrayList<winnerPrize>> call, Response<ArrayList<winnerPrize>> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                            ArrayList<winnerPrize> stringList = response.body();
                            mStringList = new ArrayList();
                            for (int i = 0; i < stringList.size(); i++) {
                                // Each prize keeps only its company name and point value; for
                                // example, two prizes from two companies give two items in
                                // response order.
                                mStringList.add(new totalpointbycompany(stringList.get(i).getCompanyName(), stringList.get(i).getPoint()));
                            }
                            mMyAdapter = new TotalPointAdapter(getContext(), mStringList);

                            // Horizontal and not reversed, so items scroll left to right in the
                            // order the server returned them.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                                    getContext(), LinearLayoutManager.HORIZONTAL, false);
                            mRecyclerView.setLayoutManager(linearLayoutManager);

                            mRecyclerView.setAdapter(mMyAdapter);
                        }
                    } catch (Exception e) {
                        // Errors while mapping or attaching are only printed, and no message is
                        // shown.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<winnerPrize>> call, Throwable t) {
                    // Network failures are only printed, and the list keeps its previous contents.
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Runs on the main thread so that getClaimList can touch views; the comparison ignores case,
     * so "success" also triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPointDataLoadedEvent(ResultEvent.PointLoadedEvent point) {

        if (point.getData().getMessage().equalsIgnoreCase("SUCCESS")) {
            getClaimList();
        }
    }
}
