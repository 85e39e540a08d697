/*
 * Shows a product page as exactly two rows: row 0 holds the product details and related items, and
 * row 1 holds the seller. Header values arrive through setHeaderValues and are partly replaced by
 * setChangeSKUValues; each of these refreshes only row 0. seteShopProduct supplies the seller row
 * and refreshes both rows. Each row stays unbound until its data is set.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.holder.ProductDetailVH;
import com.taldetix.htwettoe.eshop.holder.ProductSellerVH;
import com.taldetix.htwettoe.eshop.listener.RelatedItemClickListener;
import com.taldetix.htwettoe.general.entity.eshop.EShopChild;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class ProductDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder treats any value other than
     * DETAIL_VIEW as the seller row.
     */
    public final int DETAIL_VIEW = 0;
    public final int BUYER_VIEW = 1;
    public RelatedItemClickListener relatedItemClickListener;
    /**
     * Seller data for row 1, null until seteShopProduct is called.
     */
    public EShopProduct eShopProduct;
    public String sku, price, unit, discountValue, productNameEng, productNameMm
            , deliveryFee, productImage, discount;

    public ArrayList<EShopChild> eShopProducts;
    public long selectedId;

    public ProductDetailAdapter(Context context, RelatedItemClickListener relatedItemClickListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.relatedItemClickListener = relatedItemClickListener;
    }

    /**
     * The parameter order differs from the order bindData takes. Here selectedId comes second and
     * discount third, while bindData takes discount second and selectedId last, so check positions
     * when adding a value.
     */
    public void setHeaderValues(String discountValue, long selectedId, String discount, String sku, String price, String unit, String productNameEng,
                                String productNameMm, String deliveryFee, String productImage, ArrayList<EShopChild> eShopProducts) {
        this.discount = discount;
        this.discountValue = discountValue;
        this.sku = sku;
        this.price = price;
        this.unit = unit;
        this.productNameEng = productNameEng;
        this.productNameMm = productNameMm;
        this.deliveryFee = deliveryFee;
        this.productImage = productImage;
        this.eShopProducts = eShopProducts;
        this.selectedId = selectedId;
        // Only row 0 is refreshed; the seller row is left as it is.
        notifyItemChanged(0);
    }

    /**
     * Changing the SKU replaces only the SKU, price, unit, id, image, discount and delivery fee
     * values. The discount value, names and the related list are kept.
     */
    public void setChangeSKUValues(String sku, String price, String unit, long selectedId, String productImage, String discount, String deliveryFee) {
        this.sku = sku;
        this.price = price;
        this.unit = unit;
        this.selectedId = selectedId;
        this.productImage = productImage;
        this.discount = discount;
        this.deliveryFee = deliveryFee;
        notifyItemChanged(0);
    }


    public void seteShopProduct(EShopProduct eShopProduct) {
        this.eShopProduct = eShopProduct;
        // Refreshes both rows, so row 0 is rebound too if its English name is already set.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DETAIL_VIEW) {
            View view = inflater.inflate(R.layout.product_detail_view_holder, parent, false);
            return (T) new ProductDetailVH(view, relatedItemClickListener);
        } else {
            View view = inflater.inflate(R.layout.product_detail_seller_view_holder, parent, false);
            return (T) new ProductSellerVH(view);
        }

    }

    /**
     * Position 0 gives DETAIL_VIEW and every other position gives BUYER_VIEW. With two rows,
     * position 1 is the seller row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return DETAIL_VIEW;
        } else {
            return BUYER_VIEW;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof ProductDetailVH) {
            // Until an English product name is set, row 0 is not bound and keeps whatever the holder
            // last showed.
            if (productNameEng != null) {
                ProductDetailVH productDetailVH = (ProductDetailVH) holder;
                productDetailVH.bindData(discountValue, discount, sku, price, unit, productNameEng, productNameMm, deliveryFee, productImage, eShopProducts, selectedId);
            }
        } else if (holder instanceof ProductSellerVH) {
            // The seller row is bound only once seteShopProduct has supplied a product.
            if (eShopProduct != null) {
                ProductSellerVH productSellerVH = (ProductSellerVH) holder;
                productSellerVH.bindData(eShopProduct);
            }
        }
    }

    /**
     * Fixed at two whatever data is set, so the seller row exists even before it is bound.
     */
    @Override
    public int getItemCount() {
        return 2;
    }
}
