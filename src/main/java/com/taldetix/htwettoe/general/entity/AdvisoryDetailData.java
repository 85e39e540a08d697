package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;

public class AdvisoryDetailData implements Serializable {

    public String title;
    public String date;
    public String body;

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
