/*
 * Fills a ShopViewHolder's shopView field by looking up the shop_item id in the row view, and sets
 * it back to null on unbind.
 */
package com.taldetix.htwettoe.maps.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.maps.view.ShopView;

public class ShopViewHolder_ViewBinding implements Unbinder {
  public ShopViewHolder target;

  @UiThread
  public ShopViewHolder_ViewBinding(ShopViewHolder target, View source) {
    this.target = target;

    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_item, "field 'shopView'", ShopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopView = null;
  }
}
