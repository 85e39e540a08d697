/*
 * Binds the quiz detail screen's views onto fields of a QuizDetailActivity and clears those fields
 * again later. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. unbind may run only once; after that every bound
 * field is null.
 */
package com.taldetix.htwettoe.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.SentCommentView;

public class QuizDetailActivity_ViewBinding implements Unbinder {
  public QuizDetailActivity target;

  @UiThread
  public QuizDetailActivity_ViewBinding(QuizDetailActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizDetailActivity_ViewBinding(QuizDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, and the typed lookups also throw if
    // the view has another class; the quoted string only names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.quiz_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.quiz_detail_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.quiz_detail_comment_section, "field 'commentSection'", SentCommentView.class);
    // commentSectionView is bound as a plain View, so no class check is made for it.
    target.commentSectionView = Utils.findRequiredView(source, R.id.quiz_detail_commentsessionview, "field 'commentSectionView'");
    target.quizDetailList = Utils.findRequiredViewAsType(source, R.id.quiz_detail_container, "field 'quizDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizDetailActivity target = this.target;
    // A second call to unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.commentSection = null;
    target.commentSectionView = null;
    target.quizDetailList = null;
  }
}
