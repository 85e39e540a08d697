/*
 * Assigns the header and option list of a MultiQuizRadioItemView by id. unbind clears them again,
 * and the binding can be unbound only once.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

/**
 * Binds the views of a MultiQuizRadioItemView by id and clears them again on unbind.
 */
public class MultiQuizRadioItemView_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which makes a second call throw.
   */
  public MultiQuizRadioItemView target;

  @UiThread
  public MultiQuizRadioItemView_ViewBinding(MultiQuizRadioItemView target) {
    // The item view is both the target and the place its children are searched.
    this(target, target);
  }

  @UiThread
  public MultiQuizRadioItemView_ViewBinding(MultiQuizRadioItemView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.multiHeaderView = Utils.findRequiredViewAsType(source, R.id.multi_header_view, "field 'multiHeaderView'", QuizHeaderView.class);
    target.quizItems = Utils.findRequiredViewAsType(source, R.id.quiz_items_list, "field 'quizItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizRadioItemView target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiHeaderView = null;
    target.quizItems = null;
  }
}
