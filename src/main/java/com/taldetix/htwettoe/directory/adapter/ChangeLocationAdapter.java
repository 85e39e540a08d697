/*
 * Binds location rows with one row type. The constructor stores the picker's context values,
 * onCreateViewHolder passes them all into each new ChangeLocationViewHolder, and onBindViewHolder
 * hands the holder only its own item. The TownshipListener given here is the one every row
 * receives.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.ChangeLocationViewHolder;
import com.taldetix.htwettoe.general.entity.directory.DivisionData;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

/**
 * Adapter for the location picker. Every row shares the divisions list, the current township id
 * and the category.
 */
public class ChangeLocationAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public List<DivisionData> divisions;
    public ChangeLocationViewHolder.TownshipListener townshipListener;
    /**
     * Holders get this long as a copy when they are built. Changing the field later does not
     * affect rows that already exist.
     */
    public long selectedTownshipId;
    public long categoryId;
    public String categoryEngName;
    public String categoryMyanName;
    public String parentActivity;

    public ChangeLocationAdapter(Context ctx, List<DivisionData> divisions, ChangeLocationViewHolder.TownshipListener townshipListener, long selectedTownshipId, long categoryId, String categoryEngName, String categoryMyanName, String parentActivity) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        this.divisions = divisions;
        this.townshipListener = townshipListener;
        this.selectedTownshipId = selectedTownshipId;
        this.categoryId = categoryId;
        this.categoryEngName = categoryEngName;
        this.categoryMyanName = categoryMyanName;
        this.parentActivity = parentActivity;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        ((ChangeLocationViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // The view type is ignored. Rows use browse_category_view, the same layout the category
        // adapter inflates.
        View viewSync = inflater.inflate(R.layout.browse_category_view, parent, false);
        return (T) new ChangeLocationViewHolder(viewSync, divisions, townshipListener, selectedTownshipId, categoryId, categoryEngName, categoryMyanName, parentActivity);
    }
}
