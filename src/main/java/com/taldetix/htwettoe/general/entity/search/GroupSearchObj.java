/*
 * Bundles the parameters for a search: the term, a page value, the user's key, a type, a font and
 * the name, phone number and location fields. All of these are plain mutable fields with matching
 * getters and setters. Serializable lets the whole object be passed through Java serialization.
 */
package com.taldetix.htwettoe.general.entity.search;

import java.io.Serializable;

public class GroupSearchObj implements Serializable {

    public String search_item;

    /**
     * Kept as a String rather than a number, so any paging arithmetic has to parse it first.
     */
    public String search_page;

    /**
     * Primitive long, so an unset value reads as 0 rather than null. The String fields, by
     * contrast, read as null.
     */
    public long user_syskey;

    public String type;

    public String font;

    public String name;

    public String phone_no;

    public String location;

    public String getFont() {
        return font;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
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

    public String getType() {
        return type;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
