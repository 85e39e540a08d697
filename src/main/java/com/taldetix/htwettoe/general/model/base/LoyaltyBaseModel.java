package com.taldetix.htwettoe.general.model.base;

import android.content.Context;

import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.utils.UtilHttp;

/**
 * Base of the models that call the loyalty server through loyaltyService.
 */
public class LoyaltyBaseModel {
    public LoyaltyService loyaltyService;

    public LoyaltyBaseModel(Context context) {
        loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
    }
}
