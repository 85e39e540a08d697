/*
 * Links an AdsCommentVH to its row view. The constructor looks up R.id.feedback_view in source and
 * assigns it to feedbackView, and unbind clears that field.
 */
package com.taldetix.htwettoe.advertising.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentFeedbackView;

public class AdsCommentVH_ViewBinding implements Unbinder {
    public AdsCommentVH target;

    @UiThread
    public AdsCommentVH_ViewBinding(AdsCommentVH target, View source) {
        this.target = target;

        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'feedbackView'", CommentFeedbackView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdsCommentVH target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackView = null;
    }
}
