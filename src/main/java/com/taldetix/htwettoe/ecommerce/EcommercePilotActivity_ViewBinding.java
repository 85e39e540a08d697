/*
 * Looks up the web view and progress bar of an EcommercePilotActivity by their layout ids and
 * stores them in its public fields, then sets them to null again on unbind. Each lookup is
 * required and typed, so a missing or wrongly typed view fails at bind time, not later.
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

public class EcommercePilotActivity_ViewBinding implements Unbinder {
  public EcommercePilotActivity target;

  @UiThread
  public EcommercePilotActivity_ViewBinding(EcommercePilotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcommercePilotActivity_ViewBinding(EcommercePilotActivity target, View source) {
    this.target = target;

    target.mywebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mywebview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.awv_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcommercePilotActivity target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywebview = null;
    target.progressBar = null;
  }
}
