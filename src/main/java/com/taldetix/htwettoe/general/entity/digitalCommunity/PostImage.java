/*
 * Holds one media item with a syskey, image_url, link and target_browser. A new instance has
 * syskey 0 and empty strings for image_url and link, so those two are not null. target_browser
 * starts as null.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import java.io.Serializable;

public class PostImage implements Serializable {
    public long syskey = 0;
    public String image_url = "";
    /**
     * Has no initializer, unlike its neighbours, so callers must null-check it.
     */
    public String target_browser;
    public String link = "";

    public String getImage_url() {
        return image_url;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getTarget_browser() {
        return target_browser;
    }

    public void setTarget_browser(String target_browser) {
        this.target_browser = target_browser;
    }
}
