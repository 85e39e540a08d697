/*
 * Holds one entry's eng_name, mm_name, pcode and lat_long as strings.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

public class TownshipStateData
{
    public String eng_name;
    /**
     * lat_long is kept as one string, so its coordinates are not parsed or checked here.
     */
    public String lat_long;
    public String mm_name;
    public String pcode;

    public String getEng_name() {
        return eng_name;
    }

    public String getLat_long() {
        return lat_long;
    }

    public String getMm_name() {
        return mm_name;
    }

    public String getPcode() {
        return pcode;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setLat_long(String lat_long) {
        this.lat_long = lat_long;
    }

    public void setMm_name(String mm_name) {
        this.mm_name = mm_name;
    }

    /**
     * Setters assign without checks, so a null or empty pcode is stored as given.
     */
    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
