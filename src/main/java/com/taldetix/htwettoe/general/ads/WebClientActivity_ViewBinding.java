/*
 * Links the five @BindView fields of WebClientActivity to views found by id, and releases them
 * again. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails on a missing id or a wrong view type, and names the field in its
 * message. unbind sets each field to null, and also the stored target reference.
 */
package com.taldetix.htwettoe.general.ads;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class WebClientActivity_ViewBinding implements Unbinder {
  public WebClientActivity target;

  @UiThread
  public WebClientActivity_ViewBinding(WebClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebClientActivity_ViewBinding(WebClientActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mywebview'", WebView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.awv_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebClientActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.mywebview = null;
    target.swipe = null;
    target.progressBar = null;
  }
}
