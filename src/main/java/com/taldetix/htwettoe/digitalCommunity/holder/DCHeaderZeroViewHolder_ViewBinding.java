/*
 * Wires DCHeaderZeroViewHolder's videoView to the row's vc_item_view when ButterKnife.bind runs,
 * and clears it on unbind.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.DCPostHeaderZeroView;

public class DCHeaderZeroViewHolder_ViewBinding implements Unbinder {
  public DCHeaderZeroViewHolder target;

  @UiThread
  public DCHeaderZeroViewHolder_ViewBinding(DCHeaderZeroViewHolder target, View source) {
    this.target = target;

    // Throws if vc_item_view is missing or is not a DCPostHeaderZeroView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.vc_item_view, "field 'videoView'", DCPostHeaderZeroView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCHeaderZeroViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
