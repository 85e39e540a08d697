/*
 * Pairs an int image resource with a text label and a notification count. All three are set
 * together by the only constructor and can be changed later through setters.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import java.io.Serializable;

public class CommunityOption implements Serializable {

    /**
     * A plain int stored as passed, and nothing here checks it.
     */
    public int optionImageResource;
    public String optionText;
    /**
     * Shares a name and type with Community.noti_count, but the two are separate fields and
     * nothing keeps them in step.
     */
    public int noti_count;

    public CommunityOption(int optionImageResource, String optionText, int noti_count) {
        this.optionImageResource = optionImageResource;
        this.optionText = optionText;
        this.noti_count = noti_count;
    }

    public int getNoti_count() {
        return noti_count;
    }

    public int getOptionImageResource() {
        return optionImageResource;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setNoti_count(int noti_count) {
        this.noti_count = noti_count;
    }

    public void setOptionImageResource(int optionImageResource) {
        this.optionImageResource = optionImageResource;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }
}
