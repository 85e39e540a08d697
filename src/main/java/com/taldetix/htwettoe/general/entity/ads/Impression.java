package com.taldetix.htwettoe.general.entity.ads;

public class Impression {

    public long post_id;
    public String type;
    public long user_id;

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

}
