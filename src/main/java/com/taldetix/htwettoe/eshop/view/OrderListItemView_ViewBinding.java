/*
 * Connects an OrderListItemView to the child views of its layout: the constructor looks up each
 * view by its resource id and stores it in the matching public field of the target, and unbind
 * later sets all those fields back to null. Construction has to happen before the target reads any
 * of these fields, and unbind may run only once per binding.
 */
package com.taldetix.htwettoe.eshop.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class OrderListItemView_ViewBinding implements Unbinder {
    public OrderListItemView target;

    @UiThread
    public OrderListItemView_ViewBinding(OrderListItemView target) {
        // Searches the target's own children, for a view that has already inflated its layout.
        this(target, target);
    }

    @UiThread
    public OrderListItemView_ViewBinding(OrderListItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source tree or the view is not of the
        // given class; the quoted text names the field in that error.
        target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
        target.order_cardview = Utils.findRequiredViewAsType(source, R.id.order_cardview, "field 'order_cardview'", CardView.class);
        target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.order_date = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'order_date'", TextView.class);
        target.orderitemrecyclerview = Utils.findRequiredViewAsType(source, R.id.orderitemrecyclerview, "field 'orderitemrecyclerview'", RecyclerView.class);
        target.itemcount = Utils.findRequiredViewAsType(source, R.id.itemcount, "field 'itemcount'", TextView.class);
        target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", TextView.class);
        target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
        target.getby_date = Utils.findRequiredViewAsType(source, R.id.getby_date, "field 'getby_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListItemView target = this.target;
        // A second unbind call ends here with an exception, because the first one already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_status = null;
        target.order_cardview = null;
        target.order_id = null;
        target.order_date = null;
        target.orderitemrecyclerview = null;
        target.itemcount = null;
        target.totalprice = null;
        target.order_desc = null;
        target.getby_date = null;
    }
}
