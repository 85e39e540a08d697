/*
 * Single-method callback that hands one chosen EShopChild to whatever implements it.
 */
package com.taldetix.htwettoe.eshop.listener;

import com.taldetix.htwettoe.general.entity.eshop.EShopChild;

public interface RelatedItemClickListener {
    void onRelatedItemClick(EShopChild item);
}
