/*
 * Connects AddToCartActivity's view fields and click handlers to its layout. The constructor looks
 * up each required view by id under the source view and stores it in the matching public field of
 * target. It also attaches debounced click listeners that call clickedBack and clickedCheckOut.
 * unbind reverses this by nulling every field, detaching both listeners and clearing target, so it
 * can run only once.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.Button;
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

public class AddToCartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  public AddToCartActivity target;

  /**
   * Kept so unbind can still reach the back view and remove its listener after target's field is
   * nulled.
   */
  public View backView;

  public View checkOutView;

  @UiThread
  public AddToCartActivity_ViewBinding(AddToCartActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToCartActivity_ViewBinding(final AddToCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent under source;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickedBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls clickedBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedBack();
      }
    });
    target.txt_cart = Utils.findRequiredViewAsType(source, R.id.txt_cart, "field 'txt_cart'", TextView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    target.shopping_cart_recycler = Utils.findRequiredViewAsType(source, R.id.shopping_cart_recycler, "field 'shopping_cart_recycler'", RecyclerView.class);
    target.lbl_total = Utils.findRequiredViewAsType(source, R.id.lbl_total, "field 'lbl_total'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.lbl_delivery_charge = Utils.findRequiredViewAsType(source, R.id.lbl_delivery_charge, "field 'lbl_delivery_charge'", TextView.class);
    target.delivery_charge = Utils.findRequiredViewAsType(source, R.id.delivery_charge, "field 'delivery_charge'", TextView.class);
    target.lbl_commercial_tax = Utils.findRequiredViewAsType(source, R.id.lbl_commercial_tax, "field 'lbl_commercial_tax'", TextView.class);
    target.commercial_tax = Utils.findRequiredViewAsType(source, R.id.commercial_tax, "field 'commercial_tax'", TextView.class);
    target.lbl_grand_total = Utils.findRequiredViewAsType(source, R.id.lbl_grand_total, "field 'lbl_grand_total'", TextView.class);
    target.grand_total = Utils.findRequiredViewAsType(source, R.id.grand_total, "field 'grand_total'", TextView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.txt_empty_description = Utils.findRequiredViewAsType(source, R.id.txt_empty_description, "field 'txt_empty_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_out, "field 'btn_check_out' and method 'clickedCheckOut'");
    target.btn_check_out = Utils.castView(view, R.id.btn_check_out, "field 'btn_check_out'", Button.class);
    checkOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCheckOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddToCartActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txt_cart = null;
    target.data_layout = null;
    target.shopping_cart_recycler = null;
    target.lbl_total = null;
    target.total_price = null;
    target.lbl_delivery_charge = null;
    target.delivery_charge = null;
    target.lbl_commercial_tax = null;
    target.commercial_tax = null;
    target.lbl_grand_total = null;
    target.grand_total = null;
    target.empty_layout = null;
    target.txt_empty = null;
    target.txt_empty_description = null;
    target.btn_check_out = null;

    // Listeners are removed through the kept view references, because target's fields have already
    // been nulled above.
    backView.setOnClickListener(null);
    backView = null;
    checkOutView.setOnClickListener(null);
    checkOutView = null;
  }
}
