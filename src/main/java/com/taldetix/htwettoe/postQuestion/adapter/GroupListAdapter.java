/*
 * Feeds a RecyclerView with two kinds of rows: a null entry in items becomes a progress row and
 * any other entry becomes a group row bound through GroupListHolder. Every group row receives the
 * stored selected id and the option listener. changeGroup only stores the id, so a row shows a new
 * selection the next time it is bound.
 */
package com.taldetix.htwettoe.postQuestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.postQuestion.GroupOptionListener;
import com.taldetix.htwettoe.postQuestion.holder.GroupListHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public GroupOptionListener optionListener = null;
    public long selectID;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder: 1 for a group
     * row, 0 for a progress row.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;


    public GroupListAdapter(Context context, GroupOptionListener optionListener) {

        super(context);
        this.optionListener = optionListener;
        // Sets the inflater field of the base adapter, which onCreateViewHolder uses.
        inflater = LayoutInflater.from(context);
    }

    public void changeGroup(long id) {

        this.selectID = id;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so no rows are requested.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        //Multiple view type
        if (items.get(position) != null) {

            return VIEW_ITEM;
        }
        return VIEW_PROG;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_ITEM) {

            View view = inflater.inflate(R.layout.group_item_view_design, parent, false);
            // The cast is unchecked, so T must be a type that GroupListHolder can stand in for.
            return (T) new GroupListHolder<>(view);
        }
        View view = inflater.inflate(R.layout.list_progress_view, parent, false);
        return (T) new ListProgressViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {

        // Progress rows are left as inflated; only group rows get data.
        if (holder instanceof GroupListHolder) {

            ((GroupListHolder) holder).bindData(items.get(position), selectID, optionListener);
        }
    }
}
