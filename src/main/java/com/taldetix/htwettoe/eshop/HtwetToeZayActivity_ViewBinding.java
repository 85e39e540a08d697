/*
 * Connects HtwetToeZayActivity's view fields to its layout and routes clicks on the shopping cart
 * icon to onClickedCart through a debouncing listener. It looks up nine views by id in a root
 * view, by default the window's decor view, and stores each one in the activity's matching field.
 * The cart icon view is kept so that unbind can remove its listener after nulling the fields;
 * unbind may run only once.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HtwetToeZayActivity_ViewBinding implements Unbinder {
  public HtwetToeZayActivity target;

  /**
   * Kept only so that unbind can detach the cart click listener.
   */
  public View shoppingCartClickView;

  /**
   * Searches the whole window from the decor view, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public HtwetToeZayActivity_ViewBinding(HtwetToeZayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtwetToeZayActivity_ViewBinding(final HtwetToeZayActivity target, View source) {
    this.target = target;

    target.zay_recyclerview = Utils.findRequiredViewAsType(source, R.id.zay_recyclerview, "field 'zay_recyclerview'", RecyclerView.class);
    View view;
    // Any missing or wrongly typed view fails with an exception naming the described field and
    // method.
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart' and method 'onClickedCart'");
    target.shopping_cart = Utils.castView(view, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    shoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedCart();
      }
    });
    // The field schoppingItemCount is bound to the shopping_item_count id.
    target.schoppingItemCount = Utils.findRequiredViewAsType(source, R.id.shopping_item_count, "field 'schoppingItemCount'", TextView.class);
    target.eshopshimmerlayout = Utils.findRequiredViewAsType(source, R.id.eshopshimmerlayout, "field 'eshopshimmerlayout'", ShimmerFrameLayout.class);
    target.zaylabel = Utils.findRequiredViewAsType(source, R.id.zaylabel, "field 'zaylabel'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.orderlist_layout = Utils.findRequiredViewAsType(source, R.id.orderlist_layout, "field 'orderlist_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtwetToeZayActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zay_recyclerview = null;
    target.shopping_cart = null;
    target.schoppingItemCount = null;
    target.eshopshimmerlayout = null;
    target.zaylabel = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.showMessageViewPod = null;
    target.orderlist_layout = null;

    // Detaches the cart listener so the view no longer references the activity.
    shoppingCartClickView.setOnClickListener(null);
    shoppingCartClickView = null;
  }
}
