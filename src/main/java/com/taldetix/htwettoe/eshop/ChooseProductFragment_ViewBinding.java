/*
 * Connects the view fields and click handlers of ChooseProductFragment to its inflated layout and
 * later disconnects them. The constructor looks up each id in the given root view, stores the
 * result in the fragment's matching field, and attaches debouncing listeners that call
 * onMinusClick, onPlusClick, onBuyClick and onPutClick. The clickable views are kept here so that
 * unbind can remove their listeners after clearing the fragment's fields. unbind may run only once
 * per binding, after the constructor has run.
 */
package com.taldetix.htwettoe.eshop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChooseProductFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it to detect a repeated call.
   */
  public ChooseProductFragment target;

  /**
   * Kept only so that unbind can detach the click listeners from these views.
   */
  public View minusClickView;
  public View plusClickView;
  public View buyClickView;
  public View putClickView;

  @UiThread
  public ChooseProductFragment_ViewBinding(final ChooseProductFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the described field if the id is missing
    // from the layout or the view is of another type.
    target.product_icon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'product_icon'", RatioImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", TextView.class);
    View view;
    // Looked up once as a plain view so that it can serve both as the typed field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.minus, "field 'minus' and method 'onMinusClick'");
    target.minus = Utils.castView(view, R.id.minus, "field 'minus'", ImageView.class);
    minusClickView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // is handled, so a double tap does not, for example, add the product to the cart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMinusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus, "field 'plus' and method 'onPlusClick'");
    target.plus = Utils.castView(view, R.id.plus, "field 'plus'", ImageView.class);
    plusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPlusClick();
      }
    });
    target.cost_box = Utils.findRequiredViewAsType(source, R.id.cost_box, "field 'cost_box'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onBuyClick'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", Button.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.put, "field 'put' and method 'onPutClick'");
    target.put = Utils.castView(view, R.id.put, "field 'put'", Button.class);
    putClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPutClick();
      }
    });
    target.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
    target.quantity_label = Utils.findRequiredViewAsType(source, R.id.quantity_label, "field 'quantity_label'", TextView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.company_icon = Utils.findRequiredViewAsType(source, R.id.company_icon, "field 'company_icon'", CircleImageView.class);
    target.eshop_name = Utils.findRequiredViewAsType(source, R.id.eshop_name, "field 'eshop_name'", TextView.class);
    target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.discount_percent = Utils.findRequiredViewAsType(source, R.id.discount_percent, "field 'discount_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProductFragment target = this.target;
    // A second unbind throws instead of silently running again, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the fragment does not keep views from a layout that is being torn
    // down.
    target.product_icon = null;
    target.product_name = null;
    target.product_price = null;
    target.minus = null;
    target.plus = null;
    target.cost_box = null;
    target.buy = null;
    target.put = null;
    target.total_cost = null;
    target.quantity_label = null;
    target.company_name = null;
    target.company_icon = null;
    target.eshop_name = null;
    target.discount_price = null;
    target.discount_percent = null;

    // Removes the listeners, which hold the fragment, so the views no longer reference it.
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    plusClickView.setOnClickListener(null);
    plusClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    putClickView.setOnClickListener(null);
    putClickView = null;
  }
}
