/*
 * ButterKnife binder for CommunityPostDetail that looks up each view by id and stores it on the
 * target activity, then clears those fields on unbind. The one-argument constructor uses the
 * activity's window decor view as the search root; the two-argument form accepts any root view.
 * unbind may run once per binder, because the target reference is cleared first and a second call
 * throws.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.SentCommentView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CommunityPostDetail_ViewBinding implements Unbinder {
  public CommunityPostDetail target;

  @UiThread
  public CommunityPostDetail_ViewBinding(CommunityPostDetail target) {
    // Searching from the decor view covers the whole window content, so this has to run after the
    // activity's layout is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPostDetail_ViewBinding(CommunityPostDetail target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // missing from the layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.dc_comment = Utils.findRequiredViewAsType(source, R.id.dc_comment, "field 'dc_comment'", SentCommentView.class);
    // The RecyclerView field takes its view from the dc_container id, not an id matching its own
    // name.
    target.dcContentDetailList = Utils.findRequiredViewAsType(source, R.id.dc_container, "field 'dcContentDetailList'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    // commentSection is bound as a plain View, so no type check applies to it.
    target.commentSection = Utils.findRequiredView(source, R.id.commentsessionview, "field 'commentSection'");
    target.noPostText = Utils.findRequiredViewAsType(source, R.id.txt_no_post, "field 'noPostText'", TextView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.myShimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
    target.fullscreenmode = Utils.findRequiredViewAsType(source, R.id.fullscreenmode, "field 'fullscreenmode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPostDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.dc_comment = null;
    target.dcContentDetailList = null;
    target.pullToRefresh = null;
    target.commentSection = null;
    target.noPostText = null;
    target.mShimmerViewContainer = null;
    target.shimmerItemLayout = null;
    target.fullscreenmode = null;
  }
}
