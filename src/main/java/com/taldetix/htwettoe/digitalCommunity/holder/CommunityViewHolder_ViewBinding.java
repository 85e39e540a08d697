/*
 * Binds CommunityViewHolder's communityList LinearLayout by id for ButterKnife, and releases it on
 * unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CommunityViewHolder_ViewBinding implements Unbinder {
  public CommunityViewHolder target;

  @UiThread
  public CommunityViewHolder_ViewBinding(CommunityViewHolder target, View source) {
    this.target = target;

    // Throws if community_item_list is missing or is not a LinearLayout.
    target.communityList = Utils.findRequiredViewAsType(source, R.id.community_item_list, "field 'communityList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityList = null;
  }
}
