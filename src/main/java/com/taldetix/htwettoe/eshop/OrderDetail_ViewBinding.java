/*
 * Connects OrderDetail's @BindView fields and its back-button click to views in a layout. The
 * constructor finds each required view by ID in the source view, casts it to the field's type,
 * assigns it, and hooks clickedBack to the back view. unbind reverses all of this and can run only
 * once.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.eshop.view.OrderCodeView;
import com.taldetix.htwettoe.eshop.view.OrderCostLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OrderDetail_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  public OrderDetail target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  public View backView;

  @UiThread
  public OrderDetail_ViewBinding(OrderDetail target) {
    // With no explicit source, the search covers the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetail_ViewBinding(final OrderDetail target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, and it appears in the error raised if the
    // view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickedBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap triggers one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedBack();
      }
    });
    target.txt_cart = Utils.findRequiredViewAsType(source, R.id.txt_cart, "field 'txt_cart'", TextView.class);
    target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", RecyclerView.class);
    target.orderCodeView = Utils.findRequiredViewAsType(source, R.id.orderCodeView, "field 'orderCodeView'", OrderCodeView.class);
    target.orderCostView = Utils.findRequiredViewAsType(source, R.id.orderCostView, "field 'orderCostView'", OrderCostLayout.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerlayout, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetail target = this.target;
    // A second unbind throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txt_cart = null;
    target.item_list = null;
    target.orderCodeView = null;
    target.orderCostView = null;
    target.showMessageViewPod = null;
    target.mShimmerViewContainer = null;
    target.placeholder = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
