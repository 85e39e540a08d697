/*
 * Fills JoinedGroupListActivity's six view fields by looking up each id under a root view, and
 * sets them back to null in unbind.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.facebook.shimmer.ShimmerFrameLayout;

public class JoinedGroupListActivity_ViewBinding implements Unbinder {
    public JoinedGroupListActivity target;

    @UiThread
    public JoinedGroupListActivity_ViewBinding(JoinedGroupListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinedGroupListActivity_ViewBinding(JoinedGroupListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the field if the id is missing or has
        // another view type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.gpListtoolbar, "field 'toolbar'", Toolbar.class);
        target.joined_group_list = Utils.findRequiredViewAsType(source, R.id.joined_group_list, "field 'joined_group_list'", RecyclerView.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.joinedGroupDetail_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.gp_shimmerItemLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.showMessageViewPod = Utils.findRequiredViewAsType(source, R.id.showmessageview, "field 'showMessageViewPod'", ShowMessageViewPod.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinedGroupListActivity target = this.target;
        // A second unbind throws. The target is cleared before its fields, so this binder no
        // longer references the activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.joined_group_list = null;
        target.pullToRefresh = null;
        target.shimmerFrameLayout = null;
        target.showMessageViewPod = null;
    }
}
