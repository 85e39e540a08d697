/*
 * Binds GroupDetailHeaderViewHolder's header view and back button by id when ButterKnife.bind
 * runs, and nulls both on unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.GroupDetailHeaderItemView;

public class GroupDetailHeaderViewHolder_ViewBinding implements Unbinder {
  public GroupDetailHeaderViewHolder target;

  @UiThread
  public GroupDetailHeaderViewHolder_ViewBinding(GroupDetailHeaderViewHolder target, View source) {
    this.target = target;

    // target.itemView here is the holder's own header field, not the inherited row root. Both
    // lookups throw if the id is missing or the type is wrong.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.gd_item_view, "field 'itemView'", GroupDetailHeaderItemView.class);
    target.backtosearch = Utils.findRequiredViewAsType(source, R.id.backtosearch, "field 'backtosearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailHeaderViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.backtosearch = null;
  }
}
