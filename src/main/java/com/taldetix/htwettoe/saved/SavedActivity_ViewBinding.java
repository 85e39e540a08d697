/*
 * Fills the two view fields of SavedActivity by id and clears them on unbind. Each required lookup
 * fails if the view is missing or has a different type, and unbind works only once per binding.
 */
package com.taldetix.htwettoe.saved;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SavedActivity_ViewBinding implements Unbinder {
  public SavedActivity target;

  @UiThread
  public SavedActivity_ViewBinding(SavedActivity target) {
    // Searches the window's decor view, so the content view must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedActivity_ViewBinding(SavedActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedActivity target = this.target;
    // A repeat call finds target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
