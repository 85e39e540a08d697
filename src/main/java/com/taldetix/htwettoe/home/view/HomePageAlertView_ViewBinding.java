/*
 * Connects HomePageAlertView to its layout: the constructor finds each required view under source,
 * assigns it to the target's field, and routes clicks on alert_layout to onAlertClick. unbind
 * clears those fields and the listener; a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.taldetix.htwettoe.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class HomePageAlertView_ViewBinding implements Unbinder {
  public HomePageAlertView target;

  /**
   * Kept only so that unbind can remove the click listener from the alert layout.
   */
  public View view7f0900b7;

  @UiThread
  public HomePageAlertView_ViewBinding(HomePageAlertView target) {
    this(target, target);
  }

  @UiThread
  public HomePageAlertView_ViewBinding(final HomePageAlertView target, View source) {
    this.target = target;

    View view;
    target.alerDataListTitle = Utils.findRequiredViewAsType(source, R.id.alert_data_list_title, "field 'alerDataListTitle'", TextView.class);
    target.alerDataListData = Utils.findRequiredViewAsType(source, R.id.alert_data_list_data, "field 'alerDataListData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alert_layout, "field 'alertlayout' and method 'onAlertClick'");
    target.alertlayout = Utils.castView(view, R.id.alert_layout, "field 'alertlayout'", LinearLayout.class);
    view7f0900b7 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlertClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageAlertView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alerDataListTitle = null;
    target.alerDataListData = null;
    target.alertlayout = null;

    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
