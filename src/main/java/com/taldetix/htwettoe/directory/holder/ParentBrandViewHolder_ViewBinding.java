/*
 * Sets and clears the searchbox field of a ParentBrandViewHolder from the R.id.search_box view.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ParentBrandViewHolder_ViewBinding implements Unbinder {
  public ParentBrandViewHolder target;

  @UiThread
  public ParentBrandViewHolder_ViewBinding(ParentBrandViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if search_box is missing from source or is not a TextView.
    target.searchbox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchbox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBrandViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchbox = null;
  }
}
