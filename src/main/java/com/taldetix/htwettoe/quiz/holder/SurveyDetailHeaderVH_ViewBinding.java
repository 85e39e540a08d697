/*
 * Writes the header container, shimmer container and placeholder list from the row onto the
 * holder, and nulls the three fields on unbind. target is nulled first, so unbind works once and a
 * repeat call throws IllegalStateException.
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

public class SurveyDetailHeaderVH_ViewBinding implements Unbinder {
    public SurveyDetailHeaderVH target;

    @UiThread
    public SurveyDetailHeaderVH_ViewBinding(SurveyDetailHeaderVH target, View source) {
        this.target = target;

        // Each lookup fails at construction when the id is absent or the view has another type.
        target.surveyItemHeader = Utils.findRequiredViewAsType(source, R.id.survey_item_header, "field 'surveyItemHeader'", LinearLayout.class);
        target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.myShimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
        target.shimmerItemLayout = Utils.findRequiredViewAsType(source, R.id.myShimmerItemLayout, "field 'shimmerItemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyDetailHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once this is cleared, a later bindData on the holder would throw NullPointerException at
        // the header container.
        target.surveyItemHeader = null;
        target.mShimmerViewContainer = null;
        target.shimmerItemLayout = null;
    }
}
