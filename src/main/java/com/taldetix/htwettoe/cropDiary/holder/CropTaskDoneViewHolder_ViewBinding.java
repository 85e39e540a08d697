/*
 * Fills each of the eight view fields of a CropTaskDoneViewHolder from its item view by id. On
 * unbind it drops those references and detaches from the holder.
 */
package com.taldetix.htwettoe.cropDiary.holder;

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

public class CropTaskDoneViewHolder_ViewBinding implements Unbinder {
  public CropTaskDoneViewHolder target;

  @UiThread
  public CropTaskDoneViewHolder_ViewBinding(CropTaskDoneViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing or its view has
    // another type, so a layout change breaks binding at once rather than at first use.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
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
    CropTaskDoneViewHolder target = this.target;
    // A second unbind throws, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so calling its bindData afterwards would fail
    // on the null views.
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
