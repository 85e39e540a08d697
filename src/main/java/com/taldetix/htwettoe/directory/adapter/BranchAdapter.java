/*
 * Feeds a RecyclerView with branch rows and progress rows. getItemViewType picks a row type for
 * each item, onCreateViewHolder builds the matching holder, and onBindViewHolder fills only the
 * branch holders.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.BranchViewHolder;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class BranchAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public GeneralPresenter presenter;
    public String productName;
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;

    public BranchAdapter(GeneralPresenter presenter, Context ctx, String productName) {
        super(ctx);
        inflater = LayoutInflater.from(ctx);
        this.presenter = presenter;
        this.productName = productName;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in items becomes a progress row. For items [a, b, null], positions 0 and 1
        // give VIEW_ITEM (1) and position 2 gives VIEW_PROG (0).
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {


        // Progress holders have no data to show. Skipping them keeps the null placeholder from
        // ever reaching bind.
        if (holder instanceof BranchViewHolder) {
            ((BranchViewHolder) holder).bind(items.get(position));
        } else {
            // do nothing for progress view
        }

    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // The second argument carries the value returned by getItemViewType, not an adapter
        // position. Any value other than VIEW_ITEM gets the progress layout.
        if (pos == VIEW_ITEM) {
            View viewSync = inflater.inflate(R.layout.branch_item_view, parent, false);
            // Every branch row gets the same presenter and productName that were given when this
            // adapter was created.
            return (T) new BranchViewHolder(presenter, viewSync, productName);
        } else {
            // The progress row is inflated through the parent's context rather than the stored
            // inflater. Either way it is not attached to the parent yet, because the last argument
            // is false.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
            return (T) new ListProgressViewHolder(view);
        }
    }


}
