/*
 * Renders one community post in the main feed by inflating a CommunityPostItemView into the row's
 * LinearLayout. The item view is bound with the post and a set of listeners. bindData checks that
 * the item is a CommunityPost and forwards it to the private bindView; other item types leave the
 * row unchanged. The generic bind and onClick overrides do nothing.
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

public class MainCommunityViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.main_community_list)
    public LinearLayout mainCommunityList;

    public MainCommunityViewHolder(View view) {
        super(view);
        // Binds mainCommunityList; bindView dereferences it, so this must have run before any
        // bindData call.
        ButterKnife.bind(this,view);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bind(T t) {

    }

    public void bindData(T data, ConnectOwnerView.ConnectOwnerListener connectOwnerListener
            , CommunityPostItemView.CommunityPostActionListener communityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communityonSingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity likeActionListeneFromCommunity, ShareView.ShareActionListener shareActionListener, int position, ProfileClickListener profileClickListener) {
        if(data instanceof CommunityPost){
            CommunityPost communityPosts = (CommunityPost)data;
            bindView(communityPosts,connectOwnerListener,communityPostActionListener,communityonSingleCommentFeedbackClickListener,likeActionListeneFromCommunity,shareActionListener,position,profileClickListener);
        }
    }

    private void bindView(CommunityPost data, ConnectOwnerView.ConnectOwnerListener connectOwnerListener, CommunityPostItemView.CommunityPostActionListener communityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communityonSingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity likeActionListeneFromCommunity, ShareView.ShareActionListener shareActionListener, int position, ProfileClickListener profileClickListener) {
        // Without this, a recycled row would keep its previous post view and show two.
        mainCommunityList.removeAllViews();
        // The view is inflated against the container for correct layout params but not attached,
        // since addView below attaches it. The cast requires the layout root to be a
        // CommunityPostItemView.
        CommunityPostItemView communityPostItemView = (CommunityPostItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.community_post_item_view, mainCommunityList,
                false);
        // This differs from GroupDetailViewHolder's call only in passing "main" instead of
        // "group"; the null slot is passed unchanged.
        communityPostItemView.bind("main",data,connectOwnerListener
                ,communityPostActionListener,communityonSingleCommentFeedbackClickListener,likeActionListeneFromCommunity,shareActionListener
                ,null,position,profileClickListener);
        mainCommunityList.addView(communityPostItemView);
    }
}
