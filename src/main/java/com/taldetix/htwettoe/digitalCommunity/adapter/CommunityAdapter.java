/*
 * Feeds a RecyclerView with community rows inflated from community_holder_layout, showing at most
 * five rows. The constructor stores a count and a listener. onBindViewHolder hands each
 * CommunityViewHolder both of these, plus the item, its position and the size of the full list,
 * and the holder decides how to draw them. Rows come from the base adapter's items list.
 */
package com.taldetix.htwettoe.digitalCommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.holder.CommunityViewHolder;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityItemView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class CommunityAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * Passed unchanged to every bound holder; this class never reads it for anything else.
     */
    public int communityCount;
    public CommunityItemView.CommunityItemListener communityItemListener;

    public CommunityAdapter(Context context, int communityCount, CommunityItemView.CommunityItemListener communityItemListener) {
        super(context);
        this.communityCount = communityCount;
        this.communityItemListener = communityItemListener;
        this.inflater = LayoutInflater.from(context);
    }

    // shows at most five communities
    @Override
    public int getItemCount() {
        // A null list counts as empty; seven items give 5 rows and three items give 3.
        int itemCount = items != null ? items.size() : 0;
        if (itemCount >= 5) {
            itemCount = 5;
        }
        return itemCount;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.community_holder_layout, parent, false);
        // The unchecked cast holds only if callers choose a T that CommunityViewHolder satisfies.
        return (T) new CommunityViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // items.size() is the full list size, so with seven items every holder is told 7 even
        // though only positions 0 to 4 are shown.
        if (holder instanceof CommunityViewHolder) {

            ((CommunityViewHolder) holder).bindData(items.get(position), position, items.size(), communityCount, communityItemListener);

        }
    }
}
