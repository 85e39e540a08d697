/*
 * Finds the quiz container, shimmer container and placeholder list in the row and writes them onto
 * the holder's fields; unbind nulls all three. target is cleared before the fields, so unbind runs
 * once and a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.quiz.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class QuizItemHolder_ViewBinding implements Unbinder {
    public QuizItemHolder target;

    @UiThread
    public QuizItemHolder_ViewBinding(QuizItemHolder target, View source) {
        this.target = target;

        // Each lookup fails at construction if its id is missing from the row or the view has a
        // different type.
        target.quizItem = Utils.findRequiredViewAsType(source, R.id.quiz_item_header, "field 'quizItem'", LinearLayout.class);
        target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
        target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.myShimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuizItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, bindData on the holder would throw NullPointerException at quizItem, so
        // unbind must come only once the row is no longer bound.
        target.quizItem = null;
        target.mShimmerViewContainer = null;
        target.shimmerItemLayout = null;
    }
}
