/*
 * Lists ResultData rows inflated from result_view_item. Each ResultViewHolder gets the context and
 * the listener passed to the constructor, so a tapped result can be routed to its detail screen by
 * that listener.
 */
package com.taldetix.htwettoe.drawer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.viewholder.ResultViewHolder;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class ResultAdapter  extends BaseRecyclerAdapter<ResultViewHolder, ResultData> {
    public ResultViewHolder.SearchGoToDetailListener listener;
    public Context context;

    public ResultAdapter(Context context, ResultViewHolder.SearchGoToDetailListener searchGoToDetailListener) {
        super(context);
        this.context=context;
        this.listener = searchGoToDetailListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View root = inflater.inflate(R.layout.result_view_item, parent, false);
        return new ResultViewHolder(root,context, listener);
    }
}
