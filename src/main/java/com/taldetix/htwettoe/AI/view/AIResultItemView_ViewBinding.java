/*
 * Connects AIResultItemView to its layout. The constructor looks up each required child by id,
 * casts it and stores it in the view's public fields, then hooks the protect and shop rows to the
 * view's click handlers. unbind reverses this by clearing the fields and removing both listeners.
 * It can run only once, because a second call finds target already null and throws.
 */
package com.taldetix.htwettoe.AI.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AIResultItemView_ViewBinding implements Unbinder {
  public AIResultItemView target;

  /**
   * Kept so unbind can detach the click listeners from the same two views.
   */
  public View protectLayoutClick;
  public View shopLayoutClick;

  @UiThread
  public AIResultItemView_ViewBinding(AIResultItemView target) {
    // Uses the view itself as the search root, so every id must belong to one of its own
    // descendants.
    this(target, target);
  }

  @UiThread
  public AIResultItemView_ViewBinding(final AIResultItemView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, with a message naming the field, if the id is absent
    // from the layout or the view has a different type.
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.advice_title, "field 'productTitle'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.advice_desc, "field 'productDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.protect_layout, "field 'protectLayout' and method 'onProtectLayoutClick'");
    target.protectLayout = Utils.castView(view, R.id.protect_layout, "field 'protectLayout'", RelativeLayout.class);
    protectLayoutClick = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been reset, so
    // a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProtectLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onShopLayoutClick'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    shopLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShopLayoutClick();
      }
    });
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'productRecycler'", RecyclerView.class);
    target.protectText = Utils.findRequiredViewAsType(source, R.id.protect_text, "field 'protectText'", TextView.class);
    target.shopText = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shopText'", TextView.class);
    target.protectImg = Utils.findRequiredViewAsType(source, R.id.protect_img, "field 'protectImg'", ImageView.class);
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIResultItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeat unbind fail on the check above
    // instead of touching cleared fields.
    this.target = null;

    target.productTitle = null;
    target.productDesc = null;
    target.protectLayout = null;
    target.shopLayout = null;
    target.productRecycler = null;
    target.protectText = null;
    target.shopText = null;
    target.protectImg = null;
    target.shopImg = null;

    protectLayoutClick.setOnClickListener(null);
    protectLayoutClick = null;
    shopLayoutClick.setOnClickListener(null);
    shopLayoutClick = null;
  }
}
