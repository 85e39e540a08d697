/*
 * Serializable product description with a boxed syskey, names and descriptions in two forms, an
 * ecommerce URL, and lists of Category and ProductImage; every field is public and null until set.
 */
package com.taldetix.htwettoe.general.entity;

import com.taldetix.htwettoe.general.entity.directory.Category;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDetail implements Serializable {

    /**
     * A boxed Long, so it may be null; unboxing it into a long, as in long k = getSyskey(), throws
     * NullPointerException when unset.
     */
    public Long syskey;
    public String description_eng;
    public String description_myan;
    public String eng_name;
    public String myan_name;
    /**
     * Returned exactly as stored; nothing here checks that it holds a URL.
     */
    public String ecommerce_url;
    public ArrayList<Category> category;
    public ArrayList<ProductImage> product_image;
    /**
     * Returns the list itself, so a caller's changes alter this object's category list; the same
     * holds for getProduct_image.
     */
    public ArrayList<Category> getCategory() {
        return category;
    }

    public String getDescription_eng() {
        return description_eng;
    }

    public String getDescription_myan() {
        return description_myan;
    }

    public String getEcommerce_url() {
        return ecommerce_url;
    }

    public String getEng_name() {
        return eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public ArrayList<ProductImage> getProduct_image() {
        return product_image;
    }

    public Long getSyskey() {
        return syskey;
    }


    /**
     * Stores the reference it is given, not a copy.
     */
    public void setCategory(ArrayList<Category> category) {
        this.category = category;
    }

    public void setDescription_eng(String description_eng) {
        this.description_eng = description_eng;
    }

    public void setDescription_myan(String description_myan) {
        this.description_myan = description_myan;
    }

    public void setEcommerce_url(String ecommerce_url) {
        this.ecommerce_url = ecommerce_url;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }

    public void setProduct_image(ArrayList<ProductImage> product_image) {
        this.product_image = product_image;
    }

    public void setSyskey(Long syskey) {
        this.syskey = syskey;
    }


}
