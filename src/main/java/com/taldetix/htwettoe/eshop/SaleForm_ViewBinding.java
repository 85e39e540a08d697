/*
 * Looks up every view that SaleForm uses inside a root view and stores each one in a field of the
 * form. It also wires four click handlers, for back, edit shipping, place order and add cart
 * items, to the form's methods. The constructor must run once the layout is in place: a missing
 * view or a view of the wrong type stops binding with an exception. Later, unbind clears each
 * field and detaches the four listeners. It may run only once per instance.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SaleForm_ViewBinding implements Unbinder {
  /**
   * The form whose fields are filled. unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  public SaleForm target;

  /**
   * Kept only so unbind can remove the back listener. The three click views below are kept for the
   * same reason.
   */
  public View backClickView;

  public View editShippingClickView;

  public View placeOrderClickView;

  public View addCartItemsClickView;

  /**
   * Uses the form's window decor view as the search root. The form's content view must therefore
   * already be set, or the first lookup fails.
   */
  @UiThread
  public SaleForm_ViewBinding(SaleForm target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup passes a description naming the field, and for
   * clickable views its handler too. That description is what the failure message shows if the id
   * is absent.
   */
  @UiThread
  public SaleForm_ViewBinding(SaleForm target, View source) {
    this.target = target;

    // view is reused for each clickable view. It is saved in the matching click field before being
    // reassigned to the next one.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread. A quick double tap on back therefore calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_buyer_information = Utils.findRequiredViewAsType(source, R.id.txt_buyer_information, "field 'txt_buyer_information'", TextView.class);
    target.shipping_name = Utils.findRequiredViewAsType(source, R.id.shipping_name, "field 'shipping_name'", TextView.class);
    target.shipping_phone = Utils.findRequiredViewAsType(source, R.id.shipping_phone, "field 'shipping_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_shipping, "field 'edit_shipping' and method 'onClickedEditShipping'");
    target.edit_shipping = Utils.castView(view, R.id.edit_shipping, "field 'edit_shipping'", TextView.class);
    editShippingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedEditShipping();
      }
    });
    // Field and id names differ here: the item list is found under the id item_container.
    target.choose_item_list = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'choose_item_list'", RecyclerView.class);
    target.lbl_total = Utils.findRequiredViewAsType(source, R.id.lbl_total, "field 'lbl_total'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.lbl_delivery_charge = Utils.findRequiredViewAsType(source, R.id.lbl_delivery_charge, "field 'lbl_delivery_charge'", TextView.class);
    target.delivery_charge = Utils.findRequiredViewAsType(source, R.id.delivery_charge, "field 'delivery_charge'", TextView.class);
    target.lbl_commercial_tax = Utils.findRequiredViewAsType(source, R.id.lbl_commercial_tax, "field 'lbl_commercial_tax'", TextView.class);
    target.commercial_tax = Utils.findRequiredViewAsType(source, R.id.commercial_tax, "field 'commercial_tax'", TextView.class);
    target.lbl_grand_total = Utils.findRequiredViewAsType(source, R.id.lbl_grand_total, "field 'lbl_grand_total'", TextView.class);
    target.grand_total = Utils.findRequiredViewAsType(source, R.id.grand_total, "field 'grand_total'", TextView.class);
    // The place order button gets the same debounced listener, so one double tap does not call
    // onClickPlaceOrder twice.
    view = Utils.findRequiredView(source, R.id.btn_place_order, "field 'btn_place_order' and method 'onClickPlaceOrder'");
    target.btn_place_order = Utils.castView(view, R.id.btn_place_order, "field 'btn_place_order'", Button.class);
    placeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlaceOrder();
      }
    });
    target.add_cart_item_layout = Utils.findRequiredViewAsType(source, R.id.add_cart_item_layout, "field 'add_cart_item_layout'", CardView.class);
    target.cart_layout = Utils.findRequiredViewAsType(source, R.id.cart_layout, "field 'cart_layout'", RelativeLayout.class);
    target.shopping_cart = Utils.findRequiredViewAsType(source, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    target.shopping_item_count = Utils.findRequiredViewAsType(source, R.id.shopping_item_count, "field 'shopping_item_count'", TextView.class);
    target.txt_add_item_from_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_item_from_cart, "field 'txt_add_item_from_cart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_cart_items, "field 'btn_add_cart_items' and method 'onCLickedAddCartItems'");
    target.btn_add_cart_items = Utils.castView(view, R.id.btn_add_cart_items, "field 'btn_add_cart_items'", TextView.class);
    addCartItemsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickedAddCartItems();
      }
    });
    // showMessageViewPod and mShimmerViewContainer come from the ids showmessageview and
    // shimmerlayout, which do not match their field names.
    target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerlayout, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.discount_layout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discount_layout'", RelativeLayout.class);
    target.lbl_discount = Utils.findRequiredViewAsType(source, R.id.lbl_discount, "field 'lbl_discount'", TextView.class);
    target.total_discount = Utils.findRequiredViewAsType(source, R.id.total_discount, "field 'total_discount'", TextView.class);
  }

  /**
   * Clears the stored target first, so a second call finds null and throws IllegalStateException
   * instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleForm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field on the form is set to null, so the form no longer holds the views after
    // unbinding.
    target.back = null;
    target.txt_title = null;
    target.txt_buyer_information = null;
    target.shipping_name = null;
    target.shipping_phone = null;
    target.edit_shipping = null;
    target.choose_item_list = null;
    target.lbl_total = null;
    target.total_price = null;
    target.lbl_delivery_charge = null;
    target.delivery_charge = null;
    target.lbl_commercial_tax = null;
    target.commercial_tax = null;
    target.lbl_grand_total = null;
    target.grand_total = null;
    target.btn_place_order = null;
    target.add_cart_item_layout = null;
    target.cart_layout = null;
    target.shopping_cart = null;
    target.shopping_item_count = null;
    target.txt_add_item_from_cart = null;
    target.btn_add_cart_items = null;
    target.showMessageViewPod = null;
    target.mShimmerViewContainer = null;
    target.placeholder = null;
    target.main = null;
    target.discount_layout = null;
    target.lbl_discount = null;
    target.total_discount = null;

    // Listeners are removed through the saved click views because the form's own fields for them
    // were nulled above. Removing them also drops each anonymous listener's reference to the form.
    backClickView.setOnClickListener(null);
    backClickView = null;
    editShippingClickView.setOnClickListener(null);
    editShippingClickView = null;
    placeOrderClickView.setOnClickListener(null);
    placeOrderClickView = null;
    addCartItemsClickView.setOnClickListener(null);
    addCartItemsClickView = null;
  }
}
