/*
 * Connects OrderListHolder's orderlist field to the LinearLayout with that ID and nulls it on
 * unbind. unbind throws IllegalStateException if called a second time.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class OrderListHolder_ViewBinding implements Unbinder {
    public OrderListHolder target;

    @UiThread
    public OrderListHolder_ViewBinding(OrderListHolder target, View source) {
        this.target = target;

        // Fails with an error naming orderlist if the ID is missing from source or its view is not
        // a LinearLayout.
        target.orderlist = Utils.findRequiredViewAsType(source, R.id.orderlist, "field 'orderlist'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so a second unbind hits the guard above.
        this.target = null;

        target.orderlist = null;
    }
}
