/*
 * Shows the product lines of one order. Each row is an OrderListViewHolder built from
 * order_list_layout and bound with its item and the order id given at construction.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.holder.OrderListViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class OrderProductItemListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * Fixed for the adapter's life, and every row receives the same id.
     */
    public long orderId;

    public OrderProductItemListAdapter(Context context, long orderId) {
        super(context);
        this.orderId = orderId;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.order_list_layout, parent, false);
        // Unchecked cast: T must accept an OrderListViewHolder.
        return (T) new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof OrderListViewHolder) {
            OrderListViewHolder orderListViewHolder = (OrderListViewHolder) holder;
            // Rows of any other holder type are left unbound.
            orderListViewHolder.bindData(items.get(position), orderId);
        }
    }

}
