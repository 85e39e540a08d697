/*
 * Holds one shop row. The constructor binds the shop_item view by id and keeps the category. bind
 * passes a Branch item, with that category, on to the ShopView and ignores items of any other
 * type.
 */
package com.taldetix.htwettoe.maps.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.directory.Branch;
import com.taldetix.htwettoe.maps.view.ShopView;
import com.sample.shared.views.holders.BaseViewHolder;

public class ShopViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.shop_item)
    public ShopView shopView;
    public String category;

    public ShopViewHolder(View itemView, String category) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.category = category;
    }

    @Override
    public void bind(T model) {
        if (model instanceof Branch) {
            shopView.bind(((Branch) model),category);
        }
    }


    @Override
    public void onClick(View v) {

    }
}
