/*
 * Mixes real search rows with a null placeholder shown as a progress row, which
 * SearchWithTypeActivity appends while the next page loads. getItemViewType maps each position to
 * a view type, and onCreateViewHolder builds the matching holder for it. onBindViewHolder binds
 * only item holders, so the progress row needs no data.
 */
package com.taldetix.htwettoe.drawer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.viewholder.SearchWithTypeViewHolder;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

/**
 * Both holders are returned through unchecked casts to T. The activity uses the raw type, so those
 * casts hold.
 */
public class SearchWithTypeAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T,W> {

    public SearchWithTypeViewHolder.SearchWithTypeOnClickListener listener;
    public Context context;
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public SearchWithTypeAdapter(@NonNull  Context context, SearchWithTypeViewHolder.SearchWithTypeOnClickListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // Progress holders are skipped, so bind never receives the null placeholder.
        if (holder instanceof SearchWithTypeViewHolder)
                ((SearchWithTypeViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than VIEW_ITEM, which means VIEW_PROG, gets the progress row.
            if (viewType == VIEW_ITEM) {
                View root = inflater.inflate(R.layout.search_with_type_item, parent, false);
                return (T) new SearchWithTypeViewHolder<>(root,context,listener);
            } else {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
                return (T) new ListProgressViewHolder<>(root);
            }
    }
}
