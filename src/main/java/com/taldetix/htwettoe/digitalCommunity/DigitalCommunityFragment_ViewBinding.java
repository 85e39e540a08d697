/*
 * Binds four views of a DigitalCommunityFragment's layout to its fields: a message view pod, a
 * shimmer container, a swipe-refresh layout and the main recycler, and nulls them in unbind. There
 * is no one-argument constructor, so the caller must supply the root view to search.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DigitalCommunityFragment_ViewBinding implements Unbinder {
  public DigitalCommunityFragment target;

  @UiThread
  public DigitalCommunityFragment_ViewBinding(DigitalCommunityFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view has another type, so the
    // layout must contain all four ids.
    target.dcshow_message_viewpod = Utils.findRequiredViewAsType(source, R.id.dcshow_message_viewpod, "field 'dcshow_message_viewpod'", ShowMessageViewPod.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.mainCommunityRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.mainCommunityRecyclerLayout, "field 'mainCommunityRecyclerLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalCommunityFragment target = this.target;
    // Guards against unbinding twice, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcshow_message_viewpod = null;
    target.mShimmerViewContainer = null;
    target.pullToRefresh = null;
    target.mainCommunityRecyclerLayout = null;
  }
}
