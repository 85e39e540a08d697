/*
 * Links ConnectOwnerView's public fields to the child views with matching ids and routes taps on
 * the connect button to buttonConnectClick. The tap goes through a debouncing listener, which
 * drops quick repeat taps. unbind() clears the fields and removes that listener, and it may run
 * only once per binding.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ConnectOwnerView_ViewBinding implements Unbinder {
  public ConnectOwnerView target;

  public View btnConnectView;

  @UiThread
  public ConnectOwnerView_ViewBinding(ConnectOwnerView target) {
    // With the view itself as the search root, ids are looked up among its own descendants.
    this(target, target);
  }

  @UiThread
  public ConnectOwnerView_ViewBinding(final ConnectOwnerView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted name appears in that error.
    target.connectOwnerView = Utils.findRequiredViewAsType(source, R.id.connect_owner_layout, "field 'connectOwnerView'", ConnectOwnerView.class);
    target.sell_title = Utils.findRequiredViewAsType(source, R.id.sell_title, "field 'sell_title'", TextView.class);
    target.sellQuantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'sellQuantity'", TextView.class);
    target.connect_to_ask = Utils.findRequiredViewAsType(source, R.id.connect_to_ask, "field 'connect_to_ask'", TextView.class);
    // One lookup serves both the field and the click wiring; the description names both so a
    // missing button is reported against each use.
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'buttonConnectClick'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", Button.class);
    // Kept apart from the target so unbind() can still remove the listener after the target
    // reference is dropped.
    btnConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonConnectClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectOwnerView target = this.target;
    // A second unbind() fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectOwnerView = null;
    target.sell_title = null;
    target.sellQuantity = null;
    target.connect_to_ask = null;
    target.btnConnect = null;

    // Detaching the listener stops later taps from calling into a view that is no longer bound.
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
  }
}
