/*
 * Pairs an eng_name with a myan_name for one static item.
 */
package com.taldetix.htwettoe.general.entity.statics;

public class StaticsData {

    public String eng_name;

    public String myan_name;

    /**
     * The only constructor, so both names are supplied at creation. The setters can still change
     * them later.
     */
    public StaticsData(String eng_name,String myan_name) {

        this.eng_name = eng_name;

        this.myan_name = myan_name;
    }

    public String getEng_name() {
        return eng_name;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }
}
