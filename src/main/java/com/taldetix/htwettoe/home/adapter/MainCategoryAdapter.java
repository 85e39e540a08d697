/*
 * Shows a flat list of categories, one row per entry in the inherited items list with no header
 * offset. Every row is inflated from the same layout and given the shared selection listener, so a
 * tap can be reported back to the caller.
 */
package com.taldetix.htwettoe.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.home.MainCategorySelectListener;
import com.taldetix.htwettoe.home.holder.CagetoryVH;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class MainCategoryAdapter <T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public MainCategorySelectListener categorySelectListener;
    public  MainCategoryAdapter(Context context, MainCategorySelectListener categorySelectListener) {
        super(context);
        // The inflater must be set before the first onCreateViewHolder call, which uses it for
        // every row.
        inflater = LayoutInflater.from(context);
        this.categorySelectListener = categorySelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Positions map directly to items[position]. A holder of any other type is left unbound.
        if (holder instanceof CagetoryVH)
            ((CagetoryVH) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.main_category_item_holder, parent, false);
        return (T) new CagetoryVH<>(v,categorySelectListener);
    }

}
