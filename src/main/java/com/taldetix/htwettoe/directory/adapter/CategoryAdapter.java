/*
 * Shows department rows for one location, with an optional trailing progress row switched on by
 * setWithFooter. While the footer is on, getItemCount reports one more than items holds and that
 * last position maps to VIEW_PROG. The progress holder therefore sits past the data and is never
 * bound to an item. Each department holder gets the adapter's locationId and locationName.
 */
package com.taldetix.htwettoe.directory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.holder.DepartmentViewHolder;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class CategoryAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {


    public final int TYPE_HEADER = 0;
    public final int VIEW_CATEGORY = 1;
    public final int VIEW_PROG = 2;
    public boolean mWithHeader = false;
    public boolean mWithFooter = false;

    public long locationId;
    public String locationName;

    public CategoryAdapter(Context ctx, long locationId, String locationName) {
        super(ctx);
        this.locationId = locationId;
        this.locationName = locationName;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        // Example: with five items and the footer on, the count is six and position 5 is the
        // progress row.
        return mWithFooter ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        // With the footer off, every position is a category row.
        if (mWithFooter && isPositionFooter(position)) return VIEW_PROG;
        else return VIEW_CATEGORY;
    }

    public boolean isPositionFooter(int position) {
        // This compares against getItemCount, which already includes the footer slot. So the
        // footer is the position equal to items.size().
        return position == getItemCount() - 1 && mWithFooter;
    }

    public boolean isPositionHeader(int position) {
        // True only at position 0, and only after setWithHeader(true).
        return position == 0 && mWithHeader;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Skipping the progress holder matters here: at the footer position, items.get would be
        // one past the end of the list.
        if (holder instanceof DepartmentViewHolder) {
            ((DepartmentViewHolder) holder).bind(items.get(position));
        } else {
            // do nothing for progress view
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        // The second argument is the row type, so VIEW_PROG builds the progress holder on
        // list_progress_view.
        if (pos == VIEW_CATEGORY) {
            View viewSync = inflater.inflate(R.layout.category_directory_detail, parent, false);
            return (T) new DepartmentViewHolder(viewSync, locationId, locationName);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
            return (T) new ListProgressViewHolder(view);
        }
    }

    /**
     * This only changes the flag. getItemCount and getItemViewType read it on their next call.
     */
    public void setWithFooter(boolean withFooter) {
        mWithFooter = withFooter;
    }

    public void setWithHeader(boolean withHeader) {
        mWithHeader = withHeader;
    }
}
