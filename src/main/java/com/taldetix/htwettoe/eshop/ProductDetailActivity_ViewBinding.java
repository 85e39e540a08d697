/*
 * Connects ProductDetailActivity's annotated fields and click handlers. The constructor looks up
 * each required view under the source view, casts it to the field's type and assigns it. Two of
 * them get debouncing listeners: cart_layout calls clickedShoppingCart and btn_buy calls
 * ClickedBtnBuy. unbind() nulls all ten fields and detaches both listeners, and calling it twice
 * throws IllegalStateException.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  public ProductDetailActivity target;

  /**
   * Held apart from target.cart_layout so that unbind can detach the listener after that field is
   * nulled; btnBuyView serves the same purpose for btn_buy.
   */
  public View cartLayoutView;

  public View btnBuyView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Defaults the lookup root to the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, with a message naming both the field and the click method bound
    // to it.
    view = Utils.findRequiredView(source, R.id.cart_layout, "field 'cart_layout' and method 'clickedShoppingCart'");
    target.cart_layout = Utils.castView(view, R.id.cart_layout, "field 'cart_layout'", RelativeLayout.class);
    cartLayoutView = view;
    // The debounced listener ignores a rapid second tap, so the cart screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedShoppingCart();
      }
    });
    target.shoppingCart = Utils.findRequiredViewAsType(source, R.id.shopping_cart, "field 'shoppingCart'", ImageView.class);
    target.shopping_item_count = Utils.findRequiredViewAsType(source, R.id.shopping_item_count, "field 'shopping_item_count'", TextView.class);
    // The view variable is reused for the second clickable view, and its reference is saved in
    // btnBuyView before the listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'ClickedBtnBuy'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickedBtnBuy();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerlayout, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // The target is cleared before the fields, so any later call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cart_layout = null;
    target.shoppingCart = null;
    target.shopping_item_count = null;
    target.btn_buy = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.showMessageViewPod = null;
    target.mShimmerViewContainer = null;
    target.placeholder = null;
    target.title = null;

    // Both listeners capture target, so they are detached here along with the saved view
    // references.
    cartLayoutView.setOnClickListener(null);
    cartLayoutView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
