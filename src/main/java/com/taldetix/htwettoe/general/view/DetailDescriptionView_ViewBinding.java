/*
 * Butter Knife binding for DetailDescriptionView. It finds main_body in the source view and stores
 * it as mainBody, and it throws if that view is missing or is not a LinearLayout. unbind nulls the
 * field and throws if called a second time.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class DetailDescriptionView_ViewBinding implements Unbinder {
    public DetailDescriptionView target;

    @UiThread
    public DetailDescriptionView_ViewBinding(DetailDescriptionView target) {
        this(target, target);
    }

    @UiThread
    public DetailDescriptionView_ViewBinding(DetailDescriptionView target, View source) {
        this.target = target;

        target.mainBody = Utils.findRequiredViewAsType(source, R.id.main_body, "field 'mainBody'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailDescriptionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainBody = null;
    }
}
