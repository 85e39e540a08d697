/*
 * Renders one community post inside a group-detail row by inflating a fresh CommunityPostItemView
 * into the row's LinearLayout container. The adapter calls bindData with the item and a set of
 * listeners. bindData acts only when the item is a CommunityPost, and then hands everything to the
 * private bindView. bindView clears the container before adding the new view, so a recycled row
 * never shows two posts. The generic bind and onClick overrides are empty, so all binding goes
 * through bindData.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupDetailViewHolder<T> extends BaseViewHolder<T> {
    /**
     * Container that holds the single post view added by each bindView call; ButterKnife.bind in
     * the constructor assigns it.
     */
    @BindView(R.id.group_post_list)
    public LinearLayout groupPostItemList;

    public GroupDetailViewHolder(View view) {
        super(view);
        // This must run before bindData, because bindView dereferences groupPostItemList.
        ButterKnife.bind(this,view);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bind(T t) {

    }

    public void bindData(T data, ConnectOwnerView.ConnectOwnerListener connectOwnerListener,
                         CommunityPostItemView.CommunityPostActionListener communityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communityonSingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity likeActionListeneFromCommunity, ShareView.ShareActionListener shareActionListener, int position, ProfileClickListener profileClickListener) {
        // Items of any other type are ignored, and the container keeps whatever it showed before.
        if(data instanceof CommunityPost){
            CommunityPost communityPosts = (CommunityPost)data;
            bindView(communityPosts,connectOwnerListener,communityPostActionListener,communityonSingleCommentFeedbackClickListener,likeActionListeneFromCommunity,shareActionListener,position,profileClickListener);
        }
    }

    private void bindView(CommunityPost communityPosts, ConnectOwnerView.ConnectOwnerListener connectOwnerListener, CommunityPostItemView.CommunityPostActionListener communityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communityonSingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity likeActionListeneFromCommunity, ShareView.ShareActionListener shareActionListener, int position, ProfileClickListener profileClickListener) {
        // Clearing first matters because rows are recycled; without it each rebind would append
        // another post view.
        groupPostItemList.removeAllViews();
        // With attachToRoot false, the view is inflated with the container's layout params but is
        // added explicitly below. The cast assumes the layout's root is a CommunityPostItemView.
        CommunityPostItemView communityPostItemView = (CommunityPostItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.community_post_item_view, groupPostItemList,
                false);
        // Only the "group" string differs from MainCommunityViewHolder's call, which passes
        // "main"; the null argument is passed through as it stands.
        communityPostItemView.bind("group",communityPosts,connectOwnerListener
                ,communityPostActionListener,communityonSingleCommentFeedbackClickListener,likeActionListeneFromCommunity,shareActionListener
                ,null,position,profileClickListener);
        groupPostItemList.addView(communityPostItemView);
    }
}
