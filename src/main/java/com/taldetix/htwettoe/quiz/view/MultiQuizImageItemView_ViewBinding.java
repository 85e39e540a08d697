/*
 * Fills the grid and header fields of a MultiQuizImageItemView from views found by id under
 * source, and nulls them on unbind. A missing id or a view of another type makes
 * findRequiredViewAsType throw.
 */
package com.taldetix.htwettoe.quiz.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MultiQuizImageItemView_ViewBinding implements Unbinder {
  public MultiQuizImageItemView target;

  @UiThread
  public MultiQuizImageItemView_ViewBinding(MultiQuizImageItemView target) {
    // Uses the item view itself as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public MultiQuizImageItemView_ViewBinding(MultiQuizImageItemView target, View source) {
    this.target = target;

    target.quizImageGridview = Utils.findRequiredViewAsType(source, R.id.quiz_image_gridview, "field 'quizImageGridview'", RecyclerView.class);
    target.multiHeaderView = Utils.findRequiredViewAsType(source, R.id.multi_header_view, "field 'multiHeaderView'", QuizHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizImageItemView target = this.target;
    // unbind works only once, because target is nulled first and a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizImageGridview = null;
    target.multiHeaderView = null;
  }
}
