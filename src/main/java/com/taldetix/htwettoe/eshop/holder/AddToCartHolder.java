/*
 * Shows one shop's cart products in a nested vertical RecyclerView. bindData builds a
 * ShoppingListAdapter that carries the shop position, item status and cart listener. It then
 * attaches the adapter with a vertical LinearLayoutManagerWrapper and finally gives it the product
 * list. The generic bind and onClick overrides do nothing, so callers must use bindData.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.adapter.ShoppingListAdapter;
import com.taldetix.htwettoe.eshop.view.ShoppingCartItemView;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddToCartHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.one_shop_recycler)
    public RecyclerView one_shop_recycler;

    public ShoppingListAdapter shoppingListAdapter;

    List<EShopProduct> shopingList = new ArrayList<>();

    public AddToCartHolder(View itemView) {
        super(itemView);
        // Fills the @BindView field from itemView. one_shop_recycler is null until this runs, so
        // bindData only works on a constructed holder.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(List<EShopProduct> shoppingCartList, int shopPosition, String itemStatus, ShoppingCartItemView.ShoppingCartItemListener shoppingCartItemListener) {
        // A new adapter is made on every bindData call, so anything held by the adapter from an
        // earlier bind is dropped when the holder is reused.
        shoppingListAdapter = new ShoppingListAdapter(itemView.getContext(), shopPosition, itemStatus, shoppingCartItemListener);
        one_shop_recycler.setAdapter(shoppingListAdapter);
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
        one_shop_recycler.setLayoutManager(linearLayoutManagerWrapper);
        // The data is set last, after the adapter and layout manager are attached.
        shoppingListAdapter.setNewData(shoppingCartList);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bind(T item) {

    }
}
