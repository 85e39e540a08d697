/*
 * Lists the base adapter's items under one title row, so adapter positions are the item indexes
 * shifted up by one.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.holder.LatLongHolder;
import com.taldetix.htwettoe.cropDiary.holder.LatLongTitleHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class LatLongAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * View types: the title row is TITLE, every other row BODY.
     */
    public final int
            TITLE = 0,
            BODY = 1;

    public LatLongAdapter(Context mContext) {
        super(mContext);
        this.inflater = LayoutInflater.from(mContext);
    }

    // one extra row for the title header
    @Override
    public int getItemCount() {
        return this.items.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TITLE : BODY;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int i) {
        // Body rows read items at i - 1, so position 1 shows items[0] and position 3 shows
        // items[2].
        if (holder instanceof LatLongHolder) {
            ((LatLongHolder) holder).bindData(items.get(i - 1), i);
        } else if (holder instanceof LatLongTitleHolder) {
            ((LatLongTitleHolder) holder).bindView();
        }
    }

    @Override
    @NonNull
    public T onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Compares with 0, the value of TITLE, so a title holder is built for the first row and a
        // body holder for all others.
        if (i == 0) {
            View viewTitle = this.inflater.inflate(R.layout.lat_long_title_holder_layout, parent, false);
            // Unchecked cast: callers must use a T that both holder classes fit.
            return (T) new LatLongTitleHolder(viewTitle);
        } else {
            View viewBody = this.inflater.inflate(R.layout.lat_long_view_layout, parent, false);
            return (T) new LatLongHolder(viewBody);
        }
    }
}
