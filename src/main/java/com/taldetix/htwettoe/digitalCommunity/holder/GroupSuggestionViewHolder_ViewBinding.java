/*
 * Assigns the suggestion holder's image, name, member count and join button fields from the row
 * view by id, and nulls them in unbind. It does not touch itemListener or community, which the
 * holder sets itself during binding.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GroupSuggestionViewHolder_ViewBinding implements Unbinder {
  public GroupSuggestionViewHolder target;

  @UiThread
  public GroupSuggestionViewHolder_ViewBinding(GroupSuggestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found has another type, for example a
    // join_btn that is not a TextView.
    target.groupProfile = Utils.findRequiredViewAsType(source, R.id.group_profile, "field 'groupProfile'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.member_number, "field 'memberNumber'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.join_btn, "field 'btnJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSuggestionViewHolder target = this.target;
    // A repeated unbind throws here, because target is nulled right after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupProfile = null;
    target.groupName = null;
    target.memberNumber = null;
    target.btnJoin = null;
  }
}
