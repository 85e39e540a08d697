/*
 * Binds the holder's list container to R.id.list as a LinearLayout and nulls it on unbind. Unbind
 * throws if it is called a second time on the same binding.
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropTasksViewHolder_ViewBinding implements Unbinder {
  public CropTasksViewHolder target;

  @UiThread
  public CropTasksViewHolder_ViewBinding(CropTasksViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a LinearLayout, raises an error naming the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropTasksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
