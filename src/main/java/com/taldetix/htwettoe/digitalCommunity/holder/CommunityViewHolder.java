/*
 * Renders one Community as a row, the same way as the option holder. bindData type-checks the item
 * and passes it, with its position, the list size, communityCount and a listener, to bindView.
 * bindView replaces the row's content with one new CommunityItemView.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityItemView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.sample.shared.views.holders.BaseViewHolder;

public class CommunityViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.community_item_list)
    public LinearLayout communityList;

    public CommunityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T t) {

    }

    private void bindView(Community community, int adapterPosition, int size, int communityCount, CommunityItemView.CommunityItemListener listener) {
        // Emptying first means a reused row never shows two communities at once.
        communityList.removeAllViews();
        // The cast requires the layout root to be a CommunityItemView; attachToRoot false defers
        // attaching to addView below.
        CommunityItemView communityItemView = (CommunityItemView)LayoutInflater.from(itemView.getContext()).inflate(R.layout.community_item_view, communityList, false);
        communityItemView.bind(community, adapterPosition, size, communityCount, listener);
        communityList.addView(communityItemView);
    }

    @Override
    public void onClick(View v) {

    }

    public void bindData(T data, int position, int size, int communityCount, CommunityItemView.CommunityItemListener listener){
        // Data that is null or not a Community is ignored, and the old child stays in place.
        if(data instanceof Community) {
            Community communityPost = (Community) data;
            bindView(communityPost, position, size, communityCount, listener);
        }
    }
}
