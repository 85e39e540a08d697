/*
 * Looks up a MultiQuizSuggestionView's header and text box by id under a source view and stores
 * them in its public fields. unbind sets them back to null, and after that the binding cannot be
 * used again.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

/**
 * Binds the views of a MultiQuizSuggestionView by id and clears them again on unbind.
 */
public class MultiQuizSuggestionView_ViewBinding implements Unbinder {
  public MultiQuizSuggestionView target;

  @UiThread
  public MultiQuizSuggestionView_ViewBinding(MultiQuizSuggestionView target) {
    this(target, target);
  }

  @UiThread
  public MultiQuizSuggestionView_ViewBinding(MultiQuizSuggestionView target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is absent or holds another view type, and the quoted
    // field name is put into that error.
    target.multiHeaderView = Utils.findRequiredViewAsType(source, R.id.multi_header_view, "field 'multiHeaderView'", QuizHeaderView.class);
    target.suggestionEdit = Utils.findRequiredViewAsType(source, R.id.quiz_suggestion_edit, "field 'suggestionEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizSuggestionView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiHeaderView = null;
    target.suggestionEdit = null;
  }
}
