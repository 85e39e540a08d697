/*
 * Fills the activity's toolbar and toolbarTitle fields by looking up their ids in a view tree,
 * then sets both fields back to null on unbind.
 */
package com.taldetix.htwettoe.home.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class HomeShortcutRedirectActivity_ViewBinding implements Unbinder {
    public HomeShortcutRedirectActivity target;

    @UiThread
    public HomeShortcutRedirectActivity_ViewBinding(HomeShortcutRedirectActivity target) {
        // With no source view given, the search covers the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeShortcutRedirectActivity_ViewBinding(HomeShortcutRedirectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these views fails here.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeShortcutRedirectActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
