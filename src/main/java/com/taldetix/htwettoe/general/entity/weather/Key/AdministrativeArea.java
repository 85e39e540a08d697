/*
 * Holds one administrative area record: an identifier, a name and a type in both a localized and
 * an English form, a level and a country identifier. Every field is public and also reachable
 * through a getter and setter pair, so both paths read and write the same state. It is
 * Serializable, so an instance and its String fields can be written with Java serialization.
 */
package com.taldetix.htwettoe.general.entity.weather.Key;

import java.io.Serializable;

public class AdministrativeArea implements Serializable {
    public String ID;

    public String LocalizedName;

    public String EnglishName;

    public int Level;

    public String LocalizedType;

    public String EnglishType;

    public String CountryID;

    /**
     * Copies each argument into its field with no checks, so null names or identifiers are stored
     * as given.
     */
    public AdministrativeArea(String ID, String localizedName, String englishName, int level, String localizedType, String englishType, String countryID) {
        this.ID = ID;
        LocalizedName = localizedName;
        EnglishName = englishName;
        Level = level;
        LocalizedType = localizedType;
        EnglishType = englishType;
        CountryID = countryID;
    }

    /**
     * Leaves every reference null and Level at 0 until setters or direct field writes fill the
     * object.
     */
    public AdministrativeArea() {
    }

    public String getCountryID() {
        return CountryID;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public String getEnglishType() {
        return EnglishType;
    }

    public String getID() {
        return ID;
    }

    public int getLevel() {
        return Level;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public String getLocalizedType() {
        return LocalizedType;
    }

    public void setCountryID(String countryID) {
        CountryID = countryID;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public void setEnglishType(String englishType) {
        EnglishType = englishType;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setLocalizedName(String localizedName) {
        LocalizedName = localizedName;
    }

    public void setLocalizedType(String localizedType) {
        LocalizedType = localizedType;
    }
}
