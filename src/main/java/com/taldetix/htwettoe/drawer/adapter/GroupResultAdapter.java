/*
 * Lists GroupResult entries, each shown by a GroupResultViewHolder inflated from
 * search_lists_page. The listener given to the constructor is handed to every holder, so taps on a
 * group's results reach the caller that created the adapter.
 */
package com.taldetix.htwettoe.drawer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.viewholder.GroupResultViewHolder;
import com.taldetix.htwettoe.drawer.viewholder.ResultViewHolder;
import com.taldetix.htwettoe.general.entity.search.GroupResult;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class GroupResultAdapter extends BaseRecyclerAdapter<GroupResultViewHolder, GroupResult> {
    public ResultViewHolder.SearchGoToDetailListener listener;
    public Context context;

    public GroupResultAdapter(Context context, ResultViewHolder.SearchGoToDetailListener searchGoToDetailListener) {
        super(context);
        this.context=context;
        this.listener = searchGoToDetailListener;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupResultViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public GroupResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row to the parent itself.
            View root = inflater.inflate(R.layout.search_lists_page, parent, false);
        return new GroupResultViewHolder(root, listener);
    }
}
