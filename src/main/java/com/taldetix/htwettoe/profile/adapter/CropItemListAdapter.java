/*
 * Recycler adapter listing the crop items of one plot. Each row is a CropItemListViewHolder and
 * receives the item, its position, the detail listener, and the plot id, plot name and source
 * fixed at construction.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.profile.holder.CropItemListViewHolder;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropItemListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public CropItemView.CropItemDetailListener detailListener;
    public long plot_id;
    public String plot_name;
    public String source;
    public CropItemListAdapter(Context context, CropItemView.CropItemDetailListener cropItemDetailListener,
                               long plot_id, String plot_name, String source) {
        super(context);
        this.detailListener = cropItemDetailListener;
        // The inherited inflater must be set here because onCreateViewHolder uses it for every
        // row.
        inflater = LayoutInflater.from(context);
        this.plot_id = plot_id;
        this.plot_name = plot_name;
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Only CropItemListViewHolder is bound, which is the only holder this adapter creates.
        if (holder instanceof CropItemListViewHolder) {
            ((CropItemListViewHolder) holder).bindData(items.get(position), position,
                    detailListener, plot_id, plot_name, source);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows use one layout regardless of viewType. The row count equals items.size(), with
        // no header.
        View v = inflater.inflate(R.layout.cropitemlayout, parent, false);
        return (T) new CropItemListViewHolder(v);
    }

}
