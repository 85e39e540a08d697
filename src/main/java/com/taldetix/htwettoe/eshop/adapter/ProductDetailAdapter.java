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

/**
 * Always exactly two rows: position 0 is the product detail and position 1 is the seller view.
 */
public class ProductDetailAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * View types used by getItemViewType and onCreateViewHolder.
     */
    public final int DETAIL_VIEW = 0;
    public final int BUYER_VIEW = 1;
    public RelatedItemClickListener relatedItemClickListener;
    public EShopProduct eShopProduct;
    public String primaryOption, secondaryOption, tertiaryOption, productName, description, deliveryInfo
            , warranty, shippingInfo, productCode;

    public ArrayList<EShopChild> eShopProducts;
    public long selectedId;

    public ProductDetailAdapter(Context context, RelatedItemClickListener relatedItemClickListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.relatedItemClickListener = relatedItemClickListener;
    }

    /**
     * Fills every header field and refreshes only row 0. The seller row is left as it was.
     */
    public void setHeaderValues(String productName, long selectedId, String productCode, String primaryOption, String secondaryOption, String tertiaryOption, String description,
                                String deliveryInfo, String warranty, String shippingInfo, ArrayList<EShopChild> eShopProducts) {
        this.productCode = productCode;
        this.productName = productName;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.tertiaryOption = tertiaryOption;
        this.description = description;
        this.deliveryInfo = deliveryInfo;
        this.warranty = warranty;
        this.shippingInfo = shippingInfo;
        this.eShopProducts = eShopProducts;
        this.selectedId = selectedId;
        notifyItemChanged(0);
    }

    /**
     * Changing the SKU replaces only the option, id, shipping, code and warranty values. Name,
     * description, delivery info and the related list are kept.
     */
    public void setChangeSKUValues(String primaryOption, String secondaryOption, String tertiaryOption, long selectedId, String shippingInfo, String productCode, String warranty) {
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.tertiaryOption = tertiaryOption;
        this.selectedId = selectedId;
        this.shippingInfo = shippingInfo;
        this.productCode = productCode;
        this.warranty = warranty;
        notifyItemChanged(0);
    }


    /**
     * Refreshes both rows, although only the seller row reads eShopProduct.
     */
    public void seteShopProduct(EShopProduct eShopProduct) {
        this.eShopProduct = eShopProduct;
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

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 gets the seller holder. With a count of 2, that is position 1
        // only.
        if (position == 0) {
            return DETAIL_VIEW;
        } else {
            return BUYER_VIEW;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof ProductDetailVH) {
            // Until a description is set, row 0 is not bound and keeps whatever the holder last
            // showed.
            if (description != null) {
                ProductDetailVH productDetailVH = (ProductDetailVH) holder;
                productDetailVH.bindData(productName, productCode, primaryOption, secondaryOption, tertiaryOption, description, deliveryInfo, warranty, shippingInfo, eShopProducts, selectedId);
            }
        } else if (holder instanceof ProductSellerVH) {
            // Row 1 stays unbound until seeShopProduct supplies a product.
            if (eShopProduct != null) {
                ProductSellerVH productSellerVH = (ProductSellerVH) holder;
                productSellerVH.bindData(eShopProduct);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count that ignores any list, so both rows exist before any data is set.
        return 2;
    }
}
