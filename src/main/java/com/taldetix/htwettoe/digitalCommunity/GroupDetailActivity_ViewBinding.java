/*
 * Binds a GroupDetailActivity's post list, pull-to-refresh layout and message view pod by id, and
 * nulls those fields in unbind.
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

public class GroupDetailActivity_ViewBinding implements Unbinder {
  public GroupDetailActivity target;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Searching from the decor view covers the whole window, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target, View source) {
    this.target = target;

    target.groupPostList = Utils.findRequiredViewAsType(source, R.id.group_post_list, "field 'groupPostList'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.groupDetail_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    // This id matches the one DigitalCommunityFragment binds, but each lookup searches only its
    // own source view.
    target.dcshow_message_viewpod = Utils.findRequiredViewAsType(source, R.id.dcshow_message_viewpod, "field 'dcshow_message_viewpod'", ShowMessageViewPod.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupPostList = null;
    target.pullToRefresh = null;
    target.dcshow_message_viewpod = null;
  }
}
