/*
 * Wires DCHeaderOneViewHolder's socialItem to the row's vc_item_view when ButterKnife.bind runs,
 * and clears it on unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.DCPostHeaderOneView;

public class DCHeaderOneViewHolder_ViewBinding implements Unbinder {
  public DCHeaderOneViewHolder target;

  @UiThread
  public DCHeaderOneViewHolder_ViewBinding(DCHeaderOneViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if vc_item_view is absent or is not a DCPostHeaderOneView.
    target.socialItem = Utils.findRequiredViewAsType(source, R.id.vc_item_view, "field 'socialItem'", DCPostHeaderOneView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCHeaderOneViewHolder target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialItem = null;
  }
}
