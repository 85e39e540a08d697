/*
 * Sets CropActionStepView's step_name from the view with the matching id in a source view, and
 * nulls it on unbind. The one-argument constructor uses the step view itself as the source.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class CropActionStepView_ViewBinding implements Unbinder {
  public CropActionStepView target;

  @UiThread
  public CropActionStepView_ViewBinding(CropActionStepView target) {
    this(target, target);
  }

  @UiThread
  public CropActionStepView_ViewBinding(CropActionStepView target, View source) {
    this.target = target;

    target.step_name = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'step_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropActionStepView target = this.target;
    // Clearing target first makes unbind a one-time call; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.step_name = null;
  }
}
