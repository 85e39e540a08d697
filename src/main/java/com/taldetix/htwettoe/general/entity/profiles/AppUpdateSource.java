/*
 * Holds one entry of an update record's source list: two names, an action and a color, all
 * Strings, given through the constructor and changeable through setters.
 */
package com.taldetix.htwettoe.general.entity.profiles;

import java.io.Serializable;

public class AppUpdateSource implements Serializable {
    public String eng_name;
    public String myan_name;
    public String action;
    public String color;

    /**
     * There is no no-argument constructor, so each instance needs all four values up front; a null
     * argument is stored as given.
     */
    public AppUpdateSource(String eng_name, String myan_name, String action, String color) {
        this.eng_name = eng_name;
        this.myan_name = myan_name;
        this.action = action;
        this.color = color;
    }

    public String getAction() {
        return action;
    }

    public String getColor() {
        return color;
    }

    public String getEng_name() {
        return eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }
}
