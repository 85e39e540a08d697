/*
 * One search hit: its syskey, title, date, image, price figures, location (township and state),
 * post type and description. Every value except syskey is a String, so this class does no parsing
 * or formatting.
 */
package com.taldetix.htwettoe.general.entity.search;

public class ResultData {

    /**
     * Primitive long, so it defaults to 0 when not populated.
     */
    public long syskey;

    public String title;

    /**
     * Stored as text exactly as received, so sorting or comparing dates needs parsing elsewhere.
     */
    public String date;

    public String post_image;

    /**
     * price, kyat and ton are all Strings, so summing or comparing them numerically requires
     * converting them first.
     */
    public String price;

    public String kyat;

    public String ton;

    /**
     * township and state are two separate free-text fields with no check that they belong
     * together.
     */
    public String township;

    public String state;

    public String post_type;

    public String post_desc;


    public String getDate() {
        return date;
    }

    public String getKyat() {
        return kyat;
    }

    public String getPost_desc() {
        return post_desc;
    }

    public String getPost_image() {
        return post_image;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getPrice() {
        return price;
    }

    public String getState() {
        return state;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getTitle() {
        return title;
    }

    public String getTon() {
        return ton;
    }

    public String getTownship() {
        return township;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setKyat(String kyat) {
        this.kyat = kyat;
    }

    public void setPost_desc(String post_desc) {
        this.post_desc = post_desc;
    }

    public void setPost_image(String post_image) {
        this.post_image = post_image;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTon(String ton) {
        this.ton = ton;
    }

    public void setTownship(String township) {
        this.township = township;
    }
}
