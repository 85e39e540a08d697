/*
 * Connects a DirectoryBottomSheet to its title view and category flow, and clears both again on
 * unbind.
 */
package com.taldetix.htwettoe.directory.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.nex3z.flowlayout.FlowLayout;

public class DirectoryBottomSheet_ViewBinding implements Unbinder {
  public DirectoryBottomSheet target;

  @UiThread
  public DirectoryBottomSheet_ViewBinding(DirectoryBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // sheet's layout must contain both views.
    target.departmentTitle = Utils.findRequiredViewAsType(source, R.id.deparment_title, "field 'departmentTitle'", TextView.class);
    target.categoryFlow = Utils.findRequiredViewAsType(source, R.id.category_flow, "field 'categoryFlow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoryBottomSheet target = this.target;
    // Because target is cleared below, a second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentTitle = null;
    target.categoryFlow = null;
  }
}
