/*
 * Binds the six annotated fields of HtwetToeNavView to views found under a source view, and clears
 * them on unbind. The one-argument constructor uses the target itself as the source, which matches
 * ButterKnife.bind(this, this).
 */
package com.taldetix.htwettoe.drawer.view.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.google.android.material.navigation.NavigationView;

public class HtwetToeNavView_ViewBinding implements Unbinder {
  public HtwetToeNavView target;

  @UiThread
  public HtwetToeNavView_ViewBinding(HtwetToeNavView target) {
    this(target, target);
  }

  @UiThread
  public HtwetToeNavView_ViewBinding(HtwetToeNavView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the field
    // name string is used in that error message.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawerAdsClose = Utils.findRequiredViewAsType(source, R.id.drawer_ads_close, "field 'drawerAdsClose'", ImageView.class);
    target.adsDrawer = Utils.findRequiredViewAsType(source, R.id.ad320_50_drawer, "field 'adsDrawer'", ImageView.class);
    target.navAdsLayoutRoot = Utils.findRequiredViewAsType(source, R.id.ad_relative, "field 'navAdsLayoutRoot'", RelativeLayout.class);
    target.fan_relative = Utils.findRequiredViewAsType(source, R.id.fan_relative, "field 'fan_relative'", RelativeLayout.class);
    target.fanAds = Utils.findRequiredViewAsType(source, R.id.fan_drawer, "field 'fanAds'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtwetToeNavView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the view from holding its child views; any later use of them throws
    // a NullPointerException.
    target.navigationView = null;
    target.drawerAdsClose = null;
    target.adsDrawer = null;
    target.navAdsLayoutRoot = null;
    target.fan_relative = null;
    target.fanAds = null;
  }
}
