/*
 * Looks up CropViewHolder's image and text views by id in a row view and assigns them, failing if
 * either is missing or has another type. unbind clears both fields and the stored target, so a
 * second call throws IllegalStateException.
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

public class CropViewHolder_ViewBinding implements Unbinder {
    public CropViewHolder target;

    @UiThread
    public CropViewHolder_ViewBinding(CropViewHolder target, View source) {
        this.target = target;

        target.eduGridImg = Utils.findRequiredViewAsType(source, R.id.edu_grid_img, "field 'eduGridImg'", ImageView.class);
        target.eduGridText = Utils.findRequiredViewAsType(source, R.id.edu_grid_text, "field 'eduGridText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CropViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eduGridImg = null;
        target.eduGridText = null;
    }
}
