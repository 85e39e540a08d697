/*
 * Sets and clears the feedback view field of a VCViewHolder. The constructor looks the view up in
 * the row view, and unbind releases it so the holder no longer points at the view.
 */
package com.taldetix.htwettoe.video.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class VCViewHolder_ViewBinding implements Unbinder {
  public VCViewHolder target;

  @UiThread
  public VCViewHolder_ViewBinding(VCViewHolder target, View source) {
    this.target = target;

    target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCViewHolder target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackView = null;
  }
}
