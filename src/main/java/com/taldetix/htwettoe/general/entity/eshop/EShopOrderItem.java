/*
 * Groups the products ordered from one e-shop under that shop's id, name and image; EShopOrderObj
 * keeps a list of these groups.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;
import java.util.ArrayList;

public class EShopOrderItem implements Serializable {
    public long e_shop_id;
    public String e_shop_img, e_shop_name;
    public ArrayList<EShopProduct> product;

    /**
     * Leaves the id at 0 and the other fields null, so the setters must fill them.
     */
    public EShopOrderItem() {

    }

    /**
     * The parameters put the name before the image, unlike the field order. The product list is
     * stored by reference, so later changes to it show here.
     */
    public EShopOrderItem(long e_shop_id, String e_shop_name, String e_shop_img, ArrayList<EShopProduct> product) {
        this.e_shop_id = e_shop_id;
        this.e_shop_img = e_shop_img;
        this.e_shop_name = e_shop_name;
        this.product = product;
    }

    public long getE_shop_id() {
        return e_shop_id;
    }

    public String getE_shop_img() {
        return e_shop_img;
    }

    public String getE_shop_name() {
        return e_shop_name;
    }

    public ArrayList<EShopProduct> getProduct() {
        return product;
    }

    public void setE_shop_id(long e_shop_id) {
        this.e_shop_id = e_shop_id;
    }

    public void setE_shop_img(String e_shop_img) {
        this.e_shop_img = e_shop_img;
    }

    public void setE_shop_name(String e_shop_name) {
        this.e_shop_name = e_shop_name;
    }

    public void setProduct(ArrayList<EShopProduct> product) {
        this.product = product;
    }
}
