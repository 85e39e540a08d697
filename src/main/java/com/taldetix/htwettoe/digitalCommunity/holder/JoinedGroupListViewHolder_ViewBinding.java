/*
 * Assigns the joined group container field from the row view by id and clears it in unbind, which
 * may run only once per binding instance.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class JoinedGroupListViewHolder_ViewBinding implements Unbinder {
  public JoinedGroupListViewHolder target;

  @UiThread
  public JoinedGroupListViewHolder_ViewBinding(JoinedGroupListViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no joinedgroup_item_list view, or if that view is not a
    // LinearLayout.
    target.joinedgroup_item_list = Utils.findRequiredViewAsType(source, R.id.joinedgroup_item_list, "field 'joinedgroup_item_list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedGroupListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinedgroup_item_list = null;
  }
}
