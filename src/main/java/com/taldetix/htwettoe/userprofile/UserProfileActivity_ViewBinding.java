/*
 * Connects UserProfileActivity's view fields to views found in a source view, and routes
 * edit-button clicks to editImage. Each lookup names its field, so a missing view or a wrong type
 * fails with that name. unbind undoes every assignment and removes the click listener, and may be
 * called only once.
 */
package com.taldetix.htwettoe.userprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
    public UserProfileActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    public View editButton;

    @UiThread
    public UserProfileActivity_ViewBinding(UserProfileActivity target) {
        // Uses the activity window's decor view as the source, so lookups search the whole content
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent; for typed fields it also fails when
        // the view has a different class.
        target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", ImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
        target.user_job = Utils.findRequiredViewAsType(source, R.id.user_job, "field 'user_job'", TextView.class);
        target.user_gender = Utils.findRequiredViewAsType(source, R.id.user_gender, "field 'user_gender'", TextView.class);
        target.user_address = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'user_address'", TextView.class);
        target.user_onboard = Utils.findRequiredViewAsType(source, R.id.user_onboard, "field 'user_onboard'", TextView.class);
        target.backtohome = Utils.findRequiredViewAsType(source, R.id.backtohome, "field 'backtohome'", ImageView.class);
        target.phoneReg = Utils.findRequiredViewAsType(source, R.id.phoneReg, "field 'phoneReg'", TextView.class);
        target.onboardReg = Utils.findRequiredViewAsType(source, R.id.onboardReg, "field 'onboardReg'", TextView.class);
        target.jobReg = Utils.findRequiredViewAsType(source, R.id.jobReg, "field 'jobReg'", TextView.class);
        target.genderReg = Utils.findRequiredViewAsType(source, R.id.genderReg, "field 'genderReg'", TextView.class);
        target.addReg = Utils.findRequiredViewAsType(source, R.id.addReg, "field 'addReg'", TextView.class);
        target.addressLinear = Utils.findRequiredViewAsType(source, R.id.addressLinear, "field 'addressLinear'", LinearLayout.class);
        target.onboardLinear = Utils.findRequiredViewAsType(source, R.id.onboardLinear, "field 'onboardLinear'", LinearLayout.class);
        editButton = Utils.findRequiredView(source, R.id.edit_btn, "method 'editImage'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps calls
        // editImage once.
        editButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws. Clearing target first makes any later call
        // fail the same way.
        UserProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profile = null;
        target.user_name = null;
        target.user_phone = null;
        target.user_job = null;
        target.user_gender = null;
        target.user_address = null;
        target.user_onboard = null;
        target.backtohome = null;
        target.phoneReg = null;
        target.onboardReg = null;
        target.jobReg = null;
        target.genderReg = null;
        target.addReg = null;
        target.addressLinear = null;
        target.onboardLinear = null;

        // Removes the listener, whose callback holds the activity, before dropping the button
        // reference.
        editButton.setOnClickListener(null);
        editButton = null;
    }
}
