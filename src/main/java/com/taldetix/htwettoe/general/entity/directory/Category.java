/*
 * Room entity for category_table holding a syskey, two names, an image reference and
 * product_count, all set by one constructor whose parameter names match the fields so Room can
 * call it too.
 */
package com.taldetix.htwettoe.general.entity.directory;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "category_table")
public class Category implements Serializable {
    @PrimaryKey
    public long syskey;
    public String eng_name,myan_name,category_image;
    public long product_count;

    public Category(long syskey, String eng_name, String myan_name, String category_image, long product_count) {
        this.syskey = syskey;
        this.eng_name = eng_name;
        this.myan_name = myan_name;
        this.category_image = category_image;
        this.product_count = product_count;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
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

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public long getProduct_count() {
        return product_count;
    }

    public void setProduct_count(long product_count) {
        this.product_count = product_count;
    }

    /**
     * Compares syskey and eng_name only, using Objects.equals so two null names count as equal;
     * myan_name, category_image and product_count are ignored. For example (5, "Food", count 3)
     * and (5, "Food", count 9) give true. A null argument throws NullPointerException, and since
     * equals is not overridden, collections still compare Category objects by identity.
     */
    public boolean isEquals(Category category){
        if (getSyskey() == category.getSyskey() && Objects.equals(getEng_name(), category.getEng_name())){
            return true;
        }
        return false;
    }

}
