/*
 * Assigns OrderCostLayout's public view fields and clears them again. ButterKnife.bind(this, this)
 * reaches the two-argument constructor. It resolves each id with Utils.findRequiredViewAsType,
 * which throws if the view is missing or not of the expected class. The quoted field name appears
 * in that error. unbind nulls every field and drops the target; a second unbind throws
 * IllegalStateException because the target is already null. The field set here must match the
 * @BindView fields in OrderCostLayout, including the CardView, the RelativeLayout discount row and
 * the TextViews.
 */
package com.taldetix.htwettoe.eshop.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class OrderCostLayout_ViewBinding implements Unbinder {
  public OrderCostLayout target;

  /**
   * Passes the target as the source too, so ids are looked up within OrderCostLayout's own
   * children.
   */
  @UiThread
  public OrderCostLayout_ViewBinding(OrderCostLayout target) {
    this(target, target);
  }

  @UiThread
  public OrderCostLayout_ViewBinding(OrderCostLayout target, View source) {
    this.target = target;

    // Lookups run top to bottom; an exception stops the sequence and leaves the later fields
    // unset.
    target.lbl_total = Utils.findRequiredViewAsType(source, R.id.lbl_total, "field 'lbl_total'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.lbl_delivery_charge = Utils.findRequiredViewAsType(source, R.id.lbl_delivery_charge, "field 'lbl_delivery_charge'", TextView.class);
    target.delivery_charge = Utils.findRequiredViewAsType(source, R.id.delivery_charge, "field 'delivery_charge'", TextView.class);
    target.lbl_commercial_tax = Utils.findRequiredViewAsType(source, R.id.lbl_commercial_tax, "field 'lbl_commercial_tax'", TextView.class);
    target.commercial_tax = Utils.findRequiredViewAsType(source, R.id.commercial_tax, "field 'commercial_tax'", TextView.class);
    target.lbl_grand_total = Utils.findRequiredViewAsType(source, R.id.lbl_grand_total, "field 'lbl_grand_total'", TextView.class);
    target.grand_total = Utils.findRequiredViewAsType(source, R.id.grand_total, "field 'grand_total'", TextView.class);
    target.charges_breakdown = Utils.findRequiredViewAsType(source, R.id.charges_breakdown, "field 'charges_breakdown'", TextView.class);
    target.order_cost_card = Utils.findRequiredViewAsType(source, R.id.order_cost_card, "field 'order_cost_card'", CardView.class);
    // The discount row must be a RelativeLayout in the layout, or the cast check fails.
    target.discount_layout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discount_layout'", RelativeLayout.class);
    target.lbl_discount = Utils.findRequiredViewAsType(source, R.id.lbl_discount, "field 'lbl_discount'", TextView.class);
    target.total_discount = Utils.findRequiredViewAsType(source, R.id.total_discount, "field 'total_discount'", TextView.class);
  }

  /**
   * The target is cleared first, so a repeated call is caught by the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderCostLayout target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lbl_total = null;
    target.total_price = null;
    target.lbl_delivery_charge = null;
    target.delivery_charge = null;
    target.lbl_commercial_tax = null;
    target.commercial_tax = null;
    target.lbl_grand_total = null;
    target.grand_total = null;
    target.charges_breakdown = null;
    target.order_cost_card = null;
    target.discount_layout = null;
    target.lbl_discount = null;
    target.total_discount = null;
  }
}
