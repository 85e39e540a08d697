/*
 * Shows one ordered product as a list row: bindData clears the holder's orderlist container and
 * fills it with a single newly inflated SubOrderItemView. The plain bind and onClick overrides do
 * nothing, so callers must use bindData.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class OrderListViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.orderlist)
    public LinearLayout orderlist;

    public OrderListViewHolder(View itemView) {
        super(itemView);
        new ArrayList<>();
        ButterKnife.bind(this, itemView);


    }

    @Override
    public void bind(T item){
    }

    /**
     * The item must be an EShopProduct or the cast throws ClassCastException; the row's adapter
     * position and purchaseId are passed on to the child view unchanged.
     */
    public void bindData(T item,long purchaseId) {

        EShopProduct eShopProduct=(EShopProduct)item;

        orderlist.removeAllViews();
        SubOrderItemView view =(SubOrderItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_nested_list_item, orderlist, false);
        view.bind(eShopProduct,getAdapterPosition(),purchaseId);
        orderlist.addView(view);
    }

    @Override
    public void onClick(View view) {
    }
}
