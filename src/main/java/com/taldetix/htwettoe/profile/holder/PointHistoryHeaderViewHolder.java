/*
 * Header row for the points history. bindData fills two labels and the total from the font
 * setting, and sets a fixed rewards image. The setting must equal "eng" exactly, and any other
 * value selects the Myanmar label resources. The base bind(T) does nothing.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class PointHistoryHeaderViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.tv_point_received)
    public TextView tv_point_received;

    @BindView(R.id.img_point_alert)
    public ImageView img_point_alert;

    @BindView(R.id.tv_total_point)
    public TextView tv_total_point;

    @BindView(R.id.tv_total_balance)
    public TextView tv_total_balance;

    public PointHistoryHeaderViewHolder(View itemView) {

        super(itemView);

        itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(String totalPoint) {

        // Each label picks between a pair of string resources, one English and one Myanmar.
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getContext().getResources().getString(R.string.total_balance_label):itemView.getContext().getResources().getString(R.string.mm_total_balance_label), tv_total_balance,itemView.getContext());
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getContext().getResources().getString(R.string.point_received_label):itemView.getContext().getResources().getString(R.string.mm_point_received_label), tv_point_received,itemView.getContext());
        // For example, totalPoint "120" shows as "120  Pts" in English. Otherwise it shows as
        // UtilFont.convertUniNumber("120") followed by a space and the points string resource.
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?String.valueOf(totalPoint) + "  Pts":UtilFont.convertUniNumber(String.valueOf(totalPoint)) + " "+itemView.getContext().getResources().getString(R.string.points), tv_total_point,itemView.getContext());
        // The image is the same on every bind, whatever the total is.
        img_point_alert.setImageResource(R.drawable.bg_image_rewards);
    }

    @Override
    public void onClick(View v) {

    }
}
