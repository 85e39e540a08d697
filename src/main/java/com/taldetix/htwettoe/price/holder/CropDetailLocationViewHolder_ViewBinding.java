/*
 * Finds the three TextViews of a CropDetailLocationViewHolder by id in the row view and assigns
 * them to its fields. unbind later clears those fields again. findRequiredViewAsType fails when an
 * id is missing or the view has a different type, and its message names the field.
 */
package com.taldetix.htwettoe.price.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropDetailLocationViewHolder_ViewBinding implements Unbinder {
  public CropDetailLocationViewHolder target;

  @UiThread
  public CropDetailLocationViewHolder_ViewBinding(CropDetailLocationViewHolder target,
      View source) {
    this.target = target;

    target.cropOrLoc = Utils.findRequiredViewAsType(source, R.id.crop_or_loc, "field 'cropOrLoc'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.cropPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'cropPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropDetailLocationViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropOrLoc = null;
    target.quantity = null;
    target.cropPrice = null;
  }
}
