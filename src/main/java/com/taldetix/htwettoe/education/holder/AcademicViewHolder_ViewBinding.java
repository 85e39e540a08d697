/*
 * Connects AcademicViewHolder's three view fields to views in an inflated row and clears them
 * again. The constructor looks up each field by its id in the source view and requires that view
 * to exist with the expected type. unbind sets the fields back to null and may be called only once
 * per instance.
 */
package com.taldetix.htwettoe.education.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.sample.shared.roundedimageview.RoundedImageView;

public class AcademicViewHolder_ViewBinding implements Unbinder {
    public AcademicViewHolder target;

    @UiThread
    public AcademicViewHolder_ViewBinding(AcademicViewHolder target, View source) {
        this.target = target;

        target.ac_image = Utils.findRequiredViewAsType(source, R.id.ac_icon, "field 'ac_image'", RoundedImageView.class);
        target.ac_data = Utils.findRequiredViewAsType(source, R.id.ac_data, "field 'ac_data'", TextView.class);
        target.detail_image = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'detail_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcademicViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ac_image = null;
        target.ac_data = null;
        target.detail_image = null;
    }
}
