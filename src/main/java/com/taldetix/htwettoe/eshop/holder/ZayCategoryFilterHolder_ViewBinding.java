/*
 * Looks up the category row, title and image by id in the given view and assigns them to the
 * holder's public fields, then clears them on unbind. Each required lookup throws if its id is
 * missing or has another type. Calling unbind twice throws, because target is already null.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import me.myatminsoe.mdetect.MMTextView;

public class ZayCategoryFilterHolder_ViewBinding implements Unbinder {
    public ZayCategoryFilterHolder target;

    @UiThread
    public ZayCategoryFilterHolder_ViewBinding(ZayCategoryFilterHolder target, View source) {
        this.target = target;

        target.category_layout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'category_layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MMTextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ZayCategoryFilterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.category_layout = null;
        target.title = null;
        target.image = null;
    }
}
