/*
 * Holds one product as offered by an e-shop. It carries product, shop and company details, String
 * price, discount and delivery fee values, long totals, a quantity and an expand flag. It is the
 * element type of the product lists in the checkout, order-item, data-set and order classes, and
 * its child list holds EShopChild entries. Two getters differ from their fields: getChild never
 * returns null and getQuantity never returns 0. Code that reads the public fields directly can
 * therefore see values the getters hide.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;
import java.util.ArrayList;

public class EShopProduct implements Serializable {
    /**
     * May be null; read it through getChild to get an empty list in that case.
     */
    public ArrayList<EShopChild> child;
    /**
     * All price, fee and discount values in this group are Strings, while the totals below are
     * longs, so comparing or summing the two kinds needs a parse.
     */
    public String close_day, company_name, content_number, delivery, delivery_fees_1, delivery_fees_more, discount,
            discount_value, e_shop_img, e_shop_name, eshop_address, eshop_address_mm, price, product_img, product_name_eng,
            product_name_mm, sku, unit;
    /**
     * These are primitive longs, so any id or total that was never set reads as 0.
     */
    public long   company_id, e_shop_id, e_shop_product_id, net_amount, product_id, total_delivery, total_discount, total_price;
    /**
     * Starts at 1 on a new object. setQuantity can still store 0 or a negative number, and
     * getQuantity maps only 0 back to 1.
     */
    public int quantity = 1;
    /**
     * Per-product boolean that starts false; within this class only isExpand and setExpand touch
     * it.
     */
    public boolean expand = false;

    public ArrayList<EShopChild> getChild() {
        // When child is null this returns a fresh empty list without storing it, so items added to
        // that list are lost. For example, on a new object getChild().add(x) leaves child still
        // null.
        return child == null ? new ArrayList<>() : child;
    }

    public String getClose_day() {
        return close_day;
    }

    public long getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContent_number() {
        return content_number;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDelivery_fees_1() {
        return delivery_fees_1;
    }

    public String getDelivery_fees_more() {
        return delivery_fees_more;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_value() {
        return discount_value;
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

    public long getE_shop_product_id() {
        return e_shop_product_id;
    }

    public String getEshop_address() {
        return eshop_address;
    }

    public String getEshop_address_mm() {
        return eshop_address_mm;
    }

    public long getNet_amount() {
        return net_amount;
    }

    public String getPrice() {
        return price;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getProduct_name_eng() {
        return product_name_eng;
    }

    public String getProduct_name_mm() {
        return product_name_mm;
    }

    public int getQuantity() {
        // Treats 0 as 1: a stored 0 returns 1, while 3 returns 3 and -2 returns -2 unchanged.
        return quantity == 0 ? 1 : quantity;
    }

    public String getSku() {
        return sku;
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

    public String getUnit() {
        return unit;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Setting null here makes getChild return an empty list again.
     */
    public void setChild(ArrayList<EShopChild> child) {
        this.child = child;
    }

    public void setClose_day(String close_day) {
        this.close_day = close_day;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContent_number(String content_number) {
        this.content_number = content_number;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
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

    public void setDiscount_value(String discount_value) {
        this.discount_value = discount_value;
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

    public void setE_shop_product_id(long e_shop_product_id) {
        this.e_shop_product_id = e_shop_product_id;
    }

    public void setEshop_address(String eshop_address) {
        this.eshop_address = eshop_address;
    }

    public void setEshop_address_mm(String eshop_address_mm) {
        this.eshop_address_mm = eshop_address_mm;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setNet_amount(long net_amount) {
        this.net_amount = net_amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public void setProduct_name_eng(String product_name_eng) {
        this.product_name_eng = product_name_eng;
    }

    public void setProduct_name_mm(String product_name_mm) {
        this.product_name_mm = product_name_mm;
    }

    /**
     * Stores the value as given. A 0 set here still reads as 1 through getQuantity, but the public
     * field keeps 0.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
