/*
 * Holds a list row that only shows its inflated layout: it declares no bound fields, and both bind
 * and onClick ignore their input.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.sample.shared.views.holders.BaseViewHolder;

public class ProgressViewHolder<T> extends BaseViewHolder<T> {

    public ProgressViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bind(T data) {

    }
}
