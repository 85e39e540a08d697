/*
 * Links MainLatestDataViewHolder's home_list field to the LinearLayout with id home_list under the
 * given root view, and clears that link on unbind.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MainLatestDataViewHolder_ViewBinding implements Unbinder {
  public MainLatestDataViewHolder target;

  @UiThread
  public MainLatestDataViewHolder_ViewBinding(MainLatestDataViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at construction if the view is absent or has another type, so
    // a layout mismatch shows up at once rather than as a later null.
    target.home_list = Utils.findRequiredViewAsType(source, R.id.home_list, "field 'home_list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLatestDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes any repeated unbind hit the check above.
    this.target = null;

    target.home_list = null;
  }
}
