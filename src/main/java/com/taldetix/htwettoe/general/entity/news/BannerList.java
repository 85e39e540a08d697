/*
 * Pairs a banner group name with a single Banner; News keeps a list of these in its banner field,
 * which Room does not store.
 */
package com.taldetix.htwettoe.general.entity.news;

import java.io.Serializable;

public class BannerList implements Serializable {
    public String banner_group_name ;
    public Banner data ;

    public String getBanner_group_name() {
        return banner_group_name;
    }

    public Banner getData() {
        return data;
    }

    public void setBanner_group_name(String banner_group_name) {
        this.banner_group_name = banner_group_name;
    }

    public void setData(Banner data) {
        this.data = data;
    }
}
