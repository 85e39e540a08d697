/*
 * Binds PointHistoryActivity's six view fields to their layout views and clears them again,
 * following ButterKnife's Unbinder contract. Unlike the form binding, it attaches no click
 * handlers, so unbind only nulls fields; the activity wires its own listeners in code after
 * binding.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PointHistoryActivity_ViewBinding implements Unbinder {
  public PointHistoryActivity target;

  @UiThread
  public PointHistoryActivity_ViewBinding(PointHistoryActivity target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointHistoryActivity_ViewBinding(PointHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type.
    target.point_history_recyclerview = Utils.findRequiredViewAsType(source, R.id.point_history_recyclerview, "field 'point_history_recyclerview'", RecyclerView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.point_title = Utils.findRequiredViewAsType(source, R.id.point_title, "field 'point_title'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerframe, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHistoryActivity target = this.target;
    // Calling unbind twice throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.point_history_recyclerview = null;
    target.btn_back = null;
    target.point_title = null;
    target.pullToRefresh = null;
    target.shimmerFrameLayout = null;
    target.showMessageViewPod = null;
  }
}
