/*
 * Binds the seven child views of a GroupDetailHeaderItemView to its public fields by id and clears
 * them again on unbind. No click listeners are attached here; the view's own bind method sets
 * them. Each lookup throws if an id is missing or the view has the wrong type. A second unbind
 * throws because target is already null.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GroupDetailHeaderItemView_ViewBinding implements Unbinder {
  public GroupDetailHeaderItemView target;

  @UiThread
  public GroupDetailHeaderItemView_ViewBinding(GroupDetailHeaderItemView target) {
    this(target, target);
  }

  @UiThread
  public GroupDetailHeaderItemView_ViewBinding(GroupDetailHeaderItemView target, View source) {
    this.target = target;

    target.backtohome = Utils.findRequiredViewAsType(source, R.id.backtohome, "field 'backtohome'", ImageView.class);
    target.backtosearch = Utils.findRequiredViewAsType(source, R.id.backtosearch, "field 'backtosearch'", ImageView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'txtGroupName'", TextView.class);
    target.dcGroupDiscussView = Utils.findRequiredViewAsType(source, R.id.groupSearchView, "field 'dcGroupDiscussView'", DCGroupDiscussView.class);
    target.group_cover_photo = Utils.findRequiredViewAsType(source, R.id.group_cover_photo, "field 'group_cover_photo'", ImageView.class);
    target.txtGroupOptionMember = Utils.findRequiredViewAsType(source, R.id.group_option_member, "field 'txtGroupOptionMember'", TextView.class);
    target.group_join_btn = Utils.findRequiredViewAsType(source, R.id.group_join_btn, "field 'group_join_btn'", TextView.class);
  }

  /**
   * After this the target's view fields are null, so calling the view's bind afterwards would hit
   * a null on its first field access.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupDetailHeaderItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backtohome = null;
    target.backtosearch = null;
    target.txtGroupName = null;
    target.dcGroupDiscussView = null;
    target.group_cover_photo = null;
    target.txtGroupOptionMember = null;
    target.group_join_btn = null;
  }
}
