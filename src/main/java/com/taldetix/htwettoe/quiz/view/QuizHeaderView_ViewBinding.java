/*
 * Looks up the three header widgets of a QuizHeaderView under a source view and stores them in the
 * target's public fields, and unbind clears them again. The one-argument constructor uses the
 * target as its own source, and unbind may run only once, since a second call finds the target
 * already null and throws.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class QuizHeaderView_ViewBinding implements Unbinder {
  public QuizHeaderView target;

  @UiThread
  public QuizHeaderView_ViewBinding(QuizHeaderView target) {
    this(target, target);
  }

  @UiThread
  public QuizHeaderView_ViewBinding(QuizHeaderView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the given class.
    target.quizPageNo = Utils.findRequiredViewAsType(source, R.id.quiz_page_no, "field 'quizPageNo'", TextView.class);
    target.quizPageTitle = Utils.findRequiredViewAsType(source, R.id.quiz_page_title, "field 'quizPageTitle'", TextView.class);
    target.quizImgView = Utils.findRequiredViewAsType(source, R.id.quiz_img_view, "field 'quizImgView'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizPageNo = null;
    target.quizPageTitle = null;
    target.quizImgView = null;
  }
}
