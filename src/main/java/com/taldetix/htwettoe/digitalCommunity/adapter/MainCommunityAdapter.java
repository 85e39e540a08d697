/*
 * Feeds a RecyclerView with a community section header followed by post rows, end-of-feed rows and
 * loading rows. getItemViewType picks a type for each position from the entries of items.
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder hands the stored
 * listeners or the header data to that holder. Header data lives in communityOptions, communities
 * and communityCount, is set through setCommunityList and setCommunityOptionList, and each setter
 * triggers a full refresh of every row.
 */
package com.taldetix.htwettoe.digitalCommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.holder.CommunitySectionViewHolder;
import com.taldetix.htwettoe.digitalCommunity.holder.MainCommunityViewHolder;
import com.taldetix.htwettoe.digitalCommunity.holder.NoMorePostHolder;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityItemView;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityOptionItemView;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityOption;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

/**
 * Row 0 is always the community section header; every later row at position p shows entry p - 1 of
 * items.
 */
public class MainCommunityAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. VIEW_PROG
     * (0) is the fallback in both methods.
     */
    public final int VIEW_PROG = 0;
    public final int VIEW_COMMUNITY = 2;
    public final int VIEW_POST = 1;
    public final int VIEW_NO_MORE_POST = 3;
    /**
     * Listeners supplied through the constructor and passed unchanged to every post row or header
     * that gets bound.
     */
    public ConnectOwnerView.ConnectOwnerListener connectOwnerListener;
    public CommunityPostItemView.CommunityPostActionListener communityPostActionListener;
    public SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener singleCommentFeedbackListener;
    public LikeView.LikeActionListenerfromCommunity likeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public NoMorePostHolder.NoMorePostActionListener noMorePostActionListener;
    public ProfileClickListener profileClickListener;
    public CommunityItemView.CommunityItemListener communityItemListener;
    public CommunityOptionItemView.CommunitOptionItemListener communityOptionListener;
    /**
     * Header data handed as-is to CommunitySectionViewHolder.bindData. Until a setter runs, the
     * lists are null and the count is 0.
     */
    public List<CommunityOption> communityOptions;
    public List<Community> communities;
    public int communityCount;

    /**
     * Stores each listener for later binds and builds the inflater from the same context.
     * onCreateViewHolder uses that inflater for every row type.
     */
    public MainCommunityAdapter(Context context, CommunityOptionItemView.CommunitOptionItemListener communityOptionListener, CommunityItemView.CommunityItemListener communityItemListener, ConnectOwnerView.ConnectOwnerListener connectOwnerListener,
                                CommunityPostItemView.CommunityPostActionListener communityPostActionListener,
                                SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener singleCommentFeedbackListener,
                                LikeView.LikeActionListenerfromCommunity likeActionListener, ShareView.ShareActionListener shareActionListener,
                                NoMorePostHolder.NoMorePostActionListener noMorePostActionListener, ProfileClickListener profileClickListener) {
        super(context);
        this.communityOptionListener = communityOptionListener;
        this.communityItemListener = communityItemListener;
        this.connectOwnerListener = connectOwnerListener;
        this.communityPostActionListener = communityPostActionListener;
        this.singleCommentFeedbackListener = singleCommentFeedbackListener;
        this.likeActionListener = likeActionListener;
        this.shareActionListener = shareActionListener;
        this.noMorePostActionListener = noMorePostActionListener;
        this.profileClickListener = profileClickListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only position 0 is the header, whatever items holds.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * index counts entries of items, so the header row is skipped by adding 1. For example, index 0
     * refreshes row 1. The post goes along as the change payload.
     */
    public void changeCommunityPost(int index, CommunityPost communityPost) {
        notifyItemChanged(index + 1, communityPost);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty items list still shows one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first so that items.get(position - 1) is never called with -1.
        if (isPositionHeader(position))
            return VIEW_COMMUNITY;

        // A null entry falls through to VIEW_PROG, so null entries in items show as loading rows.
        if (items.get(position - 1) == "noMorePost")
            return VIEW_NO_MORE_POST;
        else if (items.get(position - 1) != null)
            return VIEW_POST;

        return VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // position - 1 both fetches the entry and goes to the holder as its index, the same index
        // changeCommunityPost expects. NoMorePostHolder and ProgressViewHolder get no binding
        // here.
        if (holder instanceof MainCommunityViewHolder) {
            ((MainCommunityViewHolder) holder).bindData(items.get(position - 1), connectOwnerListener, communityPostActionListener,
                    singleCommentFeedbackListener, likeActionListener, shareActionListener, position - 1, profileClickListener);
        } else if (holder instanceof CommunitySectionViewHolder) {
            ((CommunitySectionViewHolder) holder).bindData(communityOptions, communities, communityCount, communityOptionListener, communityItemListener);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each known type gets its own layout. Any other type, VIEW_PROG included, falls to the
        // progress layout.
        if (viewType == VIEW_POST) {
            View view = inflater.inflate(R.layout.main_community_holder_layout, parent, false);
            return (T) new MainCommunityViewHolder<CommunityPost>(view);
        } else if (viewType == VIEW_COMMUNITY) {
            View view = inflater.inflate(R.layout.community_section_holder_layout, parent, false);
            return (T) new CommunitySectionViewHolder<Community>(view);
        } else if (viewType == VIEW_NO_MORE_POST) {
            View view = inflater.inflate(R.layout.no_more_post_layout, parent, false);
            // The holder gets the row count at creation time, items.size() + 1. For example, 5
            // entries give 6.
            return (T) new NoMorePostHolder<>(view, getItemCount(), noMorePostActionListener);
        } else {
            View view = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder<>(view);
        }
    }

    /**
     * Keeps the given list reference and the total count, then refreshes every row so the header
     * rebinds with them.
     */
    public void setCommunityList(List<Community> communityList, int communityCount) {
        this.communities = communityList;
        this.communityCount = communityCount;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the option list. communityCount keeps its current value before the full
     * refresh.
     */
    public void setCommunityOptionList(List<CommunityOption> communityOptionList) {
        this.communityOptions = communityOptionList;
        this.communityCount = communityCount;
        notifyDataSetChanged();
    }
}
