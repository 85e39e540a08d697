/*
 * Connects the icon, name, row layout and radio button of a TownshipAdapter.ViewHolder to views in
 * the source view by id, and sets them back to null on unbind. Unbind works once per instance,
 * since it drops its target before clearing the fields.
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

public class TownshipAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TownshipAdapter.ViewHolder target;

  @UiThread
  public TownshipAdapter$ViewHolder_ViewBinding(TownshipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the error.
    target.task_icon = Utils.findRequiredViewAsType(source, R.id.task_icon, "field 'task_icon'", CircleImageView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownshipAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_icon = null;
    target.task_name = null;
    target.item = null;
    target.radio = null;
  }
}
