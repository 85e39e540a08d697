/*
 * Assigns a MultiQuizResultView's title text, result image and back button from views found by id
 * under a source view, and unbind sets those fields back to null so the view holds no stale
 * references. Each binding object can be unbound only once.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

/**
 * Binds the views of a MultiQuizResultView by id and clears them again on unbind.
 */
public class MultiQuizResultView_ViewBinding implements Unbinder {
  public MultiQuizResultView target;

  @UiThread
  public MultiQuizResultView_ViewBinding(MultiQuizResultView target) {
    // Passes the target as its own source, so the ids are looked up inside the view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MultiQuizResultView_ViewBinding(MultiQuizResultView target, View source) {
    this.target = target;

    target.resultMessage = Utils.findRequiredViewAsType(source, R.id.quiz_result_title, "field 'resultMessage'", TextView.class);
    target.resultImage = Utils.findRequiredViewAsType(source, R.id.quiz_img, "field 'resultImage'", RatioImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the check above instead of
    // passing silently.
    this.target = null;

    target.resultMessage = null;
    target.resultImage = null;
    target.btnBack = null;
  }
}
