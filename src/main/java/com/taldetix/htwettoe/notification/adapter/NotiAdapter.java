/*
 * Supplies notification rows to a RecyclerView: each row is inflated from the notification list
 * item layout into a NotiViewHolder that shares the adapter's click listener, and binding hands
 * the NotificationData at that position to the holder.
 */
package com.taldetix.htwettoe.notification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.notification.holder.NotiViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class NotiAdapter extends BaseRecyclerAdapter<NotiViewHolder, NotificationData> {

    public NotiViewHolder.onNotiListener listener;

    public NotiAdapter(Context context, NotiViewHolder.onNotiListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull NotiViewHolder holder, int position) {
        // Reads from the item list kept by the base adapter, using the position the RecyclerView
        // asks for.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public NotiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.noti_list_item, parent, false);
        return new NotiViewHolder(view, listener);
    }

}
