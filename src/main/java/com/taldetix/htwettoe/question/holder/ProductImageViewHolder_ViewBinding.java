/*
 * Connects ProductImageViewHolder's catalogItemsView to its view in the layout, and clears that
 * link on unbind. The lookup fails at construction if the view is missing or of another type, and
 * unbind can run only once.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CatalogItemsView;

public class ProductImageViewHolder_ViewBinding implements Unbinder {
  public ProductImageViewHolder target;

  @UiThread
  public ProductImageViewHolder_ViewBinding(ProductImageViewHolder target, View source) {
    this.target = target;

    target.catalogItemsView = Utils.findRequiredViewAsType(source, R.id.catalog_items_view, "field 'catalogItemsView'", CatalogItemsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductImageViewHolder target = this.target;
    // Once the binding has been cleared, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the field to null drops the holder's reference into the view tree.
    target.catalogItemsView = null;
  }
}
