/*
 * Shows a product catalog in a list row by passing the whole ProductCatalog to a CatalogItemsView.
 * The constructor binds the view field and keeps a LayoutInflater built from the given context;
 * bind only forwards the data.
 */
package com.taldetix.htwettoe.question.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.view.CatalogItemsView;
import com.sample.shared.views.holders.BaseViewHolder;

public class ProductImageViewHolder extends BaseViewHolder<ProductCatalog> {

    @BindView(R.id.catalog_items_view) public CatalogItemsView catalogItemsView;
    public LayoutInflater mLayoutInflater;

    public ProductImageViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mLayoutInflater = LayoutInflater.from(context);

    }
    @Override
    public void bind(ProductCatalog productCatalog) {
        // The "questions" string is passed along with the catalog as the section this row belongs
        // to.
        catalogItemsView.bind(productCatalog, "questions");
    }

    @Override
    public void onClick(View view) {

    }

}
