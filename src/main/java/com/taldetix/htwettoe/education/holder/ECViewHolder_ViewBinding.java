/*
 * Assigns ECViewHolder's feedback view from the row by its id and requires a CommentFeedbackView
 * there; unbind sets it back to null. The target reference is cleared as well, so any later unbind
 * throws.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class ECViewHolder_ViewBinding implements Unbinder {
    public ECViewHolder target;

    @UiThread
    public ECViewHolder_ViewBinding(ECViewHolder target, View source) {
        this.target = target;

        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ECViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackView = null;
    }
}
