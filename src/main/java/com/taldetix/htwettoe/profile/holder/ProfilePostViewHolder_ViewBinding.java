/*
 * Fills and clears the single privateQuestionView field of a ProfilePostViewHolder. The
 * constructor looks it up by R.id.private_question_list, and unbind nulls it.
 */
package com.taldetix.htwettoe.profile.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;

public class ProfilePostViewHolder_ViewBinding implements Unbinder {
  public ProfilePostViewHolder target;

  @UiThread
  public ProfilePostViewHolder_ViewBinding(ProfilePostViewHolder target, View source) {
    this.target = target;

    target.privateQuestionView = Utils.findRequiredViewAsType(source, R.id.private_question_list, "field 'privateQuestionView'", PrivateQuestionItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePostViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privateQuestionView = null;
  }
}
