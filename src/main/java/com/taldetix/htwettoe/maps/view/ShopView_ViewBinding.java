/*
 * Looks up a ShopView's name, address, phone button and card layout by id, stores them in its
 * fields, and clears all four on unbind.
 */
package com.taldetix.htwettoe.maps.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ShopView_ViewBinding implements Unbinder {
  public ShopView target;

  @UiThread
  public ShopView_ViewBinding(ShopView target) {
    // The one-argument form searches inside the view itself, since a ShopView holds its own
    // inflated content.
    this(target, target);
  }

  @UiThread
  public ShopView_ViewBinding(ShopView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. A layout lacking any
    // of these ids therefore fails while binding, not later in bind.
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", TextView.class);
    target.contact_phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contact_phone'", Button.class);
    target.card_layout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'card_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_name = null;
    target.shop_address = null;
    target.contact_phone = null;
    target.card_layout = null;
  }
}
