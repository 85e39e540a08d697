/*
 * Carries a deeplink, its link_title, an img_url and an int position. The only constructor needs
 * all four values, and setters can change each one afterwards.
 */
package com.taldetix.htwettoe.general.entity.deepLink;

public class DeepLinkPreview {

    public String deeplink;
    public String link_title;
    public String img_url;
    public int position;

    /**
     * The three strings are stored as given, including null, and position is not range-checked.
     */
    public DeepLinkPreview(String deeplink, String link_title, String img_url, int position){
        this.deeplink = deeplink;
        this.link_title = link_title;
        this.img_url = img_url;
        this.position = position;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getImg_url() {
        return this.img_url;
    }

    public String getLink_title() {
        return this.link_title;
    }

    public int getPosition() {
        return this.position;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
