/*
 * Connects a ShoppingCartItemView to its layout: the constructor looks up every annotated child
 * view, stores each in the target's public field, and wires the minus, plus and remove views to
 * onMinusClick, onPlusClick and clickedDelete. The three clickable views are also kept in this
 * object's own fields, because unbind needs them to remove those click listeners after it has
 * nulled the target's fields. Binding must happen before the target's bind method reads any view,
 * and unbind may run only once.
 */
package com.taldetix.htwettoe.eshop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShoppingCartItemView_ViewBinding implements Unbinder {
  public ShoppingCartItemView target;

  public View minusView;
  public View plusView;
  public View removeProductLayoutView;

  @UiThread
  public ShoppingCartItemView_ViewBinding(ShoppingCartItemView target) {
    // Searches the target's own children, for a view whose layout is already inflated.
    this(target, target);
  }

  @UiThread
  public ShoppingCartItemView_ViewBinding(final ShoppingCartItemView target, View source) {
    this.target = target;

    // Reused for the three views that carry both a field and a click handler.
    View view;
    // findRequiredViewAsType throws if the id is missing from the source tree or the view has
    // another class; the quoted text names the field in that message.
    target.shop_image = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shop_image'", CircleImageView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.txt_quantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txt_quantity'", TextView.class);
    target.product_icon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'product_icon'", RatioImageView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", TextView.class);
    target.product_count = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'product_count'", TextView.class);
    // For clickable views the lookup and the cast are split so the untyped view can be kept for
    // unbind and given a listener; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'onMinusClick'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", ImageView.class);
    minusView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on minus or plus normally changes the quantity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can call the view's handler.
        target.onMinusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'onPlusClick'");
    target.plus = Utils.castView(view, R.id.plus, "field 'plus'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClick();
      }
    });
    target.delivery_fee = Utils.findRequiredViewAsType(source, R.id.delivery_fee, "field 'delivery_fee'", TextView.class);
    target.cart_product_total_price = Utils.findRequiredViewAsType(source, R.id.cart_product_total_price, "field 'cart_product_total_price'", TextView.class);
    // divider_view is used as a plain View, so no cast is needed.
    target.divider_view = Utils.findRequiredView(source, R.id.divider_view, "field 'divider_view'");
    target.count_event_layout = Utils.findRequiredViewAsType(source, R.id.count_event_layout, "field 'count_event_layout'", LinearLayout.class);
    target.product_purchase_cost_layout = Utils.findRequiredViewAsType(source, R.id.product_purchase_cost_layout, "field 'product_purchase_cost_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.remove_product_layout, "field 'remove_product_layout' and method 'clickedDelete'");
    target.remove_product_layout = Utils.castView(view, R.id.remove_product_layout, "field 'remove_product_layout'", LinearLayout.class);
    removeProductLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedDelete();
      }
    });
    target.remove_icon = Utils.findRequiredViewAsType(source, R.id.remove_icon, "field 'remove_icon'", ImageView.class);
    target.txt_remove = Utils.findRequiredViewAsType(source, R.id.txt_remove, "field 'txt_remove'", TextView.class);
    target.order_total_price = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'order_total_price'", TextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", RelativeLayout.class);
    target.product_sku = Utils.findRequiredViewAsType(source, R.id.product_sku, "field 'product_sku'", TextView.class);
    target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.discount_percent = Utils.findRequiredViewAsType(source, R.id.discount_percent, "field 'discount_percent'", TextView.class);
    target.delivery_charge = Utils.findRequiredViewAsType(source, R.id.delivery_charge, "field 'delivery_charge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartItemView target = this.target;
    // A second call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast.
    this.target = null;

    target.shop_image = null;
    target.shop_name = null;
    target.txt_quantity = null;
    target.product_icon = null;
    target.company_name = null;
    target.product_name = null;
    target.unit_price = null;
    target.product_count = null;
    target.minus = null;
    target.plus = null;
    target.delivery_fee = null;
    target.cart_product_total_price = null;
    target.divider_view = null;
    target.count_event_layout = null;
    target.product_purchase_cost_layout = null;
    target.remove_product_layout = null;
    target.remove_icon = null;
    target.txt_remove = null;
    target.order_total_price = null;
    target.bottom_layout = null;
    target.product_sku = null;
    target.discount_price = null;
    target.discount_percent = null;
    target.delivery_charge = null;

    // Detaching the click listeners drops the anonymous classes that still reference the target
    // view.
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    removeProductLayoutView.setOnClickListener(null);
    removeProductLayoutView = null;
  }
}
