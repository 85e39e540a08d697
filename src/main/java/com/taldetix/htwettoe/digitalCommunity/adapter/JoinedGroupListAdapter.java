/*
 * Lists groups one per row with no header, so adapter positions equal item indexes. A non-null
 * entry becomes a group row, bound with the entry cast to Community, its position and the listener
 * from the constructor. A null entry shows a loading row.
 */
package com.taldetix.htwettoe.digitalCommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.digitalCommunity.holder.JoinedGroupListViewHolder;
import com.taldetix.htwettoe.digitalCommunity.view.JoinedGroupItemView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class JoinedGroupListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    public final int VIEW_PROG                                                                     = 0;
    public final int VIEW_POST                                                                     = 1;
    public JoinedGroupItemView.JoinedGroupListItemListener joinedGroupListItemListener;
    public JoinedGroupListAdapter(Context context, JoinedGroupItemView.JoinedGroupListItemListener joinedGroupListItemListener) {
        super(context);
        this.joinedGroupListItemListener = joinedGroupListItemListener;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) != null) {
            return VIEW_POST;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Entries reaching this branch are non-null, and every non-null entry must be a Community
        // or the cast fails.
        if (holder instanceof JoinedGroupListViewHolder) {
            ((JoinedGroupListViewHolder) holder).bindView((Community) items.get(position),position,joinedGroupListItemListener);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any code other than VIEW_POST gets the progress row.
        if (viewType == VIEW_POST) {
            view = this.inflater.inflate(R.layout.joined_holder_layout, parent, false);
            return (T) new JoinedGroupListViewHolder<>(view);
        } else {
            view = this.inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(view);
        }
    }
}
