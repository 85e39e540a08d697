/*
 * Finds the group post container in a row view, assigns it to the holder's field, and clears that
 * field again on unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GroupDetailViewHolder_ViewBinding implements Unbinder {
  public GroupDetailViewHolder target;

  @UiThread
  public GroupDetailViewHolder_ViewBinding(GroupDetailViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a LinearLayout.
    target.groupPostItemList = Utils.findRequiredViewAsType(source, R.id.group_post_list, "field 'groupPostItemList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailViewHolder target = this.target;
    // A second unbind on the same instance throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupPostItemList = null;
  }
}
