/*
 * Connects a CatalogItemsView to its child views. The constructor looks up six children by id and
 * stores them in the target's fields, checking each one's type except space. unbind sets all six
 * to null and clears the target. It throws IllegalStateException if it is called again. No click
 * handlers are wired here; the card's click listener is set in CatalogItemsView.bind.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import me.myatminsoe.mdetect.MMTextView;

public class CatalogItemsView_ViewBinding implements Unbinder {
  public CatalogItemsView target;

  @UiThread
  public CatalogItemsView_ViewBinding(CatalogItemsView target) {
    this(target, target);
  }

  @UiThread
  public CatalogItemsView_ViewBinding(CatalogItemsView target, View source) {
    this.target = target;

    target.catalogview = Utils.findRequiredViewAsType(source, R.id.catalog_section, "field 'catalogview'", LinearLayout.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_pic, "field 'productImage'", RatioImageView.class);
    target.productname = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productname'", MMTextView.class);
    // space is fetched as a plain View, so no type is checked for it.
    target.space = Utils.findRequiredView(source, R.id.spaceview, "field 'space'");
    target.producttype = Utils.findRequiredViewAsType(source, R.id.product_type, "field 'producttype'", TextView.class);
    target.companyname = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the fields be cleared after this.target is nulled, which
    // blocks a second unbind.
    CatalogItemsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalogview = null;
    target.productImage = null;
    target.productname = null;
    target.space = null;
    target.producttype = null;
    target.companyname = null;
  }
}
