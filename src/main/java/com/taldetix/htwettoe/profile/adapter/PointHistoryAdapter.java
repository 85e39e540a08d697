/*
 * Recycler adapter for point history, with a header row showing totalPoints above the history
 * entries. Item rows use PointHeaderViewHolder on layout_point_header and are bound to the
 * PointHistory at position-1. Null entries show as progress rows and are not bound. The header
 * reads totalPoints at bind time, so setTotalPoints only needs to rebind row 0.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.profiles.PointHistory;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.profile.holder.PointHeaderViewHolder;
import com.taldetix.htwettoe.profile.holder.PointHistoryHeaderViewHolder;
import com.taldetix.htwettoe.profile.holder.PointHistoryItemViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class PointHistoryAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public PointHistoryItemViewHolder.PointItemViewClickListener listener;
    /**
     * The three view-type values are distinct. onCreateViewHolder treats any type other than
     * VIEW_ITEM or VIEW_HEADER as a progress row.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public final int VIEW_HEADER = 2;
    /**
     * Starts empty, so a header bound before setTotalPoints shows an empty string.
     */
    public String totalPoints = "";

    public PointHistoryAdapter(Context context, PointHistoryItemViewHolder.PointItemViewClickListener listener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    // One extra row for the header, shown only when there are items
    @Override
    public int getItemCount() {
            // For example, 0 entries give 0 rows, so no header appears at all, and 5 entries give
            // 6 rows.
            return items.size() > 0 ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Position 0 is the header. Item rows map to items.get(position-1); e.g. with 3 entries the
        // count is 4 and position 2 reads items.get(1).
        if(isPositionHeader(position)) return VIEW_HEADER;

        // A null entry in items is shown as a progress row.
        return items.get(position-1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(T viewholder, int listPosition) {
        // For example, list position 1 binds items.get(0). items must hold PointHistory objects or
        // the cast fails. ProgressViewHolder rows match neither branch and get no data.
        if (viewholder instanceof PointHeaderViewHolder) {
            ((PointHeaderViewHolder) viewholder).bindView((PointHistory) items.get(listPosition-1), listener);
        }
        else if(viewholder instanceof PointHistoryHeaderViewHolder)
        {
            ((PointHistoryHeaderViewHolder) viewholder).bindData(totalPoints);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
            if (viewType == VIEW_ITEM) {
                View v = inflater.inflate(R.layout.layout_point_header, parent, false);
                return (T) new PointHeaderViewHolder(v);
            }
            else if(viewType == VIEW_HEADER)
            {
                View v = inflater.inflate(R.layout.point_history_view_header_card, parent, false);
                return (T) new PointHistoryHeaderViewHolder(v);
            }
            View v = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder(v);
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
        // Only the header row is refreshed, since it alone reads totalPoints.
        notifyItemChanged(0);
    }
}
