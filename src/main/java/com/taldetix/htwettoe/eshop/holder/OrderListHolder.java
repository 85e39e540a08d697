/*
 * Shows one order: each time bindData gets an OrderData, it inflates a new OrderListItemView into
 * the orderlist container. An item of any other type leaves the container unchanged. bind and
 * onClick do nothing, so callers must use bindData.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.view.OrderListItemView;
import com.taldetix.htwettoe.general.entity.eshop.OrderData;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class OrderListHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.orderlist)
    public LinearLayout orderlist;

    public OrderListHolder(View itemView) {
        super(itemView);
        // Fills orderlist from itemView. bindData needs this to have run.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T item) {

    }

    public void bindData(T item, ArrayList<OrderData> oders, int position) {
        if(item instanceof OrderData) {
            final OrderData order = (OrderData) item;

            // Clearing first stops a reused holder from keeping the previous order's view next to
            // the new one.
            orderlist.removeAllViews();
            // attachToRoot is false, so only the addView below inserts the view. The cast needs
            // the layout's root element to be an OrderListItemView.
            OrderListItemView orderListItemView = (OrderListItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.order_list_item_layout, orderlist, false);
            orderListItemView.bind(order, position);
            orderlist.addView(orderListItemView);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
