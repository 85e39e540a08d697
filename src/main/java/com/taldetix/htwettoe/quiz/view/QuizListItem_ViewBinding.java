/*
 * Connects the label, radio button and container fields of a QuizListItem to its children by
 * resource id, throwing if any is missing or has the wrong type. unbind clears the fields again
 * and throws if they are already cleared.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class QuizListItem_ViewBinding implements Unbinder {
  public QuizListItem target;

  @UiThread
  public QuizListItem_ViewBinding(QuizListItem target) {
    // Searches inside the item itself, which is what ButterKnife.bind(this, this) in QuizListItem
    // asks for.
    this(target, target);
  }

  @UiThread
  public QuizListItem_ViewBinding(QuizListItem target, View source) {
    this.target = target;

    target.quizText = Utils.findRequiredViewAsType(source, R.id.quiz_text, "field 'quizText'", TextView.class);
    target.quizRadio = Utils.findRequiredViewAsType(source, R.id.quiz_radio, "field 'quizRadio'", RadioButton.class);
    target.quizListLayout = Utils.findRequiredViewAsType(source, R.id.quizListLayout, "field 'quizListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizText = null;
    target.quizRadio = null;
    target.quizListLayout = null;
  }
}
