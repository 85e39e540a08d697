/*
 * Links the view fields of an AISuggestProductHolder to the views of its row. The constructor
 * looks up each id in the source view and casts it to the field's type. unbind clears those fields
 * and the stored target.
 */
package com.taldetix.htwettoe.AI.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AISuggestProductHolder_ViewBinding implements Unbinder {
    public AISuggestProductHolder target;

    @UiThread
    public AISuggestProductHolder_ViewBinding(AISuggestProductHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the message names the field from the description string.
        target.productPic = Utils.findRequiredViewAsType(source, R.id.product_pic, "field 'productPic'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productType = Utils.findRequiredViewAsType(source, R.id.product_type, "field 'productType'", TextView.class);
        target.productDetailImg = Utils.findRequiredViewAsType(source, R.id.product_detail_img, "field 'productDetailImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AISuggestProductHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productPic = null;
        target.productName = null;
        target.productType = null;
        target.productDetailImg = null;
    }
}
