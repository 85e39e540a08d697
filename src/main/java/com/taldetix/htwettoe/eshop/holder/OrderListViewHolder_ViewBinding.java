/*
 * Connects an OrderListViewHolder to its layout: the constructor finds the LinearLayout with id
 * orderlist in the source view and stores it in the holder, and unbind clears both that field and
 * the stored holder.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class OrderListViewHolder_ViewBinding implements Unbinder {
  public OrderListViewHolder target;

  @UiThread
  public OrderListViewHolder_ViewBinding(OrderListViewHolder target, View source) {
    this.target = target;

    target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderlist = null;
  }
}
