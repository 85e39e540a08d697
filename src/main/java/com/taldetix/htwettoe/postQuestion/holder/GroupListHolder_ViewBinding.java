/*
 * Connects the four views of a GroupListHolder row to its fields by id and clears them again on
 * unbind. unbind may run only once; a second call throws.
 */
package com.taldetix.htwettoe.postQuestion.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupListHolder_ViewBinding implements Unbinder {
    public GroupListHolder target;

    @UiThread
    public GroupListHolder_ViewBinding(GroupListHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field in the error.
        target.groupProfile = Utils.findRequiredViewAsType(source, R.id.group_profile, "field 'groupProfile'", CircleImageView.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
        target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling the target before clearing makes a repeated unbind hit the check and throw
        // instead of running again.
        GroupListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the holder with no references to the row's views.
        target.groupProfile = null;
        target.groupName = null;
        target.radio = null;
        target.item = null;
    }
}
