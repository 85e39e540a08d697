/*
 * Finds the division title TextView and township FlowLayout of a ChangeLocationViewHolder by
 * resource id in the source view and stores them in its fields. Both lookups are required, so a
 * layout missing either fails at construction. unbind releases the two views and the holder.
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

public class ChangeLocationViewHolder_ViewBinding implements Unbinder {
  public ChangeLocationViewHolder target;

  @UiThread
  public ChangeLocationViewHolder_ViewBinding(ChangeLocationViewHolder target, View source) {
    this.target = target;

    target.townShipParent = Utils.findRequiredViewAsType(source, R.id.township_parent, "field 'townShipParent'", TextView.class);
    target.townshipFlow = Utils.findRequiredViewAsType(source, R.id.township_flow, "field 'townshipFlow'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLocationViewHolder target = this.target;
    // Because target is nulled here, a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.townShipParent = null;
    target.townshipFlow = null;
  }
}
