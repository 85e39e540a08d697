/*
 * Connects QuestionViewHolder's questionsItemView to its view in the layout, and clears that link
 * on unbind. The lookup fails at construction if the view is missing or of another type, and
 * unbind can run only once.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.question.view.QuestionsItemView;

public class QuestionViewHolder_ViewBinding implements Unbinder {
  public QuestionViewHolder target;

  @UiThread
  public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
    this.target = target;

    target.questionsItemView = Utils.findRequiredViewAsType(source, R.id.question_item, "field 'questionsItemView'", QuestionsItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionViewHolder target = this.target;
    // A second unbind call on the same instance throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the field to null drops the holder's reference into the view tree.
    target.questionsItemView = null;
  }
}
