/*
 * Fills the single shopping_fact text field of a ShoppingFactsAdapter row from its item view and
 * clears it in unbind. unbind may run only once, because it nulls target first and throws if
 * target is already null.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ShoppingFactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShoppingFactsAdapter.ViewHolder target;

  @UiThread
  public ShoppingFactsAdapter$ViewHolder_ViewBinding(ShoppingFactsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopping_fact = Utils.findRequiredViewAsType(source, R.id.shopping_fact, "field 'shopping_fact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFactsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping_fact = null;
  }
}
