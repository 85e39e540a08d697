/*
 * Shows the header of a community post through one DCPostHeaderOneView. The constructor stores the
 * listeners it is given. bindData, the path callers use to render, makes the view visible. It then
 * forwards the like, comment, post and link values, together with the stored like and share
 * listeners and the row position.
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
import com.taldetix.htwettoe.digitalCommunity.view.DCPostHeaderOneView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.sample.shared.views.holders.BaseViewHolder;

public class DCHeaderOneViewHolder<T> extends BaseViewHolder<T> {
  
    @BindView(R.id.vc_item_view)
    public DCPostHeaderOneView socialItem;

    /**
     * Listeners are kept in fields at construction because bindData receives only plain values.
     */
    public ShareView.ShareActionListener shareActionListener;
    public LikeView.LikeActionListenerfromCommunity postLikeActionListener;
    public ConnectOwnerView.ConnectOwnerListener connectOwnerListener;
    public CommunityPostItemView.CommunityPostActionListener mcommunityPostActionListener;
    public MediaViewHolder.postOnItemClickListener postOnItemClickListener;
    public DCHeaderOneViewHolder(View itemView,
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
        this.mcommunityPostActionListener = mcommunityPostActionListener;
    }

    /**
     * bind(T) has an empty body; this holder renders only through bindData.
     */
    @Override
    public void bind(T data) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Per this annotation, callers must run on API 24 (Android N) or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void bindData(long likeStatus, long likeCount, long commentStatus, long commentCount, long groupPostId, String postType, String message, String deepLink, long postId, int position){
        // Visibility is set before binding, so a header hidden earlier shows again when rebound.
        socialItem.setVisibility(View.VISIBLE);
        // The literal "community" is this holder's fixed first argument. The other arguments
        // follow the order of DCPostHeaderOneView.bind, so postId comes second here although it is
        // the ninth parameter of bindData.
        socialItem.bind(
                "community",
                postId,
                likeStatus,
                likeCount,
                commentStatus,
                commentCount,
                groupPostId,
                postType,
                message,
                deepLink,
                postLikeActionListener,
                shareActionListener,
                position
        );

    }

}
