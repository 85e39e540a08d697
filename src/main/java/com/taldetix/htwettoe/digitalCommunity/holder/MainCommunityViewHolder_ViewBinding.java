/*
 * Assigns the main feed container field from the row view by id and nulls it in unbind; a second
 * unbind throws because target is already null.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MainCommunityViewHolder_ViewBinding implements Unbinder {
  public MainCommunityViewHolder target;

  @UiThread
  public MainCommunityViewHolder_ViewBinding(MainCommunityViewHolder target, View source) {
    this.target = target;

    // Throws if main_community_list is missing from the layout or is not a LinearLayout.
    target.mainCommunityList = Utils.findRequiredViewAsType(source, R.id.main_community_list, "field 'mainCommunityList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCommunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCommunityList = null;
  }
}
