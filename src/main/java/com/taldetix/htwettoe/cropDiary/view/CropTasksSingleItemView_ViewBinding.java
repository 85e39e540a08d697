/*
 * Finds the eight child views CropTasksSingleItemView declares and writes them into its public
 * fields. Every lookup is required, so a layout missing any of these ids, or holding another view
 * class under one, fails at construction. unbind nulls all eight fields and works only once.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class CropTasksSingleItemView_ViewBinding implements Unbinder {
  public CropTasksSingleItemView target;

  @UiThread
  public CropTasksSingleItemView_ViewBinding(CropTasksSingleItemView target) {
    // The item view is both the binding target and the tree searched.
    this(target, target);
  }

  @UiThread
  public CropTasksSingleItemView_ViewBinding(CropTasksSingleItemView target, View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    // The task_icon view must be a RatioImageView, not merely some ImageView.
    target.task_icon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'task_icon'", RatioImageView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.task_sub = Utils.findRequiredViewAsType(source, R.id.task_sub, "field 'task_sub'", TextView.class);
    target.task_state = Utils.findRequiredViewAsType(source, R.id.task_state, "field 'task_state'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.main_holder = Utils.findRequiredViewAsType(source, R.id.main_holder, "field 'main_holder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropTasksSingleItemView target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, calling bindData would throw NullPointerException on these cleared fields.
    target.item = null;
    target.task_icon = null;
    target.task_name = null;
    target.task_sub = null;
    target.task_state = null;
    target.date = null;
    target.score = null;
    target.main_holder = null;
  }
}
