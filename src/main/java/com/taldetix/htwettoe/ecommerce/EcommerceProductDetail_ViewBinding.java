/*
 * Finds the web view and progress bar of an EcommerceProductDetail in a view tree and assigns them
 * to its public fields. Unbind later nulls both fields and the target reference. Lookups are
 * required and typed, so a missing id or a view of another class fails during binding.
 */
package com.taldetix.htwettoe.ecommerce;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class EcommerceProductDetail_ViewBinding implements Unbinder {
  public EcommerceProductDetail target;

  @UiThread
  public EcommerceProductDetail_ViewBinding(EcommerceProductDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcommerceProductDetail_ViewBinding(EcommerceProductDetail target, View source) {
    this.target = target;

    target.mywebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mywebview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.awv_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcommerceProductDetail target = this.target;
    // A second unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywebview = null;
    target.progressBar = null;
  }
}
