/*
 * Binds a PrizeWinnerAdapter.MyViewHolder's listLayout field to the list_layout LinearLayout found
 * under the source view, and nulls it on unbind. The target is cleared first, so a second unbind
 * throws IllegalStateException.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PrizeWinnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PrizeWinnerAdapter.MyViewHolder target;

  @UiThread
  public PrizeWinnerAdapter$MyViewHolder_ViewBinding(PrizeWinnerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeWinnerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLayout = null;
  }
}
