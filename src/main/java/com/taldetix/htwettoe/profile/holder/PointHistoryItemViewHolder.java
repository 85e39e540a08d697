/*
 * Holder for one reward entry. bindView loads the entry's logo and badge images through
 * UtilFile.loadUserProfileImage. It sets the description, type, point value and reward label from
 * the font setting. It also makes a tap on pointLayout report the entry and its position to a
 * PointItemViewClickListener. PointHeaderViewHolder takes a listener of this same type. The base
 * bind(T) does nothing.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.profiles.Points;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class PointHistoryItemViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.tv_item_point_type)
    public TextView tv_item_point_type;

    @BindView(R.id.tv_item_point_detail)
    public TextView tv_item_point_detail;

    @BindView(R.id.tv_item_pointcount)
    public TextView tv_item_pointcount;

    @BindView(R.id.tv_item_pointlabel)
    public TextView tv_item_pointlabel;

    @BindView(R.id.img_item_point)
    public ImageView img_item_point;

    @BindView(R.id.img_item_point_badge)
    public ImageView img_item_point_badge;

    @BindView(R.id.pointLayout)
    public LinearLayout pointLayout;

    public PointHistoryItemViewHolder(View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.getContext();
    }

    @Override
    public void bind(T object) {

    }

    public void bindView(Points pointData,int position, PointItemViewClickListener listener) {
        // With null data, the text and images keep whatever the recycled view last held, but the
        // click listener below is still replaced.
        if(pointData!=null) {
            UtilFile.loadUserProfileImage(img_item_point, pointData.getImage_logo(),itemView.getContext());
            UtilFile.loadUserProfileImage(img_item_point_badge, pointData.getImage_badge(),itemView.getContext());
            // The description and type choose between the English and Myanmar fields, and the
            // setting must equal "eng" exactly.
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?pointData.getPoint_desc():pointData.getPoint_desc_mm(), tv_item_point_detail, itemView.getContext());
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?pointData.getPoint_type():pointData.getPoint_type_mm(), tv_item_point_type, itemView.getContext());
            // The value goes through String.valueOf, and for a non-English setting its digits pass
            // through UtilFont.convertUniNumber. Only this line matches "eng" without regard to
            // case.
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equalsIgnoreCase("eng") ? String.valueOf(pointData.getPoint_value()) : UtilFont.convertUniNumber(String.valueOf(pointData.getPoint_value())), tv_item_pointcount, itemView.getContext());
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getContext().getResources().getString(R.string.eng_reward_label):itemView.getContext().getResources().getString(R.string.mm_reward_label), tv_item_pointlabel, itemView.getContext());
        }

        // The listener is replaced on each bind and captures this bind's pointData and position,
        // so a recycled holder reports its newest item.
        pointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickPointItem(pointData, position);
            }
        });
    }

    /**
     * The holder calls this listener with the bound Points and the position given to bindView.
     */
    public interface PointItemViewClickListener {
        void onClickPointItem(Points point, int pos);
    }

    @Override
    public void onClick(View v) {

    }
}
