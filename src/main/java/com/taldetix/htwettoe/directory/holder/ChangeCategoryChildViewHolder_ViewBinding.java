/*
 * Looks up the two views a ChangeCategoryChildViewHolder uses, by resource id, in the given source
 * view and stores them in its cat_parent and categoryFlow fields. The lookups are required, so a
 * layout lacking either id fails at construction. unbind later clears both fields and the held
 * target reference.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.nex3z.flowlayout.FlowLayout;

public class ChangeCategoryChildViewHolder_ViewBinding implements Unbinder {
  public ChangeCategoryChildViewHolder target;

  @UiThread
  public ChangeCategoryChildViewHolder_ViewBinding(ChangeCategoryChildViewHolder target,
      View source) {
    this.target = target;

    target.cat_parent = Utils.findRequiredViewAsType(source, R.id.township_parent, "field 'cat_parent'", TextView.class);
    target.categoryFlow = Utils.findRequiredViewAsType(source, R.id.township_flow, "field 'categoryFlow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCategoryChildViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cat_parent = null;
    target.categoryFlow = null;
  }
}
