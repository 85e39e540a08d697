/*
 * Row holder that feeds a VideoHDTwo view the like, share and comment state of a home or video
 * item. The counts and statuses come from the caller at bind time. A per-holder flag and the like
 * and share listeners are fixed at construction and forwarded on each bind. The base bind is
 * empty, so rows are filled only through bindData.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.video.view.VideoHDTwo;
import com.sample.shared.views.holders.BaseViewHolder;

public class VideoHDTwoVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.vc_item_view)
    public VideoHDTwo videoItem;

    /**
     * Boxed flag set once per holder and forwarded unchanged on every bindData call.
     */
    public Boolean extraFlag;
    public LikeView.LikeActionListener postLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;

    public VideoHDTwoVH(View itemView, Boolean extraFlag, LikeView.LikeActionListener postLikeActionListener,
                        ShareView.ShareActionListener shareActionListener) {
        super(itemView);
        this.extraFlag = extraFlag;
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        ButterKnife.bind(this,itemView);
    }

    /**
     * Does nothing; an adapter must call bindData or the row stays unfilled.
     */
    @Override
    public void bind(T item) {

    }
    /**
     * The shimmer flag, like status, like count, share status and comment count come from the
     * caller, not from the item. Only comment status, syskey, post type, title and deep link are
     * read from the item. Types other than HomeOffline and VideoOffline are ignored.
     */
    public void bindData(T item,boolean shimmerLoading,long likeStatus,long likeCount,long shareStatus,long commentCount) {
        if (item instanceof HomeOffline){
            HomeData homeData = ((HomeOffline) item).getHomeData();
            // Argument order matters here. The caller's likeStatus, likeCount and shareStatus go
            // first, then the item's comment status, then the caller's commentCount. Swapping
            // commentCount and shareStatus, both long, would still compile.
            videoItem.bind(likeStatus,likeCount,shareStatus,homeData.getComment_status(),
                    commentCount,homeData.getSyskey(),homeData.getPost_type(),homeData.getTitle(),homeData.getDeeplink(),shimmerLoading,extraFlag,postLikeActionListener,shareActionListener);
        }else if (item instanceof VideoOffline){
            Video video = ((VideoOffline) item).getVideo();
            videoItem.bind(likeStatus,likeCount,shareStatus,video.getComment_status(),commentCount,video.getSyskey(),
                    video.getPost_type(),video.getTitle(),video.getDeeplink(),shimmerLoading,extraFlag,postLikeActionListener,shareActionListener);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
