/*
 * Shows the signed-in user's total point count with a rewards icon and a localized heading. Once
 * the view is bound and the fixed parts are set, it requests the total for the user's phone
 * number. The callback writes either the count with a language-dependent suffix, or a no-points
 * message, into tv_point. Nothing is written when the network is unavailable, the request fails or
 * the response is unsuccessful, so tv_point keeps its layout text.
 */
package com.taldetix.htwettoe.prize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.entity.luckydraw.Mobile;
import com.taldetix.htwettoe.general.entity.luckydraw.Point;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.utils.mmfont.FontConverter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeTotalpointFragment extends BaseFragment {

    @BindView(R.id.tv_total)
    public TextView tv_total;
    @BindView(R.id.tv_point)
    public TextView tv_point;
    @BindView(R.id.iv_prize)
    public ImageView iv_prize;

    public LoyaltyService loyaltyService;

    public ChangeTotalpointFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.changed_total_point, container, false);

        // Binding must come first, because the heading, the icon and the callback all use the
        // bound views.
        ButterKnife.bind(this, view);

        UtilFont.setMMText(getContext().getResources().getString(R.string.totalprize), tv_total, getContext());
        iv_prize.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_rewards, view.getContext()));
        getTotalPoint();

        return view;
    }

    @Override
    public void onShowingScreen() {

    }

    private void getTotalPoint() {
        Mobile mobile = new Mobile();
        // The request body holds only the phone number from the stored session.
        mobile.setPhNo(SessionManager.getObjectInstance(getContext()).getUserDetails().getPhone());
        if (UtilHttp.isNetworkAvailable(getContext())) {
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            loyaltyService.getPoint(mobile).enqueue(new Callback<Point>() {
                @Override
                public void onResponse(Call<Point> call, Response<Point> response) {
                    try {
                        if (response.isSuccessful()) {
                            Point point = response.body();
                            // A total of zero shows the nomark string instead of a number.
                            if (point.getPoint() != 0) {
                                String total;
                                // With the "eng" font, 120 becomes "120 points". Otherwise the
                                // number gets a fixed suffix and the whole text is passed through
                                // FontConverter.convertUniNumber.
                                if (UtilFont.getFont(getContext()).equals("eng")) {
                                    total = String.valueOf(point.getPoint()) + " points";
                                } else {
                                    total = FontConverter.convertUniNumber(String.valueOf(point.getPoint()) + " \u1019\u103e\u1010\u103a");
                                }
                                UtilFont.setMMText(total, tv_point, getContext());
                            } else {
                                String total = getContext().getResources().getString(R.string.nomark);
                                UtilFont.setMMText(total, tv_point, getContext());
                            }
                        }
                    } catch (Exception e) {
                        // Errors are only printed, and tv_point keeps whatever it showed before.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<Point> call, Throwable t) {
                    // Network failures are only printed, and no message is shown.
                    t.printStackTrace();
                }
            });
        }
    }
}
