package com.sample.shared.views.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base of the list rows. The row's @BindView fields are bound here, and a tap on the whole row
 * goes to the subclass's onClick. bind shows one item of type W.
 */
public abstract class BaseViewHolder<W> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public abstract void bind(W data);
}
