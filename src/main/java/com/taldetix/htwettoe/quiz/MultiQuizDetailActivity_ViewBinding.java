/*
 * Binds the views of the multi-quiz detail screen into public fields of MultiQuizDetailActivity,
 * and clears them again in unbind. The one-argument constructor uses the activity's window decor
 * view as the root for the lookups. The two-argument constructor finds each view by id with
 * ButterKnife's Utils, which throws if a required id is not present. Each field must be bound
 * before the activity reads it, and unbind may be called only once.
 */
package com.taldetix.htwettoe.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.SentCommentView;

public class MultiQuizDetailActivity_ViewBinding implements Unbinder {
  public MultiQuizDetailActivity target;

  @UiThread
  public MultiQuizDetailActivity_ViewBinding(MultiQuizDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiQuizDetailActivity_ViewBinding(MultiQuizDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.d_multi_quiz_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.d_multi_quiz_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.d_multi_quiz_comment_section, "field 'commentSection'", SentCommentView.class);
    target.rcMultiQuizDetail = Utils.findRequiredViewAsType(source, R.id.rc_multi_quiz__detail, "field 'rcMultiQuizDetail'", RecyclerView.class);
    target.multiQuizRefresh = Utils.findRequiredViewAsType(source, R.id.multi_quiz_refresh, "field 'multiQuizRefresh'", SwipeRefreshLayout.class);
    target.dMultiQuizTxtNoPost = Utils.findRequiredViewAsType(source, R.id.d_multi_quiz_txt_no_post, "field 'dMultiQuizTxtNoPost'", TextView.class);
    // No type is requested here, so this field receives a plain View without any cast check.
    target.dMultiQuizCommentSession = Utils.findRequiredView(source, R.id.d_multi_quiz_commentsessionview, "field 'dMultiQuizCommentSession'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizDetailActivity target = this.target;
    // The target is taken and cleared first, so a second unbind call reaches this check and throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.commentSection = null;
    target.rcMultiQuizDetail = null;
    target.multiQuizRefresh = null;
    target.dMultiQuizTxtNoPost = null;
    target.dMultiQuizCommentSession = null;
  }
}
