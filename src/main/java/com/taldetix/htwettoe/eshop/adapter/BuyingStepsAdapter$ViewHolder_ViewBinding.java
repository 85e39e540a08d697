/*
 * Fills the three step text fields of a BuyingStepsAdapter row from its item view, failing with an
 * exception if any id is missing or is not a TextView. unbind clears the same fields again.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class BuyingStepsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  public BuyingStepsAdapter.ViewHolder target;

  @UiThread
  public BuyingStepsAdapter$ViewHolder_ViewBinding(BuyingStepsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopping_step = Utils.findRequiredViewAsType(source, R.id.shopping_step, "field 'shopping_step'", TextView.class);
    target.shopping_step_title = Utils.findRequiredViewAsType(source, R.id.shopping_step_title, "field 'shopping_step_title'", TextView.class);
    target.shopping_step_desc = Utils.findRequiredViewAsType(source, R.id.shopping_step_desc, "field 'shopping_step_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyingStepsAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping_step = null;
    target.shopping_step_title = null;
    target.shopping_step_desc = null;
  }
}
