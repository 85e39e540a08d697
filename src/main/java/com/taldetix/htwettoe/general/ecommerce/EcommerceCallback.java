/*
 * Receives the ecommerce flag and URL after remote settings apply.
 */
package com.taldetix.htwettoe.general.ecommerce;

public interface EcommerceCallback {
    void callEcommerceMenu(boolean status,String url);
}
