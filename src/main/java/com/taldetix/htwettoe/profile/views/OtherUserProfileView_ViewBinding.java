/*
 * Connects the child views of an OtherUserProfileView to their fields by resource id and clears
 * them on unbind. Construction fails if any id is missing or has the wrong view class. unbind
 * nulls every field it set and then refuses a second call.
 */
package com.taldetix.htwettoe.profile.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

// CHECKSTYLE:OFF
public class OtherUserProfileView_ViewBinding implements Unbinder {
    /**
     * Live until unbind, which sets it to null; that null is the single-use check.
     */
    public OtherUserProfileView target;

    @UiThread
    public OtherUserProfileView_ViewBinding(OtherUserProfileView target) {
        // Uses the target as the lookup root, so the ids must belong to its own children.
        this(target, target);
    }

    @UiThread
    public OtherUserProfileView_ViewBinding(OtherUserProfileView target, View source) {
        this.target = target;

        // Several fields here take ids with other names (userImage from other_user_photo,
        // badge_image from other_user_img_roll); the quoted string always names the field.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.other_user_photo, "field 'userImage'", CircleImageView.class);
        target.badge_image = Utils.findRequiredViewAsType(source, R.id.other_user_img_roll, "field 'badge_image'", ImageView.class);
        target.other_user_profile_name = Utils.findRequiredViewAsType(source, R.id.other_user_profile_name, "field 'other_user_profile_name'", TextView.class);
        target.other_user_position = Utils.findRequiredViewAsType(source, R.id.other_user_position, "field 'other_user_position'", TextView.class);
        target.badge_title = Utils.findRequiredViewAsType(source, R.id.badge_title, "field 'badge_title'", TextView.class);
        target.postcount = Utils.findRequiredViewAsType(source, R.id.postcount, "field 'postcount'", TextView.class);
        target.postcount_label = Utils.findRequiredViewAsType(source, R.id.postcount_label, "field 'postcount_label'", TextView.class);
        target.job_type_label = Utils.findRequiredViewAsType(source, R.id.job_type_label, "field 'job_type_label'", TextView.class);
        target.job_type = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'job_type'", TextView.class);
        target.user_badge_type = Utils.findRequiredViewAsType(source, R.id.user_badge_type, "field 'user_badge_type'", ImageView.class);
        // badge_borderlayout comes from R.id.other_user_badge_borderlayout and is cast to
        // LinearLayout, so the layout must use that class for it.
        target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.other_user_badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
        target.other_user_profile_layout = Utils.findRequiredViewAsType(source, R.id.other_user_profile_layout, "field 'other_user_profile_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherUserProfileView target = this.target;
        // Called a second time, unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detached first, so the binding stops referring to the view even though the fields are
        // still being cleared.
        this.target = null;

        target.userImage = null;
        target.badge_image = null;
        target.other_user_profile_name = null;
        target.other_user_position = null;
        target.badge_title = null;
        target.postcount = null;
        target.postcount_label = null;
        target.job_type_label = null;
        target.job_type = null;
        target.user_badge_type = null;
        target.badge_borderlayout = null;
        target.other_user_profile_layout = null;
    }
}
