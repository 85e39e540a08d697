/*
 * Links PrivateQuestionVH's privateQuestionView to the view with id private_question_list inside
 * the row, and clears that field on unbind.
 */
package com.taldetix.htwettoe.privateQuestion.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;

public class PrivateQuestionVH_ViewBinding implements Unbinder {
  public PrivateQuestionVH target;

  @UiThread
  public PrivateQuestionVH_ViewBinding(PrivateQuestionVH target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a PrivateQuestionItemView.
    target.privateQuestionView = Utils.findRequiredViewAsType(source, R.id.private_question_list, "field 'privateQuestionView'", PrivateQuestionItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateQuestionVH target = this.target;
    // Because target is nulled below, a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privateQuestionView = null;
  }
}
