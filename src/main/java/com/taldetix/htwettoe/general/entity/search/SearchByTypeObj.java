/*
 * Request parameters for a type-based search: the search term, a page value, the user's key, a
 * phone number, a font and a start/end pair. It is not Serializable, unlike GroupSearchObj, and
 * has no validation.
 */
package com.taldetix.htwettoe.general.entity.search;

public class SearchByTypeObj {

    public String search_item;

    public String search_page;

    /**
     * Primitive long, so 0 when unset.
     */
    public long user_syskey;

    public String phone_no;

    public String font;

    /**
     * start and end are ints that both default to 0. Nothing here checks that start is at most end
     * or that either is non-negative.
     */
    public int start;

    public int end;

    public int getEnd() {
        return end;
    }

    public String getFont() {
        return font;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getSearch_item() {
        return search_item;
    }

    public String getSearch_page() {
        return search_page;
    }

    public int getStart() {
        return start;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setSearch_item(String search_item) {
        this.search_item = search_item;
    }

    public void setSearch_page(String search_page) {
        this.search_page = search_page;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
