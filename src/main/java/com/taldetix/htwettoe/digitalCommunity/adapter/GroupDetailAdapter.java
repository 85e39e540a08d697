/*
 * Shows a group page as a list: position 0 is the group header, and each later position maps to
 * items at position − 1. Each entry becomes a post row, a loading row when it is null, or an
 * end-of-posts row when it is the "noMorePost" marker. The header binds from the community field
 * that setCommunity stores. Post rows receive the item, its item index and the full set of
 * listeners given to the constructor on every bind. changeCommunityPost refreshes a single post
 * and setCommunity refreshes the header.
 */
package com.taldetix.htwettoe.digitalCommunity.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.holder.GroupDetailHeaderViewHolder;
import com.taldetix.htwettoe.digitalCommunity.holder.GroupDetailViewHolder;
import com.taldetix.htwettoe.digitalCommunity.holder.NoMorePostHolder;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.digitalCommunity.view.GroupDetailHeaderItemView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W>{
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; both must agree.
     */
    public final int VIEW_ITEM                                                                     = 1;
    public final int VIEW_PROG                                                                     = 0;
    public final int VIEW_CONTENT                                                                     = 2;
    public final int VIEW_NO_MORE_POST                                                                     = 3;
    public GroupDetailHeaderItemView.GroupDetailHeaderListener headerListener;
    public CommunityPostItemView.CommunityPostActionListener communityPostActionListener;
    public SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener singleCommentFeedbackClickListener;
    public ConnectOwnerView.ConnectOwnerListener connectOwnerListener;
    public LikeView.LikeActionListenerfromCommunity likeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public NoMorePostHolder.NoMorePostActionListener noMorePostActionListener;
    public ProfileClickListener profileClickListener;
    /**
     * Null until setCommunity is called; while it is null the header row is created but left
     * unbound.
     */
    public Community community;
    public GroupDetailAdapter(Context context, GroupDetailHeaderItemView.GroupDetailHeaderListener headerListener, ConnectOwnerView.ConnectOwnerListener connectOwnerListener,
                               CommunityPostItemView.CommunityPostActionListener communityPostActionListener,
                              SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener singleCommentFeedbackClickListener,
                              LikeView.LikeActionListenerfromCommunity likeActionListener,
                              ShareView.ShareActionListener shareActionListener,
                              NoMorePostHolder.NoMorePostActionListener noMorePostActionListener,
                              ProfileClickListener profileClickListener) {
        super(context);
        this.headerListener = headerListener;
        this.communityPostActionListener = communityPostActionListener;
        this.singleCommentFeedbackClickListener = singleCommentFeedbackClickListener;
        this.connectOwnerListener = connectOwnerListener;
        this.likeActionListener = likeActionListener;
        this.shareActionListener = shareActionListener;
        this.noMorePostActionListener = noMorePostActionListener;
        this.profileClickListener = profileClickListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * position is an item index; the adapter row sits one further down because of the header, and
     * the post is sent as the change payload.
     */
    public void changeCommunityPost(int position,CommunityPost communityPost) {
        notifyItemChanged(position+1, communityPost);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows it; items must not be null.
        return items.size() + 1;
    }

    // the "noMorePost" marker entry is compared by reference
    @Override
    public int getItemViewType(int position) {
        // Position 3 reads items.get(2). The marker check runs before the null check, so a marker
        // entry is never treated as a post.
        if(isPositionHeader(position)) {
            return VIEW_CONTENT;
        }else if(items.get(position-1) == "noMorePost"){
            return VIEW_NO_MORE_POST;
        }else if (items.get(position-1) != null) {
            return VIEW_ITEM;
        }
            return VIEW_PROG;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(T holder, int position) {
        // Post rows get position − 1 as their item index, the same index changeCommunityPost
        // expects.
        if (holder instanceof  GroupDetailViewHolder) {
            ((GroupDetailViewHolder) holder).bindData(items.get(position-1),connectOwnerListener,communityPostActionListener,singleCommentFeedbackClickListener,likeActionListener,shareActionListener, position-1,profileClickListener);
        }else if(holder instanceof GroupDetailHeaderViewHolder && community != null){
            ((GroupDetailHeaderViewHolder) holder).bind(community);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than the three named codes, including VIEW_PROG, produces the
        // progress row.
        if (viewType == VIEW_ITEM) {
            view = inflater.inflate(R.layout.group_post_holder_layout, parent, false);
            return (T) new GroupDetailViewHolder<>(view);
        }else if (viewType == VIEW_CONTENT) {
            view = inflater.inflate(R.layout.group_detail_header_holder, parent, false);
            return (T) new GroupDetailHeaderViewHolder<>(view, headerListener);
        }else if (viewType == VIEW_NO_MORE_POST) {
            view = inflater.inflate(R.layout.no_more_post_layout, parent, false);
            // The end-of-posts holder receives the row count at creation time; onBindViewHolder
            // never updates it afterwards.
            return (T) new NoMorePostHolder<>(view,getItemCount(),noMorePostActionListener);
        }else {
            view = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(view);
        }
    }

    /**
     * Only the header row at position 0 rebinds.
     */
    public void setCommunity(Community community) {
        this.community = community;
        notifyItemChanged(0);
    }
}
