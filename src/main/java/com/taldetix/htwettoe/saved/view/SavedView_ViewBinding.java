/*
 * Fills and clears the six child view fields of SavedView by resource id. The one-argument
 * constructor uses the view itself as the search root, and each lookup fails if its view is
 * missing or of the wrong type.
 */
package com.taldetix.htwettoe.saved.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SavedView_ViewBinding implements Unbinder {
  public SavedView target;

  @UiThread
  public SavedView_ViewBinding(SavedView target) {
    this(target, target);
  }

  @UiThread
  public SavedView_ViewBinding(SavedView target, View source) {
    this.target = target;

    target.savedTitle = Utils.findRequiredViewAsType(source, R.id.savedTitle, "field 'savedTitle'", TextView.class);
    target.savedDescription = Utils.findRequiredViewAsType(source, R.id.savedDescription, "field 'savedDescription'", TextView.class);
    target.UserName = Utils.findRequiredViewAsType(source, R.id.UserName, "field 'UserName'", TextView.class);
    target.savedType = Utils.findRequiredViewAsType(source, R.id.savedType, "field 'savedType'", TextView.class);
    target.postDate = Utils.findRequiredViewAsType(source, R.id.Date, "field 'postDate'", TextView.class);
    target.savedImg = Utils.findRequiredViewAsType(source, R.id.saved_img, "field 'savedImg'", ImageView.class);
  }

  /**
   * Nulls every bound field and clears target, so a second unbind throws IllegalStateException
   * instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SavedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savedTitle = null;
    target.savedDescription = null;
    target.UserName = null;
    target.savedType = null;
    target.postDate = null;
    target.savedImg = null;
  }
}
