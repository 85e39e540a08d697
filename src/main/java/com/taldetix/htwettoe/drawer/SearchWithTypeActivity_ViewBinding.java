/*
 * Binds the five view fields of SearchWithTypeActivity by looking up each id under a root view and
 * casting it to the field's type; unbind sets them back to null. The one-argument constructor uses
 * the window's decor view as the root, so it only finds views after setContentView has run.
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

public class SearchWithTypeActivity_ViewBinding implements Unbinder {
  public SearchWithTypeActivity target;

  @UiThread
  public SearchWithTypeActivity_ViewBinding(SearchWithTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWithTypeActivity_ViewBinding(SearchWithTypeActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptylayout'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWithTypeActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.emptylayout = null;
    target.pullToRefresh = null;
    target.searchRecycler = null;
  }
}
