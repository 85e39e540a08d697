/*
 * Connects AddToCartHolder's recycler field to the view with the matching ID and nulls it again on
 * unbind.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AddToCartHolder_ViewBinding implements Unbinder {
    public AddToCartHolder target;

    @UiThread
    public AddToCartHolder_ViewBinding(AddToCartHolder target, View source) {
        this.target = target;

        // Fails with an error naming the field if the ID is missing from source or its view is not
        // a RecyclerView.
        target.one_shop_recycler = Utils.findRequiredViewAsType(source, R.id.one_shop_recycler, "field 'one_shop_recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddToCartHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so a second unbind hits the guard above and throws
        // IllegalStateException.
        this.target = null;

        target.one_shop_recycler = null;
    }
}
