/*
 * Holds one delivery address: an id, contact person and number, building, quarter and village
 * strings, and latitude and longitude as doubles. The single constructor sets all eight values,
 * and EShopOrderObj carries one instance of this class.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;

public class ShippingAddressData implements Serializable {
    public long id;
    public String building_no, quarter, village, contact_person, contact_number;
    /**
     * Coordinates are plain doubles with no range check. An unset pair reads as 0.0, 0.0, which is
     * itself a valid point, so it cannot mark a missing location.
     */
    public double lat, lon;

    /**
     * Parameter order (contact_number before contact_person, then lat and lon, then the address
     * parts) differs from field order. The five String parameters are interchangeable to the
     * compiler, so a mix-up compiles without error.
     */
    public ShippingAddressData(long id, String contact_number, String contact_person, double lat, double lon,
                               String building_no, String quarter, String village) {
        this.id = id;
        this.building_no = building_no;
        this.quarter = quarter;
        this.village = village;
        this.contact_person = contact_person;
        this.contact_number = contact_number;
        this.lat = lat;
        this.lon = lon;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getContact_person() {
        return contact_person;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getQuarter() {
        return quarter;
    }

    public String getVillage() {
        return village;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
