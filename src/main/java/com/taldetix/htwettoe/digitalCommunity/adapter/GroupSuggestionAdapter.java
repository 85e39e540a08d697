/*
 * Lists suggested groups below a single header row. Position 0 is the header, later positions map
 * to items at position − 1, and null entries appear as loading rows. Suggestion rows are bound
 * with their item and the listener from the constructor, while the header binds with no data.
 */
package com.taldetix.htwettoe.digitalCommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.holder.GroupSuggestionHeaderViewHolder;
import com.taldetix.htwettoe.digitalCommunity.holder.GroupSuggestionViewHolder;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupSuggestionAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public final int VIEW_PROG                                                                     = 0;
    public final int VIEW_HEADER                                                                     = 2;
    public final int VIEW_POST                                                                     = 1;
    public GroupSuggestionViewHolder.GroupSuggestionItemListener groupSuggestionItemListener;
    public GroupSuggestionAdapter(Context context, GroupSuggestionViewHolder.GroupSuggestionItemListener groupSuggestionItemListener) {
        super(context);
        this.groupSuggestionItemListener = groupSuggestionItemListener;
        this.inflater = LayoutInflater.from(context);

    }
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    // the header is only shown when there are suggestions
    @Override
    public int getItemCount() {
        // Three suggestions give 4 rows, and zero suggestions give 0, so the header never appears
        // on its own.
        return (items.size() > 0) ? items.size() + 1 : items.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Because getItemCount returns 0 for an empty list, any position that reaches
        // items.get(position-1) is at least 1.
        if(isPositionHeader(position)) {
            return VIEW_HEADER;
        }else if (items.get(position-1) != null) {
            return VIEW_POST;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Progress rows match neither branch and are left as inflated.
        if (holder instanceof GroupSuggestionViewHolder) {
            ((GroupSuggestionViewHolder) holder).bindData(items.get(position-1),groupSuggestionItemListener);
        }else if(holder instanceof GroupSuggestionHeaderViewHolder){
            ((GroupSuggestionHeaderViewHolder) holder).bindData();
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any code other than the post and header codes, including VIEW_PROG, gets the progress
        // row.
        if (viewType == VIEW_POST) {
            view = this.inflater.inflate(R.layout.group_suggest_item_view, parent, false);
            return (T) new GroupSuggestionViewHolder<>(view);
        }else if (viewType == VIEW_HEADER) {
            view = this.inflater.inflate(R.layout.group_suggestion_header_layout, parent, false);
            return (T) new GroupSuggestionHeaderViewHolder<>(view);
        } else {
            view = this.inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(view);
        }
    }
}
