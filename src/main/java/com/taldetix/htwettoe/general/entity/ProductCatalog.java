/*
 * Room entity stored in product_table and also Serializable, describing one catalog product. It
 * holds a reference code, two name strings, an image, category and company strings in two forms
 * each, plus syskey, page_type and newsSyskey. Fields are public with matching getters and
 * setters, and nothing here validates them.
 */
package com.taldetix.htwettoe.general.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room creates one column per public field, so renaming or adding a field changes the table
 * schema.
 */
@Entity(tableName = "product_table")
public class ProductCatalog implements Serializable {
    /**
     * Room generates this key on insert while it is 0; syskey is a separate value that is not a
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String reference_code;
    public String eng_name;
    public String myan_name;
    public String product_image;
    public String category_eng;
    public String category_myan;
    public String company_eng;
    public String company_myan;
    public long syskey;
    public String page_type;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    public long newsSyskey;

    public long getNewsSyskey() {
        return newsSyskey;
    }

    /**
     * The parameter name differs from the field, but it writes newsSyskey.
     */
    public void setNewsSyskey(long new_syskey) {
        this.newsSyskey = new_syskey;
    }

    public String getCategory_eng() {
        return category_eng;
    }

    public String getCategory_myan() {
        return category_myan;
    }

    public String getCompany_eng() {
        return company_eng;
    }

    public String getCompany_myan() {
        return company_myan;
    }

    public String getEng_name() {
        return eng_name;
    }

    public long getId() {
        return id;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public String getPage_type() {
        return page_type;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getReference_code() {
        return reference_code;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setCategory_eng(String category_eng) {
        this.category_eng = category_eng;
    }

    public void setCategory_myan(String category_myan) {
        this.category_myan = category_myan;
    }

    public void setCompany_eng(String company_eng) {
        this.company_eng = company_eng;
    }

    public void setCompany_myan(String company_myan) {
        this.company_myan = company_myan;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public void setReference_code(String reference_code) {
        this.reference_code = reference_code;
    }

    /**
     * Like newsSyskey, syskey defaults to 0, and the entity declares no index making it unique in
     * this table.
     */
    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

}
