/*
 * Holder whose row is a container that receives one newly inflated CropItemView each time it is
 * bound. The base bind(T) does nothing, so callers use bindData. bindData acts only on crop
 * objects and passes the position, crop listener, plot id and the two item strings on to
 * CropItemView.bind.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.user.crop;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropItemListViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.crop_item_layout)
    public LinearLayout crop_item_layout;

    public CropItemListViewHolder(View itemView) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.getContext();
    }

    @Override
    public void bind(T object) {

    }

    public void bindData(T object,int position, CropItemView.CropItemDetailListener cropListener,long plotId,String fieldItem, String plotItem) {
        // Objects of any other type leave the row's current content in place.
        if (object instanceof crop) {
            crop cropData = (crop) object;
            bindView(cropData,position,cropListener,plotId, fieldItem, plotItem);
        }
    }

    private void bindView(crop cropData,int position, CropItemView.CropItemDetailListener cropListener,long plotId, String fieldItem, String plotItem) {

        // Clearing first keeps a recycled holder from stacking the new crop view next to the
        // previous one.
        crop_item_layout.removeAllViews();
        // Inflating with attachToRoot false lets the view be bound before addView. The cast
        // requires the layout's root to be a CropItemView.
        CropItemView cropItemView = (CropItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.crop_recyclerview_item_layout, crop_item_layout, false);

        cropItemView.bind(cropData,position,cropListener,plotId, fieldItem, plotItem);

        crop_item_layout.addView(cropItemView);
    }

    @Override
    public void onClick(View v) {

    }
}
