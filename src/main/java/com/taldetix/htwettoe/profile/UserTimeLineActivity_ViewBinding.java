/*
 * Butter Knife view binding for UserTimeLineActivity: the constructor looks up six views by
 * resource id inside a source view and stores them in the activity's fields, and unbind clears
 * those fields again. The one-argument constructor searches the window's decor view, so it must
 * run after the activity's content view has been set.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class UserTimeLineActivity_ViewBinding implements Unbinder {
  public UserTimeLineActivity target;

  @UiThread
  public UserTimeLineActivity_ViewBinding(UserTimeLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTimeLineActivity_ViewBinding(UserTimeLineActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type. A layout missing any of these ids therefore cannot be bound.
    target.ownPostRecycler = Utils.findRequiredViewAsType(source, R.id.user_own_post, "field 'ownPostRecycler'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.gp_shimmerItemLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.userprofile_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTimeLineActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownPostRecycler = null;
    target.shimmerFrameLayout = null;
    target.showMessageViewPod = null;
    target.pullToRefresh = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
