/*
 * Shows one shopping cart product as a row: bindData clears the holder's list container and adds a
 * single newly inflated ShoppingCartItemView. It hands that view the product, the whole product
 * list, the row and shop positions, the status text and the cart listener. The plain bind and
 * onClick overrides do nothing.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.view.ShoppingCartItemView;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class ShoppingListHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.list)
    public LinearLayout list;

    public ShoppingListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override public void bind(T t) {
    }
	
	 @Override
    public void onClick(View view) {

    }

    public void bindData(T display_item,ArrayList<EShopProduct> products,int position,int shopPosition,String itemStatus,ShoppingCartItemView.ShoppingCartItemListener listener) {
        // Items of any other type leave list as it was.
        if(display_item instanceof EShopProduct){

            EShopProduct eShopProduct=(EShopProduct)display_item;


            list.removeAllViews();
            ShoppingCartItemView view =(ShoppingCartItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.shopping_cart_item_view_layout, list, false);
            view.bind(eShopProduct,products,position,shopPosition,itemStatus,listener);
            list.addView(view);
        }
    }

}
