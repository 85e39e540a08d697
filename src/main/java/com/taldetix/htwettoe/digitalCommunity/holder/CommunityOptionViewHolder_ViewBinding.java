/*
 * Fills CommunityOptionViewHolder's communityOptionList from the row view when ButterKnife.bind
 * runs, and clears it again on unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CommunityOptionViewHolder_ViewBinding implements Unbinder {
  public CommunityOptionViewHolder target;

  @UiThread
  public CommunityOptionViewHolder_ViewBinding(CommunityOptionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout.
    target.communityOptionList = Utils.findRequiredViewAsType(source, R.id.community_option_list, "field 'communityOptionList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.communityOptionList = null;
  }
}
