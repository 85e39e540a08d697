/*
 * Backs EducationFragment's crop grid. Each cell is inflated from education_grid and bound through
 * CropViewHolder, while the item list, the inflater field and setNewData come from
 * BaseRecyclerAdapter.
 */
package com.taldetix.htwettoe.education.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.holder.CropViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public Context context;
    public Activity activity;

    public CropAdapter(Context context, Activity activity){
        super(context);
        this.context = context;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Other holder types are skipped; onCreateViewHolder creates only CropViewHolder.
        if (holder instanceof CropViewHolder) {
            ((CropViewHolder) holder).bind(this.items.get(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        T holder;

        View view = this.inflater.inflate(R.layout.education_grid, parent, false);

        // The cast to T is unchecked, so T must accept CropViewHolder wherever the adapter's
        // holders are used.
        holder = (T) new CropViewHolder(view, context, activity);

        return holder;
    }

}
