/*
 * Links GroupListActivity's six @BindView fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup demands a view of the given id and class and fails with the quoted
 * field name when one is missing or of the wrong type.
 */
package com.taldetix.htwettoe.postQuestion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class GroupListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  public GroupListActivity target;

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // Searches the whole window, so views anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivity_ViewBinding(GroupListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.groupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'groupList'", RecyclerView.class);
    target.chooseGroupTitle = Utils.findRequiredViewAsType(source, R.id.choose_group_text, "field 'chooseGroupTitle'", TextView.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.myShimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no view references after unbinding.
    target.toolbar = null;
    target.title = null;
    target.groupList = null;
    target.chooseGroupTitle = null;
    target.mShimmerViewContainer = null;
    target.shimmerItemLayout = null;
  }
}
