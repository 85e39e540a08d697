/*
 * Connects a PointHistoryItemViewHolder to the views of its row. The constructor finds each view
 * in the source view by resource id and stores it in the holder's fields. unbind() clears the
 * stored holder reference and then those fields. unbind() may be called only once.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class PointHistoryItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). That null is how a repeated unbind() is detected.
   */
  public PointHistoryItemViewHolder target;

  @UiThread
  public PointHistoryItemViewHolder_ViewBinding(PointHistoryItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with this id exists under source or the view is
    // not of the given class. The quoted string names the field in that error.
    target.img_item_point = Utils.findRequiredViewAsType(source, R.id.img_item_point, "field 'img_item_point'", ImageView.class);
    target.img_item_point_badge = Utils.findRequiredViewAsType(source, R.id.img_item_point_badge, "field 'img_item_point_badge'", ImageView.class);
    target.tv_item_point_type = Utils.findRequiredViewAsType(source, R.id.tv_item_point_type, "field 'tv_item_point_type'", TextView.class);
    target.tv_item_point_detail = Utils.findRequiredViewAsType(source, R.id.tv_item_point_detail, "field 'tv_item_point_detail'", TextView.class);
    target.tv_item_pointcount = Utils.findRequiredViewAsType(source, R.id.tv_item_pointcount, "field 'tv_item_pointcount'", TextView.class);
    target.tv_item_pointlabel = Utils.findRequiredViewAsType(source, R.id.tv_item_pointlabel, "field 'tv_item_pointlabel'", TextView.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.pointLayout, "field 'pointLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHistoryItemViewHolder target = this.target;
    // A second unbind() lands here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so the binding no longer refers to the holder.
    this.target = null;

    target.img_item_point = null;
    target.img_item_point_badge = null;
    target.tv_item_point_type = null;
    target.tv_item_point_detail = null;
    target.tv_item_pointcount = null;
    target.tv_item_pointlabel = null;
    target.pointLayout = null;
  }
}
