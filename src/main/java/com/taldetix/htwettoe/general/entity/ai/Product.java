/*
 * Describes one product tied to a suggestion: its syskey and reference code, its category, company
 * and name each in _myan and _eng forms, an image string and an ecommerce_url. Instances are plain
 * Serializable holders with getters and setters and no checks on the values.
 */
package com.taldetix.htwettoe.general.entity.ai;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping fields makes earlier serialized Product data fail to read back.
 */
public class Product  implements Serializable {

    public long syskey;
    public String reference_code;
    public String category_myan;
    public String category_eng;

    public String company_eng;
    public String company_myan;
    public String eng_name;
    public String myan_name;
    public String product_image;
    /**
     * Stored as a plain String with no format check, so code that opens it must handle null or
     * malformed values.
     */
    public String ecommerce_url;

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getEcommerce_url() {
        return ecommerce_url;
    }

    public void setEcommerce_url(String ecommerce_url) {
        this.ecommerce_url = ecommerce_url;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getReference_code() {
        return reference_code;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    public String getCategory_myan() {
        return category_myan;
    }

    public void setCategory_myan(String category_myan) {
        this.category_myan = category_myan;
    }

    public String getCategory_eng() {
        return category_eng;
    }

    public void setCategory_eng(String category_eng) {
        this.category_eng = category_eng;
    }

    public String getCompany_eng() {
        return company_eng;
    }

    public void setCompany_eng(String company_eng) {
        this.company_eng = company_eng;
    }

    public String getCompany_myan() {
        return company_myan;
    }

    public void setCompany_myan(String company_myan) {
        this.company_myan = company_myan;
    }

    public String getEng_name() {
        return eng_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }
}
