/*
 * Binds the six child views of a JoinedGroupItemView to its public fields by id and clears them on
 * unbind. Each lookup throws if the id is missing under the source or the view is of another
 * class, and the error message names the field. No listeners are attached here; the card's click
 * handler is set by the view's own bind.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class JoinedGroupItemView_ViewBinding implements Unbinder {
  public JoinedGroupItemView target;

  @UiThread
  public JoinedGroupItemView_ViewBinding(JoinedGroupItemView target) {
    this(target, target);
  }

  @UiThread
  public JoinedGroupItemView_ViewBinding(JoinedGroupItemView target, View source) {
    this.target = target;

    target.group_photo = Utils.findRequiredViewAsType(source, R.id.jgroup_photo, "field 'group_photo'", RatioImageView.class);
    target.group_member = Utils.findRequiredViewAsType(source, R.id.jgroup_member, "field 'group_member'", TextView.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.jgroup_name, "field 'group_name'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.noti_holder = Utils.findRequiredViewAsType(source, R.id.noti_holder, "field 'noti_holder'", RelativeLayout.class);
    target.noti_count = Utils.findRequiredViewAsType(source, R.id.noti_count, "field 'noti_count'", TextView.class);
  }

  /**
   * Nulls target first, so a second call throws IllegalStateException instead of clearing the
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    JoinedGroupItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_photo = null;
    target.group_member = null;
    target.group_name = null;
    target.card = null;
    target.noti_holder = null;
    target.noti_count = null;
  }
}
