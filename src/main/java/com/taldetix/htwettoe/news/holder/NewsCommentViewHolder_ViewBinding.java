/*
 * Finds the feedback_view child of the root as a CommentFeedbackView and stores it in the holder's
 * feedbackView; unbind releases it once.
 */
package com.taldetix.htwettoe.news.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class NewsCommentViewHolder_ViewBinding implements Unbinder {
  public NewsCommentViewHolder target;

  @UiThread
  public NewsCommentViewHolder_ViewBinding(NewsCommentViewHolder target, View source) {
    this.target = target;

    target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentViewHolder target = this.target;
    // target is set to null before the field is cleared, so a repeated unbind throws instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackView = null;
  }
}
