/*
 * Hosts one product row inside a RecyclerView item. Each bindData call with an EShopProduct
 * empties the holder's container, inflates a fresh ZayItemView and binds it with the product, the
 * position, the selected id and the SKU-change listener given to the constructor. Items of any
 * other type leave the row unchanged.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.listener.eShopListSkuChangeListener;
import com.taldetix.htwettoe.eshop.view.ZayItemView;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.sample.shared.views.holders.BaseViewHolder;

public class ZayProductItemViewHolder<T> extends BaseViewHolder<T> {
    public eShopListSkuChangeListener eShopListSkuChangeListener;

    @BindView(R.id.list)
    public LinearLayout item_view;

    public ZayProductItemViewHolder(View itemView, eShopListSkuChangeListener eShopListSkuChangeListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.eShopListSkuChangeListener = eShopListSkuChangeListener;
    }

    @Override
    public void bind(final T item) {

    }

    public void bindData(final T item, final int adapter_position, long selectedId) {
        if (item instanceof EShopProduct) {
            EShopProduct eShopProduct = (EShopProduct) item;
            bindSKUBanner(eShopProduct, adapter_position, selectedId);
        }
    }

    private void bindSKUBanner(EShopProduct product, int position, long selectedId) {
        if(product != null){

            // A new view is added on every bind, so the old child is removed first to stop a
            // recycled holder from stacking rows.
            item_view.removeAllViews();
            // The root of zay_list_item must be a ZayItemView or this cast throws; attachToRoot is
            // false, so the view is added exactly once, by the addView call below.
            ZayItemView itemView = (ZayItemView) LayoutInflater.from(this.itemView.getContext()).inflate(R.layout.zay_list_item, item_view, false);
            itemView.bind(product, position, selectedId, eShopListSkuChangeListener);
            item_view.addView(itemView);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
