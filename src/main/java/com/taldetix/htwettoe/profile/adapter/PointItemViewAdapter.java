/*
 * Recycler adapter for point entries with no header. Every row is a PointHistoryItemViewHolder on
 * layout_point_history_itemview and is bound to the Points object at its own position, that
 * position, and the click listener.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.profiles.Points;
import com.taldetix.htwettoe.profile.holder.PointHistoryItemViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class PointItemViewAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public PointHistoryItemViewHolder.PointItemViewClickListener listener;
    public PointItemViewAdapter(Context context, PointHistoryItemViewHolder.PointItemViewClickListener mListener) {
        super(context);
        this.listener = mListener;
        // The inherited inflater is set here because onCreateViewHolder uses it for each row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // There is no header row, so position indexes items directly.
        if (holder instanceof PointHistoryItemViewHolder) {
            ((PointHistoryItemViewHolder) holder).bindView((Points) items.get(position), position, listener);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not checked. The cast in onBindViewHolder assumes items holds Points
        // objects.
        View v = inflater.inflate(R.layout.layout_point_history_itemview, parent, false);
        return (T) new PointHistoryItemViewHolder(v);
    }
}
