/*
 * Sets each view field of a VideoHDTwo from its child view by id, and fails if any child is
 * missing or of the wrong class. unbind() clears the same six fields. The one-argument constructor
 * searches the target view itself for the children.
 */
package com.taldetix.htwettoe.video.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class VideoHDTwo_ViewBinding implements Unbinder {
  public VideoHDTwo target;

  @UiThread
  public VideoHDTwo_ViewBinding(VideoHDTwo target) {
    this(target, target);
  }

  @UiThread
  public VideoHDTwo_ViewBinding(VideoHDTwo target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, and the quoted
    // field name goes into that error message.
    target.likeSection = Utils.findRequiredViewAsType(source, R.id.video_detail_likesection, "field 'likeSection'", LinearLayout.class);
    target.videoComment = Utils.findRequiredViewAsType(source, R.id.video_detail_video_comment, "field 'videoComment'", CommentView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.video_detail_shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.video_detail_shimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
    target.videoLike = Utils.findRequiredViewAsType(source, R.id.video_detail_video_like, "field 'videoLike'", LikeView.class);
    target.videoShare = Utils.findRequiredViewAsType(source, R.id.video_detail_video_share, "field 'videoShare'", ShareView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHDTwo target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind() fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeSection = null;
    target.videoComment = null;
    target.mShimmerViewContainer = null;
    target.shimmerItemLayout = null;
    target.videoLike = null;
    target.videoShare = null;
  }
}
