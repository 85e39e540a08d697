/*
 * Connects ChooseStartDateView's RecyclerView and two TextView fields to the views with matching
 * ids in a source view, and nulls them on unbind. The one-argument constructor searches the view
 * itself.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ChooseStartDateView_ViewBinding implements Unbinder {
  public ChooseStartDateView target;

  @UiThread
  public ChooseStartDateView_ViewBinding(ChooseStartDateView target) {
    this(target, target);
  }

  @UiThread
  public ChooseStartDateView_ViewBinding(ChooseStartDateView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from the source or the
    // view found has a different type, so the layout must contain all three ids.
    target.croptodo_list_container = Utils.findRequiredViewAsType(source, R.id.croptodo_list_container, "field 'croptodo_list_container'", RecyclerView.class);
    target.wstartdate = Utils.findRequiredViewAsType(source, R.id.wstartdate, "field 'wstartdate'", TextView.class);
    target.sub_startdate = Utils.findRequiredViewAsType(source, R.id.sub_startdate, "field 'sub_startdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStartDateView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.croptodo_list_container = null;
    target.wstartdate = null;
    target.sub_startdate = null;
  }
}
