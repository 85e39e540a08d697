/*
 * Connects the activity's annotated view fields to views in a given view tree and later clears
 * them. The one-argument constructor uses the window's decor view as that tree. Each lookup is
 * required and typed, so a missing or wrongly typed view throws with the field name in its
 * message. unbind nulls every field and the stored target, so a second call throws.
 */
package com.taldetix.htwettoe.Advisory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AdvisoryMessageDetailActivity_ViewBinding implements Unbinder {
    public AdvisoryMessageDetailActivity target;

    @UiThread
    public AdvisoryMessageDetailActivity_ViewBinding(AdvisoryMessageDetailActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvisoryMessageDetailActivity_ViewBinding(AdvisoryMessageDetailActivity target, View source) {
        this.target = target;

        target.statusTitle = Utils.findRequiredViewAsType(source, R.id.txt_status_title, "field 'statusTitle'", TextView.class);
        target.advDate = Utils.findRequiredViewAsType(source, R.id.adv_date, "field 'advDate'", TextView.class);
        target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
        target.typeTitle = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'typeTitle'", TextView.class);
        target.bodyText = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'bodyText'", TextView.class);
        target.advisoryToolbar = Utils.findRequiredViewAsType(source, R.id.advisory_toolbar, "field 'advisoryToolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.notiIcon = Utils.findRequiredViewAsType(source, R.id.noti_icon, "field 'notiIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdvisoryMessageDetailActivity target = this.target;
        // A null target marks bindings as already cleared, which makes unbind usable only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusTitle = null;
        target.advDate = null;
        target.categoryTitle = null;
        target.typeTitle = null;
        target.bodyText = null;
        target.advisoryToolbar = null;
        target.toolbarTitle = null;
        target.notiIcon = null;
    }
}
