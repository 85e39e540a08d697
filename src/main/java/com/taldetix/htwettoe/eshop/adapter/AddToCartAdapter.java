/*
 * Shows each group of cart products as one row, and every row shares one status string and one
 * listener that are handed to AddToCartHolder on bind. The row count comes from cartItems, not
 * from the base adapter's items. Callers replace the groups through setAddToCartData, change the
 * status for every row through changeAllItems, or refresh one row through changedShoppingItem.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.holder.AddToCartHolder;
import com.taldetix.htwettoe.eshop.view.ShoppingCartItemView;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class AddToCartAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * One inner list per row. It starts empty, so the count is zero before any data arrives.
     */
    public ArrayList<ArrayList<EShopProduct>> cartItems = new ArrayList<>();
    public ShoppingCartItemView.ShoppingCartItemListener itemListener;
    public String itemStatus;


    public AddToCartAdapter(Context context, String itemStatus, ShoppingCartItemView.ShoppingCartItemListener itemListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.itemStatus = itemStatus;
        this.itemListener = itemListener;
    }

    /**
     * Stores the caller's list itself rather than a copy, then rebinds all rows.
     */
    public void setAddToCartData(ArrayList<ArrayList<EShopProduct>> cartItems) {
        this.cartItems = cartItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_to_cart_holder_layout, parent, false);
        // The cast is unchecked, so T must accept an AddToCartHolder.
        return (T) new AddToCartHolder(view);
    }

    public void changeAllItems(String itemStatus) {
        this.itemStatus = itemStatus;
        notifyDataSetChanged();
    }

    /**
     * eShopProducts is passed only as a change payload. onBindViewHolder here reads the row from
     * cartItems, so that list must already hold the new group at position.
     */
    public void changedShoppingItem(int position, ArrayList<EShopProduct> eShopProducts) {
        notifyItemChanged(position, eShopProducts);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof AddToCartHolder) {
            AddToCartHolder addToCartHolder = (AddToCartHolder) holder;
            if (addToCartHolder != null) {
                addToCartHolder.bindData(cartItems.get(position), position, itemStatus, itemListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

}
