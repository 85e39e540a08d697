/*
 * Assigns SubTaskItemView's four view fields from the children of a source view and sets them back
 * to null on unbind. No listeners are attached here; SubTaskItemView sets its own click handlers
 * in bindData.
 */
package com.taldetix.htwettoe.cropDiary.view;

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

public class SubTaskItemView_ViewBinding implements Unbinder {
  public SubTaskItemView target;

  @UiThread
  public SubTaskItemView_ViewBinding(SubTaskItemView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public SubTaskItemView_ViewBinding(SubTaskItemView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type.
    target.task_icon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'task_icon'", CircleImageView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTaskItemView target = this.target;
    // Unbinding twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_icon = null;
    target.task_name = null;
    target.item = null;
    target.radio = null;
  }
}
