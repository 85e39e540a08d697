/*
 * Shows the products of one shop's cart in rows, each bound into a ShoppingListHolder. Each row
 * receives the whole list, its own index, the shop position and item status fixed at construction,
 * and the shared item listener. changeShoppingItem asks RecyclerView to refresh a single row with
 * the product as payload.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.holder.ShoppingListHolder;
import com.taldetix.htwettoe.eshop.view.ShoppingCartItemView;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

/**
 * A simple adapter implementation for the items in the shopping cart.
 *
 * @param <T> The ViewHolder inherited from BaseViewHolder
 * @param <W> Any Object
 */
public class ShoppingListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    public int shopPosition;
    public String itemStatus;
    public ShoppingCartItemView.ShoppingCartItemListener shoppingItemListener;

    public ShoppingListAdapter(Context context, int shopPosition, String itemStatus, ShoppingCartItemView.ShoppingCartItemListener shoppingItemListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.shopPosition = shopPosition;
        this.itemStatus = itemStatus;
        this.shoppingItemListener = shoppingItemListener;
    }

    public void changeShoppingItem(EShopProduct data, int position) {
        // The product is handed to RecyclerView as a change payload, so only the row at this
        // adapter position is rebound rather than the whole list.
        notifyItemChanged(position, data);
    }

    @Override
    public void onBindViewHolder(@NonNull T viewHolder, int i) {
        // Holders of any other type are left unbound; onCreateViewHolder only ever creates
        // ShoppingListHolder.
        if (viewHolder instanceof ShoppingListHolder) {
            ShoppingListHolder shoppingListHolder = (ShoppingListHolder) viewHolder;
            if (shoppingListHolder != null) {
                // The raw cast to ArrayList requires the base adapter's dataList to be an
                // ArrayList at runtime; any other List implementation throws ClassCastException
                // here.
                shoppingListHolder.bindData(dataList.get(i), (ArrayList) dataList, i, shopPosition, itemStatus, shoppingItemListener);
            }
        }
    }

    @Override
    @NonNull
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shopping_item_in_cart_holder, parent, false);
        // Every view type gets the same cart row holder, returned through an unchecked cast to T.
        return (T) new ShoppingListHolder(mView);
    }
}
