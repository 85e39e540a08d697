package com.taldetix.htwettoe.eshop.listener;

import com.taldetix.htwettoe.general.entity.eshop.EShopChild;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;

/**
 * Receives the SKU chip taps of a product row: another child SKU chosen, or the "+" chip that
 * asks for every SKU of the row.
 */
public interface eShopListSkuChangeListener {
    void onSkuChange(int productPosition, EShopProduct oldProduct, EShopChild newPrice);

    void showFullSku(EShopProduct oldProduct, int productPosition);
}
