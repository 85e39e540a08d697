package com.taldetix.htwettoe.general.view;

import android.view.View;

import com.sample.shared.views.holders.BaseViewHolder;

/**
 * Holder of the "loading more" row (list_progress_view) that paged adapters show at the end of a
 * list while the next page loads. The row has no data and does nothing when tapped.
 */
public class ListProgressViewHolder<W> extends BaseViewHolder<W> {

    public ListProgressViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(W data) {

    }

    @Override
    public void onClick(View v) {

    }
}
