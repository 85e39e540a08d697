/*
 * Connects a ProductSellerVH to its layout: the constructor finds each of the twelve annotated
 * TextViews by id in the source view and assigns it to the holder field of the same name, and
 * unbind clears them. Each lookup goes through findRequiredViewAsType, so a missing id or a view
 * that is not a TextView fails at once and names the field in the message.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ProductSellerVH_ViewBinding implements Unbinder {
  public ProductSellerVH target;

  @UiThread
  public ProductSellerVH_ViewBinding(ProductSellerVH target, View source) {
    // Stored so that unbind can reach the holder later.
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.seller_name_lbl = Utils.findRequiredViewAsType(source, R.id.seller_name_lbl, "field 'seller_name_lbl'", TextView.class);
    target.seller_name = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'seller_name'", TextView.class);
    target.shop_lbl = Utils.findRequiredViewAsType(source, R.id.shop_lbl, "field 'shop_lbl'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    target.shop_address_lbl = Utils.findRequiredViewAsType(source, R.id.shop_address_lbl, "field 'shop_address_lbl'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.contact_lbl = Utils.findRequiredViewAsType(source, R.id.contact_lbl, "field 'contact_lbl'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.delivery_lbl = Utils.findRequiredViewAsType(source, R.id.delivery_lbl, "field 'delivery_lbl'", TextView.class);
    target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
    target.close_day = Utils.findRequiredViewAsType(source, R.id.close_day, "field 'close_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSellerVH target = this.target;
    // Unbinding twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // Every bound field is set to null so the holder no longer refers to the row's views.
    target.info = null;
    target.seller_name_lbl = null;
    target.seller_name = null;
    target.shop_lbl = null;
    target.shop = null;
    target.shop_address_lbl = null;
    target.shop_address = null;
    target.contact_lbl = null;
    target.contact = null;
    target.delivery_lbl = null;
    target.delivery = null;
    target.close_day = null;
  }
}
