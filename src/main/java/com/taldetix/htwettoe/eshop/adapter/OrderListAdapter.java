/*
 * Shows order rows from the base adapter's items, each in an OrderListHolder inflated from
 * order_list_layout. The row count comes from the base adapter.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.holder.OrderListHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class OrderListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public OrderListAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_layout, parent, false);
        // Unchecked cast: T must accept an OrderListHolder.
        return (T) new OrderListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof OrderListHolder) {
            OrderListHolder orderListHolder = (OrderListHolder) holder;
            if (orderListHolder != null) {
                // Each row also receives the whole items list as a raw ArrayList. items must
                // therefore be an ArrayList, or this cast throws.
                orderListHolder.bindData(items.get(position), (ArrayList) items, position);
            }
        }
    }

}
