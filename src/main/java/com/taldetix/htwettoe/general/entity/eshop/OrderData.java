/*
 * Holds one order summary: the id, order and get-by dates as Strings, status text in two name
 * variants with descriptions, the ordered products and long totals. It has only the implicit
 * no-argument constructor, so every field starts at null or 0 until a setter or a direct
 * assignment fills it. OrderDataDetail repeats all of these fields and adds user and address ones,
 * but it does not extend this class, so neither can stand in for the other.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderData implements Serializable{

    /**
     * Dates are Strings, so their format is whatever was stored; no parsing or ordering happens
     * here.
     */
    public String get_by_date, order_date, order_status_desc_eng, order_status_desc_mm, order_status_eng, order_status_mm;
    public ArrayList<EShopProduct> products;
    /**
     * net_amount, total_delivery, total_discount and total_price are independent longs. Nothing
     * here computes one from the others, so a caller that changes a product must update them
     * itself.
     */
    public long id, net_amount, total_delivery, total_discount, total_price;

    public String getGet_by_date() {
        return get_by_date;
    }

    public long getId() {
        return id;
    }

    public long getNet_amount() {
        return net_amount;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_status_desc_eng() {
        return order_status_desc_eng;
    }

    public String getOrder_status_desc_mm() {
        return order_status_desc_mm;
    }

    public String getOrder_status_eng() {
        return order_status_eng;
    }

    public String getOrder_status_mm() {
        return order_status_mm;
    }

    public ArrayList<EShopProduct> getProducts() {
        return products;
    }

    public long getTotal_delivery() {
        return total_delivery;
    }

    public long getTotal_discount() {
        return total_discount;
    }

    public long getTotal_price() {
        return total_price;
    }

    public void setGet_by_date(String get_by_date) {
        this.get_by_date = get_by_date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNet_amount(long net_amount) {
        this.net_amount = net_amount;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_status_desc_eng(String order_status_desc_eng) {
        this.order_status_desc_eng = order_status_desc_eng;
    }

    public void setOrder_status_desc_mm(String order_status_desc_mm) {
        this.order_status_desc_mm = order_status_desc_mm;
    }

    public void setOrder_status_eng(String order_status_eng) {
        this.order_status_eng = order_status_eng;
    }

    public void setOrder_status_mm(String order_status_mm) {
        this.order_status_mm = order_status_mm;
    }

    public void setProducts(ArrayList<EShopProduct> products) {
        this.products = products;
    }

    public void setTotal_delivery(long total_delivery) {
        this.total_delivery = total_delivery;
    }

    public void setTotal_discount(long total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(long total_price) {
        this.total_price = total_price;
    }
}
