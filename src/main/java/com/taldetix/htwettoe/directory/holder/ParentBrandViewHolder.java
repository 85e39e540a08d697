/*
 * Holds the search box TextView of a list header; its bind and click methods do nothing.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.sample.shared.views.holders.BaseViewHolder;

public class ParentBrandViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.search_box)
    public TextView searchbox;

    /**
     * ButterKnife.bind sets searchbox through ParentBrandViewHolder_ViewBinding.
     */
    public ParentBrandViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T data) {
    }

    @Override
    public void onClick(View v) {
    }

    public void bind() {

    }
}
