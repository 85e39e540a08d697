/*
 * Holds a checkout summary: a nested product list plus totals, with a public field and a
 * getter/setter pair for each value. None of the setters checks or copies its argument, so callers
 * share any list they pass in.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.util.ArrayList;

public class CheckoutItemResponse {
    public long net_amount;
    /**
     * Products grouped as a list of lists. The grouping rule comes from whoever fills the field,
     * and either level may be null or empty because nothing here checks.
     */
    public ArrayList<ArrayList<EShopProduct>> products;
    public String total_deli_fees;
    public String total_discount;
    public String total_price;

    public long getNet_amount() {
        return net_amount;
    }

    public ArrayList<ArrayList<EShopProduct>> getProducts() {
        return products;
    }

    public String getTotal_deli_fees() {
        return total_deli_fees;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setNet_amount(long net_amount) {
        this.net_amount = net_amount;
    }

    public void setProducts(ArrayList<ArrayList<EShopProduct>> products) {
        this.products = products;
    }

    public void setTotal_deli_fees(String total_deli_fees) {
        this.total_deli_fees = total_deli_fees;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
