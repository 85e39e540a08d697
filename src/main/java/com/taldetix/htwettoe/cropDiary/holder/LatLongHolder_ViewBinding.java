/*
 * Binds the three text fields of a LatLongHolder (point number, latitude, longitude) by id and
 * clears them on unbind. A second unbind throws because target is already null.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class LatLongHolder_ViewBinding implements Unbinder {
  public LatLongHolder target;

  @UiThread
  public LatLongHolder_ViewBinding(LatLongHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is absent or the view is not a TextView.
    target.pointId = Utils.findRequiredViewAsType(source, R.id.point_id, "field 'pointId'", TextView.class);
    target.latValue = Utils.findRequiredViewAsType(source, R.id.lat_value, "field 'latValue'", TextView.class);
    target.longValue = Utils.findRequiredViewAsType(source, R.id.long_value, "field 'longValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatLongHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so the check above rejects any repeat call.
    this.target = null;

    target.pointId = null;
    target.latValue = null;
    target.longValue = null;
  }
}
