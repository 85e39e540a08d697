/*
 * Holds one advertisement: its id, type and description, the company's id, logo and name, like and
 * comment counts, like and share status values, and the list of AdItem entries it shows. Unlike
 * AdItem, it has no Room annotation and is not Serializable, so it is neither stored in a table
 * nor written through Java serialization itself.
 */
package com.taldetix.htwettoe.general.entity.ads;

import java.util.ArrayList;

public class AdsData {

    public long ads_id;
    public String ads_type;
    public String ads_description;
    public long company_id ;

    public String company_logo ;
    public String company_name ;

    public long like_count;
    /**
     * Status values are longs, so they can hold more than two states. Their meaning is set by
     * whatever code fills them.
     */
    public long like_status;
    public long comment_count;
    /**
     * This list stays null until it is set, so code that reads it should check for null before
     * looping.
     */
    public ArrayList<AdItem>ad_items;
    public long share_status;

    public long getShare_status() {
        return share_status;
    }

    public void setShare_status(long share_status) {
        this.share_status = share_status;
    }

    public long getAds_id() {
        return ads_id;
    }

    public void setAds_id(long ads_id) {
        this.ads_id = ads_id;
    }

    public String getAds_type() {
        return ads_type;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    public String getAds_description() {
        return ads_description;
    }

    public void setAds_description(String ads_description) {
        this.ads_description = ads_description;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public long getLike_count() {
        return like_count;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public long getLike_status() {
        return like_status;
    }

    public void setLike_status(long like_status) {
        this.like_status = like_status;
    }

    public long getComment_count() {
        return comment_count;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object.
     */
    public ArrayList<AdItem> getAd_items() {
        return ad_items;
    }

    public void setAd_items(ArrayList<AdItem> ad_items) {
        this.ad_items = ad_items;
    }
}
