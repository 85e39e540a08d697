/*
 * Connects OrderListActivity's @BindView fields and its back-button click to views in a layout.
 * The constructor looks up each required view by ID in the source view, casts and assigns it, and
 * routes back-view clicks to onBackClick. unbind clears every field and the listener, and it
 * throws if called a second time.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings were already cleared.
   */
  public OrderListActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  public View backView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Uses the activity window's decor view as the root of the view search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.orderlist_textview = Utils.findRequiredViewAsType(source, R.id.orderlist_textview, "field 'orderlist_textview'", TextView.class);
    // The description, which names the field and the method, is used in the failure message if the
    // view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced, so several quick taps produce a single onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.order_list_recyclerview = Utils.findRequiredViewAsType(source, R.id.order_list_recyclerview, "field 'order_list_recyclerview'", RecyclerView.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.eshopshimmerlayout = Utils.findRequiredViewAsType(source, R.id.eshopshimmerlayout, "field 'eshopshimmerlayout'", ShimmerFrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderlist_textview = null;
    target.back = null;
    target.order_list_recyclerview = null;
    target.showMessageViewPod = null;
    target.eshopshimmerlayout = null;
    target.swipeRefreshLayout = null;

    // Removing the listener keeps later clicks from calling the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
