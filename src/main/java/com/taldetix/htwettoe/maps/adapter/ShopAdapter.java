/*
 * Supplies a RecyclerView with shop cards. Each row is created by inflating maps_shop_layout into
 * a ShopViewHolder that carries the category given at construction. Binding passes the item at
 * that position to the holder.
 */
package com.taldetix.htwettoe.maps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.maps.holder.ShopViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class ShopAdapter <T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public String category;
    public ShopAdapter(Context context, String category) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.category = category;

    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero rows, so the list draws empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof ShopViewHolder) {
            ((ShopViewHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View shopView = inflater.inflate(R.layout.maps_shop_layout, parent, false);
        // Each holder copies the category when it is created, so changing the field later affects
        // only holders made afterwards.
        return (T) new ShopViewHolder<T>(shopView,category);
    }

}
