/*
 * Links a child category id to a parent category id and keeps two names in category_mya and
 * category_eng.
 */
package com.taldetix.htwettoe.general.entity.directory;

public class SubCategory {
    public long child_category_id;
    public long parent_category_id;
    public String category_mya;
    public String category_eng;

    /**
     * Arguments run child id, parent id, then category_mya before category_eng, so new
     * SubCategory(12, 3, a, b) gives child 12 under parent 3 with a in category_mya; swapping the
     * ids silently inverts the link, since both are long.
     */
    public SubCategory(long child_category_id, long parent_category_id, String category_mya, String category_eng) {
        this.child_category_id = child_category_id;
        this.parent_category_id = parent_category_id;
        this.category_mya = category_mya;
        this.category_eng = category_eng;
    }

    public long getChild_category_id() {
        return child_category_id;
    }

    public void setChild_category_id(long child_category_id) {
        this.child_category_id = child_category_id;
    }

    public long getParent_category_id() {
        return parent_category_id;
    }

    public void setParent_category_id(long parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public String getCategory_mya() {
        return category_mya;
    }

    public void setCategory_mya(String category_mya) {
        this.category_mya = category_mya;
    }

    public String getCategory_eng() {
        return category_eng;
    }

    public void setCategory_eng(String category_eng) {
        this.category_eng = category_eng;
    }
}
