/*
 * Shows the base adapter's items as community option rows inflated from
 * community_option_holder_layout. onCreateViewHolder builds a CommunityOptionViewHolder for every
 * view type. onBindViewHolder passes it the item, its position, the list size and the option
 * listener from the constructor. There is no item count override, so the row count comes from the
 * base adapter.
 */
package com.taldetix.htwettoe.digitalCommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.holder.CommunityOptionViewHolder;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityOptionItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class CommunityOptionAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * One shared instance; every row receives this same listener on every bind.
     */
    public CommunityOptionItemView.CommunitOptionItemListener communityOptionItemListener;

    public CommunityOptionAdapter(Context context, CommunityOptionItemView.CommunitOptionItemListener communityOptionItemListener) {
        super(context);
        this.communityOptionItemListener = communityOptionItemListener;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.community_option_holder_layout, parent, false);
        return (T) new CommunityOptionViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Only CommunityOptionViewHolder instances are bound; a holder of any other type is left
        // as it was inflated.
        if (holder instanceof CommunityOptionViewHolder) {

            ((CommunityOptionViewHolder) holder).bindData(items.get(position), position, items.size(), communityOptionItemListener);

        }
    }
}
