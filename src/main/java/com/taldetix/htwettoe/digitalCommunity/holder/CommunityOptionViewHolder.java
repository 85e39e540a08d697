/*
 * Renders one CommunityOption as a row. bindData type-checks the item and passes it, with its
 * position, the list size and a listener, to bindView. bindView empties the row's LinearLayout and
 * refills it with one newly inflated CommunityOptionItemView.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityOptionItemView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityOption;
import com.sample.shared.views.holders.BaseViewHolder;

public class CommunityOptionViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.community_option_list)
    public LinearLayout communityOptionList;

    public CommunityOptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T t) {

    }

    private void bindView(CommunityOption communityOption, int adapterPosition, int size, CommunityOptionItemView.CommunitOptionItemListener listener) {
        // Clearing first keeps a reused row from piling up item views, so after every bind the
        // container holds exactly one child.
        communityOptionList.removeAllViews();
        // attachToRoot is false, so the view takes layout params from the container without being
        // attached yet. The cast fails if the layout's root is not a CommunityOptionItemView.
        CommunityOptionItemView communityOptionItemView = (CommunityOptionItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.community_option_item_view, communityOptionList, false);
        communityOptionItemView.bind(communityOption, adapterPosition, size, listener);
        communityOptionList.addView(communityOptionItemView);
    }

    @Override
    public void onClick(View v) {

    }

    public void bindData(T data, int position, int size, CommunityOptionItemView.CommunitOptionItemListener listener){
        // Null or any other type fails instanceof, so nothing is rebound and the previous child
        // stays.
        if(data instanceof CommunityOption) {
            CommunityOption communityPost = (CommunityOption) data;
            bindView(communityPost, position, size, listener);
        }
    }
}
