/*
 * Assigns OrderCodeView's public view fields from a view hierarchy and clears them again.
 * ButterKnife.bind(this, this) in OrderCodeView reaches the two-argument constructor. That
 * constructor looks up each id and casts it to the field's type; Utils.findRequiredViewAsType
 * throws if the id is missing or has the wrong type, and the quoted field name is used in its
 * message. unbind nulls every field and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.taldetix.htwettoe.eshop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class OrderCodeView_ViewBinding implements Unbinder {
  public OrderCodeView target;

  /**
   * Uses the target as its own source, so ids are searched only inside the view's own hierarchy.
   */
  @UiThread
  public OrderCodeView_ViewBinding(OrderCodeView target) {
    this(target, target);
  }

  @UiThread
  public OrderCodeView_ViewBinding(OrderCodeView target, View source) {
    this.target = target;

    // Lookups run in this order; if one throws, the fields after it are left unassigned.
    target.order_placed_date = Utils.findRequiredViewAsType(source, R.id.order_placed_date, "field 'order_placed_date'", TextView.class);
    target.order_code = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'order_code'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.order_get_date = Utils.findRequiredViewAsType(source, R.id.order_get_date, "field 'order_get_date'", TextView.class);
    target.order_owner = Utils.findRequiredViewAsType(source, R.id.order_owner, "field 'order_owner'", TextView.class);
    target.order_phone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'order_phone'", TextView.class);
    target.order_card = Utils.findRequiredViewAsType(source, R.id.order_card, "field 'order_card'", CardView.class);
    target.order_quarter = Utils.findRequiredViewAsType(source, R.id.order_quarter, "field 'order_quarter'", TextView.class);
    target.order_division = Utils.findRequiredViewAsType(source, R.id.order_division, "field 'order_division'", TextView.class);
    target.delivery_icon = Utils.findRequiredViewAsType(source, R.id.delivery_icon, "field 'delivery_icon'", ImageView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so the null check on the next call detects a repeated
   * unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_placed_date = null;
    target.order_code = null;
    target.order_status = null;
    target.order_get_date = null;
    target.order_owner = null;
    target.order_phone = null;
    target.order_card = null;
    target.order_quarter = null;
    target.order_division = null;
    target.delivery_icon = null;
    target.order_desc = null;
  }
}
