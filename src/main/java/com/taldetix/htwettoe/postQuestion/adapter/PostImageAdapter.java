/*
 * Shows attached items in a RecyclerView with one QuestionPostVH per item. Every holder gets the
 * adapter's context and the PicItemTap callback. Binding passes each item together with its
 * position to the holder.
 */
package com.taldetix.htwettoe.postQuestion.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.postQuestion.holder.QuestionPostVH;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class PostImageAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public Context appContext;
    public QuestionPostVH.PicItemTap picItemTap;

    public PostImageAdapter(Context context, QuestionPostVH.PicItemTap picTap) {
        super(context);
        this.appContext = context;
        this.picItemTap = picTap;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.post_lists, parent, false);
        // Only one row type exists, so viewType is not consulted; the unchecked cast requires T to
        // accept QuestionPostVH.
        return (T) new QuestionPostVH<>(view, appContext, picItemTap);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // The position is passed along so the item views can report which entry a tap refers to.
        if (holder instanceof QuestionPostVH) {

            ((QuestionPostVH) holder).bind(this.items.get(position), position);
        }
    }
}
