/*
 * Holds one product line as a flat set of values: ids, names, image, company, price, sku,
 * quantity, and discount and delivery values. All thirteen are passed to the single constructor.
 * Unlike EShopProduct, it has no default quantity, no child list and no Serializable marker.
 * Money-like values stay Strings.
 */
package com.taldetix.htwettoe.general.entity.eshop;

/**
 * Does not implement Serializable, so Java serialization throws NotSerializableException if an
 * instance is reached through a Serializable object's fields.
 */
public class OrderProduct {

    public long e_shop_product_id, product_id;
    public String product_name_eng, product_name_mm, product_img, company_name, price, sku, dis_value, deli_value_1,
            deli_value_more;
    public long company_id;
    /**
     * Plain int with no default and no getter mapping, so a 0 or negative value passed in is kept
     * and returned as is; EShopProduct's getQuantity, by contrast, turns 0 into 1.
     */
    public int quantity;

    /**
     * Parameter order differs from field order: company_id sits between product_img and
     * company_name, and quantity sits between sku and dis_value. Many neighbouring parameters are
     * Strings, so a swapped pair compiles without any error.
     */
    public OrderProduct(long e_shop_product_id, long product_id, String product_name_eng, String product_name_mm,
                        String product_img, long company_id, String company_name, String price, String sku, int quantity,
                        String dis_value, String deli_value_1, String deli_value_more) {
        this.e_shop_product_id = e_shop_product_id;
        this.product_id = product_id;
        this.product_name_eng = product_name_eng;
        this.product_name_mm = product_name_mm;
        this.product_img = product_img;
        this.company_id = company_id;
        this.company_name = company_name;
        this.price = price;
        this.sku = sku;
        this.quantity = quantity;
        this.dis_value = dis_value;
        this.deli_value_1 = deli_value_1;
        this.deli_value_more = deli_value_more;
    }

    public long getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDeli_value_1() {
        return deli_value_1;
    }

    public String getDeli_value_more() {
        return deli_value_more;
    }

    public String getDis_value() {
        return dis_value;
    }

    public long getE_shop_product_id() {
        return e_shop_product_id;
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
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setDeli_value_1(String deli_value_1) {
        this.deli_value_1 = deli_value_1;
    }

    public void setDeli_value_more(String deli_value_more) {
        this.deli_value_more = deli_value_more;
    }

    public void setDis_value(String dis_value) {
        this.dis_value = dis_value;
    }

    public void setE_shop_product_id(long e_shop_product_id) {
        this.e_shop_product_id = e_shop_product_id;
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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
