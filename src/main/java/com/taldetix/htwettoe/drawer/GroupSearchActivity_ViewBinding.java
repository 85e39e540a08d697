/*
 * Links `GroupSearchActivity`'s five view fields to views looked up by resource ID, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must be set first. Each lookup is required: a missing ID or a view of the wrong class
 * throws at once. `unbind` nulls `target` before it clears the fields, so a second call throws
 * `IllegalStateException`.
 */
package com.taldetix.htwettoe.drawer;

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

public class GroupSearchActivity_ViewBinding implements Unbinder {
  public GroupSearchActivity target;

  @UiThread
  public GroupSearchActivity_ViewBinding(GroupSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSearchActivity_ViewBinding(GroupSearchActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error thrown if the lookup fails.
    target.groupSearchRecycler = Utils.findRequiredViewAsType(source, R.id.group_search_recycler, "field 'groupSearchRecycler'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.groupSearchRecycler = null;
    target.pullToRefresh = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.showMessageViewPod = null;
  }
}
