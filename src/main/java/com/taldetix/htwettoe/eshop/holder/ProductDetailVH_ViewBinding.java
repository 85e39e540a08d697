/*
 * Connects a ProductDetailVH to its layout: the constructor looks up each of the twelve annotated
 * views by id in the source view and assigns it to the matching holder field, and unbind releases
 * them. Each lookup goes through findRequiredViewAsType, so an id missing from the layout, or a
 * view of another class, fails at construction and names the field in its message. The
 * relatedProducts_title field is read from the id relatedProductss_title, so that id must match
 * the layout's spelling rather than the field name.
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
import com.taldetix.htwettoe.eshop.chip.ChipCloud;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class ProductDetailVH_ViewBinding implements Unbinder {
  public ProductDetailVH target;

  @UiThread
  public ProductDetailVH_ViewBinding(ProductDetailVH target, View source) {
    // The holder is kept so that unbind can reach it; unbind sets this back to null.
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", RatioImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", TextView.class);
    target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", TextView.class);
    target.product_sku = Utils.findRequiredViewAsType(source, R.id.product_sku, "field 'product_sku'", TextView.class);
    target.delivery_fee_lbl = Utils.findRequiredViewAsType(source, R.id.delivery_fee_lbl, "field 'delivery_fee_lbl'", TextView.class);
    target.delivery_fee = Utils.findRequiredViewAsType(source, R.id.delivery_fee, "field 'delivery_fee'", TextView.class);
    target.delivery_layout = Utils.findRequiredViewAsType(source, R.id.delivery_layout, "field 'delivery_layout'", LinearLayout.class);
    target.chip_cloud = Utils.findRequiredViewAsType(source, R.id.chip_cloud, "field 'chip_cloud'", ChipCloud.class);
    target.relatedProducts_title = Utils.findRequiredViewAsType(source, R.id.relatedProductss_title, "field 'relatedProducts_title'", TextView.class);
    target.item_holder = Utils.findRequiredViewAsType(source, R.id.item_holder, "field 'item_holder'", LinearLayout.class);
    target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    target.discount_percent = Utils.findRequiredViewAsType(source, R.id.discount_percent, "field 'discount_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailVH target = this.target;
    // A second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.productImage = null;
    target.product_name = null;
    target.product_price = null;
    target.product_sku = null;
    target.delivery_fee_lbl = null;
    target.delivery_fee = null;
    target.delivery_layout = null;
    target.chip_cloud = null;
    target.relatedProducts_title = null;
    target.item_holder = null;
    target.discount_price = null;
    target.discount_percent = null;
  }
}
