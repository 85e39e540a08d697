/*
 * Sets the feedback view field of a VideosCommentViewHolder from the row view when constructed and
 * nulls it on unbind, which may be called only once per binding.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class VideosCommentViewHolder_ViewBinding implements Unbinder {
  public VideosCommentViewHolder target;

  @UiThread
  public VideosCommentViewHolder_ViewBinding(VideosCommentViewHolder target, View source) {
    this.target = target;

    // Fails at construction if the row view has no CommentFeedbackView under feedback_view, not
    // later in bind.
    target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackView = null;
  }
}
