/*
 * Assigns EducationViewHolder's educationList from the LinearLayout with id education_list in the
 * row and requires it to exist with that type. unbind sets the field and the target to null, and a
 * second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class EducationViewHolder_ViewBinding implements Unbinder {
    public EducationViewHolder target;

    @UiThread
    public EducationViewHolder_ViewBinding(EducationViewHolder target, View source) {
        this.target = target;

        target.educationList = Utils.findRequiredViewAsType(source, R.id.education_list, "field 'educationList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.educationList = null;
    }
}
