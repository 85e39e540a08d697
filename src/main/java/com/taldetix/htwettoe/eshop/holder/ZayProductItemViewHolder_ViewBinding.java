/*
 * Finds the LinearLayout with id list in the given view and stores it as the holder's item_view,
 * then nulls it on unbind. The lookup throws if that id is absent or is not a LinearLayout, and a
 * second unbind throws because target is already cleared.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ZayProductItemViewHolder_ViewBinding implements Unbinder {
    public ZayProductItemViewHolder target;

    @UiThread
    public ZayProductItemViewHolder_ViewBinding(ZayProductItemViewHolder target, View source) {
        this.target = target;
        target.item_view = Utils.findRequiredViewAsType(source, R.id.list, "field 'item_view'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZayProductItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_view = null;
    }
}
