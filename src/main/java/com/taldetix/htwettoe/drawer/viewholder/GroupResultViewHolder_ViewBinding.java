/*
 * Connects GroupResultViewHolder's search_list field to the view with id search_list under a given
 * root, and clears it again on unbind.
 */
package com.taldetix.htwettoe.drawer.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GroupResultViewHolder_ViewBinding implements Unbinder {
    public GroupResultViewHolder target;

    @UiThread
    public GroupResultViewHolder_ViewBinding(GroupResultViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws an exception naming the field if the id is
        // absent or the view is not a LinearLayout.
        target.search_list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'search_list'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupResultViewHolder target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_list = null;
    }
}
