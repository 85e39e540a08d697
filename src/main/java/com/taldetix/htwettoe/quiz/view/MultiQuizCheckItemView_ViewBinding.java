/*
 * Finds the two child views of a MultiQuizCheckItemView by id and stores them in its fields, and
 * nulls them again on unbind. Utils.findRequiredViewAsType throws if an id is absent or the view
 * has another type.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MultiQuizCheckItemView_ViewBinding implements Unbinder {
  public MultiQuizCheckItemView target;

  @UiThread
  public MultiQuizCheckItemView_ViewBinding(MultiQuizCheckItemView target) {
    this(target, target);
  }

  @UiThread
  public MultiQuizCheckItemView_ViewBinding(MultiQuizCheckItemView target, View source) {
    this.target = target;

    target.multiHeaderView = Utils.findRequiredViewAsType(source, R.id.multi_header_view, "field 'multiHeaderView'", QuizHeaderView.class);
    target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkboxLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizCheckItemView target = this.target;
    // The first unbind sets target to null, so any second call ends at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiHeaderView = null;
    target.checkboxLayout = null;
  }
}
