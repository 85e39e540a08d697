/*
 * Connects the child views of a UserPointBtnView to their fields by resource id and nulls them on
 * unbind. A missing id or a wrong view class stops construction, and unbind works only once per
 * instance.
 */
package com.taldetix.htwettoe.profile.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

// CHECKSTYLE:OFF
public class UserPointBtnView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; that null blocks a second unbind.
     */
    public UserPointBtnView target;

    @UiThread
    public UserPointBtnView_ViewBinding(UserPointBtnView target) {
        this(target, target);
    }

    @UiThread
    public UserPointBtnView_ViewBinding(UserPointBtnView target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent under source or has
        // another class.
        target.reward_label = Utils.findRequiredViewAsType(source, R.id.reward_label, "field 'reward_label'", TextView.class);
        target.tv_point_count = Utils.findRequiredViewAsType(source, R.id.tv_point_count, "field 'tv_point_count'", TextView.class);
        target.img_navigate = Utils.findRequiredViewAsType(source, R.id.img_navigate, "field 'img_navigate'", ImageView.class);
        target.img_star = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'img_star'", ImageView.class);
        target.custom_user_point_layout_id = Utils.findRequiredViewAsType(source, R.id.custom_user_point_layout_id, "field 'custom_user_point_layout_id'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPointBtnView target = this.target;
        // Throws on a repeated unbind, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reward_label = null;
        target.tv_point_count = null;
        target.img_navigate = null;
        target.img_star = null;
        target.custom_user_point_layout_id = null;
    }
}
