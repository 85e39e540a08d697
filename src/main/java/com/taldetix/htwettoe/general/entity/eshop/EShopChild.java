/*
 * Holds one entry of the child list that EShopProduct carries: price, discount, two delivery fee
 * values, image, sku, unit and the id of the e-shop product it refers to. Money-like values are
 * kept as Strings, so any arithmetic on them needs a parse first.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;

public class EShopChild implements Serializable {
    /**
     * delivery_fees_1 and delivery_fees_more are separate strings, and nothing here decides when
     * each one applies.
     */
    public String delivery_fees_1, delivery_fees_more, discount, price, product_img, sku, unit;
    /**
     * Reads 0 until set, since it is a primitive long.
     */
    public long  e_shop_product_id;

    public String getDelivery_fees_1() {
        return delivery_fees_1;
    }

    public String getDelivery_fees_more() {
        return delivery_fees_more;
    }

    public String getDiscount() {
        return discount;
    }

    public long getE_shop_product_id() {
        return e_shop_product_id;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getSku() {
        return sku;
    }

    public String getUnit() {
        return unit;
    }

    public void setDelivery_fees_1(String delivery_fees_1) {
        this.delivery_fees_1 = delivery_fees_1;
    }

    public void setDelivery_fees_more(String delivery_fees_more) {
        this.delivery_fees_more = delivery_fees_more;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setE_shop_product_id(long e_shop_product_id) {
        this.e_shop_product_id = e_shop_product_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
