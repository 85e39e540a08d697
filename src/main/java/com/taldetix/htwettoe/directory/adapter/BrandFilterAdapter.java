/*
 * Lists brand filter choices with a single row type. Each row is a BrandFilterVH on
 * brand_filter_layout that gets the shared FilterItemtap callback, and binding passes the holder
 * both its item and its adapter position.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.BrandFilterVH;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class BrandFilterAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public BrandFilterVH.FilterItemtap filterItemtap;

    public BrandFilterAdapter(Context ctx, BrandFilterVH.FilterItemtap filterItemtap) {
        super(ctx);
        this.filterItemtap = filterItemtap;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // The position goes to bind together with the item, so the holder receives its current
        // index each time the row is bound.
        if (holder instanceof BrandFilterVH) {
            ((BrandFilterVH) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type argument is ignored, because every row uses the same layout and holder.
        View v = inflater.inflate(R.layout.brand_filter_layout, parent, false);
        return (T) new BrandFilterVH(v, filterItemtap);
    }
}
