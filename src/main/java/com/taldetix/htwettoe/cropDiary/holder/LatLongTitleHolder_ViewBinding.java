/*
 * Binds the title row's three text fields to point_id, lat_value and long_value, the same ids
 * LatLongHolder uses, and nulls them on unbind.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class LatLongTitleHolder_ViewBinding implements Unbinder {
  public LatLongTitleHolder target;

  @UiThread
  public LatLongTitleHolder_ViewBinding(LatLongTitleHolder target, View source) {
    this.target = target;

    // If any of the three ids is missing or its view is not a TextView, this throws with that
    // field's name.
    target.pointId = Utils.findRequiredViewAsType(source, R.id.point_id, "field 'pointId'", TextView.class);
    target.latValue = Utils.findRequiredViewAsType(source, R.id.lat_value, "field 'latValue'", TextView.class);
    target.longValue = Utils.findRequiredViewAsType(source, R.id.long_value, "field 'longValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatLongTitleHolder target = this.target;
    // A second unbind throws, since target is set to null before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointId = null;
    target.latValue = null;
    target.longValue = null;
  }
}
