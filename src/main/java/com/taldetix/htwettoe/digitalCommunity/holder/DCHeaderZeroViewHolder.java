/*
 * Shows a community post in detail form through one DCPostHeaderZeroView. The constructor keeps
 * the six listeners it is given. bindData, given a CommunityPost, makes the view visible and
 * passes the whole post with all six listeners in a single call. It does not pass separate like
 * and comment values.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.digitalCommunity.view.DCPostHeaderZeroView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.sample.shared.views.holders.BaseViewHolder;

public class DCHeaderZeroViewHolder<T> extends BaseViewHolder<T> {
  
    @BindView(R.id.vc_item_view)
    public DCPostHeaderZeroView videoView;
    /**
     * This holder keeps the profile listener and hands it to the view.
     */
    public ProfileClickListener profileClickListener;
    public ShareView.ShareActionListener shareActionListener;
    public LikeView.LikeActionListenerfromCommunity postLikeActionListener;
    public ConnectOwnerView.ConnectOwnerListener connectOwnerListener;
    public CommunityPostItemView.CommunityPostActionListener mcommunityPostActionListener;
    public MediaViewHolder.postOnItemClickListener postOnItemClickListener;
    /**
     * The listeners are captured once here and reused for every bindData call.
     */
    public DCHeaderZeroViewHolder(View itemView,
                               LikeView.LikeActionListenerfromCommunity likeActionListener,
                               ShareView.ShareActionListener scl,
                               ConnectOwnerView.ConnectOwnerListener connectOwnerListener,
                               MediaViewHolder.postOnItemClickListener postOnItemClickListener,
                               ProfileClickListener profileClickListener,
                               CommunityPostItemView.CommunityPostActionListener mcommunityPostActionListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.postLikeActionListener = likeActionListener;
        this.shareActionListener = scl;
        this.connectOwnerListener = connectOwnerListener;
        this.postOnItemClickListener = postOnItemClickListener;
        this.profileClickListener = profileClickListener;
        this.mcommunityPostActionListener = mcommunityPostActionListener;
    }

    /**
     * bind(T) is empty; rendering happens only through bindData.
     */
    @Override
    public void bind(T data) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The annotation marks this method for API 24 (Android N) or later at call sites.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void bindData(T data){
        // Null or non-CommunityPost data fails instanceof, so neither visibility nor content
        // changes.
        if(data instanceof CommunityPost) {
            CommunityPost communityPost = (CommunityPost) data;
            videoView.setVisibility(View.VISIBLE);
            // The view is bound in "detail" mode, with null in the fourth listener slot and a
            // fixed position of 0. Every bind therefore reports position 0 wherever the row sits.
            videoView.bind(
                    "detail",
                    communityPost,
                    connectOwnerListener,
                    mcommunityPostActionListener,
                    null,
                    postLikeActionListener,
                    shareActionListener,
                    postOnItemClickListener,
                    0,
                    profileClickListener
            );
        }
    }

}
