/*
 * Shows a group's detail header. bind checks that the data is a Community, then passes it with the
 * header listener stored at construction to the bound GroupDetailHeaderItemView.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.GroupDetailHeaderItemView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupDetailHeaderViewHolder<T> extends BaseViewHolder<T> {
    public GroupDetailHeaderItemView.GroupDetailHeaderListener detailHeaderListener;
    @BindView(R.id.gd_item_view)
    public GroupDetailHeaderItemView itemView;
    @BindView(R.id.backtosearch)
    public ImageView backtosearch;
    public GroupDetailHeaderViewHolder(View itemView, GroupDetailHeaderItemView.GroupDetailHeaderListener detailHeaderListener) {
        super(itemView);
        this.detailHeaderListener = detailHeaderListener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T data) {
        // Null or non-Community data is ignored, leaving the header as it was.
        if(data instanceof Community) {
            Community community = (Community) data;
            itemView.bind(community, detailHeaderListener);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
