/*
 * Builds the like, comment and share bar of a video detail header, with a list of shimmer
 * placeholder rows under the comment column. Each constructor inflates video_detail_header_view_2
 * into this layout and binds the annotated fields through ButterKnife, and onFinishInflate binds
 * them again when the view comes from XML. bind() fills the like and share views and chooses a two
 * or three column row from commentStatus. It rebuilds the placeholder rows for the comment column
 * and attaches the click listeners only when isLoadData is true.
 */
package com.taldetix.htwettoe.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class VideoHDTwo extends LinearLayout {
     @BindView(R.id.video_detail_likesection)
     public LinearLayout likeSection;
     @BindView(R.id.video_detail_video_comment)
     public CommentView videoComment;
     @BindView(R.id.video_detail_video_like)
     public LikeView videoLike;
     @BindView(R.id.video_detail_video_share)
     public ShareView videoShare;
    @BindView(R.id.video_detail_shimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.video_detail_shimmerItemLayout)
    public LinearLayout shimmerItemLayout;

    public VideoHDTwo(Context context) {
        super(context);
        // Passing this as the root attaches the layout's children directly under this
        // LinearLayout, so the ids bound on the next line are found inside it.
        inflate(context, R.layout.video_detail_header_view_2, this);
        ButterKnife.bind(this, this);
    }

    public VideoHDTwo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.video_detail_header_view_2, this);
        ButterKnife.bind(this, this);
    }

    public VideoHDTwo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.video_detail_header_view_2, this);
        ButterKnife.bind(this, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // For XML inflation this binds a second time, and the fields end up pointing at the same
        // child views either way.
        ButterKnife.bind(this, this);
    }

    public static String Title = "title";


    /**
     * commentStatus acts as a switch: only exactly 1 shows the comment column. commentCount sets
     * how many placeholder rows appear.
     */
    public void bind(long likeStatus, long likeCount, long shareStatus, long commentStatus, long commentCount, long nid, String postType, String postTitle, String deepLink, boolean shimmerLoading, boolean isLoadData, LikeView.LikeActionListener l, ShareView.ShareActionListener sl) {
        // Like and share are bound on every call, whatever commentStatus is, and both are tagged
        // with the content type "video".
        videoLike.bind(likeStatus,likeCount,nid,"video",postTitle,postType,null);
        videoShare.bind(shareStatus,nid,postTitle,deepLink,"video",postType,null);

        if (commentStatus == 1) {
            // Three equal weights give like, comment and share a third of the row each, while the
            // other branch drops the weight sum to two.
            likeSection.setWeightSum(3);
            videoComment.setVisibility(VISIBLE);
            videoComment.bind(commentStatus,commentCount,nid,postType,postTitle,deepLink);

            // Emptying the layout first keeps a rebind from stacking new placeholder rows on top
            // of the rows left by an earlier call.
            clearShimmer();
            // at most five shimmer placeholders
            long total = 5;
            // Example: commentCount 3 gives 3 rows, 12 gives 5, and 0 or a negative value gives
            // none.
            if (commentCount<=total){
                total = commentCount;
            }
            for (int i=0;i<total;i++) {
                View shimmerItem = LinearLayout.inflate(getContext(), R.layout.single_shimmer_item_view,null);
                shimmerItemLayout.addView(shimmerItem);
            }

            if (shimmerLoading) {
                mShimmerViewContainer.setVisibility(VISIBLE);
                mShimmerViewContainer.startShimmer();
            } else {
                // Placeholders survive only when shimmerLoading; otherwise they are removed right
                // after being added.
                clearShimmer();
                mShimmerViewContainer.setVisibility(GONE);
                mShimmerViewContainer.stopShimmer();
            }
        }
        else {
            likeSection.setWeightSum(2);
            videoComment.setVisibility(GONE);
            // With the comment column hidden, like is centred, and the two remaining views get
            // left padding in pixels (30 and 25) to balance the two-column row.
            videoLike.setGravity(Gravity.CENTER_HORIZONTAL);
            videoLike.setPadding(30,0,0,0);
            videoShare.setPadding(25,0,0,0);

        }
        // Listeners are set only when data is loaded. With false, setListener is not called, so
        // the views keep whatever listeners they already hold.
        if (isLoadData==true) {
            videoLike.setListener(l);
            videoShare.setListener(sl);
        }

    }

    /**
     * Removes every placeholder row, and an already empty layout is left untouched.
     */
    public void  clearShimmer(){
        if (shimmerItemLayout.getChildCount()>0) {
            shimmerItemLayout.removeAllViews();
        }
    }
}
