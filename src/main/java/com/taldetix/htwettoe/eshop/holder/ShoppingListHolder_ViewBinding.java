/*
 * Connects a ShoppingListHolder to its layout by finding the LinearLayout with id list in the
 * source view, and clears that field again on unbind.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ShoppingListHolder_ViewBinding implements Unbinder {
  public ShoppingListHolder target;

  @UiThread
  public ShoppingListHolder_ViewBinding(ShoppingListHolder target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
