/*
 * Shows ProductCatalog entries as RecyclerView rows from the catalog_list_item layout, each
 * ProductImageViewHolder built with the parent's context and bound to the entry at its position.
 */
package com.taldetix.htwettoe.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.question.holder.ProductImageViewHolder;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class ProductCatalogListAdapter extends BaseRecyclerAdapter<ProductImageViewHolder, ProductCatalog> {

    public ProductCatalogListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemCount() {
        // items is read without a null check, so data must be set before the list is laid out.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ProductImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View catalogImageItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_list_item, parent, false);
        return new ProductImageViewHolder(catalogImageItem, parent.getContext());
    }

}
