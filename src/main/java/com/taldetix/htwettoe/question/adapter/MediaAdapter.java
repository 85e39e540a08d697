/*
 * Shows items in RecyclerView rows built from the detail_post_order layout, each held by a
 * MediaViewHolder that gets the click listener passed at construction; binding hands the item and
 * its position to that holder.
 */
package com.taldetix.htwettoe.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class MediaAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public MediaViewHolder.postOnItemClickListener listener;

    public MediaAdapter(Context context, MediaViewHolder.postOnItemClickListener listener) {
        super(context);
        inflater = (LayoutInflater.from(context));
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing before
        // data is set.
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder postViewHolder = (MediaViewHolder) holder;
            if (postViewHolder != null) {
                postViewHolder.bind(items.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View postListItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_post_order, parent, false);
        // Every view type gets the same holder, and the unchecked cast means T must be a type that
        // a MediaViewHolder fits.
        return (T) new MediaViewHolder(postListItem, listener);
    }

}
