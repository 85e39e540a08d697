/*
 * Fills the public view fields of a SubOrderItemView from a view tree and clears them again on
 * unbind. The one-argument constructor uses the view itself as the source, which matches the
 * ButterKnife.bind(this, this) call made after inflation. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when an id is missing
 * or has another type. The layout must therefore contain every id listed here.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubOrderItemView_ViewBinding implements Unbinder {
    public SubOrderItemView target;

    @UiThread
    public SubOrderItemView_ViewBinding(SubOrderItemView target) {
        this(target, target);
    }

    @UiThread
    public SubOrderItemView_ViewBinding(SubOrderItemView target, View source) {
        this.target = target;

        target.txt_quantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txt_quantity'", TextView.class);
        target.shop_image = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shop_image'", CircleImageView.class);
        target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
        target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
        target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
        target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", TextView.class);
        target.product_count = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'product_count'", TextView.class);
        target.order_total = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'order_total'", TextView.class);
        target.product_icon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'product_icon'", RatioImageView.class);
        // prodcut_sku is taken from the view with id price, matching its @BindView annotation.
        target.prodcut_sku = Utils.findRequiredViewAsType(source, R.id.price, "field 'prodcut_sku'", TextView.class);

        target.sub_order_layout = Utils.findRequiredViewAsType(source, R.id.sub_order_layout, "field 'sub_order_layout'", LinearLayout.class);
        target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
        target.delivery_charge = Utils.findRequiredViewAsType(source, R.id.delivery_charge, "field 'delivery_charge'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubOrderItemView target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes the check above reject any later unbind
        // call.
        this.target = null;

        // Nulling each bound field drops this binding's references to the child views.
        target.txt_quantity = null;
        target.shop_image = null;
        target.shop_name = null;
        target.company_name = null;
        target.product_name = null;
        target.unit_price = null;
        target.product_count = null;
        target.order_total = null;
        target.product_icon = null;
        target.prodcut_sku = null;
        target.sub_order_layout = null;
        target.discount_price = null;
        target.delivery_charge = null;

    }
}
