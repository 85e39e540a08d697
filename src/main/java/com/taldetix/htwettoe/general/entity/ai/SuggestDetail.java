/*
 * Describes a suggested disease or pest with a syskey, plain and ai_ titles in _mm and _eng forms,
 * a double percentage, descriptions in both forms, and lists of matching Product and Category
 * entries. AISuggest holds two of these, one for the disease and one for the pest.
 */
package com.taldetix.htwettoe.general.entity.ai;

import com.taldetix.htwettoe.general.entity.directory.Category;

import java.io.Serializable;
import java.util.ArrayList;

public class SuggestDetail implements Serializable {
    public long syskey;
    public String title_mm;
    public String title_eng;
    /**
     * The ai_ titles are separate fields beside title_mm and title_eng, so setting one pair leaves
     * the other unchanged.
     */
    public String ai_title_mm;
    public String ai_title_eng;

    /**
     * A double, unlike the String percentage in AIError, and no range is enforced here.
     */
    public double percentage;
    public String eng_description;
    public String mm_description;

    /**
     * Both lists stay null until they are set. Their getters return the stored lists rather than
     * copies, so changes a caller makes alter this object.
     */
    public ArrayList<Product>product;

    public ArrayList<Category> categories;

    public ArrayList<Product> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<Product> product) {
        this.product = product;
    }

    public String getAi_title_mm() {
        return ai_title_mm;
    }

    public void setAi_title_mm(String ai_title_mm) {
        this.ai_title_mm = ai_title_mm;
    }

    public String getAi_title_eng() {
        return ai_title_eng;
    }

    public void setAi_title_eng(String ai_title_eng) {
        this.ai_title_eng = ai_title_eng;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getTitle_mm() {
        return title_mm;
    }

    public void setTitle_mm(String title_mm) {
        this.title_mm = title_mm;
    }

    public String getTitle_eng() {
        return title_eng;
    }

    public void setTitle_eng(String title_eng) {
        this.title_eng = title_eng;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public String getEng_description() {
        return eng_description;
    }

    public void setEng_description(String eng_description) {
        this.eng_description = eng_description;
    }

    public String getMm_description() {
        return mm_description;
    }

    public void setMm_description(String mm_description) {
        this.mm_description = mm_description;
    }
}
