/*
 * Assigns each view field of a ZayItemView by looking up its id inside a source view, and sets
 * them back to null on unbind. findRequiredViewAsType fails with an exception naming the field
 * when an id is absent or the view has the wrong type. After unbind the view's fields are null, so
 * bind on that ZayItemView would fail until the fields are bound again.
 */
package com.taldetix.htwettoe.eshop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.chip.ChipCloud;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZayItemView_ViewBinding implements Unbinder {
    public ZayItemView target;

    @UiThread
    public ZayItemView_ViewBinding(ZayItemView target) {
        // Looks the views up inside the target itself.
        this(target, target);
    }

    @UiThread
    public ZayItemView_ViewBinding(ZayItemView target, View source) {
        // Stored so unbind knows which view to clear.
        this.target = target;

        target.item_holder = Utils.findRequiredViewAsType(source, R.id.item_holder, "field 'item_holder'", LinearLayout.class);
        target.pricevalue = Utils.findRequiredViewAsType(source, R.id.pricevalue, "field 'pricevalue'", TextView.class);
        target.discountvalue = Utils.findRequiredViewAsType(source, R.id.discount_value, "field 'discountvalue'", TextView.class);
        target.productname = Utils.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
        target.eshop_name = Utils.findRequiredViewAsType(source, R.id.eshop_name, "field 'eshop_name'", TextView.class);
        target.eshop_logo = Utils.findRequiredViewAsType(source, R.id.eshop_logo, "field 'eshop_logo'", CircleImageView.class);
        target.owner_name = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'owner_name'", TextView.class);
        target.discountprice = Utils.findRequiredViewAsType(source, R.id.discountprice, "field 'discountprice'", TextView.class);
        target.productimage = Utils.findRequiredViewAsType(source, R.id.productimage, "field 'productimage'", ImageView.class);
        target.product_sku = Utils.findRequiredViewAsType(source, R.id.product_sku, "field 'product_sku'", TextView.class);

        target.chip_cloud = Utils.findRequiredViewAsType(source, R.id.chip_cloud, "field 'chip_cloud'", ChipCloud.class);
        target.sku_choice = Utils.findRequiredViewAsType(source, R.id.sku_choice, "field 'sku_choice'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        ZayItemView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the binding no longer holds references to the child views.
        target.item_holder = null;
        target.pricevalue = null;
        target.discountvalue = null;
        target.productname = null;
        target.eshop_name = null;
        target.eshop_logo = null;
        target.owner_name = null;
        target.discountprice = null;
        target.productimage = null;
        target.product_sku = null;
        target.chip_cloud = null;
        target.sku_choice = null;

    }
}
