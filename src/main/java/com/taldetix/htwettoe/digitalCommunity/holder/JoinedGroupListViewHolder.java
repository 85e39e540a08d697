/*
 * Displays one joined community per row by inflating a JoinedGroupItemView into the row's
 * container. The item view is bound with the community, its position and a listener. bindView is
 * public and takes a Community directly, so, unlike bindData in the other holders, it has no
 * instanceof check.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.JoinedGroupItemView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.sample.shared.views.holders.BaseViewHolder;

public class JoinedGroupListViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.joinedgroup_item_list)
    public LinearLayout joinedgroup_item_list;

    public JoinedGroupListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bind(T t) {

    }

    public void bindView(Community communities, int position, JoinedGroupItemView.JoinedGroupListItemListener joinedGroupListItemListener) {
        // Emptying the container first keeps a recycled row from piling up item views on each
        // rebind.
        joinedgroup_item_list.removeAllViews();
        JoinedGroupItemView joinedGroupItemView = (JoinedGroupItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.joined_group_item_layout, joinedgroup_item_list,
                false);
        joinedGroupItemView.bind(communities,position,joinedGroupListItemListener);
        joinedgroup_item_list.addView(joinedGroupItemView);
    }
}
