/*
 * Connects a DateAdapter row's icon, name, container and radio button to the ViewHolder fields by
 * id, and clears those fields again on unbind.
 */
package com.taldetix.htwettoe.cropDiary.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw.
   */
  public DateAdapter.ViewHolder target;

  @UiThread
  public DateAdapter$ViewHolder_ViewBinding(DateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // type.
    target.task_icon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'task_icon'", CircleImageView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of running
    // again.
    this.target = null;

    target.task_icon = null;
    target.task_name = null;
    target.item = null;
    target.radio = null;
  }
}
