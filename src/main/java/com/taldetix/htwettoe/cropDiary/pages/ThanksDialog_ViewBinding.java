/*
 * Binds ThanksDialog's title and body TextViews from a source view and nulls them on unbind.
 * Because target is cleared first, a second unbind throws IllegalStateException.
 */
package com.taldetix.htwettoe.cropDiary.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ThanksDialog_ViewBinding implements Unbinder {
  public ThanksDialog target;

  @UiThread
  public ThanksDialog_ViewBinding(ThanksDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThanksDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The view fields are nulled so the dialog keeps no references into the old view tree.
    this.target = null;

    target.title = null;
    target.body = null;
  }
}
