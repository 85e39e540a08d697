/*
 * Lists branch-service rows and progress rows on the same null-placeholder scheme as the branch
 * list. Each non-null item gets a BranchServiceViewHolder on branch_item_view, built with the
 * presenter and the category's English name. Progress holders are created but never bound.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.BranchServiceViewHolder;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class BranchServiceAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;

    public String categoryEngName;
    public GeneralPresenter presenter;

    public BranchServiceAdapter(GeneralPresenter presenter, Context ctx, String categoryEngName) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        this.categoryEngName = categoryEngName;
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Null slots map to VIEW_PROG (0) and every other entry maps to VIEW_ITEM (1). For
        // example, [x, null] yields one service row followed by one progress row.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // The instanceof test keeps items.get from handing the null placeholder to a service
        // holder. The progress holder only shows its fixed layout.
        if (holder instanceof BranchServiceViewHolder) {
            ((BranchServiceViewHolder) holder).bind(items.get(position));
        } else {
            // do nothing for progress view
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // The second argument is the row type from getItemViewType, so VIEW_PROG falls through to
        // the progress layout.
        if (pos == VIEW_ITEM) {
            View viewSync = inflater.inflate(R.layout.branch_item_view, parent, false);
            // categoryEngName is fixed for the adapter's lifetime, so every row built here carries
            // the same category name.
            return (T) new BranchServiceViewHolder(presenter, viewSync, categoryEngName);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
            return (T) new ListProgressViewHolder(view);
        }
    }
}
