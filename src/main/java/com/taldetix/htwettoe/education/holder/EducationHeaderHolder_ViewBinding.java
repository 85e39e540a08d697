/*
 * Binds EducationHeaderHolder's educationItem to the EducationHeader with id ec_item_view in the
 * row, failing if that view is missing or has another type. unbind sets that field to null and
 * drops the target, and a repeated unbind throws IllegalStateException.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.view.EducationHeader;

public class EducationHeaderHolder_ViewBinding implements Unbinder {
    public EducationHeaderHolder target;

    @UiThread
    public EducationHeaderHolder_ViewBinding(EducationHeaderHolder target, View source) {
        this.target = target;

        target.educationItem = Utils.findRequiredViewAsType(source, R.id.ec_item_view, "field 'educationItem'", EducationHeader.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationHeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.educationItem = null;
    }
}
